package unnamed;

import java.awt.image.BufferedImage;
import java.nio.file.Path;

/**
 * What an export or render gives back: its status and image, and for a project chosen to export into its folder,
 * file name and whether it exists already.
 */
public class ExportResult {

    private BufferedImage image;
    private final String folder;
    private final String fileName;
    private final ExportStatus status;
    private String chosenPath;
    private Path directory;
    private boolean existing;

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
        r.chosenPath = chosenPath;
        r.directory = directory;
        r.existing = existing;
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

    /** Whether the work ended well. */
    public boolean isSuccess() {
        return status == ExportStatus.SUCCESS;
    }

    public String getFolder() {
        return folder;
    }

    public String getFileName() {
        return fileName;
    }

    public String getChosenPath() {
        return chosenPath;
    }

    public void setChosenPath(String chosenPath) {
        this.chosenPath = chosenPath;
    }

    public Path getDirectory() {
        return directory;
    }

    public void setDirectory(Path directory) {
        this.directory = directory;
    }

    public boolean isExisting() {
        return existing;
    }

    public void setExisting(boolean existing) {
        this.existing = existing;
    }

    @Override
    public String toString() {
        return folder == null ? String.valueOf(fileName) : folder + java.io.File.separator + fileName;
    }
}
