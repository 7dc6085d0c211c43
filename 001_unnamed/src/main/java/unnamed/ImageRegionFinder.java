/*
 * Finds a rectangular region for an image tile and stores it on the tile as a world-space outline,
 * a local frame and two side lengths. process first refines the tile and copies the refined
 * geometry back. It then gathers candidate rectangles in one of two ways: thresholding a luminance
 * histogram of an equalized, cropped image at decreasing levels, or binning spatial-index entities
 * that lie near the tile's plane. fitRectangle turns a point set into a rectangle through a convex
 * hull and sortCorners, can trim sparse ends with per-axis profiles, and can check the size
 * against the base dimensions with isSimilar. Of all candidates, the first one whose area is
 * closest to baseWidth*baseHeight is kept.
 */
package unnamed;

import geometry.Coordinate;
import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Point2;
import geometry.Point3;
import geometry.Vector2;
import geometry.Vector3;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;

import org.jogamp.vecmath.Tuple3d;

public class ImageRegionFinder
{
    // encoded message texts, decoded when the class is loaded
    private static final String[] STRINGS;

    /**
     * Each pass cuts a chunk whose length is the current chunkLength character and XORs every
     * character with key ^ mask(i). The result is interned and appended to strings. The character
     * right after a chunk gives the next chunk's length. When the first block runs out, the loop
     * restarts on the second block with key 47 and a first length of 10, and it stops when that
     * block also runs out.
     */
    static
    {
        String[] strings = new String[18];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\u0018';
        int position = -1;
        int key = 45;
        boolean secondPart = false;
        while (true)
        {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++)
            {
                // mask(i) restarts for every chunk, because i counts from zero within the chunk
                // and not across the whole block.
                chars[i] = (char)(chars[i] ^ (key ^ mask(i)));
            }
            strings[count++] = new String(chars).intern();

            // After this step, position points at the length character of the next chunk; the ++
            // at the top of the loop then skips past it.
            position += chunkLength;
            if (position < dataLength)
            {
                chunkLength = data.charAt(position);
                continue;
            }

            if (secondPart)
                break;

            // continue with the second encoded block
            data = "";
            dataLength = ""
                    .length();
            chunkLength = '\n';
            position = -1;
            key = 47;
            secondPart = true;
        }
        STRINGS = strings;
    }

    /**
     * Cycles through seven fixed values by index % 7, so the XOR pattern repeats every seven
     * characters of a chunk.
     */
    private static int mask(int index)
    {
        switch (index % 7)
        {
            case 0:
                return 20;
            case 1:
                return 35;
            case 2:
                return 96;
            case 3:
                return 69;
            case 4:
                return 65;
            case 5:
                return 24;
            default:
                return 53;
        }
    }

    /**
     * Ignores orientation by sorting each pair into a shorter and a longer side, then compares
     * shorter with shorter and longer with longer. Each allowed difference is tolerance times the
     * first pair's side, and equality passes. Example: (10,20) against (22,9) with tolerance 0.1
     * gives sides 10/20 and 9/22, deltas 1 and 2, limits 1.0 and 2.0, so the result is true.
     * Because the limits come only from the first pair, swapping the two pairs can change the
     * result.
     */
    public static boolean isSimilar(double w0, double h0, double w1, double h1, double tolerance)
    {
        double width0 = Math.min(w0, h0);
        double height0 = Math.max(w0, h0);
        double width1 = Math.min(w1, h1);
        double height1 = Math.max(w1, h1);

        double widthDelta = Math.abs(width0 - width1);
        double heightDelta = Math.abs(height0 - height1);

        double widthPercent = tolerance * width0;
        double heightPercent = tolerance * height0;

        if (widthDelta > widthPercent)
        {
            return false;
        }

        if (heightDelta > heightPercent)
        {
            return false;
        }

        return true;
    }
    
    /**
     * Does nothing beyond clearing tile.found unless the tile has a shape and a nonzero area.
     * Every failure is reported through actionInfo and ends the method early. On success it writes
     * found, outline, frame, sizeU and sizeV on the tile, and it may replace grid and equalize the
     * tile image in place.
     */
    public static void process(ImageTile tile, Coordinate coordinate, Map<Dataset, Dataset> datasets, int axis, boolean overwrite, double tolerance, ActionInfo actionInfo)
    {
        // sizes are only validated when both base dimensions are known
        boolean validate = false;
    	// When validate is false, the candidate fits are never checked against the base size, and
    	// sizeU/sizeV come from the measured rectangle.
    	if ((tile.baseWidth != 0) && (tile.baseHeight != 0))
    	{
            validate = true;
        }

        // Cleared first so that every early return leaves found false; it becomes true only once a
        // best region has been chosen.
        tile.found = false;
            
        if ((tile.getShape() != null) && (tile.getArea() != 0))
        {
            if (tile.debugEnabled)
                EmptyPath.ensureDirectory(tile.debugPath);

            String step = STRINGS[3];

            // refine region
            ImageTile[] results = tile.refine(false, 0, datasets, axis, 1.0, 0.5, false, false, null, 0, 20.0, overwrite, tolerance, new boolean[] {true, false}, new Coordinate[] {coordinate, null});

            // Only the first slot of the refine result is used. Copying its fields back makes
            // every later step work on the refined grid, index and bounds; if the slot is null,
            // the tile keeps its own values.
            if (results[0] != null)
            {
                ImageTile refined = results[0];
                tile.valid = refined.valid;
                tile.index = refined.index;
                tile.grid = refined.grid;
                tile.corners = refined.corners;
                tile.originX = refined.originX;
                tile.originY = refined.originY;
                tile.angle = refined.angle;
                tile.bounds = refined.bounds;
                tile.label = refined.label;
                tile.scaleA = refined.scaleA;
                tile.scaleB = refined.scaleB;
            }
            
            if (!tile.valid)
            {
                actionInfo.report(STRINGS[10], tile.name + STRINGS[8], true);
                return;
            }
            
            if (tile.grid == null)
            {
                actionInfo.report(STRINGS[1], tile.name + STRINGS[17], true);
                return;
            }

            BufferedImage image = tile.getImage();
            
            if (image == null)
            {
                // A null label becomes empty so that the concatenated message does not contain the
                // text null.
                String label = (tile.label != null) ? tile.label : "";

                String message = STRINGS[16];
                String mTile = tile.name;
                String mHead = STRINGS[6];
                String mTail = STRINGS[14];

                actionInfo.report(message, mTile + mHead + label + mTail, true);
                return;
            }            
            
            // The integer image center, truncated: a 641x480 image gives (320,240).
            Point3 pixelPosition = new Point3((int)(0.5 * image.getWidth()), (int)(0.5 * image.getHeight()));

            // The sampled area is capped at twice the base size. The following lines convert it
            // from tile units to pixels using the image/tile width ratio. Example: tile width 2.0,
            // baseWidth 0.5, image width 1000 gives width = 1.0 and xPixels = 500.
            double width = Math.min(2 * tile.baseWidth, tile.getWidth());
            double height = Math.min(2 * tile.baseHeight, tile.getHeight());

            //sample around the image center for background pixel value
            int xPixels = (int)((width * image.getWidth()) / tile.getWidth());
            int yPixels = (int)((height * image.getHeight()) / tile.getHeight());

            // The window is centered on the image center, its origin is clamped at zero, and its
            // size is then clamped to fit. Example: center 320, xPixels 500 and width 640 give
            // origin 70 and size min(500, 570) = 500.
            int xOrigin = Math.max(pixelPosition.x - (int)(0.5 * xPixels), 0);
            int yOrigin = Math.max(pixelPosition.y - (int)(0.5 * yPixels), 0);

            xPixels = Math.min(xPixels, image.getWidth() - xOrigin);
            yPixels = Math.min(yPixels, image.getHeight() - yOrigin);

            // equalize
            int[] histogram = BaseProfile.histogram(image, xOrigin, yOrigin, xPixels, yPixels);
            // The histogram covers only the window. Equalization runs before the crop, so the
            // cropped window is taken from equalized pixels.
            int[] reference = BaseProfile.profile(histogram, tile.offset, 0);
            ImageUtil.equalize(image, reference);

            BufferedImage cropped = ImageUtil.crop(image, xOrigin, yOrigin, xPixels, yPixels);

            // These sizes become detectRegion's xPixels/yPixels, the search extent around the crop
            // center.
            int xSize = tile.scaledWidth(xPixels);
            int ySize = tile.scaledHeight(yPixels);

            //trim based on width and height xy scale
            double scale = 0.25;
            // Half-size of the luminance sampling box: 0.5 * 0.25 * scale * pixels. With scaleX 1
            // and xPixels 500 this is 62, so 125 columns around the center are averaged.
            int xWindow = (int)(0.5 * scale * tile.getScaleX() * xPixels);
            int yWindow = (int)(0.5 * scale * tile.getScaleY() * yPixels);

            // compute background level
            float luminance = 0;
            int count = 0;
            // Pixels outside the image are skipped. The center pixel is always inside, so count is
            // at least one at the division below.
            for(int x = pixelPosition.x - xWindow; x <= pixelPosition.x + xWindow; x++)
            {
                if ((x >= 0) && (x < image.getWidth()))
                {
                    for(int y = pixelPosition.y - yWindow; y <= pixelPosition.y + yWindow; y++)
                    {
                        if ((y >= 0) && (y < image.getHeight()))
                        {
                            int c = image.getRGB(x, y);
                            luminance += (float) ImageUtil.luminance(c);
                            count++;
                        }
                    }
                }
            }

            luminance /= count;

            String label = STRINGS[2];

            // Maps the reference span to the 0..255 range. With reference[0]=50 and
            // reference[1]=200 the level is 1.7.
            double level = 255.0 / (reference[1] - reference[0]);
            // bins is fixed from the starting level, while the loop below recomputes cells from
            // the decaying level on every pass.
            int bins = (int)(tile.radius * level);

            Result2D selectedRegion = null;
            boolean valid = false;

            boolean converged = false;
            // The image path allows 1.5 times the tile's size tolerance; the point path below
            // passes sizeTolerance unchanged.
            double tolRadius = 1.5 * tile.sizeTolerance;

            double pixelX = tile.getCenterX();
            double pixelY = tile.getCenterY();

            List<Result2D> regions = new ArrayList<>();
            List<Integer> selectedBins = null;
            Histogram histogram2D = null;
            if (tile.useAltStroke)
            {
                double decay = 0.7575;
                int maxIterations = 12;
                int regionSamples = 2;
                int iterations = 0;
                // Each pass lowers level by the factor 0.7575. With radius 10 and level 1.7, cells
                // go 17, 12, 9, and so on. The loop ends when two valid regions have been
                // collected, when a failure follows at least one success, when cells truncates to
                // zero, or once more than 12 passes have run.
                while (!converged)
                {
                    int cells = (int)(tile.radius * level);
                    if ((cells == 0) || (iterations > maxIterations))
                    {
                        // stop without a new detection; the last result is evaluated once more
                        converged = true;
                    }
                    else
                    {
                        // Arguments bind to detectRegion by position: tile.scaleB becomes its
                        // level, tile.bins its bins, the local bins its cellSize and cells its
                        // cells.
                        selectedRegion = detectRegion(cropped, xSize, ySize, pixelX, pixelY, tile.scaleB, luminance, tile.bins, bins, cells, validate, tile.baseWidth, tile.baseHeight, tolRadius, tile.debugEnabled, tile.debugPath, actionInfo);

                        valid = (selectedRegion != null) ? selectedRegion.valid : false;
                    }

                    if (valid)
                    {
                        regions.add(selectedRegion);

                        if (regions.size() == regionSamples)
                        {
                            converged = true;
                        }
                    }
                    else if (!regions.isEmpty())
                    {
                        converged = true;
                    }

                    // Decay applies after the stop checks, so a pass always uses the level
                    // computed at the end of the previous pass.
                    level *= decay;

                    iterations++;
                }
            }
            else
            {
                //detect regions using the points close to the tile plane
                List<Entity> samples = new ArrayList<>();

                // Entities count as near the plane when their absolute signed distance is below
                // 0.02. The plane is then binned in square cells of side 0.005.
                double distanceTolerance = 0.02;
                double cellSize = 0.005;
                // Filter handed to the spatial index. It optionally moves an entity by the given
                // matrix and then keeps it only if it is strictly within distanceTolerance of
                // tile.grid.
                BiFunction function = (BiFunction<Entity, Matrix4, Boolean>) (entity, matrix) ->
                {
                    //transform by the given matrix
                    double sampleX = entity.getX();
                    double sampleY = entity.getY();
                    double sampleZ = entity.getZ();
                    if (matrix != null)
                    {
                        sampleX = TransformUtils.transformX(sampleX, sampleY, sampleZ, 1, matrix);
                        // Y and Z are read again from the entity because sampleX has already been
                        // overwritten with the transformed value.
                        sampleY = TransformUtils.transformY(entity.getX(), entity.getY(), entity.getZ(), 1, matrix);
                        sampleZ = TransformUtils.transformZ(entity.getX(), entity.getY(), entity.getZ(), 1, matrix);
                    }

                    double planeDistance = tile.grid.signedDistance(sampleX, sampleY, sampleZ);
                    if (Math.abs(planeDistance) < distanceTolerance)
                    {
                        return true;
                    }

                    return false;
                };

                // candidates is a raw list; its order matters because sample indices below point
                // back into it.
                List candidates = tile.index.query(function, tile.threshold);

                if (!CollectionUtil.isEmpty(candidates))
                {
                    //store plane grid direction vector
                    Optimizer solver = Optimizer.solve(candidates, Constants.SOLVER_STEPS, true);
                    // The fitted direction is flipped when needed so that it never points against
                    // the tile axis. The grid is then rebuilt with the same orientation and the
                    // new normal, and every later projection in this branch uses that rebuilt
                    // grid.
                    if ((solver != null) && (solver.direction != null))
                    {
                    	Vector3 normal = new Vector3(solver.direction);
                        if (VectorMath.dot(normal, tile.getAxis()) < 0)
                        {
                        	normal.negate();
                        }
                        
                		Plane grid1 = tile.grid;
                		tile.grid = grid1.withNormal(grid1.getOrientation(), normal);
                    }

                    //calculate bounds for candidates
                    BinStats candidateBounds = new BinStats();

                    List<geometry.Range2> points = new ArrayList<geometry.Range2>();
                    // Each candidate is projected into plane coordinates. The points list stays
                    // parallel to candidates, so a point's index is also its entity's index.
                    for(Object object : candidates)
                    {
                        Entity entity = (Entity)object;

                        double x = entity.getX();
                        double y = entity.getY();
                        double z = entity.getZ();
                        double u = tile.grid.getPlaneX(x, y, z);
                        double v = tile.grid.getPlaneY(x, y, z);

                        points.add(new geometry.Range2(u, v));

                        candidateBounds.add(u, v);
                    }

                    //enlarge bounds
                    candidateBounds.expand(3 * cellSize);

                    double width2 = candidateBounds.getWidth();
                    double height2 = candidateBounds.getHeight();

                    Point2 offset = new Point2(candidateBounds.getOrigin());

                    // One cell per 0.005 of expanded extent, with at least one. Example: an extent
                    // of 0.13 gives 26 cells.
                    int cells = Math.max((int)Math.ceil(width2 / cellSize), 1);
                    int cells2 = Math.max((int)Math.ceil(height2 / cellSize), 1);
                    histogram2D = new Histogram(offset, cells, cells2, cellSize, false);

                    histogram2D.addPoints(points, 1, null, false, true);

                    histogram2D.finish();

                    //take the candidates from the cells around the plane origin
                    selectedBins = histogram2D.neighbors(new geometry.Range2(0, 0), 3 * (float)cellSize);
                    // Only cells within 0.015 of the plane origin are kept. Their samples' indices
                    // are resolved through candidates to collect the entities near the origin.
                    if (!CollectionUtil.isEmpty(selectedBins))
                    {
                        Iterator<Integer> iterator = selectedBins.iterator();
                        while(iterator.hasNext())
                        {
                            Integer bin = iterator.next();
                            List<Sample> list = (List<Sample>) histogram2D.getBins().get(bin);
                            if (CollectionUtil.isEmpty(list))
                                continue;

                            Iterator<Sample> iterator2 = list.iterator();
                            while(iterator2.hasNext())
                            {
                                Sample sample = iterator2.next();
                                List<Integer> indexes = sample.getIndices();
                                if (CollectionUtil.isEmpty(indexes))
                                    continue;

                                //get candidates
                                Iterator<Integer> iterator3 = indexes.iterator();
                                while(iterator3.hasNext())
                                {
                                    Integer index = iterator3.next();
                                    samples.add((Entity)candidates.get(index));
                                }
                            }
                        }
                    }

                    // Debug images are written only when debugging is on and a path is set;
                    // labelPoints stays null, so no extra points are drawn on the label image.
                    if (tile.debugEnabled && (tile.debugPath != null))
                    {
                        histogram2D.saveImage(String.valueOf(tile.debugPath) + STRINGS[4] + ImageFormat2.JPG.extension(), 50, true);

                        if (!CollectionUtil.isEmpty(selectedBins))
                        {
                            //generate cell plot based on the selected cells
                            List labelPoints = null;
                                
                            Map<Integer, List<Sample>> selectedPatches = new HashMap<>();
                            Iterator<Integer> iterator = selectedBins.iterator();
                            while(iterator.hasNext())
                            {
                                Integer bin = iterator.next();
                                selectedPatches.put(bin, (List<Sample>) histogram2D.getBins().get(bin));
                            }
                            histogram2D.saveLabels(String.valueOf(tile.debugPath) + STRINGS[15] + ImageFormat2.JPG.extension(), selectedPatches, histogram2D.getWidth(), histogram2D.getHeight(), 50, true, labelPoints, null);
                        }
                    }
                }

                // Selected entities are projected again with the final grid and fitted in binned
                // mode, so sparse ends are trimmed before the size check.
                if (!CollectionUtil.isEmpty(samples))
                {
                    List<geometry.Range2> points2d = new ArrayList<>();

                    Iterator<Entity> sampleIterator = samples.iterator();
                    while(sampleIterator.hasNext())
                    {
                        Entity entity = sampleIterator.next();

                        HomogeneousPoint p = entity.getPosition();

                        double ex = tile.grid.projectX(p);
                        double ey = tile.grid.projectY(p);
                        points2d.add(new geometry.Range2(ex, ey));
                    }

                    Result2D candidate = fitRectangle(points2d, validate, tile.baseWidth, tile.baseHeight, tile.sizeTolerance, true);

                    if (candidate != null)
                    	regions.add(candidate);
                }
            }

            // Reached with an empty list when neither strategy produced a region.
            if (CollectionUtil.isEmpty(regions))
            {
                actionInfo.report(STRINGS[11], tile.name + STRINGS[12], true);
                return;
            }

            //set only one region as the best fit
            double matchArea = (tile.baseWidth * tile.baseHeight);
            // Starting at infinity makes the first region always accepted. Because the comparison
            // is strict, ties keep the earlier region. Example: a base of 0.1x0.2 gives a target
            // of 0.02; areas 0.021 and 0.018 have deltas 0.001 and 0.002, so the first wins. With
            // zero base sizes the smallest area wins.
            double deltaArea = Double.POSITIVE_INFINITY;

            Result2D best = null;
            Iterator<Result2D> regionIterator = regions.iterator();
            while(regionIterator.hasNext())
            {
                Result2D r = regionIterator.next();

                double currentArea = Math.abs((r.width * r.height) - matchArea);

                if (currentArea < deltaArea)
                {
                    best = r;
                    deltaArea = currentArea;
                }
            }

            tile.found = true;

            String name = STRINGS[5];

            //project corners onto the grid
            List<HomogeneousPoint> points3d = new ArrayList<HomogeneousPoint>();

            // Corners are plane coordinates; toWorld lifts each one with z = 0 onto the grid to
            // form the outline.
            Iterator<geometry.Range2> cornerIterator = best.corners.iterator();
            while(cornerIterator.hasNext())
            {
            	geometry.Range2 p = cornerIterator.next();

                points3d.add(tile.grid.toWorld(p.x, p.y, 0));
            }

            //store outline
            tile.outline = points3d;

            //generate frame translated by origin point
            HomogeneousPoint o = tile.grid.toWorld(best.origin.x, best.origin.y, 0);
            // The origin plus one unit of axisU, both lifted to world space. Their difference is
            // the in-plane U direction, which may be scaled by the grid, hence the normalize.
            HomogeneousPoint u2 = tile.grid.toWorld(best.origin.x + best.axisU.x, best.origin.y + best.axisU.y, 0);

            Vector3 axisU = new Vector3(u2.x - o.x, u2.y - o.y, u2.z - o.z);
            axisU.normalize();

            // normal × U gives a V lying in the plane, so U, V and the grid normal form a
            // right-handed set when U is a unit vector perpendicular to a unit normal.
            Vector3 axisV = VectorMath.cross(tile.grid.getNormal(), axisU);
            
            Plane gridInternal = new Plane();
            gridInternal.setAxes(axisU, axisV, false, false);
            gridInternal.setOrigin((Tuple3d) o);

            //rectangle outline around the origin
            List<geometry.Range2> squares = new ArrayList<geometry.Range2>();

            // The four corners of a sizeU by sizeV rectangle centered on the origin along the
            // region axes, x components in the *1 values and y components in the *2 values. They
            // are used only for the debug image below and reflect the base size when validation
            // replaced the sizes.
            double left1 = best.origin.x - 0.5 * best.sizeU * best.axisU.x - 0.5 * best.sizeV * best.axisV.x;
            double right1 = best.origin.x + 0.5 * best.sizeU * best.axisU.x - 0.5 * best.sizeV * best.axisV.x;
            double top1 = best.origin.x + 0.5 * best.sizeU * best.axisU.x + 0.5 * best.sizeV * best.axisV.x;
            double bottom1 = best.origin.x - 0.5 * best.sizeU * best.axisU.x + 0.5 * best.sizeV * best.axisV.x;

            double left2 = best.origin.y - 0.5 * best.sizeU * best.axisU.y - 0.5 * best.sizeV * best.axisV.y;
            double right2 = best.origin.y + 0.5 * best.sizeU * best.axisU.y - 0.5 * best.sizeV * best.axisV.y;
            double top2 = best.origin.y + 0.5 * best.sizeU * best.axisU.y + 0.5 * best.sizeV * best.axisV.y;
            double bottom2 = best.origin.y - 0.5 * best.sizeU * best.axisU.y + 0.5 * best.sizeV * best.axisV.y;

            squares.add(new geometry.Range2(left1, left2));
            squares.add(new geometry.Range2(right1, right2));
            squares.add(new geometry.Range2(top1, top2));
            squares.add(new geometry.Range2(bottom1, bottom2));

            // histogram2D and selectedBins are only set in the plane-point branch, so the image
            // branch never writes these images.
            if ((tile.debugEnabled && (tile.debugPath != null)) && (best.corners != null) && (histogram2D != null) && (selectedBins != null))
            {
                histogram2D.saveRegions(String.valueOf(tile.debugPath) + STRINGS[0] + ImageFormat2.JPG.extension(), selectedBins, 50, true, best.corners);

                histogram2D.saveRegions(String.valueOf(tile.debugPath) + STRINGS[7] + ImageFormat2.JPG.extension(), selectedBins, 50, true, squares);
            }

            tile.frame = gridInternal;

            //store size
            tile.sizeU = best.sizeU;
            tile.sizeV = best.sizeV;
    	}
    }

    /**
     * Fits a rectangle to the hull points, then orders its four corners counterclockwise starting
     * from the first corner with the smallest y. The modulo-4 stepping relies on the fitter
     * returning four corners. maxy tracks the smallest y and miny the largest, as initialized.
     */
    private static List<geometry.Range2> sortCorners(List<geometry.Range2> points)
    {
        double minx = Double.POSITIVE_INFINITY;
        double maxy = Double.POSITIVE_INFINITY;
        double maxx = Double.NEGATIVE_INFINITY;
        double miny = Double.NEGATIVE_INFINITY;

        Point2D.Double[] rect = RectangleFitter.fitRectangle(points);

        for(int i = 0; i < rect.length; i++)
        {
            if (minx > rect[i].x)
                minx = rect[i].x;
            if (maxy > rect[i].y)
                maxy = rect[i].y;
            if (maxx < rect[i].x)
                maxx = rect[i].x;
            if (miny < rect[i].y)
                miny = rect[i].y;
        }

        List<Integer> top = new ArrayList<Integer>();
        List<Integer> right = new ArrayList<Integer>();
        List<Integer> bottom = new ArrayList<Integer>();
        List<Integer> left = new ArrayList<Integer>();

        for(int i = 0; i < rect.length; i++)
        {
            if (rect[i].y == maxy)
                top.add(i);
            if (rect[i].x == maxx)
                right.add(i);
            if (rect[i].y == miny)
                bottom.add(i);
            if (rect[i].x == minx)
                left.add(i);
        }

        //get top point and next point

        int startIndex = (int)top.get(0);
        // The corners are taken cyclically from the start index, so the fitter's winding order is
        // kept until the check below.
        int m = (startIndex + 1) % 4;
        int n = (startIndex + 2) % 4;
        int p = (startIndex + 3) % 4;

        List<geometry.Range2> corners = new ArrayList<geometry.Range2>();

        corners.add(new geometry.Range2(rect[startIndex].x, rect[startIndex].y));
        corners.add(new geometry.Range2(rect[m].x, rect[m].y));
        corners.add(new geometry.Range2(rect[n].x, rect[n].y));
        corners.add(new geometry.Range2(rect[p].x, rect[p].y));
        
        geometry.Range2 p0 = corners.get(0);
        geometry.Range2 p1 = corners.get(1);
        geometry.Range2 p2 = corners.get(2);
        geometry.Range2 p3 = corners.get(3);

        // A negative z in the cross product of the first two edges means the order is clockwise,
        // so corners 1 and 3 swap. Example: (0,0),(0,1),(1,1),(1,0) starts at index 0, gives z =
        // -1, and becomes (0,0),(1,0),(1,1),(0,1).
        Vector3 e0 = VectorMath.cross(new Vector3(p1.x - p0.x, p1.y - p0.y, 0), new Vector3(p2.x - p1.x, p2.y - p1.y, 0));
        if (e0.z < 0)
        {
            //order counterclockwise, first vertex should be top
            corners.set(1, p3);
            corners.set(2, p2);
            corners.set(3, p1);
        }

        return corners;
    }

    /**
     * Histograms the image against the mean luminance and finds regions around the image center
     * within xPixels by yPixels. It collects the pixels of all their patches, maps each one into
     * coordinates through pixelX, pixelY and level, and fits an unbinned rectangle. It returns
     * null when no region is found or the fit fails.
     */
    private static Result2D detectRegion(BufferedImage image, int xPixels, int yPixels, double pixelX, double pixelY, double level, float luminance, int bins, int cellSize, int cells, boolean validate, double baseWidth, double baseHeight, double tolerance, boolean mark, Path debugPath, ActionInfo actionInfo)
    {
        Histogram hist = new Histogram(image, (int)luminance, cellSize, cells, bins, false);
        hist.compute();

        if ((debugPath != null) && mark)
        {
            hist.saveImage(debugPath + STRINGS[9] + cells + ImageFormat2.JPG.extension(), 50, true);
        }

        int width = image.getWidth();
        int height = image.getHeight();

        List<Integer> regions = hist.findRegions(width / 2, height / 2, xPixels, yPixels);

        if (CollectionUtil.isEmpty(regions))
            return null;

        List<geometry.Range2> rawPoints = new ArrayList<geometry.Range2>();

        Iterator<Integer> iterator = regions.iterator();
        while(iterator.hasNext())
        {
            Integer regionKey = iterator.next();
            List<Sample> patches = (List<Sample>) hist.getBins().get(regionKey);

            if (CollectionUtil.isEmpty(patches))
                continue;

            Iterator<Sample> iterator2 = patches.iterator();
            while(iterator2.hasNext())
            {
                Sample next = iterator2.next();

                List<Integer> patchPoints = next.getIndices();
                if (patchPoints == null)
                    continue;

                Iterator<Integer> iterator3 = patchPoints.iterator();
                while(iterator3.hasNext())
                {
                    Integer index = iterator3.next();

                    // Patch indices are row-major pixel indices: with width 640, index 1300 gives
                    // y = 2 and x = 20.
                    int y = index / width;
                    int x = index - (y * width);

                    rawPoints.add(CoordinateMapper.fromIndex(x, y, pixelX, pixelY, level));
                }
            }
        }

        Result2D circle = fitRectangle(rawPoints, validate, baseWidth, baseHeight, tolerance, false);

        // For the debug image, the fitted corners are mapped back to pixels with the same center
        // and level used by fromIndex.
        if ((debugPath != null) && mark)
        {
            List corners = new ArrayList<>();

            if (circle != null)
            {
                Iterator<geometry.Range2> iterator2 = circle.corners.iterator();
                while(iterator2.hasNext())
                {
                	geometry.Range2 p = iterator2.next();

                    corners.add(CoordinateMapper.toPixel(p.x, p.y, pixelX, pixelY, level));
                }
            }

            hist.saveRegions(debugPath + STRINGS[13] + cells + ImageFormat2.JPG.extension(), regions, 50, true, ((circle != null) ? corners : null));
        }

        // Released only after the last debug save, since both saves read the histogram.
        hist.release();

        if (rawPoints != null)
        {
            rawPoints.clear();
            rawPoints = null;
        }

        return circle;
    }

	/**
	 * Projects the elements onto the plane and fits a rectangle with no size check, so a non-null
	 * result is always marked valid.
	 */
	public static Result2D detect(Iterable<?> iterable, Plane plane)
	{
		return detectInGrid(iterable, plane, false, 0, 0, 0, null);
	}

	/**
	 * The predicate, chosen by CollectionUtil for the iterable, writes each element's coordinates
	 * into the shared three-element array. The array can be reused because each element is
	 * projected at once. If any element fails, the whole call returns null.
	 */
	private static Result2D detectInGrid(Iterable<?> iterable, Plane plane, boolean validate, double baseWidth, double baseHeight, double tolerance, ActionInfo actionInfo)
	{
		if (CollectionUtil.isEmpty(iterable))
			return null;

		//infer coordinate from types

		BiPredicate predicate = CollectionUtil.getPredicate(iterable);
		if (predicate == null)
			return null;

		List<geometry.Range2> points = new ArrayList<geometry.Range2>();

		double[] coordinates = new double[3];
		Flag fail = new Flag(true);
		// The return inside the lambda skips only that element; forEach still visits the rest, and
		// fail records the failure.
		iterable.forEach(n ->
        {
			if (!predicate.test(n, coordinates))
			{
				fail.set(false);
				return;
			}
			
			points.add(new geometry.Range2(plane.projectX(coordinates), plane.projectY(coordinates)));
		});

		if (!fail.isSet())
			return null;

		return fitRectangle(points, validate, baseWidth, baseHeight, tolerance, false);
	}

    /**
     * Takes the convex hull of the points, orders its fitted corners with sortCorners, and derives
     * the U axis from corner 0 to 1 and the V axis from corner 1 to 2, with their lengths as
     * sizes. It returns null for fewer than three hull points or a zero-length edge. In binned
     * mode the corners are re-measured from per-axis profiles of all points.
     */
    public static Result2D fitRectangle(List<geometry.Range2> points, boolean validate, double baseWidth, double baseHeight, double tolerance, boolean binned)
    {
        List<Integer> hull = ConvexHull.hull(points);

        if ((hull == null) || (hull.size() < 3))
            return null;

        List<geometry.Range2> hull2d = new ArrayList<geometry.Range2>();

        Iterator<Integer> iterator = hull.iterator();
        while(iterator.hasNext())
        {
            Integer index = iterator.next();

            // Hull entries are indices into points, so the hull is rebuilt as coordinates before
            // fitting.
            geometry.Range2 p = points.get(index);
            hull2d.add(p);
        }

        //generate the rectangle
        //sort the corner points
        List<geometry.Range2> corners = sortCorners(hull2d);

        Result2D circle = null;

    	//determine centroid
    	geometry.Range2 centroid = VectorMath.midpoint(corners.get(0), corners.get(2));

    	//project lines along the corners
    	geometry.Range2 a = corners.get(0);
    	geometry.Range2 b = corners.get(1);
    	geometry.Range2 c = corners.get(2);
    	geometry.Range2 d = corners.get(3);

    	// A zero-length edge normalizes to NaN; that case is rejected here and for axisV below.
    	Vector2 axisU = new Vector2(b.x - a.x, b.y - a.y);
        double sizeU = axisU.length();
        axisU.normalize();

        if (Double.isNaN(axisU.x) || Double.isNaN(axisU.y))
        	return null;

        Vector2 axisV = new Vector2(c.x - b.x, c.y - b.y);
        double sizeV = axisV.length();
        axisV.normalize();

        if (Double.isNaN(axisV.x) || Double.isNaN(axisV.y))
        	return null;

        //bin points

        if (binned)
        {
            double increment = 0.002;

            // Two spare bins beyond the fitted size. Example: sizeU 0.1 with increment 0.002 gives
            // 52 bins.
            int binsU = 2 + (int)(sizeU / increment);
            int binsV = 2 + (int)(sizeV / increment);

            Plane plane = new Plane();
            plane.setOrigin(a.x, a.y, 0);
            // The local plane is anchored at corner a with the fitted axes, so u and v measure
            // positions along the rectangle sides.
            plane.setAxes(new Vector3(axisU.x, axisU.y, 0), new Vector3(axisV.x, axisV.y, 0), true, true);

            //use profiles instead of histograms
            BaseProfile histogramU = new BaseProfile(binsU, increment, 0);
            BaseProfile histogramV = new BaseProfile(binsV, increment, 0);

            // All input points are profiled, not only the hull, so the trimming below sees point
            // density.
            Iterator<geometry.Range2> pointIterator = points.iterator();
            while(pointIterator.hasNext())
            {
            	geometry.Range2 p = pointIterator.next();

                double u = plane.getPlaneX(p.x, p.y, 0);
                double v = plane.getPlaneY(p.x, p.y, 0);

                histogramU.add(u);
                histogramV.add(v);
            }

            //get threshold value
            int[] borders = histogramU.getValues();
            int[] borders2 = histogramV.getValues();

            // integer mean of the non-empty bins
            int totalValue = 0;
            // The integer mean over non-empty bins only, so empty bins do not dilute it. Counts 4,
            // 0, 10 and 10 give 24 / 3 = 8.
            int u2 = 0;
            for(int i = 0; i < borders.length; i++)
            {
                if (borders[i] != 0)
                {
                    totalValue += borders[i];
                    u2++;
                }
            }

            if (u2 != 0)
            	totalValue = totalValue / u2;

            int totalValue2 = 0;
            int v2 = 0;
            for(int i = 0; i < borders2.length; i++)
            {
                if (borders2[i] != 0)
                {
                    totalValue2 += borders2[i];
                    v2++;
                }
            }

            if (v2 != 0)
            	totalValue2 = totalValue2 / v2;

            //skip the sparse bins at both ends
            double fractionalThreshold = 0.3;
            // Bins with at most 0.3 times the mean are skipped from each end, moving the bound one
            // increment per skipped bin. With a mean of 10, only bins above 3 stop the scan.
            double minBin = 0;
            for(int i = 0; i < borders.length; i++)
            {
                if (borders[i] > (fractionalThreshold * totalValue))
                    break;

                minBin += increment;
            }

            // The upper bound starts at the full profile length and shrinks from the far end in
            // the same way.
            double maxBin = increment * binsU;
            for(int i = borders.length - 1; i >= 0; i--)
            {
                if (borders[i] > (fractionalThreshold * totalValue))
                    break;

                maxBin -= increment;
            }

            double minBin2 = 0;
            for(int i = 0; i < borders2.length; i++)
            {
                if (borders2[i] > (fractionalThreshold * totalValue2))
                    break;

                minBin2 += increment;
            }

            double maxBin2 = increment * binsV;
            for(int i = borders2.length - 1; i >= 0; i--)
            {
                if (borders2[i] > (fractionalThreshold * totalValue2))
                    break;

                maxBin2 -= increment;
            }

            //map each corner point back from the plane
            geometry.Range2 p0 = new geometry.Range2(plane.toWorldX(minBin, minBin2, 0), plane.toWorldY(minBin, minBin2, 0));
            // The corners are rebuilt in plane order (min,min), (max,min), (max,max), (min,max)
            // and mapped back; the axes keep their hull-fit directions.
            geometry.Range2 p1 = new geometry.Range2(plane.toWorldX(maxBin, minBin2, 0), plane.toWorldY(maxBin, minBin2, 0));
            geometry.Range2 p2 = new geometry.Range2(plane.toWorldX(maxBin, maxBin2, 0), plane.toWorldY(maxBin, maxBin2, 0));
            geometry.Range2 p3 = new geometry.Range2(plane.toWorldX(minBin, maxBin2, 0), plane.toWorldY(minBin, maxBin2, 0));

            List<geometry.Range2> corners2 = new ArrayList<geometry.Range2>();

            corners2.add(p0);
            corners2.add(p1);
            corners2.add(p2);
            corners2.add(p3);

            //generate the rectangle
            sizeU = VectorMath.distance(p0, p1);
            // Sizes and centroid are re-measured from the trimmed corners, replacing the hull-fit
            // values.
            sizeV = VectorMath.distance(p2, p1);

            //re-evaluate using the new rectangle
            corners = corners2;

            //determine centroid
            centroid = VectorMath.midpoint(corners.get(0), corners.get(2));
        }

	    // points holds the hull and width/height the measured sizes. sizeU/sizeV may be replaced
	    // by the base size below.
	    circle = new Result2D();
	    circle.points = hull2d;
	    circle.corners = corners;
	    circle.origin = new geometry.Range2(centroid);
	    circle.axisU = new Vector2(axisU);
	    circle.axisV = new Vector2(axisV);
	    circle.width = sizeU;
	    circle.height = sizeV;

	    double frameU = sizeU;
	    double frameV = sizeV;

	    circle.valid = true;

	    // Without validation the result is always valid and keeps the measured sizes.
	    if (validate)
	    {
	        circle.valid = isSimilar(baseWidth, baseHeight, sizeU, sizeV, tolerance);

	        if (circle.valid)
	        {
	            frameU = baseWidth;
	            frameV = baseHeight;

	            //compare regions with transposed axes
	            double regionA = Math.min(sizeU, baseWidth) * Math.min(sizeV, baseHeight);
	            // regionA is the overlap area with the base in the same orientation and regionB
	            // the overlap with the base rotated. Example: sizes 0.2x0.1 against a base of
	            // 0.1x0.2 give A = 0.01 and B = 0.02, so the axes are rotated.
	            double regionB = Math.min(sizeU, baseHeight) * Math.min(sizeV, baseWidth);

	            //choose larger quad
	            if (regionB > regionA)
	            {
	                // U becomes V and V becomes -U, a quarter turn that keeps the frame's
	                // handedness.
	                circle.axisU = new Vector2(axisV.x, axisV.y);
	                circle.axisV = new Vector2(-axisU.x, -axisU.y);
	            }
	        }
	    }

	    // When validation passes these carry the base dimensions, so callers get the nominal size
	    // rather than the measured one.
	    circle.sizeU = frameU;
	    circle.sizeV = frameV;

        return circle;
    }
}
