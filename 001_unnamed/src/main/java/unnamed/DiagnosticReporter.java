/*
 * Logs a diagnostic report in sections: version and time stamp, JVM memory, system properties and
 * one environment variable, the context id, the registry file and activation state, and fields of
 * a record. collectReport is the entry point: it looks up the registry entry to resolve a log
 * path, then calls writeReport, which runs the section loggers in a fixed order with REPORT_HEADER
 * lines between sections. Every label, property name and pattern comes from the strings table,
 * which the static initializer fills through decodeChunk before REPORT_HEADER and REPORT_TAG are
 * read from it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.logging.log4j.Level;

/**
 * Writes a diagnostic report about the runtime, the context, the registry and a record to the log.
 */
public class DiagnosticReporter {
    /**
     * Assigned from table entry 38 at the end of the static block, once the table is filled.
     */
    public static final String REPORT_TAG;
    /**
     * Assigned from table entry 0 and logged as the separator line between report sections.
     */
    private static final String REPORT_HEADER;

    /**
     * Private so the class is used only through its static methods.
     */
    private DiagnosticReporter() {}

    /**
     * Returns the log path for the record's registry entry, or EmptyPath.PATH when no entry
     * matches or the lookup throws.
     */
    public static Path collectReport(EntryRegistry Registry, AppContext2 context, Project4 record, Level level) {
        Path logPath = EmptyPath.PATH;
        try {
            ProjectEntry entry = Registry.findEntry(context.getId(), record);
            // When no entry matches, the report is still written and the empty path is returned.
            if (entry != null)
                logPath = Log.resolveLog(entry.getDirectory().resolve(strings[72]), level);

            // The path is resolved before the report is written, so if writing throws, the stack
            // trace is logged and the resolved path is still returned.
            writeReport(Registry, context, record);
        } catch (Exception e) {
            Log.LOGGER.error(Log.stackTraceOf(e));
        }
        return logPath;
    }
    
    /**
     * Section order is fixed: system info, export info, a separator text, record details, then a
     * header and a closing text.
     */
    public static void writeReport(EntryRegistry Registry, AppContext2 context, Project4 record) {
        logSystemInfo(context);
        logExportInfo(Registry, context, record);
        Log.LOGGER.info(strings[37]);
        logRecordDetails(record);
        Log.LOGGER.info(REPORT_HEADER);
        Log.LOGGER.info(strings[88]);
    }

