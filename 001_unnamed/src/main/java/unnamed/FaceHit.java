package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What a pick on a shape's face hit, kept while the shape is dragged: the object hit and the named values the
 * shape had when the drag began (its vertices, frame, normal, transforms, the index of the vertex held), which the
 * shape reads back to apply the drag from that start.
 */
public class FaceHit {

	private final Object target;
	private final Map<String, Object> values = new HashMap<>();

	public FaceHit(Object target) {
		this.target = target;
	}

	public Object getTarget() {
		return target;
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	/** The value kept under the key, or null. */
	public Object get(String key) {
		return values.get(key);
	}

	/** The number kept under the key, or the default when there is none. */
	public int getInt(String key, int defaultValue) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).intValue() : defaultValue;
	}
}
