package unnamed;

import java.nio.ByteBuffer;

/** The item id list of a shell link's target, as its header announces it: a size, then the ids' bytes. */
public class Digest {
	private final byte[] ids;

	public Digest(BufferReader reader, ByteBuffer buffer) {
		// The size is read as an unsigned 16-bit count from 0 to 65535: 0xFFFF gives 65535 bytes,
		// not -1.
		this.ids = new byte[Short.toUnsignedInt(buffer.getShort())];
		// Throws BufferUnderflowException when fewer bytes remain than the size announces.
		buffer.get(this.ids);
	}
}
