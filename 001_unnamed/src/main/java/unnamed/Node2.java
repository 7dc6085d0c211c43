/*
 * Links a feature document to a schedule row. It derives the row's dates from the project span or
 * its dependencies, plus an offset and the motion's duration. It evaluates a transform for a given
 * time and applies it to the feature, either from the motion alone or through a parent reached by
 * a linked segment. It also draws the row's header and timeline bar, and reads and writes the node
 * in a binary layout whose fields depend on the version key. The matrix and settings fields
 * inherited from BaseNode, the localMatrix filled by read, and the recorded sample list are shared
 * between these paths. Callers are expected to run refreshTiming after timing inputs change and
 * attachToSegment before evaluating a linked node.
 */
package unnamed;

import geometry.ClickPoint;
import geometry.Point2;
import geometry.Point32;
import geometry.Transform;
import geometry.Transform3;
import geometry.Vec3;
import geometry.Vertex;

import annotation.Exposed;
import annotation.NotNull;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents a schedule item as a node in the project tree.
 */

public class Node2 
						extends BaseNode
						implements Comparable<Node2> {
	
	/**
	 * Sample spacing in milliseconds. applyRecordedSample divides the time elapsed since the
	 * owner's start by this value to get a sample position, so 25 ms elapsed gives position 2.5
	 * and sample index 2.
	 */
	public static final long SAMPLE_INTERVAL = 10;			// milliseconds
	
	/**
	 * Determines if recorded samples are replayed instead of evaluating the transform.
	 */
	private boolean recording = false;
	
	/**
	 * Recorded samples, collected at intervals of SAMPLE_INTERVAL.
	 */
	private List<Transform3> samples = null;

	/**
	 * The document for the feature instanced by the node
	 */
	private Document3 feature;
		
	/**
	 * Starts at -1 in the constructor and is changed only by read; drawing and validation use
	 * startDate instead.
	 */
	private long startTime;
	
	/**
	 * Starts at -1 and is set only by read, as an int, for two of the version keys.
	 */
	private long endTime;
	
	/**
	 * Motion of the schedule item 
	 */
	private ItemResource motion;
	
	/**
	 * Starts at -1; it is the first value read after the BaseNode fields.
	 */
	private int priority;
	
	/**
	 * List of child nodes
	 */
	private ArrayList<Node2> children;

	/**
	 * Parent node
	 */
	private Node2 parent;
	
	/**
	 * Parent transform saved on attach, with the parent's base matrix removed
	 */
	private Transform parentTransform;

	/**
	 * Transform of this node saved on attach
	 */
	private Transform localTransform;
	
	/**
	 * Transform of this node saved on detach
	 */	
	private Transform pivotTransform;
	
	/**
	 * Segment to which this node is currently linked, or null 
	 * if there isn't a current linked parent
	 */
	private Segment link;
	
	/**
	 * Segments this node may link to
	 */
	private ArrayList<Segment> segments;
	
	/**
	 * Masks defining when this node is hidden
	 */
	private ArrayList<LogEntry> masks;
	
	/**
	 * Created empty by the constructor; this class only hands it out through getMarkers.
	 */
	private ArrayList<Marker2> markers;
	
	/**
	 * Active state of the last evaluation, as defined by the masks
	 */
	private boolean wasActive;
	
	/**
	 * Milliseconds offset to be added to time position of the node
	 */
	private long offset;
	
	/**
	 * Chooses between two state names in getStateName and between two header icons in drawHeader.
	 */
	private boolean highlighted;
	
	/**
	 * Passed to the feature when computeMatrixAt and applyCommand apply a transform;
	 * rebuildProperties, resetProperties and configure replace it.
	 */
	private PropertyMap2 properties;
	
	/**
	 * read fills its top three rows from the optional base block and resets its bottom row to 0,
	 * 0, 0, 1; rebuildProperties derives new properties from it.
	 */
	private Transform3 localMatrix;
	
	/**
	 * Identity by default; for nodes without link matrices and a non-compound feature,
	 * computeMatrixAt combines it with the evaluated transform before applying the result.
	 */
	private Transform3 baseMatrix;

	/**
	 * One-slot array passed as the animated_ argument to every transform evaluation from
	 * computeMatrixAt and attachToSegment, so all of those calls share the same slot.
	 */
	private boolean[] flags;
		
	/**
	 * Properties used to compute the global transform of the node
	 */
	private PropertyMap2 parentProperties;
	
	/**
	 * Never null after construction, because setBounds takes a non-null value; its point is what
	 * write stores as three doubles.
	 */
	private Bounds4 bounds;
	
	/**
	 * Read and written only for the three newest version keys.
	 */
	private Extras extras;
	
	/**
	 * Table of messages, property keys, format patterns and version keys, which the rest of the
	 * class looks up by index.
	 */
	private static final String[] strings;

	// decodes the string table
	static {
		// Holds 55 entries; each decoded chunk fills the next slot, so the indices used elsewhere
		// depend on this order.
		String[] decoded = new String[55];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		// Length of the first chunk of the first block; the second block starts with 11 and key
		// 69.
		int chunkLength = 19;
		int position = -1;
		int key = 91;
		boolean lastBlock = false;
		while (true) {
			position++;
			// Position is incremented before slicing, so the first chunk starts at 0. Each later
			// chunk starts one character after the length character that precedes it.
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				// The mask cycles with the character index modulo 7; for example, index 8 gives 8
				// % 7 = 1 and mask 51. Each character is XORed with key ^ mask.
				switch (index % 7) {
				case 0: mask = 21; break;
				case 1: mask = 51; break;
				case 2: mask = 56; break;
				case 3: mask = 36; break;
				case 4: mask = 16; break;
				case 5: mask = 58; break;
				default: mask = 69; break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			// If more data remains in the block, the character at the new position gives the next
			// chunk's length, and the loop continues.
			if ((position += chunkLength) < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			// The first block sets lastBlock when it finishes and switches to the second block, so
			// the loop ends after the second block.
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = "".length();
			chunkLength = 11;
			position = -1;
			key = 69;
			lastBlock = true;
		}
		strings = decoded;
	}
	
	/**
	 * The document for the feature instanced by the node
	 */
	public Document3 getFeature() {
		return feature;
	}

	/**
	 * The document for the feature instanced by the node
	 */
	public void setFeature(Document3 feature) {
		this.feature = feature;
	}

	/** The id of the feature the node instances, as the schedule file stores it (0 without one). */
	public long getId() {
		return feature != null ? feature.getId() : 0;
	}

	/** The node's property under {@code key}. */
	public Object getValue(String key) {
		return properties.getValue(key);
	}

	/** The node's property under {@code key} as text (null when it has none). */
	public String getText(String key) {
		return properties.getString(key);
	}

	@Exposed
	public String getFeatureName() {
		return feature != null ? feature.getName() : "";
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	@Exposed
	public String getStateName() {
		// Returns one of two table entries, depending on whether the node is highlighted.
		if (highlighted) {
			return strings[36];
		}
		return strings[32];
	}
	
	/**
	 * Gets the motion of the schedule item
	 * 
	 * @return the motion object, null if no motion is set
	 */
	public ItemResource getMotion() {
		return motion;
	}

	/**
	 * Sets the motion of the schedule item
	 * 
	 * @param motion the item motion to set
	 */
	public void setMotion(ItemResource motion) {
		this.motion = motion;
	}
	
	/**
	 * Name of the motion 
	 */
	@Exposed
	public String getMotionName() {
		return motion != null ? motion.getName() : "";
	}

	public int getPriority() {
		return priority;
	}

	/**
	 * Gets the list of children associated with the item
	 * 
	 * @return the list of children of the selected node
	 */
	public ArrayList<Node2> getChildren() {
		return children;
	}

	/**
	 * Sets the parent node for an item, removing it from the children of the previous parent
	 *
	 * @param parent the parent node of the item
	 */
	public void setParent(Node2 parent) {
		// Only the old parent's child list is updated here. The new parent's list is left as it
		// is, so callers that need the node listed there must add it themselves, as
		// attachToSegment does.
		if (this.parent != null && this.parent.getChildren() != null) {
			this.parent.getChildren().remove(this);
		}
		this.parent = parent;
	}

	public void setParentTransform(Transform transform) {
		parentTransform = transform;
	}

	public void setLocalTransform(Transform transform) {
		localTransform = transform;
	}

	public void setPivotTransform(Transform transform) {
		pivotTransform = transform;
	}

	public void setLink(Segment segment) {
		link = segment;
	}
		
	/**
	 * Lists of potential link segments for the node
	 */
	public ArrayList<Segment> getSegments() {
		return segments;
	}
	
	/**
	 * Finds a segment on the node with the given name
	 */
	public Segment findSegment(String _name) {
		// Linear scan that returns the first segment whose name matches exactly, or null when none
		// does. Every segment must have a non-null name.
		for (Segment s : segments) {
			if (s.getName().equals(_name)) {
				return s; 
			}
		}			
		return null;
	}

	/**
	 * Masks indicating when node is hidden
	 */
	public ArrayList<LogEntry> getMasks() {
		return masks;
	}
	
	public ArrayList<Marker2> getMarkers() {
		return markers;
	}

	@Exposed
	public String getDescription() {
		return "";
	}

	/**
	 * Returns the end date: the start date plus the duration of the motion
	 */
	@Override
	public Calendar getEndDate() {
		// Updates the inherited endDate in place and returns that same Calendar. A missing motion
		// counts as zero and a missing start as 0 ms. For example, a 1000 ms start and a 500
		// duration give 1500.
		long mins = motion != null ? motion.getDuration() : 0;
		long msecs = startDate != null ? startDate.getTimeInMillis() : 0;
		endDate.setTimeInMillis(msecs + mins);
		return endDate;
	}

	/**
	 * Gets the time offset in milliseconds for an item
	 * 
	 * @return the node offset
	 */
	public long getOffset() {
		return offset;
	}

	/**
	 * Sets a new time offset for the contained node.
	 * This function sets the exact offset directly.
	 * 
	 * @param offset New offset in milliseconds
	 */
	public void setOffset(long offset) {	
		this.offset = offset;
		// Timing is refreshed right away, so the dates follow the new offset whenever the project
		// has a span.
		refreshTiming();
	}

	/**
	 * Changes the offset from its current value
	 * 
	 * @param millis Offset to add to the current offset
	 */
	public void addOffset(long millis) {		
		offset += millis;
		refreshTiming();
	}

	/**
	 * Text time offset
	 */
	public String getOffsetText() {
		return FormUtils.formatDuration(offset);
	}

	public void setMatrix(Transform3 settings) {
		this.settings = settings;

		// The combined matrix has to be rebuilt so that it reflects the new settings.
		recomputeMatrix();
	}

	/** The node's own part of its matrix: where it stands from its project. */
	public Transform3 getOffsetTransform() {
		return settings;
	}

	public void recomputeMatrix() {		
		// Rebuilt fresh on each call from the project's matrix (or identity without a project),
		// then post-multiplied by the node's own settings when they are present.
		matrix = project != null ? new Transform3(project.getMatrix()) : TransformUtils.identityMatrix();
		if (settings != null) {
			matrix.mul(settings);
		}		
	}
	
	/**
	 * Returns the time span of the project, or null without a project
	 */
	public DateRange getSpan() {
		return project != null ? project.getSpan() : null;
	}


	public void setHighlighted(boolean b) {
		highlighted = b;
	}

	public void setProperties(PropertyMap2 properties) {
		this.properties = properties;
	}
	
	public PropertyMap2 getProperties() {
		return properties;
	}
	
	public void setBaseMatrix(@NotNull Transform3 _matrix) {
		baseMatrix = _matrix;
	}

	public Transform3 getBaseMatrix() {
		return baseMatrix;
	}

	public Transform getBaseTransform() {
		return baseMatrix == null ? null : new Transform(baseMatrix);
	}

	
	public void setParentProperties(PropertyMap2 _properties) {
		parentProperties = _properties;
	}	

	/**
	 * Rebuilds the properties from the local matrix
	 */
	public void rebuildProperties() {
		
		// Without a local matrix the current properties are kept unchanged.
		if (localMatrix == null) {
			return;
		}
		Log.logger.debug(strings[18]);
		
		Document3 doc = null;
		// A compound feature takes an origin found by transforming a fresh Vertex with the local
		// matrix, applied to the compound's own properties. Any other feature gets a new map that
		// holds only the local matrix, under one table key.
		if ((doc = getFeature()) instanceof Compound) {
			Compound compound = (Compound)doc;
			Vertex c = new Vertex();
			localMatrix.transform(c);
			this.properties = compound.withOrigin(compound.getProperties(), c);
		}
		else {
			this.properties = new PropertyMap2();
			this.properties.put(strings[8], this.localMatrix);
		}
	}
	
	/**
	 * Returns a copy of the base matrix stored in the given properties
	 */
	@Deprecated
	public static Transform3 extractBaseMatrix(PropertyMap2 properties, Document3 feature) {
		// Null properties give null. For features other than the two debug kinds, the map holds
		// nested maps: only the first entry is used, and more than one entry is logged as an
		// error. An empty map leaves the result null. The debug kinds keep the matrix directly
		// under the key.
		if (properties == null) {
			return null;
		}
		
		Transform3 r = null;
		
		if (!(feature instanceof DebugSettings) && !(feature instanceof DebugGuard)) {
			Set propMap = properties.entrySet();
			if (propMap.size() > 1) {
				Log.logger.error(strings[19]);			
			}
			for (Object prop : propMap) {
				PropertyMap2 value = (PropertyMap2)((Map.Entry)prop).getValue();
				r = new Transform3((Transform3)value.get(strings[44]));
				break;
			}			
		}
		else {
			r = new Transform3((Transform3)properties.get(strings[44]));			
		}
		
		return r;
	}

	public void setBounds(@NotNull Bounds4 bounds) {
		this.bounds = bounds;
	}

	public boolean hasBounds() {
		return bounds == null ? false : true;
	}

	@Exposed
	public String getBoundsName() {
		return bounds != null ? bounds.getName() : "";
	}
	
	/**
	 * The bounds point for the nodes feature
	 */
	public Point32 getBoundsPoint() {
		// Without bounds this returns a new default point; otherwise it builds a new point from
		// the bounds evaluated for the feature, so each call returns a separate object.
		return bounds == null ? new Point32() : new Point32(bounds.getPoint(feature));
	}
	
	/** How the node's marks are drawn (sizes, spacing, labels), as the settings dialog sets them for the node shown. */
	private final CalibrationSettings calibrationSettings = new CalibrationSettings();

	public CalibrationSettings getCalibrationSettings() {
		return calibrationSettings;
	}

	public Extras getExtras() {
		return extras;
	}

	/**
	 * Constructs a node of the given document.
	 * 
	 * @param parentDocument Document this node belongs to
	 */
	public Node2(BaseNode parentDocument) {
		// The parent document must be non-null, because its dimensions are read before any field
		// is set.
		super(parentDocument, parentDocument.getDimensions());

		startTime = -1;
		endTime = -1;
		motion = null;
		priority = -1;
		children = new ArrayList<Node2>();
		parent = null;
		parentTransform =  null;
		pivotTransform = null;
		localTransform = null;
		link = null;
		segments = new ArrayList<Segment>();
		masks = new ArrayList<LogEntry>();
		markers = new ArrayList<Marker2>();
		// Starts as active, so the first evaluation at a time covered by a mask hides a lockable
		// feature.
		wasActive = true;
		offset = 0;
		highlighted = false;
		localMatrix = new Transform3();
		baseMatrix = TransformUtils.identityMatrix();
		// A single slot, cleared below; it is handed to every transform evaluation.
		flags = new boolean[1];
		bounds = new Bounds4();
		extras = new Extras();
		flags[0] = false;
	}

	/**
	 * Signal node to refresh its internal timing
	 */
	public void refreshTiming() {
		// Without a project span nothing is done at all: the motion is not committed and the
		// samples are kept.
		if (getSpan() == null) {
			return;
		}

		// The motion is committed and the samples are dropped before the dates change, so samples
		// taken under the old timing cannot be replayed.
		commitMotion();
		clearSamples();
		
		Calendar r;

		r = getStartDate();
		// A node without dependencies starts at the span start plus its offset; otherwise it
		// starts at the anchor plus its offset. For example, a span starting at 10:00 with a
		// 5-minute offset gives 10:05.
		if (dependencies.size() == 0) {
			r.setTimeInMillis(getSpan().getStartDate().getTimeInMillis() + getOffset());
		}
		else {
			r.setTimeInMillis(getAnchor().getTimeInMillis() + getOffset());
		}

		ItemResource _motion = getMotion();
		// With a motion, the end is recomputed as anchor + offset + duration. This overrides the
		// value that getEndDate just derived from the start date, and it uses the anchor even when
		// there are no dependencies.
		if (_motion != null) {
			r = getEndDate();
			r.setTimeInMillis(getAnchor().getTimeInMillis() + getOffset() + _motion.getDuration());
		}

		getBaseDate();
		// The three dates are handed to the inherited apply hooks in the order start, end, base.
		applyStartDate(getStartDate());
		applyEndDate(getEndDate());
		applyBaseDate(getBaseDate());
	}
	
	@Override
	public boolean setTop(int top) {
		this.top = top;
		return true;
	}

	/**
	 * Reports dates outside the limits of the span; returns true if any were reported
	 */
	public boolean validateDates() {
		
		boolean dirty = false;
		// The console is cleared before the early return, so a node that is not checked keeps no
		// earlier messages.
		console.clear();
		
		// Dates are checked only when the project has a span and its mode is 0.
		if (getSpan() == null || project.getMode() != 0) {
			return false;
		}
		
		boolean timeUnder = false;
		boolean timeOver = false;
		
		// The start is compared with the span start and the end with the span end; either one, or
		// both, may produce a message.
		if (startDate != null && getSpan() != null) {
			timeUnder = startDate.compareTo(getSpan().getStartDate()) < 0;
		}
		if (getEndDate() != null && getSpan() != null) {
			timeOver = getEndDate().compareTo(getSpan().getEndDate()) > 0;
		}
		
		if (timeUnder) {
			// Each message is a prefix, the node's formatted date, a joiner and the limit date.
			// The node's start uses a different format key from the other dates.
			String a = DateUtil.formatDateWith(startDate.getTime(), strings[26]);
			String b = DateUtil.formatDateWith(getSpan().getStartDate().getTime(), strings[0]);
			String r = strings[3] + a + strings[29] + b;
			console.add(strings[39], r);
			dirty = true;
		}
		
		if (timeOver) {
			String a = DateUtil.formatDateWith(getEndDate().getTime(), strings[0]);
			String b = DateUtil.formatDateWith(getSpan().getEndDate().getTime(), strings[0]);
			String r = strings[10] + a + strings[34] + b;
			console.add(strings[48], r);
			dirty = true;
		}
		
		return dirty;
	}
	
	@Override public boolean drawHeader(
    	boolean fx, ClickPoint clip, Graphics2D g, Calendar a, 
    	TimeScale b, Cursor2 c, int d) {
		boolean retVal = false;

		// A node without dimensions draws nothing and reports no hit.
		if (getDimensions() == null) {
			return retVal;
		}

		Color fillColor = new Color(0, 0,  200);
		Color boundsColor = new Color(0, 0,  200);
		Stroke boundsStroke = null;
		Stroke strokeA = new BasicStroke(2.0f);
		Composite compClear = null;
		Composite compA = null;
		AffineTransform at = new AffineTransform();
		at.setToIdentity();
		
		Dimensions dim = getDimensions();
		int height = dim.rowHeight;
		int width = dim.headerWidth;

		Color color = new Color(255, 255, 255);
		Color hedgeColor = new Color(0, 0, 0);        
		Color originPointColor = null;
		// The text colour gives modified priority over issues: orange when modified, red when
		// there are issues, black otherwise.
		if (modified) {
			originPointColor = new Color(200, 100, 0);
		}
		else if (hasIssues()) {
			originPointColor = new Color(255, 0, 0);
		}
		else {
			originPointColor = new Color(0, 0, 0);
		}

		int circleX = 30;
		
		if (c.selected == this) {
			color = enabled ? 
					new Color(200, 200, 200) :
						new Color(200, 200, 200);
		}
		
		// A hit on the header box makes this node the hovered one. An event id of 500 (the AWT
		// mouse-clicked id) with one click also selects it.
		if (IconLoader2.drawBox(fx,
	        	clip,
	        	g,
	        	new Point2(circleX, top),         	
	        	width - circleX, 
	        	height, 
	        	FillMode.FILLED, 
	        	color, 
	        	boundsColor,         	
	        	boundsStroke, 
	        	strokeA, 
	        	compClear, 
	        	compA)) {
			
			retVal = true;
			
            c.hovered = this;

            // Select on a single click
            if (c.eventId == 500 && c.clickCount == 1) {
            	c.selected = this;
            }
		}
			
		int textOffsetX = 0;
		// The icon and the name are drawn only when fx is set; the hit test above runs in either
		// case.
		if (fx) {
			String imageName = "";
			int imageWidth = dim.iconSize;
			int imageHeight = imageWidth;
			int circleOffsetX = 0;
			String imageFile = strings[49];
			// Without a span no icon is chosen. Otherwise the highlighted state picks one of two
			// icons, and an indented project shifts the icon and text 30 pixels to the right.
			if (getSpan() == null) {
				imageName = "";	
			}
			else {
				if (highlighted) {
					imageName = strings[33];	
				}
				else {
					imageName = strings[25];
				}
				if (project.isIndented()) {
					textOffsetX = 30;
				}
			}
			
			BufferedImage image = imageName != null ? IconLoader.loadImage(imageName) : null;
			if (image != null) {
				g.drawImage(image, 
						textOffsetX + circleOffsetX, 
						(int)(top + 0.5 * height - 0.5 * imageWidth), 
						imageWidth, 
						imageHeight, 
						null);
			}
			
			// Draw the name beside the icon
			String numberText = "" + name;
			float lineOffset = 2;
			Color textColor = originPointColor;
			Font font = new Font(strings[38], Font.PLAIN, 14);
			float textWidth = IconLoader2.measureText(g, numberText, font);
			IconLoader2.drawText(g, numberText, 
					new Point2(
							textOffsetX + circleOffsetX + circleX, 
							top + 0.5 * height + 0.5 * textWidth), 
							font, false, textColor, originPointColor, lineOffset, 0.5f, at);
		}
				
		return retVal;
	}
	
	/**
	 * Represent the node on the time axis.
	 */
	@Override public boolean drawTimeline(
		boolean fx, ClickPoint clip, Graphics2D g, Calendar a, 
		TimeScale b, Cursor2 c, int d) {
			
        // Nodes outside a project span get no bar.
        if (getSpan() == null) {
            return false;
        }

		boolean retVal = false;
		int y = d;
		Dimensions dim = getDimensions();
		if (dim == null) {
			return false;
		}
		
		// The header width is subtracted from d before it reaches drawBar, which uses it as the
		// right edge for clipping.
		y = d - dim.headerWidth;
		if (drawBar(fx, clip, g, c, a, b, y)) {
        	retVal = true;
        		
        	c.hovered = this;
        	
            // Select on a single click
            if (c.eventId == 500 && c.clickCount == 1) {
            	c.selected = this;
            }
        }
		
		return retVal;
	}
	
	private boolean drawBar(
        boolean fx, ClickPoint clip, Graphics2D g, Cursor2 c, 
		Calendar a, TimeScale b, int d) {
        
		// Hovered takes priority over selected when stroke widths are chosen: 4 and 8 for hovered,
		// 2 and 4 for selected, 1 and 2 otherwise.
		boolean isMod = c.hovered == this;
		boolean isHi = c.selected == this;

		Dimensions dim = getDimensions();
		if (dim == null) {
			return false;
		}
		int height = dim.rowHeight;
		int width = dim.headerWidth;

    	Color boundsColor = new Color(0, 0,  200);
    	Color segBoundsColor = new Color(200, 0,  0);
    	Stroke boundsStroke = null;
    	Stroke segBoundsStroke = new BasicStroke(1.0f);
    	Stroke normalStroke = new BasicStroke(1.0f);    		
    	Stroke strokeA = null;
    	if (isMod) {
            strokeA = new BasicStroke(4.0f);
            normalStroke = new BasicStroke(8.0f);
        }
    	else if (isHi) {
            strokeA = new BasicStroke(2.0f);
            normalStroke = new BasicStroke(4.0f);
        }
    	else {
            strokeA = new BasicStroke(1.0f);
            normalStroke = new BasicStroke(2.0f);
        }
        
    	// A plain bar is drawn at 0.5 alpha; a hovered or selected bar at 0.3.
    	Composite compA = !isMod && !isHi ? 
    			AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f) : 
    			AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);        		
    	Composite compClear = null;
    	Color color = new Color(0, 0,  255);
    	Color hedgeColor = new Color(0, 0,  100);        
    	if (enabled) {
    		color = isMod ? 
    				new Color( 0, 0, 255) : 
    					new Color( 0, 0, 200);        		
    		hedgeColor = isMod ? 
    				new Color( 0, 0, 100) : 
    					new Color( 0, 0, 100);
    	} else {
    		color = isMod ? 
    				new Color( 120, 120, 120) : 
    					new Color(100, 100, 100);        		
    		hedgeColor = isMod ? 
    				new Color( 60, 60, 60 ) : 
							new Color( 50, 50, 50);
    	}
    	// Issues override the fill colour and the outline colour with red, whether or not the node
    	// is enabled.
    	if (hasIssues()) {
    		color = isMod ? 
    				new Color(255, 0, 0) : 
						new Color(255, 0, 0);        		
    		boundsColor = new Color(255, 0, 0);
    	}
    	int padding = 10;
    	// The bar fills the row minus 10 pixels of padding on each side, or 1.5 times that when
    	// emphasised. For example, a 40-pixel row gives a 20-pixel bar, or 30 when emphasised;
    	// boundsY centres it on the row.
    	int boundsHeight = !isMod && !isHi ? 
    			height - 2 * padding : 
    				(int)(1.5 * (height - 2 * padding));
		int boundsY = (int)(top + 0.5f * height - 0.5 * boundsHeight);
		
		double bX = 0;
		double bY = d;
		double bSX = TimelinePanel.dateToX(startDate, a, b.unit, d);
		double bSY = TimelinePanel.dateToX(getEndDate(), a, b.unit, d);
		
		double bEX = 0;		
		double bEY = 0;
		if (getSpan() != null) {
			bEX = TimelinePanel.dateToX(getSpan().getStartDate(), a, b.unit, d);
			bEY = TimelinePanel.dateToX(getSpan().getEndDate(), a, b.unit, d);
		}
		
		// The date range is clipped to the interval [0, d]. If the clipped end falls before the
		// clipped start, the bar is entirely off screen and nothing is drawn.
		double xLineX0 = Math.max(bSX, bX);
		double xLineY0 = Math.min(bSY, bY);	
			
		boolean retVal = false;		
		if (xLineY0 - xLineX0 < 0) {
			return retVal;
		}
		// Both edges are shifted right by the header width. For example, a width of 100, a start x
		// of 50 and an end x of 150 give markerX 150 and barWidth 100.
		double markerX = width + bSX - bX;
		double barWidth = width + bSY - bX - markerX;
		double segBarWidth = bEY - (width + bEX - bX);

    	if (IconLoader2.drawBox(fx,
            	clip,
            	g,
            	new Point2(markerX, boundsY), 
            	(int)barWidth, 
            	boundsHeight, 
				FillMode.FILLED_AND_HEDGE, 
				color, 
				boundsColor,         	
            	boundsStroke, 
            	normalStroke, 
            	compA, 
            	compClear)) {
        			
    		retVal = true;
        } 
		
		return retVal;		
	}

	/**
	 * Paint method used to render a portion of the source segment on the timeline gui
	 */
	public boolean drawSegment(
			boolean fx, 
			ClickPoint clip, 
			Graphics2D g, 
			Selectable segmentWrapper,
			Cursor2 c, 
			Calendar a, 
			TimeScale b, 
			int d,
			Calendar saT,
			Calendar eaT) {
			
        if (getSpan() == null) {
            return false;
        }
		
		boolean isMod = false;		
		// A segment is emphasised when the cursor's selection contains its wrapper.
		if (c.selection != null) {
			isMod = c.selection.contains(segmentWrapper);
		}

    	Color boundsColor = new Color(0, 0,  0);
    	Stroke boundsStroke = null;
        Stroke strokeA = isMod ? new BasicStroke(3.0f) : new BasicStroke(1.0f);

    	Composite compClear = null;
    	Composite compA = null;        		
    	Color color = isMod ? 
    			new Color( 250, 150, 0) : 
    				new Color( 200, 100, 0);
    	
    	int padding = 10;
    	Dimensions dim = getDimensions();
    	if (dim == null) {
    		return false;
    	}
    	int height = dim.rowHeight;
    	// Uses the same height rule as drawBar: padded row height, enlarged by 1.5 when
    	// emphasised.
    	int boundsHeight = isMod ? (int)(1.5 * (height - 2 * padding)) : height - 2 * padding;
		int boundsY = (int)(top + 0.5f * height - 0.5 * boundsHeight);
		
		double bX = 0;
		// The usable timeline width excludes the header, both for the clip limit and for mapping
		// dates.
		double bY = d -  getDimensions().headerWidth;
		double bSX = TimelinePanel.dateToX(saT, a, b.unit, d - getDimensions().headerWidth);
		double bSY = TimelinePanel.dateToX(eaT, a, b.unit, d - getDimensions().headerWidth);
		
		double xLineX0 = Math.max(bSX, bX) - bX;
		double xLineY0 = Math.min(bSY, bY) - bX;	
			
		boolean retVal = false;		
		if (xLineY0 - xLineX0 < 0) {
			return retVal;
		}
		
    	// The box runs from the header width plus the start x, with width end x minus start x.
    	// Unlike the bar, a hit here only returns true and does not change the hover or the
    	// selection.
    	if (IconLoader2.drawBox(fx,
            	clip,
            	g,
            	new Point2(getDimensions().headerWidth + bSX - bX, boundsY), 
            	(int)(bSY - bSX), 
            	boundsHeight, 
            	FillMode.FILLED_AND_HEDGE, 
            	color, 
            	boundsColor,         	
            	boundsStroke, 
            	strokeA, 
            	compClear, 
            	compA)) {
        			
    		retVal = true;
    		
		}
		        
		return retVal;
	}	
	
	@Override
	public boolean writeState(DataOutputStream out_) {
		// Only modified nodes report that state was written. Any exception is logged at debug
		// level and true is still returned.
		if (modified) {
			try {
				out_.writeBytes("");
			} catch (Exception eats) {
				Log.logger.debug(eats.toString());
			}
			return true;
		}	
		
		return false;
	}
	
	public void commitMotion() {
		// Called before every write and every timing refresh, so the motion is up to date when it
		// is saved or measured.
		if (motion != null) {
			motion.update();
		}
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public void writeTree(
    		DataOutputStream out_, 
    		String tag_, 
			boolean isMorphLibrary_,
			List<Document3> subDocuments_, 
			Path relTo_) {
		// Legacy layout: the BaseNode fields, the feature name, a motion flag followed by the
		// motion, the offset, sixteen matrix floats from m00 to m33, the segment count and
		// segments, the extras, then a base flag and twelve floats for the top three rows. Any
		// exception ends writing silently and can leave a partial record.
		commitMotion();
		try {
			super.writeLegacy(out_, tag_, isMorphLibrary_, relTo_);
			out_.writeUTF(feature != null ? feature.getName() : "");
			boolean hasMotion = motion != null;
			out_.writeBoolean(hasMotion);
			if (motion != null) {
				motion.write(out_, tag_, isMorphLibrary_, relTo_);
			}
			out_.writeLong(offset);
			out_.writeFloat(matrix.m00);
			out_.writeFloat(matrix.m01);
			out_.writeFloat(matrix.m02);
			out_.writeFloat(matrix.m03);
			out_.writeFloat(matrix.m10);
			out_.writeFloat(matrix.m11);
			out_.writeFloat(matrix.m12);
			out_.writeFloat(matrix.m13);
			out_.writeFloat(matrix.m20);
			out_.writeFloat(matrix.m21);
			out_.writeFloat(matrix.m22);
			out_.writeFloat(matrix.m23);
			out_.writeFloat(matrix.m30);
			out_.writeFloat(matrix.m31);
			out_.writeFloat(matrix.m32);
			out_.writeFloat(matrix.m33);
			int numSegments = segments != null ? segments.size() : 0;
			out_.writeInt(numSegments);
			if (segments != null && segments.size() > 0) {
				for (Segment t : segments) {
					t.writeLegacy(out_, tag_, isMorphLibrary_, relTo_);
				}
			}
			extras.writeLegacy(out_, tag_, isMorphLibrary_, relTo_);
			// The base matrix written here comes from the properties map, not from the baseMatrix
			// field.
			Transform3 base = extractBaseMatrix(getProperties(), feature);
			out_.writeBoolean(base != null);
			if (base != null) {
				out_.writeFloat(base.m00);
				out_.writeFloat(base.m01);
				out_.writeFloat(base.m02);
				out_.writeFloat(base.m03);
				out_.writeFloat(base.m10);
				out_.writeFloat(base.m11);
				out_.writeFloat(base.m12);
				out_.writeFloat(base.m13);
				out_.writeFloat(base.m20);
				out_.writeFloat(base.m21);
				out_.writeFloat(base.m22);
				out_.writeFloat(base.m23);
			}
		} catch (Exception eats) {
		}
	}	// end writeTree
	
	
	@Override
	public void write(DataOutputStream out_, String version_, boolean parseReferences_, Path relTo_) {
		
		commitMotion();
		super.write(out_, version_, parseReferences_, relTo_);
		// A null version falls back to a table default. The key is trimmed and lower-cased for the
		// later section checks.
		String versionKey = version_ != null ? version_ : strings[4];
		versionKey = versionKey.trim().toLowerCase();
		
		try {
			// A motion kind of -1 marks a node without a motion.
			int motionValue = motion != null ? motion.getKind() : -1;
			out_.writeInt(motionValue);
			
			// For the two newest versions, the feature kind is coded as 0, 1 or 2 for the three
			// recognised document types, and -1 for any other.
			if (version_.equals(strings[47]) ||
				version_.equals(strings[41])) {
				if (feature instanceof DebugSettings) { out_.writeInt(0); }
				else if (feature instanceof Amount) { out_.writeInt(1); }
				else if (feature instanceof DebugGuard) { out_.writeInt(2); }
				else { out_.writeInt(-1); }
			}
			
			long uuid = feature != null ? feature.getId() : 0;
			out_.writeLong( uuid );
			out_.writeLong( offset );	
			out_.writeFloat( matrix.m00 );
			out_.writeFloat( matrix.m01 );
			out_.writeFloat( matrix.m02 );
			out_.writeFloat( matrix.m03 );
			out_.writeFloat( matrix.m10 );
			out_.writeFloat( matrix.m11 );
			out_.writeFloat( matrix.m12 );
			out_.writeFloat( matrix.m13 );
			out_.writeFloat( matrix.m20 );
			out_.writeFloat( matrix.m21 );
			out_.writeFloat( matrix.m22 );
			out_.writeFloat( matrix.m23 );
			out_.writeFloat( matrix.m30 );
			out_.writeFloat( matrix.m31 );
			out_.writeFloat( matrix.m32 );
			out_.writeFloat( matrix.m33 );
			// getBoundsPoint builds a new point on each call, so the three coordinates come from
			// three separate evaluations.
			out_.writeDouble( getBoundsPoint().x );
			out_.writeDouble( getBoundsPoint().y );
			out_.writeDouble( getBoundsPoint().z );

			// The optional sections nest by version: segments for four keys, extras for three of
			// them, and the base matrix for the newest two. A newer key therefore always writes a
			// superset of an older one.
			if (
					versionKey.equals(strings[52]) ||
					versionKey.equals(strings[43]) ||
					versionKey.equals(strings[47]) ||
					versionKey.equals(strings[41])) {		
				int numSegments = segments != null ? segments.size() : 0;
				out_.writeInt(numSegments);
				if (segments != null && segments.size() > 0) {
					for (Segment t : segments) {
						t.write(out_, version_, parseReferences_, relTo_);
					}
				}			
			}
			
			if (
					versionKey.equals(strings[43]) ||
					versionKey.equals(strings[47]) ||
					versionKey.equals(strings[41])) {
				extras.write(out_, version_, parseReferences_, relTo_);
			}

			if (
					versionKey.equals(strings[47]) ||
					versionKey.equals(strings[41])) {
				Transform3 base = extractBaseMatrix(getProperties(), feature);
				out_.writeBoolean(base != null);
				if (base != null) {
					out_.writeFloat(base.m00);
					out_.writeFloat(base.m01);
					out_.writeFloat(base.m02);
					out_.writeFloat(base.m03);
					out_.writeFloat(base.m10);
					out_.writeFloat(base.m11);
					out_.writeFloat(base.m12);
					out_.writeFloat(base.m13);
					out_.writeFloat(base.m20);
					out_.writeFloat(base.m21);
					out_.writeFloat(base.m22);
					out_.writeFloat(base.m23);
				}
			}
		} catch (Exception eats) {
		}
	}	// end write
	
	
	@Override
	public void read(DataInputStream in_, String version_) {
		
		// The inherited fields are read before the null check, so the base class sees the stream
		// first.
		super.read(in_, version_);
		if (in_ == null) {
			return;
		}
		try {
			// Read order: priority, an int end time for two versions, then the start time and
			// offset as longs, sixteen matrix floats, and three doubles for the bounds point.
			priority = in_.readInt();
			if (
					version_.equals(strings[21]) ||
					version_.equals(strings[14])) {
				endTime = in_.readInt();					
			}

			startTime = in_.readLong();
			offset = in_.readLong();		
			matrix.m00 = in_.readFloat();
			matrix.m01 = in_.readFloat();
			matrix.m02 = in_.readFloat();
			matrix.m03 = in_.readFloat();
			matrix.m10 = in_.readFloat();
			matrix.m11 = in_.readFloat();
			matrix.m12 = in_.readFloat();
			matrix.m13 = in_.readFloat();
			matrix.m20 = in_.readFloat();
			matrix.m21 = in_.readFloat();
			matrix.m22 = in_.readFloat();
			matrix.m23 = in_.readFloat();
			matrix.m30 = in_.readFloat();
			matrix.m31 = in_.readFloat();
			matrix.m32 = in_.readFloat();
			matrix.m33 = in_.readFloat();
			double ax = in_.readDouble();
			double ay = in_.readDouble();
			double az = in_.readDouble();
			// The bounds are rebuilt from the three coordinates, with every other argument fixed,
			// replacing whatever bounds the node had.
			Bounds4 b = new Bounds4(ObjectKind.STRUCTURE, "", 0, ax, ay, az, false, "", true);
			setBounds(b);

			if (
					version_.equals(strings[51]) ||
					version_.equals(strings[43]) ||
					version_.equals(strings[47]) ||
					version_.equals(strings[41])) {
				// Read segments are appended to the existing list, so reading into a node that
				// already has segments adds to them.
				int numSegments = in_.readInt();
				for (int i = 0; i < numSegments; i++) {
					Segment s = new Segment();
					s.read(in_, version_);
					segments.add(s);
				}
			}

			if (
					version_.equals(strings[43]) ||
					version_.equals(strings[47]) ||
					version_.equals(strings[41])) {
				extras.read(in_, version_);				
			}

			if (
					version_.equals(strings[47]) ||
					version_.equals(strings[41])) {				
				// Only the top three rows are stored. The bottom row is set to 0, 0, 0, 1 so the
				// local matrix stays affine.
				boolean hasBase = in_.readBoolean();
				if (hasBase) {
					localMatrix.m00 = in_.readFloat();
					localMatrix.m01 = in_.readFloat();
					localMatrix.m02 = in_.readFloat();
					localMatrix.m03 = in_.readFloat();
					localMatrix.m10 = in_.readFloat();
					localMatrix.m11 = in_.readFloat();
					localMatrix.m12 = in_.readFloat();
					localMatrix.m13 = in_.readFloat();
					localMatrix.m20 = in_.readFloat();
					localMatrix.m21 = in_.readFloat();
					localMatrix.m22 = in_.readFloat();
					localMatrix.m23 = in_.readFloat();
					localMatrix.m30 = 0;
					localMatrix.m31 = 0;
					localMatrix.m32 = 0;
					localMatrix.m33 = 1;
				}
			}

		} catch (Exception eats) {
			return;
		}
	}
			

	@Override public String getTooltip() {		
		// Built by concatenating table fragments around the name, both dates when present, the
		// summary, the dependents, the dependencies, the feature, the motion, the offset, the
		// bounds point and any issues.
		String result = strings[40] + name + strings[15];
		result += strings[11];
		if (getEndDate() != null && startDate != null) {
			String beginMsg = DateUtil.formatDateWith(startDate.getTime(), strings[42]);
			String endMsg = DateUtil.formatDateWith(getEndDate().getTime(), strings[6]);
			result += strings[31] + beginMsg + strings[23] + endMsg + strings[2];
		}
		result += strings[45] + getSummary() + strings[27];
		if (dependents != null && dependents.size() > 0) {
			result += strings[7];
			for (Object p : getDependents()) {
				result += strings[20] + ((BaseNode) p).name + strings[27];
			}
		}
		if (dependencies != null && dependencies.size() > 0) {
			result += strings[22];
			for (Object c : getDependencies()) {
				result += strings[53] + ((BaseNode) c).name + strings[27];
			}
		}
		if (this.feature != null) {
			result += strings[54];
			String itemName = feature.getName();
			result += strings[24] + itemName + strings[27];
		}
		if (this.motion != null) {
			result += strings[37];
			String mName = motion.getName();
			result += strings[24] + mName + strings[27];
		}
		result += strings[12];
		String offsetText = FormUtils.formatDuration(offset);
		result += strings[24] + offsetText + strings[27];
		result += strings[16];
		result += strings[24] + getBoundsPoint().toString() + strings[27];
		if (hasIssues()) {
			result += strings[50];	
			result += getIssues().format(strings[17], true);				
		}
		return result;
	}
	
	@Override public List<Hit> getContextItems(ContextMenu screenPoint) { 

		// Returns a command result only when the application has a host and the registry finds a
		// command for the point; otherwise it returns null.
		Host appFrame = Application.getInstance() != null ? Application.getInstance().getHost() : null;
		if (appFrame != null) {
			CommandRegistry cmds = new CommandRegistry(strings[28], appFrame);
			if (cmds.find(appFrame, screenPoint) != null) {
				return (List<Hit>)cmds.invoke(screenPoint);
			}
		}
		return null;	
	}
	
	@Override 
	public int compareTo (Node2 that) {
		// Nodes are ordered by start date. A node without a start date compares equal to any other
		// node.
		int r = 0;
		if (startDate != null && that.getStartDate() != null) {
			r = startDate.compareTo(that.getStartDate());
		}
		return r;
	}

	
	public void resetProperties() {
		// Takes the feature's own properties, or null without a feature, discarding any derived
		// map.
		properties = feature != null ? feature.getProperties() : null;		
	}	
	
	@Override
	public String getTypeName() {
		return strings[13];
	}
	
	/**
	 * Compute the transform of the node's own motion at the given time
	 */
	@Deprecated
	private Transform computeTransform(long currentTime_, boolean[] animated_) {
		Transform r = null;
		
		// Between the node's end and the project's end, the motion's last row at parameter 1 is
		// used. A pivot link builds the transform from the link geometry with fixed z and y axes
		// and the parent motion's frame. Otherwise the motion is evaluated from the node's start.
		if (currentTime_ >= endDate.getTimeInMillis() &&
			currentTime_ <= project.getEndDate().getTimeInMillis()) {
			int lastIndex =  motion.getRows().size() -1;
			r = motion.transformAt(lastIndex, 1.0f);	
			return r;
		}
		
		if (link != null && link.isPivot()) {
			Transform3 x = FormUtils.createTransform(
					link.getFrom(), 
					link.getTo(), 
					new Vec3(0f, 0f, 1f), 
					new Vec3(0f, 1f, 0f),
					link.getAxis(),
					parent.getMotion().getFrame(), 
					link.isFixed());
			r = new Transform(x);
			return r;
		}
		
		r = motion.evaluate(getStartDate().getTimeInMillis(), currentTime_, animated_);
		
		return r;
	}
	
	@Deprecated
	private Transform computeParentTransform(long currentTime_, boolean[] animated_) {
		// Returns null without a parent; otherwise it returns identity times the parent's own
		// evaluation, or identity when that evaluation is null.
		if (parent == null) {
			return null;
		}		
		
		Transform a = null;
		Transform g = new Transform();
		g.setIdentity();
		a = parent.evaluateTransform(currentTime_, animated_);
		if (a != null) {
			g.mul(new Transform(a));
		}
		return g;
	}
	
	
	private Transform evaluateTransform(long currentTime_, boolean[] animated_) {
		
		// Only a node with neither a parent nor a link takes the motion-only path; any other node
		// goes through the linked composition.
		if (parent == null && link == null) {
			return evaluateSimpleTransform(currentTime_, animated_);
		}
		return evaluateLinked(currentTime_, animated_);		
	}
	
	
	private Transform evaluateSimpleTransform(long currentTime_, boolean[] animated_) {
		Transform g = null;
		// Uses the same end window as computeTransform, where the motion's final transform holds.
		// A null result becomes identity, so callers always get a transform.
		if (currentTime_ >= endDate.getTimeInMillis() &&
			currentTime_ <= project.getEndDate().getTimeInMillis()) {
			g = motion.getFinalTransform();
		}
		else {
			g = motion.evaluate(getStartDate().getTimeInMillis(), currentTime_, animated_);
		}
		return g != null ? g : TransformUtils.identityTransform();
	}
	
	@Deprecated
	private Transform evaluateLinked(long currentTime_, boolean[] animated_) {
		// Logs an error on every call before composing the linked transform.
		Log.logger.error(strings[1]);
		Transform parentXform = null;
		Transform3 parentPT = null;
		
		if (parent != null) {
			parentXform = computeParentTransform(currentTime_, animated_);
			parentPT = extractBaseMatrix(parent.getProperties(), parent.getFeature());
		}
		
		Transform localXform = computeTransform(currentTime_, animated_);
		
		Transform3 linkPM = null;
		Transform3 linkPT = null;		
		if (link != null && link.hasMatrices()) {
			linkPM = link.getEntryMatrix();
			linkPT = link.getExitMatrix();
		}
		
		// Composition order: parent part, link entry matrix, inverse parent base and inverse saved
		// parent transform for links without matrices, base from parentProperties, local part,
		// inverse pivot transform, link exit matrix. Each step post-multiplies r.
		Transform r = new Transform();
		r.setIdentity();
		
		// Map to the parent, without its base matrix
		if (parentXform != null) {
			// The parent's evaluated transform is multiplied by the inverse of its base matrix,
			// and the base is multiplied back on after it.
			Transform pX = new Transform(parentXform);
			Transform inverseParentPT = null;
			if (parentPT != null) {					
				inverseParentPT = new Transform(parentPT);
				inverseParentPT.invert();
				
				if (inverseParentPT != null) {
					pX.mul(inverseParentPT);
				}
			}

			if (link != null && link.isPivot()) {
				r.setIdentity();
				r.mul(new Transform(pX));
			}
			else {		
				r.mul(new Transform(pX));
			}
			if (parentPT != null) {
				r.mul(new Transform(parentPT));
			}
		}			

		// Apply the entry matrix of the link
		if (link != null && link.hasMatrices() && linkPM != null) {
			r.mul(new Transform(linkPM));
		}
		
		if (link != null && !link.hasMatrices()) {
			// remove parent base matrix after mapping to the parent
			if (parentPT != null) {					
				Transform inverseParentPT = new Transform(parentPT);
				inverseParentPT.invert();
				r.mul(inverseParentPT);
			}

			// remove the parent transform saved on attach
			if (parentTransform != null) {
				Transform ipL = new Transform(parentTransform);
				ipL.invert();
				r.mul(ipL);
			}
		}
		
		// A base matrix taken from parentProperties applies only when there is no link, or the
		// link carries no matrices.
		if (link == null || !link.hasMatrices()) {
			Transform3 ipC = extractBaseMatrix(parentProperties, feature);		
			if (ipC != null) {
				r.mul(new Transform(ipC));
			}
		}
		
		// Apply the local transformation
		if (localXform != null) {
			
			Transform f = new Transform();
			f.setIdentity();
			
			// For a pivot link, the local part is the transform saved on attach (unless the link
			// is fixed) followed by the one built from the link geometry; the motion's own result
			// is not used.
			if (link != null && link.isPivot()) {
				
				Transform3 x = FormUtils.createTransform(
						link.getFrom(), 
						link.getTo(), 
						new Vec3(0f, 0f, 1f), 
						new Vec3(0f, 1f, 0f),
						link.getAxis(),
						parent.getMotion().getFrame(), 
						link.isFixed());
				
				if (localTransform != null && !link.isFixed()) {
					f.mul(localTransform);
				}

				f.mul(new Transform(x));
			}
			else {
				f.mul(localXform);
			}

			// Equivalent to "no link, or a link that is not fixed"; in that case the pivot saved
			// on detach is undone.
			if ((link == null || link != null && !link.isFixed()) && pivotTransform != null) {
				Transform iPT = new Transform(pivotTransform);
				iPT.invert();
				f.mul(iPT);
			}
			
			if (link != null && link.hasMatrices() && linkPT != null) {
				f.mul(new Transform(linkPT));
			}
			
			r.mul(new Transform(f));
		}

		return r;
	}
	
	/**
	 * Finds the sample at the elapsed time divided by the interval, clamped to the list. For
	 * example, 37 ms gives 3.7, so i is 3 and j is 4; with only 3 samples both become 2. The
	 * transform of sample i is set on the feature with parentProperties.
	 */
	private boolean applyRecordedSample(long currentTime_) {
		if (samples == null || !recording) {
			return false;
		}
		
		int count = samples.size();
		Controller2 parent = (Controller2)getOwner();
		if (parent == null || parent.getStartDate() == null) {
			return false;
		}
		double timePosition = (double)(currentTime_ - parent.getStartDate().getTimeInMillis()) / (double)SAMPLE_INTERVAL;
		
		int i = (int)timePosition;
		double t = timePosition - i;
		
		int j = i + 1;
		if (i < 0) {
			i = 0;
			j = 0;
		}
		if (i >= count) {
			i = count - 1;
			j = count - 1;
		}					
		if (j >= count) {
			j = count -1;
		}
		
		Transform3 s = samples.get(i);
		Transform3 e = samples.get(j);
		Transform s0 = new Transform(s);
		feature.setTransform(s0, parentProperties, true, true);
		
		return true;
	}
	
	@Deprecated
	public boolean drawAt(long currentTime_, long previousTime_, DataOutputStream out_, boolean recordSample_) {
		// A node without a motion or a feature does nothing. When sampling is requested and replay
		// is on, the stored samples are replayed instead of being evaluated. All work uses
		// previousTime_.
		if (motion == null || feature == null) {
			return false;
		}
	
		if (recordSample_) {
			if (recording) {
				return applyRecordedSample(previousTime_);			
			}		
		}
		
		// Determine if we're active
		updateActiveState(previousTime_);
		
		Transform3 eT = computeMatrixAt(previousTime_);
		
		// Writing or recording falls back to the feature's current transform when computeMatrixAt
		// returned null, as it does for compound features.
		if (out_ != null || recordSample_) {
			Log.logger.error(strings[9]);
			Transform3 safeT = eT != null ? eT : feature.getTransform();
			if (out_ != null) {
				TransformUtils.write(safeT, 
						out_, strings[46], "");
			}
			if (recordSample_) 
			{
				recordSample(safeT);
			}
		}
		
		return true;	
	}
	
	/**
	 * A link with matrices sets the evaluated transform through parentProperties. A compound
	 * feature is handled by Attacher and yields null. Any other feature gets baseMatrix combined
	 * with the transform, applied with the node's properties.
	 */
	public Transform3 computeMatrixAt(long currentTime_) {
		Transform x = null;
		x = evaluateTransform(currentTime_, flags);
	
		Transform3 eT = null;
		if (link != null && link.hasMatrices()) {
			eT = feature.setTransform(x, parentProperties, true, true);
		}		
		else {
			if (feature instanceof Compound) {
				Compound compound = (Compound)feature;
				Attacher.applyToCompound(compound, x, false);
				return eT;
			}

			Transform qB = TransformUtils.combine(baseMatrix, x);
			eT = feature.applyTransform(qB, properties, false, true, true);						
		}
		return eT;
	}

	/**
	 * Returns true if no mask covers the given time
	 */
	private boolean isInsideMasks(long time_) {
		// Returns true when no mask covers the time, including when the list is empty; the scan
		// stops at the first covering mask.
		boolean r = false;
		for (LogEntry m :  masks) {
			r = m.covers(time_);
			if (r) {
				break;
			}
		}
		return !r;		
	}

	
	/**
	 * Toggles the visibility of a lockable feature when its active state,
	 * as defined by the masks, changes.
	 */
	private void updateActiveState(long time_) {
		// Only lockable features have their visibility toggled; for any other feature the masks
		// have no effect here.
		if (!(feature instanceof Lockable)) {
			return;
		}
		
		boolean isActive = isInsideMasks(time_);
	
		// If visibility changed
		if (wasActive == !isActive) {
			((Lockable)feature).setVisible(isActive, true);
			wasActive = isActive;
		}
	}

	
	@Deprecated
	public boolean attachToSegment(long currentTime_, long t0_) {
		
		// If no segments then we're done
		if (segments.size() == 0) {
			if (parent != null) {
				parent.getChildren().remove(this);
				parent = null;
				setLink((Segment)null);
			}
			return false;
		}
		
		// If we're currently linked, we don't have to do anything now
		if (link != null && link.isActiveAt(t0_)) {
			return true;
		}
		
		// When leaving a link, the node's own transform at t0_ and its feature's properties are
		// saved, so the next linked evaluation can undo this pivot.
		if (link != null) {
			pivotTransform = computeTransform(t0_, flags);
			parentProperties = getFeature().getProperties();
		}
			
		for (Segment t : segments) {
			if (t.isActiveAt(t0_)) {
				if (name.equals(strings[30])) {
					System.out.println("");
				}
				
				if (parent != null) {
					parent.getChildren().remove(this);
				}
				// The first segment active at t0_ wins; the node moves from its old parent's child
				// list to the list of the segment's owner.
				setLink(t);
				parent = link.owner;
				Transform3 m0 = extractBaseMatrix(parent.getProperties(), parent.getFeature());
				Transform3 rPB = new Transform3(m0);
				rPB.invert();
				
				// Saved relative to the parent, without its base matrix
				parentTransform = parent.evaluateTransform(t0_, flags);
				parentTransform.mul(new Transform(rPB));
				
				localTransform = computeTransform(t0_, flags);

				parent.getChildren().add(this);
				return true;
			}
		}
		
		// No active segment: a parented node drops its saved attach transforms and saves a pivot,
		// then the link and the parent are cleared in every case.
		if (parent != null) {
			parentTransform = null;
			localTransform = null;
			pivotTransform = computeTransform(t0_, flags);
			parentProperties = getFeature().getProperties();
		}
		parent = null;
		setLink((Segment)null);
		return false;
	}
	
	public void clearSamples() {
		// Also turns replay off, so drawAt evaluates normally until startRecording is called
		// again.
		samples = null;
		recording = false;
	}
	
	/**
	 * Appends a sample, creating the list on first use.
	 */
	private void recordSample(Transform3 matrix_) {

		// Created on the first sample, so a null list means nothing has been recorded since the
		// last clear.
		if (samples == null) {
			samples = new ArrayList<Transform3>();					
		}
		samples.add(matrix_);
	}

	public void startRecording() {
		// After this, drawAt calls that ask for sampling replay the stored samples instead of
		// recording new ones.
		recording = true;
	}

	public void configure(
			long time_,
			String iName_,
			ItemResource motion_,
			Document3 feature_,
			@NotNull PropertyMap2 properties_,
			Transform sT_,
			List<Node2> cChildren_
	) {
		// setOffset already runs refreshTiming here, before the properties and the base matrix are
		// assigned.
		setName(iName_);
		setFeature(feature_);
		setMotion(motion_);
		setOffset(time_);
		properties = properties_;
		// A null sT_ gives an identity base matrix, never null.
		baseMatrix = sT_ != null ? new Transform3(sT_) : TransformUtils.identityMatrix();
		// Dependencies are reconciled only for a non-empty list: links to nodes not in the list
		// are removed both ways, missing ones are added both ways, and timing is refreshed again.
		// A null or empty list leaves the dependencies unchanged.
		if (!CollectionUtil.isEmpty(cChildren_)) {
			for (Object item : getDependencies()) {
				BaseNode child = (BaseNode) item;
				if (!cChildren_.contains(child)) {
					child.removeDependent(this);
					removeDependency(child);				
				}
			}
			
			for (Node2 parent : cChildren_) {
				if (!getDependencies().contains(parent)) {
					addDependency(parent);
					parent.addDependent(this);
				}
			}
			refreshTiming();
		}

	}
	
	/**
	 * Applies the given command on the nodes document
	 */
	public void applyCommand(@NotNull String name) {

		if (feature == null) {
			return;
		}

		// Matching ignores case. One table name selects identity, another selects the base
		// transform, and any other name does nothing.
		String commandName = name.toLowerCase();
		Transform targetMatrix = null;
		if (commandName.equals(strings[5])) {
			targetMatrix = TransformUtils.identityTransform();
		}
		else if (commandName.equals(strings[35])) {
			targetMatrix = getBaseTransform();
		}
		else {
			return;
		}

		applyTransform(feature, targetMatrix, properties);	
	}	// end apply
	
	/**
	 * Sets the transform on the document.
	 */
	public static void applyTransform(Document3 document_, Transform targetMatrix_, PropertyMap2 pMap_) {
		if (document_ == null) {
			return;
		}
				
		Document3 xS = document_;
		// For an amount, it is refreshed first when dirty, then the target is concatenated with
		// its pivot transform and applied through Attacher. Any other document applies the target
		// itself with the given properties.
		if (xS instanceof Amount) {
			Amount amount = (Amount)xS; 
			if (amount.isDirty()) {
				amount.refresh();
			}
			
			Transform iM = TransformUtils.toTransform(amount.getPivot());
			Transform[] m = new Transform[] { targetMatrix_,  iM };
			Transform t = TransformUtils.concatenate(m);
			Attacher.applyToAmount(amount, t, true);
			return;
		}
		xS.applyTransform(targetMatrix_, pMap_, false, true, true);
		
	}


}

/* EOF */
