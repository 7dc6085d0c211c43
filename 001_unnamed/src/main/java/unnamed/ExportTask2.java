/*
 * Exports a document into a bundle directory beside its source file, or inside a chosen target
 * directory, then packs that directory into an archive and moves the archive next to the source. A
 * key/value text report is built once per task and held in reportText; every change made through
 * setReportText upserts the shape flag line again. execute() prepares the report on the calling
 * thread, runs doExport asynchronously and blocks for its boolean result. doExport copies mapped
 * files, collects and applies path mappings, writes the model, serializes or writes the content
 * bytes, and ends in relocateArchive. upsertLine and findValue treat the report as
 * separator-delimited lines of key/value pairs.
 */
package unnamed;

import annotations.NotNull;
import annotations.Nullable;
import math.Matrix4;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class ExportTask2 {
    /**
     * Table filled once by the static initializer; its entries serve as messages, report keys and
     * the two separators used by upsertLine and findValue.
     */
    private static final String[] strings;

    /**
     * Resolved from a table entry after the table is filled, and passed to every collect call as
     * the base for mapped paths.
     */
    public static final Path basePath;

    static {
        // The string table is packed into two blobs; each segment is preceded by its length.
        String[] decoded = new String[39];
        // Next free slot, shared by both loops, so entries from the second blob continue after
        // those of the first.
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // Only the first segment length is fixed here; each later length is read from the
        // character that follows the previous segment.
        char segmentLength = '\r';
        int offset = -1;
        while (true) {
            // Offset starts at -1 and is advanced before each read so the length character is
            // skipped: with length 13, the read covers 0..12, the offset moves to 13, char 13
            // gives the next length and the next read starts at 14.
            offset++;
            decoded[count++] = decode(packed.substring(offset, offset + segmentLength), 106);
            offset += segmentLength;
            if (offset >= packedLength) {
                break;
            }
            segmentLength = packed.charAt(offset);
        }

        // Second blob, read the same way but decoded with key 76 and a first segment length of 9.
        packed = "";
        packedLength = "".length();
        segmentLength = '\t';
        offset = -1;
        while (true) {
            offset++;
            decoded[count++] = decode(packed.substring(offset, offset + segmentLength), 76);
            offset += segmentLength;
            if (offset >= packedLength) {
                break;
            }
            segmentLength = packed.charAt(offset);
        }

        strings = decoded;
        // Must run after strings is assigned, because the path comes from the table.
        basePath = Paths.get(strings[27]);
    }

    @NotNull
    public MessageLog listener;
    public AppContext appContext;
    public Compound document;
    public boolean verbose = false;
    @NotNull
    public File source;
    @Nullable
    public File targetDir;
    public ElementSet elementSet;
    public String author;
    @Deprecated
    public BiConsumer<Float, String> progress;
    /**
     * Default taken from Config2; both field-setting constructors overwrite it with their
     * sessionID argument.
     */
    public String sessionId = Config2.getHint();
    public String note;
    public Date date;
    public String description;
    /**
     * Forwarded to ModelSerializer.serialize through isFullCopy().
     */
    private boolean fullCopy;
    @Nullable
    public Matrix4 snapshot;
    public boolean flatten;
    @Nullable
    public String title;
    /**
     * Set true in the no-arg constructor and not changed anywhere else in this class; doExport's
     * copy, collect and apply steps run only while it is true.
     */
    private boolean copyFiles;
    private boolean recursive;
    /**
     * When null, doExport serializes the document and stores the bytes here; when set, those bytes
     * are written into the bundle unchanged.
     */
    private byte[] content;
    /**
     * Maps a source path to its path inside the bundle; entries added by addMapping are copied
     * first and then replaced, or kept, as doExport decides.
     */
    private Map<Path, Path> fileMap;
    /**
     * Built lazily by ensureReport and passed to relocateArchive as the archive's report.
     */
    private String reportText;

    /**
     * Every other constructor chains here, so fileMap is never null, copyFiles and recursive start
     * true, and a default listener exists.
     */
    public ExportTask2() {
        this.fileMap = new HashMap();
        this.listener = (MessageLog) MessageController.create(null, strings[16], -1.0F);
        this.copyFiles = true;
        this.recursive = true;
    }

    /**
     * Accepts prebuilt content, so doExport writes those bytes instead of serializing; author and
     * fullCopy keep their defaults.
     */
    public ExportTask2(Compound document, byte[] content, AppContext appContext,
                       File source, File targetDir, ElementSet elementSet, BiConsumer<Float, String> progress, boolean flatten,
                       String title, String sessionID, String note, Date date, String description, Matrix4 cam) {
        this();
        this.document = document;
        this.content = content;
        this.appContext = appContext;
        // A null source fails here at construction, not later inside the asynchronous export.
        this.source = (File)Objects.requireNonNull(source);
        this.targetDir = targetDir;
        this.elementSet = elementSet;
        this.progress = progress;
        this.flatten = flatten;
        this.title = title;
        this.sessionId = sessionID;
        this.note = note;
        this.date = date;
        this.description = description;
        this.snapshot = cam;
    }

    /**
     * Leaves content null, so doExport serializes the document; this is the constructor that sets
     * author and fullCopy.
     */
    public ExportTask2(Compound document, AppContext appContext, File source, File targetDir, ElementSet elementSet, BiConsumer<Float, String> progress, boolean flatten, String title, String sessionID, String userName, String note, Date date, String description, boolean fullCopy, Matrix4 cam) {
        this();
        this.document = document;
        this.appContext = appContext;
        this.source = (File)Objects.requireNonNull(source);
        this.targetDir = targetDir;
        this.elementSet = elementSet;
        this.progress = progress;
        this.flatten = flatten;
        this.title = title;
        this.sessionId = sessionID;
        this.author = userName;
        this.note = note;
        this.date = date;
        this.description = description;
        this.setFullCopy(fullCopy);
        this.snapshot = cam;
    }

    public void setListener(MessageLog listener) {
        this.listener = listener;
    }

    public byte[] getContent() {
        return this.content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    /**
     * A repeated from key replaces its earlier target; doExport uses only the parent of to as the
     * subdirectory inside the bundle, and a to without a parent places the file at the bundle
     * root.
     */
    public void addMapping(@NotNull Path from, Path to) {
        this.fileMap.put(from, to);
    }

    /**
     * Blocks the caller until the export finishes; returns false on failure, interruption or an
     * exception thrown inside doExport.
     */
    public boolean execute() {
        int flag = AppLua.getFlag();
        if (this.document instanceof Amount) {
            ((Amount)this.document).start(new AtomicLong(0L), 1);
        }

        // The report has to exist before the async step, because doExport hands getReportText() to
        // relocateArchive.
        this.ensureReport();
        CompletableFuture<Boolean> future = this.runAsync();
        boolean result = false;

        try {
            result = (Boolean)future.get();
            // Without a listener the result is returned with no messages.
            if (this.listener == null) {
                return result;
            }

            // On success strings[37] is logged and, when flag is 0, the method returns; otherwise,
            // and on failure, strings[31] is logged too.
            if (result) {
                this.listener.info(strings[37]);
                if (flag == 0) {
                    return result;
                }
            }

            this.listener.info(strings[31]);
        } catch (InterruptedException interrupted) {
            String stackTrace = Arrays.toString(interrupted.getStackTrace());
            if (this.listener != null) {
                this.listener.error(stackTrace);
            }

            // Restores the interrupt status cleared by get() so callers can still see it; result
            // stays false.
            Thread.currentThread().interrupt();
        } catch (ExecutionException failed) {
            if (this.listener != null) {
                this.listener.error(Log.format(failed));
            }
        }

        return result;
    }

    /**
     * The first call builds the report and appends transform lines; later calls, and the first
     * when mode is 0, upsert the shape flag again, which replaces the existing line under that
     * key.
     */
    private void ensureReport() {
        int mode = AppLua.getMode();
        if (this.reportText == null) {
            this.reportText = this.generateReport();
            this.appendOptions();
            if (mode != 0) {
                return;
            }
        }

        this.reportText = upsertShapeFlag(this.reportText, this.document);
    }

    /**
     * Sets the flag when any direct child of an Amount, or the model itself, is a BaseShape, then
     * writes it under key strings[5]; for an Amount with mode not 0 the model itself is not
     * checked.
     */
    public static String upsertShapeFlag(@NotNull String report, Compound model) {
        int mode = AppLua.getMode();
        String reportText = report;
        Flag flag = new Flag(false);
        if (model instanceof Amount) {
            ((Amount)model).forEachChild(part -> {
                // Once the flag is set, the remaining children are skipped.
                if (!flag.isSet()) {
                    if (part instanceof BaseShape) {
                        flag.set(true);
                    }
                }

            });
            if (mode != 0) {
                return upsertLine(reportText, strings[5], flag.isSet() ? "" : "");
            }
        }

        if (model instanceof BaseShape) {
            flag.set(true);
        }

        return upsertLine(reportText, strings[5], flag.isSet() ? "" : "");
    }

    /**
     * Each line goes through appendReport and so through setReportText, which re-upserts the shape
     * flag after every append; a missing element set or transform adds nothing.
     */
    public void appendOptions() {
        Matrix4 cam = this.elementSet != null ? this.elementSet.getTransform(false) : null;
        if (cam != null) {
            String s = TransformUtils.format(cam);
            this.appendReport(strings[18] + s + strings[36]);
        }

        if (this.snapshot != null) {
            String s = TransformUtils.format(this.snapshot);
            this.appendReport(strings[13] + s + strings[36]);
        }

    }

    @NotNull
    private String generateReport() {
        // buildReport dereferences appContext, so a default context is created first.
        if (this.appContext == null) {
            this.appContext = AppContext.create();
        }

        String report = this.buildReport();
        return upsertShapeFlag(report, this.document);
    }

    /**
     * Every entry is a key string, a value and the line separator strings[36]. In portable mode
     * the description is replaced by the runtime text, the note by the root path, and the output
     * path is the root path, not the data path.
     */
    protected String buildReport() {
        int mode = AppLua.getMode();
        String appPath = this.appContext.getRootPath();
        String outputPath = Platform2.isPortable() ? appPath : this.appContext.getDataPath();
        Date d = this.date;
        // A missing date falls back to the current time.
        if (d == null) {
            d = new Date();
        }

        String dateStr = DateUtil.formatDateWith(d, strings[38]);
        StringBuilder sb = new StringBuilder();
        sb.append(strings[2]).append(Platform2.isPortable() ? this.describeRuntime() : this.description).append(strings[15]).append(Config2.getDescription()).append(strings[6]);
        sb.append(strings[35]).append(DomainRegistry.current().getVersion()).append(strings[36]);
        sb.append(strings[17]).append(appPath).append(strings[36]);
        sb.append(strings[30]).append(Platform2.isPortable() ? appPath : this.note).append(strings[36]);
        sb.append(strings[19]).append(outputPath).append(strings[36]);
        sb.append(strings[8]).append(dateStr).append(strings[36]);
        if (this.elementSet != null) {
            sb.append(strings[11]).append(this.elementSet.getSummary()).append(strings[36]);
            sb.append(strings[14]).append(this.elementSet.getDetails(true)).append(strings[36]);
        }

        sb.append(strings[25]).append(this.document.getOwner()).append(strings[36]);
        sb.append(strings[28]).append(this.document.getEditor()).append(strings[36]);
        Date now = new Date();
        Date createdValue = this.document.getCreated();
        // Missing created or modified dates fall back to the same now and are written as epoch
        // milliseconds.
        Date created = createdValue != null ? createdValue : now;
        sb.append(strings[32]).append(created.getTime()).append(strings[36]);
        Date modified = this.document.getModified() != null ? this.document.getModified() : now;
        sb.append(strings[33]).append(modified.getTime()).append(strings[36]);
        sb.append(strings[0]).append(DebugMode.Sharing2All.getValue()).append(strings[36]);
        // Without a title a fixed table entry is written instead.
        sb.append(strings[10]).append(this.title != null ? this.title : strings[29]).append(strings[36]);
        sb.append(strings[4]).append(this.sessionId).append(strings[36]);
        String report = sb.toString();
        // When Counter2 reports 0, the mode is incremented and stored, which changes the branches
        // later AppLua.getMode() callers take.
        int counted = Counter2.current();
        if (counted == 0) {
            ++mode;
            AppLua.setMode(mode);
        }

        return report;
    }

    private String describeRuntime() {
        return strings[26].concat(Platform2.getOsName());
    }

    /**
     * supplyAsync with no executor runs doExport on the common ForkJoinPool; anything thrown there
     * reaches execute as an ExecutionException.
     */
    private CompletableFuture<Boolean> runAsync() {
        return CompletableFuture.supplyAsync(this::doExport);
    }

    /**
     * Returns false without a message when there is no document.
     */
    private boolean doExport() {
        int mode = AppLua.getMode();
        if (this.document == null) {
            return false;
        } else {
            AppContext3 context = AppContext3.current();
            if (this.progress == null) {
                // This assignment compiles only because MessageLog is a BiConsumer of Float and
                // String, so progress falls back to the listener.
                this.progress = this.listener;
            }

            // Supplies the name of the archive file written when content is already present.
            Element2 instance = ReportExporter.PARAM_19;
            String baseName = FilenameUtils.getBaseName(this.source.getName());
            // For a source with no extension, PARAM_16 is reset; relocateArchive falls back to
            // PARAM_16 when the extension yields nothing.
            if (CollectionUtil.isEmpty(FilenameUtils.getExtension(this.source.getName()))) {
                ReportExporter.PARAM_16.reset();
            }

            File parentDir = this.source.getParentFile();
            if (this.targetDir != null && !this.targetDir.getAbsolutePath().equals("")) {
                parentDir = this.targetDir;
            }

            // The bundle is named after the source's base name: for a source at dir/scene.ext it
            // is dir/scene, or scene inside targetDir when one is given.
            File bundleDir = new File(parentDir, baseName);
            EmptyPath.prepare(bundleDir.toPath(), false);

            try {
                // The loop alternates between a hasNext check and a copy step. Once the entries
                // run out with mode 0, plain break falls through to collectMappings, which
                // replaces them; with mode not 0, break collect keeps the entries from addMapping.
                // An empty fileMap always goes to collectMappings.
                if (this.copyFiles) {
                    collect: {
                        if (this.fileMap.size() > 0) {
                            Iterator<Map.Entry<Path, Path>> iterator = this.fileMap.entrySet().iterator();
                            boolean checkNext = mode != 0;
                            while (true) {
                                if (checkNext) {
                                    if (!iterator.hasNext()) {
                                        if (mode == 0) {
                                            break;
                                        }
                                        break collect;
                                    }
                                    checkNext = false;
                                } else {
                                    Map.Entry<Path, Path> entry = iterator.next();
                                    Path from = entry.getKey();
                                    Path value = entry.getValue();
                                    Path dir = value.getParent();
                                    // Copies each source into the bundle under the parent of its
                                    // mapped path.
                                    copyIntoBundle(from, bundleDir.toPath(), dir);
                                    checkNext = true;
                                }
                            }
                        }

                        this.fileMap = collectMappings(this.document, this.source, bundleDir, this.recursive);
                    }

                    Consumer<DebugSettings> action = part -> {
                        part.applyMappings(this.fileMap);
                    };
                    apply: {
                        // An Amount applies the mappings to each child and, with mode not 0, stops
                        // there; otherwise the document itself also gets them when it is
                        // DebugSettings.
                        if (this.document instanceof Amount) {
                            ((Amount)this.document).forEachChild(action);
                            if (mode != 0) {
                                break apply;
                            }
                        }

                        if (this.document instanceof DebugSettings) {
                            action.accept((DebugSettings)this.document);
                        }
                    }
                }

                // Inside the same try, so a failure in copying, collecting, applying or writing
                // reports strings[34] and returns false.
                ModelSerializer.writeModel(this.document, bundleDir);
            } catch (Exception ex) {
                if (this.listener != null) {
                    this.listener.error(strings[34]);
                }

                Log.logger.error(Log.format(ex));
                return false;
            }

            // Serialized bytes are stored in content, so another execute on this task takes the
            // else branch and writes them instead.
            if (this.content == null) {
                boolean isSettings = this.document instanceof DebugSettings;
                String footer;
                if (context != null) {
                    footer = context.getFooter();
                } else {
                    // Without an AppContext3, an empty footer is passed.
                    footer = "";
                }

                this.content = ModelSerializer.serialize(this.document, true, isSettings, footer, bundleDir.toPath(), baseName, instance, this.sessionId, this.author, context, this.flatten, this.progress, this.verbose, this.isFullCopy(), false);
                // A null serialization result is treated as failure, reported and logged.
                if (this.content == null) {
                    if (this.listener != null) {
                        this.listener.error(strings[23]);
                    }

                    Log.logger.error(strings[3]);
                    return false;
                }
            } else {
                // Write failures below are reported but do not stop the export; relocateArchive
                // still runs.
                File archive = new File(bundleDir, instance.resolveName(baseName, false));

                try (FileOutputStream fos = new FileOutputStream(archive)) {
                    fos.write(this.content);
                } catch (FileNotFoundException ex) {
                    if (this.listener != null) {
                        this.listener.error(strings[24]);
                    }

                    Log.logger.error(Log.format(ex));
                } catch (IOException ex) {
                    if (this.listener != null) {
                        this.listener.error(strings[9]);
                    }

                    Log.logger.error(Log.format(ex));
                }
            }

            // The final result is that of packing and moving the bundle.
            return relocateArchive(this.source, this.getReportText(), bundleDir, this.listener);
        }
    }

    /**
     * Returns the copy's path relative to targetRoot, or null when the source does not exist. For
     * tex.png with subdir maps it returns maps/tex.png and copies to targetRoot/maps/tex.png. A
     * failed copy is only logged, and the relative path is still returned.
     */
    public static Path copyIntoBundle(@NotNull Path source, @NotNull Path targetRoot, Path relativeSubdir) {
        Path copied = null;
        File sourceFile = source.toFile();
        if (sourceFile.exists()) {
            String name = sourceFile.getName();
            if (relativeSubdir != null) {
                copied = relativeSubdir.resolve(name);
            } else {
                copied = Paths.get(name);
            }

            Path copyDir = relativeSubdir != null ? targetRoot.resolve(relativeSubdir) : targetRoot;
            Path target = targetRoot.resolve(copied);

            try {
                EmptyPath.ensureDir(copyDir);
                FileUtils.copyFile(sourceFile, target.toFile());
            } catch (Exception ex) {
                Log.logger.error(strings[20] + source + strings[22] + target);
            }
        }

        return copied;
    }

    /**
     * Collects from the document itself when it is DebugSettings and returns when flag is 0;
     * otherwise Amount children add to the same map, and a later duplicate key overwrites an
     * earlier one.
     */
    private static Map<Path, Path> collectMappings(@NotNull Compound document, @NotNull File source, @NotNull File outputDir, boolean recursive) {
        int flag = AppLua.getFlag();
        Map<Path, Path> mapped = new HashMap();
        if (document instanceof DebugSettings) {
            ((DebugSettings)document).collect(mapped, source, outputDir.toPath(), basePath, recursive);
            if (flag == 0) {
                return mapped;
            }
        }

        if (document instanceof Amount) {
            ((Amount)document).forEachChild((part) -> {
                part.collect(mapped, source, outputDir.toPath(), basePath, recursive);
            });
        }

        return mapped;
    }

    /**
     * Packs archiveDir with the report, deletes archiveDir whether or not that succeeded, then
     * moves the result into the source's parent directory, replacing any existing file; targetDir
     * plays no part in where it ends up.
     */
    public static boolean relocateArchive(@NotNull File source, String report, @NotNull File archiveDir, MessageLog listener) {
        boolean success = true;
        AppResources res = new AppResources(FilenameUtils.getExtension(source.getName()));
        // Falls back to PARAM_16 when the extension yields nothing.
        if (CollectionUtil.isMissing(res)) {
            res = ReportExporter.PARAM_16;
        }

        File parent = source.getParentFile();
        Boolean archived = ArchiveWriter.write(archiveDir.toPath().toAbsolutePath(), report, res, listener != null);
        if (archiveDir.exists()) {
            EmptyPath.clear(archiveDir.toPath(), true);
        }

        if (!archived) {
            if (listener != null) {
                listener.error(strings[7] + archiveDir);
            }

            return false;
        } else {
            // The archive path is the bundle's absolute path concatenated with res; when that file
            // is absent the method still returns true.
            File rel = new File(archiveDir.getAbsolutePath() + res);
            if (rel.exists()) {
                File target = new File(parent, rel.getName());

                try {
                    Files.move(rel.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException ex) {
                    success = false;
                    if (listener != null) {
                        listener.error(strings[21] + target.toPath());
                    }

                    Log.logger.error(Log.format(ex));
                }
            }

            return success;
        }
    }

    public boolean isFullCopy() {
        return this.fullCopy;
    }

    public void setFullCopy(boolean fullCopy) {
        this.fullCopy = fullCopy;
    }

    public String getReportText() {
        return this.reportText;
    }

    /**
     * With a document present, each new text gets its shape flag line upserted.
     */
    public void setReportText(String report) {
        this.reportText = report;
        if (this.document != null) {
            this.reportText = upsertShapeFlag(this.reportText, this.document);
        }

    }

    /**
     * Returns the report with the first line whose trimmed key equals key replaced by key,
     * strings[1], value and separator; when no line matches, that new line is appended. With lines
     * for keys k and j, upserting k gives the new k line then j's line, and upserting m gives both
     * old lines then the m line.
     */
    public static String upsertLine(String report, @NotNull String key, @NotNull String value) {
        String separator = strings[36];
        int mode = AppLua.getMode();
        String line = key + strings[1] + value + separator;
        String result;
        // An empty report yields just the new line; with mode not 0 it returns at once.
        if (CollectionUtil.isEmpty(report)) {
            result = line;
            if (mode != 0) {
                return result;
            }
        }

        // String.split takes a regular expression and drops trailing empty strings, so a trailing
        // separator adds no empty line.
        String[] lines = report.split(separator);
        if (lines == null || lines.length == 0) {
            result = report + line;
            if (mode != 0) {
                return result;
            }
        }

        result = "";
        boolean missing = true;
        int index = 0;
        boolean checkBound = mode != 0;

        while (true) {
            if (checkBound) {
                if (index >= lines.length) {
                    if (missing) {
                        result = result + line;
                    }
                    break;
                }
                checkBound = false;
            } else {
                String current = lines[index];
                String[] parts = current.split(strings[12]);
                matched: {
                    // Only a line that splits into exactly two parts can match, so a line whose
                    // value holds the pair separator never matches, and the new line is added as
                    // well.
                    if (!key.equals(parts != null && parts.length == 2 ? parts[0].trim() : null)) {
                        result = result + current + separator;
                        if (mode != 0) {
                            break matched;
                        }
                    }

                    result = result + line;
                    missing = false;
                }
                index++;
                checkBound = true;
            }
        }

        return result;
    }

    /**
     * Returns the value of the first line whose trimmed key equals key, or null when report or key
     * is null or no line matches.
     */
    public static String findValue(String report, String key) {
        String separator = strings[36];
        int mode = AppLua.getMode();
        if (report != null && key != null) {
            String[] lines = report.split(separator);
            if (CollectionUtil.isEmpty(lines)) {
                return null;
            } else {
                int index = 0;
                boolean checkBound = mode != 0;

                while (true) {
                    if (checkBound) {
                        if (index >= lines.length) {
                            return null;
                        }
                        checkBound = false;
                        continue;
                    }

                    String[] parts = lines[index].split(strings[12]);
                    // Parts after the second are joined back with strings[12], so a value that
                    // holds the pair separator comes back whole; only the first part, after the
                    // key, is trimmed.
                    if (!CollectionUtil.isEmpty(parts) && key.equals(parts[0].trim())) {
                        String value = parts[1].trim();
                        int partIndex = 2;
                        boolean checkPart = mode != 0;

                        while (true) {
                            if (checkPart) {
                                if (partIndex >= parts.length) {
                                    return value;
                                }
                                checkPart = false;
                                continue;
                            }

                            String part = parts[partIndex];
                            value = value + strings[12] + part;
                            partIndex++;
                            checkPart = true;
                        }
                    }

                    index++;
                    checkBound = true;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Goes through setReportText, so the shape flag line is upserted again after each append.
     */
    public void appendReport(String text) {
        String current = this.getReportText();
        this.setReportText(current + text);
    }

    // XORs every character with the key combined with a position-dependent mask.
    private static String decode(String segment, int key) {
        char[] chars = segment.toCharArray();
        int index = 0;
        do {
            int mask;
            // The mask cycles with period 7 over the character index; since XOR undoes itself,
            // applying the same key twice to a segment returns the input.
            switch (index % 7) {
                case 0:
                    mask = 36;
                    break;
                case 1:
                    mask = 71;
                    break;
                case 2:
                    mask = 47;
                    break;
                case 3:
                    mask = 126;
                    break;
                case 4:
                    mask = 44;
                    break;
                case 5:
                    mask = 22;
                    break;
                default:
                    mask = 33;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
        } while (index < chars.length);
        // Interning lets equal table entries share one instance.
        return new String(chars).intern();
    }

}
