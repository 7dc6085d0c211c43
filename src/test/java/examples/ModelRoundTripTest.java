package examples;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ModelRoundTripTest {

    @Test
    void readsWalksAndWritesThroughTheLibraryAndReportsEachStep() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        // The native library is the stand-in that surefire loads: it reads and writes nothing.
        boolean done = ModelRoundTrip.run("in.stp", "out.stp", new PrintStream(bytes, true, StandardCharsets.UTF_8));

        assertFalse(done);
        assertArrayEquals(new String[] {
                "read in.stp: false",
                "roots: 0",
                "walked: 0 parts, 0 assemblies, 0 instances",
                "write out.stp: false" },
                bytes.toString(StandardCharsets.UTF_8).split("\\R"));
    }
}
