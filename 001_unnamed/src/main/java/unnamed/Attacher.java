package unnamed;

import geometry.Transform;

/** Places the elements a schedule node moves at the transform the node works out for them. */
public class Attacher {

	/** Places the element at {@code t}, keeping its properties; with notify its listeners are told. */
	public static void applyToCompound(Compound compound, Transform t, boolean notify) {
		compound.setTransform(t, compound.getProperties(), false, notify);
	}

	/** Places the group and everything below it at {@code t}; with notify the listeners are told. */
	public static void applyToAmount(Amount amount, Transform t, boolean notify) {
		amount.applyTransform(t, amount.getProperties(), false, true, notify);
	}
}
