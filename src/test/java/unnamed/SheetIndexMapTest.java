/*
 * Checks that column headers are matched after a leading byte order mark and surrounding spaces
 * are removed, and that a row name keeps the first index given to it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SheetIndexMapTest {

	@Test
	void aColumnIsFoundWhateverMarkOrSpacesItsHeaderCarried() {
		SheetIndexMap map = new SheetIndexMap();
		map.putColumn("\uFEFFName ", 0);
		map.putColumn("  Height", 3);
		assertEquals(0, map.findColumnIndex("Name"));
		assertEquals(3, map.findColumnIndex("Height  "));
		assertEquals(-1, map.findColumnIndex("Width"));
		assertEquals(2, map.countColumns());
	}

	@Test
	void aRowKeepsItsFirstIndex() {
		SheetIndexMap map = new SheetIndexMap();
		map.putRow("total", 4);
		// " total " trims to "total", so index 9 is ignored; the null name is not stored, leaving
		// a single row.
		map.putRow(" total ", 9);
		map.putRow(null, 1);
		assertEquals(4, map.getRowsByName().get("total"));
		assertEquals(1, map.getRowsByName().size());
	}
}
