/*
 * Checks ConsoleInput reading lines from a stream, yes-or-no prompts with a default, and running
 * an external program while capturing its output and exit code.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConsoleInputTest {

    private static InputStream input(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void linesAreReadOneByOneUntilTheEnd() throws IOException {
        // CR LF and LF both end a line with the CR dropped; at the end of the stream readLine
        // gives null.
        InputStream in = input("first\r\nsecond\n");
        assertEquals("first", ConsoleInput.readLine(in));
        assertEquals("second", ConsoleInput.readLine(in));
        assertNull(ConsoleInput.readLine(in));
    }

    @Test
    void anEmptyAnswerTakesTheDefaultAndYesOrOuiConfirm() throws IOException {
        PrintStream out = new PrintStream(new ByteArrayOutputStream());
        // An empty answer takes the default; "Oui" confirms despite its capital, and "no" refuses
        // even when the default is yes.
        assertTrue(ConsoleInput.confirm("go?", true, out, input("\n")));
        assertFalse(ConsoleInput.confirm("go?", false, out, input("\n")));
        assertTrue(ConsoleInput.confirm("go?", false, out, input("Oui\n")));
        assertFalse(ConsoleInput.confirm("go?", true, out, input("no\n")));
    }

    @Test
    void aProgramsOutputAndExitCodeComeBack(@TempDir Path dir) {
        StringWriter out = new StringWriter();
        // Runs through sh, so a Unix shell must be present; the echoed text comes back in the
        // writer and 3 as the code.
        int code = ConsoleInput.run(out, dir.toFile(), new String[] { "sh", "-c", "echo hi; exit 3" });
        assertEquals(3, code);
        assertEquals("hi", out.toString().trim());
        // A program that cannot be started gives -1 instead of an exception.
        assertEquals(-1, ConsoleInput.run(new StringWriter(), dir.toFile(), new String[] { "no-such-program-x" }));
    }
}
