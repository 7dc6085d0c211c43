/*
 * Loads a model stream into a tree of nodes and group objects, or hands the whole stream to
 * Amount.load in direct mode. In tree mode loadPages reads header parameters and option flags,
 * then a counted list of records. It links the records into rootNode by parent id and turns the
 * tree into Category2/Amount groups through buildTree. It then reads pages through readPage, which
 * routes each page to the group of its parent node. The pagesLoaded and itemsLoaded counters are
 * shared across these calls and reset per load. indexZipEntries separately groups archive entries
 * by folder, and the static initializer fills the DECODED table that supplies every key and
 * message used here.
 */
package unnamed;

import annotations.NotNull;
import annotations.Nullable;
import math.Matrix4;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.logging.log4j.Logger;

/**
 * Holds per-load state: counters, the node tree, the collected entries and the configuration it
 * inherits from ModelLoaderBase.
 */
public class ArchiveLoader extends ModelLoaderBase {

    /**
     * These five constants are assigned from DECODED at the end of the static initializer, so they
     * are only valid once that block has run.
     */
    public static final String dataPathField;
    public static final String model;
    public static final String corners;
    public static final String languageCombo;
    public static final String originalPath;

    /**
     * These are atomic because readPage and Amount.load receive the same instances and increment
     * them directly.
     */
    private AtomicInteger pagesLoaded = new AtomicInteger(0);
    private AtomicInteger itemsLoaded = new AtomicInteger(0);
    /**
     * Twelve slots, zeroed again by both constructors.
     */
    public int[] slotCounts = new int[12];
    public int version = 0;
    private AppContext3 settings;
    protected TreeNode4 rootNode = new TreeNode4();

    @Override
    public TreeNode4 getRootNode() {
        return rootNode;
    }

    private String targetName = "";
    private CampaignData context;
    private List<PropertyMap2> entries;
    private boolean skipped;

    private static String[] strings;
    private static final String[] DECODED;

    public List<PropertyMap2> getEntries() {
        return entries;
    }

    public TreeNode4 getRoot() {
        return rootNode;
    }

    public int getPagesLoaded() {
        return pagesLoaded.get();
    }

    public int getItemsLoaded() {
        return itemsLoaded.get();
    }

    /**
     * Unlike the other constructor, this one does not pass a log to the base class or set skipped
     * or targetName, so targetName stays empty.
     */
    public ArchiveLoader(AppContext3 itm, CampaignData run) {
        entries = new ArrayList<>();
        for (int i = 0; i < slotCounts.length; i++) slotCounts[i] = 0;
        settings = itm;
        context = run;
    }

    public ArchiveLoader(AppContext3 itm, CampaignData run, String imported, MessageLog log) {
        super(log);
        entries = new ArrayList<>();
        targetName = imported;
        messageLog.clear(0);
        Arrays.fill(slotCounts, 0);
        settings = itm;
        context = run;
        // Without a campaign or its handler, pages cannot be routed to a handler.
        skipped = context == null || context.getHandler() == null;
        // Replaces the shared static string array, which affects every instance.
        if (Counter2.getMode() == 0) setStrings(new String[3]);
    }

