package unnamed;

/**
 * The context of the campaign being worked on: the one instance its views reach through the static accessors.
 */
public class AppContext5 {

    private static AppContext5 instance;

    protected AppContext5() {
        instance = this;
    }

    public static synchronized AppContext5 getInstance() {
        if (instance == null) {
            new AppContext5();
        }
        return instance;
    }
}
