package unnamed;

import Support.Exposed;
import Support.NotNull;
import geometry.HomogeneousPoint;
import geometry.Matrix4;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LayerNode
        implements Container
{
    private IndexMetadata properties;
    private String name;
    private String title;
    private String prefix;
    private String filePath;
    private LayerContainer owner;
    private LayerNode parent;
    private List<LayerNode> children;
    private boolean loadAttempted;
    private Amount document;
    private boolean inverted;
    private LengthUnit units;
    private long scale;
    private boolean modified;
    private boolean editable;
    private static final String[] STRINGS;

    public IndexMetadata getProperties()
    {
        return properties;
    }

    public Object getProperty(final String key)
    {
        return properties.getValue(key);
    }

    public String getPropertyText(final String key)
    {
        return properties.getText(key);
    }

    public void setProperty(final String key, final Object val)
    {
        properties.setValue(key, val);
    }

    public boolean isInverted()
    {
        return inverted;
    }

    public void setInverted(final boolean doUse) { inverted = doUse; }

    public void setUnits(final LengthUnit u)
    {
        units = u;
    }

    public LengthUnit getUnits()
    {
        return units;
    }

    public double getUnitScale()
    {
        return units.getFactor();
    }

    public long getScale() { return scale; }

    public void setScale(final long l) { scale = l; }

    public boolean isModified() { return modified; }
    public boolean isEditable() { return editable; }

    public LayerContainer getOwner() { return owner; }

    public String getQualifiedName(final boolean nonRootPath) {
        final String path = nonRootPath ? (title != null ? title : "") : "";
        if (parent == null)
            return path;
        return parent.getQualifiedName(true) + (nonRootPath ? "" + path : "");
    }

    public Object resolveProperty(final String key)
    {
        return CommandRegistry.lookup(key, this);
    }

    @Exposed
    public String getKind() { return STRINGS[4]; }
    public String getName2() { return name; }
    @Exposed
    public String getTitle() { return title; }
    public String getPrefix() { return prefix; }
    public String getFilePath() { return filePath; }

    public void setName(final String s)
    {
        name = s;
    }

    public void setPrefix(final String s)
    {
        prefix = s;
    }

    public void setParent(final LayerNode node)
    {
        parent = node;
        if (parent != null)
            prefix = parent.name;
        else
            prefix = "";
    }

    public boolean isLeaf()
    {
        return children == null || children.size() <= 0;
    }

    public void initialize(final String title, final String filePath, final boolean modified)
    {
        this.title = title;
        this.filePath = filePath;

        final AttachedVisitor v = new AttachedVisitor(this, null);
        for (final Visitable vable : owner.getVisitables())
            vable.accept(v);
    }

    public LayerNode(final LayerContainer owner)
    {
        properties = new IndexMetadata();
        inverted = true;
        units = LengthUnit.METRE;
        scale = 3;
        modified = false;
        editable = true;

        children = null;
        parent = null;

        this.owner = owner;
    }

    public void clearChildren() { children = null; }

    public void addChild(final LayerNode node)
    {
        if (children == null)
            children = new ArrayList<LayerNode>();

        children.add(node);
        node.setParent(this);
    }

    public boolean hasName(final String nameW)
    {
        if (name == null)
            return false;
        else if (nameW == null)
            return name.equals("");
        else if (name.equals(nameW))
            return true;
        return false;
    }

    @Override
    public TreeNode3 buildTree(final boolean enabled)
    {
        final TreeNode3 n = new TreeNode3();
        n.setValue(new TreeNodeValue(this));

        if (children != null)
        {
            for (final LayerNode v : children)
            {
                try
                {
                    n.addChild(v.buildTree(false));
                }
                catch (final Exception ex)
                {
                    Log.LOGGER.error(STRINGS[2]);
                    Log.LOGGER.error(Log.stackTrace(ex));
                }
            }
        }
        if (enabled)
            n.finish();

        return n;
    }

    @Override
    public boolean hasFile() { String p = getFilePath(); return p != null && new File(p).exists(); }
    @Override
    public boolean isSameKind(final Container object)
    {
        return object instanceof LayerNode;
    }

    public boolean hasDocument()
    {
        return getDocument() != null;
    }

    public Amount getDocument()
    {
        if (document != null)
            return document;
        if (!loadAttempted)
            return loadDocument();
        return null;
    }

    private Amount loadDocument()
    {
        loadAttempted = true;
        if (filePath == null)
            return null;

        final File file = new File(filePath);
        if (!file.exists())
            return null;

        final CampaignData cid = AppContext4.getCampaignData();
        if (cid == null)
            return null;

        final Amount amc0 = Context.createDocument("");
        Category2 ps = new Category2(null);
        ps.setDocument(amc0);
        DocumentReader dr = new DocumentReader(AppContext3.getInstance(), file);
        dr.setVerbose(false);
        dr.setLogWarnings(false);
        dr.setOptions(false, false, false);
        dr.setCacheEnabled(false);
        dr.setValidate(false);
        dr.setStrict(false);
        dr.setRepair(false);
        dr.setLoadTextures(false);
        dr.setCategory(ps);
        dr.setLoadMetadata(false);
        dr.setLoadAttachments(false);
        final LoadedDocument lod = dr.getDocument();
        Log.LOGGER.info(STRINGS[0] + title + STRINGS[3]);
        if (lod instanceof EngineType)
        {
            switch ((EngineType)lod)
            {
                case RVM:
                {
                    break;
                }
                case MSZ:
                {
                    final String fileName = dr.getFile().getName();
                    final String s = fileName.toLowerCase();
                    dr.setCaseSensitive(!s.equals(fileName));
                    break;
                }
                case OBJ:
                {
                    break;
                }
            }
        }

        document = null;
        try
        {
            document = dr.createDocument();
        }
        catch (final LoadException e)
        {
            Log.LOGGER.error(STRINGS[1]);
            Log.LOGGER.error(Log.stackTrace(e));
        }
        if (document == null)
            return null;
        document.setCategory((Category2) null);

        return document;
    }

    public Amount render(@NotNull final DebugGuard gl)
    {
        Amount amc = getDocument();

        final Bounds2 b = amc.getBounds();
        if (!Bounds2.isValid(b))
            return null;

        HomogeneousPoint per;

        switch ((int) scale)
        {
            case 1:
                per = new HomogeneousPoint();
                break;

            case 2:
                per = b.getCenter();
                break;

            case 3:
                per = inverted ? VectorMath.offset(b.getCenter(), VectorMath.getAxisY(), b.getSizeY() * 0.5)
                        : VectorMath.offset(b.getCenter(),
                        VectorMath.getAxisZ(), b.getSizeZ() * 0.5);
                break;

            default:
                per = new HomogeneousPoint();
        }

        return gl.render(amc, !inverted, getUnitScale(), per, modified, editable);
    }

    public Bounds2 getGeometry()
    {
        {
            final Amount amc = getDocument();
            if (amc == null)
                return null;

            final Bounds2 b = amc.getBounds();
            if (!Bounds2.isValid(b))
                return null;

            if (!inverted)
            {
                final Matrix4 mup = TransformUtils.multiply(new Matrix4[] { CommandFactory.getTransform() });

                HomogeneousPoint pntg1 = b.getMin();
                HomogeneousPoint pntg2 = b.getMax();

                mup.transform(pntg1);
                mup.transform(pntg2);

                final Bounds2 bg = new Bounds2();
                bg.include(pntg1);
                bg.include(pntg2);

                return bg;
            }
            return b;
        }
    }

    private static int guardValue;
    public static void setGuardValue(final int value)
    {
        LayerNode.guardValue = value;
    }

    public static int getGuardValue()
    {
        return LayerNode.guardValue;
    }

    public static int getCheckValue()
    {

        if (getGuardValue() == 0)
        return 56;
        else
            return 0;
    }

    static
    {
        LayerNode.setGuardValue(43);

        final String[] array = new String[5];
        int count = 0;

        String input = "";
        int inputLength = "".length();
        char partLength = '\u000f';
        int key = 40;
        boolean lastInput = false;
        int x = -1;
        while (true)
        {
            x++;
            final char[] chars = input.substring(x, x + partLength).toCharArray();
            int i = 0;
            // each character is xored with the key and a mask chosen by its position
            do
            {
                final int mask;
                switch (i % 7)
                {
                    case 0:
                        mask = 83;
                        break;
                    case 1:
                        mask = 16;
                        break;
                    case 2:
                        mask = 10;
                        break;
                    case 3:
                        mask = 60;
                        break;
                    case 4:
                        mask = 75;
                        break;
                    case 5:
                        mask = 78;
                        break;
                    default:
                        mask = 106;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
                i++;
            }
            while (i < chars.length);

            array[count++] = new String(chars).intern();
            x += partLength;
            if (x < inputLength)
            {
                partLength = input.charAt(x);
                continue;
            }
            if (lastInput)
                break;

            input = "";
            inputLength = "".length();
            partLength = '\b';
            key = 76;
            lastInput = true;
            x = -1;
        }
        STRINGS = array;
    }
}
