/*
 * Models a placed coordinate frame: a target frame positioned relative to a base frame, with a
 * ring outline around each and small marker solids used for drawing, picking and bounds.
 * rebuildGeometry derives the rings, the anchor point and the marker at the target origin from the
 * two frames, so every path that changes a frame ends by calling it. Dragging, transforms and
 * surface snapping move the target origin. Text lines and binary data restore the target frame and
 * then run setup, rebuildGeometry and refresh in that order. Attribute maps report the origin and
 * the three axis directions in display coordinates.
 */
package unnamed;

import geometry.Point2;
import geometry.Point32;
import geometry.Transform;
import geometry.Transform3;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

import Support.Exposed;
import Support.NotNull;

import app.resource.SolverType;

import java.awt.Color;
import java.awt.Graphics2D;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javafx.util.Pair;

import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.LineAttributes;
import org.jogamp.java3d.Shape3D;

public class AxisFrame extends BaseShape {
    /**
     * Value returned by getTypeId for this shape kind.
     */
    public static final int TYPE_ID = 3503;

    /**
     * Number of points in each ring produced by Tessellator.ringPoints in rebuildGeometry.
     */
    public static final int SEGMENT_COUNT = 32;
    public static final double TUBE_RADIUS = 0.05;
    /**
     * Built only in setup, and only when a parent shape exists, centred on the anchor; drawn in
     * buildScene only while the target frame is unset.
     */
    private SphereObject shaftCylinder;
    /**
     * Created lazily in rebuildGeometry once the target frame exists, then reused; resetCache
     * drops it so the next rebuild makes a new one.
     */
    private SphereObject arrowCone;
    /**
     * Ring around the target frame; null after resetCache until rebuildGeometry runs with a frame
     * set.
     */
    private List<Vertex> tipOutline;
    /**
     * Ring around the base frame; replaced on each rebuild while baseFrame is set.
     */
    private List<Vertex> baseOutline;
    /**
     * Lookup table filled once by the static block; members read fixed slots for labels, state
     * keys and style names.
     */
    private static final String[] decodedStrings;

