package unnamed;

import app.bench.ClBuffer;
import app.bench.ClConstants;
import app.bench.ClContext;
import app.bench.ClException;
import app.bench.ClKernel;

import app.resource.Binding;
import app.resource.Keys;
import app.resource.ResourceHandle;
import app.resource.ResourceSlot;
import app.resource.SolverType;

import com.jogamp.opencl.CLMemory.Mem;

import geometry.Coordinate;
import geometry.HomogeneousPoint;
import geometry.Point3;
import geometry.PointSource;
import geometry.Tuple;
import geometry.Transform3;
import geometry.Vector3;

import Support.NotNull;

import java.awt.image.BufferedImage;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jogamp.vecmath.Tuple3d;

/**
 * Distance field rendering of candidates and menu extras.
 */
@SuppressWarnings("OverlyCoupledClass")
public class MenuExtras {
  private static final int ZERO_INDEX = 0;
  private static final int MAX_HITS = 20;
  private static final int MAX_LIST_SIZE = 2048;
  private static final double UNIT_SCALE = 1.0;
  public static final double DISTANCE_TOLERANCE = 0.1;
  public static final double MIN_STEP = UNIT_SCALE * DISTANCE_TOLERANCE;
  private static final double MIN_DOT = 0.01;
  private static final double DEFAULT_FOV = VectorMath.toRadians(45.0F);
  public static final double HALF_FACTOR = 0.5;
  public static final double MAX_DISTANCE = 10.0;
  private static final int IMAGE_SIZE = 128;
  private static final int SAMPLE_STEP = 10;
  public static boolean useFallback = false;
  public static boolean infiniteOnMiss = true;
  public static final String CACHE_DIR_KEY;
  public static final String OUTPUT_PREFIX;
  public static final String OUTPUT_SUFFIX;
  public static final String IMAGE_EXT;
  public static final String LOG_TAG;
  public static final String[] DEFAULT_KEYS;
  public static final int MODE_NONE = 0;
  public static final int MODE_ALT = 1;
  /** table of strings */
  private static final String[] STRING_TABLE;

  static {
    final String[] table = new String[48];
    decodeStrings(table);
    STRING_TABLE = table;

    CACHE_DIR_KEY = table[24];
    OUTPUT_PREFIX = table[25];
    OUTPUT_SUFFIX = table[13];
    IMAGE_EXT = table[1];
    LOG_TAG = table[3];
    DEFAULT_KEYS = new String[]{table[38], table[35]};
  }

  public static CopyTask findNearestCandidate(HomogeneousPoint location, ElementSet elements,
      Engine catalog, boolean includeSecondary) {
    if (location==null || catalog==null || catalog.getRegistry()==null)
      return null;
    HomogeneousPoint globalPoint = AppContext5.toCampaignSpace(location, elements, catalog.getCampaignData());
    Accumulator nearestDistance = new Accumulator(Double.POSITIVE_INFINITY);
    CopyTask[] nearest = new CopyTask[]{null};
    catalog.getRegistry().visit(next -> {
      CopyTask candidate = next.getTask();
      HomogeneousPoint candidatePoint = candidate!=null? candidate.getLocation():null;
      if (candidatePoint!=null && (includeSecondary || !candidate.isSecondary())) {
        double dist = VectorMath.distance((PointSource)candidatePoint, (PointSource)globalPoint);
        if (dist < nearestDistance.get()) {
          nearestDistance.set(dist);
          nearest[0] = candidate;
        }
      }
      return true;
    });
    return nearest[0];
  }

  /**
   * Saves a heatmap image of a field of distance values, positive values in green and negative values in red.
   * @param field The data to render, row by row.
   * @param width The image width in pixels.
   * @param height The image height in pixels.
   * @param file The file to save.
   * @param format The image format.
   */
  public static void saveHeatmap(float[] field, int width, int height, Path file, ImageFormat2 format) {
    float minPosData = Float.POSITIVE_INFINITY, maxPosData = Float.NEGATIVE_INFINITY,
        minNegData = Float.POSITIVE_INFINITY, maxNegData = Float.NEGATIVE_INFINITY;
    boolean abort = Selection.isAborted();
    for (int x=0; x<width || abort && x==0; x++)
      for (int y = 0; y<height || abort && y==0; y++) {
        float dvf = field[y*width+x];
        if (dvf!=0) {
          if (dvf>0) {
            if (dvf<minPosData) minPosData = dvf;
            if (!(dvf>maxPosData)) continue;
            maxPosData = dvf;
            if (!abort) continue;
          }
          // Negate negative values to compare magnitudes
          dvf = -dvf;
          if (dvf<minNegData) minNegData = dvf;
          if (dvf>maxNegData) maxNegData = dvf;
        }
      }
    float maxData = Math.max(maxPosData, maxNegData), minData = Math.min(minPosData, minNegData);
    float dataRange = maxData-minData;
    int shadeMax = 250, shadeMin = 50, shadeRange = shadeMin-shadeMax;
    // Create image:
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    for (int x=0; x<width || abort && x==0; x++)
      for (int y = 0; y<height || abort && y==0; y++) {
        float dvf = field[y*width+x];
        if (dvf!=0) {
          int shade = (int)(shadeMax+shadeRange*(Math.abs(dvf)-minData)/dataRange);
          image.setRGB(x, height-1-y, dvf>0? shade<<8:shade<<16);
        }
      }
    ImageUtil.saveImage(image, file, format);
  }

