package unnamed;

/** A tab shown without a configured content: its title and its tool tip. */
public interface PlainTab {

	String getTitle();

	String getDescription();
}
