package beltenia.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.apache.log4j.Logger;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.data.NuclearSpinIsomer;
import beltenia.database.DatabaseName;
import beltenia.database.RestrictableName;
import beltenia.io.XsamsIO;
import beltenia.matching.FriendlyException;
import beltenia.registry.RegistryIO;

/**
 * Controls the transitions part of the search panel by interacting with both a
 * <code>SearchTransitionsModel</code> and a <code>SearchView</code> object.
 */
public class SearchController {

	/**
	 * The logger for this class.
	 */
	protected static Logger logger = Logger.getLogger(SearchController.class);

	private SearchTransitionsModel model;
	private SearchView view;

	/**
	 * Creates a <code>SearchController</code> and registers its listeners on the view.
	 *
	 * @param model
	 *            <code>SearchTransitionsModel</code> with which to interact
	 * @param view
	 *            <code>SearchView</code> with which to interact
	 */
	SearchController(SearchTransitionsModel model, SearchView view) {
		this.model = model;
		this.view = view;
		view.addImportListener(new ImportListener());
		view.addFieldTransListener(new FieldListener());
		view.addQueryTransitionsListener(new QueryTransitionsListener());
		view.addCancelTransQueryListener(new CancelQueryTransitionsListener());
		view.addClearTransListener(new ClearListener());
		view.addDatabaseCheckBoxListener(new DatabaseCheckBoxListener());
		view.addNuclearSpinIsomerTransListener(new NuclearSpinIsomerListener());
	}

	/**
	 * Shows a non-error <code>FriendlyException</code> as a message and any other failure as an
	 * error.
	 */
	private void report(Exception e) {
		if (e instanceof FriendlyException && !((FriendlyException) e).isError()) {
			view.showMessage(e.getMessage());
		} else {
			view.showError(e.getMessage());
		}
	}

	/**
	 * @return the restrictables that every checked database supports, or null when none is
	 *         checked
	 */
	static Collection<String> commonRestrictables(SearchView view) {
		Collection<String> restrictables = null;
		for (DatabaseName database : DatabaseName.values()) {
			if (view.getCheck(database)) {
				if (restrictables == null) {
					// a copy, so that retainAll changes no list that RegistryIO holds
					restrictables = new ArrayList<String>(RegistryIO.getRestrictables(database));
				} else {
					restrictables.retainAll(RegistryIO.getRestrictables(database));
				}
			}
		}
		return restrictables;
	}

	/**
	 * <code>KeyListener</code> that copies the text of a transitions field into its criterion.
	 */
	class FieldListener extends KeyAdapter {

		@Override
		public void keyReleased(KeyEvent e) {
			JTextField source = (JTextField) e.getSource();
			if (source.getName().equals("element symbol")) {
				model.setAtomicSymbol(source.getText());
			} else if (source.getName().equals("stoichiometric")) {
				model.setStoichiometricFormula(source.getText());
			} else if (source.getName().equals("inChiKey")) {
				model.setInChiKey(source.getText().toUpperCase());
			}
		}
	}

	/**
	 * <code>ActionListener</code> that imports transitions from the XSAMS file at the entered
	 * path when the "transitions" import choice is selected.
	 */
	class ImportListener implements ActionListener {

		public void actionPerformed(ActionEvent event) {
			if (view.getImportGroup().getSelection().getActionCommand().equals("transitions")) {
				String filePath = view.getFilePath();
				String time = new Timestamp(System.currentTimeMillis()).toString();
				view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				view.disableInput();
				try {
					XSAMSData fileData = XsamsIO.readXsams(filePath);
					if (fileData != null) {
						model.addData(fileData, filePath + " " + time);
						view.updateTransSearchTable(model.getSearchResults());
					}
				} catch (FriendlyException e) {
					report(e);
				} finally {
					view.enableInput();
					view.setCursor(Cursor.getDefaultCursor());
				}
			}
		}
	}

	/**
	 * <code>ActionListener</code> that runs the transitions search in a separate thread.
	 */
	class QueryTransitionsListener implements ActionListener {

		public void actionPerformed(ActionEvent event) {
			view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			view.disableInput();
			new SwingWorker<Void, Void>() {
				private Exception failure;

				@Override
				public Void doInBackground() {
					try {
						model.search();
					} catch (CancellationException e) {
						// CancelQueryTransitionsListener restores the view.
					} catch (Exception e) {
						failure = e;
					}
					return null;
				}

				@Override
				public void done() {
					if (failure != null) {
						report(failure);
					}
					view.enableInput();
					view.setCursor(Cursor.getDefaultCursor());
					view.updateTransSearchTable(model.getSearchResults());
				}
			}.execute();
		}
	}

	/**
	 * <code>ActionListener</code> that cancels the transitions search.
	 */
	class CancelQueryTransitionsListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			try {
				model.cancelSearch();
			} catch (IOException exception) {
				view.showError("Error: '" + exception.getMessage() + "'");
			} finally {
				view.setCursor(Cursor.getDefaultCursor());
				view.enableInput();
			}
			view.updateTransSearchTable(model.getSearchResults());
		}
	}

	/**
	 * <code>ActionListener</code> that empties the transitions results.
	 */
	class ClearListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			model.resetSearchResult();
			view.resetTransSearchResult();
		}
	}

	/**
	 * <code>ActionListener</code> that sets the spin isomer criterion; the empty choice clears
	 * it.
	 */
	class NuclearSpinIsomerListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			try {
				model.setSpin(NuclearSpinIsomer.valueOf(view.getNuclearSpinTransSelection().toUpperCase()));
			} catch (IllegalArgumentException exception) {
				model.setSpin(null);
			}
		}
	}

	/**
	 * <code>ItemListener</code> that updates the selected databases and enables only the
	 * transitions fields that all selected databases support, clearing the criteria of the
	 * others.
	 */
	class DatabaseCheckBoxListener implements ItemListener {

		public void itemStateChanged(ItemEvent e) {
			DatabaseName database = DatabaseName.valueOf(((JCheckBox) e.getItemSelectable()).getActionCommand());
			if (e.getStateChange() == ItemEvent.SELECTED) {
				model.addDatabase(database);
			} else {
				model.removeDatabase(database);
			}

			Collection<String> restrictables = commonRestrictables(view);
			boolean atomSymbol = supports(restrictables, RestrictableName.AtomSymbol);
			boolean stoichiometricFormula = supports(restrictables, RestrictableName.MoleculeStoichiometricFormula);
			boolean inChiKey = supports(restrictables, RestrictableName.InchiKey);
			boolean spin = supports(restrictables, RestrictableName.MoleculeStateNuclearSpinIsomer);
			view.enableElementSymbolTransField(atomSymbol);
			view.enableStoichiometricTransField(stoichiometricFormula);
			view.enableInChiKeyTransField(inChiKey);
			view.enableSpinTransComboBox(spin);
			if (!atomSymbol) {
				model.setAtomicSymbol(null);
			}
			if (!stoichiometricFormula) {
				model.setStoichiometricFormula(null);
			}
			if (!inChiKey) {
				model.setInChiKey(null);
			}
			if (!spin) {
				model.setSpin(null);
				view.resetSpinTransComboBox();
			}
		}

		private boolean supports(Collection<String> restrictables, RestrictableName name) {
			return restrictables != null && restrictables.contains(name.toString());
		}
	}
}
