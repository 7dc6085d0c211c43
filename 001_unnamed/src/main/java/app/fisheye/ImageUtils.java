package app.fisheye;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.opencv.core.KeyPoint;
import org.opencv.core.Mat;
import org.opencv.core.MatOfKeyPoint;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/** Image helpers of the fisheye tools: scaling and the key point files beside the images. */
public final class ImageUtils {

	private static int[] flags;

	private ImageUtils() {
	}

	public static int[] flags() {
		return flags;
	}

	/** The image halved in size the given number of times. */
	public static Mat downscale(Mat image, int times) {
		// With times zero or less the input itself comes back, not a copy.
		Mat result = image;
		for (int i = 0; i < times; i++) {
			Mat half = new Mat();
			// pyrDown needs the halved size rounded up, so 641 x 481 becomes 321 x 241; each pass
			// halves the previous result.
			Imgproc.pyrDown(result, half, new Size((result.cols() + 1) / 2, (result.rows() + 1) / 2));
			result = half;
		}
		return result;
	}

	/** Reads key points written by {@link #writeKeyPoints}: one a line, x y size angle response octave class. */
	public static MatOfKeyPoint readKeyPoints(String path) {
		List<KeyPoint> points = new ArrayList<>();
		try {
			for (String line : Files.readAllLines(Paths.get(path))) {
				String[] v = line.trim().split("\\s+");
				// Blank lines and lines with fewer than seven fields are skipped; a bad number
				// throws NumberFormatException.
				if (v.length < 7)
					continue;
				points.add(new KeyPoint(Float.parseFloat(v[0]), Float.parseFloat(v[1]), Float.parseFloat(v[2]),
						Float.parseFloat(v[3]), Float.parseFloat(v[4]), Integer.parseInt(v[5]), Integer.parseInt(v[6])));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		MatOfKeyPoint result = new MatOfKeyPoint();
		result.fromList(points);
		return result;
	}

	public static void writeKeyPoints(String path, MatOfKeyPoint keypoints) {
		List<String> lines = new ArrayList<>();
		for (KeyPoint k : keypoints.toList())
			lines.add(k.pt.x + " " + k.pt.y + " " + k.size + " " + k.angle + " " + k.response + " " + k.octave + " " + k.class_id);
		try {
			Files.write(Paths.get(path), lines);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
