/*
 * Static helpers for a property and tree editor, plus a process-wide store of tuning values. Item
 * buttons are turned into editors by type, with an optional factory hook tried first, and action
 * items become labels or bordered panels. Deletion starts at confirmDelete: it sorts selected
 * nodes and entries into removable ones, asks the user where needed, reduces the selection to its
 * topmost members and passes the lists to the application context. load copies values from a
 * property map into public static fields, and the range, degree, format and per-type lookups read
 * those fields, so their answers follow the last load. Two static initializers fill the string
 * tables that supply the keys, labels and messages used here.
 */
package unnamed;

import annotations.NotNull;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import unnamed.DebugMode;
import geometry.Range2;
import geometry.Vec3;

/**
 * Every member is static, so each field below is shared by the whole process: a load call, a list
 * change or a factory change is seen by all callers at once.
 */
public class ItemUtils {

    /**
     * Optional hook consulted first by createEditor; while it is null, or when it returns null for
     * a button, the built-in switch on the button type picks the editor.
     */
    private static Function<ItemButton, AbstractEditor<?>> editorFactory;
    /**
     * Layout source for createPanel, built from three entries of the first string table; it is
     * assigned inside the static block because it needs those entries to be decoded first.
     */
    public static final EditorModelBuilder defaultHint;
    /**
     * Eighteen decoded entries that serve as log prefixes, entry keys, a font family name and
     * message keys for the confirmation dialogs.
     */
    private static final String[] strings;

    static {
        // Decodes the length-prefixed, XOR-masked string table; the second blob uses another key
        String[] decoded = new String[18];
        // Next free slot in decoded; it advances once per segment, so more than eighteen segments
        // across both blobs would overflow the array.
        int count = 0;
        String blob = "";
        // Key for the first blob; it becomes 91 for the second blob, and the loop also uses its
        // value to tell which blob it is reading.
        int key = 42;
        // Length of the very first segment; every later length is stored as the char that follows
        // each segment in the blob.
        int segmentLength = '/';
        // Starts at -1 because each pass begins with pos++, which steps over the length char; for
        // the first segment that lands on index 0.
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + segmentLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                // The mask cycles with period seven over the char's index within its segment, so
                // the same mask table yields different output for each blob because it is combined
                // with that blob's key.
                switch (j % 7) {
                    case 0:
                        mask = 122;
                        break;
                    case 1:
                        mask = 38;
                        break;
                    case 2:
                        mask = 118;
                        break;
                    case 3:
                        mask = 44;
                        break;
                    case 4:
                        mask = 118;
                        break;
                    case 5:
                        mask = 55;
                        break;
                    default:
                        mask = 48;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            // Interning makes equal decoded strings share one instance with any equal literal or
            // other interned string.
            decoded[count++] = new String(chars).intern();
            pos += segmentLength;
            // After a segment, pos sits on the next length char. If the blob still has data, that
            // char sets the next segment length. Otherwise the first blob switches to the second
            // blob with key 91 and a fresh length, and the end of the second blob ends the loop.
            if (pos < blob.length()) {
                segmentLength = blob.charAt(pos);
            } else if (key == 42) {
                blob = "";
                key = 91;
                segmentLength = '\b';
                pos = -1;
            } else {
                break;
            }
        }
        strings = decoded;
        // Built only after strings is assigned, since its three arguments come from the table.
        defaultHint = new EditorModelBuilder(strings[1], strings[11], strings[17]);
    }

    /**
     * Replaces any earlier factory; passing null turns the hook off, and createEditor then uses
     * only its own type switch.
     */
    public static void setEditorFactory(Function<ItemButton, AbstractEditor<?>> editorFactory) {
        ItemUtils.editorFactory = editorFactory;
    }

    /**
     * The panel is used only for its null check; a non-null panel yields whatever settings the
     * AppContext4 singleton currently has selected.
     */
    private static DebugSettings resolveItem(AbstractEditorPanel editorPanel) {
        return editorPanel == null ? null : AppContext4.getInstance().getSelectedSettings();
    }

    /**
     * Returns true when none of the listed methods is overridden by subClass. For each public
     * method of superClass whose name is in methods, every overload included, it looks up the
     * subclass method with the same parameter types and compares the declaring classes. Example:
     * if subClass inherits a listed method unchanged, getMethod resolves to the superclass
     * declaration and the check passes; if subClass declares its own version, the declaring
     * classes differ and the result is false.
     */
    public static <T> boolean isNotOverridden(Class<T> superClass, Class<? extends T> subClass, String... methods) {
        try {
            for (var method : superClass.getMethods()) {
                var methodName = method.getName();
                var methodArguments = method.getParameterTypes();
                for (var methodToBeChecked : methods) {
                    if (methodName.equals(methodToBeChecked)) {
                        // The name searched on subClass comes from MemberNameMapper, so the lookup
                        // can use a different name from the one declared on superClass.
                        var overriddenMethodName = MemberNameMapper.mapMethodName(methodName, subClass, methodArguments);
                        var overridingMethod = subClass.getMethod(overriddenMethodName, methodArguments);
                        // getMethod returns the most specific public declaration, so a differing
                        // declaring class means some class between the two redefined the method.
                        if (overridingMethod.getDeclaringClass() != method.getDeclaringClass())
                            return false;
                    }
                }
            }
            return true;
        } catch (NoSuchMethodException | SecurityException ignore) {
            return false;
        }
    }

    /**
     * Chooses an editor for the button: the factory hook wins when it returns non-null, otherwise
     * the button type selects a built-in editor, and an unsupported type is logged and yields
     * null, so callers must handle null.
     */
    static AbstractEditor<?> createEditor(ItemButton target) {
        // The type is read before the hook runs, so the switch always sees the type the button had
        // on entry.
        var type = target.getType();
        if (editorFactory != null) {
            var ce = editorFactory.apply(target);
            if (ce != null)
                return ce;
        }
        return switch (type) {
            // Numeric and measurement types all share ObjectEditor; a button that is not already
            // an ObjectProperty is wrapped in a new one built from its parent, name, value and
            // description.
            case LENGTH, SURFACE, VOLUME, ANGLE, TIME, INTEGER, SCALE, PERCENTAGE, PIPE_DIAM -> {
                if (target instanceof ObjectProperty)
                    yield new ObjectEditor((ObjectProperty) target);
                else
                    yield new ObjectEditor(new ObjectProperty(target.parent, target.getName(), target.getValue(), target.description));
            }
            case POSITION3, DISPLACEMENT3, ANGLE3, POSITION3_INVARIANT, DISPLACEMENT3_INVARIANT, ANGLE3_INVARIANT,
                    DISPLACEMENT3_LITERAL, DISPLACEMENT2_LITERAL, TUPLE2_LITERAL, TUPLE2_INT -> new TextEditor(target);
            // Directions are edited as an enum with Orientation.W as the default value.
            case DIRECTION3, DIRECTION3_INVARIANT -> new EnumEditor(target, new PropertyDefault(Orientation.W), null);
            // The list editors cast the button to CompositeProperty, so a list-typed button of
            // another class fails with ClassCastException here.
            case VERTEX_LIST -> new ListEditor((CompositeProperty) target);
            case PROVIDER_LIST -> new ProviderListEditor((CompositeProperty) target);
            case CAMPAIGN_LIST -> new CampaignListEditor((CompositeProperty) target);
            case GENERIC_LIST -> new GenericEditor<>(target);
            case MATRIX3, MATRIX4 -> new MatrixEditor(target);
            case STRING, STRING_MULTILINE, STRING_LOG, HYPERPATH, PATH, FOLDER_PATH -> new TextAreaEditor(target);
            case BOOLEAN -> new BooleanCheckBoxEditor(target);
            case EMPTY -> new EmptyEditor(target);
            default -> {
                // Logs the button name, its type and the simple class name of its value's string
                // form, then yields null; a null value makes the toString call throw instead.
                Log.logger.error(strings[13] + target.getName() + " " + type + strings[8] + target.getValue().toString().getClass().getSimpleName());
                yield null;
            }
        };
    }

    /**
     * Parses the given entries into the two maps and collects the names of all complete entries.
     *
     * @param vars entries to parse
     * @param km   map receiving name, value and flag of each complete entry
     * @param tm   map receiving name and third value of each complete entry
     * @param f    receives the names of all complete entries
     */
    public static void parseEntries(String[] vars, PropertyMap2 km, PropertyMap2 tm, List<String> f) {
        // All three outputs are cleared first, so they hold only the results of this call, and an
        // empty vars array leaves them empty.
        km.clear();
        tm.clear();
        f.clear();

        for (var var : vars) {
            String n = null;
            String d = null;
            String t = null;
            String md = null;
            // Tabs are removed and outer blanks trimmed before an entry is split, so indentation
            // never reaches keys or values.
            var varL = var.replace("\t", "").trim();
            for (var l : varL.split("")) {
                var e = l.trim().split("");
                // A piece with fewer than two parts cannot hold a key and a value and is ignored.
                if (e.length >= 2) {
                    var key = e[0].trim();
                    var sb = new StringBuilder(e[1]);
                    // Parts after the second are appended back without a separator, so a value may
                    // itself contain the split pattern.
                    if (e.length > 2) {
                        for (var i = 2; i < e.length; i++) {
                            sb.append(e[i]);
                        }
                    }
                    var value = sb.toString().trim();
                    // Keys are compared exactly, case-sensitive, against four table entries; a key
                    // that appears twice keeps its last value, and unknown keys are dropped.
                    if (key.equals(strings[4]))
                        n = value;
                    else if (key.equals(strings[9]))
                        d = value;
                    else if (key.equals(strings[3]))
                        t = value;
                    else if (key.equals(strings[16]))
                        md = value;
                }
            }
            // An entry counts only when its name, its value and its third field are all present;
            // the fourth field is optional.
            if (n != null && d != null && t != null) {
                // The flag is true only when the optional field equals the table entry ignoring
                // case; a missing field gives false because equalsIgnoreCase(null) is false.
                km.put(n, d, Boolean.valueOf(strings[6].equalsIgnoreCase(md)));
                tm.put(n, t);
                // The list is appended without a duplicate check, so two complete entries with the
                // same name add that name twice.
                f.add(n);
            }
        }
    }

    public static JLabel createLabel(String text) {
        JLabel l = new JLabel(text);
        var sb = l.getFont();
        l.setHorizontalAlignment(SwingConstants.LEFT);
        // Keeps the label's default size minus one point, but uses the family from the string
        // table in plain style; a default size of 12 gives 11.
        l.setFont(new Font(strings[14], Font.PLAIN, sb.getSize() - 1));
        return l;
    }

    public static ComponentDescriptor createColumnSpec() {
        return new ComponentDescriptor(null, null, null, Tag.class, 4, null);
    }

    /**
     * Uses the item's own component when it has one; otherwise it logs a debug message and shows
     * that same message in a plain label, so the panel never gets a null child.
     */
    public static JComponent createComponent(ActionItem ai) {
        var ret = ai.getComponent();
        if (ret != null)
            return ret;
        var msg = strings[15] + ai.getName();
        Log.logger.debug(msg);
        return new JLabel(msg);
    }

    public static JComponent createPanel(ActionItem[] ais) {
        var p = new JPanel();
        Border padding = new EmptyBorder(5, 5, 5, 5);
        Border raisedBorder = new EtchedBorder();
        // The etched border is outside and the 5-pixel empty border inside, so the padding sits
        // between the etched line and the children.
        Border compound = new CompoundBorder(raisedBorder, padding);
        p.setLayout(defaultHint.createLayout());
        p.setBorder(compound);
        p.setOpaque(true);
        p.setVisible(true);
        // Null items are skipped; every other item adds one component in array order.
        for (var ai : ais) {
            if (ai != null) {
                p.add(createComponent(ai));
            }
        }
        return p;
    }

