package unnamed;

import java.util.Objects;

/** A width and a height in doubles, such as a page's size in the world. */
public class DoubleSize {
    private double width;
    private double height;

    public DoubleSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public DoubleSize(DoubleSize other) {
        // Copies the two values, so later changes to either size don't reach the other.
        this(other.width, other.height);
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /** Takes the width and height of the other size. */
    public void set(DoubleSize other) {
        this.width = other.width;
        this.height = other.height;
    }

    @Override
    public boolean equals(Object obj) {
        // Exact comparison: sizes that differ only by rounding are unequal, and a NaN size equals
        // nothing, not even itself.
        return obj instanceof DoubleSize && ((DoubleSize) obj).width == width && ((DoubleSize) obj).height == height;
    }

    @Override
    public int hashCode() {
        // The size is mutable. A size changed while it serves as a key can no longer be found in a
        // hashed set or map.
        return Objects.hash(width, height);
    }
}
