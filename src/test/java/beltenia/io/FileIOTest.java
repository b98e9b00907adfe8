/*
 * Checks FileIO writing a table model as CSV, appending a second block, and writing text under a
 * forced file extension, all inside a temporary folder.
 */
package beltenia.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileIOTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void tableModelIsWrittenAsCsvAndAppendStartsANewBlock() throws Exception
    {
        // The null cell in the second row becomes an empty field after its comma.
        DefaultTableModel model = new DefaultTableModel(new Object[][] { { 1, 2.5 }, { 2, null } },
                new Object[] { "state", "energy [1/cm]" });
        File file = folder.newFile("table.csv");
        FileIO.writeToFile(model, file, false);
        assertEquals(List.of("state,energy [1/cm]", "1,2.5", "2,"), Files.readAllLines(file.toPath()));
        // Appending puts an empty line before repeating the header and rows.
        FileIO.writeToFile(model, file, true);
        assertEquals(List.of("state,energy [1/cm]", "1,2.5", "2,", "", "state,energy [1/cm]", "1,2.5", "2,"),
                Files.readAllLines(file.toPath()));
    }

    @Test
    public void textIsWrittenUnderTheForcedExtension() throws Exception
    {
        File dir = folder.getRoot();
        // An existing .BIB suffix is kept whatever its case, another suffix gets .bib added after
        // it, and a bare name gets .bib. When the extension is added, no file is written under the
        // name as passed.
        FileIO.writeToFile("@article{a}", new File(dir, "refs.BIB"), false, FileIO.EXTENSION_BIB);
        FileIO.writeToFile("@article{b}", new File(dir, "refs.txt"), false, FileIO.EXTENSION_BIB);
        FileIO.writeToFile("@article{c}", new File(dir, "refs"), false, FileIO.EXTENSION_BIB);
        assertEquals("@article{a}", Files.readString(new File(dir, "refs.BIB").toPath()));
        assertEquals("@article{b}", Files.readString(new File(dir, "refs.txt.bib").toPath()));
        assertEquals("@article{c}", Files.readString(new File(dir, "refs.bib").toPath()));
        assertFalse(new File(dir, "refs.txt").exists());
        assertTrue(new File(dir, "refs.bib").exists());
    }
}
