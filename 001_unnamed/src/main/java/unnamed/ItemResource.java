package unnamed;

import geometry.Point32;
import geometry.Transform;
import geometry.Vec3;
import geometry.Vector3;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.jogamp.vecmath.AxisAngle4d;
import org.jogamp.vecmath.Matrix3d;

/**
 * A resource of the schedule that items refer to: a named group of rows (a motion, a layer of a page, a workspace's
 * records), which lasts as long as its rows together. Its other members come with the users that call them.
 */
public class ItemResource {

	/**
	 * Starts empty rather than null, because write stores it with writeUTF.
	 */
	private String name = "";
	private final List<LayerRow> rows = new ArrayList<>();
	/**
	 * Goes stale when rows change until update() is called; addRow leaves it as it is.
	 */
	private long duration;
	private int kind;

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
		// Rows of 200, 300 and 500 ms give 1000.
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

	/**
	 * Where the motion has moved and turned its item by the given fraction of the row at {@code index}: each row
	 * before it moves the item by its position and turns it by its angle about its axis, and that row by the fraction
	 * of both.
	 */
	public Transform transformAt(int index, float fraction) {
		Matrix3d turn = new Matrix3d();
		turn.setIdentity();
		Vector3 moved = new Vector3();
		// Rows past index are left out. An index past the last row counts every row whole, and a
		// negative index leaves the identity.
		for (int i = 0; i <= index && i < rows.size(); i++) {
			LayerRow row = rows.get(i);
			double part = i == index ? fraction : 1.0;
			Vec3 axis = row.getAxis();
			// A missing or zero-length axis leaves the turn as it is.
			if (axis != null && axis.length() > 0) {
				Matrix3d step = new Matrix3d();
				step.set(new AxisAngle4d(axis.x, axis.y, axis.z, row.getAngle() * part));
				// Each later step goes on the left, so it turns the item after the earlier rows'
				// turns.
				turn.mul(step, turn);
			}
			if (row.getPosition() != null) {
				// Moves add up unturned: (1,0,0) whole plus (0,2,0) at fraction 0.5 gives (1,1,0).
				moved.scaleAdd(part, row.getPosition(), moved);
			}
		}
		Transform t = new Transform();
		t.set(turn, moved, 1.0);
		return t;
	}

	/** Where the whole motion leaves its item. */
	public Transform getFinalTransform() {
		// With no rows the index is -1, so the identity comes back.
		return transformAt(rows.size() - 1, 1.0f);
	}

	/**
	 * Where the motion that started at {@code start} has its item at {@code now} (milliseconds), its rows following
	 * one another for their intervals; {@code animated[0]}, when given, tells whether the motion is under way then.
	 */
	public Transform evaluate(long start, long now, boolean[] animated) {
		// Before the start the item stays unmoved, since row 0 is taken at fraction 0.
		long elapsed = now - start;
		boolean moving = false;
		Transform t = null;
		if (elapsed < 0) {
			t = transformAt(0, 0f);
		} else {
			// Takes off each finished interval in turn. Intervals 200 and 300 at an elapsed 350
			// give row 1 at fraction 150 / 300 = 0.5.
			for (int i = 0; i < rows.size() && t == null; i++) {
				long interval = rows.get(i).getInterval();
				// A zero interval never passes this test, so it is stepped over without dividing
				// by zero.
				if (elapsed < interval) {
					t = transformAt(i, (float) elapsed / interval);
					moving = true;
				} else {
					elapsed -= interval;
				}
			}
		}
		if (animated != null && animated.length > 0) {
			animated[0] = moving;
		}
		// Past the last row, or with no rows, the motion is done: it gives its final place, and
		// animated[0] is false.
		return t != null ? t : getFinalTransform();
	}

	/** The angle (radians) the whole motion turns, its rows' turns together. */
	public double getFrame() {
		// Angles are added whatever their axes.
		double angle = 0;
		for (LayerRow row : rows) {
			angle += row.getAngle();
		}
		return angle;
	}

	/** The kind of the motion as a schedule file stores it (0 until the motion is given one). */
	public int getKind() {
		return kind;
	}

	/**
	 * Writes the motion: its name and rows (number, position or none, turn, axis or none, interval and
	 * description); a motion holds no references or paths to resolve.
	 */
	public void write(DataOutputStream out, String version, boolean parseReferences, Path relTo) {
		// Each optional part is written as a flag, followed by its three coordinates only when the
		// flag is true.
		try {
			out.writeUTF(name);
			out.writeInt(rows.size());
			for (LayerRow row : rows) {
				out.writeInt(row.getIndex());
				out.writeBoolean(row.getPosition() != null);
				if (row.getPosition() != null) {
					out.writeDouble(row.getPosition().x);
					out.writeDouble(row.getPosition().y);
					out.writeDouble(row.getPosition().z);
				}
				out.writeFloat(row.getAngle());
				out.writeBoolean(row.getAxis() != null);
				if (row.getAxis() != null) {
					// The axis goes out as floats, unlike the position's doubles.
					out.writeFloat(row.getAxis().x);
					out.writeFloat(row.getAxis().y);
					out.writeFloat(row.getAxis().z);
				}
				out.writeLong(row.getInterval());
				// A null description goes out as an empty string.
				out.writeUTF(row.getDescription() != null ? row.getDescription() : "");
			}
		} catch (IOException e) {
			// Rethrown unchecked so the method need not declare IOException; the stream may
			// already hold part of the motion.
			throw new UncheckedIOException(e);
		}
	}
}
