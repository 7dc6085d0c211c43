/*
 * Checks that a ConfigLoadWorker, run in the background, stores the file's bytes in the cache
 * under its path string and leaves four shared arguments.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigLoadWorkerTest {

    @Test
    void theWorkerReadsTheFileIntoTheCacheAndSharesFreshArguments(@TempDir Path dir) throws Exception {
        Path file = Files.write(dir.resolve("config.txt"), "x=1".getBytes());
        ResourceCache cache = new ResourceCache();
        // Counter2's status is static and carries across tests, so it is set to 0 before the run.
        Counter2.setStatus(0);

        ConfigLoadWorker worker = new ConfigLoadWorker(file.toString(), cache, null);
        CountDownLatch done = new CountDownLatch(1);
        worker.setOnDone(done::countDown);
        worker.execute();

        // The done action counts the latch down; the wait is bounded at ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertArrayEquals("x=1".getBytes(), cache.get(file.toString()));
        assertEquals(4, ConfigLoadWorker.getSharedArgs().length);
    }
}
