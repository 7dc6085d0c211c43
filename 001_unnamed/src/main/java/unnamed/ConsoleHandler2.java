/*
 * Runs the application as a text console instead of a window: prompts, confirmations and file
 * choices are printed and read through System.console() when one exists, and through System.in and
 * System.out otherwise. createForArgs selects this handler when a command-line argument matches
 * one of two table strings. After onStart, two threads share a bounded queue: one reads lines and
 * enqueues them, and the other polls the queue and passes each trimmed line to handleCommand until
 * stop clears the running flag and interrupts both. All user-visible text and command words come
 * from the strings table that the static initializer builds.
 */
package unnamed;

import java.awt.GraphicsEnvironment;
import java.io.Console;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.function.Supplier;

import javax.swing.Icon;

public class ConsoleHandler2 extends App {
    private static final boolean enabled = true;
    /**
     * Set by startWorkers and cleared by stop; both worker loops test it after each pass.
     */
    private boolean running;
    /**
     * Hands lines from the reader thread to the command thread; it is created in startWorkers, so
     * it is null before onStart.
     */
    private BlockingQueue<String> inputQueue;
    /**
     * Index 0 runs readInputLoop and index 1 runs processInputLoop.
     */
    private Thread[] workers;

    /**
     * Scans the arguments in order and returns a constructor reference at the first one matching
     * either table string, ignoring case; it returns null when none matches.
     */
    public static Supplier<ConsoleHandler2> createForArgs(String[] args) {
        final String[] appArgs = AppContext6.getArgs();
        int i = 0;
        // When AppContext6 has no arguments and the array is empty, it returns null before
        // indexing.
        if (appArgs == null && i >= args.length) {
            return null;
        }
        do {
            final String arg = args[i];
            if (strings[11].equalsIgnoreCase(arg)) {
                return ConsoleHandler2::new;
            }
            if (strings[27].equalsIgnoreCase(arg)) {
                return ConsoleHandler2::new;
            }
            i++;
        } while (i < args.length);
        return null;
    }

    @Override
    public void showDialog(Messages messages, Messages detail, LogLevel severity, Icon icon) {
        if (detail != null) {
            printLine(detail.toString());
        }
        this.askConfirm(messages.toString());
    }

    /**
     * Returns true once any character can be read after the prompt, and false on end of stream or
     * an IOException, which is logged.
     */
    private boolean askConfirm(String prompt) {
        final Console console = System.console();
        if (console != null) {
            printLine(prompt);
            try {
                Reader reader = console.reader();
                final int c = reader.read();
                if (c == -1) {
                    return false;
                }
                return true;
            } catch (IOException ex) {
                Log.logger.error(Log.stackTrace(ex));
                return false;
            }
        } else {
            // Without a console, the answer is whatever ConsoleInput reports for a line read from
            // standard input.
            return ConsoleInput.readLine(System.in, prompt, System.out);
        }
    }

    /**
     * Builds the reply one character at a time and returns it trimmed at the first newline; at end
     * of stream it returns null if nothing was read, else the trimmed partial text.
     */
    private String promptLine(String prompt) throws IOException {
        final String[] args = AppContext6.getArgs();
        this.printLine(prompt);
        final Console console = System.console();
        if (console != null) {
            printLine(prompt);
            Reader r = console.reader();
            StringBuilder sb = new StringBuilder();
            do {
                final int c = r.read();
                if (c == -1) {
                    return sb.length() == 0 ? null : sb.toString().trim();
                }
                if ('\n' == (char) c) {
                    return sb.toString().trim();
                }
                sb.append((char) c);
                // Yields between characters so the other worker thread gets CPU time while input
                // arrives.
                Thread.yield();
            } while (args == null);
        }
        return ConsoleInput.readLine(System.in);
    }

    /**
     * With a console, the text goes through a table format string, and otherwise through
     * System.out with a newline.
     */
    private void printLine(String text) {
        final String[] args = AppContext6.getArgs();
        if (System.console() != null) {
            System.console().printf(strings[16], text);
            if (args == null) {
                return;
            }
        }
        System.out.println(text);
    }

    /**
     * Same routing as printLine, but the fallback prints without a trailing newline.
     */
    private void printText(String text) {
        final String[] args = AppContext6.getArgs();
        if (System.console() != null) {
            System.console().printf(strings[1], text);
            if (args == null) {
                return;
            }
        }
        System.out.print(text);
    }

