/*
 * Checks that BufferReader.readString reads an int length, then that many UTF-8 bytes, or with
 * true that many two-byte chars, and returns an empty string for length 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class BufferReaderTest {

    @Test
    void stringsAreReadAfterTheirLengthAsBytesOrChars() {
        // é takes two bytes in UTF-8, so the length written is 6, the byte count, not the 5
        // characters.
        byte[] text = "héllo".getBytes(StandardCharsets.UTF_8);
        ByteBuffer b = ByteBuffer.allocate(64);
        b.putInt(text.length).put(text).putInt(2).putChar('o').putChar('k').putInt(0).flip();
        assertEquals("héllo", BufferReader.readString(b, false));
        assertEquals("ok", BufferReader.readString(b, true));
        assertEquals("", BufferReader.readString(b, false));
    }
}
