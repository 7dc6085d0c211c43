package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class R5 extends javax.swing.JFrame {
	private JButton copyButton;
	private JButton exportButton;
	ImagePacker output;
	private JScrollPane scrollPane;
	private static final String[] strings;

	// unpacks the obfuscated string table
	static {
		final String[] decoded = new String[15];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		int chunkLength = '\r';
		int key = 115;
		boolean lastPart = false;
		int pos = -1;
		while (true) {
			pos++;
			final char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			int index = 0;
			do {
				final int mask;
				switch (index % 7) {
				case 0:
					mask = 116;
					break;
				case 1:
					mask = 118;
					break;
				case 2:
					mask = 120;
					break;
				case 3:
					mask = 20;
					break;
				case 4:
					mask = 70;
					break;
				case 5:
					mask = 3;
					break;
				default:
					mask = 122;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (lastPart)
				break;
			packed = "";
			packedLength = "".length();
			chunkLength = '\u0005';
			key = 61;
			pos = -1;
			lastPart = true;
		}
		strings = decoded;
	}

	public R5() {
		final JPanel terminalPanel = new JPanel();
		terminalPanel.setLayout(new BoxLayout(terminalPanel,
				BoxLayout.Y_AXIS));
		output = new ImagePacker();
		copyButton = createExportButton();
		exportButton = createCopyButton();
		JToolBar toolBar = new JToolBar(JToolBar.HORIZONTAL);
		toolBar.add(copyButton);
		toolBar.add(exportButton);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(toolBar, R5.strings[13]);
		scrollPane = new JScrollPane(ImagePacker.logArea);
		getContentPane().add(scrollPane, R5.strings[6]);
		pack();
	}

	private JButton createButton(final String t, final String tooltip,
								 final ActionListener a) {
		final JButton b = new JButton(t);
		b.setToolTipText(tooltip);
		b.addActionListener(a);
		return b;
	}

	private JButton createCopyButton() {
		return createButton(R5.strings[0], R5.strings[2], e -> chooseAndRun(e, Messages2.getString(R5.strings[1]), R5.strings[7], R5.strings[3]));
	}

	private JButton createExportButton() {
		return createButton(R5.strings[10], R5.strings[9],
				e -> chooseAndRun(e, Messages2.getString(R5.strings[5]), R5.strings[12], R5.strings[11]));
	}

	private void chooseAndRun(ActionEvent e, String dialogTitle, String defaultPath, String output1) {
		final FileChooser2 fr = new FileChooser2();
		fr.setCurrentDirectory(new File(defaultPath));
		fr.setDialogTitle(dialogTitle);
		fr.setFileSelectionMode(FileChooser2.FILES_AND_DIRECTORIES);
		fr.setAcceptAllFileFilterUsed(false);
		if (fr.showDialog(this, R5.strings[8]) == FileChooser2.APPROVE_OPTION) {
			new CopyWorker(this, fr, output1).execute();
		}
	}

	public static void main(String cmd[]) {
		Log.init(R5.strings[14]);
		final R5 frame = new R5();
		frame.setTitle(R5.strings[4]);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(new Dimension(500, 300));
		frame.setVisible(true);
	}
}
