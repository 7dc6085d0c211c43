/*
 * Checks that TrackedThreadLocal builds one value per thread from its supplier and records every
 * value it builds in getInstances, including when many threads make their first call at the same
 * moment.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import org.junit.jupiter.api.Test;

class TrackedThreadLocalTest {

    @Test
    void eachThreadGetsItsOwnValueAndEveryValueIsKept() throws Exception {
        TrackedThreadLocal<StringBuilder> local = new TrackedThreadLocal<>(StringBuilder::new);
        StringBuilder mine = local.get();
        // A second call on the same thread returns the value it already built.
        assertSame(mine, local.get());
        ExecutorService other = Executors.newSingleThreadExecutor();
        try {
            // The single-thread executor runs this on another thread, so a new value is built
            // there.
            StringBuilder theirs = CompletableFuture.supplyAsync(local::get, other).get();
            assertNotSame(mine, theirs);
            // There are two instances: this thread's and the executor thread's.
            assertEquals(2, local.getInstances().size());
            assertTrue(local.getInstances().contains(theirs));
        } finally {
            other.shutdown();
        }
    }

    @Test
    void keepsEveryValueWhenThreadsAskForTheirFirstTogether() throws Exception {
        int threads = 16;
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        try {
            // The race is repeated 200 times to make a lost instance more likely to appear.
            for (int round = 0; round < 200; round++) {
                TrackedThreadLocal<Object> local = new TrackedThreadLocal<>(Object::new);
                // Each task waits at the barrier until all 16 have arrived, so each runs on its
                // own pool thread and the first get calls start together.
                CyclicBarrier start = new CyclicBarrier(threads);
                Callable<Object> firstGet = () -> {
                    start.await();
                    return local.get();
                };
                pool.invokeAll(Collections.nCopies(threads, firstGet));
                // A fresh local each round means the 16 values counted here come only from this
                // round.
                assertEquals(threads, local.getInstances().size());
            }
        } finally {
            pool.shutdown();
        }
    }
}
