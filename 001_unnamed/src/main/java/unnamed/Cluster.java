package unnamed;

import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;
import geometry.HomogeneousPoint;
import geometry.Point2;
import geometry.Point3;
import geometry.Vector3;

import Support.Pimpl;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javafx.util.Pair;

/**
 * A set of fitted {@link DataSeries} samples in a reference {@link Grid}. The static helpers bin observations into a
 * {@link Histogram}, fit one sample per group of bins, group samples, and can draw the samples over the histogram
 * into a JPEG overlay.
 */
public class Cluster 
{
    private List<DataSeries> samples;
    private Grid frame;

    public List<DataSeries> getSamples() { return samples; }
    public Grid getFrame() { return frame; }

    public Cluster(Grid refRoi)
    {
        frame = new Grid(refRoi);
        samples = new ArrayList<DataSeries>();
    }

    // returns the nearest sample in the cluster to the given point (px, py) using squared Euclidean distance
    public DataSeries nearest(double px, double py) 
    {
        if(CollectionUtil.isEmpty(samples)) { return null; }

        double bestD2 = Double.POSITIVE_INFINITY;
        DataSeries best = null;
        // Only x and y count toward the distance. On equal distance the earlier sample wins,
        // because the comparison is strict.
        for(DataSeries s : samples) 
        {
            double dx = s.x - px;
            double dy = s.y - py;
            double d2 = dx*dx + dy*dy; // squared distance
            if(d2 < bestD2) { bestD2 = d2; best = s; }
        }
        return best;
    }
    // adds a sample to the cluster
    public void add(DataSeries s) { samples.add(s); }
    // keeps only the samples accepted by the predicate
    public void filter(@Pimpl Predicate<DataSeries> filter) 
    {
        List<DataSeries> kept = new ArrayList<DataSeries>();
        for(DataSeries s : samples) { if(filter.test(s)) { kept.add(s); } }
        // The list is replaced rather than edited, so a list obtained earlier from getSamples
        // keeps the old contents.
        samples = kept;
    }

