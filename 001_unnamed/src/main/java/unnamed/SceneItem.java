/*
 * Bundles one dataset's render parts (filter, branch group, point-cloud geometry, lighting,
 * context) with an inclusion state and order; applyTo and removeFrom attach or detach the geometry
 * and branch group on a SceneView.
 */
package unnamed;

import ready.Filter;

import org.jogamp.java3d.BranchGroup;

public class SceneItem {

    public final Dataset parent;
    public final Filter appearance;
    public final BranchGroup branchGroup;
    public final PointCloudGroup geometry;
    public final CampaignData pickable;
    Lighting lighting;
    public final RenderContext context;
    private InclusionState state ;

    public InclusionState getState() {
        return state;
    }

    public void setState(InclusionState state) {
        this.state = state;
    }

    public short getOrder() {
        return order;
    }

    /**
     * Order key returned by getOrder and compared in matches.
     */
    short order;

    public SceneItem(Dataset parent, RenderContext context, Filter app, Lighting lighting, PointCloudGroup content, BranchGroup branchGroup, InclusionState state, short order) {
        this.parent = parent;
        this.context = context;
        this.appearance = app;
        this.branchGroup = branchGroup;
        this.geometry = content;
        // Taken once from the parent's campaign data; null when there is no parent.
        this.pickable = parent != null ? parent.getCampaignData() : null;
        this.lighting = lighting;
        this.state = state;
        this.order = order;
    }

    public void applyTo(SceneView view) {
        view.attach(geometry, branchGroup);
    }

    public void removeFrom(SceneView view) {
        view.detach(geometry, branchGroup);
    }

    /**
     * Both the order and Dataset.statesMatch on the current state must agree.
     */
    public boolean matches(InclusionState state, short order) {
        if (this.order == order && Dataset.statesMatch(getState(), state)) {
            return true;
        }
        return false;
    }
}
