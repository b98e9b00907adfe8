/*
 * Tests the collisions half of the search view of a MainApp started with no documents, against the
 * HttpServer started in start() and stopped in stop(). Searches are started from the test thread
 * and awaited until the result rows appear and the search button is enabled again. Row tools
 * (Sources, Energy, Rate coefficients, Scale, Export) are clicked, their windows found by title
 * prefix, and saved files are awaited until they have content. The app and view are static and
 * shared, so the tests clear the tables before relying on row indexes, and each test disposes the
 * frames it opened.
 */
package beltenia.gui;

import static beltenia.gui.Gui.answer;
import static beltenia.gui.Gui.approve;
import static beltenia.gui.Gui.await;
import static beltenia.gui.Gui.click;
import static beltenia.gui.Gui.edt;
import static beltenia.gui.Gui.frame;
import static beltenia.gui.Gui.rendered;
import static beltenia.gui.Gui.run;
import static beltenia.gui.Gui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.XSAMSData;

import com.sun.net.httpserver.HttpServer;

import beltenia.data.CollisionElementSummary;
import beltenia.database.DatabaseName;
import beltenia.io.XsamsIO;
import beltenia.stubs.StandIns;

/**
 * The collisions part of the main window as MainApp wires it: search, the tables of a row and
 * their Save, Scale, and the exports.
 */
public class SearchCollisionsTest {

