/*
 * Loads a project file into a tree of nodes, moves each node under the node whose tag equals its
 * own id, and then builds a document from the result. The static execute entry creates the task,
 * runs createDocument, and copies the page counts that prepareImport stored in inherited fields
 * back onto the context. Document building recurses through addChildren, createPageContext and
 * addItem. A node with children becomes a page with its own metrics, and a leaf becomes a sphere
 * object on the enclosing page. An ImportTask then runs on the finished document.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;
import geometry.Transform3;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.Iterator;

import org.apache.commons.io.FilenameUtils;

public class AttachmentImportTask extends AbstractExporter {

    /**
     * Create the task.
     */
    public AttachmentImportTask(final DocumentReader context) {
        super(context);
    }

    /**
     * Run the task
     */
    public static Amount execute(final DocumentReader context) {
        final AttachmentImportTask m = new AttachmentImportTask(context);
        final Amount document = m.createDocument();

        // The counts are copied even when createDocument returned null; if loading threw,
        // prepareImport never assigned them, so they keep their earlier values.
        context.setPageCounts(m.getPagesTotal(), m.getPagesDone());
        return document;
    }

    @Override
    public Amount createDocument() {
        // Returns null when loading fails or the loaded tree has no root. logCounts runs only
        // after both checks pass.
        final ProjectLoadResult reader = prepareImport();
        if (reader == null) {
            return null;
        }
        final ShapeNode rootNode = reader.getRoot();
        if (rootNode == null) {
            return null;
        }

        logCounts();

        return createDocument(rootNode);
    }

    /**
     * Public, so a caller can load and reattach the tree without building a document. Settings and
     * the progress callback are set on the reader before load so that the load uses them. Returns
     * null only when load throws.
     */
    public ProjectLoadResult prepareImport() {
        attachProgress(getContext());
        AppController.setState(AppContext5.withType(AppController.getState(), CampaignData.class));

        // Load tree
        final ProjectLoadResult reader = new ProjectLoadResult(getOptions());
        reader.setSettings(getContext().getSettings());
        reader.setProgressCallback(progressCallback);

        try {
            reader.load(getOutputFile());
        } catch (Exception ex) {
            Log.LOGGER.error(messages[1] + getOutputFile());
            Log.LOGGER.error(Log.stackTrace(ex));
            return null;
        }

        // FilenameUtils.getBaseName drops the folder and the last extension, so "plans/site.map"
        // names the reader "site".
        reader.setName(FilenameUtils.getBaseName(getOutputFile().getName()));

        // These inherited fields are what execute later reads through getPagesTotal and
        // getPagesDone.
        pagesTotal = reader.getPagesTotal();
        pagesDone = reader.getPagesDone();

        if (reader.getRoot() != null) {
            // The root is cast to TreeNode4 because the attachment pass works on that node type.
            processRoot((TreeNode4) reader.getRoot());
        }

        return reader;
    }

    private boolean processRoot(final TreeNode4 tree) {
        // Process tree structure and attachments
        processTree(tree);

        return true;
    }

    /**
     * Breadth-first walk: pollFirst takes from the front and addAll appends to the back, so the
     * deque acts as a queue. Each node is passed to importNode, which may move it, before its
     * children are queued.
     */
    private boolean processTree(final TreeNode4 tree) {
        final Deque<TreeNode4> stack = new ArrayDeque<>();
        stack.add(tree);
        while (!stack.isEmpty()) {
            final TreeNode4 current = stack.pollFirst();
            importNode(current, tree);
            stack.addAll(current.getChildren());
        }

        return true;
    }

    /**
     * Follows the path one name per level with findByName, starting from tree. An empty path
     * returns tree itself, and a null tree or any missing step returns null. For example,
     * ["a","b"] returns child "b" of child "a".
     */
    public static TreeNode4 findNode(final Collection<String> path, final TreeNode4 tree) {
        if (tree == null) {
            return null;
        }

        TreeNode4 node = tree;
        Iterator<String> iterator = path.iterator();
        while (iterator.hasNext()) {
            node = node.findByName(iterator.next(), false);
            if (node == null) {
                return null;
            }
        }

        return node;
    }

    /**
     * Returns FAIL for a null node, an empty id on a non-root node, or an id no tag matches.
     * Returns SKIP for an empty id on the root, or when the parent already carries the id as its
     * tag. Returns SUCCESS after the node is moved under the match.
     */
    private DeleteResult importNode(@Nullable final TreeNode4 tree, @NotNull final TreeNode4 rootTree) {
        TreeNode4 node;

        if (tree == null) {
            getOptions().addError(messages[5]);
            return DeleteResult.FAIL;
        }

        final String attachTag = tree.getId();
        if (CollectionUtil.isEmpty(attachTag)) {
            if (tree.hasParent()) {
                getOptions().addFailure(String.format(messages[4], tree.getName()));
                return DeleteResult.FAIL;
            }
            getOptions().addInfo(String.format(messages[3], tree.getName()));
            return DeleteResult.SKIP;
        }

        final TreeNode4 parentNode = tree.getParent();
        // A node with no parent gets "", which can never equal attachTag because empty ids already
        // returned above.
        final String parentTag = (parentNode == null)?"":parentNode.getTag();

        // Check if ID does not collide with parent
        if (parentTag.equals(attachTag)) {
            getOptions().addInfo(String.format(messages[0], tree.getName(), tree.getId()));
            return DeleteResult.SKIP;
        }

        // Attach to parent by ID
        node = rootTree.findByTag(attachTag, true);
        if (node == null) {
            // When the id equals message entry 2, the node still fails, but no failure is
            // recorded.
            if (!messages[2].equals(attachTag)) {
                getOptions().addFailure(String.format(messages[6], tree.getName(), attachTag));
            }
            return DeleteResult.FAIL;
        }

        Log.LOGGER.warn(String.format(messages[7], tree.getName(), parentTag, node.getName()));
        // The move is logged before it happens, with the old parent tag and the new parent's name.
        tree.moveTo(node);

        return DeleteResult.SUCCESS;
    }

    /**
     * Returns null for a null root. Otherwise the whole page and object structure is built first,
     * and then an ImportTask with EngineType.ATT runs on it using the context's view, owner,
     * target, metrics, layer and selection.
     */
    protected Amount createDocument(final ShapeNode shapeNode) {
        if (shapeNode == null) {
            return null;
        }

        if (debugEnabled) {
            shapeNode.updateStyles(true);
        }

        final Amount document = createDocumentRoot(shapeNode);

        final ImportTask task = new ImportTask(document, getOutputFile(), EngineType.ATT, getContext().isEditMode(),
                getContext().getView(), true, getContext().getOwner(), getContext().getTarget(),
                getContext().getMetrics(), null, getContext().getLayer(), getContext().getSelection(), null, true,
                null, null, null);
        task.execute();

        return document;
    }

    protected Amount createDocumentRoot(final ShapeNode shapeNode) {
        final Amount document = new Amount(getContext().getAppContext());

        // Pages are attached through the canvas held by the metrics passed in, starting from the
        // context's metrics.
        addChildren(shapeNode, document, getContext().getMetrics());

        return document;
    }

    private Category2 addChildren(final ShapeNode shapeNode, final Amount document,
                                         final Category2 metrics) {

        // First page context
        final Category2 pageContext = createPageContext(shapeNode, metrics);
        for (final TreeNode4 child : shapeNode.getChildren()) {
            addItem(shapeNode, (ShapeNode) child);
        }

        return pageContext;
    }

    /**
     * A node with children becomes a new page on the parent's canvas and is recursed into. A leaf
     * takes the parent's metrics and becomes a sphere at its own transform.
     */
    protected void addItem(final ShapeNode root, final ShapeNode shapeNode) {
        final CampaignData mindMap = getContext().getCampaignData();
        final AppContext3 context = getContext().getAppContext();
        final Category2 parentMetrics = root.getMetrics();

        if (shapeNode.hasChildren()) {
            // Add sub page
            final Amount subPage = new Amount(context);
            parentMetrics.getCanvas().addPage(subPage, false);
            addChildren(shapeNode, subPage, parentMetrics);
        } else {
            shapeNode.setMetrics(parentMetrics);

            final SphereObject sphereObject = new SphereObject(context, mindMap);
            sphereObject.setName(shapeNode.getName(), false);
            sphereObject.setTransform(shapeNode.getTransform());
            // Every leaf sphere gets the fixed radius 0.2.
            sphereObject.setRadius(0.2, false);
            sphereObject.setCreated(DateUtil.now(), false);

            // In edit mode, with a campaign and an editor present, the sphere goes through the
            // editor as an undoable addition that is neither selected nor scrolled to.
            if (getContext().isEditMode() && mindMap != null && mindMap.getEditor() != null) {
                final Listener listener = getContext().getListener();
                listener.setSelectAdded(false);
                listener.setUndoable(true);
                listener.setScrollToAdded(false);
                mindMap.getEditor().add(sphereObject, parentMetrics, listener,
                        getContext().getView(), -1, null);
            } else {
                // Outside that case, the sphere is placed on the canvas directly, with no undo
                // entry.
                parentMetrics.getCanvas().addObject(sphereObject);
            }
        }
    }

    /**
     * Always true, so createPageContext always takes the branch that combines parent and own
     * transforms.
     */
    @Override
    public boolean isAsync() {
        return true;
    }

    /**
     * Sets the title on the parent metrics' canvas, stamps created and modified times, and returns
     * new metrics built over that canvas. These replace the parent metrics assigned to the node a
     * few lines below.
     */
    protected Category2 createPageContext(final ShapeNode shapeNode, final Category2 parent) {
        final Amount canvas = parent.getCanvas();
        canvas.setTitle(shapeNode.getName(), false);
        shapeNode.setMetrics(parent);

        String filePath;
        PageStyle style = null;
        Date created;
        Date modified;
        Transform3 transform;

        filePath = null;
        created = DateUtil.now();
        modified = created;

        final Transform3 ownTransform = shapeNode.getTransform();
        // The combined transform is written back to the node. A grandchild page therefore combines
        // with its parent's already combined transform: for root R, child C and grandchild G, C
        // becomes combine(R,C) and G becomes combine(combine(R,C),G).
        if (isAsync()) {
            final ShapeNode parentNode = (ShapeNode) shapeNode.getParent();
            transform = TransformUtils.combine(new Transform3[]{
                    parentNode == null ? null : parentNode.getTransform(), ownTransform});
            shapeNode.setTransform(transform);
        } else {
            transform = ownTransform;
        }

        String localID = null;
        if (transform != null) {
            // The local id is message entry 8 followed by the formatted transform. It stays null
            // when there is no transform.
            localID = messages[8] + TransformUtils.format(transform);
        }

        canvas.setCreated((created == null)?DateUtil.now():created);
        canvas.setModified((modified == null)?DateUtil.now():modified);

        if (filePath != null) {
            canvas.setFilePath(filePath, false);
        }
        if (style != null) {
            canvas.setStyle(style, false);
        }
        canvas.getProperties().setLocalId(localID);

        final Category2 metrics = Category2.create(
                parent, getContext().isEditMode(), getContext().getView(), getContext().getCampaignData(), canvas);
        shapeNode.setMetrics(metrics); // Apply metrics to shape node

        return metrics;
    }

    /**
     * Message table filled once by the static block below and read by index throughout the class.
     */
    private static final String[] messages;

    // Decodes the string table
    static {
        // Each segment is a run of characters whose length comes from segmentLength. Each
        // character is XORed with key ^ mask, where the mask cycles through seven values by index
        // % 7. The result is interned into the next of the nine slots.
        final String[] decoded = new String[9];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char segmentLength = '"';
        int position = -1;
        int key = 1;
        boolean lastPart = false;
        while (true) {
            position++;
            final char[] chars = data.substring(position, position + segmentLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                switch (index % 7) {
                    case 0:
                        mask = 43;
                        break;
                    case 1:
                        mask = 27;
                        break;
                    case 2:
                        mask = 97;
                        break;
                    case 3:
                        mask = 21;
                        break;
                    case 4:
                        mask = 24;
                        break;
                    case 5:
                        mask = 110;
                        break;
                    default:
                        mask = 63;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            // The character right after a segment gives the next segment's length.
            if ((position += segmentLength) < dataLength) {
                segmentLength = data.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            // When the first data string is used up, decoding switches once to a second string
            // with its own key and starting length. lastPart then ends the loop after that string.
            data = "";
            dataLength = data.length();
            segmentLength = '!';
            position = -1;
            key = 51;
            lastPart = true;
        }
        messages = decoded;
    }

}
