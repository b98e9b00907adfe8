package beltenia.gui;

import static beltenia.gui.Gui.answer;
import static beltenia.gui.Gui.click;
import static beltenia.gui.Gui.edt;
import static beltenia.gui.Gui.run;
import static beltenia.gui.Gui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.XSAMSData;

import com.sun.net.httpserver.HttpServer;

import beltenia.database.DatabaseName;
import beltenia.database.RestrictableName;
import beltenia.io.XsamsIO;
import beltenia.registry.RegistryIO;
import beltenia.stubs.StandIns;

/**
 * The main window as MainApp wires it, started with the two sample documents: database
 * checkboxes, transitions search and import.
 */
public class SearchTransitionsTest {

	/**
	 * Absolute paths, since the app reports a row's source from the path or URI it loaded, and the
	 * tests compare those prefixes.
	 */
	static final String TRANSITIONS = new File("stubs/data/water-transitions.xml").getAbsolutePath();
	static final String COLLISIONS = new File("stubs/data/water-collisions.xml").getAbsolutePath();

	private static HttpServer standIns;
	private static MainApp app;
	private static SearchView view;

	@BeforeClass
	public static void start() throws Exception {
		standIns = StandIns.start();
		String[] urls = { new File(TRANSITIONS).toURI().toString(), new File(COLLISIONS).toURI().toString() };
		app = edt(() -> new MainApp(urls));
		view = app.searchView;
		run(() -> app.frame.setVisible(true));
	}

	/**
	 * Disposes the frame before stopping the server; stop(0) waits for no open exchange to finish.
	 */
	@AfterClass
	public static void stop() throws Exception {
		run(() -> app.frame.dispose());
		standIns.stop(0);
	}

	/** Sets a database checkbox as a click would. */
	static void check(SearchView view, DatabaseName database, boolean checked) throws Exception {
		// Clicks only when the state differs, so the box's listeners fire once as for a user
		// click, and a box already in the wanted state is left alone.
		run(() -> {
			JCheckBox box = view.databaseChecks.get(database);
			if (box.isSelected() != checked) {
				box.doClick();
			}
		});
	}

	/**
	 * The field's name is the assertion message, so a failure says which field had the wrong
	 * state.
	 */
	private static void assertEnabled(boolean enabled, JComponent... fields) {
		for (JComponent field : fields) {
			assertEquals(field.getName(), enabled, field.isEnabled());
		}
	}

	/**
	 * Field enabling follows what all checked databases support. With LINEDB alone all ten fields
	 * are enabled. Adding RATEDB, which has lost AtomSymbol, disables the three atom fields and
	 * clears any symbols already typed. RATEDB alone keeps that, and unchecking both disables
	 * everything. The opening asserts need no database checked when the test begins.
	 */
	@Test
	public void checkedDatabasesEnableOnlyTheFieldsTheyAllSupport() throws Exception {
		JComponent[] atoms = { view.elementSymbolTransField, view.elementSymbolTargetField,
				view.elementSymbolColliderField };
		JComponent[] others = { view.stoichiometricTransField, view.inChiKeyTransField, view.spinTransCombo,
				view.stoichiometricTargetField, view.inChiKeyColliderField, view.spinTargetCombo, view.spinColliderCombo };
		assertEnabled(false, atoms);
		assertEnabled(false, others);
		// a rate database that offers no atom symbol, as the registry may list one
		RegistryIO.getRestrictables(DatabaseName.RATEDB).remove(RestrictableName.AtomSymbol.toString());

		check(view, DatabaseName.LINEDB, true);
		assertEnabled(true, atoms);
		assertEnabled(true, others);
		type(view.elementSymbolTransField, "O");
		type(view.elementSymbolTargetField, "O");
		assertEquals("O", app.transModel.getAtomicSymbol());

		check(view, DatabaseName.RATEDB, true);
		assertEnabled(false, atoms);
		assertEnabled(true, others);
		// Both the transitions model and the collisions model lose the typed symbol once the atom
		// fields are disabled, and the field text is emptied too.
		assertNull(app.transModel.getAtomicSymbol());
		assertNull(app.colModel.getAtomicSymbolTarget());
		assertEquals("", view.elementSymbolTransField.getText());

		check(view, DatabaseName.LINEDB, false);
		assertEnabled(false, atoms);
		assertEnabled(true, others);
		check(view, DatabaseName.RATEDB, false);
		assertEnabled(false, atoms);
		assertEnabled(false, others);
	}

