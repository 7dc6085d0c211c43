package unnamed;

/** One horizontal stretch of the skyline of a {@link RectanglePacker}: from x, width wide, at height y. */
class SkylineSegment {
    /**
     * Fields stay mutable; the constructor takes any values, zero or negative widths included.
     */
    int x;
    int y;
    int width;

    SkylineSegment(int x, int y, int width) {
        this.x = x;
        this.y = y;
        this.width = width;
    }
}
