package unnamed;

import java.nio.ByteOrder;
import java.util.Locale;

import geometry.Matrix4;

/**
 * An E57 scan archive ({@link #open}: its scans as {@link SymbolLayer}s), and what its readers share: the byte order
 * of the binary blocks ({@link BlockArchive}), the default flags the players are made with, and the reading of the
 * numbers in the archive's XML (text values named for the error message).
 */
public class ArchiveUtil {

	/** The byte order of the headers and blocks of an archive. */
	public static final ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;

	/** The flags a player of an archive is made with when none are given. */
	public static final int defaultFlags = 0;

	/** The archive file that an index describes: its image and symbol records read their data from it. */
	public final java.io.File file;
	/** What the archive's header tells. */
	public final Info info;

	/** The scans (E57 {@code data3D}) of the archive, in the order the file lists them. */
	private final java.util.List<SymbolLayer> layers = new java.util.ArrayList<>();

	public ArchiveUtil(java.io.File file, Info info) {
		this.file = file;
		this.info = info;
	}

	/**
	 * Reads an E57 file (ASTM E2807): its header, its XML section and one {@link SymbolLayer} for each scan it
	 * holds. Nothing shows what calibrate changes in the reading; the layers are read the same either way.
	 *
	 * @throws java.io.UncheckedIOException where the file can't be read or is no E57 file
	 */
	public static ArchiveUtil open(java.io.File file, boolean calibrate) {
		// The file is closed whether reading succeeds or fails.
		try (java.io.RandomAccessFile in = new java.io.RandomAccessFile(file, "r")) {
			// The E57 header is 48 bytes: signature at 0, XML offset at 24, XML length at 32, page
			// size at 40.
			java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(new byte[48]).order(byteOrder);
			in.readFully(header.array());
			if (!new String(header.array(), 0, 8, java.nio.charset.StandardCharsets.US_ASCII).equals("ASTM-E57"))
				throw new java.io.IOException(file + ": not an E57 file");
			// The XML offset is physical and its length is logical, so readLogical leaves the page
			// checksums out.
			long xmlOffset = header.getLong(24), xmlLength = header.getLong(32);
			int pageSize = (int) header.getLong(40);
			// The page size is kept as the archive's stream alignment.
			ArchiveUtil archive = new ArchiveUtil(file, new Info(pageSize));
			javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			// A document with a DOCTYPE declaration is refused, so no DTD or external entity is
			// loaded; such a file fails as a SAXException.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			org.w3c.dom.Element root = factory.newDocumentBuilder()
					.parse(new java.io.ByteArrayInputStream(readLogical(in, xmlOffset, xmlLength, pageSize)))
					.getDocumentElement();
			// Without data3D the archive has no layers.
			org.w3c.dom.Element data3D = child(root, "data3D");
			int index = 0;
			for (org.w3c.dom.Node n = data3D == null ? null : data3D.getFirstChild(); n != null; n = n.getNextSibling()) {
				// Only element children count: whitespace between them is skipped, so the paths
				// run /data3D/0, /data3D/1 and on.
				if (n instanceof org.w3c.dom.Element scan) {
					org.w3c.dom.Element name = child(scan, "name");
					// A scan with no name gets ""; a scan with no points element passes null on.
					archive.layers.add(new SymbolLayer(archive, child(scan, "points"), scan,
							name == null ? "" : name.getTextContent(), "/data3D/" + index++));
				}
			}
			return archive;
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		} catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
			// XML errors are reported with the file name, so every failure reaches the caller as
			// UncheckedIOException.
			throw new java.io.UncheckedIOException(new java.io.IOException(file + ": " + e.getMessage(), e));
		}
	}

	public java.util.List<SymbolLayer> getLayers() {
		return layers;
	}

	/** The first child element of the given name, or null. */
	static org.w3c.dom.Element child(org.w3c.dom.Element parent, String name) {
		// Only direct children are searched, not deeper descendants.
		for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof org.w3c.dom.Element e && e.getTagName().equals(name))
				return e;
		}
		return null;
	}

	/** Reads length bytes of data from a physical offset: every page ends in a 4-byte checksum, left out here. */
	private static byte[] readLogical(java.io.RandomAccessFile in, long offset, long length, int pageSize)
			throws java.io.IOException {
		// The length is narrowed to int.
		byte[] data = new byte[(int) length];
		int done = 0;
		while (done < data.length) {
			// With page size 1024 and offset 1000, pageEnd is 1020: 20 bytes are read, then
			// reading goes on at 1024.
			long pageEnd = (offset / pageSize + 1) * pageSize - 4;
			int n = (int) Math.min(data.length - done, pageEnd - offset);
			in.seek(offset);
			in.readFully(data, done, n);
			done += n;
			// Skips the 4 checksum bytes to the start of the next page.
			offset = pageEnd + 4;
		}
		return data;
	}

	/** The archive's data from its start. */
	public java.io.InputStream openStream() throws java.io.IOException {
		// Each call opens a new stream, which the caller has to close.
		return new java.io.FileInputStream(file);
	}

	/** The header of an archive: the alignment of its data streams. */
	public static final class Info {
		public final int streamAlignment;

		public Info(int streamAlignment) {
			this.streamAlignment = streamAlignment;
		}
	}

	public static int getFlag() {
		// Always the default flags, 0.
		return defaultFlags;
	}

	/**
	 * Reads a decimal number of the archive index.
	 *
	 * @param text     the text of the value
	 * @param what     what the value is, for the error message
	 * @param hexAllowed whether a value written as {@code 0x…} is read as a hexadecimal integer
	 * @throws NumberFormatException where the text is no number
	 */
	public static float parseFloat(String text, String what, boolean hexAllowed) {
		return (float) parseDouble(text, what, hexAllowed);
	}

	/** As {@link #parseFloat(String, String, boolean)}, with the double precision. */
	public static double parseDouble(String text, String what, boolean hexAllowed) {
		String value = checked(text, what);
		try {
			if (hexAllowed && isHex(value)) {
				// A hex value is a whole number: "0x1F" gives 31.0; "0x" alone is not a number.
				return Long.parseLong(value.substring(2), 16);
			}
			// Double.parseDouble also accepts "NaN", "Infinity", exponents and a trailing d or f.
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			// The message quotes the text as given, before trimming.
			throw notANumber(text, what);
		}
	}

	/**
	 * Reads the offset of a block in the archive: a whole number of bytes, not negative.
	 *
	 * @throws NumberFormatException where the text is no such number
	 */
	public static long parseOffset(String text, String what, boolean hexAllowed) {
		String value = checked(text, what);
		long offset;
		try {
			offset = hexAllowed && isHex(value) ? Long.parseLong(value.substring(2), 16) : Long.parseLong(value);
		} catch (NumberFormatException e) {
			throw notANumber(text, what);
		}
		// Zero is a valid offset.
		if (offset < 0) {
			throw new NumberFormatException(what + ": negative offset " + offset);
		}
		return offset;
	}

	/**
	 * The transform of a symbol placed in the plane: its x axis goes to ({@code vx1}, {@code vy1}) and its y axis
	 * to ({@code vx2}, {@code vy2}); z and the translation stay as they are.
	 */
	public static Matrix4 createMatrix(float vx1, float vy1, float vx2, float vy2) {
		Matrix4 m = new Matrix4();
		m.setIdentity();
		// E.g. (0, 1, -1, 0) takes x to y and y to -x: a quarter turn.
		m.m00 = vx1;
		m.m10 = vy1;
		m.m01 = vx2;
		m.m11 = vy2;
		return m;
	}

	private static String checked(String text, String what) {
		// Null or blank text fails as "no value" before any parsing.
		if (text == null || text.isBlank()) {
			throw new NumberFormatException(what + ": no value");
		}
		return text.trim();
	}

	private static boolean isHex(String value) {
		// The root locale makes "0X" match as well, whatever the default locale.
		return value.toLowerCase(Locale.ROOT).startsWith("0x");
	}

	private static NumberFormatException notANumber(String text, String what) {
		return new NumberFormatException(what + ": not a number: " + text);
	}

	/** Sets or clears the file's archive attribute, where its file system keeps one (DOS, Windows). */
	public static void archive(java.nio.file.Path file, boolean archived) throws java.io.IOException {
		java.nio.file.attribute.DosFileAttributeView view =
				java.nio.file.Files.getFileAttributeView(file, java.nio.file.attribute.DosFileAttributeView.class);
		// Where the file system keeps no DOS attributes, nothing is done and no error is raised.
		if (view != null)
			view.setArchive(archived);
	}
}
