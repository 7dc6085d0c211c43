package unnamed;

/** The camera of the 3D view: how far behind and how high it follows, and how fast it moves. */
public class CameraSettings {

    /**
     * These are static and mutable, so one setting applies to every view and changes in place.
     */
    public static double distance = 10.0;
    public static double height = 2.0;
    public static double speed = 1.0;
}
