package unnamed;

/** Where the pointer was, in screen pixels, when a shape was picked or edited. */
public class PointerEvent {
    public final int x;
    public final int y;

    public PointerEvent(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
