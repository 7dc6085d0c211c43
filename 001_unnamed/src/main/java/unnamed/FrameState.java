package unnamed;

/** The frame a linked view shows, as a linked view tells another that it changed. */
public class FrameState {
}
