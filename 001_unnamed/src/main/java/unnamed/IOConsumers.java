package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/** Lets a consumer that throws IOException run where a plain Consumer is wanted (stream.forEach). */
final class IOConsumers {
	private IOConsumers() {
	}

	/** The consumer rethrows an IOException as an UncheckedIOException. */
	static <T> Consumer<T> toConsumer(IOConsumer<T> consumer) {
		// Other runtime exceptions pass through unchanged.
		return consumer.asConsumer();
	}
}