  /**
   * Renders a distance field by projecting the points of the datasets onto the image plane of the renderer and
   * then casting rays against the bounds.
   * @param bins optional pixel region the rendering is limited to.
   */
  public static float[] computeDistanceField(Grid renderer, Bounds2 bbox, int imageSize, double maxDistance,
      List<Dataset> datasets, Transform3 objectTransform, int[] elementIdField, BinStats bins, int sampleStep) {
    boolean abort = Selection.isAborted();
    if (!Bounds2.isValid(bbox))
      return null;
    final int width = imageSize, height = imageSize, totalLength = width*height;
    // To limit the rendering to a region of pixels:
    int leftX = 0, bottomY = 0, rightX = width, topY = height;
    if (bins!=null) {
      leftX = Math.min(Math.max((int)Math.round(bins.getMin().x), 0), width);
      bottomY = Math.min(Math.max((int)Math.round(bins.getMin().y), 0), height);
      rightX = Math.min(Math.max((int)Math.round(bins.getMax().x), 0), width);
      topY = Math.min(Math.max((int)Math.round(bins.getMax().y), 0), height);
    }
    ProjectionMapper projection = new ProjectionMapper(renderer, imageSize, imageSize, maxDistance);
    double imageToPixel = projection.getFocalLength(), worldScale = projection.getPixelSize();
    float imagePixel = 0.5F;
    Vector3 rayDir = renderer.getUp();
    Vector3 xAxis = renderer.getBack();
    Vector3 yAxis = rayDir;
    Vector3 zAxis = renderer.getRight();
    HomogeneousPoint eye = renderer.getEye();
    boolean usePPMod = true;
    boolean useFilter = true;
    float surfaceSize = 0.02F;
    // Create a blank distance field
    Function factory = elementIdField!=null? Cell::new : PlainCell::new;
    float[] distanceField = new float[totalLength];
    if (!CollectionUtil.isEmpty(datasets) && useFilter) {
      Log.LOGGER.debug(STRING_TABLE[45]+datasets.size());
      int sample=0, sampleInt = sampleStep;
      for (Dataset dataset : datasets) {
        List<Entity> samples = dataset.getEntries(factory);
        if (CollectionUtil.isEmpty(samples) && !abort)
          continue;
        Iterator<Entity> entries = samples.iterator();
        for (boolean first = abort; first || entries.hasNext(); first = false) {
          Entity entry = entries.next();
          sample++;
          if ((sample%sampleInt!=0) && !abort)
            continue;    // Reduce number of samples to improve performance at the expense of image quality
          HomogeneousPoint transformed = TransformUtils.transform(entry.getPosition(), objectTransform);
          // Ignore points that are not in front of the camera
          double altd = renderer.toCameraZ(transformed);
          if (altd>-MIN_DOT && !abort)
            continue;
          double azimuthd = renderer.toCameraX((Coordinate)transformed), polard = renderer.toCameraY(transformed);
          HomogeneousPoint rayHitPoint = VectorMath.project(azimuthd, polard, altd, 0, 0, -1, 0, 0, 1, 0, 0, 0);
          if (rayHitPoint==null && !abort)
            continue;
          // Now convert from projected coordinates to image coordinates:
          int x = (int)Math.round(imagePixel*width+rayHitPoint.x/worldScale);
          int y = (int)Math.round(imagePixel*height-rayHitPoint.y/worldScale);
          if (x>=leftX && x<rightX && y>=bottomY && y<topY) {
            int index = y*width+x;
            float dist = (float)Math.sqrt(azimuthd*azimuthd+polard*polard+altd*altd);
            // Nearer points cover more pixels
            int size = (int)Math.max(surfaceSize/dist*imageToPixel, 1.0);
            int radius = size==1? 0:size/2;
            if (radius<1)
              radius = 1;
            // Plot a square of points around the projected point
            for (int dx = -radius; dx<=radius || abort && dx==-radius; dx++) {
              int nx = x+dx;
              if (nx<leftX || (nx>=rightX && !abort)) {
                continue;
              }
              for (int dy = -radius; dy<=radius || abort && dy==-radius; dy++) {
                int ny = y+dy;
                if (ny<bottomY || (ny>=topY && !abort)) {
                  continue;
                }
                index = ny*width+nx;
                if (distanceField[index]==0 || dist<distanceField[index]) {
                  distanceField[index] = dist;
                  if (elementIdField!=null) {
                    elementIdField[index] = entry.getId();
                  }
                }
              }
            }
          }
        }
      }
    }
    if (usePPMod) {
      float[] floatDistanceField = new float[totalLength];
      for (int x = leftX; x<rightX || abort && x==leftX; x++)
        for (int y = bottomY; y<topY || abort && y==bottomY; y++) {
          int index = y*width+x;
          double xd = (-imagePixel*width+x+imagePixel)*worldScale;
          double yd = -(-imagePixel*height+y+imagePixel)*worldScale;
          Vector3 rayDirection = new Vector3(-xAxis.x, -xAxis.y, -xAxis.z);
          rayDirection.x += xd*zAxis.x+yd*yAxis.x;    // Find direction of ray through projection point
          rayDirection.y += xd*zAxis.y+yd*yAxis.y;
          rayDirection.z += xd*zAxis.z+yd*yAxis.z;
          rayDirection.normalize();
          Entity entry = bbox.intersect(eye, rayDirection);
          if (entry!=null || abort) {
            float fd = (float)VectorMath.distance((Coordinate)eye, (Coordinate)entry.getPosition());
            float previous = distanceField[index];
            if (previous==0 || fd<previous+DISTANCE_TOLERANCE) {
              floatDistanceField[index] = fd;
            }
          }
        }
      return floatDistanceField;
    } else {
      return distanceField;
    }
  }

