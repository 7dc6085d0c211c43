/*
 * Converts between AWT images and OpenCV matrices by copying raw pixel bytes in one block. toMat
 * reads grey or 3-byte BGR images as they are and redraws any other type into 3-byte BGR first.
 * toBufferedImage drops a fourth channel and brings other depths to 8 bits before copying, so the
 * image type can be picked from the channel count alone.
 */
package app.fisheye;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/** Converts between Java images and OpenCV matrices (8 bits a channel: grey or BGR). */
public final class MatUtil {

	private MatUtil() {
	}

	public static Mat toMat(BufferedImage image) {
		boolean grey = image.getType() == BufferedImage.TYPE_BYTE_GRAY;
		BufferedImage plain = image;
		// Redrawing guarantees a byte-backed raster, so the DataBufferByte cast holds and the
		// bytes come in B, G, R order to match CV_8UC3.
		if (!grey && image.getType() != BufferedImage.TYPE_3BYTE_BGR) {
			plain = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_3BYTE_BGR);
			plain.getGraphics().drawImage(image, 0, 0, null);
		}
		Mat mat = new Mat(image.getHeight(), image.getWidth(), grey ? CvType.CV_8UC1 : CvType.CV_8UC3);
		mat.put(0, 0, ((DataBufferByte) plain.getRaster().getDataBuffer()).getData());
		return mat;
	}

	public static BufferedImage toBufferedImage(Mat mat) {
		Mat source = mat;
		if (mat.channels() == 4) {
			source = new Mat();
			Imgproc.cvtColor(mat, source, Imgproc.COLOR_BGRA2BGR);
		}
		// convertTo without scale saturates, so values outside 0 to 255 are clipped rather than
		// stretched.
		if (source.depth() != CvType.CV_8U) {
			Mat bytes = new Mat();
			source.convertTo(bytes, CvType.CV_8U);
			source = bytes;
		}
		int type = source.channels() == 1 ? BufferedImage.TYPE_BYTE_GRAY : BufferedImage.TYPE_3BYTE_BGR;
		BufferedImage image = new BufferedImage(source.cols(), source.rows(), type);
		source.get(0, 0, ((DataBufferByte) image.getRaster().getDataBuffer()).getData());
		return image;
	}
}
