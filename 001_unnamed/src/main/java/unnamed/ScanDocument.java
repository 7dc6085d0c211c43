/*
 * Wraps a CopyTask so edits are made on this copy, pulled in by syncFromWrapped and pushed back by
 * syncToWrapped, with needsSave comparing the two. Attribute reads try the basic attribute table,
 * then the survey table, then the superclass, and end in an empty string. loadAttributes feeds one
 * row of column values through applyAttribute and setAttribute. publish checks the storage state,
 * exports by format, pushes edits to the wrapped task, commits the scan file and reloads from the
 * wrapped task. relocate moves or copies the scan folder and marks the document published.
 */
package unnamed;

import annotation.NotNull;

import annotation.Nullable;

import exporting.ExportJob;

import geometry.Matrix4;
import geometry.PointSource;

import unnamed.ImageFormat;

import java.awt.Color;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.jogamp.vecmath.Point2d;

/**
 * A wrapper around a {@link CopyTask}.
 *
 * Adds an API to :
 * <ul>
 *     <li>Manage attributes using instances of {@link BasicAttribute} or
 *      {@link SurveyAttribute}</li>
 *     <li>Associate hand-picked pixel locations</li>
 *     <li>Sync edits back to the wrapped {@link CopyTask}</li>
 * </ul>
 */
public class ScanDocument extends CopyTask {

    /**
     * The task that edits are synced to; equals compares this reference by identity.
     */
    @NotNull final CopyTask wrapped;
    /**
     * True if the point was hand-picked by the user.
     */
    private boolean handPicked = false;

    /**
     * Ordered list built in the constructor; getAttributes streams it in this order.
     */
    private List<AssemblyProperty> attributes;

    /**
     * Pixel location mentioned by the user.
     */
    private Point2d pixelPoint;

    /**
     * Lookup table of 58 strings filled once by the static initializer and read by fixed index
     * throughout the class.
     */
    private static final String[] STRINGS;

