/*
 * Wraps the PropertyMap2 payload passed to load listeners, which may be null.
 */
package unnamed;

public class LoadEvent {

	private PropertyMap2 data = null;
	
	public LoadEvent (PropertyMap2 data) {
		this.data = data;
	}
	
	public PropertyMap2 getData() {
		return data;
	}
}
/**
 * Load event
 */