    /**
     * Groups samples that are given as a list of batches.
     * <ol>
     * <li>Each sample of a batch is appended to every existing group whose newest member's grid axis makes an angle of
     * more than {@code maxDist} with the step from that member to the sample, provided the grid offset is within
     * {@code maxSpread} (unless that is {@code 0}), the sample's radius is within tolerance of the group's mean radius
     * when {@code checkMean} is set, and the extended group stays planar when {@code checkPlanar} is set. A one-sample
     * group that accepts the sample is replaced by a new group holding both. A sample that joins no group starts a new
     * one.
     * <li>If {@code checkPlanar} is set, pairs of groups with at least two samples each, whose samples interleave when
     * ordered by distance from the left group's plane, are merged while the merged set stays planar. This repeats until
     * a pass merges nothing.
     * <li>Groups with fewer than two samples are dropped.
     * </ol>
     *
     * @param samples     per-batch lists of samples; null batches are skipped.
     * @param maxDist     angle a sample's step must exceed to join a group.
     * @param maxSpread   largest grid offset between a sample and a group's newest member; {@code 0} disables the test.
     * @param checkMean   {@code true} to also require the sample's radius to match the group's mean radius.
     * @param checkPlanar {@code true} to require planarity when joining and to run the merging pass.
     * @return the groups keyed by group id, each holding two or more samples, or null if {@code samples} is empty.
     */
    public static Map<Integer, List<DataSeries>> cluster(List<List<DataSeries>> samples, double maxDist, double maxSpread, 
                                                            boolean checkMean, boolean checkPlanar) 
    {
        final double mergeTol = 0.8;
        final double planarityTol = 0.05; // planarity tolerance for a sample joining a group

        if (CollectionUtil.isEmpty(samples)) { return null; }
        // assigned clusters (groups), mapped by group id
        Map<Integer, List<DataSeries>> groups = new HashMap<Integer, List<DataSeries>>();
        int nClusters = 0;
        for(int i = 0, n = samples.size(); i < n; i++) 
        {
            List<DataSeries> batch = samples.get(i);
            if(batch == null) { continue; }
            // The first batch that holds samples seeds one group per sample. An empty batch leaves
            // groups empty, so the next batch does the seeding instead.
            if(groups.size() == 0) 
            {
                for(DataSeries cand : batch) 
                {
                    nClusters = nClusters + 1;
                    List<DataSeries> seed = new ArrayList<DataSeries>();
                    seed.add(cand);
                    groups.put(nClusters, seed);
                }
                continue;
            }
            // staging area for groups modified with incoming samples, applied after the batch is processed
            // so that the groups being compared against stay unchanged during the batch
            Map<Integer, List<DataSeries>> modified = new HashMap<Integer, List<DataSeries>>();
            // list of cluster id's to be removed, from original set of clusters
            List<Integer> removeSet = new ArrayList<Integer>();
            for(DataSeries cand : batch) 
            {
                double ppx = cand.getX(), ppy = cand.getY(), ppz = cand.getZ();
                double R = cand.radius;
                boolean assigned = false;
                // There is no break after a match, so one candidate may join several groups and
                // the same sample can end up in more than one result group.
                for(Map.Entry<Integer, List<DataSeries>> entry : groups.entrySet()) 
                {
                    List<DataSeries> group = entry.getValue();
                    if(group == null) { continue; }
                    
                    boolean orphan = group.size() == 1;
                    if(checkMean) 
                    {
                        // The mean is taken over the group as it stands, without the candidate.
                        double avg = 0; 
                        for(DataSeries k: group) { avg = avg + k.radius; }
                        avg = avg / (double) group.size();
                        if(!Tolerances.within(R, avg, mergeTol)) { continue; }
                    }
                    DataSeries lastDS = group.get(group.size() - 1);
                    Grid lastRoi = lastDS.getGrid();
                    // offset of the candidate's grid normal from the newest member's grid
                    double spread = Math.abs(lastRoi.axisOffset(cand.getGrid().basisNormal()));
                    // A maxSpread of exactly 0 turns the offset test off rather than requiring a
                    // zero offset.
                    if(maxSpread != 0 && spread > maxSpread) { continue; }

                    List<DataSeries> copy = new ArrayList<DataSeries>();
                    copy.addAll(group);
                    copy.add(cand);
                    Vector3 lastAxis = lastRoi.axis();
                    // angle between the step from the newest member to the candidate and the newest member's grid axis
                    double dangle = Math.abs(VectorMath.angle(VectorMath.diff(lastDS.getX(), lastDS.getY(), lastDS.getZ(),
                                                                                ppx, ppy, ppz), lastAxis));
                    // The sample joins only when the angle is larger than maxDist, so a step lined
                    // up with the newest member's axis is refused.
                    if(dangle > maxDist) 
                    {
                        // Every candidate that a one-sample group accepts is paired with it under
                        // a fresh id. The single sample can therefore seed several pairs in one
                        // batch, while its own group is removed only once, after the batch.
                        if(orphan) 
                        {
                            nClusters = nClusters + 1;
                            modified.put(nClusters, copy);
                            if(!removeSet.contains(entry.getKey())) 
                            {
                                removeSet.add(entry.getKey()); // store current cluster id for removal later
                            }
                            assigned = true;
                            continue;
                        }
                        // A group of two or more samples takes at most one new sample per batch.
                        // Its copy is built from the unchanged group, so a second addition in the
                        // same batch would overwrite the first instead of extending it.
                        if(modified.containsKey(entry.getKey())) 
                        {
                            continue;
                        }
                        if(checkPlanar) 
                        {
                            double[] flat = new double[3 * copy.size()];
                            int idx = 0;
                            for(DataSeries v : copy) 
                            {
                                flat[3*idx] = v.getX(); flat[3*idx + 1] = v.getY(); flat[3*idx + 2] = v.getZ();
                                idx++;
                            }
                            if(!PlaneFit.fits(flat, planarityTol)) { continue; }
                        }
                        assigned = true;
                        modified.put(entry.getKey(), copy);
                    }
                }
                if(!assigned) 
                {
                    // The new group goes straight into groups, so later candidates of this batch
                    // can pair with it. Putting it into modified as well only rewrites the same id
                    // when modified is applied.
                    nClusters = nClusters + 1;
                    List<DataSeries> fresh = new ArrayList<DataSeries>();
                    fresh.add(cand);
                    groups.put(nClusters, fresh); // our point is not to be put in any existing cluster, and therefore must be a new one
                    modified.put(nClusters, fresh);
                }
            }
            for(Map.Entry<Integer, List<DataSeries>> entry: modified.entrySet()) 
            {
                int nid = entry.getKey();
                List<DataSeries> nc = entry.getValue();
                groups.put(nid, nc);
            } // end for ( entry ) iteration
            // Removal runs after modified has been applied, so an orphan's id is dropped even if
            // modified rewrote that id.
            for(Integer idx : removeSet) 
            {
                groups.remove(idx);
            }
        }// end for ( batch ) iteration
            
        // Stage 2: merge pairs of groups whose combined samples interleave and still fit a plane with a tenth of
        // the joining tolerance. A group takes no further part in a pass once it has fewer than two samples, has
        // been absorbed, or has been compared with all others. Passes repeat until one merges nothing.
        if(checkPlanar) 
        {
            boolean done = false;
            // Each applied merge removes one group, so every pass that merges shrinks the map and
            // the loop must end.
            while(!done) 
            {
                Set<Integer> closed = new HashSet<Integer>(); // groups that take no further part in this pass
                // left group id -> (absorbed right group id, combined samples)
                Map<Integer, Pair<Integer, List<DataSeries>>> pmerge = new HashMap<Integer, Pair<Integer, List<DataSeries>>>();
                List<Integer> markClosed = new ArrayList<Integer>();
                Set<Map.Entry<Integer, List<DataSeries>>> entries = groups.entrySet();
                
                for(Map.Entry<Integer, List<DataSeries>> leftSide : entries) 
                {
                    int leftGid = leftSide.getKey();
                    List<DataSeries> leftGrp = leftSide.getValue();
                    if(leftGrp.size() < 2) { closed.add(leftGid); }
                    if(closed.contains(leftGid))
                    {
                        continue; // leftGid = the leftmost cluster id to merge
                    }
                    
                    for(Map.Entry<Integer, List<DataSeries>> rightSide : entries)
                    {
                        int rightGid = rightSide.getKey(); // rightGid = the rightmost cluster id to merge
                        if(rightGid == leftGid) { continue; } // makes no sense to merge with itself
                        List<DataSeries> rightGroup = rightSide.getValue();
                        if(rightGroup.size() < 2) { closed.add(rightGid); } // ignore any 1-segment clusters from merging into adjacent clusters.
                        if(closed.contains(rightGid)) 
                        { // right group was already closed; skip
                            continue;
                        }
                        
                        // combine both groups' samples, ordered by distance from the left group's first grid plane
                        Grid baseROI = leftGrp.get(0).getGrid();
                        List<DataSeries> combined = new ArrayList<DataSeries>();
                        List<Double> distArr = new ArrayList<Double>();
                        List<Integer> idArr = new ArrayList<Integer>(); // Cluster id associated with this point
                        int lhi = Integer.MAX_VALUE, rhi = Integer.MAX_VALUE;
                        int llo = Integer.MIN_VALUE, rlo = Integer.MIN_VALUE;
                        List<Pair<Integer, List<DataSeries>>> testOrder = new ArrayList<Pair<Integer, List<DataSeries>>>();
                        Pair<Integer, List<DataSeries>> leftPair = new Pair<Integer, List<DataSeries>>(leftGid, leftGrp);
                        Pair<Integer, List<DataSeries>> rightPair = new Pair<Integer, List<DataSeries>>(rightGid, rightGroup);
                        testOrder.add(leftPair);
                        testOrder.add(rightPair); // always add the left group first, then the right one
                        for(Pair<Integer, List<DataSeries>> pair : testOrder)
                        {
                            if(pair == null) { continue; }
                            for(DataSeries roi : pair.getValue()) 
                            {
                                double pdist = baseROI.planeDist(roi.getX(), roi.getY(), roi.getZ());
                                int insertInd = -1;
                                // The strict comparison places a sample after any equal distance,
                                // so among ties the left group's samples stay ahead of the right
                                // group's.
                                for(int j = 0; j < distArr.size(); j++) 
                                {
                                    if(pdist < distArr.get(j)) { insertInd = j; break; } // keep the additions sorted by distance to the baseROI plane
                                }
                                if(insertInd != -1) 
                                {
                                    combined.add(insertInd, roi);
                                    distArr.add(insertInd, pdist);
                                    idArr.add(insertInd, pair.getKey());
                                }
                                else 
                                {
                                    combined.add(roi);
                                    distArr.add(pdist);
                                    idArr.add(pair.getKey());
                                }
                            } // for ( roi : pair.getValue() )
                        } // for ( pair : testOrder ) -- exactly two, sorted combined group
                        // first and last position of each group's samples in the combined order
                        for(int j = 0; j < idArr.size(); j++) 
                        {
                            int alloc = idArr.get(j);
                            if(alloc == leftGid) 
                            {
                                if (j < lhi) { lhi = j; }
                                if (j > llo) { llo = j; }
                            }
                            else 
                            {
                                if (j < rhi) { rhi = j; }
                                if (j > rlo) { rlo = j; }
                            }
                        }
                        // Both groups hold two or more samples here, so every bound is set and
                        // this only catches a side that contributed no positions.
                        if(lhi == Integer.MAX_VALUE || rhi == Integer.MAX_VALUE 
                            || llo == Integer.MIN_VALUE || rlo == Integer.MIN_VALUE) 
                        {
                            continue;
                        }
                        // the two groups' position ranges must overlap
                        int recombGain = Math.min(rlo, llo) - Math.max(rhi, lhi);
                        if(recombGain <= 0) { continue; }
                        
                        boolean allGood = true;
                        double[] constraint = new double[3 * combined.size()];
                        int cons = 0;
                        for(DataSeries povCp : combined) 
                        {
                            constraint[3*cons] = povCp.getX(); constraint[3* cons + 1] = povCp.getY(); constraint[3*cons + 2] = povCp.getZ();
                            cons++;
                        }
                        // test raw plane constraint
                        allGood = PlaneFit.fits(constraint, planarityTol * 0.1);
                        
                        if(allGood) 
                        {
                            pmerge.put(leftGid, new Pair<Integer, List<DataSeries>>(rightGid, combined));
                            closed.add(rightGid); // right group is absorbed into the left one
                        }
                    } // for ( rightSide ) iteration
                    // Closing the left group after its comparisons means it can no longer be
                    // absorbed as a right group later in the same pass.
                    closed.add(leftGid);
                } // for ( leftSide ) iteration
                
                // apply the merges: the left group takes the combined samples, the right group is removed
                for(Map.Entry<Integer, Pair<Integer, List<DataSeries>>> entry : pmerge.entrySet()) 
                {
                    int cid = entry.getKey().intValue();
                    Pair<Integer, List<DataSeries>> val = entry.getValue();
                    int removeInd = val.getKey().intValue();
                    markClosed.add(removeInd);
                    groups.put(cid, val.getValue());
                }
                
                for(Integer ri : markClosed) { groups.remove(ri); }
                // stop once a pass merges nothing
                done = pmerge.size() == 0;

            } // while ( ! done )
        }
        
        // One-sample groups are dropped only at the end, so a lone sample never becomes a result.
        // An input in which nothing pairs gives an empty map rather than null.
        Map<Integer, List<DataSeries>> finalGroups = new HashMap<Integer, List<DataSeries>>();
        for(Map.Entry<Integer, List<DataSeries>> entry: groups.entrySet()) 
        {
            int i = entry.getKey();
            List<DataSeries> c = entry.getValue();
            if(c == null || c.size() < 2) { continue; }
            finalGroups.put(i, c);
        }
        
        return finalGroups;
    }
        
            
    // renders the histogram with an ellipse for each sample and writes it to disk as a JPEG
    public static void drawOverlay(Histogram hist, List<DataSeries> data, double precis, double planarityError, 
                   Path outputPath, String fileName) 
    {
        ImageFormat2 format = ImageFormat2.JPG;
        // Nothing is drawn or written when the histogram or either output name is missing.
        if(hist == null || outputPath == null || fileName == null) { return; }
        
        int w = hist.width(), h = hist.height();
        Map<Integer, List<Sample>> irhist = hist.cells();
        BufferedImage rendered = hist.render(irhist, w, h, 50);
        BufferedImage backgrounded = new BufferedImage(w, h, rendered.getType());
        Graphics2D gfx = backgrounded.createGraphics();
        gfx.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        gfx.drawImage(rendered, 0, 0, w, h, null);
        // outline each sample's radius on the histogram; blue without a fit, green if acceptable, red otherwise
        if(!CollectionUtil.isEmpty(data)) 
        {
            for(DataSeries s : data) 
            {
                Point3 topLeft = hist.toPixel(s.x - s.radius, s.y - s.radius);
                Point3 botRight = hist.toPixel(s.x + s.radius, s.y + s.radius);
                float xe = botRight.x - topLeft.x, ye = botRight.y - topLeft.y;
                // Pixel y from toPixel is mirrored against the image height, so the ellipse's top
                // edge is taken from the bottom-right corner's y.
                float gx = topLeft.x, gy = h - botRight.y;
                Ellipse2D depict = new Ellipse2D.Double(gx, gy, xe, ye);
                // A precis of 0 or below skips the radius test, so only the fit error can turn an
                // ellipse red.
                boolean withinPrecision = (precis > 0) ? Tolerances.within(s.radius, precis) : true;
                Color col = Color.BLUE;
                if(s.fit != null) 
                {
                    col = (s.fit.error() > planarityError || ! withinPrecision) ? Color.RED : Color.GREEN;
                }
                IconLoader2.draw(gfx, depict, col, new BasicStroke(2f), col, true, false, null);
            }
        }
        
        gfx.dispose();
        EmptyPath.ensureParent(outputPath);
        // The format's extension is appended to fileName to form the written file name.
        ImageUtil.save(backgrounded, outputPath.resolve(fileName + format.extension()), format);
    }
    
