package unnamed;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;

/** The kinds of scan files: primary (raw scans), secondary (point clouds) and all supported ones. */
public enum FileKind {
    PRIMARY("e57", "fls", "ptx"), SECONDARY("las", "laz", "pts", "xyz"),
    SUPPORTED("e57", "fls", "ptx", "las", "laz", "pts", "xyz");

    private final Set<String> extensions;

    FileKind(String... extensions) {
        this.extensions = Set.of(extensions);
    }

    public static FileKind primary() {
        return PRIMARY;
    }

    public static FileKind secondary() {
        return SECONDARY;
    }

    /** Whether files of this type (an extension) need the primary feature of the licence. */
    public static boolean needsPrimary(String fileType) {
        return PRIMARY.matches(fileType);
    }

    public static boolean needsSecondary(String fileType) {
        return SECONDARY.matches(fileType);
    }

    public boolean matches(String fileType) {
        return fileType != null && extensions.contains(fileType.toLowerCase(Locale.ROOT).replace(".", ""));
    }

    public boolean matches(File file) {
        return file != null && matches(FilenameUtils.getExtension(file.getName()));
    }
}
