package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The projects of a session, as a tree of {@link ProjectEntry}; its hooks are told when an entry changes. */
public class ProjectSession {

	/**
	 * Returned live by getHooks; a hook is registered by adding it to this list.
	 */
	private final List<SessionHook> hooks = new ArrayList<>();

	/** The hooks told of the entries' changes. */
	public List<SessionHook> getHooks() {
		return hooks;
	}
}
