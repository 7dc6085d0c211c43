package unnamed;

/** A form of file name that a reader plug-in takes: the name forms of the CAD formats are in {@link NameResolvers}. */
public interface NameResolver {
}
