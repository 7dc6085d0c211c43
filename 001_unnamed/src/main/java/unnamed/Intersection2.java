/*
 * Represents the space common to all child nodes. A point is inside only when every child contains
 * it, and box classification keeps the weakest child answer. Signed and outside distances take the
 * maximum over the children. Distance queries also update static counters in Inclusion and
 * Counter2 without affecting their results. Bounds, subdivision, intersection and normal queries
 * throw UnsupportedOperationException, and the vertex and edge accessors act as an empty mesh.
 */
package unnamed;

import annotations.NotNull;
import geometry.Point32;
import geometry.Transform;
import geometry.Transform3;
import geometry.Vertex;

/**
 * Intersection composite scene node. Represents the intersection (common space) of combined solids.
 */
public class Intersection2 implements SceneNode {
    /**
     * Public and non-final, so any code can replace the point that the static block assigns.
     */
    public static Point32 origin;
    /**
     * Logged at debug level by containsLogged before it delegates.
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
                    mask = 44;
                    break;
                case 1:
                    mask = 83;
                    break;
                case 2:
                    mask = 34;
                    break;
                case 3:
                    mask = 119;
                    break;
                case 4:
                    mask = 12;
                    break;
                case 5:
                    mask = 6;
                    break;
                default:
                    mask = 27;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (104 ^ mask));
            index++;
        } while (index < chars.length);
        debugMessage = new String(chars).intern();
        origin = new Point32(-518.7475D, -0.5936D, 82.9675D);
    }

    /**
     * Holds the caller's array itself, so changes made through the constructor argument or through
     * getChildren are seen by every later query.
     */
    private SceneNode[] children;

    /**
     * Construct an intersection node with the specified children.
     *
     * @param children the children scene nodes
     */
    public Intersection2(SceneNode... children) {
        this.children = children;
    }

    public SceneNode[] getChildren() {
        return children;
    }

    @Override
    public boolean containsPoint(double x, double y, double z) {
        int flag = Inclusion.getCount();
        // Stops at the first child that excludes the point. With no children the method returns
        // true.
        for (SceneNode child : children)
            if (!child.containsPoint(x, y, z)) return false;
        return true;
    }

    @Override
    public Inclusion classify(Bounds2 bounds) {
        int flag = Inclusion.getCount();
        // Starts at INCLUDED and returns EXCLUDED at once when any child excludes the box; a
        // PARTIALLY answer lowers the result. Children answering INCLUDED, PARTIALLY, INCLUDED
        // give PARTIALLY, and no children gives INCLUDED.
        Inclusion result = Inclusion.INCLUDED;
        for (SceneNode child : children) {
            Inclusion c = child.classify(bounds);
            if (c == Inclusion.EXCLUDED) {
                return Inclusion.EXCLUDED;
            } else if (c == Inclusion.PARTIALLY) {
                result = c;
            }
        }
        return result;
    }

    @Override
    public boolean containsLogged(Bounds2 bounds) {
        Log.logger.debug(debugMessage);
        return contains(bounds);
    }

    @Override
    public double signedDistance(double x, double y, double z) {
        // Starting from negative infinity, the loop keeps the largest child distance; children at
        // -1.0 and 0.5 give 0.5. With no children the result stays negative infinity.
        double r = Double.NEGATIVE_INFINITY;
        int flag = Inclusion.getCount();
        // When Inclusion's count is non-zero, Counter2's status is raised by one before the
        // children are queried.
        if (flag != 0) {
            int status = Counter2.getStatus();
            status++;
            Counter2.setStatus(status);
        }
        for (SceneNode child : children) {
            final double d = child.signedDistance(x, y, z);
            if (d > r) try {
                r = d;
            } catch (UnsupportedOperationException ex) {
                throw ex;
            }
        }
        return r;
    }

    @Override
    public double outsideDistance(final double x, final double y, final double z) {
        int flag = Inclusion.getCount();
        // Starting at 0 keeps the result non-negative. Children at 0, 2.5 and 1.0 give 2.5, and no
        // children gives 0.
        double result = 0.;
        for (SceneNode child : children) {
            final double d = child.outsideDistance(x, y, z);
            if (d > result) result = d;
        }
        // When Counter2 is enabled, Inclusion's count is set to one more than the value read on
        // entry, after the result is already fixed.
        if (Counter2.isEnabled() != 0) {
            flag++;
            Inclusion.setCount(flag);
        }
        return result;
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
    public Transform3 subdivide(final Transform subdivisionTransform, final PropertyMap2 hints,
                                final boolean outer, final boolean textures, final boolean nonSolids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Transform3 subdivide(final Transform subdivisionTransform, final PropertyMap2 hints,
                                final boolean textures, final boolean nonSolids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean intersects(final float x, final float y, final float z, final boolean normalizeZ) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Vertex getNormal() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getVertexCount() {
        // Reports no mesh data: counts and depth are zero, the getters return null, hasVertex is
        // false and setVertex ignores its input.
        return 0;
    }

    @Override
    public int getDepth() {
        return 0;
    }

    @Override
    public Bounds4 getVertex(int index) {
        return null;
    }

    @Override
    public boolean hasVertex(int index) {
        return false;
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
        // Reports false even when the node has no children.
        return false;
    }
}
