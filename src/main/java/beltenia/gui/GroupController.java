/*
 * Connects a `GroupView` to a `GroupModel`: the constructor registers the listeners, and the
 * view's current table selections (row indices, negative when nothing is selected) drive each
 * action. Two mouse listeners keep the unscaled and scaled rate tables from both holding a
 * selection after a click. The show action merges the selected Einstein entry with the selected
 * unscaled or scaled rate entry through `ComponentExtractor.combineXsams` and opens the result in
 * a new window of tables. The export action merges the Einstein entry with the unscaled rate entry
 * only and writes the merged XSAMS document to a file chosen by the user.
 */
package beltenia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.gui.table.EinsteinCoefficientsTableModel;
import beltenia.gui.table.EnergyTableModel;
import beltenia.gui.table.PartitionFunctionTableModel;
import beltenia.gui.table.RateCoefficientsTableModel;
import beltenia.io.XsamsIO;
import beltenia.matching.CollisionsExtractor;
import beltenia.matching.ComponentExtractor;
import beltenia.matching.FriendlyException;

/**
 * GroupController does
 * <ul>
 * <li>add listener to {@link GroupView} components</li>
 * <li>forwards event callbacks to the creation of a {@link CombinationPanel} of the selected Einstein and rate
 * coefficients or export merged data to {@link XSAMSData} format.</li>
 * </ul>
 * 
 */

public class GroupController {

	/** Logger */
	protected static Logger logger = Logger.getLogger(GroupController.class);

	/** Message shown when no Einstein and rate coefficients are selected */
	private static final String NO_DATA_MESSAGE =
			"There is no data for both Einstein and rate coefficients.  Can not try to merge information.";

	/** Instance of {@link GroupModel} used to access the data */
	private GroupModel groupModel;

	/** Instance of {@link GroupView} used set here as listener of its components */
	private GroupView view;

	/**
	 * Constructor of the class
	 * 
	 * @param model
	 *            Instance of {@link GroupModel} used to access the data
	 * @param view
	 *            Instance of {@link GroupView} used set here as listener of its components
	 */
	GroupController(GroupModel model, GroupView view) {

		// The inner listener classes read the model and view through these fields each time an
		// event fires, so both must be set before any listener can run.
		this.groupModel = model;
		this.view = view;

		view.addShowSelectionListener(new ShowSelectionListener());
		view.addExportListener(new ExportListener());
		view.addColTablesListener(new ColTableListener());
		view.addScalColTablesListener(new ScalColTableListener());

	}

