package unnamed;

import java.util.Locale;

import org.jogamp.vecmath.Point3d;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;
import org.jogamp.vecmath.Vector3d;

import geometry.HomogeneousPoint;
import geometry.Point32;
import geometry.Transform;
import geometry.Transform3;
import geometry.Tuple;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

/**
 * A frame in space: an origin and three axes at right angles, U (x), V (y) and the normal N (z), turning
 * world positions into the frame's coordinates and back. It serves as the plane of a shape or a section (U and V
 * span it, N stands across it), as the box of a tile (its centre is the origin) and as a camera (the eye at the
 * origin, U to the right, V up and N to the back: the camera looks along -N). A grid of cells laid over the
 * plane has its spacing along each axis.
 */
public class Grid {

	/**
	 * Compared with squared lengths, so a vector counts as zero when it is shorter than 1e-6.
	 */
	private static final double EPSILON = 1e-12;

	private final Point3d origin = new Point3d();
	private final Vector3d u = new Vector3d(1, 0, 0);
	private final Vector3d v = new Vector3d(0, 1, 0);
	private final Vector3d n = new Vector3d(0, 0, 1);
	/**
	 * Cell spacing along U, V and N; it starts at 1 on each axis.
	 */
	private final Vector3 spacing = new Vector3(1, 1, 1);

	/** The world frame: at the world's origin, along its axes. */
	public Grid() {
	}

	/**
	 * Copies the spacing as well as the origin and axes.
	 */
	public Grid(Grid other) {
		setFrame(other);
	}

	/** The frame the transform takes the world frame to: its columns are the axes, its translation the origin. */
	public Grid(Transform3 transform) {
		// Only the directions of the columns are kept: orthonormalize makes the axes unit long and
		// at right angles, so scale or shear in the transform is dropped. The spacing stays at 1.
		origin.set(transform.m03, transform.m13, transform.m23);
		u.set(transform.m00, transform.m10, transform.m20);
		v.set(transform.m01, transform.m11, transform.m21);
		n.set(transform.m02, transform.m12, transform.m22);
		orthonormalize();
	}

	/** Takes the origin, axes and spacing of the other frame. */
	public void setFrame(Grid other) {
		origin.set(other.origin);
		u.set(other.u);
		v.set(other.v);
		n.set(other.n);
		spacing.set(other.spacing);
	}

	// ---- origin ----

	public Point32 getOrigin() {
		return new Point32(origin);
	}

	public Point32 getCenter() {
		return getOrigin();
	}

	public Point32 getCenterPoint() {
		return getOrigin();
	}

	public Vertex getOriginF() {
		return new Vertex(origin);
	}

	/** The corner a box laid along the frame starts at: its origin. */
	public Vertex getMin() {
		return getOriginF();
	}

	public void setOrigin(Tuple3d p) {
		origin.set(p);
	}

	public void setOrigin(Tuple3f p) {
		origin.set(p.x, p.y, p.z);
	}

	public void setCenter(Tuple3d p) {
		setOrigin(p);
	}

	public void setPosition(Tuple3d p) {
		setOrigin(p);
	}

	public void setPoint(Tuple3d p) {
		setOrigin(p);
	}

	public void set(Tuple3d p) {
		setOrigin(p);
	}

	public void moveTo(Tuple3d p) {
		setOrigin(p);
	}

	// ---- axes ----

	public Vec3 getNormal() {
		return new Vec3(n);
	}

	public Vec3 getAxisZ() {
		return getNormal();
	}

	public Vector3 basisNormal() {
		return new Vector3(n);
	}

	public Vec3 getUAxis() {
		return new Vec3(u);
	}

	public Vec3 getAxisU() {
		return getUAxis();
	}

	public Vec3 getDirectionU() {
		return getUAxis();
	}

	/** The main axis of the frame (U). */
	public Vector3 axis() {
		return new Vector3(u);
	}

	public Vector3 getAxis() {
		return axis();
	}

	public Vec3 getVAxis() {
		return new Vec3(v);
	}

	public Vec3 getAxisV() {
		return getVAxis();
	}

