package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/** A profile of the mouse options, kept in a file of its own: each option with its value as text. */
public class OptionEntry {

	/** The kind of the files the profiles are kept in. */
	public static final FileType FILE_TYPE = new SimpleFileType(".options");

	private final File file;
	/**
	 * EnumMap keeps options in declaration order, so save writes them in that order.
	 */
	private final Map<OptionKey, String> options = new EnumMap<>(OptionKey.class);

	public OptionEntry(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	/** The options the profile sets, with their values. */
	public Map<OptionKey, String> getOptions() {
		return options;
	}

	/** Writes the profile: the number of options, then each option's name and value. */
	public void save(DataOutputStream out) throws IOException {
		// The count goes first, so read knows how many pairs follow.
		out.writeInt(options.size());
		for (Map.Entry<OptionKey, String> e : options.entrySet()) {
			out.writeUTF(e.getKey().name());
			// Values must not be null, because writeUTF throws on null.
			out.writeUTF(e.getValue());
		}
		out.flush();
	}

	/** The profile is shown by the name of its file. */
	@Override
	public String toString() {
		String name = file.getName();
		// Strips the file type's extension when the name ends with it; other names are shown
		// whole.
		return name.endsWith(FILE_TYPE.getExtension()) ? name.substring(0, name.length() - FILE_TYPE.getExtension().length()) : name;
	}

	/** Reads the profile kept in the file, as {@link #save} writes it; options this program doesn't know are skipped. */
	public static OptionEntry read(File file) throws IOException {
		OptionEntry entry = new OptionEntry(file);
		try (java.io.DataInputStream in = new java.io.DataInputStream(new java.io.FileInputStream(file))) {
			// A count of zero or less reads no pairs.
			for (int n = in.readInt(); n > 0; n--) {
				String key = in.readUTF(), value = in.readUTF();
				// Unknown keys are still read, so the stream stays aligned. For a repeated key the
				// last value wins.
				for (OptionKey option : OptionKey.values())
					if (option.name().equals(key))
						entry.options.put(option, value);
			}
		}
		return entry;
	}
}
