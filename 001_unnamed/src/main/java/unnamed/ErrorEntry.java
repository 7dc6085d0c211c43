package unnamed;

/** One line of an {@link ErrorReport}: the line of the source it concerns and its note. */
public class ErrorEntry {
    /**
     * All fields are final: an entry never changes once it is made.
     */
    private final int lineNumber;
    private final String note;
    private final boolean ignored;

    public ErrorEntry(int lineNumber, String note, boolean ignored) {
        this.lineNumber = lineNumber;
        this.note = note;
        this.ignored = ignored;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public String getNote() {
        return note;
    }

    public boolean isIgnored() {
        return ignored;
    }
}
