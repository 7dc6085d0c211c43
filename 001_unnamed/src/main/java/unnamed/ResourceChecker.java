/*
 * Checks one resource folder for a metadata file named after the folder and for an image
 * subfolder, recording problems in an array with one slot per ImageError constant. validate scans
 * the folder's entries and lets readMetadata set hasMetadata and expectedCount. It then takes a
 * filename prefix from the first image and hands the image folder to checkImages. checkImages
 * either compares the entry count with expectedCount or strikes found names off expectedNames.
 * That list is used up by the comparison, so each instance supports one meaningful validate call,
 * and several steps read or flip shared ImageError flags and Counter2's count.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourceChecker {
    /**
     * The folder being checked; it must be a directory, because validate iterates its listFiles
     * result directly.
     */
    private File file;
    /**
     * Text before a known image name in the first image's filename; it stays null when no name
     * matches, which turns off the name checks.
     */
    private String prefix;
    /**
     * Set by readMetadata only for an accepted metadata type; expectedCount is then the minimum
     * number of entries the image folder needs.
     */
    private boolean hasMetadata;
    private int expectedCount;
    /**
     * Indexed by ImageError.index(); a null slot means no error of that kind was found.
     */
    private ImageError[] errors;
    /**
     * Names not yet seen; checkImages removes each name it finds, so the names left over are the
     * missing images.
     */
    private List<String> expectedNames = new ArrayList<>();
    private static final String[] strings;

    public ResourceChecker(File parFile) {
        boolean errorChecking = ImageError.isEnabled();

        // Eleven known image names, in the order they are tried when inferring the prefix.
        expectedNames.addAll(Arrays.asList(strings[25], strings[15], strings[33], strings[11], strings[24], strings[37],
                strings[26], strings[5], strings[3], strings[4], strings[30]));

        this.file = parFile;
        this.prefix = null;

        this.errors = new ImageError[ImageError.values().length];
        // When ImageError checking is off at construction, Counter2's count goes up by one.
        if (!errorChecking) {
            Counter2.setCount(Counter2.getCount() + 1);
        }
    }

    public ImageError[] validate() {
        Log.logger.info(strings[14] + file.getName());

        boolean setting;
        setting = ImageError.isEnabled();

        File metadataFile = null;
        File imageFolder = null;
        // Each entry is tested both as a metadata file and as an image folder; with the enabled
        // flag on, a matched metadata file skips the folder test.
        for (File f : file.listFiles()) {
            if (f.isFile() && f.getName().equalsIgnoreCase(file.getName() + strings[22])) {
                metadataFile = f;
                Log.logger.info(file.getName() + strings[31]);
                // Metadata is parsed as soon as it is found, so checkImages later sees hasMetadata
                // and expectedCount.
                readMetadata(metadataFile);
                if (setting) continue;
            }

            if (f.isDirectory() && f.getName().equalsIgnoreCase(strings[23])) {
                imageFolder = f;
                Log.logger.info(file.getName() + strings[27]);
                File[] images = imageFolder.listFiles();
                // An empty image folder leaves the prefix unset, so checkImages applies only the
                // count check.
                if (images.length == 0) continue;
                File image = images[0];
                // the prefix is whatever precedes a known image name
                for (String name : expectedNames) {
                    if (image.getName().endsWith(name)) {
                        prefix = image.getName().replace(name, "");
                        if (setting) break;
                    }
                }
            }
        }

        if (metadataFile == null) {
            Log.logger.error(file.getName() + strings[13]);
            errors[ImageError.LocFileNotFound.index()] = ImageError.LocFileNotFound;
        }
        // An empty file stores LocFileEmpty in the LocFileNotFound slot, so one column covers both
        // outcomes.
        if (metadataFile != null && metadataFile.length() == 0L) {
            Log.logger.error(file.getName() + strings[0]);
            errors[ImageError.LocFileNotFound.index()] = ImageError.LocFileEmpty;
        }
        if (imageFolder == null) {
            Log.logger.error(file.getName() + strings[16]);
            errors[ImageError.IMGFolderNotFound.index()] = ImageError.IMGFolderNotFound;
        } else {
            checkImages(imageFolder);
        }

        Log.logger.info(strings[28]);

        // Flips the shared enabled flag whenever Counter2's count is nonzero, which changes how
        // the next checker behaves.
        if (Counter2.getCount() != 0) {
            ImageError.setEnabled(!setting);
        }
        return errors;
    }

    private void checkImages(File imageFolder) {
        boolean errorChecking = ImageError.isEnabled();

        // With metadata, a folder holding at least expectedCount entries passes with no name
        // checks; a short folder records MissingImages and, with checking enabled, stops there.
        if (hasMetadata) {
            if (imageFolder.listFiles().length >= expectedCount) return;
            Log.logger.error(file.getName() + strings[6]);
            errors[ImageError.MissingImages.index()] = ImageError.MissingImages;
            if (errorChecking) return;
        }

        // Without a prefix, filenames cannot be matched to expected names.
        if (prefix == null) return;

        boolean missingColored = false;

        for (File image : imageFolder.listFiles()) {
            String imageName = image.getName();

            // Any zero-length file marks the set as having empty images.
            if (image.length() == 0L) {
                missingColored = true;
            }

            // A filename without the prefix is compared whole; names not in the list are ignored,
            // because remove just returns false.
            if (imageName.startsWith(prefix)) {
                imageName = imageName.substring(prefix.length());
            }
            expectedNames.remove(imageName);
        }

        if (missingColored) {
            Log.logger.error(file.getName() + strings[1]);
            // EmptyImages goes into the NoColoredImages slot and may be overwritten below.
            errors[ImageError.NoColoredImages.index()] = ImageError.EmptyImages;
        }
        // If exactly the four listed names remain, only those images are absent and
        // NoColoredImages is recorded; unless checking is enabled, MissingImages is recorded as
        // well.
        if (expectedNames.size() == 4) {
            if (expectedNames.containsAll(Arrays.asList(strings[7], strings[10], strings[34], strings[21]))) {
                Log.logger.error(file.getName() + strings[19]);
                errors[ImageError.NoColoredImages.index()] = ImageError.NoColoredImages;
                if (errorChecking) return;
            }
            Log.logger.error(file.getName() + strings[32]);
            errors[ImageError.MissingImages.index()] = ImageError.MissingImages;
            if (errorChecking) return;
        }
        // Any other leftover name marks the set as missing images.
        if (!expectedNames.isEmpty()) {
            Log.logger.error(file.getName() + strings[32]);
            errors[ImageError.MissingImages.index()] = ImageError.MissingImages;
        }
    }

    private void readMetadata(File metadataFile) {
        boolean altEnabled = ImageError.isAltEnabled();
        try {
            // Reads the whole file as text in the platform default charset.
            String fContents = new String(Files.readAllBytes(metadataFile.toPath()));
            String type = extractValue(fContents, strings[17]);
            if (type.equalsIgnoreCase(strings[8]) || type.equalsIgnoreCase(strings[12])) {
                Log.logger.info(file.getName() + strings[18]);
                hasMetadata = true;
                int imageWidth = Integer.parseInt(extractValue(fContents, strings[20]));
                int imageHeight = Integer.parseInt(extractValue(fContents, strings[29]));

                // Each dimension is divided by 1024 before the multiply, truncating separately:
                // width 4096 and height 2048 give 4 * 2 = 8, so expectedCount is 9; any dimension
                // under 1024 gives 0 and expectedCount 1.
                int result = imageWidth / 1024 * (imageHeight / 1024);
                expectedCount = result + 1;
                // With the alternate flag on, execution falls through and clears hasMetadata even
                // after an accepted type.
                if (!altEnabled) return;
            }
            Log.logger.info(file.getName() + strings[2]);
            hasMetadata = false;
        } catch (IOException | IndexOutOfBoundsException ex) {
            Log.logger.error(strings[36]);
            ex.printStackTrace();
        }
    }

    private String extractValue(String fullContent, String type) {
        // The last occurrence of the key wins; the value runs to the next newline, so the key's
        // line must end with one.
        int typeIndex = fullContent.lastIndexOf(type);
        String info = fullContent.substring(typeIndex, fullContent.indexOf('\n', typeIndex));
        // split and replaceAll treat both table strings as regular expressions; the text between
        // the first and second separator, with matches and outer whitespace removed, is returned.
        return info.split(strings[9])[1]
                .replaceAll(strings[35], "")
                .trim();
    }

    // decodes the string table from two length-prefixed blocks
    static {
        // Holds 38 entries, enough for the highest index used, 37.
        String[] decoded = new String[38];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u0014';
        int pos = -1;
        int key = 19;
        boolean secondBlock = false;
        while (true) {
            pos++;
            // Takes one part of partLength chars starting at pos; each char is then XORed with the
            // block key combined with a mask picked by index mod 7.
            char[] chars = data.substring(pos, pos + partLength).toCharArray();
            int index = 0;
            // parts of at most one character skip the end check before the first character
            boolean checkEnd = chars.length > 1;
            while (!checkEnd || index < chars.length) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 41;
                        break;
                    case 1:
                        mask = 122;
                        break;
                    case 2:
                        mask = 56;
                        break;
                    case 3:
                        mask = 36;
                        break;
                    case 4:
                        mask = 88;
                        break;
                    case 5:
                        mask = 116;
                        break;
                    default:
                        mask = 78;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
                checkEnd = true;
            }
            // Interned, so equal strings share one instance.
            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < dataLength) {
                partLength = data.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            // The second block has its own starting length and key; the flag stops the loop once
            // that block ends.
            data = "";
            dataLength = "".length();
            partLength = '\u001d';
            pos = -1;
            key = 90;
            secondBlock = true;
        }
        strings = decoded;
    }
}
