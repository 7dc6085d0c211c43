/*
 * Builds a tree of ActionItem sections that describe an editor for one ActionContext. createItems
 * puts three parts in a fixed order: the root group, the child items found by RuleManager, and a
 * button row. createComponent turns that tree into a Swing panel through ItemUtils, and describe
 * writes the same tree as text lines. The root group gets its property and flag sub-sections from
 * createOptionItems, whose ActionResult arguments decide for each item whether it is built or
 * replaced by the shared hiddenItem placeholder. Every label comes from a static string table,
 * which the static initializer fills before it builds the static models that read from it.
 */
package unnamed;

import annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Abstract base for editor factories: subclasses can override the protected option lists,
 * createPropertyItems, and the footer hook createEmptyItems to change what the sections contain.
 */
public abstract class AbstractItemSource implements EditorFactory
{



    /**
     * Shared placeholder returned wherever a strategy is HIDDEN or a slot has no strategy. It is
     * bound to ActionContext.NONE, and the same instance is reused across all sections and
     * instances.
     */
    public static final ItemButton hiddenItem;
    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;
    public static final int KIND_THIRD = 3;
    /**
     * Model passed as the extra argument of the localize ItemAction. It is set once in the static
     * initializer.
     */
    protected static EditorModelBuilder localizeAction;
    /**
     * Width given to the option toggle buttons and the localize button. The static initializer
     * sets it to 32.
     */
    protected static int defaultWidth;
    static ActionRegistry rootGroup;
    /**
     * Passed through withFlag to the footer section, and starts false. Because it is static, every
     * instance of every subclass hands the same AtomicBoolean object to its sections.
     */
    private static AtomicBoolean expandedFlag;
    /**
     * Passed through withFlag to the child-items section, and starts true. It is shared across all
     * instances in the same way as expandedFlag.
     */
    private static AtomicBoolean collapsedFlag;
    /**
     * Table of 56 entries, read by fixed index throughout the class. It is assigned at the end of
     * the decoding loop in the static block.
     */
    private static final String[] strings;

    @Override
    public JComponent createComponent(final ActionContext cf) {
        // Calls createItems again on every call, so each panel gets newly built items rather than
        // shared ones.
        return ItemUtils.createPanel(this.createItems(cf));
    }

    @Override
    public ActionItem[] createItems(final ActionContext items) {
        // Each of the three parts sits in its own untitled ItemSection. The root group and the
        // button row are each wrapped as a single-element array.
        return new ActionItem[] {new ItemSection(null, new ActionItem[] { this.createRootGroup(items) }), new ItemSection(null, this.createChildItems(items)), new ItemSection(null, new ActionItem[] { this.createActionItem(items) }) };
    }

    @Override
    public String describe(@NotNull ActionContext cf) {
        // Output starts with five fixed header lines, then the context description prefixed by
        // table entry 11, then the lines each top-level item appends at depth 0.
        final List<String> desc = new ArrayList<>();
        addColumnHeaders(desc);
        final String s = cf.getDescription();
        desc.add(AbstractItemSource.strings[11] + s);
        final boolean countersMissing = ActionRegistry.getCounters() == null;
        final ActionItem[] items = this.createItems(cf);
        // Whether counters exist or not, the items are appended in order from index 0 through the
        // last one.
        int i = 0;
        if (countersMissing) {
            items[i++].appendTo(desc, 0);
        }
        for (; i < items.length; ++i) {
            items[i].appendTo(desc, 0);
        }
        // Lines are joined with "\n", so the result has no trailing newline.
        return String.join("\n", desc);
    }

    /**
     * The five header entries are always added in this fixed order.
     */
    private static void addColumnHeaders(final List<String> desc) {
        desc.add(AbstractItemSource.strings[7]);
        desc.add(AbstractItemSource.strings[48]);
        desc.add(AbstractItemSource.strings[32]);
        desc.add(AbstractItemSource.strings[18]);
        desc.add(AbstractItemSource.strings[21]);
    }

