package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;

import geometry.Matrix4;

/**
 * Base of a project: its name, path and manifest properties. Subclasses say how it is installed, deployed,
 * verified and how its content stream is read. A project is the element set of its files (placed at the world's
 * origin, with no transform of its own) and may keep its content protected.
 */
public abstract class Project2 implements ElementSet, Protectable, Element {

	private final String name;
	private final Path path;

	protected String theme;
	protected Path cacheLabel;
	/**
	 * Protected with no setter, so only subclasses set it.
	 */
	protected boolean strict;

	private String reference;
	private String referenceIdentifier;
	private String projectFile;
	private String rootDirectory;
	private String group;
	private Object tagValue;
	private String author;
	private String copyright;
	private Object icon;
	private String license;
	private String homepage;
	private Object sourceLocation;
	private String language;
	private String category;
	private String keywords;
	private String publisher;
	private String contact;
	private String template;
	private String style;
	private Object options;
	private String creator;
	private String maintainer;
	private String lastEditor;
	private Date lastEditDate;
	private boolean managed;
	private boolean verified;
	/**
	 * A new project starts enabled.
	 */
	private ActionResult accessMode = ActionResult.ENABLED;
	/**
	 * A HashMap, so the order of entries is unspecified.
	 */
	private final Map<String, String> properties = new HashMap<>();

	protected Project2(String name, Path path, boolean client) {
		this.name = name;
		this.path = path;
		// The cache label starts as the project's path; subclasses may replace it.
		this.cacheLabel = path;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Path getPath() {
		return path;
	}

	/** A project has no placement of its own: its elements stand in world coordinates. */
	@Override
	public Matrix4 getTransform(boolean inverse) {
		// Null stands for no transform, whether or not the inverse is asked for.
		return null;
	}

	/** Whether this is a site (a folder of projects with a site manifest) rather than a project. */
	public boolean isSite() {
		// The base project is never a site.
		return false;
	}

	/** The project's title; when none is set and withDefault, the name of its folder. */
	public String getTheme(boolean withDefault) {
		// The title counts as missing when CollectionUtil.isEmpty says so. A path like
		// /data/survey then gives "survey". A path with no file name, such as a root, returns the
		// title as it is.
		if (withDefault && CollectionUtil.isEmpty(theme) && path != null && path.getFileName() != null) {
			return path.getFileName().toString();
		}
		return theme;
	}

	/** Installs the project at destination: copies the project's folder there. */
	public boolean install(BaseTask task, Path destination) {
		// A missing path or destination fails without logging.
		if (path == null || destination == null) {
			return false;
		}
		try {
			// Copies into the destination, creating it when needed; files of the same name there
			// are overwritten.
			FileUtils.copyDirectory(path.toFile(), destination.toFile());
			return true;
		}
		catch (IOException e) {
			// The error goes to the task's log and false is returned, so the task must not be null
			// when copying fails.
			task.getLog().error(path + " -> " + destination + ": " + e.getMessage());
			return false;
		}
	}

	/** The project's data folder, as the application's settings place it. */
	public Path getDataDirectory() {
		return getApplication().getDataPath(this);
	}

	public abstract boolean isInstalled();

	public abstract String getVersion();

	public abstract String getDescription();

	public abstract InputStream wrapStream(InputStream in) throws StreamCipherException;

	public abstract Path getCachePath();

	public abstract boolean runInstall();

	public abstract boolean verify();

	public abstract boolean deploy(AppContext context) throws DeployException;

	protected abstract void updateMeta(ModelRecord record, Amount amount);

	public AppContext2 getApplication() {
		// Always the shared application instance.
		return AppContext2.getInstance();
	}

	/** The registry of project entries the application keeps (its recent projects). */
	public EntryRegistry getDefinitionsSource() {
		return getApplication().getRegistry();
	}

	/**
	 * Loads the project's content. The base project keeps nothing beyond its manifest values: a subclass that has
	 * content loads it (Project4 opens its manifest first).
	 */
	public void loadContent(boolean keepRecordOrder, boolean includeDeleted, boolean reset, BaseTask monitor, int theme) {
	}

	/** Refreshes the entries the project keeps; the base project keeps none (Project4 refreshes its documents). */
	public void refreshEntries() {
	}

	/** The value of the named project property, or null. */
	public String resolveProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String key, String value) {
		properties.put(key, value);
	}

	/** Replaces each project property's key in the input by its value. */
	public String replaceTokens(String input) {
		for (Map.Entry<String, String> entry : properties.entrySet()) {
			// Keys are replaced in HashMap order. When one key's value holds another key, the
			// result depends on that order: with ${a} mapped to ${b} and ${b} to x, "${a}" gives
			// either ${b} or x. A null value makes replace throw.
			input = input.replace(entry.getKey(), entry.getValue());
		}
		return input;
	}

	public void parseLastEditDate(String value) {
		// Whatever DateUtil returns replaces the last edit date.
		setLastEditDate(DateUtil.parseDate(value));
	}

	public ActionResult getAccessMode() {
		return accessMode;
	}

	public void setAccessMode(ActionResult accessMode) {
		this.accessMode = accessMode;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getReferenceIdentifier() {
		return referenceIdentifier;
	}

	public void setReferenceIdentifier(String referenceIdentifier) {
		this.referenceIdentifier = referenceIdentifier;
	}

	public String getProjectFile() {
		return projectFile;
	}

	public void setProjectFile(String projectFile) {
		this.projectFile = projectFile;
	}

	public String getRootDirectory() {
		return rootDirectory;
	}

	public void setRootDirectory(String rootDirectory) {
		this.rootDirectory = rootDirectory;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public Object getTagValue() {
		return tagValue;
	}

	public void setTagValue(Object tagValue) {
		this.tagValue = tagValue;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public Object getIcon() {
		return icon;
	}

	public void setIcon(Object icon) {
		this.icon = icon;
	}

	public String getLicense() {
		return license;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public String getHomepage() {
		return homepage;
	}

	public void setHomepage(String homepage) {
		this.homepage = homepage;
	}

	public Object getSourceLocation() {
		return sourceLocation;
	}

	public void setSourceLocation(Object sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public Object getOptions() {
		return options;
	}

	public void setOptions(Object options) {
		this.options = options;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getMaintainer() {
		return maintainer;
	}

	public void setMaintainer(String maintainer) {
		this.maintainer = maintainer;
	}

	public String getLastEditor() {
		return lastEditor;
	}

	public void setLastEditor(String lastEditor) {
		this.lastEditor = lastEditor;
	}

	public Date getLastEditDate() {
		return lastEditDate;
	}

	public void setLastEditDate(Date lastEditDate) {
		this.lastEditDate = lastEditDate;
	}

	public boolean isManaged() {
		return managed;
	}

	public boolean isStrict() {
		return strict;
	}

	public void setManaged(boolean managed) {
		this.managed = managed;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}
}
