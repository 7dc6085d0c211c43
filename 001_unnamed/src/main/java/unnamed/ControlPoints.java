/*
 * Holds four calibration points in package-visible fields that the setters fill one at a time and
 * reset clears to null; copyFrom and the copy constructor take the other set's point objects by
 * reference rather than duplicating them, so both sets then share the same points.
 */
package unnamed;

import geometry.ClickPoint;
import geometry.Vertex;

import java.util.Objects;

/**
 * The four calibration corners of a {@link Page}: A and C where two image points lie in the world, B and D the image
 * points themselves.
 */
public class ControlPoints {
    Vertex pointA;
    ClickPoint pointB;
    Vertex pointC;
    ClickPoint pointD;

    public ControlPoints() {
    }

    /**
     * other must not be null, since copyFrom reads its fields directly.
     */
    public ControlPoints(ControlPoints other) {
        copyFrom(other);
    }

    public void setPointA(Vertex value) {
        this.pointA = value;
    }

    public void setPointB(ClickPoint value) {
        this.pointB = value;
    }

    public void setPointC(Vertex value) {
        this.pointC = value;
    }

    public void setPointD(ClickPoint value) {
        this.pointD = value;
    }

    public void reset() {
        pointA = null;
        pointB = null;
        pointC = null;
        pointD = null;
    }

    public void copyFrom(ControlPoints other) {
        pointA = other.pointA;
        pointB = other.pointB;
        pointC = other.pointC;
        pointD = other.pointD;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ControlPoints)) {
            return false;
        }
        ControlPoints o = (ControlPoints) obj;
        // Objects.equals counts two unset points as equal, so two fresh sets compare equal;
        // hashCode below hashes the same four fields to stay consistent with this.
        return Objects.equals(pointA, o.pointA) && Objects.equals(pointB, o.pointB) && Objects.equals(pointC, o.pointC)
                && Objects.equals(pointD, o.pointD);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pointA, pointB, pointC, pointD);
    }
}
