package unnamed;

import Support.NotNull;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * A ThreadLocal wrapper that keeps track of every value it initializes.
 * 
 * @param <T>
 * The type of thread locals to keep.
 */
public class TrackedThreadLocal<T> {
	@NotNull protected final ThreadLocal<T> local;
	@NotNull protected final List<T> instances = new CopyOnWriteArrayList<T>();

	/**
	 * Creates a new thread local that uses the supplied supplier to initialize
	 * the thread local.
	 * 
	 * @param supplier
	 * The supplier to use when initializing the thread local.
	 */
	TrackedThreadLocal(final Supplier<? extends T> supplier) {
		final Supplier<? extends T> nonNullSupplier = Objects.requireNonNull(supplier);
		this.local = ThreadLocal.withInitial(() -> {
			final T object = nonNullSupplier.get();
			this.instances.add(object);
			return object;
		});
	}

	public T get() {
		return this.local.get();
	}

	/**
	 * @return All instances of the thread local that have been initialized.
	 */
	@NotNull public List<T> getInstances() {
		return this.instances;
	}
}
