/*
 * Builds Java 3D scene-graph groups with preset capability bits and shows or hides transform
 * groups whose first child is a Switch. applyEntityTransform writes a compound's transform,
 * combined with its container's matrix when there is one, and selects switch child 0. hideGroup
 * selects child 1 and clears the switch's user data, which getGroupUserData reads back.
 * attachEntity places a box from bounds, and refreshSelection uses both to update a selection
 * group and a main group. describeNode renders a node tree as indented text, filtering by labels
 * taken from the string table built at class load.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;
import geometry.Matrix4;
import geometry.Transform3;

import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.Node;
import org.jogamp.java3d.Switch;
import org.jogamp.java3d.Transform3D;
import org.jogamp.java3d.TransformGroup;

public class SceneGraphHelper {
  /**
   * Fifteen-entry table filled once by the static initializer; its entries serve as log message
   * parts, the indent unit and the labels describeNode filters on.
   */
  private static final String[] strings;
  public SceneGraphHelper() {
  }
  /** Creates a BranchGroup with the specified name (stored in user data).
   * Branch groups are internal containers with children; capabilities allow
   * these to be altered and read later. */
  public static BranchGroup createBranchGroup(String name, boolean pickable) {
    BranchGroup group = new BranchGroup();
    group.setPickable(pickable);
    // ALLOW_DETACH lets the group be removed from a live scene; the children and bounds bits
    // permit reading, adding and removing children and accessing bounds after it goes live or is
    // compiled, where Java 3D would otherwise throw.
    group.setCapability(BranchGroup.ALLOW_DETACH);
    group.setCapability(BranchGroup.ALLOW_CHILDREN_READ);
    group.setCapability(BranchGroup.ALLOW_CHILDREN_WRITE);
    group.setCapability(BranchGroup.ALLOW_CHILDREN_EXTEND);
    group.setCapability(BranchGroup.ALLOW_BOUNDS_READ);
    group.setCapability(BranchGroup.ALLOW_BOUNDS_WRITE);
    // For String user data, describeNode prints this stored name as the node's label.
    group.setUserData(name);
    return group;
  }
  /** Creates a TransformGroup with the specified name (stored in user data).
   * Transform groups are internal containers with children; capabilities allow
   * these to be altered and read later. */

  public static TransformGroup createTransformGroup(String name, boolean pickable) {
    TransformGroup group = new TransformGroup();
    group.setPickable(pickable);
    // Only transform read is granted; without ALLOW_TRANSFORM_WRITE, setTransform on this group
    // throws once it is live or compiled, unlike groups from createShapeGroup.
    group.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
    group.setCapability(TransformGroup.ALLOW_CHILDREN_READ);
    group.setCapability(TransformGroup.ALLOW_CHILDREN_WRITE);
    group.setCapability(TransformGroup.ALLOW_CHILDREN_EXTEND);
    group.setCapability(TransformGroup.ALLOW_BOUNDS_READ);
    group.setCapability(TransformGroup.ALLOW_BOUNDS_WRITE);
    group.setUserData(name);
    return group;
  }


  /** Creates a TransformGroup from the given transform; capability bits allow
   * its children and transform to be read and altered later. */
  public static TransformGroup createShapeGroup(Transform3 transform, boolean pickable) {
    TransformGroup group = TransformUtils.toTransformGroup(transform);
    group.setPickable(pickable);
    group.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
    group.setCapability(TransformGroup.ALLOW_CHILDREN_READ);
    group.setCapability(TransformGroup.ALLOW_CHILDREN_WRITE);
    group.setCapability(TransformGroup.ALLOW_CHILDREN_EXTEND);
    group.setCapability(TransformGroup.ALLOW_BOUNDS_READ);
    group.setCapability(TransformGroup.ALLOW_BOUNDS_WRITE);
    group.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
    // Transform write is what allows setTransform, as applyEntityTransform calls it, on a live
    // group.
    group.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
    return group;
  }


  /**
   * Lighter variant of createBranchGroup without ALLOW_CHILDREN_READ or the bounds bits: once
   * live, children can be added or removed but not read, and bounds are not accessible.
   */
  public static BranchGroup createUserBranchGroup(String name, boolean pickable) {
    BranchGroup group = new BranchGroup();
    group.setPickable(pickable);
    group.setCapability(BranchGroup.ALLOW_DETACH);
    group.setCapability(BranchGroup.ALLOW_CHILDREN_WRITE);
    group.setCapability(BranchGroup.ALLOW_CHILDREN_EXTEND);
    group.setUserData(name);
    return group;
  }


  /** Creates the entity for the given settings and context. Returns null when
   * either is missing or when creation fails; failures are logged. */

  public static LoadedEntity loadEntity(final DebugSettings settings, final RenderContext context) {
    LoadedEntity entity = null;
    // A missing context returns null without logging, while missing settings is logged before
    // returning null.
    if (context == null) {
      return null;
    } else if (settings == null) {
      Log.LOGGER.error(strings[5]);
      return null;
    } else {
      try {
        // The settings object is both the receiver and the argument; any Exception leaves entity
        // null, while Errors are not caught and propagate.
        entity = settings.createEntity(context, settings);
      } catch (final Exception e) {
        // The message joins the settings' name and id and the context's name between fixed
        // string-table pieces, followed by the full stack trace.
        Log.LOGGER.error(strings[0] + settings.getName() + strings[1] + settings.getId() + strings[7] + context.getName());
        Log.LOGGER.error(Log.stackTrace(e));
      }
      return entity;
    }
  }
  /** Applies the compound's transform, combined with its container's matrix
   * when the container has one, to the transform group and shows it. The group
   * is hidden when the compound is missing, not visible or not renderable. */

  private static boolean applyEntityTransform(final Compound compound, final TransformGroup group, final boolean
    checkVisibility, final DebugGuard guard) {
    // The transform is rebuilt in a new Transform3D so combining it below does not write into the
    // compound's own transform; a null compound or transform leaves this null and leads to hiding.
    Transform3D transform = compound != null && compound.getTransform() != null ? new Transform3D(compound.getTransform()) : null;
    // With checkVisibility false, as attachEntity passes, only renderability gates showing;
    // refreshSelection passes true, so the guard-based visibility check also applies.
    if (transform != null && (!checkVisibility || compound.isVisible(guard)) && compound.isRenderable()) {
      ElementSet container = compound.getContainer();
      if (container != null && container.hasTransform()) {
        Matrix4 containerMatrix = container.getMatrix(false);
        Matrix4 localMatrix = new Matrix4();
        transform.get(localMatrix);
        // Starts from a new matrix built from the container's one, so mul does not change the
        // container's matrix.
        Matrix4 combined = new Matrix4(containerMatrix);
        combined.mul(localMatrix);
        transform.set(combined);
      }
      // Precondition: child 0 of the group must be a Switch, or this cast throws
      // ClassCastException; the same holds for every method here that reads child 0.
      Switch child = (Switch)group.getChild(0);
      // Storing the compound on the switch lets getGroupUserData report what the group shows;
      // setWhichChild(0) then selects the switch's first child.
      child.setUserData(compound);
      group.setTransform(transform);
      child.setWhichChild(0);
      return true;
    }
    // Clears the user data, selects switch child 1 and returns false, so callers skip further
    // setup.
    hideGroup(group);
    return false;
  }

  public static boolean attachEntity(final Bounds2 bounds, final CampaignData container, final TransformGroup group, final DebugGuard guard,

                                     final Object userData) {
    // Invalid bounds hide the group rather than leave an earlier placement visible.
    if (!Bounds2.isValid(bounds)) {
      hideGroup(group);
      return false;
    }

    Grid center = new Grid();
    center.set(bounds.getCenter());
    // Passes half extents, so bounds 4 wide, 2 high and 6 deep give 2, 1 and 3; visibility is not
    // checked here.
    if (!applyEntityTransform(Grid2.create(center, container, 0.5 * bounds.getWidth(), 0.5 * bounds.getHeight(), 0.5 * bounds.getDepth()), group, false, guard)) {
      return false;
    } else {
      ((Switch)group.getChild(0)).setUserData(userData);
      return true;
    }
  }

  public static Object getGroupUserData(final TransformGroup group) {
    // Returns null for a hidden group, since hideGroup clears this value.
    return ((Switch)group.getChild(0)).getUserData();
  }
  /** Hides the selection group and shows it again for the root compound of the
   * given compound (or the amount's compound) when that one is visible, then
   * applies the given compound's transform to the main group. */

  static void refreshSelection(@Nullable final Compound compound, @Nullable final Amount amount,
                               @NotNull final TransformGroup group, @NotNull final

                               TransformGroup selectionGroup, @Nullable final DebugGuard guard) {
    Compound selected = null;
    // The given compound's root takes precedence over the amount's compound; with both null
    // nothing is selected.
    if (compound != null) {
      selected = compound.getRoot();
    } else if (amount != null) {
      selected = amount.getCompound();
    }

    // Hiding first keeps the selection hidden unless the chosen compound is visible and
    // attachEntity succeeds.
    hideGroup(selectionGroup);
    if (selected != null && selected.isVisible(guard)) {
      // The selected compound becomes the selection group's user data.
      attachEntity(selected.getBounds(), selected.getContainer(), selectionGroup, guard, selected);
    }

    // Runs even when no selection was found; a null compound here hides the main group.
    applyEntityTransform(compound, group, true, guard);
  }

  public static void hideGroup(final TransformGroup group) {
    Switch child = (Switch)group.getChild(0);
    // Clearing the user data stops getGroupUserData from reporting an object that is no longer
    // shown; child 1 is selected in place of child 0.
    child.setUserData(null);
    child.setWhichChild(1);
  }
  /** Returns a multi-line description of the specified Java3D node and, unless
   * its label stops the descent, of its children. Returns null when the node's
   * label is filtered out by the show flags. */

  public static String describeNode(final Node node, boolean showPrimary, boolean showSecondary, boolean showOthers, final boolean
    expandLabelled, final int depth) {
    // Whether flags are present changes indentation, label choice and child traversal below.
    int[] flags = DebugGuard.getFlags();
    String indentUnit = strings[14];
    String indent = "";
    int level = 0;
    // with flags present, the first step runs before the bound is checked
    boolean checkLevel = flags == null;
    // Without flags this yields depth copies of the indent unit, so depth 2 gives two units and
    // depth 0 gives none.
    while (!checkLevel || level < depth) {
      indent = indent + indentUnit;
      level++;
      checkLevel = true;
    }

    String text = node.toString();
    if (text.contains("")) {
      text = text.substring(text.indexOf(""));
    }
    String result = indent + node.getClass().getSimpleName() + "" + text + strings[8];
    Object userData = node.getUserData();
    boolean descend = true;
    String label = "";
    if (userData != null) {
      // For the three named user-data types, expandLabelled stops matching and keeps the children.
      // Otherwise descend is turned off, and without flags matching stops with that type's label.
      resolveLabel: {
        if (userData instanceof CopyTask) {
          label = ((CopyTask)userData).getLabel();
          if (expandLabelled) {
            break resolveLabel;
          }
          descend = false;
          if (flags == null) {
            break resolveLabel;
          }
        }
        if (userData instanceof ResourceNode) {
          label = ((DebugSettings)userData).getName();
          if (expandLabelled) {
            break resolveLabel;
          }
          descend = false;
          if (flags == null) {
            break resolveLabel;
          }
        }
        if (userData instanceof DebugSettings) {
          label = ((DebugSettings)userData).getName();
          if (expandLabelled) {
            break resolveLabel;
          }
          descend = false;
          if (flags == null) {
            break resolveLabel;
          }
        }
        // String user data, such as names set by createBranchGroup, becomes the label directly
        // when flags are absent; every other type falls back to its simple class name.
        if (userData instanceof String) {
          label = userData.toString();
          if (flags != null) {
            label = userData.getClass().getSimpleName();
          }
        } else {
          label = userData.getClass().getSimpleName();
        }
      }
      result = result + label;
      if (flags != null) {
        result = result + "";
      }
    } else {
      result = result + "";
    }

    // One label is gated by showPrimary, another by showSecondary and seven more by showOthers;
    // any other label is always shown.
    boolean visible = true;
    if (label.equals(strings[6])) {
      if (!showPrimary) {
        visible = false;
      }
    } else if (label.equals(strings[12])) {
      if (!showSecondary) {
        visible = false;
      }
    } else if (label.equals(strings[2]) || label.equals(strings[3]) || label.equals(strings[4])
      || label.equals(strings[9]) || label.equals(strings[10]) || label.equals(strings[11])
      || label.equals(strings[13])) {
      if (!showOthers) {
        visible = false;
      }
    }

    if (!visible) {
      // A null result makes the parent skip this node together with its whole subtree.
      return null;
    }
    // A node whose label stops the descent prints only its own line.
    if (!descend) {
      return result;
    }
    // Each child is described one level deeper and joined with newlines; only BranchGroup and
    // TransformGroup children are walked, and other node types return just their own line below.
    if (node instanceof BranchGroup group) {
      int index = 0;
      // Without flags the bound is checked before every read, so an empty group returns only its
      // own line.
      boolean checkBounds = flags == null;
      while (true) {
        if (checkBounds && index >= group.numChildren()) {
          return result;
        }
        String childText = describeNode(group.getChild(index), showPrimary, showSecondary, showOthers, expandLabelled, depth + 1);
        if (childText != null) {
          result = result + "\n" + childText;
        }
        index++;
        checkBounds = true;
      }
    }
    if (node instanceof TransformGroup transformGroup) {
      int index = 0;
      boolean checkBounds = flags == null;
      while (true) {
        if (checkBounds && index >= transformGroup.numChildren()) {
          return result;
        }
        String childText = describeNode(transformGroup.getChild(index), showPrimary, showSecondary, showOthers, expandLabelled, depth + 1);
        if (childText != null) {
          result = result + "\n" + childText;
        }
        index++;
        checkBounds = true;
      }
    }
    return result;
  }

  static {
    // Builds the table in two blocks. Each chunk is XOR-ed char by char with the block key
    // combined with a mask that cycles over seven values by position, then interned. The char
    // after a chunk gives the next chunk's length.
    String[] decoded = new String[15];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    int chunkLength = 29;
    int index = -1;
    int key = 69;
    boolean secondBlock = false;
    while (true) {
      index++;
      char[] chars = packed.substring(index, index + chunkLength).toCharArray();
      int position = 0;
      do {
        int mask;
        switch (position % 7) {
          case 0:
            mask = 26;
            break;
          case 1:
            mask = 98;
            break;
          case 2:
            mask = 57;
            break;
          case 3:
            mask = 86;
            break;
          case 4:
            mask = 29;
            break;
          case 5:
            mask = 29;
            break;
          default:
            mask = 62;
            break;
        }
        chars[position] = (char) (chars[position] ^ (key ^ mask));
        position++;
      } while (position < chars.length);

      decoded[count++] = new String(chars).intern();
      index += chunkLength;
      if (index < packedLength) {
        chunkLength = packed.charAt(index);
        continue;
      }
      if (secondBlock) {
        break;
      }
      // The second block restarts with its own first-chunk length and key, and the loop ends once
      // that block is used up.
      packed = "";
      packedLength = "".length();
      chunkLength = 19;
      index = -1;
      key = 83;
      secondBlock = true;
    }
    strings = decoded;
  }
}
