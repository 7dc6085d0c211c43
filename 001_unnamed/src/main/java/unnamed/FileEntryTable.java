package unnamed;

import Support.Internal;
import Support.Nullable;

import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import javax.swing.RowFilter;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.swingx.JXTable;

public class FileEntryTable {

    List<Document2> entries = new CopyOnWriteArrayList<>();
    private final EntryTableModel model = new EntryTableModel(entries);
    public JXTable table = new JXTable(model);
    public Freshness state;
    public TableRowSorter<EntryTableModel> sorter = new TableRowSorter<>(model);
    static ResourceLocator helper;
    public static final String label;
    private final Map<Document2, List<WeakReference<ItemEntry3>>> weakListeners = new HashMap<>();
    DocumentHistory checker;

    @Internal
    private final AppContext3 owner;

    @Internal
    private final AppContext settings;

    /**
     * Row filter that is always combined with the user's filters.
     */
    final RowFilter<EntryTableModel, Object> hiddenRowFilter = new OwnerRowFilter(this);

    public static final MatchMode saveState;

    @Internal
    public AppContext getSettings() {
        return settings;
    }

    /**
     * Creates a new table to collect all kinds of files into.
     */
    public FileEntryTable(@Internal AppContext3 windowOwner, @Internal AppContext appSettings) {
        owner = Objects.requireNonNull(windowOwner);
        settings = Objects.requireNonNull(appSettings);

        table.addMouseListener(new RowColumnLogListener(this));
        table.setRowSorter(sorter);

        final TableColumnModel columnModel = table.getColumnModel();

        columnModel.getColumn(FileColumn.selectionColumn.index()).setCellRenderer(new CheckBoxRenderer());
        columnModel.getColumn(FileColumn.stateColumn.index()).setCellRenderer(new StateRenderer());
        columnModel.getColumn(FileColumn.fileNameColumn.index()).setCellRenderer(new PathCellRenderer());
        columnModel.getColumn(FileColumn.dateColumn.index()).setCellRenderer(new DateRenderer());
    }

    /**
     * Deletes the entry's file, logging a failure.
     */
    public void deleteEntryFile(Document2 entry) {
        try {
            Files.delete(Paths.get(entry.getPathString()));
        }
        catch (IOException e) {
            if (Log.logger != null) {
                Log.logger.error(strings[29] + entry.getPathString() + "\n" + e.toString());
            }
        }
    }

    /**
     * Replaces the entry's page with one opened from the entry's file.
     */
    public void applyUpdate(Document2 entry) {
        final Category2 category = AppContext4.getInstance().getWorkspace().getProject().getRootCategory();
        final Category2 remoteCat = entry.getCategory(true);
        if (remoteCat == null) return;

        final Amount remoteElem = remoteCat.getLayout();
        if (remoteElem == null) return;
        if (remoteElem.getContext() == null || remoteElem.getOverview() == null) return;

        remoteElem.setReplaced(true);

        final DocumentStatus status = entry.getStatus();
        final var target = entry.getElementSet().getContext().getAmount(status == null ? ElementKind.Subscriptions : ElementKind.ValidationProcess);
        Amount replacement = Amount.open(target, entry.getPath());

        entry.setSelected(false);

        try {
            Files.delete(entry.getPath());
        } catch (IOException ex) {
            if (Log.logger != null) {
                Log.logger.error(strings[34] + entry.getPathString() + "\n" + ex.toString());
            }
        }
        replacement.setReplaced(true);

        // update the overview
        if (replacement.isEnabled()) {
            remoteElem.getOverview().add(replacement.getLabel(), category, true);
        }
    }

    /**
     * Clears the existing list and adds the given entries.
     */
    public void setEntries(@Internal List<Document2> list) {
        FileWatcher elementSet = AppContext3.getInstance().getWatcher();
        checker = elementSet.getValidator();

        entries.clear();
        for (Document2 elem : list) {
            addOrUpdateEntry(elem);
        }
    }