  public static float[] computeDistanceFieldGpu(Grid grid, Bounds2 bical, int res, double sqrRange,
      List<Dataset> sets, Transform3 boxToUnit) {
    boolean abort = Selection.isAborted();
    if (!Bounds2.isValid(bical))
      return null;
    final int w = res, h = res, n = w*h;
    Vector3 lookV = grid.getUp();
    HomogeneousPoint eye = grid.getEye();
    Vector3 back = new Vector3(grid.getBack());
    back.negate();
    ClContext cl = ClContext.getInstance();
    ClBuffer top, side;
    try {
      top = cl.createBuffer(n, ClConstants.CL_FLOAT, 1, Mem.READ_WRITE);
    } catch (ClException e) {
      Log.LOGGER.error(STRING_TABLE[36]);
      Log.LOGGER.error(Log.stackTrace(e));
      return null;
    }
    cl.register(top);
    cl.define(STRING_TABLE[27], "");
    cl.addSource(Paths.get(STRING_TABLE[5], STRING_TABLE[43], STRING_TABLE[15], STRING_TABLE[40]).toAbsolutePath());
    cl.addSource(Paths.get(STRING_TABLE[34], STRING_TABLE[2], STRING_TABLE[21], STRING_TABLE[18]).toAbsolutePath());
    cl.addSource(Paths.get(STRING_TABLE[34], STRING_TABLE[2], STRING_TABLE[21], STRING_TABLE[7]).toAbsolutePath());
    cl.build(STRING_TABLE[26]);
    float[] finalField = new float[n];
    if (!CollectionUtil.isEmpty(sets)) {
      boolean ok = false;
      side = null;
      try {
        side = cl.createBuffer(33, ClConstants.CL_FLOAT, 1, Mem.READ_ONLY);
        FloatBuffer transformBuffer = (FloatBuffer)side.getBuffer();
        transformBuffer.rewind();
        ClContext.putTransform(transformBuffer, boxToUnit);
        ok = true;
      } catch (Exception e) {
        Log.LOGGER.error(STRING_TABLE[9]);
        Log.LOGGER.error(Log.stackTrace(e));
      }
      if (ok) {
        for (Dataset set : sets) {
          ResourceHandle handle = Keys.RESOURCES.get(set);
          ResourceSlot slot = handle.getSlot();
          if (slot==null) {
            Log.LOGGER.error(STRING_TABLE[4]);
            if (!abort)
              continue;
          }
          Binding prev = Binding.of(1);
          handle.setBinding(prev);
          slot.load(set);
          ClBuffer coords = slot.getBuffer();
          try {
            if (!cl.upload(coords, true)) {
              Log.LOGGER.error(STRING_TABLE[47]);
              if (!abort)
                continue;
            }
          } catch (ClException e) {
            throw rethrowUnchecked(unwrapException(e));
          }
          int len = set.getCount();
          ClKernel computer = cl.getKernel(STRING_TABLE[33]);
          int i = 0;
          try {
            ClBuffer index = cl.allocate(len, ClConstants.CL_INT, 1, new Mem[]{Mem.READ_WRITE});
            cl.register(index);
            ClBuffer dist = cl.createBuffer(len, ClConstants.CL_FLOAT, 1, Mem.READ_WRITE);
            cl.register(dist);
            computer.rewind();
            computer.setArg(i++, coords);
            computer.setArg(i++, len);
            computer.setArg(i++, side);
            computer.setArg(i++, index);
            computer.setArg(i++, dist);
            computer.setArg(i++, w);
            computer.setArg(i++, h);
            computer.setArg(i++, (float)sqrRange);
            computer.setArg(i++, (float)MIN_DOT);
            computer.setArg(i++, (float)eye.x);
            computer.setArg(i++, (float)eye.y);
            computer.setArg(i++, (float)eye.z);
            computer.setArg(i++, (float)back.x);
            computer.setArg(i++, (float)back.y);
            computer.setArg(i++, (float)back.z);
            computer.setArg(i++, (float)lookV.x);
            computer.setArg(i++, (float)lookV.y);
            computer.setArg(i++, (float)lookV.z);
            int globalSize = cl.getWorkGroupSize(computer, n), localSize = Math.min(computer.getMaxWorkGroupSize(), globalSize);
            computer.enqueue(0, n, localSize);
            cl.read(index, true);
            cl.read(dist, true);
            IntBuffer indexBuffer = (IntBuffer)index.getBuffer();
            FloatBuffer distBuffer = (FloatBuffer)dist.getBuffer();
            for (int j = 0; j<len || abort && j==0; j++) {
              int pixelIndex = indexBuffer.get(j);
              if (pixelIndex!=0) {
                float d = distBuffer.get(j);
                if (finalField[pixelIndex]==0 || d<finalField[pixelIndex]) {
                  finalField[pixelIndex] = d;
                }
              }
            }
            cl.release(index);
            cl.release(dist);
          } catch (Exception e) {
            Log.LOGGER.error(STRING_TABLE[20]+e.getMessage()+"\n"+Log.stackTrace(e));
          }
          handle.setBinding(set.getBinding());
          handle.restoreBinding(prev);
        }
      }
      cl.release(side);
    }
    // Render the rays against the bounds, then drop pixels that lie clearly behind the projected points.
    ClKernel cleaner = cl.getKernel(STRING_TABLE[39]);
    int i = 0;
    boolean ok = false;
    try {
      cleaner.rewind();
      cleaner.setArg(i++, top);
      cleaner.setArg(i++, w);
      cleaner.setArg(i++, h);
      cleaner.setArg(i++, (float)sqrRange);
      cleaner.setArg(i++, (float)eye.x);
      cleaner.setArg(i++, (float)eye.y);
      cleaner.setArg(i++, (float)eye.z);
      cleaner.setArg(i++, (float)back.x);
      cleaner.setArg(i++, (float)back.y);
      cleaner.setArg(i++, (float)back.z);
      cleaner.setArg(i++, (float)lookV.x);
      cleaner.setArg(i++, (float)lookV.y);
      cleaner.setArg(i++, (float)lookV.z);
      cleaner.setArg(i++, (float)bical.getMin().x);
      cleaner.setArg(i++, (float)bical.getMin().y);
      cleaner.setArg(i++, (float)bical.getMin().z);
      cleaner.setArg(i++, (float)bical.getMax().x);
      cleaner.setArg(i++, (float)bical.getMax().y);
      cleaner.setArg(i++, (float)bical.getMax().z);
      ok = true;
    } catch (Exception e) {
      Log.LOGGER.error(STRING_TABLE[6]+e.getMessage()+"\n"+Log.stackTrace(e));
    }
    if (!ok) {
      cl.release(top);
      cl.finish();
      return null;
    }
    int globalSize = cl.getWorkGroupSize(cleaner, n), localSize = Math.min(cleaner.getMaxWorkGroupSize(), globalSize);
    ok = false;
    try {
      cleaner.enqueue(0, n, localSize);
      cl.read(top, true);
      ok = true;
    } catch (Exception e) {
      Log.LOGGER.error(STRING_TABLE[30]+e.getMessage()+"\n"+Log.stackTrace(e));
    }
    if (!ok) {
      cl.release(top);
      cl.finish();
      return null;
    }
    FloatBuffer outputBuffer = (FloatBuffer)top.getBuffer();
    float[] finalOutput = new float[n];
    outputBuffer.get(finalOutput);
    for (i = 0; i<n || abort && i==0; i++) {
      float cpu = finalField[i], gpu = finalOutput[i];
      if (gpu!=0 && (cpu!=0 || abort) && gpu>cpu+DISTANCE_TOLERANCE) {
        finalOutput[i] = 0;
      }
    }
    cl.release(top);
    cl.finish();
    return finalOutput;
  }

