/*
 * Writes a one-point index into a temporary folder by hand: the record format is set, the index
 * exported, and the cache filled as one entry plus one record. It then loads the index back and
 * checks the format, the size and the point read.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Iterator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The point index that Clock writes and that LogAnalyzer and TreeSizeReporter read back from its folder. */
class PointIndexTest {

    @Test
    void theIndexIsReadBackInItsLayoutWithTheRecordsItsCacheHolds(@TempDir Path dir) throws IOException {
        // An empty folder is expected to load as null, not to fail.
        assertNull(new AnalysisLoader<>(Analysis.class, dir).load());

        ScanConfig config = new ScanConfig();
        // XYZ_RGB records, as written below, are three floats and three colour bytes, 15 bytes
        // each.
        config.recordFormat = BufferSizer.XYZ_RGB;
        AnalysisLoader<SceneTree> writer = new AnalysisLoader<>(SceneTree.class, dir, config);
        writer.prepare();
        IndexExporter.write(new Bounds2(0, 0, 0, 1, 1, 1), new FileOutputStream(writer.getIndexFile()), 3,
                LayoutType.FLAT, config, new Metadata());
        // the cache as Clock writes it: one entry (the root, its records at 0, 15 bytes long), then the record
        writer.format = AnalysisLoader.CACHE_FORMAT;
        writer.entryCount = 1;
        writer.dataSize = 15;
        writer.headerBytes = new ByteArrayOutputStream();
        DataOutputStream entries = new DataOutputStream(writer.headerBytes);
        entries.writeLong(0);
        entries.writeInt(0);
        entries.writeInt(15);
        try (DataOutputStream out = new DataOutputStream(
                new FileOutputStream(dir.resolve(BufferSizer.XYZ_RGB.fileName()).toFile()))) {
            // The payload writer puts out one record and returns its length: 12 float bytes plus 3
            // colour bytes.
            writer.payloadWriter = () -> {
                try {
                    out.writeFloat(1);
                    out.writeFloat(2);
                    out.writeFloat(3);
                    out.write(new byte[] { 1, 2, 3 });
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return 15;
            };
            writer.beginWrite();
            // 16 of the 47 bytes are the entry's long and two ints, 8+4+4; a further 16 and the
            // 15-byte record make up the rest.
            assertEquals(16 + 16 + 15, writer.write(out, n -> { }));
        }

        AnalysisLoader<Analysis> reader = new AnalysisLoader<>(Analysis.class, dir);
        PointFile root = (PointFile) reader.load().getRootDataset();
        assertEquals(BufferSizer.XYZ_RGB, reader.config.recordFormat);
        assertEquals(1, root.getSize());
        Iterator<Entity> points = root.iterator();
        Entity p = points.next();
        assertEquals(3f, p.getZ());
        // The colour bytes 1, 2, 3 come back packed as red, green and blue in 0x010203.
        assertEquals(0x010203, p.getColor());
    }
}