	/**
	 * With LINEDB checked and every field empty, the search reports missing criteria instead of
	 * running. Formula H2O then gives a single LINEDB row, and symbol C a single row naming C in
	 * columns 1 and 2. LINEDB is unchecked again at the end, as the field-enabling test needs.
	 */
	@Test
	public void searchByFormulaListsTheSpeciesAndClearEmptiesIt() throws Exception {
		check(view, DatabaseName.LINEDB, true);
		run(view.clearTransButton::doClick);
		type(view.stoichiometricTransField, "");
		click(view.searchTransButton);
		assertTrue(answer(null).contains("No search criteria given for LINEDB"));

		type(view.stoichiometricTransField, "H2O");
		run(view.searchTransButton::doClick);
		// Waits for rows and for the search button to be enabled again, so the table is read only
		// once the search has finished.
		Gui.await(() -> view.transTable.getRowCount() > 0 && view.searchTransButton.isEnabled());
		assertEquals(1, view.transTable.getRowCount());
		assertEquals("H2O", view.transTable.getValueAt(0, 1));
		// The source column starts with the database name and a space.
		assertTrue(view.transTable.getValueAt(0, 4).toString().startsWith("LINEDB "));

		run(view.clearTransButton::doClick);
		type(view.stoichiometricTransField, "");
		type(view.elementSymbolTransField, "C");
		run(view.searchTransButton::doClick);
		Gui.await(() -> view.transTable.getRowCount() > 0 && view.searchTransButton.isEnabled());
		assertEquals(List.of(1, "C", "C"), List.of(view.transTable.getRowCount(), view.transTable.getValueAt(0, 1),
				view.transTable.getValueAt(0, 2)));
		// Empties the symbol again so later searches, here or in another test, do not carry it.
		type(view.elementSymbolTransField, "");

		run(view.clearTransButton::doClick);
		assertEquals(0, view.transTable.getRowCount());
		// Clear empties the shared transitions list as well as the table.
		assertTrue(app.transData.isEmpty());
		check(view, DatabaseName.LINEDB, false);
	}

	/**
	 * A file whose lines lost their species and state references imports nothing and reports that.
	 * Importing the intact sample right after must still yield its three rows, so the failed
	 * import left the shared transition data usable.
	 */
	@Test
	public void firstImportWithoutSpeciesOfItsLinesKeepsTheSharedResults() throws Exception {
		XSAMSData lines = XsamsIO.readXsams(TRANSITIONS);
		for (RadiativeTransitionType line : lines.getProcesses().getRadiative().getRadiativeTransitions()) {
			// Drops every reference that ties a line to a species or state; the changed document
			// is then written to a temporary file for the import to read.
			line.setUpperStateRef(null);
			line.setLowerStateRef(null);
			line.setSpeciesRef(null);
		}
		File file = File.createTempFile("no-species", ".xml");
		file.deleteOnExit();
		XsamsIO.writeXsams(lines, file.getPath());
		run(() -> {
			view.clearTransButton.doClick();
			view.setFilePath(file.getPath());
			view.importTransitionsRadio.doClick();
		});
		// Imports that end in a message go through click and answer; the others press the button
		// inside run.
		click(view.importButton);
		assertTrue(answer(null).startsWith("No transitions matching specified criteria in " + file.getPath()));
		run(() -> {
			view.clearTransButton.doClick();
			view.setFilePath(TRANSITIONS);
			view.importButton.doClick();
		});
		assertEquals(3, view.transTable.getRowCount());
		assertEquals(3, app.transData.size());
	}

	/**
	 * Checks what the start arguments loaded, then reloads each kind by import. Imported
	 * transitions name the plain file path as source, while the start arguments gave the file URI.
	 * Importing the transitions file as collisions reports that it holds none, and a collision
	 * import leaves the transitions table alone.
	 */
	@Test
	public void startArgumentsAndImportLoadTransitionsAndCollisions() throws Exception {
		assertEquals(3, view.transTable.getRowCount());
		assertEquals(List.of("H2O", "H2S", "C"), List.of(view.transTable.getValueAt(0, 1), view.transTable.getValueAt(1, 1),
				view.transTable.getValueAt(2, 1)));
		assertEquals(3, app.colData.size());
		assertEquals(3, view.colTable.getRowCount());
		assertTrue(app.colData.get(0).getSource().startsWith(new File(COLLISIONS).toURI() + " "));

		run(() -> {
			view.clearTransButton.doClick();
			view.clearColButton.doClick();
			view.setFilePath(TRANSITIONS);
			view.importTransitionsRadio.doClick();
			view.importButton.doClick();
		});
		assertEquals(3, view.transTable.getRowCount());
		assertTrue(app.transData.get(1).getSource().startsWith(TRANSITIONS + " "));
		// Clearing collisions and then importing only transitions leaves the collision table
		// empty.
		assertEquals(0, view.colTable.getRowCount());

		run(view.importCollisionsRadio::doClick);
		click(view.importButton);
		assertTrue(answer(null).startsWith(SearchCollisionsModel.NO_COLS_MESSAGE + TRANSITIONS));
		run(() -> {
			view.setFilePath(COLLISIONS);
			view.importButton.doClick();
		});
		assertEquals(List.of("H2O - pH2 rate coefficients", "H2O - oH2 rate coefficients", "C - He rate coefficients"),
				List.of(view.colTable.getValueAt(0, 2), view.colTable.getValueAt(1, 2), view.colTable.getValueAt(2, 2)));
		assertEquals("H2O + H2", view.colTable.getValueAt(0, 1));
		assertEquals(3, view.transTable.getRowCount());
	}
}
