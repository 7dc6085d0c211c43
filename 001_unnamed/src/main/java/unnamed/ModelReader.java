package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

/** Reads the numbers, flags and texts of a stored model, in the order they were written. */
public class ModelReader extends DataInputStream {

	/**
	 * Values are read big-endian, in the layout DataOutputStream writes them.
	 */
	public ModelReader(InputStream in) {
		super(in);
	}
}
