package unnamed;

/** A web address of a media list, shown by its name, or by the address when it has none. */
public class UrlItem extends SourcedItem {

	private final String name;

	public UrlItem(DesktopOpener source, String name) {
		super(source);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name == null || name.isBlank() ? getSource().getPath() : name;
	}
}
