/*
 * Checks that SceneItem.matches holds only when both the state and the order equal the item's own,
 * and that a null state never matches.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SceneItemTest {

    @Test
    void anEntryMatchesItsOwnOrderInTheSameState() {
        // Only the last two arguments, state and order, matter to matches.
        SceneItem item = new SceneItem(null, null, null, null, null, null, InclusionState.INCLUDED, (short) 1);
        assertTrue(item.matches(InclusionState.INCLUDED, (short) 1));
        assertFalse(item.matches(InclusionState.INCLUDED, (short) 2));
        assertFalse(item.matches(null, (short) 1));
    }
}
