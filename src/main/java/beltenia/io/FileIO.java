/*
 * Writes Swing table models to disk, either as comma-separated text or as a RADEX-style molecular
 * data file, writes plain string content under a forced extension, and opens a PDF bundled as a
 * class resource with the desktop viewer. writeToRadexFile opens one writer and hands it to
 * writeEnergyPart, writeEinsteinPart and writeRateCoeffPart in that order, so the energy,
 * radiative and collisional sections appear in that sequence. The first two sections also read the
 * species name, mass and upper-state energies from an XSAMSData document rather than from the
 * tables. Every method that opens a writer closes it in a finally block, which also flushes the
 * buffered output.
 */
package beltenia.io;

import java.awt.Desktop;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.table.TableModel;

import org.renrovan.xsams.schema.AtomType;
import org.renrovan.xsams.schema.AtomicStateType;
import org.renrovan.xsams.schema.MolecularChemicalSpeciesType;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.XSAMSData;

public class FileIO
{
    public static final String EXTENSION_BIB = ".bib";
    /**
     * Messages carried by the IOExceptions that openDocument throws, one for each way it can fail.
     */
    public static final String DESKTOP_NOT_SUPPORTED = "Desktop is not supported";
    public static final String FILE_DOES_NOT_EXIST = "File does not exist.";
    public static final String UNSUPPORTED_PLATFORM = "Can not open the file automatically on this platform.";
    
    // constants for radex file
    public static final String MOLECULE = " ! Molecule";
    public static final String MASS = " ! MASS";
    public static final String NUM_ENERGY = " ! Number of Energy Level";
    /**
     * writeEnergyPart writes this header and the quantum-number column names joined by "_" on the
     * same line, so the header text ends with two spaces instead of a line separator.
     */
    public static final String ENERGY = " ! LEVEL + ENERGY(CM-1) + WEIGHT + QUANTUM NOS.  ";
    public static final String NUM_TRANS = " ! NUMBER OF RADIATIVE TRANSITIONS";
    /**
     * The Einstein A value comes before the frequency here, so writeEinsteinPart writes table
     * column 3 before column 2 to match this order.
     */
    public static final String TRANS = " ! TRANS + UP + LOW + EINSTEINA(s^-1) + FREQ(GHz)+ E_up(cm-1)";
    public static final String NUM_COL_PARTNER = " ! NUMBER OF COLLISION PARTNERS";
    public static final String COL_PARTNER = " ! COLLISION PARTNER";
    public static final String NUM_COL_TRANS = " ! NUMBER OF COLLISIONAL TRANSITIONS";
    public static final String NUM_COL_TEMP = " ! NUMBER OF COLLISION TEMPERATURES";
    /**
     * Followed by a single line of temperature column names rather than a count.
     */
    public static final String COL_TEMP = " ! COLLISION TEMPERATURES";
    public static final String TRANS_RATE = " ! TRANS + UP + LOW + RATE COEFFS(cm^3 s^-1)";
    
    /**
     * Chunk size in bytes for copy; 4 * 1024 = 4096.
     */
    private static final int IO_BUFFER_SIZE = 4 * 1024;

    /**
     * Writes a header line of column names and then one line per row, all comma-joined, using
     * toString of each cell with no quoting. With append set to false the file is replaced.
     */
    public static void writeToFile(TableModel model, File filePath, boolean append) throws FileNotFoundException, IOException
    {
        int col_count = model.getColumnCount();
        int row_count = model.getRowCount();
        Writer writer = null;
        try
        {
            // With append true the FileWriter adds to the end of an existing file; otherwise it
            // truncates the file or creates it.
            writer = new BufferedWriter(new FileWriter(filePath, append));

            String complete_record = null;   // complete record information
            String delimit = System.getProperty("line.separator");   // line delimit string
            String columnSeparator = ",";   // column delimit string
            
            // Earlier output from this method ends with a line separator, so one more separator
            // leaves an empty line between the previous table and the new header.
            if (append)
                writer.write(delimit);
            
            // forming the column name line by give proper separator strings
            complete_record = "";
            for (int col = 0; col < col_count; col++)
            {
                complete_record += model.getColumnName(col) + columnSeparator;
            }
            // Drops the trailing comma. With zero columns the record is empty and substring(0, -1)
            // throws StringIndexOutOfBoundsException.
            complete_record = complete_record.substring(0, complete_record.length() - 1) + delimit;
            writer.write(complete_record);

            // writing table data line by give proper separator strings
            for (int row = 0; row < row_count; row++)
            {
                complete_record = "";
                for (int col = 0; col < col_count; col++)
                {
                    // A null cell becomes an empty field; for cells "1", null, "2.5" the record
                    // builds as "1,,2.5," and is trimmed to "1,,2.5".
                    complete_record += (model.getValueAt(row, col) == null ? "" : model.getValueAt(row, col)) + columnSeparator;
                }
                complete_record = complete_record.substring(0, complete_record.length() - 1) + delimit;
                writer.write(complete_record);
            }
        }
        finally
        {
            if (writer != null)
                writer.close();
        }
    }

