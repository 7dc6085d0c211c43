package unnamed;

/** Properties of an assembly. */
public enum AssemblyKind implements AssemblyProperty {
    /**
     * The enum's name() serves the interface; the type defaults to UNKNOWN and the label to the
     * name.
     */
    LIST_ASSEMBLY, SHARE, PROPAGATE
}
