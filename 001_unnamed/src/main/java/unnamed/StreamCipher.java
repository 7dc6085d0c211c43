package unnamed;

import java.io.InputStream;

/**
 * The project's own stream wrapper for protected (encrypted) content. Its key and algorithm are not in this code
 * base, so no protected content is decrypted: decrypt always fails.
 */
public final class StreamCipher {

	private StreamCipher() {
	}

	/** The decrypting stream over in for the protected content of the named project: never available here. */
	public static InputStream decrypt(String identifier, InputStream in) throws StreamCipherException {
		// Throws for every input; the stream passed in is neither read nor closed.
		throw new StreamCipherException();
	}
}
