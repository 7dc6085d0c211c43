package unnamed;

/** A figure that a compliance check made (Placement's guiding and preview surfaces): it knows its check. */
public class SurfaceFigure extends Figure {

	private final ComplianceCheck check;

	public SurfaceFigure(CampaignData campaign, ComplianceCheck check) {
		super(null, campaign);
		this.check = check;
	}

	public ComplianceCheck getCheck() {
		return check;
	}
}
