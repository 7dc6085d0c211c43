package unnamed;

import org.jogamp.java3d.Canvas3D;
import org.jogamp.java3d.ShaderAppearance;
import org.jogamp.java3d.ShaderAttribute;
import org.jogamp.java3d.ShaderAttributeArray;
import org.jogamp.java3d.ShaderAttributeObject;
import org.jogamp.java3d.ShaderAttributeSet;
import org.jogamp.java3d.ShaderAttributeValue;
import org.jogamp.vecmath.Color3f;

/**
 * How the blocks of a point cloud are chosen for drawing (by their projected bounds, or by their distance to the
 * eye), and the shader appearance the points are drawn with: its uniforms are created and set by name. The
 * shader sources of the renderer are not in the tree: the appearance holds the uniforms, the program stays unset.
 */
public enum BoundsMode {
    PROJECT_BB_BERNARD, EYE_BASED;

    /** The colours of the plain ramp, black to white, as the shader takes them (r, g, b of each). */
    public static final float[] DEFAULT = {0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};

    /** The mode of that name, in any case; the first when there is none. */
    public static BoundsMode lookup(String name) {
        for (BoundsMode mode : values()) {
            // equalsIgnoreCase gives false for null, so a null name gives the first mode.
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        // Reordering the constants changes this fallback.
        return values()[0];
    }

    /** The colours as the shader takes them: r, g, b of each. */
    public static float[] toFloatArray(Color3f[] colors) {
        // Colour i lands at 3i, so two colours give 6 floats.
        float[] rgb = new float[colors.length * 3];
        for (int i = 0; i < colors.length; i++) {
            rgb[3 * i] = colors[i].x;
            rgb[3 * i + 1] = colors[i].y;
            rgb[3 * i + 2] = colors[i].z;
        }
        return rgb;
    }

    /** A new appearance whose uniforms can be set while it is shown. */
    public ShaderAppearance create(Canvas3D canvas) {
        ShaderAppearance appearance = new ShaderAppearance();
        // Java 3D needs these capabilities set before the appearance is live to read or replace
        // its uniforms; without them it throws.
        appearance.setCapability(ShaderAppearance.ALLOW_SHADER_ATTRIBUTE_SET_READ);
        appearance.setCapability(ShaderAppearance.ALLOW_SHADER_ATTRIBUTE_SET_WRITE);
        ShaderAttributeSet attributes = new ShaderAttributeSet();
        attributes.setCapability(ShaderAttributeSet.ALLOW_ATTRIBUTES_READ);
        attributes.setCapability(ShaderAttributeSet.ALLOW_ATTRIBUTES_WRITE);
        appearance.setShaderAttributeSet(attributes);
        return appearance;
    }

    /** A uniform of the type, set to the type's empty value (0, the origin …), that its holder sets later. */
    public <T> ShaderProperty createProperty(ShaderAppearance appearance, String name, Class<T> type) {
        try {
            // Integer and Float have no no-argument constructor, so they start at 0 here. Any
            // other type needs one, or the call ends in IllegalArgumentException.
            Object initial = type == Integer.class ? Integer.valueOf(0)
                    : type == Float.class ? Float.valueOf(0.0F) : type.getDeclaredConstructor().newInstance();
            ShaderAttributeValue value = new ShaderAttributeValue(name, initial);
            // Lets the holder set the value while the appearance is shown.
            value.setCapability(ShaderAttributeObject.ALLOW_VALUE_WRITE);
            put(appearance, value);
            return new ShaderProperty(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name + ": " + type, e);
        }
    }

    /** Sets the uniform, making it when the appearance has none of that name; a flag goes as 0 or 1. */
    public void setProperty(ShaderAppearance appearance, String name, Object value) {
        // Java 3D uniforms take no Boolean, so a flag goes as the int 0 or 1.
        Object shaderValue = value instanceof Boolean ? Integer.valueOf((Boolean) value ? 1 : 0) : value;
        ShaderAttribute attribute = appearance.getShaderAttributeSet().get(name);
        // An existing value uniform is set in place. Arrays always replace whatever has that name.
        if (attribute instanceof ShaderAttributeValue && !(shaderValue instanceof float[])) {
            ((ShaderAttributeValue) attribute).setValue(shaderValue);
            return;
        }
        ShaderAttributeObject created;
        if (shaderValue instanceof float[]) {
            float[] values = (float[]) shaderValue;
            // ShaderAttributeArray takes an object array, so the floats are boxed.
            Float[] boxed = new Float[values.length];
            for (int i = 0; i < values.length; i++) {
                boxed[i] = values[i];
            }
            created = new ShaderAttributeArray(name, boxed);
        } else {
            created = new ShaderAttributeValue(name, shaderValue);
        }
        created.setCapability(ShaderAttributeObject.ALLOW_VALUE_WRITE);
        put(appearance, created);
    }

    /** Hands the uniforms to the appearance anew, for the view to take up what changed. */
    public void recompile(ShaderAppearance appearance) {
        appearance.setShaderAttributeSet(appearance.getShaderAttributeSet());
    }

    private static void put(ShaderAppearance appearance, ShaderAttribute attribute) {
        ShaderAttributeSet attributes = appearance.getShaderAttributeSet();
        // Removed by name first, so the new uniform replaces any old one of that name.
        attributes.remove(attribute.getAttributeName());
        attributes.put(attribute);
    }
}
