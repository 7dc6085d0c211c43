package unnamed;

import java.io.DataOutputStream;

/**
 * Where an item writes its state: the stream, and the time stamp and version of the record being written.
 */
public class StateWriter {

    private final DataOutputStream stream;
    private final String timestamp;
    private final String version;

    public StateWriter(DataOutputStream stream, String timestamp, String version) {
        this.stream = stream;
        this.timestamp = timestamp;
        this.version = version;
    }

    public DataOutputStream getStream() {
        return stream;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }
}
