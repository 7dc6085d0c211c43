/*
 * Checks how the property map parses key=value text, converts stored values through typed getters
 * that fall back to a default, and keeps registered items findable but out of its entry list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PropertyMap2Test {

	@Test
	void typedGettersReadTextAndOtherNumbersAndFallBack() {
		PropertyMap2 map = new PropertyMap2();
		// Entries are split at the newline and at each semicolon, and spaces around keys and
		// values are expected to be trimmed, so "scale = 2.5" reads as 2.5.
		map.parse("width=12\nscale = 2.5; shown=true;bad=x");
		assertEquals(12, map.getInt("width", 0));
		assertEquals(2.5, map.getDouble("scale", 0.0));
		assertTrue(map.getBoolean("shown", false));
		// The text x is no number, so the fallback 7 comes back, just as 3 does for an absent key.
		assertEquals(7, map.getInt("bad", 7));
		assertEquals(3, map.getInt("missing", 3));
		map.put("count", 4.0);
		// A stored Double 4.0 reads back as int 4, so getInt converts numbers as well as text.
		assertEquals(4, map.getInt("count", 0));
		assertEquals(10.0, map.getOrDefault("none", 10.0));
		assertEquals(2.5, map.getOrDefault("scale", 1.0));
		// Parsed values stay text: width comes back as the string "12", and the default is used
		// only for absent keys.
		assertEquals("12", map.getOrDefault("width", "?"));
	}

	@Test
	void registeredItemsAreFoundButNotListed() {
		PropertyMap2 map = new PropertyMap2();
		map.put(1, 2);
		map.register("node", "amount", "group");
		assertEquals("amount", map.get("node"));
		assertEquals("group", map.getGroup("node"));
		// Only the entry added by put is listed; the registered node is still found by get,
		// getGroup and containsKey.
		assertEquals(1, map.entries().size());
		assertTrue(map.containsKey("node"));
		// clear also drops the registration and its group.
		map.clear();
		assertFalse(map.hasKey("node"));
		assertNull(map.getGroup("node"));
	}
}