    /**
     * Sorts the selection for confirmDelete. Selected entries flagged with 4 go to itemListRemove,
     * selected nodes go to itemList either directly or through collectItem, and the returned flag
     * is true when some selected part cannot be removed and so needs user confirmation.
     */
    private static boolean collectRemovable(@NotNull List<Amount> myRoot,
                                            List<DebugSettings> recycleBin,
                                            List<Amount> itemList,
                                            List<DebugSettings> itemListRemove) {
        boolean dac = false;
        // Entries without flag 4 are not collected and do not set the flag; they are dropped from
        // the deletion.
        for (var src : recycleBin) {
            if (src.hasFlag((byte) 4))
                itemListRemove.add(src);
        }
        for (var elem : myRoot) {
            // A node with AutoloadFiles anywhere in its index is never collected and forces
            // confirmation.
            if (elem.indexOf(ElementKind.AutoloadFiles) >= 0) {
                dac = true;
                continue;
            }
            // ImportedFiles or RecycleBin found at index 0 or 1 makes the node collected as a
            // whole without checking its children; deeper matches fall through to collectItem.
            if ((elem.indexOf(ElementKind.ImportedFiles) >= 0 && elem.indexOf(ElementKind.ImportedFiles) < 2) ||
                    (elem.indexOf(ElementKind.RecycleBin) >= 0 && elem.indexOf(ElementKind.RecycleBin) < 2)) {
                itemList.add(elem);
            } else if (collectItem(itemList, itemListRemove, elem))
                dac = true;
        }
        return dac;
    }

    /**
     * Collects the node into {@code myRoot}, descending into its children when it has any.
     *
     * @param myRoot   nodes collected so far
     * @param itemList entries collected so far
     * @param itemElem node to check
     * @return whether the node or one of its descendants set the flag
     */
    private static boolean collectItem(List<Amount> myRoot, List<DebugSettings> itemList, Amount itemElem) {
        // Adds the node to myRoot unless it is marked. A node with children is added only when
        // none of its descendants or their settings set the flag; otherwise only the removable
        // descendants are collected. Nodes already in the list are not added twice. Returns
        // whether the flag was set.
        var dac = false;
        // A marked node returns at once, so neither it nor anything below it is collected.
        if (itemElem.isMarked()) {
            return true;
        }
        if (itemElem.hasChildren()) {
            // The children are walked first so their flag decides whether the parent itself may be
            // added.
            dac = collectChildren(myRoot, itemList, itemElem, dac);
            if (!dac && !myRoot.contains(itemElem))
                myRoot.add(itemElem);
        } else {
            if (!myRoot.contains(itemElem))
                myRoot.add(itemElem);
        }
        return dac;
    }

    /**
     * Adds each setting of node i that carries flag 4 and is not yet in rm; a setting without the
     * flag, or one already present, sets the flag. It then recurses into every child and ORs their
     * results with the dac value passed in.
     */
    private static boolean collectChildren(List<Amount> myRoot, List<DebugSettings> rm, Amount i, boolean dac) {
        for (var src : i.getSettings()) {
            if (src.hasFlag((byte) 4) && !rm.contains(src))
                rm.add(src);
            else
                dac = true;
        }
        for (var en = 0; en < i.getChildCount(); en++) {
            if (collectItem(myRoot, rm, i.getChild(en)))
                dac = true;
        }
        return dac;
    }

    /**
     * Asks for confirmation where needed and deletes the given nodes and entries.
     *
     * @param l nodes selected for removal
     * @param m entries selected for removal
     */
    public static void confirmDelete(@NotNull List<Amount> l, @NotNull List<DebugSettings> m) {
        // Fresh lists hold the removable part of the selection, so the caller's lists are only
        // read.
        var il = new ArrayList<Amount>();
        var im = new ArrayList<DebugSettings>();
        // Example: one selected node with an AutoloadFiles index and nothing else gives confirm
        // true with both lists empty, which leads to the warning branch below.
        var confirm = collectRemovable(l, m, il, im);
        // Confirmation is needed but nothing can be removed, so only a warning appears and nothing
        // is deleted; the plural message is chosen when more than one item was selected.
        if (confirm && il.isEmpty() && im.isEmpty()) {
            JOptionPane.showMessageDialog(AppContext3.getInstance().getFrame(),
                    l.size() + m.size() > 1 ? Messages.get(strings[7]) : Messages.get(strings[10]),
                    Messages.get(strings[5]),
                    JOptionPane.WARNING_MESSAGE);
        } else if (confirm) {
            // Some items cannot be removed, so the user is asked whether to delete the removable
            // rest; the message is plural for more than one selected item.
            var choice = JOptionPane.showConfirmDialog(AppContext3.getInstance().getFrame(),
                    l.size() + m.size() > 1 ? Messages.get(strings[0]) : Messages.get(strings[2]),
                    Messages.get(strings[12]),
                    JOptionPane.YES_NO_OPTION);
            // Any answer other than yes, including closing the dialog, deletes nothing.
            if (choice == JOptionPane.YES_OPTION)
                prepareDeletion(il, im);
        } else
            prepareDeletion(il, im);
    }

    /**
     * Drops selected items whose ancestor is also selected, then deletes what remains, nodes and
     * entries separately.
     */
    private static void prepareDeletion(List<Amount> il, List<DebugSettings> im) {
        var u1 = new ArrayList<Amount>();
        var f1 = new ArrayList<DebugSettings>();
        // Nodes and entries go through one partition pass so that an entry under a selected node
        // is dropped too; each node is cast to Compound and would throw if it were not one.
        partitionItems(f1, u1, Stream.concat(il.stream().map(Compound.class::cast), im.stream()).toList());
        deleteNodes(f1, u1);
    }

    /**
     * Appends to im and il without clearing them. An item is kept only when isDetached finds none
     * of its ancestors in sl; null items are skipped. Example: if a node A and its child B are
     * both in sl, B's parent chain hits A and B is dropped, while A is kept unless one of its own
     * ancestors is in sl. Kept items are then split by class into nodes and entries, and items of
     * neither class are discarded.
     */
    public static void partitionItems(List<DebugSettings> im, List<Amount> il, List<Compound> sl) {
        var filtered = sl.stream()
                .filter(s -> s != null && (isDetached(s.getParent(), sl)))
                .toList();
        il.addAll(filtered.stream()
                .filter(Amount.class::isInstance)
                .map(Amount.class::cast)
                .collect(Collectors.toCollection(ArrayList::new)));
        im.addAll(filtered.stream()
                .filter(DebugSettings.class::isInstance)
                .map(DebugSettings.class::cast)
                .collect(Collectors.toCollection(ArrayList::new)));
    }

    /**
     * Checks recursively whether neither the node nor any of its parents is contained in the list.
     *
     * @param node candidate to test
     * @param sl   list to search
     * @return false if the node or one of its parents is in the list, otherwise true
     */
    private static boolean isDetached(Lockable node, List<Compound> sl) {
        // The top of the chain was reached, or the item had no parent, so nothing above it was
        // selected.
        if (node == null)
            return true;
        if (sl.contains(node))
            return false;
        else if (node.getParent() != null)
            return isDetached(node.getParent(), sl);
        else return true;
    }

    /**
     * Removes the given entries and nodes through the application context.
     *
     * @param recycleBin entries to remove
     * @param list       nodes to remove
     * @return false if both lists are empty, otherwise true
     */
    public static boolean deleteNodes(@NotNull List<DebugSettings> recycleBin, @NotNull List<Amount> list) {
        // Returns false without touching the application context when both lists are empty.
        // Otherwise entries are classified first and then nodes, with recycle bin handling, and
        // the resulting groups are removed through three different context calls. The selection is
        // cleared and the DacElements and TagElements nodes are refreshed, and the result is true.
        var num = recycleBin.size() + list.size();
        if (num == 0) {
            return false;
        }
        var recycleList = new ArrayList<DebugSettings>();
        var targetList = new ArrayList<Amount>();
        var parentList = new ArrayList<DebugSettings>();
        var referenceList = new ArrayList<Amount>();
        var ac = AppContext3.getInstance();
        // Protected or active entries land in recycleList and go through removeAll; all other
        // entries land in parentList and are removed one by one.
        classifyItems(recycleBin, recycleList, parentList);
        // Fills targetList and referenceList and adds settings of container nodes to parentList,
        // which is why bin handling below checks parentList.
        var bin = selectRecycleBin(list, targetList, parentList, referenceList);
        if (bin != null) {
            // A recycle bin selected on its own is removed as a whole; selected together with
            // other nodes or entries, only its children and settings are removed and the bin
            // itself stays.
            if (parentList.isEmpty() && referenceList.isEmpty())
                targetList.add(bin);
            else {
                bin.forEachChild(targetList::add);
                recycleList.addAll(bin.getSettings());
            }
        }
        // removeAll is skipped only when both of its lists are empty.
        if (!(recycleList.isEmpty() && targetList.isEmpty())) {
            ac.removeAll(recycleList, targetList);
        }
        for (var i : parentList) {
            ac.removeEntry(i);
        }
        // Called even when referenceList is empty.
        ac.removeNodes(referenceList);
        // Clearing the selection after removal keeps the selection from pointing at removed nodes.
        AppContext4.getInstance().select((Compound) null);
        // Runs on the caller's full node list, including nodes already removed above.
        processSpecialItems(list);
        return true;
    }

    /**
     * Sorts nodes into three lists and returns the recycle bin node, if any; when several are in
     * the list, the last one wins. Containers and DacElements or TagElements nodes are not removed
     * themselves: their children go to referenceList without duplicates and their settings go to
     * parentList without a duplicate check.
     */
    private static Amount selectRecycleBin(List<Amount> list,
                                           List<Amount> targetList,
                                           List<DebugSettings> parentList,
                                           List<Amount> referenceList) {
        Amount bin = null;
        for (var item : list) {
            // The bin is held back from every list so deleteNodes can decide between removing it
            // whole or only its contents.
            if (item.getKindId() == ElementKind.RecycleBin.getId()) {
                bin = item;
            } else if (item.isContainer()
                    || item.getKindId() == ElementKind.DacElements.getId()
                    || item.getKindId() == ElementKind.TagElements.getId()) {
                item.forEachChild(child -> {
                    if (!referenceList.contains(child)) {
                        referenceList.add(child);
                    }
                });
                parentList.addAll(item.getSettings());
            } else if (item.isLocked() || item.isBuiltIn() || item.isRemovable()) {
                // Locked, built-in or removable nodes go to targetList for removeAll; any other
                // node goes to referenceList for removeNodes.
                if (!targetList.contains(item))
                    targetList.add(item);
            } else if (!referenceList.contains(item)) {
                referenceList.add(item);
            }
        }
        return bin;
    }

    /**
     * Asks the application context to update each DacElements or TagElements node of the list,
     * with the two flags false and true; other node kinds are left alone.
     */
    private static void processSpecialItems(List<Amount> list) {
        for (var i : list) {
            if (i.getKindId() == ElementKind.DacElements.getId()
                    || i.getKindId() == ElementKind.TagElements.getId()) {
                AppContext3.getInstance().update(i, false, true);
            }
        }
    }

    /**
     * Sorts the entries into the two target lists, skipping entries already contained there.
     *
     * @param src        entries to sort
     * @param deleteList receives built-in, locked, indexed enabled and active entries and output exporters
     * @param removeList receives all other entries
     */
    private static void classifyItems(List<DebugSettings> src, List<DebugSettings> deleteList, List<DebugSettings> removeList) {
        for (var e : src) {
            // An entry counts as active here only when it has an index other than -1 and is both
            // enabled and active; any OutputExporter also goes to deleteList whatever its state.
            if (e.isBuiltIn()
                    || e.isLocked()
                    || (e.getIndex() != -1 && e.isEnabled() && e.isActive())
                    || e instanceof OutputExporter) {
                if (!deleteList.contains(e))
                    deleteList.add(e);
            } else if (!removeList.contains(e)) {
                removeList.add(e);
            }
        }
    }



