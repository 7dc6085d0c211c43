package unnamed;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JToolBar;

public class R4 extends JFrame {
	JProgressBar progressBar;
	JLabel statusLabel;
	private JButton actionButton;
	private JToolBar toolBar;
	private static final String[] strings;

	// unpacks the obfuscated string table
	static {
		final String[] decoded = new String[13];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		int chunkLength = '"';
		int key = 106;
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
					mask = 15;
					break;
				case 1:
					mask = 91;
					break;
				case 2:
					mask = 43;
					break;
				case 3:
					mask = 111;
					break;
				case 4:
					mask = 74;
					break;
				case 5:
					mask = 16;
					break;
				default:
					mask = 58;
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
			chunkLength = '\u0006';
			key = 89;
			pos = -1;
			lastPart = true;
		}
		strings = decoded;
	}

	static final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

	public R4() throws HeadlessException {
		JPanel terminalPanel = new JPanel();
		terminalPanel.setLayout(new BoxLayout(terminalPanel,
				BoxLayout.Y_AXIS));
		toolBar = new JToolBar(JToolBar.HORIZONTAL);

		actionButton = (createButton(R4.strings[0], "",
				e -> startTask()));

		toolBar.add(actionButton);

		toolBar.setFloatable(false);
		getContentPane().add(R4.strings[10], toolBar);

		progressBar = new JProgressBar(0, 1000);
		statusLabel = new JLabel(R4.strings[7]);
		progressBar.setMinimumSize(new Dimension(400, progressBar
				.getMinimumSize().height));
		statusLabel.setMinimumSize(new Dimension(400, statusLabel
				.getMinimumSize().height));
		terminalPanel.add(statusLabel);
		terminalPanel.add(progressBar);
		getContentPane().add(R4.strings[11], terminalPanel);
		progressBar.setValue(0);

		pack();
	}

	private void startTask() {
		final ScanTask task = new ScanTask(this,this);
		new Thread(task).start();
	}

	final File chooseDirectory() {
		final FileChooser2 fr = new FileChooser2();
		fr.setDialogTitle(R4.strings[9]);
		fr.setFileSelectionMode(FileChooser2.DIRECTORIES_ONLY);
		fr.setAcceptAllFileFilterUsed(false);
		fr.setCurrentDirectory(new File(System.getProperty(R4.strings[3])));
		final int returnVal = fr.showDialog(this, R4.strings[12]);
		if (returnVal == FileChooser2.APPROVE_OPTION)
			return fr.getSelectedFile();
		else
			return null;
	}

	private JButton createButton(final String text, final String tooltip,
								 final ActionListener a) {
		final JButton b = new JButton(text);
		b.setToolTipText(tooltip);
		b.addActionListener(a);
		return b;
	}

	private static final FileFilter fileFilter = new SuffixDirFilterOne();

	/** Adds an exporter for each entry file the filter takes in the folder and its subfolders, by name. */
	final void collectTasks(File folder, List<PngExporter> exporters) {
		File[] files = folder.listFiles(fileFilter);
		if (files == null)
			return;
		Arrays.sort(files);
		for (File file : files) {
			if (file.isDirectory())
				collectTasks(file, exporters);
			else
				exporters.add(new PngExporter(new CopyTask(file.toPath(), null)));
		}
	}

	public static void main(String[] args) {
		Log.init(R4.strings[2]);
		final R4 frame = new R4();
		frame.setTitle(R4.strings[4]);
		final int mode = RunMode.getDefaultCode();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setSize(new Dimension(400, 300));
		frame.setVisible(true);
		String baseDir = System.getProperty(R4.strings[5]);
		if (baseDir == null)
			baseDir = "";
		final Path flag = Paths.get(baseDir).resolve(R4.strings[8]);
		if (mode != 0) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				Log.logger.debug(Log.format(e));
			}
		}
		// wait until the window has been closed
		while (frame.isVisible()) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				Log.logger.debug(Log.format(e));
			}
		}
		try {
			if (!flag.toFile().exists())
				return;
			Log.logger.info(R4.strings[6] + flag + R4.strings[1]);
			Log.processPending();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				Log.logger.debug(Log.format(e));
			}
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
		try {
			Files.deleteIfExists(flag);
		} catch (IOException e) {
			Log.logger.debug(Log.format(e));
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
