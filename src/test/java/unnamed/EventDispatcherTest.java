/*
 * Checks the two channels of EventDispatcher: a change event reaches change listeners once on
 * dispatch and again on complete, with isCompleted telling the two apart, and a plain text reaches
 * message listeners.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventDispatcherTest {

	@Test
	void changesReachTheListenersWhenDispatchedAndWhenComplete() {
		EventDispatcher dispatcher = new EventDispatcher();
		List<String> seen = new ArrayList<>();
		dispatcher.addChangeListener(e -> seen.add(e.getKind() + (e.isCompleted() ? " done" : " open")));
		Object record = "a.txt";
		// The event keeps the given record as its source.
		ChangeEvent9 event = dispatcher.createEvent(ChangeType2.MODIFICATION, record);
		assertSame(record, event.getSource());
		dispatcher.dispatch(event);
		// Completing the same event notifies the listeners a second time, now with isCompleted
		// true.
		dispatcher.complete(event);
		assertEquals(List.of("MODIFICATION open", "MODIFICATION done"), seen);
	}

	@Test
	void statusTextsReachTheMessageListeners() {
		EventDispatcher dispatcher = new EventDispatcher();
		List<String> seen = new ArrayList<>();
		dispatcher.addMessageListener(seen::add);
		dispatcher.dispatch("report sent");
		assertEquals(List.of("report sent"), seen);
	}
}
