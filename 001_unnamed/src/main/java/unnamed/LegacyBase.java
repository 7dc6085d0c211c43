/*
 * Deprecated BuildFlags subclass that can answer bounds from a cached Bounds2 and exposes its
 * constructor as a factory function.
 */
package unnamed;

import java.util.function.Function;

@Deprecated
public class LegacyBase extends BuildFlags {

	private static final String[] strings;

	/**
	 * Casts getSettings() to CameraSettings; any other settings type causes a ClassCastException.
	 */
	private CameraSettings getCurrent() {
		return (CameraSettings) getSettings();
	}

	/**
	 * Protected so subclasses can fill it; resolveBounds uses it only when Bounds2.isValid accepts
	 * it.
	 */
	protected Bounds2 cached = null;

	@Override
	public Bounds2 resolveBounds(boolean allowUpdate) {
		// With allowUpdate false, or an invalid cache, the parent's getBounds is returned.
		if (allowUpdate && Bounds2.isValid(this.cached)) {
			return this.cached;
		}
		return super.getBounds();
	}

	public LegacyBase(Bounds2 initialBounds) {
		super(initialBounds);
	}

	@Override
	public void addEntry(BuildEntry entry) {
		super.addEntry(entry);
		this.entries.size();
	}

	private void reportError() {
		Log.logger.error(getName() + LegacyBase.strings[1] + this.entries.size() + LegacyBase.strings[0] + getBounds());
	}

	/**
	 * Lets callers build instances from a Bounds2 without naming this class.
	 */
	public static Function<Bounds2, BuildFlags> factory() {
		return LegacyBase::new;
	}

	// Entschlüsselt die Texte aus dem gepackten Block
	static {
		// Fills the two message texts with the same position-keyed XOR over length-prefixed
		// chunks, from a single block and fixed seed.
		String[] decoded = new String[2];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		int chunkLength = 7;
		int offset = -1;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int pos = 0;
			do {
				int key;
				switch (pos % 7) {
					case 0:
						key = 122;
						break;
					case 1:
						key = 113;
						break;
					case 2:
						key = 106;
						break;
					case 3:
						key = 127;
						break;
					case 4:
						key = 17;
						break;
					case 5:
						key = 54;
						break;
					default:
						key = 72;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ (124 ^ key));
				pos++;
			} while (pos < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
			} else {
				break;
			}
		}
		strings = decoded;
	}
}