	/**
	 * Started before the app and stopped last, with no delay, in stop().
	 */
	private static HttpServer standIns;
	private static MainApp app;
	private static SearchView view;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		standIns = StandIns.start();
		// An empty argument array means no document is loaded at startup; rows come from searches
		// or importSample.
		app = edt(() -> new MainApp(new String[0]));
		view = app.searchView;
		run(() -> app.frame.setVisible(true));
	}

	@AfterClass
	public static void stop() throws Exception {
		run(() -> app.frame.dispose());
		standIns.stop(0);
	}

	/** Clears the results and imports the sample collisions (two titles). */
	private static void importSample() throws Exception {
		// Clearing first makes the sample's two rows rows 0 and 1 whatever earlier tests left; the
		// radio is set before import so the file is read as collisions, and row 0 is selected for
		// the buttons that act on a row.
		run(() -> {
			view.clearColButton.doClick();
			view.setFilePath(SearchTransitionsTest.COLLISIONS);
			view.importCollisionsRadio.doClick();
			view.importButton.doClick();
			view.colTable.setRowSelectionInterval(0, 0);
		});
	}

	/** @return the rate coefficients of every collision of the document, in order */
	private static List<Double> rates(XSAMSData xsams) {
		// Concatenates, in document order, the values of the first tabulated data of the first
		// data set of each collision; scaling and export are compared through this list.
		List<Double> rates = new java.util.ArrayList<Double>();
		for (CollisionalTransitionType collision : xsams.getProcesses().getCollisions().getCollisionalTransitions()) {
			rates.addAll(collision.getDataSets().getDataSets().get(0).getTabulatedDatas().get(0).getY().getDataList()
					.getValues());
		}
		return rates;
	}

	@Test
	public void searchByTargetAndColliderListsTheCollisions() throws Exception {
		SearchTransitionsTest.check(view, DatabaseName.LINEDB, true);
		type(view.elementSymbolTargetField, "He");
		// type dispatches a key release, which is what updates the model; the collider stays null
		// until its own field is typed.
		assertEquals("He", app.colModel.getAtomicSymbolTarget());
		assertNull(app.colModel.getAtomicSymbolCollider());
		type(view.elementSymbolColliderField, "Ar");
		assertEquals("Ar", app.colModel.getAtomicSymbolCollider());
		assertEquals("He", app.colModel.getAtomicSymbolTarget());
		SearchTransitionsTest.check(view, DatabaseName.LINEDB, false);

		SearchTransitionsTest.check(view, DatabaseName.RATEDB, true);
		run(view.clearColButton::doClick);
		type(view.stoichiometricColliderField, "H2");
		click(view.searchColButton);
		// A collider without a target is refused with TARGET_RESTRICTION_MISSING before any search
		// runs.
		assertEquals(SearchCollisionsModel.TARGET_RESTRICTION_MISSING, answer(null));

		type(view.stoichiometricTargetField, "H2O");
		run(view.searchColButton::doClick);
		// Waits both for two rows and for the button to be enabled again, so the rows read below
		// are the finished result.
		await(() -> view.colTable.getRowCount() == 2 && view.searchColButton.isEnabled());
		assertEquals("H2O + H2", view.colTable.getValueAt(0, 1));
		assertEquals("H2O - pH2 rate coefficients", view.colTable.getValueAt(0, 2));
		assertEquals("H2O - oH2 rate coefficients", view.colTable.getValueAt(1, 2));
		assertTrue(view.colTable.getValueAt(1, 3).toString().startsWith("RATEDB "));

		run(() -> {
			view.clearColButton.doClick();
			// Choosing the para collider spin narrows the H2O search to the pH2 row only.
			view.spinColliderCombo.setSelectedItem("para");
			view.searchColButton.doClick();
		});
		await(() -> view.colTable.getRowCount() == 1 && view.searchColButton.isEnabled());
		assertEquals("H2O - pH2 rate coefficients", view.colTable.getValueAt(0, 2));

		// atoms: C with He, then the two swapped
		run(() -> {
			view.clearColButton.doClick();
			view.spinColliderCombo.setSelectedIndex(0);
		});
		// Empty molecule formulas leave only the element symbols, so the next search is by atoms.
		type(view.stoichiometricTargetField, "");
		type(view.stoichiometricColliderField, "");
		type(view.elementSymbolTargetField, "C");
		type(view.elementSymbolColliderField, "He");
		run(view.searchColButton::doClick);
		await(() -> view.colTable.getRowCount() == 1 && view.searchColButton.isEnabled());
		assertEquals(List.of("C + He", "C - He rate coefficients"), List.of(view.colTable.getValueAt(0, 1),
				view.colTable.getValueAt(0, 2)));
		tablesOfTheCarbonRow();

		type(view.elementSymbolTargetField, "He");
		type(view.elementSymbolColliderField, "C");
		run(() -> {
			view.clearColButton.doClick();
			view.searchColButton.doClick();
		});
		await(() -> view.searchColButton.isEnabled());
		// With target and collider swapped, He with C, no row matches.
		assertEquals(0, view.colTable.getRowCount());
		SearchTransitionsTest.check(view, DatabaseName.RATEDB, false);
	}

	@Test
	public void modelWithoutURLsSearchesTheDatabasesAddedToIt() throws Exception {
		List<CollisionElementSummary> results = new java.util.ArrayList<CollisionElementSummary>();
		// The model fills the list it was given; with only RATEDB added it finds the same two H2O
		// rows as the view search.
		SearchCollisionsModel model = new SearchCollisionsModel(results);
		model.addDatabase(DatabaseName.RATEDB);
		model.setMoleculeStoichiometricFormulaTarget("H2O");
		model.search();
		assertEquals(2, results.size());
	}

	/** Energy for either reactant, Rate coefficients and Export of the C + He row. */
	private void tablesOfTheCarbonRow() throws Exception {
		run(() -> view.colTable.setRowSelectionInterval(0, 0));
		click(view.energyColButton);
		// The Energy button asks which reactant to show; the answer picks the first one, C.
		answer("1: C");
		JFrame carbon = frame("Energy table - C - ");
		assertEquals(List.of(3, 2.0, "even"), edt(() -> {
			JTable table = ((TablePanel) carbon.getContentPane()).table;
			return List.of(table.getRowCount(), table.getValueAt(2, 3), table.getValueAt(2, 4));
		}));
		click(view.energyColButton);
		answer("2: He");
		JFrame helium = frame("Energy table - He - ");
		assertEquals(1, ((TablePanel) helium.getContentPane()).table.getRowCount());

		run(view.rateCoeffButton::doClick);
		JFrame rates = frame("Rate coefficients - C - He rate coefficients - ");
		JTable rateTable = ((TablePanel) rates.getContentPane()).table;
		// The rate table's row 2 goes from level 3 to level 2 with rate 1.9e-11.
		assertEquals(List.of(3, "3", "2", 1.9e-11), edt(() -> List.of(rateTable.getRowCount(), rateTable.getValueAt(2, 0),
				rateTable.getValueAt(2, 1), rateTable.getValueAt(2, 4))));

		click(view.exportColButton);
		File file = new File(folder.getRoot(), "carbon.xml");
		approve(file);
		// newFile is not used here, so the file appears only when written; waiting for a non-empty
		// length avoids reading a partial file.
		await(() -> file.length() > 0);
		XSAMSData exported = XsamsIO.readXsams(file.getPath());
		assertEquals(List.of(8.2e-12, 9.6e-12, 1.1e-11, 1.3e-11), rates(exported).subList(0, 4));
		// Exported species are the two atoms, the target and the collider.
		assertEquals(2, exported.getSpecies().getAtoms().getAtoms().size());
		for (JFrame frame : new JFrame[] { carbon, helium, rates }) {
			run(frame::dispose);
		}
	}

	@Test
	public void tablesOfARowOpenAndSave() throws Exception {
		run(view.clearColButton::doClick);
		click(view.sourcesColButton);
		// With the table cleared, Sources has no row to act on and only shows this message.
		assertEquals("You must select a row from the table.", answer(null));
		importSample();

		run(view.sourcesColButton::doClick);
		JFrame sources = frame("Sources");
		SourcesPanel sourcesPanel = (SourcesPanel) sources.getContentPane();
		assertEquals(1, sourcesPanel.table.getRowCount());
		click(sourcesPanel.saveButton);
		// The name is given without extension; the await below expects the save to add .bib.
		approve(new File(folder.getRoot(), "refs"));
		File bib = new File(folder.getRoot(), "refs.bib");
		await(bib::exists);
		String bibtex = Files.readString(bib.toPath());
		assertTrue(bibtex, bibtex.startsWith("@article{Sea2011,\n  author = {M. Sea and N. Lake},\n"));
		assertTrue(bibtex, bibtex.contains("  journal = {Mon. Not. R. Astron. Soc.},\n  volume = {411},\n"
				+ "  pages = {1223--1240},\n  year = {2011},\n  doi = {10.1000/mn.2011.1223}\n}"));

		click(view.energyColButton);
		answer("2: H2");
		JFrame colliderEnergy = frame("Energy table - H2 - ");
		click(view.energyColButton);
		answer("1: H2O");
		TablePanel energy = (TablePanel) frame("Energy table - H2O - ").getContentPane();
		int levels = energy.table.getRowCount();
		assertTrue(levels > ((TablePanel) colliderEnergy.getContentPane()).table.getRowCount());
		click(energy.saveButton);
		// newFile creates the file empty, so waiting for a positive length waits for the written
		// table.
		File csv = folder.newFile("energy.csv");
		approve(csv);
		await(() -> csv.length() > 0);
		// One line per energy level plus one more, so levels + 1 lines.
		assertEquals(levels + 1, Files.readAllLines(csv.toPath()).size());

		run(view.rateCoeffButton::doClick);
		TablePanel rates = (TablePanel) frame("Rate coefficients - H2O - pH2 rate coefficients - ").getContentPane();
		// One rate row per collisional transition of the document behind row 0.
		assertEquals(app.colData.get(0).getData().getProcesses().getCollisions().getCollisionalTransitions().size(),
				rates.table.getRowCount());
		// the cell shows the rate as the model holds it
		assertEquals("1.975E-11", rendered(rates.table, 0, 4));
		// Frames are found again by title prefix so each one opened in this test is disposed.
		for (JFrame frame : new JFrame[] { sources, colliderEnergy, frame("Energy table - H2O - "),
				frame("Rate coefficients - ") }) {
			run(frame::dispose);
		}
	}

	@Test
	public void scaleAddsAScaledRowThatExportsAndClears() throws Exception {
		importSample();
		click(view.scaleButton);
		answer("2.5");
		// Waits until the scaled row exists and the scaled summary panel has been made visible.
		await(() -> view.scalColTable.getRowCount() == 1 && view.getScalColSummaryTablePanel().isVisible());
		JFrame scaledRates = frame("Scaled Rate coefficients - (factor = 2.5) - ");
		List<Double> original = rates(app.colData.get(0).getData());
		List<Double> scaled = rates(app.scalColData.get(0).getData());
		assertEquals(original.size(), scaled.size());
		for (int i = 0; i < original.size(); i++) {
			// Each scaled rate must equal 2.5 times its original within a relative tolerance of
			// 1e-9 of the original value.
			assertEquals(original.get(i) * 2.5, scaled.get(i), original.get(i) * 1e-9);
		}
		// Column 0 of the scaled row holds the index of the plain row it came from.
		assertEquals(app.colData.get(0).getIndex(), view.scalColTable.getValueAt(0, 0));

		run(() -> view.scalColTable.setRowSelectionInterval(0, 0));
		click(view.exportScalColButton);
		File scaledFile = new File(folder.getRoot(), "scaled.xml");
		approve(scaledFile);
		await(() -> scaledFile.length() > 0);
		// Exporting the scaled row writes exactly the scaled rates held in scalColData.
		assertEquals(scaled, rates(XsamsIO.readXsams(scaledFile.getPath())));

		run(() -> view.colTable.setRowSelectionInterval(1, 1));
		click(view.exportColButton);
		File rowFile = new File(folder.getRoot(), "row.xml");
		approve(rowFile);
		await(() -> rowFile.length() > 0);
		assertEquals(rates(app.colData.get(1).getData()), rates(XsamsIO.readXsams(rowFile.getPath())));

		// Clear removes the scaled rows from both the table and scalColData.
		run(view.clearScalColButton::doClick);
		assertEquals(0, view.scalColTable.getRowCount());
		assertTrue(app.scalColData.isEmpty());
		run(scaledRates::dispose);
	}
}
