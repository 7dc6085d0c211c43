/*
 * Checks the AppContext5 singleton: which element set is current, which is the root, and lookup of
 * registered parts by class.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AppContext5Test {

	/**
	 * Minimal set with a name and no transform.
	 */
	private static final class NamedSet implements ElementSet {
		private final String name;

		NamedSet(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return this.name;
		}

		@Override
		public geometry.Matrix4 getTransform(boolean inverse) {
			return null;
		}
	}

	@AfterEach
	void drop() {
		// Clears the shared instance after each test so sets and parts do not leak into the next.
		AppContext5.reset();
	}

	@Test
	void theFirstSetIsTheRootAndTakesOverWhenTheOneWorkedOnGoes() {
		AppContext5 ctx = AppContext5.getInstance();
		ElementSet root = new NamedSet("root");
		ElementSet part = new NamedSet("part");
		ctx.addElementSet(root);
		// setElementSet adds part as a second set and makes it current, while root stays the
		// first.
		ctx.setElementSet(part);
		assertSame(part, ctx.getElementSet());
		assertSame(root, ctx.root());
		assertEquals(2, ctx.getElementSets().size());
		ctx.removeElementSet(part);
		// Removing the current set falls back to the root.
		assertSame(root, ctx.getElementSet());
		assertNull(ctx.getActiveContext());
	}

	@Test
	void partsAreFoundByTheirClass() {
		AppContext5 ctx = AppContext5.getInstance();
		ctx.register(String.class, "x");
		assertEquals("x", ctx.get(String.class));
		assertNull(ctx.get(Integer.class));
	}
}
