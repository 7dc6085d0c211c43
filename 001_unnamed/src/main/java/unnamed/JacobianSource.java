package unnamed;

/** A function whose Jacobian matrix can be evaluated at a point. */
interface JacobianSource {
    /**
     * The matrix at the given point, as an array of rows.
     */
    double[][] jacobian(double[] point);
}
