/*
 * Wraps a Number supplier with a priority; get passes each call straight to the wrapped supplier
 * without caching its result.
 */
package unnamed;

import java.util.function.Supplier;

public class CachedNumberSupplier implements Supplier<Number> {

	private final Supplier<Number> baseSupplier;
	long lastValue = 0;
	int remainingUses = 0;
	protected int priority;
	CachedNumberSupplier(Supplier<Number> baseSupplier, int priority) {
		this.baseSupplier = baseSupplier;
		this.priority = priority;
	}

	@Override
	public Number get() {

		return this.baseSupplier.get();
		
	}

}
