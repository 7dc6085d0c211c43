/*
 * Static helpers that format and parse dates, times and durations using patterns held in a table
 * built once by the static initializer. The initializer fills patternTable, then publishes chosen
 * entries as public constants, the parse fallback list and the default pattern, and the other
 * methods read from these. Formatting methods build a fresh SimpleDateFormat per call. parseDate
 * walks the fallback list. The duration helpers split seconds or milliseconds into day, hour,
 * minute and second parts and render them with table suffixes or DurationFormatUtils patterns.
 */
package unnamed;

import Support.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.DurationFormatUtils;

public class DateUtil {
    public static final String dateFormatPattern;
    public static final String timeFormatPattern;
    public static final String dateTimePattern;
    public static final String shortDatePattern;
    public static final String longDatePattern;
    public static final String yearPattern;
    public static final String zonePattern;
    public static final String monthPattern;
    public static final String[] fallbackPatterns;
    /**
     * Not final, so code in this package can reassign it; getPattern, defaultFormat, formatDate
     * and currentDateString read it at call time.
     */
    protected static String defaultPattern;
    private static final String[] patternTable;

    static {
        // Decodes the pattern table from two packed segments; every chunk after the first is prefixed by its length.
        String[] table = new String[25];
        // Next free slot in table; chunks from both segments fill it in order, so the second
        // segment's entries follow the first's.
        int index = 0;
        String data = "";
        int dataLength = data.length();
        char step = '"';
        int pos = -1;
        int key = 79;
        boolean lastSegment = false;
        // Each character is XORed with key ^ masks[offset % 7], so the mask cycle restarts with
        // every chunk.
        int[] masks = {33, 38, 124, 70, 33, 66, 59};

        while (true) {
            ++pos;
            // pos was just advanced past the length character, so the chunk starts one after it;
            // on the first pass pos goes from -1 to 0 and the initial step gives the length.
            String block = data.substring(pos, pos + step);
            char[] blockChars = block.toCharArray();

            for (int offset = 0; offset < blockChars.length; ++offset) {
                blockChars[offset] = (char) (blockChars[offset] ^ (key ^ masks[offset % 7]));
            }

            table[index++] = (new String(blockChars)).intern();
            pos += step;
            // The character right after a chunk is the next chunk's length; the ++pos at the loop
            // head then skips it.
            if (pos < dataLength) {
                step = data.charAt(pos);
                continue;
            }

            if (lastSegment) {
                break;
            }

            // Switching to the second segment resets pos, the first chunk length and the key, and
            // the flag makes the next exhaustion end the loop.
            lastSegment = true;
            data = "";
            dataLength = data.length();
            step = '\n';
            pos = -1;
            key = 26;
        }

        patternTable = table;

        // These constants alias table entries, so several names share one string; entries 15, 10,
        // 16 and 7 also appear in fallbackPatterns.
        zonePattern = patternTable[24];
        monthPattern = patternTable[12];
        timeFormatPattern = patternTable[18];
        longDatePattern = patternTable[16];
        dateTimePattern = patternTable[15];
        shortDatePattern = patternTable[10];
        yearPattern = patternTable[3];
        dateFormatPattern = patternTable[7];
        fallbackPatterns = new String[]{patternTable[15], patternTable[10], patternTable[16], patternTable[7], patternTable[23]};
        defaultPattern = patternTable[10];
    }

    public static String getPattern() { return defaultPattern; }
    public static String formatNow(String pattern) { Date now = new Date(); return createFormat(pattern).format(now); }

    @Nullable
    public static Date parseDate(@Nullable Object date) {
        if (date instanceof String) {
            if (((String) date).isEmpty()) {
                return null;
            }
            String last = "";

            // Patterns are tried in array order and the first successful parse wins, so an earlier
            // pattern that accepts a string takes precedence over later ones.
            for (String fallbackPattern : fallbackPatterns) {
                SimpleDateFormat parser = new SimpleDateFormat(fallbackPattern);

                try {
                    return parser.parse((String) date);
                } catch (ParseException e) {
                    last = e.getMessage();
                }

            }
            // Only the message from the last failing pattern is logged before null is returned.
            Log.logger.error(last);
            return null;
        } else if (date instanceof Date)
            return (Date) date;
        else if (date instanceof Long) {
            // A Long is read as milliseconds since the epoch; any other non-null type yields null.
            return new Date((long) date);
        } else return null;
    }

    public static SimpleDateFormat createFormat(String pattern) { return new SimpleDateFormat(pattern); }
    public static SimpleDateFormat createTimeFormat() { return new SimpleDateFormat(patternTable[10]); }
    public static SimpleDateFormat createDateFormat() { return new SimpleDateFormat(patternTable[15]); }
    public static SimpleDateFormat createShortFormat() { return new SimpleDateFormat(patternTable[7]); }
    public static SimpleDateFormat createLongFormat() { return new SimpleDateFormat(patternTable[13]); }
    public static String formatCurrentDate() { Date date = new Date(); return formatDate(date);}
    public static String formatCurrentZone() { return formatNow(patternTable[9]); }
    public static String formatCurrentMonth() { return formatNow(patternTable[8]); }
    public static String formatCurrentYear() { return formatNow(patternTable[22]); }
    public static String formatCurrentTime() { return formatNow(patternTable[4]); }
    public static SimpleDateFormat defaultFormat() { return new SimpleDateFormat(getPattern());}
    public static String formatDate(Date date) { return defaultFormat().format(date); }

    private DateUtil() { }

    public static String currentDateString() {
        return formatNowWith(getPattern());
    }

