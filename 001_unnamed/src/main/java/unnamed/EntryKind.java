package unnamed;

import java.nio.ByteBuffer;

/**
 * The kinds of extra data block that follow a shell link's strings, each with its block signature; a block is written
 * as its size (header included), its signature and its data.
 */
public enum EntryKind {
    ENVIRONMENT_PROPS(0xA0000001);

    private final int signature;

    EntryKind(int signature) {
        this.signature = signature;
    }

    /**
     * The buffer needs room for data.length + 8 bytes. Its byte order decides how the two ints are
     * written.
     */
    public void write(ByteBuffer buffer, byte[] data) {
        // The size includes the 8 header bytes: 20 bytes of data give 28.
        buffer.putInt(data.length + 8);
        buffer.putInt(signature);
        buffer.put(data);
    }
}
