package geometry;

/** A tuple taken as a displacement, a vector added to a point (a grid's world offset is one), not as a position. */
public interface Displacement extends Tuple {
}