    public static Cluster fromObservations(List<Entity> observations, Grid refROI, 
                      double histxy, double histh, double maxDist, 
                      double minDepth, double maxDepth, 
                      int filterThreshold, double precision, 
                      Path outputPath, String fileName, boolean forceDraw) 
    {
        List coords = new ArrayList<Vector2D>();
        List<Integer> ind = new ArrayList<Integer>();
        for(int i = 0; i < observations.size(); i++) 
        {
            Entity obs = observations.get(i);
            HomogeneousPoint pos = obs.position();
            coords.add(new Vector2D(refROI.projectX(pos), refROI.projectY(pos)));
            // ind maps each projected point back to its position in observations.
            ind.add(i);
        }
        
        // histxy serves as both width and depth, a precis of -1 turns the radius test off, and a
        // null centre makes every bin count.
        return buildClusters(refROI, histxy, histxy, coords, ind, maxDist, 
             -1, outputPath, fileName, forceDraw, null, histh,
             minDepth, maxDepth, filterThreshold);
    }
    
    public static Cluster buildClusters(Grid refROI, double maxROIWidth, double maxROIDepth, List<Vector2D> observations, List<Integer> ind, 
                    double maxDist, double precis, Path outputPath, String fileName, boolean forceDraw, HomogeneousPoint refCenter, double histh, 
                    double minDepth, double maxDepth, int filterThreshold) 
    {
        // The output location is prepared before the empty check, so it exists even when nothing
        // gets drawn.
        if(outputPath != null && fileName != null) 
        {
            CollectionUtil.createIfMissing(outputPath, fileName, true);
        }
        
        // bin the observations into a histogram centred on the region
        if(CollectionUtil.isEmpty(observations)) { return null; }
        Map<Integer, List<Sample>> segmentation;
        // Using negative half-extents as the origin centres the bins on the region's origin. For
        // example, a width of 2.0 gives an origin x of -1.0.
        Point2 padding = new Point2(-(float) (0.5 * maxROIWidth), -(float) (0.5 * maxROIDepth));
        // Rounding up covers the whole extent. A width of 1.0 with cells of 0.3 gives ceil(3.33) =
        // 4 cells, which span 1.2.
        int widthN = (int) Math.ceil(maxROIWidth / histh);
        int depthN = (int) Math.ceil(maxROIDepth / histh);
        Histogram cloud = new Histogram(padding, widthN, depthN, histh, false);
        cloud.fill(observations, 1, null, false, true);
        cloud.finish();
        segmentation = cloud.cells();
        if(CollectionUtil.isEmpty(segmentation)) { return null; }
        List<DataSeries> data = new ArrayList<DataSeries>();
        Map<DataSeries, List<DataSeries>> included = new HashMap<DataSeries, List<DataSeries>>();
        // bins to evaluate: those around refCenter if it is given, otherwise all of them
        Map<Integer, List<Sample>> localAreas = null;
        if(refCenter != null) 
        {
            // histogram cell of refCenter projected into refROI
            HomogeneousPoint refCell = refROI.project(refCenter);
            Point3 refBin = cloud.toPixel(refCell.x, refCell.y);
            final int HOPS = 2; // cells taken around the reference cell in each direction
            List<Integer> aroundCenter = cloud.cellsAround(refBin.x, refBin.y, HOPS, HOPS);
            // If no cells come back around the reference, localAreas stays null, no sample is
            // fitted, and null is returned after the optional overlay.
            if(aroundCenter != null) 
            {
                localAreas = new HashMap<Integer, List<Sample>>();
                for(int locInd : aroundCenter) 
                {
                    localAreas.put(locInd, segmentation.get(locInd));
                }
            }
        }
        else 
        { 
            localAreas = segmentation;
        }
        // distance within which a fitted sample joins an existing group
        final double cohesionLimit = 0.1;
        if(localAreas != null) 
        {
            // Each bin is fitted on its own, and attach then pools the fits that lie within
            // cohesionLimit of each other.
            for (Map.Entry<Integer, List<Sample>> S : localAreas.entrySet()) 
            {
                addToClosest(S.getValue(), refROI, observations, ind, maxDist, minDepth, maxDepth, filterThreshold, included, cohesionLimit); // fit one sample to the observations of this bin
            }
            // each group is represented by its key sample
            for(DataSeries key : included.keySet()) 
            {
                data.add(key);
            }
        }
        
        // draw an image map of allocated pixels per bin
        if(outputPath != null && fileName != null)
        {
            // The overlay is skipped only when there are no samples and forceDraw is set.
            if(!CollectionUtil.isEmpty(data) || ! forceDraw) 
            {
                drawOverlay(cloud, data, precis, maxDist, outputPath, fileName);
            }
        }
        // An empty result gives null rather than an empty cluster.
        if(CollectionUtil.isEmpty(data)) { return null; }
        
        // keep the samples within precision and fit error
        List<DataSeries> acc = new ArrayList<DataSeries>();
        for(DataSeries res : data) 
        {
            // maxDist acts both as the fit error limit in fitSample and as the acceptance bound
            // here.
            if((precis > 0 && ! Tolerances.within(res.radius, precis)) || res.fit.error() > maxDist) 
            {
                continue;
            }
            acc.add(res);
        }
        
        Cluster ret = new Cluster(refROI);
        ret.samples = acc;
        return ret;
    }

