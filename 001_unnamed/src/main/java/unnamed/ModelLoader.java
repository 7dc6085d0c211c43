/*
 * Describes a source that opens an input stream asynchronously for a key and can tell whether it
 * handles that key. Default factories wrap the loader in a ModelFetcher. build picks CachedFetcher
 * when isCacheable is true and DirectFetcher otherwise, passing the key class, data type, loader
 * and a StreamDecoder. mapKeys wraps the loader in a MappedLoader that converts new-type keys into
 * this loader's keys.
 */
package unnamed;

import Support.NotNull;

import java.io.InputStream;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public interface ModelLoader<TKey> {
    boolean isCacheable();

    boolean handles(@NotNull TKey model);

    CompletableFuture<InputStream> openStream(@NotNull TKey model) throws ModelNotFoundException;

    Class<TKey> getModelClass();

    String getCacheKey(TKey model);

    default <TData> ModelFetcher<TKey, TData> buildWithDecoder(@NotNull StreamDecoder<TData> decoder, @NotNull CacheStrategy preferredCacheStrategy, @NotNull Class<TData> dataType) {
        return build(this, decoder, preferredCacheStrategy, dataType);
    }

    default <TData> ModelFetcher<TKey, TData> buildWithFunction(@NotNull Function<InputStream, TData> decoder, @NotNull CacheStrategy preferredCacheStrategy, @NotNull Class<TData> dataType) {
        // decoder::apply adapts the Function into a StreamDecoder; the Function itself cannot
        // throw IOException.
        return build(this, decoder::apply, preferredCacheStrategy, dataType);
    }

    default ModelFetcher<TKey, InputStream> buildDefault() {
        return buildStream(CacheStrategy.DEFAULT);
    }

    default ModelFetcher<TKey, InputStream> buildStream(CacheStrategy preferredCacheStrategy) {
        // The IDENTITY decoder passes the opened stream through unchanged, so the fetched data is
        // the raw stream.
        return build(this, StreamDecoder.IDENTITY, preferredCacheStrategy, InputStream.class);
    }

    static <TKey, TData> ModelFetcher<TKey, TData> build(@NotNull ModelLoader<TKey> loader, StreamDecoder<TData> decoder, @NotNull CacheStrategy preferredCacheStrategy, @NotNull Class<TData> dataType) {
        return loader.isCacheable() ? new CachedFetcher<>(preferredCacheStrategy, loader.getModelClass(), dataType, loader, decoder) : new DirectFetcher<>(preferredCacheStrategy, loader.getModelClass(), dataType, loader, decoder);
    }

    default <TKeyNew> ModelLoader<TKeyNew> mapKeys(Function<TKeyNew, TKey> conversion, Class<TKeyNew> newType) {
        return new MappedLoader<>(conversion, newType, this);
    }
}
