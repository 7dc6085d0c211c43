/*
 * Builds the entries for several kinds of context menu, one public method per kind of target, each
 * reading the target from the ContextMenu and the main window from the App. Every entry pairs a
 * label from the shared strings table with a callback that runs later against the captured main
 * frame and target. Entries appear in the order they are added. Most methods return null when the
 * main frame or the target is absent. The strings table is filled once by the static initializer
 * before any method can use it.
 */
package unnamed;

import Support.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ContextMenuBuilder {

    /**
     * Returns null when there is no main frame; otherwise returns three entries that step the
     * resource table's events forward or back or reset their times.
     */
    public static List<Hit> createQueueMenuItems(@NotNull ContextMenu contextMenu, @NotNull App app) {
        MainFrame4 mainFrame = app.getMainFrame();
        if (mainFrame == null) {
            return null;
        }

        List<Hit> dbgItems = new ArrayList<>();
        dbgItems.add(Host.create(strings[13], strings[1], true, false, () -> mainFrame.getResourceTable().advanceEvent(mainFrame)));
        dbgItems.add(Host.create(strings[5], strings[40], true, false, () -> mainFrame.getResourceTable().retreatEvent(mainFrame)));
        dbgItems.add(Host.create(strings[27], strings[40], true, false, () -> mainFrame.getResourceTable().resetEventTimes(mainFrame)));
        return dbgItems;
    }

    /**
     * Returns an empty list, not null, when the target is null; a target that is not an
     * ItemResource makes the cast throw ClassCastException. A missing main frame is tolerated, so
     * both mainFrame and settings may reach the callbacks as null.
     */
    public static List<Hit> createMediaMenuItems(@NotNull ContextMenu contextMenu, @NotNull App app) {
        List<Hit> dbgItems = new ArrayList<>();
        ItemResource debug = (ItemResource)contextMenu.getTarget();
        if (debug == null) {
            return dbgItems;
        }

        MainFrame4 mainFrame = app.getMainFrame();
        Settings2 settings = mainFrame != null ? mainFrame.getController() : null;

        dbgItems.add(Host.create(strings[20], "", true, false, () -> MenuActions.open(settings, debug)));
        dbgItems.add(Host.create(strings[7], "", true, false, () -> MenuActions.open(mainFrame, debug)));
        // The two alternate-open entries exist only while the MY4D_EXTENDED feature is on, and
        // they are placed before the remove entry.
        if (Feature.MY4D_EXTENDED.isEnabled()) {
            dbgItems.add(Host.create(strings[12], "", true, false, () -> MenuActions.openAlt(settings, debug)));
            dbgItems.add(Host.create(strings[21], "", true, false, () -> MenuActions.openAlt(mainFrame, debug)));
        }
        dbgItems.add(Host.create(strings[17], "", true, false, () -> MenuActions.remove(mainFrame, debug)));
        return dbgItems;
    }

    /**
     * The target must be a TimelineNode or the cast throws. The method returns null when either
     * the main frame or the target is missing.
     */
    public static List<Hit> createEntryMenuItems(@NotNull ContextMenu contextMenu, @NotNull App app) {
        MainFrame4 mainFrame = app.getMainFrame();
        if (mainFrame == null) {
            return null;
        }

        Settings2 settings = mainFrame.getController();
        TimelineNode debug = (TimelineNode)contextMenu.getTarget();
        if (debug == null) {
            return null;
        }

        // With the extended feature on, a menu raised from an ExtraTable gets the shorter,
        // separate item set instead of the standard one.
        if (Feature.MY4D_EXTENDED.isEnabled() && (contextMenu.getSource() instanceof ExtraTable)) {
            return createExtraTableMenuItems(mainFrame, debug);
        }
        else {
            List<Hit> dbgItems = new ArrayList<>();
            dbgItems.add(Host.create(strings[19], "", true, false, () -> mainFrame.getEventTable().edit(mainFrame, debug)));
            dbgItems.add(Host.create(strings[23], "", true, false, () -> PageActions.scrollToNode(mainFrame, debug)));
            dbgItems.add(Host.create(strings[39], "", true, false, () -> PageActions.reloadItem(mainFrame, debug)));
            // The open-motion entry is offered only when the main frame has a controller, because
            // its callback needs one.
            if (settings != null) {
                dbgItems.add(Host.create(strings[14], "", true, false, () -> MenuActions.open(settings, debug.getMotion())));
            }
            dbgItems.add(Host.create(strings[25], "", true, false, () -> PageActions.showNewFolderDialog(mainFrame, debug)));
            dbgItems.add(Host.create(strings[17], "", true, false, () -> PageActions.confirmDeleteFolder(mainFrame, debug)));
            dbgItems.add(Host.create(strings[3], "", true, false, () -> PageActions.showPropertiesDialog(mainFrame, debug)));
            if (Feature.MY4D_EXTENDED.isEnabled()) {
                Document4 feature = debug.getFeature();
                // The edit and info entries are added only when the node's feature is a
                // DebugSettings or an Amount, and only with the extended feature on.
                if (feature instanceof DebugSettings || feature instanceof Amount) {
                    dbgItems.add(Host.create(strings[32], "", true, false, () -> PageActions.showEditDialog(mainFrame, debug)));
                    dbgItems.add(Host.create(strings[34], "", true, false, () -> PageActions.showInfoDialog(mainFrame, debug)));
                }
            }
            return dbgItems;
        }
    }

    /**
     * Builds the four entries used for a node shown in the ExtraTable: open, remove, properties
     * and confirm-remove; the open and remove actions go through the table fetched here.
     */
    private static List<Hit> createExtraTableMenuItems(@NotNull MainFrame4 mainFrame, @NotNull TimelineNode debug) {
        List<Hit> dbgItems = new ArrayList<>();
        ExtraTable itemTable = mainFrame.getExtraTable();

        new NodeTextFormatter().format(strings[30], debug);
        dbgItems.add(Host.create(strings[36], "", true, false, () -> itemTable.open(mainFrame, debug)));

        new NodeTextFormatter().format(strings[38], debug);
        dbgItems.add(Host.create(strings[2], "", true, false, () -> itemTable.remove(mainFrame, debug)));
        dbgItems.add(Host.create(strings[35], "", true, false, () -> PageActions.showPropertiesDialog(mainFrame, debug)));
        dbgItems.add(Host.create(strings[15], "", true, false, () -> PageActions.confirmRemoveNode(mainFrame, debug)));
        return dbgItems;
    }

    public static List<Hit> createPlaybackMenuItems(@NotNull ContextMenu contextMenu, @NotNull App app) {
        // The mode is read once, when the menu is built, and only affects the caption of the
        // toggle entry further down.
        int mode = Settings2.getMode();
        MainFrame4 mainFrame = app.getMainFrame();
        if (mainFrame == null) {
            return null;
        }

        Settings2 settings = mainFrame.getController();
        Controller2 dbg = (Controller2)contextMenu.getTarget();
        if (dbg == null) {
            return null;
        }

        List<Hit> dbgItems = new ArrayList<>();
        dbgItems.add(Host.create(strings[16], "", true, false, () -> PageActions.openPageView(mainFrame, dbg)));

        dbgItems.add(Host.create(strings[8], "", true, false, () -> PageActions.showMoveDialog(mainFrame, dbg)));
        dbgItems.add(Host.create(strings[22], "", true, false, () -> PageActions.openSearchDialog(mainFrame, dbg)));
        dbgItems.add(Host.create(strings[26], "", true, false,
                () -> mainFrame.getEventTable().edit(mainFrame, dbg)));


        dbgItems.add(Host.create(strings[9], "", true, false, () -> PageActions.scrollToNode(mainFrame, dbg)));
        dbgItems.add(Host.create(strings[7], "", true, false, () -> PageActions.showNewPageDialog(mainFrame, dbg)));
        // The attach entry is included only when a controller exists, because its callback needs
        // one.
        if (settings != null) {
            dbgItems.add(Host.create(strings[29], "", true, false, () -> PageActions.attachPage(settings, dbg)));
        }
        if (Feature.MY4D_EXTENDED.isEnabled()) {
            dbgItems.add(Host.create(strings[28], "", true, false, () -> PageActions.exportPage(mainFrame, dbg)));
        }
        dbgItems.add(Host.create(strings[17], "", true, false, () -> PageActions.confirmDeletePage(mainFrame, dbg)));

        String captionz;
        // Caption choice, for example: an active target with mode 0 gets strings[4]; an active
        // target with any other mode, or any inactive target, gets strings[24].
        if (dbg.isActive()) {
            captionz = mode == 0 ? strings[4] : strings[24];
        }
        else {
            captionz = strings[24];
        }
        // The flag passed to refreshPage is !isActive() worked out when the entry is clicked, not
        // when the menu was built, so it follows any change in state since then.
        dbgItems.add(Host.create(captionz, "", true, false, () -> PageActions.refreshPage(mainFrame, dbg, !dbg.isActive())));
        dbgItems.add(Host.create(strings[37], "", true, false, () -> dbg.apply(null, true)));
        return dbgItems;
    }

    /**
     * The target must be an EventRecord. A null main frame or target gives null, not an empty
     * list.
     */
    public static List<Hit> createSelectionMenuItems(@NotNull ContextMenu contextMenu, @NotNull App app) {
        List<Hit> dbgItems = new ArrayList<>();
        MainFrame4 mainFrame = app.getMainFrame();
        if (mainFrame == null) {
            return null;
        }
        Settings2 settings = mainFrame.getController();

        EventRecord dbg = (EventRecord)contextMenu.getTarget();
        if (dbg == null) {
            return null;
        }

        // These three entries run the same resource-table actions as the queue menu, under
        // different labels.
        dbgItems.add(Host.create(strings[33], strings[40], true, false, () -> mainFrame.getResourceTable().advanceEvent(mainFrame)));
        dbgItems.add(Host.create(strings[11], strings[40], true, false, () -> mainFrame.getResourceTable().retreatEvent(mainFrame)));
        dbgItems.add(Host.create(strings[10], strings[40], true, false, () -> mainFrame.getResourceTable().resetEventTimes(mainFrame)));

        dbgItems.add(Host.create(strings[6], "", true, false, () -> mainFrame.getResourceTable().scrollToEvent(mainFrame, dbg)));
        dbgItems.add(Host.create(strings[18], "", true, false, () -> mainFrame.getResourceTable().selectRowFor(mainFrame, dbg)));
        // The follow-links entry appears only when the record has at least one link.
        if (dbg.getLinks().size() > 0) {
            dbgItems.add(Host.create(strings[31], "", true, false, () -> mainFrame.getGeneralTable().apply(mainFrame, dbg)));
        }

        // Returning null here discards every entry already added, so a Gantt task without a
        // resource table or a controller gets no menu at all. The cast below relies on
        // isGanttTask() being true only for GanttTask instances.
        if (dbg.isGanttTask()) {
            ScheduleTreeTable scheduleTable = mainFrame.getResourceTable();
            if (scheduleTable == null) {
                return null;
            }

            if (settings == null) {
                return null;
            }

            dbgItems.add(new ActionMenuItem(strings[0], "", () -> scheduleTable.showChooserDialog(settings, (GanttTask) dbg)));
        }
        return dbgItems;
    }


    /**
     * Holds the 41 menu labels, indexed by position; it is assigned only at the end of the static
     * initializer.
     */
    private static final String[] strings;

    // Decodes the string table
    static {
        // The table is filled from two character blocks, one after the other, and count keeps
        // increasing across both so the second block's labels follow the first block's.
        String[] decoded = new String[41];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        // The first chunk of the first block is 20 characters long; each later chunk length is
        // read from the character just before that chunk.
        char chunkLength = '\u0014';
        int position = -1;
        outer:
        while (true) {
            // Characters of the first block are XORed with key 3; the second block uses key 46.
            int xorKey = 3;
            position++;
            String chunk = data.substring(position, position + chunkLength);
            int mode = -1;
            while (true) {
                int currentMode = mode;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int key = xorKey;
                boolean checkEnd = charCount > 1;
                while (true) {
                    if (checkEnd) {
                        if (charCount <= index) {
                            String value = new String(chars).intern();
                            // Mode -1 means the first block is being read and mode 0 the second.
                            // When the first block runs out, the loop switches to the second
                            // block.
                            switch (currentMode) {
                                case 0:
                                    decoded[count++] = value;
                                    // After a chunk, position moves past it to the length
                                    // character of the next chunk. The next loop pass then steps
                                    // over that character before taking the substring.
                                    if ((position += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(position);
                                        break;
                                    }
                                    // The table is published only once the second block is used
                                    // up.
                                    strings = decoded;
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(position);
                                        continue outer;
                                    }
                                    data = "";
                                    dataLength = ""
                                            .length();
                                    // The second block starts with a chunk length of 23 and is
                                    // read from its first character again.
                                    chunkLength = '\u0017';
                                    position = -1;
                                    break;
                            }
                            xorKey = 46;
                            position++;
                            chunk = data.substring(position, position + chunkLength);
                            mode = 0;
                            break;
                        }
                        checkEnd = false;
                        continue;
                    }
                    int charKey = key;
                    int charIndex = index;
                    while (true) {
                        int salt;
                        // The salt repeats every 7 characters, so characters 0 and 7 of a chunk
                        // use the same value.
                        switch (index % 7) {
                            case 0:
                                salt = 23;
                                break;
                            case 1:
                                salt = 117;
                                break;
                            case 2:
                                salt = 24;
                                break;
                            case 3:
                                salt = 17;
                                break;
                            case 4:
                                salt = 109;
                                break;
                            case 5:
                                salt = 25;
                                break;
                            default:
                                salt = 78;
                                break;
                        }
                        // Each character is XORed with the block key combined with the position
                        // salt. Because XOR undoes itself, the same step turns an encoded
                        // character back into its plain form.
                        chars[charIndex] = (char) (chars[charIndex] ^ (charKey ^ salt));
                        index++;
                        if (key != 0) {
                            checkEnd = true;
                            break;
                        }
                        charKey = key;
                        charIndex = key;
                    }
                }
            }
        }
    }

}
