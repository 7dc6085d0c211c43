package unnamed;

import geometry.Coordinate;
import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Point3;
import geometry.Vector3;

import Support.Internal;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.QuadArray;
import org.jogamp.java3d.Shape3D;
import org.jogamp.vecmath.TexCoord2f;
import org.jogamp.vecmath.Tuple3f;

public class CenterPoint extends AbstractDimension {
	private static final int DEFAULT_FLAGS = 3;

	private static final String DEFAULT_NAME;
	public static final int TYPE_ID = 3204;

	private static final String[] STRINGS;

	static {
		// Decode the string table: two runs of length-prefixed segments, each run with its own key
		final String[] strings = new String[19];
		int count = 0;
		String encoded = "";
		int key = 102;
		int start = 0;
		int length = '\u0002';
		while (true) {
			final char[] chars = encoded.substring(start, start + length).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				final int mask;
				switch (i % 7) {
				case 0:
					mask = 34;
					break;
				case 1:
					mask = 34;
					break;
				case 2:
					mask = 18;
					break;
				case 3:
					mask = 105;
					break;
				case 4:
					mask = 113;
					break;
				case 5:
					mask = 116;
					break;
				default:
					mask = 59;
					break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
			}
			strings[count++] = new String(chars).intern();
			start += length;
			if (start < encoded.length()) {
				length = encoded.charAt(start);
				start++;
			} else if (key == 102) {
				encoded = "";
				key = 103;
				start = 0;
				length = '\u001e';
			} else {
				break;
			}
		}
		STRINGS = strings;
		DEFAULT_NAME = STRINGS[7];
	}

	/**
	 * Constructs a default CenterPoint.
	 */
	public CenterPoint() {
		super();
		this.setEditable(false);
		setVisible(true);
		this.strings = STRINGS[7];
		setScope(Scope.LOCAL);
	}

	/**
	 * Constructs a CenterPoint.
	 */
	public CenterPoint(final AppContext3 appContext, final CampaignData campaign) {
		super(appContext, campaign);
		this.strings = STRINGS[7];
		this.initDefaults();
	}

	@Override
	public void initialize(final AppContext3 appContext, final CampaignData campaign) {
		super.initialize(appContext, campaign);
		this.initDefaults();
	}

	private void initDefaults() {
		this.setEditable(false);
		setVisible(true);
		setScope(Scope.LOCAL);
		this.setId(0L, false);
		this.setLocked(true);
		this.setSnapping(false, false);
	}

	@Override
	public void onReset() {
		// Do Nothing
	}

	@Override
	public void refresh(final Object context, final Engine engine) {
		this.invalidate(true, false, false);

		super.refresh(context, engine);
	}

	@Override
	public boolean setLabel(final String label, final boolean renumbered, final boolean incorporated) {
		if (label == null || label.equals("")) {
			return super.setLabel(STRINGS[9], renumbered, incorporated);
		}
		return super.setLabel(label, renumbered, incorporated);
	}

	@Override
	public double getRadius() {
		return (Double) getApplication().getPreferences().getValue((Object) STRINGS[18]);
	}

	// - NODE GENERATION -------------------------------------------------------------------------

	@Override
	public boolean applyAppearance(final LoadedEntity objectNode) {
		if (objectNode == null) {
			return true;
		}
		final PropertyMap2 map = (PropertyMap2) objectNode.getProperties();
		if (map == null) {
			return true;
		}
		final Shape3D dimensionShape = (Shape3D) map.lookup((Object) STRINGS[3]);
		if (dimensionShape == null) {
			return true;
		}
		final RenderContext rc = objectNode.renderContext;
		final Appearance appearance = AppearanceFactory.create(STRINGS[10], rc);
		dimensionShape.setAppearance(appearance);
		return true;
	}

