package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import geometry.Transform3;

/**
 * The transform steps kept for one item; written to JSON and read back as the array of its steps. Beside the steps it
 * keeps the item, the item's properties as they were last taken (the resource the next move is measured from) and the
 * transform that undoes the item's last move.
 */
public class EntryList implements JsonSerializable {

	private List<TransformStep> steps = new ArrayList<>();
	private Compound item;
	private final PropertyMap2 resource = new PropertyMap2();
	private Transform3 transform;

	public Compound getItem() {
		return item;
	}

	public void setItem(Compound item) {
		this.item = item;
	}

	public void add(TransformStep step) {
		steps.add(step);
	}

	public void add(int index, TransformStep step) {
		steps.add(index, step);
	}

	/** The step at {@code index}, {@code null} where there is none (no table row selected). */
	public TransformStep getStep(int index) {
		return index >= 0 && index < steps.size() ? steps.get(index) : null;
	}

	public void remove(int index) {
		// An index out of range throws here, unlike getStep.
		steps.remove(index);
	}

	public int size() {
		return steps.size();
	}

	/** Takes a copy of the item's properties, which {@link #getResource()} gives until the next call. */
	public void setProperties(PropertyMap2 properties) {
		// The resource is cleared first, so keys that are absent from the new properties don't
		// linger.
		resource.clear();
		resource.putAll(properties);
	}

	public PropertyMap2 getResource() {
		// This is always the same object, refilled by setProperties. Keep a copy to hold on to an
		// earlier state.
		return resource;
	}

	public void setTransform(Transform3 transform) {
		this.transform = transform;
	}

	@Override
	public boolean toJson(JsonObjectBuilder o) {
		JsonArrayBuilder array = Json.createArrayBuilder();
		for (TransformStep step : steps) {
			JsonObjectBuilder entry = Json.createObjectBuilder();
			// Each step writes into an object of its own, which goes into the array in list order.
			step.toJson(entry);
			array.add(entry);
		}
		// Only the steps are written; the item, its properties and the transform aren't kept.
		o.add("steps", array);
		return true;
	}

	@Override
	public boolean fromJson(JsonObject o) {
		// Reading replaces all the steps. The item, the resource and the transform stay as they
		// were.
		steps = new ArrayList<>();
		for (JsonObject entry : o.getJsonArray("steps").getValuesAs(JsonObject.class)) {
			steps.add(new TransformStep(entry));
		}
		return true;
	}
}
