/*
 * Uses an in-memory loader that counts opened and closed streams to check the fetchers built from
 * it. A decoding fetcher over a cacheable loader opens a model once and hands back the same
 * future, while a plain stream fetcher opens the model anew each time. Key mapping and a missing
 * model are checked too.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ModelLoaderTest {

	/** Models held in memory by name; counts how often a stream is opened. */
	static final class MemoryLoader implements ModelLoader<String> {
		final Map<String, String> models = Map.of("cube", "8 corners");
		final boolean cacheable;
		/**
		 * opened and closed let the tests see how many streams each fetcher opens and which ones
		 * it closes itself.
		 */
		final AtomicInteger opened = new AtomicInteger();
		final AtomicInteger closed = new AtomicInteger();

		MemoryLoader(boolean cacheable) {
			this.cacheable = cacheable;
		}

		public boolean isCacheable() {
			return cacheable;
		}

		public boolean handles(String model) {
			return models.containsKey(model);
		}

		/**
		 * An unknown name throws at once rather than returning a failed future.
		 */
		public CompletableFuture<InputStream> openStream(String model) throws ModelNotFoundException {
			if (!handles(model))
				throw new ModelNotFoundException(model, this, model);
			opened.incrementAndGet();
			return CompletableFuture.completedFuture(new ByteArrayInputStream(models.get(model).getBytes(StandardCharsets.UTF_8)) {
				@Override
				public void close() {
					closed.incrementAndGet();
				}
			});
		}

		public Class<String> getModelClass() {
			return String.class;
		}

		public String getCacheKey(String model) {
			return "memory:" + model;
		}
	}

	private static String text(InputStream in) throws java.io.IOException {
		return new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void decodesModelsAndCachesThemOnlyForCacheableLoaders() throws Exception {
		MemoryLoader cached = new MemoryLoader(true);
		ModelFetcher<String, String> fetcher = cached.buildWithFunction(in -> {
			try {
				return text(in);
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}, CacheStrategy.DEFAULT, String.class);
		assertEquals("8 corners", fetcher.fetch("cube").get());
		// With a cacheable loader and the default strategy, repeat fetches give the same future,
		// so the stream is opened only once and is closed after decoding.
		assertSame(fetcher.fetch("cube"), fetcher.fetch("cube"));
		assertEquals(1, cached.opened.get());
		assertEquals(1, cached.closed.get());

		MemoryLoader direct = new MemoryLoader(false);
		ModelFetcher<String, InputStream> streams = direct.buildDefault();
		assertEquals("8 corners", text(streams.fetch("cube").get()));
		// Without caching, each fetch opens a new stream. The raw streams handed out are left for
		// the caller to close, so nothing is closed here.
		streams.fetch("cube");
		assertEquals(2, direct.opened.get());
		assertEquals(0, direct.closed.get());
	}

	@Test
	void mappedKeysReachTheWrappedLoaderAndMissingModelsFail() {
		// 6 maps to cube, which the wrapped loader holds. 4 maps to sphere, which it does not
		// hold, so the fetch's future fails with ModelNotFoundException as its cause.
		ModelLoader<Integer> byNumber = new MemoryLoader(false).mapKeys(n -> n == 6 ? "cube" : "sphere", Integer.class);
		assertTrue(byNumber.handles(6));
		assertEquals("memory:cube", byNumber.getCacheKey(6));
		ExecutionException missing = assertThrows(ExecutionException.class,
				() -> byNumber.buildDefault().fetch(4).get());
		assertTrue(missing.getCause() instanceof ModelNotFoundException);
	}
}
