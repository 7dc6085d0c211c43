package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The command-line options of {@linkplain ArgKey}, by their names. */
final class CommandArgs {

	static final String FOLDER_OUTPUT_PATH = ArgKey.FOLDER_OUTPUT_PATH.name();

	private CommandArgs() {
	}

	static Map<String, String> parse(String[] args) {
		Map<String, String> options = new HashMap<>();
		ArgKey.parse(args).forEach((key, value) -> options.put(key.name(), value));
		return options;
	}
}
