package unnamed;

import geometry.Point32;
import ready.Filter;
import ready.FilterEntry;
import ready.FilterRules;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.swing.JToolBar;

public class SphereFit
extends AsyncTask {
    public SphereFit() {
        this.tracker = new Tracker(this, strings[7]);
        this.useBuffer = true;
        this.setEnabled(false);
    }

    public SphereFit(int n, List<ButtonFactory> list) {
        super(n, list);
        this.tracker = new Tracker(this, strings[0]);
        this.useBuffer = true;
        this.setEnabled(false);
    }

    public SphereFit(List<Hit> list, int n) {
        this(list, n, true);
    }

    public SphereFit(List<Hit> list, int n, boolean bl) {
        super(list, n);
        this.tracker = new Tracker(this, strings[7]);
        this.useBuffer = true;
        this.useBuffer = bl;
        this.setEnabled(false);
    }

    public SphereFit(JToolBar jToolBar, int n) {
        super(jToolBar, n);
        this.tracker = new Tracker(this, strings[7]);
        this.useBuffer = true;
        this.setEnabled(false);
    }

    @Override
    public List<ServiceConfig> buildOptions() {
        if (!cached) {
            return CollectionUtil.listOf(new ServiceConfig[]{new ServiceConfig(Marker.class, new Messages(strings[10]), null), new ServiceConfig(Marker.class, new Messages(strings[3]), null), new ServiceConfig(Marker.class, new Messages(strings[13]), null), new ServiceConfig(Marker.class, new Messages(strings[5]), null)});
        }
        return CollectionUtil.listOf(new ServiceConfig[]{new ServiceConfig(Marker.class, new Messages(strings[11]), null), new ServiceConfig(Marker.class, new Messages(strings[13]), null)});
    }

    @Override
    public Messages createTitle() {
        return new Messages(strings[2]);
    }

    @Override
    public String getDescription() {
        return strings[14];
    }

    @Override
    public boolean canAccept(Object object) {
        int[] flags = AsyncTask.getFlags();
        if (!super.canAccept(object)) {
            return false;
        }
        Point32 point32 = ((Marker)object).getPosition();
        int index = 0;
        // rejects a marker at a position that is already taken
        boolean checkBound = flags == null;
        while (true) {
            if (checkBound) {
                if (index >= this.selectedIndex) {
                    return true;
                }
                checkBound = false;
                continue;
            }
            if (this.getItem(index).getPosition().equals(point32)) {
                Log.logger.error(strings[4]);
                return false;
            }
            ++index;
            checkBound = true;
        }
    }

    @Override
    protected boolean addEntry(SelectedItem2 item) {
        if (!super.addEntry(item)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean needsMouseListener() {
        return true;
    }

    @Override
    public void start(Object object, Function<Object, Result> function) {
        super.start(object, function);
        this.tracker.reset();
        this.selected = new ArrayList<Entity>();
    }

    @Override
    protected void cleanup() {
        super.cleanup();
        this.tracker.clear();
        this.selected = null;
    }

    @Override
    protected boolean onClick(Marker marker) {
        try {
            this.addItem((SelectedItem2)marker);
        }
        catch (Exception exception) {
            Log.logger.error(Log.describe(exception));
        }
        return true;
    }

    @Override
    protected boolean onHover(Marker marker) {
        if (!cached) {
            return false;
        }
        if (this.size2() > 0) {
            this.selected.add(marker.getEntity());
            if (marker.owner != null) {
                marker.owner.refresh();
            }
        }
        return true;
    }

    @Override
    public Object compute() {
        int[] flags = AsyncTask.getFlags();
        List points = new ArrayList();
        if (!cached) {
            Log.logger.debug(strings[6]);
            int index = 0;
            boolean checkBound = flags == null;
            while (true) {
                if (checkBound) {
                    if (index >= this.size2()) {
                        break;
                    }
                    checkBound = false;
                    continue;
                }
                Marker marker = this.getItem(index);
                Point32 point32 = marker.getPosition();
                points.add(new PointItem(point32));
                ++index;
                checkBound = true;
            }
        } else {
            points = this.selected;
        }
        return this.buildResult(points);
    }

    private SphereObject buildResult(List<Entity> list) {
        int[] flags = AsyncTask.getFlags();
        ProgressBar progressBar = AppContext3.getInstance() != null ? AppContext3.getInstance().getProgressBar() : null;
        ProgressBar.start(progressBar, Messages.format(strings[1], new Object[0]), 0.0);
        if (progressBar != null) {
            progressBar.setCancellable(true);
        }
        Solver solver = new Solver();
        if (!solver.solve(list)) {
            DetectEffect.reportFailure(null);
            ProgressBar.finish(progressBar);
            return null;
        }
        if (ProgressBar.isCancelled(progressBar)) {
            DetectEffect.reportFailure(null);
            ProgressBar.finish(progressBar);
            return null;
        }
        double[] solution = solver.getSolution();
        Point32 center = new Point32(solution[0], solution[1], solution[2]);
        double radius = solution[3];
        if (radius > Constants.MAX_RADIUS) {
            DetectEffect.reportFailure(null);
            ProgressBar.finish(progressBar);
            return null;
        }
        Amount page = AppContext4.getActivePage();
        if (page == null) {
            DetectEffect.reportFailure(null);
            ProgressBar.finish(progressBar);
            return null;
        }
        CampaignData campaignData = page.getCampaign();
        SpatialIndexBase spatialIndexBase = campaignData != null && campaignData.getSpatialHolder() != null ? campaignData.getSpatialHolder().getIndex() : null;
        Point32 resolvedCenter = ElementSet.resolve(center, campaignData);
        AppContext5.reset();
        SphereObject sphereObject = new SphereObject(null, campaignData);
        sphereObject.place(resolvedCenter, campaignData, false);
        sphereObject.setRadius(radius, false);
        sphereObject.setName(strings[8], false);
        sphereObject.setStatus(true, false);
        sphereObject.refresh();
        IdGen clearance = sphereObject.createClearanceShape(spatialIndexBase, null, false, 0);
        if (clearance != null) {
            sphereObject.setProperty(strings[12], (Object)clearance.toString(), false);
        }
        if (this.useBuffer) {
            SphereObject outerSphere = new SphereObject(null, campaignData);
            outerSphere.place(resolvedCenter, campaignData, false);
            outerSphere.setRadius(1.1 * radius, false);
            outerSphere.refresh();
            SphereObject innerSphere = new SphereObject(null, campaignData);
            innerSphere.place(resolvedCenter, campaignData, false);
            innerSphere.setRadius(0.9 * radius, false);
            innerSphere.refresh();
            ArrayList<FilterEntry> include = new ArrayList<FilterEntry>();
            include.add(new FilterEntry(outerSphere));
            ArrayList<FilterEntry> exclude = new ArrayList<FilterEntry>();
            exclude.add(new FilterEntry(innerSphere, Filter.EXCLUDE));
            List found = spatialIndexBase.queryPage(new Query().inCampaign(campaignData).include(include).exclude(exclude).where(FilterRules.create(false, 0)).limit(1).orderBy(null, 0).mapWith((Function<Entity, Entity>)EntityCopy::new).withCache((Map)null), 2);
            ArrayList<Entity> shell = new ArrayList<Entity>();
            Iterator iterator = found.iterator();
            // entities between the inner and outer sphere are used to refine the fit
            boolean checkNext = flags == null;
            while (true) {
                if (checkNext) {
                    if (iterator.hasNext()) {
                        checkNext = false;
                        continue;
                    }
                    if (ProgressBar.isCancelled(progressBar)) {
                        DetectEffect.reportFailure(null);
                        ProgressBar.finish(progressBar);
                        return null;
                    }
                    FitResult fitResult = Solver.solve(center, radius, shell, null);
                    if (fitResult != null) {
                        double[] fitted = fitResult.getSolution();
                        Point32 fittedCenter = new Point32(fitted[0], fitted[1], fitted[2]);
                        double fittedRadius = fitted[3];
                        SphereObject refined = new SphereObject(null, campaignData);
                        refined.place(fittedCenter, campaignData, false);
                        refined.setRadius(fittedRadius, false);
                        refined.setName(sphereObject.getName(), false);
                        refined.setStatus(true, false);
                        refined.refresh();
                        Log.logger.debug(strings[9]);
                        IdGen refinedClearance = refined.createClearanceShape(spatialIndexBase, null, false, 0);
                        if (clearance != null) {
                            refined.setProperty(strings[15], (Object)clearance.toString(), false);
                        }
                        if (clearance == null || refinedClearance != null && refinedClearance.getValue() < clearance.getValue()) {
                            sphereObject = refined;
                        }
                    }
                    break;
                }
                Entity entity = (Entity)iterator.next();
                if (!innerSphere.contains(entity.getCenter())) {
                    shell.add(entity);
                }
                checkNext = true;
            }
        }
        sphereObject.attach(Context.current(), (String)null);
        DetectEffect.reportSuccess(null, sphereObject.getRadius(false) * 2.0f);
        ProgressBar.finish(progressBar);
        return sphereObject;
    }

    public Marker getItem(int n) {
        SelectedItem2 item = this.items.get(n);
        return item instanceof Marker ? (Marker)item : null;
    }

    public int size2() {
        return this.items.size();
    }

    List<Entity> selected;
    private Tracker tracker;
    private boolean useBuffer;
    static boolean cached;
    private static final String[] strings;
    // decodes the packed string table: two parts, each with its own key
    static {
        String[] stringArray = new String[16];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u0004';
        int position = -1;
        int key = 93;
        boolean firstPart = true;
        while (true) {
            ++position;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int charIndex = 0;
            do {
                int mask;
                switch (charIndex % 7) {
                    case 0: {
                        mask = 68;
                        break;
                    }
                    case 1: {
                        mask = 15;
                        break;
                    }
                    case 2: {
                        mask = 90;
                        break;
                    }
                    case 3: {
                        mask = 25;
                        break;
                    }
                    case 4: {
                        mask = 114;
                        break;
                    }
                    case 5: {
                        mask = 111;
                        break;
                    }
                    default: {
                        mask = 7;
                        break;
                    }
                }
                chars[charIndex] = (char)(chars[charIndex] ^ (key ^ mask));
                ++charIndex;
            } while (charIndex < chars.length);
            stringArray[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (!firstPart) {
                break;
            }
            data = "";
            dataLength = data.length();
            chunkLength = '3';
            position = -1;
            key = 110;
            firstPart = false;
        }
        strings = stringArray;
        cached = false;
    }
}
