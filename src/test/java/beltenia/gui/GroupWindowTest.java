/*
 * Drives the group tab of a MainApp started with the transitions and collisions sample files,
 * working the windows from the test thread through the Gui helpers. Each test selects rows in the
 * Einstein, plain collision and scaled collision tables, then clicks Show or Export and checks the
 * message, the CombinationPanel window or the file written. All tests share one static app, so
 * rows added by the Scale button or by addData stay for later tests; the tests therefore find rows
 * by index from the end or pick them explicitly. Each file save ends with an empty task on the
 * event dispatch thread before the file is read.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.io.FileIO;
import beltenia.io.XsamsIO;

/**
 * The group tab as MainApp wires it, started with the two sample documents: Show, the exclusive
 * collision tables, Export and the Radex file of the combination window.
 */
public class GroupWindowTest {

	/**
	 * Message expected when Show or Export runs without a selected Einstein row and a selected
	 * plain or scaled collision row.
	 */
	private static final String NO_DATA = "There is no data for both Einstein and rate coefficients.  Can not try to merge information.";

	/**
	 * Shared by every test; built on the event dispatch thread in start() and only touched through
	 * edt or run afterwards.
	 */
	private static MainApp app;
	private static GroupView group;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		// The two sample files are passed as file URIs, so MainApp loads them at startup rather
		// than through a search.
		String[] urls = { new File(SearchTransitionsTest.TRANSITIONS).toURI().toString(),
				new File(SearchTransitionsTest.COLLISIONS).toURI().toString() };
		app = edt(() -> new MainApp(urls));
		group = app.groupView;
		run(() -> app.frame.setVisible(true));
	}

	@AfterClass
	public static void stop() throws Exception {
		run(() -> {
			// Disposes every window, including combination frames and dialogs a failed test left
			// open, not just the main frame.
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
	}

	/** Shows the search tab, then the group tab, as a user switching tabs. */
	private static void showGroupTab() throws Exception {
		run(() -> {
			app.tabs.setSelectedIndex(0);
			app.tabs.setSelectedIndex(1);
		});
	}

	/** Clicks a row as the mouse does: press, release and click on its first cell. */
	private static void clickRow(JTable table, int row) throws Exception {
		run(() -> {
			// Presses at 2 pixels inside the first cell so the point lands within the cell and not
			// on its border.
			Rectangle cell = table.getCellRect(row, 0, true);
			// Real mouse events reach the table's mouse listeners, which a selection set in code
			// does not; the clearing of the other collision table checked below depends on that.
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
				table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), 0, cell.x + 2, cell.y + 2, 1,
						false, MouseEvent.BUTTON1));
			}
		});
	}

	/** Clicks Show and returns the combination window it opens. */
	private static CombinationPanel show() throws Exception {
		run(group.showButton::doClick);
		// Polls until a showing frame holds a CombinationPanel; each test closes the panel it got,
		// so a later call does not find an earlier window.
		return await(() -> {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JFrame
						&& ((JFrame) window).getContentPane() instanceof CombinationPanel) {
					return (CombinationPanel) ((JFrame) window).getContentPane();
				}
			}
			return null;
		});
	}

	private static void close(CombinationPanel panel) throws Exception {
		run(() -> ((JFrame) panel.getTopLevelAncestor()).dispose());
	}

	@Test
	public void showCombinesTheSelectedRowsAndSavesRadex() throws Exception {
		// a scaled row through the Scale button (factor 2) of the search tab
		run(() -> app.searchView.colTable.setRowSelectionInterval(0, 0));
		// The Scale dialog is modal, so the click is queued and answer fills in the factor 2 from
		// the test thread.
		click(app.searchView.scaleButton);
		answer("2");
		JFrame scaled = frame("Scaled Rate coefficients");
		run(scaled::dispose);
		showGroupTab();
		// the scaled row is the last one (the other test may add one too)
		int last = app.scalColData.size() - 1;
		// The scaled table has last + 1 rows, that is every entry of scalColData, since the group
		// tab lists them all.
		assertEquals(List.of(3, 3, last + 1), edt(() -> List.of(group.transTable.getRowCount(),
				group.colTable.getRowCount(), group.scalColTable.getRowCount())));
		assertEquals("H2S", edt(() -> group.transTable.getValueAt(1, 1)));

		click(group.showButton);
		// Nothing has been selected in the group tables yet in this test, so Show reports NO_DATA.
		assertEquals(NO_DATA, answer(null));
		run(() -> {
			group.transTable.setRowSelectionInterval(1, 1);
			group.colTable.setRowSelectionInterval(0, 0);
		});
		click(group.showButton);
		// Row 1 of the Einstein table is H2S, while collision row 0 is for another target, so Show
		// refuses to combine them.
		assertEquals("The radiating species and the collision target are different species.", answer(null));

		// a click in one collision table clears the other
		run(() -> group.transTable.setRowSelectionInterval(0, 0));
		clickRow(group.scalColTable, last);
		// -1 means no row in the plain collision table; the scaled table keeps the clicked row.
		assertEquals(List.of(-1, last), edt(() -> List.of(group.getRateCoefSelection(), group.getScaledRateCoefSelection())));
		CombinationPanel panel = show();
		// Worked value: the scaled row doubles the first plain rate checked below, 2 × 1.975e-11 =
		// 3.95e-11, and keeps its levels 3 and 1.
		assertEquals(List.of("3", "1", 3.95e-11), edt(() -> List.of(panel.rateTable.getValueAt(0, 0),
				panel.rateTable.getValueAt(0, 1), panel.rateTable.getValueAt(0, 4))));
		// Closing lets the next show() call find only the new window.
		close(panel);

		clickRow(group.colTable, 0);
		assertEquals(List.of(0, -1), edt(() -> List.of(group.getRateCoefSelection(), group.getScaledRateCoefSelection())));
		CombinationPanel plain = show();
		// the pH2 rate of CH2O-2 (J Ka Kc = 1 1 1) to CH2O-1 (0 0 0) is between levels 3 and 1, as
		// the first line 3 -> 1 of the Einstein coefficients
		assertEquals(List.of(12, 10, 9, 2), edt(() -> List.of(plain.energyTable.getRowCount(),
				plain.einsteinTable.getRowCount(), plain.rateTable.getRowCount(), plain.colliderEnergyTable.getRowCount())));
		assertEquals(List.of("3", "1", 1.975e-11, "3", "1"), edt(() -> List.of(plain.rateTable.getValueAt(0, 0),
				plain.rateTable.getValueAt(0, 1), plain.rateTable.getValueAt(0, 4), plain.einsteinTable.getValueAt(0, 0),
				plain.einsteinTable.getValueAt(0, 1))));
		assertEquals(List.of(3, 1, 1, 1, 1, 0, 0, 0), edt(() -> List.of(plain.energyTable.getValueAt(2, 0),
				plain.energyTable.getValueAt(2, 3), plain.energyTable.getValueAt(2, 4), plain.energyTable.getValueAt(2, 5),
				plain.energyTable.getValueAt(0, 0), plain.energyTable.getValueAt(0, 3), plain.energyTable.getValueAt(0, 4),
				plain.energyTable.getValueAt(0, 5))));
		assertEquals(List.of(118.5, 9.375), edt(() -> List.of(plain.colliderEnergyTable.getValueAt(1, 1),
				plain.partitionTable.getValueAt(0, 0))));

		File radex = new File(folder.getRoot(), "h2o.dat");
		click(plain.radexButton);
		approve(radex);
		// Returns only once the event dispatch thread has run what was queued before it, so the
		// file is read after the save the approval started.
		run(() -> {
		});
		List<String> lines = Files.readAllLines(radex.toPath());
		// Each count follows on the line after its FileIO header, matching the 12 levels, 10 lines
		// and 9 collisions shown in the tables.
		assertEquals("  12", lines.get(lines.indexOf(FileIO.NUM_ENERGY) + 1));
		assertEquals("  10", lines.get(lines.indexOf(FileIO.NUM_TRANS) + 1));
		assertEquals("  9", lines.get(lines.indexOf(FileIO.NUM_COL_TRANS) + 1));
		// First collision line: number 1, from level 3 to level 1, then its rates starting with
		// the 1.975E-11 shown in the rate table.
		assertEquals("      1\t   3\t   1\t 1.975E-11  2.599E-11    3.2E-11   3.94E-11 ",
				lines.get(lines.indexOf(FileIO.TRANS_RATE) + 1));
		close(plain);
	}

	@Test
	public void showSavesAndExportsCarbonWithHelium() throws Exception {
		showGroupTab();
		run(() -> {
			// Row 2 of both tables is the C and He pair; clearing the scaled table leaves only the
			// plain collision row selected.
			group.transTable.setRowSelectionInterval(2, 2);
			group.colTable.setRowSelectionInterval(2, 2);
			group.scalColTable.clearSelection();
		});
		CombinationPanel panel = show();
		assertEquals(List.of(3, 2, 3, 1), edt(() -> List.of(panel.energyTable.getRowCount(),
				panel.einsteinTable.getRowCount(), panel.rateTable.getRowCount(), panel.colliderEnergyTable.getRowCount())));
		// the document's MHz in GHz, and the Einstein A as the model holds it
		assertEquals(List.of("frequency [GHz]", "492.1607", "7.88E-8"), List.of(edt(() -> panel.einsteinTable.getColumnName(2)),
				rendered(panel.einsteinTable, 0, 2), rendered(panel.einsteinTable, 0, 3)));

		File radex = new File(folder.getRoot(), "c.dat");
		click(panel.radexButton);
		approve(radex);
		run(() -> {
		});
		List<String> lines = Files.readAllLines(radex.toPath());
		assertEquals(List.of("  C", FileIO.MASS, "  12", FileIO.NUM_ENERGY, "  3"), lines.subList(1, 6));
		assertEquals("  2\t         16.4\t 3.0\t1.0_even", lines.get(8));
		// The line count 2 matches the two Einstein rows; the one line goes from level 2 to 1 with
		// the same A and GHz frequency the table renders.
		assertEquals(List.of("  2", FileIO.TRANS, "   1\t  2\t  1\t         7.88E-8\t        492.1607\t            16.4"),
				lines.subList(lines.indexOf(FileIO.NUM_TRANS) + 1, lines.indexOf(FileIO.NUM_TRANS) + 4));
		assertEquals("  3", lines.get(lines.indexOf(FileIO.NUM_COL_TRANS) + 1));
		close(panel);

		File file = new File(folder.getRoot(), "carbon.xml");
		// Export writes the same selection as XSAMS; the merged document holds the 2 radiative and
		// 3 collisional transitions of the panel.
		click(group.exportButton);
		approve(file);
		run(() -> {
		});
		XSAMSData merged = XsamsIO.readXsams(file.getAbsolutePath());
		assertEquals("Data merged by BELTENIA.", merged.getComments());
		assertEquals(List.of(2, 3), List.of(merged.getProcesses().getRadiative().getRadiativeTransitions().size(),
				merged.getProcesses().getCollisions().getCollisionalTransitions().size()));
	}

	@Test
	public void exportWritesTheMergedDocument() throws Exception {
		edt(() -> {
			// Adds a scaled entry from plain row 1 so scaled row 0 exists even when this test runs
			// before the one that uses Scale.
			app.scalModel.addData(app.colData.get(1).getData(), "scaled", 1, 2);
			return null;
		});
		showGroupTab();
		// Export reads the plain collision table only
		run(() -> {
			group.transTable.setRowSelectionInterval(0, 0);
			group.scalColTable.setRowSelectionInterval(0, 0);
		});
		click(group.exportButton);
		assertEquals(NO_DATA, answer(null));

		File file = new File(folder.getRoot(), "merged.xml");
		run(() -> group.colTable.setRowSelectionInterval(1, 1));
		// a file that cannot be written is an error shown to the user
		click(group.exportButton);
		// The missing subfolder does not exist in the temporary folder, so the write fails and the
		// error pane appears instead of a file.
		approve(new File(folder.getRoot(), "missing/merged.xml"));
		assertEquals(JOptionPane.ERROR_MESSAGE, Gui.pane().getMessageType());
		answer(null);
		click(group.exportButton);
		approve(file);
		run(() -> {
		});
		XSAMSData merged = XsamsIO.readXsams(file.getAbsolutePath());
		assertEquals("Data merged by BELTENIA.", merged.getComments());
		// 10 radiative transitions, as the 10 Einstein lines of Einstein row 0 shown in the first
		// test.
		assertEquals(10, merged.getProcesses().getRadiative().getRadiativeTransitions().size());
		List<CollisionalTransitionType> collisions = merged.getProcesses().getCollisions().getCollisionalTransitions();
		assertEquals(9, collisions.size());
		// Every merged collision keeps the oH2 comment of plain row 1 and refers its first
		// reactant to a state.
		for (CollisionalTransitionType collision : collisions) {
			assertEquals("H2O - oH2 rate coefficients", collision.getComments());
			assertTrue(collision.getReactants().get(0).getStateRef() != null);
		}
	}
}
