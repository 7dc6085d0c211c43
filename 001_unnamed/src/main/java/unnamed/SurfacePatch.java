package unnamed;

import geometry.Coordinate;
import geometry.Point2;
import geometry.Point32;
import geometry.Transform;
import geometry.Tuple;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

import Support.NotNull;
import Support.Exposed;

import app.resource.SolverType;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javafx.util.Pair;

import org.jogamp.java3d.BranchGroup;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

public class SurfacePatch extends BaseShape
{
	public static final int TYPE_ID = 3501;
  private static final float HANDLE_SCALE = 0.15f;
  private boolean autoSize = true;
  private int thickness = 1;
  private List<Vertex> offsetVertices = new ArrayList<Vertex>();
  private List<Vertex> originalVertices = new ArrayList<Vertex>();
  private List<Vertex> baseCorners = null;
  private Surface surface;
  protected List<Integer> surfaceIndices = null;
  private String label = null;
  private double edgeLength1 = 0;
  private double edgeLength2 = 0;
  private List<Point32> cornerPoints = null;
  private Grid frame = null;
  private static final String[] STRINGS;

  static
  {
    // decode the string table: two blocks of length-prefixed chunks, each with its own key
    String[] decoded = new String[110];
    int count = 0;
    String[] blocks = { "", "" };
    char[] firstLengths = { '\u0003', '\t' };
    int[] keys = { 125, 2 };
    int[] masks = { 30, 116, 29, 8, 50, 119, 61 };
    for (int block = 0; block < blocks.length; block++)
    {
      String encoded = blocks[block];
      int length = encoded.length();
      int chunkLength = firstLengths[block];
      int position = 0;
      while (true)
      {
        char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
        int index = 0;
        do
        {
          chars[index] = (char) (chars[index] ^ (keys[block] ^ masks[index % 7]));
          index++;
        }
        while (index < chars.length);
        decoded[count++] = new String(chars).intern();
        position += chunkLength;
        if (position >= length)
        {
          break;
        }
        chunkLength = encoded.charAt(position);
        position++;
      }
    }
    STRINGS = decoded;
  }

  public SurfacePatch()
  {
  }

  public SurfacePatch(AppContext3 context, CampaignData campaign)
  {
    super(context, campaign);
  }

  @Override
  public void initialize(AppContext3 context, CampaignData campaign)
  {
    super.initialize(context, campaign);
  }

  @Override
  public void prepare(ActionInfo context)
  {
    super.prepare(context);
    // read properties
    if (properties == null)
    {
      return;
    }

    String label = (String) properties.get(STRINGS[48]);

    // set name
    if ((getName() == null) || (getName() == ""))
    {
      // use the property value as default name
      dataChanged(label, false);
    }
    this.label = label;

    // parse surface
    if (plane != null)
    {
      this.baseCorners = plane.sampleCorners(0, 0, 0, width, height);
      this.surface = new SurfaceMesh(baseCorners.get(0), 
          baseCorners.get(1), baseCorners.get(2));
      surfaceIndices = surface.getIndices(true);
    }
  }
  
  public Surface getSurface()
  {
    return surface;
  }

  // --- Corner capture ---

  @Override
  public void parseCorners()
  {
    super.parseCorners();
    edgeLength1 = 0;
    edgeLength2 = 0;
    cornerPoints = null;
    frame = null;

    if (!hasCorners())
    {
      return;
    }

    // parse corners (stored as -x z y)
    String cornerText = (String) attributes.get(STRINGS[0]);
    cornerPoints = new ArrayList<Point32>();

    String[] tokens = cornerText.trim().split(" ");
    int index = 0;
    cornerPoints.add(new Point32(-Double.parseDouble(
        tokens[index].trim()), 
        Double.parseDouble(tokens[index + 2].trim()), 
        Double.parseDouble(tokens[index + 1].trim())));
    index += 3;
    cornerPoints.add(new Point32(-Double.parseDouble(
        tokens[index].trim()), 
        Double.parseDouble(tokens[index + 2].trim()), 
        Double.parseDouble(tokens[index + 1].trim())));
    index += 3;
    cornerPoints.add(new Point32(-Double.parseDouble(
        tokens[index].trim()), 
        Double.parseDouble(tokens[index + 2].trim()), 
        Double.parseDouble(tokens[index + 1].trim())));
    index += 3;
    cornerPoints.add(new Point32(-Double.parseDouble(
        tokens[index].trim()), 
        Double.parseDouble(tokens[index + 2].trim()), 
        Double.parseDouble(tokens[index + 1].trim())));
    index += 3;

    edgeLength1 = VectorMath.distance((Coordinate) cornerPoints.get(0), (Coordinate) cornerPoints.get(1));
    edgeLength2 = VectorMath.distance((Coordinate) cornerPoints.get(1), (Coordinate) cornerPoints.get(2));

    // compute image frame
    frame = new Grid();
    Vector3 xAxis = new Vector3(cornerPoints.get(1).x - cornerPoints.get(0).x,
        cornerPoints.get(1).y - cornerPoints.get(0).y,
        cornerPoints.get(1).z - cornerPoints.get(0).z);
    xAxis.normalize();
    Vector3 yAxis = new Vector3(cornerPoints.get(2).x - cornerPoints.get(1).x,
        cornerPoints.get(2).y - cornerPoints.get(1).y,
        cornerPoints.get(2).z - cornerPoints.get(1).z);
    yAxis.normalize();
    Vector3 zAxis = VectorMath.cross(VectorMath.cross(xAxis, yAxis), xAxis);
    frame.setAxes(xAxis, zAxis, false, false);
    frame.setOrigin((Tuple3d) VectorMath.midpoint(new Point32(cornerPoints.get(0)), 
        new Point32(cornerPoints.get(2))));
  }

