package unnamed;

/**
 * A marker set on a schedule item's timeline; a node keeps the list of its markers.
 */
public class Marker2 {
}
