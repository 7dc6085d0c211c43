/*
 * Accepts or rejects scene events; scene changes are ignored unless overridden.
 */
package unnamed;

public interface SceneFilter {
    boolean accept(final SceneEvent event);
    
    default void onSceneChanged(final RenderContext scene) {
    }
}
