package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A project's manifest file: finds it in a project folder, reads its values (the project's title, files, authors,
 * dates and flags, and its sections of variables and settings) and writes a project's values into it. The file is
 * a properties file in XML; the variables and settings are kept under the keys "variable." and "setting.".
 */
public class FileLocator {

	/**
	 * Prefixes that flatten both sections into the one properties file, e.g. key "variable.home"
	 * holds the variable home.
	 */
	private static final String VARIABLE = "variable.";
	private static final String SETTING = "setting.";

	private final File file;
	/**
	 * Holds every key in the file, prefixed ones included; the two sections hold unprefixed
	 * copies, which save writes back.
	 */
	private final Properties values = new Properties();
	private final Section variables = new Section();
	private final Section settings = new Section();

	/** A section of the manifest: its keys and values. */
	public static class Section extends Properties {

		public Map<String, String> toMap() {
			Map<String, String> map = new HashMap<>();
			for (String key : stringPropertyNames()) {
				map.put(key, getProperty(key));
			}
			return map;
		}
	}

	/**
	 * The manifest of a project (or a site): the manifest found in the folder location (search), else the file
	 * location itself. Its values are read when the file exists.
	 */
	public FileLocator(File location, boolean search, boolean site) {
		// Without search, the location is taken as the manifest itself, whether or not it exists.
		this.file = search ? findProjectFile(location, site) : location;
		// When there is no file, the values stay empty; the getters then give null or false.
		if (file != null && file.isFile()) {
			read();
		}
	}

	/**
	 * The manifest file of the project (or site) that location is, or is in: the location when it is a manifest
	 * file, else the manifest in the location's folder; null when there is none.
	 */
	public static File findProjectFile(File location, boolean site) {
		if (location == null) {
			return null;
		}
		String name = (site ? ManifestKind.SITE_MYP : ManifestKind.MYP).fileName();
		if (location.isFile() && location.getName().equals(name)) {
			return location;
		}
		// A file of another name stands for its folder, so the manifest is looked for in its
		// parent.
		File folder = location.isDirectory() ? location : location.getParentFile();
		// A relative file name without a parent has no folder to look in.
		File manifest = folder == null ? null : new File(folder, name);
		return manifest != null && manifest.isFile() ? manifest : null;
	}

	private void read() {
		try (InputStream in = Files.newInputStream(file.toPath())) {
			// The file must be an XML properties document; a malformed one throws an IOException,
			// which is only logged.
			values.loadFromXML(in);
		}
		catch (IOException e) {
			Log.logger.warn(file + ": " + e.getMessage());
			// When reading fails, both sections stay empty.
			return;
		}
		// Keys with neither prefix are kept only in values.
		for (String key : values.stringPropertyNames()) {
			if (key.startsWith(VARIABLE)) {
				variables.setProperty(key.substring(VARIABLE.length()), values.getProperty(key));
			}
			else if (key.startsWith(SETTING)) {
				settings.setProperty(key.substring(SETTING.length()), values.getProperty(key));
			}
		}
	}

