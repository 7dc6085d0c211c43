package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

/**
 * The program's rules: whether they apply (the imports follow them), the rules file they come from, what loading it
 * reported, and the properties that the rules define. The parsing of the file into rules is TokenParser's.
 */
public class RuleManager {

	/**
	 * Made when the class loads; every caller shares this one instance.
	 */
	private static final RuleManager instance = new RuleManager();

	private boolean enabled;
	private File file;
	private TokenParser rules;
	private final Output output = new Output();
	private final Set<Property> properties = new LinkedHashSet<>();

	public static RuleManager getInstance() {
		return instance;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** The rules file last loaded; null when none is. */
	public File getFile() {
		return file;
	}

	/**
	 * Takes the file as the rules file: the rules it held before and the report of the last load are dropped, and
	 * the file is parsed into rules (what the parse tells goes to the report); the properties they define are kept.
	 */
	public void load(File file) {
		this.file = file;
		// Cleared before parsing, so a failed load keeps no properties or report lines from an
		// earlier file.
		properties.clear();
		output.clear();
		// The parse writes its messages to output. A null result leaves no rules and no
		// properties.
		rules = TokenParser.fromFile(file, output);
		if (rules != null) {
			// The LinkedHashSet keeps the rules' order and drops duplicates by equals.
			rules.propertyStream().forEach(properties::add);
		}
	}

	/** The rules parsed from the file last loaded; null before a load or when the file could not be read. */
	public TokenParser getRules() {
		return rules;
	}

	/** Hands the visitor the commands that the rules reach for the element; false without rules. */
	public boolean visit(java.util.function.Consumer<? super VisitableNode> visitor, ActionContext context) {
		// Without rules the visitor is never called.
		return rules != null && rules.getRoot().visitChildren(visitor, context);
	}

	/** What the last load reported. */
	public Output getOutput() {
		return output;
	}

	/** The properties that the rules define. */
	public Stream<Property> getItems() {
		return properties.stream();
	}

	/** The property of this name (any case) that the rules define; null when they define none. */
	public AssemblyProperty findProperty(String name, ActionContext context) {
		// The first match in the rules' order wins. The context is not used.
		return properties.stream().filter(p -> p.hasName(name)).findFirst().orElse(null);
	}

	/** How much the rules log: more when the output goes to a stream, as the parser does. */
	public int getDebugLevel() {
		return Flags2.isStreaming() ? 2 : 1;
	}

	/** A command that the rules reach with no element to act on: it is reported in the debug log. */
	public static void handle(Message message) {
		// String.valueOf logs "null" for a null message instead of throwing.
		Log.logger.debug(String.valueOf(message));
	}

	/** The report of a load: every line it was told, in order. */
	public static class Output implements ItemEntry3 {

		/**
		 * Info, warnings and errors all go into this one list unmarked, so the report cannot tell
		 * them apart.
		 */
		private final List<String> lines = new ArrayList<>();

		@Override
		public void addItem(String line) {
			lines.add(line);
		}

		@Override
		public List<String> getItems() {
			// The live list: changes made through it show in the report.
			return lines;
		}

		@Override
		public void info(String message) {
			addItem(message);
		}

		@Override
		public void warn(String message) {
			addItem(message);
		}

		@Override
		public void error(String message) {
			addItem(message);
		}

		void clear() {
			lines.clear();
		}

		/** The report as text, a line each. */
		public String getText() {
			// The lines are joined by newlines, with none after the last.
			return String.join("\n", lines);
		}
	}
}
