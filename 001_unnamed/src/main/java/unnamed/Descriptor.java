package unnamed;

/** What describes the value that a {@link BoundItem} binds to a shape. */
public interface Descriptor {
}