    // unpacks the length-prefixed, XOR-masked string table
    static {
        // Room for 60 entries; count is the next free slot and advances once per decoded chunk.
        String[] decoded = new String[60];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        // Length of the first chunk of a block; each later chunk's length is the single char
        // stored just before it.
        char chunkLength = '\u0018';
        int key = 18;
        boolean secondPart = false;
        // Starts at -1 so the increment at the top of the loop lands on 0 for the first chunk, and
        // later steps over each length char.
        int position = -1;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles through seven values by position inside the chunk and restarts
                // at 0 for each chunk; with key 18, index 8 gives mask 37 and XOR value 18 ^ 37 =
                // 55.
                switch (index % 7) {
                    case 0:
                        mask = 84;
                        break;
                    case 1:
                        mask = 37;
                        break;
                    case 2:
                        mask = 60;
                        break;
                    case 3:
                        mask = 2;
                        break;
                    case 4:
                        mask = 105;
                        break;
                    case 5:
                        mask = 107;
                        break;
                    default:
                        mask = 36;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Interning makes equal entries share a single String instance.
            decoded[count++] = new String(chars).intern();
            // Moves to the char after the chunk; while that is inside the block it is read as the
            // next chunk's length.
            position += chunkLength;
            if (position < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            // The loop ends only after the second block is exhausted; the end of the first block
            // switches to the second instead.
            if (secondPart) {
                break;
            }
            // the second packed block uses its own key
            secondPart = true;
            packed = "";
            packedLength = ""
                    .length();
            // The second block restarts with its own first-chunk length and key.
            chunkLength = '\n';
            key = 50;
            position = -1;
        }
        decodedStrings = decoded;
    }

    @Override
    public List<Vertex> getBaseOutline() {
      return this.baseOutline;
    }

    @Override
    public List<Vertex> getTipOutline() {
      return this.tipOutline;
    }

    /**
     * A single creation step; commitPreview copies stepCount into completedSteps to mark the shape
     * finished.
     */
    public AxisFrame() {
      this.tipOutline = new ArrayList<Vertex>();
      this.baseOutline = new ArrayList<Vertex>();
      this.stepCount = 1;
    }

    public AxisFrame(final AppContext3 context, final CampaignData campaign) {
      super(context, campaign);
      this.tipOutline = new ArrayList<>();
      this.baseOutline = new ArrayList<>();
      this.stepCount = 1;
    }

    @Override
    public int getTypeId() {
      return TYPE_ID;
    }

    @Override
    @Exposed
    public String getName() {
        return decodedStrings[47];
    }

    @Override
    @Exposed
    public String getDescription() {
      // Formats the description entry with an empty argument array.
      return Messages.format(decodedStrings[56], new Object[0]);
    }

    @Override
    public PropertyMap2 initProperties(String key, PropertyMap2 state) {
      PropertyMap2 properties = super.initProperties(key, state);
      ImageTile tile = (ImageTile) properties.get((Object) decodedStrings[12]);
      tile.setMinimumStep(ConfigStore.defaultMinimumStep);
      tile.setMaximumStep(ConfigStore.defaultMaximumStep);
      tile.setMinimum(ConfigStore.defaultMinimum);
      tile.setMaximum(ConfigStore.defaultMaximum);
      tile.offset = 0.0D;
      tile.locked = false;
      tile.enabled = true;
      tile.precision = 3;
      tile.solverType = SolverType.STANDARD;
      tile.surfaceSnap = this.isSnappingSupported() && ConfigStore.surfaceSnap;
      tile.edgeSnap = ConfigStore.edgeSnap;
      tile.vertexSnap = ConfigStore.vertexSnap;
      tile.gridSnap = ConfigStore.gridSnap;
      return properties;
    }

     @Override
     public void setup(ActionInfo info) {
       super.setup(info);
       if (this.pendingState == null) { return; }
       String label = (String) this.pendingState.get((Object) decodedStrings[16]);
       if (this.getLabel() == null || this.getLabel().isEmpty()) {
         this.setLabel(label, false);
       }
       if (this.getParentShape() == null) {
         return;
       }
       this.shaftCylinder = new SphereObject(null, this.getCampaign());
       this.shaftCylinder.setRadius(0.05, false);
       this.shaftCylinder.setCenter(this.getAnchor(), false);
       this.shaftCylinder.setScale(0.5F, false);
       this.shaftCylinder.rebuild();
     }

    @Override
    public PropertyMap2 createState() {
      PropertyMap2 state = new PropertyMap2();
      this.fillState(state, -1, this.getKind(), this.baseFrame, this.width, this.height, this.frame, this.getCampaign());
      return state;
    }

    @Override
    public boolean dragTo(DimensionRenderer renderer, RenderContext context, PickEvent event, int x, int y, Point32 point, boolean flag, CopyTask task) {
      if (this.frame == null) {
        return false;
      }
      PropertyMap2 dragState = renderer != null ? renderer.getDragState() : null;
      if (dragState == null) {
        return false;
      } else {
        DialogSizes dialogSizes = new DialogSizes(context);
        Grid startFrame;
        // While the dialog sizes are active, the reference frame comes from them instead of the
        // cache.
        if (dialogSizes.isActive()) {
          startFrame = dialogSizes.frameFor(this);
        } else {
          startFrame = (Grid) dragState.get((Object) decodedStrings[33]);
        }

        // The first event of a drag stores a Grid built from the current frame under the key
        // saveState also uses.
        if (startFrame == null) {
          startFrame = new Grid(this.frame);
          dragState.put(decodedStrings[33], startFrame);
        }

        RayContext ray = new RayContext(context, new Point2(x, y), new Point2(event.x, event.y), this.getCampaign());
        Point32 endPoint = ray.getEndPoint();
        Point32 startPoint = ray.getStartPoint();
        Point32 startHit = VectorMath.intersectPlane(startFrame.getOrigin(), startFrame.getNormal(), startPoint, ray.startDirection);
        if (startHit == null) {
          return false;
        } else {
          Point32 endHit = VectorMath.intersectPlane(startFrame.getOrigin(), startFrame.getNormal(), endPoint, ray.endDirection);
          if (endHit == null) {
            return false;
          } else {
            // changed is always true here, so every successful intersection notifies, invalidates
            // and rebuilds.
            this.frame.setOrigin(VectorMath.offset(startFrame.getOrigin(), VectorMath.difference(endHit, startHit)));
            boolean changed = true;
            if (changed) {
              this.notifyChanged();
              invalidate();
              this.rebuildGeometry();
            }

            return changed;
          }
        }
      }
    }

    @Override
    public void rebuildGeometry() {
        super.rebuildGeometry();
        if (this.baseFrame == null) { return; }
        this.baseOutline = Arrays.asList(Tessellator.ringPoints(this.baseFrame, 0.05, SEGMENT_COUNT));
        if (this.frame == null) { return; }
        this.anchorPoints = new ArrayList<>();
        this.anchorPoints.add(this.frame.toVertex());
        this.frameDefined = true;
        this.tipOutline = Arrays.asList(Tessellator.ringPoints(this.frame, 0.05, SEGMENT_COUNT));
        if (this.arrowCone == null) {
          this.arrowCone = new SphereObject(null, this.getCampaign());
        }
        this.arrowCone.setRadius(0.05, false);
        this.arrowCone.setCenter(this.frame.toVertex(), false);
        this.arrowCone.setScale(0.5F, false);
        this.arrowCone.rebuild();
        this.pickRadius = 1.1F * (float) Math.max(this.width, this.height);
        this.updatePickBounds();
    }

    @Override
    public void addToScene(BranchGroup group, RenderContext context, SceneOptions options) {
      // Draws with the configured axis setting, honours selection and hover state, uses styled
      // materials and makes shapes pickable; labels are added after the geometry.
      this.buildScene(group, context, ConfigStore.showFrameAxes, true, true, true, false, false, true);
      this.addLabelsToScene(group, context);
    }

    /**
     * Returns whether any node was added and false when baseFrame is unset. styleKey is empty when
     * plainStyle is set or there is no context. Selected gives SELECTED; hovered gives HOVERED
     * when not selected, so selected and hovered outside extended mode stays SELECTED.
     */
    private boolean buildScene(BranchGroup group, RenderContext context, boolean drawAxes, boolean drawAxisLines, boolean includeOutline, boolean includeMarkers, boolean ignoreState, boolean plainStyle, boolean pickable) {
      boolean extended = OverlayUtils.isExtendedMode();
      boolean selected = !ignoreState && this.isSelected();
      boolean hovered = !ignoreState && this.isHovered();
      String styleKey = !(plainStyle || context == null) ? this.getStyleKey(context.getViewKey()) : "";
      if (this.baseFrame == null) {
        return false;
      } else {
        ColorRole role = ColorRole.UNSELECTED;
        if (selected) {
          role = ColorRole.SELECTED;
        }
        // in extended mode hovering overrides the selection colour
        if ((!selected || extended) && hovered) {
          role = ColorRole.HOVERED;
        }
        boolean added = false;

        String styleName = decodedStrings[5];
        // Style level 1 switches to an alternate style name for the shapes below.
        if (this.getStyleLevel(true) == 1) {
          styleName = decodedStrings[57];
        }

        // The tip ring colour always comes from the UNSELECTED material, whatever the current
        // state.
        Color baseColor = AppearanceManager.toColor(RenderContext.resolveMaterial(ColorRole.UNSELECTED, false, styleName, null, context));
        float lineWidth;
        Shape3D outline;
        if (this.frame != null) {
          Appearance appearance;
          // When selected, the target ring is drawn as a closed polyline, with the appearance's
          // line width or 3.0 when it has none, and the marker solid is added only in extended
          // mode and only if the ring was created. When not selected, only the marker solid is
          // drawn.
          if (selected) {
            appearance = RenderContext.createAppearance(role, styleName, styleKey, false, null, this.getColor(), context, false);
            LineAttributes lineAttributes = appearance.getLineAttributes();
            lineWidth = lineAttributes != null ? (float) lineAttributes.getLineWidth() : 3.0F;
            outline = ShapeRegistry.createPolyline(this.tipOutline, true, this.getRenderLayer(), 0.0F, AppearanceManager.toColor3f(baseColor), lineWidth, 0);
            if (outline != null) {
              outline.setCapability(12);
              group.addChild(outline);
              added = true;
              if (extended) {
                appearance = RenderContext.createAppearance(role, styleName, styleKey, false, null, this.getColor(), context, pickable);
                Shape3D cone = GeometryUtil.createShape(this.arrowCone.getGeometry(), this.arrowCone.getTransform(false), appearance, this.getRenderLayer(), null);
                group.addChild(cone);
                added = true;
              }
            }
          } else {
            appearance = RenderContext.createAppearance(role, styleName, styleKey, false, null, this.getColor(), context, pickable);
            Shape3D cone = GeometryUtil.createShape(this.arrowCone.getGeometry(), this.arrowCone.getTransform(false), appearance, this.getRenderLayer(), null);
            group.addChild(cone);
            added = true;
          }
        }
        String outlineStyle;
        boolean emphasized;
        // Axis lines are drawn at 0.03 thickness. The anchor solid appears only before a target
        // frame exists, and the base ring switches to an emphasised style when selected or
        // hovered.
        if (drawAxes) {
          if (drawAxisLines) {
            OverlayUtils.drawAxes(group, context, this.baseFrame, 0.03D, 1, decodedStrings[14], this.getColor(), selected, hovered, styleKey);
          }

          if (this.frame == null) {
            Appearance coreAppearance = RenderContext.createAppearance(role, decodedStrings[52], styleKey, false, null, this.getColor(), context, pickable);
            Shape3D core = GeometryUtil.createShape(this.shaftCylinder.getGeometry(), this.shaftCylinder.getTransform(false), coreAppearance, this.getRenderLayer(), null);
            group.addChild(core);
          }

          outlineStyle = decodedStrings[49];
          emphasized = false;
          if (selected || hovered) {
            outlineStyle = decodedStrings[0];
            emphasized = true;
          }
          ShapeRegistry.addOutline(group, this.baseOutline, this.getColor(), outlineStyle, true, true, 0.0F, emphasized, context, selected, hovered, false, styleKey);
          added = true;
        }

        return added;
      }
    }

    @Override
    public void paintOverlay(RenderContext context, Graphics2D graphics) {
      this.paintBackground(context, graphics);
      DimensionRenderer renderer = DimensionRenderer.getInstance();
      Color vertexColor = RenderContext.resolveColor(ColorRole.SELECTED_VERTEX, "", this.getColor(), null, context);
      Color outlineColor = Color.DARK_GRAY;
      RenderContext.resolveColor(ColorRole.UNSELECTED, "", this.getColor(), null, context);
      DialogSizes dialogSizes = new DialogSizes(context);
      boolean active = this.isActiveIn(context.getViewKey(), false, true);
      dialogSizes.isActive();

      Color strokeColor = outlineColor;
      Color fillColor = Color.WHITE;
      if (active) {
        fillColor = this.getColor();
        strokeColor = vertexColor;
      }

      if (!renderer.overlaysHidden) {
         IconLoader2.drawMarker(this.getOrigin(), this.getDetailLevel() == 0 ? 12 : 6, context, graphics, fillColor, strokeColor, true, true, AppearanceManager.markerStyle);
      }
      this.paintForeground(context, graphics);
    }

    @Override
    public List<String> getInfoLines() {
      List<String> lines = super.getInfoLines();
      if (this.frame != null) {
        String text = this.frame.format();
        lines.add(decodedStrings[59] + text);
      }

      return lines;
    }

     @Override
     public void loadFromLines(List<String> lines, Engine engine) {
        boolean extended = OverlayUtils.isExtendedMode();
        super.loadFromLines(lines, engine);
        Iterator<String> iterator = lines.iterator();
        boolean checkNext = !extended;

        while (true) {
           if (checkNext && !iterator.hasNext()) {
              this.setup((ActionInfo) null);
              this.rebuildGeometry();
              this.refresh();
              return;
           }

           String[] parts = iterator.next().split(decodedStrings[45]);
           String name = parts[0];
           String value;
           if (parts.length == 2) {
              value = parts[1];
              if (extended) {
                 value = "";
              }
           } else {
              value = "";
           }

           switch (name.hashCode()) {
           case 1513131974:
              if (name.equals(decodedStrings[23])) {
                 this.frame = new Grid();
                 this.frame.parse(value.trim());
              }
              break;
           default:
              break;
           }

           checkNext = true;
        }
     }

    @Override
    public double distanceToPoint(double x, double y, double z) {
      double nearest = Double.POSITIVE_INFINITY;

      if (this.shaftCylinder != null) {
        double distance = this.shaftCylinder.distanceTo(x, y, z);
        if (Math.abs(distance) < Math.abs(nearest)) {
          nearest = distance;
        }
      }

      if (this.arrowCone != null) {
        double distance = this.arrowCone.distanceTo(x, y, z);
        if (Math.abs(distance) < Math.abs(nearest)) {
          nearest = distance;
        }
      }

      return nearest;
    }

    @Override
    public Bounds2 getBounds() {
      Bounds2 bounds = new Bounds2();
      Bounds2 part;
      if (this.shaftCylinder != null) {
        part = this.shaftCylinder.getBounds();
        if (Bounds2.isValid(part)) {
          bounds.include(part);
        }
      }

      if (this.arrowCone != null) {
        part = this.arrowCone.getBounds();
        if (Bounds2.isValid(part)) {
          bounds.include(part);
        }
      }

      return bounds;
    }

    @Override
    public List<Point32> getHandlePoints(Point32 point) {
      if (this.arrowCone != null) {
        return this.arrowCone.getHandlePoints(point);
      } else {
        return this.shaftCylinder != null ? this.shaftCylinder.getHandlePoints(point) : null;
      }
    }

    @Override
    public int getDisplayPriority() {
      int status = this.checkAccess(ReleaseName.resolve(decodedStrings[31]));
      if (status != 1) {
        return status;
      } else {
        status = this.checkAccess(ReleaseName.resolve(decodedStrings[26]));
        if (status != 1) {
          return status;
        } else {
          status = this.checkAccess(ReleaseName.resolve(decodedStrings[27]));
          if (status != 1) {
            return status;
          } else {
            status = this.checkAccess(ReleaseName.resolve(decodedStrings[35]));
            if (status != 1) {
              return status;
            } else {
              status = this.checkAccess(ReleaseName.resolve(decodedStrings[58]));
              if (status != 1) {
                return status;
              } else {
                status = this.checkAccess(ReleaseName.resolve(decodedStrings[30]));
                if (status != 1) {
                  return status;
                } else {
                  status = this.checkAccess(ReleaseName.resolve(decodedStrings[55]));
                  return status != 1 ? status : 1;
                }
              }
            }
          }
        }
      }
    }

    @Override
    public boolean commitPreview() {
      Grid source = this.pendingState != null ? this.getPendingFrame() : this.baseFrame;
      if (source == null) {
        return false;
      } else {
        this.frame = new Grid(source);
        this.frameDefined = true;
        this.rebuildGeometry();
        this.completedSteps = this.stepCount;
        this.setFinished(true);
        return true;
      }
    }

    @Override
    public int hitTest(int x, int y, RenderContext context, Point32 point, double tolerance) {
      if (this.frame != null && this.getCampaign() != null) {
        Point32 origin = new Point32(this.frame.getOrigin());
        this.getCampaign().toWorld(origin, false);
        double distance = PickMath.screenDistance(x, y, origin.x, origin.y, origin.z, context, tolerance);
        return distance != Double.POSITIVE_INFINITY ? 0 : -1;
      } else {
        return -1;
      }
    }

    @Override
    public PropertyMap2 saveState() {
      PropertyMap2 state = super.saveState();
      state.put(decodedStrings[33], new Grid(this.frame));
      return state;
    }

    @Override
    public void applyTransform(FaceHit hit, Transform transform) {
      if (transform != null && hit != null) {
        if (this.frame == null) {
          return;
        }

        Grid startFrame = (Grid) hit.get(decodedStrings[37]);
        if (startFrame == null) {
          return;
        }

        if (hit.getTarget() == null) {
          return;
        }

        this.frame.setOrigin(CommandFactory.transformPoint(startFrame.getOrigin(), transform));
        boolean changed = true;
        if (changed) {
          invalidate();
          this.rebuildGeometry();
          this.notifyChanged();
        }

      }
    }

    @Override
    public void writeData(@NotNull StateWriter writer) {
      super.writeData(writer);
      try {
        DataOutputStream stream = writer.getStream();
        boolean hasFrame = this.frame != null;
        stream.writeBoolean(hasFrame);
        if (hasFrame) {
          TransformUtils.write(this.frame.toTransform(), stream);
        }
      } catch (Exception e) {
        Log.logger.error(Log.format(e));
      }
    }

    @Override
    public boolean readData(DataInputStream stream, String format, String version) {
      super.readData(stream, format, version);
      String formatName = decodedStrings[53];
      if (format != null) {
        formatName = format;
      }

      formatName.trim().toLowerCase();

      try {
        boolean hasFrame = stream.readBoolean();
        if (hasFrame) {
          Transform3 transform = TransformUtils.read(stream, false);
          this.frame = new Grid(transform);
        }

        this.setup((ActionInfo) null);
        this.rebuildGeometry();
        this.refresh();
        return true;
      } catch (Exception e) {
        Log.logger.debug(Log.format(e));
        return false;
      }
    }

    @Override
    public Vertex getCenter() {
      return this.frame == null ? null : this.frame.toVertex();
    }

    @Override
    public Map<AssemblyProperty, String> getAttributeNames() {
      Map<AssemblyProperty, String> names = super.getAttributeNames();
      names.put(Position2.CENTER_X, decodedStrings[44]);
      names.put(Position2.CENTER_Y, decodedStrings[42]);
      names.put(Position2.CENTER_Z, decodedStrings[51]);
      names.put(AxisDirection.DIR_X_X, decodedStrings[18]);
      names.put(AxisDirection.DIR_X_Y, decodedStrings[2]);
      names.put(AxisDirection.DIR_X_Z, decodedStrings[13]);
      names.put(AxisDirection.DIR_Y_X, decodedStrings[20]);
      names.put(AxisDirection.DIR_Y_Y, decodedStrings[28]);
      names.put(AxisDirection.DIR_Y_Z, decodedStrings[7]);
      names.put(AxisDirection.DIR_Z_X, decodedStrings[17]);
      names.put(AxisDirection.DIR_Z_Y, decodedStrings[22]);
      names.put(AxisDirection.DIR_Z_Z, decodedStrings[25]);
      return names;
    }

    @Override
    public Map<AssemblyProperty, String> getAttributeValues() {
      Map<AssemblyProperty, String> values = super.getAttributeValues();
      if (this.frame != null) {
        Vertex center = this.frame.toVertex();
        CampaignData campaign = this.getCampaign();
        CoordinateSystem coordinates = AppContext4.getInstance().getCoordinateSystem();
        Point32 displayCenter = ElementSet.toDisplay(center.toPoint(), campaign, coordinates);
        Vec3 axisX = this.frame.getAxisX();
        Vec3 axisY = this.frame.getAxisY();
        Vec3 axisZ = this.frame.getAxisZ();
        Vector3 displayX = ElementSet.toDisplayDirection(axisX.toVector(), campaign, coordinates);
        Vector3 displayY = ElementSet.toDisplayDirection(axisY.toVector(), campaign, coordinates);
        Vector3 displayZ = ElementSet.toDisplayDirection(axisZ.toVector(), campaign, coordinates);
        ReportExporter.putFormatted(Position2.CENTER_X, displayCenter.x, values);
        ReportExporter.putFormatted(Position2.CENTER_Y, displayCenter.y, values);
        ReportExporter.putFormatted(Position2.CENTER_Z, displayCenter.z, values);
        ReportExporter.putFormatted(AxisDirection.DIR_X_X, displayX.x, values);
        ReportExporter.putFormatted(AxisDirection.DIR_X_Y, displayX.y, values);
        ReportExporter.putFormatted(AxisDirection.DIR_X_Z, displayX.z, values);
        ReportExporter.putFormatted(AxisDirection.DIR_Y_X, displayY.x, values);
        ReportExporter.putFormatted(AxisDirection.DIR_Y_Y, displayY.y, values);
        ReportExporter.putFormatted(AxisDirection.DIR_Y_Z, displayY.z, values);
        ReportExporter.putFormatted(AxisDirection.DIR_Z_X, displayZ.x, values);
        ReportExporter.putFormatted(AxisDirection.DIR_Z_Y, displayZ.y, values);
        ReportExporter.putFormatted(AxisDirection.DIR_Z_Z, displayZ.z, values);
      }

      return values;
    }

    @Override
    public boolean snapToSurface() {
      if (!this.canSnap()) {
        return false;
      } else if (this.frame == null) {
        return false;
      } else if (this.getCampaign() == null) {
        return false;
      } else {
        ProjectDocument document = this.getCampaign().getDocument();
        if (document == null) {
          return false;
        } else {
          SpatialIndexBase index = document.getSpatialIndex();
          if (index == null) {
            return false;
          } else {
            boolean snapped = false;
            Optimizer projection = Optimizer.project(this.frame.getOrigin(), this.getCampaign(), 0.1D, index, 2, null, Registry2.filters.select(false, 0), true, true);
            if (projection != null && projection.normal != null && projection.distance < 0.01D) {
              this.frame = this.frame.alignedTo(this.frame.getOrigin(), projection.normal);
              double offset = this.frame.distanceAlong(projection.hitPoint);
              this.frame.setOrigin(this.frame.localToWorld(0.0D, 0.0D, offset));
              snapped = true;
            }

            if (!snapped) {
              return false;
            } else {
              this.invalidate();
              this.rebuildGeometry();
              return true;
            }
          }
        }
      }
    }

    @Override
    public Stream<AssemblyProperty> getAttributeKeys() {
      return Stream.concat(super.getAttributeKeys(), Stream.of(AxisKey.values()));
    }

    @Override
    public Object getAttribute(AssemblyProperty property) {
      AxisDirection direction = (AxisDirection) property.as(AxisDirection.class);
      if (direction == null) {
        return super.getAttribute(property);
      } else {
        switch (direction) {
        default:
          Log.logger.error(decodedStrings[32] + this.getClass().getSimpleName() + decodedStrings[29] + property + "");
          break;
        }

        return null;
      }
    }

    @Override
    public boolean setAttribute(AssemblyProperty property, Object value, boolean notify) {
      AxisDirection direction = (AxisDirection) property.as(AxisDirection.class);
      if (direction == null) {
        return super.setAttribute(property, value, notify);
      } else {
        switch (direction) {
        default:
          Log.logger.error(decodedStrings[8] + this.getClass().getSimpleName() + decodedStrings[4] + property + "");
          break;
        }

        return false;
      }
    }

    @Override
    public List<Pair<String, String>> getDisplayPairs(String name) {
      boolean alternate = OverlayUtils.isAlternateMode();
      List<Pair<String, String>> pairs = new ArrayList<>();
      pairs.add(new Pair<>(decodedStrings[10], this.getTypeLabel()));
      List<String> metadataKeys = new ArrayList<>();
      metadataKeys.add(decodedStrings[15]);
      metadataKeys.add(decodedStrings[19]);
      Iterator<String> iterator = metadataKeys.iterator();
      boolean checkNext = alternate;

      while (true) {
        if (checkNext && !iterator.hasNext()) {
          break;
        }
        String key = iterator.next();
        String value = this.getMetadata(key);
        if (value == null) {
          value = "";
        }

        pairs.add(new Pair<>(key, value));
        checkNext = true;
      }

      pairs.add(new Pair<>(decodedStrings[46], this.getCreatedInfo()));
      pairs.add(new Pair<>(decodedStrings[38], this.getModifiedInfo()));
      pairs.add(new Pair<>(decodedStrings[9], this.getSetting(decodedStrings[24])));
      pairs.add(new Pair<>(decodedStrings[1], this.getSetting(decodedStrings[39])));
      pairs.add(new Pair<>(decodedStrings[48], this.getSetting(decodedStrings[11])));
      pairs.add(new Pair<>(decodedStrings[36], this.getSetting(decodedStrings[41])));
      pairs.add(new Pair<>(decodedStrings[21], this.getSetting(decodedStrings[3])));
      pairs.add(new Pair<>(decodedStrings[54], this.getSetting(decodedStrings[40])));
      pairs.add(new Pair<>(decodedStrings[50], this.getSetting(decodedStrings[34])));
      pairs.add(new Pair<>(decodedStrings[43], this.getSetting(decodedStrings[6])));
      return pairs;
    }

    @Override
    public HitResult pickNearest(Point32 point, Vector3 direction) {
      if (!this.isPickable()) {
        return null;
      } else {
        HitResult nearest = null;
        if (this.shaftCylinder != null) {
          HitResult hit = this.shaftCylinder.pick(point, direction);
          if (hit != null && (nearest == null || VectorMath.distance(point, hit.getPoint()) < VectorMath.distance(point, nearest.getPoint()))) {
            nearest = hit;
          }
        }

        if (this.arrowCone != null) {
          HitResult hit = this.arrowCone.pick(point, direction);
          if (hit != null && (nearest == null || VectorMath.distance(point, hit.getPoint()) < VectorMath.distance(point, nearest.getPoint()))) {
            nearest = hit;
          }
        }

        return nearest;
      }
    }

    @Override
    public void resetCache(boolean force) {
      this.arrowCone = null;
      this.tipOutline = null;
      this.frame = null;
      super.resetCache(force);
    }

}
