package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

import geometry.HomogeneousPoint;
import geometry.Matrix4;

/**
 * A campaign: a project file and the folders beside it (output, publish, cache), placed in the world by its own
 * transform. It is the set of elements a survey works in, and a request for its file.
 */
public class CampaignData implements ElementSet, FileRequest {

    private final Path path;
    private final Matrix4 toWorld = new Matrix4();
    private final Matrix4 toLocal = new Matrix4();
    private final Matrix4 camera = new Matrix4();
    private final Context context;
    /** The point index of the campaign, while one is open. */
    private Analysis analysis;
    private final Category2 rootCategory = new Category2(null);

    public CampaignData(Path path) {
        this.path = path;
        // getName reads path, so path must be assigned first.
        this.context = new Context(getName());
        // The data document and the root category point at each other: the document files under
        // the category, and the category draws its items in the document.
        Amount data = new Amount(AppContext3.getInstance());
        data.setCategory(rootCategory);
        rootCategory.setDocument(data);
        // All transforms are the identity until setTransform, so world and local coordinates
        // agree.
        toWorld.setIdentity();
        toLocal.setIdentity();
        camera.setIdentity();
    }

    /** Places the campaign in the world: the transform from its coordinates to the world's. */
    public void setTransform(Matrix4 localToWorld) {
        toWorld.set(localToWorld);
        // The inverse is computed here together with the forward transform; setting either one
        // elsewhere would put them out of step.
        toLocal.invert(localToWorld);
    }

    @Override
    public Matrix4 getTransform(boolean inverse) {
        // A copy is returned, so callers cannot change the stored transforms.
        return new Matrix4(inverse ? toLocal : toWorld);
    }

    @Override
    public String getName() {
        // The extension is dropped, so survey.prj gives survey; no path gives an empty name.
        return path == null ? "" : org.apache.commons.io.FilenameUtils.getBaseName(path.getFileName().toString());
    }

    @Override
    public Path getPath() {
        return path;
    }

    @Override
    public String getFolder() {
        return path == null || path.getParent() == null ? "" : path.getParent().toString();
    }

    @Override
    public String getFileName() {
        return path == null ? "" : path.getFileName().toString();
    }

    private Path dir() {
        // A bare file name has no parent, so the campaign's folders resolve against the working
        // directory.
        return path == null || path.getParent() == null ? Paths.get("") : path.getParent();
    }

    public Path getBaseDirectory() {
        return dir();
    }

    public Path getPublishPath() {
        // For example, /data/site.prj gives /data/site_publish.
        return dir().resolve(getName() + "_publish");
    }

    /** Where a page's file kept at {@code path} lies: a published page's in the publish folder, others beside the campaign's file. */
    public Path resolveAgainst(Path path, PageState state) {
        // An absolute path comes back unchanged.
        return (state == PageState.PUBLISHED ? getPublishPath() : dir()).resolve(path);
    }

    /** The point given in the campaign's coordinates, in the world (or kept local). */
    public HomogeneousPoint createPoint(double x, double y, double z, boolean toWorld) {
        HomogeneousPoint p = new HomogeneousPoint(x, y, z);
        // The point is transformed in place; false keeps it in the campaign's coordinates.
        if (toWorld) {
            this.toWorld.transform(p);
        }
        return p;
    }

    /** The world as the campaign's own coordinates show it: the world format. */
    public FileFormat getDefaultFormat() {
        // The name is read at each call, not when the format is made.
        return () -> getName();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** The category the campaign's documents are filed under: its data document's (the group its items go in). */
    public Category2 getRootCategory() {
        return rootCategory;
    }

    /** The point index of the campaign; null while none is open. */
    public Analysis getAnalysis() {
        return analysis;
    }

    public void setAnalysis(Analysis analysis) {
        this.analysis = analysis;
    }
}
