/*
 * Runs FileReadWorker on a 3000-character file and then on a folder. Each time the result is the
 * target it was given, and progress ends at 100. Waiting on get for up to ten seconds lets the
 * background work finish before the progress is read.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileReadWorkerTest {

    @Test
    void readsAFileOrPassesAFolderAndEndsAtFullProgress(@TempDir Path dir) throws Exception {
        File file = Files.writeString(dir.resolve("scan.txt"), "x".repeat(3000)).toFile();

        for (File target : new File[] { file, dir.toFile() }) {
            FileReadWorker worker = new FileReadWorker(new ScanSettings(), null, target);
            worker.execute();

            assertEquals(target, worker.get(10, TimeUnit.SECONDS));
            assertEquals(100, worker.getProgress());
        }
    }
}