    @Override
    public Amount loadPages(ModelReader reader) throws Exception {
        Category2 type = config.group;
        if (type == null) {
            getLog().warn(DECODED[18]);
            return null;
        }
        if (!AppContext5.check(type, context)) {
            getLog().warn(DECODED[38]);
            return null;
        }
        long start = System.currentTimeMillis();
        reader.available();
        // Entries and counters are reset so a reused loader starts from zero.
        entries = new ArrayList<>();
        pagesLoaded.set(0);
        itemsLoaded.set(0);
        PropertyMap2 globalEntries = new PropertyMap2();
        long[] nanos = new long[10];

        PropertyMap2 parameters = ModelSerializer.read(reader, getLog());
        if (parameters == null) {
            return null;
        }

        ready = parameters.getString(DECODED[48], null);
        boolean skipNameCheck = false;
        boolean appendName = false;
        boolean directMode = false;
        // The option spec is split into pieces, and each piece's key is matched against known
        // option names. An unknown key is ignored, and geometry is only set when a piece has
        // exactly two parts.
        String indexPath = (String) parameters.get(DECODED[23]);
        if (indexPath != null) {
            String[] tokens = indexPath.split("");
            for (int t = 0; t < tokens.length; t++) {
                String token = tokens[t].trim();
                String[] props = token.split("");
                String key = props[0].trim().toLowerCase();
                if (key.equals(DECODED[21])) {
                    skipNameCheck = true;
                } else if (key.equals(DECODED[35])) {
                    if (props.length == 2) {
                        geometry = props[1].trim();
                    }
                } else if (key.equals(DECODED[42])) {
                    appendName = true;
                } else if (key.equals(DECODED[10])) {
                    directMode = true;
                    getLog().add(DECODED[0]);
                }
            } // for
        } // if spec
        boolean fragment = false;
        // The stream is marked as a fragment when its stored name differs from targetName,
        // compared case-insensitively after trimming, unless name checking was switched off by an
        // option.
        if (!skipNameCheck && !((String) parameters.get(DECODED[24])).toLowerCase().trim().equals(this.targetName.toLowerCase().trim())) {
            fragment = true;
        }
        Amount amount = config.amount;
        boolean enabled = config.enabled;
        Color color = config.color;
        Listener listener = config.listener;
        Path exportPath = config.path;
        File exportFile = exportPath != null ? exportPath.toFile() : null;
        int level = config.level;
        boolean flag = config.flag;
        File file = config.file;
        Path filePath = file != null ? file.toPath() : null;
        BitField bitField = new BitField();
        Amount result;
        if (!directMode) {
            // Tree mode starts the root fresh, storing the header parameters and a source-info
            // map, and records whether the stream is complete (not a fragment).
            rootNode.setAttributes(new PropertyMap2());
            rootNode.setName(this.targetName);
            PropertyMap2 attributes = rootNode.getAttributes();
            attributes.put(DECODED[36], parameters);
            PropertyMap2 sourceInfo = new PropertyMap2();
            sourceInfo.put(DECODED[5], parameters.get(DECODED[17]));
            attributes.put(DECODED[49], sourceInfo);
            attributes.put(DECODED[8], Boolean.valueOf(!fragment));
            List<TreeNode4> nodes = new ArrayList<>();
            List<TreeNode4> orphans = new ArrayList<>();
            Map<Integer, TreeNode4> nodesById = new HashMap<>();
            // First pass reads all records and indexes them by id; linking waits for a second pass
            // so a parent may appear after its child. A duplicate id overwrites the earlier node
            // in nodesById.
            int count = reader.readInt();
            for (int i = 0; i < count; i++) {
                PropertyMap2 properties = Amount.readRecord(reader, ready, geometry);
                if (properties != null) {
                    int id = (int) properties.get(DECODED[16]);
                    String name = (String) properties.get(DECODED[15]);
                    int parentId = properties.containsKey(DECODED[37]) ? (int) properties.get(DECODED[43]) : Integer.MIN_VALUE;
                    TreeNode4 recordNode = new TreeNode4();
                    nodes.add(recordNode);
                    recordNode.setAttributes(new PropertyMap2());
                    recordNode.getAttributes().put(DECODED[13], properties);
                    // With the append option every record node takes targetName instead of its own
                    // name.
                    if (appendName) {
                        recordNode.setName(targetName);
                    } else {
                        recordNode.setName(name);
                    }
                    nodesById.put(id, recordNode);
                    if (parentId == Integer.MIN_VALUE) {
                        getLog().add(DECODED[41] + recordNode.getName() + DECODED[1] + id);
                        orphans.add(recordNode);
                    }
                } // read rec
            }

            // Second pass links each node under its parent by id. A node whose parent id is
            // missing or unknown is attached directly to rootNode.
            for (TreeNode4 n : nodes) {
                PropertyMap2 nodeAttributes = n.getAttributes();
                PropertyMap2 map = (PropertyMap2) nodeAttributes.get(DECODED[13]);
                int code = (int) map.get(DECODED[6]);
                int parent = map.containsKey(DECODED[43]) ?
                        (int) map.get(DECODED[43]) :
                        Integer.MIN_VALUE;
                TreeNode4 parentNode = (parent != Integer.MIN_VALUE) ? nodesById.get(parent) : null;
                if (parentNode != null) {
                    parentNode.addChild(n);
                } else {
                    rootNode.addChild(n);
                }
            }
            // The registry maps each tree node to the Amount and Category2 built for it; readPage
            // uses it to find where a page belongs.
            PropertyMap2 registry = new PropertyMap2();
            result = buildTree(amount, rootNode, settings, type, color, flag, enabled, getLog(), registry);
            if (result != null) result.attach(this);
            MODE_A.put(DECODED[2], result);
            rootNode.updateStyles(true);
            getLog().add(DECODED[3]);
            // A leading boolean says whether a page count follows. Without it, pages are read
            // until the stream reports nothing available.
            boolean counted = reader.readBoolean();
            int pageCount = counted ? reader.readInt() : 0;
            int remaining = pageCount;
            if (counted) {
                getLog().log(LogChannel.DEFAULT, new Messages(DECODED[32], Integer.valueOf(pageCount)));
            }
            // reads pages until the announced count or the stream is used up
            while (counted ? remaining-- > 0 : reader.available() > 0) {
                // The config level caps the page count. With level 100 the loop stops once
                // pagesLoaded reaches 101.
                if (pagesLoaded.get() > level) break;
                prepareRecord(reader, bitField, readOptions, getLog());
                // Group is passed as null so each page is routed by its parent node. Registry and
                // globalEntries fill readPage's globalEntries and idCounts slots respectively. A
                // null return means the page could not be created, and reading stops.
                DebugSettings page = readPage(reader, ready, geometry, filePath, transform, listener, exportFile,
                        config.zipIndex, flag, enabled, null, context, nodesById, rootNode, registry, getLog(), nanos,
                        globalEntries, pagesLoaded, itemsLoaded);
                if (page == null) break;
            }
            getLog().log(LogChannel.DEFAULT, new Messages(DECODED[19], pagesLoaded));
            // globalEntries now maps each page id to how many pages with that id were handled, and
            // each pair is logged.
            Iterator iterator = globalEntries.entries().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                int id = (Integer) entry.getKey();
                int idCount = (Integer) entry.getValue();
                getLog().log(LogChannel.DEFAULT, new Messages(DECODED[22], DebugSettings.nameOf(id), Integer.valueOf(idCount)));
            }
            getLog().log(LogChannel.DEFAULT, new Messages(DECODED[31], Integer.valueOf(getItemsLoaded())));
            long elapsedSeconds = (System.currentTimeMillis() - start) / 1000L;
            // Keeps the seconds within the minute, for example 125 elapsed seconds gives 5.
            long seconds = elapsedSeconds - 60L * (elapsedSeconds / 60L);
        } else {
            // Direct mode requires two fixed header strings, matched case-insensitively, and
            // returns null on either mismatch.
            String format = reader.readUTF();
            if (!DECODED[11].equalsIgnoreCase(format)) return null;

            String variant = reader.readUTF();
            if (!DECODED[4].equalsIgnoreCase(variant)) return null;

            if (amount != null) amount.attach(this);
            result = Amount.load(reader, ready, geometry, amount, appendName ? targetName : null,
                    rootNode.getStyle(), color, type,
                    flag, enabled,
                    skipNameCheck, filePath,
                    transform, listener,
                    exportFile, config.zipIndex, getLog(),
                    readOptions, nanos, globalEntries, pagesLoaded, itemsLoaded, bitField);
            MODE_A.put(DECODED[27], result);
        }
        RecordSummary summary = RecordSummary.of(type.getAmount());
        CampaignData campaign = result.getCampaign();
        // A load record is only produced when the config names a source file.
        if (file != null) {
            record = RecordFactory.create(file.toPath(), summary, campaign);
            record.lastPageIndex = ArchiveFormat.MSZ.toString();
            record.model = ready;
            record.corners = geometry;
            record.languageCombo = directMode;
        }