    public static String formatNowWith(String pattern) {
        return formatDateWith(now(), pattern);
    }

    public static Date now() {
        return Calendar.getInstance().getTime();
    }


    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * A null date gives an empty string instead of reaching the formatter.
     */
    public static String formatDateWith(Date date, String format) {
        if (date == null) {
            return "";
        }

        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat(format);

        return formatter.format(date);
    }

    public static Date parseDateWith(String date, String format) {

            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            Date parsed = null;
            try {
                parsed = formatter.parse(date);
            } catch (ParseException e) {
                // On a parse failure the input and pattern are logged and parsed stays null, so
                // the caller gets null.
                Log.logger.error(patternTable[0] + date + patternTable[6] + format + "");
        }
        return parsed;
    }

    public static double daysBetween(Date before, Date after) {
        long diff = (after.getTime() - before.getTime());
        // Fractional days: after minus before of 129,600,000 ms gives 1.5; a negative result means
        // after precedes before.
        return diff / (1000.0 * 60 * 60 * 24);
    }

    public static String formatDuration(long seconds) {
        String pattern = patternTable[1];
        String customFormat = CollectionUtil.getMarker();
        String hourPattern = patternTable[19];
        String longPattern = patternTable[20];
        // Negative input is clamped so it is formatted as zero.
        if (seconds < 0L) {
            seconds = 0L;
        }

        long millis = seconds * 1000L;
        String formatted;

        // Under one day uses the first pattern, under two days the hour pattern; only when the
        // marker is null is either result returned, otherwise every input ends at the long
        // pattern. Example: 90,000 s with a null marker skips the first branch and returns the
        // hour-pattern result.
        if (seconds < 86400L) {
            formatted = DurationFormatUtils.formatDuration(millis, pattern, true);
            if (customFormat == null) {
                return formatted;
            }
        }

        if (seconds < 172800L) {
            formatted = DurationFormatUtils.formatDuration(millis, hourPattern, true);
            if (customFormat == null) {
                return formatted;
            }
        }

        return DurationFormatUtils.formatDuration(millis, longPattern, true);
    }

    public static String formatSeconds(long milli) {
        return formatDuration(toSeconds(milli));
    }

    public static long[] splitSeconds(long seconds) {
        long[] parts = new long[4];
        // Fills parts as days, hours, minutes, seconds; for 90,061 s that is 1, 1, 1, 1.
        parts[3] = seconds >= 60L ? seconds % 60L : seconds;
        seconds /= 60L;
        parts[2] = seconds >= 60L ? seconds % 60L : seconds;
        seconds /= 60L;
        parts[1] = seconds >= 24L ? seconds % 24L : seconds;
        seconds /= 24L;
        parts[0] = seconds;
        return parts;
    }

    public static String formatParts(long[] data) {
        // Suffixes line up with splitSeconds order, so data must have at least four elements in
        // days, hours, minutes, seconds order.
        String[] postfix = new String[]{patternTable[11], patternTable[5], patternTable[17], patternTable[21]};
        StringBuilder out = new StringBuilder(100);

        for (int i = 0; i < postfix.length; ++i) {
            if (data[i] > 0L) {
                // Zero parts are skipped, and each appended part begins with a space.
                out.append(" " + data[i] + postfix[i] + pluralSuffix(data[i]));
            }
        }

        // When every part is zero the output falls back to entry 14.
        if (out.length() == 0) { out.append(patternTable[14]); }

        return out.toString();

    }
    public static String pluralSuffix(long value) { return value != 1L ? "" : ""; }
    public static String formatMillisDuration(long milli) { return formatParts(splitMillis(milli)); }
    /**
     * The float division is truncated by the long cast, while formatMillisDuration goes through
     * toSeconds and Math.round.
     */
    public static String formatMillis(long milli) { return formatParts(splitSeconds((long) ((float) milli / 1000.0F))); }

    public static long toSeconds(long milliseconds) { return Math.round(Log.millisToSeconds(milliseconds)); }

    public static long[] splitMillis(long milli) { return splitSeconds(toSeconds(milli) + 0L); }

    /**
     * diff is scaled by 1e-6 and truncated to an int, then the remainder is appended as a double:
     * diff 2,500,000 gives 2 followed by 500000.0.
     */
    public static String formatElapsed(long ele, long max) { long diff = max - ele; int millis = (int) (diff * 1e-06); return millis + "" + (diff - 1E06 * millis); }

    /**
     * The shown time is ago milliseconds plus one further hour before now, formatted with the
     * default-locale time style.
     */
    public static String formatTimeAgo(long ago) { Date offsetDate = new Date(currentMillis() - ago - 1000 * 60 * 60); DateFormat simpleFormatter = DateFormat.getTimeInstance(); return simpleFormatter.format(offsetDate);}


    public static String reformat(String date, String formatFrom, String formatTo) {
        // dtf parses the input with formatFrom and reader renders it with formatTo; a parse
        // failure is logged and gives an empty string.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(formatFrom);
        DateTimeFormatter reader = DateTimeFormatter.ofPattern(formatTo);

        try {
            return reader.format(dtf.parse(date));
        } catch (DateTimeParseException e) {
            Log.logger.error(patternTable[2], formatFrom, date);
            return "";
        }
    }

    /**
     * Calendar.add rolls months and years as needed, and negative days move into the past.
     */
    public static Date daysFromNow(int days) {
        Calendar bufferedCal = Calendar.getInstance();

        bufferedCal.setTime(new Date());
        bufferedCal.add(Calendar.DATE, days);

        return bufferedCal.getTime();

    }
}
