package unnamed;

/** What the last pick hit on a shape: the kind of part, where, and the part's index (-1 for none). */
public class HitInfo {
    final HitType type;
    final HitScope scope;
    final int index;

    public HitInfo(HitType type, HitScope scope, int index) {
        this.type = type;
        this.scope = scope;
        this.index = index;
    }
}
