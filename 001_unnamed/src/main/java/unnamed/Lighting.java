package unnamed;

/** The lighting a {@linkplain SceneItem} was added to its scene with. */
public class Lighting {
}
