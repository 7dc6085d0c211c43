package unnamed;

/** What part of a shape a pick hit. */
public enum HitType {
    VERTEX, EDGE, FACE
}
