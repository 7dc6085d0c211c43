/*
 * Checks ArchiveUtil's index number parsers, its axis matrix and its opening of an E57 file. Each
 * parser takes a field label, which a failure message is expected to name. The E57 case builds a
 * whole file in memory, page by page, then opens it and reads the stream alignment back from the
 * header.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import geometry.Matrix4;

class ArchiveUtilTest {

	@Test
	void readsNumbersOfTheIndex() {
		assertEquals(2.5f, ArchiveUtil.parseFloat(" 2.5 ", "width", false));
		assertEquals(-0.25, ArchiveUtil.parseDouble("-0.25", "red", false));
		// "0x1000" is hexadecimal, 16^3 = 4096, and is accepted when the last argument is true;
		// "1000" without the prefix stays decimal.
		assertEquals(4096L, ArchiveUtil.parseOffset("0x1000", "offset", true));
		assertEquals(1000L, ArchiveUtil.parseOffset("1000", "offset", true));
	}

	@Test
	void namesTheValueThatIsNoNumber() {
		NumberFormatException e = assertThrows(NumberFormatException.class,
				() -> ArchiveUtil.parseFloat("wide", "symbol width", false));
		assertTrue(e.getMessage().contains("symbol width"));
		// With the last argument false, a hex prefix is rejected, and so is a negative offset.
		assertThrows(NumberFormatException.class, () -> ArchiveUtil.parseOffset("0x10", "offset", false));
		assertThrows(NumberFormatException.class, () -> ArchiveUtil.parseOffset("-3", "offset", false));
		assertThrows(NumberFormatException.class, () -> ArchiveUtil.parseDouble("", "height", false));
	}

	@Test
	void matrixMapsTheAxes() {
		// With these four values, (2, 3, 5) is expected at (-3, 2, 5): x and y swap with a sign
		// change on the new x, and z is unchanged.
		Matrix4 m = ArchiveUtil.createMatrix(0f, 1f, -1f, 0f);
		org.jogamp.vecmath.Point3d p = new org.jogamp.vecmath.Point3d(2, 3, 5);
		m.transform(p);
		assertEquals(-3, p.x, 1e-12);
		assertEquals(2, p.y, 1e-12);
		assertEquals(5, p.z, 1e-12);
	}

	/** The XML section crosses a page end; the page's checksum ('<<<<' here) is no part of it. */
	@Test
	void readsTheXmlOfAnE57FileAcrossPages(@TempDir Path dir) throws Exception {
		byte[] xml = ("<e57Root><data3D/><description>" + "x".repeat(1100) + "</description></e57Root>")
				.getBytes(StandardCharsets.US_ASCII);
		// In E57 header order: the signature, major and minor version, physical length, XML offset
		// 48 (right after this header), XML length, then the page size 1024, which
		// info.streamAlignment is expected to report.
		ByteBuffer header = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN);
		header.put("ASTM-E57".getBytes(StandardCharsets.US_ASCII)).putInt(1).putInt(0).putLong(0).putLong(48)
				.putLong(xml.length).putLong(1024);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(header.array());
		for (byte b : xml) {
			// Each 1024-byte page ends in 4 checksum bytes, so at offset 1020 of a page those
			// bytes go in before the next XML byte; the first break falls after 1020 - 48 = 972
			// XML bytes.
			if (out.size() % 1024 == 1020)
				out.write("<<<<".getBytes(StandardCharsets.US_ASCII));
			out.write(b);
		}
		File file = Files.write(dir.resolve("scan.e57"), out.toByteArray()).toFile();
		ArchiveUtil archive = ArchiveUtil.open(file, false);
		assertEquals(1024, archive.info.streamAlignment);
		// The data3D element is empty, so no layers are expected.
		assertTrue(archive.getLayers().isEmpty());
		// 64 zero bytes carry no signature, and opening them is expected to throw
		// UncheckedIOException.
		File other = Files.write(dir.resolve("other.e57"), new byte[64]).toFile();
		assertThrows(UncheckedIOException.class, () -> ArchiveUtil.open(other, false));
	}
}
