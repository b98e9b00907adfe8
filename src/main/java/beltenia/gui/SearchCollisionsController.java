/*
 * Connects a Swing search panel for collision data to two models: each listener registered in the
 * constructor reads input from the view, pushes it into the collision model or the scaled model,
 * and refreshes the view's tables. Imports read an XSAMS file into the model on the event thread,
 * while searches run model.search() on a SwingWorker whose done() re-enables input and redraws the
 * result table. Per-row actions look up the selected row by index in model.getSearchResults(), so
 * the view's table row indices must match that list's order. Scaling multiplies a row's rate
 * coefficients and stores the result in the scaled model, whose last entry is then displayed.
 */
package beltenia.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.renrovan.xsams.schema.AtomicIonType;
import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.DataDescriptionType;
import org.renrovan.xsams.schema.DataSetType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.TabulatedDataType;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.data.CollisionElementSummary;
import beltenia.data.ElementSummary;
import beltenia.data.NuclearSpinIsomer;
import beltenia.data.ScaledCollisionElementSummary;
import beltenia.database.DatabaseName;
import beltenia.database.RestrictableName;
import beltenia.gui.table.EnergyTableModel;
import beltenia.gui.table.RateCoefficientsTableModel;
import beltenia.gui.table.SourcesTableModel;
import beltenia.io.XsamsIO;
import beltenia.matching.CollisionsExtractor;
import beltenia.matching.ComponentExtractor;
import beltenia.matching.FriendlyException;

/**
 * Controls the search panel by interacting with both a
 * <code>SearchCollisionsModel</code> and a <code>SearchView</code> object.
 * 
 */
public class SearchCollisionsController {

	/**
	 * The logger for this class.
	 */
	protected static Logger logger = Logger.getLogger(SearchCollisionsController.class);
	/**
	 * Holds the query fields, selected databases and search results; every per-row action indexes
	 * its getSearchResults() list with the view's selected row.
	 */
	private SearchCollisionsModel model;
	/**
	 * Receives entries only from ScaleRateCoeffListener, which appends and then displays the last
	 * entry of its list.
	 */
	private SearchScaledCollisionsModel scalModel;
	private SearchView view;

	/**
	 *
	 * Creates a <code>SearchCollisionsController</code> based on a
	 * <code>SearchCollisionsModel</code> object.
	 *
	 * @param model
	 *            <code>SearchCollisionsModel</code> with which to interact
	 * @param scalModel
	 *            <code>SearchScaledCollisionsModel</code> holding scaled results
	 * @param view
	 *            <code>SearchView</code> with which to interact
	 */
	SearchCollisionsController(SearchCollisionsModel model, SearchScaledCollisionsModel scalModel, SearchView view) {
		this.model = model;
		this.scalModel = scalModel;
		this.view = view;
		// The listeners are inner classes that read model, scalModel and view, so those fields are
		// assigned above before any listener can fire.
		view.addBrowseListener(new BrowseListener());
		view.addImportListener(new ImportListener());
		view.addFieldColListener(new FieldListener());
		view.addQueryCollisionsListener(new QueryCollisionsListener());
		view.addCancelColQueryListener(new CancelQueryCollisionsListener());
		view.addClearColListener(new ClearListener());
		view.addColResultsTableModelListener(new ResultsTableModelListener());
		view.addSourcesColListener(new SourcesListener());
		view.addEnergyColListener(new EnergyListener());
		view.addRateCoeffListener(new RateCoeffListener());
		view.addScaleRateCoeffListener(new ScaleRateCoeffListener());
		view.addDatabaseCheckBoxListener(new DatabaseCheckBoxListener());
		view.addExportColListener(new ExportListener());
		view.addNuclearSpinIsomerTargetListener(new NuclearSpinIsomerTargetListener());
		view.addNuclearSpinIsomerColliderListener(new NuclearSpinIsomerColliderListener());
	}

