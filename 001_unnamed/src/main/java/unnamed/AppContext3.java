package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.apache.logging.log4j.Level;

/**
 * The context of the running program: the one instance that the parts of the program reach through the static
 * accessors (the last one created), its windows and dialogs, its state and the render switches the settings set.
 * A subclass is the program itself (see {@link App}); the instance methods give what it does by default.
 */
public abstract class AppContext3 {

    private static volatile AppContext3 instance;
    /** The first context the program created. */
    public static AppContext3 DEFAULT;

    private static final List<Consumer<AppContext3>> listeners = new CopyOnWriteArrayList<>();
    private static final List<Runnable> shutdownActions = new CopyOnWriteArrayList<>();
    private static final List<Window> dialogs = new CopyOnWriteArrayList<>();
    private static Level logLevel = Level.INFO;

    /** The record ids an archive may load; null for all. */
    public static Set<Integer> allowedIds;
    public static boolean debugEnabled;
    /** Whether the extra manipulation modes are offered and enabled. */
    public static boolean modeSupported = true, modeEnabled = true;
    /** The render and input switches of the settings. */
    public static boolean motionBlur, shadows = true, reflections, particles = true, antiAlias = true, bloom,
            depthOfField, showFps, invertMouse, autoSave = true, pauseOnBlur, hideCursor, windowed = true,
            borderless, muteSound, fastLoad, cacheMeshes = true, softShadows, trilinear = true, ambientOcclusion,
            motionVectors;

    /** The size, in pixels, the point clouds are drawn with. */
    public static float pointSize = 1f;

    private final List<Window> windows = new CopyOnWriteArrayList<>();
    /** The views registered with the context, drawn again with its windows. */
    private final List<ContextView> views = new CopyOnWriteArrayList<>();
    /** The stored settings the program's panels and views start from. */
    private final PropertyMap2 properties = new PropertyMap2();
    private JFrame mainFrame;
    private boolean active = true;
    private boolean locked;
    private boolean busy;
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    /** The id of the program's session: made as the context is. */
    private final String sessionId = java.util.UUID.randomUUID().toString();
    private final List<ModelListener> modelListeners = new CopyOnWriteArrayList<>();
    private final List<RowListener> stateListeners = new CopyOnWriteArrayList<>();
    private boolean wireframe;
    private final MessageController messageController = new MessageController();
    private FileEntryTable entryTable;
    private FileWatcher watcher;
    /** Moves and turns the selection by steps (the transform panels). */
    private final Attacher attacher = new Attacher();
    /** The views that show their stations now. */
    private final Set<DebugGuard> stationViews = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The kinds of view the point clouds are hidden in. */
    private final Set<ViewType> pointCloudHidden = java.util.EnumSet.noneOf(ViewType.class);
    /** Whether the stations of the other loaded sets are shown beside those of the root set. */
    private boolean foreignStationsShown;
    /** The session of the layer library: the views told about its layers as they are attached and dragged. */
    private final LayerContainer session = new LayerContainer();

    static {
        // Runs each shutdown action on the hook's thread at JVM exit, in the order they were
        // added. An exception from one action ends the loop, so the actions after it do not run.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> shutdownActions.forEach(Runnable::run)));
    }

    /**
     * Only the first context made becomes DEFAULT, while every new context replaces the current
     * instance. The listeners run inside this constructor, before any subclass fields are
     * initialised. A listener therefore must not rely on state that a subclass constructor sets
     * up.
     */
    protected AppContext3() {
        if (DEFAULT == null) {
            DEFAULT = this;
        }
        instance = this;
        listeners.forEach(l -> l.accept(this));
    }

    public String getSessionId() {
        return sessionId;
    }

    public LayerContainer getSession() {
        return session;
    }

    // ---- the current context ----

    public static AppContext3 getInstance() {
        return instance;
    }

    public static AppContext3 current() {
        return instance;
    }

    public static AppContext3 getCurrent() {
        return instance;
    }

    public static AppContext3 get() {
        return instance;
    }

    public static AppContext3 getActive() {
        return instance;
    }

    public static AppContext3 getDefault() {
        return DEFAULT;
    }

    public static Optional<AppContext3> find() {
        return Optional.ofNullable(instance);
    }

    /** What the function gives for the current context, or def when there is none. */
    public static <T> T getOrDefault(Function<AppContext3, T> f, T def) {
        AppContext3 c = instance;
        // The instance is read once, so the function sees the same context that was tested for
        // null.
        return c == null ? def : f.apply(c);
    }

