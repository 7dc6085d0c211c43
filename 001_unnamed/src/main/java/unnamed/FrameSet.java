/*
 * Holds an integer id and an ordered list of EntryList objects and converts them to and from JSON,
 * handing each element to its own toJson/fromJson. The key names come from a static array built
 * once at class load, and two of its entries are also kept in named constants used when writing.
 */
package unnamed;

import annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class FrameSet implements JsonSerializable {
	public int getId() {
		return id;
	}

	public List<EntryList> getItems() {
		return items;
	}

	@NotNull
	private int id;
	
	@NotNull
	private List<EntryList> items;
	
	/**
	 * An unset instance has -1 as its id and an empty, mutable list.
	 */
	public FrameSet() {
		id = -1;
		items = new ArrayList<>();
	}
	
	/**
	 * Keeps the caller's list reference, so later changes to that list show up here.
	 */
	public FrameSet(int id, List<EntryList> items) {
		this.id = id;
		this.items = items;
	}
	
	@Override
	public boolean toJson(JsonObjectBuilder o) {
		o.add(KEY_ITEMS_ID, id);
		JsonArrayBuilder itemsArray = Json.createArrayBuilder();
		// Each EntryList writes into a fresh object builder, and the builders go into the array in
		// list order.
		for (EntryList cs : items) {
			JsonObjectBuilder entry = Json.createObjectBuilder();
			cs.toJson(entry);
			itemsArray.add(entry);
		}
		JsonArray array = itemsArray.build();
		o.add(KEY_ITEMS, array);
		return true;
	}
	
	private static final String KEY_ITEMS;
	private static final String KEY_ITEMS_ID;
	
	@Override
	public boolean fromJson(JsonObject o) {
		id = o.getInt(KEYS[3]);
		JsonArray array = o.getJsonArray(KEYS[0]);
		// The previous list is replaced, not appended to, and the new one is presized to the array
		// length; with javax.json a missing items key yields a null array, so the size call
		// throws.
		items = new ArrayList<>(array.size());
		for (JsonObject entry : array.getValuesAs(JsonObject.class)) {
			EntryList cs = new EntryList();
			cs.fromJson(entry);
			items.add(cs);
		}
		return false;
	}
	
	private static final String[] KEYS;

	// decodes the key strings from two blocks of length-prefixed chunks
	static {
		String[] keys = new String[4];
		int count = 0;
		String data = "";
		int length = data.length();
		int chunkLength = 12;
		int xorKey = 74;
		boolean lastBlock = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int v = 0; v < chars.length; v++) {
				int mask;
				switch (v % 7) {
					case 0:
						mask = 3;
						break;
					case 1:
						mask = 44;
						break;
					case 2:
						mask = 54;
						break;
					case 3:
						mask = 104;
						break;
					case 4:
						mask = 105;
						break;
					case 5:
						mask = 26;
						break;
					default:
						mask = 64;
						break;
				}
				chars[v] ^= xorKey ^ mask;
			}
			keys[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < length) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastBlock) {
				break;
			}
			lastBlock = true;
			data = "";
			length = data.length();
			chunkLength = 7;
			xorKey = 90;
			pos = -1;
		}
		KEYS = keys;
		// Both named constants are blank finals, so they can only be set here, after KEYS has been
		// filled.
		KEY_ITEMS = FrameSet.KEYS[1];
		KEY_ITEMS_ID = FrameSet.KEYS[2];
	}
}
