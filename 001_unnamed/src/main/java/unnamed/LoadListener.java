/*
 * Callbacks for each stage of a load, each given a LoadEvent; EventListener only tags the type and
 * adds no methods.
 */
package unnamed;

import java.util.EventListener;

public interface LoadListener extends EventListener {
	public void onLoadStart (LoadEvent event);
	public void onLoadProgress (LoadEvent event);
	public void onLoadSuccess (LoadEvent event);
	public void onLoadFailure (LoadEvent event);
	public void onLoadCancel (LoadEvent event);
	public void onLoadEnd (LoadEvent event);
}
/**
 * Load listener
 */