    /**
     * write the given tables data in models array into the given file in the given standard format
     * @param models
     * @param file
     * @throws FileNotFoundException
     * @throws IOException
     */
    public static void writeToRadexFile(ArrayList<TableModel> models, File file, XSAMSData transXsams, XSAMSData colXsams) throws FileNotFoundException,
            IOException
    {
        // models must hold at least three tables: index 0 energy levels, index 1 radiative
        // transitions and index 2 collisional rates.
        Writer writer = null;
        try
        {
            // The file is truncated before any table is read, so an exception in a later section
            // leaves only the sections written so far.
            writer = new BufferedWriter(new FileWriter(file));
            
            // output the data in energy table
            writeEnergyPart(models.get(0), writer, transXsams);
            
            // output the data in einstein table
            writeEinsteinPart(models.get(1), writer, transXsams);
            
            // output the data in rate coefficient table
            writeRateCoeffPart(models.get(2), writer);

        }
        finally
        {
            if (writer != null)
                writer.close();
        }
    }
    
    /**
     * write the "Energy" part of Radex file
     * @param model
     * @param writer
     * @param transXsams
     * @throws IOException
     */
    private static void writeEnergyPart(TableModel model, Writer writer, XSAMSData transXsams) throws IOException
    {
        // Columns 0 to 2 hold the level number, energy and weight; every column from 3 on is a
        // quantum number.
        int col_count = model.getColumnCount();
        int row_count = model.getRowCount();

        String delimit = System.getProperty("line.separator");
        // A tab separates the fixed-width fields on each data line.
        String columnSeparator = "\t";
        String complete_record = "";
        // Holds the row count as text so its length gives the width of the level-number field; 120
        // rows give "120", width 3 and the format "%3s".
        String len = "";

        //===============================================================================================================
        writer.write(MOLECULE + delimit);
        // Only the first molecule in the species list supplies the formula and the mass; a document
        // without molecules gives the element symbol and mass number of its first atom.
        String formula;
        String mass;
        if (transXsams.getSpecies().getMolecules() == null)
        {
            // get(0) throws IndexOutOfBoundsException on an empty atom list. The mass written here
            // is the isotope mass number of the first isotope.
            AtomType atom = transXsams.getSpecies().getAtoms().getAtoms().get(0);
            formula = atom.getChemicalElement().getElementSymbol();
            mass = "" + atom.getIsotopes().get(0).getIsotopeParameters().getMassNumber();
        }
        else
        {
            MolecularChemicalSpeciesType species = transXsams.getSpecies().getMolecules().getMolecules().get(0).getMolecularChemicalSpecies();
            formula = species.getStoichiometricFormula();
            // The molecular weight is turned into text by string concatenation, so it keeps the
            // number's default toString form.
            mass = "" + species.getStableMolecularProperties().getMolecularWeight().getValue().getValue();
        }
        // Every value line below its " ! " header is indented by two spaces.
        writer.write("  " + formula + delimit);

        //===============================================================================================================
        writer.write(MASS + delimit);
        writer.write("  " + mass + delimit);

        //===============================================================================================================
        writer.write(NUM_ENERGY + delimit);
        // The level count is the number of table rows, including rows whose cells are null.
        writer.write("  " + row_count + delimit);

        //===============================================================================================================
        for (int i = 3; i < col_count; i++)
        {
            // Builds the quantum-number label, for example columns J, Ka, Kc give "J_Ka_Kc_"
            // before trimming. With fewer than four columns the record stays empty and the
            // substring below throws.
            complete_record += model.getColumnName(i) + "_";
        }
        complete_record = complete_record.substring(0, complete_record.length() - 1) + delimit;
        writer.write(ENERGY + complete_record);

        //===============================================================================================================
        // obtain the width of the total rows number
        len = len + row_count;

        // write the data to the given file with the given format by giving proper separator string
        for (int i = 0; i < row_count; i++)
        {
            // set the initial record information
            complete_record = "  ";

            //-------------------------------------------- first column ------------------------------------------
            complete_record += (model.getValueAt(i, 0) == null ? String.format(Locale.FRANCE, "%" + len.length() + "s", "") : String.format(Locale.FRANCE, "%"
                    + len.length() + "s", model.getValueAt(i, 0).toString()))
                    + columnSeparator;

            //-------------------------------------------- second column ------------------------------------------
            complete_record += (model.getValueAt(i, 1) == null ? String.format(Locale.FRANCE, "%13s", "") : String.format(Locale.FRANCE, "%13s", model.getValueAt(i,
                    1).toString()))
                    + columnSeparator;

            //-------------------------------------------- third column ------------------------------------------
            complete_record += (model.getValueAt(i, 2) == null ? String.format(Locale.FRANCE, "%4s", "") : String.format(Locale.FRANCE, "%4s", model.getValueAt(i,
                    2).toString()))
                    + columnSeparator;
            
            //-------------------------------------------- other column ------------------------------------------
            for (int j = 3; j < col_count; j++)
            {
                // Quantum numbers are joined by "_", with a single space for a null cell; values
                // 2, 1, null give "2_1_ _", which the next step trims to "2_1_ ".
                complete_record += (model.getValueAt(i, j) == null ? " " : model.getValueAt(i, j)) + "_";
            }
            // Removes the last "_". When there are only three columns this instead removes the tab
            // that follows the weight field.
            complete_record = complete_record.substring(0, complete_record.length() - 1) + delimit;
            writer.write(complete_record);
        }
    }
    
