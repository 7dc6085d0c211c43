package unnamed;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Point3;
import geometry.Vec3;
import geometry.Vector3;

import Support.Internal;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javafx.util.Pair;

import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.TransformGroup;

/**
 * 3D view of the current plate and its sides, with an optional toolbar.
 *
 * <p>One {@link FretboardView} is kept per side of the plate. The selection stored in
 * {@link FileStorage} decides which side is active and which nodes are highlighted.</p>
 */
public class SceneEditor extends DebugGuard implements ActionListener {

    public static final String viewName;

    public static final String viewTitle;

    /**
     * Creates the 3D view.
     *
     * @param layer not used
     * @param standalone whether a toolbar is placed above the view
     */
    public SceneEditor(FileStorage layer, boolean standalone) {

        super(AppContext3.getInstance(), false, true, Renderer.VIEW3D);

        getRenderer().setSelectable(false);

        NodeData.getCounters();

        getRenderer().setAnimationEnabled(false);

        setRotationEnabled(false);
        keyHandlingEnabled = false;
        setZoomEnabled(false);
        setHorizontalPanEnabled(false);
        setVerticalPanEnabled(false);

        mode = ViewMode.MANUAL;
        setViewId(strings[13]);
        setViewName(strings[7]);

        PropertyMap2 props = getContext().getProperties();

        windowPosition = props.getValue(strings[11], int[].class);
        windowWidth = props.getInt(strings[15], 500);
        windowHeight = props.getInt(strings[12], 500);

        getRenderer().setStyle(Style2.ESON);
        getRenderer().setShadowsEnabled(false);

        setGridVisible(true);

        setAxesVisible(false);
        setBoundsVisible(true);
        setStatusVisible(false);

        setResizeMode(ResizeMode.CHANGE_SCREEN_SCALE);
        eventHandler = new SceneEventHandler(this);

        AppContext3.getInstance().addListener(eventHandler);

        initScene(standalone);

        setBounds(windowPosition[0], windowPosition[1], windowWidth, windowHeight);

        setViewPreset(ViewPreset.BIRDS_EYE);

        if (Counter2.count() != 0) {
            NodeData.setCounters(new Counter2[3]);
        }
    }

    private AxisGroup overlay;
    private BranchGroup sceneGroup;
    private TransformGroup viewTransform;
    private ControlToolBar toolBarPanel;
    private final Map<FretboardLayer, FretboardView> pageViews = new HashMap<>();
    private SceneEventHandler eventHandler;
    private boolean showHandles = true;
    private boolean showLabels = true;
    private int[] windowPosition = new int[2];
    private int windowWidth = 500;
    private int windowHeight = 500;
    private FretboardLayer lastSelected;
    private Filter activeSelector;
    private boolean animated = true;

    /**
     * Returns whether editing is enabled globally.
     *
     * @return {@code true} when editing is enabled
     */
    public boolean isEditing() {
        return FileStorage.isEditingEnabled();
    }

    public boolean getShowHandles() {
        return showHandles;
    }

    public boolean getShowLabels() {
        return showLabels;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean value) {
        animated = value;
    }

