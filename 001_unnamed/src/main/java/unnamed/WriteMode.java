package unnamed;

import java.nio.file.StandardOpenOption;

/** How a {@link ZipArchive} opens an entry for writing. */
public enum WriteMode {
    CREATE_OR_TRUNCATE(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE);

    final StandardOpenOption[] options;

    WriteMode(StandardOpenOption... options) {
        this.options = options;
    }
}
