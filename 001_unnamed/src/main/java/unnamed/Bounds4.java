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
}
