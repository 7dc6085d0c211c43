package unnamed;

/** Properties of an assembly. */
public enum AssemblyKind {
    LIST_ASSEMBLY, SHARE, PROPAGATE
}
