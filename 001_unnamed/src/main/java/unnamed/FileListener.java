package unnamed;

import java.io.File;

/** Hears of the files a scan finds and of the reading progress of each. */
public interface FileListener {
    void accept(File file);

    /**
     * Reports how far the reading of that file has got.
     */
    void notifyChange(File file, int progress);
}
