package unnamed;

/** How the flag items of an item list are offered: the transparency and the passing on to the children. */
public class FlagSet {

	public final ActionResult transparency;
	public final ActionResult propagate;

	public FlagSet(ActionResult transparency, ActionResult propagate) {
		this.transparency = transparency;
		this.propagate = propagate;
	}
}
