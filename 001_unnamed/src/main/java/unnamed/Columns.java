package unnamed;

import java.util.ArrayList;

/**
 * Reads the column and layer descriptions of the settings: maps written "key=value;key=value", lists of maps
 * apart by '|', and column names of the form "category.leaf", a leading '!' marking a column shown negated and a
 * trailing ":width" its width.
 */
public final class Columns {

    private Columns() {
    }

    public static PropertyMap2 parseMap(String text) {
        PropertyMap2 m = new PropertyMap2();
        m.parse(text);
        return m;
    }

    public static ArrayList<PropertyMap2> parseList(String text) {
        ArrayList<PropertyMap2> out = new ArrayList<>();
        // Null text gives an empty list.
        if (text != null) {
            // Empty and blank parts are skipped: "a=1||b=2|" gives two maps.
            for (String part : text.split("\\|")) {
                if (!part.isBlank()) {
                    out.add(parseMap(part));
                }
            }
        }
        return out;
    }

    /** The settings as the configuration: its entries, the description of a map under a key read into it. */
    public static PropertyMap2 resolve(PropertyMap2 settings) {
        PropertyMap2 out = new PropertyMap2();
        for (Object k : settings.keys()) {
            Object v = settings.get(k);
            // Any string containing '=' is read as a map: "x=1" becomes a map, "abc" stays a
            // string.
            out.put(k, v instanceof String && ((String) v).contains("=") ? parseMap((String) v) : v);
        }
        return out;
    }

    private static String name(String column) {
        // For example, "!pos.x:40" gives "pos.x".
        String c = column.startsWith("!") ? column.substring(1) : column;
        int colon = c.indexOf(':');
        return colon < 0 ? c : c.substring(0, colon);
    }

    /** Each column under its category (what comes before the last dot; "" for none). */
    public static PropertyMap2 categories(String[] columns) {
        PropertyMap2 m = new PropertyMap2();
        for (String c : columns) {
            String n = name(c);
            int dot = n.lastIndexOf('.');
            // The keys are names without '!' and width, so a column listed twice keeps its last
            // entry.
            m.put(n, dot < 0 ? "" : n.substring(0, dot));
        }
        return m;
    }

    /** Each column under its leaf name (what comes after the last dot). */
    public static PropertyMap2 leaves(String[] columns) {
        PropertyMap2 m = new PropertyMap2();
        for (String c : columns) {
            String n = name(c);
            // Without a dot, lastIndexOf gives -1 and substring(0) keeps the whole name.
            m.put(n, n.substring(n.lastIndexOf('.') + 1));
        }
        return m;
    }
}
