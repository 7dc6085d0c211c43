package unnamed;

/** Shows a {@link ConfigDialog} on its own, over an empty table, as its main method starts it. */
class DialogLauncher implements Runnable {

	@Override
	public void run() {
		// Built from new debug settings, with null as the second argument.
		ConfigDialog dialog = new ConfigDialog(new DebugSettings(), null);
		dialog.setVisible(true);
	}
}