	/**
	 * <code>KeyListener</code> class that tracks whenever search field text is
	 * changed.
	 */
	class FieldListener implements KeyListener {
				/**
				 * Stores the whole field text after every key release, choosing the model setter
				 * by the component's name; names are compared exactly as written, including
				 * "targetInChiKey" without a space, and a field with any other name is ignored.
				 * InChIKey text is upper-cased before storing, so typing "abc" stores "ABC".
				 */
				public void keyReleased(KeyEvent e) {
			JTextField source = (JTextField) e.getSource();
			if (source.getName().equals("target element symbol")) {
                model.setAtomicSymbolTarget(source.getText());
			} else if (source.getName().equals("collider element symbol")) {
                model.setAtomicSymbolCollider(source.getText());
			} else if (source.getName().equals("collider stoichiometric")) {
                model.setMoleculeStoichiometricFormulaCollider(source.getText());
			} else if (source.getName().equals("target stoichiometric")) {
                model.setMoleculeStoichiometricFormulaTarget(source.getText());
			} else if (source.getName().equals("collider inChiKey")) {
                model.setInChiKeyCollider(source.getText().toUpperCase());
			} else if (source.getName().equals("targetInChiKey")) {
                model.setInChiKeyTarget(source.getText().toUpperCase());
			}
		}

		/**
		 * Only keyReleased is used, since by then the field text already includes the typed key.
		 */
		public void keyTyped(KeyEvent e) { }

		public void keyPressed(KeyEvent e) { }

	}

	/**
	 * <code>ActionListener</code> class that tracks whenever the browse button
	 * is pressed.
	 */
	class BrowseListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
            // The chooser is a shared static instance, so its selection mode is set before each
            // use to get a single file from getSelectedFile.
            MainApp.FILE_CHOOSER.setMultiSelectionEnabled(false);
			int returnVal = MainApp.FILE_CHOOSER.showOpenDialog(view);

