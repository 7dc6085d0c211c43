package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Stream;

/** The model file types the program reads and writes, each with its file extensions; DEFAULT takes them all. */
public enum EngineType implements LoadedDocument {
    /**
     * DEFAULT has no extensions of its own; getOptions gathers those of all the other types for
     * it.
     */
    MSZ("msz"), MSZ2("msz2"), VSZ("vsz"), RVM("rvm", "pvm"), ATT("att"), DATAL("datal"), OBJ("obj"), DEFAULT;

    private final AppResources[] extensions;

    EngineType(String... extensions) {
        this.extensions = Arrays.stream(extensions).map(AppResources::new).toArray(AppResources[]::new);
    }

    /** Whether some type reads the file. */
    public static boolean isValid(File file) {
        return Stream.of(values()).anyMatch(t -> t.matches(file));
    }

    /** The extensions of the type; for DEFAULT those of every type. */
    public Element2[] getOptions() {
        if (this != DEFAULT) {
            // This returns a copy, so callers can't change the type's extensions.
            return extensions.clone();
        }
        return Stream.of(values()).flatMap(t -> Arrays.stream(t.extensions)).toArray(Element2[]::new);
    }

    @Override
    public boolean acceptsFile(File file) {
        return matches(file);
    }

    public boolean matches(File file) {
        return file != null && Stream.of(getOptions()).anyMatch(e -> e.accepts(file));
    }

    public boolean matches(Element2 type) {
        // The suffixes are compared without regard to case.
        return type != null && Stream.of(getOptions()).anyMatch(e -> e.getSuffix().equalsIgnoreCase(type.getSuffix()));
    }

    /** Whether files of this type can be picked (the type has extensions). */
    public boolean isActive() {
        // Every type as declared has at least one extension, and DEFAULT gathers them, so every
        // type is active.
        return getOptions().length > 0;
    }
}
