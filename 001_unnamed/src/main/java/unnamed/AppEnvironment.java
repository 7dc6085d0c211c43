package unnamed;

/** The environment the program runs in: the rules set for it (as system properties) and where documents come from. */
public class AppEnvironment {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    /** The rule set under the key, null when none is set. */
    public Object lookup(Object key) {
        // String.valueOf makes a null key the text "null", so that property name is looked up.
        String value = System.getProperty(String.valueOf(key));
        // A property that is not set gives null rather than an empty rule.
        return value == null ? null : new ValidationRule(value);
    }

    /** The origin of the documents this program makes: its name, which it stamps on them as their creator. */
    public String getLocalOrigin() {
        return AppContext.current().getName();
    }
}
