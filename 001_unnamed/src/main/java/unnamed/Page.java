/*
 * Models one page whose four calibration corners tie pixel positions on the page to world
 * positions, and keeps an affine matrix between the two plus its inverse. Corners come from
 * applySize (an image size), from readFromXml, or from the secondary set through applyOtherPoints,
 * and each of these ends in updateMatrices, which passes corners B, D, A and C to buildMatrix and
 * inverts the result. The state field decides how resolvePath finds the page's file, and
 * loadSizeFrom, getAbsolutePath and deleteFile all rely on it. readFromXml and writeTo persist the
 * page using keys taken from the static strings table. A static flags value, set when the class
 * loads, gates token splitting, corner reading and updates to a shared counter.
 */
package unnamed;

import annotations.NotNull;
import annotations.Nullable;

import geometry.Vector2;
import geom.Box2;
import geometry.ClickPoint;
import geometry.Matrix4;
import geometry.Point2;
import geometry.Point32;
import geometry.Transform;
import geometry.Vertex;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A page of a project: its source path, calibration corners, size and the cached
 * transforms between page and world coordinates.
 * <p>
 * {@code secondaryCorners} holds a candidate placement that {@link #applyOtherPoints()}
 * copies into {@code primaryCorners}.
 * <p>
 * Calling {@link #updateMatrices(boolean)} rebuilds the cached affine transforms used
 * for world &lt;-&gt; page coordinate mapping.
 *
 * @see ControlPoints
 */
public class Page {

    // XML element and attribute keys for page persistence.
    private static final String fileNameKey;
    private static final String originKey;
    private static final String maxCornerKey;
    private static final String pointCKey;
    private static final String pointBKey;
    private static final String pointAKey;
    private static final String spareKey;
    private static final String reservedKey;
    private static final String rangeMaxKey;
    private static final String rangeMinKey;
    private static final String scaleKey;
    private static final String nameKey;
    private static final String labelKey;
    private static final String indexKey;
    public static final String pathTagKey;
    public static final String stateKey;
    public static final String rotationKey;
    public static final String fallbackKey;
    public static final String formatVersion;
    /**
     * applyDefaultSize passes the literal 512 for both sides, which matches this value.
     */
    public static final int defaultSize = 512;
    /**
     * Equals 512 / 10, the same divisor applySize uses, so a default 512-pixel page gives a pointC
     * offset of 51.2.
     */
    public static final float defaultDimension = 51.2F;
    private static final double minRange = 0.0D;
    private static final double maxRange = 5.0D;

    private boolean loaded;
    private boolean valid;
    private String label;
    private String name;
    private String sourceFile;
    /**
     * Null until updateMatrices first runs; copyFrom does not carry it over, and scaleOf
     * dereferences it without a check.
     */
    @Nullable
    private Matrix4 forwardMatrix;
    @Nullable
    private Matrix4 inverseMatrix;
    @Nullable
    private Path path;
    @Nullable
    private String fileName;
    @Deprecated
    @Nullable
    private Vector2 rotation;
    @Deprecated
    private double zoom;
    @Deprecated
    private ClickPoint origin;
    /**
     * A and C are three-value Vertex positions, and B and D are two-value ClickPoint positions;
     * applySize puts B at (0, 0) and D at (width - 1, height - 1).
     */
    @NotNull
    private ControlPoints primaryCorners;
    /**
     * Only a candidate set: nothing here reads it for mapping until applyOtherPoints copies it
     * into primaryCorners.
     */
    @NotNull
    private ControlPoints secondaryCorners;
    private double scale;
    private DoubleSize size;
    /**
     * Set to true only by readFromXml, and only when both size values it reads are finite;
     * copyFrom copies it.
     */
    private boolean sizeKnown;
    private int index;
    @NotNull
    private PageState state;

    public void setState(PageState value) {
        this.state = value;
    }

    public PageState getState() {
        return this.state;
    }

    public void setLoaded(boolean isLoaded) {
        this.loaded = isLoaded;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isValid() {
        return this.valid;
    }

    /**
     * writeTo relies on this to write a page that has no path but is invalid or still UNCONVERTED.
     */
    public boolean needsReconversion() {
        return !this.isValid() || this.getState() == PageState.UNCONVERTED;
    }

    public boolean isRawLocation() {
        return this.getState() == PageState.LOC_RAW;
    }

    public boolean isPublished() {
        return this.getState() == PageState.PUBLISHED;
    }

    /**
     * Requires forwardMatrix to be built; scaleOf reads it directly.
     */
    public double getForwardScale() {
        return scaleOf(this.forwardMatrix);
    }

    public double getDefaultWidth() {
        return defaultDimension;
    }

    public double getDefaultHeight() {
        return defaultDimension;
    }

    public Vertex getPointA() {
        return this.primaryCorners.pointA;
    }

    public ClickPoint getPointB() {
        return this.primaryCorners.pointB;
    }

    public Vertex getPointC() {
        return this.primaryCorners.pointC;
    }

    public ClickPoint getPointD() {
        return this.primaryCorners.pointD;
    }

    public Vertex getOtherPointA() {
        return this.secondaryCorners.pointA;
    }

    public Vertex getOtherPointC() {
        return this.secondaryCorners.pointC;
    }

    public ClickPoint getOtherPointB() {
        return this.secondaryCorners.pointB;
    }

    public ClickPoint getOtherPointD() {
        return this.secondaryCorners.pointD;
    }

    public void setOtherPointA(Vertex value) {
        this.secondaryCorners.setPointA(value);
    }

    public void setOtherPointC(Vertex value) {
        this.secondaryCorners.setPointC(value);
    }

    public void setOtherPointB(ClickPoint value) {
        this.secondaryCorners.setPointB(value);
    }

    public void setOtherPointD(ClickPoint value) {
        this.secondaryCorners.setPointD(value);
    }

    public boolean hasPath() {
        return this.path != null;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setPath(Path relativePath) {
        this.setPath(relativePath, null);
    }

    public void setPath(Path relativePath, CampaignData baseNode) {
        this.setPath(relativePath, baseNode, false);
    }

    /**
     * Only the override form loads the image size; the one- and two-argument overloads pass null
     * and false, so they just store the path.
     */
    public void setPath(Path relativePath, CampaignData baseNode, boolean override) {
        this.path = relativePath;
        if (override) {
            this.loadSizeFrom(baseNode);
        }
    }

    public Path getPath() {
        return this.path;
    }

    /**
     * Returns the path of this page's source file for its current state: the stored path
     * itself, or the one the supplied base node resolves for it.
     *
     * @param baseNode the node used to resolve the stored path; may be {@code null}
     * @return the path, or {@code null} if the state has none or the node is missing where one is needed
     */
    @Nullable
    public Path resolvePath(@Nullable CampaignData baseNode) {
        // getStateOrdinals maps UNCONVERTED to case 2, LOC_RAW to 4 and PUBLISHED to 7. So an
        // UNCONVERTED page returns its stored path as is, LOC_RAW and PUBLISHED ask the base node,
        // and UNKNOWN, LOC_EXTERNAL, DE, PATCH, PUBLISHING, or any state left at 0, fall to
        // default and return null.
        switch(getStateOrdinals()[this.state.ordinal()]) {
            case 2:
                return this.getPath();
            case 4:
            case 7:
                return baseNode == null ? null : baseNode.resolveAgainst(this.getPath(), this.state);
            default:
                return null;
        }
    }

    /**
     * Returns the file name of this page (including extension), or {@code null} if no path is set.
     *
     * @return the file name, or {@code null}
     */
    @Nullable
    public String getFileNameOnly() {
        return this.hasPath() ? this.path.getFileName().toString() : null;
    }

    /**
     * Returns the base name of this page's file, or {@code null} if no path is set.
     *
     * @return the base name, or {@code null}
     */
    @Nullable
    public String getBaseName() {
        return this.hasPath() ? EmptyPath.stripExtension(this.path.getFileName().toString(), strings[46]) : null;
    }

    /**
     * Several fields are assigned twice; the second value wins, so a new page has label "",
     * rotation (1, 0), size (0, 5) and scale 0. applyDefaultSize then places the corners for a 512
     * × 512 image at height 0 and builds both matrices.
     */
    public Page() {
        int flags = getDefaultFlag();
        this.loaded = true;
        this.valid = true;
        this.label = null;
        this.name = null;
        this.sourceFile = "";
        this.forwardMatrix = null;
        this.inverseMatrix = null;
        this.path = null;
        this.fileName = null;
        this.rotation = null;
        this.zoom = 1.0D;
        this.origin = new ClickPoint(0.0F, 0.0F);
        this.primaryCorners = new ControlPoints();
        this.secondaryCorners = new ControlPoints();
        this.sizeKnown = false;
        this.index = 0;
        this.state = PageState.UNCONVERTED;
        this.label = "";
        this.name = strings[24];
        this.rotation = new Vector2(1.0F, 0.0F);
        this.index = 0;
        this.sizeKnown = false;
        this.size = new DoubleSize(0.0D, 5.0D);
        this.scale = this.size.getWidth();
        this.applyDefaultSize();
        // Stores getDefaultFlag() + 1 as the shared flags: 1 when flags were already nonzero, 126
        // when they were zero. Either way the flags end up nonzero.
        if (Counter2.get() == 0) {
            flags++;
            setFlags(flags);
        }

    }

    private boolean applyDefaultSize() {
        return this.applySize(512, 512);
    }

    /**
     * Loads the page raster size from disk and updates corner positions accordingly.
     * Falls back to the default size if the size of an existing path cannot be read.
     *
     * @param baseNode the node providing the base path for resolving relative page paths; may be null
     * @return true if page size was applied.
     */
    public boolean loadSizeFrom(@Nullable CampaignData baseNode) {
        // Leaves the corners unchanged when there is no base node or no resolvable path; an
        // unreadable size falls back to 512 × 512 rather than failing.
        if (baseNode == null) {
            return false;
        } else {
            Path resolved = this.resolvePath(baseNode);
            if (CollectionUtil.isMissing(resolved)) {
                return false;
            } else {
                Dimension dim = ImageUtil.readSize(resolved.toFile());
                return dim == null ? this.applyDefaultSize() : this.applySize(dim.width, dim.height);
            }
        }
    }

    /**
     * Both sides must be positive; otherwise it logs, returns false and leaves corners and
     * matrices untouched.
     */
    private boolean applySize(int width, int height) {
        if (width > 0 && height > 0) {
            // Divides by 10, so a 1024 × 768 image gives 102.4 and 76.8, and pointC becomes
            // (-102.4, scale, -76.8).
            float halfWidth = (float)width / 10.0F;
            float halfHeight = (float)height / 10.0F;
            this.primaryCorners.pointB = new ClickPoint(0.0F, 0.0F);
            this.primaryCorners.pointA = new Vertex(0.0F, (float)this.scale, 0.0F);
            this.primaryCorners.pointD = new ClickPoint((float)width - 1.0F, (float)height - 1.0F);
            this.primaryCorners.pointC = new Vertex(-halfWidth, (float)this.scale, -halfHeight);
            // Runs after all four corners are assigned, because buildMatrix reads them.
            this.updateMatrices(true);
            return true;
        } else {
            Log.logger.error(String.format(strings[30], width, height));
            return false;
        }
    }

    /**
     * Unlike copyOf, this never runs applySize, so both matrices stay null until updateMatrices is
     * called, and sourceFile stays "" because copyFrom does not copy it.
     */
    public Page(Page source) {
        this.loaded = true;
        this.valid = true;
        this.label = null;
        this.name = null;
        this.sourceFile = "";
        this.forwardMatrix = null;
        this.inverseMatrix = null;
        this.path = null;
        this.fileName = null;
        this.rotation = null;
        this.zoom = 1.0D;
        this.origin = new ClickPoint(0.0F, 0.0F);
        this.primaryCorners = new ControlPoints();
        this.secondaryCorners = new ControlPoints();
        this.sizeKnown = false;
        this.index = 0;
        this.copyFrom(source);
    }

    /**
     * The default constructor has already built matrices for the 512 × 512 corners, and copyFrom
     * does not rebuild them, so call refresh if the copied corners must drive mapping.
     */
    public static Page copyOf(Page source) {
        Page copy = new Page();
        copy.copyFrom(source);
        return copy;
    }

    /**
     * rotation, origin, both corner sets and size are copied through their copy constructors, so
     * later setWidth or setSize calls on one page do not touch the other; sourceFile and the
     * matrices are not copied.
     */
    public void copyFrom(Page source) {
        this.label = source.label;
        this.name = source.name;
        this.path = source.path;
        this.fileName = source.fileName;
        this.rotation = new Vector2(source.rotation);
        this.origin = new ClickPoint(source.origin);
        this.primaryCorners = new ControlPoints(source.primaryCorners);
        this.secondaryCorners = new ControlPoints(source.secondaryCorners);
        this.size = new DoubleSize(source.size);
        this.loaded = source.loaded;
        this.valid = source.valid;
        this.zoom = source.zoom;
        this.scale = source.scale;
        this.index = source.index;
        this.sizeKnown = source.sizeKnown;
        this.state = source.state;
    }

    public boolean sizeKnownFlag() {
        return this.sizeKnown;
    }

    public DoubleSize getSize() {
        return this.size;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Splits a serialized list of values into its tokens, on tabs or on spaces.
     *
     * @param line the raw value text from the XML file
     * @return the parts of the line
     */
    private String[] splitValues(String line) {
        // With nonzero flags, text that contains strings[28] has matches of the strings[10]
        // pattern replaced with spaces until strings[28] no longer appears. The result is then
        // split on tabs if it has any, otherwise on single spaces. With zero flags, one
        // replacement pass runs and the tab split is skipped, so the split is always on spaces.
        int flags = getFlags();
        String cleaned = line.trim();
        cleaned = cleaned.replaceAll("", "");

        boolean contains = flags != 0;
        // replace separators until none is left, then split
        while (true) {
            if (contains) {
                if (!cleaned.contains(strings[28])) {
                    if (cleaned.contains("\t")) {
                        String[] parts = cleaned.split("\t");
                        if (flags != 0) {
                            return parts;
                        }
                    }
                    return cleaned.split(" ");
                }
                contains = false;
                continue;
            }
            cleaned = cleaned.replaceAll(strings[10], " ");
            contains = true;
        }
    }

    /**
     * Populates this page from its XML element.
     *
     * @param element the page XML element
     */
    public void readFromXml(Element element) {
        this.label = XmlUtil.readString(element, strings[17]);
        this.name = XmlUtil.readString(element, strings[29]);
        this.index = XmlUtil.readInt(element, strings[26]);
        String pathValue = XmlUtil.readString(element, strings[21]);
        String stateValue = XmlUtil.readString(element, strings[47]);
        // A missing or unparseable state uses PUBLISHED, the fallback handed to parseEnum; writeTo
        // omits the state for PUBLISHED, so the two match on a round trip.
        this.state = CollectionUtil.parseEnum(PageState.class, stateValue, PageState.PUBLISHED);

        if (!CollectionUtil.isEmpty(pathValue)) {
            this.setPath(Paths.get(pathValue));
        }

        // getElementsByTagName searches all descendants, and item(0) is null when none exist.
        // sourceFile is replaced only when that first element passes all three attribute checks;
        // otherwise it keeps its earlier value.
        Element pathElement = (Element)element.getElementsByTagName(strings[21]).item(0);
        if (pathElement != null) {
            if (pathElement.hasAttribute(strings[22])) {
                if (pathElement.getAttribute(strings[20]).equals(strings[2])) {
                    if (pathElement.hasAttribute(strings[25])) {
                        this.setSourceFile(pathElement.getAttribute(strings[1]));
                    }
                }
            }
        }

        // The matrices are rebuilt only when all four corners were read. On a failure, any corners
        // read before the missing one are already stored in primaryCorners.
        this.valid = false;
        this.valid = this.readCorners(element);
        if (this.valid) {
            this.refresh();
        }

        // Each axis tries a primary key and then a fallback key, reading NaN when both are absent.
        double sizeX = XmlUtil.readDouble(element, strings[35], Double.NaN);
        if (Double.isNaN(sizeX)) {
            sizeX = XmlUtil.readDouble(element, strings[32], Double.NaN);
        }

        double sizeY = XmlUtil.readDouble(element, strings[6], Double.NaN);
        if (Double.isNaN(sizeY)) {
            sizeY = XmlUtil.readDouble(element, strings[11], Double.NaN);
        }

        this.sizeKnown = false;
        // If either value is missing or infinite, size keeps its previous value and sizeKnown
        // stays false.
        if (Double.isFinite(sizeX) && Double.isFinite(sizeY)) {
            this.size = new DoubleSize(sizeX, sizeY);
            this.sizeKnown = true;
        }

        // With no scale attribute, scale takes the size width; for a stored size of 800 × 600 that
        // gives 800.
        this.scale = XmlUtil.readDouble(element, strings[7], Double.NaN);
        if (Double.isNaN(this.scale) && this.size != null) {
            this.scale = this.size.getWidth();
        }

        // An absent file name leaves any existing fileName in place.
        String fileNameValue = XmlUtil.readString(element, strings[12]);
        if (fileNameValue != null) {
            this.setFileName(fileNameValue);
        }

    }

    public double getScale() {
        return this.scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Recomputes the forward and inverse matrices expressing the transformation between
     * this page and world coordinates.
     */
    public void refresh() {
        this.updateMatrices(true);
    }

    /**
     * Reads the four corner values of the element and assigns them to
     * {@code primaryCorners}. Logs an error and returns false if any point is missing.
     *
     * @param element the page XML element
     * @return true if all four corners were successfully read
     */
    private boolean readCorners(Element element) {
        // Corners are read in the order A, B, C, D, and each is stored before the next is parsed.
        // Every later read also needs nonzero flags: with zero flags only pointA is stored, and
        // the method logs and returns false.
        int flags = getFlags();
        Vertex pointA = this.parsePoint3(XmlUtil.readString(element, strings[19]));
        if (pointA != null) {
            this.primaryCorners.pointA = pointA;
            if (flags != 0) {
                ClickPoint pointB = this.parsePoint2(XmlUtil.readString(element, strings[43]));
                if (pointB != null) {
                    this.primaryCorners.pointB = pointB;
                    if (flags != 0) {
                        Vertex pointC = this.parsePoint3(XmlUtil.readString(element, strings[39]));
                        if (pointC != null) {
                            this.primaryCorners.pointC = pointC;
                            if (flags != 0) {
                                ClickPoint pointD = this.parsePoint2(XmlUtil.readString(element, strings[4]));
                                if (pointD != null) {
                                    this.primaryCorners.pointD = pointD;
                                    if (flags != 0) {
                                        return true;
                                    }
                                }

                                Log.logger.error(strings[37] + this.label + strings[15]);
                                return false;
                            }
                        }

                        Log.logger.error(strings[37] + this.label + strings[34]);
                        return false;
                    }
                }

                Log.logger.error(strings[37] + this.label + strings[9]);
                return false;
            }
        }

        Log.logger.error(strings[27] + this.label + strings[31]);
        return false;
    }

    /**
     * Parses a three value point (x y z) from its serialized text form; z is optional.
     *
     * @param data the serialized x y z string
     * @return the resulting point, or null if {@code data} was null or empty
     */
    private Vertex parsePoint3(String data) {
        String[] parts = data != null ? this.splitValues(data) : null;
        if (!CollectionUtil.isEmpty(parts)) {
            Vertex point = new Vertex();
            // Needs at least two values; a single value makes parts[1] throw, and non-numeric text
            // makes parseFloat throw NumberFormatException.
            point.x = Float.parseFloat(parts[0].trim());
            point.y = Float.parseFloat(parts[1].trim());
            if (parts.length > 2) {
                point.z = Float.parseFloat(parts[2].trim());
            }

            return CommandFactory.normalize(point);
        } else {
            return null;
        }
    }

    /**
     * Parses a two value point (x y) from its serialized text form.
     *
     * @param data the serialized x y string
     * @return the resulting point, or null if {@code data} was null or had too few values
     */
    private ClickPoint parsePoint2(String data) {
        String[] parts = data != null ? this.splitValues(data) : null;
        // Values beyond the second are ignored, and fewer than two give null.
        if (parts != null && parts.length > 1) {
            ClickPoint point = new ClickPoint();
            point.x = Float.parseFloat(parts[0].trim());
            point.y = Float.parseFloat(parts[1].trim());
            return point;
        } else {
            return null;
        }
    }

    /**
     * Writes this page's values into the provided XML element.
     *
     * @param document the XML document being built
     * @param element  the element the page's values are written into
     * @param number   the page's number
     */
    public void writeTo(Document document, Element element, int number) {
        // A page is written when it has a path or needs reconversion; the fileName entry further
        // down is written either way.
        if (this.path != null || this.needsReconversion()) {
            FileStore2.write(document, element, strings[18], String.valueOf(number));
            if (!CollectionUtil.isEmpty(this.label)) {
                FileStore2.write(document, element, strings[5], this.label);
            }

            // strings[3] is the same entry as formatVersion, so each page records that constant.
            FileStore2.write(document, element, strings[45], strings[3]);
            FileStore2.write(document, element, strings[13], this.getPath());
            // PUBLISHED is left implicit because readFromXml falls back to it.
            if (this.state != PageState.PUBLISHED) {
                FileStore2.write(document, element, strings[36], this.state.name());
            }

            if (Double.isFinite(this.scale)) {
                FileStore2.write(document, element, strings[50], String.valueOf(this.scale));
            }

            if (this.size != null && Double.isFinite(this.getSize().getWidth())) {
                FileStore2.write(document, element, strings[33], String.valueOf(this.getSize().getWidth()));
            }

            if (this.size != null && Double.isFinite(this.getSize().getHeight())) {
                FileStore2.write(document, element, strings[41], String.valueOf(this.getSize().getHeight()));
            }

            if (this.fileName == null) {
                String value = CollectionUtil.formatPoint(this.getPointA());
                FileStore2.write(document, element, strings[42], value);
                // Rounds to three decimals and then truncates to int: 511.9996 rounds to 512.0 and
                // is written as 512, while 10.7 stays 10.7 and is written as 10.
                float px = (float) (Math.round(getPointB().x * Math.pow(10.0, 3.0)) / Math.pow(10.0, 3.0));
                float py = (float) (Math.round(getPointB().y * Math.pow(10.0, 3.0)) / Math.pow(10.0, 3.0));
                value = String.valueOf((int)px) + " " + String.valueOf((int)py);
                FileStore2.write(document, element, strings[16], value);
                value = CollectionUtil.formatPoint(this.getPointC());
                FileStore2.write(document, element, strings[38], value);
                px = (float) (Math.round(getPointD().x * Math.pow(10.0, 3.0)) / Math.pow(10.0, 3.0));
                py = (float) (Math.round(getPointD().y * Math.pow(10.0, 3.0)) / Math.pow(10.0, 3.0));
                value = String.valueOf((int)px) + " " + String.valueOf((int)py);
                FileStore2.write(document, element, strings[8], value);
                document.createElement(strings[0]);
                // The origin is truncated to whole numbers without rounding.
                value = (int)this.origin.x + " " + (int)this.origin.y;
                FileStore2.write(document, element, strings[14], value);
            }
        }

        // A page with a fileName gets only this entry here, since the corner block above runs only
        // when fileName is null.
        if (this.fileName != null) {
            FileStore2.write(document, element, strings[49], this.fileName);
        }

    }

    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }

    public String getSourceFile() {
        return this.sourceFile;
    }

    public double getRotation() {
        // Equals atan2(|y|, x), so the result lies in [0, π] and the sign of y is lost. For
        // example, (0, -1) and (0, 1) both give π/2, and (1, 0) gives 0.
        return this.rotation.y > 0.0F ? Math.atan2(this.rotation.y, this.rotation.x) : Math.atan2(-this.rotation.y, this.rotation.x);
    }

    public void resetOtherPoints() {
        this.secondaryCorners.reset();
    }

    /**
     * The matrices are rebuilt after the copy because buildMatrix reads the primary corners.
     */
    public void applyOtherPoints() {
        this.primaryCorners.copyFrom(this.secondaryCorners);
        this.resetOtherPoints();
        this.updateMatrices(true);
    }

    @Override
    public boolean equals(Object other) {
        // Uses getClass, so an instance of a Page subclass never equals a plain Page.
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            Page page = (Page) other;
            return this.isSameAs(page);
        } else {
            return false;
        }
    }

    /**
     * Compares the same fourteen fields that hashCode hashes; state, sourceFile, sizeKnown and the
     * matrices are ignored, so pages that differ only there are equal.
     */
    public boolean isSameAs(Page other) {
        if (other == null) {
            return false;
        } else if (CollectionUtil.equal(Boolean.valueOf(this.loaded), Boolean.valueOf(other.loaded)) && CollectionUtil.equal(Boolean.valueOf(this.valid), Boolean.valueOf(other.valid)) && CollectionUtil.equal(this.origin, other.origin) && CollectionUtil.equal(this.label, other.label) && CollectionUtil.equal(this.name, other.name) && CollectionUtil.equal(this.path, other.path) && CollectionUtil.equal(this.fileName, other.fileName) && CollectionUtil.equal(this.rotation, other.rotation) && CollectionUtil.equal(Double.valueOf(this.zoom), Double.valueOf(other.zoom)) && CollectionUtil.equal(this.primaryCorners, other.primaryCorners) && CollectionUtil.equal(this.secondaryCorners, other.secondaryCorners) && CollectionUtil.equal(Double.valueOf(this.scale), Double.valueOf(other.scale)) && CollectionUtil.equal(this.size, other.size) && CollectionUtil.equal(Integer.valueOf(this.index), Integer.valueOf(other.index))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Keep this field list in step with isSameAs, or equal pages may hash differently.
        return Objects.hash(new Object[]{this.loaded, this.valid, this.origin, this.label, this.name, this.path, this.fileName, this.rotation, this.zoom, this.primaryCorners, this.secondaryCorners, this.scale, this.size, this.index});
    }

    public Path getAbsolutePath(CampaignData baseNode) {
        Path filePath = this.resolvePath(baseNode);
        if (CollectionUtil.isMissing(filePath)) {
            return null;
        } else {
            // An absolute path from resolvePath is returned unchanged; a relative one is joined to
            // the base directory.
            return filePath.isAbsolute() ? filePath : baseNode.getBaseDirectory().resolve(filePath);
        }
    }

    public boolean deleteFile(CampaignData baseNode) {
        // An UNCONVERTED page reports success without touching the disk.
        if (this.getState() == PageState.UNCONVERTED) {
            return true;
        }

        Path absolutePath = this.resolvePath(baseNode);

        try {
            if (CollectionUtil.isMissing(absolutePath)) {
                return false;
            }

            // The path from resolvePath is used without joining it to the base directory, so
            // Files.delete resolves a relative path against the process working directory. A
            // missing file raises NoSuchFileException, an IOException, which is logged and
            // reported as false.
            Files.delete(absolutePath);
            return true;
        } catch (IOException ex) {
            Log.logger.error(Log.stackTrace(ex));
            return false;
        }
    }

    /**
     * Rebuilds the forward and inverse matrices when forced or when none has been built yet.
     *
     * @param initForward whether to rebuild even if the matrices already exist
     */
    @NotNull
    public void updateMatrices(boolean initForward) {
        // With false, matrices that already exist are kept even if the corners have changed since
        // they were built.
        if (initForward || this.forwardMatrix == null) {
            // Passes B and D as the two page points and A and C as the two vertices, in that
            // order.
            this.forwardMatrix = buildMatrix(this.getPointB(), this.getPointD(), this.getPointA(), this.getPointC());
            this.inverseMatrix = TransformUtils.invertMatrix(this.forwardMatrix);
        }
    }

    /**
     * Builds the forward page-to-world affine matrix using the four input points.
     * @param p1 the first point to build forward matrix.
     * @param p2 the second point to build forward matrix.
     * @param v1 the first vertex (sin, cos) to build forward matrix.
     * @param v2 the second vertex (sin, cos) to build forward matrix.
     * @return The combined transform.
     */
    @NotNull
    protected static Matrix4 buildMatrix(ClickPoint p1, ClickPoint p2, Vertex v1, Vertex v2) {
        // Puts a cos/sin rotation block from v1 in the upper rows and one from v2 in the lower
        // rows, normalizes the result, and applies it to the box spanned by p1 and p2. The
        // transformed box becomes the matrix [[x, -y, z], [y, x, w], [0, 0, 1]]: a uniform scale
        // with rotation plus a translation, which is the form scaleOf assumes.
        Transform scaleMatrix = new Transform();
        scaleMatrix.m00 = v1.getCos();
        scaleMatrix.m01 = -v1.getSin();
        scaleMatrix.m02 = (double)1.0F;
        scaleMatrix.m10 = v1.getSin();
        int flags = getFlags();
        scaleMatrix.m11 = v1.getCos();
        scaleMatrix.m13 = (double)1.0F;
        boolean hasFlags = flags != 0;
        scaleMatrix.m20 = v2.getCos();
        scaleMatrix.m21 = -v2.getSin();
        scaleMatrix.m22 = (double)1.0F;
        scaleMatrix.m30 = v2.getSin();
        scaleMatrix.m31 = v2.getCos();
        scaleMatrix.m33 = (double)1.0F;
        Transform scale = TransformUtils.normalizeTransform(scaleMatrix);
        Box2 originalBox = new Box2(p1.getX(), p1.getY(), p2.getX(), p2.getY());
        Box2 scaledBox = new Box2(originalBox);
        scale.transform(scaledBox);
        Matrix4 result = new Matrix4();
        result.m00 = scaledBox.x;
        result.m01 = -scaledBox.y;
        result.m02 = scaledBox.z;
        result.m10 = scaledBox.y;
        result.m11 = scaledBox.x;
        result.m12 = scaledBox.w;
        result.m22 = (double)1.0F;
        // The shared counter moves only when flags are zero; the constructor reads it to decide
        // whether to set flags.
        if (!hasFlags) {
            int counter = Counter2.get();
            ++counter;
            Counter2.set(counter);
        }

        return result;
    }

    public double getScaleFromMatrix() {
        return scaleOf(this.forwardMatrix);
    }

    private static double scaleOf(Matrix4 matrix) {
        // The length of the first column gives the uniform scale; for example m00 = 3 and m10 = 4
        // give 5.
        return Math.sqrt(matrix.m00 * matrix.m00 + matrix.m10 * matrix.m10);
    }

    @NotNull
    public Point32 mapToPage(double x, double y) {
        // Builds the matrices only if none exist yet; when the inverse is still null, the result
        // is a default Point32.
        this.updateMatrices(false);
        if (this.inverseMatrix == null) {
            return new Point32();
        } else {
            Point32 source = new Point32(x, y, (double)1.0F);
            this.inverseMatrix.transform(source);
            // The transformed x and y go into the x and z slots of the result, with y set to 0.
            return new Point32(source.x, (double)0.0F, source.y);
        }
    }

    public Point2 projectPoint(Point32 world) {
        // Works on a copy so the caller's point is not changed; with no forward matrix the input x
        // and y are returned unchanged.
        Point32 projection = CommandFactory.copyPoint(world);
        if (this.forwardMatrix != null) {
            this.forwardMatrix.transform(projection);
        }

        return new Point2(projection.x, projection.y);
    }

    public Point32 unprojectPoint(Point2 page) {
        // Does not call updateMatrices, so with no inverse the point is passed to toHomogeneous as
        // (x, y, 1).
        Point32 cartesian = new Point32(page.x, page.y, (double)1.0F);
        if (this.inverseMatrix != null) {
            this.inverseMatrix.transform(cartesian);
        }

        return CommandFactory.toHomogeneous(cartesian);
    }

    public void setWidth(double width) {
        // These setters change the page's own size object in place; copyFrom gives each page its
        // own copy.
        this.size.setWidth(width);
    }

    public void setHeight(double height) {
        this.size.setHeight(height);
    }

    public void setSize(DoubleSize size) {
        this.size.set(size);
    }

    public static BufferedImage loadThumbnail(Path path) {
        BufferedImage original = ImageUtil.read(path);
        // 1024 is the bound passed to ImageUtil.fit.
        return ImageUtil.fit(original, 1024);
    }

    /**
     * Filled once on first use; being volatile means two threads may each build the table, but
     * both build identical contents.
     */
    private static volatile int[] stateOrdinals;

    static int[] getStateOrdinals() {
        int[] cached = Page.stateOrdinals;
        if (cached != null) {
            return cached;
        } else {
            int[] ordinals = new int[PageState.values().length];

            try {
                // A constant that is not present in the enum at run time raises NoSuchFieldError,
                // which is skipped, leaving 0 so resolvePath takes its default branch.
                ordinals[PageState.DE.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[PageState.LOC_EXTERNAL.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[PageState.LOC_RAW.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[PageState.PATCH.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[PageState.PUBLISHED.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[PageState.PUBLISHING.ordinal()] = 8;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[PageState.UNCONVERTED.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[PageState.UNKNOWN.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }

            Page.stateOrdinals = ordinals;
            return ordinals;
        }
    }

    /**
     * Set to 120 in the static initializer, so it is nonzero before any instance exists;
     * splitValues, readCorners and buildMatrix all branch on whether it is zero.
     */
    private static int flags;
    private static final String[] strings;

    static {
        String[] decoded = new String[51];
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        char segmentLength = '\u0014';
        int position = -1;
        // Runs before any other code reads the flags, so the first constructor call sees them as
        // nonzero.
        setFlags(120);
        int key = 53;
        boolean secondBlob = false;
        // each segment is prefixed by its length; the first one's length is given above
        while (true) {
            position++;
            char[] chars = blob.substring(position, position + segmentLength).toCharArray();
            int charIndex = 0;
            do {
                int mask;
                // The mask cycles with period seven through the character index, and each
                // character is XORed with the segment's key XORed with that mask.
                switch (charIndex % 7) {
                    case 0:
                        mask = 64;
                        break;
                    case 1:
                        mask = 82;
                        break;
                    case 2:
                        mask = 70;
                        break;
                    case 3:
                        mask = 122;
                        break;
                    case 4:
                        mask = 26;
                        break;
                    case 5:
                        mask = 78;
                        break;
                    default:
                        mask = 22;
                        break;
                }
                chars[charIndex] = (char) (chars[charIndex] ^ (key ^ mask));
                charIndex++;
            } while (charIndex < chars.length);
            decoded[count++] = new String(chars).intern();
            position += segmentLength;
            // The character that follows a segment gives the next segment's length; once the first
            // text is used up, the loop switches to the second text with length 19 and key 119,
            // and stops when that one is also used up.
            if (position < blobLength) {
                segmentLength = blob.charAt(position);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = blob.length();
            segmentLength = '\u0013';
            position = -1;
            key = 119;
            secondBlob = true;
        }
        strings = decoded;
        // The named keys are aliases into the same table that readFromXml and writeTo index
        // directly; for example, strings[17] is labelKey, so changing an index here also changes
        // those reads.
        pointBKey = strings[43];
        reservedKey = strings[23];
        fallbackKey = strings[48];
        pointAKey = strings[19];
        formatVersion = strings[3];
        rotationKey = strings[40];
        pointCKey = strings[39];
        rangeMaxKey = strings[6];
        rangeMinKey = strings[35];
        labelKey = strings[17];
        indexKey = strings[26];
        spareKey = strings[44];
        nameKey = strings[29];
        originKey = strings[14];
        fileNameKey = strings[12];
        pathTagKey = strings[21];
        scaleKey = strings[7];
        stateKey = strings[47];
        maxCornerKey = strings[4];
    }

    public static void setFlags(int i) {
        flags = i;
    }

    public static int getFlags() {
        return flags;
    }

    public static int getDefaultFlag() {
        // Returns 125 only while flags are zero, and 0 otherwise.
        if (getFlags() == 0) {
            return 125;
        }
        return 0;
    }
}
