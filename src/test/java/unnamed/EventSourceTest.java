/*
 * Checks the handlers that EventSource keeps through the methods not overridden here. Handlers run
 * in the order they were added and only on their own source, and they stop after removeHandler or
 * removeAll.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventSourceTest {

    /**
     * Only the two listener methods are implemented, and they return no listeners, so the handler
     * behaviour tested belongs to EventSource itself.
     */
    private static EventSource source() {
        return new EventSource() {
            @Override
            public DisplayMode[] getListeners() {
                return new DisplayMode[0];
            }

            @Override
            public void register(DisplayMode listener, PropertyMap2 config) {
            }
        };
    }

    @Test
    void firedEventsReachTheHandlersInOrderUntilTheyAreRemoved() {
        EventSource source = source();
        EventSource other = source();
        List<String> calls = new ArrayList<>();
        EventHandler first = source.onEventRun(EventType2.ANYTHING, () -> calls.add("first"));
        source.onEventRun(EventType2.ANYTHING, () -> calls.add("second"));
        other.onEventRun(EventType2.ANYTHING, () -> calls.add("other"));

        source.fire(EventType2.ANYTHING);
        source.removeHandler(first);
        source.fire(EventType2.ANYTHING);
        source.removeAll();
        source.fire(EventType2.ANYTHING);

        // Trace: the first fire runs first and then second, after removeHandler only second runs,
        // and after removeAll nothing runs; the handler of other never runs because other is never
        // fired.
        assertEquals(List.of("first", "second", "second"), calls);
    }
}
