/*
 * Adds only a public no-argument constructor to CampaignActions.
 */
package unnamed;

public class ExtendedCampaignActions extends CampaignActions {

    public ExtendedCampaignActions() {
    }
}