    @Override
    public ItemSection createRootGroup(final ActionContext items) {
        final List<ActionItem> itemList = new ArrayList<>(25);
        final Messages messages = new Messages(AbstractItemSource.strings[33]);
        final List<ActionItem> headerItems = this.createHeaderItems(items);
        final List<ActionItem> footerItems = this.createFooterItems(items);
        itemList.addAll(headerItems);
        // The footer items go into a titled section tied to expandedFlag. With the default
        // createFooterItems this section is empty, because createEmptyItems returns an empty list.
        itemList.add(new ItemSection(messages, footerItems).withFlag(AbstractItemSource.expandedFlag));
        // The stored value is unboxed from Boolean here, so a null value for STATIC_GEOMETRY
        // throws a NullPointerException.
        if ((Boolean)items.getValue(LayerOption.STATIC_GEOMETRY)) {
            itemList.add(new ItemButton(new Messages(AbstractItemSource.strings[29]), LayerOption.STATIC_GEOMETRY, items, ComponentUtil.createModel()));
        }
        // The root section sits at level 0 and uses the static rootGroup model.
        return new ItemSection(null, 0, AbstractItemSource.rootGroup, itemList.<ActionItem>toArray(new ActionItem[itemList.size()]));
    }

    public List<ActionItem> createHeaderItems(final ActionContext items) {
        // The arguments go to two places: the first and seventh go to FlagSet, and the others go
        // to PropertyFlags. The eighth is also used as the visibility strategy, and here it is
        // ENABLED, so the visibility item is built.
        return this.createOptionItems(items, ActionResult.HIDDEN, ActionResult.HIDDEN, ActionResult.ENABLED, ActionResult.ENABLED, ActionResult.ENABLED, ActionResult.ENABLED, ActionResult.HIDDEN, ActionResult.ENABLED);
    }

    public List<ActionItem> createOptionItems(final ActionContext items, final ActionResult strategies, final ActionResult strategies2, final ActionResult strategies3, final ActionResult strategies4, final ActionResult strategies5, final ActionResult strategies6, final ActionResult strategies7, final ActionResult strategies8) {
        final PropertyFlags strategies9 = new PropertyFlags(strategies2, strategies3, strategies4, strategies5, strategies6, strategies8);
        final FlagSet strategies10 = new FlagSet(strategies, strategies7);
        final List<ActionItem> headerItems = new ArrayList<>();
        this.addPropertyGroup(items, strategies9, headerItems);
        // A ReadOnlySubject context gets only the property group. The flag group and the
        // visibility item are skipped.
        if (!(items instanceof ReadOnlySubject)) {
            this.addFlagGroup(items, strategies10, headerItems);
            this.addVisibilityItem(items, strategies8, headerItems);
        }
        return headerItems;
    }

    private void addFlagGroup(final ActionContext items, final FlagSet strategies, final List<ActionItem> headerItems) {
        final List<ActionItem> flagItems = this.createFlagItems(items, strategies);
        final EditorModelBuilder createModelFlag = ComponentUtil.createFlagModel();
        createModelFlag.setSuffix("");
        // Level 1 nests this section under the root group. The list is copied into an exactly
        // sized array.
        headerItems.add(new ItemSection(null, 1, createModelFlag, flagItems.<ActionItem>toArray(new ActionItem[flagItems.size()])));
    }

    private void addPropertyGroup(final ActionContext items, final PropertyFlags strategies, final List<ActionItem> headerItems) {
        final List<ActionItem> propertyItems = this.createPropertyItems(items, strategies);
        final EditorModelBuilder createModelProperty = ComponentUtil.createPropertyModel();
        createModelProperty.setSuffix("");
        headerItems.add(new ItemSection(null, 1, createModelProperty, propertyItems.<ActionItem>toArray(new ActionItem[propertyItems.size()])));
    }

    private void addVisibilityItem(final ActionContext items, final ActionResult strategy, final List<ActionItem> headerItems) {
        if (strategy == ActionResult.HIDDEN) {
            // Here the hidden case adds a null entry rather than hiddenItem. The real item is
            // built anyway unless ActionRegistry reports counters.
            headerItems.add(null);
            if (ActionRegistry.getCounters() != null) {
                return;
            }
        }
        // The toggle has four option labels and width 16, and it is always ENABLED. The text field
        // below is the part that takes the strategy passed in.
        final ButtonFactory visibility = new ButtonFactory(Messages.Support, Messages.Support, null, ButtonFactory.listOf(AbstractItemSource.strings[19], AbstractItemSource.strings[46], AbstractItemSource.strings[9], AbstractItemSource.strings[40]), 16, ActionResult.ENABLED, false, JToggleButton.class, null, null, ComponentDescriptor.DEFAULT);
        final ComponentDescriptor visibility2 = new ComponentDescriptor(Messages.Support, Messages.Support, strategy, JTextField.class, 0, true);
        final EditorModelBuilder m = ComponentUtil.createModel();
        headerItems.add(new TextModel(new Messages(AbstractItemSource.strings[13]), TextField.NAME, LinkMode.SHOWNAME, items, m, visibility2, visibility));
    }

