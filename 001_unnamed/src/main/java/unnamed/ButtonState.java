package unnamed;

/** How an item shows itself: as a list entry or when hovered. */
public enum ButtonState {
    LIST, HOVER;

    /**
     * Each constant is a single instance, so this width is shared by every entry of its kind.
     */
    private int width;

    /** The width the entries of this kind are laid out in. */
    public void setWidth(int width) {
        this.width = width;
    }
}
