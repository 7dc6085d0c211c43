/*
 * A Preferences variant whose components are never pickable and which builds no branch group,
 * returning null for every component; the renderer is only stored.
 */
package unnamed;

import org.jogamp.java3d.BranchGroup;

class NullViewer extends Preferences {

    final PreviewPanel renderer;

    NullViewer(PreviewPanel renderer, AppContext3 app, ViewMode mode, boolean hm, String name) {
        this.renderer = renderer;
        super(app, mode, hm, name);
    }

    @Override
    public boolean isPickable(DebugGuard comp) {
        return false;
    }

    @Override
    public BranchGroup buildGroup(DebugGuard comp, BranchGroup editGroup) {
        return null;
    }
}
