/*
 * Defines a scene layer that turns an imported point-cloud file into a cached, loaded data set and
 * exposes it through a lazily built page-set filter. importFile or importFrom converts the source
 * into a cache file under the catalog's data directory; loadCache then reads it with a
 * ProjectDocument, and onLoadComplete stores the result, counts its points and points the page set
 * at it. A cutter shape plus a list of exclusion shapes decide which region is kept or removed.
 * refreshLayers and buildSelection pass those shapes to the filter and to the active tree view.
 * Options text, binary state and attribute accessors keep these fields in sync.
 */
package unnamed;

import d.FilterEntry;
import d.FilterMode;
import d.Panel;

import e.Matrix4;
import e.Point3;
import e.Transform3;

import g.Internal;
import g.Nullable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javafx.util.Pair;

import org.jogamp.java3d.BranchGroup;

public class ImportedShapeLayer extends ShapeBase {
    public static final int TYPE_ID = 3426;

    /**
     * Built on first use by getPageSet and then reused; code that needs it should go through
     * getPageSet, because the field may still be null.
     */
    private Filter pageSet = null;
    /**
     * Decides whether updateSelection applies the selection to the active view (true) or removes
     * it (false); the HIDE_SOURCE_POINTS attribute reads and writes this flag.
     */
    private boolean autoRecalc = true;

    /**
     * Name of the cache file inside cacheSubdir; parseOptions resets it to another table entry and
     * falls back to this default when the option is blank.
     */
    private String cacheFileName = strings[3];
    /**
     * Subdirectory of the catalog data directory holding the cache; importFrom sets it to this
     * layer's id, and clearImport deletes it.
     */
    private String cacheSubdir;
    /**
     * Full path of the cache file, formed only when both cacheSubdir and cacheFileName are
     * non-blank; while it is null, refreshLayers also rebuilds the filter entries.
     */
    private Path cacheFile;
    /**
     * Loader whose result is the imported data set; set by onLoadComplete and cleared whenever the
     * cache is reset or reloaded.
     */
    private ProjectDocument pendingLoad;
    private Path importedFile;
    Bounds2 importCache;
    /**
     * Dividing 1.0 by 0.0 gives IEEE positive infinity, so isSegmented's comparison against it
     * holds for every size except NaN.
     */
    public static final double POSITIVE_INFINITY = 1.0 / 0.0;
    /**
     * When true and a load has finished, resolveSource picks the imported data over the catalog's
     * own analysis.
     */
    protected boolean preferImported = true;
    /**
     * Point count of the loaded data set, taken from its statistics in onLoadComplete and reset to
     * 0 whenever the cache is cleared.
     */
    long numPoints = 0;

    public void setAutoRecalc(boolean newVal) {
        autoRecalc = newVal;
    }

    /**
     * @return number of points
     */
    public long getNumPoints() {
        return numPoints;
    }

    /**
     * @return true, if an imported file has been configured, but not necessarily loaded
     */
    public boolean hasImportedFile() {
        // True as soon as a path is stored, whether from options, binary state, an attribute or a
        // finished import; nothing is checked on disk.
        return !CollectionUtil.isUnset(importedFile);
    }

    @Override
    public int getTypeId() {
        return TYPE_ID;
    }

    public ImportedShapeLayer() {
        this(null, null);
    }

    /**
     * A duplicate source, when given, supplies the catalog and its fields are copied before
     * initialize runs; with null the layer starts without a catalog.
     */
    public ImportedShapeLayer(@Deprecated @Nullable AppContext3 appContext, DebugSettings dupSrc) {
        super(appContext, dupSrc != null ? dupSrc.getCatalog() : null);
        copyFrom(dupSrc);
        initialize(appContext, dupSrc != null ? dupSrc.getCatalog() : null);
    }

    @Override
    public void initialize(@Deprecated @Nullable AppContext3 appContext, CampaignData catalog) {
        super.initialize(appContext, catalog);
    }

    @Override
    public boolean checkFile(String pageName, boolean fileExists) {
        // Keeps the page set's name in step with the page name before the base check runs; this
        // also forces the page set to be built if it was not yet.
        getPageSet().setName(pageName);

        return super.checkFile(pageName, fileExists);
    }

    /**
     * Lazy builder: the first call fixes the source from resolveSource, the current matrix and a
     * name made from a table prefix plus the label, or an empty label when none is set. Later
     * calls return the same instance, so changing the source or matrix afterwards must go through
     * the setters, as refreshLayers and setPreferImported do.
     */
    public final Filter getPageSet() {
        if (pageSet != null) {
            return pageSet;
        }

        Analysis primary = resolveSource();
        Matrix4 matrix = getMatrix();
        String leaf = getLabel() != null ? getLabel() : "";
        pageSet = new Filter(primary, matrix, true, strings[26] + leaf);
        pageSet.setOwner(this);

        return pageSet;
    }

