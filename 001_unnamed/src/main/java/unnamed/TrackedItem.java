package unnamed;

/** Something an {@link ActivityTracker} follows. */
public interface TrackedItem {
}
