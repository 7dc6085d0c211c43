/*
 * Runs one action per list item on a fixed-size thread pool and, from the calling thread, polls
 * every half second to update the shared status label and progress bar until every task's future
 * is done. A failing task is handed to ProcessorFrame.logError and does not stop the others.
 * Status texts come from a string table built once in the static initializer.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

class ParallelTaskRunner implements Runnable {
    private final int threadCount;
    private final ItemAction3 action;
    final ProcessorFrame frame;
    private final List items;

    ParallelTaskRunner(ProcessorFrame frame, int threadCount, ItemAction3 action, List items) {

        this.frame = frame;
        this.threadCount = threadCount;
        this.action = action;
        this.items = items;
    }

    @Override
    public void run() {
        ProcessorFrame.statusBar.setValue(5);
        ExecutorService workerThreads = Executors.newFixedThreadPool(threadCount);
        // Each item becomes one async task on the pool; exceptionally turns a failure into the
        // logError result, so that future still completes and is counted as done.
        java.util.function.Function<PageSplitter, Future> function = (item) -> {
            return CompletableFuture.runAsync(() -> {
                action.accept(item);
            }, workerThreads).exceptionally((exception) -> {
                return ProcessorFrame.logError(frame, exception);
            });
        };

        List<Future> futures = (List<Future>) items.stream().map(function).collect(Collectors.toList());
        ProcessorFrame.statusLabel.setText(messages[0] + items.size() + "");
        int fullSize = items.size();
        do {
            // Dropping finished futures leaves the list size equal to the number of tasks still
            // pending.
            futures.removeIf(Future::isDone);
            int progressBase = fullSize - futures.size();
            // Progress spans 0.10 to 1.00 of the bar, for example 4 of 10 done gives 0.10 + 4 *
            // 0.90 / 10 = 0.46, set as 460.
            float progress = 0.10f + progressBase * 0.90f / fullSize;
            ProcessorFrame.statusLabel.setText(String.format(messages[1], progressBase, fullSize));
            ProcessorFrame.statusBar.setValue((int) (progress * 1000));
            ProcessorFrame.statusBar.repaint();
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ex) {
                Log.logger.debug(Log.stackTraceOf(ex));
                Thread.currentThread().interrupt();
                return;
            }
        } while (!futures.isEmpty());
    }

    private static final String[] messages;

    static {
        String[] decoded = new String[2];
        decodeChunk("", '\u0011', 67, decoded, 0);
        messages = decoded;
    }

    // The chunk holds length-prefixed entries; the first entry's length is passed in.
    private static int decodeChunk(String data, int firstLength, int key, String[] out, int count) {
        int length = firstLength;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + length).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0: mask = 1; break;
                    case 1: mask = 27; break;
                    case 2: mask = 29; break;
                    case 3: mask = 1; break;
                    case 4: mask = 94; break;
                    case 5: mask = 28; break;
                    default: mask = 24; break;
                }
                // Each char is XORed with the key combined with a mask that repeats every seven
                // positions.
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            out[count++] = new String(chars).intern();
            pos += length;
            if (pos >= data.length()) {
                return count;
            }
            // The char after each entry holds the next entry's length; the pos++ at the loop top
            // steps past it.
            length = data.charAt(pos);
        }
    }
}
