/*
 * Forwards a worker's progress events. When the event's property name matches the stored name, it
 * passes the owner's file and the event's new value to the owner's listener.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyRelay implements PropertyChangeListener {
	
	final FileReadWorker owner;
	
	PropertyRelay(FileReadWorker parent) {
		this.owner = parent;
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent e) {
		if(e.getPropertyName().equals(propertyName)) {
			// The new value is cast to Integer; any other type throws ClassCastException.
			owner.listener.notifyChange(owner.file, (Integer)e.getNewValue());
		}
	}

	private static final String propertyName = decode("", 66);
	
	// Reverses the XOR masking applied to the stored string literal
	private static String decode(String encoded, int key) {
		int[] mask = { 29, 85, 40, 94, 35, 80, 102 };
		char[] chars = encoded.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ (key ^ mask[i % 7]));
		}
		return new String(chars).intern();
	}
	
}
