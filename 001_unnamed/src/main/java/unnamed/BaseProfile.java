package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A profile along an axis: counts in bins of equal width (the step) from an offset, a histogram in one dimension.
 */
public class BaseProfile {

    private int[] counts = new int[0];
    private double step = 1.0;
    private double offset;

    protected BaseProfile() {
    }

    public BaseProfile(int binCount, double step, double offset) {
        this.counts = new int[binCount];
        this.step = step;
        this.offset = offset;
    }

    public int[] getCounts() {
        return counts;
    }

    public int getBinCount() {
        return counts.length;
    }

    public double getStep() {
        return step;
    }

    public double getOffset() {
        return offset;
    }

    /** Adds the count to the bin; a bin outside the profile is left out. */
    public void add(int bin, int count) {
        if (bin >= 0 && bin < counts.length) {
            counts[bin] += count;
        }
    }

    /** Counts one value in the bin it falls in. */
    public void addValue(double value) {
        add((int) Math.floor((value - offset) / step), 1);
    }

    /**
     * The profile smoothed over a window of bins (the mean of the bins around each) with the bins below the threshold
     * cleared: a share of the highest smoothed count, or a count. With peaksOnly, a bin stays only where it is the
     * highest of its window (the first of equal ones), so that each peak keeps one bin.
     */
    public BaseProfile applyThreshold(int window, boolean peaksOnly, Thresholds mode, double level) {
        int half = window / 2;
        int[] smoothed = new int[counts.length];
        int highest = 0;
        for (int i = 0; i < counts.length; i++) {
            int sum = 0, n = 0;
            for (int j = Math.max(0, i - half); j <= Math.min(counts.length - 1, i + half); j++) {
                sum += counts[j];
                n++;
            }
            smoothed[i] = (int) Math.round((double) sum / n);
            highest = Math.max(highest, smoothed[i]);
        }
        double threshold = mode == Thresholds.PERCENT_THRESHOLD ? level * highest : level;
        BaseProfile result = new BaseProfile(counts.length, step, offset);
        for (int i = 0; i < counts.length; i++) {
            if (smoothed[i] == 0 || smoothed[i] < threshold) {
                continue;
            }
            boolean peak = true;
            for (int j = Math.max(0, i - half); peaksOnly && j <= Math.min(counts.length - 1, i + half); j++) {
                if (j < i ? smoothed[j] >= smoothed[i] : smoothed[j] > smoothed[i]) {
                    peak = false;
                }
            }
            if (peak) {
                result.counts[i] = smoothed[i];
            }
        }
        return result;
    }

    /** The profile with only the filled bins that pass the first test and not the second. */
    public BaseProfile filterBins(Predicate<Integer> keep, Predicate<Integer> drop) {
        BaseProfile result = new BaseProfile(counts.length, step, offset);
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] != 0 && keep.test(i) && !drop.test(i)) {
                result.counts[i] = counts[i];
            }
        }
        return result;
    }

    /** The bins that are filled and higher than the bin before them and not lower than the one after. */
    public int[] findPeaks() {
        List<Integer> peaks = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0 && (i == 0 || counts[i] > counts[i - 1])
                    && (i == counts.length - 1 || counts[i] >= counts[i + 1])) {
                peaks.add(i);
            }
        }
        return peaks.stream().mapToInt(Integer::intValue).toArray();
    }

    /** The highest count of a bin; 0 for an empty profile. */
    public int maxValue() {
        int max = 0;
        for (int c : counts) {
            max = Math.max(max, c);
        }
        return max;
    }

    /**
     * Saves the first bins of the profile as a picture, a column a bin with a white bar as high as its count (height
     * pixels for the highest shown), and the marked bins drawn red.
     */
    public boolean saveImage(int binCount, int height, String path, List<Integer> marks) {
        BufferedImage image = new BufferedImage(Math.max(1, binCount), Math.max(1, height), BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < Math.min(binCount, counts.length); i++) {
            for (int y = 0; y < Math.min(counts[i], height); y++) {
                image.setRGB(i, height - 1 - y, 0xFFFFFF);
            }
        }
        for (Integer m : marks) {
            for (int y = 0; m >= 0 && m < binCount && y < height; y++) {
                image.setRGB(m, y, 0xFF0000);
            }
        }
        return ImageUtil.save(image, new File(path), ImageFormat2.forName(path));
    }

    /** Writes the profile to the file: a line a bin, its start and its count. */
    public void write(String path) {
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(Paths.get(path)))) {
            for (int i = 0; i < counts.length; i++) {
                out.println((offset + i * step) + "\t" + counts[i]);
            }
        } catch (IOException e) {
            Log.error(e, path);
        }
    }
}
