package unnamed;

import geometry.Point32;

/**
 * One planned tracing job: where it starts, what it works in and on, its switches, and whether it was cancelled.
 */
public class PlanItem {

    public String name;
    public Point32 startPoint;
    /** The campaign the job works in, and the category its results are put in. */
    public CampaignData campaign;
    public Category2 category;
    public boolean useFilters;
    public int runFlag;
    /** Extra settings of the job (the tilt information of the start), or null. */
    public Object settings;
    /** The report the job's steps are written to. */
    public ActionInfo logger;

    /**
     * volatile, so a cancel made on another thread is seen by the running job without locking.
     * Nothing ever sets it back to false.
     */
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
