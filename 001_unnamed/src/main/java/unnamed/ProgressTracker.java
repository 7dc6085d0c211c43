package unnamed;

import java.util.function.BiConsumer;

/**
 * Keeps the latest positive pair of values and two labels.
 */
public class ProgressTracker implements BiConsumer<Float, Float> {

    /** The range the stages divide, the stages (in percent of it) and the stage being worked on (-1: none yet). */
    private ProgressRange range;
    private ProgressRange[] stages = new ProgressRange[0];
    private int stage = -1;

    public ProgressTracker() {
    }

    /** A tracker of work done in stages, each a part (in percent) of the range. */
    public ProgressTracker(ProgressRange range, ProgressRange[] stages) {
        this.range = range;
        this.stages = stages;
    }

    /** The next stage begins; the message, which tells what it does, becomes the first label. */
    public void report(InfoButton message) {
        stage = Math.min(stage + 1, stages.length - 1);
        setFirstLabel(message.toString());
    }

    /** The part of the range the stage being worked on covers; null before the first stage. */
    public ProgressRange getRange() {
        if (stage < 0) {
            return null;
        }
        ProgressRange part = stages[stage];
        float width = (range.getEnd() - range.getStart()) / 100f;
        return new ProgressRange(range.getStart() + part.getStart() * width, range.getStart() + part.getEnd() * width,
                part.getStep().getTotal());
    }

    private float firstPeak = 0f;

    public float getFirstPeak() {
        return this.firstPeak;
    }

    private float secondPeak = 0f;

    public float getSecondPeak() {
        return this.secondPeak;
    }

    private String firstLabel = "";

    private String secondLabel = "";

    /**
     * Stores each value that is greater than zero.
     */
    @Override
    public void accept(Float larger, Float smaller) {
        if (larger > 0) {
            this.firstPeak = larger;
        }
        if (smaller > 0) {
            this.secondPeak = smaller;
        }
    }

    public void setFirstLabel(String arg) {
        this.firstLabel = arg;
    }

    public String getFirstLabel() {
        return this.firstLabel;
    }

    public void setSecondLabel(String arg) {
        this.secondLabel = arg;
    }

    public String getSecondLabel() {
        return this.secondLabel;
    }

    /** Notes the named part as the one last completed (the second label). */
    public void complete(String name) {
        setSecondLabel(name);
    }

    /**
     * Formats both values as percentages.
     *
     */
    public String formatPeaks() {
        return String.format(ProgressTracker.PEAK_FORMAT, this.firstPeak * 100, this.secondPeak * 100);
    }

    private static final String PEAK_FORMAT;

    public boolean hasPeak() {
        return this.firstPeak > 0 || this.secondPeak > 0;
    }

    private static String cache;

    static {
        if (getCache() == null) {
            setCache("");
        }
        // decode the format string; the first character is always decoded
        char[] chars = "".toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 52;
                    break;
                case 1:
                    mask = 14;
                    break;
                case 2:
                    mask = 54;
                    break;
                case 3:
                    mask = 15;
                    break;
                case 4:
                    mask = 74;
                    break;
                case 5:
                    mask = 113;
                    break;
                default:
                    mask = 88;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (91 ^ mask));
            i++;
        } while (i < chars.length);
        PEAK_FORMAT = new String(chars).intern();
    }

    /**
     * Sets the cached value
     *
     * @param ammo value to store
     */
    public static void setCache(String ammo) {
        ProgressTracker.cache = ammo;
    }

    /**
     * Gets the cached value
     *
     */
    public static String getCache() {
        return ProgressTracker.cache;
    }
}
