package unnamed;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.Date;

/**
 * Base of a project: its name, path and manifest properties. Subclasses say how it is installed, deployed,
 * verified and how its content stream is read.
 */
public abstract class Project2 {

	private final String name;
	private final Path path;

	protected String theme;
	protected Path cacheLabel;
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
	private ActionResult accessMode = ActionResult.ENABLED;

	protected Project2(String name, Path path, boolean client) {
		this.name = name;
		this.path = path;
		this.cacheLabel = path;
	}

	public Path getPath() {
		return path;
	}

	public abstract boolean isInstalled();

	public abstract InputStream wrapStream(InputStream in) throws StreamCipherException;

	public abstract Path getCachePath();

	public abstract boolean runInstall();

	public abstract boolean verify();

	public abstract boolean deploy(AppContext context) throws DeployException;

	protected abstract void updateMeta(ModelRecord record, Amount amount);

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

	public void setProjectFile(String projectFile) {
		this.projectFile = projectFile;
	}

	public void setRootDirectory(String rootDirectory) {
		this.rootDirectory = rootDirectory;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setTagValue(Object tagValue) {
		this.tagValue = tagValue;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public void setIcon(Object icon) {
		this.icon = icon;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public void setHomepage(String homepage) {
		this.homepage = homepage;
	}

	public void setSourceLocation(Object sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setOptions(Object options) {
		this.options = options;
	}

	public void setCreator(String creator) {
		this.creator = creator;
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

	public void setManaged(boolean managed) {
		this.managed = managed;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}
}
