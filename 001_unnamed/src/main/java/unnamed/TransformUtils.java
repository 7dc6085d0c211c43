package unnamed;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Point2;
import geometry.Point3;
import geometry.Transform;
import geometry.Transform3;
import geometry.Tuple;
import geometry.Vector3;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import org.jogamp.java3d.Transform3D;
import org.jogamp.java3d.TransformGroup;
import org.jogamp.vecmath.AxisAngle4d;
import org.jogamp.vecmath.Matrix3d;
import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Matrix4f;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Vector3d;

/**
 * Builds, combines, inverts, prints, stores and reads the 4x4 transforms of the scene: {@link Transform3} in floats,
 * {@link Transform} in doubles. Products apply right to left: {@code compose(a, b)} applies {@code b} first.
 */
public final class TransformUtils {

    private static final Logger LOG = Logger.getLogger(TransformUtils.class.getName());

    private TransformUtils() {
    }

    public static Transform3 identity() {
        Transform3 t = new Transform3();
        t.setIdentity();
        return t;
    }

    public static Transform3 identityMatrix() {
        return identity();
    }

    public static Transform3 createMatrix() {
        return identity();
    }

    public static Transform3 create() {
        return identity();
    }

    public static Transform identityTransform() {
        Transform t = new Transform();
        t.setIdentity();
        return t;
    }

    public static Transform createTransform() {
        return identityTransform();
    }

    /** The translation by {@code p}. */
    public static Transform toTransform(Tuple3d p) {
        Transform t = identityTransform();
        t.setTranslation(new Vector3d(p));
        return t;
    }

    /** The inverse of {@code t} as a new transform; {@code t} stays. */
    public static Transform3 invert(Transform3 t) {
        Transform3 result = new Transform3(t);
        result.invert();
        return result;
    }

    public static Transform3 inverse(Transform3 t) {
        return invert(t);
    }

    /** The inverse of {@code t} as a new transform; {@code t} stays. */
    public static Transform inverse(Transform t) {
        Transform result = new Transform(t);
        result.invert();
        return result;
    }

    /** The product of the transforms, left to right; nulls are left out. */
    public static Transform3 multiply(Transform3... ts) {
        Transform3 result = identity();
        for (Transform3 t : ts) {
            if (t != null) {
                result.mul(t);
            }
        }
        return result;
    }

    /** The product of the transforms, left to right; nulls are left out. */
    public static Transform concatenate(Transform... ts) {
        Transform result = identityTransform();
        for (Matrix4d t : ts) {
            if (t != null) {
                result.mul(t);
            }
        }
        return result;
    }

    public static Transform3 compose(Transform3... ts) {
        return multiply(ts);
    }

    public static Transform compose(Transform... ts) {
        return concatenate(ts);
    }

    public static Transform3 combine(Transform3... ts) {
        return multiply(ts);
    }

    public static Transform combine(Transform... ts) {
        return concatenate(ts);
    }

    /** The product of the matrices, left to right, in doubles; nulls are left out. */
    public static Matrix4 multiply(Matrix4... ms) {
        return combine((Object[]) ms);
    }

    /** The product of the matrices (of either precision), left to right, in doubles; nulls are left out. */
    public static Matrix4 combine(Object... ms) {
        Matrix4 result = new Matrix4();
        result.setIdentity();
        for (Object m : ms) {
            if (m instanceof Matrix4d) {
                result.mul((Matrix4d) m);
            } else if (m instanceof Matrix4f) {
                result.mul(new Matrix4d((Matrix4f) m));
            }
        }
        return result;
    }

    /** The inverse of {@code m} as a new matrix; {@code m} stays. */
    public static Matrix4 invertMatrix(Matrix4d m) {
        Matrix4 result = new Matrix4(m);
        result.invert();
        return result;
    }

    /** The transform whose axes are {@code x}, {@code y}, {@code z} (its columns) and whose origin is {@code origin}. */
    public static Matrix4 toMatrix(Tuple3d x, Tuple3d y, Tuple3d z, Tuple3d origin) {
        Matrix4 m = new Matrix4();
        m.setColumn(0, x.x, x.y, x.z, 0.0);
        m.setColumn(1, y.x, y.y, y.z, 0.0);
        m.setColumn(2, z.x, z.y, z.z, 0.0);
        m.setColumn(3, origin.x, origin.y, origin.z, 1.0);
        return m;
    }