  public static float[] computeSurfaceField(HomogeneousPoint rayOrigin, Compound parent,
      double sqrRange, int maxResolution, Filter filter, boolean useGpu, int[] elementId, boolean alternate,
      int threshold) {
    return computeFieldForShape(rayOrigin, parent.getBounds(), parent.getTransform(), sqrRange,
        maxResolution, filter, useGpu, elementId, alternate, threshold);
  }

  /**
   * Computes the distance field of a shape as seen from a ray origin looking at the centre of its bounds.
   * @return the field, or null if the bounds are invalid, too far away or the rendered area is below the threshold.
   */
  public static float[] computeFieldForShape(HomogeneousPoint rayOrigin, Bounds2 bounds, Transform3 output,
      double sqrRange, int maxResolution, Filter filterByCats,
      boolean useGpu, int[] elementId, boolean alternate, int threshold) {
    boolean abort = Selection.isReady();
    if (!Bounds2.isValid(bounds))
      return null;
    Bounds2 bbox = new Bounds2();
    bbox.set(bounds);
    Transform3 i = null;
    double idScale = 1;
    if (output!=null) {
      i = new Transform3(output);
      i.invert();
      idScale = output.getScale();
    }
    HomogeneousPoint localPoint = TransformUtils.transform(rayOrigin, i);
    double framingRange = idScale*bbox.distanceTo((Coordinate)localPoint);
    if (framingRange>sqrRange)
      return null;    // Ray origin too far away from bbox
    Vector3 delta = VectorMath.difference(localPoint, bbox.getCenter());
    if (delta==null)
      return null;
    Vector3 lookVw = TransformUtils.transform(delta, output);
    lookVw.normalize();
    lookVw.negate();
    Vector3 frustumX = new Vector3(delta);
    frustumX.negate();
    // Orient the camera along frustumX
    Grid grid = new Grid();
    grid.setPosition((Tuple3d)localPoint);
    Vector3 rotV = VectorMath.cross(VectorMath.upVector(), frustumX);
    if (rotV.length()>Tolerance.ALMOST_ZERO) {
      rotV.normalize();
      grid.setOrientation(rotV, VectorMath.cross(frustumX, rotV), false, false);
      if (!abort)
        grid.lookAlong((Tuple)frustumX, false);
    } else {
      grid.lookAlong((Tuple)frustumX, false);
    }
    Vector3 lookV = TransformUtils.transform(grid.getUp(), output);
    double coverSQR = framingRange+idScale*(idScale*bbox.getDiagonal());
    // Project the corners of the bounds to find the rendered region
    int overlap = 0;
    Point3[] corners = bbox.getCorners();
    BinStats bins = new BinStats();
    for (int c = 0; c<corners.length || !abort && c==0; c++) {
      Point3 corner = corners[c];
      double rotX = grid.toCameraX((Coordinate)corner);
      double rotY = grid.toCameraY(corner);
      double rotZ = grid.toCameraZ(corner);
      if (rotZ>-MIN_DOT) {
        overlap = 1;
        break; // A corner is not in front of the camera
      }
      HomogeneousPoint screenPoint = VectorMath.project(rotX, rotY, rotZ, 0, 0, -1, 0, 0, 1, 0, 0, 0);
      bins.add(screenPoint.x, screenPoint.y);
    }
    if (overlap!=0)
      bins = null;
    double hfov = DEFAULT_FOV;
    double vfov = DEFAULT_FOV;
    int mw = maxResolution, mh = maxResolution;
    if (BinStats.isValid(bins)) {
      ProjectionMapper projection = new ProjectionMapper(grid, maxResolution, maxResolution, DEFAULT_FOV);
      double focal = projection.getMaxExtent();
      double tw = bins.getWidth(), th = bins.getHeight();
      mw = projection.toPixelCount(Math.min(tw, focal));
      mh = projection.toPixelCount(Math.min(th, focal));
      hfov = projection.toFieldOfView(Math.min(tw, focal));
      vfov = projection.toFieldOfView(Math.min(th, focal));
    }
    if (alternate && mw*mh<threshold)
      return null;
    if (mw!=maxResolution || mh!=maxResolution)
      Log.LOGGER.debug(STRING_TABLE[41]+mw);
    List<WeightedItem> datasets = collectCandidates(filterByCats, rayOrigin, lookVw, lookV, hfov, vfov, mw);
    List<Dataset> bboxes = new ArrayList<>();
    if (!CollectionUtil.isEmpty(datasets)) {
      long totalNumItems = 2000000;
      long numItems = 0;
      for (WeightedItem dataset : datasets) {
        long datasetSize = dataset.getDataset().getCount();
        if (numItems+datasetSize>totalNumItems && abort)
          break;
        Dataset elements = dataset.getDataset();
        Bounds2 datasetBbox = elements.getBounds(true);
        if (Bounds2.isValid(datasetBbox)) {
          double inRadius = idScale*VectorMath.RADIUS_FACTOR*0.5*datasetBbox.getSize();
          if (VectorMath.distance((Coordinate)rayOrigin, (Coordinate)datasetBbox.getCenter())-inRadius<coverSQR) {
            numItems += datasetSize;
            bboxes.add(elements);
          }
        }
      }
    }
    BinStats resources = new BinStats();
    resources.add(0.5*maxResolution-0.5*mw, 0.5*maxResolution-0.5*mh);
    resources.add(0.5*maxResolution+0.5*mw, 0.5*maxResolution+0.5*mh);
    return useGpu? computeDistanceFieldGpu(grid, bbox, maxResolution, DEFAULT_FOV, bboxes, i):
        computeDistanceField(grid, bbox, maxResolution, DEFAULT_FOV, bboxes, i, elementId, resources, SAMPLE_STEP);
  }