    /**
     * Returns whether the given orientation can be edited for the selected node.
     *
     * <p>Plates and sides allow every orientation; layouts and placements only their own.</p>
     *
     * @param orientation orientation under test
     * @return {@code true} when that orientation is editable
     */
    public boolean isEditable(@Internal Orientation orientation) {

        TreeNode treeNode = FileStorage.getSelectedNode();
        NodeData objectInFocus = treeNode != null ? treeNode.getData() : null;

        if (objectInFocus == null) {
            return false;
        }

        if (objectInFocus instanceof PlateModel pm) {
            return true;
        }

        if (objectInFocus instanceof FretboardLayer fl) {
            return true;
        }

        if (objectInFocus instanceof BarreLayout vl) {
            if (vl.getOrientation() == orientation) {
                return true;
            }
            return false;
        }

        if (objectInFocus instanceof Placement pl) {

            if (pl.getLayout().getOrientation() == orientation) {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * Returns whether the overlay group exists and is active.
     *
     * @return {@code true} when the overlay is active
     */
    public boolean isCanvasReady() {
        if (overlay != null && overlay.isActive()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the overlay group added to the scene.
     *
     * @return overlay group, or {@code null} before scene initialization
     */
    public AxisGroup getCanvas() {
        return overlay;
    }

    private void initScene(boolean isStandalone) {

        TransformGroup root = autoLoadCheck.getRootGroup();
        viewTransform = NodeFactory.createTransformGroup(strings[6], true);
        viewTransform.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
        root.addChild(viewTransform);

        sceneGroup = new BranchGroup();
        sceneGroup.setPickable(true);

        sceneGroup.setCapability(BranchGroup.ALLOW_DETACH);
        sceneGroup.setCapability(BranchGroup.ALLOW_CHILDREN_WRITE);
        sceneGroup.setCapability(BranchGroup.ALLOW_CHILDREN_EXTEND);
        viewTransform.addChild(sceneGroup);

        overlay = new AxisGroup(getRenderer());
        sceneGroup.addChild(overlay);

        autoLoadCheck.setNearClip(0.01);
        autoLoadCheck.setFarClip(1000.0);
        autoLoadCheck.setColors(new Color(0.9f, 0.9f, 0.9f), new Color(0.9f, 0.9f, 0.9f));
        autoLoadCheck.setProjectionMode(ProjectionMode.ORTHOGRAPHIC);

        autoLoadCheck.getView().setScreenScale(screenScale);

        Counter2[] atomics = NodeData.getCounters();

        getRenderer().setLightingEnabled(false);

        getRenderer().initialize();

        toolBarPanel = new ControlToolBar(this);

        setLayout(new BorderLayout());

        if (isStandalone) {
            JToolBar toolbar = toolBarPanel.getToolBar();
            add(strings[8], toolbar);
            add(strings[9], getRenderer());
            toolBarPanel.refresh();
            if (atomics != null) {
                setLayout(new BorderLayout());
                add(strings[4], getRenderer());
            }
        } else {
            add(strings[4], getRenderer());
        }

        if (getSidePanel() != null) {
            getSidePanel().setVisible(false);
        }

        toolBarPanel.refresh();

        Grid grid = new Grid();

        grid.setAxes(new Vector3(1.0, 0.0, 0.0), new Vector3(0.0, 0.0, -1.0), false, false);

        autoLoadCheck.setViewTransform(grid.getTransform(), null, false);

        HomogeneousPoint eye = new HomogeneousPoint();

        Vector3 up = new Vector3();
        Vector3 viewDirection = new Vector3();

        autoLoadCheck.readCamera(viewDirection, eye, up, null);

        HomogeneousPoint center = new HomogeneousPoint(eye);
        center.add(viewDirection);

        up.z = 1.0;

        autoLoadCheck.lookAt(eye, null, center, null, up, null, true, true);

    }

    public static final int lookupLimit = 5;

    public static final double minScale = 0.0;

    public static final double screenScale = 0.25;

    /**
     * Builds the page views for the current plate.
     */
    public void nudgeSelection() {
        createPageViews(FileStorage.getPlate());
    }

    /**
     * Builds and stores one {@link FretboardView} for each of the two sides of the plate.
     *
     * @param plateModel plate whose sides get a view
     */
    public void createPageViews(@Internal PlateModel plateModel) {
        NodeData.getCounters();

        for (int i = 0; i < 2; ++i) {

            FretboardLayer pageModel = plateModel.getSide(i);

            FretboardView view = new FretboardView(pageModel);

            view.build();

            pageViews.put(pageModel, view);
        }
    }

    /**
     * Returns the default interaction mode for the scene.
     *
     * @return default mode for empty picks
     */
    @Override
    public InteractionMode getDefaultMode() {
        return InteractionMode.TRANSLATE;
    }

    /**
     * Returns the mode to force for one pick result.
     *
     * @param event active pick event
     * @return translation mode, or {@code null} without an event
     */
    @Override
    protected InteractionMode getModeFor(PickEvent event) {
        if(event != null) {
            return InteractionMode.TRANSLATE;
        }

        return null;
    }

    private final static String[] strings;

    // Decodes the string table.
    static {
        String[] decoded = new String[17];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\b';
        int position = -1;
        boolean secondPart = false;
        while (true) {
            int key = secondPart ? 123 : 80;
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 108;
                        break;
                    case 1:
                        mask = 87;
                        break;
                    case 2:
                        mask = 62;
                        break;
                    case 3:
                        mask = 13;
                        break;
                    case 4:
                        mask = 14;
                        break;
                    case 5:
                        mask = 39;
                        break;
                    default:
                        mask = 4;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            data = "";
            dataLength = ""
                    .length();
            chunkLength = '\u0014';
            position = -1;
            secondPart = true;
        }
        strings = decoded;
        viewName = strings[7];
        viewTitle = strings[3];
    }

    @Override
    public void actionPerformed(ActionEvent e) {

    }

    /**
     * Rebuilds the overlay and optionally moves the view to the selected grid.
     *
     * @param refreshSelection whether the active side's filters are reloaded first
     * @param nudgeItem whether the view is moved afterwards
     */
    public void refresh(boolean refreshSelection, boolean nudgeItem) {
        updateView(refreshSelection);
        if(nudgeItem)
            nudgeSelectionMove();
    }

    /**
     * Rebuilds the overlay, reloading the active side's filters first when asked.
     */
    public void updateView(boolean refreshSelection) {
        if (refreshSelection) {
            loadActiveBehavior();
        }
        overlay.rebuild();
    }

    /**
     * Computes a view transform from two points and the selected grid's normal and applies it.
     *
     * @param a first point
     * @param b second point
     */
    private void translateBy(HomogeneousPoint a, HomogeneousPoint b) {

        Grid selection = SelectionHelper.getSelectedGrid();

        if (selection == null) {
            return;
        }

        Vec3 axis = selection.getNormal();

        Matrix4 m2 = autoLoadCheck.computeTranslation(a, null, b, null, new Vector3(axis), FileStorage.getActiveSet());

        if (m2 == null) {
            return;
        }

        autoLoadCheck.setViewTransform(m2, null, false);
    }

    private static final double moveStep = 10.0;

    /**
     * Places the view in front of the selected grid, {@link #moveStep} units along its direction.
     */
    public void nudgeSelectionMove() {

        Grid selection = SelectionHelper.getSelectedGrid();

        if (selection == null) {
            return;
        }

        Point3 origin = selection.getOrigin();
        Vec3 direction = selection.getDirection();

        HomogeneousPoint start = new HomogeneousPoint(origin);
        HomogeneousPoint target = ElementSet.transformPoint(origin, FileStorage.getActiveSet());
        HomogeneousPoint source = ElementSet.transformPoint(start, FileStorage.getActiveSet());

        Vector3 d = ElementSet.transformVector(direction, FileStorage.getActiveSet());

        source.x += moveStep * d.x;
        source.y += moveStep * d.y;
        source.z += moveStep * d.z;

        HomogeneousPoint b = new HomogeneousPoint(target);

        translateBy(source, b);
    }

    /**
     * Logs a fixed message.
     */
    public void logStatus() {
        Log.debug(strings[14]);
    }

    /**
     * Logs a fixed message.
     */
    public void logWarning() {
        Log.debug(strings[16]);
    }

    /**
     * Logs a fixed message.
     */
    public void logInfo() {
        Log.debug(strings[2]);
    }

    /**
     * Toggles the global editing setting.
     *
     * @param selected not used
     */
    public void toggleSceneLock(boolean selected) {
        FileStorage.setEditingEnabled(!FileStorage.isEditingEnabled());
    }

    /**
     * Applies the requested value to the show handles setting.
     *
     * @param show whether the setting is enabled
     */
    public void setShowHandles(boolean show) {
        showHandles = show;
        updateView(false);
    }

    /**
     * Applies the requested value to the show labels setting.
     *
     * @param show whether the setting is enabled
     */
    public void setShowLabels(boolean show) {
        showLabels = show;
        updateView(false);

    }

    /**
     * Clears the filters and installs the page filter of the selected side.
     */
    private void loadActiveBehavior() {

        FretboardLayer activeSide = FileStorage.getSelectedSide();

        ElementSet activePage = FileStorage.getActiveSet();

        autoLoadCheck.getOverlays().forSet(activePage).clearFilters();

        if (activeSide == null) {
            return;
        }

        LayerView pageView = pageViews.get(activeSide);

        if (pageView != null) {

            activeSelector = pageView.getPageSet();

            if (activeSide != null) {

                Barre vl = activeSide.getSelectedBarre();

                Predicate sp;

                if (vl != null) {
                    sp = vl.getFilter();
                }
                else {
                    sp = activeSide.getPlacementFilter();
                }

                activeSelector.setPredicate(sp);
            }

            autoLoadCheck.getOverlays().forSet(activePage).addFilter(activeSelector, true);
        }
    }

    /**
     * Reloads the active side's filters and rebuilds the overlay.
     */
    public void reloadView() {
        loadActiveBehavior();
        updateView(false);
    }

    /**
     * Shows the given tree node as the scene selection.
     *
     * <p>Rebuilds the overlay (reloading filters when the selected side changed), highlights the
     * node's children while editing is enabled and refreshes the toolbar.</p>
     *
     * @param root node to show
     * @param nudgeIt whether the view is moved to the selected grid
     * @param cameraAdjust whether the node is also stored as the global selection
     */
    public void applySelection(TreeNode root, boolean nudgeIt, boolean cameraAdjust) {

        if (cameraAdjust) {

            FileStorage.select(root);
        }

        FretboardLayer selectedPage = FileStorage.getSelectedSide();

        boolean sideChanged = selectedPage != lastSelected;

        if (sideChanged) {

            lastSelected = selectedPage;
        }

        updateView(sideChanged);

        ElementSet activePage = FileStorage.getActiveSet();
        autoLoadCheck.getOverlays().forSet(activePage).clearSelection();

        Set<DebugSettings> nodeSet = new HashSet<>();

        NodeData selectedObject = root != null ? root.getData() : null;

        if (selectedObject != null) {

            if (isEditing()) {
                nodeSet = selectedObject.getNodes();
            }
        }

        updateSelection(nodeSet, FileStorage.getActiveSet(), false);

        getRenderer().getOverlays().forSet(FileStorage.getActiveSet()).select(nodeSet, true, false);

        if (nudgeIt) {
            nudgeSelectionMove();
        }

        toolBarPanel.refresh();
    }

    /**
     * Shows the globally selected node again.
     */
    public void refreshFromScene() {

        TreeNode root = FileStorage.getSelectedNode();

        applySelection(root, false, false);
    }

    public void resyncSelection() {
        TreeNode root = FileStorage.getSelectedNode();

        applySelection(root, false, false);
    }

    @Override
    public void handleEvent(ChangeEvent6 event) {
    }

    @Override
    public Marker pickAt(int x, int y, BitmapLoader picker, boolean all, boolean buildMesh, int filter,
                         boolean includePage) {
        return super.pickAt(x, y, picker, all, buildMesh, filter, includePage);
    }

    /**
     * Runs the base initialization and then schedules an {@link ActionRunner} on the Swing thread.
     */
    @Override
    protected void afterInit() {

        super.afterInit();

        SwingUtilities.invokeLater(new ActionRunner(this));
    }

    /**
     * Returns the context menu items; while handles are shown it also logs, for each
     * orientation, the line found near the mouse.
     */
    @Override
    public List<Hit> getPickItems(ContextMenu cm) {

        NodeData.getCounters();

        AppContext3 app = AppContext3.getInstance();

        if (app == null) {
            return Collections.emptyList();
        }

        FretboardLayer activeSide = FileStorage.getSelectedSide();

        if (activeSide != null) {

            ContextMenu cm2 = cm.at(getMousePosition());

            if (getShowHandles()) {

                int border = lookupLimit;

                double x = cm2.getPosition().x;
                double y = cm2.getPosition().y;

                Orientation[] orientations = new Orientation[]{Orientation.U, Orientation.V};

                boolean[] activities = new boolean[orientations.length];

                for (int i = 0; i < orientations.length; ++i) {
                    activities[i] = isEditable(orientations[i]);
                }

                for (int i = 0; i < orientations.length; ++i) {

                    Orientation orient = orientations[i];

                    BitField li = new BitField(-1);

                    Consumer<Integer> action = lineNumber -> {

                        if (li.get() != -1) {
                            return;
                        }

                        Pair<HomogeneousPoint, HomogeneousPoint> l = activeSide.getLine(orient, lineNumber);

                        if (l != null) {

                            HomogeneousPoint a = FileStorage.getActiveSet().toScreen(l.getKey());
                            HomogeneousPoint b = FileStorage.getActiveSet().toScreen(l.getValue());

                            double f = PickMath.squaredDistance(x, y, a.x, a.y, a.z, b.x, b.y, b.z, null, autoLoadCheck);

                            Log.debug(strings[0] + f);

                            if (f < border * border) {
                                li.set(lineNumber);
                            }
                        }

                    };

                    activeSide.forEachLine(orientations[i], action);

                    int ln = li.get();

                    String orientation = String.valueOf(orient);
                    String prefix = strings[1];
                    String separator = strings[10];
                    Log.debug(prefix + orientation + separator + ln);
                }

            }
        }

        List items = new ArrayList<>();

        Runnable r2 = () -> {};

        items.add(new ActionMenuItem(new Messages(strings[5]), false, "", r2));

        return items;
    }

    /**
     * Skips the default mouse handling while a page view is the active object.
     */
    @Override
    protected void handleMouse(PickEvent e) {

        if (interaction.getActiveObject() instanceof FretboardView) {
            return;
        }

        super.handleMouse(e);
    }

}
