package unnamed;

import org.jogamp.java3d.BranchGroup;

class NullViewer extends Preferences {

    final LibraryScanDialog renderer;

    NullViewer(LibraryScanDialog renderer, AppContext3 app, ViewMode mode, boolean hm, String name) {
        super(app, mode, hm, name);
        this.renderer = renderer;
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
