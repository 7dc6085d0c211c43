package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import geometry.Matrix4;

class ArchiveUtilTest {

	@Test
	void readsNumbersOfTheIndex() {
		assertEquals(2.5f, ArchiveUtil.parseFloat(" 2.5 ", "width", false));
		assertEquals(-0.25, ArchiveUtil.parseDouble("-0.25", "red", false));
		assertEquals(4096L, ArchiveUtil.parseOffset("0x1000", "offset", true));
		assertEquals(1000L, ArchiveUtil.parseOffset("1000", "offset", true));
	}

	@Test
	void namesTheValueThatIsNoNumber() {
		NumberFormatException e = assertThrows(NumberFormatException.class,
				() -> ArchiveUtil.parseFloat("wide", "symbol width", false));
		assertTrue(e.getMessage().contains("symbol width"));
		assertThrows(NumberFormatException.class, () -> ArchiveUtil.parseOffset("0x10", "offset", false));
		assertThrows(NumberFormatException.class, () -> ArchiveUtil.parseOffset("-3", "offset", false));
		assertThrows(NumberFormatException.class, () -> ArchiveUtil.parseDouble("", "height", false));
	}

	@Test
	void matrixMapsTheAxes() {
		Matrix4 m = ArchiveUtil.createMatrix(0f, 1f, -1f, 0f);
		org.jogamp.vecmath.Point3d p = new org.jogamp.vecmath.Point3d(2, 3, 5);
		m.transform(p);
		assertEquals(-3, p.x, 1e-12);
		assertEquals(2, p.y, 1e-12);
		assertEquals(5, p.z, 1e-12);
	}
}
