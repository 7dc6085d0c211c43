package unnamed;

import java.nio.file.Path;

/** Publishes a panorama scan into a project: its folder goes into the project's data folder, under its own name. */
final class ScanPublisher {

	private ScanPublisher() {
	}

	/** Moves or copies the scan's folder into the project (see {@link ScanDocument#relocate}); false when it fails. */
	static boolean publish(ScanDocument scan, Project2 project, BaseTask task) {
		Path folder = scan.getFolder();
		// A scan without a folder gives false. The folder keeps its own name inside the data
		// folder.
		return folder != null && scan.relocate(task.getLog(), project.getDataDirectory().resolve(folder.getFileName()));
	}
}
