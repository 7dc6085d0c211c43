/*
 * Parses per-camera calibration presets from a text file and estimates camera poses by matching
 * images against them, then checks each estimate against a pose predicted from one scale-corrected
 * relative transform. loadCalibrations turns the file into a TreeMap of ResolutionPreset keyed by
 * a height value. align walks those keys in a seeded random order, composing each accepted image's
 * QualityResult with its CopyTask transform into a world transform and a camera pose, until RANSAC
 * over at least five poses reports an error below 0.6. From the inliers it picks one pair, scales
 * the calibration geometry to the image geometry and derives the relative transform used in a
 * final pass that logs rotation and translation errors for every key. All paths, regexes, format
 * patterns and log text come from STRINGS, filled once by the static initializer.
 */
package app.fisheye;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfFloat;
import org.opencv.features2d.DescriptorMatcher;
import org.opencv.features2d.Feature2D;

import geometry.Transform;
import unnamed.ActionInfo;
import unnamed.Bootstrap;
import unnamed.ClassNameMapper;
import unnamed.CollectionUtil;
import unnamed.CopyTask;
import unnamed.ElementSet;
import unnamed.ImageFormat2;
import unnamed.Log;
import unnamed.PropertyMap;
import unnamed.TransformUtils;

public class ImageAligner {

    /**
     * Thirty slots filled by the static block and read by fixed index in both methods.
     */
    private static final String[] STRINGS;

