/*
 * Checks the natural order of weighted items: heavier items first, equal weights ordered by when
 * their datasets were created, and a weight above the given maximum clamped to that maximum.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class WeightedItemTest {

    @Test
    void itemsSortHeaviestFirstWithTiesInTheOrderTheirDataWasMadeAndWeightsClamped() {
        Dataset first = new Dataset();
        Dataset second = new Dataset();
        Dataset third = new Dataset();
        WeightedItem light = new WeightedItem(first, 0.2);
        WeightedItem tieLater = new WeightedItem(third, 0.7);
        WeightedItem tieEarlier = new WeightedItem(second, 0.7);
        // The weight 5.0 is capped at the maximum 2.0, which still makes it the heaviest item.
        WeightedItem tooHeavy = new WeightedItem(first, 5.0, 2.0);
        // The tied pair is listed with the later dataset first, so a stable sort alone would keep
        // that order; the expected order shows the comparison uses the datasets' creation order.
        List<WeightedItem> items = new ArrayList<>(List.of(light, tieLater, tieEarlier, tooHeavy));
        Collections.sort(items);
        assertSame(tooHeavy, items.get(0));
        assertSame(tieEarlier, items.get(1));
        assertSame(tieLater, items.get(2));
        assertSame(light, items.get(3));
        assertEquals(2.0, tooHeavy.weight);
    }
}
