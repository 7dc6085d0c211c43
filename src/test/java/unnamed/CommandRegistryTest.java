/*
 * Checks CommandRegistry's reflective access: lookup follows a dotted path of getters, and an
 * instance finds a method by name that accepts the given arguments and calls it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommandRegistryTest {

	public static class Owner {
		public String getName() {
			return "lead";
		}
	}

	public static class Item {
		private final List<String> added = new ArrayList<>();

		public Owner getOwner() {
			return new Owner();
		}

		public boolean isDone() {
			return true;
		}

		public int add(String text, int times) {
			for (int i = 0; i < times; i++) {
				added.add(text);
			}
			return added.size();
		}
	}

	@Test
	void lookupFollowsGettersAlongThePath() {
		Item item = new Item();
		// "owner.name" calls getOwner then getName; "done" resolves to the boolean getter isDone.
		assertEquals("lead", CommandRegistry.lookup("owner.name", item));
		assertEquals(Boolean.TRUE, CommandRegistry.lookup("done", item));
		// A path part with no getter gives null rather than an error.
		assertNull(CommandRegistry.lookup("owner.missing", item));
	}

	@Test
	void exportLineEvaluatesItsOwnProperties() {
		ExportLine line = new ExportLine("C1", "width", "3", null);
		assertEquals("C1", line.evaluate("code"));
		// An unknown property evaluates to an empty string.
		assertEquals("", line.evaluateString("nothing"));
	}

	@Test
	void findsAndCallsTheMethodThatTakesTheArguments() {
		Item item = new Item();
		CommandRegistry command = new CommandRegistry("add", item);
		// ("x", 2) matches add(String, int), and after find value() is the list size 2; invoke
		// then adds one more, giving 3.
		assertNotNull(command.find(item, "x", 2));
		assertEquals(2, command.value());
		assertEquals(3, command.invoke("y", 1));
		// A single argument cannot match add's two parameters, so find gives null, and again on a
		// second try.
		assertNull(command.find(item, "x"));
		assertNull(command.find(item, "x"));
	}
}
