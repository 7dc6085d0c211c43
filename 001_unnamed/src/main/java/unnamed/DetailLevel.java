/*
 * Three fixed size presets, each holding a title, a width, height and depth, a radius, a power and
 * a duration in seconds. Getters read these values and setters overwrite them.
 */
package unnamed;

/** Preset sizes of a render target, from small to powerful machines. */
public enum DetailLevel implements SizeProperties {
    /**
     * Arguments run title, width, height, depth, radius, power, duration. Each level doubles every
     * number of the one before, e.g. width 512, 1024, 2048 and duration 5, 10, 20.
     */
    SMALL("Small", 512, 512, 256, 1.0, 0.5, 5), MEDIUM("Medium", 1024, 1024, 512, 2.0, 1.0, 10),
    POWERFUL("Powerful", 2048, 2048, 1024, 4.0, 2.0, 20);

    /**
     * The fields are not final, and each enum constant exists once per program, so any setter
     * changes that preset for every code path using it.
     */
    private String title;
    private int width;
    private int height;
    private int depth;
    private double radius;
    private double power;
    private int duration;

    DetailLevel(String title, int width, int height, int depth, double radius, double power, int duration) {
        this.title = title;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.radius = radius;
        this.power = power;
        this.duration = duration;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }

    /** Seconds a run at this level may take. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getDepth() {
        return depth;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * Returns the title, so a setTitle call also changes how the level reads wherever it is turned
     * to text.
     */
    @Override
    public String toString() {
        return title;
    }
}
