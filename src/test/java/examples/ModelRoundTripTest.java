/*
 * Checks that ModelRoundTrip.run returns false and prints only its licence line when the key is
 * refused.
 */
package examples;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ModelRoundTripTest {

    @Test
    void stopsBehindTheLicenceThatTheLibraryRefuses() {
        // Output is captured in UTF-8 with autoflush on, so everything printed is in the buffer
        // when run returns.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        // The native library is the stand-in that surefire loads: it refuses every licence key.
        boolean done = ModelRoundTrip.run("some-key", "in.stp", "out.stp",
                new PrintStream(bytes, true, StandardCharsets.UTF_8));

        assertFalse(done);
        // \R splits on any line break, so the output must be exactly that one line.
        assertArrayEquals(new String[] { "licence: false" }, bytes.toString(StandardCharsets.UTF_8).split("\\R"));
    }
}
