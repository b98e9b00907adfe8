package beltenia.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * The sources table with a Save button that writes the sources as BibTeX entries.
 */
public class SourcesPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/** BibTeX field of each sources column whose name is not already the field's. */
	private static final Map<String, String> FIELDS = Map.of("authors", "author", "source name", "journal", "DOI",
			"doi");

	final JTable table = new JTable();
	final JButton saveButton = new JButton("Save");

	public SourcesPanel() {
		super(new BorderLayout());
		add(new JScrollPane(table), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(saveButton);
		add(buttons, BorderLayout.SOUTH);
		saveButton.addActionListener(new SaveListener());
	}

	/**
	 * <code>ActionListener</code> that saves the sources as BibTeX.
	 */
	class SaveListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			TablePanel.save(SourcesPanel.this, null, toBibtex(table.getModel()));
		}
	}

	public void setTableModel(TableModel model) {
		table.setModel(model);
	}

	/**
	 * Builds one article entry per row, keyed by the first author's surname and the year, e.g.
	 * "Sea2011"; authors are joined by "and", page ranges by "--", empty cells are left out.
	 */
	static String toBibtex(TableModel model) {
		StringBuilder bib = new StringBuilder();
		for (int row = 0; row < model.getRowCount(); row++) {
			StringBuilder fields = new StringBuilder();
			String key = "";
			String year = "";
			for (int col = 0; col < model.getColumnCount(); col++) {
				Object value = model.getValueAt(row, col);
				String name = model.getColumnName(col);
				String field = FIELDS.getOrDefault(name, name);
				if (value == null || value.toString().isEmpty()) {
					continue;
				}
				String text = value.toString();
				if (field.equals("author")) {
					String first = text.split(",")[0].trim();
					key = first.substring(first.lastIndexOf(' ') + 1);
					text = text.replace(", ", " and ");
				} else if (field.equals("pages")) {
					text = text.replace("-", "--");
				} else if (field.equals("year")) {
					year = text;
				}
				fields.append(",\n  ").append(field).append(" = {").append(text).append('}');
			}
			bib.append("@article{").append(key).append(year).append(fields).append("\n}\n\n");
		}
		return bib.toString();
	}
}
