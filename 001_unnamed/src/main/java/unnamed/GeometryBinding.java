/*
 * Pairs a Java 3D Geometry with an Appearance2 through plain setters and getters. Both start null
 * and are returned exactly as stored, with no checks.
 */
package unnamed;

import org.jogamp.java3d.Geometry;

/**
 * Holds a Geometry together with an Appearance2.
 */

public class GeometryBinding {

    private Geometry geom;
    private Appearance2 appearance;
    private boolean dirty = false;

    public void setGeometry(Geometry geom) {
        this.geom = geom;
    }

    public Geometry getGeometry() {
        return this.geom;
    }

    public void setAppearance(Appearance2 appearance) {
        this.appearance = appearance;
    }

    public Appearance2 getAppearance() {
        return this.appearance;
    }

}
