package unnamed;

/** What a segment of a profile is exported as: the key plan among the sheets. */
public enum SegmentKind {
    KEYPLAN
}
