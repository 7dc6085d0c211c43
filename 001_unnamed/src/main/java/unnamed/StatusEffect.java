package unnamed;

/**
 * A report on one stage of a planned job: which stage, how it stands, and what a technical log adds to it.
 * Subclasses word it ({@link #describe}); it travels in a {@link ProgressMessage}.
 */
public abstract class StatusEffect {

    /** The plan item the job works on. */
    protected final PlanItem slot;
    /** The stage reported on. */
    protected Phase EntryStore;
    /** How the stage stands. */
    protected Status closeAction;
    /** The share of the stage done, in percent, when known (else 0). */
    protected double settings;
    /** What a technical log adds: the item the stage made, or null. */
    protected Object cacheChanged;

    /**
     * Only the slot is fixed; phase, status, share and item stay null or 0 until set.
     */
    protected StatusEffect(PlanItem slot) {
        this.slot = slot;
    }

    public void setPhase(Phase phase) {
        this.EntryStore = phase;
    }

    public void setStatus(Status status) {
        this.closeAction = status;
    }

    /**
     * Writes the same field as setDebug; whichever is called last wins.
     */
    public void setItem(Object item) {
        this.cacheChanged = item;
    }

    public void setDebug(Object item) {
        this.cacheChanged = item;
    }

    /** The kind of job, as a number the progress display sorts by. */
    public abstract int getKind();

    /** The report in words; {@code technicalLog} adds what only a log wants. */
    public abstract String describe(boolean technicalLog);
}
