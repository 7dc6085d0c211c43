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

public class ItemUtils {

    private static Function<ItemButton, ItemHolder<?>> editorFactory;
    public static final EditorModelBuilder defaultHint;
    private static final String[] strings;

    static {
        // Decodes the length-prefixed, XOR-masked string table; the second blob uses another key
        String[] decoded = new String[18];
        int count = 0;
        String blob = "";
        int key = 42;
        int segmentLength = '/';
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + segmentLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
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
            decoded[count++] = new String(chars).intern();
            pos += segmentLength;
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
        defaultHint = new EditorModelBuilder(strings[1], strings[11], strings[17]);
    }

    public static void setEditorFactory(Function<ItemButton, ItemHolder<?>> editorFactory) {
        ItemUtils.editorFactory = editorFactory;
    }

    private static DebugSettings resolveItem(AbstractEditorPanel editorPanel) {
        return editorPanel == null ? null : AppContext4.getCurrentSettings();
    }

    public static <T> boolean isNotOverridden(Class<T> superClass, Class<? extends T> subClass, String... methods) {
        try {
            for (var method : superClass.getMethods()) {
                var methodName = method.getName();
                var methodArguments = method.getParameterTypes();
                for (var methodToBeChecked : methods) {
                    if (methodName.equals(methodToBeChecked)) {
                        var overriddenMethodName = MemberNameMapper.mapMethodName(methodName, subClass, methodArguments);
                        var overridingMethod = subClass.getMethod(overriddenMethodName, methodArguments);
                        if (overridingMethod.getDeclaringClass() == method.getDeclaringClass())
                            return false;
                    }
                }
            }
            return true;
        } catch (NoSuchMethodException | SecurityException ignore) {
            return false;
        }
    }

