package unnamed;

import java.nio.file.Path;
import java.time.LocalDateTime;

/**
 * A project the program has opened, as {@link EntryRegistry} keeps it (the recent projects): its name, the profile
 * (element set) it was opened with, its note, directory and root, and when the entry was made. The first commit
 * named it ProjectEntry too, a name that {@link ProjectEntry}, the session tree's entry, holds.
 */
public class ProjectEntry2 {

	private String name;
	private ElementSet profile;
	private String note;
	private Path directory;
	private Path root;
	private final LocalDateTime date = LocalDateTime.now();

	public ProjectEntry2(String baseName, ElementSet profile) {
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
		return date.toString();
	}
}
