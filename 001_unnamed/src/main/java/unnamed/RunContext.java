package unnamed;

import geometry.Point32;
import geometry.Vector3;

import java.nio.file.Path;

/**
 * The tracer of one section job: the job's start point in its campaign, the report it writes to, its work folder,
 * the figures it continues, what it does after the face is found (fit again, build a surface), and the direction and
 * points the job's settings give it, each in its own campaign and resolved into the campaign worked in.
 */
public class RunContext extends TracerBase {

    private Point32 origin;
    private CampaignData originCampaign;

    public Path workDir;
    public Figure previousFigure;
    public Figure pendingFigure;
    public boolean reportProgress;
    public boolean repeatFit;
    public boolean createSurface;
    public Vector3 anchorA;
    public CampaignData anchorACampaign;
    public Point32 anchorB;
    public Point32 anchorBWeight;
    public CampaignData limitA;
    public CampaignData limitB;

    /** The job, and the debug switch and tolerances it runs with (handed on to the statistics it records). */
    public RunContext(PlanItem item, boolean debugStats, double tolA, double tolB) {
        super(item);
    }

    /** The start point of the job, in the campaign it is given in. */
    public void init(Point32 origin, CampaignData campaign) {
        this.origin = origin;
        this.originCampaign = campaign;
    }

    public void setLogger(ActionInfo log) {
        this.log = log;
    }

    /** The start point in the campaign's coordinates; null where the job has none. */
    public Point32 resolveAnchor(CampaignData campaign) {
        return resolve(origin, originCampaign, campaign);
    }

    /** The point the section starts at, in the campaign's coordinates; null where the settings give none. */
    public Point32 resolveStart(CampaignData campaign) {
        return resolve(anchorB, limitA, campaign);
    }

    /** The point the section ends at, in the campaign's coordinates; null where the settings give none. */
    public Point32 resolveEnd(CampaignData campaign) {
        return resolve(anchorBWeight, limitB, campaign);
    }

    private static Point32 resolve(Point32 point, CampaignData from, CampaignData to) {
        if (point == null) {
            return null;
        }
        return new Point32(ElementSet.local(ElementSet.of(point, from), to));
    }
}
