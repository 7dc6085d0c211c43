package app.fisheye;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jogamp.vecmath.Matrix3d;
import org.jogamp.vecmath.Vector3d;
import org.opencv.calib3d.Calib3d;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.DMatch;
import org.opencv.core.KeyPoint;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDMatch;
import org.opencv.core.MatOfKeyPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.features2d.DescriptorMatcher;
import org.opencv.features2d.Feature2D;
import org.opencv.features2d.SIFT;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import app.resource.ImageFactory;
import geometry.Transform;
import unnamed.ClassNameMapper;

/** The image work of the fisheye tools: reading, matching features into poses, comparing poses and images. */
public final class ImageUtil {

	/** Pixels whose grey values differ by at most this much count as close. */
	static final double CLOSE = 10;
	/** Poses within this distance of a consensus pose agree with it. */
	static final double AGREEMENT = 1.0;

	private ImageUtil() {
	}

	public static Feature2D createDetector(DetectorType type) {
		// The type is not looked at.
		return SIFT.create();
	}

	public static DescriptorMatcher createMatcher(DetectorType type) {
		// Brute force with L2 distance, fitting SIFT's float descriptors.
		return DescriptorMatcher.create(DescriptorMatcher.BRUTEFORCE);
	}

	/** The image prefix + name + extension in dir, as 8-bit (when bits is 8) with the given number of channels. */
	public static Mat loadMat(Path dir, String name, int bits, String prefix, int channels, String extension) {
		Mat m = Imgcodecs.imread(dir.resolve(prefix + name + extension).toString(), Imgcodecs.IMREAD_UNCHANGED);
		// An unreadable or missing file gives an empty Mat, returned as it is.
		if (m.empty())
			return m;
		if (bits == 8 && m.depth() != CvType.CV_8U)
			m.convertTo(m, CvType.CV_8U, m.depth() == CvType.CV_16U ? 1 / 256.0 : 1);
		if (m.channels() != channels) {
			Mat c = new Mat();
			// Sources of 1, 3 or 4 channels and targets of 1, 3 or 4; a 4-channel source with 3
			// wanted drops alpha.
			int code = m.channels() == 1 ? (channels == 3 ? Imgproc.COLOR_GRAY2BGR : Imgproc.COLOR_GRAY2BGRA)
					: m.channels() == 3 ? (channels == 1 ? Imgproc.COLOR_BGR2GRAY : Imgproc.COLOR_BGR2BGRA)
					: (channels == 1 ? Imgproc.COLOR_BGRA2GRAY : Imgproc.COLOR_BGRA2BGR);
			Imgproc.cvtColor(m, c, code);
			m = c;
		}
		return m;
	}

	/** The grey image name in dir, as image number id (its features are found when it is matched). */
	public static ImageFeatures loadImage(Path dir, String name, int id) {
		Mat m = Imgcodecs.imread(dir.resolve(name).toString(), Imgcodecs.IMREAD_GRAYSCALE);
		// Pose index -1 and empty features until it is matched.
		return new ImageFeatures(id, -1, m, new Mat(), new MatOfKeyPoint(), null, null);
	}

	/**
	 * Matches the target with each input image (format filled with each id) at each scale, and gives the pose of the
	 * best match (most features agreeing with one pose), with the id of its input; count 0 when nothing matched.
	 */
	public static QualityResult computeQuality(Path dir, String format, int[] ids, Feature2D detector, DescriptorMatcher matcher,
			ImageFeatures target, CameraIntrinsics intrinsics, float[] scales) {
		// Only a strictly larger count replaces the best, so of equal counts the first found
		// stays.
		QualityResult best = new QualityResult(new double[] { 0, 0, 0 });
		if (target.image == null || target.image.empty())
			return best;
		for (int id : ids) {
			// Example: format "img%03d.png" with id 7 reads img007.png.
			Mat input = Imgcodecs.imread(dir.resolve(String.format(format, id)).toString(), Imgcodecs.IMREAD_GRAYSCALE);
			if (input.empty())
				continue;
			for (float scale : scales) {
				QualityResult r = matchPose(scaled(input, scale), scaled(target.image, scale), scale, detector, matcher, intrinsics);
				if (r != null && r.getCount() > best.getCount()) {
					r.setId(id);
					best = r;
				}
			}
		}
		return best;
	}

