/*
 * Parses a resource header from a ByteBuffer in the constructor. It reads three ints, a set of
 * section sizes, then an optional signature, path strings and an encrypted-extras block, each
 * present or absent by flags and version. Every field is read from the buffer's current position,
 * so the read order must match the stored layout. resolvePath then joins root and relative paths
 * for encrypted headers, or uses the base path otherwise.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ResourceHeader {
	private int formatId;
	private int version;
	private boolean compressed;
	private boolean encrypted;
	private Digest signature;
	private String basePath;
	private String relativePath;
	private String rootPath;
	private String overridePath;
	final BufferReader reader;
	private static final String[] stringTable;

	// Decodes the string table.
	static {
		String[] decoded = new String[3];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = 'F';
		int offset = -1;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			do {
				int key;
				switch (index % 7) {
				case 0:
					key = 73;
					break;
				case 1:
					key = 61;
					break;
				case 2:
					key = 120;
					break;
				case 3:
					key = 105;
					break;
				case 4:
					key = 95;
					break;
				case 5:
					key = 106;
					break;
				default:
					key = 81;
				}
				chars[index] = (char) (chars[index] ^ (58 ^ key));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
			} else {
				stringTable = decoded;
				break;
			}
		}
	}

	public ResourceHeader(BufferReader reader, ByteBuffer buffer) {
		this.reader = reader;
		this.formatId = buffer.getInt();
		this.version = buffer.getInt();
		// Bit 0 of flags marks compressed and bit 1 marks encrypted; other bits are ignored.
		int flags = buffer.getInt();
		this.compressed = (flags & 1) == 1;
		this.encrypted = (flags & 2) == 2;

		int[] sizes = new int[6];
		sizes[0] = buffer.getInt();
		sizes[1] = buffer.getInt();
		sizes[2] = buffer.getInt();
		sizes[3] = buffer.getInt();
		// Version 36 and later carry additional fields.
		sizes[4] = this.compressed && this.version >= 36 ? buffer.getInt() : -1;
		sizes[5] = this.version >= 36 ? buffer.getInt() : -1;

		// Headers whose flags contradict their sizes are rejected before any string is read. For
		// an uncompressed header sizes[4] is the -1 placeholder, so this compares
		// sizes[0]+sizes[1]-1 with zero.
		if (!this.compressed && sizes[0] + sizes[1] + sizes[4] > 0) {
			throw new IllegalStateException(stringTable[1]);
		}
		if (!this.encrypted && sizes[2] > 0) {
			throw new IllegalStateException(stringTable[0]);
		}

		// The signature is read before the base path, and both only for compressed headers.
		if (this.compressed) {
			this.signature = new Digest(reader, buffer);
			this.basePath = BufferReader.readString(buffer, false);
		}
		if (this.encrypted) {
			this.readExtra(buffer);
		}
		this.relativePath = BufferReader.readString(buffer, false);
		// From version 36 on, a second string read with the true flag replaces the basePath and
		// relativePath read above.
		if (this.compressed && this.version >= 36) {
			this.basePath = BufferReader.readString(buffer, true);
		}
		if (this.version >= 36) {
			this.relativePath = BufferReader.readString(buffer, true);
		}
	}

	/**
	 * The override path wins over the root path. For example, root /data with relative a/../b
	 * resolves to /data/b. Otherwise this falls back to getBasePath, which is null when no base
	 * path was read.
	 */
	public Path resolvePath() {
		if (this.encrypted) {
			String root = this.overridePath != null ? this.overridePath : this.rootPath;
			if (root != null && this.relativePath != null) {
				return Paths.get(root, this.relativePath).toAbsolutePath().normalize();
			}
		}
		return this.getBasePath();
	}

	public Path getBasePath() {
		return this.basePath != null ? Paths.get(this.basePath).toAbsolutePath().normalize() : null;
	}

	/**
	 * Reads an ignored int, then a flags int (bit 0 means override path present, bit 1 means mode
	 * present), a version, a skip count and a mode code, plus two more ints when the version
	 * exceeds 20. The mode code is always consumed so later reads stay aligned.
	 */
	private void readExtra(ByteBuffer buffer) {
		buffer.position();
		buffer.getInt();
		int flags = buffer.getInt();
		boolean hasOverride = (flags & 1) == 1;
		boolean hasMode = (flags & 2) == 2;
		int extraVersion = buffer.getInt();
		int skip = buffer.getInt();
		if (!hasOverride && skip > 0) {
			throw new IllegalStateException(stringTable[2]);
		}

		int modeCode = buffer.getInt();
		ValueMode mode = hasMode ? ValueMode.fromCode(modeCode) : ValueMode.IGNORE;

		int extendedRoot = extraVersion > 20 ? buffer.getInt() : -1;
		int extendedOverride = extraVersion > 20 ? buffer.getInt() : -1;
		buffer.position();

		this.rootPath = BufferReader.readString(buffer, false);
		if (hasOverride) {
			this.overridePath = BufferReader.readString(buffer, false);
		}
		// Each extended int acts as a presence marker. Any value other than -1 makes a second
		// string replace the first.
		if (extendedRoot != -1) {
			this.rootPath = BufferReader.readString(buffer, true);
		}
		if (extendedOverride != -1) {
			this.overridePath = BufferReader.readString(buffer, true);
		}
	}
}
