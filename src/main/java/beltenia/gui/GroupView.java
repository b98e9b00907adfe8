package beltenia.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import beltenia.data.CollisionElementSummary;
import beltenia.data.ElementSummary;
import beltenia.data.ScaledCollisionElementSummary;
import beltenia.data.TransitionElementSummary;

/**
 * The group tab: the transitions, collisions and scaled collisions rows of the searches, refilled
 * from {@link GroupModel} whenever the tab is shown, and the Show and Export buttons.
 */
public class GroupView extends JPanel {

	private static final long serialVersionUID = 1L;

	private final GroupModel model;

	final JTable transTable = table("#", "Species", "Formula", "InChIKey", "Source");
	final JTable colTable = table("#", "Reactants", "Title", "Source");
	final JTable scalColTable = table("#", "Reactants", "Factor", "Title", "Source");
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
		addHierarchyListener(e -> {
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()) {
				updateTables();
			}
		});
	}

	/** A read-only, single-selection table with the given columns. */
	private static JTable table(String... columns) {
		JTable table = new JTable(new DefaultTableModel(columns, 0) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setPreferredScrollableViewportSize(new Dimension(800, 130));
		return table;
	}

	private static JScrollPane section(String title, JTable table) {
		JScrollPane pane = new JScrollPane(table);
		pane.setBorder(BorderFactory.createTitledBorder(title));
		return pane;
	}

	/** Refills the three tables from the current lists; their selections are cleared. */
	void updateTables() {
		DefaultTableModel trans = (DefaultTableModel) transTable.getModel();
		trans.setRowCount(0);
		for (TransitionElementSummary row : model.getTransitions()) {
			ElementSummary species = row.getElementSymmary();
			trans.addRow(new Object[] { row.getIndex(), name(species), species.getStoichiometricFormula(),
					species.getInChIKey(), row.getSource() });
		}
		DefaultTableModel col = (DefaultTableModel) colTable.getModel();
		col.setRowCount(0);
		for (CollisionElementSummary row : model.getCollisions()) {
			col.addRow(new Object[] { row.getIndex(), reactants(row), row.getComment(), row.getSource() });
		}
		DefaultTableModel scalCol = (DefaultTableModel) scalColTable.getModel();
		scalCol.setRowCount(0);
		for (ScaledCollisionElementSummary row : model.getScaledCollisions()) {
			scalCol.addRow(new Object[] { row.getIndex(), reactants(row), row.getScalar(), row.getComment(),
					row.getSource() });
		}
	}

	private static String reactants(CollisionElementSummary row) {
		StringBuilder names = new StringBuilder();
		for (ElementSummary reactant : row.getReactants()) {
			names.append(names.length() == 0 ? "" : " + ").append(name(reactant));
		}
		return names.toString();
	}

	private static String name(ElementSummary species) {
		return species.getOrdinaryStructuralFormulaValue() != null ? species.getOrdinaryStructuralFormulaValue()
				: species.getStoichiometricFormula();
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
