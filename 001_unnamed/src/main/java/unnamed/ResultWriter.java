package unnamed;

import java.io.File;
import java.nio.file.Path;

/** Checks every folder FileScanner2 found, records the errors and writes them to the report file. */
final class ResultWriter {
	private ResultWriter() {
	}

	static void writeAll(Path report) {
		// Every folder is checked and recorded before the report is written, so the report holds
		// them all.
		for (File folder : FileScanner2.getFolders()) {
			RecordRegistry.record(folder, new ResourceChecker(folder).validate());
		}
		new ReportWriter(report.toFile()).writeReport(RecordRegistry.getRecords());
	}
}
