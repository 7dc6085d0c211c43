package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * A project the program has opened, as {@link EntryRegistry} keeps it (the recent projects): its name, the profile
 * (element set) it was opened with, its note, directory and root, and when the entry was made. EntryRegistry's users
 * also named it ProjectEntry, a name that {@link ProjectEntry}, the session tree's entry, holds.
 */
public class ObjectExchange {

	private String name;
	private ElementSet profile;
	private String note;
	private Path directory;
	private Path root;
	private String label;
	private String code;
	private boolean enabled;
	/**
	 * The date is set to the time the entry was created, until setDate replaces it.
	 */
	private LocalDateTime date = LocalDateTime.now();

	public ObjectExchange(String baseName, ElementSet profile) {
		this.name = baseName;
		this.profile = profile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The name with the profile's suffix: the entry's key in the registry. */
	public String getQualifiedName() {
		// Without a profile, the bare name is the key.
		return profile != null ? name + profile.getSuffix(true) : name;
	}

	public void setProfile(ElementSet profile) {
		this.profile = profile;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Path getDirectory() {
		return directory;
	}

	public void setDirectory(Path directory) {
		this.directory = directory;
	}

	public Path getRoot2() {
		return root;
	}

	public void setRoot(Path root) {
		this.root = root;
	}

	public LocalDateTime getDate() {
		return date;
	}

	public String getFormattedDate() {
		// Gives LocalDateTime's ISO-8601 text. Throws if the date was set to null.
		return date.toString();
	}

	public void setDate(LocalDateTime date) {
		this.date = date;
	}

	/** The name the entry is shown by; its name unless set. */
	public String getLabel() {
		return label != null ? label : name;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/** The label of the registry the entry was written from. */
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * The entries of a file that {@link EntryRegistry#exportXml} wrote (one element each under the root), with the
	 * given profile.
	 */
	public static List<ObjectExchange> loadFromFile(File file, ElementSet profile)
			throws SAXException, IOException, ParserConfigurationException {
		// Parses with a default factory; a malformed file throws SAXException.
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
		List<ObjectExchange> entries = new ArrayList<>();
		// Only element children count; text and comments between them are skipped.
		for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				ObjectExchange entry = EntryRegistry.readEntry((Element) child);
				// Every entry takes the given profile, whatever profile readEntry set.
				entry.setProfile(profile);
				entries.add(entry);
			}
		}
		// The list is empty when the root has no element children.
		return entries;
	}
}