    /**
     * The transform that scales by ({@code sx}, {@code sy}, {@code sz}) and turns by {@code angle} radians about Z,
     * both about the pivot ({@code px}, {@code py}, {@code pz}), then moves by ({@code tx}, {@code ty}, {@code tz})
     * plus ({@code bx}, {@code by}, {@code bz}).
     */
    public static Matrix4 buildMatrix(double tx, double ty, double tz, double angle, double px, double py, double pz,
                                      double bx, double by, double bz, double sx, double sy, double sz) {
        Matrix4 result = new Matrix4();
        result.setIdentity();
        result.setTranslation(new Vector3d(tx + bx + px, ty + by + py, tz + bz + pz));
        Matrix4d step = new Matrix4d();
        step.rotZ(angle);
        result.mul(step);
        step.setIdentity();
        step.m00 = sx;
        step.m11 = sy;
        step.m22 = sz;
        result.mul(step);
        step.setIdentity();
        step.setTranslation(new Vector3d(-px, -py, -pz));
        result.mul(step);
        return result;
    }

    /** Applies {@code m} after what {@code t} already does: {@code t = t m}. */
    public static void applyMatrix(Matrix4d t, Matrix4d m) {
        if (m != null) {
            t.mul(m);
        }
    }

    /** Scales the axes of {@code t} by the components of {@code scale}: {@code t = t diag(x, y, z, 1)}. */
    public static void applyDataItem(Matrix4d t, Tuple scale) {
        Vector3 v = scale.toVector();
        Matrix4d diagonal = new Matrix4d();
        diagonal.setIdentity();
        diagonal.m00 = v.x;
        diagonal.m11 = v.y;
        diagonal.m22 = v.z;
        t.mul(diagonal);
    }

    /** The point {@code p} moved by {@code t}, as a new point. */
    public static HomogeneousPoint transform(Tuple3d p, Matrix4f t) {
        return transform(p, new Matrix4d(t));
    }

    /** The point {@code p} moved by {@code t}, as a new point. */
    public static HomogeneousPoint transform(Tuple3d p, Matrix4d t) {
        HomogeneousPoint result = new HomogeneousPoint(p);
        t.transform(result);
        return result;
    }

    /** The product {@code a b} in doubles. */
    public static Transform combine(Matrix4f a, Matrix4d b) {
        return concatenate(new Transform(a), new Transform(b));
    }

    /** Scales {@code t} so that its corner value m33 is 1, as a new transform. */
    public static Transform normalizeTransform(Matrix4d t) {
        Transform result = new Transform(t);
        if (t.m33 != 0.0 && t.m33 != 1.0) {
            result.mul(1.0 / t.m33);
        }
        return result;
    }

    /** The direction {@code v} turned by {@code t} (its translation left out), as a new vector. */
    public static Vector3 transform(Vector3 v, Matrix4f t) {
        Vector3 result = new Vector3(v);
        new Matrix4d(t).transform(result);
        return result;
    }

    /** The x of t (x, y, z, w). */
    public static double transformX(double x, double y, double z, double w, Matrix4f t) {
        return t.m00 * x + t.m01 * y + t.m02 * z + t.m03 * w;
    }

    /** The y of t (x, y, z, w). */
    public static double transformY(double x, double y, double z, double w, Matrix4f t) {
        return t.m10 * x + t.m11 * y + t.m12 * z + t.m13 * w;
    }

    /** The z of t (x, y, z, w). */
    public static double transformZ(double x, double y, double z, double w, Matrix4f t) {
        return t.m20 * x + t.m21 * y + t.m22 * z + t.m23 * w;
    }

    public static double derivativeX(double x, double y, double z, double w, Matrix4f t) {
        return transformX(x, y, z, w, t);
    }

    public static double derivativeY(double x, double y, double z, double w, Matrix4f t) {
        return transformY(x, y, z, w, t);
    }

    public static double derivativeZ(double x, double y, double z, double w, Matrix4f t) {
        return transformZ(x, y, z, w, t);
    }

    /** The unit direction of azimuth {@code angles.x} and elevation {@code angles.y} (radians) into {@code out}. */
    public static void toCartesian(Point2 angles, Tuple3d out) {
        double c = Math.cos(angles.y);
        out.set(c * Math.cos(angles.x), c * Math.sin(angles.x), Math.sin(angles.y));
    }

    /** The rotation whose axes are {@code x}, {@code y} and {@code z}, or null when they span no space. */
    public static AxisAngle4d toAxisAngle(Vector3 x, Vector3 y, Vector3 z) {
        Matrix3d rotation = new Matrix3d();
        rotation.setColumn(0, x);
        rotation.setColumn(1, y);
        rotation.setColumn(2, z);
        if (Math.abs(rotation.determinant()) < 1.0e-12) {
            return null;
        }
        rotation.normalize();
        AxisAngle4d result = new AxisAngle4d();
        result.set(rotation);
        return result;
    }

