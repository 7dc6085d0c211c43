package unnamed;

/**
 * The construction preview the shape editors share: how the selection is being manipulated (mode), along which
 * axes a drag is held, whether the axes are locked, and what the preview leaves out (overlays, controls; in
 * preview mode the editing marks).
 */
public class DimensionRenderer {

    /**
     * One shared instance, so every shape editor sees and changes the same state.
     */
    private static final DimensionRenderer instance = new DimensionRenderer();

    /** How the selection is manipulated now. */
    public DisplayMode mode = DisplayMode.DEFAULT;
    /** What the preview leaves out: the overlays of the dimensions, the controls of the shapes, the editing marks. */
    public boolean overlaysHidden, hideControls, previewMode;

    private boolean locked;
    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being notified.
     */
    private final java.util.List<ConstraintDragListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The values a handle drag keeps while it lasts (where it started, the size it started from). */
    private final PropertyMap2 valueStore = new PropertyMap2();
    private boolean constrainedX, constrainedY, constrainedZ;

    public static DimensionRenderer getInstance() {
        return instance;
    }

    /** Whether the axes can't be held: a drag is then free. */
    public boolean getLocked() {
        return locked;
    }

    /**
     * Locking tells no listener, though it changes what getOrientation returns.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrainedX(boolean constrained) {
        // Listeners hear only of a real change; setting the same value again is silent.
        boolean changed = constrainedX != constrained;
        constrainedX = constrained;
        if (changed)
            listeners.forEach(ConstraintDragListener::axisChanged);
    }

    public void setConstrainedY(boolean constrained) {
        boolean changed = constrainedY != constrained;
        constrainedY = constrained;
        if (changed)
            listeners.forEach(ConstraintDragListener::axisChanged);
    }

    /** The axis a drag is held to (X: U, Y: V, Z: W); null while the axes are locked or none is held. */
    public Orientation getOrientation() {
        // Locking wins over any held axis. Where several axes are held, X comes before Y and Y
        // before Z.
        if (locked)
            return null;
        if (constrainedX)
            return Orientation.U;
        if (constrainedY)
            return Orientation.V;
        return constrainedZ ? Orientation.W : null;
    }

    /** The listener hears when the axis a drag is held to changes, until it is removed. */
    public void addListener(ConstraintDragListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConstraintDragListener listener) {
        listeners.remove(listener);
    }

    public PropertyMap2 getValueStore() {
        return valueStore;
    }
}
