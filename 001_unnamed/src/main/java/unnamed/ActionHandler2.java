package unnamed;

/** A project that hears of the changes of its views' state (the view and the point it was changed at). */
public interface ActionHandler2 {

    /**
     * Called for each change of a view's state, with the view and the point.
     */
    void onStateChanged(StateEvent2 event);
}
