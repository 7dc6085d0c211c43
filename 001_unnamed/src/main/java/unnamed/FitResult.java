package unnamed;

/** The result of a least-squares fit: the fitted parameters and the root mean square of its residuals. */
public class FitResult {

    private final double[] params;
    private final double error;

    public FitResult(double[] params, double error) {
        // The array is kept, not copied; params() returns that same array.
        this.params = params;
        this.error = error;
    }

    public double[] params() {
        return params;
    }

    public double error() {
        return error;
    }
}
