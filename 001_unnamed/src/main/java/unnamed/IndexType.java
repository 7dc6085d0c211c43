package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The kind of index a scan is read into: the spatial index, or the sources it is built from (several sources, locators, PTS or E57 files). */
public enum IndexType {
	SPATIALINDEX, MULTI_SOURCE, LOCATORS, PTS, E57;

	/**
	 * The sources of the run: the entries it was given, else the input file or the files of the input folder, each
	 * numbered by its path (relative to the input) in the run's registry; the filter of the run picks among them.
	 * A source holds point records in the run's record layout.
	 */
	public List<ScanRecord> findSources(Clock clock, ScanConfig config) {
		// Given entries are used instead of scanning the input, but the filter still applies to
		// them.
		List<ScanRecord> sources = config.sourceEntries;
		if (sources == null) {
			sources = new ArrayList<>();
			File input = config.inputPath.toFile();
			// Takes only the plain files directly in the folder, not its subfolders.
			File[] files = input.isDirectory() ? input.listFiles(File::isFile) : new File[] {input};
			// Sorted by path, so the sources come in the same order on every run.
			Arrays.sort(files);
			for (File file : files) {
				// A folder's files are keyed by their path relative to the folder, and a single
				// input file by its bare name.
				String relative = input.isDirectory() ? config.inputPath.relativize(file.toPath()).toString() : file.getName();
				// Counts whole records only. For example, 1000 bytes of 24-byte records gives 41
				// points, and the trailing partial record is ignored.
				sources.add(new ScanRecord(file, clock.pathId(relative), file.length() / config.recordFormat.recordSize()));
			}
		}
		return sources.stream().filter(config.sourceFilter).collect(Collectors.toList());
	}

	/** The box of all points of the sources. */
	public Bounds2 computeExtent(List<ScanRecord> sources, ScanConfig config) {
		Bounds2 bounds = new Bounds2();
		// Each record starts with three floats (x, y, z, 12 bytes), and the rest is skipped. A
		// 24-byte record skips 12 bytes.
		int skip = config.recordFormat.recordSize() - 12;
		for (ScanRecord source : sources) {
			try (DataInputStream in = new DataInputStream(new java.io.BufferedInputStream(Files.newInputStream(source.getFile().toPath())))) {
				for (long i = 0; i < source.getPointCount(); i++) {
					bounds.include(in.readFloat(), in.readFloat(), in.readFloat());
					in.skipBytes(skip);
				}
			} catch (IOException e) {
				// Wrapped as unchecked so the method declares no IOException. One unreadable
				// source ends the whole extent.
				throw new UncheckedIOException(e);
			}
		}
		return bounds;
	}
}
