package unnamed;

/** Times a step of a job: started when made, it gives the milliseconds since. */
public class Stopwatch {

    private final long start = System.currentTimeMillis();

    /** The milliseconds since the watch was made. */
    public long elapsed() {
        return System.currentTimeMillis() - start;
    }
}
