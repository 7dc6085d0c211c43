/*
 * Loads a file with TextImporter into a tree and turns it into a document. A node with children
 * becomes a page, each leaf becomes a sphere object, and an ImportTask then runs on the result.
 * The static execute entry creates the task, runs createDocument, and copies the page counts that
 * createDocument stored in inherited fields onto the context. Building recurses through
 * addChildren, createPageContext and addItem. Each page's metrics are passed down explicitly, and
 * nodes are placed in the document they belong to.
 */
package unnamed;

import geometry.Transform3;

import java.util.Date;

public class DataImportTask extends AbstractExporter {

    /**
     * Create the task.
     */
    public DataImportTask(final DocumentReader context) {
        super(context);
    }

    /**
     * Run the task
     */
    public static Amount execute(final DocumentReader context) {
        final DataImportTask m = new DataImportTask(context);
        final Amount document = m.createDocument();

        // The counts are copied even when createDocument returned null. After a failed load they
        // were never assigned here.
        context.setPageCounts(m.getPagesTotal(), m.getPagesDone());
        return document;
    }

    @Override
    public Amount createDocument() {
        // Progress and the CampaignData state type are set up before the reader is created and
        // loaded.
        attachProgress(getContext());
        AppController.setState(AppContext5.withType(AppController.getState(), CampaignData.class));

        // Load tree
        final TextImporter reader = new TextImporter(getOptions());
        reader.setSettings(getContext().getSettings());
        reader.setProgressCallback(progressCallback);

        try {
            reader.load(getOutputFile());
        } catch (Exception ex) {
            Log.LOGGER.error(messages[0] + getOutputFile());
            Log.LOGGER.error(Log.stackTrace(ex));
            return null;
        }

        // These inherited fields are what execute reads back through the getters.
        pagesTotal = reader.getPagesTotal();
        pagesDone = reader.getPagesDone();

        // Counts are logged before the root is checked, so they are logged even when the reader
        // yields no root.
        logCounts();

        final ShapeNode root = reader.getRoot();

        return createDocument(root);
    }

    /**
     * Returns null for a null root. Otherwise the full structure is built first, and then an
     * ImportTask with EngineType.DATAL runs on it.
     */
    protected Amount createDocument(final ShapeNode root) {
        if (root == null) {
            return null;
        }

        if (debugEnabled) {
            root.updateStyles(true);
        }

        final Amount document = createDocumentRoot(root);
        final DocumentReader context = getContext();

        final ImportTask task = new ImportTask(document, getOutputFile(), EngineType.DATAL, context.isEditMode(),
                context.getView(), true, context.getOwner(), context.getTarget(), context.getMetrics(), null,
                context.getLayer(), context.getSelection(), null, true, null, null, null);
        task.execute();

        return document;
    }

    protected Amount createDocumentRoot(final ShapeNode root) {
        final Amount document = new Amount(getContext().getAppContext());

        addChildren(root, document, getContext().getMetrics());

        return document;
    }

    private Category2 addChildren(final ShapeNode root, final Amount document,
                                         final Category2 metrics) {

        // First page context
        final Category2 pageContext = createPageContext(root, document, metrics);
        // The page context built for root is passed to every child, so each child works against
        // its enclosing page's metrics.
        for (final TreeNode4 child : root.getChildren()) {
            addItem(root, document, pageContext, (ShapeNode) child);
        }

        return pageContext;
    }

    /**
     * A node with children becomes a sub page appended to the current document and is recursed
     * into. A leaf becomes a sphere at its own transform with radius 0.2.
     */
    protected void addItem(final ShapeNode root, final Amount document, final Category2 pageContext,
                                  final ShapeNode shapeNode) {
        final CampaignData mindMap = getContext().getCampaignData();
        final AppContext3 context = getContext().getAppContext();

        if (shapeNode.hasChildren()) {
            // Add sub page
            final Amount subPage = new Amount(context);
            document.appendPage(subPage);
            addChildren(shapeNode, subPage, pageContext);
        } else {
            // A leaf records the document that holds it as its layout cache and shares the page's
            // metrics.
            shapeNode.setLayoutCache(document);
            shapeNode.setMetrics(pageContext);

            final SphereObject sphereObject = new SphereObject(context, mindMap);
            sphereObject.setName(shapeNode.getName(), false);
            sphereObject.setTransform(shapeNode.getTransform());
            sphereObject.setRadius(0.2, false);
            sphereObject.setCreated(DateUtil.now(), false);

            // The editor path is taken only in edit mode with a campaign and an editor present.
            // The listener is set so the addition is undoable but neither selected nor scrolled
            // to.
            if (getContext().isEditMode() && mindMap != null && mindMap.getEditor() != null) {
                final Listener listener = getContext().getListener();
                listener.setSelectAdded(false);
                listener.setUndoable(true);
                listener.setScrollToAdded(false);
                mindMap.getEditor().add(sphereObject, pageContext, listener,
                        getContext().getView(), -1, null);
            } else {
                // Outside that case, the sphere is added straight to the current document.
                document.addObject(sphereObject);
            }
        }
    }

    /**
     * Always true, so createPageContext always combines the parent and own transforms.
     */
    @Override
    public boolean isAsync() {
        return true;
    }

    /**
     * Titles the given canvas, makes it the node's layout cache, stamps times, and returns new
     * metrics created under parent.
     */
    protected Category2 createPageContext(final ShapeNode shapeNode, final Amount canvas,
                                                 final Category2 parent) {
        canvas.setTitle(shapeNode.getName(), false);
        shapeNode.setLayoutCache(canvas);

        String filePath;
        PageStyle style = null;
        Date created;
        Date modified;
        Transform3 transform;

        filePath = null;
        created = DateUtil.now();
        modified = created;

        final Transform3 ownTransform = shapeNode.getTransform();
        // The combined transform is stored on the node, so deeper pages accumulate it: for root R,
        // child C and grandchild G, G ends up with combine(combine(R,C),G).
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
            // The local id is message entry 1 followed by the formatted transform, or null when
            // there is no transform.
            localID = messages[1] + TransformUtils.format(transform);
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
     * Message table filled once by the static block below and read by index.
     */
    private static final String[] messages;

    // Decodes the string table
    static {
        // Length-prefixed segments are processed in turn. Each character is XORed with 114 ^ mask,
        // where the mask cycles by index % 7. Each result is interned into the next of two slots,
        // and the loop stops when the data runs out.
        final String[] decoded = new String[2];
        int count = 0;
        final String data = "";
        final int dataLength = data.length();
        char segmentLength = '\u0015';
        int position = -1;
        while (true) {
            position++;
            final char[] chars = data.substring(position, position + segmentLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                switch (index % 7) {
                    case 0:
                        mask = 21;
                        break;
                    case 1:
                        mask = 74;
                        break;
                    case 2:
                        mask = 67;
                        break;
                    case 3:
                        mask = 75;
                        break;
                    case 4:
                        mask = 27;
                        break;
                    case 5:
                        mask = 43;
                        break;
                    default:
                        mask = 101;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (114 ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += segmentLength) < dataLength) {
                segmentLength = data.charAt(position);
                continue;
            }
            break;
        }
        messages = decoded;
    }

}
