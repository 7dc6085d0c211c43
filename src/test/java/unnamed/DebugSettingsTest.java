/*
 * Checks which offset rows of a DebugSettings item report ActionResult.ENABLED for removal and
 * which report READ_ONLY, before and after the item is locked.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The offsets of an item, as the offsets dialog removes and saves them. */
class DebugSettingsTest {

    @Test
    void onlyNewRowsAndTheUsersOwnOffsetsMayBeRemovedAndNoneOfALockedItem() {
        DebugSettings item = new DebugSettings("item");
        item.addEntry(new Bounds4(ObjectKind.STRUCTURE, "base", 1, 0, 0, 0, false, "", true));
        item.addEntry(new Bounds4());

        // Two entries were added, so the offset index is 2; that index 2 is still reported as
        // removable, while -1 is not.
        assertEquals(2, item.getOffsetIndex());
        assertEquals(ActionResult.READ_ONLY, item.getRemoveResult(0));
        assertEquals(ActionResult.ENABLED, item.getRemoveResult(1));
        assertEquals(ActionResult.ENABLED, item.getRemoveResult(2));
        assertEquals(ActionResult.READ_ONLY, item.getRemoveResult(-1));

        // Once locked, row 1, removable before, turns READ_ONLY.
        item.setLocked(true, false);
        assertEquals(ActionResult.READ_ONLY, item.getRemoveResult(1));
    }
}