    /**
     * Holds 377 decoded entries, indexes 0 to 376, used as property keys, labels and format pieces
     * throughout the rest of the class.
     */
    private static final String[] stringTable;

    static {
        // Decodes the string table: two packed strings, each made of chunks whose
        // lengths are stored between them, every chunk XOR-decoded with the string's key
        String[] table = new String[377];
        // Next free slot in the table; more than 377 chunks would overflow the array.
        int count = 0;
        String packed = "";
        // Cached length of the current packed string, refreshed together with packed when the
        // second section starts.
        int packedLength = "".length();
        char chunkLength = '\u001b';
        // Starts at -1 because each pass first steps over the length char; for the first chunk
        // that is index 0.
        int position = -1;
        int key = 104;
        // Set when switching to the second packed string, so the end of that string ends the loop
        // instead of starting another section.
        boolean lastSection = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            // A do-while decodes at least one char per chunk; as in the first table, the mask
            // cycles with period seven over the index within the chunk and is combined with the
            // section key.
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 119;
                        break;
                    case 1:
                        mask = 97;
                        break;
                    case 2:
                        mask = 100;
                        break;
                    case 3:
                        mask = 40;
                        break;
                    case 4:
                        mask = 3;
                        break;
                    case 5:
                        mask = 5;
                        break;
                    default:
                        mask = 22;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            table[count++] = new String(chars).intern();
            // Past the chunk, the next char holds the next chunk length; continue skips the
            // section switch while data remains.
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (lastSection) {
                break;
            }
            // Second section: new packed string, its own first chunk length, key 44, and position
            // reset to -1 for the same pre-increment.
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0012';
            position = -1;
            key = 44;
            lastSection = true;
        }
        // Assigned before the fields below are initialized, which happens in textual order; moving
        // any stringTable-based field above this block would read a null array and fail class
        // initialization.
        stringTable = table;
    }

    public static final double angleTolerance = 0.03;
    public static final double shadowTolerance = 0.01;
    public static final double gapTolerance = 0.05;
    public static final double scaleTolerance = 0.05;
    public static final double unitValue = 1.0;

    /**
     * Mutable defaults that load overwrites when the matching key is present.
     */
    public static double leftWeight = 0.03;
    public static double rightWeight = 0.01;
    public static double upperWeight = 0.05;
    public static double lowerWeight = 1.0;
    public static double frontWeight = 0.05;

    public static final double baseScale = 1.0;
    public static final double halfValue = 0.5;
    public static final double maxAngle = 20.0;
    public static final boolean enabledDefault = true;
    public static final int maxDepth = 3;

    public static final double thousand = 1000.0;
    /**
     * Pi divided by 180, the factor for degrees to radians.
     */
    public static final double degToRad = 0.017453292519943295;
    public static final double smallStep = 0.05;

    /**
     * Cosine of one degree, about 0.99985.
     */
    public static final double cosLimit = Math.cos(degToRad);

    /**
     * Null until the first load call, which rebuilds it on every call from stepRange.
     */
    public static ColorRamp colorRamp;

    /**
     * Constants copied from stringTable once at class initialization; later changes to the table
     * array do not reach them.
     */
    public static final String TEXT_187 = stringTable[187];
    public static final String TEXT_35 = stringTable[35];
    public static final String TEXT_152 = stringTable[152];
    public static final String TEXT_30 = stringTable[30];
    public static final String TEXT_197 = stringTable[197];
    public static final String TEXT_31 = stringTable[31];
    public static final String TEXT_286 = stringTable[286];
    public static final String TEXT_23 = stringTable[23];
    public static final String TEXT_81 = stringTable[81];
    public static final String TEXT_61 = stringTable[61];
    public static final String TEXT_133 = stringTable[133];
    public static final String TEXT_280 = stringTable[280];
    public static final String TEXT_373 = stringTable[373];
    public static final String TEXT_198 = stringTable[198];
    public static final String TEXT_56 = stringTable[56];
    public static final String TEXT_199 = stringTable[199];
    public static final String TEXT_282 = stringTable[282];
    public static final String TEXT_326 = stringTable[326];
    public static final String TEXT_121 = stringTable[121];
    public static final String TEXT_221 = stringTable[221];
    public static final String TEXT_65 = stringTable[65];
    public static final String TEXT_62 = stringTable[62];
    public static final String TEXT_169 = stringTable[169];
    public static final String TEXT_129 = stringTable[129];
    public static final String TEXT_59 = stringTable[59];
    public static final String TEXT_324 = stringTable[324];
    public static final String TEXT_365 = stringTable[365];
    public static final String TEXT_269 = stringTable[269];
    public static final String TEXT_71 = stringTable[71];
    public static final String TEXT_54 = stringTable[54];
    public static final String TEXT_72 = stringTable[72];
    public static final String TEXT_73 = stringTable[73];
    public static final String TEXT_109 = stringTable[109];
    public static final String TEXT_55 = stringTable[55];
    public static final String TEXT_70 = stringTable[70];

    /**
     * Parallel lists read by sampleStepFor: sampleSteps.get(i) belongs to sampleThresholds.get(i),
     * and load keeps the thresholds in ascending order. Both stay empty until load sees the
     * matching key.
     */
    public static List<Double> sampleSteps = new ArrayList<>();
    public static List<Double> sampleThresholds = new ArrayList<>();
    public static double sampleStepsDefault = 0.01;
    public static double sampleStepsAlternate = 0.01;
    public static boolean flagA = true;

    public static final String TEXT_137 = stringTable[137];
    public static final String TEXT_240 = stringTable[240];
    public static final String TEXT_368 = stringTable[368];
    public static final String TEXT_228 = stringTable[228];
    public static final String TEXT_58 = stringTable[58];
    public static final String TEXT_231 = stringTable[231];
    public static final String TEXT_283 = stringTable[283];
    public static final String TEXT_265 = stringTable[265];
    public static final String TEXT_361 = stringTable[361];
    public static final String TEXT_227 = stringTable[227];
    public static final String TEXT_12 = stringTable[12];
    public static final String TEXT_155 = stringTable[155];
    public static final String TEXT_158 = stringTable[158];
    public static final String TEXT_67 = stringTable[67];
    public static final String TEXT_376 = stringTable[376];
    public static final String TEXT_184 = stringTable[184];
    public static final String TEXT_122 = stringTable[122];
    public static final String TEXT_242 = stringTable[242];
    public static final String TEXT_145 = stringTable[145];
    public static final String TEXT_208 = stringTable[208];

    /**
     * Equals the count returned by the get*Count methods when no count is configured.
     */
    public static final int defaultCount = 18;

    public static final String TEXT_124 = stringTable[124];
    public static final String TEXT_281 = stringTable[281];
    public static final String TEXT_257 = stringTable[257];
    public static final String TEXT_98 = stringTable[98];
    public static final String TEXT_295 = stringTable[295];
    public static final String TEXT_6 = stringTable[6];
    public static final String TEXT_310 = stringTable[310];
    public static final String TEXT_175 = stringTable[175];
    public static final String TEXT_333 = stringTable[333];

    /**
     * Absolute cosine of 0.8726646259971648 radians, which is 50 degrees, about 0.643; load
     * replaces it with the absolute cosine of a configured angle in degrees.
     */
    public static double sideCosA = Math.abs(Math.cos(0.8726646259971648));
    public static double sideCosB = Math.abs(Math.cos(0.8726646259971648));
    /**
     * Absolute cosine of 20 degrees, about 0.940, computed the same way as the two side values.
     */
    public static double tiltCos = Math.abs(Math.cos(0.3490658503988659));
    public static double minRadius = 5.0;
    public static double maxRadius = 10.0;
    public static int bufferSize = 8192;

    public static boolean flagB = false;
    public static boolean flagC = true;
    public static boolean flagD = true;
    public static boolean flagE = true;
    public static boolean flagF = true;

    public static int levelA = 1;
    public static int levelB = 1;
    public static int levelC = 1;
    public static int levelD = 1;

    public static double ratioA = 0.65;
    public static double ratioB = 0.65;
    public static double ratioC = 0.65;
    public static double ratioD = 0.65;

    public static int countA = 5;
    public static int countB = 5;
    public static int countC = 5;
    public static int countD = 5;

    /**
     * Maps a shape type to its allowed plane types. It stays null until load sees the key; while
     * null, hasPlane accepts every pair and groupsContaining returns null.
     */
    public static Map<String, List<String>> groupLists = null;
    /**
     * Keyed by lowercased type name so nameRange can find entries case-insensitively.
     */
    public static Map<String, RangePair> rangePairs = new HashMap<>();
    public static Map<String, Range2> pointRanges = new HashMap<>();
    public static Map<String, Double> degreeValues = new HashMap<>();

    public static double gapA = 0.01;
    public static double gapB = 0.01;

    private static double defaultRange = 0.02;
    /**
     * Shared mutable instance returned by rangeOf; load may change its x and y in place, and any
     * caller still holding it then sees the new bounds.
     */
    private static Range2 defaultPoint = new Range2(-0.05, 0.05);

    public static double defaultGap = 0.05;
    public static double marginA = 0.02;
    public static double marginB = 0.02;
    public static double marginC = 0.02;
    public static double marginD = 0.02;
    public static double factorA = 1.5;
    public static double factorB = 1.5;
    public static double factorC = 0.8;
    public static double factorD = 0.8;
    public static double factorE = 1.5;
    public static double factorF = 2.5;
    public static double factorG = 0.8;
    public static double factorH = 2.0;
    public static double factorI = 1.5;
    public static double factorJ = 1.5;
    public static double factorK = 0.8;
    public static double factorL = 0.8;
    public static double factorM = 1.5;
    public static double factorN = 1.5;
    public static double factorO = 1.5;
    public static double factorP = 1.5;
    public static double factorQ = 1.5;
    public static double factorR = 1.5;
    public static double factorS = 1.5;
    public static double factorT = 1.5;
    public static double factorU = 2.0;
    public static double factorV = 1.3;
    public static double factorW = 0.8;
    public static double factorX = 0.8;
    public static double factorY = 1.0;

    /**
     * Radians; converted to degrees this is about 0.573, which formatDegrees(null) shows as 0.573.
     */
    public static double defaultDegrees = 0.010000736613927507;
    /**
     * Pi divided by 180 radians, one degree, so formatTiltDegrees shows 1.0 until load changes it.
     */
    public static double tiltRadians = 0.017453292519943295;

    public static double maxRange = 0.05;
    public static double minRange = 0.005;
    public static double tiltLimitRadians = 0.010000736613927507;

    public static double peakRange = 0.01;
    public static double stepRange = 0.001;

    public static int sampleLimit = 100;
    /**
     * Default label that load overrides when the matching key is present.
     */
    public static String labelA = stringTable[284];

    public static String labelB = stringTable[100];
    public static String labelC = stringTable[127];
    public static String labelD = stringTable[36];
    public static String labelE = stringTable[308];
    public static String labelF = stringTable[343];
    public static int depthLimit = 3;

    public static boolean flagG = true;
    public static double thresholdA = 0.003;
    public static boolean flagH = false;
    public static double thresholdB = 5.0;
    public static double thresholdC = 20.0;
    public static double thresholdD = 0.1;
    public static double thresholdE = 0.015;
    public static int sizeA = 60;
    public static double thresholdF = 0.1;
    public static double thresholdG = 4.0;
    public static double thresholdH = 0.5;
    public static int sizeB = 5;
    public static int sizeC = 2;
    public static int sizeD = 5;
    public static int sizeE = 2;
    public static double thresholdI = 0.05;
    public static double thresholdJ = 0.1;
    public static int sizeF = 100;

    /**
     * Dark green at half intensity until load replaces it from a configured vector.
     */
    public static Color highlightColor = new Color(0.0F, 0.5F, 0.0F);

    /**
     * The per-type names and settings below start null; load fills them, and the getters return
     * null or their defaults until then.
     */
    public static String[] bodyNames = null;
    public static PropertyMap2 bodySettings = null;
    public static String[] trimNames = null;
    public static PropertyMap2 trimSettings = null;
    public static String[] limbNames = null;
    public static PropertyMap2 limbSettings = null;
    public static String[] jointNames = null;
    public static PropertyMap2 jointSettings = null;

    public static boolean flagI = true;
    public static boolean flagJ = true;
    public static double epsilon = 0.002;
    public static int maxIterations = 10000;

    /**
     * Replaced by the map passed to load, and read afterwards by getNamedValue.
     */
    public static PropertyMap2 settings = new PropertyMap2();

    /**
     * Filled by load together with partNames, one slot per configured line, and also published to
     * BaseShape.
     */
    public static String[] partLabels = null;

    public static final String TEXT_48 = stringTable[48];
    public static final String TEXT_258 = stringTable[258];
    public static final String TEXT_357 = stringTable[357];
    public static final String TEXT_251 = stringTable[251];

    public static String[] partNames = null;
    public static boolean flagK = true;
    /**
     * Read once at class initialization; later changes to the debug mode do not update it.
     */
    public static boolean debugMode = DebugMode.DebugMode.isActive();
    public static boolean flagL = false;

    /**
     * Public and mutable; after changing it, callers must call markGroupsDirty so that findPartner
     * rebuilds elementIndex.
     */
    public static List<Group2> groups = new ArrayList<>();
    /**
     * Maps a reference key to at most two shapes, first and second occurrence, built by
     * rebuildGroupIndex.
     */
    private static Map<String, BaseShape[]> elementIndex = new HashMap<>();
    /**
     * Starts true so the first findPartner call builds the index.
     */
    private static boolean groupsDirty = true;

    /**
     * Returns the step paired with the first threshold that is greater than or equal to value, or
     * the last step when value exceeds every threshold. Example: thresholds [0.1, 1.0] with steps
     * [0.01, 0.05] give 0.01 for 0.1 and 0.05 for both 0.5 and 2.0. With empty lists the fallback
     * get(-1) throws IndexOutOfBoundsException.
     */
    public static double sampleStepFor(double value) {
        FormatOptions.getDecodedTable();
        int index = 0;
        for (Double threshold : sampleThresholds) {
            if (value <= threshold) {
                return sampleSteps.get(index);
            }
            index++;
        }
        return sampleSteps.get(sampleSteps.size() - 1);
    }

    /**
     * Symmetric bounds around zero; a step of 0.01 gives (-0.01, 0.01).
     */
    public static Range2 rangeFor(double value) {
        double step = sampleStepFor(value);
        return new Range2(-step, step);
    }

    /**
     * Removes every occurrence of two table strings in turn; a null argument throws
     * NullPointerException.
     */
    public static String stripQuotes(String s) {
        return s.replace(stringTable[289], "").replace(stringTable[300], "");
    }

    /**
     * These eight predicates each test, case-sensitively, whether the type string contains one
     * fixed table entry; they share no state, several can be true at once, and a null type throws
     * NullPointerException.
     */
    public static boolean isPlanar(String type) {
        return type.contains(stringTable[40]);
    }

    public static boolean isFixed(String type) {
        return type.contains(stringTable[110]);
    }

    public static boolean isHidden(String type) {
        return type.contains(stringTable[317]);
    }

    public static boolean isOptional(String type) {
        return type.contains(stringTable[32]);
    }

    public static boolean isLocked(String type) {
        return type.contains(stringTable[356]);
    }

    public static boolean isVisible(String type) {
        return type.contains(stringTable[27]);
    }

    public static boolean isSelected(String type) {
        return type.contains(stringTable[298]);
    }

    public static boolean isEnabled(String type) {
        return type.contains(stringTable[33]);
    }

    /**
     * Decides whether a shape type allows a plane type under groupLists.
     */
    private static boolean hasPlane(String shapeType, String planeType) {
        FormatOptions.getDecodedTable();
        if (groupLists == null) {
            // Without configured groups there is no restriction, so every pair is accepted.
            return true;
        }
        List<String> planes = groupLists.get(shapeType);
        if (CollectionUtil.isEmpty(planes)) {
            // A shape type that is missing from the groups, or listed with no planes, allows
            // nothing.
            return false;
        }
        for (String plane : planes) {
            // Plane names match ignoring case, unlike groupsContaining, which matches exactly.
            if (plane.equalsIgnoreCase(planeType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null shape never matches; otherwise the shape's kind is checked as the plane type.
     */
    public static boolean matchesGroup(String type, BaseShape shape) {
        if (shape == null) {
            return false;
        }
        return hasPlane(type, shape.getKind());
    }

    /**
     * Reverse lookup: lists every shape type whose plane list contains planeType exactly,
     * case-sensitive, in the map's iteration order.
     */
    public static List<String> groupsContaining(String planeType) {
        String[] decoded = FormatOptions.getDecodedTable();
        if (groupLists == null) {
            // Null, not an empty list, when no groups are configured, so callers must tell the two
            // cases apart.
            return null;
        }
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : groupLists.entrySet()) {
            String shapeType = entry.getKey();
            List<String> planes = entry.getValue();
            // The skip needs both an empty plane list and a null table; a null plane list under a
            // non-null table would throw on contains.
            if (CollectionUtil.isEmpty(planes) && decoded == null) {
                continue;
            }
            if (planes.contains(planeType)) {
                result.add(shapeType);
            }
        }
        return result;
    }

    /**
     * Only sets the flag; the index is rebuilt on the next findPartner call.
     */
    public static void markGroupsDirty() {
        groupsDirty = true;
    }

    /**
     * Rebuilds elementIndex from every group's shapes when the dirty flag is set. Each shape is
     * keyed by its first property, or by the fallback property when that differs from the shape's
     * own name. With a null table, the first shape under a key fills slot 0 and later shapes
     * overwrite slot 1, so three shapes A, B and C under one key leave {A, C}.
     */
    public static void rebuildGroupIndex() {
        String[] decoded = FormatOptions.getDecodedTable();
        // A clean index is kept as it is, so changes to groups made without markGroupsDirty are
        // not seen.
        if (!groupsDirty) {
            return;
        }
        // The map is emptied, so keys of shapes no longer present disappear.
        elementIndex.clear();
        for (Group2 group : groups) {
            if (group == null && decoded == null) {
                continue;
            }
            List<BaseShape> elements = group.getElements();
            if (CollectionUtil.isEmpty(elements) && decoded == null) {
                continue;
            }
            for (BaseShape element : elements) {
                String key = (String) element.getProperty(stringTable[1]);
                if (key == null) {
                    key = (String) element.getProperty(stringTable[86]);
                    // A fallback key equal to the shape's own name is treated as no key.
                    if (key != null && key.equals(element.getName())) {
                        key = null;
                    }
                }
                if (key == null && decoded == null) {
                    continue;
                }
                BaseShape[] pair = elementIndex.get(key);
                if (pair == null) {
                    pair = new BaseShape[]{null, null};
                    elementIndex.put(key, pair);
                }
                // The first shape seen for a key takes slot 0; continue keeps it out of slot 1.
                if (pair[0] == null) {
                    pair[0] = element;
                    if (decoded == null) {
                        continue;
                    }
                }
                pair[1] = element;
            }
        }
        // Reset only after a complete pass; an exception partway leaves the flag set, and the next
        // call rebuilds again.
        groupsDirty = false;
    }

    /**
     * Returns the other shape stored under the element's reference key, or null when the element
     * is null, has no key, the key is not indexed, or the element has no partner. Example: with a
     * pair {A, B}, A yields B and B yields A, while a pair {A, null} yields null for A.
     */
    public static BaseShape findPartner(BaseShape element) {
        if (element == null) {
            return null;
        }
        if (groupsDirty) {
            // Brings the index up to date before the lookup.
            rebuildGroupIndex();
        }
        String refName = (String) element.getProperty(stringTable[116]);
        if (refName == null) {
            refName = (String) element.getProperty(stringTable[47]);
            // As in the index, a fallback equal to the element's own name does not count as a
            // reference.
            if (refName != null && refName.equals(element.getName())) {
                refName = null;
            }
        }
        if (refName == null) {
            return null;
        }
        BaseShape[] pair = elementIndex.get(refName);
        if (pair == null) {
            return null;
        }
        if (pair[0] != element) {
            return pair[0];
        }
        if (pair[1] != element) {
            return pair[1];
        }
        return null;
    }

    /**
     * Collects, in group order, every shape whose reference property equals name exactly; returns
     * null rather than an empty list when none match.
     */
    public static List<BaseShape> elementsNamed(String name) {
        String[] decoded = FormatOptions.getDecodedTable();
        List<BaseShape> result = null;
        for (Group2 group : groups) {
            if (group == null && decoded == null) {
                continue;
            }
            List<BaseShape> elements = group.getElements();
            if (CollectionUtil.isEmpty(elements) && decoded == null) {
                continue;
            }
            for (BaseShape element : elements) {
                String nm = stringTable[116];
                String refName = (String) element.getProperty(nm);
                if (refName != null && refName.equals(name)) {
                    // The list is created on the first match, which is why a search with no match
                    // yields null.
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    result.add(element);
                }
            }
        }
        return result;
    }

    /**
     * Applies a property map to the static fields. Each block runs only when its key is present,
     * so absent keys keep whatever value earlier loads or the initializers left. Values are cast
     * directly, so a value of the wrong type throws ClassCastException and stops the rest of the
     * load. Angles given in degrees are converted with pi over 180, and the cosine fields keep
     * absolute values.
     */
    public static void load(PropertyMap2 props) {
        String[] decoded = FormatOptions.getDecodedTable();
        // The map is kept by reference, not copied, and getNamedValue reads it later.
        ItemUtils.settings = props;
        if (ItemUtils.settings.containsKey(stringTable[341])) {
            thresholdJ = (Double) ItemUtils.settings.get(stringTable[250]);
        }
        if (ItemUtils.settings.containsKey(stringTable[321])) {
            // Stores the absolute cosine of the configured angle; 60 degrees gives 0.5 and 120
            // degrees also gives 0.5.
            sideCosB = Math.abs(Math.cos(((Double) ItemUtils.settings.get(stringTable[375])) * 3.141592653589793 / 180.0));
        }
        if (ItemUtils.settings.containsKey(stringTable[363])) {
            tiltCos = Math.abs(Math.cos(((Double) ItemUtils.settings.get(stringTable[101])) * 3.141592653589793 / 180.0));
        }
        if (ItemUtils.settings.containsKey(stringTable[207])) {
            sideCosA = Math.abs(Math.cos(((Double) ItemUtils.settings.get(stringTable[63])) * 3.141592653589793 / 180.0));
        }
        if (ItemUtils.settings.containsKey(stringTable[358])) {
            maxRadius = (Double) ItemUtils.settings.get(stringTable[217]);
        }
        if (ItemUtils.settings.containsKey(stringTable[131])) {
            minRadius = (Double) ItemUtils.settings.get(stringTable[267]);
        }
        if (ItemUtils.settings.containsKey(stringTable[246])) {
            flagB = (Boolean) ItemUtils.settings.get(stringTable[7]);
        }
        if (ItemUtils.settings.containsKey(stringTable[290])) {
            bufferSize = (Integer) ItemUtils.settings.get(stringTable[243]);
        }
        if (ItemUtils.settings.containsKey(stringTable[287])) {
            defaultRange = (Double) ItemUtils.settings.get(stringTable[270]);
        }
        if (ItemUtils.settings.containsKey(stringTable[74])) {
            // Updates defaultPoint in place, so it becomes (-h, h); a value of 0.05 gives (-0.05,
            // 0.05).
            double defaultHalf = (Double) ItemUtils.settings.get(stringTable[315]);
            defaultPoint.x = -defaultHalf;
            defaultPoint.y = defaultHalf;
        }
        if (ItemUtils.settings.containsKey(stringTable[34])) {
            // Converted to radians; 0.573 degrees gives about 0.0100 radians.
            defaultDegrees = (Double) ItemUtils.settings.get(stringTable[194]) * 3.141592653589793 / 180.0;
        }
        if (ItemUtils.settings.containsKey(stringTable[353])) {
            tiltRadians = (Double) ItemUtils.settings.get(stringTable[172]) * 3.141592653589793 / 180.0;
        }
        if (ItemUtils.settings.containsKey(stringTable[232])) {
            defaultGap = (Double) ItemUtils.settings.get(stringTable[148]);
        }
        if (ItemUtils.settings.containsKey(stringTable[99])) {
            maxRange = (Double) ItemUtils.settings.get(stringTable[20]);
        }
        if (ItemUtils.settings.containsKey(stringTable[44])) {
            minRange = (Double) ItemUtils.settings.get(stringTable[64]);
        }
        if (ItemUtils.settings.containsKey(stringTable[247])) {
            tiltLimitRadians = (Double) ItemUtils.settings.get(stringTable[311]) * 3.141592653589793 / 180.0;
        }
        if (ItemUtils.settings.containsKey(stringTable[156])) {
            peakRange = (Double) ItemUtils.settings.get(stringTable[296]);
        }
        if (ItemUtils.settings.containsKey(stringTable[303])) {
            gapA = (Double) ItemUtils.settings.get(stringTable[123]);
        }
        if (ItemUtils.settings.containsKey(stringTable[216])) {
            gapB = (Double) ItemUtils.settings.get(stringTable[354]);
        }
        if (ItemUtils.settings.containsKey(stringTable[80])) {
            stepRange = (Double) ItemUtils.settings.get(stringTable[266]);
        }
        if (ItemUtils.settings.containsKey(stringTable[8])) {
            marginA = (Double) ItemUtils.settings.get(stringTable[254]);
        }
        if (ItemUtils.settings.containsKey(stringTable[96])) {
            marginB = (Double) ItemUtils.settings.get(stringTable[4]);
        }
        if (ItemUtils.settings.containsKey(stringTable[334])) {
            marginC = (Double) ItemUtils.settings.get(stringTable[202]);
        }
        if (ItemUtils.settings.containsKey(stringTable[89])) {
            marginD = (Double) ItemUtils.settings.get(stringTable[237]);
        }
        if (ItemUtils.settings.containsKey(stringTable[301])) {
            labelA = (String) ItemUtils.settings.get(stringTable[366]);
        }
        if (ItemUtils.settings.containsKey(stringTable[135])) {
            depthLimit = (Integer) ItemUtils.settings.get(stringTable[229]);
        }
        if (ItemUtils.settings.containsKey(stringTable[203])) {
            thresholdA = (Double) ItemUtils.settings.get(stringTable[342]);
        }
        if (ItemUtils.settings.containsKey(stringTable[182])) {
            thresholdD = (Double) ItemUtils.settings.get(stringTable[345]);
        }
        if (ItemUtils.settings.containsKey(stringTable[294])) {
            thresholdE = (Double) ItemUtils.settings.get(stringTable[277]);
        }
        if (ItemUtils.settings.containsKey(stringTable[218])) {
            // The typed getters fall back to the given default when the stored value is missing or
            // not of the expected kind, as their default arguments show; the direct casts
            // elsewhere do not.
            flagH = ItemUtils.settings.getBoolean(stringTable[263], false);
        }
        if (ItemUtils.settings.containsKey(stringTable[42])) {
            thresholdB = ItemUtils.settings.getDouble(stringTable[213], thresholdB);
        }
        if (ItemUtils.settings.containsKey(stringTable[316])) {
            thresholdC = ItemUtils.settings.getDouble(stringTable[330], thresholdC);
        }
        if (ItemUtils.settings.containsKey(stringTable[318])) {
            sizeA = (Integer) ItemUtils.settings.get(stringTable[154]);
        }
        if (ItemUtils.settings.containsKey(stringTable[125])) {
            thresholdF = (Double) ItemUtils.settings.get(stringTable[273]);
        }
        if (ItemUtils.settings.containsKey(stringTable[22])) {
            thresholdG = (Double) ItemUtils.settings.get(stringTable[335]);
        }
        if (ItemUtils.settings.containsKey(stringTable[144])) {
            thresholdH = (Double) ItemUtils.settings.get(stringTable[214]);
        }
        if (ItemUtils.settings.containsKey(stringTable[17])) {
            sizeB = (Integer) ItemUtils.settings.get(stringTable[293]);
        }
        if (ItemUtils.settings.containsKey(stringTable[53])) {
            sizeC = (Integer) ItemUtils.settings.get(stringTable[305]);
        }
        if (ItemUtils.settings.containsKey(stringTable[364])) {
            sizeD = (Integer) ItemUtils.settings.get(stringTable[38]);
        }
        if (ItemUtils.settings.containsKey(stringTable[161])) {
            sizeE = (Integer) ItemUtils.settings.get(stringTable[91]);
        }
        if (ItemUtils.settings.containsKey(stringTable[349])) {
            thresholdI = (Double) ItemUtils.settings.get(stringTable[78]);
        }
        if (ItemUtils.settings.containsKey(stringTable[350])) {
            // The vector's three components become the red, green and blue floats of the colour,
            // each expected in 0 to 1; the default vector gives a mid green.
            Vec3 colorVec = ItemUtils.settings.getTyped(stringTable[271], Vec3.class, new Vec3(0.0F, 0.5882353F, 0.0F));
            highlightColor = new Color(colorVec.getX(), colorVec.getY(), colorVec.getZ());
        }
        if (ItemUtils.settings.containsKey(stringTable[162])) {
            sizeF = (Integer) ItemUtils.settings.get(stringTable[299]);
        }
        if (ItemUtils.settings.containsKey(stringTable[11])) {
            flagG = (Boolean) ItemUtils.settings.get(stringTable[163]);
        }
        if (ItemUtils.settings.containsKey(stringTable[82])) {
            factorA = (Double) ItemUtils.settings.get(stringTable[138]);
        }
        if (ItemUtils.settings.containsKey(stringTable[41])) {
            factorB = (Double) ItemUtils.settings.get(stringTable[234]);
        }
        if (ItemUtils.settings.containsKey(stringTable[189])) {
            factorC = (Double) ItemUtils.settings.get(stringTable[200]);
        }
        if (ItemUtils.settings.containsKey(stringTable[176])) {
            factorD = (Double) ItemUtils.settings.get(stringTable[88]);
        }
        if (ItemUtils.settings.containsKey(stringTable[238])) {
            factorE = (Double) ItemUtils.settings.get(stringTable[235]);
        }
        if (ItemUtils.settings.containsKey(stringTable[244])) {
            factorF = (Double) ItemUtils.settings.get(stringTable[204]);
        }
        if (ItemUtils.settings.containsKey(stringTable[370])) {
            factorG = (Double) ItemUtils.settings.get(stringTable[302]);
        }
        if (ItemUtils.settings.containsKey(stringTable[49])) {
            factorH = (Double) ItemUtils.settings.get(stringTable[183]);
        }
        if (ItemUtils.settings.containsKey(stringTable[0])) {
            factorI = (Double) ItemUtils.settings.get(stringTable[297]);
        }
        if (ItemUtils.settings.containsKey(stringTable[340])) {
            factorJ = (Double) ItemUtils.settings.get(stringTable[360]);
        }
        if (ItemUtils.settings.containsKey(stringTable[259])) {
            factorK = (Double) ItemUtils.settings.get(stringTable[309]);
        }
        if (ItemUtils.settings.containsKey(stringTable[21])) {
            factorL = (Double) ItemUtils.settings.get(stringTable[150]);
        }
        if (ItemUtils.settings.containsKey(stringTable[241])) {
            factorM = (Double) ItemUtils.settings.get(stringTable[369]);
        }
        if (ItemUtils.settings.containsKey(stringTable[185])) {
            factorN = (Double) ItemUtils.settings.get(stringTable[274]);
        }
        if (ItemUtils.settings.containsKey(stringTable[105])) {
            factorO = (Double) ItemUtils.settings.get(stringTable[160]);
        }
        if (ItemUtils.settings.containsKey(stringTable[291])) {
            factorP = (Double) ItemUtils.settings.get(stringTable[2]);
        }
        if (ItemUtils.settings.containsKey(stringTable[26])) {
            factorQ = (Double) ItemUtils.settings.get(stringTable[362]);
        }
        if (ItemUtils.settings.containsKey(stringTable[140])) {
            factorR = (Double) ItemUtils.settings.get(stringTable[374]);
        }
        if (ItemUtils.settings.containsKey(stringTable[325])) {
            factorS = (Double) ItemUtils.settings.get(stringTable[178]);
        }
        if (ItemUtils.settings.containsKey(stringTable[19])) {
            factorT = (Double) ItemUtils.settings.get(stringTable[190]);
        }
        if (ItemUtils.settings.containsKey(stringTable[181])) {
            factorU = (Double) ItemUtils.settings.get(stringTable[331]);
        }
        if (ItemUtils.settings.containsKey(stringTable[66])) {
            factorV = (Double) ItemUtils.settings.get(stringTable[76]);
        }
        if (ItemUtils.settings.containsKey(stringTable[141])) {
            factorW = (Double) ItemUtils.settings.get(stringTable[142]);
        }
        if (ItemUtils.settings.containsKey(stringTable[119])) {
            factorX = (Double) ItemUtils.settings.get(stringTable[134]);
        }
        if (ItemUtils.settings.containsKey(stringTable[306])) {
            factorY = (Double) ItemUtils.settings.get(stringTable[224]);
        }
        if (ItemUtils.settings.containsKey(stringTable[337])) {
            flagK = (Boolean) ItemUtils.settings.get(stringTable[112]);
        }
        if (ItemUtils.settings.containsKey(stringTable[24])) {
            leftWeight = (Double) ItemUtils.settings.get(stringTable[338]);
        }
        if (ItemUtils.settings.containsKey(stringTable[279])) {
            rightWeight = (Double) ItemUtils.settings.get(stringTable[50]);
        }
        if (ItemUtils.settings.containsKey(stringTable[87])) {
            upperWeight = (Double) ItemUtils.settings.get(stringTable[192]);
        }
        if (ItemUtils.settings.containsKey(stringTable[225])) {
            lowerWeight = (Double) ItemUtils.settings.get(stringTable[132]);
        }
        if (ItemUtils.settings.containsKey(stringTable[319])) {
            sampleStepsDefault = (Double) ItemUtils.settings.get(stringTable[339]);
        }
        if (ItemUtils.settings.containsKey(stringTable[83])) {
            sampleStepsAlternate = (Double) ItemUtils.settings.get(stringTable[312]);
        }
        if (ItemUtils.settings.containsKey(stringTable[164])) {
            flagC = ItemUtils.settings.getBoolean(stringTable[292], true);
        }
        if (ItemUtils.settings.containsKey(stringTable[222])) {
            flagD = ItemUtils.settings.getBoolean(stringTable[314], true);
        }
        if (ItemUtils.settings.containsKey(stringTable[149])) {
            flagE = ItemUtils.settings.getBoolean(stringTable[188], true);
        }
        if (ItemUtils.settings.containsKey(stringTable[255])) {
            flagF = ItemUtils.settings.getBoolean(stringTable[108], true);
        }
        if (ItemUtils.settings.containsKey(stringTable[68])) {
            levelA = (Integer) ItemUtils.settings.get(stringTable[45]);
        }
        if (ItemUtils.settings.containsKey(stringTable[167])) {
            levelB = (Integer) ItemUtils.settings.get(stringTable[174]);
        }
        if (ItemUtils.settings.containsKey(stringTable[332])) {
            levelC = (Integer) ItemUtils.settings.get(stringTable[139]);
        }
        if (ItemUtils.settings.containsKey(stringTable[114])) {
            levelD = (Integer) ItemUtils.settings.get(stringTable[14]);
        }
        if (ItemUtils.settings.containsKey(stringTable[79])) {
            ratioA = (Double) ItemUtils.settings.get(stringTable[272]);
        }
        if (ItemUtils.settings.containsKey(stringTable[102])) {
            ratioB = (Double) ItemUtils.settings.get(stringTable[28]);
        }
        if (ItemUtils.settings.containsKey(stringTable[346])) {
            ratioC = (Double) ItemUtils.settings.get(stringTable[253]);
        }
        if (ItemUtils.settings.containsKey(stringTable[322])) {
            ratioD = (Double) ItemUtils.settings.get(stringTable[29]);
        }
        if (ItemUtils.settings.containsKey(stringTable[136])) {
            countA = (Integer) ItemUtils.settings.get(stringTable[69]);
        }
        if (ItemUtils.settings.containsKey(stringTable[371])) {
            countB = (Integer) ItemUtils.settings.get(stringTable[313]);
        }
        if (ItemUtils.settings.containsKey(stringTable[93])) {
            countC = (Integer) ItemUtils.settings.get(stringTable[219]);
        }
        if (ItemUtils.settings.containsKey(stringTable[118])) {
            countD = (Integer) ItemUtils.settings.get(stringTable[39]);
        }
        if (ItemUtils.settings.containsKey(stringTable[275])) {
            flagJ = ItemUtils.settings.getBoolean(stringTable[260], false);
        }
        if (ItemUtils.settings.containsKey(stringTable[111])) {
            epsilon = (Double) ItemUtils.settings.get(stringTable[153]);
        }
        if (ItemUtils.settings.containsKey(stringTable[180])) {
            flagL = ItemUtils.settings.getBoolean(stringTable[278], false);
        }
        if (ItemUtils.settings.containsKey(stringTable[264])) {
            // A new map replaces the old one each time the key is present, so groups from earlier
            // loads are dropped.
            groupLists = new HashMap<>();
            String[] lines = ((String) ItemUtils.settings.get(stringTable[115])).split("");
            if (lines != null) {
                if (decoded != null) {
                    // With a non-null table, a shared counter is incremented once per configured
                    // group list.
                    int count = Counter.getCount();
                    count++;
                    Counter.setCount(count);
                }
                for (String line : lines) {
                    if (CollectionUtil.isNullOrEmpty(line) && decoded == null) {
                        continue;
                    }
                    String[] parts = line.split("");
                    // With a null table, a line must split into exactly two parts to be read.
                    if (parts == null || (parts.length != 2 && decoded == null)) {
                        continue;
                    }
                    String groupName = null;
                    String elementsStr = null;
                    for (int i = 0; i < 2; i++) {
                        String str = parts[i].trim();
                        if (!str.contains("") && decoded == null) {
                            continue;
                        }
                        // The part that starts with the group prefix supplies the group name, but
                        // only when its inner split yields two pieces whose first piece matches
                        // the expected key ignoring case.
                        if (str.toLowerCase().startsWith(stringTable[147])) {
                            String[] sub = str.split("");
                            if (sub.length != 2 || !sub[0].trim().equalsIgnoreCase(stringTable[323])) {
                                continue;
                            }
                            groupName = sub[1].trim();
                            if (decoded == null) {
                                continue;
                            }
                        }
                        // The other part supplies the element list under the same two-piece rule.
                        if (str.toLowerCase().startsWith(stringTable[173])) {
                            String[] sub = str.split("");
                            if (sub.length == 2 && sub[0].trim().equalsIgnoreCase(stringTable[177])) {
                                elementsStr = sub[1].trim();
                            }
                        }
                    }
                    if (CollectionUtil.isNullOrEmpty(groupName)
                            || (CollectionUtil.isNullOrEmpty(elementsStr) && decoded == null)) {
                        continue;
                    }
                    // The separator is appended when missing, so a single element still splits
                    // into a one-element list.
                    if (!elementsStr.contains("")) {
                        elementsStr += "";
                    }
                    String[] elements = elementsStr.split("");
                    if (elements == null) {
                        continue;
                    }
                    if (elements.length == 0 && decoded == null) {
                        continue;
                    }
                    List<String> elementList = new ArrayList<>();
                    for (String e1 : elements) {
                        String trimmed1 = e1.trim();
                        elementList.add(trimmed1);
                    }
                    // Element names are trimmed, and a group whose list ends up empty is not
                    // stored; a later line with the same group name replaces the earlier list.
                    if (!CollectionUtil.isEmpty(elementList)) {
                        groupLists.put(groupName, elementList);
                    }
                }
            }
        }
        if (ItemUtils.settings.containsKey(stringTable[46])) {
            String raw = (String) ItemUtils.settings.get(stringTable[212]);
            String[] lines = raw.split("");
            // Both arrays get one slot per line, and partNames starts with the same default entry
            // in every slot.
            partLabels = new String[lines.length];
            partNames = new String[lines.length];
            for (int i = 0, len = partNames.length; i < len; i++) {
                partNames[i] = stringTable[25];
            }
            for (int i = 0, len = partLabels.length; i < len; i++) {
                String raw2 = lines[i].trim();
                // Lines containing the marker split into a label and a rest; when the rest starts
                // with the prefix, the name is the text after that prefix's length. Lines without
                // the marker keep the whole trimmed line as their label.
                if (raw2.contains(stringTable[327])) {
                    String[] parts = raw2.split(stringTable[84]);
                    partLabels[i] = parts[0].trim();
                    if (parts[1].trim().startsWith(stringTable[195])) {
                        partNames[i] = parts[1].substring(stringTable[220].length()).trim();
                        if (decoded != null) {
                            partLabels[i] = raw2;
                        }
                    }
                } else {
                    partLabels[i] = raw2;
                }
            }
            // Published to static fields of BaseShape, with the first label as the default, so an
            // empty configuration would fail on partLabels[0].
            BaseShape.partLabels = partLabels;
            BaseShape.partNames = partNames;
            BaseShape.defaultPartLabel = partLabels[0];
        }
        if (ItemUtils.settings.containsKey(stringTable[239])) {
            if (bodySettings == null) {
                bodySettings = new PropertyMap2();
            }
            // Each of the four per-type groups (body, trim, limb, joint) follows the same steps: a
            // names array, parsed inline settings, a layer list and a nested settings map, each
            // created on demand inside the per-type map.
            bodySettings.put(stringTable[103], ((String) ItemUtils.settings.get(stringTable[285])).split(""));
        }
        if (ItemUtils.settings.containsKey(stringTable[5])) {
            if (bodySettings == null) {
                bodySettings = new PropertyMap2();
            }
            // parse adds the parsed values to the existing per-type map rather than replacing it.
            bodySettings.parse((String) ItemUtils.settings.get(stringTable[344]));
        }
        if (ItemUtils.settings.containsKey(stringTable[367])) {
            if (bodySettings == null) {
                bodySettings = new PropertyMap2();
            }
            String layerDesc = (String) ItemUtils.settings.get(stringTable[206]);
            if (layerDesc != null) {
                // Columns.parseList turns the description into one property map per layer, stored
                // under a shared key read by the get*Layers methods.
                ArrayList<PropertyMap2> layers = Columns.parseList(layerDesc);
                bodySettings.put(stringTable[336], layers);
            }
        }
        if (ItemUtils.settings.containsKey(stringTable[196])) {
            PropertyMap2 pm = Columns.parseMap((String) ItemUtils.settings.get(stringTable[201]));
            bodySettings.put(stringTable[193], pm);
        }
        // These separate names arrays are plain fields and are not read by the getters below,
        // which read the per-type maps.
        if (ItemUtils.settings.containsKey(stringTable[372])) {
            String raw = (String) ItemUtils.settings.get(stringTable[268]);
            bodyNames = raw.split("");
        }
        if (ItemUtils.settings.containsKey(stringTable[92])) {
            if (trimSettings == null) {
                trimSettings = new PropertyMap2();
            }
            trimSettings.put(stringTable[103], ((String) ItemUtils.settings.get(stringTable[77])).split(""));
        }
        if (ItemUtils.settings.containsKey(stringTable[320])) {
            if (trimSettings == null) {
                trimSettings = new PropertyMap2();
            }
            trimSettings.parse((String) ItemUtils.settings.get(stringTable[171]));
        }
        if (ItemUtils.settings.containsKey(stringTable[209])) {
            if (trimSettings == null) {
                trimSettings = new PropertyMap2();
            }
            String layerDesc = (String) ItemUtils.settings.get(stringTable[307]);
            if (layerDesc != null) {
                ArrayList<PropertyMap2> layers = Columns.parseList(layerDesc);
                trimSettings.put(stringTable[336], layers);
            }
        }
        if (ItemUtils.settings.containsKey(stringTable[347])) {
            PropertyMap2 pm = Columns.parseMap((String) ItemUtils.settings.get(stringTable[9]));
            trimSettings.put(stringTable[193], pm);
        }
        if (ItemUtils.settings.containsKey(stringTable[245])) {
            String raw = (String) ItemUtils.settings.get(stringTable[348]);
            trimNames = raw.split("");
        }
        if (ItemUtils.settings.containsKey(stringTable[85])) {
            if (limbSettings == null) {
                limbSettings = new PropertyMap2();
            }
            limbSettings.put(stringTable[103], ((String) ItemUtils.settings.get(stringTable[191])).split(""));
        }
        if (ItemUtils.settings.containsKey(stringTable[157])) {
            if (limbSettings == null) {
                limbSettings = new PropertyMap2();
            }
            limbSettings.parse((String) ItemUtils.settings.get(stringTable[90]));
        }
        if (ItemUtils.settings.containsKey(stringTable[248])) {
            if (limbSettings == null) {
                limbSettings = new PropertyMap2();
            }
            String layerDesc = (String) ItemUtils.settings.get(stringTable[51]);
            if (layerDesc != null) {
                ArrayList<PropertyMap2> layers = Columns.parseList(layerDesc);
                limbSettings.put(stringTable[336], layers);
            }
        }
        if (ItemUtils.settings.containsKey(stringTable[226])) {
            PropertyMap2 pm = Columns.parseMap((String) ItemUtils.settings.get(stringTable[16]));
            limbSettings.put(stringTable[193], pm);
        }
        if (ItemUtils.settings.containsKey(stringTable[10])) {
            String raw = (String) ItemUtils.settings.get(stringTable[104]);
            limbNames = raw.split("");
        }
        if (ItemUtils.settings.containsKey(stringTable[261])) {
            if (jointSettings == null) {
                jointSettings = new PropertyMap2();
            }
            jointSettings.put(stringTable[103], ((String) ItemUtils.settings.get(stringTable[57])).split(""));
        }
        if (ItemUtils.settings.containsKey(stringTable[215])) {
            if (jointSettings == null) {
                jointSettings = new PropertyMap2();
            }
            jointSettings.parse((String) ItemUtils.settings.get(stringTable[94]));
        }
        if (ItemUtils.settings.containsKey(stringTable[205])) {
            if (jointSettings == null) {
                jointSettings = new PropertyMap2();
            }
            String layerDesc = (String) ItemUtils.settings.get(stringTable[168]);
            if (layerDesc != null) {
                ArrayList<PropertyMap2> layers = Columns.parseList(layerDesc);
                jointSettings.put(stringTable[336], layers);
            }
        }
        if (ItemUtils.settings.containsKey(stringTable[355])) {
            PropertyMap2 pm = Columns.parseMap((String) ItemUtils.settings.get(stringTable[37]));
            jointSettings.put(stringTable[193], pm);
        }
        if (ItemUtils.settings.containsKey(stringTable[18])) {
            String raw = (String) ItemUtils.settings.get(stringTable[13]);
            jointNames = raw.split("");
        }
        // Rebuilt on every load with seven stops at -30, -10, -1, 0, 1, 10 and 30 times stepRange;
        // the default 0.001 gives stops from -0.03 to 0.03.
        colorRamp = new ColorRamp(-30.0F * (float) stepRange, -10.0F * (float) stepRange, -(float) stepRange, 0.0F, (float) stepRange, 10.0F * (float) stepRange, 30.0F * (float) stepRange);
        if (ItemUtils.settings.containsKey(stringTable[151])) {
            // Both lists are cleared together so they stay parallel.
            sampleThresholds.clear();
            sampleSteps.clear();
            String[] lines = ((String) ItemUtils.settings.get(stringTable[223])).split("");
            if (lines != null) {
                for (String line : lines) {
                    if (CollectionUtil.isNullOrEmpty(line) && decoded == null) {
                        continue;
                    }
                    String[] parts = line.split("");
                    if (parts == null || (parts.length != 2 && decoded == null)) {
                        continue;
                    }
                    // Infinity marks a part not found, so a line without a threshold is skipped;
                    // with a null table, a line without a step is skipped too.
                    double thresholdVal = Double.POSITIVE_INFINITY;
                    double stepVal = Double.POSITIVE_INFINITY;
                    for (int i = 0; i < 2; i++) {
                        String part = parts[i].trim();
                        if (!part.contains("") && decoded == null) {
                            continue;
                        }
                        if (part.toLowerCase().startsWith(stringTable[359])) {
                            String[] sub = part.split("");
                            if (sub.length != 2 || !sub[0].trim().equalsIgnoreCase(stringTable[304])) {
                                continue;
                            }
                            thresholdVal = Double.parseDouble(sub[1].trim());
                            if (decoded == null) {
                                continue;
                            }
                        }
                        if (part.toLowerCase().startsWith(stringTable[3])) {
                            String[] sub = part.split("");
                            if (sub.length != 2 || !sub[0].trim().equalsIgnoreCase(stringTable[236])) {
                                continue;
                            }
                            stepVal = Double.parseDouble(sub[1].trim());
                        }
                    }
                    if (thresholdVal == Double.POSITIVE_INFINITY || (stepVal == Double.POSITIVE_INFINITY && decoded == null)) {
                        continue;
                    }
                    // keep the thresholds sorted ascending
                    int insertIdx = -1;
                    // Looks for the first stored threshold larger than the new one. Example:
                    // stored [0.1, 1.0] and new 0.5 give index 1, so the result is [0.1, 0.5, 1.0]
                    // with steps inserted at the same index. A value equal to a stored threshold
                    // goes after it.
                    for (int ii = 0, limit = sampleThresholds.size(); ii < limit; ii++) {
                        if (thresholdVal < sampleThresholds.get(ii)) {
                            insertIdx = ii;
                            if (decoded == null) {
                                break;
                            }
                        }
                    }
                    if (insertIdx != -1) {
                        sampleThresholds.add(insertIdx, thresholdVal);
                        sampleSteps.add(insertIdx, stepVal);
                        if (decoded != null) {
                            sampleThresholds.add(thresholdVal);
                            sampleSteps.add(stepVal);
                        }
                    } else {
                        sampleThresholds.add(thresholdVal);
                        sampleSteps.add(stepVal);
                    }
                }
            }
        }
        // Each line gives a key and either one coordinate pair or two pairs split by a table
        // separator; with one pair, start and end are the same range.
        if (ItemUtils.settings.containsKey(stringTable[166])) {
            rangePairs.clear();
            String[] lines = ((String) ItemUtils.settings.get(stringTable[262])).split("");
            if (lines != null) {
                for (String line : lines) {
                    if (CollectionUtil.isNullOrEmpty(line) && decoded == null) {
                        continue;
                    }
                    String[] parts = line.split("");
                    if (parts == null || (parts.length != 2 && decoded == null)) {
                        continue;
                    }
                    String key1 = null;
                    RangePair rangeValue = null;
                    for (int i = 0; i < 2; i++) {
                        String part = parts[i].trim();
                        if (!part.contains("") && decoded == null) {
                            continue;
                        }
                        if (part.toLowerCase().startsWith(stringTable[351])) {
                            String[] sub = part.split("");
                            if (sub.length != 2 || !sub[0].trim().equalsIgnoreCase(stringTable[186])) {
                                continue;
                            }
                            key1 = sub[1].trim();
                            if (decoded == null) {
                                continue;
                            }
                        }
                        if (part.toLowerCase().startsWith(stringTable[236])) {
                            // Each pair is two space-separated numbers; a missing or non-numeric
                            // token throws and ends the load.
                            String[] sub = part.split("")[1].split(stringTable[256]);
                            String[] startTokens = sub[0].trim().split(" ");
                            double startX = Double.parseDouble(startTokens[0].trim());
                            double startY = Double.parseDouble(startTokens[1].trim());
                            Range2 startRange2 = new Range2(startX, startY);
                            Range2 endRange2;
                            if (sub.length == 1) {
                                endRange2 = startRange2;
                            } else {
                                String[] endTokens = sub[1].trim().split(" ");
                                double endX = Double.parseDouble(endTokens[0].trim());
                                double endY = Double.parseDouble(endTokens[1].trim());
                                endRange2 = new Range2(endX, endY);
                            }
                            rangeValue = new RangePair(startRange2, endRange2);
                        }
                    }
                    if (!CollectionUtil.isNullOrEmpty(key1) && (rangeValue != null || decoded != null)) {
                        // Keys are stored in lower case to match the lowercased lookup in
                        // nameRange.
                        rangePairs.put(key1.toLowerCase(), rangeValue);
                    }
                }
            }
        }
        if (ItemUtils.settings.containsKey(stringTable[288])) {
            pointRanges.clear();
            String[] lines = ((String) ItemUtils.settings.get(stringTable[97])).split("");
            if (lines != null) {
                for (String line : lines) {
                    if (CollectionUtil.isNullOrEmpty(line) && decoded == null) {
                        continue;
                    }
                    String[] parts = line.split("");
                    if (parts == null || (parts.length != 2 && decoded == null)) {
                        continue;
                    }
                    String key1 = null;
                    Range2 rangeValue = null;
                    for (int i = 0; i < 2; i++) {
                        String part = parts[i].trim();
                        if (!part.contains("") && decoded == null) {
                            continue;
                        }
                        if (part.toLowerCase().startsWith(stringTable[186])) {
                            String[] sub = part.split("");
                            if (sub.length != 2 || !sub[0].trim().equalsIgnoreCase(stringTable[186])) {
                                continue;
                            }
                            key1 = sub[1].trim();
                            if (decoded == null) {
                                continue;
                            }
                        }
                        if (part.toLowerCase().startsWith(stringTable[236])) {
                            String[] sub = part.split("");
                            if (sub.length != 2 || !sub[0].trim().equalsIgnoreCase(stringTable[236])) {
                                continue;
                            }
                            String[] tokens = sub[1].trim().split(" ");
                            double x1 = Double.parseDouble(tokens[0].trim());
                            double y1 = Double.parseDouble(tokens[1].trim());
                            rangeValue = new Range2(x1, y1);
                        }
                    }
                    if (!CollectionUtil.isNullOrEmpty(key1) && (rangeValue != null || decoded != null)) {
                        // A line whose key equals the default key, ignoring case, replaces
                        // defaultPoint with a new instance instead of adding a map entry; any
                        // other key is stored in lower case.
                        if (stringTable[233].equalsIgnoreCase(key1)) {
                            defaultPoint = rangeValue;
                            if (decoded != null) {
                                pointRanges.put(key1.toLowerCase(), rangeValue);
                            }
                        } else {
                            pointRanges.put(key1.toLowerCase(), rangeValue);
                        }
                    }
                }
            }
        }
        if (ItemUtils.settings.containsKey(stringTable[179])) {
            degreeValues.clear();
            String[] lines = ((String) ItemUtils.settings.get(stringTable[146])).split("");
            if (lines != null) {
                for (String line : lines) {
                    if (CollectionUtil.isNullOrEmpty(line) && decoded == null) {
                        continue;
                    }
                    String[] parts = line.split("");
                    if (parts == null || (parts.length != 2 && decoded == null)) {
                        continue;
                    }
                    String key1 = null;
                    double rangeValue = 0.0;
                    for (int i = 0; i < 2; i++) {
                        String part = parts[i].trim();
                        if (!part.contains("") && decoded == null) {
                            continue;
                        }
                        if (part.toLowerCase().startsWith(stringTable[186])) {
                            String[] sub = part.split("");
                            if (sub.length != 2 || !sub[0].trim().equalsIgnoreCase(stringTable[186])) {
                                continue;
                            }
                            key1 = sub[1].trim();
                            if (decoded == null) {
                                continue;
                            }
                        }
                        if (part.toLowerCase().startsWith(stringTable[236])) {
                            String[] sub = part.split("");
                            if (sub.length != 2 || !sub[0].trim().equalsIgnoreCase(stringTable[236])) {
                                continue;
                            }
                            // Values are given in degrees and stored in radians.
                            rangeValue = VectorMath.toRadians(Double.parseDouble(sub[1].trim()));
                        }
                    }
                    if (!CollectionUtil.isNullOrEmpty(key1) || decoded != null) {
                        // The default key sets defaultDegrees; any other key goes into
                        // degreeValues in lower case.
                        if (stringTable[106].equalsIgnoreCase(key1)) {
                            defaultDegrees = rangeValue;
                            if (decoded != null) {
                                degreeValues.put(key1.toLowerCase(), rangeValue);
                            }
                        } else {
                            degreeValues.put(key1.toLowerCase(), rangeValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the type's radian value to degrees and rounds to three decimals: round(x * 1000) is
     * multiplied by 1000 and divided by 1000 twice. Example: the default 0.010000736613927507
     * radians is 0.5730 degrees, round gives 573, and the result is "0.573".
     */
    public static String formatDegrees(String type) {
        return String.valueOf(1000L * Math.round(VectorMath.toDegrees(degreesOf(type)) * 1000.0) / 1000.0 / 1000.0) + "";
    }

    /**
     * Lookup is case-insensitive through lowercasing; a null or unknown type gets defaultDegrees.
     */
    public static double degreesOf(String type) {
        if (type == null) {
            return defaultDegrees;
        }
        type = type.toLowerCase();
        if (degreeValues.containsKey(type)) {
            return degreeValues.get(type);
        }
        return defaultDegrees;
    }

    /**
     * Returns the default symmetric range when the lowercased type has no pair. Otherwise two
     * names give the pair's start, a third gives its end, and any other name gives null. Names are
     * compared with ==, so only the interned table instances match.
     */
    public static Range2 nameRange(String name, String typeName) {
        String key = typeName != null ? typeName.toLowerCase() : "";
        RangePair pair = rangePairs.get(key);
        if (pair == null) {
            return new Range2(-defaultRange, defaultRange);
        }
        if (name == stringTable[130] || name == stringTable[52]) {
            return pair.getStart();
        } else if (name == stringTable[165]) {
            return pair.getEnd();
        }
        return null;
    }

    /**
     * Case-insensitive lookup; a null or unknown name returns the shared defaultPoint instance
     * itself.
     */
    public static Range2 rangeOf(String name) {
        if (name == null) {
            return defaultPoint;
        }
        name = name.toLowerCase();
        if (!pointRanges.containsKey(name)) {
            return defaultPoint;
        }
        return pointRanges.get(name);
    }

    /**
     * The per-type getters for body, limb, joint and trim share one pattern: a null result while
     * the per-type map was never loaded, otherwise the value stored under a fixed key.
     */
    public static String[] getBodyNames() {
        if (bodySettings == null) {
            return null;
        }
        return (String[]) bodySettings.get(stringTable[103]);
    }

    /**
     * Defaults to 18 when nothing is configured; a configured value is parsed as an integer and a
     * non-numeric string throws NumberFormatException.
     */
    public static int getBodyCount() {
        if (bodySettings == null) {
            return 18;
        }
        if (bodySettings.containsKey(stringTable[211])) {
            return Integer.parseInt((String) bodySettings.get(stringTable[126]));
        }
        return 18;
    }

    /**
     * Shown unless the configured value equals the hidden marker, ignoring case; a missing map or
     * key means shown.
     */
    public static boolean isBodyShown() {
        if (bodySettings == null) {
            return true;
        }
        if (bodySettings.containsKey(stringTable[210])) {
            if (((String) bodySettings.get(stringTable[210])).equalsIgnoreCase(stringTable[230])) {
                return false;
            }
        }
        return true;
    }

    public static String getBodyLabel() {
        if (bodySettings == null) {
            return null;
        }
        return (String) bodySettings.get(stringTable[329]);
    }

    public static ArrayList<PropertyMap2> getBodyLayers() {
        if (bodySettings == null) {
            return null;
        }
        return (ArrayList<PropertyMap2>) bodySettings.get(stringTable[170]);
    }

    public static PropertyMap2 getBodySettings() {
        if (bodySettings == null) {
            return null;
        }
        return (PropertyMap2) bodySettings.get(stringTable[193]);
    }

    public static String[] getLimbNames() {
        if (limbSettings == null) {
            return null;
        }
        return (String[]) limbSettings.get(stringTable[352]);
    }

    public static int getLimbCount() {
        if (limbSettings == null) {
            return 18;
        }
        if (limbSettings.containsKey(stringTable[126])) {
            return Integer.parseInt((String) limbSettings.get(stringTable[126]));
        }
        return 18;
    }

    public static boolean isLimbShown() {
        if (limbSettings == null) {
            return true;
        }
        if (limbSettings.containsKey(stringTable[210])) {
            if (((String) limbSettings.get(stringTable[210])).equalsIgnoreCase(stringTable[230])) {
                return false;
            }
        }
        return true;
    }

    public static String getLimbLabel() {
        if (limbSettings == null) {
            return null;
        }
        return (String) limbSettings.get(stringTable[95]);
    }

    public static ArrayList<PropertyMap2> getLimbLayers() {
        if (limbSettings == null) {
            return null;
        }
        return (ArrayList<PropertyMap2>) limbSettings.get(stringTable[336]);
    }

    public static PropertyMap2 getLimbSettings() {
        if (limbSettings == null) {
            return null;
        }
        return (PropertyMap2) limbSettings.get(stringTable[43]);
    }

    public static String[] getJointNames() {
        if (jointSettings == null) {
            return null;
        }
        return (String[]) jointSettings.get(stringTable[103]);
    }

    public static int getJointCount() {
        if (jointSettings == null) {
            return 18;
        }
        if (jointSettings.containsKey(stringTable[126])) {
            return Integer.parseInt((String) jointSettings.get(stringTable[126]));
        }
        return 18;
    }

    public static boolean isJointShown() {
        if (jointSettings == null) {
            return true;
        }
        if (jointSettings.containsKey(stringTable[210])) {
            if (((String) jointSettings.get(stringTable[210])).equalsIgnoreCase(stringTable[230])) {
                return false;
            }
        }
        return true;
    }

    public static String getJointLabel() {
        if (jointSettings == null) {
            return null;
        }
        return (String) jointSettings.get(stringTable[329]);
    }

    public static ArrayList<PropertyMap2> getJointLayers() {
        if (jointSettings == null) {
            return null;
        }
        return (ArrayList<PropertyMap2>) jointSettings.get(stringTable[336]);
    }

    public static PropertyMap2 getJointSettings() {
        if (jointSettings == null) {
            return null;
        }
        return (PropertyMap2) jointSettings.get(stringTable[193]);
    }

    public static String[] getTrimNames() {
        if (trimSettings == null) {
            return null;
        }
        return (String[]) trimSettings.get(stringTable[103]);
    }

    public static int getTrimCount() {
        if (trimSettings == null) {
            return 18;
        }
        if (trimSettings.containsKey(stringTable[126])) {
            return Integer.parseInt((String) trimSettings.get(stringTable[126]));
        }
        return 18;
    }

    public static boolean isTrimShown() {
        if (trimSettings == null) {
            return true;
        }
        if (trimSettings.containsKey(stringTable[15])) {
            if (((String) trimSettings.get(stringTable[210])).equalsIgnoreCase(stringTable[328])) {
                return false;
            }
        }
        return true;
    }

    public static String getTrimLabel() {
        if (trimSettings == null) {
            return null;
        }
        return (String) trimSettings.get(stringTable[329]);
    }

    public static ArrayList<PropertyMap2> getTrimLayers() {
        if (trimSettings == null) {
            return null;
        }
        return (ArrayList<PropertyMap2>) trimSettings.get(stringTable[336]);
    }

    public static PropertyMap2 getTrimSettings() {
        if (trimSettings == null) {
            return null;
        }
        return (PropertyMap2) trimSettings.get(stringTable[193]);
    }

    /**
     * Same three-decimal degree formatting as formatDegrees, applied to tiltRadians; the initial
     * one-degree value gives "1.0".
     */
    public static String formatTiltDegrees() {
        return String.valueOf(1000L * Math.round(tiltRadians * 180.0 / 3.141592653589793 * 1000.0) / 1000.0 / 1000.0) + "";
    }

    public static String formatRange(String name, String typeName) {
        return formatPair(nameRange(name, typeName));
    }

    public static String formatRangeByName(String name) {
        return formatPair(rangeOf(name));
    }

    /**
     * Returns an empty string for null. A symmetric range is written as its half-width in
     * thousandths between two table pieces, so (-0.05, 0.05) gives 50. Otherwise, or when the
     * table is non-null, the low and high bounds in thousandths are joined with a separator and a
     * suffix, so (-0.01, 0.03) gives -10 and 30.
     */
    public static String formatPair(Range2 p) {
        String[] decoded = FormatOptions.getDecodedTable();
        if (p == null) {
            return "";
        }
        String result;
        if (p.x == -p.y) {
            // round(|x| * 1000) * 1000 / 1000 keeps the thousandths count and the int cast drops
            // the fraction; 0.0504 gives round(50.4) = 50.
            String half = String.valueOf((int) (1000L * Math.round(Math.abs(p.x) * 1000.0) / 1000.0F));
            result = stringTable[113] + half + stringTable[117];
            if (decoded == null) {
                return result;
            }
        }
        String low = String.valueOf((int) (1000L * Math.round(p.x * 1000.0) / 1000.0F));
        String high = String.valueOf((int) (1000L * Math.round(p.y * 1000.0) / 1000.0F));
        result = low + stringTable[128] + high + stringTable[107];
        return result;
    }

    public static String formatDefaultRange() {
        return formatNumber(defaultGap);
    }

    public static String formatMaxRange() {
        return formatNumber(maxRange);
    }

    public static String formatMinRange() {
        return formatNumber(minRange);
    }

    public static String formatSymmetric(double value) {
        return formatPair(rangeFor(value));
    }

    public static String formatPeakRange() {
        return formatNumber(peakRange);
    }

    public static String formatElementRange(BaseShape ae) {
        return formatNumber(ae.getTolerance());
    }

    public static String formatBaseRange() {
        return formatNumber(gapB);
    }

    public static String formatStepRange() {
        return formatNumber(stepRange);
    }

    /**
     * Writes the value in thousandths as a whole number followed by the table suffix, so 0.05
     * gives 50; either infinity gives an empty string.
     */
    public static String formatNumber(double value) {
        if (value == Double.POSITIVE_INFINITY || value == Double.NEGATIVE_INFINITY) {
            return "";
        }
        return String.valueOf((int) (1000L * Math.round(value * 1000.0) / 1000.0)) + stringTable[107];
    }

    /**
     * Formats tiltLimitRadians in degrees to three decimals; the default gives "0.573".
     */
    public static String formatTiltRadians() {
        return String.valueOf(1000L * Math.round(tiltLimitRadians * 180.0 / 3.141592653589793 * 1000.0) / 1000.0 / 1000.0) + "";
    }

    /**
     * The getNamed* methods dispatch on the type name. The hash code narrows the case and equals
     * confirms it; any name that matches neither the limb nor the trim entry, including a hash
     * collision, falls back to the body getter. A null name throws NullPointerException.
     */
    public static String[] getNamedNames(String typeName) {
        switch (typeName.hashCode()) {
            case 1117485280:
                if (!typeName.equals(stringTable[252])) {
                    break;
                }
                return getLimbNames();
            case 2048542086:
                if (!typeName.equals(stringTable[249])) {
                    break;
                }
                return getTrimNames();
            default:
                break;
        }
        return getBodyNames();
    }

    public static boolean isNamedShown(String typeName) {
        switch (typeName.hashCode()) {
            case 1117485280:
                if (!typeName.equals(stringTable[252])) {
                    break;
                }
                return isLimbShown();
            case 2048542086:
                if (!typeName.equals(stringTable[249])) {
                    break;
                }
                return isTrimShown();
            default:
                break;
        }
        return isBodyShown();
    }

    /**
     * Uses its own hash value and table entry for the limb case, so which names reach getLimbCount
     * can differ from the other dispatchers.
     */
    public static int getNamedCount(String typeName) {
        switch (typeName.hashCode()) {
            case 1708914125:
                if (!typeName.equals(stringTable[120])) {
                    break;
                }
                return getLimbCount();
            case 2048542086:
                if (!typeName.equals(stringTable[249])) {
                    break;
                }
                return getTrimCount();
            default:
                break;
        }
        return getBodyCount();
    }

    public static String getNamedLabel(String typeName) {
        switch (typeName.hashCode()) {
            case 1117485280:
                if (!typeName.equals(stringTable[252])) {
                    break;
                }
                return getLimbLabel();
            case 2048542086:
                if (!typeName.equals(stringTable[249])) {
                    break;
                }
                return getTrimLabel();
            default:
                break;
        }
        return getBodyLabel();
    }

    public static ArrayList<PropertyMap2> getNamedLayers(String typeName) {
        switch (typeName.hashCode()) {
            case 1117485280:
                if (!typeName.equals(stringTable[75])) {
                    break;
                }
                return getLimbLayers();
            case 2048542086:
                if (!typeName.equals(stringTable[276])) {
                    break;
                }
                return getTrimLayers();
            default:
                break;
        }
        return getBodyLayers();
    }

    public static PropertyMap2 getNamedSettings(String typeName) {
        switch (typeName.hashCode()) {
            case 1117485280:
                if (!typeName.equals(stringTable[252])) {
                    break;
                }
                return getLimbSettings();
            case 2048542086:
                if (!typeName.equals(stringTable[249])) {
                    break;
                }
                return getTrimSettings();
            default:
                break;
        }
        return getBodySettings();
    }

    /**
     * Reads from the map given to the last load, not from the per-type maps, using one key for
     * limb, one for trim and one for every other name.
     */
    public static String getNamedValue(String typeName) {
        switch (typeName.hashCode()) {
            case 1117485280:
                if (!typeName.equals(stringTable[252])) {
                    break;
                }
                return (String) settings.get(stringTable[159]);
            case 2048542086:
                if (!typeName.equals(stringTable[249])) {
                    break;
                }
                return (String) settings.get(stringTable[60]);
            default:
                break;
        }
        return (String) settings.get(stringTable[143]);
    }
}