        return result;
    }

    @Nullable
    public static DebugSettings readPage(ModelReader reader, String ready, String geometry,
                                         @Nullable Path path, Matrix4 transform,
                                         Listener listener,
                                         File file,
                                         @Nullable Map<String, List<ArchiveEntry>> source,
                                         boolean logValue,
                                         boolean enabled,
                                         Category2 group,
                                         CampaignData context,
                                         Map<Integer, TreeNode4> nodesById,
                                         TreeNode4 rootNode,
                                         PropertyMap2 globalEntries,
                                         @NotNull ItemEntry3 log,
                                         long[] nanos,
                                         PropertyMap2 idCounts,
                                         @NotNull AtomicInteger pagesLoaded,
                                         @NotNull AtomicInteger itemsLoaded) {
        long start = System.nanoTime();
        // Progress is logged every 10 * count pages, which is every 10000.
        int count = 1000;

        DebugSettings entry;
        try {
            entry = ItemFactory.create(reader, context, ready, geometry, path);
        } catch (Exception e) {
            log.report(e);
            return null;
        }
        if (entry == null) {
            log.report(LogLevel2.ERROR, DECODED[44]);
            // The null entry is returned, so the caller keeps reading.
            itemsLoaded.incrementAndGet();
            return entry;
        }
        if (!entry.isValid()) {
            log.report(new Messages(DECODED[20], entry.toString()));
            itemsLoaded.incrementAndGet();
            return entry;
        }

        // When an id allow-list is set, pages outside it are skipped without being counted or
        // handled.
        if (AppContext3.allowedIds != null) {
            if (!AppContext3.allowedIds.contains(entry.getId())) {
                log.report(new Messages(DECODED[34], Integer.valueOf(entry.getId()), entry));
                return entry;
            }
        }

        if (nanos != null) nanos[0] += System.nanoTime() - start;

        long transformStart = System.nanoTime();
        if (transform != null) {
            entry.setTransform(transform);
        }
        if (nanos != null) nanos[1] += System.nanoTime() - transformStart;

        long stepStart = System.nanoTime();
        Amount target;
        Category2 targetGroup;
        // An explicit group overrides tree routing. Otherwise the page's code is taken as the id
        // of its parent node.
        if (group != null) {
            targetGroup = group;
            target = targetGroup.getAmount();
        } else {
            TreeNode4 parentNode = nodesById.get((int) entry.getCode());
            if (parentNode == null) {
                // Unknown parents fall back to the root. If the root carries the key that
                // buildTree reads as its collapse flag and has children, the first child is used
                // instead, since buildTree builds no group for a collapsed node.
                parentNode = rootNode;
                PropertyMap2 map = rootNode.getAttributes();
                if (map != null && map.containsKey(DECODED[33]) && rootNode.hasChildren()) {
                    parentNode = rootNode.getChild(0);
                }
            }

            if (nanos != null) nanos[2] += System.nanoTime() - stepStart;
            long lookupStart = System.nanoTime();

            // This relies on buildTree having registered every node; an unregistered parent yields
            // no target.
            target = (Amount) globalEntries.get(parentNode);
            targetGroup = (Category2) globalEntries.getGroup(parentNode);

            if (nanos != null) nanos[3] += System.nanoTime() - lookupStart;
            stepStart = System.nanoTime();

            String suffix = parentNode.getAttributes().getString(DECODED[47], "");
            String prefix = parentNode.getAttributes().getString(DECODED[12], "");
            // The parent's suffix is combined with the page's own suffix, and the parent's prefix
            // is copied as is. Empty values leave the page unchanged.
            if (!CollectionUtil.isEmpty(suffix)) {
                entry.setProperty(DECODED[50], (Object) (suffix + "" + entry.getSuffix()), false);
            }
            if (!CollectionUtil.isEmpty(prefix)) {
                entry.setProperty(DECODED[40], (Object) prefix, false);
            }
        }
        if (nanos != null) nanos[4] += System.nanoTime() - stepStart;
        long handleStart = System.nanoTime();

        int index = (int) entry.getIndex();

        // The counter is incremented before handling, so the level check in loadPages sees pages
        // already routed.
        pagesLoaded.incrementAndGet();
        // The campaign handler takes precedence only when logValue is set and a handler exists;
        // otherwise the page is recorded directly on the target Amount.
        if (logValue && context != null && context.getHandler() != null) {
            context.getHandler().handle(entry, targetGroup, listener, enabled, index, file, source);
        } else {
            target.record(entry);
        }

        entry.finish();
        if (nanos != null) nanos[5] += System.nanoTime() - handleStart;
        // Counts pages per id, starting from 0 when an id is first seen.
        if (idCounts != null) idCounts.put(entry.getId(), idCounts.getInt(entry.getId(), 0) + 1);
        if (pagesLoaded.get() % (10 * count) == 0) {
            Logger logger = Log.logger;
            int loaded = pagesLoaded.get();
            logger.debug(DECODED[29] + loaded);
        }
        return entry;
    }

    @Override
    public void parseInput(InputStreamReader reader) throws Exception {
    }

    /**
     * Recursively turns a node subtree into Category2 groups, registering each node in
     * globalEntries. It returns the Amount of the topmost group created, or null when node or
     * group is null.
     */
    public static Amount buildTree(Amount parent, TreeNode4 node, AppContext3 context, Category2 group, Color color,
                                   boolean flag, boolean enabled, @NotNull ItemEntry3 log,
                                   PropertyMap2 globalEntries) {
        if (node == null || group == null) return null;
        boolean collapse = node.getAttributes().getBoolean(DECODED[33], false);
        boolean single = node.hasSingleChild();
        // A collapsed node with one child produces no group of its own: its child is built in its
        // place with the same parent.
        if (collapse && single) {
            return buildTree(parent, (TreeNode4) node.getChildren().get(0), context, group, color, flag, enabled, log, globalEntries);
        }
        // For a parentless node with one child, index metadata is built from the child's header
        // title and stored in the child's properties before the groups are created.
        if (single && node.getParent() == null) {
            PropertyMap2 subProps = (PropertyMap2) ((TreeNode4) node.getChildren().get(0)).getAttributes().get(DECODED[13]);
            String subHeader = null;
            if (subProps != null) {
                subHeader = (String) subProps.get(DECODED[25]);
            }
            IndexMetadata desc = new IndexMetadata();
            if (subHeader != null) desc.setTitle(subHeader);
            desc.setKind(DECODED[14]);
            if (subProps != null) subProps.put(DECODED[46], desc.build());
        }

        Category2 created = Category2.create(parent, (PropertyMap2) node.getAttributes().get(DECODED[13]), context,
                node.getName(),
                node.getStyle(), color, group, flag, enabled);
        Amount amount = created.getAmount();
        globalEntries.register(node, amount, created);
        if (node.getChildren() != null) {
            for (Object child : node.getChildren()) {
                // Children get no parent Amount and hang off the new group instead.
                buildTree(null, (TreeNode4) child, context, created, color, flag, enabled, log, globalEntries);
            }
        }
        return amount;
    }

    /**
     * Groups archive entries by the folder that follows a marker path component. For example, an
     * entry marker/f/x/y goes into list f with relative path x/y. Returns null for a null file, an
     * archive that cannot be opened, or one with no matching entries, since the map is created
     * lazily.
     */
    public static Map<String, List<ArchiveEntry>> indexZipEntries(@NotNull File file) {
        if (file == null) return null;

        Map<String, List<ArchiveEntry>> index = null;
        ZipFile zip = ZipFiles.open(file);
        if (zip == null) return null;

        Enumeration<? extends ZipEntry> zipEntries = zip.entries();
        while (zipEntries.hasMoreElements()) {
            ZipEntry entry = zipEntries.nextElement();
            Path entryPath = Paths.get(entry.getName());
            String folder = null;
            int folderLocation = -1;
            for (int i = 0; i < entryPath.getNameCount(); i++) {
                // Only the first marker component in a path is used.
                if (entryPath.getName(i).toString().equals(DECODED[30])) {
                    if (i < entryPath.getNameCount() - 1) folder = entryPath.getName(i + 1).toString();
                    folderLocation = i + 2;
                    break;
                }
            }
            // no folder, or nothing below it
            if (folderLocation == -1 || folder == null || folderLocation >= entryPath.getNameCount()) continue;

            Path relativePath = entryPath.subpath(folderLocation, entryPath.getNameCount());

            List<ArchiveEntry> list = index != null ? index.get(folder) : null;
            if (list == null) {
                if (index == null) index = new HashMap<>();
                list = new ArrayList<>();
                index.put(folder, list);
            }
            list.add(new ArchiveEntry(entry, relativePath));
        } // for each entry
        // A failure on close is logged but the built index is still returned.
        try {
            zip.close();
        } catch (IOException e) {
            Log.logger.error(DECODED[7]);
            Log.logger.error(Log.stackTrace(e));
        }
        return index;
    }

    /**
     * The array is stored as given, not copied, and is shared by all instances.
     */
    public static void setStrings(String[] arr) {
        strings = arr;
    }

    public static String[] getStrings() {
        return strings;
    }

    // decodes the string table
    static {
        String[] table = new String[51];
        int count = 0;
        setStrings(new String[5]);
        String packed = "";
        int packedLength = "".length();
        char segmentLength = '*';
        int key = 117;
        boolean lastPart = false;
        int position = -1;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + segmentLength).toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 51;
                        break;
                    case 1:
                        mask = 85;
                        break;
                    case 2:
                        mask = 79;
                        break;
                    case 3:
                        mask = 28;
                        break;
                    case 4:
                        mask = 79;
                        break;
                    case 5:
                        mask = 46;
                        break;
                    default:
                        mask = 89;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            table[count++] = new String(chars).intern();
            if ((position += segmentLength) < packedLength) {
                segmentLength = packed.charAt(position);
                continue;
            }
            if (lastPart) break;
            packed = "";
            packedLength = "".length();
            segmentLength = '\n';
            position = -1;
            key = 51;
            lastPart = true;
        }

        // The named constants are taken from the finished table, so they must be set after the
        // loop.
        DECODED = table;
        originalPath = DECODED[39];
        model = DECODED[26];
        corners = DECODED[9];
        dataPathField = DECODED[28];
        languageCombo = DECODED[45];
    }

}