    /**
     * Fits a sample to the observations of the given bins via {@link #pickBest} and adds it to {@code included}: to
     * the first group whose key sample is within {@code heightTol} of it (the group's key becoming its recomputed
     * centroid), or else to a new group of its own. The {@code included} map is updated in place.
     *
     * @param nbor           bins whose observations are fitted together.
     * @param refROI         the region of interest the observations were taken from.
     * @param data           all observations of the histogram.
     * @param ind            index of every observation in its originating list.
     * @param included       map of every group found so far, keyed by its representative sample.
     * @param heightTol      distance within which the sample joins an existing group.
     * @return the fitted sample, or null if none was accepted.
     */
    public static DataSeries addToClosest(@Pimpl List<Sample> nbor, Grid refROI, List<Vector2D> data, List<Integer> ind, 
                                    double precis, double minDepth, double maxDepth, int filterThreshold, 
                                    @Pimpl Map<DataSeries, List<DataSeries>> included, double heightTol) 
    {
        DataSeries d = pickBest(nbor, refROI, data, ind, precis, minDepth, maxDepth, filterThreshold);
        if(d == null) { return null; }
        attach(d, included, heightTol);
        return d;
    }

    // Collects the observations of the given bins and fits one sample to them; returns null if there are fewer
    // than filterThreshold observations or no fit is accepted.
    public static DataSeries pickBest(@Pimpl List<Sample> nbor, Grid refROI, List<Vector2D> data, List<Integer> ind, 
                                    double precis, double minDepth, double maxDepth, int filterThreshold) 
    {
        if(CollectionUtil.isEmpty(data)) { return null; }
        // aggregate observations from all bins
        List<Vector2D> localSamples = new ArrayList<Vector2D>();
        List<Integer> localIndexes = new ArrayList<Integer>();
        for(Sample s : nbor) 
        {
            List<Integer> blobIndex = s.indices();
            for(Integer i : blobIndex) 
            {
                // Bin indices point into data, and ind turns them into indices of the originating
                // list.
                localSamples.add(data.get(i.intValue()));
                localIndexes.add(ind.get(i.intValue())); // global ind[] index
            }
        }
        
        // The threshold counts observations across all the given bins together, not per bin.
        if(localSamples.size() < filterThreshold) { return null; }
        
        DataSeries data2d = fitSample(localSamples, localIndexes, refROI, precis, minDepth, maxDepth);
        if(data2d != null && data2d.fit == null) { data2d = null; } // samples without a fit are rejected
        if(data2d == null) { return null; }
        return data2d;
    }

