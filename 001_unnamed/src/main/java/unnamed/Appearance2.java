package unnamed;

import java.awt.Color;
import java.util.Map;

import geometry.Vec3;
import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.LineAttributes;
import org.jogamp.java3d.Material;
import org.jogamp.java3d.PointAttributes;
import org.jogamp.java3d.PolygonAttributes;
import org.jogamp.java3d.RenderingAttributes;
import org.jogamp.java3d.TransparencyAttributes;

/**
 * Makes appearances from keys: a key names the style whose cached attributes an appearance takes, and holds
 * the colour it is drawn in (as its role and view give it) and how it is drawn, so that equal keys may share one.
 */
public class Appearance2 {

    /**
     * No part of a key may hold this character, or the split in createAppearance shifts the
     * fields.
     */
    private static final String SEPARATOR = "\u001f";

    /** The key of the appearance of an element of the role, style, face and colour, as the view draws it. */
    public static String createKey(ColorRole role, String style, String faceType, boolean invisible, String materialType,
            Color color, RenderContext ctx, boolean glowing, Map<String, TransparencyAttributes> transparencies,
            Map<String, PolygonAttributes> polygons, Map<String, LineAttributes> lines,
            Map<String, PointAttributes> points, Map<String, Material> materials) {
        // The key holds the resolved colour, so colours that resolve alike share one key.
        Vec3 v = AppearanceManager.resolveVector(role, invisible, style, color, ctx);
        // createAppearance reads the fields by position: 0 role, 1 style, 3 hidden, 5 colour, 6
        // glowing. Keep this order. A null style becomes the text "null".
        return String.join(SEPARATOR, role.name(), String.valueOf(style), String.valueOf(faceType),
                String.valueOf(invisible), String.valueOf(materialType), v.x + "," + v.y + "," + v.z,
                String.valueOf(glowing));
    }

    /**
     * The appearance the key describes: the style's cached polygon, line, point, transparency and material
     * attributes where it has them, else the base line attributes, points sized by the role, no transparency (all
     * for a hidden element) and a material of the key's colour, which a glowing element also emits.
     */
    public static Appearance createAppearance(String key, Map<String, TransparencyAttributes> transparencies,
            Map<String, PolygonAttributes> polygons, Map<String, LineAttributes> lines,
            Map<String, PointAttributes> points, Map<String, Material> materials, LineAttributes baseLine,
            RenderingAttributes rendering, float baseRadius, float radius, float thickRadius, float shininess) {
        // The limit -1 keeps empty fields, so the positions stay aligned.
        String[] parts = key.split(SEPARATOR, -1);
        ColorRole role = ColorRole.valueOf(parts[0]);
        String style = parts[1];
        boolean invisible = Boolean.parseBoolean(parts[3]);
        String[] rgb = parts[5].split(",");
        Vec3 color = new Vec3(Float.parseFloat(rgb[0]), Float.parseFloat(rgb[1]), Float.parseFloat(rgb[2]));
        Appearance app = new Appearance();
        app.setRenderingAttributes(rendering);
        // A style with no cached polygon attributes leaves them null on the appearance.
        app.setPolygonAttributes(polygons.get(style));
        app.setLineAttributes(lines.getOrDefault(style, baseLine));
        PointAttributes point = points.get(style);
        if (point == null) {
            // Unselected elements take the base radius, hovered ones radius, and every other role
            // the thick radius.
            point = new PointAttributes(role == ColorRole.UNSELECTED ? baseRadius
                    : role == ColorRole.HOVERED ? radius : thickRadius, true);
        }
        app.setPointAttributes(point);
        // Hidden wins over any cached transparency of the style: fully transparent.
        app.setTransparencyAttributes(invisible ? new TransparencyAttributes(TransparencyAttributes.FASTEST, 1.0F)
                : transparencies.get(style));
        Material material = materials.get(style);
        // Only a newly made material glows; a cached material of the style is used as it is.
        if (material == null) {
            material = AppearanceManager.createMaterialFromVector(color, shininess);
            if (Boolean.parseBoolean(parts[6])) {
                material.setEmissiveColor(color);
            }
        }
        app.setMaterial(material);
        return app;
    }
}
