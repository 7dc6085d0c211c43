package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A UTF-8 text writer for an export file (replacing what the file held). */
public class ExportWriter2 extends BufferedWriter {

    public ExportWriter2(File file) throws IOException {
        // With no open options the file is created, or truncated if it exists; this class buffers
        // once more on top.
        super(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8));
    }
}