	class DisplayTablesListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
		}
	}

	/**
	 * A click on the unscaled rate table that leaves a row selected clears the scaled table's
	 * selection.
	 */
	class ColTableListener extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
			if (view.getRateCoefSelection() >= 0)
				view.clearScalColSelection();
		}
	}

	/**
	 * This mirrors the unscaled listener, so a click in one rate table clears the selection in the
	 * other.
	 */
	class ScalColTableListener extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
			if (view.getScaledRateCoefSelection() >= 0)
				view.clearColSelection();
		}
	}

	class ShowSelectionListener implements ActionListener {
		public void actionPerformed(ActionEvent event) {

			int rateSelection = view.getRateCoefSelection();
			int scaledRateSelection = view.getScaledRateCoefSelection();
			int einsteinSelection = view.getEinsteinCoefSelection();
			// Both an Einstein row and at least one rate row are needed. For example, Einstein 2,
			// rate -1 and scaled -1 shows the message and builds nothing.
			if ((rateSelection < 0 && scaledRateSelection < 0) || einsteinSelection < 0)
				JOptionPane.showMessageDialog(view, NO_DATA_MESSAGE, "", JOptionPane.INFORMATION_MESSAGE);
			else {

				String eID = groupModel.getTransitionElement(einsteinSelection).getElementSummary().getSpeciesID();

				XSAMSData eParent = groupModel.getTransitionData(einsteinSelection);
				// If both rate tables still hold a selection, the unscaled one is used.
				if (rateSelection >= 0) {
					String rateComment = groupModel.getCollisionComment(rateSelection);
					// Reactant 0 is the species merged with the Einstein data. Reactant 1 is the
					// collider, whose energy levels are looked up later in `setTablesModel`.
					String rID = groupModel.getCollisionElement(rateSelection).getReactant(0).getSpeciesID();
					String cID = groupModel.getCollisionElement(rateSelection).getReactant(1).getSpeciesID();

					XSAMSData rateParent = groupModel.getCollisionData(rateSelection);

					CombinationPanel comboView = new CombinationPanel(eParent, rateParent);

					setTablesModel(eParent, rateParent, comboView, rateComment, eID, rID, cID);
				} else if (scaledRateSelection >= 0) {
					String rateComment = groupModel.getScaledCollisionComment(scaledRateSelection);
					String rID = groupModel.getScaledCollisionElement(scaledRateSelection).getReactant(0).getSpeciesID();
					String cID = groupModel.getScaledCollisionElement(scaledRateSelection).getReactant(1).getSpeciesID();
					XSAMSData rateParent = groupModel.getScaledCollisionData(scaledRateSelection);

					CombinationPanel comboView = new CombinationPanel(eParent, rateParent);

					setTablesModel(eParent, rateParent, comboView, rateComment, eID, rID, cID);
				} else
					JOptionPane.showMessageDialog(view, NO_DATA_MESSAGE, "", JOptionPane.INFORMATION_MESSAGE);
			}
		}

		private void setTablesModel(XSAMSData eParent, XSAMSData rateParent, CombinationPanel comboView,
				String rateComment, String eID, String rID, String cID) {
			try {
				// The last argument is true here and false in the export path. Every table below
				// is filled from this merged document, not from the two parent documents.
				XSAMSData xsams = ComponentExtractor.combineXsams(rateParent, rID, eParent, eID, rateComment, true);
				comboView.setRateCoeffTableModel(new RateCoefficientsTableModel(CollisionsExtractor
						.extractRateCoefficients(xsams.getProcesses().getCollisions().getCollisionalTransitions())));
				comboView.setEinsteinCoeffTableModel(new EinsteinCoefficientsTableModel(xsams.getProcesses()
						.getRadiative().getRadiativeTransitions()));
				// energy levels of the radiating species and of the collider
				Object eSpecies = ComponentExtractor.getSpecies(eID, xsams);
				// The same species object feeds both the energy table and, a few lines below, the
				// partition function table.
				comboView.setEnergyTableModel(EnergyTableModel.getEnergyTableModel(eSpecies));
				// The collider is looked up by its species ID in the merged document.
				Object species = ComponentExtractor.getSpecies(cID, xsams);
				comboView.setColliderEnergyTableModel(EnergyTableModel.getEnergyTableModel(species));
				comboView.setPartitionTableModel(PartitionFunctionTableModel.getPartitionTableModel(eSpecies));

				// Each show action opens a new independent frame. `DISPOSE_ON_CLOSE` closes only
				// that frame and does not close the application.
				JFrame frame = new JFrame();
				frame.setIconImage(MainApp.ICON);
				frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				frame.setContentPane(comboView);
				frame.pack();
				frame.setVisible(true);
			} catch (FriendlyException e) {
				// The message is shown with an error icon when `isError` is set, and as
				// information otherwise; no frame is opened in either case.
				if (e.isError())
					JOptionPane.showMessageDialog(view, e.getMessage(), "", JOptionPane.ERROR_MESSAGE);
				else
					JOptionPane.showMessageDialog(view, e.getMessage(), "", JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}

	class ExportListener implements ActionListener {
		public void actionPerformed(ActionEvent event) {

			int rateSelection = view.getRateCoefSelection();
			int einsteinSelection = view.getEinsteinCoefSelection();
			// Only the unscaled rate table counts here. With only a scaled row selected, the
			// no-data message appears and nothing is exported.
			if (rateSelection >= 0 && einsteinSelection >= 0) {
				String rateComment = groupModel.getCollisionComment(rateSelection);

				// The file chooser is shared application-wide, so single selection is set again
				// before each use.
				MainApp.FILE_CHOOSER.setMultiSelectionEnabled(false);
				int returnVal = MainApp.FILE_CHOOSER.showSaveDialog(view);
				// If the dialog is cancelled, nothing is merged or written.
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File file = MainApp.FILE_CHOOSER.getSelectedFile();

					String eID = groupModel.getTransitionElement(einsteinSelection).getElementSummary().getSpeciesID();
					String rID = groupModel.getCollisionElement(rateSelection).getReactant(0).getSpeciesID();

					XSAMSData eParent = groupModel.getTransitionData(einsteinSelection);
					XSAMSData rateParent = groupModel.getCollisionData(rateSelection);

					try {
						XSAMSData xsams = ComponentExtractor
								.combineXsams(rateParent, rID, eParent, eID, rateComment, false);

						// The comment is set on the merged document before it is written, so it
						// appears in the saved file.
						xsams.setComments("Data merged by BELTENIA.");
						XsamsIO.writeXsams(xsams, file.getAbsolutePath());
					} catch (IOException e) {
						// IO and JAXB failures are logged and shown as an error.
						logger.error(e.getMessage());
						JOptionPane.showMessageDialog(view, e.getMessage(), "", JOptionPane.ERROR_MESSAGE);
					} catch (JAXBException e) {
						// For JAXB failures the dialog shows `toString()`, which adds the
						// exception class name to the message. IO failures show only the message.
						logger.error(e.getMessage());
						JOptionPane.showMessageDialog(view, e.toString(), "", JOptionPane.ERROR_MESSAGE);
					} catch (FriendlyException e) {
						// Here an error-flagged `FriendlyException` is shown as a warning, whereas
						// the show path shows it as an error.
						if (e.isError())
							JOptionPane.showMessageDialog(view, e.getMessage(), "", JOptionPane.WARNING_MESSAGE);
						else
							JOptionPane.showMessageDialog(view, e.getMessage(), "", JOptionPane.INFORMATION_MESSAGE);
					}
				}
			} else
				JOptionPane.showMessageDialog(view, NO_DATA_MESSAGE, "", JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
