package unnamed;

/**
 * The base of the tracers that work on a planned job: the job they work for, and whether they should stop.
 */
public abstract class TracerBase {

    /** The job this tracer works for. */
    public final PlanItem item;
    /** The report the tracer writes its steps to; none where the job keeps none. */
    public ActionInfo log;

    protected TracerBase(PlanItem item) {
        this.item = item;
    }

    /** Whether the job of {@code tracer} was cancelled. */
    public static boolean isCancelled(TracerBase tracer) {
        return tracer != null && tracer.item != null && tracer.item.isCancelled();
    }

    /** Whether {@code tracer} should stop: its job was cancelled or it has none. */
    public static boolean isStopped(TracerBase tracer) {
        return tracer == null || tracer.item == null || tracer.item.isCancelled();
    }
}
