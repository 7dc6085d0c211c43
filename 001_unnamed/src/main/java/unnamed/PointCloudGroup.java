/*
 * Wraps one Shape3D in a detachable, non-pickable BranchGroup and drives its look through a shader
 * appearance: most setters become named shader properties written through the static
 * shaderFactory. The static initializer has to finish first, because instance field initialization
 * calls createAppearance, which uses shaderFactory and sharedPointAttrs. Point size and
 * antialiasing live in one static PointAttributes shared by every appearance built here, so
 * applyContext and the static setters restyle all groups at once. Per-instance data arrives
 * through setPointData and setAttributes, while updateCursor only uploads cursor positions that
 * pass isAbove.
 */
package unnamed;

import geometry.ColorStop;
import geometry.Point3;
import geometry.Vector4;

import java.util.concurrent.ScheduledFuture;

import org.apache.poi.util.NotImplemented;
import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.Canvas3D;
import org.jogamp.java3d.Geometry;
import org.jogamp.java3d.PointAttributes;
import org.jogamp.java3d.ShaderAppearance;
import org.jogamp.java3d.Shape3D;

public class PointCloudGroup extends BranchGroup {
private static final float defaultPointSize = 1.0F;
private static final boolean defaultAntialias = false;
/**
 * Created during field initialization, which runs after the static initializer, so shaderFactory
 * and sharedPointAttrs are already set; each instance gets its own appearance but they all share
 * one PointAttributes.
 */
private ShaderAppearance appearance = createAppearance();
public int getColorIndex() {
  return this.colorIndex;
}
public static final String selectedKey;
public static final String visibleKey;
public static final String highlightKey;
public static final String antialiasKey;
@NotImplemented
@Deprecated
public static final String deprecatedKeyA;
@NotImplemented
@Deprecated
public static final String deprecatedKeyB;

private int colorIndex = 0;
private Bounds2 dataHolder = null;
private Shape3D shape; protected static final PointAttributes pointAttrsA;
protected static final PointAttributes pointAttrsB;
protected static final PointAttributes pointAttrsC;
/**
 * The flag is pushed to the shader as 1.0 or 0.0 because the property takes a float.
 */
public void setHighlighted(boolean z) {
  this.highlighted = z;
  shaderFactory.setProperty(this.appearance, strings[10], Float.valueOf(z ? 1.0F : 0.0F));
}
protected static final PointAttributes sharedPointAttrs; private ScheduledFuture<?> detachTask; private boolean highlighted; private ShaderProperty pointSizeProperty; private Vector4 model; protected static final double inversePi = 0.31830987334251404D;

public boolean isHighlighted() {
  return this.highlighted;
}

public Bounds2 getData() {
  return this.dataHolder;
}
private ShaderProperty originProperty; private ShaderProperty yProperty; private ShaderProperty zProperty; private ShaderProperty wProperty; private ShaderProperty indexProperty; private ShaderProperty countProperty; private ShaderProperty scaleProperty; private static final String colorKey; private static final String sizeKey; private static BoundsMode shaderFactory;
private static final String[] strings;

@Override
public void detach() {
  // cancel(false) lets a run already in progress finish but stops later runs; a null task means
  // nothing was scheduled.
  super.detach();
  if (this.detachTask != null)
    this.detachTask.cancel(false); 
}

/**
 * Each appearance built here references the same sharedPointAttrs, which is why the static
 * point-style setters affect every group.
 */
private static ShaderAppearance createAppearance() {
  ShaderAppearance appearance = shaderFactory.create((Canvas3D) null);
  appearance.setPointAttributes(sharedPointAttrs);
  return appearance;
}

static {
  // the strings are stored xor-encoded in two packed parts of length-prefixed chunks
  String[] decoded = new String[38];
  int count = 0;
  String packed = "";
  int packedLength = "".length();
  char chunkLength = '\r';
  int base = 33;
  int offset = -1;
  // Decoding runs in two passes: once the first packed part is used up, the loop restarts on a
  // second part with a new starting length and base 2 in place of 33, and only running out of the
  // second part ends it, so decoded must hold the chunks of both.
  boolean secondPart = false;
  while (true) {
    offset++;
    char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
    int index = 0;
    do {
      int key;
      switch (index % 7) {
        case 0:
          key = 33;
          break;
        case 1:
          key = 25;
          break;
        case 2:
          key = 111;
          break;
        case 3:
          key = 53;
          break;
        case 4:
          key = 122;
          break;
        case 5:
          key = 62;
          break;
        default:
          key = 10;
          break;
      }
      // Each character is XORed with the current base combined with a key chosen by its position
      // in the chunk modulo 7.
      chars[index] = (char) (chars[index] ^ (base ^ key));
      index++;
    } while (index < chars.length);
    decoded[count++] = new String(chars).intern();
    if ((offset += chunkLength) < packedLength) {
      chunkLength = packed.charAt(offset);
      continue;
    }
    if (secondPart)
      break;
    packed = "";
    packedLength = "".length();
    chunkLength = '\u0011';
    offset = -1;
    base = 2;
    secondPart = true;
  }
  strings = decoded;
  // The public key names are taken from the table only after it is filled, since they index into
  // it.
  selectedKey = strings[6];
  visibleKey = strings[29];
  highlightKey = strings[27];
  antialiasKey = strings[28];
  deprecatedKeyA = strings[4];
  deprecatedKeyB = strings[14];
  colorKey = strings[17];
  sizeKey = strings[8];

  pointAttrsA = new PointAttributes(defaultPointSize, defaultAntialias);
  pointAttrsB = new PointAttributes(defaultPointSize, defaultAntialias);
  pointAttrsC = new PointAttributes(defaultPointSize, defaultAntialias);
  sharedPointAttrs = new PointAttributes(defaultPointSize, defaultAntialias);
  // Capabilities are set before the attributes can become live, because Java3D rejects capability
  // changes on live objects and the static setters write this object later.
  sharedPointAttrs.setCapability(1);
  sharedPointAttrs.setCapability(3);
  // The listener is registered only after sharedPointAttrs exists because applyContext writes to
  // it, while shaderFactory is assigned last and is not yet available at this point.
  AppContext3.addListener(PointCloudGroup::applyContext, new InfoButton(strings[15]));

  
  shaderFactory = BoundsMode.lookup(strings[33]);
}

/**
 * The shader properties are created once here and kept as fields so that the setters write through
 * them directly; three further values are initialised to 1.0 by key.
 */
public PointCloudGroup() {
  int[] flags = FlagStore.getFlags();
  setPickable(false);
  setCapability(BranchGroup.ALLOW_DETACH);
  setUserData(strings[37]);

  
  this.pointSizeProperty = shaderFactory.createProperty(this.appearance, strings[20], Float.class);
  this.originProperty = shaderFactory.createProperty(this.appearance, strings[5], Point3.class);
  this.yProperty = shaderFactory.createProperty(this.appearance, strings[32], Float.class);
  this.zProperty = shaderFactory.createProperty(this.appearance, strings[18], Float.class);
  this.wProperty = shaderFactory.createProperty(this.appearance, strings[11], Float.class);
  this.indexProperty = shaderFactory.createProperty(this.appearance, strings[3], Float.class);
  this.countProperty = shaderFactory.createProperty(this.appearance, strings[12], Integer.class);
  this.scaleProperty = shaderFactory.createProperty(this.appearance, strings[24], Float.class);
  shaderFactory.setProperty(this.appearance, strings[26], Float.valueOf(1.0F));
  shaderFactory.setProperty(this.appearance, strings[9], Float.valueOf(1.0F));
  shaderFactory.setProperty(this.appearance, strings[22], Float.valueOf(1.0F));

  
  // Geometry and appearance write capabilities must be set before the shape goes live, because
  // setPointData and setAppearance change both afterwards.
  this.shape = new Shape3D();
  this.shape.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
  this.shape.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
  this.shape.setAppearance(this.appearance);
  addChild(this.shape);
  if (Counter2.getCount() != 0) {
    FlagStore.setFlags(new int[1]);
  }
}

/**
 * A null cursor always clears the shader cursor (zero position, flag 0) and returns false. A
 * non-null cursor is uploaded with w set to 0 and flag 1 only when isAbove holds. For example,
 * cursor y 3 against model y 2 is uploaded and returns true, while model y 5 leaves the shader
 * untouched and returns false.
 */
public boolean updateCursor(ColorStop cursor) {
  boolean above = isAbove(cursor, this.model);
  if (cursor == null || above) {
    Vector4 position = (cursor == null) ? new Vector4() : new Vector4(cursor.x, cursor.y, cursor.z, 0.0F);
    boolean flag = (cursor == null);
    shaderFactory.setProperty(this.appearance, strings[34], Float.valueOf(flag ? 0.0F : 1.0F));
    shaderFactory.setProperty(this.appearance, strings[13], position);
  } 
  return above;
}

/**
 * True only for a non-null cursor that is strictly higher than current, or for any non-null cursor
 * when current is null; equal heights count as not above.
 */
private static boolean isAbove(ColorStop cursor, Vector4 current) {
  return (cursor != null && (current == null || cursor.getY() > current.getY()));
}

/**
 * highlighted is assigned directly instead of through setHighlighted, so no highlight value is
 * written to the shader here. The bounds holder is always created and filled from lo.bounds only
 * when lo is given, and the group starts hidden.
 */
public PointCloudGroup(PointData lo, boolean u) {
  this();
  this.highlighted = u;
  this.dataHolder = new Bounds2();
  if (lo != null) this.dataHolder.set(lo.bounds); 
  setPointData(lo);
  setVisible(false);
}
/**
 * A null lo resets colorIndex to 0 but keeps the current geometry and user data. The own
 * appearance is reinstated on every call, which undoes any earlier setAppearance.
 */
public void setPointData(PointData lo) {
  String str = (lo != null) ? lo.getName() : null;
  this.colorIndex = (lo != null) ? lo.index : 0;
  this.shape.setAppearance(this.appearance);

  Geometry geometry = (lo != null) ? lo.geometry : null;
  if (geometry != null) {
    // setGeometry is skipped when the same geometry is already set, and the name is stored only
    // alongside a non-null geometry.
    if (this.shape.getGeometry() != geometry) this.shape.setGeometry(geometry); 
    this.shape.setUserData(str);
  } 
}
/**
 * Replaces only the shape's appearance; the shader setters keep writing to the group's own
 * appearance until setPointData restores it.
 */
public void setAppearance(Appearance appearance) {
  if (this.shape != null) {
    this.shape.setAppearance(appearance);
  }
}
/**
 * Takes the point size from the context and keeps the current antialiasing flag, so a context
 * change never toggles antialiasing.
 */
public static void applyContext(AppContext3 context) {
  boolean flag = sharedPointAttrs.getPointAntialiasingEnable();
  setSharedPointStyle(context.getPointSize(), flag);
}
public static void setSharedPointStyle(float f, boolean z) {
  setSharedPointSize(f);
  setSharedAntialias(z);
}
public static void setSharedPointSize(float f) {
  sharedPointAttrs.setPointSize(f);
}
public static void setSharedAntialias(boolean z) {
  sharedPointAttrs.setPointAntialiasingEnable(z);
}
public void update(float f, boolean z, double d, ColorStop cursor, PropertyMap2 options) {}

public static boolean isAntialiasing() {
  return sharedPointAttrs.getPointAntialiasingEnable();
}
public static PointAttributes getSharedPointAttrs() {
  return sharedPointAttrs;
}
/**
 * The first float goes to zProperty and the second to yProperty, so callers must pass the values
 * in that order.
 */
public void setAttributes(Point3 v, float f, float f1, float f2, float f3, int i) {
  this.originProperty.set(v);
  this.zProperty.set(f);
  this.yProperty.set(f1);
  this.wProperty.set(f2);
  this.indexProperty.set(f3);
  this.countProperty.set(i);
}
/**
 * The scale is narrowed to float because the property was created with Float.class.
 */
public void setScale(double d) {
  this.scaleProperty.set((float)d);
}
/**
 * The property is created on demand if none exists yet, so a later call always has one to write.
 */
public void setPointSize(float f) {
  if (this.pointSizeProperty == null)
    this.pointSizeProperty = shaderFactory.createProperty(this.appearance, strings[1], Float.class); 
  this.pointSizeProperty.set(f);
}
/**
 * With z true the ramp's positions, stops, blended values and stop count are written, and the
 * method returns early only when FlagStore has flags. Otherwise, and whenever z is false, five
 * default values are also written under their own keys.
 */
public void applyStyle(boolean z, ColorRamp2 nf) {
  int[] flags = FlagStore.getFlags();
  if (z) {
    shaderFactory.setProperty(this.appearance, strings[0], Float.valueOf(1.0F));
    shaderFactory.setProperty(this.appearance, strings[23], nf.getPositions());
    shaderFactory.setProperty(this.appearance, strings[7], nf.getStops());
    shaderFactory.setProperty(this.appearance, strings[35], BoundsMode.toFloatArray(nf.blend()));
    shaderFactory.setProperty(this.appearance, strings[30], Integer.valueOf(nf.getStopCount()));
    if (flags != null)
      return; 
  } 
  shaderFactory.setProperty(this.appearance, strings[2], Float.valueOf(0.0F));
  shaderFactory.setProperty(this.appearance, strings[31], ColorRamp2.sentinelStops);
  shaderFactory.setProperty(this.appearance, strings[25], ColorRamp2.colorPoints);
  shaderFactory.setProperty(this.appearance, strings[16], BoundsMode.DEFAULT);
  shaderFactory.setProperty(this.appearance, strings[21], Integer.valueOf(0));
}

/**
 * Asks the factory to recompile the appearance.
 */
public void refresh() {
  shaderFactory.recompile(this.appearance);
}

public void setSelected(boolean z) {
  shaderFactory.setProperty(this.appearance, strings[19], Float.valueOf(z ? 1.0F : 0.0F));
}

/**
 * Unlike the other flags, visibility is passed as a Boolean instead of a 0 or 1 float.
 */
public void setVisible(boolean z) {
  shaderFactory.setProperty(this.appearance, strings[36], Boolean.valueOf(z));
}
}
