package unnamed;

/** The editor of the providers of a list property. */
public class ProviderListEditor extends ListEditor {

    public ProviderListEditor(CompositeProperty property) {
        super(property);
    }
}