    protected List<ActionItem> createPropertyItems(final ActionContext items, final PropertyFlags strategies) {
        final List<ActionItem> itemList = new ArrayList<>();
        // A read-only context gets a leading null entry, and the colour item is added only when
        // there are no counters.
        if (items instanceof ReadOnlySubject) {
            itemList.add(null);
            if (ActionRegistry.getCounters() == null) {
                itemList.add(this.createColorItem(items, LayerOption.COLOR, strategies.color));
            }
        }
        else {
            itemList.add(this.createColorItem(items, LayerOption.COLOR, strategies.color));
        }
        // Each of these goes through createColorItem into createPropertyItem, so a HIDDEN strategy
        // yields hiddenItem instead of a control.
        itemList.add(this.createColorItem(items, LayerOption.DRAWN, strategies.drawn));
        itemList.add(this.createColorItem(items, LayerOption.DRAWN_IN_MAP, strategies.drawnInMap));
        itemList.add(this.createColorItem(items, LayerOption.DRAWN_IN_3D, strategies.drawnIn3d));
        if (strategies.localize == ActionResult.HIDDEN) {
            itemList.add(AbstractItemSource.hiddenItem);
            if (ActionRegistry.getCounters() != null) {
                return itemList;
            }
        }
        itemList.add(this.createLocalizeItem(items, strategies.localize));
        return itemList;
    }

    private List<ActionItem> createFlagItems(final ActionContext items, final FlagSet strategies) {
        final List<ActionItem> itemList = new ArrayList<>();
        // A hidden transparency adds the placeholder first. The real slider is still added when
        // counters are absent.
        if (strategies.transparency == ActionResult.HIDDEN) {
            itemList.add(AbstractItemSource.hiddenItem);
            if (ActionRegistry.getCounters() == null) {
                this.addTransparencyItem(items, strategies.transparency, itemList);
            }
        }
        else {
            this.addTransparencyItem(items, strategies.transparency, itemList);
        }
        if (strategies.propagate == ActionResult.HIDDEN) {
            itemList.add(AbstractItemSource.hiddenItem);
            if (ActionRegistry.getCounters() != null) {
                return itemList;
            }
        }
        this.addPropagateItem(items, strategies.propagate, itemList);
        return itemList;
    }

    private void addTransparencyItem(final ActionContext items, final ActionResult strategy, final List<ActionItem> itemList) {
        // Builds the transparency property with a model that has a title, a tooltip, an empty
        // prefix and a suffix from the table.
        final ObjectProperty element = new ObjectProperty(new Messages(AbstractItemSource.strings[15]), LayerOption.TRANSPARENCY, items, new EditorModelBuilder().setTitle(AbstractItemSource.strings[23]).setTooltip(AbstractItemSource.strings[5]).setPrefix("").setSuffix(AbstractItemSource.strings[51]));
        itemList.add(element);
    }

    private void addPropagateItem(final ActionContext items, final ActionResult strategy, final List<ActionItem> itemList) {
        // The checkbox takes the propagate strategy. The ItemAction binds it to
        // AssemblyKind.PROPAGATE.
        final ButtonFactory checkbox = new ButtonFactory(new Messages(AbstractItemSource.strings[20]), Messages.Support, (String)null, 0, strategy, false, JCheckBox.class);
        itemList.add(new ItemAction(new Messages(AbstractItemSource.strings[26]), AssemblyKind.PROPAGATE, items, checkbox, null));
    }

