/*
 * Builds a Java3D group of line segments that mark fretboard bins. rebuild reads the current
 * fretboard, histogram, active layer and settings from FileStorage and collects an inclusive index
 * range for each Orientation based on the active layer's type. It then draws the histogram's
 * non-empty bins and the fretboard's bins that fall inside those ranges. Each segment goes through
 * addSegment, which projects both endpoints against the model axis with a signed offset and hangs
 * the shape under its own BranchGroup. The segments reflect that state only as of the last
 * rebuild, and each rebuild discards the previous children first.
 */
package unnamed;

import annotations.NotNull;

import geometry.Coordinate;
import geometry.Point2;
import geometry.Point3;
import geometry.Point32;
import geometry.Vector3;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javafx.util.Pair;

import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.Shape3D;

public class AxisGroup
  extends BranchGroup
{
public static final int limit = 50;
public static final double[] tickSteps = { 1, 0.5, 0.1, 0.05, 0.01, 0.005, 0.001 };
private boolean enabled = true;
private static final String[] strings;

// the strings are stored xor-encoded in length-prefixed chunks
static {
  // Decoding walks packed chunk by chunk: offset is moved past each length character before a
  // chunk is read, each chunk is chunkLength characters long, and the character right after it
  // gives the next chunk's length, so decoded must be sized to the number of chunks.
  String[] decoded = new String[2];
  int count = 0;
  String packed = "";
  int packedLength = "".length();
  char chunkLength = '1';
  int offset = -1;
  while (true) {
    offset++;
    char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
    int index = 0;
    do {
      int key;
      switch (index % 7) {
        case 0:
          key = 50;
          break;
        case 1:
          key = 115;
          break;
        case 2:
          key = 24;
          break;
        case 3:
          key = 95;
          break;
        case 4:
          key = 66;
          break;
        case 5:
          key = 13;
          break;
        default:
          key = 51;
          break;
      }
      // Each character is XORed with 42 combined with a key picked by its position in the chunk
      // modulo 7, so equal characters at different positions decode differently.
      chars[index] = (char) (chars[index] ^ (42 ^ key));
      index++;
    } while (index < chars.length);
    decoded[count++] = new String(chars).intern();
    if ((offset += chunkLength) < packedLength) {
      chunkLength = packed.charAt(offset);
      continue;
    }
    break;
  }
  strings = decoded;
}

public boolean isEnabled() {
  return this.enabled;
}

private final RenderContext owner;

public AxisGroup(@NotNull RenderContext owner) {
  // Capabilities are set in the constructor because Java3D refuses capability changes once a node
  // is live or compiled, and rebuild later calls removeAllChildren and addChild on this group.
  setCapability(17);
  setCapability(12);
  setCapability(13);
  setCapability(14);
  setCapability(3);
  setCapability(4);
  this.owner = owner;
  this.enabled = true;
}

/**
 * Clears all children, then gathers ranges, adds histogram segments, and finally adds fretboard
 * bin segments, so highlight segments always precede grid segments among the children.
 */
public void rebuild() {
  removeAllChildren();
  Counter2[] ruleSet = Layer.getRuleSet();
  FretboardLayer fretboard = FileStorage.getFretboardLayer();
  Point3 uRange = null;
  Point3 vRange = null;
  if (fretboard != null) {
    int width = fretboard.getGrid().width();
    int height = fretboard.getGrid().height();
    // Ranges are inclusive index pairs held in x and y, so a 12 by 6 grid gives uRange 0..11 and
    // vRange 0..5. They stay null without a fretboard, but both drawing loops need the fretboard
    // (the histogram comes from it), so a null range is never read.
    uRange = new Point3(0, width - 1);
    vRange = new Point3(0, height - 1);
  } 
  Histogram histogram = (fretboard != null) ? fretboard.getSelectedBarre() : null;
  Layer layer = FileStorage.getActiveLayer();
  // rangeByOrientation feeds the fretboard bin lines and rangesHist feeds the histogram segments;
  // a later put for the same Orientation replaces the earlier range.
  Map<Orientation, Point3> rangeByOrientation = new HashMap<>();
  Map<Orientation, Point3> rangesHist = new HashMap<>();
  // break collect ends gathering early. When both the histogram and ruleSet are present, control
  // falls through to the next instanceof test, so a layer that matches several tests adds entries
  // from each.
  collect: {
    if (layer instanceof BarreLayout) { BarreLayout barreLayout = (BarreLayout)layer;
      rangeByOrientation.put(barreLayout.getOrientation(), (barreLayout.getOrientation() == Orientation.U) ? uRange : vRange);
      if (histogram == null)
        break collect;
      rangesHist.put(barreLayout.getOrientation(), (barreLayout.getOrientation() == Orientation.U) ? uRange : vRange);
      if (ruleSet == null)
        break collect;
    }
    if (layer instanceof FretboardLayer) {
      rangeByOrientation.put(Orientation.U, uRange);
      rangeByOrientation.put(Orientation.V, vRange);
      if (histogram == null)
        break collect;
      rangesHist.put(Orientation.U, uRange);
      rangesHist.put(Orientation.V, vRange);
      if (ruleSet == null)
        break collect;
    }
    // A Placement narrows each range to its owner's orientation, with the fretboard slice for bin
    // lines and the histogram's bin range for highlights, each added only when its source exists.
    if (layer instanceof Placement) { Placement placement = (Placement)layer;
      if (fretboard != null) {
        rangeByOrientation.put(placement.getOwner().getOrientation(), fretboard.buildSlice(placement));
      }
      if (histogram != null) {
        rangesHist.put(placement.getOwner().getOrientation(), histogram.findBinRange(placement));
      }
    }
  }
  if (FileStorage.getSettings().isHighlightBins() && histogram != null) {
    Iterator<Map.Entry<Orientation, Point3>> iterator = rangesHist.entrySet().iterator();
    // The loop alternates two phases: with checkNext true it tests hasNext and stops once the map
    // is exhausted; otherwise it handles one entry. Because checkNext starts as (ruleSet == null),
    // a present rule set makes the first pass handle an entry before any hasNext test.
    boolean checkNext = (ruleSet == null);
    while (true) {
      if (checkNext) {
        if (!iterator.hasNext())
          break;
        checkNext = false;
      } else {
        Map.Entry<Orientation, Point3> entry = iterator.next();
        Orientation key = entry.getKey();
        Point3 value = entry.getValue();
        histogram.forEachNonEmptyBin(key, index -> {
              // Both bounds are inclusive, so a range of 2..5 draws bins 2, 3, 4 and 5.
              if (index.intValue() >= value.x && index.intValue() <= value.y) {
                addSegment(histogram.binEndpoints(key, index.intValue()), false);
              }
            });
        checkNext = true;
      }
    }
  }
  // Same loop shape as above, but it returns when done since nothing follows. forEachBin visits
  // the fretboard's bins instead of only non-empty histogram bins, and these segments pass true to
  // addSegment.
  if (FileStorage.getSettings().isShowBins() && fretboard != null) {
    Iterator<Map.Entry<Orientation, Point3>> iterator = rangeByOrientation.entrySet().iterator();
    boolean checkNext = (ruleSet == null);
    while (true) {
      if (checkNext) {
        if (!iterator.hasNext())
          return;
        checkNext = false;
      } else {
        Map.Entry<Orientation, Point3> entry = iterator.next();
        Orientation key = entry.getKey();
        Point3 value = entry.getValue();
        fretboard.forEachBin(key, index -> {
              if (index.intValue() >= value.x && index.intValue() <= value.y) {
                addSegment(fretboard.getEndpoints(key, index.intValue()), true);
              }
            });
        checkNext = true;
      }
    }
  }
}

/**
 * Fetches the fretboard again instead of receiving it from rebuild, so it adds nothing if none is
 * stored. The offset is 5 when sideOf returns 1 and -5 for any other value, and both endpoints use
 * the same axis and offset.
 */
private void addSegment(@NotNull Pair<Point32, Point32> pair, boolean z) { FretboardLayer fretboard = FileStorage.getFretboardLayer();
  if (fretboard == null)
    return;  float f = 5.0F * ((FileStorage.sideOf(fretboard) == 1) ? 1 : -1);
  Vector3 axis = fretboard.getModel().getAxis();
  List<Vector3> list = new ArrayList<>();
  list.add(VectorMath.projectPoint((Coordinate)pair.getKey(), axis, f));
  list.add(VectorMath.projectPoint((Coordinate)pair.getValue(), axis, f));
  Shape3D shape = ShapeRegistry.buildShape(list, 0.0D, 0.0D, 0.0D, Color.blue, "", false, false, 0.0F, false, this.owner, z, false, false, "");
  if (shape != null) {
    // Each shape gets its own BranchGroup because Java3D only allows BranchGroup nodes to be
    // attached to a live scene graph; a null shape from buildShape adds nothing.
    BranchGroup group = new BranchGroup();
    group.setCapability(17);
    group.setCapability(13);
    group.setCapability(14);
    group.addChild(shape);
    addChild(group);
  }  }
/**
 * Returns 0 when no grid is current. Otherwise it evaluates the grid's base point and the point d
 * along its first coordinate in context, and returns VectorMath.angleBetween of the two results.
 */
public double measure(@NotNull RenderContext context, double d) {
  Grid grid = GridSource.currentGrid();
  if (grid == null)
    return 0.0D; 
  return VectorMath.angleBetween((Point2)context.evaluateAt(grid.basePoint(0.0F, 0.0F, 0.0F)), (Point2)context.evaluateAt((Coordinate)grid
        .pointAt(d, 0.0D, 0.0D)));
}
/**
 * Logs a fixed message from the string table and returns a new map holding one entry set to false;
 * i and j do not affect the result.
 */
public PropertyMap2 buildOptions(@NotNull RenderContext context, int i, int j) {
  Log.info(strings[0]);
  PropertyMap2 options = new PropertyMap2();
  options.put(strings[1], Boolean.valueOf(false));
  return options;
}
}
