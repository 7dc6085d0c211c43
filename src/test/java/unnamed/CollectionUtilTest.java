/*
 * Checks CollectionUtil's helpers for bit flags, enum lookup, text conversion, value comparison,
 * number formatting, and a predicate that copies point coordinates into an array.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BiPredicate;

import org.jogamp.vecmath.Point3d;
import org.junit.jupiter.api.Test;

class CollectionUtilTest {

    enum Mode { ONE, TWO }

    @Test
    void flagsAreSetClearedAndTested() {
        int m = CollectionUtil.setFlag(0, 4, true);
        assertEquals(4, m);
        assertEquals(0, CollectionUtil.setFlag(m, 4, false));
        // Setting byte 3 in 0L gives 8 = 1 << 3, so the byte is a bit index; hasFlag(12, 8) is
        // false, so every bit of the mask must be set.
        long l = CollectionUtil.setFlag((byte) 3, true, 0L);
        assertTrue(CollectionUtil.hasFlag(8, l));
        assertFalse(CollectionUtil.hasFlag(12, l));
    }

    @Test
    void enumsAreFoundByNameOrFallBack() {
        // Lookup trims and ignores case, so " two " finds TWO; an unknown name gives null, and
        // parseEnum falls back to the default for null.
        assertEquals(Mode.TWO, CollectionUtil.findEnum(Mode.class, " two "));
        assertNull(CollectionUtil.findEnum(Mode.class, "three"));
        assertEquals(Mode.ONE, CollectionUtil.parseEnum(Mode.class, null, Mode.ONE));
    }

    @Test
    void convertParsesTextsAndFailsOnlyWhenStrict() {
        assertEquals(Integer.valueOf(12), CollectionUtil.convert(" 12 ", Integer.class, true));
        // A comma is read as the decimal sign, so "1,5" gives 1.5; a failed parse gives null
        // unless strict, in which case it throws.
        assertEquals(Double.valueOf(1.5), CollectionUtil.convert("1,5", Double.class, false));
        assertNull(CollectionUtil.convert("x", Integer.class, false));
        assertThrows(NumberFormatException.class, () -> CollectionUtil.convert("x", Integer.class, true));
    }

    @Test
    void numbersCompareByValueAndFormatWithTheirDecimals() {
        // 2 and 2.0 compare equal by value, though an Integer never equals a Double.
        assertTrue(CollectionUtil.compareValues(2, 2.0));
        assertFalse(CollectionUtil.compareValues("2", 3));
        assertEquals("1.50", CollectionUtil.format(1.5, 2));
        // format keeps both decimals asked for, "1.50", while formatNumber here drops the trailing
        // zero; round takes 0.333… to 0.33.
        assertEquals("1.5", CollectionUtil.formatNumber(1.5, 3, 0));
        assertEquals(0.33, CollectionUtil.round(1 / 3.0, 2));
    }

    @Test
    void thePredicateReadsPointsOfTheFirstItemsType() {
        // The predicate is chosen by the first element's type: for a Point3d it copies x, y, z
        // into the array and returns true, and for anything else false; a list of strings gets no
        // predicate, so null.
        BiPredicate<Object, double[]> p = CollectionUtil.getPredicate(List.of(new Point3d(1, 2, 3)));
        double[] c = new double[3];
        assertTrue(p.test(new Point3d(4, 5, 6), c));
        assertEquals(5, c[1]);
        assertFalse(p.test("no point", c));
        assertNull(CollectionUtil.getPredicate(List.of("text")));
    }
}
