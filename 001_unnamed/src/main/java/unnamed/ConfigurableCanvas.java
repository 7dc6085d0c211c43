/*
 * Subclasses Canvas3D with constructors that pass their arguments straight to the superclass, and
 * holds one string property shared by all instances through static accessors.
 */
package unnamed;

import java.awt.GraphicsConfiguration;

import org.jogamp.java3d.Canvas3D;

public class ConfigurableCanvas extends Canvas3D {
public ConfigurableCanvas(GraphicsConfiguration configuration) {
  super(configuration);
}

public ConfigurableCanvas(GraphicsConfiguration configuration, boolean z) {
  super(configuration, z);
}

private static String canvasProperty = null;

static {
  // Makes the property start non-null, so getCanvasProperty returns null only if null is set
  // later.
  if (getCanvasProperty() == null) {
    setCanvasProperty("");
  }
}

public static void setCanvasProperty(String value) {
  canvasProperty = value;
}

public static String getCanvasProperty() {
  return canvasProperty;
}
}
