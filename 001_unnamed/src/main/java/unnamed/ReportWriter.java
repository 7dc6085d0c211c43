/*
 * Builds a delimited report file. The constructor creates the file and, only when it is new,
 * writes one header row: a leading label, the name of every ImageError constant and two trailing
 * labels. writeReport then appends one row per checked folder, holding a marker per error slot,
 * the folder's absolute path and a timestamp. Both methods reopen the file in append mode, so rows
 * build up across calls and instances. The static state array is shared by all instances and is
 * read by both methods.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ReportWriter {
    /**
     * Report file; every write opens it in append mode, so earlier rows are kept.
     */
    private File file;
    /**
     * Appended after every field; it is set to the empty string, so fields are written back to
     * back.
     */
    private String suffix;
    /**
     * Shared by all instances; set to a two-element array when the class loads and possibly
     * replaced with a one-element array by the constructor.
     */
    private static int[] state;
    private static final String[] strings;

    public ReportWriter(File parReport) {
        // Read before anything else runs, so the null check below sees the state as it was on
        // entry, not the value this constructor may set at its end.
        int[] currentState = getState();
        this.suffix = "";
        this.file = parReport;
        try {
            // createNewFile is true only when no file existed and one was just made, so an
            // existing report keeps its rows and gets no second header.
            if (file.createNewFile()) {
                Log.logger.info(strings[10] + file.getPath());

                PrintWriter pr = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
                pr.print(strings[1] + suffix);
                for (ImageError ie : ImageError.values()) {
                    pr.print(ie.toString() + suffix);
                }
                pr.print(strings[7] + suffix);
                pr.print(strings[3] + suffix);
                pr.println();

                pr.flush();
                pr.close();
                if (currentState == null) {
                    Log.logger.info(strings[2] + file.getPath() + strings[5]);
                }
            } else {
                Log.logger.info(strings[2] + file.getPath() + strings[5]);
            }
        } catch (IOException ex) {
            Log.logger.error(strings[6] + String.valueOf(ex.getStackTrace()));
        }

        // When Counter2 reports a zero alternate count, the shared state becomes a fresh
        // one-element array, which every later getState call returns.
        if (Counter2.getAltCount() == 0) setState(new int[1]);
    }

    public void writeReport(Map<File, ImageError[]> errors) {
        int[] errorLevel = getState();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(strings[9]);
            // Captured once, so every row written by one call carries the same timestamp.
            Date now = new Date();

            PrintWriter pr = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
            // A null shared state counts this call in Counter2's count.
            if (errorLevel == null) {
                Counter2.setCount(Counter2.getCount() + 1);
            }
            // Rows follow the map's iteration order; an empty map opens and closes the file but
            // adds nothing.
            for (Map.Entry<File, ImageError[]> mE : errors.entrySet()) {
                pr.print(mE.getKey().getName() + suffix);

                for (ImageError error : mE.getValue()) {
                    // Each slot writes one of two markers: one for a null slot, meaning no error
                    // of that kind, and another for any recorded error, whichever ImageError it
                    // holds.
                    pr.print((error == null ? strings[4] : strings[8]) + suffix);
                }

                pr.print(mE.getKey().getAbsolutePath() + suffix);
                pr.print(sdf.format(now) + suffix);
                pr.println();
            }

            pr.flush();
            pr.close();
        } catch (IOException ex) {
            Log.logger.error(strings[0] + String.valueOf(ex.getStackTrace()));
        }
    }

    public static void setState(int[] newState) {
        state = newState;
    }

    public static int[] getState() {
        return state;
    }

    // decodes the string table from two length-prefixed blocks
    static {
        // Parts are stored in the order they are read, so the two blocks together must yield at
        // most eleven parts.
        String[] decoded = new String[11];
        int[] initialState = new int[2];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u001c';
        // Sets the shared state during class initialisation, before any constructor can run.
        setState(initialState);
        // Starts at -1 because the loop increments first; after each part, that increment steps
        // past the length character that comes before the next part.
        int pos = -1;
        int key = 12;
        boolean secondBlock = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + partLength).toCharArray();
            int index = 0;
            // parts of at most one character skip the end check before the first character
            boolean checkEnd = chars.length > 1;
            while (!checkEnd || index < chars.length) {
                int mask;
                // The mask cycles through seven values by position, so index 8 uses the same mask
                // as index 1; each char is XORed with the block key combined with that mask.
                switch (index % 7) {
                    case 0:
                        mask = 96;
                        break;
                    case 1:
                        mask = 97;
                        break;
                    case 2:
                        mask = 25;
                        break;
                    case 3:
                        mask = 71;
                        break;
                    case 4:
                        mask = 3;
                        break;
                    case 5:
                        mask = 73;
                        break;
                    default:
                        mask = 11;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
                checkEnd = true;
            }
            decoded[count++] = new String(chars).intern();
            // Moves pos to the character right after the part, which holds the next part's length
            // while pos is still inside the data.
            pos += partLength;
            if (pos < dataLength) {
                partLength = data.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            // First block done: load the second block with its own starting length and key and run
            // once more; the secondBlock flag ends the loop after it.
            data = "";
            dataLength = "".length();
            partLength = '\u0013';
            pos = -1;
            key = 15;
            secondBlock = true;
        }
        strings = decoded;
    }
}
