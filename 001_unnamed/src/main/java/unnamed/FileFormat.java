package unnamed;

import java.util.stream.Stream;

import geometry.HomogeneousPoint;

/**
 * A format positions are given in, offered to pick in lists: the world coordinates themselves, or a coordinate
 * system (see {@link CoordinateSystem}). It turns world positions into its own and back; the world format
 * leaves them as they are.
 */
public interface FileFormat extends ActionContext {

    /** The set of elements the format belongs to, or null. */
    default ElementSet getOwner() {
        return null;
    }

    default boolean matches(FileFormat other) {
        // By default only an equal format matches.
        return this.equals(other);
    }

    /** The world position in this format. */
    default HomogeneousPoint toDisplay(HomogeneousPoint world) {
        // The world format keeps the position as it is and returns it in a new point.
        return new HomogeneousPoint(world);
    }

    /** The position given in this format, in the world. */
    default HomogeneousPoint fromDisplay(HomogeneousPoint shown) {
        return new HomogeneousPoint(shown);
    }

    @Override
    default Object getValue(AssemblyProperty property) {
        // A format has no properties of its own: nothing to read, no value it accepts (false), and
        // no children.
        return null;
    }

    @Override
    default boolean setValue(AssemblyProperty property, Object value, boolean startEdit) {
        return false;
    }

    @Override
    default Stream<AssemblyProperty> streamChildren() {
        return Stream.of();
    }
}
