package resource;

/** What an item filter tests: an entry that a data set can be searched for. */
public interface FilterQuality {
}
