/*
 * Builds the context-menu items for a set of selected scene elements. The static buildEntries
 * method loops over every ActionType and, for each one, creates one SelectionMenu record per
 * Renderer view, all sharing one item list. Each record's execute method then routes first by
 * action and then by view to a private builder, which appends zero or more ActionMenuItems or
 * MenuGroups to that list and reports whether it did so. Each menu item carries a Runnable that
 * changes the element flags, the camera or the open documents only when the item is chosen. Every
 * label and tooltip is read by index from the shared strings table.
 */
package unnamed;

import Support.Internal;
import Support.Nullable;
import geometry.HomogeneousPoint;

import java.awt.Component;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jogamp.vecmath.Tuple3f;

public record SelectionMenu(
        Renderer view,
        ActionType action,
        List<Hit> entries,
        List<Compound> elements,
        Component component,
        boolean enabled,
        @Nullable AppContext6 core
) {

    /**
     * Compact constructor that rejects null for view, action, entries and elements; component and
     * core may be null, and the builders that use them test for that themselves.
     */
    public SelectionMenu {
        Objects.requireNonNull(view);
        Objects.requireNonNull(action);
        Objects.requireNonNull(entries);
        Objects.requireNonNull(elements);
    }

    /**
     * Convenience constructor used by buildEntries: instead of taking the enabled flag directly,
     * it derives it from the action, the target view and the renderer the menu was opened in,
     * through shouldInclude.
     */
    public SelectionMenu(
            Renderer view,
            ActionType action,
            List<Hit> entries,
            List<Compound> elements,
            Component component,
            Renderer in,
            AppContext6 core
    ) {
        this(view, action, entries, elements, component, shouldInclude(action, view, in), core);
    }

    /**
     * Dispatches on the action and returns whether an entry was appended to entries. LOCATE is
     * split further by view in executeInView, and ISOLATE is handled by executeLocate. Any other
     * action, such as UNKNOWN, is only logged and adds nothing.
     */
    public boolean execute() {
        return switch (action) {
            case LOCATE -> {
                yield executeInView();
            }
            case SHOW -> {
                yield executeShow();
            }
            case HIDE -> {
                yield executeHide();
            }
            case ISOLATE -> {
                yield executeLocate();
            }
            default -> {
                Log.logger.debug(strings[36], action);
                yield false;
            }
        };
    }

    /**
     * Maps each view to its own LOCATE builder; views without a case add nothing and return false.
     */
    private boolean executeInView() {
        return switch (view) {
            case POV -> {
                yield executeDefault();
            }
            case TOP_VIEW -> {
                yield executeGroup();
            }
            case VIEW3D -> {
                yield executeSectionView();
            }
            case GROUP_BROWSER -> {
                yield executeTarget();
            }
            case ALL -> {
                yield executeIsolate();
            }
            case EXPLORE -> {
                yield executeOpenFolder();
            }
            default -> {
                yield false;
            }
        };
    }

    /**
     * With several elements, offers one item that records the whole selection; otherwise it
     * delegates to a single-element item. The else branch reads index 0, so an empty elements list
     * throws here.
     */
    private boolean executeGroup() {
        if (elements.size() > 1) {
            Runnable runnable = () -> recordSelection(elements);
            return DistanceFieldRenderer.addRunnableItem(enabled, entries, runnable);
        } else {
            return DistanceFieldRenderer.addActionItem(elements.get(0), enabled, entries);
        }
    }

    /**
     * Pins every element, merges their bounds into one union, moves the camera to the centre of
     * that union and, when the running application is an App, refreshes its document tree. Nothing
     * happens when the list is empty.
     */
    public void recordSelection(List<Compound> elements) {
        // When counter is non-null, the bounds of every element are merged, including empty ones;
        // otherwise only elements with non-empty bounds count.
        Counter2[] counter = ViewHelper.counters();
        if (!CollectionUtil.isEmpty(elements)) {
            Bounds2 unions = new Bounds2();
            for (Compound container : elements) {
                container.setPinned(true, true);
                Bounds2 dim = container.getBounds();
                if (!Bounds2.isEmpty(dim) || counter != null) {
                    unions.add(ElementSet.of(dim.center(), container.getElementSet()));
                }
            }
            HomogeneousPoint center = unions.center();
            // The null ElementSet and the -1.0 argument are passed through to moveTo unchanged;
            // their effect is decided inside the camera.
            AppContext3.current().viewport().camera().moveTo(center, (ElementSet) null, -1.0D);
            AppContext3 application = AppContext3.current();
            if (application instanceof App) {
                ((App) application).documents().tree().refresh();
            }
        }
    }

    /**
     * Adds one "show" item whose flag depends on the view: visible for POV, pinned for TOP_VIEW,
     * locked for VIEW3D and enabled for ALL. The flag is set to true on every element. Other views
     * add nothing.
     */
    private boolean executeShow() {
        return switch (view) {
            case POV -> {
                yield addItem(strings[35], strings[2], () -> {
                    for (Compound element : elements()) {
                        element.setVisible(true, true);
                    }
                });
            }
            case TOP_VIEW -> {
                yield addItem(strings[3], strings[14], () -> {
                    for (Compound element : elements()) {
                        element.setPinned(true, true);
                    }
                });
            }
            // addItem always returns true, so this branch yields false only when the application
            // is disabled. In that case short-circuit evaluation skips addItem, and no item is
            // added.
            case VIEW3D -> {
                if (!getApplication().isEnabled()
                    || !addItem(strings[21], strings[0], () -> {
                        for (Compound element : elements()) {
                            element.setLocked(true, true);
                        }
                    })) {
                    yield false;
                }
                yield true;
            }
            case ALL -> {
                yield addItem(strings[19], strings[2], () -> {
                    for (Compound element : elements()) {
                        element.setEnabled(true, true);
                    }
                });
            }
            default -> {
                yield false;
            }
        };
    }

    /**
     * Mirror of executeShow: the same views toggle the same flags, but each flag is set to false.
     */
    private boolean executeHide() {
        return switch (view) {
            case POV -> {
                yield addItem(strings[10], strings[24], () -> {
                    for (Compound element : elements()) {
                        element.setVisible(false, true);
                    }
                });
            }
            case TOP_VIEW -> {
                yield addItem(strings[23], strings[30], () -> {
                    for (Compound element : elements()) {
                        element.setPinned(false, true);
                    }
                });
            }
            case VIEW3D -> {
                if (!getApplication().isEnabled()
                    || !addItem(strings[26], strings[11], () -> {
                        for (Compound element : elements()) {
                            element.setLocked(false, true);
                        }
                    })) {
                    yield false;
                }
                yield true;
            }
            case ALL -> {
                yield addItem(strings[12], strings[16], () -> {
                    for (Compound element : elements()) {
                        element.setEnabled(false, true);
                    }
                });
            }
            default -> {
                yield false;
            }
        };
    }

    /**
     * Adds an item that clears one flag on the compound of every top-level category under the
     * scene root and then sets it on the selected elements only, so afterwards just the selection
     * carries the flag. The ALL view does this for visible, pinned and locked together. The root
     * is resolved once when the menu is built, not when the item runs.
     */
    private boolean executeLocate() {
        Category2 root = AppContext4.getProject().getScene().getRoot().getCategory();
        return switch (view) {
            case POV -> {
                yield addItem(
                    strings[28],
                    strings[17],
                    () -> {
                        for (Category2 category : root.getItems()) {
                            category.getCompound().setVisible(false, true);
                        }
                        // This loop has to run after the category loop: if the order were
                        // reversed, the selection's own flags would be cleared again whenever the
                        // selected elements are among those compounds.
                        for (Compound element : elements) {
                            element.setVisible(true, true);
                        }
                    }
                );
            }
            case TOP_VIEW -> {
                yield addItem(
                    strings[31],
                    strings[2],
                    () -> {
                        for (Category2 category : root.getItems()) {
                            category.getCompound().setPinned(false, true);
                        }
                        for (Compound element : elements) {
                            element.setPinned(true, true);
                        }
                    }
                );
            }
            case VIEW3D -> {
                yield getApplication().isEnabled()
                    && addItem(
                        strings[7],
                        strings[2],
                        () -> {
                            for (Category2 category : root.getItems()) {
                                category.getCompound().setLocked(false, true);
                            }
                            for (Compound element : elements) {
                                element.setLocked(true, true);
                            }
                        }
                    );
            }
            case ALL -> {
                yield addItem(
                    strings[32],
                    strings[2],
                    () -> {
                        for (Category2 category : root.getItems()) {
                            category.getCompound().setVisible(false, true);
                            category.getCompound().setPinned(false, true);
                            category.getCompound().setLocked(false, true);
                        }
                        for (Compound element : elements) {
                            element.setVisible(true, true);
                            element.setPinned(true, true);
                            element.setLocked(true, true);
                        }
                    }
                );
            }
            default -> {
                yield false;
            }
        };
    }

    /**
     * Needs both preferences and an enabled application. If elements is itself a DebugSettings, it
     * gets a link entry. Otherwise it gets one item that, when run, applies the preferences to all
     * elements when there are several, or opens the single element with them. Preferences are
     * captured now, not at run time.
     */
    private boolean executeSectionView() {
        Preferences presets = getApplication().preferences();
        if (!(presets != null) || !getApplication().isEnabled()) {
            return false;
        } else {
            String label = strings[8];
            String tip = strings[5];
            return elements instanceof DebugSettings
                ? addLinkEntry((DebugSettings) elements, entries, tip, label, enabled)
                : addItem(
                    label,
                    tip,
                    () -> {
                        if (elements.size() > 1) {
                            getApplication().applyPreferences(presets, elements);
                        } else {
                            getApplication().open(elements.get(0), presets, null);
                        }
                    }
                );
        }
    }

    /**
     * Offers a reload of the data view, plus a refresh of core when one was supplied. No item is
     * added when there is no data view, or when the menu was opened on that same data view.
     */
    private boolean executeTarget() {
        DataView dataView = getApplication().dataView();
        return !(dataView != null) || dataView == component
            ? false
            : addItem(
                strings[15],
                strings[33],
                () -> {
                    dataView.reload();
                    if (core != null) {
                        core.refresh();
                    }
                }
            );
    }

    /**
     * The item always gets added; all checks happen when it runs. With several elements, it
     * optionally applies the preferences, selects all elements and records the selection. With a
     * single element, it optionally opens it with the preferences, navigates to it and zooms to
     * fit. The preferences are read again each time the item runs.
     */
    private boolean executeIsolate() {
        return addItem(
            strings[4],
            strings[22],
            () -> {
                Preferences presets = getApplication().preferences();
                if (elements.size() > 1) {
                    if (presets != null && getApplication().isEnabled()) {
                        getApplication().applyPreferences(presets, elements);
                    }
                    getApplication().select(elements, elements.get(0).getElementSet());
                    recordSelection(elements);
                } else {
                    if (presets != null && getApplication().isEnabled()) {
                        getApplication().open(elements.get(0), presets, null);
                    }
                    getApplication().navigate(elements.get(0), null, false, GameSettings.hideHud);
                    elements.get(0).zoomToFit();
                }
            }
        );
    }

    /**
     * Only elements that are an Amount have a path. When the path is present and counter is null,
     * the item opens the folder that contains the path.
     */
    private boolean executeOpenFolder() {
        Counter2[] counter = ViewHelper.counters();
        Path value = elements instanceof Amount ? ((Amount) elements).getPath() : null;
        if (value == null || counter != null) {
            return false;
        } else {
            // Copied into a separate local so the lambda captures a variable that is never
            // reassigned.
            Path file = value;
            return addItem(strings[6], strings[33], () -> DesktopOpener.openFolder(file.getParent()));
        }
    }

    /**
     * Looked up on every call, so callers always see the current application rather than one
     * stored in the record.
     */
    @Deprecated
    private static AppContext3 getApplication() {
        return AppContext3.current();
    }

    /**
     * Appends one ActionMenuItem that uses this record's enabled flag. Because it returns true
     * unconditionally, callers use it as the success value of their branch.
     */
    private boolean addItem(@Internal String label, @Nullable String tooltip, @Nullable Runnable runnable) {
        Messages labeled = new Messages(label);
        ActionMenuItem item = new ActionMenuItem(labeled, enabled, tooltip, runnable);
        entries().add(item);
        return true;
    }

    /**
     * Static wrapper so buildEntries can run a freshly built record and discard its result.
     */
    static boolean executeEntry(@Internal SelectionMenu entry) {
        return entry.execute();
    }

    /**
     * For each ActionType, collects the items that the per-view records produce and wraps them in
     * one MenuGroup. A group is added only when it holds at least one item, and a separator is
     * always appended afterwards. Returns true if any group was added.
     */
    public static boolean buildEntries(
        @Internal List<Hit> entries,
        @Internal List<Compound> elements,
        @Nullable ContextMenu m,
        @Nullable AppContext6 core
    ) {
        // UNKNOWN is processed only when counter is non-null; every other type is always
        // processed.
        Counter2[] counter = ViewHelper.counters();
        Component component = m.getComponent();
        // The renderer that opened the menu comes from the menu's component or, if there is none,
        // from the focused component. shouldInclude uses it to set the enabled flag of each item.
        Renderer in = ViewHelper.rendererFor(component != null ? component : getApplication().focusedComponent());
        boolean added = false;
        for (ActionType type : ActionType.values()) {
            if (type != ActionType.UNKNOWN || counter != null) {
                MenuGroup group = MenuItems.create(type.getGroup(), type.getLabel());
                List<Hit> items = new ArrayList<>();
                // While the application is busy, the POV, TOP_VIEW and ALL builders are skipped.
                // POV is also skipped when the registry has no visible entries.
                if (!AppContext3.current().isBusy()) {
                    if (!AppContext5.getRegistry().getVisible(true).isEmpty()) {
                        executeEntry(new SelectionMenu(Renderer.POV, type, items, elements, component, in, core));
                    }
                    executeEntry(new SelectionMenu(Renderer.TOP_VIEW, type, items, elements, component, in, core));
                    executeEntry(new SelectionMenu(Renderer.ALL, type, items, elements, component, in, core));
                }
                executeEntry(new SelectionMenu(Renderer.VIEW3D, type, items, elements, component, in, core));
                // GROUP_BROWSER is tried only for a single element; for LOCATE its builder,
                // executeTarget, reads no element, but the condition limits it to a one-element
                // selection.
                if (elements.size() == 1) {
                    executeEntry(new SelectionMenu(Renderer.GROUP_BROWSER, type, items, elements, component, in, core));
                }
                executeEntry(new SelectionMenu(Renderer.EXPLORE, type, items, elements, component, in, core));
                // For LOCATE on a single element, the group is shown expanded and, when the
                // application is not busy, the items of a group found for that element and
                // component are appended.
                if (type == ActionType.LOCATE && elements.size() == 1) {
                    ((ExpandableMenuGroup) group).setExpanded(true);
                    if (!AppContext3.current().isBusy()) {
                        MenuGroup locateGroup = ViewHelper.findGroup(elements, component);
                        if (locateGroup != null) {
                            MenuItems.fill(items, locateGroup.getElements());
                        }
                    }
                }
                if (!items.isEmpty()) {
                    group.setEntries(items);
                    entries.add(group);
                    added = true;
                }
            }
        }
        entries.add(new MenuSeparator());
        return added;
    }

    /**
     * Decides whether an item for the target view is enabled. For example, with SHOW opened in
     * TOP_VIEW, locate, groupBrowser and pov are all false, so only the TOP_VIEW item is enabled,
     * plus VIEW3D when the app is busy or the registry has no visible entries. With LOCATE, pov is
     * true, so POV is enabled and TOP_VIEW is not.
     */
    public static boolean shouldInclude(ActionType action, Renderer view, Renderer in) {
        boolean locate = action == ActionType.LOCATE;
        // An UNKNOWN source renderer counts as the group browser, which enables only the ALL item
        // for non-LOCATE actions.
        boolean groupBrowser = !locate && (in == Renderer.GROUP_BROWSER || in == Renderer.UNKNOWN);
        boolean pov = locate || !groupBrowser && in == Renderer.POV;
        return switch (view) {
            case POV -> {
                yield pov;
            }
            case TOP_VIEW -> {
                yield view == in && !pov && !groupBrowser;
            }
            case VIEW3D -> {
                // VIEW3D is also enabled whenever the application is busy or nothing is visible,
                // because the other view items may not be offered in that state.
                yield view == in && !pov && !groupBrowser || getApplication().isBusy() || AppContext5.getRegistry().getVisible(true).isEmpty();
            }
            case GROUP_BROWSER -> {
                yield false;
            }
            case ALL -> {
                yield groupBrowser;
            }
            default -> {
                yield false;
            }
        };
    }

    /**
     * Returns false only when there are no preferences. A non-virtual Page2 gets a group of point
     * entries. If that group ends up empty, the method returns true without adding anything. When
     * counter is non-null, the code also falls through and adds a plain open item after the group.
     * Any other link gets only the plain item.
     */
    protected static boolean addLinkEntry(
        @Internal DebugSettings link,
        @Internal List<Hit> entries,
        String tip,
        String label,
        boolean enabled
    ) {
        Counter2[] counter = ViewHelper.counters();
        AppContext3 application = getApplication();
        Preferences presets = application.preferences();
        if (!(presets != null)) {
            return false;
        } else if (link instanceof Page2 page && !page.isVirtual()) {
            MenuGroup group = MenuItems.create(new Messages(label), tip);
            addPointEntries(page, presets, group);
            if (group.isEmpty()) {
                return true;
            }
            entries.add(group);
            if (counter == null) {
                return true;
            }
        }
        Runnable runnable = () -> application.open(link, presets, null);
        entries.add(new ActionMenuItem(new Messages(label), enabled, tip, runnable));
        return true;
    }

    /**
     * Fills the parent group only when the page has at least two children. It then adds three
     * items: open the page, open it at its first child and open it at its last child. The two
     * point items are created disabled. Each child is cast to Tuple3f, so the children are
     * expected to be points.
     */
    protected static void addPointEntries(@Internal Page2 link, @Nullable Preferences presets, @Internal MenuGroup parent) {
        List<?> all = link.getChildren(false);
        if (!CollectionUtil.isEmpty(all) && all.size() >= 2) {
            List<Hit> others = new ArrayList<>();
            AppContext3 application = getApplication();
            String tooltip = strings[29];
            Messages labeled = new Messages(strings[25]);
            Runnable openRunnable = () -> application.open(link, presets, null);
            others.add(new ActionMenuItem(labeled, true, tooltip, openRunnable));
            Messages firstLabel = new Messages(strings[9]);
            HomogeneousPoint first = new HomogeneousPoint((Tuple3f) all.get(0));
            Runnable firstRunnable = () -> application.open(link, presets, first);
            others.add(new ActionMenuItem(firstLabel, false, tooltip, firstRunnable));
            HomogeneousPoint last = new HomogeneousPoint((Tuple3f) all.get(all.size() - 1));
            Messages lastLabel = new Messages(strings[18]);
            Runnable lastRunnable = () -> application.open(link, presets, last);
            others.add(new ActionMenuItem(lastLabel, false, tooltip, lastRunnable));
            parent.setEntries(others);
        }
    }

    /**
     * With several elements, adds one item that selects all of them, using the first element's
     * ElementSet. A single DebugSettings element gets navigation entries from addEntry; any other
     * single element gets one navigate item.
     */
    protected boolean executeDefault() {
        String label = strings[27];
        if (elements.size() > 1) {
            return addItem(
                label,
                strings[33],
                () -> getApplication().select(elements, elements.get(0).getElementSet())
            );
        } else {
            return elements.get(0) instanceof DebugSettings
                ? addEntry((DebugSettings) elements.get(0), entries, label, strings[33], enabled)
                : addItem(
                    label,
                    strings[33],
                    () -> getApplication().navigate(elements.get(0), null, false, GameSettings.hideHud)
                );
        }
    }

    /**
     * A non-virtual Page2 gets an expanded group of navigation choices, and the result of
     * addPointChoices is passed on, so with fewer than two children nothing is added. Any other
     * link gets one navigate item.
     */
    protected static boolean addEntry(DebugSettings link, List<Hit> entries, String action, String tip, boolean enabled) {
        AppContext3 application = getApplication();
        if (link instanceof Page2 page && !page.isVirtual()) {
            MenuGroup group = MenuItems.create(new Messages(action), tip);
            return addPointChoices(page, entries, group);
        } else {
            Runnable runnable = () -> application.navigate(link, null, false, GameSettings.hideHud);
            entries.add(new ActionMenuItem(new Messages(action), enabled, tip, runnable));
            return true;
        }
    }

    /**
     * Navigation counterpart of addPointEntries. It requires at least two children, returns false
     * otherwise, expands the group and adds navigate, navigate-to-first and navigate-to-last
     * items. Unlike addPointEntries, it also appends the parent group to entries itself.
     */
    protected static boolean addPointChoices(Page2 page, List<Hit> entries, MenuGroup parent) {
        List<?> all = page.getChildren(false);
        if (CollectionUtil.isEmpty(all) || all.size() < 2) {
            return false;
        } else {
            AppContext3 application = getApplication();
            List<Hit> others = new ArrayList<>();
            ((ExpandableMenuGroup) parent).setExpanded(true);
            String tooltip = strings[20];
            Messages labeled = new Messages(strings[13]);
            Runnable navigateRunnable = () -> application.navigate(page, null, false, GameSettings.hideHud);
            others.add(new ActionMenuItem(labeled, true, tooltip, navigateRunnable));
            Messages firstLabel = new Messages(strings[34]);
            HomogeneousPoint first = new HomogeneousPoint((Tuple3f) all.get(0));
            Runnable firstRunnable = () -> application.navigate(page, first, false, GameSettings.hideHud);
            others.add(new ActionMenuItem(firstLabel, false, tooltip, firstRunnable));
            HomogeneousPoint last = new HomogeneousPoint((Tuple3f) all.get(all.size() - 1));
            Messages lastLabel = new Messages(strings[1]);
            Runnable lastRunnable = () -> application.navigate(page, last, false, GameSettings.hideHud);
            others.add(new ActionMenuItem(lastLabel, false, tooltip, lastRunnable));
            parent.setEntries(others);
            entries.add(parent);
            return true;
        }
    }

    @Nullable
    public AppContext6 core() {
        return core;
    }

    /**
     * Set once in the static block from strings[33], the same entry several items use as their
     * tooltip.
     */
    private static final String label;

    /**
     * Shared table of 37 menu labels and tooltips; each builder reads its own entries from it by
     * index.
     */
    private static final String[] strings;

    static {
        // decodes the string table
        String[] lit = new String[37];
        int len = 0;
        String data = "";
        int dataLength = data.length();
        int partLength = 30;
        int pos = -1;
        int key = 6;
        boolean lastPart = false;
        int[] mask = {93, 3, 67, 27, 1, 83, 21};
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + partLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char) (chars[index] ^ (key ^ mask[index % 7]));
                index++;
            } while (index < chars.length);
            lit[len++] = new String(chars).intern();
            if ((pos += partLength) < dataLength) {
                partLength = data.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = data.length();
            partLength = '%';
            pos = -1;
            key = 34;
            lastPart = true;
        }
        // Both fields are assigned only after the whole table is filled, so label can read index
        // 33.
        strings = lit;
        label = strings[33];
    }
}