  @Override
  public PropertyMap2 collectProperties()
  {
    PropertyMap2 properties = new PropertyMap2();
    addSizeProperties(properties, -1, getKind(), plane, width, height, grid, getCampaign());

    // add grid properties
    if (grid != null)
    {
      Vector3 xAxis = grid.toWorldVector(width, 0, 0);
      Vector3 yAxis = grid.toWorldVector(0, height, 0);
      double azimuth = plane.angleOf(xAxis.x, xAxis.y, xAxis.z);
      double elevation = plane.angleOf(yAxis.x, yAxis.y, yAxis.z);
      properties.put(ReleaseName.buildCandidate(STRINGS[47], -1, -1, false, false, 
          false, false, false), azimuth);
      properties.put(ReleaseName.buildCandidate(STRINGS[27], -1, -1, false, false, 
          false, false, false), elevation);
    }

    // add covering shape grids
    if (STRINGS[5].equals(getKind()))
    {
      BaseShape partner = ConfigStore.findPartner(this);
      if ((partner != null) && (partner instanceof SurfacePatch) && STRINGS[5].equals(partner.getKind()))
      {
        PropertyMap2 coveringProperties = ShapeUtils.buildOverlay(plane, 
            ((SurfacePatch) partner).getGrid(), 
            grid, 
            ((SurfacePatch) partner).getAltGrid(1), 
            width, height,
            ((SurfacePatch) partner).getWidth(), 
            ((SurfacePatch) partner).getHeight(),
            getCampaign());
        if (coveringProperties != null)
        {
          properties.putAll(coveringProperties);
        }
      }
    }

    return properties;
  }

  @Override
  public int getState()
  {
    // state depends on the corner mode if corners are not present
    if (!hasCorners())
    {
      if (getCornerMode() == 0)
      {
        return 1;
      }
      return -1;
    }

    // check the captured edge lengths against the size
    if (!ImageRegionFinder.isConsistent(width, height, edgeLength1, edgeLength2, 
        ConfigStore.sampleTolerance))
    {
      return 0;
    }

    return 1;
  }

  @Override
  public void fitCorners(Grid frame, double imageWidth, double imageHeight)
  {
    if (baseCorners.size() != 4)
    {
      return;
    }

    // compute corners of base in frame coordinates
    double dx = getWidth();
    double dy = getHeight();
    List<Vertex> frameCorners = frame.sampleCorners(0, 0, 0, dx, dy);

    // find best match of frame corner order
    int order = 0;
    if (dx == dy)
    {
      // find best fitting quad
      double[] distances = new double[4];

      // for each offset
      for (int offset = 0; offset < 4; offset++)
      {
        // sum squared distances between frame corners and base corners
        distances[offset] = 0;
        for (int frameIndex = 0; frameIndex < 4; frameIndex++)
        {
          // find distance to corresponding base corner
          double distance = VectorMath.distance(frameCorners.get((frameIndex + offset) % 4), 
              (Coordinate) baseCorners.get(frameIndex));
          distances[offset] += distance * distance;
        }

        // find average
        distances[offset] /= 4;
      }

      // find best offset
      order = 0;
      double bestError = distances[0];
      for (int offset = 1; offset < 4; offset++)
      {
        if (distances[offset] < bestError)
        {
          order = offset;
          bestError = distances[offset];
        }
      }
    }
    else
    {
      // find best fitting rectangle
      double[] distances = new double[2];

      // for each offset
      for (int offset = 0; offset < 2; offset++)
      {
        // sum squared distances between frame corners and base corners
        distances[offset] = 0;
        for (int frameIndex = 0; frameIndex < 4; frameIndex++)
        {
          // find distance to corresponding base corner
          double distance = VectorMath.distance(frameCorners.get((frameIndex + (2 * offset)) % 4), 
              (Coordinate) baseCorners.get(frameIndex));
          distances[offset] += distance * distance;
        }

        // find average
        distances[offset] /= 4;
      }

      // find best offset
      order = 0;
      if (distances[1] < distances[0])
      {
        order = 2;
      }
    }

    // create new corners
    vertices = new ArrayList<Vertex>();
    for (int c = 0; c < 4; c++)
    {
      vertices.add(frameCorners.get((c + order) % 4));
    }

    // set thickness
    thickness = 1;

    // build geometry
    updateCorners();
    drawnCorners = fittedCorners;
    fitted = true;
    setDirty(true);
  }

  // --- Corner controls ---

  @Override
  public List<Vertex> getBaseCorners()
  {
    return baseCorners;
  }
  
  @Override
  public List<Vertex> getCorners()
  {
    return vertices;
  }
  