    public static void logSystemInfo(AppContext2 context) {
        String version = VersionInfo2.getVersionInfo();
        String buildDate = VersionInfo2.getBuildDate();
        String suffix = VersionInfo2.getSuffix();
        // The time stamp uses a format pattern from the table and the current time.
        String timeStamp = new SimpleDateFormat(strings[60])
                .format(new Date())
                .replace("", "")
                .replace("", "");
        boolean includeToolOutput = false;
        int runMode = RunMode.getDefaultCode();

        Log.LOGGER.info(REPORT_HEADER);
        Log.LOGGER.info(strings[90] + timeStamp);
        Log.LOGGER.info(strings[33] + version + strings[74] + buildDate); 
        Log.LOGGER.info(strings[36] + suffix); 
        Log.LOGGER.info(REPORT_HEADER);
        Log.LOGGER.info(strings[20]);

        Log.LOGGER.info(strings[7] + Throttle.formatBytes(Throttle.usedBytes()) + strings[84]);
        Log.LOGGER.info(strings[41] + Throttle.formatBytes(Throttle.totalBytes()) + strings[70]);
        // Memory values are bytes divided by 1024*1024 with integer division, so 268435456 free
        // bytes prints as 256 and anything under 1 MB prints as 0.
        String systemMemInfo =  strings[96] + strings[1] + Runtime.getRuntime().freeMemory() / (1024 * 1024); // MB
        long maxMemory = Runtime.getRuntime().maxMemory() / (1024 * 1024); // MB
        systemMemInfo += strings[63] + (maxMemory == Long.MAX_VALUE ? strings[16] : maxMemory);
        systemMemInfo += strings[95] + (Runtime.getRuntime().totalMemory() / (1024 * 1024)); // MB
        Log.LOGGER.info(systemMemInfo); 
        Log.LOGGER.info(REPORT_HEADER);
        Log.LOGGER.info(strings[91]);

        // Each line pairs a label with a system property read at call time, and a missing property
        // is concatenated as the text null.
        Log.LOGGER.info(strings[51] + System.getProperty(strings[13]));
        Log.LOGGER.info(strings[15] + System.getProperty(strings[85]));
        Log.LOGGER.info(strings[42] + System.getProperty(strings[49]));
        Log.LOGGER.info(strings[50] + System.getProperty(strings[73]));
        Log.LOGGER.info(strings[68] + System.getProperty(strings[71]));
        Log.LOGGER.info(strings[22] + System.getProperty(strings[8]));
        Log.LOGGER.info(strings[62] + System.getProperty(strings[56]));
        Log.LOGGER.info(strings[67] + System.getProperty(strings[17]));
        Log.LOGGER.info(strings[89] + System.getProperty(strings[98]));
        Log.LOGGER.info(strings[52] + System.getProperty(strings[69]));
        // Unlike the lines above, this value comes from an environment variable, not a system
        // property.
        Log.LOGGER.info(strings[40] + System.getenv(strings[48]));

        if (context == null) {
            Log.LOGGER.info(strings[19]);
        }
        if (context != null || runMode != 0) {
            Log.LOGGER.info(strings[93] + context.getId());
        }
        Log.LOGGER.info(REPORT_HEADER);
        Log.LOGGER.info(strings[25]);

        Log.LOGGER.info(strings[59] + System.getProperty(strings[35]));
        Log.LOGGER.info(strings[5] + System.getProperty(strings[58]));
        Log.LOGGER.info(strings[14] + System.getProperty(strings[65]));
        Log.LOGGER.info(strings[32] + System.getProperty(strings[86]));
        Log.LOGGER.info(strings[77] + System.getProperty(strings[6]));
        Log.LOGGER.info(strings[43] + System.getProperty(strings[61]));
        Log.LOGGER.info(strings[30] + System.getProperty(strings[24]));
        Log.LOGGER.info(strings[9] + System.getProperty(strings[23]));
        Log.LOGGER.info(strings[46] + System.getProperty(strings[2]));
        Log.LOGGER.info(strings[27] + System.getProperty(strings[44]));

        if (includeToolOutput) {
            // The returned text can be null when the process or file read fails.
            String toolOutput = runAndReadOutput();
            Log.LOGGER.info(REPORT_HEADER);
            Log.LOGGER.info(strings[31]);
            Log.LOGGER.info(strings[11]);
            Log.LOGGER.info(toolOutput);
            Log.LOGGER.info(REPORT_HEADER);
        }
    }

    /**
     * Logs the registry file location and activation state; when context or registry is missing,
     * it logs a notice and returns if the run mode is nonzero.
     */
    private static void logExportInfo(EntryRegistry Registry, AppContext2 context, Project4 record) {
        int runMode = RunMode.getMode();
        if (context == null || Registry == null) {
            Log.LOGGER.info(REPORT_HEADER);
            Log.LOGGER.info(strings[82]); 
            if (runMode != 0) return;
        }

        // The three extra debug lines appear only when the context reports debug mode.
        if (context.isDebugMode()) {
            Log.LOGGER.info(REPORT_HEADER);
            Log.LOGGER.info(strings[28]);
            Log.LOGGER.info(strings[66]);
            Log.LOGGER.info(strings[45]);
        }

        // The file combines the context's home directory with the registry's file for the record,
        // and its absolute path is logged.
        File file = PathResolver.toFile(context.getHomeDir(), Registry.resolveFile(record));
        Log.LOGGER.info(REPORT_HEADER);
        Log.LOGGER.info(strings[97]);
        Log.LOGGER.info(strings[92] + file.getAbsolutePath());

        // The activation label is chosen by isActive and is followed by the registry label and
        // base name.
        String activationStatus = Registry.isActive() ? strings[47] : strings[54];
        Log.LOGGER.info(activationStatus + Registry.getLabel() + strings[26] + Registry.getBaseName() + "");
    }

    /**
     * Logs ten record fields when a record is given; the trailing line is always logged for a null
     * record but skipped when the default code is 0.
     */
    private static void logRecordDetails(Project4 record) {
        int runLevel = RunMode.getDefaultCode();
        if (record != null) {
            Log.LOGGER.info(strings[83] + record.getStatus());
            Log.LOGGER.info(strings[79] + record.getDescription());
            Log.LOGGER.info(strings[81] + record.getPriority());
            Log.LOGGER.info(strings[55] + record.getRevision());
            Log.LOGGER.info(strings[53] + record.getLocation());
            Log.LOGGER.info(strings[75] + record.getTarget());
            Log.LOGGER.info(strings[64] + record.getMode());
            Log.LOGGER.info(strings[12] + record.getLanguage());
            Log.LOGGER.info(strings[94] + record.getAuthor());
            Log.LOGGER.info(strings[76] + record.getCount());
            if (runLevel == 0) return;
        }
        Log.LOGGER.info(strings[99]);
    }

