package unnamed;

/** The editor of a list property's items (the vertices of a shape). */
public class ListEditor extends GenericEditor<Object> {

    /**
     * Adds nothing to GenericEditor; the property is handed to it as given.
     */
    public ListEditor(CompositeProperty property) {
        super(property);
    }
}
