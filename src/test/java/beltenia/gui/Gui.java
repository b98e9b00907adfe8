package beltenia.gui;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the windows from a test thread: clicks, typing, and answering the modal dialogs.
 */
final class Gui {

	private Gui() {
	}

	/** Runs the code on the event dispatch thread and returns its result. */
	static <T> T edt(Callable<T> code) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(code.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	static void run(Runnable code) throws Exception {
		SwingUtilities.invokeAndWait(code);
	}

	/** Clicks without waiting, for buttons that open a modal dialog. */
	static void click(AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
	}

	/** Types the text as a user would: the field's text, then the key release. */
	static void type(JTextField field, String text) throws Exception {
		run(() -> {
			field.setText(text);
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
					KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED));
		});
	}

	/** Waits up to 20 s for a non-null value. */
	static <T> T await(Supplier<T> probe) throws Exception {
		for (int i = 0; i < 200; i++) {
			T value = edt(probe::get);
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			Thread.sleep(100);
		}
		fail("timed out");
		return null;
	}

	private static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** @return the option pane of the showing modal dialog */
	static JOptionPane pane() throws Exception {
		return await(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					JOptionPane pane = find((JDialog) window, JOptionPane.class);
					if (pane != null) {
						return pane;
					}
				}
			}
			return null;
		});
	}

	/** Answers the showing option pane with the input (null for a plain message); returns its message. */
	static String answer(Object input) throws Exception {
		JOptionPane pane = pane();
		return edt(() -> {
			if (input != null) {
				pane.setInputValue(input);
			}
			pane.setValue(JOptionPane.OK_OPTION);
			return String.valueOf(pane.getMessage());
		});
	}

	/** @return the text that the table's own renderer shows in the cell */
	static String rendered(JTable table, int row, int column) throws Exception {
		return edt(() -> ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText());
	}

	/** Picks the file in the showing shared file chooser. */
	static void approve(File file) throws Exception {
		await(() -> MainApp.FILE_CHOOSER.isShowing());
		run(() -> {
			MainApp.FILE_CHOOSER.setSelectedFile(file);
			MainApp.FILE_CHOOSER.approveSelection();
		});
	}

	/** @return the showing frame whose title starts with the prefix */
	static JFrame frame(String titlePrefix) throws Exception {
		return await(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JFrame && window.isShowing() && ((JFrame) window).getTitle().startsWith(titlePrefix)) {
					return (JFrame) window;
				}
			}
			return null;
		});
	}
}
