package unnamed;

import java.util.function.Consumer;

/**
 * Hears a solid's constrained size drag: each new size the drag tool reaches (and the box of that size around the
 * solid's centre) goes to the solid's handlers; a change of the axis the drag is held to restarts the drag.
 */
class ConstraintDragListener {

    private final SphereObject owner;
    private final Consumer<Double> onValue;
    private final Consumer<Grid2> onBox;
    private double value;

    ConstraintDragListener(SphereObject owner, Consumer<Double> onValue, Consumer<Grid2> onBox) {
        this.owner = owner;
        this.onValue = onValue;
        this.onBox = onBox;
    }

    /** The size the drag reached last. */
    public double getValue() {
        return value;
    }

    /** The drag reached the size, the box around the centre the new size spans. */
    void valueChanged(double value, Grid2 box) {
        // The value is stored before the handlers run, so a handler calling getValue already sees
        // the new size.
        this.value = value;
        onValue.accept(value);
        // The box goes out after the value, so box handlers run once the value handlers are done.
        onBox.accept(box);
    }

    /** The axis the drag is held to changed: the drag starts again, held as it is now. */
    void axisChanged() {
        // The restart passes false to startConstraintEdit; the drag's current hold is kept.
        owner.startConstraintEdit(false);
    }
}
