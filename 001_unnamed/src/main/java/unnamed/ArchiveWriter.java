package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs an export bundle: every file below the bundle folder, and the export report, into a zip archive beside the
 * folder, named as the folder with the file type's extension (where ExportTask2.relocateArchive looks for it).
 */
final class ArchiveWriter {
    /** The archive entry that holds the export report. */
    static final String REPORT_ENTRY = "report.txt";

    private ArchiveWriter() {
    }

    static Boolean write(Path dir, String report, AppResources type, boolean verbose) {
        Path archive = Paths.get(dir.toString() + type);
        try (Stream<Path> walk = Files.walk(dir)) {
            List<Path> files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
            try (OutputStream out = Files.newOutputStream(archive); ZipOutputStream zip = new ZipOutputStream(out)) {
                for (Path file : files) {
                    zip.putNextEntry(new ZipEntry(dir.relativize(file).toString().replace('\\', '/')));
                    Files.copy(file, zip);
                    zip.closeEntry();
                }
                if (report != null) {
                    zip.putNextEntry(new ZipEntry(REPORT_ENTRY));
                    zip.write(report.getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
        } catch (IOException e) {
            Log.logger.error(Log.format(e));
            return false;
        }
        if (verbose) {
            Log.logger.info(archive.toString());
        }
        return true;
    }
}
