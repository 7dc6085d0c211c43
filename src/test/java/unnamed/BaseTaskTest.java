/*
 * Checks that a BaseTask reports progress to its property change listeners, caps progress above
 * 100, and runs its done action on the Swing event thread.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class BaseTaskTest {

    @Test
    void theJobReportsItsProgressAndRunsItsEndActionsOnTheEventThread() throws Exception {
        List<Object> progress = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        boolean[] onEventThread = new boolean[1];
        BaseTask task = new BaseTask() {
            @Override
            public Integer doInBackground() {
                // The base doInBackground runs first; afterwards isStarted() is expected to be
                // true.
                super.doInBackground();
                setProgress(50);
                // 150 is expected to reach the listeners as 100, as the final list shows.
                setProgress(150);
                return 0;
            }
        };
        // Records each event's new value; the final check expects only the two progress values.
        task.addPropertyChangeListener(e -> progress.add(e.getNewValue()));
        task.setOnDone(() -> {
            onEventThread[0] = SwingUtilities.isEventDispatchThread();
            done.countDown();
        });

        task.execute();

        assertTrue(done.await(10, TimeUnit.SECONDS));
        // An empty task on the event thread returns only after everything queued before it has
        // run, so the flag set by the done action is settled before it is read.
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(onEventThread[0]);
        assertTrue(task.isDone() && task.isStarted());
        assertEquals(List.of(50, 100), progress);
    }
}