    /**
     * A HIDDEN strategy returns before the switch. Otherwise each draw option builds a toggle
     * whose choices come from an overridable list. For example, DRAWN with ENABLED gives an
     * ItemAction over a three-entry typeOptions toggle of width 32. COLOR builds a plain button,
     * and any other option falls back to hiddenItem.
     */
    private ItemButton createPropertyItem(final ActionContext items, final LayerOption property, final ActionResult strategy, final Messages name, final Messages description) {
        if (strategy == ActionResult.HIDDEN) {
            return AbstractItemSource.hiddenItem;
        }
        // Switching on a null property throws a NullPointerException.
        switch (property) {
            case DRAWN: {
                final List<String> list = this.typeOptions();
                final ButtonFactory toggle = new ButtonFactory(name, description, list, AbstractItemSource.defaultWidth, strategy, false, JToggleButton.class);
                return new ItemAction(new Messages(AbstractItemSource.strings[0]), property, items, toggle, null);
            }
            case COLOR: {
                // The colour label depends only on whether the context is an Amount.
                final String s = (items instanceof Amount) ? AbstractItemSource.strings[38] : AbstractItemSource.strings[39];
                return new ItemButton(new Messages(s), LayerOption.COLOR, items, null);
            }
            case DRAWN_IN_3D: {
                final List<String> list2 = this.sizeOptions();
                final ButtonFactory toggle2 = new ButtonFactory(name, description, list2, AbstractItemSource.defaultWidth, strategy, false, JToggleButton.class);
                return new ItemAction(new Messages(AbstractItemSource.strings[31]), property, items, toggle2, null);
            }
            case DRAWN_IN_MAP: {
                final List<String> list3 = this.kindOptions();
                final ButtonFactory toggle3 = new ButtonFactory(name, description, list3, AbstractItemSource.defaultWidth, strategy, false, JToggleButton.class);
                return new ItemAction(new Messages(AbstractItemSource.strings[45]), property, items, toggle3, null);
            }
            default: {
                return AbstractItemSource.hiddenItem;
            }
        }
    }

    protected ItemButton createColorItem(final ActionContext items, final LayerOption property, final ActionResult strategy) {
        // Passes Messages.Support for both name and description, so the toggles carry no custom
        // texts.
        return this.createPropertyItem(items, property, strategy, Messages.Support, Messages.Support);
    }

    /**
     * Each option list below has three entries. Subclasses override these lists to change the
     * toggle choices.
     */
    protected List<String> typeOptions() {
        return ButtonFactory.listOf(AbstractItemSource.strings[16], AbstractItemSource.strings[44], AbstractItemSource.strings[55]);
    }

    protected List<String> kindOptions() {
        return ButtonFactory.listOf(AbstractItemSource.strings[3], AbstractItemSource.strings[52], AbstractItemSource.strings[34]);
    }

    protected List<String> sizeOptions() {
        return ButtonFactory.listOf(AbstractItemSource.strings[6], AbstractItemSource.strings[50], AbstractItemSource.strings[12]);
    }

    public ItemButton createLocalizeItem(final ActionContext items, final ActionResult strategy) {
        final ShowErrorAction actionListener = new ShowErrorAction(this, "");
        // The localize button has two labels and runs a ShowErrorAction on this factory. Its item
        // label depends on whether the context is an ExpandableNode.
        final List<String> list = ButtonFactory.listOf(AbstractItemSource.strings[8], AbstractItemSource.strings[43]);
        final ButtonFactory button = new ButtonFactory(Messages.Support, new Messages(AbstractItemSource.strings[47]), null, list, AbstractItemSource.defaultWidth, strategy, false, JButton.class, null, null, actionListener);
        final String string = (items instanceof ExpandableNode) ? AbstractItemSource.strings[27] : AbstractItemSource.strings[17];
        return new ItemAction(new Messages(string), LinkMode.LOCALIZE, items, button, AbstractItemSource.localizeAction);
    }

    public List<ActionItem> createFooterItems(final ActionContext items) {
        return this.createEmptyItems(items, ActionResult.ENABLED, ActionResult.ENABLED, ActionResult.ENABLED, ActionResult.ENABLED);
    }

    /**
     * Returns a new empty list and ignores all four strategies. This is the hook subclasses
     * override to fill the footer section.
     */
    public List<ActionItem> createEmptyItems(final ActionContext items, final ActionResult strategies, final ActionResult strategies2, final ActionResult strategies3, final ActionResult strategies4) {
        return new ArrayList<>();
    }

