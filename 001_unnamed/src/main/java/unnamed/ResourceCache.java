package unnamed;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Keeps the contents of resource files in memory, as long as memory allows, under a key (their path unless another
 * is given).
 */
public class ResourceCache {

    private static final Logger LOG = Logger.getLogger(ResourceCache.class.getName());

    /**
     * Soft references let the collector free contents under memory pressure; the concurrent map
     * allows use from several threads.
     */
    private final Map<String, SoftReference<byte[]>> contents = new ConcurrentHashMap<>();

    /** Reads {@code path} into the cache under its own name, unless it is there already. */
    public void prepare(String path) {
        prepare(path, path);
    }

    /** Reads {@code path} into the cache under {@code key}, unless it is there already. */
    public void prepare(String path, String key) {
        SoftReference<byte[]> cached = contents.get(key);
        // An entry the collector has cleared counts as missing and is read again.
        if (cached != null && cached.get() != null) {
            return;
        }
        Path file = Paths.get(path);
        try {
            contents.put(key, new SoftReference<>(Files.readAllBytes(file)));
        } catch (IOException e) {
            LOG.warning("cannot read " + file + ": " + e.getMessage());
        }
    }

    /** The contents kept under {@code key}, or null when they were never read or have been let go. */
    public byte[] get(String key) {
        SoftReference<byte[]> cached = contents.get(key);
        // Callers must handle null even right after prepare, since a soft reference can be cleared
        // at any time.
        return cached == null ? null : cached.get();
    }
}