    /**
     * Static, so the last folder chosen in the file dialog is shared by all layers for the rest of
     * the run.
     */
    private static Path cacheRoot;
    /**
     * Exclusion shapes subtracted from the cutter region; null until first filled, and rebuilt by
     * collectShapes, parseOptions and readState.
     */
    protected List<DebugSettings> shapes = null;

    /**
     * Rebuilds the shapes list from filter candidates. Each candidate yields a shape and its
     * placement transform; that transform is inverted and combined with the shape's own local
     * transform on a duplicate, so the original shape is never changed. Candidates with no pair or
     * no shape are skipped; an empty or null list leaves shapes empty but non-null.
     */
    private final void collectShapes(List<Candidate> nodes) {
        if (shapes == null) {
            shapes = new ArrayList<>();
        }

        shapes.clear();

        if (CollectionUtil.isEmpty(nodes)) {
            return;
        }

        Iterator<Candidate> iterator = nodes.iterator();

        while (iterator.hasNext()) {
            Pair<DebugSettings, Transform3> pair = ShapeBase.toPair(iterator.next());

            if (pair == null) {
                continue;
            }

            DebugSettings shape = pair.getKey();

            if (shape == null) {
                continue;
            }

            Transform3 transform = pair.getValue();
            transform = TransformUtils.invert(transform);

            DebugSettings copy = Context.duplicate(shape, shape.getLabel());
            copy.applyState(TransformUtils.combine(new Transform3[]{transform, shape.getLocalTransform()}));
            shapes.add(copy);
        }
    }

    public boolean isPreferImported() {
        return preferImported;
    }

    /**
     * Returns early when the value is unchanged; otherwise the page set is moved to whichever
     * source resolveSource now picks. The timestamp flag is accepted but not used here.
     */
    public void setPreferImported(boolean newValue, boolean updateTimestamp) {
        if (this.preferImported == newValue) {
            return;
        }

        this.preferImported = newValue;

        Analysis analysis = resolveSource();
        getPageSet().setSource(analysis);
    }

    /**
     * Returns the imported analysis only when a load has finished and imported data is preferred;
     * otherwise the catalog's analysis, or null without a catalog. For example, with
     * preferImported false the catalog's analysis is used even after a successful import.
     */
    private Analysis resolveSource() {
        Analysis primary;
        CampaignData catalog = getCatalog();

        if (pendingLoad != null && preferImported) {
            primary = pendingLoad.getResult();
        } else
            primary = catalog != null ? catalog.getAnalysis() : null;

        return primary;
    }

    /**
     * Pushes the cutter region, the current matrix and the chosen source into the page set. The
     * filter entries are rebuilt only while no cache file is set: first the cutter to isolate,
     * then each exclusion shape to exclude, in list order.
     */
    public void refreshLayers() {
        Filter pageSet = getPageSet();
        pageSet.setRegion(cutter.getRegion());
        pageSet.setMatrix(getMatrix(), null);

        Analysis analysis = resolveSource();

        if (analysis != null) {
            pageSet.addSource(analysis, true);
        }

        if (cacheFile == null) {
            List<FilterEntry> entries = new ArrayList<>();
            entries.add(new FilterEntry(cutter, FilterMode.ISOLATE));

            if (!CollectionUtil.isEmpty(shapes)) {
                Iterator<DebugSettings> iterator = shapes.iterator();

                while (iterator.hasNext()) {
                    DebugSettings shape = iterator.next();
                    entries.add(new FilterEntry(shape, FilterMode.EXCLUDE));
                }
            }

            pageSet.setEntries(entries);
        }
    }

    /**
     * Every transform change, including those from parseOptions and readState, also triggers
     * onTransformChanged after the base class applies it.
     */
    @Override
    public void applyState(Transform3 transform) {
        super.applyState(transform);

        onTransformChanged();
    }

