package app.bench;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** ClBenchmark's start: a context on the best OpenCL device, or one that is not ready where OpenCL offers none. */
class ClContextTest {

    @Test
    void theContextIsReadyExactlyWhereOpenClOffersADevice() {
        ClContext context = ClContext.create();

        // create() also sets the shared instance that getInstance() returns.
        assertSame(context, ClContext.getInstance());
        // getStatus() is the failure message, so a mismatch shows why.
        assertEquals(!context.listDevices().isEmpty(), context.isReady(), context.getStatus());
        assertEquals(context.isReady(), context.isAvailable());
    }
}
