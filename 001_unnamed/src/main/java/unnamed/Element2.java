package unnamed;

import java.io.File;

/** A kind of file told by its name: tests files and gives names their suffix. */
public interface Element2 {

    /** The suffix with its dot, e.g. ".xml". */
    String getSuffix();

    /**
     * Whether the file is of this kind, judged by its name.
     */
    boolean accepts(File file);

    /** The name with this suffix; with replace, a suffix it has already gives way to this one. */
    String resolveName(String name, boolean replace);
}