    public static void attach(@Pimpl DataSeries d, @Pimpl Map<DataSeries, List<DataSeries>> included, double heightTol) 
    {
        boolean introduced = false;
        List<DataSeries> cluster2d = null;
        DataSeries key = null, kc = null;
        // Only the first near group in the map's iteration order takes the sample. With a HashMap,
        // that order is not insertion order.
        for(Map.Entry<DataSeries, List<DataSeries>> C : included.entrySet()) 
        {
            key = C.getKey();
            List<DataSeries> c2d = C.getValue();
            if (d.isNear(key, heightTol)) 
            {
                introduced = true;
                cluster2d = c2d;
                cluster2d.add(d);
                kc = DataSeries.centroid(cluster2d);
                break;
            }
        }
        if (introduced) 
        {
            // The map is changed only after the loop has broken out, so re-keying does not disturb
            // the iteration. The comparison is by identity, so re-keying happens whenever centroid
            // returns a different object.
            if (kc != null && kc != key) 
            { 
                // re-key the group by its new centroid
                included.remove(key);
                included.put(kc, cluster2d);
            }
        }
        else
        { 
            // no group nearby: start a new one
            List<DataSeries> dataSets = new ArrayList<DataSeries>();
            dataSets.add(d);
            // The sample serves as its own key, so later samples are compared against it until the
            // group gets a centroid key.
            included.put(d, dataSets);
        }
    }

