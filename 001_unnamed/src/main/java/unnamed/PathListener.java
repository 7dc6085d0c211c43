package unnamed;

import java.util.EventListener;

/**
 * Hears that the path of a {@link PathField} changed.
 */
public interface PathListener extends EventListener {

    /**
     * The only thing passed to the listener is the DataEvent.
     */
    void pathChanged(DataEvent event);
}
