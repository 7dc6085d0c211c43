package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items that show a node's campaign in its item list: the campaign's name, with its file as the tip. */
public class CampaignItemBuilder {

	public List<ActionItem> getActions(CampaignData campaign) {
		List<ActionItem> items = new ArrayList<>();
		if (campaign != null)
			items.add(new ActionItem(campaign.getName(), String.valueOf(campaign.getPath()), null));
		return items;
	}
}
