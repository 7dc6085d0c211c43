package unnamed;

/** The directions the navigation buttons move the view in. */
public enum MoveDirection {
	MOVE_FORWARD, MOVE_BACKWARD, MOVE_LEFT, MOVE_RIGHT, MOVE_UP, MOVE_DOWN
}
