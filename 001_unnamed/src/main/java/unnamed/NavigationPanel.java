/*
 * Builds a floating toolbar of icon buttons over a view (DebugGuard) and positions it as a rounded
 * rectangle. create makes a panel with scale 1, then walks a list of NavAction values; each value
 * maps to a helper that loads icons from iconDir, wraps them in an ActionButton or ToggleButton
 * with a tooltip and the mouse press/release event pair, binds a callback that acts on the panel's
 * view or on the AppContext3/AppContext5 singletons, and adds the button to the panel.
 * Toggle-style buttons go through bindToggle, so their icons follow a BooleanSupplier read from
 * live state. The move-around and legacy-move actions nest a hidden child panel, built with the
 * copy constructor, which a switch button shows or hides. Icon names and tooltips used internally
 * come from the string table filled by the static initializer, which must finish before any button
 * is built.
 */
package unnamed;

import Support.NotNull;

import dataChanged.ActionButton;
import dataChanged.IconFactory;
import dataChanged.IconImage;
import dataChanged.OutlineShape;
import dataChanged.OverlayContainer;
import dataChanged.ToggleButton;
import dataChanged.ToolItem;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Paint;
import java.awt.geom.RoundRectangle2D;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public class NavigationPanel extends OverlayContainer {
    /**
     * Passed to every loadIcon call and to the icon-less ActionButton constructor, so every icon
     * this class loads shares one size.
     */
    private static final int ICON_SIZE = 30;
    
    /**
     * Resolved against each icon name; assigned at the end of the static block from two table
     * entries, so it is only valid once the table is filled.
     */
    private static final Path iconDir;

    /**
     * Alpha 250 makes this grey nearly opaque, while the hover grey below uses 150 and is more
     * see-through; the three paints are copied into inherited fields by the constructor.
     */
    private static final Paint pressedColor = new Color(160, 160, 160, 250);

    private static final Paint hoverColor = new Color(160, 160, 160, 150);
    
    private static final Paint disabledColor = new Color(180, 180, 180, 250);

    /**
     * Multiplier for vertical centering in createRoundedBounds; it stays 0 for panels built by the
     * constructors alone, and only create raises it to 1.
     */
    private float scale = 0f;

    /**
     * The copy constructor does not assign this, so nested child panels keep CENTER.
     */
    private AnchorPosition anchor = AnchorPosition.CENTER;
     
     // Constructor
    
    NavigationPanel(DebugGuard view, AnchorPosition anchor) {
        super(view);

        // The pressed, disabled and hover paints go into inherited fields; the copy constructor
        // takes them from the source panel instead.
        ready = pressedColor;
        geometry = disabledColor;
        settings = hoverColor;

        this.anchor = anchor;
    }

    /**
     * Shares the view, the three paints and applyButton with the source panel; buttons are not
     * copied, and scale stays 0, so withActions adds the child's own buttons afterwards.
     */
    NavigationPanel(NavigationPanel old) {
        super(old.view);

        this.ready = old.ready;
        this.geometry = old.geometry;
        this.settings = old.settings;
        this.applyButton = old.applyButton;
    }

    @Override
    protected boolean isSelectable() {
        return false;
    }

    @Override
    protected int getEventMask() {
        // Combines the press and release masks, the same pair every button here is created with.
        return EventType.EVT_TYPE_MOUSE_PRESSED.mask(EventType.EVT_TYPE_MOUSE_RELEASED);
    }

    @Override
    public int getButtonHeight() {
        return super.getButtonHeight();
    }

    /**
     * Uses closeAction's button width as a horizontal offset, with 0 as the fallback value given
     * to NullSafe.apply.
     */
    private Integer getCenterOffset() {
        return NullSafe.apply(closeAction, ToolItem::getButtonWidth, 0);
    }

    /**
     * x sits one unit right of the close action's width; y is 5 unless anchored at CENTER, where
     * it is scale times half the spare height, e.g. dim.height 400, button height 40, scale 1
     * gives y 180, while scale 0 gives y 0. Both corner arcs are 10.
     */
    @Override
    public RoundRectangle2D createRoundedBounds(Dimension dim) {
        int height = getButtonHeight();
        int width = getButtonWidth();
        int x = getCenterOffset() + 1;

        int y = 5;

        if (this.anchor == AnchorPosition.CENTER) {
            y = (int) (scale * (dim.height - height) / 2f);
        }

        return new RoundRectangle2D.Double(x, y, width, height, 10, 10);
    }

    /**
     * The child panel starts invisible so that its switch button can reveal it; its buttons act on
     * the same view as the parent.
     */
    private static NavigationPanel withActions(NavigationPanel old, NavAction action) {
        NavigationPanel ret = new NavigationPanel(old);
        
        ret.setVisible(false);
        
        List<ActionButton> buttons = buildButtons(old.getView(), action);
        
        for (ActionButton current : buttons) {
            ret.add(current);
        }
        
        return ret;
    }

    /**
     * MOVE_AROUND yields eight view-direction buttons, MOVE_LEGACY four move buttons plus the
     * forward and backward pair (six in all), ZOOM just that pair, and any other action an empty
     * list.
     */
    private static List<ActionButton> buildButtons(DebugGuard view, NavAction action) {
        List<ActionButton> ret = new ArrayList<>();

        switch (action) {
            case MOVE_AROUND:
                ret.add(createViewButton(view, ViewDirection.FRONT, strings[20]));
                ret.add(createViewButton(view, ViewDirection.RIGHT, strings[36]));
                ret.add(createViewButton(view, ViewDirection.BACK, strings[16]));
                ret.add(createViewButton(view, ViewDirection.LEFT, strings[26]));
                ret.add(createViewButton(view, ViewDirection.UP, strings[44]));
                ret.add(createViewButton(view, ViewDirection.DOWN, strings[27]));
                ret.add(createViewButton(view, ViewDirection.LEFT_45, strings[6]));
                ret.add(createViewButton(view, ViewDirection.RIGHT_45, strings[40]));
                break;

            case MOVE_LEGACY:
                ret.add(createMoveButton(view, MoveDirection.MOVE_RIGHT, strings[7]));
                ret.add(createMoveButton(view, MoveDirection.MOVE_LEFT, strings[28]));
                ret.add(createMoveButton(view, MoveDirection.MOVE_UP, strings[61]));
                ret.add(createMoveButton(view, MoveDirection.MOVE_DOWN, strings[62]));
                // falls through to the forward / backward buttons

            case ZOOM:
                ret.add(createMoveButton(view, MoveDirection.MOVE_FORWARD, strings[39]));
                ret.add(createMoveButton(view, MoveDirection.MOVE_BACKWARD, strings[56]));
                break;

            default:
                break;
        }

        return ret;
    }

    /**
     * One image serves both states; the tooltip is a table prefix joined with the enum name, and a
     * click sets that fixed direction on the view.
     */
    private static ActionButton createViewButton(DebugGuard view, ViewDirection dir, String resource) {
        IconImage img = IconFactory.loadIcon(iconDir.resolve(resource), ICON_SIZE, view);

        ActionButton button = new ActionButton(img, img, Color.DARK_GRAY.brighter(), new Messages(strings[15] + dir.name()), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
        button.setAction(evt -> view.setViewDirection(dir));

        return button;
    }

    /**
     * Same layout as createViewButton, but a click asks the MoveDirection itself to move the view.
     */
    private static ActionButton createMoveButton(DebugGuard view, MoveDirection dir, String resource) {
        IconImage img = IconFactory.loadIcon(iconDir.resolve(resource), ICON_SIZE, view);

        ActionButton button = new ActionButton(img, img, Color.DARK_GRAY.brighter(), new Messages(strings[5] + dir.name()), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
        button.setAction(evt -> dir.move(view));

        return button;
    }

    /**
     * Setting scale to 1 here is what lets createRoundedBounds center the panel vertically; a null
     * action list leaves the panel empty, which withButton relies on.
     */
    public static NavigationPanel create(@NotNull DebugGuard view, List<NavAction> actions, AnchorPosition anchor) {
        NavigationPanel ret = new NavigationPanel(view, anchor);
        ret.scale = 1f;
        
        // Setup each desired component (buttons / graphics)
        addActions(ret, actions);

        return ret;
    }
    
    /**
     * Items are added in list order, so the list decides the toolbar layout; a repeated action
     * adds its items again, and unmatched actions add nothing.
     */
    private static void addActions(NavigationPanel ret, List<NavAction> actions) {
        if (ret == null || actions == null) {
            return;
        }

        for (NavAction action : actions) {
            switch (action) {
                case MOVE_AROUND:
                    addMoveAroundButton(ret);
                    break;

                case MOVE_LEGACY:
                    addMoveLegacyButton(ret);
                    break;

                case FLY_WALK:
                    addScaleButtons(ret);
                    break;

                case HUMAN_HEIGHT:
                    addClearButton(ret);
                    break;

                case PROJECTION_CAMERA:
                    addProjectionButton(ret);
                    break;

                case RESET_VIEW:
                    addReloadButton(ret);
                    break;

                case DISPLAY_POINT_CLOUD:
                    addViewModeButton(ret);
                    break;

                case DISPLAY_STATIONS:
                    addSelectionButton(ret);
                    break;

                case DISPLAY_AUTOLOAD:
                    addAutoloadButton(ret);
                    break;

                case SEPARATOR:
                    addOutline(ret);
                    break;

                case LOCALIZE_ON_2D:
                    addLayerButton(ret);
                    break;

                case SCREENSHOT:
                    addCaptureButton(ret);
                    break;

                case SWITCH_STATIONS:
                    addSceneButtons(ret);
                    break;

                case ZOOM:
                    addZoomButtons(ret);
                    break;

                case FOREIGN_STATIONS:
                    // The foreign-stations toggle is only offered when foreign stations exist at
                    // build time.
                    if (AppContext5.hasForeignStations()) {
                        addVisibilityButton(ret);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Unlike the move actions, the zoom pair is added straight to this panel rather than inside a
     * hidden child panel.
     */
    private static void addZoomButtons(NavigationPanel panel) {
        List<ActionButton> buttons = buildButtons(panel.getView(), NavAction.ZOOM);
        
        for (ActionButton current : buttons) {
            panel.add(current);
        }
    }

    /**
     * The view is fetched at click time and skipped when null, so these buttons do nothing until a
     * view is set.
     */
    private static void addSceneButtons(@NotNull NavigationPanel panel) {
        addButton(panel, strings[2], strings[9], strings[60], evt -> {
            DebugGuard t = panel.getView();
            
            if (t != null) {
                t.previousStation();
            }
        });

        addButton(panel, strings[4], strings[10], strings[29], evt -> {
            DebugGuard t = panel.getView();
            
            if (t != null) {
                t.nextStation();
            }
        });
    }

    private static void addCaptureButton(NavigationPanel panel) {
        // Takes the screenshot through the AppContext3 singleton, of whatever view the panel holds
        // at click time.
        addButton(panel, strings[25], strings[42], strings[58], evt -> AppContext3.getInstance().screenshot(panel.getView()));
    }

    private static void addLayerButton(NavigationPanel panel) {
        // Localizes only when both the view and its copy task exist at click time; otherwise the
        // click is ignored.
        addButton(panel, strings[19], strings[17], strings[1], evt -> {
            DebugGuard t = panel.getView();
            CopyTask foreignStations = t != null ? t.getCopyTask() : null;

            if (foreignStations != null) {
                AppContext3.getInstance().localize(foreignStations, true, true);
            }
        });
    }

    /**
     * Creates a centered panel with no actions when none is given, adds the button, and returns
     * the panel so callers can keep adding.
     */
    public static NavigationPanel withButton(NavigationPanel panel, DebugGuard view, String tooltip, String active, String inactive, Consumer<PickEvent> callback) {
        if (panel == null) {
            panel = NavigationPanel.create(view, null, AnchorPosition.CENTER);
        }
        
        addButton(panel, tooltip, active, inactive, callback);
        
        return panel;
    }

    private static void addReloadButton(NavigationPanel panel) {
        // Separate icons for the two states; a click resets the panel's current view.
        IconImage active = IconFactory.loadIcon(iconDir.resolve(strings[13]), ICON_SIZE, panel);
        IconImage inactive = IconFactory.loadIcon(iconDir.resolve(strings[54]), ICON_SIZE, panel);

        ActionButton button = new ActionButton(active, inactive, Color.DARK_GRAY, new Messages(strings[23]), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
        button.setAction(evt -> panel.getView().resetView());

        panel.add(button);
    }
    
    /**
     * active and inactive are icon names resolved against iconDir, and the callback becomes the
     * button's action as is.
     */
    public static void addButton(NavigationPanel panel, String tooltip, String active, String inactive, Consumer<PickEvent> callback) {
        IconImage activeImg = IconFactory.loadIcon(iconDir.resolve(active), ICON_SIZE, panel);
        IconImage inactiveImg = IconFactory.loadIcon(iconDir.resolve(inactive), ICON_SIZE, panel);

        ActionButton button = new ActionButton(activeImg, inactiveImg, Color.DARK_GRAY, new Messages(tooltip), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
        button.setAction(callback);

        panel.add(button);
    }

    /**
     * Adds a black outline shape; it is the item produced for the separator action.
     */
    private static void addOutline(OverlayContainer container) {
        OutlineShape outline = new OutlineShape();
        IconFactory.setGraphics(outline, Color.BLACK);
        container.add(outline);
    }

    /**
     * The icon follows whether the view is in perspective; each click flips between perspective
     * and orthographic.
     */
    private static void addProjectionButton(NavigationPanel panel) {
        ActionButton button = new ActionButton(ICON_SIZE, new Messages(strings[41]));

        IconImage active = IconFactory.loadIcon(iconDir.resolve(strings[57]), ICON_SIZE, panel);
        IconImage inactive = IconFactory.loadIcon(iconDir.resolve(strings[63]), ICON_SIZE, panel);

        bindToggle(button, active, inactive, () -> panel.getView().getProjection() == ProjectionType.PERSPECTIVE);

        button.setAction(evt -> {
            DebugGuard t = panel.getView();
            
            if (t.getProjection() == ProjectionType.PERSPECTIVE) {
                t.setProjection(ProjectionType.ORTHOGRAPHIC);
            } 
            
            else {
                t.setProjection(ProjectionType.PERSPECTIVE);
            }
        });

        panel.add(button);
    }

    /**
     * Nothing is added unless the autoload debug mode is on. Once on, the button is always added,
     * but it only gets a toggle icon, a new tooltip and an action when the element set has an
     * active AutoloadFiles amount and the view is a Preferences (3D flag) or a SceneView (map
     * flag); Preferences is tested first.
     */
    private static void addAutoloadButton(NavigationPanel panel) {
        if (!DebugMode.ImportAutoload.isEnabled()) {
            return;
        }

        IconImage active = IconFactory.loadIcon(iconDir.resolve(strings[38]), ICON_SIZE, panel);

        ActionButton button = new ActionButton(active, active, Color.DARK_GRAY, new Messages(strings[51]), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);

        ElementSet group = AppContext5.getInstance().getElementSet();

        if (group != null) {
            Amount autoload = group.getContext().getAmount(ElementKind.AutoloadFiles);
            DebugGuard t = panel.getView();

            if (autoload != null && autoload.isActive()) {
                button.setTooltip(new Messages(strings[21]));

                IconImage imgActive = IconFactory.loadIcon(iconDir.resolve(strings[30]), ICON_SIZE, panel);
                
                if (t instanceof Preferences) {
                    bindToggle(button, imgActive, active, autoload::isDrawnIn3D);
                    // Negates whether the layer is drawn in this view and stores it under the 3D
                    // option, passing true as the last argument.
                    button.setAction(evt -> autoload.setOption(LayerOption.DRAWN_IN_3D, !autoload.isDrawnIn(t), true));
                } 
                
                else if (t instanceof SceneView) {
                    bindToggle(button, imgActive, active, autoload::isDrawnInMap);
                    button.setAction(evt -> autoload.setOption(LayerOption.DRAWN_IN_MAP, !autoload.isDrawnIn(t), true));
                }
            } 
        }

        panel.add(button);
    }

    /**
     * A click flips the global foreign-stations flag in AppContext3, and the icon reads the same
     * flag, so it stays in step even when the flag changes elsewhere.
     */
    private static void addVisibilityButton(NavigationPanel panel) {
        IconImage active = IconFactory.loadIcon(iconDir.resolve(strings[33]), ICON_SIZE, panel);
        IconImage inactive = IconFactory.loadIcon(iconDir.resolve(strings[50]), ICON_SIZE, panel);

        ActionButton button = new ActionButton(active, inactive, Color.DARK_GRAY, new Messages(strings[55]), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
        button.setAction(evt -> AppContext3.getInstance().setForeignStationsShown(!AppContext3.getInstance().isForeignStationsShown(), true));
        bindToggle(button, active, inactive, () -> AppContext3.getInstance().isForeignStationsShown());

        panel.add(button);
    }

    /**
     * No button while the context is locked; otherwise it needs at least one station or an already
     * active station selection.
     */
    private static void addSelectionButton(NavigationPanel panel) {
        if (AppContext3.getInstance().isLocked()) {
            return;
        }

        boolean canSelect = !AppContext5.getInstance().getStations(true).isEmpty();

        if (canSelect || AppContext3.getInstance().isStationSelectionActive()) {
            IconImage active = IconFactory.loadIcon(iconDir.resolve(strings[59]), ICON_SIZE, panel);
            IconImage inactive = IconFactory.loadIcon(iconDir.resolve(strings[37]), ICON_SIZE, panel);

            ActionButton button = new ActionButton(active, active, Color.DARK_GRAY.brighter(), new Messages(strings[45]), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
            button.setAction(evt -> {
                DebugGuard t = panel.getView();
                // Reads and writes the flag on the view held at click time.
                t.setStationsShown(!t.isStationsShown(), true);
            });
            // Binds the method reference to the view held now, so the icon keeps reading that view
            // even if the panel's view changes later.
            bindToggle(button, active, inactive, panel.getView()::isStationsShown);

            panel.add(button);
        }
    }

    /**
     * A missing context logs an error and adds nothing.
     */
    private static void addViewModeButton(NavigationPanel panel) {
        AppContext3 context = AppContext3.getInstance();

        if (context == null) {
            Log.logger.error(strings[8]);
            
            return;
        }

        // The tooltip and the second icon depend on whether any set has a point cloud; with none,
        // both toggle states use the same image.
        boolean active = AppContext5.getInstance().getSets(true).stream().anyMatch(current -> (current.getPointCloud() != null));

        Messages mode = active ? new Messages(strings[32]) : new Messages(strings[53]);
        ActionButton button = new ActionButton(ICON_SIZE, mode);

        IconImage activeImg = IconFactory.loadIcon(iconDir.resolve(strings[43]), ICON_SIZE, panel);

        // Reads the flag from the panel's view but writes it through the context for the 3D view
        // type.
        button.setAction(evt -> context.setPointCloudShown(!panel.getView().isPointCloudShown(), ViewType.VIEW3D));

        if (active) {
            IconImage inactiveImg = IconFactory.loadIcon(iconDir.resolve(strings[49]), ICON_SIZE, panel);
            bindToggle(button, inactiveImg, activeImg, panel.getView()::isPointCloudShown);
        } 
        
        else {
            bindToggle(button, activeImg, activeImg, panel.getView()::isPointCloudShown);
        }

        panel.add(button);
    }

    /**
     * Walking mode needs a Preferences view; other views log an error and get no button.
     */
    private static void addScaleButtons(NavigationPanel panel) {
        if (!(panel.getView() instanceof Preferences)) {
            Log.logger.error(strings[48]);
            
            return;
        }

        final Preferences prefs = (Preferences) panel.getView();

        ActionButton button = new ActionButton(ICON_SIZE, new Messages(strings[34]));

        IconImage imgActive = IconFactory.loadIcon(iconDir.resolve(strings[52]), ICON_SIZE, panel);
        IconImage imgInactive = IconFactory.loadIcon(iconDir.resolve(strings[46]), ICON_SIZE, panel);

        // Icon follows isWalking, so it reflects the mode after each toggleWalking call.
        bindToggle(button, imgInactive, imgActive, prefs::isWalking);

        button.setAction(evt -> prefs.toggleWalking());

        panel.add(button);
    }

    /**
     * Same Preferences guard as the walk button; a click applies the human-height setting once, so
     * there is no toggle icon.
     */
    private static void addClearButton(NavigationPanel panel) {
        if (!(panel.getView() instanceof Preferences)) {
            Log.logger.error(strings[12]);
            
            return;
        }

        final Preferences prefs = (Preferences) panel.getView();

        IconImage img = IconFactory.loadIcon(iconDir.resolve(strings[14]), ICON_SIZE, panel);

        ActionButton button = new ActionButton(img, img, Color.DARK_GRAY.brighter(), new Messages(strings[47]), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
        button.setAction(evt -> prefs.applyHumanHeight());

        panel.add(button);
    }

    /**
     * The normal icon and the pressed icon get the same two paints in swapped order, both driven
     * by one state supplier.
     */
    private static void bindToggle(@NotNull ActionButton button, @NotNull Paint inactive, @NotNull Paint active, @NotNull BooleanSupplier state) {
        IconFactory.setIcon(button, IconFactory.createToggle(inactive, active, state));
        IconFactory.setPressedIcon(button, IconFactory.createToggle(active, inactive, state));
    }

    /**
     * The hidden child panel is added before its switch button; each click of the switch flips the
     * child's visibility.
     */
    private static void addMoveAroundButton(NavigationPanel panel) {
        NavigationPanel moveAround = withActions(panel, NavAction.MOVE_AROUND);

        panel.add((ToolItem) moveAround);

        IconImage inactive = IconFactory.loadIcon(iconDir.resolve(strings[11]), ICON_SIZE, panel);
        IconImage active = IconFactory.loadIcon(iconDir.resolve(strings[31]), ICON_SIZE, panel);

        ToggleButton switchButton = new ToggleButton(inactive, inactive, active, Color.DARK_GRAY.brighter(), new Messages(strings[35]), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
        switchButton.setAction(evt -> moveAround.setVisible(!moveAround.isVisible()));

        panel.add((ToolItem) switchButton);
    }

    /**
     * Same pattern as the move-around button, with the legacy move set inside the child panel.
     */
    private static void addMoveLegacyButton(NavigationPanel panel) {
        NavigationPanel legacyNav = withActions(panel, NavAction.MOVE_LEGACY);

        panel.add((ToolItem) legacyNav);

        IconImage inactive = IconFactory.loadIcon(iconDir.resolve(strings[18]), ICON_SIZE, panel);
        IconImage active = IconFactory.loadIcon(iconDir.resolve(strings[3]), ICON_SIZE, panel);

        ToggleButton switchButton = new ToggleButton(inactive, inactive, active, Color.DARK_GRAY.brighter(), new Messages(strings[0]), EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
        switchButton.setAction(evt -> legacyNav.setVisible(!legacyNav.isVisible()));

        panel.add((ToolItem) switchButton);
    }

    // Strings
    private static final String[] strings;

    // Decodes the packed string table, then sets up the icon directory
    static {
        // Fills a 64-slot table by walking one packed text, then a second, in variable-length
        // chunks; the slot counter grows by one per chunk.
        String[] decoded = new String[64];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // Length of the first chunk; later lengths are read from the packed text itself.
        char chunkLength = '\u001d';
        // Starts at -1 because each pass first increments it, skipping the length character stored
        // before the next chunk.
        int offset = -1;
        int key = 94;
        boolean secondPart = false;

        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;

            do {
                int mask;

                // The mask cycles through seven values by position inside the chunk, so positions
                // 0 and 7 share a mask.
                switch (index % 7) {
                    case 0:
                        mask = 83;
                        break;
                    case 1:
                        mask = 25;
                        break;
                    case 2:
                        mask = 66;
                        break;
                    case 3:
                        mask = 122;
                        break;
                    case 4:
                        mask = 127;
                        break;
                    case 5:
                        mask = 120;
                        break;
                    default:
                        mask = 91;
                        break;
                }

                // Each character is XORed with key ^ mask; at position 8 with key 94 the mask is
                // 25 and the combined value is 94 ^ 25 = 71.
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);

            // Interning makes equal table entries share one String instance.
            decoded[count++] = new String(chars).intern();

            // After a chunk, offset lands on the next length character; while it is still in range
            // that character becomes the next chunk length.
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }

            // The second text is the last, so running out of it ends the loop.
            if (secondPart) {
                break;
            }

            // Resets the cursor and switches to the second text with a new key and a fixed first
            // chunk length.
            packed = "";
            packedLength = "".length();
            chunkLength = '\r';
            offset = -1;
            key = 53;
            secondPart = true;
        }

        strings = decoded;
        // Built only after the table is filled, since both path parts come from it.
        iconDir = Paths.get(strings[24], strings[22]);
    }
}