	public Vec3 getAxisY() {
		return getVAxis();
	}

	public Vec3 getDirectionV() {
		return getVAxis();
	}

	/** The component of the vector along the frame's main axis. */
	public double axisOffset(Tuple vector) {
		return vector.toVector().dot(u);
	}

	/** The spacing of the cells laid over the frame, along each axis. */
	public Vector3 getSpacing() {
		return new Vector3(spacing);
	}

	/**
	 * Turns the frame so that its normal points along the direction; U and V turn with it, U kept as near as it
	 * can be to where it was, or, with reset, to the world's X axis (else Y).
	 */
	public void setNormal(Tuple normal, boolean reset) {
		Vector3d d = normal.toVector();
		// A normal shorter than about 1e-6 leaves the frame as it was.
		if (d.lengthSquared() < EPSILON)
			return;
		d.normalize();
		n.set(d);
		if (reset)
			u.set(Math.abs(d.x) < 0.9 ? new Vector3d(1, 0, 0) : new Vector3d(0, 1, 0));
		// Projects U into the plane across the new N and sets V = N x U.
		orthonormalize();
	}

	/**
	 * Sets U and V (N across them). Normalize makes them unit long; orthogonalize turns V to be at right angles
	 * to U. Without them the axes are taken as they are given.
	 */
	public void setAxes(Tuple uAxis, Tuple vAxis, boolean normalize, boolean orthogonalize) {
		u.set(uAxis.toVector());
		v.set(vAxis.toVector());
		if (normalize) {
			u.normalize();
			v.normalize();
		}
		if (orthogonalize) {
			Vector3d along = new Vector3d(u);
			// Dividing by U's squared length makes this work for a U that is not unit long. For
			// example, U = (2, 0, 0) and V = (1, 1, 0) give 2 / 4 = 0.5, so V becomes (0, 1, 0).
			along.scale(v.dot(u) / u.lengthSquared());
			v.sub(along);
			if (normalize)
				v.normalize();
		}
		// N = U x V. When U and V are (nearly) parallel, the short cross product is left as it is.
		n.cross(u, v);
		if (n.lengthSquared() > EPSILON)
			n.normalize();
	}

	public void setFrame(Tuple uAxis, Tuple vAxis, boolean normalize, boolean orthogonalize) {
		setAxes(uAxis, vAxis, normalize, orthogonalize);
	}

	/** Sets the camera's right and up directions. */
	public void setOrientation(Tuple right, Tuple up, boolean normalize, boolean orthogonalize) {
		setAxes(right, up, normalize, orthogonalize);
	}

	/** Turns the frame over: N and V point the other way. */
	public void flip() {
		// Negating both N and V keeps the frame right-handed: U x (-V) = -N.
		n.negate();
		v.negate();
	}

	/** A copy at the point, its normal along the direction. */
	public Grid reoriented(Tuple3d center, Tuple normal) {
		// The copy keeps this frame's spacing. Without reset, U stays as near as it can to this
		// frame's U.
		Grid g = new Grid(this);
		g.setOrigin(center);
		g.setNormal(normal, false);
		return g;
	}

	public Grid rotate(Tuple3d center, Tuple direction) {
		return reoriented(center, direction);
	}

	// ---- world to frame ----

	private double along(Vector3d axis, double x, double y, double z) {
		// The dot product of (position - origin) with the axis. It is the frame coordinate only
		// because the axes are kept unit long.
		return (x - origin.x) * axis.x + (y - origin.y) * axis.y + (z - origin.z) * axis.z;
	}

	private double along(Vector3d axis, Tuple p) {
		Vector3 w = p.toVector();
		return along(axis, w.x, w.y, w.z);
	}

	public double localX(double x, double y, double z) {
		return along(u, x, y, z);
	}

	public double localY(double x, double y, double z) {
		return along(v, x, y, z);
	}

	/** How far the position lies in front of the plane (along N); negative behind it. */
	public double signedDistance(double x, double y, double z) {
		return along(n, x, y, z);
	}

