package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A zip file opened as a file system, whose entries are read and written as paths. */
public class ZipArchive implements Closeable {
    private final FileSystem fileSystem;

    public ZipArchive(Path path, OpenOption[] options) throws IOException {
        List<OpenOption> opts = Arrays.asList(options);
        Map<String, Object> env = new HashMap<>();
        env.put("create", String.valueOf(opts.contains(OpenOption.CREATE) && !opts.contains(OpenOption.READONLY)));
        this.fileSystem = FileSystems.newFileSystem(URI.create("jar:" + path.toUri()), env);
    }

    public Path getPath(String[] names) {
        return names.length == 0 ? fileSystem.getPath("/")
                : fileSystem.getPath(names[0], Arrays.copyOfRange(names, 1, names.length));
    }

    public OutputStream newOutputStream(WriteMode mode, Path entry) throws IOException {
        return Files.newOutputStream(entry, mode.options);
    }

    public InputStream newInputStream(Path entry) throws IOException {
        return Files.newInputStream(entry);
    }

    public void createDirectories(Path dir) throws IOException {
        Files.createDirectories(dir);
    }

    @Override
    public void close() throws IOException {
        fileSystem.close();
    }
}