    static {
        // count is the next free slot; each decoded chunk is stored there and count advances.
        String[] table = new String[58];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        // The char value is used as a number of characters; after each chunk, the character at the
        // new offset gives the next chunk's length.
        char chunkLength = '\r';
        int offset = -1;
        decode:
        while (true) {
            int key = 36;
            offset++;
            String chunk = encoded.substring(offset, offset + chunkLength);
            int pass = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int position = 0;
                int checkDone;
                if (charCount <= 1) {
                    checkDone = 0;
                } else {
                    checkDone = 1;
                }
                while (true) {
                    if (checkDone != 0) {
                        if (charCount <= position) {
                            String value = new String(chars).intern();
                            // pass -1 means the first source string: the default branch either
                            // continues with its next chunk or switches to the second source with
                            // key 4 and pass 0, while case 0 finishes the second source and
                            // publishes the table to STRINGS.
                            switch (pass) {
                                case 0:
                                    table[count++] = value;
                                    if ((offset += chunkLength) < encodedLength) {
                                        chunkLength = encoded.charAt(offset);
                                        break;
                                    }
                                    STRINGS = table;
                                    break decode;
                                default:
                                    table[count++] = value;
                                    if ((offset += chunkLength) < encodedLength) {
                                        chunkLength = encoded.charAt(offset);
                                        continue decode;
                                    }
                                    encoded = "";
                                    encodedLength = "".length();
                                    chunkLength = '\f';
                                    offset = -1;
                                    break;
                            }
                            key = 4;
                            offset++;
                            chunk = encoded.substring(offset, offset + chunkLength);
                            pass = 0;
                            break;
                        }
                        checkDone = 0;
                        continue;
                    }
                    int xorKey = key;
                    int index = position;
                    while (true) {
                        char current = chars[index];
                        int mask;
                        // Each character is XORed with the key combined with one of seven masks
                        // chosen by position modulo 7.
                        switch (position % 7) {
                            case 0:
                                mask = 39;
                                break;
                            case 1:
                                mask = 94;
                                break;
                            case 2:
                                mask = 10;
                                break;
                            case 3:
                                mask = 25;
                                break;
                            case 4:
                                mask = 100;
                                break;
                            case 5:
                                mask = 99;
                                break;
                            default:
                                mask = 60;
                                break;
                        }
                        chars[index] = (char) (current ^ (xorKey ^ mask));
                        position++;
                        // key is 36 or 4 here, so this inner loop handles one character and hands
                        // control back to the length check.
                        if (key != 0) {
                            checkDone = 1;
                            break;
                        }
                        xorKey = key;
                        index = key;
                    }
                }
            }
        }
    }

    public ScanDocument() {
        // Builds around a new blank CopyTask.
        this(new CopyTask());
    }

    public ScanDocument(@NotNull CopyTask wrapped) {
        // requireNonNull throws NullPointerException on null; wrapped must be set before
        // syncFromWrapped, which copies from it.
        this.wrapped = Objects.requireNonNull(wrapped);
        syncFromWrapped();

        attributes = new ArrayList<>();
        attributes.add(LocationField.LOC_ID);
        attributes.add(TextField.NAME);
        attributes.add(LocationField.LOC_STATUS);
        attributes.addAll(Arrays.asList(BasicAttribute.values()));
        attributes.add(TextField.COMMENT);
        attributes.addAll(Arrays.asList(SurveyAttribute.values()));
        // Runs after the attribute list exists, so state updates can see it.
        updateState();
    }

    /**
     * ScanDocument constructor.
     *
     * If {@code scanPath} is accepted by {@link #checkPath}, the wrapped
     * changes are applied; otherwise the document is loaded from
     * {@code scanPath}.
     */
    public ScanDocument(@NotNull Path scanPath) {
        this();
        // Both this object and the wrapped task must accept the path.
        if (checkPath(scanPath, false)) {
            applyListener(null);
        }
        else{
            loadFrom(scanPath);
        }
        // Runs again after loading or applying, since either can change the state.
        updateState();
    }

    /**
     * Reverts to {@code wrapped} changes if necessary.
     */
    @Override
    public boolean applyListener(ActionInfo a) {
        // Delegates to the wrapped task; only when it reports a change is its state copied back,
        // which discards local edits.
        if (wrapped.applyListener(a)) {
            syncFromWrapped();
            return true;
        }
        return false;
    }

    @Override
    public boolean checkPath(@Nullable Path p, boolean quiet) {
        // Short-circuits, so the wrapped task is not checked when the superclass rejects the path.
        if (super.checkPath(p, quiet)
                && wrapped.checkPath(p,quiet)){
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        if (obj instanceof ScanDocument) {
            ScanDocument other = (ScanDocument) obj;
            // Identity check: two documents over equal but distinct tasks are not equal.
            return wrapped == other.wrapped;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with the wrapped task's own hash.
        return Objects.hash(super.hashCode(), wrapped);
    }

    public boolean syncToWrapped() {
        // Pushes this object's state into the wrapped task; returns true unconditionally, so the
        // check in publish does not fail here.
        wrapped.copyFrom(this);
        return true;
    }

    public boolean syncFromWrapped() {
        copyFrom(wrapped);
        return true;
    }

    //region AttributeCollectable

    /**
     * Get a scan attribute.
     * A null value is exchanged for an empty string.
     */
    @Override
    public Object getAttributeValue(AssemblyProperty f) {
        // Example: for a BasicAttribute whose basicValue is null, the survey lookup is skipped
        // because asType yields null, and the superclass value is used.
        Object v = null;
        /* Prioritize class specific values over more general values*/
        {
            BasicAttribute b = f.asType(BasicAttribute.class);
            if (b != null)
                v = basicValue(b);
        }
        if (v == null) {
            SurveyAttribute s = f.asType(SurveyAttribute.class);
            if (s != null)
                v = surveyValue(s);
        }
        if (v == null) {
            /* Default app attribute*/
            v = super.getAttributeValue(f);
        }
        // Callers never receive null from this method.
        if (v == null) {
            v = "";
        }
        return v;
    }

    private Object basicValue(BasicAttribute a) {
        Object v = null;
        switch (a) {
            case TYPE:
                // Oriented is tested first, so an oriented composite scan reports the oriented
                // label.
                v = (isOriented()) ? STRINGS[15]:
                            isComposite() ? STRINGS[49]:
                                    STRINGS[43];
                break;
            case PATH: //fall-through
            case FILENAME: //fall-through
            case EXTENSION:
                // Before conversion the scan only has its source path, so that path is used.
                Path p = (getStorageState() == PageState.UNCONVERTED) ?
                        getSourcePath()
                        : getPath();
                // Leaves v null, so getAttributeValue falls back to the superclass and then to an
                // empty string.
                if (p == null) {
                    break;
                }
                // For /a/b/scan.e57, PATH gives /a/b and FILENAME gives scan, the name without its
                // extension.
                v =(a == BasicAttribute.PATH) ?
                        p.getParent()
                        : (a == BasicAttribute.FILENAME) ?
                        org.apache.commons.io.FilenameUtils.getBaseName(p.getFileName().toString())
                        : (a == BasicAttribute.EXTENSION) ?
                        AppResources.extension(p).toString() : null;
                break;
            case LEVEL:
                v = getLevel().getLabel();
                break;
            case X: case Y: case Z:
                // The translation column m03, m13, m23 of the transform supplies X, Y and Z.
                Matrix4 r = new Matrix4(getTransform());
                v = (a == BasicAttribute.X) ? r.m03 : (a == BasicAttribute.Y) ? r.m13
                        : (a == BasicAttribute.Z) ? r.m23 : null;
                break;
            case NORTH_ANGLE:
                // Scans that are not oriented report 0.
                v = (isOriented()) ?
                         Units.toValue(getNorthAngle()).doubleValue()
                        : 0.;
                break;
            case LINKED_LOCATOR:
                CopyTask t = getLinkedLocator();
                // Reports the linked locator's id, or null when none is linked.
                v = (t == null) ? null : t.getId();
                break;
            case COLOR:
                Color color = getColor();
                // The format receives the red, green and blue components as ints from 0 to 255.
                v = String.format(STRINGS[23], color.getRed(), color.getGreen(), color.getBlue());
                break;
            case PIXEL_X:
                // Math.round on a double returns a long; without a pixel point an empty string is
                // reported.
                v = (pixelPoint != null) ? Math.round(pixelPoint.x) : "";
                break;
            case PIXEL_Y:
                v = (pixelPoint != null) ? Math.round(pixelPoint.y) : "";
                break;
            case HANDPICKED:
                v = String.format(STRINGS[47], handPicked);
                break;
        }
        return v;
    }

    private Object surveyValue(SurveyAttribute a) {
        // Each survey attribute reads its own named property; a case with no match returns null so
        // the caller falls back.
        switch (a) {
            case SURVEY_NAME:
                return getProperty(STRINGS[50]);
            case EDF_INDEX:
                return getProperty(STRINGS[24]);
            case EDF_PALIER:
                return getProperty(STRINGS[5]);
            case EDF_CNPE:
                return getProperty(STRINGS[10]);
            case EDF_TRANCHE:
                return getProperty(STRINGS[53]);
            case EDF_BATIMENT:
                return getProperty(STRINGS[45]);
            case EDF_PLANCHER:
                return getProperty(STRINGS[7]);
            case EDF_LOCAL:
                return getProperty(STRINGS[55]);
            case EDF_NIVEAU:
                return getProperty(STRINGS[38]);
            case EDF_DED:
                return getProperty(STRINGS[3]);
            case EDF_DATESCAN:
                return getProperty(STRINGS[8]);
            case SCANNER_MODEL:
                return getProperty(STRINGS[13]);
            case PRODUCER_NAME:
                return getProperty(STRINGS[51]);
        }
        return null;
    }

    @Override
    public Stream<AssemblyProperty>
        getAttributes() {
        return attributes.stream();
    }

    /**
     * attributes holds column names; the value of column i in the given row is read from l.
     */
    public void loadAttributes(List<String> attributes,
                               AppState l,
                               int row) {
        int i = 0;
        while (i < attributes.size()) {
            String name = attributes.get(i);
            String value = l.getValue(row, i);
            // Special handling runs before the attribute is declared and looked up.
            applyAttribute(name, value);
            AssemblyProperty.declare(this, name, value);
            /* Look up the attribute instance matching the column name */
            AssemblyProperty p = AssemblyProperty.find(name, this);
            // An unknown column is logged and skipped; the remaining columns are still processed.
            if (p == null) {
                Log.takeSample.error(STRINGS[29] + name + STRINGS[12] +
                        getName());
            } else {
                // Not quiet, and the result of needsSave is ignored here.
                setAttribute(p, value, false);
            }
            i++;
        }
    }

    /**
     * Applies the special handling of some attribute columns.
     */
    private void applyAttribute(String name, String value) {
        /*Ignore empty string*/
        if ("".equals(value))
            return;
        /*Special interpretation depending on attribute*/
        if (name.equals(STRINGS[48])) {
            // The X column keeps any existing y; with no pixel point, "12.5" yields (12.5, 0).
            setPixelPoint(Double.parseDouble(value), (pixelPoint != null) ?
                    pixelPoint.y : 0.);
        } else if (name.equals(STRINGS[28])) {
            setPixelPoint((pixelPoint != null) ?
                    pixelPoint.x : 0., Double.parseDouble(value));
        } else if (name.equals(STRINGS[33])) {
            // setHandPicked clears pixelPoint, so a hand-picked column placed after the pixel
            // columns discards them.
            setHandPicked(Boolean.parseBoolean(value));
        } else if (name.equals(STRINGS[54])) {
            // Color.decode accepts values such as "#FF0000" and throws NumberFormatException on
            // other text.
            setColor(Color.decode(value));
        } else if (name.equals(STRINGS[4])) {
            // Ignored for scans that are not oriented; a comma decimal separator is accepted, so
            // "12,5" is read as 12.5.
            if (!isOriented()) return;
            setNorthAngle(Units.valueOf(Double.parseDouble(value.replace(',', '.'))).doubleValue(),
                    true);
        } else if (name.equals(STRINGS[39])) {
            // These columns are stored unchanged under the same property name.
            setProperty(STRINGS[39], value, false);
        } else if (name.equals(STRINGS[1])) {
            setProperty(STRINGS[1], value, false);
        } else if (name.equals(STRINGS[35])) {
            setProperty(STRINGS[35], value, false);
        } else if (name.equals(STRINGS[21])) {
            setProperty(STRINGS[21], value, false);
        } else if (name.equals(STRINGS[26])) {
            setProperty(STRINGS[26], value, false);
        } else if (name.equals(STRINGS[25])) {
            setProperty(STRINGS[25], value, false);
        } else if (name.equals(STRINGS[2])) {
            setProperty(STRINGS[2], value, false);
        } else if (name.equals(STRINGS[6])) {
            setProperty(STRINGS[6], value, false);
        } else if (name.equals(STRINGS[17])) {
            setProperty(STRINGS[17], value, false);
        } else if (name.equals(STRINGS[46])) {
            setProperty(STRINGS[46],
                    value,
                    false);
            // A second property is derived from the same value through AppUtils.reformat with two
            // fixed format strings.
            setProperty(STRINGS[41], AppUtils
                    .reformat(value,
                            STRINGS[42],
                            STRINGS[22]), false);
        } else if (name.equals(STRINGS[9])) {
            // These columns are stored under a different property name from the column name.
            setProperty(STRINGS[44], value, false);
        } else if (name.equals(STRINGS[19])) {
            setProperty(STRINGS[27], value, false);
        } else if (name.equals(STRINGS[34])) {
            setProperty(STRINGS[56], value, false);
        }
    }
    //endregion

    //region Projectable

    public Point2d getPixelPoint() {
        // Returns the field itself, or null when no pixel point is set.
        return pixelPoint;
    }


    public void setHandPicked(boolean handPicked){
        // Either value clears the pixel point; setPosition sets it again afterwards for
        // hand-picked positions.
        this.handPicked = handPicked;
        pixelPoint = null;

    }

    private void setPixelPoint(double x, double y) {
        this.pixelPoint = new Point2d(x, y);
    }

    //endregion

    //region DataFlow

    public void setStorageState(PageState level) {
        storageState = level;
    }

    //region Publish

    public static ScanDocument fromString(String path) {
        // Uses curve index 0.
        return create(path,
                0);
    }
    public static ScanDocument create(String path, int curveIndex) {
        // Format and resolution are set before prepare; the UNCONVERTED state makes basicValue use
        // the source path and lets publish proceed.
        ScanDocument p = new ScanDocument(new CopyTask(Path.of(path)));
        p.setFormat(ScanFormat.UHD);
        p.setResolution(ResolutionLevel.UHD);
        p.setIndex(curveIndex);
        p.prepare();
        p.setStorageState(PageState.UNCONVERTED);
        return p;
    }

    /**
     * Transfers the scan folder to {@code d} and marks the document
     * as published.
     */
    public boolean relocate(MessageLog l, Path d) {
        // A document in PATCH state is reported as done without moving anything.
        if (isInState(PageState.PATCH))
            return true;

        // A warning is logged to both logs but does not stop the transfer; it does force a move
        // instead of a copy.
        boolean warning = Engine.hasWarning(this);
        if (warning) {
            String info = String.format(STRINGS[40],
                    this);
            Log.takeSample.warn(info);
            l.warn(info);
        }
        Path p = getFolder();
        // No folder, or a destination equal to the current folder, fails without changes.
        if (CollectionUtil.isEmpty(p)) {
            return false;
        }
        if (d.equals(p)) {
            return false;
        }
        Log.takeSample.info(STRINGS[18] + p +
                STRINGS[0] + d);
        // Kept so the file path can be restored if the transfer fails.
        Path oldPath = getPath();
        if (!setFilePath(d))
            return false;

        boolean moveDone = false;
        // A LOC_RAW document without a warning is copied, which leaves the source folder in place;
        // every other case is moved.
        if (warning
                || !isInState(PageState.LOC_RAW)) {
            moveDone = EmptyPath
                    .move(p.toFile(), d.toFile(), true);
        }
        else {
            moveDone = EmptyPath
                    .copy(p.toFile(), d.toFile(), true);
        }
        // Rolls the file path back so the document still points at the old location.
        if (!moveDone) {
            setFilePath(oldPath);
            return moveDone;
        }

        // The scan file keeps its name inside the destination folder.
        Path newPath = d.resolve(oldPath.getFileName());
        EmptyPath.refresh(newPath.toFile(),
                true);
        // Registers the new path only when updateFile succeeds and the resulting path differs from
        // it.
        if (updateFile(true) && !newPath.equals(getPath())) {
            EmptyPath.register(newPath);
        }
        bind(null, getScanFile(), null);
        // Ends as published and unmodified.
        setStorageState(PageState.PUBLISHED);
        setModified(false);

        return moveDone;
    }

    public boolean publish(Project2 p, BaseTask b) {

        // Already published, exported (DE), raw or archived documents count as done.
        if (isInState(PageState.PUBLISHED, PageState.DE, PageState.LOC_RAW)
                || isArchived()) {
            return true;
        }
        else if (!isInState(PageState.UNCONVERTED)) {
            b.getLog().error(STRINGS[32] + String.valueOf(this)
                            + STRINGS[57]);
            return false;
        }
        else if (p == null) {
            b.getLog().error(STRINGS[14] + this
                    + STRINGS[16]);
            return false;
        }

        /*First transform and export the modified scan*/
        switch (getFormat()) {
            case PANO:
            case UHD:
            if (!ScanPublisher.publish(this, p, b)) {
                return false;
            }
            break;
            case POI:
                if(!exportTo(b))
                    return false;
                break;
            default:
                return false;
        }
        // Marked modified before the sync so the wrapped task receives the modified state.
        setModified(true);
        if (!syncToWrapped())
            return false;
        if (!getScanFile().commit(b.getLog())) {
            return false;
        }
        // Cleared only after the commit succeeds.
        pendingCopy = null;

        // Reloads state from the wrapped task before clearing the modified flag and notifying
        // listeners.
        applyListener(null);
        setModified(false);
        notifyPublished();
        return true;
    }

    /**
     * Runs the POI export job of the scan.
     */
    private boolean exportTo(BaseTask b) {
        // Posts a progress message before the export starts.
        b.getLog()
                .post(STRINGS[11],
                        new InfoButton(STRINGS[37] + getName() + STRINGS[20])
                );

        // POI export of the scan file and its properties at 8K image format.
        ExportJob job = ExportJob.create(getScanFile(),
                getProperties(),
                ScanFormat.POI,
                ImageFormat._8K,
                getName(),
                false, true);

        // Output goes to the output directory under the document id, replacing any existing file.
        job.withDestination(getOutputDir())
                .withName(String.valueOf(getId()))
                .withOverwrite(true);
        boolean success = job.run(new ExportResult(null,
                                null,
                                null,
                                        ExportStatus.SUCCESS),
                        null, b.getLog(),
                        false);
        // The job result is stored whether or not the export succeeded.
        setExportResult(job.getResult());
        if (success) {
            b.getLog().post(STRINGS[30], new InfoButton(
                    STRINGS[52] + getName() + STRINGS[36]
            ));
            // DE is one of the states publish treats as already done.
            setStorageState(PageState.DE);
        }
        else {
            b.getLog().show(new InfoButton(STRINGS[31]));
        }
        return success;
    }
    //endregion


    //endregion

    public static ScanDocument createEmpty() {
        ScanDocument s = new ScanDocument();
        // An empty document starts disabled.
        s.setEnabled(false);
        return s;
    }

    @Override
    public boolean isHandPicked() {
        return handPicked;
    }

    @Override
    public boolean setPosition(@Nullable PointSource p) {
        // Not cropped, so the hand-picked flag is left unchanged.
        return setPosition(p, false);
    }

    @Override
    public boolean setPosition(@Nullable PointSource p, boolean cropped) {
        // Cropped: hand-picked exactly when p is a SubPointSource, and then only the pixel point
        // is stored, returning true without touching the modified flag or the superclass position.
        if (cropped) {
            setHandPicked(p instanceof SubPointSource);
            if (isHandPicked()) {
                setPixelPoint(p.getPixelX(),p.getPixelY());
                return true;
            }
            else
                pixelPoint = null;
        }
        setModified(true);
        return super.setPosition(p);
    }

    /**
     * Set a scan attribute {@code f}.
     */
    @Override
    public boolean setAttribute(AssemblyProperty f,
                                Object v,
                                boolean quiet) {
        // The superclass result is ignored; the return value tells whether the document now
        // differs from the wrapped task.
        super.setAttribute(f, v, quiet);
        return needsSave();
    }

    @Override
    public boolean needsSave() {
        // Cached in saveNeeded; true when there is no wrapped task or sameAs reports a difference.
        this.saveNeeded = (wrapped == null) || !sameAs(wrapped);
        return saveNeeded;
    }

}
