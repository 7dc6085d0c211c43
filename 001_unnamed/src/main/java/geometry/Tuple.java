package geometry;

/**
 * A triple of coordinates, of either precision, that the vector helpers ({@code unnamed.VectorMath}) take without
 * knowing which. Every point and direction class of this package implements it, so that a value cast to the
 * role its caller names (a coordinate, a tuple) reaches those helpers.
 */
public interface Tuple {

    /** This triple as a new vector of doubles. */
    Vector3 toVector();
}
