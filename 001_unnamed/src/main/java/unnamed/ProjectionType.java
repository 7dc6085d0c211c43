/*
 * Names two projection kinds, perspective and orthographic, as enum constants.
 */
package unnamed;

public enum ProjectionType {
    PERSPECTIVE, ORTHOGRAPHIC
}
