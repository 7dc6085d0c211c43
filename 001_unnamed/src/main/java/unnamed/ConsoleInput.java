package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

/** Reading answers from the console, waiting for the user, and running external programs. */
public final class ConsoleInput {

    private ConsoleInput() {
    }

    /** The next line of the input (without its line end); null at the end of the input. */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        // Reads byte by byte up to the first \n, and decodes only once the whole line is read, so
        // multi-byte characters stay whole.
        while ((c = in.read()) != -1 && c != '\n') {
            // A \r is dropped wherever it stands, so CRLF line ends and stray CRs both vanish.
            if (c != '\r') {
                line.write(c);
            }
        }
        // A last line with no \n is still given; null comes only when the input ends with nothing
        // read, while an empty line gives "".
        return c == -1 && line.size() == 0 ? null : line.toString(Charset.defaultCharset());
    }

    /** Shows the prompt and waits for a line; false when the input ended (or failed) instead. */
    public static boolean readLine(InputStream in, String prompt, PrintStream out) {
        out.print(prompt);
        out.flush();
        try {
            // The text of the answer is thrown away; only whether one came counts.
            return readLine(in) != null;
        } catch (IOException ex) {
            return false;
        }
    }

    /** Asks the yes/no question; an empty answer is the default, an answer starting with y or o is yes. */
    public static boolean confirm(String question, boolean def, PrintStream out, InputStream in) throws IOException {
        out.print(question + (def ? " [Y/n] " : " [y/N] "));
        out.flush();
        String a = readLine(in);
        // The end of the input and a blank answer both give the default.
        if (a == null || a.isBlank()) {
            return def;
        }
        char first = Character.toLowerCase(a.trim().charAt(0));
        // Any other answer, "n" or "x" alike, is no, whatever the default.
        return first == 'y' || first == 'o';
    }

    /** Shows the message and waits until the user presses Enter (or the input ends). */
    public static void await(InputStream in, String message) {
        // Always prompts on System.out, and whether a line came is ignored.
        readLine(in, message, System.out);
    }

    /** Runs the command in the folder, its output and errors into out; gives its exit code (-1 if it can't run). */
    public static int run(StringWriter out, File directory, String[] command) {
        try {
            // Errors go into the same stream, so the one read below drains both, and the program
            // can't stall on a full error pipe.
            Process p = new ProcessBuilder(command).directory(directory).redirectErrorStream(true).start();
            // Reads all the output before waitFor, since a program whose output pipe fills would
            // never end.
            out.write(new String(p.getInputStream().readAllBytes(), Charset.defaultCharset()));
            return p.waitFor();
        } catch (IOException ex) {
            // An exception may carry no message; its own text is written then.
            out.write(ex.getMessage() == null ? ex.toString() : ex.getMessage());
            return -1;
        } catch (InterruptedException ex) {
            // Sets the interrupt flag again, so callers still see the interruption.
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    /** Runs the program in the folder, its output and errors into the log file; gives its exit code. */
    public static int run(String directory, String executable, String logFile) {
        try {
            // Runs just the one program with no arguments and no shell, so a path with spaces
            // stays whole; the log file is overwritten, not added to.
            Process p = new ProcessBuilder(List.of(executable)).directory(new File(directory))
                    .redirectErrorStream(true).redirectOutput(new File(logFile)).start();
            return p.waitFor();
        } catch (IOException ex) {
            // A program that can't start is only logged, and -1 is given.
            Log.logger.error(ex.getMessage());
            return -1;
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