    public static DataSeries fitSample(List<Vector2D> observations, List<Integer> indexes, Grid refROI, 
                            double precis, double minDepth, double maxDepth) 
    {
        FitResult z = SampleFitter.fit(observations, maxDepth);
        if (z == null || z.params() == null) 
        {
            return null;
        }
        double[] planeFit = z.params();
        // The fitted parameters hold K, Mx and My in that order.
        double K = planeFit[0], Mx = planeFit[1], My = planeFit[2];
        if(Double.isNaN(z.error()) || Double.isNaN(K) || Double.isNaN(Mx) || Double.isNaN(My)) 
        {
            return null;
        }
        // A fit is accepted only when its error is at most precis and My lies within minDepth and
        // maxDepth, both bounds included.
        if(z.error() > precis || My < minDepth || My > maxDepth) 
        {
            return null;
        }
        
        return new DataSeries(refROI, K, Mx, My, indexes, z);
    }

    public static Cluster buildFiltered(Grid grid, double roiW, double roiH, CampaignData silo, 
            List<Entity> data, double precisM, double epsAngM, Path destPath, String overlay, boolean forceRun, 
            HomogeneousPoint centerOfMass, double segmentdf, double roiDepth, double minDepthM, double maxDepthM, 
            int minSegmentSize) 
        {
            if (destPath != null && overlay != null) 
            {
                CollectionUtil.createIfMissing(destPath, overlay, true);
            }
            if (CollectionUtil.isEmpty(data)) 
            {
                return null;
            }
            
            // keep only the observations inside the region, in the grid's local coordinates
            double hroiw = 0.5 * roiW;
            double hroih = 0.5 * roiH;
            double hroid = 0.5 * roiDepth;
            int dind = -1;
            List coords2d = new ArrayList<Vector2D>();
            List<Integer> ind = new ArrayList<Integer>();
            for (Entity obs : data) 
            {
                // dind advances for every observation, including skipped ones, so ind holds
                // positions in data. bindEntities later resolves these against the full list.
                dind = dind + 1;
                double ox = obs.x(), oy = obs.y(), oz = obs.z();
                double tempx = grid.localX(ox, oy, oz);
                // The bounds are inclusive half-widths: a roiW of 2.0 keeps local x from -1.0 to
                // 1.0.
                if (Math.abs(tempx) > hroiw) { continue; }
                double tempy = grid.localY(ox, oy, oz);
                if (Math.abs(tempy) > hroih) { continue; }
                double tempz = grid.planeDist(ox, oy, oz);
                if (Math.abs(tempz) > hroid) { continue; }
                coords2d.add(new Vector2D(tempx, tempy));
                ind.add(dind);
            }
            
            Cluster valid = buildClusters(grid, roiW, roiH, coords2d, ind, epsAngM, precisM, 
                                                        destPath, overlay, forceRun, centerOfMass, segmentdf,
                                                        minDepthM, maxDepthM, minSegmentSize);
            if(valid == null) 
            {
                return null;
            }
            if(!CollectionUtil.isEmpty(valid.samples)) 
            {
                for(DataSeries s : valid.samples) 
                {
                    s.bindEntities(data);
                }
            }
            return valid;
        }


}