    public static <T> T safeGet(Function<AppContext3, T> f, T def) {
        return getOrDefault(f, def);
    }

    public static <T> T query(Function<AppContext3, T> f, T def) {
        return getOrDefault(f, def);
    }

    /** Calls the listener with each context created from now on, and with the current one. */
    public static void addListener(Consumer<AppContext3> listener, Object owner) {
        // The listener stays in the list for good and hears of every later context. If a context
        // already exists, the listener is also called with it at once.
        listeners.add(listener);
        if (instance != null) {
            listener.accept(instance);
        }
    }

    /** The open dialogs that come and go with the context. */
    public static List<Window> getDialogs() {
        return dialogs;
    }

    public static Level getLogLevel() {
        return logLevel;
    }

    // ---- what a context is and does ----

    /** The listener hears of the changes to the model until it is removed. */
    public void addListener(ModelListener listener) {
        modelListeners.add(listener);
    }

    public void removeListener(ModelListener listener) {
        modelListeners.remove(listener);
    }

    /** Tells the model's listeners of the change on the item (null: of no one item). */
    public void fire(EventType type, DebugSettings item) {
        ChangeEvent2 event = new ChangeEvent2(this, type, item, null, false);
        modelListeners.forEach(l -> l.onModelEvent(event));
    }

    /** A dialog hears of the rows' and objects' changes while it has the focus. */
    public void addStateListener(RowListener listener) {
        if (!stateListeners.contains(listener))
            stateListeners.add(listener);
    }

    public void removeStateListener(RowListener listener) {
        stateListeners.remove(listener);
    }

    /** Counts the dialog among the open ones ({@link #getDialogs()}), once however often it is shown, until it is unregistered. */
    public void register(Window dialog) {
        if (!dialogs.contains(dialog))
            dialogs.add(dialog);
    }

    public void unregister(Window dialog) {
        dialogs.remove(dialog);
    }

    /** The view is drawn again whenever the context shows its state again ({@link #refresh()}). */
    public void register(ContextView view) {
        if (!views.contains(view))
            views.add(view);
    }

    public PropertyMap2 getProperties() {
        return properties;
    }

    /** Whether the program's files are written over when they are there already, and written formatted. */
    private boolean overwrite;

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    /** The file dialog about to open speaks the program's language. */
    public void prepareFileDialog() {
        javax.swing.JComponent.setDefaultLocale(java.util.Locale.getDefault());
    }

    public JFrame getMainFrame() {
        return mainFrame;
    }

    public void setMainFrame(JFrame frame) {
        this.mainFrame = frame;
    }

    public JFrame getFrame() {
        return getMainFrame();
    }

    /** Tells the parts of the program and the user what happened. */
    /**
     * Shows a message of a tool's progress on the status line: the event dispatcher's message listeners get it (the
     * log, where none listens).
     */
    public void showMessage(Messages message, int hint, Messages title, Color foreground,
            Color background) {
        getEventDispatcher().dispatch(message.toString());
    }

    /** Shows the user the message, with its detail below, as a message of the severity (with the icon, if any). */
    public void showDialog(Messages message, Messages detail, LogLevel severity, javax.swing.Icon icon) {
        javax.swing.JOptionPane.showMessageDialog(getMainFrame(),
                detail == null ? message.toString() : new Object[] { message.toString(), detail.toString() }, "",
                optionType(severity), icon);
    }

    /** Asks the user to confirm the message (with its detail below); true when the user agrees. */
    public boolean confirmAction(Messages message, Messages detail, LogLevel severity) {
        return javax.swing.JOptionPane.showConfirmDialog(getMainFrame(),
                detail == null ? message.toString() : new Object[] { message.toString(), detail.toString() }, "",
                javax.swing.JOptionPane.YES_NO_OPTION, optionType(severity)) == javax.swing.JOptionPane.YES_OPTION;
    }

    private static int optionType(LogLevel severity) {
        // A null severity gives a plain information dialog.
        if (severity == null) {
            return javax.swing.JOptionPane.INFORMATION_MESSAGE;
        }
        switch (severity) {
            case ERROR:
                return javax.swing.JOptionPane.ERROR_MESSAGE;
            case WARNING:
                return javax.swing.JOptionPane.WARNING_MESSAGE;
            // Any severity other than ERROR or WARNING shows the question icon.
            default:
                return javax.swing.JOptionPane.QUESTION_MESSAGE;
        }
    }