    /**
     * Reloads the entries and shows notices about new and pending entries.
     */
    public void showPendingNotice() {
        reload(false);
        int count = 0;
        List<Document2> pending = new ArrayList<>();

        for (Document2 entry : entries) {
            if (entry.isProcessed(false)) continue;

            if (entry.getStatus() == null) {
                count++;
                continue;
            }
            if (entry.getStatus() != DocumentStatus.PENDING || checker == null ||
                    !checker.contains(entry) || !checker.isEnabled()) {
                continue;
            }
            pending.add(entry);
        }

        FileWatcher elementSet = AppContext3.getInstance().getWatcher();

        if (count > 0) {
            final EventDispatcher controller = owner.getEventDispatcher();
            final ActionListener action = (event) -> {
                owner.showNewEntries();
            };
            final var type = controller.createButtonEvent(
                    Messages.get(strings[15], count),
                    Messages.get(strings[17]),
                    Messages.get(strings[31]),
                    action);
            controller.show(type);
        }
        if (!pending.isEmpty()) {
            final EventDispatcher controller = owner.getEventDispatcher();
            final ActionListener action = (event) -> {
                for (Document2 elem : pending) {
                    if (elem.getStatus() == DocumentStatus.PENDING) {
                        elementSet.validate(elem, false);
                    }
                }
            };
            final var type = controller.createButtonEvent(
                    Messages.get(strings[5], pending.size()),
                    Messages.get(strings[6]),
                    Messages.get(strings[27]),
                    action);
            controller.show(type);
        }
    }

    /**
     * Stores the entry paths on their pages, optionally processes all entries, then rescans the subscription files
     * and recounts the states.
     */
    public void reload(boolean triggerUpdate) {
        for (Document2 entry : entries) {
            final Category2 categoryTree = entry.getCategory(false);

            if (categoryTree != null) {
                if (ItemProcessing.getStringProperty(categoryTree) != null) continue;
                Amount elem = categoryTree.getLayout();
                if (elem == null) continue;

                elem.getProperties().put(strings[39], entry.getPath().toString());
            }
        }

        if (triggerUpdate) {
            updateAll();
        }

        loadSubscriptionFiles();
        countByState(false);
    }

    /**
     * Processes every visible entry according to its state.
     *
     * @return If all entries were processed successfully.
     */
    public CompletableFuture<Boolean> updateAll() {
        final List<CompletableFuture> list = new LinkedList<>();
        final AtomicBoolean allUpdated = new AtomicBoolean(true);

        for (int i = getEntryCount() - 1; i >= 0; i--) {
            final Document2 entry = getEntry(i);
            boolean selected = sorter.convertRowIndexToView(i) > -1;

            if (selected) {
                Log.logger.debug(strings[36]);
                list.add(onStateChanged(entry, entry.getFreshness()).thenAccept(z -> {
                    if (!z) {
                        allUpdated.set(false);
                    }
                }));
            }
        }

        resetModel();
        return CompletableFuture.allOf(list.toArray(new CompletableFuture[0])).thenApply(v -> allUpdated.get());
    }

    /**
     * Removes deleted entries and writes the report file.
     */
    public void exportReport() {
        for (int i = getEntryCount() - 1; i >= 0; i--) {
            if (getEntry(i).getFreshness() == Freshness.DELETED) {

                removeEntry(i);
            }
        }
        ElementSet root = AppContext5.getInstance().getElementSet();
        Path reportPath = getSettings().getBasePath(root);
        reportPath = reportPath.resolve(strings[35]);

        writeReport(reportPath, saveState);
        writeLinesTo(reportPath, new String[]{""});
    }

    private void writeLinesTo(@Internal  Path path, @Internal String[] lines) {
        // does nothing
    }