	private static Mat scaled(Mat m, float scale) {
		if (scale == 1f)
			return m;
		Mat s = new Mat();
		// scale is a reduction: at 2 an image of 1000 × 800 becomes 500 × 400.
		Imgproc.resize(m, s, new Size(m.cols() / scale, m.rows() / scale), 0, 0, Imgproc.INTER_AREA);
		return s;
	}

	private static QualityResult matchPose(Mat a, Mat b, float scale, Feature2D detector, DescriptorMatcher matcher, CameraIntrinsics intrinsics) {
		MatOfKeyPoint ka = new MatOfKeyPoint(), kb = new MatOfKeyPoint();
		Mat da = new Mat(), db = new Mat();
		detector.detectAndCompute(a, new Mat(), ka, da);
		detector.detectAndCompute(b, new Mat(), kb, db);
		if (da.empty() || db.empty())
			return null;
		List<MatOfDMatch> knn = new ArrayList<>();
		// The two nearest neighbours of each descriptor, for the ratio test.
		matcher.knnMatch(da, db, knn, 2);
		KeyPoint[] pa = ka.toArray(), pb = kb.toArray();
		List<Point> la = new ArrayList<>(), lb = new ArrayList<>();
		for (MatOfDMatch m : knn) {
			DMatch[] d = m.toArray();
			// Kept only when the best match is clearly nearer than the second; the points are
			// scaled back to full-size pixels, in which the intrinsics are given.
			if (d.length == 2 && d[0].distance < 0.75f * d[1].distance) {
				la.add(new Point(pa[d[0].queryIdx].pt.x * scale, pa[d[0].queryIdx].pt.y * scale));
				lb.add(new Point(pb[d[0].trainIdx].pt.x * scale, pb[d[0].trainIdx].pt.y * scale));
			}
		}
		// Fewer than 8 matches count as no match.
		if (la.size() < 8)
			return null;
		Mat na = normalized(la, intrinsics), nb = normalized(lb, intrinsics);
		// Identity, because the points are already in normalised coordinates.
		Mat identity = Mat.eye(3, 3, CvType.CV_64F), mask = new Mat();
		double focal = intrinsics.cameraMatrix.get(0, 0)[0];
		// The RANSAC threshold of 1 pixel in normalised units: with focal 800 it is 0.00125.
		Mat e = Calib3d.findEssentialMat(na, nb, identity, Calib3d.RANSAC, 0.999, 1.0 / focal, 1000, mask);
		// Several solutions come stacked as 3n rows; only a single 3 × 3 one is used.
		if (e.empty() || e.rows() != 3)
			return null;
		Mat r = new Mat(), t = new Mat();
		// The count is the inliers that pass the pose check; the translation has unit length, its
		// scale unknown.
		int inliers = Calib3d.recoverPose(e, na, nb, identity, r, t, mask);
		QualityResult q = new QualityResult(toTransform(r, t));
		q.setCount(inliers);
		return q;
	}

	/** The points without the lens distortion, in normalised camera coordinates. */
	private static Mat normalized(List<Point> points, CameraIntrinsics intrinsics) {
		MatOfPoint2f in = new MatOfPoint2f(points.toArray(new Point[0]));
		MatOfPoint2f out = new MatOfPoint2f();
		if (intrinsics.model == ClassNameMapper.FISHEYE)
			Calib3d.fisheye_undistortPoints(in, out, intrinsics.cameraMatrix, intrinsics.distortion);
		else
			Calib3d.undistortPoints(in, out, intrinsics.cameraMatrix, intrinsics.distortion);
		return out;
	}