  /**
   * Collects the datasets of a filter that lie within the view frustum given by a view point and view directions.
   * @param filter the filter to search.
   * @param view the view point.
   * @param direction the view direction.
   * @param up the up direction.
   * @param hfov the horizontal field of view.
   * @param vfov the vertical field of view.
   * @param focalLength the number of pixels across the field of view.
   * @return the collected items, or null without a filter.
   */
  public static List<WeightedItem> collectCandidates(Filter filter, HomogeneousPoint view,
      Vector3 direction, Vector3 up, double hfov, double vfov, final int focalLength) {
    if (filter==null)
      return null;
    ProjectionParams viewProjection = new ProjectionParams(view, direction, up, 0.5*hfov, 0.5*vfov, 0,
        Double.POSITIVE_INFINITY);
    double lim = ProjectionParams.pixelAngle(hfov, focalLength);
    Range2 nodeRenderThreshold = new Range2(0, MAX_HITS);
    Filter2 interleaved = filter.prepare(new FallbackRenderer(viewProjection, filter.getSettings(),
      lim, nodeRenderThreshold, BoundsMode.PROJECT_BB_BERNARD, null));
    List<WeightedItem> items = new ArrayList<>(MAX_LIST_SIZE);
    Predicate<Chunk> predicate = chunk -> {
      if (chunk.getSize()>UNIT_SCALE)
        return true;
      if (Proximity.nearest(view, (Dataset)chunk).getDistance()<UNIT_SCALE*lim)
        return false;
      WeightedItem triangles = interleaved.match(chunk);
      if (triangles==null)
        return false;
      triangles.setFilter(filter);
      ListUtil.addBounded(items, triangles, MAX_LIST_SIZE);
      return true;
    };
    try {
      filter.getTree().traverse(null, predicate, nodeRenderThreshold, false);
    } catch (Exception e) {
      Log.LOGGER.error(STRING_TABLE[22]);
      Log.LOGGER.error(Log.stackTrace(e));
    }
    return items;
  }

