package unnamed;

/**
 * The model an editor works on: its name, title and tip, and the text put before and after the value shown.
 */
public class ActionRegistry {

    /**
     * Static, so these are shared by every registry, not held per model.
     */
    private static Counter2[] counters;
    private static Object actions;

    /**
     * These start empty, and each setter turns null into empty text, so none of them is ever null.
     */
    private String name = "";
    private String title = "";
    private String tooltip = "";
    private String prefix = "";
    private String suffix = "";

    public static Counter2[] getCounters() {
        return counters;
    }

    /** The actions the registry was given; null while none were. */
    public static Object getActions() {
        return actions;
    }

    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getTitle() {
        return title;
    }

    protected void setTitleText(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTooltip() {
        return tooltip;
    }

    protected void setTooltipText(String tooltip) {
        this.tooltip = tooltip == null ? "" : tooltip;
    }

    /** The value as it is shown: with the prefix and the suffix. */
    public String format(Object value) {
        // A null value shows as the affixes alone. With "(" and ")", 5 gives "(5)" and null gives
        // "()".
        return prefix + (value == null ? "" : value) + suffix;
    }

    protected void setAffixes(String prefix, String suffix) {
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix == null ? "" : suffix;
    }

    protected String getPrefix() {
        return prefix;
    }

    protected String getSuffix() {
        return suffix;
    }

    /** Whether the model has what an editor needs (a name; with strict also a title). */
    public boolean isValid(boolean strict) {
        // A name is always needed; a title only when strict.
        return !name.isEmpty() && (!strict || !title.isEmpty());
    }
}
