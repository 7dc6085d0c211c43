package unnamed;

/** A property item whose value is a list (of vertices, providers or campaigns), edited as a list. */
public class CompositeProperty extends ItemButton {

    /**
     * All behaviour comes from ItemButton; this class only gives list-valued properties a type of
     * their own.
     */
    public CompositeProperty(Messages label, AssemblyProperty property, ActionContext owner, ActionRegistry model) {
        super(label, property, owner, model);
    }
}