    @Override
    public boolean setupHeadless() {
        final String[] args = AppContext6.getArgs();
        // The property is set before the first GraphicsEnvironment call, so any setting the AWT
        // environment reads when it is created is already present.
        System.setProperty(strings[13], strings[7]);
        GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsEnvironment.isHeadless();
        if (System.console() != null) {
            printLine(strings[26]);
            if (args == null) {
                return true;
            }
        }
        printLine(strings[23]);
        return true;
    }

    @Override
    public boolean confirmAction(Messages message, Messages detail, LogLevel severity) {
        if (detail != null) {
            printLine(detail.toString());
        }
        try {
            // The question is wrapped in a table message that serves as the prompt.
            final String line = this.promptLine(new Messages(strings[18], message).toString());
            if (line == null) {
                return false;
            }
            final String answer = line.toLowerCase();
            // answers are matched by hash code first, then by their exact text
            switch (answer.hashCode()) {
                case 111:
                    if (!answer.equals("")) {
                        return false;
                    }
                    return true;
                case 121:
                    if (!answer.equals("")) {
                        return false;
                    }
                    return true;
                case 110403:
                    if (!answer.equals(strings[15])) {
                        return false;
                    }
                    return true;
                case 119527:
                    if (!answer.equals(strings[5])) {
                        return false;
                    }
                    return true;
                default:
                    return false;

            }
        } catch (IOException ex) {

            printLine(Log.stackTrace(ex));
            return false;
        }
    }

    @Override
    public boolean canEdit() {
        return false;
    }

    @Override
    protected ViewModel createView(AppContext2 context, String prefix, Project4 projectInfo) {
        return new DefaultView(this);
    }

