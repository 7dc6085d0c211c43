package unnamed;

import geometry.Point32;
import geometry.Vec3;
import geometry.Vector3;

/**
 * One row of a workspace ({@link ItemResource}): its number, where it stands, the turn (in radians) about the axis of
 * its category, three values, how long it lasts (milliseconds) and its description.
 */
public class LayerRow {

	/** The categories a row is given, each the name of the axis it turns about (x, y or z). */
	private static final String[] CATEGORIES = {"x", "y", "z"};

	private final int index;
	private final Vector3 position;
	private final float angle;
	private final Vec3 axis;
	private final Point32 values;
	private final long interval;
	private final String description;

	public LayerRow(int index, Vector3 position, float angle, Vec3 axis, Point32 values, long interval,
			String description) {
		this.index = index;
		// Position and axis may be null; ItemResource takes null as no move or no turn.
		this.position = position;
		this.angle = angle;
		this.axis = axis;
		this.values = values;
		this.interval = interval;
		this.description = description;
	}

	/** The unit vector of the category's axis (the name taken in any case); none for another name. */
	public static Vec3 vectorForCategory(String category) {
		// An unknown name leaves the vector as newly made, which matches no category.
		Vec3 v = new Vec3();
		for (int i = 0; i < CATEGORIES.length; i++) {
			if (CATEGORIES[i].equalsIgnoreCase(category)) {
				// Index 0, 1 and 2 give (1,0,0), (0,1,0) and (0,0,1), so "Y" gives (0,1,0).
				v.set(i == 0 ? 1 : 0, i == 1 ? 1 : 0, i == 2 ? 1 : 0);
			}
		}
		return v;
	}

	/** The category whose axis the row turns about, or "" if it has none. */
	public String getCategory() {
		for (String category : CATEGORIES) {
			// Compared with equals, so only an axis equal to a unit vector matches; a scaled or
			// tilted axis gives "".
			if (vectorForCategory(category).equals(axis)) {
				return category;
			}
		}
		return "";
	}

	public int getIndex() {
		return index;
	}

	public Vector3 getPosition() {
		return position;
	}

	/** The axis the row turns about. */
	public Vec3 getAxis() {
		return axis;
	}

	public float getAngle() {
		return angle;
	}

	public long getInterval() {
		return interval;
	}

	public String getDescription() {
		return description;
	}
}