    /**
     * Reads the layer from option lines of the form field, separator, value; a line split into
     * other than two parts gets an empty value. Two block modes gather lines until their end
     * marker: one builds the cutter, the other builds an exclusion shape. Transform fields add
     * into one transform that is applied after the loop. Then the cache path is formed, loaded
     * without blocking, and shapes and visibility are refreshed.
     */
    @Override
    public void parseOptions(List<String> lines, Engine engine) {
        Transform3 transform = TransformUtils.identity();
        List<String> importOptions = new ArrayList<>();
        List<String> cutterOptions = new ArrayList<>();
        boolean options = false;
        boolean baseShape = false;
        // Clears all state first so values from an earlier parse cannot leak into this one.
        cutter = null;
        cacheFile = null;
        pendingLoad = null;
        cacheSubdir = null;
        cacheFileName = strings[38];
        importedFile = null;

        if (shapes == null) {
            shapes = new ArrayList<>();
        }

        shapes.clear();

        for (String s : lines) {
            String[] v = s.split(strings[2]);
            String field = v[0];
            String par = "";

            if (v.length == 2) {
                par = v[1];
            }

            if (baseShape) {
                if (strings[9].equals(field)) {
                    baseShape = false;
                    // A cutter that cannot be built is logged and left null; parsing goes on with
                    // the next line.
                    cutter = ShapeFactory.fromOptions(cutterOptions, shapeContext);

                    if (cutter == null) {
                        Log.logger.error(strings[6]);
                        continue;
                    }

                    continue;
                }

                cutterOptions.add(s);
                continue;
            } else if (options) {
                if (strings[13].equals(field)) {
                    options = false;
                    DebugSettings shape = ShapeFactory.fromOptions(importOptions, shapeContext);
                    // The parsed exclusion shape is refreshed before it is added, so its geometry
                    // is ready when the filter entries are built.
                    shape.refreshShapes();
                    shapes.add(shape);
                    continue;
                }

                importOptions.add(s);
                continue;
            }

            if (strings[24].equals(field) || strings[31].equals(field)
                    || strings[19].equals(field) || strings[10].equals(field)) {
                TransformUtils.parse(v, transform);
            } else if (strings[4].equals(field)) {
                baseShape = true;
            } else if (strings[16].equals(field)) {
                options = true;
            } else if (strings[42].equals(field)) {
                par = par.trim();

                // A blank path clears the imported file rather than storing an empty path.
                if (CollectionUtil.isBlank(par)) {
                    importedFile = null;
                    continue;
                }

                importedFile = Paths.get(par);
            } else if (strings[34].equals(field)) {
                cacheSubdir = par.trim();
            } else if (strings[17].equals(field)) {
                cacheFileName = par.trim();

                if (CollectionUtil.isBlank(cacheFileName)) {
                    cacheFileName = strings[3];
                }
            }
        }

        applyState(transform);

        if (!CollectionUtil.isBlank(cacheFileName) && !CollectionUtil.isBlank(cacheSubdir)) {
            // Example: data directory D, subdirectory 12 and file name N give the path D/12/N;
            // with either part blank, no cache is loaded.
            cacheFile = Paths.get(getCatalog().getDataDirectory(), cacheSubdir, cacheFileName);
        }

        if (cacheFile != null) {
            loadCache(false);
        }

        refreshShapes();
        onVisibilityChanged(true);

    }

    /**
     * Adds to the base options the imported path, cache subdirectory and file name when set, then
     * writes each non-null exclusion shape as a block: opening lines with its type id, its own
     * option lines, and two closing lines.
     */
    @Override
    public List<String> describeOptions() {
        List<String> options = super.describeOptions();
        String arg;

        if (hasImportedFile()) {
            arg = importedFile.toString();
            options.add(strings[12] + arg);
        }

        if (!CollectionUtil.isBlank(cacheSubdir)) {
            arg = cacheSubdir;
            options.add(strings[22] + arg);
        }

        if (!CollectionUtil.isBlank(cacheFileName)) {
            arg = cacheFileName;
            options.add(strings[7] + arg);
        }

        if (!CollectionUtil.isEmpty(shapes)) {
            Iterator<DebugSettings> iterator = shapes.iterator();

            while (iterator.hasNext()) {
                DebugSettings shape = iterator.next();

                if (shape == null) {
                    continue;
                }

                options.add(strings[23]);
                options.add(strings[14] + shape.getTypeId());
                options.add(strings[47]);
                List<String> shapeOptions = shape.describeOptions();

                if (shapeOptions != null) {
                    options.addAll(shapeOptions);
                }

                options.add(strings[18]);
                options.add(strings[32]);
            }
        }

        return options;
    }

