package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamTokenizer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Reading values: numbers from texts, settings from property files, tokens; and writing values as XML elements. */
public final class FileStore2 {

    private FileStore2() {
    }

    // ---- numbers ----

    /** The number in the text (a comma taken as the decimal point), or null if it holds none. */
    public static Number parseNumber(String text) {
        try {
            // NullPointerException is caught as well, so a null text gives null just as an
            // unparsable one does.
            return Double.valueOf(CollectionUtil.parseDouble(text));
        } catch (NumberFormatException | NullPointerException ex) {
            return null;
        }
    }

    public static boolean isNumber(String text) {
        return parseNumber(text) != null;
    }

    public static double parseOrDefault(String text, double def) {
        Number n = parseNumber(text);
        // A text without a number gives the default, e.g. parseOrDefault("x", 1.5) is 1.5.
        return n == null ? def : n.doubleValue();
    }

    public static Double parseDouble(String text, Double def) {
        Number n = parseNumber(text);
        return n == null ? def : Double.valueOf(n.doubleValue());
    }

    public static Double parseDecimal(String text) {
        return parseDouble(text, null);
    }

    /** The whole number in the text, or def. */
    public static Integer parseInteger(String text, Integer def) {
        try {
            // Only surrounding blanks are trimmed; "1.5", "1e3" and values beyond the int range
            // all give def.
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException | NullPointerException ex) {
            return def;
        }
    }

    public static Integer parseInteger(String text) {
        return parseInteger(text, null);
    }

    public static int parseOr(String text, int def) {
        return parseInteger(text, def);
    }

    /** The value as a boolean: a Boolean itself, or the text "true" (any case), "yes" or "1". */
    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // null counts as false, as does any other text, e.g. "no", "0" or "2".
        String s = value == null ? "" : value.toString().trim();
        return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes") || s.equals("1");
    }

    // ---- settings and tokens ----

    /** Loads the settings of the property stream whose keys begin with prefix ("" for all) into the map. */
    public static void loadStream(InputStream in, PropertyMap2 settings, String prefix) {
        if (in == null) {
            return;
        }
        Properties p = new Properties();
        try {
            // Read as UTF-8 rather than the ISO-8859-1 that Properties.load assumes for a byte
            // stream.
            p.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException ex) {
            Log.logger.warn(ex.getMessage());
            return;
        }
        String pre = prefix == null ? "" : prefix;
        // An empty prefix matches every key; keys are stored whole, with their prefix.
        p.stringPropertyNames().stream().filter(k -> k.startsWith(pre)).forEach(k -> settings.put(k, p.getProperty(k)));
    }

    /** Loads the settings of the property file into the map; gives the text of the file (null if unreadable). */
    public static String loadFile(File file, PropertyMap2 settings) {
        try {
            String text = Files.readString(file.toPath(), StandardCharsets.UTF_8);
            // The settings are parsed from the text's own bytes, so the file is read only once and
            // its text can also be returned.
            loadStream(new java.io.ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), settings, "");
            return text;
        } catch (IOException ex) {
            Log.logger.warn(ex.getMessage());
            return null;
        }
    }

    /** The words and numbers up to the end of the line (or of the input). */
    public static List<String> readValues(StreamTokenizer t) {
        List<String> out = new ArrayList<>();
        if (t == null) {
            return out;
        }
        // Makes line ends into tokens so the loop can stop at one; the tokenizer keeps this
        // setting afterwards.
        t.eolIsSignificant(true);
        try {
            for (int tok = t.nextToken(); tok != StreamTokenizer.TT_EOL && tok != StreamTokenizer.TT_EOF; tok = t.nextToken()) {
                if (tok == StreamTokenizer.TT_NUMBER) {
                    // Numbers are read as doubles and written by formatDouble.
                    out.add(CollectionUtil.formatDouble(t.nval));
                } else if (t.sval != null) {
                    out.add(t.sval);
                } else {
                    // A token without text, such as an ordinary character, is given as that
                    // character, e.g. ",".
                    out.add(String.valueOf((char) tok));
                }
            }
        } catch (IOException ex) {
            // A read error ends the list; the values read so far are still returned.
            Log.logger.warn(ex.getMessage());
        }
        return out;
    }

    // ---- XML ----

    /** Adds to parent an element of the name holding the text (nothing for a null value). */
    public static void write(Document doc, Element parent, String name, String value) {
        if (value == null) {
            // A null value adds no element, so it reads back as absent rather than empty.
            return;
        }
        Element e = doc.createElement(name);
        e.setTextContent(value);
        parent.appendChild(e);
    }

    public static void write(Document doc, Element parent, String name, Path value) {
        write(doc, parent, name, value == null ? null : value.toString());
    }
}
