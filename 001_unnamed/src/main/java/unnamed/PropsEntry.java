/*
 * Holds one entry's raw bytes and its kind. The text is built from the whole array using the
 * platform charset, and writing is handed to the kind.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PropsEntry {
    private final byte[] data;
    private final int length;
    private String text;
    final EntryKind kind;

    public EntryKind getKind() {
        return this.kind;
    }

    public PropsEntry(EntryKind kind, byte[] data, int length) {
        this.kind = kind;
        this.data = data;
        this.length = length;
        this.text = new String(this.data);
        // Environment-props entries are also parsed from the start of the data with
        // BufferReader.readString and printed to standard output.
        if (this.getKind() == EntryKind.ENVIRONMENT_PROPS){
            String s = BufferReader.readString(ByteBuffer.wrap(this.data), false);

            System.out.println(s);
        }
    }

    public byte[] getData() {
        return this.data;
    }

    public void writeTo(ByteBuffer buffer) {
        this.kind.write(buffer, this.data);
    }
}
