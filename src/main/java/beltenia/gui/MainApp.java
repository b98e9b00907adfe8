package beltenia.gui;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import beltenia.data.CollisionElementSummary;
import beltenia.data.ScaledCollisionElementSummary;
import beltenia.data.TransitionElementSummary;
import beltenia.io.FileIO;

/**
 * Starts the program: builds the shared result lists, the search models, view and controllers,
 * and shows them in the main window.
 */
public class MainApp {

	/** Icon of every window of the program. */
	public static final Image ICON = new ImageIcon(MainApp.class.getResource("/icon.png")).getImage();

	/** The file chooser shared by every open, save and export dialog. */
	public static final JFileChooser FILE_CHOOSER = new JFileChooser();

	/** Resource path of the user guide opened from the Help menu. */
	static final String USER_GUIDE = "/userguide.pdf";

	/** Shared results, read by the search window and later by the group window. */
	final List<TransitionElementSummary> transData = new ArrayList<TransitionElementSummary>();
	final List<CollisionElementSummary> colData = new ArrayList<CollisionElementSummary>();
	final List<ScaledCollisionElementSummary> scalColData = new ArrayList<ScaledCollisionElementSummary>();

	final SearchTransitionsModel transModel;
	final SearchCollisionsModel colModel;
	final SearchScaledCollisionsModel scalModel;
	final SearchView searchView = new SearchView();
	final GroupModel groupModel = new GroupModel(transData, colData, scalColData);
	final GroupView groupView = new GroupView(groupModel);
	final JTabbedPane tabs = new JTabbedPane();
	final JFrame frame = new JFrame("Beltenia");

	/**
	 * Builds the main window without showing it; the search view is the first tab and the group
	 * view the second.
	 *
	 * @param urls
	 *            URLs of XSAMS documents loaded as transitions and as collisions
	 */
	MainApp(String[] urls) {
		transModel = new SearchTransitionsModel(transData, urls);
		colModel = new SearchCollisionsModel(colData, urls);
		scalModel = new SearchScaledCollisionsModel(scalColData);
		new SearchController(transModel, searchView);
		new SearchCollisionsController(colModel, scalModel, searchView);
		new SearchScaledCollisionsController(scalModel, searchView);
		new GroupController(groupModel, groupView);
		searchView.updateTransSearchTable(transModel.getSearchResults());
		searchView.updateColSearchTable(colModel.getSearchResults());

		tabs.addTab("Search", new JScrollPane(searchView));
		tabs.addTab("Group", new JScrollPane(groupView));
		JMenuItem guide = new JMenuItem("User guide");
		guide.addActionListener(new UserGuideListener());
		JMenu help = new JMenu("Help");
		help.add(guide);
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(help);
		frame.setJMenuBar(menuBar);
		frame.setIconImage(ICON);
		frame.setContentPane(tabs);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
	}

	/**
	 * <code>ActionListener</code> that opens the user guide.
	 */
	class UserGuideListener implements ActionListener {

		public void actionPerformed(ActionEvent event) {
			try {
				FileIO.openDocument(USER_GUIDE);
			} catch (IOException e) {
				searchView.showError(e.getMessage());
			}
		}
	}

	/**
	 * @param args
	 *            URLs of XSAMS documents to load at start
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new MainApp(args).frame.setVisible(true));
	}
}