    /**
     * write the "A_ul" part of Radex file
     * @param model
     * @param writer
     * @param transXsams
     * @throws IOException
     */
    private static void writeEinsteinPart(TableModel model, Writer writer, XSAMSData transXsams) throws IOException
    {
        // Rows are upper level, lower level, frequency and Einstein A in columns 0 to 3.
        int row_count = model.getRowCount();

        String delimit = System.getProperty("line.separator");
        String columnSeparator = "\t";
        String complete_record = "";
        String len = "";
        
        //===============================================================================================================
        writer.write(NUM_TRANS + delimit);
        writer.write("  " + row_count + delimit);

        //===============================================================================================================
        writer.write(TRANS + delimit);
        // Width of the transition number field; 1500 rows give width 4.
        len = len + row_count;
        
        for (int i = 0; i < row_count; i++)
        {
            // Transition numbers are the 1-based row positions and are not read from the table.
            int trans_id = i + 1;
            // Three spaces and then the right-aligned number; with 12 rows, row 0 gives "   " + "
            // 1".
            complete_record = "   " + String.format(Locale.FRANCE, "%"+len.length()+"s", trans_id+"") + columnSeparator;
            
            // Columns 0 and 1, the upper and lower level numbers, are each right-aligned to width
            // 3.
            for (int j = 0; j < 2; j++)
            {
                complete_record += (model.getValueAt(i, j) == null ? String.format(Locale.FRANCE, "%3s", "") : String.format(Locale.FRANCE, "%3s", model.getValueAt(i, j).toString())) + columnSeparator;
            }
            
            // Frequency and Einstein A are padded to width 16; a null cell gives 16 spaces so the
            // columns stay aligned.
            String freq = (model.getValueAt(i, 2) == null ? String.format(Locale.FRANCE, "%16s", "") : String.format(Locale.FRANCE, "%16s", model.getValueAt(i, 2)
                    .toString()));
            String einstein = (model.getValueAt(i, 3) == null ? String.format(Locale.FRANCE, "%16s", "") : String.format(Locale.FRANCE, "%16s",
                    model.getValueAt(i, 3).toString()));
            
            // get the e_up value from xsams
            RadiativeTransitionType radTran = transXsams.getProcesses().getRadiative().getRadiativeTransitions().get(i);
            // Row i is paired with the i-th radiative transition of the XSAMS document, so the
            // table rows must follow that order and not outnumber those transitions, or get(i)
            // throws.
            Object stateObject = radTran.getUpperStateRef();
            // blank unless this transition's upper state gives an energy
            String e_up = String.format(Locale.FRANCE, "%16s", "");
            // A molecular upper state takes its energy from its state characterisation and an
            // atomic one from its numerical data; a null reference or any other type leaves the
            // field blank.
            if(stateObject != null && stateObject instanceof MolecularStateType )
            {
                MolecularStateType state = (MolecularStateType)stateObject;
                e_up = (state.getMolecularStateCharacterisation() == null ? String.format(Locale.FRANCE, "%16s", "") : String.format(Locale.FRANCE, "%16s", ""+state.getMolecularStateCharacterisation().getStateEnergy().getValue().getValue()));
            }
            else if (stateObject instanceof AtomicStateType)
            {
                AtomicStateType state = (AtomicStateType)stateObject;
                e_up = (state.getAtomicNumericalData() == null ? String.format(Locale.FRANCE, "%16s", "") : String.format(Locale.FRANCE, "%16s", ""+state.getAtomicNumericalData().getStateEnergy().getValue().getValue()));
            }
            
            // Written as Einstein A, frequency, upper energy to match the TRANS header.
            complete_record += einstein + columnSeparator + freq + columnSeparator + e_up;
            writer.write(complete_record + delimit);
        }
    }
    
