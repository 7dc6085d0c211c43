package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** Command-line options: each given as its name (leading dashes and case ignored) followed by its value. */
public enum ArgKey {
    FOLDER_INPUT_PATH, FOLDER_OUTPUT_PATH;

    public static Map<ArgKey, String> parse(String[] args) {
        Map<ArgKey, String> map = new EnumMap<>(ArgKey.class);
        for (int i = 0; i + 1 < args.length; i++) {
            String name = args[i].replaceFirst("^-+", "");
            for (ArgKey key : values()) {
                if (key.name().equalsIgnoreCase(name)) {
                    map.put(key, args[++i]);
                    break;
                }
            }
        }
        return map;
    }
}
