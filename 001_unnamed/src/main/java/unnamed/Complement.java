/*
 * Represents everything outside a single inner node by inverting that node's answers. Containment
 * is negated, signed distance has its sign flipped, and a box classification swaps INCLUDED with
 * EXCLUDED. Bounds, subdivision, intersection and normal queries throw
 * UnsupportedOperationException, and the vertex and edge accessors behave as an empty mesh. All
 * state is the inner node, so every query costs one call to it.
 */
package unnamed;

import annotations.NotNull;
import geometry.Transform;
import geometry.Transform3;
import geometry.Vertex;

/**
 * Complemental composite scene node. Represents everything outside of a child solid.
 */
public class Complement implements SceneNode {
    /**
     * Built once by the static block and written at debug level each time containsLogged runs.
     */
    private static final String debugMessage;

    static {
        char[] chars = ""
                .toCharArray();
        int index = 0;
        // Decodes the obfuscated string constant
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 113;
                    break;
                case 1:
                    mask = 43;
                    break;
                case 2:
                    mask = 7;
                    break;
                case 3:
                    mask = 20;
                    break;
                case 4:
                    mask = 111;
                    break;
                case 5:
                    mask = 57;
                    break;
                default:
                    mask = 102;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (13 ^ mask));
            index++;
        } while (index < chars.length);
        debugMessage = new String(chars).intern();
    }

    /**
     * Every geometric query goes through this node, so a null inner makes the first query throw
     * NullPointerException.
     */
    private SceneNode inner;

    /**
     * Construct a complement node with the specified inner node.
     *
     * @param inner the inner node
     */
    public Complement(SceneNode inner) {
        this.inner = inner;
    }

    public SceneNode getInner() {
        return inner;
    }

    @Override
    public boolean containsPoint(final double x, final double y, final double z) {
        // Any point the inner node does not contain belongs to the complement, so the two sets
        // never overlap and together cover all space.
        return !inner.containsPoint(x, y, z);
    }

    @Override
    public double signedDistance(double x, double y, double z) {
        // Negating flips which side counts as positive; an inner result of 2.0 becomes -2.0 here,
        // and -0.5 becomes 0.5.
        return -inner.signedDistance(x, y, z);
    }

    @Override
    public double clampedDistance(double x, double y, double z) {
        // The negated inner distance is passed to clamp with bounds 0 and positive infinity. An
        // inner distance of -3 gives 3, while an inner distance of 1.5 gives -1.5, which is raised
        // to 0.
        return CollectionUtil.clamp(-inner.signedDistance(x, y, z), 0., Double.POSITIVE_INFINITY);
    }

    @Override
    public double outsideDistance(double x, double y, double z) {
        // Shares clampedDistance's formula, so changing one changes both.
        return clampedDistance(x, y, z);
    }

    @Override
    public Inclusion classify(Bounds2 bounds) {
        // A box wholly inside the inner node is wholly outside the complement, and the reverse
        // also holds. Every other result, including PARTIALLY, maps to PARTIALLY.
        Inclusion c = inner.classify(bounds);
        if (c == Inclusion.INCLUDED) return Inclusion.EXCLUDED;
        else if (c == Inclusion.EXCLUDED) return Inclusion.INCLUDED;
        else return Inclusion.PARTIALLY;
    }

    @Override
    public boolean containsLogged(Bounds2 bounds) {
        // contains is not declared in this class, so the call resolves to the SceneNode default
        // after the message is logged.
        Log.logger.debug(debugMessage);
        return contains(bounds);
    }

    @Override
    public Transform3 getBounds() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBounds(Transform3 bounds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getVertexCount() {
        // Reports no mesh data: counts are zero, hasVertex is false, the getters return null and
        // setVertex ignores its input.
        return 0;
    }

    @Override
    public int getDepth() {
        return 0;
    }

    @Override
    public Transform3 subdivide(Transform subdivisionTransform, PropertyMap2 hints, boolean outer, boolean textures,
                                boolean nonSolids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Transform3 subdivide(Transform subdivisionTransform, PropertyMap2 hints, boolean textures, boolean nonSolids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean intersects(float x, float y, float z, boolean normalizeZ) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Vertex getNormal() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasVertex(int index) {
        return false;
    }

    @Override
    public Bounds4 getVertex(int index) {
        return null;
    }

    @Override
    public int getEdgeCount() {
        return 0;
    }

    @Override
    public Bounds4 getEdge(int index) {
        return null;
    }

    @Override
    public void setVertex(int index, final @NotNull Bounds4 vertex) {

    }

    @Override
    public boolean isEmpty() {
        // Reports false no matter what the inner node holds.
        return false;
    }
}
