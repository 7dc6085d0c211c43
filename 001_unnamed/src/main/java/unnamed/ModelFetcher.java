package unnamed;

import java.util.concurrent.CompletableFuture;

/** Delivers the decoded data of a model. */
public interface ModelFetcher<TKey, TData> {
    /**
     * The data arrives through the returned future, so a caller need not wait for the load.
     */
    CompletableFuture<TData> fetch(TKey model);
}