    /**
     * write the "rate coefficient" part of Radex file
     * @param model
     * @param writer
     * @throws IOException
     */
    private static void writeRateCoeffPart(TableModel model, Writer writer) throws IOException
    {
        int col_count = model.getColumnCount();
        int row_count = model.getRowCount();

        // Columns 0 and 1 are the level numbers and columns 2 and 3 are not written; every column
        // from 4 on is one temperature, so 10 columns give 6 temperatures.
        int temp_count = col_count - 4;
        String delimit = System.getProperty("line.separator");
        String columnSeparator = "\t";
        // Starts as the two-space indent used by the value lines below; the temperature names are
        // later appended to it.
        String complete_record = "  ";
        
        ArrayList<Integer> index = new ArrayList<Integer>();   // only write excitation record to file
        for(int i = 0; i < row_count; i++)
        {
            // Keeps a row only when its column 0 level is higher than its column 1 level, so 3 to
            // 1 is kept and 1 to 3 is dropped. Both cells must be Strings holding integers:
            // another type throws ClassCastException and null or non-numeric text throws
            // NumberFormatException.
            if (Integer.parseInt((String)model.getValueAt(i, 0)) > Integer.parseInt((String)model.getValueAt(i, 1)))
            {
                index.add(i);
            }
        }
        
        //===============================================================================================================
        writer.write(NUM_COL_PARTNER + delimit);
        // The partner count and the partner number are both fixed at 1, so the file always
        // declares a single collision partner.
        writer.write(complete_record + "1" + delimit);
        
        //===============================================================================================================
        writer.write(COL_PARTNER + delimit);
        writer.write(complete_record + "1" + delimit);

        //===============================================================================================================
        writer.write(NUM_COL_TRANS + delimit);
        // Counts only the rows kept above, not every table row.
        writer.write(complete_record + index.size() + delimit);

        //===============================================================================================================
        writer.write(NUM_COL_TEMP + delimit);
        writer.write(complete_record + temp_count + delimit);

        //===============================================================================================================
        writer.write(COL_TEMP + delimit);
        // The names of columns 4 onward, each followed by a tab, so the line ends with a trailing
        // tab.
        for(int i = 4; i < col_count; i++)
        {
            complete_record += model.getColumnName(i) + columnSeparator;
        }
        writer.write(complete_record + delimit);
        
        //===============================================================================================================
        writer.write(TRANS_RATE + delimit);
        
        // Numbering restarts at 1 over the kept rows, and the width is fixed at 4 whatever the
        // count.
        for(int i = 0; i < index.size(); i++)
        {
            int trans_id = i + 1;
            complete_record = "   " + String.format(Locale.FRANCE, "%4s", trans_id) + columnSeparator;
            
            for(int j=0; j<2; j++)
            {
                // index.get(i) maps the i-th kept transition back to its row in the table.
                complete_record += (model.getValueAt(index.get(i), j) == null ? String.format(Locale.FRANCE, "%4s", "") : String.format(Locale.FRANCE, "%4s", model.getValueAt(index.get(i), j).toString())) + columnSeparator;
            }
            
            for(int j=4; j<col_count; j++)
            {
                // Each rate is right-aligned to width 10 and followed by a space.
                complete_record += (model.getValueAt(index.get(i), j) == null ? String.format(Locale.FRANCE, "%10s", "") : String.format(Locale.FRANCE, "%10s", model.getValueAt(index.get(i), j).toString())) + " ";
            }

            writer.write(complete_record + delimit);
        }
    }
    