    /**
     * True only when the cloud segmentation debug mode is on and the shape reports itself
     * segmentable; the size comparison then passes for any size except NaN.
     */
    public static boolean isSegmented(DebugSettings shape) {
        if (DebugMode.CloudSegmentation.isEnabled()) {
            if (shape.isSegmentable() && shape.getSegmentSize() <= POSITIVE_INFINITY) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Messages getDescriptor() {
        return new Messages(strings[5], getLabel());
    }

    @Override
    public String getName() {
        return strings[43];
    }

    /**
     * Binary layout, in order: transform, opacity as a float, a flag plus the cutter, a flag plus
     * the imported path in UTF form, then a shape count followed by each non-null shape. readState
     * reads the same order, so both methods must change together. Errors are logged and not
     * rethrown.
     */
    @Override
    public void writeState(@Internal StateWriter writer) {
        try {
            DataOutputStream out = writer.getStream();
            TransformUtils.write(getTransform(), out, writer.getTimestamp(), writer.getVersion());
            out.writeFloat(getOpacity());

            boolean hasOptions = cutter != null;
            out.writeBoolean(hasOptions);

            if (hasOptions) {
                cutter.write(writer);
            }

            out.writeBoolean(hasImportedFile());

            if (hasImportedFile()) {
                out.writeUTF(importedFile.toString());
            }

            int shapesCount = CollectionUtil.isEmpty(shapes) ? 0 : shapes.size();
            out.writeInt(shapesCount);

            if (!CollectionUtil.isEmpty(shapes)) {
                Iterator<DebugSettings> iterator = shapes.iterator();

                while (iterator.hasNext()) {
                    DebugSettings shape = iterator.next();

                    if (shape == null) {
                        continue;
                    }

                    shape.write(writer);
                }
            }
        } catch (Exception e) {
            Log.logger.error(strings[27] + Log.getStackTrace(e));
        }
    }

    /**
     * Reads the layout written by writeState. A missing transform keeps the current one. The
     * cutter is attached to this layer's parent and refreshed, and shapes that fail to read are
     * dropped. Returns false and logs the trace on any exception, which can leave the fields
     * partly filled.
     */
    @Override
    public boolean readState(DataInputStream in, String now, String majorVersion) {
        if (shapes == null) {
            shapes = new ArrayList<>();
        }

        shapes.clear();

        try {
            Transform3 transform = TransformUtils.read(in, false);

            if (transform != null) {
                applyState(transform);
            }

            setOpacity(in.readFloat(), false);
            cutter = null;
            boolean hasOptions = in.readBoolean();

            if (hasOptions) {
                cutter = ShapeFactory.read(in, shapeContext, now, majorVersion, null);
                cutter.setParent(getParent(), false, false);
                cutter.refreshShapes();
            }

            boolean hasImportedFile = in.readBoolean();

            if (hasImportedFile) {
                importedFile = Paths.get(in.readUTF());
            }

            int shapeCount = in.readInt();

            for (int i = 0; i < shapeCount; i++) {
                DebugSettings shape = ShapeFactory.read(in, shapeContext, now, majorVersion, null);

                if (shape != null) {
                    shape.refreshShapes();
                    shapes.add(shape);
                }
            }

            refreshShapes();
            onVisibilityChanged(true);

            return true;
        } catch (Exception e) {
            Log.logger.error(strings[1] + e.toString());
            Log.logger.error(Log.getStackTrace(e));

            return false;
        }
    }

    /**
     * Rebuilds exclusion shapes from the catalog filter only when none exist yet and a cutter is
     * set, leaving out the candidate that is the cutter itself. It returns early when there is no
     * filter or no candidate; in every other case it ends by pushing state to the page set through
     * refreshLayers.
     */
    @Override
    public void refreshShapes() {
        super.refreshShapes();

        if (shapes == null && cutter != null) {
            if (shapes == null) {
                shapes = new ArrayList<>();
            }

            shapes.clear();

            if (getCatalog() != null) {
                Analysis analysis = getCatalog() == null ? null : getCatalog().getAnalysis();
                Filter pageSet = analysis != null ? analysis.getFilter() : null;

                if (pageSet == null) {
                    return;
                }

                List<Candidate> candidates = pageSet.getCandidates();

                if (CollectionUtil.isEmpty(candidates)) {
                    return;
                }

                List<Candidate> candidateList = new ArrayList<>();
                Iterator<Candidate> iterator = candidates.iterator();

                while (iterator.hasNext()) {
                    Candidate cutData = iterator.next();

                    if (cutData.getShape() == cutter) {
                        continue;
                    }

                    candidateList.add(cutData);
                }

                collectShapes(candidateList);
                selection = buildSelection();
            }
        }

        refreshLayers();
    }

    /**
     * Opens the file dialog at the remembered folder with the cloud format filters for export or
     * import. Returns null when nothing is chosen or the chosen file's parent directory cannot be
     * ensured; otherwise the parent becomes the folder for the next dialog.
     */
    public static Path resolveCacheFile(ImportedShapeLayer layer, boolean exportMode) {
        if (layer == null) {
            return null;
        }

        Path dir = resolveCacheRoot(layer.getCatalog());
        List extensions = ExtensionRegistry.CLOUD.getFilters(exportMode, false);
        Messages title = Messages.get(exportMode ? strings[21] : strings[0]);
        Path choice = FileChooser2.choose(title, dir, layer.getDefaultFileName(), AppContext3.getInstance().getWindow(), 0, extensions, true);

        if (choice != null && !EmptyPath.ensureDirectory(choice.getParent())) {
            choice = null;
        }

        if (choice != null) {
            cacheRoot = choice.getParent();
        }

        return choice;
    }

    /**
     * The first call fixes the shared folder to the catalog's base directory; after that the
     * catalog argument is ignored.
     */
    private static Path resolveCacheRoot(CampaignData catalog) {
        if (cacheRoot != null) {
            return cacheRoot;
        }

        return cacheRoot = catalog.getBaseDirectory();
    }

    /**
     * Lets the user pick a source, then starts an import task. Choosing a folder means an XYZ file
     * named after the label inside it; choosing a file takes the type from the file. A type with
     * no matching import format is reported and returns false. Returns true once the task is
     * started, not when the import finishes.
     */
    public boolean importFile() {
        Path choice = resolveCacheFile(this, false);

        if (choice == null) {
            return false;
        }

        AppResources type;
        Path tmp;

        if (choice.toFile().isDirectory()) {
            type = ImportFormat.XYZ.getType();
            tmp = choice.resolve(getLabel() + type.getExtension());
        } else {
            type = EmptyPath.getFileType(choice);
            tmp = choice;
        }

        AppContext3 appContext = getAppContext();
        MessageController msgController = appContext != null ? appContext.getMessageController() : null;

        Object descriptor = ExtensionRegistry.CLOUD.getFormat(type);

        if (!(descriptor instanceof ImportFormat)) {
            Log.logger.error(strings[41] + tmp);
            Log.logger.error(strings[15]);
            if (msgController != null) {
                msgController.showError(Messages.get(strings[28], choice.toString()));
            }
            return false;
        }

        ImportFormat importType = (ImportFormat) descriptor;
        // Without a message controller, a stand-alone log is created so the task always has one to
        // write to.
        MessageLog msgLog = msgController != null ? (MessageLog) msgController.createLog(new Object[]{Messages.get(strings[46]), 0})
                : MessageController.create(null, Messages.get(strings[46]), 0);
        msgLog.setTitle(Messages.get(strings[37]));

        ProgressBar progressBar = null;

        if (appContext != null) {
            progressBar = appContext.getProgressBar();
        }

        CampaignData catalog = getCatalog();
        BaseTask importTask = createImportTask(tmp, progressBar, importType, msgLog, catalog);
        importTask.execute();

        return true;
    }

    private BaseTask createImportTask(Path output, ProgressBar progressBar, ImportFormat type, MessageLog msgLog, ElementSet catalog) {
        return new Controller(this, progressBar, catalog, output, type, msgLog);
    }

    /**
     * Undoes an import: disposes the loaded data, deletes the cache subdirectory (logging and not
     * rethrowing on failure), resets the count and paths and rebuilds shapes from the catalog's
     * filter candidates. With recalc set, a recalculation event is also raised. Events are then
     * fired: NUM_POINTS always, IMPORTED_FILE only when a path had been set, PREFER_IMPORTED only
     * when it was false before.
     */
    public void clearImport(boolean recalc) {
        long oldPointCount = numPoints;

        cacheFile = null;

        if (pendingLoad != null && pendingLoad.getResult() != null) {
            pendingLoad.getResult().dispose();
        }

        pendingLoad = null;
        numPoints = 0;

        if (cacheSubdir != null) {
            Path cacheDir = Paths.get(getCatalog().getDataDirectory(), cacheSubdir);

            try {
                EmptyPath.delete(cacheDir);
            } catch (Exception e) {
                Log.logger.error(CollectionUtil.format(strings[36], new Object[]{getId(), cacheDir}));
                Log.logger.error(Log.getStackTrace(e));
            }
        }

        cacheSubdir = null;

        refreshLayers();

        CampaignData catalog = getCatalog();
        Analysis analysis = catalog != null ? catalog.getAnalysis() : null;
        List<Candidate> candidates = analysis != null ? analysis.getFilter().getCandidates() : null;

        collectShapes(candidates);
        refreshShapes();

        // Imported data is preferred again so a later import shows without the user switching
        // back.
        boolean oldPreferImportedState = preferImported;
        preferImported = true;

        invalidate();

        if (recalc) {
            changeType(EventType.RECALCULATE_SHAPE, false);
        }

        fireAttributeChanged(ImportedProperty.NUM_POINTS, oldPointCount);

        Path oldImportedFileName = importedFile;
        importedFile = null;

        if (importedFile != oldImportedFileName) {
            fireAttributeChanged(ImportedProperty.IMPORTED_FILE, oldImportedFileName);
        }

        if (preferImported != oldPreferImportedState) {
            fireAttributeChanged(ImportedProperty.PREFER_IMPORTED, oldPreferImportedState);
        }
    }

    /**
     * Converts the file at path into this layer's cache and loads it while blocking. Only PTS, XYZ
     * and E57 are converted; any other format leaves complete false, so the cache fields are reset
     * and false is returned. Progress runs from 0 and is set to 100 only on success; the progress
     * bar is stopped in every case once a format was found.
     */
    public boolean importFrom(Path path, BaseTask progressOwner, boolean extract) {
        if (progressOwner != null) {
            progressOwner.setProgress(0);
        }

        ProgressBar progressBar = progressOwner != null ? progressOwner.getProgressBar() : null;
        AppResources type = EmptyPath.getFileType(path);

        Object descriptor = ExtensionRegistry.CLOUD.getFormat(type);

        if (!(descriptor instanceof ImportFormat)) {
            return false;
        }

        ImportFormat importType = (ImportFormat) descriptor;

        MessageController controller = AppContext3.getInstance().getMessageController();
        MessageLog msgLog = (MessageLog) controller.createLog(new Object[]{Messages.get(strings[8]), 0});

        msgLog.setTitle(Messages.get(strings[25]));

        int progress = 0;
        int maxProgress = 100;

        if (progressBar != null) {
            progressBar.start(true, true, true, Messages.get(strings[21]), progress);
            progressBar.setCancelAction(new ListenerNotifyAction(this, "", progressOwner));
        }

        long oldPointCount = numPoints;
        boolean complete = false;

        switch (importType) {
            case PTS:
            case XYZ:
            case E57:
                // A source that was already loaded from a cache is disposed before the cache is
                // replaced.
                if (this.pageSet != null && this.pageSet.getSource() != null && cacheFile != null) {
                    Log.logger.error(strings[20]);
                    this.pageSet.getSource().dispose();
                }

                cacheFile = null;
                pendingLoad = null;
                numPoints = 0;

                // The cache folder is named after the layer id, so each layer keeps its own cache
                // under the data directory.
                cacheSubdir = String.valueOf(getId());

                if (this.pageSet != null) {
                    Analysis dataModel = resolveSource();
                    this.pageSet.setSource(dataModel);
                }

                Path cacheDir = Paths.get(getCatalog().getDataDirectory(), cacheSubdir, strings[45]);
                cacheFile = Paths.get(getCatalog().getDataDirectory(), cacheSubdir, cacheFileName);

                // Both paths are prepared and then deleted, so conversion starts without leftover
                // output; the temporary folder is removed again after conversion.
                EmptyPath.ensureDirectory(cacheDir);
                EmptyPath.ensureDirectory(cacheFile);
                EmptyPath.delete(cacheDir);
                EmptyPath.delete(cacheFile);

                complete = SceneTree.convert(path, importType, cacheDir, cacheFile, cutter.getRegion(), progressOwner, maxProgress, msgLog);
                EmptyPath.delete(cacheDir);
                break;
        }

        if (complete) {
            applyImport(path, extract, msgLog, oldPointCount);
        } else {
            cacheFile = null;
            pendingLoad = null;
            numPoints = 0;
            cacheSubdir = null;
        }

        controller.finish(msgLog);

        if (progressOwner != null && complete) {
            progressOwner.setProgress(100);
            msgLog.setProgress(100f);
        }

        if (progressBar != null) {
            progressBar.setActive(false);
        }

        return complete;

    }

    /**
     * Loads the new cache while blocking, so numPoints already holds the new count when NUM_POINTS
     * fires with the old one. Then it stores the source path, prefers imported data and fires the
     * change events, including the FLAG event, in a fixed order.
     */
    private void applyImport(Path output, boolean extract, MessageLog msgLog, long oldPointCount) {
        loadCache(true);
        setStale(false);

        msgLog.setProgress(100f);
        msgLog.setMessage(Messages.get(strings[44], EmptyPath.shorten(output, 40)));

        boolean oldPreferImportedState = preferImported;
        preferImported = true;

        fireAttributeChanged(ImportedProperty.NUM_POINTS, oldPointCount);

        Path oldImportedFileName = importedFile;
        importedFile = output;

        fireAttributeChanged(ImportedProperty.IMPORTED_FILE, oldImportedFileName);
        fireAttributeChanged(ImportedProperty.PREFER_IMPORTED, oldPreferImportedState);
        fireAttributeChanged(FLAG, true);
    }

    /**
     * Clears pendingLoad before starting so a stale loader is never used. A missing file is only
     * logged. With blocking true the caller waits for the async load, so onLoadComplete has run by
     * return; with false the result arrives later through the callback.
     */
    private void loadCache(boolean blocking) {
        if (cacheFile == null) {
            return;
        }

        pendingLoad = null;
        Log.logger.info(strings[39]);

        try {
            if (cacheFile.toFile().exists()) {
                try {
                    ProjectDocument loader = new ProjectDocument(shapeContext, null, cacheFile);

                    if (!loader.isLoaded()) {
                        CompletableFuture<?> task = loader.loadAsync(this::onLoadComplete);

                        if (blocking) {
                            task.get();
                        }
                    }
                } catch (Exception e) {
                    Log.logger.error(strings[11]);
                    Log.logger.error(Log.getStackTrace(e));
                }
            } else {
                Log.logger.info(strings[35] + cacheFile);
            }
        } catch (Exception e) {
            Log.logger.error(strings[40] + cacheFile);
        }
    }

    /**
     * Callback from the async load: stores the loader, reads the point count (0 when there is no
     * result), moves the page set to the new data, refreshes shapes and invalidates the layer.
     */
    private boolean onLoadComplete(ProjectDocument loader) {
        pendingLoad = loader;

        Analysis dataModel = pendingLoad != null ? pendingLoad.getResult() : null;
        numPoints = dataModel != null ? dataModel.getStatistics().getPointCount() : 0;

        getPageSet().setSource(dataModel);
        refreshShapes();

        invalidate();

        return true;
    }

    public boolean isAutoRecalc() {
        return autoRecalc;
    }

    /**
     * Each visibility change reapplies or removes the selection according to autoRecalc.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        updateSelection(autoRecalc);
    }

    /**
     * Hiding also turns off autoRecalc, so the selection is taken off the active view before the
     * base class hides the layer.
     */
    @Override
    public void setHidden(boolean hide) {
        autoRecalc = false;
        updateSelection(autoRecalc);
        super.setHidden(hide);
    }

    private SceneNode selection;

    /**
     * Cached after the first build. Without exclusion shapes the selection is the cutter itself.
     * Otherwise it is the intersection of the cutter with the wrapped exclusion geometry; for
     * example two shapes A and B give INTERSECTION(cutter, wrap(UNION(A, B))), while a single
     * shape is used without a union.
     */
    public final SceneNode buildSelection() {
        if (selection != null) {
            return selection;
        }

        selection = cutter;

        if (!CollectionUtil.isEmpty(shapes)) {
            SceneNode activeNode;

            if (shapes.size() > 1) {
                SceneNode[] childNodes = shapes.toArray(new SceneNode[shapes.size()]);
                activeNode = SceneNode.combine(CsgOp.UNION, childNodes);
            } else {
                activeNode = shapes.get(0);
            }

            selection = SceneNode.combine(CsgOp.INTERSECTION, new SceneNode[]{selection, SceneNode.wrap(activeNode)});
        }

        return selection;
    }

    /**
     * Does nothing when no view is active. True applies the selection to the view in exclude mode;
     * false removes it.
     */
    public void updateSelection(boolean newValue) {
        Panel treeView = Filter.getActiveView();

        if (treeView == null) {
            return;
        }

        SceneNode selection = buildSelection();

        if (newValue) {
            treeView.apply(selection, getCatalog(), FilterMode.EXCLUDE);
            return;
        }

        treeView.remove(selection);
    }

    /**
     * EXTRACT is delegated to the extract state, IMPORTED_FILE and NUM_POINTS are always
     * read-only, and every other property of this type follows isReadOnly.
     */
    @Override
    public ActionResult getAttributeState(AssemblyProperty attr, Object value) {
        ImportedProperty prop = attr.as(ImportedProperty.class);

        if (prop == null) {
            return super.getAttributeState(attr, value);
        }

        switch (prop) {
            case EXTRACT: {
                return getExtractState();
            }

            case IMPORTED_FILE:
            case NUM_POINTS:
                return ActionResult.READ_ONLY;

            default: {
                return isReadOnly()
                        ? ActionResult.READ_ONLY
                        : ActionResult.ENABLED;
            }
        }
    }

    /**
     * Takes a Path or a String for the imported file, and a Boolean for hiding source points or
     * preferring imported data. The action properties and NUM_POINTS are refused. The old value is
     * read before the change so the notification can carry it; a refused value returns false and
     * sends nothing.
     */
    @Override
    public boolean setAttribute(AssemblyProperty attr, Object newValue, boolean updateTimestamp) {
        ImportedProperty prop = attr.as(ImportedProperty.class);

        if (prop == null) {
            return super.setAttribute(attr, newValue, updateTimestamp);
        }

        Object oldValue = getAttribute(attr);

        switch (prop) {
            case IMPORTED_FILE: {
                if (newValue instanceof Path) {
                    this.importedFile = (Path) newValue;
                    break;
                }

                if (newValue instanceof String) {
                    this.importedFile = Paths.get((String) newValue);
                    break;
                }

                return false;
            }

            case HIDE_SOURCE_POINTS: {
                if (newValue instanceof Boolean) {
                    // Hiding source points is the same flag as autoRecalc, so the view is updated
                    // at once.
                    this.autoRecalc = (Boolean) newValue;
                    updateSelection(autoRecalc);
                    break;
                }

                return false;
            }

            case PREFER_IMPORTED: {
                if (newValue instanceof Boolean) {
                    setPreferImported((Boolean) newValue, updateTimestamp);
                    break;
                }

                return false;
            }

            case EXTRACT:
            case IMPORT:
            case CLEAR:
                return false;

            case NUM_POINTS:
                return false;

            default: {
                Log.logger.error(strings[33] + this.getClass().getSimpleName() + strings[48] + attr + "");
                return false;
            }
        }

        notifyAttributeChanged(attr, oldValue, true, updateTimestamp, updateTimestamp);

        return true;
    }

    /**
     * IMPORTED_FILE comes back as a string or null; HIDE_SOURCE_POINTS reports autoRecalc; the
     * action properties have no value. Any other property of this type is logged and gives null.
     */
    @Override
    public Object getAttribute(AssemblyProperty attr) {
        ImportedProperty prop = attr.as(ImportedProperty.class);

        if (prop == null) {
            return super.getAttribute(attr);
        }

        switch (prop) {
            case IMPORTED_FILE:
                return hasImportedFile() ? importedFile.toString() : null;

            case PREFER_IMPORTED: {
                return preferImported;
            }

            case HIDE_SOURCE_POINTS:
                return isAutoRecalc();

            case NUM_POINTS:
                return getNumPoints();

            case EXTRACT:
            case IMPORT:
            case CLEAR:
                return null;
        }

        Log.logger.error(strings[29] + this.getClass().getSimpleName() + strings[30] + attr + "");

        return null;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean isLocked() {
        // Follows the application's editing lock, with false passed as the fallback value for the
        // query.
        return (Boolean) AppContext3.query(context -> context.isEditingLocked(), false);
    }

    @Override
    public boolean isExportable() {
        return false;
    }

    @Override
    public int getDimensions() {
        return 3;
    }

    /**
     * Writes half of each extent component as three floats; for example an extent of (4, 2, 6) is
     * written as 2, 1, 3.
     */
    @Override
    public boolean putBounds(ByteBuffer buffer) {
        buffer.putFloat((float) extent.getX() / 2f).putFloat((float) extent.getY() / 2f).putFloat((float) extent.getZ() / 2f);

        return true;
    }

    @Override
    public boolean supportsPreview() {
        return false;
    }

    /**
     * Returns fixed values: the layer builds no mesh, draws no dimensions and reports no vertices,
     * order or count limits.
     */
    @Override
    public MeshBuilder createMesh(boolean dimensioning, boolean boundary, double relativeZ, int offsetZ, double magnitude, boolean revertZ, boolean singleThread) {
        return null;
    }

    @Override
    public boolean isFrozen() {
        return false;
    }

    @Override
    public boolean canDraw(DimensionRenderer renderer, RenderContext ctx) {
        return false;
    }

    @Override
    public Point3 vertexAt(int idx, boolean includeOffset) {
        return null;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public int getMinCount() {
        return 0;
    }

    @Override
    public int getMaxCount() {
        return 0;
    }

    @Override
    public int getDefaultCount() {
        return 0;
    }

    @Override
    public int getStepCount() {
        return 0;
    }

    @Override
    protected boolean hasExtraData() {
        return false;
    }

    @Override
    public BranchGroup getBranchGroup(RenderContext ctx) {
        return super.getBranchGroup(ctx);
    }

    /**
     * Table of texts used throughout the class for option fields, the split separator, log text
     * and message keys; filled once by the static initializer, so the indexes used above must stay
     * valid.
     */
    static private final String[] strings;

    static {
        // Builds the 49 table entries in two parts, each with its own key and first chunk length.
        // Each chunk is read from the current position. The character right after a chunk gives
        // the length of the next one, and the loop stops after the second part runs out.
        String[] decoded = new String[49];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0015';
        int position = -1;
        int key = 110;
        boolean lastPart = false;

        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;

            // each character is xor-ed with the part key and a seven-step mask
            do {
                int mask;

                // The mask cycles through seven values by position within the chunk; for example
                // the character at index 8 uses the mask for 8 % 7 = 1, that is 47, combined with
                // the part key.
                switch (index % 7) {
                    case 0:
                        mask = 56;
                        break;
                    case 1:
                        mask = 47;
                        break;
                    case 2:
                        mask = 61;
                        break;
                    case 3:
                        mask = 39;
                        break;
                    case 4:
                        mask = 58;
                        break;
                    case 5:
                        mask = 67;
                        break;
                    default:
                        mask = 26;
                        break;
                }

                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);

            // Each decoded chunk is interned and stored in order, so table indexes follow chunk
            // order.
            decoded[count++] = new String(chars).intern();

            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }

            if (lastPart) {
                break;
            }

            packed = "";
            packedLength = ""
                    .length();
            chunkLength = '\r';
            position = -1;
            key = 107;
            lastPart = true;
        }

        strings = decoded;
    }
}
