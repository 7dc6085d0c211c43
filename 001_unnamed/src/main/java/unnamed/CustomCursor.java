/*
 * Wraps an AWT Cursor together with a display name, built either from a standard cursor type
 * number or from an image loaded from a URL and scaled to 32 by 32 pixels. The static block
 * decodes the class's message table first and then creates the shared instance from type 0; log
 * text and the AWT cursor name come from that table. A static flag, set to false during class
 * setup, can be toggled and queried separately from any cursor.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class CustomCursor {

	private String name = "";
	private Cursor cursor = null;
	private Dimension size = new Dimension();

	public void setName(final String name2) {
		name = name2;
	}

	public String getName() {
		return name;
	}

	public Cursor getCursor() {
		return cursor;
	}

	/**
	 * Passes i straight to the AWT constructor, so it must be one of the predefined Cursor type
	 * constants or AWT throws IllegalArgumentException.
	 */
	public CustomCursor(final int i) {
		cursor = new Cursor(i);
	}

	/**
	 * With a URL, reads the image through ImageIO and hands a 32 by 32 scaled copy plus the
	 * hotspot to the default toolkit. The AWT cursor's own name comes from the message table,
	 * while the name parameter is kept only in this object's field. With a null URL only a warning
	 * is logged, so cursor stays null and name stays empty.
	 */
	public CustomCursor(final URL url, final Point hotspot, final String name) {
		if (url != null) {
			final Toolkit toolkit = Toolkit.getDefaultToolkit();
			BufferedImage image = null;
			try {
				image = ImageIO.read(url);
			} catch (final IOException e) {
				e.printStackTrace();
			}
			cursor  = toolkit.createCustomCursor(image.getScaledInstance(32, 32, Image.SCALE_DEFAULT), hotspot, s_messages[1]);

			this.name = name;
		} else {
			Log.logger.warn(s_messages[0] + name + s_messages[3]);
		}
	}

	/**
	 * Asks the default toolkit for the image at url; any exception is logged with the URL and its
	 * stack trace, and null is returned instead.
	 */
	private static Image loadImage(final URL url) {
		try {
			final Toolkit tk = Toolkit.getDefaultToolkit();
			return tk.getImage(url);
		} catch (final Exception e) {
			Log.logger.error(s_messages[2] + url + "");
			Log.logger.error(Log.stackTrace(e));
		}
		return null;
	}

	// ----------------------------------------

	private static boolean flag;

	public static void setFlag(final boolean strict) {
		flag = strict;
	}

	public static boolean isFlag() {
		return flag;
	}

	public static boolean isNotFlag() {
		return !isFlag();
	}

	private static final String[] s_messages;
	public static CustomCursor instance;

	// Decodes the string table
	static {
		final String[] strings = new String[4];
		int count = 0;
		String source = "";
		int sourceLength = source.length();
		int chunkLength = 10;
		setFlag(false);
		int key = 10;
		boolean lastSource = false;
		int pos = -1;
		// Each pass takes chunkLength characters after pos, XORs each one with key XOR a mask
		// chosen by its position mod 7, and interns the result. The character just past a chunk
		// gives the next chunk's length. When the first source is used up, the loop restarts once
		// on a second source with its own key and length, then stops.
		while (true) {
			pos++;
			final char[] chars = source.substring(pos, pos + chunkLength).toCharArray();
			int index = 0;
			do {
				final int mask;
				switch (index % 7) {
					case 0:
						mask = 29;
						break;
					case 1:
						mask = 19;
						break;
					case 2:
						mask = 6;
						break;
					case 3:
						mask = 2;
						break;
					case 4:
						mask = 6;
						break;
					case 5:
						mask = 84;
						break;
					default:
						mask = 19;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			strings[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < sourceLength) {
				chunkLength = source.charAt(pos);
			} else if (!lastSource) {
				source = "";
				sourceLength = source.length();
				chunkLength = 27;
				key = 76;
				pos = -1;
				lastSource = true;
			} else {
				break;
			}
		}
		s_messages = strings;
		// Created after s_messages is assigned, as the last step of class setup; type 0 is the AWT
		// default cursor.
		instance = new CustomCursor(0);
	}
}
