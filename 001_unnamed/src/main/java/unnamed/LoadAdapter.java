/*
 * Gives empty defaults for five load callbacks; subclasses override only what they need but must
 * still implement onLoadProgress.
 */
package unnamed;

public abstract class LoadAdapter implements LoadListener {

	@Override
	public void onLoadStart (LoadEvent event) {
		
	}

	@Override
	public void onLoadSuccess (LoadEvent event) {
		
	}

	@Override
	public void onLoadFailure (LoadEvent event) {
		
	}

	@Override
	public void onLoadCancel (LoadEvent event) {
		
	}

	@Override
	public void onLoadEnd (LoadEvent event) {
		
	}

}
/**
* Load adapter
*/