    /** The translation of {@code t}. */
    public static Point3 getPosition(Transform3 t) {
        return new Point3(t.m03, t.m13, t.m23);
    }

    /** The rotation that turns the orientation {@code from} into {@code to}. */
    public static AxisAngle4d rotationBetween(Transform3 from, Transform3 to) {
        Matrix4d difference = new Matrix4d(to);
        difference.mul(inverse(new Transform(from)));
        Matrix3d rotation = new Matrix3d();
        difference.getRotationScale(rotation);
        rotation.normalize();
        AxisAngle4d result = new AxisAngle4d();
        result.set(rotation);
        return result;
    }

    /**
     * The turns (radians) about x, y and z, in that order, that give the rotation of {@code t}:
     * {@code R = Rz(c) Ry(b) Rx(a)}, returned as {a, b, c}.
     */
    public static double[] toEulerAngles(Matrix4d t) {
        Matrix3d r = new Matrix3d();
        t.getRotationScale(r);
        r.normalize();
        double sinY = -r.m20;
        if (Math.abs(sinY) >= 1.0) {
            // turned a quarter about y: the turns about x and z are one; all of it goes to x
            return new double[] {Math.atan2(-r.m12, r.m11), Math.copySign(Math.PI / 2, sinY), 0.0};
        }
        return new double[] {Math.atan2(r.m21, r.m22), Math.asin(sinY), Math.atan2(r.m10, r.m00)};
    }

    public static TransformGroup toTransformGroup(Transform3 t) {
        return new TransformGroup(new Transform3D(t));
    }

    /** The rows of {@code t}, one a line, the values apart by spaces. */
    public static String format(Matrix4f t) {
        return format(new Matrix4d(t));
    }

    /** The rows of {@code t}, one a line, the values apart by spaces. */
    public static String format(Matrix4d t) {
        StringBuilder text = new StringBuilder();
        double[] row = new double[4];
        for (int r = 0; r < 4; r++) {
            t.getRow(r, row);
            text.append(String.format(Locale.US, "%s %s %s %s", row[0], row[1], row[2], row[3]));
            if (r < 3) {
                text.append('\n');
            }
        }
        return text.toString();
    }

    public static String describe(Transform3 t) {
        return t == null ? "" : format(t);
    }

    /**
     * Reads one row of values (the last four cells) into {@code t}: the rows already read move up one, the new row goes last, so four
     * calls in row order fill the whole matrix.
     */
    public static void parseRow(String[] cells, Matrix4f t) {
        float[] row = new float[4];
        for (int r = 0; r < 3; r++) {
            t.getRow(r + 1, row);
            t.setRow(r, row);
        }
        for (int c = 0; c < 4; c++) {
            row[c] = Float.parseFloat(cells[cells.length - 4 + c].trim());
        }
        t.setRow(3, row);
    }

    /** A row of a stored transform: the name of the line first, then its four values; see {@link #parseRow}. */
    public static void parse(String[] cells, Matrix4f t) {
        parseRow(cells, t);
    }

    /** The transform in a text file of four rows of four values. */
    public static Transform3 fromFile(Path file) {
        Transform3 t = identity();
        List<String> lines;
        try {
            lines = Files.readAllLines(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String line : lines) {
            if (!line.isBlank()) {
                parseRow(line.trim().split("[\\s,;]+"), t);
            }
        }
        return t;
    }

    /** Writes the sixteen values of {@code t}, row by row. */
    public static void write(Matrix4f t, DataOutput out) throws IOException {
        float[] row = new float[4];
        for (int r = 0; r < 4; r++) {
            t.getRow(r, row);
            for (float v : row) {
                out.writeFloat(v);
            }
        }
    }

    /** As {@link #write(Matrix4f, DataOutput)}, failing unchecked; the record's tag and version go to the log. */
    public static void write(Matrix4f t, DataOutput out, Object tag, Object version) {
        try {
            write(t, out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        LOG.fine(() -> "transform written for " + tag + " " + version);
    }

    /** Reads a transform written by {@link #write}; {@code columns} when it was stored column by column. */
    public static Transform3 read(DataInput in, boolean columns) throws IOException {
        Transform3 t = new Transform3();
        float[] values = new float[4];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                values[j] = in.readFloat();
            }
            if (columns) {
                t.setColumn(i, values);
            } else {
                t.setRow(i, values);
            }
        }
        return t;
    }
}
