package beltenia.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import beltenia.io.FileIO;

/**
 * A titled table with a Save button that writes the table as comma-separated values.
 */
public class TablePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	final JLabel titleLabel = new JLabel();
	final JTable table = new JTable();
	final JButton saveButton = new JButton("Save");

	public TablePanel() {
		super(new BorderLayout());
		add(titleLabel, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(saveButton);
		add(buttons, BorderLayout.SOUTH);
		saveButton.addActionListener(new SaveListener());
	}

	/**
	 * <code>ActionListener</code> that saves the table as CSV.
	 */
	class SaveListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			save(TablePanel.this, table.getModel(), null);
		}
	}

	public void setTableModel(TableModel model) {
		table.setModel(model);
	}

	public void setTitle(String title) {
		titleLabel.setText(title);
	}

	/**
	 * Asks for a file and writes the table model there as CSV, or the text under the BibTeX
	 * extension when text is given.
	 */
	static void save(JPanel parent, TableModel model, String bibtex) {
		MainApp.FILE_CHOOSER.setMultiSelectionEnabled(false);
		if (MainApp.FILE_CHOOSER.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
			try {
				if (bibtex == null) {
					FileIO.writeToFile(model, MainApp.FILE_CHOOSER.getSelectedFile(), false);
				} else {
					FileIO.writeToFile(bibtex, MainApp.FILE_CHOOSER.getSelectedFile(), false, FileIO.EXTENSION_BIB);
				}
			} catch (IOException e) {
				JOptionPane.showMessageDialog(parent, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
