/*
 * Configures an external stitching tool and runs it as a child process. getToolPath chooses the
 * executable. run validates the settings, builds the argument list, runs the tool with
 * ConsoleInput in the tool's own folder while capturing its output, then logs the output and exit
 * code and closes the log. stitch adapts a CopyTask: it creates an output folder, chooses the
 * input path and mode from the item, and runs a stitcher. stitchItem wraps stitch in a newly
 * opened log. The static initializer must fill the string table before toolDir, since toolDir is
 * built from table entries.
 */
package app.fisheye;

import java.io.StringWriter;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import annotations.NotNull;
import annotations.Nullable;
import console.LogManager;
import unnamed.AppContext;
import unnamed.AssetType;
import unnamed.ConsoleInput;
import unnamed.CopyTask;
import unnamed.EmptyPath;
import unnamed.ImageFormat2;
import unnamed.ItemEntry3;
import unnamed.Messages;
import unnamed.MessageLog;
import unnamed.Platform2;
import unnamed.Settings;

public class PanoramaStitcher {

    private static final Path toolDir; private static final Boolean enabled; private static final String[] strings;

    /**
     * On a supported platform, the path resolves under toolDir to one of two five-part relative
     * paths. The first is used when isEnabled() is true and flags is null, and the second in every
     * other case. Other platforms use the stitcher path stored in AppContext.
     */
    public static Path getToolPath() { int[] flags = ImageUtils.flags(); if(Platform2.isSupported()) return toolDir.resolve((isEnabled() && flags == null ? Paths.get(strings[4], strings[28], strings[16], strings[8], strings[24]) : Paths.get(strings[3], strings[34], strings[12], strings[22], strings[18]))); else return Paths.get(AppContext.getInstance().getStitcherPath()); }
    private static boolean isEnabled() { return enabled; }

    @NotNull 			public final Path inputDir, outputDir; @NotNull public final WindowCloseListener mode;
    public boolean exportAll = true;
    /**
     * validate requires tileSize >= 1, blendWidth >= 1, padding >= 0, feather >= 1 and projection
     * >= 1.
     */
    public int tileSize = 16, blendWidth = 8, padding = 0, feather = 1, projection = 2;
    public float scale = .5f;
    public boolean crop = true;
    /**
     * Each gap is passed to the tool only when it differs from 1.
     */
    public int gapX = 1, gapY = 1;
    @NotNull 			public String extraOptions = "";
    @NotNull public final ItemEntry3 log;

    /**
     * Null directories throw NullPointerException. A null mode becomes FOLDER, and a null log
     * becomes Settings.defaultLog.
     */
    public PanoramaStitcher(@NotNull Path inputDir, @NotNull Path outputDir, @Nullable WindowCloseListener mode, @Nullable ItemEntry3 log) {
        this.inputDir = Objects.requireNonNull(inputDir);
        this.outputDir = Objects.requireNonNull(outputDir);
        this.mode = mode == null ? WindowCloseListener.FOLDER : mode;
        this.log = log == null ? Settings.defaultLog : log;
    }

    public PanoramaStitcher(@NotNull Path inputDir, @NotNull Path outputDir, @Nullable WindowCloseListener mode) { this(inputDir, outputDir, mode, null); }

    public PanoramaStitcher(@NotNull Path inputDir, @NotNull Path outputDir) { this(inputDir, outputDir, null); }

    public int run() {

        if(!validate()) {
            // A failed validation returns -1 without starting the tool.
            log.error(strings[9]); return -1;
        }
        List<String> options = new ArrayList<>();
        options.add(getToolPath().toString());
        options.add(inputDir.toString());
        options.add(outputDir.toString());
        // The mode is sent as its lowercased enum name. For example, SINGLE_IMAGE becomes
        // "single_image".
        options.add(mode.name().toLowerCase());
        // The tuning flags and their values are appended only when isEnabled() is false.
        if(!isEnabled()) {
            options.add(strings[21]);
            options.add(Boolean.toString(exportAll));
            options.add(strings[29]);
            options.add(Integer.toString(tileSize));
            options.add(strings[10]);
            options.add(Integer.toString(blendWidth));
            options.add(strings[26]);
            options.add(Integer.toString(padding));
            options.add(strings[5]);
            options.add(Integer.toString(feather));
            options.add(strings[32]);
            options.add(Integer.toString(projection));
            options.add(strings[0]);
            options.add(Float.toString(scale));
            options.add(strings[33]);
            options.add(Boolean.toString(crop));
            if(gapX != 1) {
                options.add(strings[11]);
                options.add(Integer.toString(gapX));
            }
            if(gapY != 1) {
                options.add(strings[14]);
                options.add(Integer.toString(gapY));
            }
            if(!extraOptions.isEmpty()) {
                options.add(strings[31]);
                options.add(extraOptions);
            }
        }
        // The capacity of 1000 is only an initial size, and the writer grows to hold all of the
        // tool's output.
        StringWriter stringWriter = new StringWriter(1000);
        int code = ConsoleInput.run(stringWriter,
                                   getToolPath().getParent().toFile(), options.toArray(new String[0]));
        log.info(stringWriter.toString());
        log.info(strings[15] + code);
        // run closes the log it was given, so calling run a second time on the same instance
        // writes to a closed log.
        log.close();
        return code;
    }

