package unnamed;

/** Where a pick hit: on the scene itself. */
public enum HitScope {
    SCENE
}
