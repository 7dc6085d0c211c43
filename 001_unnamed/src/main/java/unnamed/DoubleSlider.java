package unnamed;

import java.util.function.Function;

import javax.swing.JSlider;

/**
 * A slider over decimal values from a minimum to a maximum in fixed steps: its positions are the steps, counted
 * from the minimum.
 */
public class DoubleSlider extends JSlider {

    private static final long serialVersionUID = 1L;

    private final double min;
    private final double step;

    public DoubleSlider(double min, double max, double step) {
        super(0, (int) Math.round((max - min) / step));
        this.min = min;
        this.step = step;
    }

    /** Gives the value of a position of the slider. */
    public Function<Integer, Double> getMapper() {
        return position -> min + position * step;
    }

    public double getDoubleValue() {
        return getMapper().apply(getValue());
    }

    /** Moves the slider to the step nearest the value. */
    public void setDoubleValue(double value) {
        setValue((int) Math.round((value - min) / step));
    }
}
