package beltenia.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import beltenia.data.ScaledCollisionElementSummary;

/**
 * The group tab: the transitions, collisions and scaled collisions rows of the searches, refilled
 * from {@link GroupModel} whenever the tab is shown, and the Show and Export buttons.
 */
public class GroupView extends JPanel {

	private static final long serialVersionUID = 1L;

	private final GroupModel model;

	final JTable transTable = SearchView.table("#", "Species", "Formula", "InChIKey", "Source");
	final JTable colTable = SearchView.table("#", "Reactants", "Title", "Source");
	final JTable scalColTable = SearchView.table("#", "Reactants", "Factor", "Title", "Source");
	final JButton showButton = new JButton("Show");
	final JButton exportButton = new JButton("Export");

	/**
	 * @param model
	 *            the rows shown in the tables
	 */
	GroupView(GroupModel model) {
		super(new BorderLayout());
		this.model = model;
		Box center = Box.createVerticalBox();
		center.add(section("Einstein coefficients (radiative transitions)", transTable));
		center.add(section("Rate coefficients (collisions)", colTable));
		center.add(section("Scaled rate coefficients", scalColTable));
		add(center, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(showButton);
		buttons.add(exportButton);
		add(buttons, BorderLayout.SOUTH);
		addHierarchyListener(new ShowingListener());
	}

	/**
	 * <code>HierarchyListener</code> that refills the tables whenever the tab is shown.
	 */
	class ShowingListener implements HierarchyListener {

		public void hierarchyChanged(HierarchyEvent e) {
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()) {
				updateTables();
			}
		}
	}

	private static JScrollPane section(String title, JTable table) {
		JScrollPane pane = new JScrollPane(table);
		pane.setBorder(BorderFactory.createTitledBorder(title));
		return pane;
	}

	/** Refills the three tables from the current lists; their selections are cleared. */
	void updateTables() {
		SearchView.fillTransitions(transTable, model.getTransitions());
		SearchView.fillCollisions(colTable, model.getCollisions());
		DefaultTableModel scalCol = (DefaultTableModel) scalColTable.getModel();
		scalCol.setRowCount(0);
		for (ScaledCollisionElementSummary row : model.getScaledCollisions()) {
			scalCol.addRow(new Object[] { row.getIndex(), SearchView.reactants(row), row.getScalar(), row.getComment(),
					row.getSource() });
		}
	}

	public void addShowSelectionListener(ActionListener listener) {
		showButton.addActionListener(listener);
	}

	public void addExportListener(ActionListener listener) {
		exportButton.addActionListener(listener);
	}

	public void addColTablesListener(MouseListener listener) {
		colTable.addMouseListener(listener);
	}

	public void addScalColTablesListener(MouseListener listener) {
		scalColTable.addMouseListener(listener);
	}

	/** @return the selected transitions row, or -1 */
	public int getEinsteinCoefSelection() {
		return transTable.getSelectedRow();
	}

	/** @return the selected collisions row, or -1 */
	public int getRateCoefSelection() {
		return colTable.getSelectedRow();
	}

	/** @return the selected scaled collisions row, or -1 */
	public int getScaledRateCoefSelection() {
		return scalColTable.getSelectedRow();
	}

	public void clearColSelection() {
		colTable.clearSelection();
	}

	public void clearScalColSelection() {
		scalColTable.clearSelection();
	}
}
