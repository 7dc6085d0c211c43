/*
 * Parses a block header at a given offset in an archive file and keeps each block's bytes as its
 * own buffer. The constructor reads a six-byte header and checks its version and block count
 * against the source's format. It then reads one unsigned 16-bit length per block, reads the rest
 * of the header, and slices those bytes into per-block buffers at running offsets. Callers claim
 * each buffer once through takeEntry.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

class BlockArchive {

	public BlockArchive(ArchiveFile source, long offset) throws IOException {

		this.source = source;
		this.dataStart = offset;
		try (SeekableInputStream file = new SeekableInputStream(new FileInputStream(source.path), source.alignment)) {
			byte[] buf = new byte[6];
			file.seek(offset);
			file.read(buf);
			// The header holds, in ArchiveUtil.byteOrder, a version byte, one ignored byte, the
			// stored header size minus one, and the block count.
			var header = ByteBuffer.wrap(buf).order(ArchiveUtil.byteOrder);
			byte version0 = header.get();
			header.get();
			var header2 = header.asShortBuffer();
			headerSize = 1 + Short.toUnsignedInt(header2.get());
			dataEnd = ArchiveLayout.endOffset(offset, headerSize, source.alignment);
			dataLength = dataEnd - dataStart;
			short blockCount = header2.get();
			if (version0 != 0x01)
				throw new IOException(errorMessages[1]);
			if (blockCount != source.format.blockCount())
				throw new IOException(errorMessages[0]);
			entrySizes = new int[blockCount];
			entryBuffers = new ByteBuffer[blockCount];
			buf = new byte[2 * blockCount];

			// The bytes after the length table, up to headerSize, carry the block data; for
			// example, headerSize 20 with 3 blocks leaves 20 - 6 - 6 = 8 bytes.
			int padding = headerSize - 6 - 2 * blockCount;
			if (padding < 0)
				throw new IOException();
			
			var padding0 = new byte[padding];

			file.read(buf);
			file.read(padding0);
			
			var archive = ByteBuffer.wrap(buf).order(ArchiveUtil.byteOrder).asShortBuffer();
			int totaloffset = 0;
			for (int i = 0; i < blockCount; i++) {
				var blocklength = Short.toUnsignedInt(archive.get());
				entrySizes[i] = blocklength;
				// A block that runs past the data region is logged and its buffer stays null,
				// while entrySizes still records its length and totaloffset keeps advancing; for
				// example, with lengths 3, 4 and 5 in 8 bytes, the third block starts at 7 and
				// needs 12.
				try {
					entryBuffers[i] = ByteBuffer.wrap(padding0, totaloffset, blocklength).slice().order(ArchiveUtil.byteOrder);
				} catch (IndexOutOfBoundsException e) {
					Log.logger.debug(Log.format(e));
				}
				totaloffset += blocklength;
			}

		}

	}
	
	final long dataStart;
	final int headerSize;
	long dataEnd;
	final long dataLength;
	final int[] entrySizes;
	final ByteBuffer[] entryBuffers;
	final ArchiveFile source;
	/**
	 * Hands out the buffer and clears its slot, so a second call for the same index returns null;
	 * an index outside 0..blockCount-1 throws.
	 */
	public ByteBuffer takeEntry(int index) throws FileNotFoundException, IOException {
		var x = entryBuffers[index];
		entryBuffers[index] = null;
		return x;
	}
	private static final String[] errorMessages;
	// Decodes the encoded string table, one length-prefixed chunk at a time
	static {
		String[] decoded = new String[2];
		int count = 0;
		String encoded = "";
		int limit = encoded.length();
		char chunkLength = '\u001d';
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
			int size = chars.length;
			int key = 3;
			int state = size <= 1 ? 0 : 1;
			int index = 0;
			while (true) {
				if (state == 0) {
					chars[index] ^= (char) (key ^ switch (index % 7) {
					case 0 -> 60;

					case 1 -> 72;

					case 2 -> 50;

					case 3 -> 126;

					case 4 -> 121;

					case 5 -> 82;

					default -> 120;
					});
					index++;
					state = 1;
				} else {
					if (size <= index)
						break;
					state = 0;
				}
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos >= limit)
				break;
			chunkLength = encoded.charAt(pos);
		}
		errorMessages = decoded;
	}
}
