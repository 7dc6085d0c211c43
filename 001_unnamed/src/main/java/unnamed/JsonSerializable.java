package unnamed;

import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

/** An object that writes itself into a JSON object and reads itself back; each returns false when it could not. */
public interface JsonSerializable {

	/**
	 * Writes into the caller's builder, which may already hold other fields.
	 */
	boolean toJson(JsonObjectBuilder o);

	boolean fromJson(JsonObject o);
}
