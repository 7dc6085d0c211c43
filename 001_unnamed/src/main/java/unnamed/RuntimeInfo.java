package unnamed;

import torlatro.Base_Writer;

/**
 * A file format the CAD library writes models in: each format makes its library writer, set up with its parameters.
 * Also the run-wide marks that the loaders check as they go; none is set.
 */
public abstract class RuntimeInfo {

    /**
     * Nothing here assigns it.
     */
    private static int[] flags;

    public static int[] getFlags() {
        // Returns null while no flags are set, so callers test before reading an entry.
        return flags;
    }

    /** The library writer of this format, set up with its parameters. */
    protected abstract Base_Writer createWriter() throws InstantiationException, IllegalAccessException;
}
