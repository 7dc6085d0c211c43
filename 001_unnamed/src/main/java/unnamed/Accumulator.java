package unnamed;

/** A double that code in lambdas reads and updates (a running minimum, a sum). */
public class Accumulator {

    /**
     * Mutable holder, so lambdas, which may only capture effectively final locals, can update it.
     */
    private double value;

    public Accumulator(double initial) {
        this.value = initial;
    }

    public double get() {
        return value;
    }

    public void set(double value) {
        this.value = value;
    }
}
