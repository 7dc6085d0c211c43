package unnamed;

/** One entry that a build-flags holder collects. */
public class BuildEntry {
}
