/*
 * Builds the GUI table models from the sample XSAMS documents and checks their headers, cells and
 * units. It also checks the frequency conversion to gigahertz, empty cells for missing data, and
 * the RADEX text file written from an energy, an Einstein and a rate model. Most tests use merged,
 * the transitions document combined with the pH2 rates of the collisions document. Each call reads
 * both files again, so changes one test makes to its document do not reach another. RADEX files go
 * to a temporary folder.
 */
package beltenia.gui.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.TableModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.renrovan.xsams.cases.common.RankingType;
import org.renrovan.xsams.cases.nltcs.Case;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.io.FileIO;
import beltenia.io.XsamsIO;
import beltenia.matching.CollisionsExtractor;
import beltenia.matching.ComponentExtractor;

public class TableModelsTest
{
    private static final String TRANSITIONS = "stubs/data/water-transitions.xml";
    private static final String COLLISIONS = "stubs/data/water-collisions.xml";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Combines the rate target XH2O-C with the radiating species XH2O for the pH2 title; the
     * merged water shows 12 levels and 10 lines in the tests below.
     */
    private static XSAMSData merged() throws Exception
    {
        return ComponentExtractor.combineXsams(XsamsIO.readXsams(COLLISIONS), "XH2O-C", XsamsIO.readXsams(TRANSITIONS),
                "XH2O", "H2O - pH2 rate coefficients", true);
    }

    /**
     * Checks only the first values.length columns, so a shorter list leaves the later cells
     * unchecked, as for the second source row.
     */
    private static void assertRow(TableModel model, int row, Object... values)
    {
        for (int c = 0; c < values.length; c++)
            assertEquals("column " + c, values[c], model.getValueAt(row, c));
    }

    /**
     * Unlike assertRow, the column count must match exactly.
     */
    private static void assertHeaders(TableModel model, String... names)
    {
        assertEquals(names.length, model.getColumnCount());
        for (int c = 0; c < names.length; c++)
            assertEquals(names[c], model.getColumnName(c));
    }

    @Test
    public void tablesShowTheSampleValuesWithUnits() throws Exception
    {
        XSAMSData xsams = merged();
        Object water = ComponentExtractor.getSpecies("XH2O", xsams);
        EnergyTableModel energy = EnergyTableModel.getEnergyTableModel(water);
        // The factory picks the subclass from the species; water gives the Nltcs table.
        assertTrue(energy instanceof EnergyTableModelNltcs);
        assertEquals(12, energy.getRowCount());
        assertEquals("energy [1/cm]", energy.getColumnName(1));
        // Row 2 is level 3 at 37.137 1/cm, the level the first Einstein row names as its upper
        // level.
        assertRow(energy, 2, 3, 37.137, 3, 1, 1, 1);

        EinsteinCoefficientsTableModel einstein = new EinsteinCoefficientsTableModel(xsams.getProcesses().getRadiative()
                .getRadiativeTransitions());
        assertHeaders(einstein, "upper level", "lower level", "frequency [GHz]", "Einstein A [1/s]");
        assertEquals(10, einstein.getRowCount());
        // Level labels come back as strings, frequency and A as numbers.
        assertRow(einstein, 0, "3", "1", 1113.339251, 0.01842);

        TableModel partition = PartitionFunctionTableModel.getPartitionTableModel(water);
        assertHeaders(partition, "T [K]", "Q");
        assertRow(partition, 0, 9.375, 1.976);

        SourcesTableModel sources = new SourcesTableModel(xsams.getSources());
        assertHeaders(sources, "authors", "title", "source name", "volume", "pages", "year", "DOI");
        assertEquals(2, sources.getRowCount());
        assertRow(sources, 0, "J. Earth, K. Moon", "Rotational spectrum of water up to 2 THz", "J. Mol. Spectrosc.", "238",
                "112-125", 2006, "10.1000/jms.2006.112");
        // Only the authors of the second source are checked.
        assertRow(sources, 1, "M. Sea, N. Lake");
    }

    /**
     * Each line's frequency is scaled by the factor for its own units: 1000 for THz, so
     * 1113.339251 reads 1113339.251 GHz, and 1e-9 for Hz. Under 1/cm or no units, 752.029381 and
     * 2968.754774 stay as stored.
     */
    @Test
    public void frequenciesInGigahertzFromTheUnitsOfEachLine()
    {
        List<RadiativeTransitionType> lines = XsamsIO.readXsams(TRANSITIONS).getProcesses().getRadiative()
                .getRadiativeTransitions().subList(0, 4);
        // units that are no frequency units, or none, leave the value as given
        String[] units = { "THz", "Hz", "1/cm", null };
        for (int i = 0; i < units.length; i++)
            lines.get(i).getEnergyWavelength().getFrequency().getValue().setUnits(units[i]);
        EinsteinCoefficientsTableModel einstein = new EinsteinCoefficientsTableModel(lines);
        assertEquals(Arrays.asList(1113339.251, 9.87936066E-7, 752.029381, 2968.754774), Arrays.asList(einstein.getValueAt(0, 2),
                einstein.getValueAt(1, 2), einstein.getValueAt(2, 2), einstein.getValueAt(3, 2)));
    }

