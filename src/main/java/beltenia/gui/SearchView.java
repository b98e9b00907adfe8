/*
 * Builds every component of the search window as a package-visible field, so the controllers in
 * this package can reach them, and lays the components out in the constructor. The class also
 * offers listener hooks, getters and table fillers. One list, inputs, is shared: the constructor's
 * checkbox loop and row() fill it, and setInputEnabled toggles it as a unit, always setting the
 * two Cancel buttons to the opposite state. Criterion fields and spin combos are left out of that
 * list, so they keep whatever state the enable... methods last gave them. The tables are filled by
 * fillTransitions and fillCollisions, which clear the model and then rebuild it from a result
 * list.
 */
package beltenia.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import beltenia.data.CollisionElementSummary;
import beltenia.data.ElementSummary;
import beltenia.data.ScaledCollisionElementSummary;
import beltenia.data.TransitionElementSummary;
import beltenia.database.DatabaseName;

/**
 * The search window: the database checkboxes, the import row, the transitions criteria and
 * results, the collision target and collider criteria and results, and the scaled results. It
 * only holds components; SearchController, SearchCollisionsController and
 * SearchScaledCollisionsController register the listeners.
 */
public class SearchView extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Choices of the spin isomer combo boxes; the empty one means no restriction. */
	private static final String[] SPINS = { "", "ortho", "para" };

	/**
	 * An EnumMap iterates in DatabaseName declaration order, so the checkboxes appear, and receive
	 * listeners, in that order; the constructor adds exactly one checkbox per constant.
	 */
	final Map<DatabaseName, JCheckBox> databaseChecks = new EnumMap<DatabaseName, JCheckBox>(DatabaseName.class);

	final JTextField filePathField = new JTextField(30);
	final JButton browseButton = new JButton("Browse...");
	final JRadioButton importTransitionsRadio = new JRadioButton("Transitions", true);
	final JRadioButton importCollisionsRadio = new JRadioButton("Collisions");
	/**
	 * Private so that only getImportGroup exposes it; the action commands set in the constructor
	 * are what the group's selected button model reports.
	 */
	private final ButtonGroup importGroup = new ButtonGroup();
	final JButton importButton = new JButton("Import");

	final JTextField elementSymbolTransField = field("element symbol");
	final JTextField stoichiometricTransField = field("stoichiometric");
	final JTextField inChiKeyTransField = field("inChiKey");
	final JComboBox<String> spinTransCombo = spinCombo();
	final JButton searchTransButton = new JButton("Search");
	final JButton cancelTransButton = new JButton("Cancel");
	final JButton clearTransButton = new JButton("Clear");
	final JTable transTable = table("#", "Species", "Formula", "InChIKey", "Source");

	final JTextField elementSymbolTargetField = field("target element symbol");
	final JTextField stoichiometricTargetField = field("target stoichiometric");
	final JTextField inChiKeyTargetField = field("targetInChiKey");
	final JComboBox<String> spinTargetCombo = spinCombo();
	final JTextField elementSymbolColliderField = field("collider element symbol");
	final JTextField stoichiometricColliderField = field("collider stoichiometric");
	final JTextField inChiKeyColliderField = field("collider inChiKey");
	final JComboBox<String> spinColliderCombo = spinCombo();
	final JButton searchColButton = new JButton("Search");
	final JButton cancelColButton = new JButton("Cancel");
	final JButton clearColButton = new JButton("Clear");
	final JButton sourcesColButton = new JButton("Sources");
	final JButton energyColButton = new JButton("Energy");
	final JButton rateCoeffButton = new JButton("Rate coefficients");
	final JButton scaleButton = new JButton("Scale");
	final JButton exportColButton = new JButton("Export");
	final JTable colTable = table("#", "Reactants", "Title", "Source");

	final JButton clearScalColButton = new JButton("Clear");
	final JButton exportScalColButton = new JButton("Export");
	final JTable scalColTable = table("#", "Reactants", "Title", "Source");
	/**
	 * Wraps the titled scaled section; the constructor hides it, and a caller shows it through
	 * getScalColSummaryTablePanel.
	 */
	private final JPanel scalColSummaryTablePanel = new JPanel(new BorderLayout());

	/** Components that are disabled while a search or an import runs. */
	private final List<JComponent> inputs = new ArrayList<JComponent>();

	/**
	 * Field initializers run before this body, so inputs already exists when the checkbox loop and
	 * the row() calls below add to it.
	 */
	public SearchView() {
		super(new BorderLayout());
		JPanel databases = row("Databases:");
		for (DatabaseName name : DatabaseName.values()) {
			JCheckBox check = new JCheckBox(name.toString());
			// The action command is the same text as the label, so a listener can map the checkbox
			// back to its DatabaseName through toString.
			check.setActionCommand(name.toString());
			databaseChecks.put(name, check);
			databases.add(check);
			inputs.add(check);
		}
		// These commands are the strings a caller reads from the import group's selection to
		// choose between importing transitions and collisions.
		importTransitionsRadio.setActionCommand("transitions");
		importCollisionsRadio.setActionCommand("collisions");
		importGroup.add(importTransitionsRadio);
		importGroup.add(importCollisionsRadio);
		JPanel top = new JPanel(new BorderLayout());
		top.add(databases, BorderLayout.NORTH);
		// Strings become labels, so "as" reads between the Browse button and the two radio
		// buttons.
		top.add(row("XSAMS file:", filePathField, browseButton, "as", importTransitionsRadio, importCollisionsRadio,
				importButton), BorderLayout.SOUTH);
		add(top, BorderLayout.NORTH);

		JPanel transitions = section("Radiative transitions",
				row("Atom symbol:", elementSymbolTransField, "Stoichiometric formula:", stoichiometricTransField,
						"InChIKey:", inChiKeyTransField, "Spin isomer:", spinTransCombo),
				row(searchTransButton, cancelTransButton, clearTransButton), transTable);
		// Target and collider criteria sit on two separate rows, each with its own spin combo,
		// above a single button row that is registered in inputs.
		JPanel collisions = section("Collisions",
				row("Target atom symbol:", elementSymbolTargetField, "Stoichiometric formula:", stoichiometricTargetField,
						"InChIKey:", inChiKeyTargetField, "Spin isomer:", spinTargetCombo),
				row("Collider atom symbol:", elementSymbolColliderField, "Stoichiometric formula:",
						stoichiometricColliderField, "InChIKey:", inChiKeyColliderField, "Spin isomer:", spinColliderCombo),
				row(searchColButton, cancelColButton, clearColButton, sourcesColButton, energyColButton, rateCoeffButton,
						scaleButton, exportColButton), colTable);
		// The section is added without a constraint, so BorderLayout puts it at CENTER and it
		// fills the wrapper panel.
		scalColSummaryTablePanel.add(section("Scaled rate coefficients", row(clearScalColButton, exportScalColButton),
				scalColTable));
		scalColSummaryTablePanel.setVisible(false);

		Box center = Box.createVerticalBox();
		center.add(transitions);
		center.add(collisions);
		center.add(scalColSummaryTablePanel);
		add(center, BorderLayout.CENTER);
		// Both Cancel buttons start disabled to match the enabled inputs; setInputEnabled keeps
		// them opposite from then on.
		cancelTransButton.setEnabled(false);
		cancelColButton.setEnabled(false);
	}

	/** A criterion field, disabled until a database that supports it is checked. */
	private static JTextField field(String name) {
		JTextField field = new JTextField(8);
		field.setName(name);
		field.setEnabled(false);
		return field;
	}

	private static JComboBox<String> spinCombo() {
		// Index 0 is the empty choice, which resetSpin...ComboBox selects to lift the restriction;
		// the prototype "ortho" is the longest choice, so it sets the box width.
		JComboBox<String> combo = new JComboBox<String>(SPINS);
		combo.setPrototypeDisplayValue("ortho");
		combo.setEnabled(false);
		return combo;
	}

	/** A read-only, single-selection table with the given columns; also used by the group tab. */
	static JTable table(String... columns) {
		// The model starts with zero rows; returning false from isCellEditable for every cell
		// means a double click never opens an editor.
		JTable table = new JTable(new DefaultTableModel(columns, 0) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Column 0 is the "#" index column in every table built in this file, capped at 40 pixels
		// so the text columns get the width.
		table.getColumnModel().getColumn(0).setMaxWidth(40);
		table.setPreferredScrollableViewportSize(new Dimension(800, 110));
		return table;
	}

	/** A row of components; strings become labels and buttons other than Cancel join the inputs. */
	private JPanel row(Object... items) {
		// Every non-String item must be a Component, or the cast below throws ClassCastException.
		JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
		for (Object item : items) {
			if (item instanceof String) {
				row.add(new JLabel((String) item));
			} else {
				row.add((Component) item);
				// The Cancel buttons are excluded by identity so they stay usable while
				// disableInput runs. For example, row(searchTransButton, cancelTransButton,
				// clearTransButton) registers Search and Clear but not Cancel; text fields and
				// combos are never registered.
				if (item instanceof JButton && item != cancelTransButton && item != cancelColButton) {
					inputs.add((JButton) item);
				}
			}
		}
		return row;
	}

	/** A titled panel of rows above a scrolled table. */
	private static JPanel section(String title, Object... rowsAndTable) {
		JPanel rows = new JPanel();
		rows.setLayout(new BoxLayout(rows, BoxLayout.Y_AXIS));
		JPanel section = new JPanel(new BorderLayout());
		// A JTable goes into a scroll pane at CENTER; every other item is stacked top to bottom in
		// the NORTH panel, in argument order.
		for (Object item : rowsAndTable) {
			if (item instanceof JTable) {
				section.add(new JScrollPane((JTable) item), BorderLayout.CENTER);
			} else {
				rows.add((Component) item);
			}
		}
		section.add(rows, BorderLayout.NORTH);
		section.setBorder(BorderFactory.createTitledBorder(title));
		return section;
	}

	/** Shows one row per collision title: index, reactants, title and source. */
	static void fillCollisions(JTable table, List<? extends CollisionElementSummary> results) {
		// The cast holds for tables built by table(). setRowCount(0) drops the old rows first, so
		// a null list leaves the table empty, which is how the reset methods clear it.
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		model.setRowCount(0);
		if (results != null) {
			for (CollisionElementSummary result : results) {
				// Rows follow the list order, and the four values must match the four headers "#",
				// "Reactants", "Title", "Source".
				model.addRow(new Object[] { result.getIndex(), reactants(result), result.getComment(), result.getSource() });
			}
		}
	}

	/** Shows one row per radiating species: index, species, formula, InChIKey and source. */
	static void fillTransitions(JTable table, List<TransitionElementSummary> results) {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		model.setRowCount(0);
		if (results != null) {
			for (TransitionElementSummary result : results) {
				// The species column uses name(), so it shows the structural formula when one is
				// present; the formula column always shows the stoichiometric formula.
				ElementSummary species = result.getElementSummary();
				model.addRow(new Object[] { result.getIndex(), name(species), species.getStoichiometricFormula(),
						species.getInChIKey(), result.getSource() });
			}
		}
	}

	/** @return the names of a row's reactants, joined by " + " */
	static String reactants(CollisionElementSummary result) {
		StringBuilder reactants = new StringBuilder();
		for (ElementSummary reactant : result.getReactants()) {
			// The separator is added only once the builder holds text, so reactants "CO" and "H2"
			// give "CO + H2"; an empty reactant list gives "".
			reactants.append(reactants.length() == 0 ? "" : " + ").append(name(reactant));
		}
		return reactants.toString();
	}

	private static String name(ElementSummary species) {
		// Falls back to the stoichiometric formula only when the ordinary structural formula value
		// is null.
		return species.getOrdinaryStructuralFormulaValue() != null ? species.getOrdinaryStructuralFormulaValue()
				: species.getStoichiometricFormula();
	}

	/** Enables a criterion field; a disabled field loses its text. */
	private static void enable(JComponent field, boolean enabled) {
		field.setEnabled(enabled);
		// Only text fields are cleared here; a disabled combo keeps its selection, which callers
		// reset separately with resetSpin...ComboBox.
		if (!enabled && field instanceof JTextField) {
			((JTextField) field).setText("");
		}
	}

	public void showMessage(String message) {
		// showMessageDialog is modal and blocks the calling thread until the dialog is dismissed,
		// centred over this panel.
		JOptionPane.showMessageDialog(this, message, "Information", JOptionPane.INFORMATION_MESSAGE);
	}

	public void showError(String message) {
		JOptionPane.showMessageDialog(this, message, "Error", JOptionPane.ERROR_MESSAGE);
	}

	/** Enables the buttons and checkboxes again and disables Cancel, after a search or import. */
	public void enableInput() {
		setInputEnabled(true);
	}

	/** Disables the buttons and checkboxes while a search or an import runs; only Cancel stays usable. */
	public void disableInput() {
		setInputEnabled(false);
	}

	private void setInputEnabled(boolean enabled) {
		// The inputs list holds every database checkbox and every button built through row()
		// except the two Cancels. For example, after disableInput, Search and Import are disabled
		// while both Cancel buttons are enabled.
		for (JComponent input : inputs) {
			input.setEnabled(enabled);
		}
		cancelTransButton.setEnabled(!enabled);
		cancelColButton.setEnabled(!enabled);
	}

	// database checkboxes and import row

	public void addDatabaseCheckBoxListener(ItemListener listener) {
		// One listener instance is added to every checkbox, so it fires for each checkbox's change
		// and must tell them apart through the event's source.
		for (JCheckBox check : databaseChecks.values()) {
			check.addItemListener(listener);
		}
	}

	/** @return whether the checkbox of the database is checked */
	public boolean getCheck(DatabaseName database) {
		// Every constant has a checkbox from the constructor; a null database makes get return
		// null, and isSelected then throws NullPointerException.
		return databaseChecks.get(database).isSelected();
	}

	public void addBrowseListener(ActionListener listener) {
		browseButton.addActionListener(listener);
	}

	public void addImportListener(ActionListener listener) {
		importButton.addActionListener(listener);
	}

	/** @return the group of the "transitions" and "collisions" import choices */
	public ButtonGroup getImportGroup() {
		return importGroup;
	}

	public String getFilePath() {
		return filePathField.getText();
	}

	public void setFilePath(String path) {
		filePathField.setText(path);
	}

	// transitions

	public void addFieldTransListener(KeyListener listener) {
		elementSymbolTransField.addKeyListener(listener);
		stoichiometricTransField.addKeyListener(listener);
		inChiKeyTransField.addKeyListener(listener);
	}

	public void addNuclearSpinIsomerTransListener(ActionListener listener) {
		spinTransCombo.addActionListener(listener);
	}

	public String getNuclearSpinTransSelection() {
		// Returns one of the SPINS strings; "" means no spin restriction.
		return (String) spinTransCombo.getSelectedItem();
	}

	public void addQueryTransitionsListener(ActionListener listener) {
		searchTransButton.addActionListener(listener);
	}

	public void addCancelTransQueryListener(ActionListener listener) {
		cancelTransButton.addActionListener(listener);
	}

	public void addClearTransListener(ActionListener listener) {
		clearTransButton.addActionListener(listener);
	}

	public void enableElementSymbolTransField(boolean enabled) {
		enable(elementSymbolTransField, enabled);
	}

	public void enableStoichiometricTransField(boolean enabled) {
		enable(stoichiometricTransField, enabled);
	}

	public void enableInChiKeyTransField(boolean enabled) {
		enable(inChiKeyTransField, enabled);
	}

	public void enableSpinTransComboBox(boolean enabled) {
		enable(spinTransCombo, enabled);
	}

	public void resetSpinTransComboBox() {
		// Index 0 is the empty choice, so this removes the transitions spin restriction.
		spinTransCombo.setSelectedIndex(0);
	}

	public void updateTransSearchTable(List<TransitionElementSummary> results) {
		fillTransitions(transTable, results);
	}

	public void resetTransSearchResult() {
		// A null list makes fillTransitions only clear the rows.
		updateTransSearchTable(null);
	}

	// collisions

	public void addFieldColListener(KeyListener listener) {
		// All six target and collider text fields share the one key listener; the two spin combos
		// take their own action listeners below.
		for (JTextField field : new JTextField[] { elementSymbolTargetField, stoichiometricTargetField,
				inChiKeyTargetField, elementSymbolColliderField, stoichiometricColliderField, inChiKeyColliderField }) {
			field.addKeyListener(listener);
		}
	}

	public void addNuclearSpinIsomerTargetListener(ActionListener listener) {
		spinTargetCombo.addActionListener(listener);
	}

	public void addNuclearSpinIsomerColliderListener(ActionListener listener) {
		spinColliderCombo.addActionListener(listener);
	}

	public String getNuclearSpinTargetSelection() {
		return (String) spinTargetCombo.getSelectedItem();
	}

	public String getNuclearSpinColliderSelection() {
		return (String) spinColliderCombo.getSelectedItem();
	}

	public void addQueryCollisionsListener(ActionListener listener) {
		searchColButton.addActionListener(listener);
	}

	public void addCancelColQueryListener(ActionListener listener) {
		cancelColButton.addActionListener(listener);
	}

	public void addClearColListener(ActionListener listener) {
		clearColButton.addActionListener(listener);
	}

	public void addSourcesColListener(ActionListener listener) {
		sourcesColButton.addActionListener(listener);
	}

	public void addEnergyColListener(ActionListener listener) {
		energyColButton.addActionListener(listener);
	}

	public void addRateCoeffListener(ActionListener listener) {
		rateCoeffButton.addActionListener(listener);
	}

	public void addScaleRateCoeffListener(ActionListener listener) {
		scaleButton.addActionListener(listener);
	}

	public void addExportColListener(ActionListener listener) {
		exportColButton.addActionListener(listener);
	}

	public void addColResultsTableModelListener(TableModelListener listener) {
		// The listener fires once for the clearing when rows existed, and then once per added row,
		// so a single fill produces several events.
		colTable.getModel().addTableModelListener(listener);
	}

	public void enableElementSymbolColTargetField(boolean enabled) {
		enable(elementSymbolTargetField, enabled);
	}

	public void enableElementSymbolColColliderField(boolean enabled) {
		enable(elementSymbolColliderField, enabled);
	}

	public void enableStoichiometricColTargetTextField(boolean enabled) {
		enable(stoichiometricTargetField, enabled);
	}

	public void enableStoichiometricColColliderTextField(boolean enabled) {
		enable(stoichiometricColliderField, enabled);
	}

	public void enableInChiKeyColTargetTextField(boolean enabled) {
		enable(inChiKeyTargetField, enabled);
	}

	public void enableInChiKeyColColliderTextField(boolean enabled) {
		enable(inChiKeyColliderField, enabled);
	}

	public void enableSpinColTargetComboBox(boolean enabled) {
		enable(spinTargetCombo, enabled);
	}

	public void enableSpinColColliderComboBox(boolean enabled) {
		enable(spinColliderCombo, enabled);
	}

	public void resetSpinColTargetComboBox() {
		spinTargetCombo.setSelectedIndex(0);
	}

	public void resetSpinColColliderComboBox() {
		spinColliderCombo.setSelectedIndex(0);
	}

	/** @return the selected row of the collisions table, or -1 */
	public int getSelectedColSearchTableRow() {
		// getSelectedRow returns a view index, which matches the model row because table() sets no
		// row sorter.
		return colTable.getSelectedRow();
	}

	/** Shows one row per collision title: index, reactants, title and source. */
	public void updateColSearchTable(List<CollisionElementSummary> results) {
		fillCollisions(colTable, results);
	}

	public void resetColSearchResult() {
		// Passing null clears the rows without adding any.
		fillCollisions(colTable, null);
	}

	// scaled collisions

	/** @return the panel of the scaled results, hidden until the first scaling */
	public JPanel getScalColSummaryTablePanel() {
		return scalColSummaryTablePanel;
	}

	public void addClearScalColListener(ActionListener listener) {
		clearScalColButton.addActionListener(listener);
	}

	public void addExportScalColListener(ActionListener listener) {
		exportScalColButton.addActionListener(listener);
	}

	public void addScalColResultsTableModelListener(TableModelListener listener) {
		// Like the collisions table listener, this fires for the clearing and for each row that a
		// fill adds.
		scalColTable.getModel().addTableModelListener(listener);
	}

	/** @return the selected row of the scaled results table, or -1 */
	public int getSelectedScalColSearchTableRow() {
		return scalColTable.getSelectedRow();
	}

	public void updateScalColSearchTable(List<ScaledCollisionElementSummary> results) {
		// fillCollisions accepts any subtype of CollisionElementSummary, so the scaled results
		// reuse the same four columns as the collisions table.
		fillCollisions(scalColTable, results);
	}

	public void resetScaledColSearchResult() {
		fillCollisions(scalColTable, null);
	}
}
