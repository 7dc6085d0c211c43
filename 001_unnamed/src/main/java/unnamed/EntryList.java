package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

/** The transform steps kept for one item; written to JSON and read back as the array of its steps. */
public class EntryList implements JsonSerializable {

	private List<TransformStep> steps = new ArrayList<>();

	@Override
	public boolean toJson(JsonObjectBuilder o) {
		JsonArrayBuilder array = Json.createArrayBuilder();
		for (TransformStep step : steps) {
			JsonObjectBuilder entry = Json.createObjectBuilder();
			step.toJson(entry);
			array.add(entry);
		}
		o.add("steps", array);
		return true;
	}

	@Override
	public boolean fromJson(JsonObject o) {
		steps = new ArrayList<>();
		for (JsonObject entry : o.getJsonArray("steps").getValuesAs(JsonObject.class)) {
			steps.add(new TransformStep(entry));
		}
		return true;
	}
}