    static {
        // Paths, patterns and messages are kept encoded in two blocks of length-prefixed segments,
        // each block XOR-ed with its own key.
        String[] strings = new String[30];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        // The char literal is used as its numeric code, giving the length of the first segment.
        int segmentLength = '\u001d';
        int key = 76;
        boolean secondBlock = false;
        // Starts at -1 because the loop increments before reading, so the first segment begins at
        // index 0; after each segment the increment also steps past the length character.
        int position = -1;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + segmentLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                // The mask repeats every seven characters within a segment and is XOR-ed with the
                // block key, so in the first block index 8 uses mask 68 and flips bits by 76 ^ 68
                // = 8.
                switch (i % 7) {
                    case 0:
                        mask = 3;
                        break;
                    case 1:
                        mask = 68;
                        break;
                    case 2:
                        mask = 19;
                        break;
                    case 3:
                        mask = 61;
                        break;
                    case 4:
                        mask = 11;
                        break;
                    case 5:
                        mask = 82;
                        break;
                    default:
                        mask = 78;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            // count keeps running across both blocks, so entries of the second block follow those
            // of the first in the array.
            strings[count++] = new String(chars).intern();
            position += segmentLength;
            if (position < dataLength) {
                // the character after a segment holds the length of the next one
                segmentLength = data.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            // Switching blocks resets the key, the first segment length and the start position,
            // and the flag makes the next end of data leave the loop.
            data = "";
            dataLength = data.length();
            segmentLength = '!';
            key = 18;
            position = -1;
            secondBlock = true;
        }
        STRINGS = strings;
    }
    
    public static void align() {
        
        Bootstrap.init();
        
        Path fileIntrinsics = Paths.get(STRINGS[10]);
            
        // Nothing is processed when isEmpty reports no calibrations.
        Map<Integer, ResolutionPreset> calibrations = loadCalibrations(fileIntrinsics);
        if (CollectionUtil.isEmpty(calibrations)) {
            return;
        }
        
        List<Integer> resolutionIds = new ArrayList<>(calibrations.keySet());
        // The fixed seed gives the same visiting order on every run, so the point at which the
        // RANSAC loop stops is reproducible.
        Collections.shuffle(resolutionIds, new Random(0));
            
        Path dirInput = Paths.get(STRINGS[0]);
        String format = STRINGS[28];
            
        Path dirOutput = Paths.get(STRINGS[25]);
        String extension = ImageFormat2.JPG.extension();
        // Format pattern plus the JPG extension; each key is substituted into it with
        // String.format to name the image to load.
        String pattern = STRINGS[13] + extension;
            
        MatOfFloat distCoeffs = new MatOfFloat(new float[] { 0.054477718F, 0.023057126F, -0.021910382F, 0.0056422194F });
        Mat cameraMatrix = new Mat(3, 3, CvType.CV_32FC1);
        // Row-major 3x3 matrix with equal focal lengths of 847 and principal point (959.5, 719.5);
        // the four distortion coefficients fit the fisheye model named on the next line.
        cameraMatrix.put(0, 0, new float[] { 847.0F, 0.0F, 959.5F, 0.0F, 847.0F, 719.5F, 0.0F, 0.0F, 1.0F });
        CameraIntrinsics intrinsics = new CameraIntrinsics(cameraMatrix, distCoeffs, ClassNameMapper.FISHEYE);
            
        int[] options = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 };
        float[] scales = { 1f, 2f, 4f };
            
        DetectorType detectorType = DetectorType.SIFT;
        Feature2D detector = ImageUtil.createDetector(detectorType);
        DescriptorMatcher matcher = ImageUtil.createMatcher(detectorType);
            
        List<QualityResult> images = new ArrayList<>();
        
        List<QualityResult> relative = new ArrayList<>();
        // Stays null unless a RANSAC round reaches the error threshold; a null value after the
        // loop ends align without the second pass.
        Set<Integer> inliers = null;
        for (int id : resolutionIds) {
            QualityResult quality = ImageUtil.computeQuality(dirInput, format, options, detector, matcher,
                    ImageUtil.loadImage(dirOutput, String.format(pattern, id), id), intrinsics, scales);
                
            CopyTask task = new CopyTask(dirInput.resolve(String.format(STRINGS[21], quality.getId())));
            // The task is run before getTransform is read, so the transform it exposes reflects
            // that run.
            task.run((ActionInfo) null, (PropertyMap) null, (ElementSet) null);
            
            // Rejected images add nothing, so images and relative grow together and stay paired
            // index by index.
            if (!quality.isAccepted(5, -1)) {
                Log.logger.info(STRINGS[14] + id + STRINGS[3]);
            } else {
                Transform img1ToCalibration = quality.toTransform();
                // World transform of the image: the task transform composed with the inverse of
                // the image-to-calibration transform.
                Transform img1ToWorld = TransformUtils.compose(task.getTransform(), TransformUtils.inverse(img1ToCalibration));
                
                Transform calibrationIntrinsics = new QualityResult(calibrations.get(id).getIntrinsics()).toTransform();
                Transform cameraPose = TransformUtils.compose(img1ToWorld, TransformUtils.inverse(calibrationIntrinsics));
                
                Log.logger.info(STRINGS[6] + id + STRINGS[2] + quality.getId() + STRINGS[20] + quality.getCount() + STRINGS[24] + cameraPose.toString());
            
                QualityResult qualityWorld = new QualityResult(img1ToWorld);
                qualityWorld.setId(id);
                qualityWorld.setCount(quality.getCount());
                QualityResult qualityPose = new QualityResult(cameraPose);
                qualityPose.setId(id);
                qualityPose.setCount(quality.getCount());
                
                images.add(qualityWorld);
                relative.add(qualityPose);
            }
            
            // RANSAC is only attempted once five poses exist; each later accepted image reruns it
            // over the whole list.
            if (relative.size() < 5) {
                continue;
            }
            
            RansacResult panel = ImageUtil.selectInliers(relative, 5);
                
            Log.logger.info(STRINGS[23] + panel.error);
                
            // stop as soon as the poses agree well enough
            if (panel.error < 0.6) {
                inliers = panel.inliers;
                break;
            }
        }
        if (inliers == null) {
            return;
        }
            
        List<QualityResult> filteredImages = new ArrayList<>();
        List<QualityResult> filteredRelative = new ArrayList<>();
        // inliers holds ids rather than indices, so both lists are filtered by the id of the
        // relative entry to keep them paired.
        for (int i = 0; i < relative.size(); i++) {
            if (!inliers.contains(relative.get(i).getId())) {
                continue;
            }
            
            filteredImages.add(images.get(i));
            filteredRelative.add(relative.get(i));
        }
            
        // picked holds two indices into the filtered lists, used both for ids and for the matching
        // world results.
        int[] picked = ImageUtil.pickPair(filteredRelative);
        int id1 = filteredRelative.get(picked[0]).getId();
        int id2 = filteredRelative.get(picked[1]).getId();
            
        QualityResult qwc1 = filteredImages.get(picked[0]);
        QualityResult qwc2 = filteredImages.get(picked[1]);
            
        QualityResult qi1 = new QualityResult(calibrations.get(id1).getIntrinsics());
        QualityResult qi2 = new QualityResult(calibrations.get(id2).getIntrinsics());
            
        double originalScale = ImageUtil.distance(qi1, qi2, -1);
        double imagesScale = ImageUtil.distance(qwc1, qwc2, -1);
            
        // Ratio of the image-derived distance to the calibration distance; for 2.0 and 0.5 the
        // factor is 4, and T is a row-major 4x4 matrix scaling x, y and z by 4 with homogeneous 1.
        double factor = imagesScale / originalScale;
        Transform T = new Transform(new double[] { factor, 0, 0, 0, 0, factor, 0, 0, 0, 0, factor, 0, 0, 0, 0, 1 });
            
        Transform Ti1 = qi1.toTransform();
        Transform Ti2 = qi2.toTransform();
            
        Transform Twc1 = qwc1.toTransform();
        Transform Twc2 = qwc2.toTransform();
            
        // Each pair member is expressed through T so both calibrations sit at the scale of the
        // image-derived world before the relative transform is taken.
        Transform Tw1 = TransformUtils.compose(Twc1, T, TransformUtils.inverse(Ti1));
        Transform Tw2 = TransformUtils.compose(Twc2, T, TransformUtils.inverse(Ti2));
        Transform Ti1i2 = QualityResult.relativeTransform(Tw1, Tw2);
            
        QualityResult qwi1 = new QualityResult(Tw1);
        QualityResult qwi2 = new QualityResult(Tw2);
        QualityResult qi1i2 = new QualityResult(Ti1i2);
            
        Log.logger.info(STRINGS[8] + id1 + STRINGS[26] + qwi1.describe());
        Log.logger.info(STRINGS[12] + id2 + STRINGS[29] + qwi2.describe());
        Log.logger.info(STRINGS[16] + qi1i2.describe());
            
        // Second pass visits every key in ascending TreeMap order, not only the inliers, and
        // recomputes quality instead of reusing first-pass results.
        for (int id : calibrations.keySet()) {
            QualityResult quality = ImageUtil.computeQuality(dirInput, format, options, detector, matcher,
                    ImageUtil.loadImage(dirOutput, String.format(pattern, id), id), intrinsics, scales);
                
            CopyTask task = new CopyTask(dirInput.resolve(String.format(STRINGS[22], quality.getId())));
            task.run((ActionInfo) null, (PropertyMap) null, (ElementSet) null);
            
            if (!quality.isAccepted(5, -1)) {
                Log.logger.info(STRINGS[1] + id + STRINGS[15] + quality.getId() + STRINGS[11] + quality.getCount() + STRINGS[27]);
                continue;
            }
            
            Transform img1ToCalibration = quality.toTransform();
            Transform img1ToWorld = TransformUtils.compose(task.getTransform(), TransformUtils.inverse(img1ToCalibration));
            
            Transform calibrationIntrinsics = new QualityResult(calibrations.get(id).getIntrinsics()).toTransform();
            // The predicted pose uses the same Ti1i2 for every key, combined with that key's
            // calibration and the inverse scale, and is compared against the measured world
            // transform.
            Transform cameraPose = TransformUtils.compose(Ti1i2, calibrationIntrinsics, TransformUtils.inverse(T));
            
            double rotErr = ImageUtil.rotationError(img1ToWorld, cameraPose);
            double traErr = ImageUtil.translationError(img1ToWorld, cameraPose);
            
            Log.logger.info(STRINGS[5] + id + STRINGS[15] + quality.getId() + STRINGS[11] + quality.getCount() + STRINGS[19] + rotErr + STRINGS[4] + traErr);
        }
    }
    
