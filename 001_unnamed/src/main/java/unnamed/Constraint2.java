package unnamed;

/** A constraint of a timeline node on its place: while active, the node stays where its parent puts it. */
public class Constraint2 {

	/**
	 * False until set, so a new constraint holds nothing in place.
	 */
	private boolean active;

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