    /**
     * Starts an external process that writes to a file, waits for it, then collects matching
     * segments from that file; returns null on interruption or I/O failure.
     */
    public static String runAndReadOutput() {
        int runMode = RunMode.getDefaultCode();

        String content = "";
        String path = strings[3];
        String headerPattern = strings[34];
        String resultPattern = strings[10];

        try {
            ProcessBuilder pb = new ProcessBuilder(strings[39], strings[18], strings[57], strings[21], path);
            System.out.println(strings[87]);
            Process proc = pb.start();
            // Waiting for exit means the file is read only after the process has finished writing
            // it.
            proc.waitFor();
        } catch (InterruptedException ex) {
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        } catch (IOException io) {
            Log.LOGGER.debug(Log.stackTraceOf(io));
            return null;
        }

        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line, next = "";
            System.out.println(String.format(strings[80], path));
            while ((line = reader.readLine()) != null) {
                // A segment is the header line, the line after it, then the following lines up to
                // a result-pattern line or end of file; that closing line is consumed and not
                // added.
                if (line.trim().startsWith(headerPattern)) {
                    content += line + "\n";
                    content += reader.readLine() + "\n";
                    // This line is read ahead: when the default code is 0, isNextLine starts true
                    // and the line is replaced at once, otherwise it is checked against the
                    // filters first.
                    next = reader.readLine();
                    boolean isNextLine = runMode == 0;
                    while (true) {
                        if (isNextLine) {
                            next = reader.readLine();
                            if (next == null || next.trim().startsWith(resultPattern)) {
                                // end of current segment
                                System.out.println(strings[29]);
                                break;
                            }
                        }
                        // Lines starting with either of the two filter prefixes are left out of
                        // the segment.
                        if (next.trim().startsWith(strings[4]))
                            isNextLine = true;
                        else if (next.trim().startsWith(strings[78]))
                            isNextLine = true;
                        else {
                            content += next + "\n";
                            isNextLine = true;
                        }
                    }
                }
            }
        } catch (IOException io) {
            Log.LOGGER.debug(Log.stackTraceOf(io));
            return null;
        }
        return content;
    }

    private static final String[] strings;

    static {
        // Holds 100 entries, filled in two passes with different keys.
        String[] _references = new String[100];
        int current = 0;
        String encoded = "";
        int _len = encoded.length();
        char chunkSize = '2';
        int pos = -1;
        int keyId = 26;
        boolean secondPart = false;

        while (true) {
            pos++;
            // Each chunk is taken from just after the length character, and the character after
            // the chunk gives the next chunk's length.
            _references[current++] = decodeChunk(encoded.substring(pos, pos + chunkSize), keyId);
            pos += chunkSize;
            if (pos < _len) {
                chunkSize = encoded.charAt(pos);
                continue;
            }
            if (secondPart)
                break;
            // the second part of the table has its own key and first chunk length
            encoded = "";
            _len = encoded.length();
            chunkSize = '\f';
            pos = -1;
            keyId = 111;
            secondPart = true;
        }
        // REPORT_HEADER and REPORT_TAG are read only after the table is assigned.
        strings = _references;
        REPORT_HEADER = strings[0];
        REPORT_TAG = strings[38];
    }

    /**
     * Each character is XORed with keyId combined with one of seven keys chosen by index mod 7;
     * for keyId 26 at index 8, i%7 is 1, so the mask is 26^61 = 39.
     */
    private static String decodeChunk(String chunk, int keyId) {
        char[] fragment = chunk.toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 7) {
                case 0:
                    key = 9;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 84;
                    break;
                case 3:
                    key = 35;
                    break;
                case 4:
                    key = 2;
                    break;
                case 5:
                    key = 55;
                    break;
                default:
                    key = 105;
                    break;
            }
            fragment[i] = (char) (fragment[i] ^ (keyId ^ key));
            i++;
        } while (i < fragment.length);
        // Interning makes equal decoded strings share one instance.
        return new String(fragment).intern();
    }
}
