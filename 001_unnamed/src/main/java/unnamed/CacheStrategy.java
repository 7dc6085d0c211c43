package unnamed;

/** How a fetcher keeps what it has decoded. */
public enum CacheStrategy {
    /**
     * The only strategy there is.
     */
    DEFAULT
}
