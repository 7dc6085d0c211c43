/*
 * Runs a batch PNG export from a directory the owner asks for. The owner collects PngExporter
 * tasks, which are then marked ready, and those left not ready are dropped. After a confirm
 * dialog, each task goes to R4.executor. Unfinished futures are polled every 500 ms, updating the
 * progress bar, status label and log until none remain. Texts shown come from the messages table
 * by index.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.logging.log4j.Logger;

class ScanTask implements Runnable
{
    final R4 owner;
    private final JFrame      frame;
    
    ScanTask(R4 owner, JFrame frame)
    {
        this.owner = owner;
        this.frame = frame;
    }
    
    public void run() {
        int mode = RunMode.getDefaultCode();
        long startTime = Log.startTime();
        owner.progressBar.setValue(0);
        owner.progressBar.setValue(0);
        owner.statusLabel.setText(messages[0]);
        File file = owner.chooseDirectory();
        // Cancelling or picking a non-directory ends silently with the bar at 0.
        if (file == null || !file.isDirectory())
	    return;
        owner.progressBar.setValue(1);
        owner.statusLabel.setText(messages[9]);
        ArrayList<PngExporter> exporters = new ArrayList<>();
        owner.collectTasks(file, exporters);
        owner.progressBar.setValue(5);
        owner.statusLabel.setText(messages[6]);
        exporters.forEach((exporter) -> {
	    exporter.markReady();
	});
        owner.progressBar.setValue(1);
        owner.statusLabel.setText(messages[7]);
        exporters.removeIf((exporter) -> {
	    return !exporter.ready;
	});
        // An empty list skips straight to the final messages[11] dialog.
        if (exporters.size() > 0) {
	    String question
		= String.format(messages[10],
				Integer.valueOf(exporters.size()));
	    String title = messages[2];
	    if (JOptionPane.showConfirmDialog(frame, question, title, JOptionPane.YES_NO_OPTION)
		== JOptionPane.YES_OPTION) {
		ArrayList<Future<?>> pending = new ArrayList<>();
		owner.statusLabel
		    .setText(messages[4] + exporters.size() + "");
		startTime = Log.startTime();
		int total = exporters.size();
		Iterator<PngExporter> iterator = exporters.iterator();
		// with a non-zero mode the first exporter is taken before hasNext is checked
		boolean checkNext = mode == 0;
		while (!checkNext || iterator.hasNext()) {
		    PngExporter exporter = iterator.next();
		    Future<?> future
			= R4.executor
			      .submit((() -> {
				       exporter.exportPng();
				   }));
		    // Futures already finished at submit time are never tracked; pending holds only the
		    // rest.
		    if (!future.isDone())
			pending.add(future);
		    checkNext = true;
		}
		// The do-while gives at least one progress update even if pending is already empty.
		do {
		    pending
			.removeIf((future) -> {
			    return future.isDone();
			});
		    int done = total - pending.size();
		    Logger logger = Log.logger;
		    logger.info
			(String.format(messages[3],
				       Integer.valueOf(done),
				       Integer.valueOf(total)));
		    // Progress runs from 0.1 to 1.0; for example, 3 of 10 done gives 0.1 + 2.7 / 10 =
		    // 0.37, and the bar is set to 370.
		    float progress = 0.1F + (float) done * 0.9F / (float) total;
		    owner.statusLabel.setText
			(String.format(messages[8],
				       Integer.valueOf(done),
				       Integer.valueOf(total)));
		    owner.progressBar.setValue
			((int) (1000.0F * progress));
		    owner.progressBar.repaint();
		    try {
			// An interrupt is only logged at debug level and polling continues.
			Thread.sleep(500L);
		    } catch (InterruptedException e) {
			Log.logger.debug
			    (Log.stackTrace
			     (e));
		    }
		} while (pending.size() > 0);
	    }
            // Reached after the confirm dialog whether the user answered yes or no.
            Log.logElapsed(messages[5], startTime);
            JOptionPane.showMessageDialog(frame, messages[1]);
            owner.progressBar.setValue(10);
            // With a non-zero mode the code falls through and also shows messages[11] and resets
            // the bar to 0.
            if (mode == 0)
		return;
        }
        JOptionPane.showMessageDialog(frame, messages[11]);
        owner.progressBar.setValue(0);
    }
    
    /**
     * Twelve texts filled once by the static block below from two blocks of chunks, each chunk's
     * length read from the character after it.
     */
    private static final String[] messages;
    static {
	String[] strings = new String[12];
	int count = 0;
	String data = "";
	int dataLength = data.length();
	char chunkLength = '\u001e';
	int position = -1;
	int key = 36;
	boolean secondPart = false;
	while (true) {
	    position++;
	    char[] chars = data.substring(position, position + chunkLength).toCharArray();
	    int index = 0;
	    do {
		int mask;
		switch (index % 7) {
		case 0:
		    mask = 30;
		    break;
		case 1:
		    mask = 57;
		    break;
		case 2:
		    mask = 77;
		    break;
		case 3:
		    mask = 3;
		    break;
		case 4:
		    mask = 82;
		    break;
		case 5:
		    mask = 101;
		    break;
		default:
		    mask = 81;
		    break;
		}
		// Each character is XORed with the block key combined with one of seven masks chosen by
		// index modulo 7.
		chars[index] = (char) (chars[index] ^ (key ^ mask));
	    } while (++index < chars.length);
	    strings[count++] = new String(chars).intern();
	    if ((position += chunkLength) < dataLength) {
		chunkLength = data.charAt(position);
		continue;
	    }
	    if (secondPart)
		break;
	    // the remaining entries come from a second block with another key
	    data = "";
	    dataLength = data.length();
	    chunkLength = 'c';
	    position = -1;
	    key = 67;
	    secondPart = true;
	}
	messages = strings;
    }
}
