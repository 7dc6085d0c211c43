package unnamed;

/** Lays out the main window of the image pair program over the project it opened, on the event thread. */
class OpenFileTask implements Runnable {

	final MainFrame8 window;
	final ImagePairProject project;

	OpenFileTask(MainFrame8 window, ImagePairProject project) {
		this.window = window;
		this.project = project;
	}

	@Override
	public void run() {
		// Lays out the window for the project given at construction.
		window.buildLayout(project);
	}
}
