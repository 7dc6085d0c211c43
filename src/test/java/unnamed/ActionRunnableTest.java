/*
 * Checks that ActionRunnable.run calls its action once with an ACTION_PERFORMED event.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

import org.junit.jupiter.api.Test;

class ActionRunnableTest {

    @Test
    void runPerformsTheActionWithAnEventFromTheRunnable() {
        List<ActionEvent> events = new ArrayList<>();
        ActionRunnable runnable = new ActionRunnable(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                events.add(e);
            }
        });

        runnable.run();

        assertEquals(1, events.size());
        // The event's source is the runnable itself, not the action it wraps.
        assertSame(runnable, events.get(0).getSource());
        assertEquals(ActionEvent.ACTION_PERFORMED, events.get(0).getID());
    }
}
