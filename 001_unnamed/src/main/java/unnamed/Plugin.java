package unnamed;

import java.io.File;
import java.util.List;

/**
 * A plug-in that the plug-in manager loads from a jar or a folder: it is set up with the program's context, reads the
 * files of its format and adds its entries to the context menus.
 */
public interface Plugin {

	/** Sets the plug-in up; false when it cannot work (its libraries or licence are missing). */
	boolean initialize(AppContext context, PluginManager manager);

	/** Whether the plug-in reads this file. */
	boolean accepts(File file);

	/** The version of the format the plug-in reads. */
	PluginVersion getFormatVersion();

	/** The versions of the program the plug-in works with. */
	PluginVersion getSupportedVersions();

	/** The class loader the plug-in's classes came from. */
	void setClassLoader(ClassLoader classLoader);

	/** Adds the plug-in's menu entries for this object to the list. */
	void collect(Object context, List<Hit> entries);

	/** Whether the plug-in's libraries were loaded. */
	boolean isLoaded();

	/** The name the plug-in is registered under: the name of its class, the one the manager loads it by. */
	default String getName() {
		// This is the runtime class name, so a subclass is registered under its own name, not its
		// parent's.
		return getClass().getName();
	}

	/** Whether the plug-in can be used: once it has loaded. */
	default boolean isEnabled() {
		// A plug-in whose libraries did not load is never enabled, whatever else it reports.
		return isLoaded();
	}

	/** Whether the plug-in may be installed: when it names the format it reads. */
	default boolean isValid() {
		return getFormatVersion() != null;
	}
}
