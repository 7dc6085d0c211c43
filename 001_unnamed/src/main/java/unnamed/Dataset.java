package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class Dataset {

    private static final AtomicLong lastId = new AtomicLong();

    private final long id = lastId.incrementAndGet();

    /** The number that tells the data set from the others: they are numbered in the order they are made. */
    public long getId() {
        return id;
    }
}
