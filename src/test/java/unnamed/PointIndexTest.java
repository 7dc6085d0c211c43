package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The point index that Clock writes and that LogAnalyzer and TreeSizeReporter read back from its folder. */
class PointIndexTest {

    @Test
    void theIndexIsReadBackWithTheRecordLayoutItWasWrittenIn(@TempDir Path dir) throws IOException {
        assertNull(new AnalysisLoader<>(Analysis.class, dir).load());

        ScanConfig config = new ScanConfig();
        config.recordFormat = BufferSizer.XYZ_RGB;
        AnalysisLoader<SceneTree> writer = new AnalysisLoader<>(SceneTree.class, dir, config);
        writer.prepare();
        IndexExporter.write(new Bounds2(0, 0, 0, 1, 1, 1), new FileOutputStream(writer.getIndexFile()), 3,
                LayoutType.FLAT, config, new Metadata());

        AnalysisLoader<Analysis> reader = new AnalysisLoader<>(Analysis.class, dir);
        assertNotNull(reader.load());
        assertEquals(BufferSizer.XYZ_RGB, reader.config.recordFormat);
    }
}
