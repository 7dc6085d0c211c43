/*
 * Extends the tree node with a 3D transform, a title, metrics and a layout cache. The transform
 * stays null until a move call or setTransform supplies one, and both move overloads create it
 * lazily before any work is done. toAttributeString adds a description of the transform after the
 * inherited style text. The item-list methods report an empty list, and setItem stores nothing.
 */
package unnamed;

import Support.NotNull;
import geometry.Matrix4;
import geometry.Point3;
import geometry.Transform3;

public class ShapeNode extends TreeNode4 implements Transformable {

    protected Transform3 surface;

    protected Amount layoutCache;
    protected Category2 metrics;
    protected String title;
    /**
     * Assigned exactly once by the static block below, then used as the separator between the
     * inherited attribute text and the transform description.
     */
    private static final String TRANSFORM_TEXT;

    // Decodes the text placed before the transform description
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int position = 0;
        int key = 41;
        boolean checkDone = length > 1;
        while (true) {
            if (!checkDone) {
                int xorKey = key;
                int index = position;
                while (true) {
                    char current = chars[index];
                    int salt;
                    switch (position % 7) {
                        case 0:
                            salt = 36;
                            break;
                        case 1:
                            salt = 23;
                            break;
                        case 2:
                            salt = 88;
                            break;
                        case 3:
                            salt = 101;
                            break;
                        case 4:
                            salt = 125;
                            break;
                        case 5:
                            salt = 14;
                            break;
                        default:
                            salt = 84;
                            break;
                    }
                    // Each character is XORed with the key 41 combined with one of seven salts,
                    // chosen by position modulo 7. Because the key is nonzero, the inner loop
                    // handles one character per pass, and the outer loop repeats until position
                    // reaches the length.
                    chars[index] = (char) (current ^ (xorKey ^ salt));
                    position++;
                    if (key != 0) {
                        break;
                    }
                    xorKey = key;
                    index = key;
                }
                checkDone = true;
                continue;
            }
            if (length <= position) {
                // The decoded text is interned once and kept for every later toAttributeString
                // call.
                TRANSFORM_TEXT = new String(chars).intern();
                break;
            }
            checkDone = false;
        }
    }

    @Override
    public String toAttributeString() {
        String attributes = super.toAttributeString();
        String style = TransformUtils.describe(surface);
        // The inherited style text comes first, so the transform part is always the tail of the
        // result.
        return attributes + TRANSFORM_TEXT + style;
    }

    @Override
    public Transform3 getTransform() {
        return surface;
    }

    @Override
    public void setTransform(Transform3 surface) {
        this.surface = surface;
    }

    @Override
    public boolean move(float amount, float prevAmount, float allotted, boolean animate) {
        // initSurface makes sure TransformUtils.move receives a transform even when the node has
        // never been moved. This overload always returns true.
        initSurface();
        TransformUtils.move(surface, amount, prevAmount, allotted);
        return true;
    }

    @Override
    public Point3 getPosition() {
        // An unmoved node gets a new Point3 on each call, and no transform is created here.
        return surface == null ? new Point3() : TransformUtils.getPosition(surface);
    }

    @Override
    public Transform3 createTransform(Matrix4 matrix, PropertyMap2 attributes, boolean includeScale, boolean includeRotation, boolean includeTranslation) {
        // Neither createTransform overload is supported, so callers must obtain the transform
        // through getTransform or a move call.
        throw new UnsupportedOperationException();
    }

    @Override
    public Transform3 createTransform(Matrix4 matrix, PropertyMap2 attributes, boolean includeScale, boolean includeRotation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean move(double amount, double prevAmount, double allotted, boolean animate) {
        initSurface();
        // The transform is created before delegating, so the interface default already finds one
        // in place.
        return Transformable.super.move(amount, prevAmount, allotted, animate);
    }

    private void initSurface() {
        // A transform that already exists, including one passed to setTransform, is kept as it is.
        if (surface == null) surface = TransformUtils.createTransform();
    }

    public void setMetrics(Category2 category) {
        metrics = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLayoutCache(Amount layoutCache) {
        this.layoutCache = layoutCache;
    }

    public String getTitle() {
        return title;
    }

    public Amount getLayout() {
        // The value comes from metrics, not from layoutCache. Call setMetrics first, because with
        // null metrics this line throws NullPointerException.
        return getMetrics().getLayout();
    }

    public Category2 getMetrics() {
        return metrics;
    }

    @Override
    public Bounds4 getItem(int i) {
        return null;
    }

    @Override
    public Bounds4 findItem(int i) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getMaxItemCount() {
        return 0;
    }

    @Override
    public boolean hasItems() {
        return false;
    }

    @Override
    public boolean isItemSelected(int i) {
        return false;
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    public void setItem(int i, @NotNull Bounds4 item) {
    }
}
