/*
 * Walks a model's scene graph as a visitor, keeping several stacks that mirror the path from the
 * root to the current node: NodeFrame entries checked on every pop, accumulated transformations,
 * property maps and materials. Instances compose their transformation onto the parent's,
 * assemblies may add an appearance colored from the nearest colored assembly, and parts hand their
 * poly or BRep representation, the current transform and the resolved appearance to the
 * ImportSession sink. Each VisitEnter must be followed by the matching VisitLeave so the push and
 * pop pairs stay balanced. Subclasses supply activity and appearance handling, and can use
 * createAppearance, fillAttributes and buildName to turn popped properties and the current
 * material into named entries.
 */
package unnamed;

import torlatro.ModelData_Appearance;
import torlatro.ModelData_Assembly;
import torlatro.ModelData_BRepRepresentation;
import torlatro.ModelData_Instance;
import torlatro.ModelData_Model;
import torlatro.ModelData_Part;
import torlatro.ModelData_PolyRepresentation;
import torlatro.ModelData_PropertyTable;
import torlatro.ModelData_Representation;
import torlatro.ModelData_RepresentationMask;
import torlatro.ModelData_SceneGraphElement;
import torlatro.ModelData_Texture;
import torlatro.ModelData_TextureSet;
import torlatro.ModelData_Transformation;

import annotation.Nullable;

