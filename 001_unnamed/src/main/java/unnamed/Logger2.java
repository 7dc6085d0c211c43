package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The program's message log shown in the side bar: each entry is a line stamped with its time, newest last, and
 * goes to the program's log as well. There is one for the program.
 */
public class Logger2 {

	/** The largest size a message of the log takes. */
	public static final Dimension maxSize = new Dimension(360, 120);

	/**
	 * Created eagerly when the class loads; the constructor is private, so this is the only
	 * instance.
	 */
	private static final Logger2 instance = new Logger2();

	/** The context menu shown over the log, while it is shown. */
	ContextPopup activePopup;

	private final LogArea area = new LogArea();
	private final JPanel panel = new JPanel(new BorderLayout());

	private Logger2() {
		// Word wrapping keeps long entries inside the side bar without horizontal scrolling.
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		panel.add(new JScrollPane(area), BorderLayout.CENTER);
	}

	public static Logger2 getInstance() {
		return instance;
	}

	/** The panel that shows the log. */
	public JPanel getPanel() {
		return panel;
	}

	/** Appends the entry to the log shown and to the program's log. */
	public void write(String entry) {
		// LogArea queues the text to the event thread when needed, so write can be called from any
		// thread; the program log gets the same text.
		area.appendLine(entry);
		Log.logger.info(entry);
	}
}