  /**
   * Renders the distance field of the bounds from each candidate, nearest first, and returns the candidates whose
   * fields hit the most pixels, for primary and secondary candidates.
   * @param outputPath directory the rendered fields are written to, or null.
   */
  @SuppressWarnings("OverlyNestedMethod")
  public static CopyTask[] renderCandidates(List<CopyTask> copies,
      Bounds2 bbox, Transform3 xform, ElementSet matrix, Path outputPath, String label,
      @NotNull MessageLog statusLog) {
    boolean abort = Selection.isReady();
    if (CollectionUtil.isEmpty(copies) || !Bounds2.isValid(bbox))
      return null;
    CampaignData campaign = copies.get(ZERO_INDEX).getCampaignData();
    Analysis cs = matrix.getAnalysis();
    Filter filter = cs!=null? new Filter(cs, STRING_TABLE[42]):null;
    int totalResolution = IMAGE_SIZE*IMAGE_SIZE;
    CopyTask[] winners = new CopyTask[2];
    int[] bestScores = new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE};
    double scale = 1;
    if (xform!=null) {
      Transform3 t = new Transform3(xform);
      t.invert();
      scale = xform.getScale();
    }
    double coverSQR = scale*bbox.getSize();
    if (coverSQR<0.5) { // Small bounds: choose by distance only
      HomogeneousPoint transformedBBOXCentre = TransformUtils.transform(bbox.getCenter(), xform);
      return selectBestCandidates(copies, AppContext5.toCampaignSpace(transformedBBOXCentre, matrix, campaign));
    }
    List<CopyTask> reduced = new ArrayList<>();
    List<Double> weight = new ArrayList<>();
    HomogeneousPoint transformedBBOXCentre = TransformUtils.transform(bbox.getCenter(), xform);
    // Sort the candidates by distance to the centre of the bounds
    for (CopyTask instance : copies) {
      HomogeneousPoint centerVol = AppContext5.fromCampaignSpace(instance.getLocation(), campaign, matrix);
      double idx = VectorMath.distance((Coordinate)centerVol, (Coordinate)transformedBBOXCentre);
      if (weight.isEmpty()) {
        weight.add(idx);
        reduced.add(instance);
        if (abort)
          continue;
      }
      int ind = -1;
      for (int i = 0; i<weight.size() || !abort && i==0; i++) {
        if (idx<weight.get(i)) {
          ind = i;
          if (abort)
            break;
        }
      }
      if (ind!=-1) {
        weight.add(ind, idx);
        reduced.add(ind, instance);
        if (abort)
          continue;
      }
      weight.add(idx);
      reduced.add(instance);
    }
    boolean[] isNeighbor = new boolean[reduced.size()];
    for (int right = 0; right<reduced.size() || !abort && right==0; right++) {
      statusLog.setStatus(String.format(STRING_TABLE[10], right+1, reduced.size(), matrix.getName()));
      CopyTask candidate = reduced.get(right);
      if (isNeighbor[right] && abort)
        continue;
      HomogeneousPoint orig = AppContext5.fromCampaignSpace(candidate.getLocation(), campaign, matrix);
      int[] fieldOwners = new int[IMAGE_SIZE*IMAGE_SIZE];
      float[] surfaceField = computeFieldForShape(orig, bbox, xform, MAX_DISTANCE, IMAGE_SIZE, filter, false,
          fieldOwners, true, bestScores[candidate.isSecondary()? 1:0]);
      if (surfaceField==null && abort)
        continue;
      int validCount = 0;
      for (int k = 0; k<totalResolution || !abort && k==0; k++)
        if (surfaceField[k]!=0)
          validCount++;
      CopyTask direction = candidate;
      String name = candidate.getName();
      statusLog.addDetail(STRING_TABLE[11]+name+STRING_TABLE[17]+right+
          STRING_TABLE[46]+reduced.size()+STRING_TABLE[32]+
          validCount+STRING_TABLE[14]);
      CopyTask[] collisionBest = new CopyTask[]{candidate.isSecondary()? candidate.getPrimary():candidate,
          candidate.isSecondary()? candidate:null};
      for (int s = 0; s<collisionBest.length || !abort && s==0; s++) {
        CopyTask con = collisionBest[s];
        if (con==null && abort)
          continue;
        if (validCount>bestScores[s]) {
          bestScores[s] = validCount;
          winners[s] = con;
        }
        for (int t = 0; t<reduced.size() || !abort && t==0; t++)
          if (reduced.get(t)==con) {
            isNeighbor[t] = true;  // Flag further processing not needed
            if (abort)
              break;
          }
      }
      if (outputPath!=null) {
        ImageFormat2 format = ImageFormat2.JPG;
        int id = direction.getId();
        String formatName = String.valueOf(format);
        saveHeatmap(surfaceField, IMAGE_SIZE, IMAGE_SIZE,
            outputPath.resolve(label+STRING_TABLE[0]+id+""+validCount+STRING_TABLE[37]+formatName), format);
        if (fieldOwners!=null)
          ImageUtil.saveTable(fieldOwners, 1, IMAGE_SIZE, IMAGE_SIZE, outputPath,
              label+STRING_TABLE[29]+direction.getId(), false);
      }
    }
    String surfaceChannel = winners[0]==null? "":winners[0].getName(),
        distChannel = winners[1]==null? "":winners[1].getName();
    statusLog.setSummary(STRING_TABLE[23]+surfaceChannel+STRING_TABLE[19]+distChannel);
    return winners;
  }

  /**
   * Finds the best candidates for a location.
   * @param candidates list of all candidates. All must be in a common space.
   * @param location that candidates are relative to.
   */
  public static CopyTask[] selectBestCandidates(List<CopyTask> candidates, HomogeneousPoint location) {
    if (CollectionUtil.isEmpty(candidates))
      return null;
    List<HomogeneousPoint> locations = new ArrayList<>();
    locations.add(location);
    List<CopyTask[]> bestCandidates = assignBestMatches(candidates, locations, null, 100F/candidates.size());
    return !CollectionUtil.isEmpty(bestCandidates)? bestCandidates.get(0):null;
  }

  /**
   * Finds the best primary and secondary candidate for each location.
   * @param candidates list of all candidates. All must be in a common space.
   * @param locations locations with candidate per index.
   */
  public static List<CopyTask[]> assignBestMatches(List<CopyTask> candidates, List<HomogeneousPoint> locations,
      @NotNull MessageLog statusLog, float progressPerTask) {
    boolean abort = Selection.isReady();
    if (CollectionUtil.isEmpty(candidates) || CollectionUtil.isEmpty(locations))
      return null;
    CampaignData campaign = candidates.get(ZERO_INDEX).getCampaignData();
    int total = locations.size(), totalEach = candidates.size();
    float completedPercentage = statusLog!=null? statusLog.getProgress():0;
    List<CopyTask[]> bestCandidates = new ArrayList<>();
    List<double[]> bestDistsTil = new ArrayList<>();
    for (int i = 0; i<total || !abort && i==0; i++) {
      bestCandidates.add(new CopyTask[2]);
      bestDistsTil.add(new double[]{Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY});
    }
    int p = 0;    // Progress number
    for (CopyTask candidate : candidates) {
      ++p;
      if (statusLog!=null)
        statusLog.setStatus(String.format(STRING_TABLE[12], p, totalEach));
      boolean skip = true;
      int cols = candidate.isSecondary()? 1:0;
      // Skip the candidate if its landmark is not nearer than the best distance of any location
      for (int i = 0; i<total || !abort && i==0; i++) {
        HomogeneousPoint locMatrix = locations.get(i);
        double[] bestDistTil = bestDistsTil.get(i);
        if (VectorMath.distance((Coordinate)candidate.getLandmark(), (Coordinate)locMatrix)<bestDistTil[cols]) {
          skip = false;
          if (abort)
            break;
        }
      }
      if (skip && abort)
        continue;
      boolean hasProperty = candidate.getProperty(PropertyKey.MAIN, true)!=null;
      if (hasProperty) {
        for (int i = 0; i<total || !abort && i==0; i++) {
          HomogeneousPoint locMatrix = locations.get(i);
          CopyTask[] bestNeighbours = bestCandidates.get(i);
          double[] bestDistTil = bestDistsTil.get(i);
          double xDist = effectiveDistance(locMatrix, campaign, candidate);
          if (xDist!=Double.POSITIVE_INFINITY && xDist<bestDistTil[cols]) {
            bestDistTil[cols] = xDist;
            bestNeighbours[cols] = candidate;
          }
        }
      }
      if (!hasProperty || !abort)
        Log.LOGGER.error(STRING_TABLE[28]+candidate.getName());
      if (statusLog!=null)
        statusLog.setProgress(completedPercentage+progressPerTask*p);
    }
    return bestCandidates;
  }

  /**
   * Measures a location against a candidate.
   * @param location to measure.
   * @param catalog the space of the location.
   * @param candidate containing the landmark location.
   * @return (distance to the landmark, distance from the landmark to the surface hit towards the location or
   * infinity if missed, 1 if the candidate has a surface else 0).
   */
  public static HomogeneousPoint distanceTo(HomogeneousPoint location, ElementSet catalog,
      @NotNull CopyTask candidate) {
    HomogeneousPoint landmark = candidate.getLandmark();
    CampaignData campaign = candidate.getLandmarkCampaign();
    Vector3 delta = VectorMath.difference((Coordinate)landmark,
        (Coordinate)AppContext5.toCampaignSpace(location, catalog, campaign));
    double vol = delta.length();
    if (!candidate.hasSurface())
      return new HomogeneousPoint(vol, Double.POSITIVE_INFINITY, 0);
    delta.normalize();
    HomogeneousPoint hit = RayTracer.trace(candidate, delta, campaign, SolverType.STANDARD);
    double surface = hit!=null? VectorMath.distance((Coordinate)landmark, (Coordinate)hit):Double.POSITIVE_INFINITY;
    return new HomogeneousPoint(vol, surface, 1);
  }

  /**
   * Finds the distance to a candidate, taking its surface into account.
   * @param landmark to test.
   * @param catalog for transform.
   * @param candidate to test.
   * @return the landmark distance, or infinity if the surface is missed (when infiniteOnMiss is set) or hit
   * nearer than the landmark distance less the tolerance.
   */
  public static double effectiveDistance(HomogeneousPoint landmark, ElementSet catalog, @NotNull CopyTask candidate) {
    HomogeneousPoint distances = distanceTo(landmark, catalog, candidate);
    if (distances.z==ZERO_INDEX)
      return distances.x;    // No surface
    else if (distances.y==Double.POSITIVE_INFINITY) {
      if (infiniteOnMiss)
        return Double.POSITIVE_INFINITY;
      else
        return distances.x;
    }
    final double tolerance = DISTANCE_TOLERANCE;
    double uncontestedDist = distances.x;
    if (uncontestedDist<distances.y+tolerance)
      return uncontestedDist;
    return Double.POSITIVE_INFINITY;
  }

  public static boolean addActionItem(Compound anchor, boolean enabled, List<Hit> items) {
    items.add(new ActionMenuItem(new Messages(STRING_TABLE[44]), enabled, STRING_TABLE[31], anchor::performAction));
    return true;
  }

  public static boolean addRunnableItem(boolean enabled, List<Hit> items, Runnable runnable) {
    if (CollectionUtil.isEmpty(items))
      return false;
    items.add(new ActionMenuItem(new Messages(STRING_TABLE[16]), enabled, STRING_TABLE[8], runnable));
    return true;
  }

  public static BaseTask createSimpleTask(@NotNull Compound anchor, ProgressBar progressBar) {
    return new SimpleTask(null, anchor);
  }

  public static BaseTask createSurfaceTask(@NotNull Compound anchor, boolean larger, boolean large) {
    return new SurfaceTask(null, anchor, larger, large);
  }

  private static Exception unwrapException(Exception e) {
    return e;
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable handler) throws T {
    throw (T)handler;
  }

  /** Decodes the string table. */
  private static void decodeStrings(String[] table) {
    String strings = "";
    int n = strings.length();
    char delim = '\t';
    int end = -1;
    int count = 0;
    int key = 76;
    boolean last = false;
    for (; ; ) {
      char[] chars = strings.substring(++end, end+delim).toCharArray();
      int i = 0;
      do {
        char letter = chars[i];
        switch (i%7) {
        case 0:
          letter ^= key^'F';
          break;
        case 1:
          letter ^= key^'}';
          break;
        case 2:
          letter ^= key^'u';
          break;
        case 3:
          letter ^= key^'\t';
          break;
        case 4:
          letter ^= key^'?';
          break;
        case 5:
          letter ^= key^'j';
          break;
        default:
          letter ^= key^'@';
          break;
        }
        chars[i] = letter;
        i++;
      } while (i<chars.length);
      table[count++] = new String(chars).intern();
      if ((end += delim)<n) {
        delim = strings.charAt(end);
        continue;
      }
      if (last)
        break;
      strings = "";
      n = strings.length();
      delim = '\u0003';
      end = -1;
      key = 45;
      last = true;
    }
  }
}