	public double localX(Tuple p) {
		return along(u, p);
	}

	public double localY(Tuple p) {
		return along(v, p);
	}

	public double distanceTo(Tuple p) {
		return along(n, p);
	}

	public double projectX(double x, double y, double z) {
		return localX(x, y, z);
	}

	public double projectY(double x, double y, double z) {
		return localY(x, y, z);
	}

	public double projectX(Tuple p) {
		return localX(p);
	}

	public double projectY(Tuple p) {
		return localY(p);
	}

	public double getV(Tuple p) {
		return localY(p);
	}

	public double depth(double x, double y, double z) {
		return signedDistance(x, y, z);
	}

	public double planeDist(double x, double y, double z) {
		return signedDistance(x, y, z);
	}

	public double distanceToPlane(Tuple p) {
		return distanceTo(p);
	}

	/** The frame's coordinates of the position. */
	public Point32 toLocal(Tuple p) {
		Vector3 w = p.toVector();
		return new Point32(localX(w.x, w.y, w.z), localY(w.x, w.y, w.z), signedDistance(w.x, w.y, w.z));
	}

	/** The frame's coordinates of the vertex, as a vertex. */
	public Vertex toLocal(Vertex world) {
		return new Vertex(toLocal((Tuple) world));
	}

	public Point32 project(Tuple p) {
		return toLocal(p);
	}

	// ---- frame to world ----

	/** The world position of the frame's coordinates. */
	public Point32 toWorld(double x, double y, double z) {
		// The inverse of toLocal while U, V and N are unit long and at right angles.
		return new Point32(origin.x + x * u.x + y * v.x + z * n.x, origin.y + x * u.y + y * v.y + z * n.y,
				origin.z + x * u.z + y * v.z + z * n.z);
	}

	public Point32 toWorld(HomogeneousPoint local) {
		return toWorld(local.x, local.y, local.z);
	}

	public Vertex toWorld(Vertex local) {
		return new Vertex(toWorld(local.x, local.y, local.z));
	}

	public Point32 toPoint(double x, double y, double z) {
		return toWorld(x, y, z);
	}

	public Point32 localToWorld(double x, double y, double z) {
		return toWorld(x, y, z);
	}

	public Point32 toWorldPoint(double x, double y, double z) {
		return toWorld(x, y, z);
	}

	/** The frame's coordinates of the position given as {x, y, z} (Z along the normal). */
	public double localX(double[] p) {
		return localX(p[0], p[1], p[2]);
	}

	public double localY(double[] p) {
		return localY(p[0], p[1], p[2]);
	}

	public double localZ(double[] p) {
		return signedDistance(p[0], p[1], p[2]);
	}

	/** The frame's turn: its columns are the axes U, V and N, without the origin. */
	public Transform getRotation() {
		Transform t = new Transform();
		t.setIdentity();
		t.setColumn(0, u.x, u.y, u.z, 0.0);
		t.setColumn(1, v.x, v.y, v.z, 0.0);
		t.setColumn(2, n.x, n.y, n.z, 0.0);
		return t;
	}

	/** The world direction of the frame's vector. */
	public Vector3 toWorldVector(double x, double y, double z) {
		// Like toWorld but without the origin, so it maps directions and offsets, not positions.
		return new Vector3(x * u.x + y * v.x + z * n.x, x * u.y + y * v.y + z * n.y, x * u.z + y * v.z + z * n.z);
	}

	public Vector3 toVector(double x, double y, double z) {
		return toWorldVector(x, y, z);
	}

