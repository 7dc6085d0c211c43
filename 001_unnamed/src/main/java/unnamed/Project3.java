package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A project of the program's context: the listeners that hear of the changes to its panels, and the context whose
 * open windows its own windows count among. (Its loading and running, which ProjectReader and ImportTask3 call,
 * come with the tree loader those need.)
 */
public class Project3 {

	public AppContext3 appContext;
	/**
	 * Handed out live by getListeners; callers add and remove listeners on this list directly.
	 */
	private final List<PanelListener> listeners = new ArrayList<>();

	public Project3(AppContext3 appContext, CampaignData settings, boolean incremental, boolean second, boolean third, MessageLog log) {
		this.appContext = appContext;
	}

	/** The context that counts the project's open windows. */
	public AppContext3 getRegistry() {
		// The same context the field holds, so both names reach one object.
		return appContext;
	}

	public List<PanelListener> getListeners() {
		return listeners;
	}
}
