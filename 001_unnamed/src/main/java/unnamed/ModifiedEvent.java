package unnamed;

import geometry.Matrix4;

import java.util.List;

/**
 * A change of a scene's model told to its views: what changed (an {@link EventType}), whether it happened while an
 * object was still being dragged, and what it concerns (a category, the changed groups, the new matrix).
 */
public class ModifiedEvent {

	/** Where a change stands in a drag: while the object moves, or at the end (a change made in one step). */
	public enum DragState {
		/**
		 * DRAG marks the steps while an object moves; END marks the last step, or the only one.
		 */
		DRAG, END
	}

	private final EventType type;
	private final boolean dragging;
	private Category2 category;
	private List<Amount> groups;
	private Matrix4 matrix;

	public ModifiedEvent(EventType type, boolean dragging) {
		this.type = type;
		this.dragging = dragging;
	}

	/**
	 * Returns this, so the matrix can be chained onto the constructor.
	 */
	public ModifiedEvent withMatrix(Matrix4 matrix) {
		this.matrix = matrix;
		return this;
	}

	public EventType getType() {
		return type;
	}

	public Category2 getCategory() {
		return category;
	}

	/** The group the change concerns: the first of the changed groups, or null. */
	public Amount getNode() {
		// Returns null both when no groups were set and when the list is empty.
		return groups == null || groups.isEmpty() ? null : groups.get(0);
	}

	public Matrix4 getMatrix() {
		return matrix;
	}
}
