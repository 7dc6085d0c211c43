/*
 * Loads one record file into a list of field maps and writes them back out as separator-delimited
 * lines. The constructor checks the file name. loadRecords then takes two prefixes and an optional
 * middle part from the name, and passes each non-empty line of the content to parseLine. toString
 * joins each record with those name fields and the file's absolute path. All fields are set during
 * construction and only read afterwards.
 */
package unnamed;

import Support.NotNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LicenceRecordFile {
    private File file;
    private String prefix1;
    private String prefix2;
    private String middle;
    private ArrayList<Map<RecordKey, String>> records;
    private char separator;

    /**
     * Filled by the static initializer. Indexes 0, 1, 2, 4 and 7 are message text, 3 is the
     * required name ending, 5 splits the licence field, and 6 rules out the middle part.
     */
    private static final String[] strings;

    public LicenceRecordFile(File input, char separator_) {
        separator = ';';
        // The ending is checked against the lowercased name, so letter case is ignored. Any other
        // input is rejected before a field is used.
        if (input.isFile() && input.getName().toLowerCase().endsWith(strings[3])) {
            Log.logger.info(strings[0] + input.getName());
            file = input;
            records = new ArrayList<>();
            prefix1 = null;
            prefix2 = null;
            middle = null;

            separator = separator_;

            loadRecords();
        } else {
            throw new IllegalArgumentException(strings[4] + input);
        }

    }

    private void loadRecords() {
        String[] parts = file.getName().split("");
        prefix1 = parts[0];
        prefix2 = parts[1];
        // A middle part exists only when the name has more than two parts and the third does not
        // contain strings[6]. Otherwise it stays null, and toString prints it as null.
        if (parts.length > 2 && !parts[2].trim().contains(strings[6])) {
            StringBuilder builder = new StringBuilder();
            int index = 2;

            while(true) {
                if (index >= parts.length) {
                    break;
                }
                String p = parts[index] + (index == parts.length - 1 ? "" : "");
                builder.append(p);
                index += 1;
            }

            middle = builder.toString();
            // Cuts the joined text at its last '.'.
            middle = middle.substring(0, middle.lastIndexOf(46));
        } else {
            Log.logger.info(strings[7]);
        }

        try {
            // Decodes with the platform default charset and splits only on \n. A trailing \r stays
            // on a line's last field until trim removes it.
            String text = new String(Files.readAllBytes(file.toPath()));
            String[] lines = text.split("\n");
            int lineCount = lines.length;
            int lineIndex = 0;

            while(true) {
                if (lineIndex >= lineCount) {
                    return;
                }

                String l = lines[lineIndex];
                if (!l.isEmpty()) {
                    Map<RecordKey, String> record = parseLine(l);
                    // parseLine returns an empty map for a line it rejects, and such lines are
                    // skipped.
                    if (!record.isEmpty()) {
                        records.add(record);
                    }
                }

                ++lineIndex;
            }
        } catch (IOException e) {
            Log.logger.error(strings[1] + file.getAbsolutePath());
            e.printStackTrace();
        }
    }

    @NotNull
    private Map<RecordKey, String> parseLine(String line) {
      Map<RecordKey, String> record = new HashMap<>();
      String[] parts = line.split("");

        parsed: {
            invalid: {
                // The field count picks the layout. Three fields carry no duration. Four or five
                // take the duration from the last field; with five, the fourth field is ignored.
                // Any other count leads to the error log and an empty map.
                switch (parts.length) {
                    case 3:
                        break;
                    case 4:
                    case 5:
                        record.put(RecordKey.DURATION, parts[parts.length - 1].trim());
                        break;
                    default:
                        break invalid;
                }

                record.put(RecordKey.DATE_STARTED, parts[0].trim());
                // The second field is never read. The third is split by strings[5]: its first
                // piece is the licence, its second, if present, is the end date, and any further
                // pieces are dropped.
                String[] temp = parts[2].split(strings[5]);
                record.put(RecordKey.LICENCE, temp[0].trim());
                if (temp.length <= 1) {
                    break parsed;
                }

                record.put(RecordKey.DATE_ENDED, temp[1].trim());
                break parsed;
            }

            Log.logger.error(strings[2] + line);
        }

        return record;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        Map record;
        // Each record becomes one line of eight values, each followed by the separator, so every
        // line ends with a separator before its newline. A key missing from a record prints as
        // null.
        for(Iterator iterator = records.iterator(); iterator.hasNext(); builder.append('\n')) {
            record = (Map)iterator.next();
            builder.append(prefix1 + separator);
            builder.append(prefix2 + separator);
            builder.append((String)record.get(RecordKey.LICENCE) + separator);
            builder.append((String)record.get(RecordKey.DATE_STARTED) + separator);
            builder.append((String)record.get(RecordKey.DATE_ENDED) + separator);
            builder.append((String)record.get(RecordKey.DURATION) + separator);
            builder.append(middle + separator);
            builder.append(file.getAbsolutePath() + separator);
        }

        return builder.toString();
    }

    static {
        // Decodes the packed string table.
        String[] decoded = new String[8];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char partLength = '\u0010';
        int pos = -1;
        int key = 31;
        boolean lastBlock = false;

        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 5;
                        break;
                    case 1:
                        mask = 101;
                        break;
                    case 2:
                        mask = 17;
                        break;
                    case 3:
                        mask = 60;
                        break;
                    case 4:
                        mask = 65;
                        break;
                    case 5:
                        mask = 37;
                        break;
                    default:
                        mask = 86;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);

            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < packedLength) {
                partLength = packed.charAt(pos);
                continue;
            }

            if (lastBlock) {
                break;
            }

            packed = "";
            packedLength = packed.length();
            partLength = '\t';
            pos = -1;
            key = 102;
            lastBlock = true;
        }

        strings = decoded;
    }
}