    /**
     * Returns null after logging when the file cannot be read; otherwise a TreeMap sorted by
     * height, where a later preset with the same height replaces an earlier one.
     */
    private static Map<Integer, ResolutionPreset> loadCalibrations(Path fileIntrinsics) {
        
        Map<Integer, ResolutionPreset> calibrations = new TreeMap<>();
        
        String contents;
        try {
            // Bytes are decoded with the platform default charset.
            contents = new String(Files.readAllBytes(fileIntrinsics));
        } catch (IOException e) {
            Log.logger.error(Log.stackTrace(e));
            return null;
        }
        
        // The separator in STRINGS[18] is rewritten to "\n" before any pattern is applied.
        contents = contents.replace(STRINGS[18], "\n");
        
        Pattern patternCamera = Pattern.compile(STRINGS[9]);
        Matcher matcherCamera = patternCamera.matcher(contents);
        
        // Each match is one camera entry: group 1 is the id, groups 2 to 10 the nine values and
        // groups 11 to 13 the three intrinsics, so the pattern needs at least 13 groups.
        while (matcherCamera.find()) {
            String digits = matcherCamera.group(1);
            
            int id = Integer.parseInt(digits);
            
            double[] values = new double[9];
            for (int i = 0; i < 9; i++) {
                values[i] = Double.parseDouble(matcherCamera.group(i + 2));
            }
            
            double[] intrinsics = new double[3];
            for (int i = 0; i < 3; i++) {
                intrinsics[i] = Double.parseDouble(matcherCamera.group(i + 11));
            }
            
            // a second entry for the same camera provides the key of the preset
            String patternResolution = STRINGS[17] + id + STRINGS[7];
            // The pattern is rebuilt per id and searched from the start of the whole text, so the
            // first matching entry for that id supplies the height in group 2.
            Pattern patternRes = Pattern.compile(patternResolution);
            Matcher matcherRes = patternRes.matcher(contents);
            matcherRes.find();
            int height = Integer.parseInt(matcherRes.group(2));

            // The map key is the height from the second entry, not the camera id from group 1; the
            // id is kept inside the preset.
            calibrations.put(height, new ResolutionPreset(id, height, values, intrinsics));
        }
        
        return calibrations;
    }
}