    @Override
    public List<ActionItem> createChildItems(final ActionContext items) {
        final ArrayList<ActionItem> list = new ArrayList<>();
        this.addObjectItems(list, items);
        final List<ActionItem> childItems = new ArrayList<>();
        final Messages messages = new Messages(AbstractItemSource.strings[35]);
        // Always returns exactly one section at level 0 tied to collapsedFlag, even when
        // RuleManager is disabled and the section is empty.
        final ItemSection parent = new ItemSection(messages, 0, list.toArray(new ActionItem[0])).withFlag(AbstractItemSource.collapsedFlag);
        childItems.add(parent);
        return childItems;
    }

    public boolean addObjectItems(final List<ActionItem> objectItems, final ActionContext items) {
        final RuleManager ruleManager = RuleManager.getInstance();
        // When rules are disabled, the list is left untouched and the method reports false.
        if (!ruleManager.isEnabled()) {
            return false;
        }
        // Each visited node is cast to Message, so a node of any other type throws a
        // ClassCastException. The boolean from addLinkItems is dropped because Consumer returns
        // nothing.
        final Consumer<VisitableNode> visitor = value -> this.addLinkItems((Message) value, items, objectItems);
        // The context name is logged only when the rule revision is above 1.
        if (ruleManager.getRevision() > 1) {
            Log.logger.debug(AbstractItemSource.strings[24] + items.getValue(TextField.NAME));
        }
        return ruleManager.visit(visitor, items);
    }

    private boolean addLinkItems(final Message value, final ActionContext items, final List<ActionItem> objectItems) {
        final ResolvedItem resolved = RuleManager.buildPm(value, items);
        // An unresolved node adds nothing and returns false.
        if (resolved == null || resolved.value == null) {
            return false;
        }
        final AssemblyProperty property = resolved.value;
        addItems: {
            // For ALL_PROPERTIES, every Property gets a button when its access resolves to ENABLED
            // or RuleManager asks for it to be shown. Without counters, the single-property check
            // below runs as well.
            if (property == AssemblyProperty.ALL_PROPERTIES) {
                Property.streamAll().forEach(io -> {
                    if (io.resolveAccess(items) == ActionResult.ENABLED || RuleManager.shouldShowPm(items.getValueRef(io))) {
                        objectItems.add(new ItemButton(io.getValueRef(), io, items, ComponentUtil.createModel()));
                    }
                });
                if (ActionRegistry.getCounters() != null) {
                    break addItems;
                }
            }
            // Looks up the value with a null default and compares it to ENABLED by identity.
            // Otherwise shouldShowPm decides.
            if (items.getValue(property, (Object)null) == ActionResult.ENABLED || RuleManager.shouldShowPm(items.getValueRef(property))) {
                // A HYPERPATH property gets a follow-link item driven by LinkActionFactory. A
                // plain button follows as well unless counters exist.
                if (property.getType() == PositionType.HYPERPATH) {
                    final LinkActionFactory linkHandler = new LinkActionFactory(this, "", items, property);
                    objectItems.add(PositionType.createLinkItem(property.getLabel(), property, LinkMode.FOLLOW_LINK, items, linkHandler));
                    if (ActionRegistry.getCounters() != null) {
                        break addItems;
                    }
                }
                objectItems.add(new ItemButton(property.getLabel(), property, items, ComponentUtil.createModel()));
            }
        }
        // Every resolved property is logged and reported as true, even when nothing was added for
        // it.
        Log.logger.debug(AbstractItemSource.strings[30] + property.name());
        return true;
    }

    @Override
    public ActionItem createActionItem(final ActionContext items) {
        // The default row has the creator field read-only, the remove button enabled and the date
        // field read-only.
        return this.createButtonRow(items, ActionResult.READ_ONLY, ActionResult.ENABLED, ActionResult.READ_ONLY);
    }

