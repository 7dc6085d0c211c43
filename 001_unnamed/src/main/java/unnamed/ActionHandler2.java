package unnamed;

/** A project that hears of a change in one of its viewers (the point set on a picture), with the viewer's state. */
public interface ActionHandler2 {

	void onDataChanged(StateEvent2 event);
}
