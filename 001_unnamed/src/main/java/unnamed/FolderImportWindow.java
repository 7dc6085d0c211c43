/*
 * Runs a load of copy tasks, either with a small Swing window or without one, and sends status and
 * progress to the window when it exists and to the log when it does not. The constructor stores
 * the cancel flag, builds the frame if asked, then starts the load at once. A null task list makes
 * it ask for a folder and collect tasks from that folder. The load runs as an ImageLoadTask on a
 * new thread when a frame exists, and on the calling thread otherwise. main opens the windowed
 * mode, waits for the window to close, then deletes a file found under a directory named by a
 * system property.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JToolBar;

public class FolderImportWindow {
	
	
	/**
	 * Null when the window was built without UI; setStatus, setProgress and showMessage test it to
	 * choose log output over widgets.
	 */
	JFrame frame;
	private JLabel statusLabel;
	JProgressBar progressBar;
	/**
	 * Set only from the constructor argument in this class; the button handler is given this whole
	 * object.
	 */
	boolean cancelled;
	private JButton actionButton;

	
	/**
	 * Fixed pool with one thread per available processor, created at class load after the string
	 * table.
	 */
	final static ExecutorService executor;
	private static final String[] strings;
	 static {
		// Decodes the encoded string table: two blocks of length-prefixed chunks
		String[] decoded = new String[18];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int chunkLength = 7;
		int key = 58;
		boolean secondPart = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				int mask;
				switch (j % 7) {
					case 0: mask = 5; break;
					case 1: mask = 103; break;
					case 2: mask = 127; break;
					case 3: mask = 29; break;
					case 4: mask = 52; break;
					case 5: mask = 57; break;
					default: mask = 51; break;
				}
				// Each character is XORed with key ^ mask, and the mask cycles through seven
				// values by position; after a chunk, the next char gives the next chunk length,
				// and when one block runs out the second block starts with its own key and first
				// length.
				chars[j] = (char) (chars[j] ^ (key ^ mask));
				j++;
			} while (j < chars.length);
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			data = "";
			dataLength = "".length();
			chunkLength = 14;
			pos = -1;
			key = 49;
			secondPart = true;
		}
		strings = decoded;
		executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
	}
	
	public FolderImportWindow(boolean x, List<CopyTask> list, boolean cancel) throws HeadlessException {

		// Assigned before buildUi and startLoad, so both run with the caller's cancel value
		// already in place.
		cancelled = cancel;
		if (x) {
			buildUi();
		}
		// Runs even without UI; with x false the whole load runs synchronously inside the
		// constructor.
		startLoad(list);
	}
	
	private void buildUi() {
		frame = new JFrame();
		
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		
		
		JToolBar toolBar = new JToolBar(JToolBar.HORIZONTAL);
		ButtonHandler handler = new ButtonHandler(this);
		actionButton = ButtonFactory.createButton(new Messages(strings[8]), Messages.DEFAULT, handler);		
		toolBar.add(actionButton);
		toolBar.setFloatable(false);
		
		frame.getContentPane().add(strings[3], toolBar);
		
		// Created with range 0 to 1000, but the maximum is lowered to 100 below, so setProgress
		// values map onto 0 to 100.
		progressBar = new JProgressBar(0, 1000);
		
		statusLabel = new JLabel(strings[4]);
		
		progressBar.setMinimumSize(new Dimension(400, progressBar.getMinimumSize().height));
		progressBar.setMaximum(100);
		statusLabel.setMinimumSize(new Dimension(400, statusLabel.getMinimumSize().height));
		
		panel.add(statusLabel);
		panel.add(progressBar);
		frame.getContentPane().add(strings[17], panel);
		
		progressBar.setValue(0);
		frame.pack();
		frame.setTitle(strings[9]);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// pack sizes the frame to its content first; this then replaces that with a fixed 400 by
		// 300.
		frame.setSize(new Dimension(400,300));
		frame.setVisible(true);
	}
	
	

	public static void main(String[] args) throws IOException {
		
		Log.init(strings[12]);
		
		
		
		// With x true the frame is built, and since the list is null the folder prompt and the
		// load both start inside this call.
		FolderImportWindow main = new FolderImportWindow(true, null, false);
		
		
		String lobby = System.getProperty(strings[11]);
		// A missing property falls back to the empty path, so the file is resolved against the
		// working directory.
		if(lobby == null) {
			lobby = "";
		}
		final Path copyFile = Paths.get(lobby).resolve(strings[15]);
		// Polls every 500 ms and does nothing while the frame is visible; once it is gone, the
		// loop ends after at most one delete attempt.
		while (true) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				Log.logger.error(strings[13] + e.getMessage()+ "\n" + e.getStackTrace());
				// Restores the interrupt flag that catching the exception cleared.
				Thread.currentThread().interrupt();
			}
			if(main.frame != null && main.frame.isVisible()) {
				continue;
			}
			if(copyFile.toFile().exists() == false) {
				break;
			}

			Log.logger.info(strings[5] + copyFile + strings[14]);
			// Flushed before the delete so the message is written out even if the process exits
			// right after.
			Log.flush();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				Log.logger.error(strings[16] + e.getMessage()+ "\n" + e.getStackTrace());
				Thread.currentThread().interrupt();
			}
			try {
				// A failed delete is swallowed; the loop ends either way.
				Files.deleteIfExists(copyFile);
			} catch (IOException e) {
				// ignored
			}
			break;
		}

	}
	
	
	private void startLoad(List<CopyTask> qu) {
		setProgress(0);
		ImageLoadTask task;
		// A null list takes the folder-chooser path; a list that is given is used as is.
		if(qu == null) {
			setStatus(strings[10]);
			File folder = chooseFolder();
			List<CopyTask> queue = new ArrayList<CopyTask>();
			FileFilters.collectTasks(folder, queue);
			if(folder == null || !folder.isDirectory()) {
				showMessage(strings[2]);
				return;
			}
			task = new ImageLoadTask(this, queue);
		} else {
			task = new ImageLoadTask(this, qu);
		}
		if(frame != null) {
			// With a window, the load gets its own thread so the Swing event thread stays free;
			// without one, run() executes it on the current thread and startLoad returns only when
			// it finishes.
			new Thread(task).start();
		} else {
			new Thread(task).run();
		}
		
	}
	
	private void showMessage(String s) {
		if(frame == null) {
			Log.logger.info(s);
		} else {
			JOptionPane.showMessageDialog(frame, s);
		}
		
	}
	
	final void setStatus(String s) {
		if(frame == null) {
			Log.logger.info(s);
		} else {
			statusLabel.setText(s);
		}
	}
	
	private void setProgress(int i) {
		if(frame == null) {
			// Headless mode logs the number followed by a fixed suffix instead of moving the bar.
			Log.logger.info(i + strings[7]);
		} else {
			progressBar.setValue(i);
		}
	}

	private File chooseFolder() {

		FileChooser2 chooser = new FileChooser2();
		chooser.setDialogTitle(strings[6]);
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setCurrentDirectory(new File(System.getProperty(strings[1])));
		// Returns null on cancel or error, which startLoad treats the same as a path that is not a
		// directory.
		int openStatus = chooser.showDialog(frame, strings[0]);
		if (openStatus == JFileChooser.APPROVE_OPTION) {
			return chooser.getSelectedFile();
		} else {
			return null;
		}
	}
	
}
