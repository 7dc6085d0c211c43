package unnamed;

import app.ClDeviceInfo;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The settings of the render effect of a device mode: the effect (0 none, 1 patch, 2 augment, 3 flatten), its two
 * colours, value (percent) and ratio, and the offset, scale, radius, variant and strength of its patches. The
 * settings in use are kept in one instance, which a project archive stores as text lines and reads back.
 */
public class RenderSettings {

	private static RenderSettings instance = new RenderSettings(ClDeviceInfo.VIRTUAL);

	private byte mode;
	private Color primaryColor = Color.WHITE;
	private Color secondaryColor = Color.BLACK;
	private float value = 50f;
	private float ratio = 0.5f;
	private float offset;
	private float scale = 1f;
	private float radius = 1f;
	private byte variant = 1;
	private byte strength = 64;

	/** The default settings of the device mode: its effect, the others at their defaults. */
	public RenderSettings(ClDeviceInfo device) {
		switch (device) {
			case DEMO_PATCH:
				mode = 1;
				break;
			case AUGMENT:
				mode = 2;
				break;
			case DEMO_HQ_FLATTEN:
				mode = 3;
				break;
			default:
				mode = 0;
		}
	}

	/** The settings in use. */
	public static RenderSettings getInstance() {
		return instance;
	}

	/** Writes the settings as name=value lines. */
	public void write(PrintWriter out) {
		out.println("mode=" + mode);
		out.println("primaryColor=" + primaryColor.getRGB());
		out.println("secondaryColor=" + secondaryColor.getRGB());
		out.println("value=" + value);
		out.println("ratio=" + ratio);
		out.println("offset=" + offset);
		out.println("scale=" + scale);
		out.println("radius=" + radius);
		out.println("variant=" + variant);
		out.println("strength=" + strength);
		out.flush();
	}

	/**
	 * Reads settings written by {@link #write} and makes them the ones in use; a value the stream lacks keeps its
	 * default. The stream is closed when asked.
	 */
	public static void read(InputStream in, boolean close) throws IOException {
		Properties p = new Properties();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		p.load(reader);
		if (close) {
			reader.close();
		}
		RenderSettings s = new RenderSettings(ClDeviceInfo.VIRTUAL);
		s.mode = Byte.parseByte(p.getProperty("mode", String.valueOf(s.mode)));
		s.primaryColor = new Color(Integer.parseInt(p.getProperty("primaryColor", String.valueOf(s.primaryColor.getRGB()))), true);
		s.secondaryColor = new Color(Integer.parseInt(p.getProperty("secondaryColor", String.valueOf(s.secondaryColor.getRGB()))), true);
		s.value = Float.parseFloat(p.getProperty("value", String.valueOf(s.value)));
		s.ratio = Float.parseFloat(p.getProperty("ratio", String.valueOf(s.ratio)));
		s.offset = Float.parseFloat(p.getProperty("offset", String.valueOf(s.offset)));
		s.scale = Float.parseFloat(p.getProperty("scale", String.valueOf(s.scale)));
		s.radius = Float.parseFloat(p.getProperty("radius", String.valueOf(s.radius)));
		s.variant = Byte.parseByte(p.getProperty("variant", String.valueOf(s.variant)));
		s.strength = Byte.parseByte(p.getProperty("strength", String.valueOf(s.strength)));
		instance = s;
	}

	public byte getMode() {
		return mode;
	}

	public void setMode(byte mode) {
		this.mode = mode;
	}

	public Color getPrimaryColor() {
		return primaryColor;
	}

	public void setPrimaryColor(Color primaryColor) {
		this.primaryColor = primaryColor;
	}

	public Color getSecondaryColor() {
		return secondaryColor;
	}

	public void setSecondaryColor(Color secondaryColor) {
		this.secondaryColor = secondaryColor;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public float getRatio() {
		return ratio;
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}

	public float getOffset() {
		return offset;
	}

	public void setOffset(float offset) {
		this.offset = offset;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public byte getVariant() {
		return variant;
	}

	public void setVariant(byte variant) {
		this.variant = variant;
	}

	public byte getStrength() {
		return strength;
	}

	public void setStrength(byte strength) {
		this.strength = strength;
	}
}
