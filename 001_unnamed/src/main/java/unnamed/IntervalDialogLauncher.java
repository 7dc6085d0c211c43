package unnamed;

import java.util.Map;

/** Opens the interval dialog on its own, over a controller of its own, as its main does. */
class IntervalDialogLauncher implements Runnable {

	@Override
	public void run() {
		// A new controller and empty maps, so nothing is shared with a running program.
		new IntervalDialog(new IntervalController(), "", Map.of(), Map.of()).setVisible(true);
	}
}