    private void writeReport(@Internal Path path, @Internal MatchMode mode) {
        String key;

        try (PrintWriter out = new PrintWriter(new FileWriter(path.toFile()))) {
            key = strings[33];
            out.println(strings[2]);
            out.println(strings[21] + key + owner.getVersion());
            out.println(strings[32] + key + Calendar.getInstance().getTimeInMillis());
            out.println(strings[28] + key + mode.path);
            out.println(strings[3] + key + mode.enabled);
            out.println(strings[7] + key + mode.strict);
            out.println(strings[46]);
            out.println(strings[41]);

            for (int row = 0; row < getEntryCount(); row++) {
                final Document2 entry = getEntry(row);
                if (entry.getFreshness() != Freshness.DELETED) {
                    if (entry.getRecord().getKind() == ElementKind.Subscriptions) {
                        out.println(entry.toLine(key));
                    }
                }
            }
            out.println(strings[13]);
            out.println(strings[19]);

            for (String exp : mode.caseFilters) {
                out.println(exp);
            }
            out.println(strings[18]);
        } catch (IOException e) {
            Log.logger.error(strings[38] + Log.stackTrace(e));
        }
    }

    /**
     * Hides a table column from view of user.
     *
     * @param modelIndex The index of the column inside the model.
     */
    public void hideColumn(int modelIndex) {
        if (model == null) return;
        table.getColumnModel().getColumn(modelIndex).setPreferredWidth(0);
        table.getColumnModel().getColumn(modelIndex).setMinWidth(0);
        table.getColumnModel().getColumn(modelIndex).setMaxWidth(0);
    }

    /**
     * Changes data referenced by the data model to signal update to associated view.
     */
    public void resetModel() {
        if (model == null) return;
        model.refresh();
    }

    /**
     * Adds a new entry or -- if already listed -- updates the current entry.
     */
    public void addOrUpdateEntry(Document2 entry) {
        int row = -1;
        boolean contained = false;

        Log.logger.info(strings[47], entry.getName(), entry.getDate(false), entry.getPath());

        final int entryCount = entries.size();
        Document2 duplicate = findEntry(entry.getPath());

        if (duplicate != null) {
            entry.setFreshness(Freshness.OUTDATED);
            row = entries.indexOf(duplicate);
            entries.remove(duplicate);
            contained = true;
        }
        
        if (entry.isValid()) {
            entries.add(entry);
        }
        else {
            return;
        }

        if (!contained) {
            model.fireTableRowsInserted(entryCount, entryCount);
            return;
        }

        model.fireTableRowsUpdated(row, row);
    }

