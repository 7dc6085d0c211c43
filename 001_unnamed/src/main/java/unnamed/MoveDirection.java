package unnamed;

/** The directions the navigation buttons move the view in. */
public enum MoveDirection {
	MOVE_FORWARD, MOVE_BACKWARD, MOVE_LEFT, MOVE_RIGHT, MOVE_UP, MOVE_DOWN;

	/** Moves the view's camera one step this way (as far as the walking speed of the 3D views), in its own axes. */
	public void move(DebugGuard view) {
		// The speed is read on every step, so a change to the setting applies at the next move.
		double step = View3dSettings.getLinearSpeed();
		switch (this) {
		case MOVE_FORWARD:
			// Forward is negative z in the camera's axes. Backward, right and up are the positive
			// directions.
			view.moveCamera(0, 0, -step);
			break;
		case MOVE_BACKWARD:
			view.moveCamera(0, 0, step);
			break;
		case MOVE_LEFT:
			view.moveCamera(-step, 0, 0);
			break;
		case MOVE_RIGHT:
			view.moveCamera(step, 0, 0);
			break;
		case MOVE_UP:
			view.moveCamera(0, step, 0);
			break;
		// Only MOVE_DOWN reaches the default case.
		default:
			view.moveCamera(0, -step, 0);
			break;
		}
	}
}
