package unnamed;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

/** Fetches each model once and hands out the same result for its cache key afterwards. */
class CachedFetcher<TKey, TData> extends DirectFetcher<TKey, TData> {
    private final Map<String, CompletableFuture<TData>> cache = new ConcurrentHashMap<>();

    CachedFetcher(CacheStrategy strategy, Class<TKey> modelType, Class<TData> dataType, ModelLoader<TKey> loader,
            StreamDecoder<TData> decoder) {
        super(strategy, modelType, dataType, loader, decoder);
    }

    @Override
    public CompletableFuture<TData> fetch(TKey model) {
        // The map is keyed by the loader's cache key, so models sharing a key share one fetch. The
        // future itself is stored, so a failed result is handed out again as well.
        return cache.computeIfAbsent(loader.getCacheKey(model), key -> super.fetch(model));
    }
}
