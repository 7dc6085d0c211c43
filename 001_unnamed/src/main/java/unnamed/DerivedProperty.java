package unnamed;

/** A property whose value is worked out from an item: the item's type is S, the value's R. */
public interface DerivedProperty<S, R> extends AssemblyProperty {

    /** The value of the property for the given item. */
    R evaluate(S item);
}
