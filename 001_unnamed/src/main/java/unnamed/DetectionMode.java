package unnamed;

/** How a plate model finds its features: by detecting circles. */
public enum DetectionMode {
    DETECT_CIRCLES
}