    /**
     * Searches for a file path in the entry collection.
     * Returns {@code null} if there is no entry for the given path.
     *
     * @return The existing entry or {@code null}.
     */
    @Nullable
    public Document2 findEntry(@Nullable Path file) {
        if (file == null) {
            return null;
        }
        for (Document2 entry : entries) {
            if (entry.getPath().equals(file)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * @deprecated Searches for a file path in the entry collection.
     * Returns {@code null} if there is no entry for the given file name.
     *
     * @param name the file name.
     * @return The existing entry or {@code null}.
     */
    @Deprecated
    public Document2 findEntryByName(String name) {
        Path resolved = Paths.get(name).toAbsolutePath();
        return findEntry(resolved);
    }

    /**
     * Returns the entry at the given index.
     *
     * @param index The index of document entry contained.
     */
    public Document2 getEntry(int index) {
        return entries.get(index);
    }

    public int getEntryCount() {
        return entries.size();
    }

    /**
     * Removes all items from the list.
     */
    public void clearEntries() {
        int prevSize = entries.size();
        entries.clear();

        if (prevSize > 0) {
            model.fireTableRowsDeleted(0, prevSize - 1);
        }
    }

    /**
     * Try to apply the name/path-based filters into corresponding table columns.
     */
    public void applyFilters(String path, String name, boolean mark, boolean rev) {
        List filters = new ArrayList<>(3);
        RowFilter stackedFilters = null;
        List<String> nameFilter = null;
        List pathFilter = null;

        if (!path.isEmpty()) {
            boolean direct = !mark;
            String exp = direct ? path : strings[30] + path + strings[37] + path + strings[40];

            Pattern pattern = Pattern.compile(exp, Pattern.CASE_INSENSITIVE);
            RowFilter rf = RowFilter.regexFilter(pattern.toString(), FileColumn.originColumn.index());

            if (rf != null) {
                filters.add(rf);
            }
        }
        if (!name.isEmpty()) {
            String exp = mark ? name : strings[9] + name + strings[23];

            RowFilter rf = RowFilter.regexFilter(exp, FileColumn.nameColumn.index());
            if (rf != null) {
                filters.add(rf);
            }
        }
        filters.add(hiddenRowFilter);
        stackedFilters = RowFilter.andFilter(filters);
        sorter.setRowFilter(stackedFilters);

        if (!rev) return;

        nameFilter = saveState.caseFilters;
        pathFilter = new ArrayList<>(nameFilter.size());

        if (!nameFilter.isEmpty()) {

            for (String exp : nameFilter) {
                RowFilter rf = null;

                if (strings[12].equals(exp)) {
                    rf = new CaseRowFilter(this);
                } else {
                    rf = RowFilter.regexFilter(exp, FileColumn.caseColumn.index());
                }
                if (rf != null) {
                    pathFilter.add(rf);
                }
            }
        }

        RowFilter caseFilters = RowFilter.orFilter(pathFilter);

        // apply multiple filters if entered
        List multiFilters = new ArrayList<>(nameFilter.size());

        if (stackedFilters != null) {
            multiFilters.add(stackedFilters);
        }
        if (caseFilters != null) {
            multiFilters.add(caseFilters);
        }
        sorter.setRowFilter(RowFilter.andFilter(multiFilters));
    }

    /**
     * Flags the entries hidden by the row filter.
     */
    public void refreshStates() {
        for(int i = 0;  i < entries.size(); i++) {
            boolean checked = sorter.convertRowIndexToView(i) == -1;
            entries.get(i).setFilteredOut(checked);
        }
    }

    /**
     * Removes a single entry from the list, if present.
     */
    public void removeEntry(int index) {
        if (index < entries.size()) {
            entries.remove(index);
            model.fireTableRowsDeleted(index, index);
        }
    }

    /**
     * Removes a single entry from the list, if present.
     */
    public void removeEntryItem(Document2 entry) {
        if (entries.contains(entry)) {
            removeEntry(entries.indexOf(entry));
        }
    }

    /**
     * Counts the entries per state, leaving out hidden entries.
     * When {@code selectedOnly} is set, new and outdated entries get selected and all others deselected.
     *
     * @return The number of entries per state index.
     */
    @Support.Checked
    public int[] countByState(boolean selectedOnly) {
        int[] counter = new int[Freshness.values().length];
        for (Document2 entry : entries) {
            if (entry.isHidden()) {
                continue;
            }
            Freshness stateByEnum = entry.getFreshness();
            counter[stateByEnum.getIndex()]++;

            if (!selectedOnly) continue;

            switch (stateByEnum) {
                case OUTDATED:
                case NEW:
                    entry.setSelected(true);
                    break;
               case ERROR:
               case DELETED:
               case UP_TO_DATE:
               case UNDEFINED:
                   entry.setSelected(false);
                   break;
            }
        }
        return counter;
    }

    /**
     * Reads entries and case filters from a report file, if it exists.
     */
    @Internal
    public static List<Document2> loadEntries(@Internal File file, @Nullable ElementSet elemn) {

        List<Document2> list = new ArrayList<>();
        if (!file.exists()) return list;

        final String c = strings[25];

        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            String record = "";

            while (record != null) {
                String id = record.split(strings[33])[0];

                if (id.equals(strings[14])) {
                    // case filters up to the closing line
                    List<String> filters = new ArrayList<>();
                    for (record = in.readLine(); record != null && !record.equals(strings[11]); record = in.readLine()) {
                        filters.add(record);
                    }
                    saveState.caseFilters = filters;
                } else if (id.equals(strings[4])) {
                    // entries up to the closing line
                    for (record = in.readLine(); record != null && !record.equals(strings[44]); record = in.readLine()) {
                        Document2 entry = Document2.parse(record, elemn);
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                    record = in.readLine();
                } else if (id.equals(strings[8])) {
                    // skips the section; reading goes on with the line after the one keyed strings[1]
                    String sectionKey = id;
                    while ((record = in.readLine()) != null) {
                        if (sectionKey.equals(strings[1])) {
                            break;
                        }
                        sectionKey = record.split(strings[33])[0];
                    }
                } else {
                    record = in.readLine();
                }
            }
        } catch (Exception io) {
            Log.logger.error(strings[43] + Log.stackTrace(io));
        }
        return list;
    }

    public List<WeakReference<ItemEntry3>> getListeners(Document2 entry) {
        return weakListeners.get(entry);
    }

    public void addListener(Document2 entry, ItemEntry3 listener) {
        List<WeakReference<ItemEntry3>> list = weakListeners.get(entry);
        if (list == null) {
            list = new ArrayList<>();
            weakListeners.put(entry, list);
        }
        list.add(new WeakReference<>(listener));
    }

    /** Drops the listeners of the entry. */
    public void release(Document2 entry) {
        weakListeners.remove(entry);
    }

    public void notifyListeners(Document2 entry) {
        if (getListeners(entry) == null) return;

        for (WeakReference<ItemEntry3> ref : getListeners(entry)) {
            ItemEntry3 listener = ref.get();
            if (listener != null) {
                AppContext3.getInstance().getController().update(listener, true);
            }
        }
    }

    /**
     * For debugging purpose prints a header to stdout and logs every entry.
     */
    public void dumpEntries() {
        System.out.println(strings[0]);

        for (Document2 entry : entries) {
            Log.logger.debug(entry.getPath() + strings[10] + entry.getStatus() + strings[20] + entry.getFreshness() + strings[20] + entry.getSize());
        }
    }

    //region Helper Functions

    /**
     * Creates an {@code Document2} item from a file path, when needed.
     */
    @Nullable
    Document2 addOrRefreshEntry(@Internal Path target, @Nullable ElementKind type) {
        Document2 prev = findEntry(target);

        if (!target.toFile().exists()){
            if (prev != null) {
                prev.setFreshness(Freshness.DELETED);
            }
            return prev;
        }

        ElementKind elemType = type != null ? type : detectType(target);
        Document2 cur = Document2.create(target, elemType);

        if (prev == null) {
            cur.setFreshness(Freshness.NEW);
            cur.setElementSet(AppContext5.getInstance().getElementSet());

            return cur;
        }
        if (prev.isProcessed(false)) {
            compareVersions(cur, prev);
            return prev;
        }
        prev.copyFrom(cur);
        prev.setFreshness(Freshness.NEW);

        return prev;
    }

    /**
     * Determines the type of entry by path information.
     */
    @Internal
    private ElementKind detectType(@Nullable Path file) {
        if (file == null) return ElementKind.NULL;
        if (isSubscriptionPath(file)) {
            return ElementKind.Subscriptions;
        }
        else if (isAutoloadPath(file)) {
            return ElementKind.AutoloadFiles;
        }
        return ElementKind.NULL;
    }

    /**
     * Checks whether the file lies in the subscriptions folder.
     */
    private boolean isSubscriptionPath(Path file) {
        if (file.startsWith(AppContext.getInstance().getSubscriptionsPath())) {
            Log.logger.info(strings[22], file);
            return true;
        }
        return false;
    }

    /**
     * Checks whether the file lies below an autoload path of any element set.
     */
    private boolean isAutoloadPath(Path file) {
        AppContext5 settings = AppContext5.getInstance();
        if (settings == null) return false;

        Iterator<ElementSet> feedIterator = settings.getElementSets().iterator();

        for (; feedIterator.hasNext(); ) {
            ElementSet value = feedIterator.next();
            Iterator<Path> pathIterator = value.getAutoloadConfig().getPaths().iterator();

            for (; pathIterator.hasNext(); ) {
                if (file.startsWith(pathIterator.next())) {
                    Log.logger.info(strings[26], file);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks the previous entry as up to date or, when the current one is newer or differs in status,
     * copies the current one into it and marks it as outdated.
     */
    public void compareVersions(Document2 cur, Document2 prev) {

        Date nextDate = cur.getDate(false);
        Date prevDate = prev.getDate(false);
        boolean sameType = prev.getStatus() == cur.getStatus();
        int result = nextDate.compareTo(prevDate);

        if ((result == 0 && cur.getStatus() != null) && sameType) {
            prev.setFreshness(Freshness.UP_TO_DATE);
            return;
        }
        if (result > 0 || cur.getStatus() != null && !sameType) {
            prev.copyFrom(cur);
            prev.setFreshness(Freshness.OUTDATED);
            return;
        }
        prev.setFreshness(Freshness.UP_TO_DATE);
    }

    /**
     * Adds or refreshes an entry for every subscription file found.
     */
    void loadSubscriptionFiles() {
        Element2 settingsFile = AppContext.subscriptionFormat;

        Path target = AppContext.getInstance().getSubscriptionsPath();
        if (target == null || !target.toFile().exists()) return;

        String registryFileIn = settingsFile.getSuffix();
        FileWalker visitor = new FileWalker(strings[16] + registryFileIn);

        try {
            Files.walkFileTree(target, visitor);
        } catch (IOException e) {
            Log.logger.error(Log.stackTrace(e));
        }
        for (String value : visitor.matches) {
            Document2 entry = addOrRefreshEntry(Paths.get(value), ElementKind.Subscriptions);
            if (entry != null && !entries.contains(entry)) {
                addOrUpdateEntry(entry);
            }
        }
    }

    /**
     * @return The matching entry or {@code null}.
     */
    public Document2 findEntryByPage(@Nullable Amount elem) {
        if (elem == null) {
            return null;
        }
        for (Document2 entry : entries) {
            boolean ancestorMatch = elem == entry.getPage(true);

            if (ancestorMatch) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Returns the entries of the given element set that are not ignored.
     *
     * @param elem     The element set the entries belong to.
     * @param key      Determines whether processed entries are left out.
     * @param onlyTime Determines whether only marked entries are included.
     */
    @Internal
    public List<Document2> filterEntries(@Nullable ElementSet elem, boolean key, boolean onlyTime) {
        final List<Document2> result = new ArrayList<>();

        for (Document2 entry : entries) {
            if (entry.isIgnored()) continue;
            if (entry.getElementSet() != elem) continue;
            if (onlyTime && !entry.isSelected()) continue;
            if (key && entry.isProcessed(true)) continue;

            result.add(entry);
        }

        return result;
    }
    //endregion

    /**
     * Applies a user action to the entry.
     *
     * @return Whether the action was applied.
     */
    public boolean handleAction(Document2 entry, EntryAction type) {

        if (!isActionAllowed(entry, type)) return false;
        boolean status = false;

        switch (type) {
            case SUBSCRIBE:
            case UPDATE:
                entry.setSelected(true);
                entry.setIgnored(false);

                if (!entry.hasFreshness()) {
                    entry.setFreshness(Freshness.NEW);
                }
                onStateChanged(entry, Freshness.NEW);
                status = true;
                break;
            case IGNORE:
                entry.setIgnored(true);
                entry.setSelected(false);
                ItemProcessing.deleteItemGroup(entry, entry.getPath(), true);
                status = true;
                break;
        }
        return status;
    }

    public static boolean isActionAllowed(Document2 entry, EntryAction type) {
        ModelRecord rec = entry.getRecord();
        if (rec == null) {
            return false;
        }
        boolean allowed = rec.getKind() == ElementKind.AutoloadFiles;

        if (type == EntryAction.IGNORE && allowed) {
            return entry.getFreshness() == Freshness.DELETED;
        }
        return true;
    }

    /**
     * Processes the entry according to the given state.
     *
     * @return Whether the processing succeeded.
     */
    public CompletableFuture<Boolean> onStateChanged(Document2 entry, Freshness status) {

        boolean clearSubmitted = false;
        boolean processSubmit = false;
        boolean removeProcessFile = false;

        switch (getStateMap()[status.ordinal()]) {
            case 2: // NEW
            case 4: // OUTDATED
                removeProcessFile = processSubmit = true;
                break;
            case 5: // DELETED
                removeProcessFile = clearSubmitted = true;
                break;

            default:
                Log.logger.debug(strings[45] + status);
        }
        if (entry.isIgnored()) {
            removeProcessFile = true;
        }
        if (removeProcessFile) {
            ItemProcessing.deleteItemGroup(entry, entry.getPath(), true);
        }
        if (clearSubmitted) {
            removeEntryItem(entry);
            return CompletableFuture.completedFuture(true);
        }
        if (!processSubmit) {
            return CompletableFuture.completedFuture(false);
        }

        entry.refresh();
        Date modified = entry.getDate(false);

        if (modified == null || CollectionUtil.sameTime(modified, new Date(0))) {
            Log.logger.warn(strings[42], entry.getPath());
            return CompletableFuture.completedFuture(false);
        }
        return ItemProcessing.runValidation(ItemProcessing.getProcess(entry), entry, owner);
    }

    /**
     * Marks the page's entry as outdated and flags the page as shared.
     */
    public void markShared(@Nullable Amount amount, @Internal DocumentState state) {
        Document2 file = findEntryByPage(amount);
        if (file == null) {
            return;
        }
        file.setFreshness(Freshness.OUTDATED);
        if (!"".equals(amount.getShareId())) {
            amount.setState(state, true);
        }
        amount.setProperty(AssemblyKind.SHARE, null);
    }

    /**
     * Browses all entries of this table.
     *
     * @param action The action to perform.
     */
    public void forEachEntry(@Internal Consumer<Document2> action) {
        for (Document2 elem : entries) {
            action.accept(elem);
        }
    }

    static int[] getStateMap() {
        int[] cached = statusOrdinals;
        if (cached != null) {
            return cached;
        }
        int[] result = new int[Freshness.values().length];

        try {
            result[Freshness.DELETED.ordinal()] = 5;
        } catch (NoSuchFieldError t) {}
        try {
            result[Freshness.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError t) {}
        try {
            result[Freshness.NEW.ordinal()] = 2;
        } catch (NoSuchFieldError t) {}
        try {
            result[Freshness.OUTDATED.ordinal()] = 4;
        } catch (NoSuchFieldError t) {}
        try {
            result[Freshness.UNDEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError t) {}
        try {
            result[Freshness.UP_TO_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError t) {}

        statusOrdinals = result;
        return result;
    }

    static int[] getActionMap() {
        int[] cached = actionOrdinals;
        if (cached != null) {
            return cached;
        }
        int[] result = new int[EntryAction.values().length];

        try {
            result[EntryAction.IGNORE.ordinal()] = 4;
        } catch (NoSuchFieldError t) {}
        try {
            result[EntryAction.SUBSCRIBE.ordinal()] = 2;
        } catch (NoSuchFieldError t) {}
        try {
            result[EntryAction.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError t) {}
        try {
            result[EntryAction.UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError t) {}

        actionOrdinals = result;
        return result;
    }

    public static void setCurrentUser(String currentUser) {

        FileEntryTable.currentUser = currentUser;
    }

    public static String getCurrentUser() {

        return currentUser;
    }

    private static volatile int[] statusOrdinals;
    private static volatile int[] actionOrdinals;
    private static String currentUser;

    private static final String[] strings;
    static {
        String[] decoded = new String[48];
        int ix = 0;
        String str = "";
        int l = str.length();
        char c = '\u0002';
        int key = 93;
        boolean last = false;
        int i = -1;

        // two packed blocks of length-prefixed segments, each decoded with its own key
        while (true) {
            i++;
            final char[] chars = str.substring(i, i + c).toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 20;
                        break;
                    case 1:
                        mask = 117;
                        break;
                    case 2:
                        mask = 23;
                        break;
                    case 3:
                        mask = 42;
                        break;
                    case 4:
                        mask = 19;
                        break;
                    case 5:
                        mask = 47;
                        break;
                    default:
                        mask = 6;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            decoded[ix++] = new String(chars).intern();

            if ((i += c) < l) {
                c = str.charAt(i);
                continue;
            }
            if (last) {
                break;
            }
            last = true;
            str = "";
            l = str.length();
            c = '\n';
            i = -1;
            key = 57;
        }
        strings = decoded;
        label = strings[24];
        helper = new ResourceLocator();
        saveState = new MatchMode();
    }
}
