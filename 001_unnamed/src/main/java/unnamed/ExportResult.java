package unnamed;

import java.awt.image.BufferedImage;
import java.nio.file.Path;

/**
 * What an export or render gives back: its status and image, and for a project chosen to export into its folder
 * and file name.
 */
public class ExportResult {

    /**
     * Replaced through setImage; isReady() looks only at this field, whatever the status says.
     */
    private BufferedImage image;
    private final String folder;
    private final String fileName;
    private final ExportStatus status;
    /**
     * Not a constructor argument: it is set later through setDirectory, and withStatus carries it
     * over.
     */
    private Path directory;

    public ExportResult(BufferedImage image, String folder, String fileName, ExportStatus status) {
        this.image = image;
        this.folder = folder;
        this.fileName = fileName;
        this.status = status;
    }

    public static ExportResult of(ExportStatus status) {
        return new ExportResult(null, null, null, status);
    }

    /** The same result with another status. */
    public ExportResult withStatus(ExportStatus newStatus) {
        ExportResult r = new ExportResult(image, folder, fileName, newStatus);
        // The constructor does not take the directory, so without this line the copy would lose
        // it.
        r.directory = directory;
        return r;
    }

    public ExportStatus getStatus() {
        return status;
    }

    /** Whether there is an image to work on. */
    public boolean isReady() {
        return image != null;
    }

    public BufferedImage getImage() {
        return image;
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }

    public String getFolder() {
        return folder;
    }

    public String getFileName() {
        return fileName;
    }

    public Path getDirectory() {
        return directory;
    }

    public void setDirectory(Path directory) {
        this.directory = directory;
    }

    @Override
    public String toString() {
        // With no folder only the name is printed, as "null" when that is missing too; folder
        // "out" and name "a.png" give "out/a.png" on systems using "/".
        return folder == null ? String.valueOf(fileName) : folder + java.io.File.separator + fileName;
    }
}
