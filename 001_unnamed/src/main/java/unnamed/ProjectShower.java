package unnamed;

/** Lays the image project's window out over the opened project (on the event thread). */
class ProjectShower implements Runnable {

	final ProjectModel model;

	ProjectShower(ProjectModel model) {
		this.model = model;
	}

	/**
	 * Posted to the event thread, where the layout is built for the model given at construction.
	 */
	@Override
	public void run() {
		DockingLauncher.buildLayout(model);
	}
}
