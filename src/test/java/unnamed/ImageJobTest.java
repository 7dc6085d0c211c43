package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** ImageBatchProcessor's tiles: each is named after the size of the series that holds it. */
class ImageJobTest {

    @Test
    void aTileIsNamedAfterItsSizeAndAVariantWithoutSizeIsRefused() {
        // a 4096 variant at half its size, as the batch hands the halvings on
        ImageJob half = new ImageJob(null, null, AssetType.TYPE_H.relativeTo(0.5f, 0.5f), null);
        // TYPE_H halved is TYPE_O, so the name carries the halved size 2048.
        assertEquals("type_o_2048", half.buildFileName());

        // PRIMARY has no size to name a tile after, so it is refused.
        assertThrows(IllegalArgumentException.class, () -> new ImageJob(null, null, AssetType.PRIMARY, null));
    }
}