	/**
	 * Where the ray from the point along the direction meets the rectangle of the frame's plane that is centred on
	 * the origin, this high along V and area / height wide along U; null when it misses, and with front when it
	 * comes from behind the plane. The normal of the hit faces N.
	 */
	public HitResult hit(Point32 point, Vector3 direction, boolean front, double area, float height) {
		// across is the ray's speed along N; near 0 the ray runs parallel to the plane.
		double across = direction.dot(n);
		if (Math.abs(across) < EPSILON || (front && across > 0))
			return null;
		// Ray parameter at the plane. For example, a point 2 in front of the plane with direction
		// -N gives across = -1 and t = 2.
		double t = -distanceTo(point) / across;
		// A negative t means the plane lies behind the start of the ray.
		if (t < 0)
			return null;
		Point32 at = new Point32(point.x + t * direction.x, point.y + t * direction.y, point.z + t * direction.z);
		// A height of 0 or less gives a width of 0. For example, area 6 and height 2 give width 3,
		// so the hit must satisfy |x| <= 1.5 and |y| <= 1.
		double width = height > 0 ? area / height : 0;
		if (Math.abs(localX(at)) > width / 2 || Math.abs(localY(at)) > height / 2.0)
			return null;
		return new HitResult(at, getNormal());
	}

	/** The transform that takes the world frame to this one. */
	public Transform3 toTransform() {
		// Axes and origin are narrowed to float. Only m33 of the bottom row is set; the rest stays
		// as the new Transform3 has it.
		Transform3 t = new Transform3();
		t.m00 = (float) u.x;
		t.m10 = (float) u.y;
		t.m20 = (float) u.z;
		t.m01 = (float) v.x;
		t.m11 = (float) v.y;
		t.m21 = (float) v.z;
		t.m02 = (float) n.x;
		t.m12 = (float) n.y;
		t.m22 = (float) n.z;
		t.m03 = (float) origin.x;
		t.m13 = (float) origin.y;
		t.m23 = (float) origin.z;
		t.m33 = 1f;
		return t;
	}

	public Transform3 getTransform() {
		return toTransform();
	}

	// ---- text ----

	/** The frame as text: the origin, then U, V and N, twelve numbers. */
	public String toText() {
		StringBuilder sb = new StringBuilder();
		// The order origin, U, V, N must match the order parse reads.
		for (Tuple3d t : new Tuple3d[] { origin, u, v, n }) {
			if (sb.length() > 0)
				sb.append(' ');
			// Locale.ROOT keeps '.' as the decimal point, and %s of a double is Double.toString,
			// which parse reads back exactly.
			sb.append(String.format(Locale.ROOT, "%s %s %s", t.x, t.y, t.z));
		}
		return sb.toString();
	}

	public String format() {
		return toText();
	}

	/** Reads the frame from its text (see {@link #toText()}); text that does not hold twelve numbers changes nothing. */
	public void parse(String text) {
		// Numbers may be separated by whitespace, commas or semicolons; numbers after the twelfth
		// are ignored.
		String[] parts = text.trim().split("[\\s,;]+");
		if (parts.length < 12)
			return;
		double[] d = new double[12];
		// All twelve numbers are parsed before any field is set, so a bad number leaves the frame
		// untouched.
		try {
			for (int i = 0; i < 12; i++)
				d[i] = Double.parseDouble(parts[i]);
		} catch (NumberFormatException e) {
			return;
		}
		// The axes are taken as written, without orthonormalizing; the spacing is not changed.
		origin.set(d[0], d[1], d[2]);
		u.set(d[3], d[4], d[5]);
		v.set(d[6], d[7], d[8]);
		n.set(d[9], d[10], d[11]);
	}

	@Override
	public String toString() {
		return toText();
	}

	/** Makes the axes unit long and at right angles, N kept, U turned into the plane across N (and V = N x U). */
	private void orthonormalize() {
		// A vanished N is rebuilt from U x V before normalizing.
		if (n.lengthSquared() < EPSILON)
			n.cross(u, v);
		n.normalize();
		Vector3d along = new Vector3d(n);
		along.scale(u.dot(n));
		u.sub(along);
		if (u.lengthSquared() < EPSILON)
			u.set(Math.abs(n.x) < 0.9 ? new Vector3d(1, 0, 0) : new Vector3d(0, 1, 0));
		// The second projection also covers the fallback U, which is not yet at right angles to N.
		along.set(n);
		along.scale(u.dot(n));
		u.sub(along);
		u.normalize();
		// V = N x U makes the frame right-handed (U x V = N).
		v.cross(n, u);
	}
}