			if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = MainApp.FILE_CHOOSER.getSelectedFile();
				// Only the path text is updated; reading happens when the import button fires
				// ImportListener.
				view.setFilePath(file.getAbsolutePath());
			}
		}
	}

	/**
	 * <code>ActionListener</code> that imports collision data from the XSAMS
	 * file at the entered path.
	 */
	class ImportListener implements ActionListener {

		public void actionPerformed(ActionEvent event) {
			// Acts only when the selected import option's action command is "collisions"; any
			// other selection leaves this handler doing nothing.
			if (view.getImportGroup().getSelection().getActionCommand().equals("collisions")) {

				String filePath = view.getFilePath();
				// The label passed to the model is the path followed by the current timestamp, so
				// importing the same file twice yields two different labels.
				String time = new Timestamp(System.currentTimeMillis()).toString();
				// Reading runs on the event thread, so the wait cursor and disabled input cover
				// the whole blocking read; the finally block restores both on success or failure.
				view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				view.disableInput();

				try {
                    XSAMSData fileData = XsamsIO.readXsams(filePath);
					// A null result adds nothing, leaves the table as it was and shows no message.
					if (fileData != null) {
                        model.addData(fileData, filePath + " " + time);
						view.updateColSearchTable(model.getSearchResults());
					}
				} catch (Exception e) {
					// Failures whose message starts with this prefix are shown as an informational
					// message rather than an error; a failure without a message is shown by its type.
					String message = (e.getMessage() == null) ? e.toString() : e.getMessage();
					if (message.startsWith(SearchCollisionsModel.NO_COLS_MESSAGE)) {
						view.showMessage(message);
					} else {
						view.showError(message);
					}
				} finally {
					view.enableInput();
					view.setCursor(Cursor.getDefaultCursor());
				}
			}
		}
	}

	/**
	 * <code>ActionListener</code> that has a GUI listener wait for the
     * collisions search to be completed by running it in a separate thread.
	 *
	 */
	class QueryCollisionsListener implements ActionListener {

		public void actionPerformed(ActionEvent event) {
			// Input is disabled on the event thread before the worker starts, so the query button
			// cannot launch a second search while this one is pending.
			view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            view.disableInput();

			try {
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					// Written in doInBackground and read in done(), which runs on the event thread
					// after doInBackground returns.
					Exception pendingException = null;
					FriendlyException pendingWarning = null;

					@Override
					public Void doInBackground() throws Exception {
						view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        view.disableInput();
                        
						// Only the caught types are turned into messages here. A
						// CancellationException is swallowed because CancelQueryCollisionsListener
						// restores the view itself. Any other exception ends the worker, and done()
						// shows it as an error.
						try {
                            model.search();

                        } catch (CancellationException e) {
                            // Do nothing (handled elsewhere).
                        } catch (FriendlyException e) {
                            pendingWarning = e;
						} catch (InterruptedException e) {
                            pendingException = e;
						} catch (IOException e) {
                            pendingException = e;
						}
                        
						// Void result; outcomes are passed to done() through the two pending
						// fields instead.
						return null;
					}

					@Override
					public void done() {
                        // get() rethrows any exception doInBackground let through, wrapped in an
                        // ExecutionException; its cause's toString shows both type and message.
                        try {
                            get();
                        } catch (ExecutionException e) {
                            view.showError(e.getCause().toString());
                        } catch (InterruptedException e) {
                            pendingException = e;
                        }

                        // An error and a warning can both be set only in separate paths, but each
                        // is checked independently, error first.
                        if (pendingException != null) {
                            view.showError(pendingException.getMessage());
                        }
                        
						if (pendingWarning != null) {
                            view.showMessage(pendingWarning.getMessage());
                        }

                        // Runs whatever happened above, so the table always shows what the model
                        // holds after a failed, interrupted or completed search.
                        view.enableInput();
                        view.setCursor(Cursor.getDefaultCursor());
						view.updateColSearchTable(model.getSearchResults());
					}
				};

				// execute() returns at once, leaving the event thread free so the cancel button
				// can still be pressed during the search.
				worker.execute();

			} finally {
			}
		}
	}

	/**
	 * <code>ActionListener</code> that has the GUI cancel the search.
	 */
	class CancelQueryCollisionsListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {

			try {

                // Cursor and input are restored in the finally block whether or not cancelSearch
                // throws, without waiting for the worker's done().
                model.cancelSearch();

            } catch (IOException exception) {
				view.showError("Error: '" + exception.getMessage() + "'");
			} finally {
				view.setCursor(Cursor.getDefaultCursor());
				view.enableInput();
			}

            // Shows the results the model holds right after cancelSearch returns.
            view.updateColSearchTable(model.getSearchResults());
		}
	}

	/**
	 * <code>ActionListener</code> that has the GUI display the sources of the
	 * selected molecule.
	 */
	class SourcesListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			try {
				// A negative index is treated as no selection and only produces an informational
				// message.
				if (view.getSelectedColSearchTableRow() >= 0) {
					createAndShowSourcesTable(view.getSelectedColSearchTableRow());
				} else {
					view.showMessage("You must select a row from the table.");
				}
			} catch (FriendlyException exception) {
				if (exception.isError()) {
					view.showError(exception.getMessage());
				} else {
					view.showMessage(exception.getMessage());
				}
			}
		}

		/**
		 * Opens a new Sources window each call, built from the selected result's XSAMS sources.
		 * Nothing happens when the model or its results are null; a row with no data or no sources
		 * throws a FriendlyException with false, which actionPerformed shows through showMessage
		 * rather than showError.
		 */
		private void createAndShowSourcesTable(int rowIndex) throws FriendlyException {

			XSAMSData xsams = null;

			if (model != null && model.getSearchResults() != null) {
				xsams = model.getSearchResults().get(rowIndex).getData();
				
				if (xsams == null || xsams.getSources() == null) {
					throw new FriendlyException("No source data available for selected molecule.", false);
				}
				
				SourcesPanel newContentPane = new SourcesPanel();
				newContentPane.setTableModel(new SourcesTableModel(xsams.getSources()));
				JFrame frame = new JFrame("Sources");
                frame.setIconImage(MainApp.ICON);
				frame.setContentPane(newContentPane);
				// Closing the window disposes only this frame, not the application.
				frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
				frame.pack();
				frame.setVisible(true);
			}
		}
	}

	/**
	 * <code>ActionListener</code> that has the GUI display the energy table of
	 * the selected molecule.
	 */
	class EnergyListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {

			try {
				
				// The finally block resets the cursor even when the reactant dialog is cancelled
				// or a FriendlyException is shown.
				view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						
				int selectedRow = view.getSelectedColSearchTableRow();
				if (selectedRow >= 0) {
					
					// A cancelled reactant dialog returns -1, so no table is opened and no message
					// is shown.
					int reactantIndex = getReactantIndex(selectedRow);
					if ( (selectedRow >= 0) && (reactantIndex >= 0) ) {
						createAndShowEnergyTable(selectedRow, reactantIndex);
					}
				} else {
					view.showMessage("You must select a row from the table.");
				}
			} catch (FriendlyException exception) {
				if (exception.isError()) {
					view.showError(exception.getMessage());
				} else {
					view.showMessage(exception.getMessage());
				}
			} finally {
				view.setCursor(Cursor.getDefaultCursor());
			}
		}

		/**
		 * Offers the row's reactants as numbered choices such as "1: H2O" and "2: CO", then parses
		 * the number before the first colon; choosing "2: CO" gives substring "2", value 2, and
		 * returns index 1. The number prefix keeps reactants with identical formulas
		 * distinguishable. Returns -1 when the dialog is cancelled.
		 */
		private int getReactantIndex(int rowIndex) {
			List<ElementSummary> reactants = model.getSearchResults().get(rowIndex).getReactants();
			int numReactants = reactants.size();
			Object[] options = new String[numReactants];
			for (int i = 0; i < numReactants; i++) {
				options[i] = (i + 1) + ": " + reactants.get(i).getOrdinaryStructuralFormulaValue();
			}

			// With an options array, showInputDialog shows a selection list and returns the chosen
			// object, or null on cancel.
			String s = (String)JOptionPane.showInputDialog(
						view,
						"Select reactant:\n ",
						"Energy table",
						JOptionPane.PLAIN_MESSAGE,
						null,
						options,
						options[0]);
			
			if ((s != null) && (s.length() > 0)) {
				int reactant = Integer.valueOf(s.substring(0, s.indexOf(':')));
				return reactant - 1;
			} else {
				return -1;
			}
		}
		
		/**
		 * Finds the species of the chosen reactant in the object returned by XsamsIO.cloneXsams
		 * for the row, renumbers its state IDs there rather than in row.getData(), and opens a new
		 * energy-table window for it.
		 */
		private void createAndShowEnergyTable(int rowIndex, int reactantIndex) throws FriendlyException {

			if (model != null && model.getSearchResults() != null) {
				
				try {
					CollisionElementSummary row = model.getSearchResults().get(rowIndex);
                    ElementSummary reactant = row.getReactant(reactantIndex);
					XSAMSData xsams = XsamsIO.cloneXsams(row.getData());
					Object species = ComponentExtractor.getSpecies(reactant.getSpeciesID(), xsams);
					// Exact class comparison: only MoleculeType and AtomicIonType themselves are
					// renumbered; any other species type reaches the table model as found.
					if (species.getClass().equals(MoleculeType.class)) {
						ComponentExtractor.renumberMolecularStateIDs(((MoleculeType) species).getMolecularStates());
					} else if (species.getClass().equals(AtomicIonType.class)) {
						ComponentExtractor.renumberAtomicStateIDs(((AtomicIonType) species).getAtomicStates());
					}
					EnergyTableModel tableModel = EnergyTableModel.getEnergyTableModel(species);

					TablePanel newContentPane = new TablePanel();
					newContentPane.setTableModel(tableModel);
					// A null comment becomes an empty title.
					newContentPane.setTitle((row.getComment() == null) ? "" : row.getComment());

					JFrame frame = new JFrame("Energy table - " + reactant.getStoichiometricFormula() + " - " + reactant.getInChIKey() + " - " + row.getSource());
					frame.setContentPane(newContentPane);
                    frame.setIconImage(MainApp.ICON);
					frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
					frame.pack();
					frame.setVisible(true);
				} catch (NullPointerException e) {
					throw new FriendlyException("No energy data available for selected row.", false);
				}
			}
		}
	}

	/**
	 * <code>ActionListener</code> that has the GUI display the rate
     * coefficients table of the selected molecule.
	 */
	class RateCoeffListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			try {
				view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				int rowIndex = view.getSelectedColSearchTableRow();
				if (rowIndex >= 0) {
					createAndShowRateCoefficientsTable(view.getSelectedColSearchTableRow());
				} else {
					view.showMessage("You must select a row from the table.");
				}
			} finally {
				view.setCursor(Cursor.getDefaultCursor());
			}
		}

		/**
		 * Opens a window of the row's renumbered collisional transitions' rate coefficients; a
		 * null or empty transition list gives an error dialog instead of a FriendlyException.
		 */
		private void createAndShowRateCoefficientsTable(int rowIndex) {
			CollisionElementSummary colSummary = model.getSearchResults().get(rowIndex);
			List<CollisionalTransitionType> collTransitions = CollisionsExtractor.getColTransitionsRenumbered(colSummary, true);
			if (collTransitions != null && collTransitions.size() > 0) {
				RateCoefficientsTableModel tableModel = new RateCoefficientsTableModel(
						CollisionsExtractor.extractRateCoefficients(collTransitions));

				TablePanel newContentPane = new TablePanel();
				newContentPane.setTableModel(tableModel);
				// String concatenation in the frame title below renders a null comment as "null",
				// unlike EnergyListener which substitutes "".
				newContentPane.setTitle(colSummary.getComment());

				String title = "Rate coefficients - " + colSummary.getComment() + " - " + colSummary.getSource();
				JFrame frame = new JFrame(title);
				frame.setContentPane(newContentPane);
                frame.setIconImage(MainApp.ICON);
				frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
				frame.pack();
				frame.setVisible(true);
			} else {
				view.showError("No rate coefficient data available for selected molecule.");
			}
		}
	}

	/**
	 * <code>ActionListener</code> that has the GUI display the rate
     * coefficients of the selected molecule, scaled by a specified scaling factor
     * (which is also provided by the user).
	 */
	class ScaleRateCoeffListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			try {
				view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				int rowIndex = view.getSelectedColSearchTableRow();
				if (rowIndex >= 0) {
					
					// A returned factor of 0 means the dialog was cancelled or left empty; an
					// entered "0" also returns 0 and is handled the same way. The && skips
					// building when the factor is 0, and display happens only if building returned
					// true.
					double scalar = getScalingFactor();
					if (scalar != 0 && buildScaledSearchResult(scalar, rowIndex)) {
						createAndShowScaleRateCoefficientsTable();
						view.updateScalColSearchTable(scalModel.getScalSearchResults());
						view.getScalColSummaryTablePanel().setVisible(true);
					}
				} else {
					view.showMessage("You must select a row from the table.");
				}
			} finally {
				view.setCursor(Cursor.getDefaultCursor());
			}
		}
		
		/** @return false if the scaled data could not be added, after telling the user */
		private boolean buildScaledSearchResult(double scalar, int rowIndex) {

			CollisionElementSummary colSummary = model.getSearchResults().get(rowIndex);
            XSAMSData xsams = XsamsIO.cloneXsams(colSummary.getData());
			List<CollisionalTransitionType> colTransitions = xsams.getProcesses().getCollisions().getCollisionalTransitions();
			for (CollisionalTransitionType colTransition : colTransitions) {
				// Replaces each transition's comment; with factor 2.5 it becomes "Scaled rate
				// coefficients - (factor = 2.5) - " followed by the row's comment.
				colTransition.setComments("Scaled rate coefficients - (factor = " + scalar + ") - " + colSummary.getComment());
				List<DataSetType> dataSets = colTransition.getDataSets().getDataSets();
				for (DataSetType dataSet : dataSets) {
					if (dataSet.getDataDescription().equals(DataDescriptionType.RATE_COEFFICIENT)) {
						List<TabulatedDataType> tableData = dataSet.getTabulatedDatas();
						for (TabulatedDataType tableRow : tableData) {
							List<Double> yData = tableRow.getY().getDataList().getValues();
                            // Rows without a Y value list are skipped.
                            if (yData != null) {
                                for (int i = 0; i < yData.size(); i++) {
                                    yData.set(i, yData.get(i) * scalar);
                                }
                            }
						}
					}
				}
			}
			
			try {
				// On failure the message is shown here and false is returned, so actionPerformed
				// does not try to display a result that was not added.
				scalModel.addData(xsams, colSummary.getSource(), scalar, colSummary.getIndex());
			} catch (FriendlyException exception) {
				if (exception.isError()) {
					view.showError(exception.getMessage());
				} else {
					view.showMessage(exception.getMessage());
				}
				return false;
			}
			return true;
		}
		
		/**
		 * Parses the entered text with Double.valueOf, which trims surrounding whitespace and
		 * accepts forms such as "1e3", "-2", "NaN" or "Infinity". Invalid text shows an error and
		 * asks again through a recursive call, so each retry adds a stack frame. Returns 0 for a
		 * cancelled dialog or empty text.
		 */
		private double getScalingFactor() {
			String s = JOptionPane.showInputDialog(
					view,
					"Enter scaling factor:\n ",
					"Scaled rate coef. table",
					JOptionPane.PLAIN_MESSAGE);
			
			if ((s != null) && (s.length() > 0)) {
				double scalar;
				try {
					scalar = Double.valueOf(s);
				} catch (NumberFormatException e) {
					JOptionPane.showMessageDialog(view,
							"You must enter a number:\n ", 
                            "Factor error", 
                            JOptionPane.ERROR_MESSAGE);
					scalar = getScalingFactor();
				}
				return scalar;
			} else {
				return 0;
			}
		}

		private void createAndShowScaleRateCoefficientsTable() {

			// Shows the last scaled entry, which relies on buildScaledSearchResult having just
			// appended its entry to the end of the list.
			int index = scalModel.getScalSearchResults().size() - 1;
			
			ScaledCollisionElementSummary scalColSummary = scalModel.getScalSearchResults().get(index);
			// Same display as the unscaled rate table, but built from the scaled summary and
			// titled with its factor.
			List<CollisionalTransitionType> collTransitions = CollisionsExtractor.getScaledColTransitionsRenumbered(scalColSummary, true);
			if (collTransitions != null && collTransitions.size() > 0) {
				RateCoefficientsTableModel tableModel = new RateCoefficientsTableModel(
						CollisionsExtractor.extractRateCoefficients(collTransitions));

				TablePanel newContentPane = new TablePanel();
				newContentPane.setTableModel(tableModel);
				newContentPane.setTitle(scalColSummary.getComment());

				String title = "Scaled Rate coefficients - (factor = " + scalColSummary.getScalar() + ") - " + scalColSummary.getComment() + " - " + scalColSummary.getSource();
				JFrame frame = new JFrame(title);
				frame.setContentPane(newContentPane);
                frame.setIconImage(MainApp.ICON);
				frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
				frame.pack();
				frame.setVisible(true);
			} else {
				view.showError("No rate coefficient data available for selected molecule.");
			}
		}
	}

    /**
     * <code>ActionListener</code> that exports the XSAMS of a user-selected row.
     */
    class ExportListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {

                int selectedRow = view.getSelectedColSearchTableRow();

                if (selectedRow >= 0) {
                    // Single selection is set again because the chooser is shared with the browse
                    // button.
                    MainApp.FILE_CHOOSER.setMultiSelectionEnabled(false);
                    int returnVal = MainApp.FILE_CHOOSER.showSaveDialog(view);

                    if (returnVal == JFileChooser.APPROVE_OPTION) {
                        // The wait cursor is set only after a file is approved; the finally block
                        // resets it in every case.
                        view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        File file = MainApp.FILE_CHOOSER.getSelectedFile();
                        XSAMSData xsams = model.getSearchResults().get(selectedRow).getData();
                        // Writes the row's stored data as returned by getData, not a renumbered or
                        // scaled form, to the chosen path.
                        XsamsIO.writeXsams(xsams, file.getAbsolutePath());
                    }
                } else {
                    view.showMessage("You must select a row from the table.");
                }
            } catch (IOException e) {
                // Write and marshalling failures both show only their message.
                view.showError(e.getMessage());
            } catch (JAXBException e) {
                view.showError(e.getMessage());
            } finally {
                view.setCursor(Cursor.getDefaultCursor());
            }
        }
    }

	class ResultsTableModelListener implements TableModelListener {
		public void tableChanged(TableModelEvent event) {
		}
	}

	/**
	 * <code>ItemListener</code> that updates the selected databases and enables
	 * only the search fields supported by all selected databases.
	 */
	class DatabaseCheckBoxListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {

			// Each check box's action command must equal a DatabaseName constant name;
			// DatabaseName.valueOf throws IllegalArgumentException for any other text.
			boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
			JCheckBox source = (JCheckBox) e.getItemSelectable();
			DatabaseName database = DatabaseName.valueOf(source.getActionCommand());

			if (selected) {
                model.addDatabase(database);
			} else {
                model.removeDatabase(database);
			}

			// Field availability is recomputed after every add or remove, from the full current
			// selection.
			checkRestrictables();
		}

		private void checkRestrictables() {

			// The collection returned for the view decides which search fields stay enabled.
			enableRestrictableInput(SearchController.commonRestrictables(view));
		}

		/**
		 * Each flag covers both the collider and target fields of its kind, and a null collection
		 * disables all of them. Values of disabled fields are cleared in the model so text entered
		 * earlier cannot still restrict the next search; for example, without
		 * MoleculeStoichiometricFormula both formula values become null.
		 */
		private void enableRestrictableInput(Collection<String> restrictables) {

			boolean atomSymbol = false;
			boolean moleculeInchiKey = false;
			boolean stoichiometricFormula = false;
			boolean spin = false;
			if (restrictables != null) {
				atomSymbol = restrictables.contains(RestrictableName.AtomSymbol.toString());
				moleculeInchiKey = restrictables.contains(RestrictableName.InchiKey.toString());
				stoichiometricFormula = restrictables.contains(RestrictableName.MoleculeStoichiometricFormula.toString());
				spin = restrictables.contains(RestrictableName.MoleculeStateNuclearSpinIsomer.toString());
			}

			view.enableElementSymbolColColliderField(atomSymbol);
			view.enableInChiKeyColColliderTextField(moleculeInchiKey);
			view.enableStoichiometricColColliderTextField(stoichiometricFormula);
			view.enableElementSymbolColTargetField(atomSymbol);
			view.enableInChiKeyColTargetTextField(moleculeInchiKey);
			view.enableStoichiometricColTargetTextField(stoichiometricFormula);
			
			if (!atomSymbol) {
                model.setAtomicSymbolCollider(null);
                model.setAtomicSymbolTarget(null);
			}

			if (!moleculeInchiKey) {
                model.setInChiKeyCollider(null);
                model.setInChiKeyTarget(null);
			}

			if (!stoichiometricFormula) {
                model.setMoleculeStoichiometricFormulaCollider(null);
                model.setMoleculeStoichiometricFormulaTarget(null);
			}

			view.enableSpinColColliderComboBox(spin);
			view.enableSpinColTargetComboBox(spin);

			// Spin selections are cleared in the model and the combo boxes reset, so their shown
			// choice matches the cleared value.
			if (!spin) {
                model.setSpinCollider(null);
                model.setSpinTarget(null);
				view.resetSpinColColliderComboBox();
				view.resetSpinColTargetComboBox();
			}
		}
	}
	
	class NuclearSpinIsomerTargetListener implements ActionListener {

		/**
		 * The selection is upper-cased and matched to a NuclearSpinIsomer constant name; any text
		 * that is not a constant name throws IllegalArgumentException and clears the target spin
		 * to null.
		 */
		public void actionPerformed(ActionEvent e) {
			try {
				String spin = view.getNuclearSpinTargetSelection();
				NuclearSpinIsomer s = NuclearSpinIsomer.valueOf(spin.toUpperCase());
				
                model.setSpinTarget(s);
			} catch (IllegalArgumentException exception) {
                model.setSpinTarget(null);
			}
		}
	}
	
	class NuclearSpinIsomerColliderListener implements ActionListener {

		/**
		 * Same matching as the target listener, applied to the collider spin.
		 */
		public void actionPerformed(ActionEvent e) {
			try {
				String spin = view.getNuclearSpinColliderSelection();
				NuclearSpinIsomer s = NuclearSpinIsomer.valueOf(spin.toUpperCase());

                model.setSpinCollider(s);
			} catch (IllegalArgumentException exception) {
                model.setSpinCollider(null);
			}
		}
	}

	/**
	 * <code>ActionListener</code> class that tracks whenever the clear button
     * is pressed.
	 * 
	 */
	class ClearListener implements ActionListener {

		/**
		 * Clears the collision model's results and the view's result table; the scaled model and
		 * its table are not touched.
		 */
		public void actionPerformed(ActionEvent e) {
			model.resetSearchResult();
			view.resetColSearchResult();
		}
	}
}