    /**
     * Failures on missing paths log the offending path before returning false. Numeric bounds that
     * fail return false with no message.
     */
    public boolean validate() {
        Path toolPath = getToolPath();
        if(!toolPath.toFile().exists()) {
            log.error(toolPath + strings[30]); return false;
        }
        if(!inputDir.toFile().exists()) {
            log.error(inputDir + strings[6]); return false;
        }
        if(!outputDir.toFile().exists()) {
            log.error(outputDir + strings[6]); return false;
        }
        if(mode == null) {
            return false;
        }
        if(tileSize < 1) {
            return false;
        }
        if(blendWidth < 1) {
            return false;
        }
        if(padding < 0) {
            return false;
        }
        if(projection < 1) {
            return false;
        }
        // Scale has a lower bound of 0.05. For example, 0.04f fails and 0.05f passes.
        if(scale < .05f) {
            return false;
        }
        if(feather < 1) {
            return false;
        }
        return true;
    }

    public static boolean stitchItem(@NotNull CopyTask item) {
        // The log title is a localized message, then a separator entry, then the item's name.
        MessageLog log = LogManager.getInstance().openLog(Messages.get(strings[27], new Object[0]) + strings[23] + item.getName());
        log.setStatus(Messages.get(strings[17], new Object[0]));

        boolean allGood = stitch(item, log);
        log.close(); return allGood;
    }

    public static boolean stitch(@NotNull CopyTask item, @Nullable MessageLog log) {
        if(item.isUnavailable()) {
            log.error(strings[2]); return false;
        }
        Path outPath; WindowCloseListener windowCloseAction;

        try {
            // This creates the output folder under the item's output base. A
            // FileAlreadyExistsException is logged, and the item counts as failed.
            outPath = (EmptyPath.create(item.getOutputBase(), 100f));
        } catch(FileAlreadyExistsException e) {
            log.logException(e); return false;
        }

        Path inputImage = item.getPath();
        // For an item that is not a folder, the input becomes the JPG file named after the item's
        // image asset, inside the item path.
        if(!item.isFolder()) {
            String name = item.getFiles().getFileName(AssetType.IMAGE);
            inputImage = inputImage.resolve(ImageFormat2.JPG.toFileName(name, false));
        }
        // Folders are stitched in STITCHED_UHD_FOLDER mode and single files in SINGLE_IMAGE mode.
        windowCloseAction = (item.isFolder() ? WindowCloseListener.STITCHED_UHD_FOLDER : WindowCloseListener.SINGLE_IMAGE);

        PanoramaStitcher facade = new PanoramaStitcher(
                inputImage,
                outPath,
                windowCloseAction,
                log);
        facade.exportAll = true;
        // Any non-zero result counts as failure, including the -1 that run returns when validation
        // fails.
        if(facade.run() != 0) {
            log.error(strings[13] ); return false;
        } else return true;
    }

    static {
        // Decodes 35 entries. The first segment starts with a chunk length of 3 and seed 49, and
        // the second with a chunk length of 4 and seed 72.
        String[] decoded = new String[35];
        int count = 0;
        // two encoded segments, each a run of chunks whose length follows the previous chunk
        String data = "";
        int dataLength = data.length();
        int chunkLength = 3;
        int pos = -1;
        int seed = 49;
        boolean lastSegment = false;
        while(true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int idx = 0;
            do {
                int mask;
                switch(idx % 7) {
                    case 0: mask = 30; break;
                    case 1: mask = 64; break;
                    case 2: mask = 121; break;
                    case 3: mask = 125; break;
                    case 4: mask = 38; break;
                    case 5: mask = 2; break;
                    default: mask = 102; break;
                }
                chars[idx] = (char) (chars[idx] ^ (seed ^ mask));
                idx++;
            } while(idx < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if(pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if(lastSegment) break;
            data = "";
            dataLength = data.length();
            chunkLength = 4;
            pos = -1;
            seed = 72;
            lastSegment = true;
        }
        strings = decoded;
        enabled = true;
        // toolDir is built from five table entries, and getToolPath resolves the executable
        // against it.
        toolDir = Paths.get(strings[20], strings[7], strings[19], strings[25], strings[1]);
    }
}
