package unnamed;

/**
 * A view of a time range that is kept in step with others: it is given a range to show or told to clear it, says
 * whether it takes a range and whether it is locked, and is linked to the view it follows. Each method does nothing
 * unless overridden.
 */
public interface ItemChange {

	/** Shows the range; true when the view took it. */
	default boolean setTimeRange(long start, long end) {
		// False unless overridden, so a view that does not override this never takes a range.
		return false;
	}

	default boolean clearTimeRange() {
		return false;
	}

	/**
	 * Unlocked unless overridden.
	 */
	default boolean isLocked() {
		return false;
	}

	/** Makes this view follow the other one. */
	default void linkTo(ItemChange other) {
	}

	/** Hears that the view it follows now shows another frame. */
	default void frameChanged(FrameState oldFrame, FrameState newFrame) {
	}
}
