/*
 * Background thread that computes bounds for the owner's item list and copies them into six
 * coefficient spinners on the owner frame. It then syncs the advanced checkbox, the coefficient
 * panel and the status line. The callback is passed to PathIndex.computeBounds unchanged.
 */
package unnamed;

import java.util.function.Consumer;

import geometry.HomogeneousPoint;

class BoundsUpdateThread extends Thread {

	final MainFrame6 owner;

	private final Consumer callback;

	/**
	 * Instantiates a new bounds update thread.
	 *
	 * @param consumer
	 *            the consumer
	 */
	BoundsUpdateThread(MainFrame6 owner, Consumer consumer) {
		this.owner = owner;
		this.callback = consumer;
	}

	@Override
	public void run() {
		int flag = BuildFlags.getFlag();
		final Bounds2 bounds = PathIndex.computeBounds(
				owner.itemList, callback);

		if (Bounds2.isValid(bounds)) {
			final HomogeneousPoint lowerPoint = CommandFactory.toPoint(bounds.getLower());
			final HomogeneousPoint upperPoint = CommandFactory
					.toPoint(bounds.getUpper());

			// Per-axis min and max make A to C the smaller corner and D to F the larger one,
			// whatever order the bounds give: lower x 5 and upper x 2 yield A = 2 and D = 5.
			owner.coeffSpinnerA.setValue(Math.min(lowerPoint.x, upperPoint.x));
			owner.coeffSpinnerB.setValue(Math.min(lowerPoint.y, upperPoint.y));
			owner.coeffSpinnerC.setValue(Math.min(lowerPoint.z, upperPoint.z));
			owner.coeffSpinnerD.setValue(Math.max(lowerPoint.x, upperPoint.x));
			owner.coeffSpinnerE.setValue(Math.max(lowerPoint.y, upperPoint.y));
			owner.coeffSpinnerF.setValue(Math.max(lowerPoint.z, upperPoint.z));
			if (flag != 0) {
				owner.checkAdvanced.setSelected(bounds.isAdvanced());
				owner.setPanelEnabled(owner.coeffPanel,
						bounds.isAdvanced());
				owner.updateStatus();
				return;
			}
		}

		// Reached when the bounds are invalid or the build flag is 0; in the second case the
		// spinner values just set above are overwritten with zeros.
		owner.coeffSpinnerA.setValue(0);
		owner.coeffSpinnerB.setValue(0);
		owner.coeffSpinnerC.setValue(0);
		owner.coeffSpinnerD.setValue(0);
		owner.coeffSpinnerE.setValue(0);
		owner.coeffSpinnerF.setValue(0);
		owner.checkAdvanced.setSelected(bounds.isAdvanced());
		owner.setPanelEnabled(owner.coeffPanel, bounds.isAdvanced());
		owner.updateStatus();
	}
}