    @Override
    protected Project4 chooseFile(AppContext2 context, EntryRegistry registry, Project4 previousInfo) {

        final String[] args = AppContext6.getArgs();

        String s = "";
        try {
            final List<ObjectExchange> en = registry.sortedEntries();
            // Starts from the empty path so an empty registry leaves nothing to offer as a
            // default.
            Path prev = EmptyPath.EMPTY;
            if (!CollectionUtil.isEmpty(en)) {
                prev = en.get(0).getRoot2();
            }
            if (!CollectionUtil.isEmpty(prev)) {
                s = this.promptLine(new Messages(strings[0], prev).toString());
                if (args != null) {
                    s = this.promptLine(new Messages(strings[20]).toString());
                }
            } else {
                s = this.promptLine(new Messages(strings[20]).toString());
            }

            // An empty reply prints every registry root numbered from 1 and asks for a number or a
            // path.
            if ("".equalsIgnoreCase(s)) {
                int i = 1;
                final Iterator<ObjectExchange> it = en.iterator();
                if (args != null || it.hasNext()) {
                    do {
                        final ObjectExchange e = it.next();
                        printLine((i++) + strings[29]
                                + String.valueOf(e.getRoot2()));
                    } while (it.hasNext());
                }
                final String choice = this.promptLine(new Messages(strings[31]).toString());
                if (Formatter.isNumeric(choice)) {
                    // A numeric choice is 1-based: "2" gives index 1, the second entry; an index
                    // outside the list leaves s unchanged.
                    int ii = FileStore2.parseOr(choice, 1) - 1;
                    if (ii >= 0 && ii < en.size()) {
                        s = en.get(ii).getRoot2().toString();
                    }
                } else {
                    // Any non-numeric reply is taken as the path itself.
                    s = choice;
                }
            }
            if (CollectionUtil.isBlank(s)) {
                // A blank result falls back to the offered default.
                s = prev.toString();
            }
            return Project4.create(Paths.get(s), true);
        } catch (InvalidPathException ex) {
            printLine(strings[9]
                    + s + strings[2]);

            // After an unparsable path is reported, the whole prompt sequence repeats through
            // recursion.
            return this.chooseFile(context, registry, previousInfo);
        } catch (IOException ex) {
            // An input failure ends the choice with no project.
            return null;
        }
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public void onStart(BaseTask task) {
        super.onStart(task);
        this.printLine(strings[30]);
        // Output is printed first, then the reader and command threads begin.
        this.startWorkers();
    }

    @Override
    public void stop() {
        super.stop();

        AppContext6.getArgs();
        // Clearing the flag ends each worker loop after its current pass, and the interrupt
        // reaches a thread that is blocked or waiting.
        this.running = false;
        for (Thread t : this.workers) {
            t.interrupt();
        }
    }

    private void processInputLoop() {
        final String[] args = AppContext6.getArgs();
        if (args == null && !running) {
            return;
        }
        // Polls without blocking and yields while idle, so the loop spins until running is
        // cleared.
        do {
            String input = inputQueue.poll();
            if (input != null) {
                handleCommand(input.trim());
            }
            Thread.yield();
        } while (running);
    }

    /**
     * Matches the command against four table words, ignoring case; anything unmatched is echoed
     * after a table prefix.
     */
    private void handleCommand(String command) {
        final String[] args = AppContext6.getArgs();

        if (strings[24].equalsIgnoreCase(command)) {
            String ver = VersionInfo2.getVersionInfo();
            this.printLine(strings[6] + ver);
            if (args == null) {
                return;
            }
        }
        if (strings[32].equalsIgnoreCase(command)) {
            ElementSet current = AppContext5.getInstance().getElementSet();
            String name = current.getName();
            this.printLine(strings[25] + name);

            String path = current.getPath().toString();
            this.printLine(strings[14] + path);
            // The extra status line is printed only when the current element set reports ready.
            if (!current.isReady()) {
                return;
            }
            this.printLine(strings[4]);
            if (args == null) {
                return;
            }
        }
        if (strings[8].equalsIgnoreCase(command)) {
            if (this.isAvailable()) {
                this.askConfirm(strings[10]);
                if (args == null) {
                    return;
                }
            }
            // Shows a fatal message and exits the JVM with status 1, so nothing after the exit
            // call runs.
            this.showDialog(Messages.FATAL, new Messages(strings[22]), LogLevel.ERROR, null);
            System.exit(1);
            if (args == null) {
                return;
            }
        }
        if (strings[12].equalsIgnoreCase(command)) {
            this.printLine(strings[19]);
            if (args == null) {
                return;
            }
        }
        this.printLine(strings[28] + command);
    }

    private void readInputLoop() {
        String line;
        final String[] args = AppContext6.getArgs();
        if (args == null && !running) {
            return;
        }
        do {
            try {
                // A null line means input has ended, which stops only this reader thread.
                line = this.promptLine(strings[3]);
                if (line == null) {
                    return;
                }
                // add throws IllegalStateException instead of waiting when 100 lines are already
                // pending; that exception is not caught by the IOException handler.
                this.inputQueue.add(line);
            } catch (IOException ex) {
                Log.logger.error(Log.stackTrace(ex));
            }
            Thread.yield();
        } while (running);
    }

    private void startWorkers() {
        // The queue must exist before either thread starts, because both use it immediately.
        inputQueue = new ArrayBlockingQueue<>(100);
        AppContext6.getArgs();
        workers = new Thread[2];
        workers[0] = new Thread(this::readInputLoop);
        workers[1] = new Thread(this::processInputLoop);
        workers[0].setName(strings[17]);
        workers[1].setName(strings[21]);

        // Set before start because both loops exit at once if running is false when they begin.
        this.running = true;
        for (Thread t : workers) {
            t.start();
        }
    }

    private static final String[] strings;

    // the string table is kept xor-masked in two packed blocks; every entry after the first is preceded by its length
    static {
        // Holds 33 entries, filled in order and indexed directly by the methods above.
        final String[] table = new String[33];
        int count = 0;
        String packed = "";
        // Length of the first entry in the first block is '/', which is 47 characters.
        char length = '/';
        int key = 125;
        for (int block = 0; block < 2; block++) {
            int pos = -1;
            while (true) {
                pos++;
                // Copies the next entry's characters, starting just after its length character.
                final char[] chars = packed.substring(pos, pos + length).toCharArray();
                int j = 0;
                do {
                    int mask;
                    // The mask cycles through seven values by position within the entry,
                    // restarting at 0 for each entry.
                    switch (j % 7) {
                        case 0:
                            mask = 26;
                            break;
                        case 1:
                            mask = 25;
                            break;
                        case 2:
                            mask = 9;
                            break;
                        case 3:
                            mask = 2;
                            break;
                        case 4:
                            mask = 100;
                            break;
                        case 5:
                            mask = 62;
                            break;
                        default:
                            mask = 101;
                            break;
                    }
                    // Each character is XORed with key ^ mask; for the first character of the
                    // first block that is 125 ^ 26 = 103.
                    chars[j] = (char) (chars[j] ^ (key ^ mask));
                    j++;
                } while (j < chars.length);
                // Interned so equal entries share one String instance.
                table[count++] = new String(chars).intern();
                pos += length;
                if (pos >= packed.length()) {
                    break;
                }
                // The character after an entry gives the next entry's length, and a block ends
                // once the position passes its end.
                length = packed.charAt(pos);
            }
            packed = "";
            // The second block starts with length ')' (41) and key 43.
            length = ')';
            key = 43;
        }
        strings = table;
    }
}
