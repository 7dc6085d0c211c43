package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

/**
 * The extra settings of a schedule item: for each axis of its move (x, y, z) and of its turn (rotX, rotY, rotZ) the
 * values a view's slider shows and edits. They are stored after the item's segments, axis by axis, each value's
 * fields in the order of {@link CheckBoxValues}.
 */
public class Extras {

	public final CheckBoxValues x = new CheckBoxValues();
	public final CheckBoxValues y = new CheckBoxValues();
	public final CheckBoxValues z = new CheckBoxValues();
	public final CheckBoxValues rotX = new CheckBoxValues();
	public final CheckBoxValues rotY = new CheckBoxValues();
	public final CheckBoxValues rotZ = new CheckBoxValues();

	/**
	 * This order (x, y, z, rotX, rotY, rotZ) is the stored order; changing it misreads existing
	 * files.
	 */
	private CheckBoxValues[] all() {
		return new CheckBoxValues[] { x, y, z, rotX, rotY, rotZ };
	}

	/**
	 * Must mirror write field for field; a mismatch shifts every later value in the stream.
	 */
	public void read(DataInputStream in, String version) {
		try {
			for (CheckBoxValues v : all()) {
				// Java evaluates arguments left to right, so the reads follow the written order:
				// name, selected, secondSelected, value1, value2, value3.
				v.set(in.readUTF(), in.readBoolean(), in.readBoolean(), in.readFloat(), in.readFloat(), in.readFloat());
				v.visible = in.readBoolean();
				v.enabled = in.readBoolean();
				v.min = in.readDouble();
				v.max = in.readDouble();
				v.tickSpacing = in.readDouble();
			}
		} catch (IOException e) {
			// Wrapped so callers need not declare IOException; a short stream surfaces here as an
			// unchecked exception.
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the six axes; they hold no references or paths to resolve. */
	public void write(DataOutputStream out, String version, boolean parseReferences, Path relTo) {
		try {
			for (CheckBoxValues v : all()) {
				// writeUTF throws for a null name, and for one over 65535 encoded bytes.
				out.writeUTF(v.name);
				out.writeBoolean(v.selected);
				out.writeBoolean(v.secondSelected);
				out.writeFloat(v.value1);
				out.writeFloat(v.value2);
				out.writeFloat(v.value3);
				out.writeBoolean(v.visible);
				out.writeBoolean(v.enabled);
				out.writeDouble(v.min);
				out.writeDouble(v.max);
				out.writeDouble(v.tickSpacing);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the axes as the legacy tree files hold them: the same fields. */
	public void writeLegacy(DataOutputStream out, String tag, boolean isMorphLibrary, Path relTo) {
		// Produces exactly the same bytes as write; the tag is passed on as the version.
		write(out, tag, false, relTo);
	}
}
