/*
 * Checks the name list of an AppState and keeps the outcome in public fields. The constructor
 * stores the DuplicateNameCheck, creates empty lists, and runs validate. Validate sends an info
 * line naming the state's source through the check's reporter, and reports any errors the same
 * way. The constructor then copies the state's names and sets valid only when no error was found
 * and at least two names exist.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ValidationReport
{
    public final boolean valid;
    public final List<DebugSettings> entries;
    public final List<String> warnings;
    public final List<String> names;
    public final List<String> errors;
    final DuplicateNameCheck context;
    private static final String[] STRINGS;

    public ValidationReport(final DuplicateNameCheck check, final AppState state)
    {
        this.context = check;
        this.entries = new ArrayList<DebugSettings>();
        this.warnings = new ArrayList<String>();
        this.names = new ArrayList<String>();
        this.errors = new ArrayList<String>();

        // validate uses context.reporter, so context has to be assigned first; the result is true
        // when any error was reported.
        final boolean invalid = validate(state);

        this.names.addAll(state.getNames());

        // For example, two names with no error give true, while a single name gives false even
        // when its count matched the expected one.
        this.valid = (!invalid && this.names.size() >= 2);
    }

    public String getFirstName()
    {
        // Throws IndexOutOfBoundsException when the state supplied no names, a case in which valid
        // is false.
        return this.names.get(0);
    }

    private boolean validate(final AppState json)
    {
        boolean err = false;

        final StringBuilder builder = new StringBuilder(new Messages(STRINGS[2]).toString());
        builder.append(STRINGS[1]).append(json.getSource().toString());
        context.reporter.report(LogLevel2.INFO.getCode(), builder.toString());

        final List<String> list = json.getNames();
        // The two checks run independently, so an empty list that also misses a nonzero expected
        // count reports two errors.
        if (list.isEmpty() || list.contains(null))
        {
            context.reporter.report(LogLevel2.ERROR.getCode(), new Messages(STRINGS[0]).toString());
            err = true;
        }

        // For example, three names against an expected count of two report this count error.
        if (list.size() != json.getExpectedCount())
        {
            context.reporter.report(LogLevel2.ERROR.getCode(), new Messages(STRINGS[3]).toString());
            err = true;
        }

        return err;
    }

    /**
     * Fills STRINGS with the four message entries that validate reads at indexes 0 to 3.
     */
    static
    {
        final String[] array = new String[4];
        int count = 0;

        String input = "";
        int inputLength = "".length();
        char partLength = ' ';
        int key = 32;
        boolean lastInput = false;
        int x = -1;
        while (true)
        {
            x++;
            final char[] chars = input.substring(x, x + partLength).toCharArray();
            int i = 0;
            // each character is xored with the key and a mask chosen by its position
            do
            {
                final int mask;
                switch (i % 7)
                {
                    case 0:
                        mask = 100;
                        break;
                    case 1:
                        mask = 13;
                        break;
                    case 2:
                        mask = 34;
                        break;
                    case 3:
                        mask = 35;
                        break;
                    case 4:
                        mask = 7;
                        break;
                    case 5:
                        mask = 50;
                        break;
                    default:
                        mask = 76;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
                i++;
            }
            while (i < chars.length);

            array[count++] = new String(chars).intern();
            x += partLength;
            if (x < inputLength)
            {
                partLength = input.charAt(x);
                continue;
            }
            if (lastInput)
                break;

            input = "";
            inputLength = "".length();
            partLength = '\u001c';
            key = 19;
            lastInput = true;
            x = -1;
        }
        STRINGS = array;
    }
}
