package geometry;

/**
 * A triple of coordinates, of either precision, that the vector helpers take without knowing which.
 */
public interface Tuple {

    /** This triple as a new vector of doubles. */
    Vector3 toVector();
}
