package unnamed;

import geometry.Point32;
import geometry.Vec3;
import geometry.Vector3;

import java.util.ArrayList;
import java.util.List;

/**
 * A resource of the schedule that items refer to: a named group of rows (a motion, a layer of a page, a workspace's
 * records), which lasts as long as its rows together. Its other members come with the users that call them.
 */
public class ItemResource {

	private String name = "";
	private final List<LayerRow> rows = new ArrayList<>();
	private long duration;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<LayerRow> getRows() {
		return rows;
	}

	/** Adds a row at the end; {@link #update()} takes it into the duration. */
	public LayerRow addRow(int index, Vector3 position, float angle, Vec3 axis, Point32 values, long interval,
			String description) {
		LayerRow row = new LayerRow(index, position, angle, axis, values, interval, description);
		rows.add(row);
		return row;
	}

	/** Works the duration out anew from the rows. */
	public void update() {
		long total = 0;
		for (LayerRow row : rows) {
			total += row.getInterval();
		}
		duration = total;
	}

	/** How long the rows last together (milliseconds), as of the last {@link #update()}. */
	public long getDuration() {
		return duration;
	}
}
