package unnamed;

import java.util.concurrent.Future;

/** A view that shows the images of a job: loading another job gives what becomes of it once the user is done. */
public interface Loadable {

	/**
	 * The result comes later through the future, not on return.
	 */
	Future<Boolean> load(ImageJob2 job);
}
