package beltenia.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.renrovan.xsams.schema.XSAMSData;

import beltenia.io.FileIO;

/**
 * Shows the merged data of a transitions row and a collisions row: the energy levels, Einstein
 * coefficients, rate coefficients, collider energy levels and partition function, and saves the
 * first three as a Radex file.
 */
public class CombinationPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/** The transitions document the data was merged from */
	private final XSAMSData transitions;

	/** The collisions document the data was merged from */
	private final XSAMSData collisions;

	final JTable energyTable = new JTable();
	final JTable einsteinTable = new JTable();
	final JTable rateTable = new JTable();
	final JTable colliderEnergyTable = new JTable();
	final JTable partitionTable = new JTable();
	final JButton radexButton = new JButton("Save as Radex");

	/**
	 * @param transitions
	 *            the transitions document of the Einstein coefficients
	 * @param collisions
	 *            the collisions document of the rate coefficients
	 */
	public CombinationPanel(XSAMSData transitions, XSAMSData collisions) {
		super(new BorderLayout());
		this.transitions = transitions;
		this.collisions = collisions;
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("Energy levels", new JScrollPane(energyTable));
		tabs.addTab("Einstein coefficients", new JScrollPane(einsteinTable));
		tabs.addTab("Rate coefficients", new JScrollPane(rateTable));
		tabs.addTab("Collider energy levels", new JScrollPane(colliderEnergyTable));
		tabs.addTab("Partition function", new JScrollPane(partitionTable));
		add(tabs, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(radexButton);
		add(buttons, BorderLayout.SOUTH);
		radexButton.addActionListener(new RadexListener());
	}

	/**
	 * <code>ActionListener</code> that saves the tables as a Radex file.
	 */
	class RadexListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			saveAsRadex();
		}
	}

	/** Asks for a file and writes the energy, Einstein and rate coefficient tables there in Radex format. */
	private void saveAsRadex() {
		MainApp.FILE_CHOOSER.setMultiSelectionEnabled(false);
		if (MainApp.FILE_CHOOSER.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			ArrayList<TableModel> models = new ArrayList<TableModel>(Arrays.asList(energyTable.getModel(),
					einsteinTable.getModel(), rateTable.getModel()));
			try {
				FileIO.writeToRadexFile(models, MainApp.FILE_CHOOSER.getSelectedFile(), transitions, collisions);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	public void setEnergyTableModel(TableModel model) {
		energyTable.setModel(model);
	}

	public void setEinsteinCoeffTableModel(TableModel model) {
		einsteinTable.setModel(model);
	}

	public void setRateCoeffTableModel(TableModel model) {
		rateTable.setModel(model);
	}

	public void setColliderEnergyTableModel(TableModel model) {
		colliderEnergyTable.setModel(model);
	}

	public void setPartitionTableModel(TableModel model) {
		partitionTable.setModel(model);
	}
}
