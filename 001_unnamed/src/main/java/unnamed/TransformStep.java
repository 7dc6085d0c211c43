/*
 * Describes one motion step: a target orientation and position, plus the rotation axis, angle,
 * offset and duration worked out against another step. applyFrom or applyReverseFrom has to run
 * before applyTo, because they fill the axis, angle and offset that applyTo passes to
 * ItemResource.addRow. The reversed flag makes the derived rotation go the long way round. toJson
 * and fromJson persist the flags and duration, and persist orientation and position only under
 * conditions, through CommandFactory's stored-form conversions.
 */
package unnamed;

import geometry.Point32;
import geometry.Vec3;
import geometry.Transform3;
import geometry.Vector3;
import geometry.Vertex;

import annotations.NotNull;

import javafx.util.Pair;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonString;

import org.jogamp.vecmath.AxisAngle4d;

public class TransformStep implements JsonSerializable {
	private Transform3 orientation;

	private Vertex position;
	private Vec3 startPoint;

	private double angle;
	private Vec3 offset;
	private int duration = 0;
	private boolean instant;
	
	/**
	 * finished decides whether toJson writes the orientation, and stopped decides whether it
	 * writes the position.
	 */
	private boolean finished;
	private boolean stopped;
	private boolean reversed = false;
	
	public boolean isFinished() {
		return finished;
	}
	
	public void finish() {
		finished = true;
	}
	
	public boolean isStopped() {
		return stopped;
	}
	
	public void stop() {
		stopped = true;
	}

	/**
	 * Divides the angle, after conversion to degrees, when an instant step's duration is computed.
	 */
	public static final int MAX_DURATION = 30;

	public TransformStep() {
	}

	public TransformStep(JsonObject json) {
		fromJson(json);
	}

	public void setOrientation(@NotNull Transform3 orientation) {
		this.orientation = new Transform3(orientation);
	}

	public Transform3 getOrientation() {
		return orientation;
	}

	public Vertex getPosition() {
		return position;
	}

	public void setPosition(@NotNull Vertex position) {
		this.position = new Vertex(position);
	}

	public void setStartPoint(@NotNull Vec3 startPoint) {
		this.startPoint = new Vec3(startPoint);
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}