    /**
     * If the path already ends in the given extension it is written as is; otherwise the extension
     * is added to the whole path, so "notes.txt" with ".bib" becomes "notes.txt.bib" and "notes"
     * becomes "notes.bib". getExtension lowercases, so an extension argument with capitals never
     * matches and is always appended.
     */
    public static void writeToFile(String content, File filePath, boolean append, String extension) throws FileNotFoundException,
            IOException
    {
        Writer writer = null;
        try
        {
            String ext = FileIO.getExtension(filePath);
            File newFile;
            if (ext != null)
            {
                if (ext.equals(extension))
                {
                    writer = new BufferedWriter(new FileWriter(filePath, append));
                }
                else
                {
                    newFile = new File(filePath.getAbsolutePath() + extension);
                    writer = new BufferedWriter(new FileWriter(newFile, append));
                }
            }
            else
            {
                newFile = new File(filePath.getAbsolutePath() + extension);
                writer = new BufferedWriter(new FileWriter(newFile, append));
            }

            String delimit = System.getProperty("line.separator");
            // When appending, a line separator goes first so the new content starts on its own
            // line.
            if (append)
                writer.write(delimit);
            writer.write(content);
        }
        finally
        {
            if (writer != null)
                writer.close();
        }
    }

    /**
     * This method is to open the document if file describing it is in the jar.
     * The resource is copied to a temp file with ".pdf" extension, which is then opened.
     * If it does not work, IOException is thrown.
     * */
    public static void openDocument(String filePath) throws IOException
    {
        if (Desktop.isDesktopSupported())
        {
            Desktop document = Desktop.getDesktop();
            // A path without a leading "/" is resolved relative to this class's package.
            InputStream resource = FileIO.class.getResourceAsStream(filePath);
            if (resource != null)
            {
                try
                {
                    // The resource is copied to a temp file because Desktop.open needs a file on
                    // disk; the file is deleted when the JVM exits.
                    File file = File.createTempFile("SPECTOL_temp", ".pdf");
                    file.deleteOnExit();
                    OutputStream out = new FileOutputStream(file);
                    try
                    {
                        copy(resource, out);
                    }
                    finally
                    {
                        // The output is closed before open so the viewer sees the complete copy.
                        out.close();
                    }
                    document.open(file);
                }
                catch (UnsupportedOperationException uoe)
                {
                    // Desktop.open throws UnsupportedOperationException when the platform cannot
                    // open files; it is reported as an IOException with this message.
                    throw new IOException(UNSUPPORTED_PLATFORM);
                }
                finally
                {
                    resource.close();
                }
            }
            else
            {
                throw new IOException(FILE_DOES_NOT_EXIST);
            }
        }
        else
        {
            throw new IOException(DESKTOP_NOT_SUPPORTED);
        }
    }

    /**
     * Copies until read returns -1, writing only the bytes read in each pass. Neither stream is
     * closed here; the caller closes both.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException
    {
        byte b[] = new byte[IO_BUFFER_SIZE];
        int read;
        while ((read = in.read(b)) != -1)
        {
            out.write(b, 0, read);
        }
    }
    
    /**
     * Returns the text from the last dot of the absolute path, including the dot and lowercased.
     * It returns null when there is no dot, the dot is the first character or the dot is the last
     * character. The dot may belong to a directory name, so "/a.b/file" gives ".b/file".
     */
    public static String getExtension(File f)
    {
        String ext = null;
        String s = f.getAbsolutePath();
        int i = s.lastIndexOf('.');

        if (i > 0 && i < s.length() - 1)
        {
            ext = s.substring(i).toLowerCase();
        }
        return ext;
    }
}