  @Override
  public boolean isEditable(DimensionRenderer dimensions, RenderContext context)
  {
    // fixed shapes are not editable
    if (isFixed())
    {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean handleDrag(DimensionRenderer dimensions, RenderContext context, PickEvent event, 
      int mouseX, int mouseY, Point32 point, boolean control, CopyTask move)
  {
    RenderState renderState = new RenderState(context);
    int mode = renderState.mode;
    Grid searchGrid = (renderState.usesFrame()) ? renderState.gridFor(this) : grid;

    // find ray projecting into editing grid
    RayContext dragRay = new RayContext(context, 
        new Point2(mouseX, mouseY), 
        new Point2(event.x, event.y), getCampaign());

    // get the ray corresponding to selection event
    Point32 rayPoint = dragRay.getStart();
    Point32 rayVector = dragRay.getEnd();

    List<Vertex> drawnCorners = vertices;

    // require a drag target
    if (((dimensions != null) ? dimensions.getTarget() : null) == null)
    {
      return false;
    }

    // find ray in grid coordinates
    Point32 gridPoint1 = searchGrid.toLocal(rayPoint);
    Point32 gridPoint2 = searchGrid.toLocal(rayVector);
    searchGrid.toWorldVector(gridPoint2.x - gridPoint1.x, gridPoint2.y - gridPoint1.y, 0.0);

    boolean stateChanged = false;
    switch (mode)
    {
    case 2:
      stateChanged = handleDragEdge(dimensions, searchGrid, rayPoint, rayVector, false);
      break;

    default:
      boolean fixPlane = (dimensions.getOptions() != null) && dimensions.getOptions().fixPlane;
      stateChanged = handleDragEdge(dimensions, searchGrid, rayPoint, rayVector, fixPlane);
    }

    // update on change
    if (stateChanged)
    {
      notifyShapeChanged();
      
      // refresh frame
      recalcFrame();
      updateCorners();
    }

    return stateChanged;
  }

  /**
   * Creates a frame with identity tranform and axes. The actual orientation
   * computed in <code>updateCorners</code>.
   */
  private void createFrame()
  {
    grid = new Grid();
  }

  // --- Image geometry management ---

  @Override
  public void updateCorners()
  {
    super.updateCorners();

    // clear caches
    offsetVertices.clear();
    originalVertices.clear();
    grid = null;

    // compute offset/original points for control points
    double actualThickness = getCellSize();
    if ((vertices != null) && (vertices.size() > 3))
    {
      // create temp surface normal from corner vertices 
      List<Vertex> corners = new ArrayList<Vertex>();
      corners.add(vertexAt(0));
      corners.add(vertexAt(1));
      corners.add(vertexAt(2));
      Vector3 vertexNormal = Geometry2.normalOf(corners);
      Vec3 normal = (vertexNormal != null) ?
          new Vec3(vertexNormal) : null;
      if (VectorMath.dot((Tuple) normal, (Tuple) plane.getZDirection()) < 0.0)
      {
        normal.negate();
      }

      // reconstruct direction vectors from corner vertices
      Vec3 xAxis = VectorMath.edgeDirection(vertexAt(0), vertexAt(1));
      Vec3 yAxis = VectorMath.edgeDirection(vertexAt(1), vertexAt(2));
      double offset = actualThickness * thickness;

      // save offset points
      for (int c = 0; c < 4; c++)
      {
        offsetVertices.add(new Vertex(
            (float) (vertexAt(c).x - (offset * normal.x)), 
            (float) (vertexAt(c).y - (offset * normal.y)),
            (float) (vertexAt(c).z - (offset * normal.z))));
      }

      // save original points
      for (int c = 0; c < 4; c++)
      {
        originalVertices.add(new Vertex(
            vertexAt(c).x,
            vertexAt(c).y,
            vertexAt(c).z));
      }

      // without edge directions no grid can be built
      if ((xAxis == null) || (yAxis == null))
      {
      	finishUpdate();
        return;
      }

      // align the axes with the plane axes
      Vec3 referenceX = plane.getXDirection();
      Vec3 referenceY = plane.getYDirection();
      if ((VectorMath.dot((Tuple) xAxis, (Tuple) referenceX) < 0) || (VectorMath.dot((Tuple) yAxis, (Tuple) referenceY) < 0))
      {
        xAxis.negate();
        yAxis.negate();
      }

      // create grid for corners
      createFrame();
      grid.setAxes(xAxis, yAxis, false, false);
      grid.setOrigin((Tuple3f) VectorMath.midpoint(vertexAt(0), vertexAt(2)));
      
      // find size of corresponding grid coordinate bounds
      double minX = Double.POSITIVE_INFINITY;
      double minY = Double.POSITIVE_INFINITY;
      double minZ = Double.POSITIVE_INFINITY;
      double maxX = Double.NEGATIVE_INFINITY;
      double maxY = Double.NEGATIVE_INFINITY;
      double maxZ = Double.NEGATIVE_INFINITY;
      for (Vertex vertex : vertices)
      {
        Vertex gridPoint = grid.toLocal(vertex);
        if (gridPoint.x < minX)
        {
          minX = gridPoint.x;
        }
        if (gridPoint.y < minY)
        {
          minY = gridPoint.y;
        }
        if (gridPoint.z < minZ)
        {
          minZ = gridPoint.z;
        }
        if (gridPoint.x > maxX)
        {
          maxX = gridPoint.x;
        }
        if (gridPoint.y > maxY)
        {
          maxY = gridPoint.y;
        }
        if (gridPoint.z > maxZ)
        {
          maxZ = gridPoint.z;
        }
      }

      // find max size
      handleSize = HANDLE_SCALE * (float) Math.max(maxX - minX,
          Math.max(maxY - minY, maxZ - minZ));

      finishUpdate();
    }
  }

  // --- Rendering ---

  @Override
  public void addToScene(BranchGroup trunk, RenderContext context, LoadedEntity set)
  {
    buildNode(trunk, context, ConfigStore.detailed, true, true,
    		true, false, false, true);
    attachNode(trunk, context);
  }

  private boolean buildNode(BranchGroup trunk, RenderContext context,
      boolean points, boolean edges, boolean fill, boolean faces, boolean points2, 
      boolean skipImage, boolean points3)
  {
    boolean flipFront = points2 ? false : isFlipFront();
    boolean flipBack = points2 ? false : isFlipBack();

    // build the scene geometry
    return ShapeUtils.buildGeometry(trunk, plane, grid, width, height, depth, width, height, depth, 
        context, points, edges, fill, faces, getFillMode(), 
        (!skipImage && (context != null)) ?
        		labelFor(context.getViewport()) : "", 
        	  points3,
            flipFront, flipBack, getVisibility(true), 
            getColor(), getSelectedHandle(), getKind(), thickness);
  }

  private Point32 gridCorner(int point)
  {
    if (grid == null)
    {
      return null;
    }
    if (point == 0)
    {
      return grid.toWorld(-0.5 * width, -0.5 * height, 0);
    }
    if (point == 1)
    {
      return grid.toWorld(0.5 * width, -0.5 * height, 0);
    }
    if (point == 2)
    {
      return grid.toWorld(0.5 * width, 0.5 * height, 0);
    }
    if (point == 3)
    {
      return grid.toWorld(-0.5 * width, 0.5 * height, 0);
    }
    return null;
  }

  @Override
  public void drawOverlay(RenderContext context, Graphics2D graphics2D)
  {
    // draw label, etc.
    drawBase(context, graphics2D);
    AppContext4 appContext = AppContext4.current();

    Color complement = RenderContext.colorFor(ColorRole.SELECTED_VERTEX, "", 
        getColor(), null, context);

    // draw surface handles
    DimensionRenderer dimensions = DimensionRenderer.getInstance();
    List<Point32> points = toPoints(vertices);
    if (!CollectionUtil.isEmpty(points) && (plane != null))
    {
      RenderState renderState = new RenderState(context);
      int mode = renderState.mode;
      if (renderState.usesFrame())
      {
        // draw cube handles in frame mode
        for (int handle = 0; handle < points.size(); handle++)
        {
          boolean selected = handle == getSelectedHandle();
          int handleSize = (selected) ? 12 : 6;
          Composite composite = (selected) ? Palette.selectedComposite : Palette.handleComposite;
          IconLoader2.drawHandle(points.get(handle), handleSize, context, graphics2D,
              getColor(), complement, 
              true, true, composite);
        }

        switch (mode)
        {
        case 1:
          if (!dimensions.hideControls)
          {
            if (STRINGS[77].equals(getKind()))
            {
              // draw only the first edge
              IconLoader2.drawLine(points.get(0), points.get(1), 0.01, Color.white, context, graphics2D);
            }
            else
            {
              // --- draw control lines ---

              for (int handle = 0; handle < points.size(); handle++)
              {
                // draw edge from current handle to next
                if ((handle < (points.size() - 1)) || (points.size() == 4))
                {
                  IconLoader2.drawLine(points.get(handle), points.get((handle + 1) % vertices.size()), 
                      0.01, Color.white, context, graphics2D);
                }
              }
            }

            // draw selected handle
            if (getSelectedIndex() != -1)
            {
              IconLoader2.drawMarker(getHandlePoint(getSelectedIndex()), null, appContext.getCoordinateSystem(),
                  getRoleColor(ColorRole.SELECTED), context, graphics2D);
            }

            if ((plane != null) && (ConfigStore.detailed))
            {
              // draw edges from the base corners to the projected grid corners
              for (int handle = 0; handle < vertices.size(); handle++)
              {
                if ((!STRINGS[5].equals(getKind())) || (handle == 0) || (handle == 1))
                {
                  Point32 gridPoint = gridCorner(handle);
                  Vertex controlPoint = baseCorners.get(handle);
                  Point32 planeDeltaPoint = plane.toLocal(gridPoint);
                  Point32 targetPoint = plane.toWorld(planeDeltaPoint.x, planeDeltaPoint.y, 0);
                  drawEdge(new Vertex(targetPoint), controlPoint, plane, context, graphics2D, 
                      Color.cyan);
                }
              }

              // draw edge for plane center
              if ((baseCorners != null) && fitted && (vertices.size() > 2))
              {
                if (!STRINGS[5].equals(getKind()))
                {
                  // find edge target point in plane
                  Vertex point1 = vertices.get(0);
                  Vertex point2 = vertices.get(2);
                  Vertex center = VectorMath.midpoint(point1, point2);
                  Vertex base1 = baseCorners.get(0);
                  Vertex base2 = baseCorners.get(2);
                  Vertex base = VectorMath.midpoint(base1, base2);

                  // project the center onto the plane
                  Point32 planeCenter = plane.toLocal(new Point32(center));
                  Point32 planePoint = plane.toWorld(planeCenter.x, planeCenter.y, 0);

                  drawEdge(new Vertex(planePoint), base, plane, context, graphics2D, 
                      Color.cyan);
                }
              }
            }
          }
          drawSelection(context, graphics2D);
          break;

        case 2:
          if (!dimensions.hideControls)
          {
            if ((plane != null) && (ConfigStore.detailed) )
            {
              // draw bounding outline
              Bounds2 bounds = Bounds2.fromGrid(grid, 
                  plane, width, height);
              if (Bounds2.isValid(bounds))
              {
                // find corners
                double minimumX = bounds.getMin().x;
                double minimumY = bounds.getMin().y;
                double minimumZ = bounds.getMin().z;
                double maximumX = bounds.getMax().x;
                double maximumY = bounds.getMax().y;
                double maximumZ = bounds.getMax().z;

                if (!STRINGS[5].equals(getKind()))
                {
                  // compute corners
                  Point32 corner1 = plane.toWorld(minimumX, minimumY, minimumZ);
                  Point32 corner2 = plane.toWorld(minimumX, minimumY, maximumZ);
                  drawEdge(new Vertex(corner1), new Vertex(corner2), plane,
                      context, graphics2D, Color.cyan);

                  corner1 = plane.toWorld(minimumX, maximumY, minimumZ);
                  corner2 = plane.toWorld(minimumX, maximumY, maximumZ);
                  drawEdge(new Vertex(corner1), new Vertex(corner2), plane,
                      context, graphics2D, Color.cyan);

                  corner1 = plane.toWorld(maximumX, maximumY, minimumZ);
                  corner2 = plane.toWorld(maximumX, maximumY, maximumZ);
                  drawEdge(new Vertex(corner1), new Vertex(corner2), plane,
                      context, graphics2D, Color.cyan);

                  corner1 = plane.toWorld(maximumX, minimumY, minimumZ);
                  corner2 = plane.toWorld(maximumX, minimumY, maximumZ);
                  drawEdge(new Vertex(corner1), new Vertex(corner2), plane,
                      context, graphics2D, Color.cyan);
                }
                else
                {
                  // draw two opposite edges only
                  Point32 corner1 = plane.toWorld(minimumX, minimumY, minimumZ);
                  Point32 corner2 = plane.toWorld(minimumX, minimumY, maximumZ);
                  drawEdge(new Vertex(corner1), new Vertex(corner2), plane,
                      context, graphics2D, Color.cyan);

                  corner1 = plane.toWorld(maximumX, maximumY, minimumZ);
                  corner2 = plane.toWorld(maximumX, maximumY, maximumZ);
                  drawEdge(new Vertex(corner1), new Vertex(corner2), plane,
                      context, graphics2D, Color.cyan);
                }
              }
            }
          }

          drawSelection(context, graphics2D);
          break;

        default:
          drawSelection(context, graphics2D);
          break;
        }
      }
      else
      {
        if (showsHandles() && (getHandleCount() > 1))
        {
          // draw cube handles
          for (int handle = 0; handle < points.size(); handle++)
          {
            boolean selected = handle == getSelectedHandle();
            int handleSize = (selected) ? 12 : 6;
            Composite composite = (selected) ? Palette.selectedComposite : Palette.handleComposite;
            IconLoader2.drawHandle(points.get(handle), handleSize, context, graphics2D,
                getColor(), complement, 
                true, true, composite);

            if (!dimensions.hideControls &&
                ((handle < (points.size() - 1)) || (points.size() == 4)))
            {
              IconLoader2.drawLine(points.get(handle), points.get((handle + 1) % vertices.size()), 
                  0.01, Color.white, context, graphics2D);
            }
          } 
          if (!dimensions.hideControls && (getSelectedIndex() != -1))
          {
            // draw selected handle
            IconLoader2.drawMarker(getHandlePoint(getSelectedIndex()), null, appContext.getCoordinateSystem(),
                getRoleColor(ColorRole.SELECTED), context, graphics2D);
          }
        }
        drawSelection(context, graphics2D);
      }
    }
    else
    {
      drawSelection(context, graphics2D);
    }
  }

  // --- File parsing/printing
  // ---------------------------------------------

  @Override
  public List<String> describe()
  {
    List<String> description = super.describe();
    description.add(STRINGS[106] + this.thickness);
    String autoFlag = (autoSize) ? "" : "";
    description.add(STRINGS[55] + autoFlag);

    return description;
  }

  @Override
  public void parseProperties(List<String> scan, Engine document)
  {
    super.parseProperties(scan, document);

    autoSize = true;
    for (String pair : scan)
    {
      // parse pair
      String[] tokens = pair.split(STRINGS[7]);
      String key = tokens[0];

      String value = (tokens.length == 2) ? tokens[1] : "";

      // process value
      if (key.equals(STRINGS[8]))
      {
        thickness = Integer.parseInt(value.trim());
      }
      else if (key.equals(STRINGS[28]))
      {
        autoSize = value.trim().equals("");
        thickness = Integer.parseInt(value.trim());
      }
    }

    // update plane and corners
    prepare((ActionInfo) null);
    updateCorners();
    parseCorners();
  }

  @Override
  public int getTypeId()
  {
    return SurfacePatch.TYPE_ID;
  }
  
  @Override
  public double distanceTo(double x, double y, double z)
  {
    // use shape distance once fitted
    if (fitted)
    {
      return super.distanceTo(x, y, z);
    }

    // use surface distance
    if ((surface != null) && surface.isValid())
    {
      return surface.distanceTo(x, y, z);
    }

    // fail
    return Double.POSITIVE_INFINITY;
  }

  @Override
  public Bounds2 getBounds()
  {
    // get bounds of vertices
    if (fitted && !CollectionUtil.isEmpty(vertices))
    {
      return BoundsUtil.fromVertices(vertices);
    }
    return BoundsUtil.fromVertices(baseCorners);
  }
  
  @Override
  public List<Point32> getSamplePoints(Point32 point)
  {
    // don't delegate if fitted
    if (fitted)
    {
      return super.getSamplePoints(point);
    }
    
    // collect corner points
    List<Point32> points = new ArrayList<Point32>();
    for (Vertex vertex : baseCorners)
    {
      points.add(new Point32(vertex));
    }
    return points;
  }
  
  @Override
  public boolean intersects(Bounds2 bounds)
  {
    Inclusion test = classify(bounds);
    return (test == Inclusion.INCLUDED) || (test == Inclusion.PARTIALLY);
  }
  
  @Override
  public Inclusion classify(Bounds2 bounds)
  {
    // delegate if fitted
    if (fitted)
    {
      return super.classify(bounds);
    }
    
    // use surface intersection test
    if ((surface != null) && surface.isValid())
    {
      Inclusion test = bounds.classify(surface, surfaceIndices, 
          null);
      return ((test == Inclusion.INCLUDED) || (test == Inclusion.PARTIALLY)) ? 
          Inclusion.PARTIALLY : Inclusion.EXCLUDED;
    }
    
    return Inclusion.EXCLUDED;
  }
  
  @Override
  public String getName()
  {
    // use custom label if no names present
    return (!CollectionUtil.isEmpty(names)) ? names.get(0) : ((label != null) ? label : "");
  }

  @Override
  public int resolveCategoryIndex()
  {
    int category = indexOf(ReleaseName.prefixName(STRINGS[105]));
    if (category != 1)
    {
      return category;
    }
    category = indexOf(ReleaseName.prefixName(STRINGS[32]));
    if (category != 1)
    {
      return category;
    }
    category = indexOf(ReleaseName.prefixName(STRINGS[2]));
    if (category != 1)
    {
      return category;
    }
    category = indexOf(ReleaseName.prefixName(STRINGS[70]));
    if (category != 1)
    {
      return category;
    }
    category = indexOf(ReleaseName.prefixName(STRINGS[92]));
    if (category != 1)
    {
      return category;
    }
    category = indexOf(ReleaseName.prefixName(STRINGS[3]));
    if (category != 1)
    {
      return category;
    }
    category = indexOf(ReleaseName.prefixName(STRINGS[4]));
    if (category != 1)
    {
      return category;
    }
    category = indexOf(ReleaseName.prefixName(STRINGS[73]));
    if (category != 1)
    {
      return category;
    }
    category = indexOf(ReleaseName.prefixName(STRINGS[25]));
    if (category != 1)
    {
      return category;
    }
    category = indexOf(ReleaseName.prefixName(STRINGS[23]));
    if (category != 1)
    {
      return category;
    }
    return 1;
  }

  @Override
  @Exposed
  public String getTitle()
  {
    String kind = getKind();
    if (kind.equals(STRINGS[5]))
    {
      return STRINGS[75];
    }
    if (kind.equals(STRINGS[60]))
    {
      return STRINGS[30];
    }
    return super.getTitle();
  }
  
  @Override
  @Exposed
  public String getDescription()
  {
    String kind = getKind();
    if (kind.equals(STRINGS[5]))
    {
      return Messages.format(STRINGS[67]);
    }
    if (kind.equals(STRINGS[60]))
    {
      return Messages.format(STRINGS[40]);
    }
    return Messages.format(STRINGS[86]);
  }

  @Override
  public PropertyMap2 fillProperties(String prefix, PropertyMap2 context)
  {
    PropertyMap2 properties = super.fillProperties(prefix, context);

    ImageTile tile = (ImageTile) properties.get(STRINGS[44]);

    // --- parameters for the special kind ---
    if (getKind().equals(STRINGS[5]))
    {
      tile.setScaleX(ConfigStore.specialScaleX);
      tile.setScaleY(ConfigStore.specialScaleY);
      tile.setMinWidth(ConfigStore.specialMinWidth);
      tile.setMinHeight(ConfigStore.specialMinHeight);
      tile.flipX = true;
      tile.flipY = false;
      tile.layout = 2;
      tile.quality = SolverType.STANDARD;
      tile.fitToWidth = true;
      tile.repeatX = isFitted() ?
          ConfigStore.specialRepeatX : false;
      tile.repeatY = ConfigStore.specialRepeatY;
      tile.clampX = ConfigStore.specialClampX;
      tile.clampY = ConfigStore.specialClampY;
      return properties;
    }

    tile.setMinWidth(ConfigStore.defaultMinWidth);
    tile.setMinHeight(ConfigStore.defaultMinHeight);
    tile.setScaleX(ConfigStore.defaultScaleX);
    tile.setScaleY(ConfigStore.defaultScaleY);

    // --- update scale from the extent of the related shapes ---
    int horizontalPosition = 0;
    String wallMemo = (String) this.get(STRINGS[1]);
    if (wallMemo != null)
    {
      List<BaseShape> objects = ConfigStore.elementsNamed(wallMemo);
      if (objects != null)
      {
        boolean allSegments = true;
        Bounds2 extents = new Bounds2();
        for (BaseShape anObject : objects)
        {
          if (!(anObject instanceof SurfacePatch) || 
              ((anObject != this) && 
              !((SurfacePatch) anObject).getGrid().isAligned(plane, 
                  ConfigStore.tolerance, 0.05)))
          {
            allSegments = false;
            break;
          }

          // add corners of aligned surface patches
          List<Vertex> points = ((SurfacePatch) anObject).getBaseCorners();
          for (Vertex point : points)
          {
            // project corner onto plane
            Vertex planePoint = plane.toLocal(point);
            extents.add(planePoint); 
          }
        }

        // set scale if all shapes matched
        if (allSegments && extents.hasExtent())
        {
          // scale size to relative difference
          double relativeWidth = 2.0 * extents.getHalfWidth();
          double relativeHeight = 2.0 * extents.getHalfHeight();
          tile.setScaleX(Math.max(relativeWidth / width, ConfigStore.defaultScaleX));
          tile.setScaleY(Math.max(relativeHeight / height, ConfigStore.defaultScaleY));
        }
      }
    }

    // --- set defaults ---
    tile.offset = 0;
    tile.flipX = false;
    tile.flipY = true;
    tile.layout = 3;
    tile.quality = SolverType.STANDARD;
    tile.repeatX = isFitted() ?
        ConfigStore.defaultRepeatX : false;
    tile.repeatY = ConfigStore.defaultRepeatY;
    tile.clampX = ConfigStore.defaultClampX;
    tile.clampY = ConfigStore.defaultClampY;

    return properties;
  }
  
  @Override
  public boolean computeFieldsOk()
  {
    // fit the corners to the frame
    fitCorners(getFrame(), getWidth(), getHeight());
    return true;
  }

  @Override
  public int pickVertex(int x, int y, RenderContext context,
      Point32 point, double vertexSelectionRange)
  {
    if (CollectionUtil.isEmpty(vertices))
    {
      return -1;
    }

    // perform vertex pick
    return PickMath.pickPoint(x, y, toPoints(vertices), 
        null, true, 
        context, vertexSelectionRange);
  }

  @Override
  public int pickEdge(int x, int y, RenderContext context,
      Point32 point, double edgeSelectionRange) 
  {
    if (CollectionUtil.isEmpty(vertices))
    {
      return -1;
    }

    // perform edge pick
    return PickMath.pickEdge(x, y, toPoints(vertices), 
        null, context, 
        edgeSelectionRange);
  }

  @Override
  public PropertyMap2 collectVertexProperties()
  {  
    PropertyMap2 properties = super.collectVertexProperties();
    if (vertices == null)
    {
      return properties;
    }

    // copy vertices
    List<Vertex> deploymentVertices = new ArrayList<Vertex>();
    for (int v = 0; v < vertices.size(); v++)
    {
      deploymentVertices.add(new Vertex(vertexAt(v)));
    }
    properties.put(STRINGS[97], deploymentVertices);

    return properties;
  }

  @Override
  public void loadVertices(FaceHit hit, Transform context)
  {
    // resolve the stored vertex list
    List<Vertex> deploymentVertices = ShapeUtils.resolveVertices((List<Vertex>) hit.get(STRINGS[43]), context);
    if (deploymentVertices == null)
    {
      return;
    }

    // store vertices
    vertices = deploymentVertices;

    // update shape
    recalcFrame();
    updateCorners();
    notifyShapeChanged();
  }
  
  @Override
  public void writeData(@NotNull StateWriter out)
  {
    super.writeData(out);
    try
    {
      out.getStream().writeInt(thickness);
      out.getStream().writeBoolean(autoSize);
    }
    catch (Exception error)
    {
      Log.logger.error(Log.describe(error));
    }
  }

  @Override
  public boolean readData(DataInputStream in, 
      String offsetStorageName, String nodeStorageName)
  {
    try
    {
      // read base
      super.readData(in, offsetStorageName, nodeStorageName);
      
      String plane = (offsetStorageName != null) ?
          offsetStorageName : STRINGS[24];
      plane = plane.trim().toLowerCase();

      try
      {
        // read back shape attributes
        thickness = in.readInt();
        autoSize = in.readBoolean();

        // update and create surface
        prepare((ActionInfo) null);
        updateCorners();
        parseCorners();

        return true;
      }
      catch (Exception error)
      {
        Log.logger.debug(Log.describe(error));
        return false;
      }
    }
    catch (Exception error)
    {
      throw error;
    }
  }
  
  @Override
  public Map<AssemblyProperty, String> getPropertyLabels()
  {
    Map<AssemblyProperty, String> labels = super.getPropertyLabels();
    labels.put(Position2.CENTER_X, STRINGS[107]);
    labels.put(Position2.CENTER_Y, STRINGS[26]);
    labels.put(Position2.CENTER_Z, STRINGS[38]);
    labels.put(ShapeField.DIR_X_X, STRINGS[91]);
    labels.put(ShapeField.DIR_X_Y, STRINGS[74]);
    labels.put(ShapeField.DIR_X_Z, STRINGS[33]);
    labels.put(ShapeField.DIR_Y_X, STRINGS[82]);
    labels.put(ShapeField.DIR_Y_Y, STRINGS[11]);
    labels.put(ShapeField.DIR_Y_Z, STRINGS[10]);
    labels.put(ShapeField.DIR_Z_X, STRINGS[103]);
    labels.put(ShapeField.DIR_Z_Y, STRINGS[16]);
    labels.put(ShapeField.DIR_Z_Z, STRINGS[19]);
    
    labels.put(ShapeField.WIDTH, STRINGS[58]);
    labels.put(ShapeField.DEPTH, STRINGS[6]);
    labels.put(ShapeField.HEIGHT, STRINGS[71]);
    return labels;
  }
  
  @Override
  public Map<AssemblyProperty, String> getPropertyValues()
  {
    Map<AssemblyProperty, String> values = super.getPropertyValues();

    // add grid and size values
    Grid grid = getAltGrid(1);
    if (grid != null)
    {
      Vertex origin = grid.getCenter();
      CampaignData campaignData = getCampaign();
      CoordinateSystem coordinates = 
          AppContext4.current().getCoordinateSystem();
      Point32 translatedOrigin = ElementSet.toDisplay(origin.toPoint(), 
          campaignData, coordinates);
      Vec3 xAxis = grid.getXDirection();
      Vec3 yAxis = grid.getYDirection();
      Vec3 zAxis = grid.getZDirection();
      Vector3 xAxisCopy = ElementSet.toDisplay(xAxis.toVector(), 
          campaignData, coordinates);
      Vector3 yAxisCopy = ElementSet.toDisplay(yAxis.toVector(), 
          campaignData, coordinates);
      Vector3 zAxisCopy = ElementSet.toDisplay(zAxis.toVector(), 
          campaignData, coordinates);
      
      // add deployment and transform entries
      ReportExporter.putValue(Position2.CENTER_X, 
          translatedOrigin.x, values);
      ReportExporter.putValue(Position2.CENTER_Y, 
          translatedOrigin.y, values);
      ReportExporter.putValue(Position2.CENTER_Z, 
          translatedOrigin.z, values);
      ReportExporter.putValue(ShapeField.DIR_X_X, xAxisCopy.x, values);
      ReportExporter.putValue(ShapeField.DIR_X_Y, xAxisCopy.y, values);
      ReportExporter.putValue(ShapeField.DIR_X_Z, xAxisCopy.z, values);
      ReportExporter.putValue(ShapeField.DIR_Y_X, yAxisCopy.x, values);
      ReportExporter.putValue(ShapeField.DIR_Y_Y, yAxisCopy.y, values);
      ReportExporter.putValue(ShapeField.DIR_Y_Z, yAxisCopy.z, values);
      ReportExporter.putValue(ShapeField.DIR_Z_X, zAxisCopy.x, values);
      ReportExporter.putValue(ShapeField.DIR_Z_Y, zAxisCopy.y, values);
      ReportExporter.putValue(ShapeField.DIR_Z_Z, zAxisCopy.z, values);
      
      ReportExporter.putValue(ShapeField.WIDTH, width, values);
      ReportExporter.putValue(ShapeField.HEIGHT, height, values);
      ReportExporter.putValue(ShapeField.DEPTH, depthValue, values);
    }
    return values;
  }
  
  @Override
  public boolean fitToImage()
  {
    String type = getKind();
    if (STRINGS[60].equals(type) || STRINGS[5].equals(type))
    {
      if (!hasImage())
      {
        return false;
      }
      if (grid == null)
      {
        return false;
      }
      ImageInfo info = getImageInfo();
      if (info == null)
      {
        return false;
      }
      Grid parentFrame = getFrame();

      // get image dimensions
      BufferedImage image = getTile(0).getImage();
      if (image == null)
      {
        return false;
      }
      int imageWidth = image.getWidth();
      double resolution = info.scale / imageWidth;

      // fit the corners onto the image
      if (!computeFit(image, resolution, parentFrame, grid, 
          vertices, this.width, this.height, type))
      {
        return false;
      }
      
      if ((cornerPoints != null) && (attributes != null) && (getCornerMode() == 1))
      {
        Point32 origin = grid.getOrigin();
        Vector3 xAxis = grid.getAxisX();
        Vector3 xRealAxis = parentFrame.getAxisX();
   
        // project corners onto face frame
        List<Vertex> projectedCornerPoints = new ArrayList<Vertex>();
        for (Point32 point : cornerPoints)
        {
          projectedCornerPoints.add(new Vertex(point));
        }
        ShapeUtils.projectPoints(xAxis, origin, xRealAxis, 
            projectedCornerPoints, edgeLength1, edgeLength2, 0.0);
        cornerPoints.clear();
        for (Vertex point : projectedCornerPoints)
        {
          cornerPoints.add(new Point32(point));
        }
        
        // store projected points as -x z y, rounded to three decimals
        double scale = 1000;
        String label = "";
        for (Point32 point : cornerPoints)
        {
          double x = Math.round(point.x * scale) / scale;
          double y = Math.round(point.y * scale) / scale;
          String entry = -x + " " + Math.round(point.z * scale) / scale + 
              " " + y;
          if (label.equals(""))
          {
            label = entry;
          }
          else
          {
            label += " " + entry;
          }
        }
        attributes.put(STRINGS[9], label);
        parseCorners();
      }

      // rebuild geometry
      recalcFrame();
      updateCorners();

      return true;
    }
    return false;
  }
  
  /**
   * Computes the fit of the shape onto the image frame.
   * 
   * @param image image for fitting
   * @param resolution image resolution
   * @param parentFrame parent image frame
   * @param frame frame for new corners
   * @param corners corners to fit onto the frame
   * @param width surface shape width
   * @param height surface shape height
   * @param type shape type
   * @return <code>true</code> if fit succeeded
   */
  private static boolean computeFit(BufferedImage image, double resolution,
      Grid parentFrame, Grid frame, List<Vertex> corners, double width, double height, 
      String type)
  {
    if ((frame == null) || (parentFrame == null) || (corners == null) || (image == null))
    {
      return false;
    }
    
    Point2 origin = null;
    Point2 target = null;
    if (STRINGS[5].equals(type))
    {
      origin = new Point2(
          0.5 * width + ConfigStore.frameInset + ConfigStore.extraInset, 
          0.5 * height + ConfigStore.frameInset + ConfigStore.extraInset);
      target = new Point2(
          0.5 * width + ConfigStore.frameInset, 
          0.5 * height + ConfigStore.frameInset);
    }
    else
    {
      // require the size to exceed twice the margin
      if (width < (2.0 * ConfigStore.edgeMargin))
      {
        return false;
      }
      if (height < (2.0 * ConfigStore.edgeMargin))
      {
        return false;
      }
      origin = new Point2(
          0.5 * width - ConfigStore.edgeMargin, 
          0.5 * height - ConfigStore.edgeMargin);
    }
    return ShapeUtils.fitImage(image, resolution, parentFrame, ConfigStore.fitTolerance, frame, corners, width, height,
            0.0, origin, target);
  }

  @Override
  @Deprecated
  public String getEffectiveType()
  {
    String kind = getKind();

    // use another type if a partner exists
    if (STRINGS[5].equals(kind) && (ConfigStore.findPartner(this) != null))
    {
      kind = STRINGS[80];
    }
    
    return kind;
  }

  @Override
  public String getSizeLabel()
  {
    String type = getEffectiveType();
    if (type.equals(STRINGS[5]))
    {
      return STRINGS[36];
    }
    if (type.equals(STRINGS[60]))
    {
      if (width == height)
      {
        return "" + String.valueOf((int) Math.max(width * 1000.0, height * 1000.0));
      }
      String minSize = String.valueOf((int) Math.min(width * 1000.0, height * 1000.0));
      return STRINGS[21] + minSize;
    }
    if (type.equals(STRINGS[49]))
    {
      return STRINGS[13];
    }
    return "";
  }
  
  @Override
  public Stream<AssemblyProperty> getPropertyKeys()
  {
    return Stream.concat(super.getPropertyKeys(), 
        Stream.of(ShapeField.values()));
  }

  @Override
  public Object getProperty(AssemblyProperty property)
  {
    // handle shape fields
    ShapeField field = 
        property.as(ShapeField.class);
    if (field == null)
    {
      return super.getProperty(property);
    }
    switch (field)
    {
    default:
      Log.logger.error(STRINGS[81] + getClass().getSimpleName() + 
          STRINGS[90] + property + "");
      return null;
    }
  }
  
  @Override
  public boolean setProperty(AssemblyProperty property, Object value, 
      boolean alert)
  {
    // handle shape fields
    ShapeField field = 
        property.as(ShapeField.class);
    if (field == null)
    {
      return super.setProperty(property, value, alert);
    }
    switch (field)
    {
    default:
      Log.logger.error(STRINGS[14] + getClass().getSimpleName() + 
          STRINGS[95] + property + "");
      return false;
    }
  }
  
  @Override
  public List<Pair<String, String>> getPropertyPairs(String type)
  {
    List<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();
        
    // add flags
    pairs.add(new Pair<String, String>(STRINGS[52], getBodyLabel()));
    List<String> features = new ArrayList<String>();
    features.add(STRINGS[96]);
    features.add(STRINGS[35]);
    for (String feature : features)
    {
      String value = formatProperty(feature);
      pairs.add(new Pair<String, String>(feature, (value != null) ? value : ""));
    }        
    
    pairs.add(new Pair<String, String>(STRINGS[69], getBodyCountLabel()));
    pairs.add(new Pair<String, String>(STRINGS[83], getBodyLayers()));
    
    // add dimensions
    String objectSize = "";
    String objectType = getKind();
    if (objectType.equals(STRINGS[5]))
    {
      objectSize = (int) (1000.0 * width) + "" + (int) (1000.0 * height) + 
          "" + (int) (1000.0 * depth);
    }
    else if (objectType.equals(STRINGS[53]))
    {
      objectSize = (int) (1000.0 * width) + "" + 
          (int) (1000.0 * height);
    }
    pairs.add(new Pair<String, String>(STRINGS[12], objectSize));
    
    // add corners
    pairs.add(new Pair<String, String>(STRINGS[89], 
        getCornerPoint(STRINGS[34])));
    objectType = getKind();
    if (objectType.equals(STRINGS[5]))
    {
      pairs.add(new Pair<String, String>(STRINGS[31], getCornerPoint(STRINGS[93])));
      pairs.add(new Pair<String, String>(STRINGS[88], getCornerPoint(STRINGS[15])));
      pairs.add(new Pair<String, String>(STRINGS[84], getCornerPoint(STRINGS[68])));
      pairs.add(new Pair<String, String>(STRINGS[76], getCornerPoint(STRINGS[59])));
      pairs.add(new Pair<String, String>(STRINGS[101], getCornerPoint(STRINGS[37])));
      pairs.add(new Pair<String, String>(STRINGS[29], getCornerPoint(STRINGS[57])));
      pairs.add(new Pair<String, String>(STRINGS[104], getCornerPoint(STRINGS[109])));
      pairs.add(new Pair<String, String>(STRINGS[102], getCornerPoint(STRINGS[22])));
      pairs.add(new Pair<String, String>(STRINGS[62], getCornerPoint(STRINGS[65])));
      pairs.add(new Pair<String, String>(STRINGS[18], getCornerPoint(STRINGS[46])));
      pairs.add(new Pair<String, String>(STRINGS[64], getCornerPoint(STRINGS[94])));
      pairs.add(new Pair<String, String>(STRINGS[51], getCornerPoint(STRINGS[99])));
      pairs.add(new Pair<String, String>(STRINGS[79], getCornerPoint(STRINGS[100])));
      return pairs;
    }
    if (objectType.equals(STRINGS[60]))
    {
      pairs.add(new Pair<String, String>(STRINGS[108], getCornerPoint(STRINGS[85])));
      pairs.add(new Pair<String, String>(STRINGS[17], getCornerPoint(STRINGS[54])));
      pairs.add(new Pair<String, String>(STRINGS[61], getCornerPoint(STRINGS[42])));
      pairs.add(new Pair<String, String>(STRINGS[63], getCornerPoint(STRINGS[50])));
      pairs.add(new Pair<String, String>(STRINGS[78], getCornerPoint(STRINGS[20])));
      pairs.add(new Pair<String, String>(STRINGS[66], getCornerPoint(STRINGS[87])));
      pairs.add(new Pair<String, String>(STRINGS[45], getCornerPoint(STRINGS[72])));
      pairs.add(new Pair<String, String>(STRINGS[39], getCornerPoint(STRINGS[98])));
      pairs.add(new Pair<String, String>(STRINGS[41], getCornerPoint(STRINGS[56])));
      return pairs;
    }
    return pairs;
  }
}
