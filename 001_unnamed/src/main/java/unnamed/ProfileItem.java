package unnamed;

/** A saved settings profile: the data it holds, which {@link PanelFactory} lists when present. */
public class ProfileItem {
	private final Object data;

	public ProfileItem(Object data) {
		// Kept as given, null included.
		this.data = data;
	}

	public Object getData() {
		return data;
	}
}
