package unnamed;

/** A store of project entries that a context creates projects with (the registry of recent projects). */
public interface EntryStore {
}
