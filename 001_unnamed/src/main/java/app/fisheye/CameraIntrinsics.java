package app.fisheye;

import org.opencv.core.Mat;
import org.opencv.core.MatOfFloat;

import unnamed.ClassNameMapper;

/** A camera's matrix (focal lengths and centre, in pixels) and lens distortion, and the lens model they follow. */
public class CameraIntrinsics {

	/**
	 * Entry (0, 0) is read as the focal length in pixels.
	 */
	final Mat cameraMatrix;
	final MatOfFloat distortion;
	/**
	 * FISHEYE selects the fisheye undistortion; any other value the ordinary one.
	 */
	final ClassNameMapper model;

	public CameraIntrinsics(Mat cameraMatrix, MatOfFloat distortion, ClassNameMapper model) {
		this.cameraMatrix = cameraMatrix;
		this.distortion = distortion;
		this.model = model;
	}
}
