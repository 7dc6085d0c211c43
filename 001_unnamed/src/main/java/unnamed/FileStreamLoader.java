/*
 * Loads files from the local filesystem, keyed by Path. A path counts as handled only when it
 * exists on disk. isCacheable is always false, so ModelLoader.build wraps this loader in a
 * DirectFetcher. openStream throws ModelNotFoundException at once for a path that is missing;
 * otherwise it returns an already-completed future that holds a newly opened stream, or a failed
 * future when opening throws IOException. Cache keys are a fixed prefix followed by the path text.
 */
package unnamed;

import Support.NotNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public class FileStreamLoader implements ModelLoader<Path> {
    private static final String[] STRINGS;

    static {
        String[] strings = new String[2];
        // A single call fills both slots, the cache-key prefix and the not-found message.
        unpack("", 11, 84, strings, 0);
        STRINGS = strings;
    }

    // Decodes a run of obfuscated chunks; each chunk after the first is preceded by its length.
    private static int unpack(String data, int firstLength, int key, String[] target, int count) {
        int end = data.length();
        int position = 0;
        int chunkLength = firstLength;
        while (true) {
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char) (chars[index] ^ (key ^ mask(index)));
                index++;
            } while (index < chars.length);
            target[count++] = new String(chars).intern();
            position += chunkLength;
            if (position >= end) {
                return count;
            }
            chunkLength = data.charAt(position);
            position++;
        }
    }

    private static int mask(int index) {
        switch (index % 7) {
            case 0:
                return 79;
            case 1:
                return 63;
            case 2:
                return 103;
            case 3:
                return 52;
            case 4:
                return 42;
            case 5:
                return 75;
            default:
                return 33;
        }
    }

    public FileStreamLoader() {
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public Class<Path> getModelClass() {
        return Path.class;
    }

    @Override
    public boolean handles(@NotNull Path model) {
        // Only existence is checked, so a directory also passes this test.
        return model.toFile().exists();
    }

    @Override
    public String getCacheKey(@NotNull Path model) {
        return STRINGS[0] + model.toString();
    }

    @Override
    public CompletableFuture<InputStream> openStream(@NotNull Path model) throws ModelNotFoundException {
        // Existence is checked again here because callers may call openStream without calling
        // handles first.
        if (!this.handles(model)) {
            throw new ModelNotFoundException(STRINGS[1], this, model);
        } else {
            try {
                // The caller receives an open stream and must close it.
                return CompletableFuture.completedFuture(Files.newInputStream(model));
            } catch (IOException e) {
                // A file that disappears or cannot be read after the check yields a failed future,
                // not a thrown exception.
                return CompletableFuture.failedFuture(e);
            }
        }
    }
}