	public void setOffset(@NotNull Vec3 offset) {
		this.offset = new Vec3(offset);
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	public boolean isInstant() {
		return instant;
	}
	
	public boolean isReversed() {
		return reversed;
	}
	
	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	/**
	 * Divides the offset length in the same duration calculation; at 1 it leaves the length
	 * unchanged.
	 */
	public static final int ROTATION_MODE = 1;

	public Pair<AxisAngle4d, Vec3> computeRotation(
			@NotNull TransformStep forStep) {

		// A step with no orientation counts as the identity, so the rotation is then measured from
		// the unrotated frame.
		Transform3 prev = forStep.getOrientation();
		if (prev == null) {
			prev = TransformUtils.identity();
		}

		Transform3 prevInverse = TransformUtils.inverse(prev);

		// The relative transform between the two orientations is applied to a new Vertex made from
		// the other step's position; the offset is the difference between that position and where
		// the transform moves it.
		Transform3 diffJ = TransformUtils.multiply(new Transform3[]{this.orientation, prevInverse});
		
		Vertex vertex = forStep.getPosition();
		Vertex translated = new Vertex(vertex);
		diffJ.transform(translated);

		Vec3 offset = VectorMath.difference(vertex, translated);

		AxisAngle4d rotation = TransformUtils.rotationBetween(prev, this.orientation);
		// Rotations with a magnitude at or below toRadians(.01) are left alone, since inverting
		// them would turn a near no-op into an almost full turn.
		if (reversed && Math.abs(rotation.getAngle()) > VectorMath.toRadians(.01)) {
			invertAngle(rotation);
		}
		return new Pair<>(rotation, offset);
	}

	public Pair<AxisAngle4d, Vec3> computeReverseRotation(
			@NotNull TransformStep forStep) {

		Transform3 prev = forStep.getOrientation();
		if (prev == null) {
			prev = TransformUtils.identity();
		}

		Transform3 orientationInverse = TransformUtils.inverse(orientation);

		Transform3 diffJ = TransformUtils.multiply(new Transform3[]{prev, orientationInverse});

		// Unlike computeRotation, this uses this step's own position and a transform built from
		// the other orientation and the inverse of this one.
		Vertex vertex = getPosition();

		Vertex translated = new Vertex(vertex);
		diffJ.transform(translated);

		Vec3 offset = VectorMath.difference(vertex, translated);

		AxisAngle4d rotation = TransformUtils.rotationBetween(this.orientation, prev);
		if (reversed && Math.abs(rotation.getAngle()) > VectorMath.toRadians(.01)) {
			invertAngle(rotation);
		}

		return new Pair<>(rotation, offset);
	}
	
	/**
	 * Rewrites the rotation as the complementary angle about the opposite axis, which reaches the
	 * same end orientation: π/2 becomes 3π/2 with x, y and z negated.
	 */
	private void invertAngle(@NotNull AxisAngle4d axisAngle) {
		double angle = 2 * Math.PI - axisAngle.getAngle();
		axisAngle.set(-axisAngle.x, -axisAngle.y, -axisAngle.z, angle);
	}

	public void applyFrom(@NotNull TransformStep fo, boolean instant) {
		this.instant = instant;
		Pair<AxisAngle4d, Vec3> rd = computeRotation(fo);
		AxisAngle4d rotation = rd.getKey();
		Vec3 offset = rd.getValue();
		// Only instant steps get a computed duration, and other steps keep the value already set.
		// For example, an offset length of 2 and a converted angle of 90 give max(2/1, 90/30) = 3,
		// which becomes 3000 after scaling.
		if (instant) {
			double duration = offset.length() / ROTATION_MODE;
			duration = Math.max(duration, VectorMath.toDegrees(rotation.angle) / MAX_DURATION);
			duration *= 1000;
			this.duration = (int)duration;
		}
		// The rotation axis is stored as startPoint and the angle separately, which is what
		// applyTo later forwards.
		Vector3 vec = new Vector3(rotation.x, rotation.y, rotation.z);
		setStartPoint(new Vec3(vec));
		setAngle(rotation.getAngle());
		setOffset(offset);
	}

	public void applyReverseFrom(@NotNull TransformStep fo, boolean instant) {
		this.instant = instant;
		Pair<AxisAngle4d, Vec3> rd = computeReverseRotation(fo);
		AxisAngle4d rotation = rd.getKey();
		Vec3 offset = rd.getValue();
		if (instant) {
			double duration = offset.length() / ROTATION_MODE;
			duration = Math.max(duration, VectorMath.toDegrees(rotation.angle) / MAX_DURATION);
			duration *= 1000;
			this.duration = (int)duration;
		}
		Vector3 vec = new Vector3(rotation.x, rotation.y, rotation.z);
		setStartPoint(new Vec3(vec));
		setAngle(rotation.getAngle());
		setOffset(offset);
	}

	public void applyTo(@NotNull ItemResource els, Vertex prevPos, int characterId) {
		String meshId = "";
		// The angle is narrowed to float, and the mesh id is always empty here.
		els.addRow(characterId, new Vector3(offset), (float) angle, startPoint, new Point32(prevPos),
				duration, meshId);
	}

	@Override
	public boolean toJson(JsonObjectBuilder o) {
		o.add(KEYS[10], isFinished())
				 .add(KEYS[1], isStopped())
				 .add(KEYS[9], isReversed())
				 .add(KEYS[6], getDuration())
				 .add(KEYS[13], isInstant());

		// Orientation and position are optional in the output and are converted to their stored
		// form before they are written.
		if (isFinished()) {
			String matrix = TransformUtils.format(CommandFactory.toStoredOrientation(getOrientation()));
			o.add(KEYS[11], matrix);
		}

		if (isStopped()) {
			Vertex vertex = CommandFactory.toStoredPosition(getPosition());
			o.add(KEYS[5], toJsonArray(vertex));
		}
		return false;
	}

	public static JsonArray toJsonArray(Vertex vertex) {
		return Json.createArrayBuilder().add(vertex.x).add(vertex.y).add(vertex.z).build();
	}

	@Override
	public boolean fromJson(JsonObject o) {
		// The flag and duration keys are required, because javax.json's getBoolean and getInt
		// throw when a key is missing; orientation and position are read only if present.
		finished = o.getBoolean(KEYS[3]);
		stopped = o.getBoolean(KEYS[2]);
		setReversed(o.getBoolean(KEYS[15]));
		setDuration(o.getInt(KEYS[7]));
		instant = o.getBoolean(KEYS[12]);
		if (o.containsKey(KEYS[14])) {
			Transform3 T = TransformUtils.create();
			JsonString jsonOrientation = o.getJsonString(KEYS[14]);
			String orientationString = jsonOrientation.getString();
			// Each line of the stored string is one matrix row, split by the separator in KEYS[0]
			// and parsed into T before it is converted back from stored form.
			for(String tRow : orientationString.split("\n")) {
				String[] tRowS = tRow.split(KEYS[0]);
				TransformUtils.parseRow(tRowS, T);
			}
			setOrientation(CommandFactory.fromStoredOrientation(T));
		}
		if (o.containsKey(KEYS[4])) {
			Vertex vertex = parseVector(o.getJsonArray(KEYS[4]));
			Vertex newVertex = CommandFactory.fromStoredPosition(vertex);
			setPosition(newVertex);
		}
		return false;
	}

	public static Vertex parseVector(JsonArray array) {
		// Exactly three numbers are accepted, read through BigDecimal and narrowed to float; any
		// other size throws IllegalArgumentException.
		if(array.size() == 3) {
			return new Vertex(
					array.getJsonNumber(0).bigDecimalValue().floatValue(),
					array.getJsonNumber(1).bigDecimalValue().floatValue(),
					array.getJsonNumber(2).bigDecimalValue().floatValue()
			);
		}
		throw new IllegalArgumentException(KEYS[8]);
	}
	
	private static final String[] KEYS;

	// decodes the key strings from two blocks of length-prefixed chunks
	static {
		String[] keys = new String[16];
		int count = 0;
		String data = "";
		int length = data.length();
		int chunkLength = 2;
		int xorKey = 48;
		boolean lastBlock = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int v = 0; v < chars.length; v++) {
				int mask;
				switch (v % 7) {
					case 0:
						mask = 62;
						break;
					case 1:
						mask = 63;
						break;
					case 2:
						mask = 53;
						break;
					case 3:
						mask = 92;
						break;
					case 4:
						mask = 85;
						break;
					case 5:
						mask = 13;
						break;
					default:
						mask = 29;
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
			chunkLength = 32;
			xorKey = 87;
			pos = -1;
		}
		KEYS = keys;
	}
}