    /**
     * The H2 species gets only state, energy and degeneracy columns; its level 2 has 118.5 1/cm
     * and degeneracy 9, and the energy column is typed Double. A null species yields a model with
     * no columns.
     */
    @Test
    public void energyTableWithoutQuantumNumbersAndWithoutSpecies()
    {
        EnergyTableModel h2 = EnergyTableModel.getEnergyTableModel(ComponentExtractor.getSpecies("XH2",
                XsamsIO.readXsams(COLLISIONS)));
        assertHeaders(h2, "state", "energy [1/cm]", "degeneracy");
        assertRow(h2, 1, 2, 118.5, 9);
        assertEquals(Double.class, h2.getColumnClass(1));
        assertEquals(0, EnergyTableModel.getEnergyTableModel(null).getColumnCount());
        assertEquals("", ColumnConstants.formatUnits(null));
    }

    /**
     * Adding a ranking of value 2 to the first state's quantum numbers makes an extra last column
     * named r2. A state without that ranking reads null there, and a state without
     * characterisation reads null in the energy column. No partition functions give zero rows, and
     * no states give zero columns.
     */
    @Test
    public void missingRankingsEnergiesStatesAndPartitionFunctionsGiveEmptyCells()
    {
        MoleculeType water = (MoleculeType) ComponentExtractor.getSpecies("XH2O", XsamsIO.readXsams(TRANSITIONS));
        List<MolecularStateType> states = water.getMolecularStates();
        // a second ranking on the first state only, and a state without its energy
        RankingType ranking = new RankingType();
        ranking.setValue(2);
        ((Case) states.get(0).getCases().get(0)).getQNs().getRS().add(ranking);
        states.get(1).setMolecularStateCharacterisation(null);
        EnergyTableModelNltcs energy = new EnergyTableModelNltcs(water);
        int r2 = energy.getColumnCount() - 1;
        assertEquals("r2", energy.getColumnName(r2));
        assertEquals(2, energy.getValueAt(0, r2));
        assertNull(energy.getValueAt(1, r2));
        assertNull(energy.getValueAt(1, 1));

        water.getMolecularChemicalSpecies().getPartitionFunctions().clear();
        assertEquals(0, PartitionFunctionTableModel.getPartitionTableModel(water).getRowCount());
        states.clear();
        assertEquals(0, new EnergyTableModelNltcs(water).getColumnCount());
    }

    /**
     * Writes the merged water to a RADEX file and locates the blocks by FileIO's header lines:
     * name, mass, level count, levels, line count and lines, then the collision block with 9 rates
     * at 4 temperatures. The file ends 12 lines after COL_TEMP: that header, the temperature line,
     * the TRANS_RATE header and 9 rate lines.
     */
    @Test
    public void radexFileOfTheMergedDocument() throws Exception
    {
        XSAMSData xsams = merged();
        ArrayList<TableModel> models = new ArrayList<TableModel>(Arrays.asList(
                EnergyTableModel.getEnergyTableModel(ComponentExtractor.getSpecies("XH2O", xsams)),
                new EinsteinCoefficientsTableModel(xsams.getProcesses().getRadiative().getRadiativeTransitions()),
                new RateCoefficientsTableModel(CollisionsExtractor.extractRateCoefficients(xsams.getProcesses()
                        .getCollisions().getCollisionalTransitions()))));
        File file = folder.newFile("h2o.dat");
        FileIO.writeToRadexFile(models, file, xsams, xsams);
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(Arrays.asList(FileIO.MOLECULE, "  H2O", FileIO.MASS, "  18.0106", FileIO.NUM_ENERGY, "  12"),
                lines.subList(0, 6));
        // Level 3 again at 37.137 1/cm, followed by 3 and its quantum numbers joined by
        // underscores.
        assertEquals("   3\t       37.137\t   3\t1_1_1_0_0_0_ _ _ _-_1", lines.get(9));
        int trans = lines.indexOf(FileIO.TRANS);
        assertEquals("  10", lines.get(trans - 1));
        // The first line runs from level 3 to level 1 with A 0.01842 and 1113.339251 GHz, and ends
        // with the upper level's energy, 37.137.
        assertEquals("    1\t  3\t  1\t         0.01842\t     1113.339251\t          37.137", lines.get(trans + 1));
        int temps = lines.indexOf(FileIO.COL_TEMP);
        // The first rate row names levels 3 and 1: the target's CH2O-2 is matched to water's third
        // level. It is followed by one rate for each of the 4 temperatures.
        assertEquals(Arrays.asList("  1", FileIO.NUM_COL_TRANS, "  9", FileIO.NUM_COL_TEMP, "  4", FileIO.COL_TEMP,
                "  20\t50\t100\t200\t", FileIO.TRANS_RATE,
                "      1\t   3\t   1\t 1.975E-11  2.599E-11    3.2E-11   3.94E-11 "), lines.subList(temps - 5, temps + 4));
        assertEquals(temps + 12, lines.size());

        // a line without its upper state has no upper energy, not the one of the line before
        xsams.getProcesses().getRadiative().getRadiativeTransitions().get(1).setUpperStateRef(null);
        FileIO.writeToRadexFile(models, file, xsams, xsams);
        String line = Files.readAllLines(file.toPath()).get(trans + 2);
        // The padded empty field keeps the 16-character width where the energy would stand.
        assertTrue(line, line.endsWith("\t" + String.format("%16s", "")));
    }
}
