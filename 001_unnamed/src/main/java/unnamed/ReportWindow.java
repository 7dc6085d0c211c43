/*
 * Builds and shows a Swing window that reports the results of one import run held by an
 * ImportController. The constructor reads the controller's count, path and ErrorReport once and
 * lays out a header, a path label, a scrollable list of error groups and an OK button. addEntries
 * walks every ErrorCategory and hands each category's non-ignored entries to addGroup, which
 * merges runs of entries sharing a note into one text block per category. The message label is
 * rewritten through append and setLines, and the finished frame is exposed through show and the
 * Supplier method get.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import net.miginfocom.swing.MigLayout;

import org.apache.logging.log4j.util.Strings;

public class ReportWindow implements Supplier<JFrame>
{
	private JPanel contentPanel;
	private JLabel messageLabel;
	/**
	 * Created once in the constructor; the OK button hides it instead of disposing it, so show can
	 * bring the same frame back.
	 */
	final JFrame frame;
	/**
	 * Left package-visible and paired with a HoverOpenListener that is given this window and the
	 * controller.
	 */
	JLabel pathLabel;
	private static final String[] STRINGS;

	static
	{
		final String[] decoded = new String[18];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char chunkLength = '\b';
		int position = -1;
		int key = 111;
		boolean lastPart = false;
		while (true)
		{
			position++;
			final String chunk = packed.substring(position, position + chunkLength);
			final char[] chars = chunk.toCharArray();
			int index = 0;
			// each character is masked with the part key and a position-dependent value
			do
			{
				final int mask;
				switch (index % 7)
				{
					case 0:
						mask = 102;
						break;
					case 1:
						mask = 4;
						break;
					case 2:
						mask = 68;
						break;
					case 3:
						mask = 48;
						break;
					case 4:
						mask = 14;
						break;
					case 5:
						mask = 122;
						break;
					default:
						mask = 110;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			}
			while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < packedLength)
			{
				chunkLength = packed.charAt(position);
				continue;
			}
			if (lastPart)
			{
				break;
			}
			packed = "";
			packedLength = packed.length();
			chunkLength = '\u0018';
			position = -1;
			key = 71;
			lastPart = true;
		}
		STRINGS = decoded;
	}

	public ReportWindow(final Component mainWindow, final ImportController importController)
	{
		frame = new JFrame(STRINGS[16] + importController.getCount() + STRINGS[9]);
		contentPanel = new JPanel();
		frame.setContentPane(contentPanel);
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPanel.setLayout(new MigLayout("", STRINGS[15], STRINGS[10]));

		final Toolkit toolkit = Toolkit.getDefaultToolkit();
		final Dimension screenSize = toolkit.getScreenSize();

		final JPanel panel_1 = new JPanel();
		panel_1.setLayout(new MigLayout("", STRINGS[14], STRINGS[8]));
		contentPanel.add(panel_1, STRINGS[7]);

		messageLabel = new JLabel(STRINGS[13]);
		panel_1.add(messageLabel, STRINGS[11]);

		final Path fileName = importController.getPath()
		                                      .getFileName();
		pathLabel = new JLabel(STRINGS[17] + fileName + STRINGS[3]);
		pathLabel.setToolTipText(importController.getPath()
		                                         .toString());
		panel_1.add(pathLabel, STRINGS[0]);
		final HoverOpenListener hoverOpenListener = new HoverOpenListener(this,
																													importController);
		pathLabel.addMouseListener(hoverOpenListener);

		final JPanel panel = new JPanel();
		final JScrollPane scrollPane = new JScrollPane(panel);
		scrollPane.setViewportBorder(new LineBorder(new Color(0, 0, 0)));
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		final JScrollBar verticalScrollBar = scrollPane.getVerticalScrollBar();
		// Multiplies the default step by ten so that each wheel or arrow click moves through the
		// error list faster.
		verticalScrollBar.setUnitIncrement(verticalScrollBar.getUnitIncrement() * 10);
		final BoxLayout boxLayout = new BoxLayout(panel, BoxLayout.Y_AXIS);
		panel.setLayout(boxLayout);

		final int count = importController.getCount();
		append(STRINGS[6] + count);
		addEntries(importController.getReport(), panel);
		// Glue after the groups keeps them stacked at the top of the scroll view when they are
		// shorter than the viewport.
		panel.add(Box.createVerticalGlue());
		contentPanel.add(scrollPane, STRINGS[4]);

		final JLabel lblNew = new JLabel(STRINGS[5]);
		lblNew.setHorizontalAlignment(SwingConstants.CENTER);
		scrollPane.setColumnHeaderView(lblNew);

		final JPanel buttonPane = new JPanel();
		contentPanel.add(buttonPane, STRINGS[2]);
		buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.X_AXIS));
		buttonPane.add(Box.createHorizontalGlue());
		final JButton okButton = new JButton(Messages.format(STRINGS[1], new Object[0]));
		okButton.addActionListener(event -> frame.setVisible(false));
		buttonPane.add(okButton);
		frame.pack();
		// Centering uses the packed size, while the setSize call that follows makes the final size
		// one third of the screen width by two thirds of its height, for example 640 by 720 on a
		// 1920 by 1080 screen.
		frame.setLocationRelativeTo(mainWindow);
		frame.setSize(new Dimension(screenSize.width / 3, screenSize.height * 2 / 3));
		if (Counter2.level() != 0)
		{
			Diagnostics.log("");
		}
	}

	public void show()
	{
		// Besides making the frame visible, raises it above other windows and asks for focus, so a
		// report that is already open comes to the front again.
		frame.setVisible(true);
		frame.toFront();
		frame.repaint();
		frame.requestFocus();
	}

	/**
	 * Categories are visited in the order ErrorCategory.values() returns them. A null report logs
	 * one error and adds no groups at all, and a category whose entries are all ignored gets no
	 * panel.
	 */
	private void addEntries(final ErrorReport errorReport, final JPanel panel)
	{
		for (final ErrorCategory category : ErrorCategory.values())
		{
			if (errorReport == null)
			{
				Log.LOGGER.error(STRINGS[12]);
				return;
			}

			final List<ErrorEntry> entries = errorReport.getEntries(category);
			int count = 0;
			List<ErrorEntry> visibleEntries = new ArrayList<>();
			for (final ErrorEntry entry : entries)
			{
				if (!entry.isIgnored())
				{
					count++;
					visibleEntries.add(entry);
				}
			}

			if (count != 0)
			{
				addGroup(panel, category, count, visibleEntries);
			}
		}
	}

	private void addGroup(final JPanel panel, final ErrorCategory category, final int count,
	                      final List<ErrorEntry> entries)
	{
		final ErrorGroupPanel group = new ErrorGroupPanel(category);
		StringBuilder sb = new StringBuilder();
		List<Integer> numbers = new ArrayList<>();
		sb.append(ErrorGroupPanel.formatCount(count));
		String lastNote = "";
		for (final ErrorEntry entry : entries)
		{
			if (!Strings.isEmpty(lastNote) && !lastNote.equals(entry.getNote()))
			{
				if (Strings.isNotEmpty(lastNote))
				{
					sb.append(ErrorGroupPanel.formatNote(lastNote));
					sb.append(ErrorGroupPanel.formatNumbers(numbers));
				}
				// Starts a fresh list of line numbers for the run that begins with the current
				// entry.
				numbers.clear();
			}
			numbers.add(entry.getLineNumber());
			lastNote = entry.getNote();
		}
		// Flushes the last run, which the loop itself never writes out.
		sb.append(ErrorGroupPanel.formatNote(lastNote));
		sb.append(ErrorGroupPanel.formatNumbers(numbers));
		group.setContent(sb.toString());
		panel.add(group);
	}

	/**
	 * Despite the name, this replaces the label's whole text with the single given line, because
	 * setLines rebuilds the text from scratch.
	 */
	public void append(final String string)
	{
		setLines(new String[ ] {string});
	}

	public String getText()
	{
		return messageLabel.getText();
	}

	public void setLines(final String[ ] lines)
	{
		// Each line, the last one included, is followed by a newline character.
		StringBuilder sb = new StringBuilder("");
		for (final String line : lines)
		{
			sb.append(line + "\n");
		}
		messageLabel.setText(sb.toString());
		messageLabel.repaint();
	}

	@Override
	public JFrame get()
	{
		return frame;
	}
}
