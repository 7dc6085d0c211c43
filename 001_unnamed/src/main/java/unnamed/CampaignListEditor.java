package unnamed;

/** The editor of the campaigns of a list property. */
public class CampaignListEditor extends ListEditor {

    public CampaignListEditor(CompositeProperty property) {
        // All editing is done by ListEditor; only the property is passed on.
        super(property);
    }
}
