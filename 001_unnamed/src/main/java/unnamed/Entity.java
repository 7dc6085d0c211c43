package unnamed;

import geometry.HomogeneousPoint;
import geometry.Point32;

/**
 * A point of a scanned cloud: its coordinates, its colour (packed RGB), its weight, its index in the cloud and its
 * flags. Views and filters over a point (the spatial index hands them out) start from a copy of it.
 */
public class Entity {

	private final float x;
	private final float y;
	private final float z;
	private final int color;
	private final int weight;
	private final int index;
	private final int flags;

	public Entity(float x, float y, float z, int color, int weight, int index, int flags) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.color = color;
		this.weight = weight;
		this.index = index;
		this.flags = flags;
	}

	public Entity(Entity other) {
		// Every field is copied. The fields are final, so the copy and the original stay alike.
		this(other.x, other.y, other.z, other.color, other.weight, other.index, other.flags);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZ() {
		return z;
	}

	/**
	 * These return the same coordinates as the float getters, widened to double.
	 */
	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

	public double z() {
		return z;
	}

	public Point32 getPosition() {
		// Each call makes a new Point32.
		return new Point32(x, y, z);
	}

	public Point32 getPoint() {
		return getPosition();
	}

	public HomogeneousPoint position() {
		return new HomogeneousPoint(x, y, z);
	}

	public int getColor() {
		return color;
	}

	public int getWeight() {
		return weight;
	}

	/** The point's index in its cloud, which also identifies it. */
	public int getIndex() {
		return index;
	}

	public int getId() {
		return index;
	}

	public int getFlags() {
		return flags;
	}
}