import java.awt.Color;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public abstract class AbstractSceneGraphVisitor extends ModelData_Model.VoidElementVisitor {

    protected String getPathPrefix() {
        return sink.getPrefix();
    }

    protected String getPathSuffix() {
        return sink.getSuffix();
    }

    protected boolean dirty = false;
    /**
     * Holds one frame per entered assembly, instance, part or representation; push adds at the
     * head, so iteration runs from the innermost frame outward.
     */
    private final Deque<NodeFrame> nodeStack = new ArrayDeque<>(500);
    private static final boolean DEBUG = false;

    /**
     * Stack.peek throws EmptyStackException when empty, so a base transformation must already be
     * on transformStack before the first instance or part is visited.
     */
    protected final ModelData_Transformation peekTransform() {
        return transformStack.peek();
    }

    /**
     * Every call pushes exactly one entry, possibly null, onto propertyStack; createAppearance and
     * fillAttributes consume entries from the top.
     */
    protected void readProperties(ModelData_SceneGraphElement node) {
        ModelData_PropertyTable props = node.Properties();
        PropertyMap localProps = null;
        if (props != null) {
            StringPropertyVisitor psv = new StringPropertyVisitor(this.depth.width);
            props.Accept(psv);
            localProps = psv.getProperties();
            // In partial-attribute mode each key is trimmed and cut after its last dot, so
            // "Body.Material.Name" is stored as "Name"; keys without a dot are kept whole after
            // trimming.
            if (STRINGS[4].equals(Settings.get(Refactoring.SEARCH_PARTIAL_ATTRIBUTE.name()))) {
                PropertyMap transformed = new PropertyMap();
                if (localProps != null) {
                    localProps.forEach( (key,value) -> {
                        key = key.trim();
                        int dot = key.lastIndexOf('.');
                        if (dot != -1){
                            key = key.substring(dot + 1);
                        }
                        transformed.put( key, value );
                    });
                    localProps = transformed;
                }
            }
        }
        this.propertyStack.push(localProps);
        String name = node.Name().toString();
        if (node.TypeId() == ASSEMBLY_TYPE_ID) {
            // assemblies carry no instance name
        } else if (node.TypeId() == INSTANCE_TYPE_ID) {
            // currentInstanceName is never cleared here, so after leaving an instance it still
            // holds that instance's name until another instance is read.
            this.currentInstanceName = name;
        } else {
            node.TypeId();
        }
    }

    /**
     * Filled by the TextureVisitor runs inside resolveAppearance and read back through
     * getAppearancePath.
     */
    protected final Map<ModelData_Appearance, Path> appearancePaths = new HashMap<>(); // for each appearance extract the texture path
    protected final Stack<PropertyMap> propertyStack = new Stack<>();
    private String currentInstanceName;

    protected Object getLock() {
        return CollectionUtil.lockFor(this.context, this);
    }

    protected abstract boolean isActive();

    protected abstract void addAppearance(String ss, Color color);
    protected abstract void emitAppearance(Amount amount);

    protected AbstractSceneGraphVisitor(ImportSession sink, AppContext3 context) {
        this.sink = sink;
        this.context = context;
    }

    private AppContext3 context;

    /**
     * Consumes the property map pushed by the latest readProperties and copies its entries onto
     * the new Amount, then leaves the Amount on materialStack, where peekMaterial finds it and
     * popMaterial removes it.
     */
    protected Amount createAppearance(String name, Color color) {
        synchronized (getLock()) {
            // One Date is shared so the created and modified stamps are identical.
            final Date now = new Date();
            PropertyMap props = propertyStack.isEmpty() ? null : propertyStack.pop();
            final Amount appearance = new Amount(this.context);
            appearance.setName(name, false);
            appearance.setCreated(now);
            appearance.setModified(now);
            if (props != null) {
                for (Map.Entry<String, String> entry : props.entries()) {
                    appearance.set(entry.getKey(), entry.getValue(), false);
                }
            }
            // The color is set after the property entries are copied, so it takes the passed color
            // whatever the properties contained.
            appearance.setColor(color);
            materialStack.add(appearance);
            return appearance;
        }
    }

    /**
     * Receives the part index and every representation that Apply finds.
     */
    protected final ImportSession sink;
    public final List<String> assemblyNames = new ArrayList<>();
    protected PropertyMap currentProperties;

    /**
     * Its width is raised on entering instances and parts and lowered on leaving them;
     * readProperties passes it to StringPropertyVisitor.
     */
    protected final DashBar depth = new DashBar(0);
    private int partIndex = 0;
    public List<String> partNames = new ArrayList<>();
    protected final Stack<ModelData_Transformation> transformStack = new Stack<>();
    protected final Stack<Amount> materialStack = new Stack<>();
    /**
     * Updated by each Apply, so it holds the most recently visited part name; buildName falls back
     * to it when no instance name has text.
     */
    protected String currentName = ""; // if no name has been found in a part


    public void pushAssembly(ModelData_Assembly assembly) {
        this.nodeStack.push(new NodeFrame(assembly));
    }

    public void pushInstance(ModelData_Instance instance) {
        this.nodeStack.push(new NodeFrame(instance));
    }

    public void pushPart(ModelData_Part part) {
        this.nodeStack.push(new NodeFrame(part));
    }
    public void pushRepresentation(ModelData_Representation rep) {
        this.nodeStack.push(new NodeFrame(rep));
    }

    public void popAssembly() {
        NodeFrame topItem = this.nodeStack.pop();
        if (topItem == null) {
            throw new IllegalStateException(STRINGS[5]);
        }
        if (topItem.kind != ElementKind.ASSEMBLY) {
            throw new IllegalStateException(STRINGS[0] + topItem.kind.name());
        }
    }

    public void popInstance() {
        NodeFrame topItem = this.nodeStack.pop();
        if (topItem == null) {
            throw new IllegalStateException(STRINGS[11]);
        }
        if (topItem.kind != ElementKind.INSTANCE) {
            throw new IllegalStateException(STRINGS[3] + topItem.kind.name());
        }
    }

    public void popPart() {
        NodeFrame topItem = nodeStack.pop();
        if (topItem == null) {
            throw new IllegalStateException(STRINGS[2]);
        }
        if (topItem.kind != ElementKind.PART) {
            throw new IllegalStateException(STRINGS[12] + topItem.kind.name());
        }
    }

    /**
     * A representation frame may be either a poly or a BRep kind; any other kind on top is
     * reported as a nesting error.
     */
    public void popRepresentation() {
        NodeFrame topItem = nodeStack.pop();
        if (topItem == null) {
            throw new IllegalStateException(STRINGS[14]);
        }
        if (topItem.kind != ElementKind.POLYREP) {
            if (topItem.kind != ElementKind.BREP) {
                throw new IllegalStateException(STRINGS[9] + topItem.kind.name());
            }
        }
    }

    /**
     * Rejects blank names and one reserved name from the string table; assembly appearance and
     * material handling depend on this test.
     */
    private boolean hasUsableName(String name) {
        if (CollectionUtil.isBlank(name) || STRINGS[8].equals(name)) {
            return false;
        }
        return true;
    }

    /**
     * The frame and properties are pushed before the transform so that VisitLeave can unwind in
     * reverse order: transform, then frame, then depth.
     */
    public boolean VisitEnter(ModelData_Instance instance) {
        depth.width++;
        ModelData_SceneGraphElement instanceElem = instance;
        pushInstance(instance);
        readProperties( instanceElem );
        // A default-constructed transformation is used when the instance carries none, so the
        // parent's transform passes through unchanged.
        ModelData_Transformation identity = new ModelData_Transformation();
        if (instance.HasTransformation()) {
            identity = instance.Transformation();
        }
        // The parent's accumulated transform is multiplied by the local one, so nested instances
        // compose from the root down.
        identity = peekTransform().Multiplied( identity );
        transformStack.push(identity);
        return true;
    }

    public void VisitLeave(ModelData_Instance instance) {
        transformStack.pop();
        popInstance();
        depth.width--;
    }

    public boolean VisitEnter(ModelData_Assembly assembly) {
        readProperties( assembly );
        String name = assembly.Name().toString();
        // Records currentName, the last part name seen before this assembly (empty at the start),
        // rather than the assembly's own name.
        this.assemblyNames.add(this.currentName);
        // The frame is pushed before resolveColor runs, so a color already on this assembly's own
        // frame takes precedence over outer assemblies.
        pushAssembly(assembly);
        if (hasUsableName(name)) {
            addAppearance(name,resolveColor());
        }
        return true;
    }

    public void VisitLeave(ModelData_Assembly assembly) {
        String name = assembly.Name().toString();
        // This is the same usable-name test as in VisitEnter, so a material is popped only for
        // assemblies that added an appearance; if the top frame is not this assembly, the error is
        // logged and no material is popped.
        if (hasUsableName(name)) {
            NodeFrame top = this.nodeStack.peek();
            if (top != null) {
                if (!top.matches(assembly)) {
                    Log.logger.error(() -> CollectionUtil.format(STRINGS[6], new Object[]{name, top.name}));
                } else {
                    popMaterial();
                }
            }
        }
        // The assembly frame is popped even after a mismatch, and popAssembly then throws if the
        // top frame is of another kind.
        popAssembly();
    }

    @Nullable
    public final ModelData_Appearance resolveAppearance(ModelData_SceneGraphElement elem) {
        ModelData_Appearance app = elem.Appearance();
        if (app == null) {
            return null;
        }
        ModelData_TextureSet textureSet = app.TextureSet();
        if (textureSet == null) {
            return app;
        }
        int i = 0;
        for (ModelData_TextureSet.TextureIterator iter = new ModelData_TextureSet.TextureIterator( textureSet ); iter.HasNext(); ) {
            ModelData_Texture texture = iter.Next();
            Log.logger.debug( STRINGS[10] + texture.Name() );

            // A failing texture is logged and skipped, so the remaining textures are still
            // visited.
            try {
                texture.Accept(new TextureVisitor(app, this.appearancePaths));
            } catch (Exception ex) {
                Log.logger.error( STRINGS[15] );
                Log.logger.error( Log.stackTrace( ex ) );
            }
            i++;
        }
        // i counts the visited textures; a set with more than one texture is logged as an error
        // but still returned.
        if (i > 1) {
            Log.logger.error(STRINGS[7]);
        }
        return app;
    }

    /**
     * Parts push no transformation of their own; they use the transform accumulated by the
     * enclosing instances.
     */
    public void Apply(ModelData_Part part) {
        ModelData_SceneGraphElement p = part;
        pushPart(part);
        // Part indices start at 1 and increase for each part in visiting order.
        sink.setPartIndex(++this.partIndex);
        this.depth.width++;
        readProperties( p );
        String partName = part.Name().toString();
        this.currentName = partName;
        this.partNames.add(partName);
        if (STRINGS[1].equals(partName)) {
            Platform2.dumpState();
        }
        ModelData_Transformation trsf;
        trsf = peekTransform();
        ModelData_PolyRepresentation polyRep = part.PolyRepresentation(ModelData_RepresentationMask.ModelData_RM_Any);
        ModelData_BRepRepresentation brep = part.BRepRepresentation();
        // A poly representation takes precedence over BRep; a part with neither adds nothing to
        // the sink.
        if (polyRep != null) {
            // The representation frame is on the stack only while the sink receives it.
            pushRepresentation(polyRep);
            sink.addRepresentation(polyRep, trsf, resolveAppearance(part));
            popRepresentation();
        } else if (brep != null) {
            pushRepresentation(brep);
            sink.addRepresentation(brep, trsf, resolveAppearance(part));
            popRepresentation();
        }
        this.depth.width--;
        popPart();
    }

    static final int ASSEMBLY_TYPE_ID;
    static final int INSTANCE_TYPE_ID;

    static final int PART_TYPE_ID;

    private static final String[] STRINGS;

    static {
        // decodes the obfuscated string table
        String[] decoded = new String[16];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0019';
        int position = -1;
        int keyBase = 78;
        boolean lastBlock = false;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 32;
                        break;
                    case 1:
                        mask = 69;
                        break;
                    case 2:
                        mask = 101;
                        break;
                    case 3:
                        mask = 10;
                        break;
                    case 4:
                        mask = 50;
                        break;
                    case 5:
                        mask = 14;
                        break;
                    default:
                        mask = 63;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (keyBase ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\r';
            position = -1;
            keyBase = 115;
            lastBlock = true;
        }
        STRINGS = decoded;
        // The type ids are fetched once at class initialization and compared in readProperties to
        // tell instances and assemblies apart.
        ASSEMBLY_TYPE_ID = ModelData_Assembly.GetTypeId();
        INSTANCE_TYPE_ID = ModelData_Instance.GetTypeId();
        PART_TYPE_ID = ModelData_Part.GetTypeId();
    }

    /**
     * returns the color of the nearest assembly on the stack that has one, or the default color otherwise
     */
    Color resolveColor() {
        for (NodeFrame node : this.nodeStack) {
            if (node.kind == ElementKind.ASSEMBLY) {
                if (node.color != null) {
                    return node.color;
                }
            }
        }
        return ClientSession.defaultColor;
    }

    /**
     * same as resolve color, but omits the options to take the color from the enclosing assembly
     */
    Color resolveInheritedColor() {
        {
            // The walk stops at the first assembly frame, so only colors on frames nested inside
            // the innermost assembly count; it returns null rather than the default color when
            // none is found.
            for (NodeFrame node : this.nodeStack) {
                if (node.kind == ElementKind.ASSEMBLY) {
                    break;
                }
                if (node.color != null) {
                    return node.color;
                }
            }
        }
        return null;
    }

    protected void popMaterial() {
        this.materialStack.pop();
    }

    protected Amount peekMaterial() {
        return this.materialStack.isEmpty() ? null : this.materialStack.peek();
    }

    /**
     * Gives dest an inherited color only when it has no source yet, then stamps both dates with
     * one Date and calls finish before the popped properties and the fallback name are applied.
     */
    protected void fillAttributes(DebugSettings dest, int partIndex) {

        if (dest.getSource() == null) {
            dest.setSource(resolveInheritedColor(), false, false);
        }
        Date d = new Date();
        dest.setCreated(d);
        dest.setModified(d, false);
        dest.finish();

        PropertyMap faceProps = this.propertyStack.isEmpty() ? null : this.propertyStack.pop();
        if (faceProps != null) {
            for (Iterator iterator = faceProps.entries().iterator(); iterator.hasNext(); ) {
                Map.Entry e = (Map.Entry) iterator.next();
                dest.set(((String) e.getKey()), e.getValue(), false);
            }
        }
        if (CollectionUtil.isBlank(dest.getName())) {
            dest.setName(buildName(partIndex), false);
        }
        // The material is only peeked, so it stays available to later parts under the same
        // assembly; without one the error is logged and dest's value is left unset.
        Amount material = peekMaterial();
        if (material == null) {
            Log.logger.error(STRINGS[13]);
            return;
        }
        dest.setValue(material.getValue());
    }

    /**
     * An index of 1 or more is appended to the instance name, so "Bolt" with index 3 gives "Bolt3"
     * and index 0 gives "Bolt"; the part-name fallback never gets the index.
     */
    protected final String buildName(int index) {
        String d = "";
        if (index >= 1) {
            d += index;
        }
        // use the instance name when it has text, otherwise fall back to the current part name
        if (CollectionUtil.hasText(this.currentInstanceName)) {
            return this.currentInstanceName + d;
        }
        return this.currentName;
    }

    /**
     * descendingIterator runs from the tail, so the outermost frame is listed first, one frame per
     * line.
     */
    private String describeStack() {
        final StringBuilder sb = new StringBuilder();
        int level = 0;
        for (final Iterator<NodeFrame> it = this.nodeStack.descendingIterator(); it.hasNext(); ) {
            final NodeFrame next = it.next();
            sb.append("".repeat(level++));
            next.appendTo(sb);
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Returns null for an appearance whose textures recorded no path.
     */
    public final Path getAppearancePath(ModelData_Appearance app) {
        return appearancePaths.get(app);
    }

}