	/**
	 * Create the scene graph representation of this center point.
	 * 
	 * @param rc
	 *            Rendering context.
	 * @return The entity holding the node of this center point.
	 */
	@Override
	public LoadedEntity createNode(final RenderContext rc, final Object environment) {
		final LoadedEntity objectNode = super.createNode(rc, environment);
		final BranchGroup node = objectNode.group;

		Appearance appearance = null;
		appearance = AppearanceFactory.create(STRINGS[11], rc);

		// Half-size of the marker quad, taken from the preferences
		final double objectSize = (Double) (getApplication().getPreferences().getValue((Object) STRINGS[17]));
		double a = objectSize;
		double b = objectSize;
		final HomogeneousPoint coordinate = rc.getEyePosition(getCoordinateSystem());

		final Selection selection = rc.getSelection();
		if (selection == null) {
			return objectNode;
		}

		final CopyTask copyTask = selection.getCopyTask();

		Vector3 up = VectorMath.defaultUp();
		if (copyTask != null) {
			up = copyTask.getUpVector();
		}

		final Point3 center = getCenter();
		Vector3 out = new Vector3(center.x - coordinate.x, center.y - coordinate.y, center.z - coordinate.z);
		out.normalize();

		final Vector3 right = VectorMath.cross(out, up);
		final Grid grid = new Grid();
		grid.setOrigin((Tuple3f) center);
		grid.setAxes(right, up, false, false);

		final QuadArray frame = new QuadArray(4, QuadArray.COORDINATES | QuadArray.TEXTURE_COORDINATE_2);
		frame.setCoordinate(0, grid.pointAt(-a, -b, 0.0));
		frame.setCoordinate(1, grid.pointAt(a, -b, 0.0));
		frame.setCoordinate(2, grid.pointAt(a, b, 0.0));
		frame.setCoordinate(3, grid.pointAt(-a, b, 0.0));

		frame.setTextureCoordinate(0, 0, new TexCoord2f(0, 0));
		frame.setTextureCoordinate(0, 1, new TexCoord2f(1, 0));
		frame.setTextureCoordinate(0, 2, new TexCoord2f(1, 1));
		frame.setTextureCoordinate(0, 3, new TexCoord2f(0, 1));

		final Shape3D sRect = new Shape3D(frame, appearance);
		sRect.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		node.addChild(sRect);

		final PropertyMap2 properties = new PropertyMap2();
		properties.put(STRINGS[1], sRect);
		objectNode.setProperties(properties);
		return objectNode;
	}

	// - PICKING ---------------------------------------------------------------------------------

	@Override
	public boolean isPickable(final LoadedEntity objectNode, final int mapScale) {
		return false;
	}

	@Override
	public void moveTo(final DimensionRenderer dimension, final RenderContext rc, final HomogeneousPoint newPoint,
			final int mapScale, final CopyTask task, final boolean ignoreEdit) {
		setCenter(FileRequest.toLocal(newPoint, getCoordinateSystem()), false);
		refreshGeometry();
	}

	// - SERIALIZATION ---------------------------------------------------------------------------

	@Override
	public void parseLines(final List<String> lines, final Engine engine) {
		boolean nullable = false;

		for (final String string : lines) {
			final String[] toks = string.split(STRINGS[0]);
			final String var = toks[0];
			String value = "";
			if (toks.length == 2) {
				value = toks[1];
			}
			if (var.equals(STRINGS[16])) {
				nullable = "".equals(value.trim());
			} else if (var.equals(STRINGS[15])) {
				setCenter(ModelSerializer.parsePoint(value, nullable ? null : engine.resolve(referenceId)), false);
			}
		}
		this.resetTransforms();
		setChanged(true);
	}

	@Override
	public List<String> serialize() {
		final List<String> lines = new ArrayList<String>();

		lines.add(STRINGS[14]);
		final Point3 o = getCenter();
		if (o != null) {
			lines.add(STRINGS[5] + ModelSerializer.formatPoint(o));
		}

		return lines;
	}

	@Override
	public void onEdit() {
		// do nothing
	}

	@Override
	public boolean acceptsInput(final DimensionRenderer instance, final RenderContext rc) {
		if (instance != null && instance.isTransforming()) {
			return false;
		}
		return true;
	}

	/**
	 * Places the center point at the picked position on the first update.
	 * 
	 * @return True if the input is accepted
	 */
	@Override
	public boolean handleEvent(final boolean discoverable, final RenderContext rc, final PickEvent p, final int mode,
			final int edges, final HomogeneousPoint k, final boolean first, final boolean isModifier) {
		final boolean result = acceptsInput(DimensionRenderer.getInstance(), rc);

		if (first) { // only on the first update
			setModificationDate(new Date());

			setCenter(FileRequest.toLocal(k, getCoordinateSystem()), false);
			refreshGeometry();

			this.resetTransforms();
			setChanged(true);

			fireChange(ChangeType.STRUCTURE_MODIFIED, true);
		}
		return result;
	}

