/*
 * Fetches a model's data asynchronously: the loader opens a stream for the key, and once that
 * completes the stream is decoded and cast to the data type. A missing model gives a failed future
 * rather than a thrown exception.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.concurrent.CompletableFuture;

/** Opens and decodes the model's stream on every fetch. */
class DirectFetcher<TKey, TData> implements ModelFetcher<TKey, TData> {
    final CacheStrategy strategy;
    final Class<TKey> modelType;
    final Class<TData> dataType;
    final ModelLoader<TKey> loader;
    final StreamDecoder<TData> decoder;

    DirectFetcher(CacheStrategy strategy, Class<TKey> modelType, Class<TData> dataType, ModelLoader<TKey> loader,
            StreamDecoder<TData> decoder) {
        this.strategy = strategy;
        this.modelType = modelType;
        this.dataType = dataType;
        this.loader = loader;
        this.decoder = decoder;
    }

    @Override
    public CompletableFuture<TData> fetch(TKey model) {
        try {
            return loader.openStream(model).thenApply(this::decode);
        } catch (ModelNotFoundException e) {
            // openStream may throw synchronously, and turning that into a failed future lets
            // callers handle every failure through the future.
            return CompletableFuture.failedFuture(e);
        }
    }

    private TData decode(InputStream stream) {
        if (decoder == StreamDecoder.IDENTITY) {
            // the stream itself is the data: the caller reads and closes it
            return dataType.cast(stream);
        }
        // Closes the stream after decoding, even on failure. Wrapping the IOException makes the
        // future complete exceptionally.
        try (stream) {
            return dataType.cast(decoder.decode(stream));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
