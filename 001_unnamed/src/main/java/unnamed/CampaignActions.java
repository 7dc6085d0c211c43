/*
 * Builds the list of editor items for a node. A node that supports positioning gets four altitude
 * buttons, an optional recalc action and an image section. A node with a campaign gets a campaign
 * section. The superclass's items always come last. Labels are read by index from a table decoded
 * once in the static initializer. Two static flags keep each section's expanded state and are
 * shared by every instance. When the node supports positioning and the registry counters are
 * non-null, the method returns before the campaign check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;

public class CampaignActions extends ActionProvider {

    /**
     * Created once in the static initializer and package-visible, so one instance serves the whole
     * package.
     */
    static ResourceLocator helper;
    /**
     * Handed to the image section's withExpandedFlag; being static, all instances share it.
     */
    private static AtomicBoolean layoutFlag;
    private static AtomicBoolean indexFlag;

    /**
     * Label texts looked up by index; all 20 entries are filled before any method can run.
     */
    private static final String[] strings;

    // Decodes the string table: the first chunk with key 7, the second with key 4
    static {
        String[] s = new String[20];
        int cm = 0;
        String str = "";
        int n = str.length();
        int i = -1;
        // c holds the length of the chunk about to be read; after each chunk, the character at the
        // new position supplies the next length.
        char c = 37;
        // part stays -1 while the first source string is read and becomes 0 once the second source
        // is active, selecting the switch branch below.
        int part = -1;
        L27:
        while (true) {
            // Reset to 7 on every continue to L27, so each chunk of the first source uses it until
            // j is changed below.
            int j = 7;
            for (i++; ; i++) {
                // i has just been advanced past the length character, so the chunk starts right
                // after it.
                String s1 = str.substring(i, i + c);
                char[] ac = s1.toCharArray();
                int l = ac.length;
                for (int k = 0; l > k; k++) {
                    char c1 = ac[k];
                    char c2;
                    // The per-position key repeats every 7 characters, e.g. k = 9 gives 9 % 7 = 2,
                    // so c2 is '9' and that character is XORed with j ^ '9'.
                    switch (k % 7) {
                        case 0:
                            c2 = 2;
                            break;

                        case 1:
                            c2 = 2;
                            break;

                        case 2:
                            c2 = '9';
                            break;

                        case 3:
                            c2 = '%';
                            break;

                        case 4:
                            c2 = '^';
                            break;

                        case 5:
                            c2 = '[';
                            break;

                        default:
                            c2 = 'X';
                            break;
                    }
                    ac[k] = (char) (c1 ^ (j ^ c2));
                }

                String s2 = new String(ac);
                // Interning makes equal texts share a single instance.
                s2 = s2.intern();
                switch (part) {
                    case 0:
                        s[cm++] = s2;
                        i += c;
                        if (i < n) {
                            c = str.charAt(i);
                        } else {
                            break L27;
                        }
                        break;

                    default:
                        s[cm++] = s2;
                        i += c;
                        if (i < n) {
                            c = str.charAt(i);
                            // Continuing to L27 skips the part and j updates, so the next chunk is
                            // still handled as part of the first source.
                            continue L27;
                        } else {
                            // The first source is used up: the second source takes over, with 45
                            // as its first chunk length and i reset so the for loop's increment
                            // starts at 0.
                            str = "";
                            n = str.length();
                            i = -1;
                            c = 45;
                        }
                        break;
                }
                // Reached only after the switch to the second source, so every later chunk uses
                // the part 0 branch and key 4.
                part = 0;
                j = 4;
            }
        }

        strings = s;
        helper = new ResourceLocator();
        layoutFlag = new AtomicBoolean(false);
        indexFlag = new AtomicBoolean(false);
    }

    @Override
    public List<ActionItem> getActions(ActionContext context) {
        // Whether this is null decides if a positioning node also gets the campaign section.
        Counter2[] counters = ActionRegistry.getCounters();
        // Any context that is not a Node2 fails here with a ClassCastException.
        Node2 node = (Node2) context;
        EditorModelBuilder builder = EditorModels.defaultBuilder();
        List list = new ArrayList();
        if (node.supportsPositioning()) {
            list.add(new ItemButton(new Messages(strings[17]), ItemKey.CURRENT_ALTITUDE, context, builder));

            list.add(new ItemButton(new Messages(strings[0]), ItemKey.DEFAULT_ALTITUDE, context, builder));

            list.add(new ItemButton(new Messages(strings[19]), ItemKey.MINIMAL_ALTITUDE, context, builder));
            list.add(new ItemButton(new Messages(strings[6]), ItemKey.MAXIMAL_ALTITUDE, context, builder));
            // Boolean.FALSE is passed as the fallback to getOrDefault; only a true result adds the
            // recalc button.
            boolean flag = ((Boolean) AppContext3.getOrDefault(app -> app.showActionButtons(), Boolean.valueOf(false)));
            if (flag) {
                ButtonFactory buttonfactory = new ButtonFactory(new Messages(strings[12]), new Messages(strings[5]),
                        null, Integer.valueOf(16), ActionResult.ENABLED, null, JButton.class);
                list.add(new ItemAction(Messages.EMPTY, ItemKey.RECALC, node,
                        buttonfactory, builder));
            }
            list.add(createImageSection(node));
            // Non-null counters end the method here, so the campaign section is skipped even when
            // the node has a campaign.
            if (counters != null) {
                list.addAll(super.getActions(context));
                return list;
            }
        }
        // Reached by nodes without positioning, and by positioning nodes when counters is null.
        if (node.hasCampaign()) {
            list.add(createCampaignSection(node));
        }
        list.addAll(super.getActions(context));
        return list;
    }

    /**
     * Holds an image-path link item run through a TargetRunAction, then coordinate subsections 1
     * and 2, then optional apply and restore buttons; its expanded state is tied to layoutFlag.
     */
    private ItemSection createImageSection(Node2 node) {
        TargetRunAction targetrunaction = new TargetRunAction(this, "", node);
        EditorModelBuilder builder = EditorModels.defaultBuilder();
        List list = new ArrayList();
        list.add(PositionType.createLinkItem(new Messages(strings[2]),
                ItemKey.IMAGE_PATH, LinkMode.FOLLOW_LINK, node,
                targetrunaction));
        list.add(createCoordSection(1, ItemKey.MOTOR_COORD_ONE,
                ItemKey.PIXEL_COORD_ONE, node));
        list.add(createCoordSection(2, ItemKey.MOTOR_COORD_TWO,
                ItemKey.PIXEL_COORD_TWO, node));
        boolean flag = ((Boolean) AppContext3.getOrDefault(app -> app.showActionButtons(), Boolean.valueOf(false)));
        if (flag) {
            ButtonFactory buttonfactory = new ButtonFactory(new Messages(strings[9]),
                    new Messages(strings[13]), null, Integer.valueOf(16), ActionResult.ENABLED, null, JButton.class);
            list.add(new ItemAction(Messages.EMPTY, ItemKey.APPLY, node,
                    buttonfactory, builder));
            ButtonFactory buttonfactory1 = new ButtonFactory(
                    new Messages(strings[15]), new Messages(strings[3]), null, Integer.valueOf(16), ActionResult.ENABLED, null, JButton.class);
            list.add(new ItemAction(Messages.EMPTY, ItemKey.RESTORE, node,
                    buttonfactory1, builder));
        }
        return new ItemSection(new Messages(strings[7]), list).withExpandedFlag(layoutFlag);
    }

    /**
     * The items come from a new CampaignItemBuilder applied to the node's campaign data; expanded
     * state is tied to indexFlag.
     */
    private ItemSection createCampaignSection(Node2 node) {
        CampaignData campaignData = node.getCampaign();
        CampaignItemBuilder campaignItemBuilder = new CampaignItemBuilder();
        List list = campaignItemBuilder.getActions(campaignData);
        return new ItemSection(new Messages(strings[14]),
                list).withExpandedFlag(indexFlag);
    }

    /**
     * i is passed into all three messages, so the labels carry the index, e.g. i = 2 pairs with
     * MOTOR_COORD_TWO and PIXEL_COORD_TWO from the image section; each call uses a fresh builder
     * whose text is set to empty.
     */
    private ActionItem createCoordSection(int i, ItemKey motorKey,
                                          ItemKey pixelKey, ActionContext context) {
        EditorModelBuilder builder = new EditorModelBuilder(strings[10],
                strings[8], strings[16]);
        builder.setText("");
        return new ItemSection(new Messages(strings[4], Integer.valueOf(i)), 2,
                builder, new ItemButton(new Messages(strings[18], Integer.valueOf(i)),
                motorKey, context),
                new ItemButton(new Messages(strings[11], Integer.valueOf(i)),
                        pixelKey, context));
    }

    @Override
    public ActionItem getReadOnlyItem(ActionContext context) {
        return createStateItem(context, ActionResult.READ_ONLY,
                ActionResult.HIDDEN, ActionResult.READ_ONLY);
    }

    @Override
    public List<ActionItem> getAllItems(ActionContext context) {
        return createStateItems(context, ActionResult.HIDDEN, ActionResult.HIDDEN, ActionResult.HIDDEN, ActionResult.HIDDEN,
                ActionResult.HIDDEN, ActionResult.HIDDEN, ActionResult.HIDDEN, ActionResult.ENABLED);
    }

    @Override
    public List<ActionItem> getHiddenItems(ActionContext context) {
        // Passes four HIDDEN states.
        return createStateItems(context, ActionResult.HIDDEN, ActionResult.HIDDEN, ActionResult.HIDDEN, ActionResult.HIDDEN);
    }

    /**
     * Writes table entry 1 at error level through Log.LOGGER.
     */
    public static void logError(Node2 node, Boolean flag, Boolean flag1, Boolean flag2, Boolean flag3, Boolean flag4) {
        Log.LOGGER.error(strings[1]);
    }
}