    /** Shows the message and the details (a job's report) in a dialog over the main window, under the title. */
    public void show(Messages title, Messages message, javax.swing.JComponent details) {
        javax.swing.JOptionPane.showMessageDialog(getMainFrame(), new Object[] { message.toString(), details },
                title.toString(), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public JFrame getWindow() {
        return getMainFrame();
    }

    /** The dialog in front, if one is open. */
    @Deprecated
    public JDialog getDialog() {
        for (Window w : dialogs) {
            if (w instanceof JDialog && w.isVisible()) {
                return (JDialog) w;
            }
        }
        return null;
    }

    public boolean isModal() {
        return getDialog() != null && getDialog().isModal();
    }

    public boolean isActive() {
        return active;
    }

    public void release() {
        // Clearing active makes isEnabled and isEditable false from now on. The dialogs in the
        // static list are not disposed here.
        active = false;
        windows.forEach(Window::dispose);
        windows.clear();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public boolean isEnabled() {
        return active && !busy;
    }

    public boolean isEditable() {
        return active && !locked;
    }

    public boolean isWritable() {
        return isEditable();
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public String getDescription() {
        return getName();
    }

    public String applicationName() {
        return getName();
    }

    public String getVersion() {
        Package p = getClass().getPackage();
        // Gives an empty string when the package has no implementation version in its manifest,
        // for example when run from a classes folder.
        return p == null || p.getImplementationVersion() == null ? "" : p.getImplementationVersion();
    }

    public String applicationVersion() {
        return getVersion();
    }

    /** Closes a database connection its user is done with (DatabaseManager hands them back here). */
    public void releaseConnection(Connection connection) {
        try {
            // A failure to close is logged and not passed to the caller.
            connection.close();
        } catch (SQLException e) {
            Log.logger.error(Log.stackTrace(e));
        }
    }

    public float getPointSize() {
        return pointSize;
    }

    /** Whether the views draw surfaces as wireframes. */
    public boolean isWireframe() {
        return wireframe;
    }

    /** Whether the program shows its alternate (expert) icons and texts: in expert mode. */
    public boolean isAlternate() {
        // False while no AppContext exists.
        return AppContext.getOrDefault(AppContext::isExpert, false);
    }

    /** Tells the program that what its views show has changed (a filter was applied); by default nothing follows. */
    public void notifyChanged(Object source) {
    }

    private String selectedPath;

    /** The path of what is selected in the site, which the site editor keeps between runs. */
    public String getSelectedPath() {
        return selectedPath;
    }

    /** Tells the program that its settings changed, as a change of what its views show. */
    public void update() {
        notifyChanged(this);
    }

    /** Brings the group up to date (now, or marks it to be) and, with notify, tells the views. */
    public void update(Amount group, boolean now, boolean notify) {
        group.update(now);
        if (notify) {
            notifyChanged(group);
        }
    }

    /** Deletes the entries and the groups from the groups that hold them. */
    public void removeAll(List<DebugSettings> entries, List<Amount> groups) {
        entries.forEach(this::removeEntry);
        removeNodes(groups);
    }

    /** Deletes the entry from the group that holds it, and tells the views and the model's listeners. */
    public void removeEntry(DebugSettings entry) {
        // The entry is reported as deleted even when its parent is not an Amount and nothing was
        // removed.
        if (entry.getParent() instanceof Amount owner) {
            owner.remove(entry);
        }
        notifyChanged(entry);
        fire(EventType.ITEM_DELETED, entry);
    }

    /** Deletes the groups (with what they hold) from the groups that hold them, and tells the views. */
    public void removeNodes(List<Amount> groups) {
        for (Amount group : groups) {
            if (group.getParent() != null) {
                group.getParent().remove(group);
            }
            // The group is closed even when it has no parent to be removed from.
            group.close(true, false);
            notifyChanged(group);
        }
    }

    /** Handles the action the sender asks for; by default nothing stops it (true). */
    public Object handle(ActionKind action, Object sender) {
        return true;
    }

    /** Hands the action with its data to the program, and gives back what handling it gave. */
    public Object dispatch(ActionKind action, Object data) {
        return handle(action, data);
    }

    /** Drops the filters of the program's views; by default it has none. */
    public void clearFilters() {
    }

    public Attacher getAttacher() {
        return attacher;
    }

    /** Notes that the view shows or hides its stations. */
    public void setStationsShown(DebugGuard view, boolean shown) {
        // A concurrent set, so views may report this from any thread.
        if (shown)
            stationViews.add(view);
        else
            stationViews.remove(view);
    }

    /** Whether a view shows its stations (to pick one of them). */
    public boolean isStationSelectionActive() {
        return !stationViews.isEmpty();
    }

    public boolean isForeignStationsShown() {
        return foreignStationsShown;
    }

    /** Shows or hides the stations of the other loaded sets; {@code redraw} shows the state again at once. */
    public void setForeignStationsShown(boolean shown, boolean redraw) {
        foreignStationsShown = shown;
        if (redraw)
            refresh();
    }

    public boolean isPointCloudShown(ViewType type) {
        // An EnumSet is not thread-safe, so every read and write of it holds its lock.
        synchronized (pointCloudHidden) {
            return !pointCloudHidden.contains(type);
        }
    }

    /** Shows or hides the point clouds in the views of the kind, and shows the state again. */
    public void setPointCloudShown(boolean shown, ViewType type) {
        synchronized (pointCloudHidden) {
            if (shown)
                pointCloudHidden.remove(type);
            else
                pointCloudHidden.add(type);
        }
        // The repaint happens outside the lock, so painting code that asks isPointCloudShown does
        // not wait on it.
        refresh();
    }

    /** Shows the station in the registered map views: centred on its position, and the first made active. */
    public void localize(CopyTask station, boolean center, boolean activate) {
        for (ContextView v : views) {
            if (v instanceof SceneView map) {
                if (center)
                    map.focusOn(station.getPrimary(), null, 0);
                if (activate) {
                    map.setActive(true);
                    // Only the first map view found is made active; every map view is still
                    // centred.
                    activate = false;
                }
            }
        }
    }

    /** Saves a picture of the view's surface as an image file the user picks. */
    public void screenshot(DebugGuard view) {
        javax.swing.JComponent surface = view.getView();
        // BufferedImage rejects a width or height of zero, which a view that has not been laid out
        // yet reports. The size is therefore raised to at least 1 by 1.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Math.max(1, surface.getWidth()),
                Math.max(1, surface.getHeight()), java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        try {
            // The picture is taken before the file chooser opens, so it shows the view as it was
            // when this was called.
            surface.paint(g);
        } finally {
            g.dispose();
        }
        prepareFileDialog();
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter("PNG", "png"));
        if (chooser.showSaveDialog(getMainFrame()) == javax.swing.JFileChooser.APPROVE_OPTION) {
            java.io.File file = chooser.getSelectedFile();
            // A name whose format ImageFormat2 does not recognise gets ".png" appended, so "shot"
            // is written as "shot.png".
            if (ImageFormat2.of(file) == ImageFormat2.UNKNOWN)
                file = new java.io.File(file.getPath() + ".png");
            ImageUtil.write(image, file);
        }
    }

    /** Shows the current state again: its windows are repainted. */
    public void refresh() {
        // Views are repainted only when they are Swing or AWT components. repaint only queues a
        // paint, so this can be called from any thread.
        windows.forEach(Window::repaint);
        views.forEach(v -> {
            if (v instanceof Component c)
                c.repaint();
        });
        JFrame frame = getMainFrame();
        if (frame != null) {
            frame.repaint();
        }
    }

    /** The main window, when it is the program's own kind ({@link ParentWindow}); else null. */
    public ParentWindow getParentWindow() {
        return getMainFrame() instanceof ParentWindow ? (ParentWindow) getMainFrame() : null;
    }

    /** The running program. */
    public App getApp() {
        return App.getInstance();
    }

    /** The message centre of the program. */
    public MessageController getController() {
        return messageController;
    }

    /** The table of the files the program subscribes to, made on first use. */
    public synchronized FileEntryTable getEntryTable() {
        // The lock keeps two threads from each making a table.
        if (entryTable == null) {
            entryTable = new FileEntryTable(this, AppContext.getInstance());
        }
        return entryTable;
    }

    /** The watcher of the subscriptions folder, started on first use; null where the folder can't be watched. */
    public synchronized FileWatcher getWatcher() {
        if (watcher == null) {
            // When the watcher cannot be made or started, the error is logged and the field stays
            // null. The next call then tries again.
            try {
                watcher = new FileWatcher(AppContext.getInstance());
                watcher.start();
            } catch (IOException e) {
                Log.logger.error(Log.stackTrace(e));
            }
        }
        return watcher;
    }

    /** Resets the program's views: their filters are dropped and they are shown anew. */
    public void reset() {
        clearFilters();
        refresh();
    }

    /** Shows the table of the files, with the new ones among them. */
    public void showNewEntries() {
        ImportDialog2.show(getApp());
    }
}
