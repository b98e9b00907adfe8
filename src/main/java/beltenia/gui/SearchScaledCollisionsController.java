/*
 * Handles the scaled-collision result table of a `SearchView`: the constructor registers the
 * clear, table-model and export listeners. Export writes the XSAMS data of the selected result row
 * to a file chosen by the user. Clear empties the model's scaled results and then the view's
 * table.
 */
package beltenia.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.io.XsamsIO;

public class SearchScaledCollisionsController {

	/** Logger */
	protected static Logger logger = Logger.getLogger(SearchScaledCollisionsController.class);

	/** Instance of {@link SearchScaledCollisionsModel} used to access the data */
	private SearchScaledCollisionsModel scalModel;

	/** Instance of {@link SearchView} used set here as listener of its components */
	private SearchView view;

	SearchScaledCollisionsController(SearchScaledCollisionsModel scalModel, SearchView view) {
		this.scalModel = scalModel;
		this.view = view;

		view.addClearScalColListener(new ClearScalListener());
		view.addScalColResultsTableModelListener(new ResultsTableModelListener());
		view.addExportScalColListener(new ExportScalListener());

	}

	class ExportScalListener implements ActionListener {
		public void actionPerformed(ActionEvent event) {

			try {
				// The view's row index is used directly as the index into the model's scaled
				// result list.
				int selectedRow = view.getSelectedScalColSearchTableRow();
				if (selectedRow >= 0) {
					MainApp.FILE_CHOOSER.setMultiSelectionEnabled(false);
					int returnVal = MainApp.FILE_CHOOSER.showSaveDialog(view);
					if (returnVal == JFileChooser.APPROVE_OPTION) {
						// The wait cursor is set only once a file has been chosen, just before the
						// write begins.
						view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						File file = MainApp.FILE_CHOOSER.getSelectedFile();
						XSAMSData xsams = scalModel.getScalSearchResults().get(selectedRow).getData();
						XsamsIO.writeXsams(xsams, file.getAbsolutePath());
					}
				} else
					view.showMessage("You must select a row from the table.");
			} catch (IOException e) {
				view.showError(e.getMessage());
				// The `finally` block still runs after this return, so the cursor is restored.
				return;
			} catch (JAXBException e) {
				view.showError(e.getMessage());
				return;
			} finally {

				// This runs on every path: after a successful write, after a cancelled dialog,
				// when no row is selected and after either failure.
				view.setCursor(Cursor.getDefaultCursor());
			}
		}
	}

	class ResultsTableModelListener implements TableModelListener {

		@Override
		public void tableChanged(TableModelEvent e) {

		}
	}

	class ClearScalListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The model's list is cleared before the view's table, so the table is not left
			// showing rows that the model no longer holds.
			scalModel.resetScalSearchResult();
			view.resetScaledColSearchResult();
		}
	}
}
