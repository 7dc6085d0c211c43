/*
 * Stateless static helpers; the only shared state is a logger and the Locale.ROOT number symbols,
 * which every formatter here uses, so formatted numbers use a dot separator whatever the machine's
 * locale. Most tests treat null the same as empty; vecmath tuples count as unset when any
 * coordinate is NaN. Formatting, padding and joining all pass through formatNumber, and the join
 * overloads end in join(Collection, String). The file and icon helpers log a failure or return
 * null instead of throwing, so their callers must check the result.
 */
package unnamed;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import org.jogamp.vecmath.Quat4d;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;
import org.jogamp.vecmath.Tuple4d;

/** Null-safe checks, formatting and small conversions shared by the whole program. */
public final class CollectionUtil {

    private static final Logger LOG = Logger.getLogger(CollectionUtil.class.getName());
    /**
     * The ROOT symbols give '.' as the decimal separator and keep output independent of the
     * default locale; parseDouble also accepts a comma on input.
     */
    private static DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ROOT);

    private CollectionUtil() {
    }

    /** The decimal separator of the current number format, used to build custom patterns. */
    public static String getMarker() {
        return String.valueOf(symbols.getDecimalSeparator());
    }

    // ---- emptiness ----

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(Path p) {
        // A path whose text is empty, such as Path.of(""), counts as empty just like null.
        return p == null || p.toString().isEmpty();
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmpty(Object[] a) {
        return a == null || a.length == 0;
    }

    public static boolean isEmpty(Iterable<?> it) {
        // A fresh iterator is built just to test hasNext, so this works for any Iterable that has
        // no size.
        return it == null || !it.iterator().hasNext();
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    public static boolean isNullOrEmpty(Collection<?> c) {
        return isEmpty(c);
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(String s) {
        // trim removes every character up to U+0020, so text made only of spaces, tabs or line
        // breaks is blank.
        return s == null || s.trim().isEmpty();
    }

    public static boolean hasText(String s) {
        return !isBlank(s);
    }

    public static boolean isEmptyText(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isEmptyPath(Path p) {
        return isEmpty(p);
    }

    public static boolean isUnset(Path p) {
        return isEmpty(p);
    }

    public static boolean isNull(Path p) {
        return isEmpty(p);
    }

    public static boolean isNull(File f) {
        return f == null || f.getPath().isEmpty();
    }

    public static boolean isEmptyFile(File f) {
        return isNull(f);
    }

    public static boolean isEmptyCollection(Collection<?> c) {
        return isEmpty(c);
    }

    /** A path that names no existing file. */
    public static boolean isMissing(Path p) {
        // Files.exists gives false when existence cannot be determined, so a path that cannot be
        // checked also counts as missing.
        return isEmpty(p) || !Files.exists(p);
    }

    public static boolean isMissing(Object o) {
        // Only null or an empty String count; a blank string or an empty collection is not
        // missing.
        return o == null || o instanceof String && ((String) o).isEmpty();
    }

    /** A path this program can't keep its files in: empty, or a file rather than a folder. */
    public static boolean isUnsupportedPath(Path p) {
        // An existing folder, or a path that names nothing yet, passes; an empty path or an
        // existing regular file is rejected.
        return isEmpty(p) || Files.isRegularFile(p);
    }

    public static boolean isUnsetPoint(Tuple3d t) {
        // NaN never equals itself, so isNaN is needed to detect a coordinate marked as unset.
        return t == null || Double.isNaN(t.x) || Double.isNaN(t.y) || Double.isNaN(t.z);
    }

    public static boolean isUnsetPoint(Tuple4d t) {
        return t == null || Double.isNaN(t.x) || Double.isNaN(t.y) || Double.isNaN(t.z) || Double.isNaN(t.w);
    }

    public static boolean isUnsetRotation(Quat4d q) {
        // Quat4d is a Tuple4d, so NaN is checked first; an all-zero quaternion has no length and
        // counts as unset too.
        return isUnsetPoint(q) || q.x == 0 && q.y == 0 && q.z == 0 && q.w == 0;
    }

    // ---- comparisons ----

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            // Two nulls match and a single null does not; otherwise surrounding blanks are
            // ignored, so " a" and "A " match only with ignoreCase.
            return a == b;
        }
        return ignoreCase ? a.trim().equalsIgnoreCase(b.trim()) : a.trim().equals(b.trim());
    }

    /** Equal values, numbers compared by value whatever their type. */
    public static boolean compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // Integer 2 and Double 2.0 are equal here; NaN never is.
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        // This falls back to the text, so Integer 5 and the String "5" compare equal through
        // toString.
        return Objects.equals(a, b) || a != null && b != null && a.toString().equals(b.toString());
    }

    public static boolean sameTime(Date a, Date b) {
        return a == null ? b == null : b != null && a.getTime() == b.getTime();
    }

    // ---- flags ----

    public static int setFlag(int mask, int flag, boolean state) {
        // Example: setFlag(0b0110, 0b0010, false) clears that bit and gives 0b0100.
        return state ? mask | flag : mask & ~flag;
    }

    public static long setFlag(byte bit, boolean state, long flags) {
        // Shifting 1L keeps bits 32 to 63 reachable; setFlag((byte) 3, true, 0) gives 8.
        return state ? flags | 1L << bit : flags & ~(1L << bit);
    }

    public static boolean hasFlag(int mask, long flags) {
        // Every bit of mask must be set, and a zero mask always passes; a negative int mask is
        // sign-extended to long, so the upper 32 bits of flags must then be set too.
        return (flags & mask) == mask;
    }

    // ---- numbers ----

    public static double clamp(double v, double min, double max) {
        // When min exceeds max the result is min.
        return Math.max(min, Math.min(max, v));
    }

    public static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    public static double round(double v, int decimals) {
        double f = Math.pow(10, decimals);
        // Example: round(1.2345, 2) gives 123.45 after scaling, Math.round makes it 123, and the
        // result is 1.23; negative decimals round to tens, so round(1234, -2) gives 1200.
        return Math.round(v * f) / f;
    }

    /** Parses a number written with a dot or a comma as decimal separator. */
    public static double parseDouble(String s) {
        // " 3,5 " parses as 3.5; text with both separators, such as "1,234.5", becomes "1.234.5"
        // and throws NumberFormatException.
        return Double.parseDouble(s.trim().replace(',', '.'));
    }

    // ---- formatting ----

    public static String format(String pattern, Object... args) {
        // MessageFormat reads {0}-style placeholders and treats single quotes as escapes.
        return pattern == null ? "" : MessageFormat.format(pattern, args);
    }

    public static String format(double v, int decimals) {
        return formatNumber(v, decimals, decimals);
    }

    public static String format(Double v, int decimals) {
        return v == null ? "" : format(v.doubleValue(), decimals);
    }

    public static String formatDecimal(double v, int decimals) {
        return formatNumber(v, 0, decimals);
    }

    public static String formatNumber(double v, int maxDecimals, int minDecimals) {
        // The pattern "0" keeps at least one integer digit, so 0.5 prints as "0.5" and not ".5";
        // no grouping separator is added.
        DecimalFormat f = new DecimalFormat("0", symbols);
        // Taking max and min makes the order of the two decimal arguments irrelevant;
        // DecimalFormat rounds half-even, so 0.125 with two decimals gives "0.12".
        f.setMaximumFractionDigits(Math.max(maxDecimals, minDecimals));
        f.setMinimumFractionDigits(Math.min(maxDecimals, minDecimals));
        return f.format(v);
    }

    public static String formatDouble(double v) {
        // Gives at most six decimals with trailing zeros dropped: 1.5 gives "1.5" and 1/3 gives
        // "0.333333".
        return formatNumber(v, 6, 0);
    }

    public static String formatValue(Number v) {
        return v == null ? "" : formatNumber(v.doubleValue(), 2, 0);
    }

    public static String formatPoint(double x, double y, double z) {
        return formatDouble(x) + " " + formatDouble(y) + " " + formatDouble(z);
    }

    public static String formatPoint(Tuple3d p) {
        return p == null ? "" : formatPoint(p.x, p.y, p.z);
    }

    public static String formatPoint(Tuple3f p) {
        return p == null ? "" : formatPoint(p.x, p.y, p.z);
    }

    /** Appends v with the given number of decimals, right-aligned on width columns unless left is set. */
    public static void appendPadded(double v, int decimals, StringBuilder out, boolean left) {
        String s = formatNumber(v, decimals, decimals);
        // Example: appendPadded(3.14159, 2, out, false) formats "3.14" (4 characters) into a width
        // of 8, so it appends four blanks and then the text; longer text is neither padded nor
        // cut.
        int width = decimals + 6;
        if (left) {
            out.append(s);
        }
        for (int i = s.length(); i < width; i++) {
            out.append(' ');
        }
        if (!left) {
            out.append(s);
        }
    }

    public static String toHex(Color c) {
        // Alpha is dropped and the hex digits are lower case: new Color(255, 0, 16) gives
        // "#ff0010".
        return String.format("#%02x%02x%02x", c.getRed(), c.getGreen(), c.getBlue());
    }

    public static String describe(Object o) {
        return o == null ? "" : o.toString();
    }

    public static <T> String stringOrDefault(T v, Function<? super T, String> f, String def) {
        return v == null ? def : f.apply(v);
    }

    /** Trims and folds runs of white space to one blank. */
    public static String tidyValue(String s) {
        // In the default regex mode \s matches only ASCII white space, so tabs and line breaks
        // inside the text also become single blanks.
        return s == null ? "" : s.trim().replaceAll("\\s+", " ");
    }

    /** Drops control characters and the blanks around the text. */
    public static String stripText(String s) {
        // Control characters are removed rather than replaced, so "a\tb" becomes "ab".
        return s == null ? "" : s.replaceAll("\\p{Cntrl}", "").trim();
    }

    public static String normalize(String s) {
        return tidyValue(s);
    }

    public static String join(Collection<?> items, String sep) {
        StringBuilder b = new StringBuilder();
        if (items != null) {
            for (Object o : items) {
                // The separator is decided by the builder's length, so a leading item whose text
                // is empty gets none after it: join(List.of("", "x"), ",") gives "x". Null items
                // print as "null".
                if (b.length() > 0) {
                    b.append(sep);
                }
                b.append(o);
            }
        }
        return b.toString();
    }

    public static String join(String sep, Collection<?> items) {
        return join(items, sep);
    }

    public static String join(Object[] items, String sep) {
        return items == null ? "" : join(Arrays.asList(items), sep);
    }

    public static String join(double[] v, String sep) {
        List<String> s = new ArrayList<>();
        for (double d : v) {
            // Each number goes through formatDouble, so {1, 0.5} joined with " " gives "1 0.5".
            s.add(formatDouble(d));
        }
        return join(s, sep);
    }

    public static String join(Tuple3d p, String sep) {
        return join(new double[] { p.x, p.y, p.z }, sep);
    }

    public static String join(Tuple3f p, String sep) {
        return join(new double[] { p.x, p.y, p.z }, sep);
    }

    // ---- collections ----

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Copying into an ArrayList gives a list that can grow, unlike the fixed-size
        // Arrays.asList view.
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return listOf(items);
    }

    public static <T> T[] concat(T[] a, T[] b) {
        // copyOf keeps the runtime component type of a, so each element of b must fit that type or
        // arraycopy throws ArrayStoreException.
        T[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    public static <T> T first(Collection<T> c) {
        return isEmpty(c) ? null : c.iterator().next();
    }

    /** Maps each item; with skipNull the null results are left out. */
    public static <T, R> List<R> map(Collection<T> items, Function<? super T, ? extends R> f, boolean skipNull) {
        List<R> out = new ArrayList<>();
        if (items != null) {
            for (T t : items) {
                R r = f.apply(t);
                // Without skipNull the output has exactly one entry per input item.
                if (r != null || !skipNull) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /**
     * A test that writes the x, y, z of an item into a double[3], chosen by the type of the first item;
     * null when the items are of no known point type.
     */
    public static BiPredicate<Object, double[]> getPredicate(Iterable<?> items) {
        Iterator<?> it = items.iterator();
        // Only the first item chooses the test; a later item of another type makes it return false
        // and leaves c untouched, and an empty iterable gives null.
        Object o = it.hasNext() ? it.next() : null;
        if (o instanceof Tuple3d) {
            return (n, c) -> n instanceof Tuple3d && copy(c, ((Tuple3d) n).x, ((Tuple3d) n).y, ((Tuple3d) n).z);
        }
        if (o instanceof Tuple3f) {
            return (n, c) -> n instanceof Tuple3f && copy(c, ((Tuple3f) n).x, ((Tuple3f) n).y, ((Tuple3f) n).z);
        }
        if (o instanceof double[]) {
            return (n, c) -> n instanceof double[] && ((double[]) n).length >= 3
                    && copy(c, ((double[]) n)[0], ((double[]) n)[1], ((double[]) n)[2]);
        }
        return null;
    }

    /**
     * Always returns true, so it can end an && chain that has already checked the type.
     */
    private static boolean copy(double[] c, double x, double y, double z) {
        c[0] = x;
        c[1] = y;
        c[2] = z;
        return true;
    }

    // ---- conversions ----

    public static <E extends Enum<E>> E findEnum(Class<E> type, String name) {
        if (name != null) {
            for (E e : type.getEnumConstants()) {
                // The first constant whose name matches, ignoring case after trimming, wins: " red
                // " finds Channel.RED.
                if (e.name().equalsIgnoreCase(name.trim())) {
                    return e;
                }
            }
        }
        return null;
    }

    public static <E extends Enum<E>> E parseEnum(Class<E> type, String name, E def) {
        E e = findEnum(type, name);
        return e != null ? e : def;
    }

    /** The value as the given type: itself, or parsed from its text; null (or an exception if strict) when it can't be. */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object v, Class<T> type, boolean strict) {
        // null passes through as null for any type, even when strict.
        if (v == null || type.isInstance(v)) {
            return (T) v;
        }
        // Integer.valueOf rejects "3.0"; Double goes through parseDouble, so a comma works;
        // Boolean.valueOf never throws and turns anything but "true" (in any case) into false.
        String s = v.toString().trim();
        try {
            if (type == String.class) {
                return (T) s;
            }
            if (type == Integer.class) {
                return (T) Integer.valueOf(s);
            }
            if (type == Double.class) {
                return (T) Double.valueOf(parseDouble(s));
            }
            if (type == Boolean.class) {
                return (T) Boolean.valueOf(s);
            }
        } catch (NumberFormatException ex) {
            if (strict) {
                throw ex;
            }
            return null;
        }
        // A target type not handled above, such as Long, ends here.
        if (strict) {
            throw new ClassCastException(s);
        }
        return null;
    }

    // ---- files and resources ----

    /** Writes text into the file, creating its folders first if asked; a failure is logged. */
    public static void writeText(Path file, String text, boolean createFolders) {
        try {
            if (createFolders && file.getParent() != null) {
                Files.createDirectories(file.getParent());
            }
            // With no open options, writeString creates the file or truncates an existing one; a
            // line separator is appended, and a failure is only logged, so the caller is not told.
            Files.writeString(file, text + System.lineSeparator(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
        }
    }

    /** Creates the folder dir/name (or the file, when asDirectory is false) if it is not there yet. */
    public static Path createIfMissing(Path dir, String name, boolean asDirectory) {
        Path p = dir.resolve(name);
        try {
            if (asDirectory) {
                Files.createDirectories(p);
            } else if (!Files.exists(p)) {
                Files.createDirectories(dir);
                Files.createFile(p);
            }
        } catch (IOException ex) {
            LOG.log(Level.WARNING, ex.getMessage(), ex);
        }
        return p;
    }

    /** An icon from the class path, or null when there is none. */
    public static Icon loadIcon(String resource) {
        // A leading slash is added so the name resolves from the class-path root, not from this
        // class's package.
        java.net.URL url = resource == null ? null : CollectionUtil.class.getResource(resource.startsWith("/") ? resource : "/" + resource);
        return url == null ? null : new ImageIcon(url);
    }

    /** The object to synchronise scene work on: the context, or the visitor when there is none. */
    public static Object lockFor(Object context, Object owner) {
        return context != null ? context : owner;
    }
}
