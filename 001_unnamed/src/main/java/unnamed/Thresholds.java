package unnamed;

/**
 * How a histogram threshold is given: as a share of the peak, or as a count.
 */
public enum Thresholds {
    PERCENT_THRESHOLD, VALUE_THRESHOLD
}
