/*
 * Adapts a loader keyed by one type so it takes keys of another type. Each call converts the
 * incoming key with the conversion function and hands it to the wrapped loader, so the results of
 * handles, openStream and getCacheKey all come from that loader. Cacheability is passed through
 * unchanged. Only the reported model class comes from keyType.
 */
package unnamed;

import java.io.InputStream;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/** A loader for keys of another type, converted to the keys of the loader it wraps. */
class MappedLoader<TKeyNew, TKey> implements ModelLoader<TKeyNew> {
    private final Function<TKeyNew, TKey> conversion;
    private final Class<TKeyNew> keyType;
    private final ModelLoader<TKey> loader;

    MappedLoader(Function<TKeyNew, TKey> conversion, Class<TKeyNew> keyType, ModelLoader<TKey> loader) {
        this.conversion = conversion;
        this.keyType = keyType;
        this.loader = loader;
    }

    @Override
    public boolean isCacheable() {
        return loader.isCacheable();
    }

    @Override
    public boolean handles(TKeyNew model) {
        // The conversion runs again on each call, and its result is not kept between handles,
        // openStream and getCacheKey.
        return loader.handles(conversion.apply(model));
    }

    @Override
    public CompletableFuture<InputStream> openStream(TKeyNew model) throws ModelNotFoundException {
        return loader.openStream(conversion.apply(model));
    }

    @Override
    public Class<TKeyNew> getModelClass() {
        return keyType;
    }

    @Override
    public String getCacheKey(TKeyNew model) {
        return loader.getCacheKey(conversion.apply(model));
    }
}