    static ItemHolder<?> createEditor(ItemButton target) {
        var type = target.getType();
        if (editorFactory != null) {
            var ce = editorFactory.apply(target);
            if (ce != null)
                return ce;
        }
        ItemHolder<?> e = switch (type) {
            case LENGTH, SURFACE, VOLUME, ANGLE, TIME, INTEGER, SCALE, PERCENTAGE, PIPE_DIAM -> {
                if (target instanceof ObjectProperty)
                    yield new ObjectEditor((ObjectProperty) target);
                else
                    yield new ObjectEditor(new ObjectProperty(target.owner, target.getName(), target.getValue(), target.description));
            }
            case POSITION3, DISPLACEMENT3, ANGLE3, POSITION3_INVARIANT, DISPLACEMENT3_INVARIANT, ANGLE3_INVARIANT,
                    DISPLACEMENT3_LITERAL, DISPLACEMENT2_LITERAL, TUPLE2_LITERAL, TUPLE2_INT -> new TextEditor(target);
            case DIRECTION3, DIRECTION3_INVARIANT -> new EnumEditor(target, new PropertyDefault(Orientation.W), null);
            case VERTEX_LIST -> new ListEditor((CompositeProperty) target);
            case PROVIDER_LIST -> new ProviderListEditor((CompositeProperty) target);
            case CAMPAIGN_LIST -> new CampaignListEditor((CompositeProperty) target);
            case GENERIC_LIST -> new GenericEditor<>(target);
            case MATRIX3, MATRIX4 -> new MatrixEditor(target);
            case STRING, STRING_MULTILINE, STRING_LOG, HYPERPATH, PATH, FOLDER_PATH -> new TextAreaEditor(target);
            case BOOLEAN -> new BooleanCheckBoxEditor(target);
            case EMPTY -> new EmptyEditor(target);
            default -> {
                Log.logger.error(strings[13] + target.getName() + " " + type + strings[8] + target.getValue().toString().getClass().getSimpleName());
                yield null;
            }
        };
        return e;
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
        km.clear();
        tm.clear();
        f.clear();

        for (var var : vars) {
            String n = null;
            String d = null;
            String t = null;
            String md = null;
            var varL = var.replace("\t", "").trim();
            for (var l : varL.split("")) {
                var e = l.trim().split("");
                if (e.length >= 2) {
                    var key = e[0].trim();
                    var sb = new StringBuilder(e[1]);
                    if (e.length > 2) {
                        for (var i = 2; i < e.length; i++) {
                            sb.append(e[i]);
                        }
                    }
                    var value = sb.toString().trim();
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
            if (n != null && d != null && t != null) {
                km.put(n, d, Boolean.valueOf(strings[6].equalsIgnoreCase(md)));
                tm.put((Object) n, (Object) t);
                f.add(n);
            }
        }
    }

    public static JLabel createLabel(String text) {
        JLabel l = new JLabel(text);
        var sb = l.getFont();
        l.setHorizontalAlignment(SwingConstants.LEFT);
        l.setFont(new Font(strings[14], Font.PLAIN, sb.getSize() - 1));
        return l;
    }

    public static ComponentDescriptor createColumnSpec() {
        return new ComponentDescriptor(null, null, null, Tag.class, 4, null);
    }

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
        Border compound = new CompoundBorder(raisedBorder, padding);
        p.setLayout(defaultHint.createLayout());
        p.setBorder(compound);
        p.setOpaque(true);
        p.setVisible(true);
        for (var ai : ais) {
            if (ai != null) {
                p.add(createComponent(ai));
            }
        }
        return p;
    }

    private static boolean collectRemovable(@NotNull List<Amount> myRoot,
                                            List<DebugSettings> recycleBin,
                                            List<Amount> itemList,
                                            List<DebugSettings> itemListRemove) {
        boolean dac = false;
        for (var src : recycleBin) {
            if (src.hasFlag((byte) 4))
                itemListRemove.add(src);
        }
        for (var elem : myRoot) {
            if (elem.indexOf(ElementKind.AutoloadFiles) >= 0) {
                dac = true;
                continue;
            }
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
        var dac = false;
        if (itemElem.isMarked()) {
            return true;
        }
        if (itemElem.hasChildren()) {
            dac = collectChildren(myRoot, itemList, itemElem, dac);
            if (!dac && !myRoot.contains(itemElem))
                myRoot.add(itemElem);
        } else {
            if (!myRoot.contains(itemElem))
                myRoot.add(itemElem);
        }
        return dac;
    }

    private static boolean collectChildren(List<Amount> myRoot, List<DebugSettings> rm, Amount i, boolean dac) {
        for (var src : i.getEntries()) {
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
        var il = new ArrayList<Amount>();
        var im = new ArrayList<DebugSettings>();
        var confirm = collectRemovable(l, m, il, im);
        if (confirm && il.isEmpty() && im.isEmpty()) {
            JOptionPane.showMessageDialog(AppContext3.getInstance().getFrame(),
                    l.size() + m.size() > 1 ? Messages.get(strings[7]) : Messages.get(strings[10]),
                    Messages.get(strings[5]),
                    JOptionPane.WARNING_MESSAGE);
        } else if (confirm) {
            var choice = JOptionPane.showConfirmDialog(AppContext3.getInstance().getFrame(),
                    l.size() + m.size() > 1 ? Messages.get(strings[0]) : Messages.get(strings[2]),
                    Messages.get(strings[12]),
                    JOptionPane.YES_NO_OPTION);
            if (choice == JOptionPane.YES_OPTION)
                prepareDeletion(il, im);
        } else
            prepareDeletion(il, im);
    }

    private static void prepareDeletion(List<Amount> il, List<DebugSettings> im) {
        var u1 = new ArrayList<Amount>();
        var f1 = new ArrayList<DebugSettings>();
        partitionItems(f1, u1, Stream.concat(il.stream().map(Compound.class::cast), im.stream()).toList());
        deleteNodes(f1, u1);
    }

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
        var num = recycleBin.size() + list.size();
        if (num == 0) {
            return false;
        }
        var recycleList = new ArrayList<DebugSettings>();
        var targetList = new ArrayList<Amount>();
        var parentList = new ArrayList<DebugSettings>();
        var referenceList = new ArrayList<Amount>();
        var ac = AppContext3.getInstance();
        classifyItems(recycleBin, recycleList, parentList);
        var bin = selectRecycleBin(list, targetList, parentList, referenceList);
        if (bin != null) {
            if (parentList.isEmpty() && referenceList.isEmpty())
                targetList.add(bin);
            else {
                bin.forEachChild(targetList::add);
                recycleList.addAll(bin.getEntries());
            }
        }
        if (!(recycleList.isEmpty() && targetList.isEmpty())) {
            ac.removeAll(recycleList, targetList);
        }
        for (var i : parentList) {
            ac.removeEntry(i);
        }
        ac.removeNodes(referenceList);
        AppContext4.getInstance().select((Compound) null);
        processSpecialItems(list);
        return true;
    }

    private static Amount selectRecycleBin(List<Amount> list,
                                           List<Amount> targetList,
                                           List<DebugSettings> parentList,
                                           List<Amount> referenceList) {
        Amount bin = null;
        for (var item : list) {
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
                parentList.addAll(item.getEntries());
            } else if (Context.isNodeLocked(item) || item.isBuiltIn() || item.isRemovable()) {
                if (!targetList.contains(item))
                    targetList.add(item);
            } else if (!referenceList.contains(item)) {
                referenceList.add(item);
            }
        }
        return bin;
    }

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
            if (e.isBuiltIn()
                    || Context.isEntryLocked(e)
                    || (e.getIndex() != -1 && e.isEnabled() && e.isActive())
                    || e instanceof OutputExporter) {
                if (!deleteList.contains(e))
                    deleteList.add(e);
            } else if (!removeList.contains(e)) {
                removeList.add(e);
            }
        }
    }

}
