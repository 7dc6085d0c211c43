package unnamed;

import org.jogamp.java3d.ShaderAttributeValue;

/** One uniform of a shader appearance, whose value a point cloud view sets as it changes. */
public class ShaderProperty {
    private final ShaderAttributeValue attribute;

    public ShaderProperty(ShaderAttributeValue attribute) {
        this.attribute = attribute;
    }

    public void set(Object value) {
        // The value goes straight to the attribute, so it must be of a type the attribute accepts.
        attribute.setValue(value);
    }
}
