/*
 * Property-change listener tied to a LibraryScanDialog; its propertyChange body is empty, so
 * received events have no effect.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ThemeChangeListener implements PropertyChangeListener
{
	final LibraryScanDialog owner;
	
	ThemeChangeListener(LibraryScanDialog owner) {
		super();
		this.owner = owner;
	}
	
    @Override
    public void propertyChange(PropertyChangeEvent args) {
    }
}
