package app.fisheye;

import java.util.Set;

/** The ids of the results that agree with the best consensus found, and their mean deviation from it. */
public class RansacResult {

	/**
	 * Holds the caller's set itself; later changes to it show here.
	 */
	public final Set<Integer> inliers;
	public final double error;

	public RansacResult(Set<Integer> inliers, double error) {
		this.inliers = inliers;
		this.error = error;
	}
}
