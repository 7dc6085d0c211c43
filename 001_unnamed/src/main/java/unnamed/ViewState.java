package unnamed;

/** The state of an application context's views, as it hands it on. */
public class ViewState {
}
