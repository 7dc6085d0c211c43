package unnamed;

/** Marks an option entry that lives only for the session: {@link ProjectArchive} does not save it. */
public interface TransientItem {
}
