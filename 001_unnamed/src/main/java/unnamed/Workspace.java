package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The folder the user works in.
 */
public class Workspace {

    /** The workspace in use. */
    public static Workspace current = new Workspace(Paths.get("").toAbsolutePath());

    private final Path path;

    public Workspace(Path path) {
        this.path = path;
    }

    /**
     * The workspace that apply set last; at first, the folder the program started in, as an
     * absolute path.
     */
    public static Workspace getInstance() {
        return current;
    }

    public String getPath() {
        return path.toString();
    }

    /** Where the workspace keeps the element sets: each in the folder named after it, in the workspace's folder. */
    public Storage getStorage() {
        // The folder a set is kept in: in /work, a set named "roads" is kept in /work/roads.
        return set -> path.resolve(set.getName());
    }

    /** Where a workspace keeps what belongs to an element set. */
    public interface Storage {
        Path locate(ElementSet set);
    }

    /** The campaign worked on in the workspace. */
    public CampaignData getProject() {
        // Taken from AppContext5, not from this workspace's folder.
        return AppContext5.getInstance().getActiveContext();
    }

    /** Makes this the workspace in use. */
    public void apply() {
        current = this;
    }
}