	/**
	 * Writes the project's values, with this manifest's variables, settings and launch type, into file (a manifest
	 * of the given kind).
	 */
	public boolean save(Project2 project, File file, ManifestKind kind) {
		// Each project value replaces the stored one; a null value removes its key, so no stale
		// value remains.
		put("theme", project.getTheme(false));
		put("projectFile", project.getProjectFile());
		put("rootDirectory", project.getRootDirectory());
		put("author", project.getAuthor());
		put("copyright", project.getCopyright());
		put("icon", project.getIcon());
		put("license", project.getLicense());
		put("homepage", project.getHomepage());
		put("version", project.getVersion());
		put("description", project.getDescription());
		put("group", project.getGroup());
		put("sourceLocation", project.getSourceLocation());
		put("language", project.getLanguage());
		put("tagValue", project.getTagValue());
		put("category", project.getCategory());
		put("keywords", project.getKeywords());
		put("strict", project.isStrict());
		put("publisher", project.getPublisher());
		put("contact", project.getContact());
		put("template", project.getTemplate());
		put("style", project.getStyle());
		put("options", project.getOptions());
		put("creator", project.getCreator());
		put("maintainer", project.getMaintainer());
		// Stored as milliseconds, the form getLastEditDate reads back.
		put("lastEditDate", project.getLastEditDate() == null ? null : project.getLastEditDate().getTime());
		put("lastEditor", project.getLastEditor());
		put("ready", project.isReady());
		put("managed", project.isManaged());
		// Prefixed keys are dropped first, so variables or settings removed from the sections
		// leave the file too. stringPropertyNames is a snapshot, so removing keys while iterating
		// is allowed.
		for (String key : values.stringPropertyNames()) {
			if (key.startsWith(VARIABLE) || key.startsWith(SETTING)) {
				values.remove(key);
			}
		}
		for (String key : variables.stringPropertyNames()) {
			values.setProperty(VARIABLE + key, variables.getProperty(key));
		}
		for (String key : settings.stringPropertyNames()) {
			values.setProperty(SETTING + key, settings.getProperty(key));
		}
		try {
			// Missing parent folders are created; a bare file name has no parent and is written
			// relative to the working directory.
			File folder = file.getParentFile();
			if (folder != null) {
				Files.createDirectories(folder.toPath());
			}
			try (OutputStream out = Files.newOutputStream(file.toPath())) {
				// storeToXML writes UTF-8 and, with a null comment, adds no comment.
				values.storeToXML(out, null);
			}
			return true;
		}
		catch (IOException e) {
			Log.logger.warn(file + ": " + e.getMessage());
			// A failure is logged and gives false, but the values stay changed in memory.
			return false;
		}
	}

	/**
	 * Null removes the key; any other value is stored as its String.valueOf text, e.g. true as
	 * "true".
	 */
	private void put(String key, Object value) {
		if (value == null) {
			values.remove(key);
		}
		else {
			values.setProperty(key, String.valueOf(value));
		}
	}

	private String get(String key) {
		return values.getProperty(key);
	}

	/** The manifest file; null when none was found. */
	public File getFile() {
		return file;
	}

	/**
	 * This is the live section: changes to it are written by the next save.
	 */
	public Section getVariables() {
		return variables;
	}

	public Section getSettings() {
		return settings;
	}

	public void setLaunchType(String launchType) {
		// Kept in memory until the next save writes it.
		put("launchType", launchType);
	}

	public String getTheme() {
		return get("theme");
	}

	public String getProjectFile() {
		return get("projectFile");
	}

	public String getRootDirectory() {
		return get("rootDirectory");
	}

	public String getAuthor() {
		return get("author");
	}

	public String getCopyright() {
		return get("copyright");
	}

	public String getIcon() {
		return get("icon");
	}

	public String getLicense() {
		return get("license");
	}

	public String getHomepage() {
		return get("homepage");
	}

	public String getVersion() {
		return get("version");
	}

	public String getDescription() {
		return get("description");
	}

	public String getGroup() {
		return get("group");
	}

	public String getSourceLocation() {
		return get("sourceLocation");
	}

	public String getLanguage() {
		return get("language");
	}

	public String getTagValue() {
		return get("tagValue");
	}

	public String getCategory() {
		return get("category");
	}

	public String getKeywords() {
		return get("keywords");
	}

	public boolean isStrict() {
		// A missing value, or any text other than "true" in any case, reads as false.
		return Boolean.parseBoolean(get("strict"));
	}

	public String getPublisher() {
		return get("publisher");
	}

	public String getContact() {
		return get("contact");
	}

	public String getTemplate() {
		return get("template");
	}

	public String getStyle() {
		return get("style");
	}

	public String getOptions() {
		return get("options");
	}

	public String getCreator() {
		return get("creator");
	}

	public String getMaintainer() {
		return get("maintainer");
	}

	/** The date of the last edit, in milliseconds (as DateUtil.parseDate takes it); null when none was written. */
	public Long getLastEditDate() {
		String value = get("lastEditDate");
		// Text that isn't a whole number throws NumberFormatException.
		return value == null ? null : Long.valueOf(value);
	}

	public String getLastEditor() {
		return get("lastEditor");
	}

	public boolean isReady() {
		return Boolean.parseBoolean(get("ready"));
	}

	public boolean isManaged() {
		return Boolean.parseBoolean(get("managed"));
	}
}
