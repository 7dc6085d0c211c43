/*
 * Runs a callable on the JavaFX application thread while the calling thread waits inside an
 * invisible, undecorated modal Swing dialog. callWithTimeout posts the task with
 * Platform.runLater, waits up to the timeout for it to start, then shows the dialog; the task
 * hides the dialog when it finishes, and its result or its own exception goes back to the caller.
 * Two latches order the handoff: one marks that the task has started, the other that the dialog is
 * about to be shown.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class BlockingDialogTask<T> {
	private final Callable<T> task;
	final FileDialogs host;
	private static final String[] errorMessages;
	
	public BlockingDialogTask(FileDialogs host, Callable task) {
		this.host = host;
		this.task = task;
	}
	
	public T callWithTimeout(long timeout, TimeUnit unit) throws Exception {
		CountDownLatch latch = new CountDownLatch(1);
		// The flag read here is written back one higher after a successful call, and only when
		// Counter2.get() is nonzero.
		final int initialValue = FileDialogs.getFlag();
		int current = initialValue;
		AtomicBoolean cancelled = new AtomicBoolean(false);
		JDialog dialog = new JDialog();
		dialog.setModal(true);
		dialog.setUndecorated(true);
		if(!OsUtil.isOpacityUnsupported()) dialog.setOpacity(0);
		dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		CountDownLatch barrier = new CountDownLatch(1);
		FutureTask<T> future = new FutureTask<T>(()->{
			// Holding the latch lock makes the cancel check and the countDown one step against the
			// timeout path, so the task either starts and is awaited, or sees the cancellation and
			// returns null without running.
			synchronized(latch) {
				if(cancelled.get()) return null;
				latch.countDown();
			}
			try {
				return this.task.call();
			} finally {
				// wait until the modal dialog is shown before hiding it again
				barrier.await();
				// Hiding is posted to the Swing event thread, so it happens there after the
				// barrier opens rather than on the FX thread.
				SwingUtilities.invokeLater(()->{
					dialog.setVisible(false);
				});
			}
		});
		Platform.runLater(future);
		// give up if the FX thread did not start the task in time
		if(!latch.await(timeout, unit)) {
			synchronized(latch) {
				// Checked again under the lock because the task may have counted down between the
				// timed wait expiring and this point; only a task that still has not started is
				// cancelled.
				if(!latch.await(0, TimeUnit.MILLISECONDS)) {
					cancelled.set(true);
					throw new IllegalStateException(errorMessages[1]);
				}
			}
		}
		// Queued before setVisible(true) so the event thread releases the task's barrier.await
		// once it processes this, which keeps the hide from running ahead of the show.
		SwingUtilities.invokeLater(()->barrier.countDown());
		dialog.setVisible(true);
		dialog.dispose();
		try {
			T t = future.get();
			if(Counter2.get() != 0) {
				current++;
				FileDialogs.setFlag(current);
			}
			return t;
		} catch(ExecutionException ee) {
			// The task's own exception or error is rethrown unwrapped; any other Throwable is
			// wrapped in an AssertionError.
			Throwable t = ee.getCause();
			if(t instanceof Exception) throw (Exception)t;
			if(t instanceof Error) throw (Error)t;
			throw new AssertionError(errorMessages[0], t); 
		}
	}
	
	static {
		// decode the obfuscated message table; each further chunk is prefixed by its length
		String errorData = "";
		// Slot 1 holds the timeout message and slot 0 the message for a cause that is neither
		// Exception nor Error.
		String[] table = new String[2];
		int tableIndex = 0;
		int offset = -1;
		int chunkLength = 25;
		int length = errorData.length();
		while(true) {
			offset++;
			// The first chunk is 25 chars from index 0; for later chunks, offset++ skips the
			// length char stored just before them.
			char[] data = errorData.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch(index % 7) {
					case 0:
						mask = 120;
						break;
					case 1:
						mask = 19;
						break;
					case 2:
						mask = 57;
						break;
					case 3:
						mask = 95;
						break;
					case 4:
						mask = 16;
						break;
					case 5:
						mask = 121;
						break;
					default:
						mask = 16;
						break;
				}
				data[index] = (char)(data[index] ^ (55 ^ mask));
			} while(++index < data.length);
			table[tableIndex++] = new String(data).intern();
			if((offset += chunkLength) >= length) break;
			// The char at the end of a chunk holds the length of the next chunk.
			chunkLength = errorData.charAt(offset);
		}
		errorMessages = table;
	}
}
