/*
 * Checks that a relay action and a run action each call the callback they were built with when
 * fired, and that the relay keeps the given text as its Swing action name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionEvent;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class RelayActionTest {

    @Test
    void relayAndRunActionsHandTheirEventToTheirHost() {
        AtomicInteger performed = new AtomicInteger();
        AtomicInteger ran = new AtomicInteger();
        RelayAction relay = new RelayAction(performed::incrementAndGet, "relay");
        RunAction run = new RunAction(ran::incrementAndGet, "run");

        // Each action is fired once with its own command, so each counter is expected to reach
        // exactly one.
        relay.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "relay"));
        run.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "run"));

        assertEquals(1, performed.get());
        assertEquals(1, ran.get());
        assertEquals("relay", relay.getValue(javax.swing.Action.NAME));
    }
}
