/*
 * Turns an opened input stream into a value of type TData and may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

@FunctionalInterface
interface StreamDecoder<TData> {
    StreamDecoder<InputStream> IDENTITY = data -> data;

    TData decode(InputStream stream) throws IOException;
}