	@Override
	public void setFixed(final boolean b) {
		// nothing
	}

	@Override
	public ArrayList<HomogeneousPoint> getNeighbors(final HomogeneousPoint p) {
		return null;
	}

	@Override
	public void onSelect(ExportWriter2 handles, Matrix4 transform) {
		return;
	}

	@Override
	public String getTypeName() {
		return STRINGS[12];
	}

	@Override
	public String getDisplayName() {
		return this.getTypeName();
	}

	@Override
	public void draw(final RenderContext rc, final Graphics2D r) {
		final Color color = RenderContext.getColor(ColorKey.SELECTED_VERTEX, "", getStyle(), null, rc);
		final HomogeneousPoint o = FileRequest.toWorld(this.getCenter(), getCoordinateSystem());
		final double distance = rc.getPixelScale(o, null);
		final double objectSize = (Double) (this.getApplication().getPreferences().getValue((Object) STRINGS[18]));
		final int size = offsetX() ? 12 : (int)(distance * objectSize);
		final Composite composite = offsetX() ? AppearanceManager.lowOpacityComposite
				: AppearanceManager.halfOpacityComposite;
		IconLoader2.drawMarker(o.x, o.y, o.z, size == 0 ? 1 : size, rc, r,
				this.getStyle(), color, true, offsetX(), composite);
		super.draw(rc, r);
	}

	@Override
	public int getTypeId() {
		return CenterPoint.TYPE_ID;
	}

	@Override
	public boolean contains(final BoundsTest t) {
		return t.includes(FileRequest.toWorld(this.getCenter(), getCoordinateSystem()));
	}

	// - GRID DATA ------------------------------------------------------------------------------

	@Override
	public DisplayMode[] getHandles() {
		return DisplayModes.DEFAULT;
	}

	@Override
	public int getRows() {
		return 4;
	}

	@Override
	public int getColumns() {
		return 2;
	}

	@Override
	public int getDepth() {
		return 4;
	}

	@Override
	public int getLayers() {
		return 2;
	}

	@Override
	public void resetTransforms() {
		if (hasTransforms) {
			setTransform(getDefaultTransform());
		} else {
			return;
		}
		originBounds = new Bounds2();
		centerBounds = new Bounds2();
		originBounds.set(0, 0, 0);
		centerBounds.setPoint(this.getCenter());
	}

	/**
	 * Saves center point data (including actual XYZ coordinates)
	 */
	@Override
	public void readFrom(@Internal final StateWriter writer) {
		try {
			ModelSerializer.writePoint(getCenter(), null, writer.getStream());
		} 
		catch (final Exception e) {
			Log.LOGGER.error(Messages.format(STRINGS[2], new Object[0]));
		}
	}

	@Override
	public boolean read(final DataInputStream dataInput, final String version, final String version2) {
		try {
			final Point3 p3 = new Point3();
			ModelSerializer.readPoint(dataInput, version, null, p3);
			setCenter((Coordinate) p3, false);
			setChanged(true);
		} 
		catch (final Exception e) {
			Log.LOGGER.error(Messages.format(STRINGS[4], new Object[0]));
			return false;
		}
		return true;
	}

	@Override
	public Map<AssemblyProperty, String> getAxisLabels() {
		final Map<AssemblyProperty, String> labels = super.getAxisLabels();
		labels.put(Position2.CENTER_X, Messages.format(STRINGS[6], new Object[0]));
		labels.put(Position2.CENTER_Y, Messages.format(STRINGS[13], new Object[0]));
		labels.put(Position2.CENTER_Z, Messages.format(STRINGS[8], new Object[0]));
		return labels;
	}

	@Override
	public Map<AssemblyProperty, String> getDetailLabels() {
		final Map<AssemblyProperty, String> map = super.getDetailLabels();
		this.appendCoordinateLabels(map);
		return map;
	}
	
	@Override
	public boolean supportsUndo() {
		return false;
	}

}
