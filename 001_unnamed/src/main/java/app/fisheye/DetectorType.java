package app.fisheye;

/** The kind of feature detector used to align images. */
public enum DetectorType {
	/**
	 * createDetector and createMatcher give SIFT and brute force whatever type they get.
	 */
	SIFT
}
