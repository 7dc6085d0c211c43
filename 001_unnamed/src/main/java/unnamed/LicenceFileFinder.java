/*
 * Walks a directory tree and collects each folder that holds a companion file: a file named after
 * the folder plus one of three suffixes from the string table, compared without regard to case.
 * The recursion is depth-first and stops at a matching folder, so folders below a match are never
 * reported. The static initializer fills the string table before either method runs, and both
 * methods only read it.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public class LicenceFileFinder {
    /**
     * Filled once by the static initializer. Indexes 0 and 3 start log messages, and indexes 1, 2
     * and 4 are the companion-file suffixes.
     */
    private static final String[] strings;

    public static ArrayList<File> collectFiles(File baseFolder) {
        ArrayList<File> output = new ArrayList<>();

        //noinspection ConstantConditions,OverlyBroadCatchBlock
        try {
            if (!baseFolder.isDirectory()) {
                return output;
            }

            if (hasCompanionFile(baseFolder)) {
                Log.logger.info(strings[3] + baseFolder.getName() + "");
                output.add(baseFolder);
                return output;
            }

            Log.logger.info(strings[0] + baseFolder.getName());
            File[] files;
            // listFiles returns null for a folder that cannot be read, and .length then throws a
            // NullPointerException. The catch below takes it, so that folder adds nothing while
            // its sibling calls carry on.
            int count = (files = baseFolder.listFiles()).length;
            int index = 0;

            while(index < count) {
                File f = files[index];
                output.addAll(collectFiles(f));
                ++index;
            }
        } catch (NullPointerException ignored) { }

        return output;
    }

    private static boolean hasCompanionFile(File folder) throws NullPointerException {
        File[] files;
        int count = (files = folder.listFiles()).length;
        int index = 0;

        while(true) {
            if (index >= count) {
                return false;
            }

            File f = files[index];
            if (f.isFile()) {
                // For a folder named X, a regular file named X plus any of the three suffixes, in
                // any letter case, counts as a match. The first match ends the scan.
                if (f.getName().equalsIgnoreCase(folder.getName() + strings[4])) {
                    return true;
                }

                if (f.getName().equalsIgnoreCase(folder.getName() + strings[2])) {
                    return true;
                }

                if (f.getName().equalsIgnoreCase(folder.getName() + strings[1])) {
                    return true;
                }
            }

            ++index;
        }
    }

    static {
        // Decodes the packed string table.
        String[] decoded = new String[5];
        // Each part begins one character past its length character. Every char is XORed with key ^
        // mask, where the mask cycles through seven fixed values by index mod 7, and the result is
        // interned. The char after a part gives the next part's length.
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char partLength = '\u0016';
        int pos = -1;
        int key = 57;
        boolean lastBlock = false;

        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 88;
                        break;
                    case 1:
                        mask = 54;
                        break;
                    case 2:
                        mask = 83;
                        break;
                    case 3:
                        mask = 102;
                        break;
                    case 4:
                        mask = 32;
                        break;
                    case 5:
                        mask = 94;
                        break;
                    default:
                        mask = 90;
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

            // When the first block is used up, the loop runs once more on a second block with its
            // own key and first length. The flag stops it after that block.
            if (lastBlock) {
                break;
            }

            packed = "";
            packedLength = packed.length();
            partLength = '\u0010';
            pos = -1;
            key = 67;
            lastBlock = true;
        }

        strings = decoded;
    }
}
