package unnamed;

/**
 * The moments of a frame that scene filters hear of.
 */
public enum SceneEvent {
    PRE_RENDER, POST_RENDER
}
