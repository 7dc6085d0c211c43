package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The metadata of an indexed item: named values, in the order they were set, with the item's kind and title. */
public class IndexMetadata {

	/**
	 * Keeps the order of first insertion, and replacing a value keeps the key in its place.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();
	private String kind;
	private String title;

	public IndexMetadata() {
	}

	/** A copy of the other metadata (empty when there is none). */
	public IndexMetadata(IndexMetadata other) {
		// A null other gives empty metadata with a null kind and title.
		if (other != null) {
			// A shallow copy: the value objects themselves are shared with the other metadata.
			values.putAll(other.values);
			kind = other.kind;
			title = other.title;
		}
	}

	/** Sets the value; returns the one it replaces. */
	public Object put(String key, Object value) {
		return values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}

	/** The value as text; null when there is none. */
	public String getText(String key) {
		Object value = values.get(key);
		// A value set to null reads as null text, just like a missing key.
		return value == null ? null : value.toString();
	}

	public Object getValue(String key) {
		return get(key);
	}

	public void setValue(String key, Object value) {
		put(key, value);
	}

	public void set(String key, String value) {
		put(key, value);
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** The metadata as it stands now, as a copy that later changes of this one leave alone. */
	public IndexMetadata build() {
		return new IndexMetadata(this);
	}
}
