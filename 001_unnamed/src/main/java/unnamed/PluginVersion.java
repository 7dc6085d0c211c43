package unnamed;

import java.util.Arrays;
import java.util.stream.Collectors;

/** The version of a plug-in or of the format it reads: its numbers, most significant first. */
public final class PluginVersion {

	private final int[] parts;

	public PluginVersion(int... parts) {
		// Cloned so the caller's array cannot change the version later.
		this.parts = parts.clone();
	}

	@Override
	public boolean equals(Object o) {
		// Length counts: 1.0 and 1.0.0 are not equal. toString joins the parts with dots, as in
		// 1.2.3.
		return o instanceof PluginVersion && Arrays.equals(parts, ((PluginVersion) o).parts);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(parts);
	}

	@Override
	public String toString() {
		return Arrays.stream(parts).mapToObj(String::valueOf).collect(Collectors.joining("."));
	}
}
