/*
 * Checks that an area of 2.25 in the PIVOT unit, converted to square metres and formatted with one
 * decimal in the root locale, reads "2.3 m²".
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class AreaUnitTest {

    @Test
    void anAreaInTheModelsUnitIsShownInSquareMetres() {
        Quantity<AreaUnit> area = new Quantity<>(AreaUnit.PIVOT, 2.25);
        assertEquals("2.3 m\u00b2", area.to(AreaUnit.METRE2).format(1, Locale.ROOT));
    }
}