    /**
     * A null strategy replaces its slot with hiddenItem, so the level-2 section always has three
     * slots. The creator and date fields share the same model instance. The remove button has
     * width 32, two labels and its own suffixed model.
     */
    public ActionItem createButtonRow(final ActionContext items, final ActionResult strategy, final ActionResult strategy2, final ActionResult strategy3) {
        final EditorModelBuilder m = new EditorModelBuilder(AbstractItemSource.strings[36], AbstractItemSource.strings[25], AbstractItemSource.strings[22]);
        final EditorModelBuilder model = ComponentUtil.createModel();
        final EditorModelBuilder m2 = new EditorModelBuilder(AbstractItemSource.strings[42], AbstractItemSource.strings[14], "");
        m2.setSuffix(AbstractItemSource.strings[4]);
        final List<String> list = ButtonFactory.listOf(AbstractItemSource.strings[53], AbstractItemSource.strings[28]);
        final ComponentDescriptor component = new ComponentDescriptor(Messages.Support, Messages.Support, strategy, JTextField.class);
        final ButtonFactory button = new ButtonFactory(Messages.Support, Messages.Support, list, 32, strategy2, false, JButton.class);
        final ComponentDescriptor component2 = new ComponentDescriptor(Messages.Support, Messages.Support, strategy3, JTextField.class);
        return new ItemSection(Messages.Support, 2, m, (strategy != null) ? new TextModel(new Messages(AbstractItemSource.strings[37]), TextField.CREATOR, items, component, model) : AbstractItemSource.hiddenItem, (strategy2 != null) ? new ItemAction(new Messages(AbstractItemSource.strings[49]), LinkMode.REMOVE, items, button, m2) : AbstractItemSource.hiddenItem, (strategy3 != null) ? new TextModel(new Messages(AbstractItemSource.strings[2]), TextField.DATE_CREATED, items, component2, model) : AbstractItemSource.hiddenItem);
    }

    static {
        // Decodes the string table: two blocks of length-prefixed segments, each XOR-masked with its own key.
        final String[] decoded = new String[56];
        // Index of the next free slot in decoded.
        int count = 0;
        String data = "";
        int dataLength = data.length();
        // Starting length of the first segment. Each later length is read from the character just
        // past the previous segment.
        char segmentLength = '\u001c';
        int key = 19;
        int pos = -1;
        while (true) {
            // pos starts at -1 so this increment reaches 0. After a segment, pos points at the
            // next length character, and this increment steps past it.
            ++pos;
            final char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
            int k = 0;
            do {
                final int mask;
                // The mask depends on the character's position within its segment modulo 7. It is
                // then combined with the block key, so equal input characters decode differently
                // at different positions and in different blocks.
                switch (k % 7) {
                    case 0:
                        mask = 125;
                        break;
                    case 1:
                        mask = 50;
                        break;
                    case 2:
                        mask = 50;
                        break;
                    case 3:
                        mask = 121;
                        break;
                    case 4:
                        mask = 20;
                        break;
                    case 5:
                        mask = 43;
                        break;
                    default:
                        mask = 4;
                        break;
                }
                chars[k] = (char)(chars[k] ^ (key ^ mask));
            } while (++k < chars.length);
            // Each decoded segment is interned and stored in order.
            decoded[count++] = new String(chars).intern();
            // While data remains in the current block, the next segment length is read from it.
            if ((pos += segmentLength) < dataLength) {
                segmentLength = data.charAt(pos);
                continue;
            }
            // The key 102 marks the second block. Once that block ends, the loop stops; otherwise
            // the loop resets to the second block with a fresh length, position and key.
            if (key == 102) {
                break;
            }
            data = "";
            dataLength = data.length();
            segmentLength = '\u001c';
            pos = -1;
            key = 102;
        }
        // Assigned before the statics below, because each of them reads labels from this table.
        strings = decoded;
        hiddenItem = new ItemButton(new Messages(AbstractItemSource.strings[41]), ActionContext.NONE, new ValueHolder2(null), null);
        AbstractItemSource.localizeAction = new EditorModelBuilder().setTitle(AbstractItemSource.strings[10]);
        AbstractItemSource.defaultWidth = 32;
        AbstractItemSource.rootGroup = new EditorModelBuilder().setTitle(AbstractItemSource.strings[54]).setTooltip(AbstractItemSource.strings[1]).setPrefix("").setSuffix("");
        // The two flags start in opposite states: false for the footer section and true for the
        // child section.
        AbstractItemSource.expandedFlag = new AtomicBoolean(false);
        AbstractItemSource.collapsedFlag = new AtomicBoolean(true);
    }
}
