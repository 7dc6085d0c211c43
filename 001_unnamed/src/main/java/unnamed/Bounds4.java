package unnamed;

/**
 * An offset of the model: where it comes from (the structure, or defined by the user), its name and number, its
 * vector, whether it is given in the data system, a comment, and whether it is in use.
 */
public class Bounds4 {

    private ObjectKind kind;
    private String name;
    private int id;
    private double x, y, z;
    private boolean inDataSys;
    private String comment;
    private boolean active;

    /** A new offset the user defines: unnamed, zero, in use. */
    public Bounds4() {
        // A new offset has an empty name and comment, id 0 and a zero vector. It is not given in
        // the data system.
        this(ObjectKind.USER_DEFINED, "", 0, 0, 0, 0, false, "", true);
    }

    public Bounds4(ObjectKind kind, String name, int id, double x, double y, double z, boolean inDataSys,
            String comment, boolean active) {
        this.kind = kind;
        this.name = name;
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.inDataSys = inDataSys;
        this.comment = comment;
        this.active = active;
    }

    public ObjectKind getKind() {
        return kind;
    }

    public boolean isUserDefined() {
        return kind == ObjectKind.USER_DEFINED;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public boolean isInDataSys() {
        return inDataSys;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** A copy of the offset, for another list to keep. */
    public Bounds4 copy() {
        // The copy may share the strings, which cannot change.
        return new Bounds4(kind, name, id, x, y, z, inDataSys, comment, active);
    }

    /** Takes all that the other offset holds. */
    public void assign(Bounds4 other) {
        kind = other.kind;
        name = other.name;
        id = other.id;
        x = other.x;
        y = other.y;
        z = other.z;
        inDataSys = other.inDataSys;
        comment = other.comment;
        active = other.active;
    }

    /** The value of the offset in a column of the offsets table (see {@link Session.Column}); null for those it has none for. */
    public Object get(Session.Column column) {
        // The kind is not a column. ID has a value here but no case in set(), so the table cannot
        // change it.
        switch (column) {
        case ID: return id;
        case ACTIVE: return active;
        case NAME: return name;
        case X: return x;
        case Y: return y;
        case Z: return z;
        case IN_DATA_SYS: return inDataSys;
        case COMMENT: return comment;
        default: return null;
        }
    }

    /** Sets the value of a column the user can edit. */
    public void set(Session.Column column, Object value) {
        switch (column) {
        // The value must fit the column's type, or the cast throws. A null flag throws when
        // unboxed, but a null name or comment is kept.
        case ACTIVE: active = (Boolean) value; break;
        case NAME: name = (String) value; break;
        // Any Number is taken, so an Integer 3 becomes 3.0.
        case X: x = ((Number) value).doubleValue(); break;
        case Y: y = ((Number) value).doubleValue(); break;
        case Z: z = ((Number) value).doubleValue(); break;
        case IN_DATA_SYS: inDataSys = (Boolean) value; break;
        case COMMENT: comment = (String) value; break;
        default: break;
        }
    }

    /** The offset's point: its vector, carried by the document's transform unless it is given in the data system. */
    public org.jogamp.vecmath.Point3d getPoint(Document3 document) {
        org.jogamp.vecmath.Point3d p = new org.jogamp.vecmath.Point3d(x, y, z);
        // With no document, or for a vector given in the data system, the point is the plain
        // vector.
        geometry.Transform3 t = document != null && !inDataSys ? document.getTransform() : null;
        if (t != null) {
            // As a point, the vector is carried by the whole matrix, translation included.
            new org.jogamp.vecmath.Matrix4d(t).transform(p);
        }
        return p;
    }
}
