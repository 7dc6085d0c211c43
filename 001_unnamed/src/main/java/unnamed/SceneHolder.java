/*
 * Gives callers the render context that serves as their scene.
 */
package unnamed;

public interface SceneHolder
{
    RenderContext getScene();
}
