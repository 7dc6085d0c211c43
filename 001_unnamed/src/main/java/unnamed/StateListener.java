/*
 * Listener for model additions, updates and removals; getListenerClass returns the implementing
 * object's runtime class, cast unchecked to the listener type the caller expects.
 */
package unnamed;

import java.util.EventListener;

public interface StateListener extends EventListener {
    public void onAdded(ModelChangeEvent mce);
    public void onRemoved(ExportEvent ce);
    public void onUpdated(ModelChangeEvent mce);

    @SuppressWarnings("unchecked")
    public default <T extends StateListener> Class<T> getListenerClass() {
        return (Class<T>)getClass();
    }
}
