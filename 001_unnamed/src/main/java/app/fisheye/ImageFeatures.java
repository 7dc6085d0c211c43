/*
 * Holds one image's feature data (the working image, keypoints, descriptors) along with an index,
 * a confidence, a transform and exposure values. Features are either computed by an OpenCV
 * Feature2D via detectAndCompute or read back from three files. loadOrDetect builds the three file
 * paths from a string table and loads them when all three exist. When any file is missing, or when
 * ImageUtils.flags() is non-null, it detects again and rewrites all three files. reset runs before
 * every load or detect, so no field from an earlier state survives.
 */
package app.fisheye;

import java.nio.file.Files;
import java.nio.file.Path;

import org.opencv.core.Mat;
import org.opencv.core.MatOfKeyPoint;
import org.opencv.features2d.Feature2D;
import org.opencv.imgcodecs.Imgcodecs;

import unnamed.Log;

public class ImageFeatures {

    /**
     * An index or confidence of -1 means unset. The descriptors and keypoints start as empty
     * containers so that detectAndCompute can fill them in place.
     */
    int index = -1; double confidence = -1; Mat image = null; double[] transform = null; Mat descriptors = new Mat(); MatOfKeyPoint keypoints = new MatOfKeyPoint(); double[] exposure = null;
    private static final String[] strings;

    ImageFeatures() { }

    ImageFeatures(Mat m, Mat m2, MatOfKeyPoint matOfKeyPoint) {
        this.image = m; this.descriptors = m2; this.keypoints = matOfKeyPoint;
    }

    ImageFeatures(int i, double d, Mat mat, Mat descriptors, MatOfKeyPoint keypoints, double[] d2, double[] d3) {
        this.index = i;
        this.confidence = d;
        this.image = mat;
        this.transform = d2;
        this.descriptors = descriptors;
        this.keypoints = keypoints;
        this.exposure = d3;
    }

    ImageFeatures(int i, Path keypointsP, Path descriptorP, Path imageP) {
        load(i, keypointsP, descriptorP, imageP);
    }

    ImageFeatures(Path folderPath, String basename, int i, Mat image, int scaleDivider, Feature2D featureFinder) {
        loadOrDetect(folderPath, basename, i, image, scaleDivider, featureFinder);
    }

    ImageFeatures(Mat image, Feature2D finder, int i, double d, double[] d2) {
        this.index = i;
        this.confidence = d;
        this.image = image;
        this.transform = d2;
        // This path runs detection on the image exactly as given, without the downscale that
        // detect applies. The empty Mat mask means the whole image is searched.
        finder.detectAndCompute(this.image, new Mat(), this.keypoints, this.descriptors);
    }

    private void reset() {
        this.index = -1;
        this.confidence = -1;
        this.image = null;
        this.transform = null;
        this.descriptors = new Mat();
        this.keypoints = new MatOfKeyPoint();
        this.exposure = null;
    }

    public void detect(Mat m, Feature2D featureFinder, int i) {
        reset();
        image = ImageUtils.downscale(m, i);
        featureFinder.detectAndCompute(image, new Mat(), keypoints, descriptors);
    }

    private void loadOrDetect(Path wd, String basename, int i, Mat image, int reduce, Feature2D featureFinder) {
        reset();
        int[] flags = ImageUtils.flags();
        Path kpF = wd.resolve(String.format(strings[1], basename, i));
        Path desF = wd.resolve(String.format(strings[4], basename, i));
        Path imgF = wd.resolve(String.format(strings[3], basename, i));
        // The cache is used only when all three files are present. If any one is missing, all
        // three are recomputed and overwritten.
        if(Files.exists(kpF) && Files.exists(desF) && Files.exists(imgF)) {
            load(i, kpF, desF, imgF);
            // When flags is non-null, the loaded data is discarded by the reset inside detect and
            // rebuilt.
            if(flags == null) return;
        }
        detect(image, featureFinder, reduce);
        // The index must be set after detect, because detect's reset puts it back to -1.
        this.index = i;
        save(kpF, desF, imgF);
        Log.LOGGER.info(strings[2] + i + strings[0] + basename);
    }

    private void load(int ix, Path kpF, Path desF, Path imgF) {
        reset();
        index = ix;
        // IMREAD_UNCHANGED keeps the stored channel count and depth, so the descriptor matrix
        // returns with the type it was written with.
        image = Imgcodecs.imread(imgF.toString(), Imgcodecs.IMREAD_UNCHANGED);
        descriptors = Imgcodecs.imread(desF.toString(), Imgcodecs.IMREAD_UNCHANGED);
        keypoints = ImageUtils.readKeyPoints(kpF.toString());
    }

    private void save(Path kpF, Path desF, Path imgF) {
        ImageUtils.writeKeyPoints(kpF.toString(), keypoints);
        Imgcodecs.imwrite(desF.toString(), descriptors);
        Imgcodecs.imwrite(imgF.toString(), image);
    }

    void setExposure(double[] exporure) {
        this.exposure = exporure;
    }

    void writeImage(String s, String out) {
        Imgcodecs.imwrite(s + String.format(out, index), image);
    }

    int pixelCount() {
        // The result is rows times columns as an int. For example, a 480x640 image gives 307200.
        return image.size(0) * image.size(1);
    }

    static {
        // Fills the five-entry table used above for the file-name formats and the log message.
        String[] decoded = new String[5];
        int count = 0;
        // two encoded segments, each a run of chunks whose length follows the previous chunk
        String data = "";
        int dataLength = data.length();
        int chunkLength = 26;
        int pos = -1;
        int seed = 24;
        boolean lastSegment = false;
        while(true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int idx = 0;
            do {
                int mask;
                switch(idx % 7) {
                    case 0: mask = 31; break;
                    case 1: mask = 77; break;
                    case 2: mask = 82; break;
                    case 3: mask = 69; break;
                    case 4: mask = 1; break;
                    case 5: mask = 101; break;
                    default: mask = 105; break;
                }
                // Each char is XORed with seed ^ mask, where the mask cycles through seven
                // constants by position. For example, the first char of the first segment is XORed
                // with 24 ^ 31 = 7.
                chars[idx] = (char) (chars[idx] ^ (seed ^ mask));
                idx++;
            } while(idx < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if(pos < dataLength) {
                // The char just after a chunk gives the length of the next chunk. The pos++ at the
                // top of the loop steps past that length char.
                chunkLength = data.charAt(pos);
                continue;
            }
            // After the first segment, the second segment is decoded with seed 79 and a first
            // chunk length of 18, and then the loop ends.
            if(lastSegment) break;
            data = "";
            dataLength = data.length();
            chunkLength = 18;
            pos = -1;
            seed = 79;
            lastSegment = true;
        }
        strings = decoded;
    }
}
