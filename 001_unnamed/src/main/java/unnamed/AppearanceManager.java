/*
 * Supplies Java 3D appearance parts and color conversions for the scene. Static constants pair
 * each ColorPreset2 color as an AWT Color and as a Vec3, and static maps resolve a name or role to
 * a color vector. An instance builds base line, material, rendering and texture attributes,
 * registers cloned line, polygon, point and transparency templates under keys from lookupStrings,
 * and then builds baseAppearance. Appearance2 turns those maps into key strings and Appearance
 * objects, which are kept in appearanceCache, and the public builders clone a cached Appearance
 * before applying per-call transparency or wireframe mode. loadSettings writes the static
 * shininess, radius, scale, alpha-test and fallback color values, so it must run before an
 * instance is constructed for those values to reach the base attributes and pending vectors.
 */
package unnamed;

import Support.NotNull;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import geometry.Vec3;
import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.ColoringAttributes;
import org.jogamp.java3d.LineAttributes;
import org.jogamp.java3d.Material;
import org.jogamp.java3d.PointAttributes;
import org.jogamp.java3d.PolygonAttributes;
import org.jogamp.java3d.RenderingAttributes;
import org.jogamp.java3d.TextureAttributes;
import org.jogamp.java3d.TransparencyAttributes;

public class AppearanceManager {

    /**
     * Each preset is read once at class load in both forms. Fields further down, such as
     * selectedVertexColor, copy these constants, and that works only because static fields
     * initialize in file order and these come first.
     */
    public static final Color whiteColor = ColorPreset2.COLOR_WHITE.getColor();
    public static final Vec3 whiteVector = ColorPreset2.COLOR_WHITE.getVector();

    public static final Color redColor = ColorPreset2.COLOR_RED.getColor();
    public static final Vec3 redVector = ColorPreset2.COLOR_RED.getVector();

    public static final Color greenColor = ColorPreset2.COLOR_GREEN.getColor();
    public static final Vec3 greenVector = ColorPreset2.COLOR_GREEN.getVector();

    public static final Color darkGreenColor = ColorPreset2.COLOR_DARK_GREEN.getColor();
    public static final Vec3 darkGreenVector = ColorPreset2.COLOR_DARK_GREEN.getVector();

    public static final Color blueColor = ColorPreset2.COLOR_BLUE.getColor();
    public static final Vec3 blueVector = ColorPreset2.COLOR_BLUE.getVector();

    public static final Color yellowColor = ColorPreset2.COLOR_YELLOW.getColor();
    public static final Vec3 yellowVector = ColorPreset2.COLOR_YELLOW.getVector();

    public static final Color lightGrayColor = ColorPreset2.COLOR_LIGHT_GRAY.getColor();
    public static final Vec3 lightGrayVector = ColorPreset2.COLOR_LIGHT_GRAY.getVector();

    public static final Color darkGrayColor = ColorPreset2.COLOR_DARK_GRAY.getColor();
    public static final Vec3 darkGrayVector = ColorPreset2.COLOR_DARK_GRAY.getVector();

    public static final Color blackColor = ColorPreset2.COLOR_BLACK.getColor();
    public static final Vec3 blackVector = ColorPreset2.COLOR_BLACK.getVector();

    /**
     * Assigned at the end of the constructor from the UNSELECTED key with yellow and no render
     * context. It is public and not final, so any holder of this manager can replace it.
     */
    public Appearance baseAppearance;

    /**
     * Instance-level base attributes. buildAppearance hands the line and rendering attributes to
     * Appearance2. The capabilities set in the constructor let width, depth and alpha-test
     * settings be written after the objects are live.
     */
    private LineAttributes baseLineAttributes = null;
    private Material baseMaterial = null;
    private ColoringAttributes coloringAttributes = null;

    private RenderingAttributes renderingAttributes = null;
    private TextureAttributes textureAttributes = null;

