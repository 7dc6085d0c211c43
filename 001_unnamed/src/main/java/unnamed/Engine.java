package unnamed;

public class Engine {

    /**
     * The licence the engine runs under. None is opened here (no licence service stands behind the program), so
     * there is none and what it covers stays off.
     */
    public Environment getLicense() {
        return null;
    }
}
