/*
 * Checks that AssetType.sizeOf returns the smallest sized type that holds a width and height,
 * returns ORIGINAL once a side passes the largest, as 5000 does, and that ORIGINAL is not valid.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class AssetTypeTest {

    @Test
    void theSmallestSizedTypeHoldingTheImageIsChosenAndTheOriginalBeyondTheLargest() {
        assertEquals(AssetType.TYPE_U, AssetType.sizeOf(20, 30));
        assertEquals(AssetType.TYPE_P, AssetType.sizeOf(200, 100));
        assertEquals(AssetType.TYPE_H, AssetType.sizeOf(4000, 10));
        assertEquals(AssetType.ORIGINAL, AssetType.sizeOf(5000, 10));
        assertFalse(AssetType.ORIGINAL.isValid());
    }
}