    /**
     * One static Hashtable shared by every user of the class and filled by the static block below.
     */
    public static final Hashtable<TextAttribute, Object> textAttributes = new Hashtable<>();
    public static final int textureMode = 5;
    public static final int defaultMode = 0;
    /**
     * Shared SRC_OVER composites for 2D drawing. Each blends the source over existing pixels at
     * 50%, 20% or 10% alpha.
     */
    public static final Composite halfOpacityComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
    public static final Composite lowOpacityComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f);
    public static final Composite faintOpacityComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.1f);
    public static final int sampleCount = 12;
    public static final int segmentCount = 6;
    public static final int ringCount = 4;
    public static final int vertexCount = 12;
    /**
     * Constant false. The constructor reads it only to turn point antialiasing off on the default
     * point attributes.
     */
    private static final boolean debugEnabled = false;

    public static Appearance newAppearance() { return new Appearance(); }

    /**
     * Returns the preset's own Color instance when the vector equals a preset vector. Otherwise it
     * scales each component by 255 and truncates. A component outside 0..1 gives a channel outside
     * 0..255, which makes the AWT Color constructor throw IllegalArgumentException.
     */
    public static Color toColor(Vec3 vec3) {
        for (ColorPreset2 preset : ColorPreset2.values())
            if (preset.getVector().equals(vec3)) return preset.getColor();
        // Worked example: (0.5, 0.25, 1.0) gives 127.5, 63.75 and 255.0, which truncate to
        // Color(127, 63, 255).
        var red = (int)(vec3.x * 255);
        var green = (int)(vec3.y * 255);
        int blue = (int)(vec3.z * 255);
        return new Color(red, green, blue);
    }
    /**
     * Divides each 0..255 channel by 255, so 255 maps to 1.0 and 128 maps to about 0.502. Alpha is
     * dropped.
     */
    public static Vec3 toVector(Color clr) { return new Vec3(clr.getRed() / 255f, clr.getGreen() / 255f, clr.getBlue() / 255f); }
    /**
     * These stay null until loadSettings assigns them. A constructor that runs first stores null
     * for their pending-vector keys.
     */
    private static Vec3 fallbackRed;
    private static Vec3 fallbackGreen;
    private static Vec3 fallbackBlue;
    private PropertyMap2 config = new PropertyMap2();
    /**
     * Template maps keyed by lookupStrings entries. Each value is a clone made by the cache
     * methods. All five maps are passed to Appearance2 both for building keys and for building
     * appearances. One key can appear in several maps: keys[9] has polygon, transparency and
     * pending-vector entries.
     */
    private Map<String, TransparencyAttributes> transparencyAttributesMap = new HashMap<>();
    private Map<String, PolygonAttributes> polygonAttributesMap = new HashMap<>();
    private Map<String, LineAttributes> lineAttributesMap = new HashMap<>();
    private Map<String, PointAttributes> pointAttributesMap = new HashMap<>();
    private Map<String, Material> materialMap = new HashMap<>();
    /**
     * Keyed by the string Appearance2.createKey returns. Entries are never removed, and every
     * caller with the same key gets the same shared instance.
     */
    private Map<String, Appearance> appearanceCache = new HashMap<>();

    /**
     * This field must stay above the static block. Static initializers run in file order, and the
     * block reads entry 60, so moving it below would leave lookupStrings null there.
     */
    private static final String[] lookupStrings = decryptStrings();

    static {
        // Default text style: a font family taken from the lookup table, white foreground, size
        // 15.
        textAttributes.put(TextAttribute.FAMILY, lookupStrings[60]);
        textAttributes.put(TextAttribute.FOREGROUND, Color.WHITE);
        textAttributes.put(TextAttribute.SIZE, 15f);
    }

    // Decodes the packed lookup key table: two packed blocks, each a run of length-prefixed parts.
    private static String[] decryptStrings() {
        // Results fill the 106 slots in order across both blocks. Count is never checked against
        // the array length.
        String[] strings = new String[106];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // The first part's length and each block's key are fixed here. Every later part's length
        // is read from the character just before that part.
        int partLength = 23;
        int index = -1;
        int key = 47;
        boolean secondBlock = false;
        while (true) {
            // The pre-increment skips the length character, then the part spans the next
            // partLength characters.
            String part = data.substring(++index, index + partLength);
            strings[count++] = decryptPart(part, key);
            // After index moves past the part, any remaining data means the character at index
            // holds the next part's length.
            if ((index += partLength) < dataLength) {
                partLength = data.charAt(index);
                continue;
            }
            // The first time a block runs out, the loop switches to the second block's data,
            // length and key. The second time, it stops.
            if (secondBlock) break;
            data = "";
            dataLength = "".length();
            partLength = 16;
            index = -1;
            key = 108;
            secondBlock = true;
        }
        return strings;
    }

    /**
     * Each character is XORed with key ^ mask, where mask cycles through seven fixed values by
     * position. The result is interned, so equal outputs share one String instance. The do-while
     * body runs before the length test, so a zero-length part would index chars[0] and throw.
     */
    private static String decryptPart(String part, int key) {
        char[] chars = part.toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 79;
                    break;
                case 1:
                    mask = 68;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 123;
                    break;
                case 4:
                    mask = 111;
                    break;
                case 5:
                    mask = 116;
                    break;
                default:
                    mask = 18;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (key ^ mask));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    /**
     * Each cache method stores a separate clone made with cloneNodeComponent(true). One template
     * object can therefore be registered under several keys, and a later change to one key's
     * entry, or to the template, does not reach the others. A repeated key in the same map
     * replaces the earlier clone.
     */
    private void cacheMaterial(Material material, String key) {
        materialMap.put(key, (Material) material.cloneNodeComponent(true));
    }

    private void cachePointAttributes(PointAttributes pointAttr, String key) {
        pointAttributesMap.put(key, (PointAttributes) pointAttr.cloneNodeComponent(true));
    }

    private void cacheLineAttributes(LineAttributes lineAttr, String key) {
        lineAttributesMap.put(key, (LineAttributes) lineAttr.cloneNodeComponent(true));
    }

    private void cacheTransparencyAttributes(TransparencyAttributes att, String key) {
        transparencyAttributesMap.put(key, (TransparencyAttributes) att.cloneNodeComponent(true));
    }

    private void cachePolygonAttributes(PolygonAttributes polyAttr, String key) {
        polygonAttributesMap.put(key, (PolygonAttributes) polyAttr.cloneNodeComponent(true));
    }

    /**
     * Writes the same transparency into every clone in transparencyAttributesMap and skips null
     * values. Appearances already built from those clones may share them, depending on
     * Appearance2.
     */
    private void applyTransparency(float trans) {
        var iterator = transparencyAttributesMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, TransparencyAttributes> entry = iterator.next();
            TransparencyAttributes attributes = entry.getValue();
            if (attributes != null) attributes.setTransparency(trans);
        }
    }

    /**
     * Mutable statics that loadSettings replaces as a pair. The resolve methods return them
     * directly for SELECTED_VERTEX.
     */
    public static Color selectedVertexColor = whiteColor;
    public static Vec3 selectedVertexVector = whiteVector;
    /**
     * Last fallback of resolveVector when neither a pending vector nor a color is available.
     */
    public static Vec3 defaultVector = blueVector;

    /**
     * Start at 1 and change only through loadSettings.
     */
    private static float scaleX = 1F;
    private static float scaleY = 1F;
    private static float scaleZ = 1F;
    private static float scaleW = 1F;
    /**
     * Passed to Appearance2 each time buildAppearance runs. Appearances already in appearanceCache
     * are not rebuilt when loadSettings changes them.
     */
    private static float baseRadius = 1F;
    private static float radius = 1F;
    private static float thickRadius = 1F;
    private static int alphaTestFunction = 2;
    private static float alphaTestValue = 1F;
    /**
     * Read by the constructor for baseMaterial, and by createMaterial and createDefaultMaterial.
     * Changing it later affects only objects created afterwards.
     */
    private static float shininess = 64F;
    public static float unitScale = 1f;
    public static float highlightScale = 2f;
    public static float selectionScale = 5f;
    /**
     * Three static lookup maps. The constructor fills namedVectors, which resolveNamedVector and
     * resolveNamedColor read. putOverrideVector fills overrideVectors, which resolveOverrideVector
     * reads. The constructor fills pendingVectors, which resolveVector reads. Because they are
     * static, each construction rewrites the same keys for all instances.
     */
    public static Map<String, Vec3> namedVectors = new HashMap<>();
    public static Map<String, Vec3> overrideVectors = new HashMap<>();
    public static Map<String, Vec3> pendingVectors = new HashMap<>();

    private static void putNamedVector(Vec3 vec, String str) { namedVectors.put(str, vec); }

    public static void putOverrideVector(Vec3 vec, String str) { overrideVectors.put(str, vec); }

    /**
     * Precedence: a Material's diffuse color on the appearance, then an entry in overrideVectors,
     * then the given color scaled to 0..1. The role argument is not consulted, and a null color
     * reaching the last step throws NullPointerException.
     */
    public static Vec3 resolveOverrideVector(ColorRole role, String currentSelectionName, Color newColor, Appearance appearance) {
        if (appearance != null) {
            Material material = appearance.getMaterial();
            if (material != null) {
                Vec3 vector = new Vec3();
                // getDiffuseColor fills the Vec3 passed in, so the caller receives a new vector
                // rather than the Material's own.
                material.getDiffuseColor(vector);
                return vector;
            }
        }

        Vec3 named = null;
        // A key mapped to null is treated like a missing key and falls through to the color.
        if (overrideVectors.containsKey(currentSelectionName)) named = overrideVectors.get(currentSelectionName);
        if (named != null) return named;
        else return new Vec3(newColor.getRed() / 255f, newColor.getGreen() / 255f, newColor.getBlue() / 255f);
    }

    /**
     * Same precedence as resolveOverrideVector, but SELECTED_VERTEX is checked first and
     * namedVectors replaces overrideVectors.
     */
    public static Vec3 resolveNamedVector(ColorRole role, String newColorName, Color newColor, Appearance appearance) {
        if (role == ColorRole.SELECTED_VERTEX) return selectedVertexVector;
        if (appearance != null) {
            Material material = appearance.getMaterial();
            if (material != null) {
                Vec3 vector = new Vec3();
                material.getDiffuseColor(vector);
                return vector;
            }
        }

        Vec3 named = null;
        if (namedVectors.containsKey(newColorName)) named = namedVectors.get(newColorName);
        if (named != null) return named;
        else return new Vec3(newColor.getRed() / 255f, newColor.getGreen() / 255f, newColor.getBlue() / 255f);
    }

    /**
     * Color version of resolveNamedVector. Vectors go through toColor, so a diffuse or named
     * vector equal to a preset returns that preset's Color.
     */
    public static Color resolveNamedColor(ColorRole role, String newColorName, Color newColor, Appearance appearance) {
        if (role == ColorRole.SELECTED_VERTEX) return selectedVertexColor;
        if (appearance != null) {
            Material material = appearance.getMaterial();
            if (material != null) {
                Vec3 vector = new Vec3();
                material.getDiffuseColor(vector);
                return toColor(vector);
            }
        }

        Vec3 named = null;
        if (namedVectors.containsKey(newColorName)) named = namedVectors.get(newColorName);
        if (named != null) return toColor(named);
        else return newColor;
    }

    private static void putPendingVector(Vec3 vec, String str) { pendingVectors.put(str, vec); }

    /**
     * Same scaling as toColor without the preset lookup, so it always builds a new Color and is
     * subject to the same 0..255 range check.
     */
    public static Color vectorToColor(Vec3 vector) {
        var red = (int)(vector.x * 255.0F);
        var green = (int)(vector.y * 255.0F);
        int blue = (int)(vector.z * 255.0F);
        return new Color(red, green, blue);
    }

    public static Vec3 colorToVectorCopy(Color color) {
        return new Vec3(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F);
    }

    /**
     * Reads optional overrides into the statics. Each Double entry is unboxed and narrowed to
     * float, and an entry of another type throws ClassCastException. The three fallback colors are
     * read without a contains check.
     */
    public static void loadSettings(AppContext3 context) {
        PropertyMap2 config = (context != null) ? context.getProperties() : new PropertyMap2();
        if (config.contains(lookupStrings[2]))
            shininess = (float) (double) (Double) config.get(lookupStrings[21]);
        if (config.contains(lookupStrings[5])) {
            selectedVertexVector = (Vec3) config.get(lookupStrings[12]);
            selectedVertexColor = toColor(selectedVertexVector);
        }
        // Radius cascade: a base radius sets all three radii, a thick radius then sets radius and
        // thickRadius, and an explicit radius sets radius alone.
        if (config.contains(lookupStrings[44])) {
            baseRadius = (float) (double) (Double) config.get(lookupStrings[50]);
            radius = baseRadius;
            thickRadius = baseRadius;
        }
        if (config.contains(lookupStrings[97])) {
            thickRadius = (float) (double) (Double) config.get(lookupStrings[76]);
            radius = thickRadius;
        }
        if (config.contains(lookupStrings[3]))
            radius = (float) (double) (Double) config.get(lookupStrings[102]);
        // This runs unconditionally, so thickRadius always ends as twice radius. With only a base
        // radius of 1.5, radius is 1.5 and thickRadius becomes 3.0, whatever the thick setting
        // was.
        thickRadius = 2f * radius;
        // Scale cascade: the first value sets all four scales, the second sets Z, Y and W, and the
        // last two set Y and W individually. Later settings win.
        if (config.contains(lookupStrings[81])) {
            scaleX = (float) (double) (Double) config.get(lookupStrings[28]);
            scaleZ = scaleX;
            scaleY = scaleX;
            scaleW = scaleX;
        }
        if (config.contains(lookupStrings[32])) {
            scaleZ = (float) (double) (Double) config.get(lookupStrings[45]);
            scaleY = scaleZ;
            scaleW = scaleZ;
        }
        if (config.contains(lookupStrings[101]))
            scaleY = (float) (double) (Double) config.get(lookupStrings[0]);
        if (config.contains(lookupStrings[77]))
            scaleW = (float) (double) (Double) config.get(lookupStrings[61]);
        // The alpha-test function must be stored as an Integer.
        if (config.contains(lookupStrings[89]))
            alphaTestFunction = (Integer) config.get(lookupStrings[75]);
        if (config.contains(lookupStrings[41]))
            alphaTestValue = (float) (double) (Double) config.get(lookupStrings[79]);
        fallbackRed = (Vec3) config.get(lookupStrings[16]);
        fallbackGreen = (Vec3) config.get(lookupStrings[96]);
        fallbackBlue = (Vec3) config.get(lookupStrings[93]);
        // Any fallback left null is replaced with a vector built from the matching AWT primary.
        if (fallbackRed == null) fallbackRed = new Vec3(Color.red);
        if (fallbackGreen == null) fallbackGreen = new Vec3(Color.green);
        if (fallbackBlue == null) fallbackBlue = new Vec3(Color.blue);
    }

    /**
     * Takes shininess, alphaTestFunction, alphaTestValue and the fallback vectors from the statics
     * as they stand at construction.
     */
    public AppearanceManager() {
        baseLineAttributes = new LineAttributes(1.0F, LineAttributes.PATTERN_SOLID, true);
        baseLineAttributes.setLineAntialiasingEnable(true);
        baseLineAttributes.setCapability(LineAttributes.ALLOW_WIDTH_WRITE);
        baseMaterial = new Material();
        baseMaterial.setCapability(Material.ALLOW_COMPONENT_READ);
        baseMaterial.setCapability(Material.ALLOW_COMPONENT_WRITE);
        baseMaterial.setLightingEnable(true);
        baseMaterial.setShininess(shininess);
        coloringAttributes = new ColoringAttributes();
        coloringAttributes.setShadeModel(ColoringAttributes.NICEST);
        renderingAttributes = new RenderingAttributes();
        // Without these capabilities, the alpha-test, depth and vertex-color fields could not be
        // written once the attributes are live or compiled.
        renderingAttributes.setCapability(RenderingAttributes.ALLOW_ALPHA_TEST_FUNCTION_WRITE);
        renderingAttributes.setCapability(RenderingAttributes.ALLOW_DEPTH_ENABLE_WRITE);
        renderingAttributes.setCapability(RenderingAttributes.ALLOW_ALPHA_TEST_VALUE_WRITE);
        renderingAttributes.setCapability(RenderingAttributes.ALLOW_DEPTH_TEST_FUNCTION_WRITE);
        renderingAttributes.setCapability(RenderingAttributes.ALLOW_IGNORE_VERTEX_COLORS_WRITE);
        renderingAttributes.setAlphaTestFunction(alphaTestFunction);
        renderingAttributes.setAlphaTestValue(alphaTestValue);
        textureAttributes = new TextureAttributes();
        textureAttributes.setTextureMode(TextureAttributes.REPLACE);
        // Default points are 20 pixels wide and not antialiased.
        PointAttributes defaultPointAttr = new PointAttributes();
        defaultPointAttr.setPointSize(20F);
        defaultPointAttr.setPointAntialiasingEnable(debugEnabled);
        String[] keys = lookupStrings;
        cachePointAttributes(defaultPointAttr, keys[20]);
        putNamedVector(redVector, keys[58]);
        LineAttributes lineAttr = new LineAttributes();
        lineAttr.setLineAntialiasingEnable(true);
        lineAttr.setLineWidth(2F);
        lineAttr.setLinePattern(LineAttributes.PATTERN_DOT);
        cacheLineAttributes(lineAttr, keys[82]);
        LineAttributes mediumLineAttr = new LineAttributes();
        mediumLineAttr.setLineAntialiasingEnable(true);
        mediumLineAttr.setLineWidth(1.5F);
        cacheLineAttributes(mediumLineAttr, keys[31]);
        cacheLineAttributes(mediumLineAttr, keys[65]);
        cacheLineAttributes(mediumLineAttr, keys[55]);
        LineAttributes lineAttributes = new LineAttributes();
        lineAttributes.setLineAntialiasingEnable(true);
        lineAttributes.setLineWidth(1.0F);
        lineAttributes.setLinePattern(LineAttributes.PATTERN_SOLID);
        cacheLineAttributes(lineAttributes, keys[103]);
        cacheLineAttributes(lineAttributes, keys[36]);
        cacheLineAttributes(lineAttributes, keys[7]);
        cacheLineAttributes(lineAttributes, keys[73]);
        LineAttributes thickSolidLineAttr = new LineAttributes();
        thickSolidLineAttr.setLineAntialiasingEnable(true);
        thickSolidLineAttr.setLineWidth(2.0F);
        thickSolidLineAttr.setLinePattern(LineAttributes.PATTERN_SOLID);
        cacheLineAttributes(thickSolidLineAttr, keys[74]);
        LineAttributes thickDashedLineAttr = new LineAttributes();
        thickDashedLineAttr.setLineAntialiasingEnable(true);
        thickDashedLineAttr.setLineWidth(2.0F);
        thickDashedLineAttr.setLinePattern(LineAttributes.PATTERN_DOT);
        cacheLineAttributes(thickDashedLineAttr, keys[40]);
        cacheLineAttributes(thickDashedLineAttr, keys[66]);
        LineAttributes thinDashedLineAttr = new LineAttributes();
        thinDashedLineAttr.setLineAntialiasingEnable(true);
        thinDashedLineAttr.setLineWidth(1.0F);
        thinDashedLineAttr.setLinePattern(LineAttributes.PATTERN_DOT);
        cacheLineAttributes(thinDashedLineAttr, keys[62]);
        cacheLineAttributes(thinDashedLineAttr, keys[34]);
        LineAttributes wideLineAttr = new LineAttributes();
        wideLineAttr.setLineAntialiasingEnable(true);
        wideLineAttr.setLineWidth(3.0F);
        cacheLineAttributes(wideLineAttr, keys[54]);
        cacheLineAttributes(wideLineAttr, keys[6]);
        cacheLineAttributes(wideLineAttr, keys[86]);
        cacheLineAttributes(wideLineAttr, keys[27]);
        LineAttributes secondWideLineAttr = new LineAttributes();
        secondWideLineAttr.setLineAntialiasingEnable(true);
        secondWideLineAttr.setLineWidth(3.0F);
        cacheLineAttributes(secondWideLineAttr, keys[42]);
        cacheLineAttributes(secondWideLineAttr, keys[98]);
        cacheLineAttributes(secondWideLineAttr, keys[48]);
        cacheLineAttributes(secondWideLineAttr, keys[70]);
        LineAttributes doubleWidthLineAttr = new LineAttributes();
        doubleWidthLineAttr.setLineAntialiasingEnable(true);
        doubleWidthLineAttr.setLineWidth(2.0F);
        cacheLineAttributes(doubleWidthLineAttr, keys[52]);
        LineAttributes extraWideLineAttr = new LineAttributes();
        extraWideLineAttr.setLineAntialiasingEnable(true);
        extraWideLineAttr.setLineWidth(6.0F);
        cacheLineAttributes(extraWideLineAttr, keys[24]);
        LineAttributes secondDoubleWidthLineAttr = new LineAttributes();
        secondDoubleWidthLineAttr.setLineAntialiasingEnable(true);
        secondDoubleWidthLineAttr.setLineWidth(2.0F);
        cacheLineAttributes(secondDoubleWidthLineAttr, keys[26]);
        cacheLineAttributes(secondDoubleWidthLineAttr, keys[35]);
        // Filled, no culling, with back-face normals flipped so both sides light. keys[9],
        // keys[13], keys[39] and keys[94] also get transparency entries.
        PolygonAttributes filledNoCullPolyAttr = new PolygonAttributes();
        filledNoCullPolyAttr.setPolygonMode(PolygonAttributes.POLYGON_FILL);
        filledNoCullPolyAttr.setCullFace(PolygonAttributes.CULL_NONE);
        filledNoCullPolyAttr.setBackFaceNormalFlip(true);
        cachePolygonAttributes(filledNoCullPolyAttr, keys[17]);
        cachePolygonAttributes(filledNoCullPolyAttr, keys[94]);
        cachePolygonAttributes(filledNoCullPolyAttr, keys[56]);
        cachePolygonAttributes(filledNoCullPolyAttr, keys[9]);
        cachePolygonAttributes(filledNoCullPolyAttr, keys[39]);
        cachePolygonAttributes(filledNoCullPolyAttr, keys[13]);
        cachePolygonAttributes(filledNoCullPolyAttr, keys[87]);
        cachePolygonAttributes(filledNoCullPolyAttr, keys[11]);
        PolygonAttributes filledBackCullPolyAttr = new PolygonAttributes();
        filledBackCullPolyAttr.setPolygonMode(PolygonAttributes.POLYGON_FILL);
        filledBackCullPolyAttr.setCullFace(PolygonAttributes.CULL_BACK);
        cachePolygonAttributes(filledBackCullPolyAttr, keys[15]);
        cachePolygonAttributes(filledBackCullPolyAttr, keys[10]);
        cachePolygonAttributes(filledBackCullPolyAttr, keys[90]);
        PolygonAttributes wireframePolyAttr = new PolygonAttributes();
        wireframePolyAttr.setPolygonMode(PolygonAttributes.POLYGON_LINE);
        wireframePolyAttr.setCullFace(PolygonAttributes.CULL_NONE);
        cachePolygonAttributes(wireframePolyAttr, keys[37]);
        // Four transparency levels in FASTEST mode: 0.1, 0.3, 0.7 and 1.0. In Java 3D, 0 is opaque
        // and 1.0 is fully transparent.
        TransparencyAttributes ta1 = new TransparencyAttributes();
        ta1.setTransparencyMode(TransparencyAttributes.FASTEST);
        ta1.setTransparency(0.1F);
        cacheTransparencyAttributes(ta1, keys[85]);
        TransparencyAttributes ta2 = new TransparencyAttributes();
        ta2.setTransparencyMode(TransparencyAttributes.FASTEST);
        ta2.setTransparency(0.3F);
        cacheTransparencyAttributes(ta2, keys[99]);
        cacheTransparencyAttributes(ta2, keys[46]);
        cacheTransparencyAttributes(ta2, keys[38]);
        cacheTransparencyAttributes(ta2, keys[1]);
        cacheTransparencyAttributes(ta2, keys[67]);
        cacheTransparencyAttributes(ta2, keys[68]);
        cacheTransparencyAttributes(ta2, keys[80]);
        cacheTransparencyAttributes(ta2, keys[49]);
        cacheTransparencyAttributes(ta2, keys[9]);
        cacheTransparencyAttributes(ta2, keys[39]);
        cacheTransparencyAttributes(ta2, keys[13]);
        cacheTransparencyAttributes(ta2, keys[91]);
        cacheTransparencyAttributes(ta2, keys[100]);
        cacheTransparencyAttributes(ta2, keys[43]);
        cacheTransparencyAttributes(ta2, keys[63]);
        cacheTransparencyAttributes(ta2, keys[105]);
        cacheTransparencyAttributes(ta2, keys[95]);
        cacheTransparencyAttributes(ta2, keys[84]);
        cacheTransparencyAttributes(ta2, keys[29]);
        cacheTransparencyAttributes(ta2, keys[47]);
        cacheTransparencyAttributes(ta2, keys[88]);
        cacheTransparencyAttributes(ta2, keys[72]);
        TransparencyAttributes ta3 = new TransparencyAttributes();
        ta3.setTransparencyMode(TransparencyAttributes.FASTEST);
        ta3.setTransparency(0.7F);
        cacheTransparencyAttributes(ta3, keys[18]);
        TransparencyAttributes ta4 = new TransparencyAttributes();
        ta4.setTransparencyMode(TransparencyAttributes.FASTEST);
        ta4.setTransparency(1.0F);
        cacheTransparencyAttributes(ta4, keys[25]);
        cacheTransparencyAttributes(ta4, keys[94]);
        cacheTransparencyAttributes(ta4, keys[22]);
        cacheTransparencyAttributes(ta4, keys[104]);
        // Fills pendingVectors for resolveVector. If loadSettings has not run, the three fallback
        // entries are null, and resolveVector then uses its color argument.
        putPendingVector(whiteVector, keys[85]);
        putPendingVector(whiteVector, keys[78]);
        putPendingVector(whiteVector, keys[33]);
        putPendingVector(fallbackRed, keys[53]);
        putPendingVector(fallbackGreen, keys[92]);
        putPendingVector(fallbackBlue, keys[19]);
        putPendingVector(redVector, keys[69]);
        putPendingVector(blueVector, keys[57]);
        putPendingVector(greenVector, keys[23]);
        putPendingVector(redVector, keys[83]);
        putPendingVector(yellowVector, keys[51]);
        putPendingVector(yellowVector, keys[4]);
        putPendingVector(yellowVector, keys[94]);
        putPendingVector(darkGreenVector, keys[9]);
        putPendingVector(greenVector, keys[39]);
        putPendingVector(redVector, keys[13]);
        putPendingVector(whiteVector, keys[8]);
        putPendingVector(redVector, keys[59]);
        // Built last, because buildAppearance reads the maps filled above. With a null context the
        // key depends only on these literal arguments.
        baseAppearance = buildAppearance(buildKey(ColorRole.UNSELECTED, keys[71], "", false, "", yellowColor, null, false));
    }

    /**
     * Precedence: SELECTED_VERTEX, then the tint highlight, then pendingVectors, then the color,
     * then defaultVector. The invisible flag is not consulted.
     */
    public static Vec3 resolveVector(ColorRole role, boolean invisible, String str, Color clr, RenderContext ctx) {
        if (role == ColorRole.SELECTED_VERTEX) return selectedVertexVector;

        // The highlight applies only when the context is null or highlightable, the setting is on
        // and the role is SELECTED. A HOVERED role with the setting on still goes to the lookup.
        boolean useSelectedHighlight = ctx == null || ctx.isHighlightable();
        if (useSelectedHighlight) {
            useSelectedHighlight = GameSettings.selectionHighlightEnabled && role == ColorRole.SELECTED;
        }

        if (useSelectedHighlight) {
            return toVector(GameSettings.tintColor);
        } else {

            Vec3 vec = null;
            if (pendingVectors.containsKey(str)) {
                vec = pendingVectors.get(str);
            }

            if (vec != null) return vec;
            else return clr != null ? toVector(clr) : defaultVector;
        }
    }

    /**
     * Delegates to Appearance2 with all five attribute maps, so the key can reflect which
     * templates exist for these arguments.
     */
    private String buildKey(ColorRole role, String texturePath, String faceType, boolean invisible, String materialType, Color color, RenderContext ctx, boolean glowing) {
        return Appearance2.createKey(role, texturePath, faceType, invisible, materialType, color, ctx, glowing, transparencyAttributesMap, polygonAttributesMap, lineAttributesMap, pointAttributesMap, materialMap);
    }

    /**
     * Passes the current static radii and shininess values together with the instance's line and
     * rendering attributes.
     */
    private Appearance buildAppearance(String key) {
        return Appearance2.createAppearance(key, transparencyAttributesMap, polygonAttributesMap, lineAttributesMap, pointAttributesMap, materialMap, baseLineAttributes, renderingAttributes, baseRadius, radius, thickRadius, shininess);
    }

    /**
     * Worked example: (255, 128, 0) becomes a diffuse of about (1.0, 0.502, 0.0). Inputs outside
     * 0..255 pass through unchecked.
     */
    public static Material createMaterialWithShininess(int r, int g, int b, float shine) {
        Vec3 color = new Vec3(r / 255f, g / 255f, b / 255f);
        return createMaterialFromVector(color, shine);
    }

    /**
     * Uses the static shininess, which is 64 unless loadSettings changed it.
     */
    public static Material createMaterial(int r, int g, int b) {
        Vec3 color = new Vec3(r / 255f, g / 255f, b / 255f);
        return createMaterialFromVector(color, shininess);
    }

    /**
     * Read and write capabilities let callers change the colors after the Material is live.
     */
    public static Material createMaterialFromVector(@NotNull Vec3 color, float shine) {
        Material mat = new Material();
        mat.setCapability(Material.ALLOW_COMPONENT_READ);
        mat.setCapability(Material.ALLOW_COMPONENT_WRITE);
        mat.setLightingEnable(true);
        mat.setShininess(shine);
        applyMaterialColors(mat, color);
        return mat;
    }

    public static Material createDefaultMaterial(@NotNull Vec3 color) {
        return createMaterialFromVector(color, shininess); }

    /**
     * Only the diffuse comes from the argument. Ambient is always black and specular always
     * mid-grey.
     */
    public static void applyMaterialColors(@NotNull Material mat, Vec3 color) {
        mat.setDiffuseColor(color);
        mat.setAmbientColor(0f, 0f, 0f);
        mat.setSpecularColor(0.5f, 0.5f, 0.5f);
    }

    /**
     * A null context skips the cache: the call logs and returns a fresh empty Appearance.
     * Otherwise the built appearance is stored and shared, so callers must clone it before
     * mutating it.
     */
    public Appearance getCachedAppearance(ColorRole role, String texturePath, String faceType, boolean invisible, String materialType, Color color, RenderContext ctx, boolean glowing) {
        if (ctx == null) {
            Log.logger.debug(lookupStrings[64]);
            return defaultAppearance();
        } else {
            String key = buildKey(role, texturePath, faceType, invisible, materialType, color, ctx, glowing);
            Appearance app = appearanceCache.get(key);
            if (app == null) {
                app = buildAppearance(key);
                appearanceCache.put(key, app);
                // Logs the cache size after each insert that brings it to a multiple of ten, such
                // as the 10th or 20th entry.
                if (appearanceCache.size() % 10 == 0)
                    Log.logger.debug(lookupStrings[14] + appearanceCache.size());
            }

            return app;
        }
    }

    /**
     * Returns a new empty Appearance on each call, so no two callers share it.
     */
    public static Appearance defaultAppearance() { return newAppearance(); }

    /**
     * Selected takes precedence over hovered. The material type is always passed as null.
     */
    public Appearance buildAppearanceFor(@NotNull AppearanceBuilder ctx) {
        ColorRole role = ColorRole.UNSELECTED;
        if (ctx.selected) {
            role = ColorRole.SELECTED;
        } else if (ctx.hovered) {
            role = ColorRole.HOVERED;
        }

        Appearance app = getCachedAppearance(role, ctx.texturePath, ctx.faceType, ctx.invisible, null, ctx.color, ctx.renderContext, ctx.glowing);
        // The cached appearance is returned unchanged for one face type, for selected or hovered
        // items, and for transparency −1. Only wireframe mode forces a clone here.
        if (lookupStrings[30].equals(ctx.faceType) || ctx.selected || ctx.hovered || ctx.transparency == -1.0F) {
            if (AppContext3.getInstance() != null && AppContext3.getInstance().isWireframe()) {
                app = (Appearance) app.cloneNodeComponent(true);
                // The replacement PolygonAttributes carries only the line mode. Cull and
                // normal-flip settings from the cached one are not copied.
                PolygonAttributes pa = new PolygonAttributes();
                pa.setPolygonMode(PolygonAttributes.POLYGON_LINE);
                app.setPolygonAttributes(pa);
            }

            return app;
        } else {
            // Cloned so the per-call transparency never reaches the shared cached appearance. For
            // example, 0.4 on an unselected item yields a copy at 0.4.
            Appearance a2 = (Appearance) app.cloneNodeComponent(true);
            TransparencyAttributes ta = new TransparencyAttributes();
            ta.setTransparencyMode(TransparencyAttributes.FASTEST);
            ta.setTransparency(ctx.transparency);
            a2.setTransparencyAttributes(ta);
            if (AppContext3.getInstance() != null && AppContext3.getInstance().isWireframe()) {
                // In wireframe mode the copy is cloned once more before its polygon attributes are
                // replaced.
                a2 = (Appearance) a2.cloneNodeComponent(true);
                PolygonAttributes pa = new PolygonAttributes();
                pa.setPolygonMode(PolygonAttributes.POLYGON_LINE);
                a2.setPolygonAttributes(pa);
            }

            return a2;
        }
    }

    /**
     * Follows the same pattern as buildAppearanceFor. It returns the cached appearance when
     * materialType equals lookup entry 105, when the role is SELECTED or HOVERED, or when the
     * opacity is −1. Otherwise it clones the appearance and applies desiredOpacity as FASTEST
     * transparency.
     */
    public Appearance getAppearanceWithOpacity(String texturePath, ColorRole role, boolean glowing, float desiredOpacity, String materialType, String lightingType, Color color, RenderContext ctx, boolean doubleSided) {
        Appearance app = getCachedAppearance(role, texturePath, materialType, glowing, null, color, ctx, doubleSided);
        if (lookupStrings[105].equals(materialType) || role == ColorRole.SELECTED || role == ColorRole.HOVERED || desiredOpacity == -1.0F) {
            if (AppContext3.getInstance() != null && AppContext3.getInstance().isWireframe()) {
                app = (Appearance) app.cloneNodeComponent(true);
                PolygonAttributes pa = new PolygonAttributes();
                pa.setPolygonMode(PolygonAttributes.POLYGON_LINE);
                app.setPolygonAttributes(pa);
            }

            return app;
        } else {
            Appearance a2 = (Appearance) app.cloneNodeComponent(true);
            TransparencyAttributes ta = new TransparencyAttributes();
            ta.setTransparencyMode(TransparencyAttributes.FASTEST);
            ta.setTransparency(desiredOpacity);
            a2.setTransparencyAttributes(ta);
            if (AppContext3.getInstance() != null && AppContext3.getInstance().isWireframe()) {
                a2 = (Appearance) a2.cloneNodeComponent(true);
                PolygonAttributes pa = new PolygonAttributes();
                pa.setPolygonMode(PolygonAttributes.POLYGON_LINE);
                a2.setPolygonAttributes(pa);
            }

            return a2;
        }
    }

}
