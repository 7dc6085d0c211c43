package unnamed;

import java.util.logging.Logger;

/**
 * Carries the progress reports of background jobs into the log.
 */
public final class ProgressBus {

    private static final Logger LOG = Logger.getLogger(ProgressBus.class.getName());

    private ProgressBus() {
    }

    public static void publish(ProgressMessage message) {
        // Both publish and post log at info level, with describe(true).
        LOG.info(message.getEffect().describe(true));
    }

    public static void post(ProgressMessage message) {
        publish(message);
    }
}
