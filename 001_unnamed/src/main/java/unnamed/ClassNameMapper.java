package unnamed;

import java.util.Map;

/** The modes a scale or camera is set up in, and the names under which plug-in classes are now found. */
public enum ClassNameMapper {
    FREE, IMPORT, EXPORT, FISHEYE;

    /** Classes that plug-ins name under an older name: old name to current name. */
    private static final Map<String, String> RENAMED = Map.of();

    public static String mapClassName(String name) {
        // An unknown name comes back unchanged; with the map empty, every name does.
        return RENAMED.getOrDefault(name, name);
    }
}