	private static Transform toTransform(Mat r, Mat t) {
		Transform m = new Transform();
		m.setIdentity();
		// The rotation fills the upper left 3 × 3, the translation the fourth column.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++)
				m.setElement(i, j, r.get(i, j)[0]);
			m.setElement(i, 3, t.get(i, 0)[0]);
		}
		return m;
	}

	/** Takes each pose in turn as the consensus; keeps the one most others agree with (ties: the smaller error). */
	public static RansacResult selectInliers(List<QualityResult> results, int minCount) {
		Set<Integer> bestSet = new HashSet<>();
		double bestError = Double.POSITIVE_INFINITY;
		for (QualityResult hypothesis : results) {
			Set<Integer> set = new HashSet<>();
			double sum = 0;
			for (QualityResult r : results) {
				// Only positions are compared; the hypothesis agrees with itself at distance 0, so
				// the set is never empty.
				double d = distance(hypothesis, r, -1);
				if (d < AGREEMENT) {
					// Results with the same id count once.
					set.add(r.getId());
					sum += d;
				}
			}
			double error = sum / set.size();
			if (set.size() > bestSet.size() || set.size() == bestSet.size() && error < bestError) {
				bestSet = set;
				bestError = error;
			}
		}
		// Too few agreeing poses give an infinite error.
		return new RansacResult(bestSet, bestSet.size() < minCount ? Double.POSITIVE_INFINITY : bestError);
	}

	/** The indices of the two results that lie farthest apart. */
	public static int[] pickPair(List<QualityResult> results) {
		// With one result the pair is {0, 0}; with none, {0, -1}.
		int[] pair = { 0, Math.min(1, results.size() - 1) };
		double far = -1;
		for (int i = 0; i < results.size(); i++)
			for (int j = i + 1; j < results.size(); j++) {
				double d = distance(results.get(i), results.get(j), -1);
				if (d > far) {
					far = d;
					pair = new int[] { i, j };
				}
			}
		return pair;
	}

	/** The distance between the positions of two poses; along one axis (0, 1, 2) unless axis is negative. */
	public static double distance(QualityResult a, QualityResult b, int axis) {
		Vector3d pa = new Vector3d(), pb = new Vector3d();
		a.toTransform().get(pa);
		b.toTransform().get(pb);
		pa.sub(pb);
		// Any non-negative axis other than 0 and 1 gives z.
		return axis < 0 ? pa.length() : Math.abs(axis == 0 ? pa.x : axis == 1 ? pa.y : pa.z);
	}

	/** The angle in degrees of the turn between the two poses. */
	public static double rotationError(Transform a, Transform b) {
		Matrix3d ra = new Matrix3d(), rb = new Matrix3d();
		a.getRotationScale(ra);
		b.getRotationScale(rb);
		// The relative turn is the transpose of a times b; its trace is 1 + 2 cos θ.
		ra.transpose();
		ra.mul(rb);
		double c = (ra.m00 + ra.m11 + ra.m22 - 1) / 2;
		// Clamped because rounding can push the cosine past ±1, where acos gives NaN. Equal poses
		// give a trace of 3 and 0°.
		return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, c))));
	}

	/** The distance between the positions of the two poses. */
	public static double translationError(Transform a, Transform b) {
		return distance(new QualityResult(a), new QualityResult(b), -1);
	}

	/**
	 * Compares the image with the reference over the pixels that the distance field gives a value (the image is
	 * scaled to the reference first): the mean grey difference and the share of close pixels.
	 */
	public static QualityResult evaluate(Mat image, Mat reference, ImageFactory field) {
		Mat a = gray(image), b = gray(reference);
		if (a.size().width != b.size().width || a.size().height != b.size().height)
			Imgproc.resize(a, a, b.size(), 0, 0, Imgproc.INTER_LINEAR);
		Mat diff = new Mat();
		Core.absdiff(a, b, diff);
		double sum = 0;
		long n = 0, close = 0;
		for (int y = 0; y < diff.rows(); y++)
			for (int x = 0; x < diff.cols(); x++) {
				// Each pixel maps to the field in proportion; the long keeps x × width from
				// overflowing. A 1000-wide image on a 500-wide field maps x 999 to 499.
				int fx = (int) ((long) x * field.width() / diff.cols()), fy = (int) ((long) y * field.height() / diff.rows());
				// A field value of 0 marks a pixel left out.
				if (field.valueAt(fx, fy) == 0.0)
					continue;
				double d = diff.get(y, x)[0];
				sum += d;
				n++;
				if (d <= CLOSE)
					close++;
			}
		// With no pixel counted the error is infinite and the share 0.
		return n == 0 ? new QualityResult(Double.POSITIVE_INFINITY, 0) : new QualityResult(sum / n, (double) close / n);
	}

	private static Mat gray(Mat m) {
		if (m.channels() == 1)
			return m.clone();
		Mat g = new Mat();
		// 4 channels are taken as BGRA, others as BGR.
		Imgproc.cvtColor(m, g, m.channels() == 4 ? Imgproc.COLOR_BGRA2GRAY : Imgproc.COLOR_BGR2GRAY);
		return g;
	}
}
