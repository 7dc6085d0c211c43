/*
 * Builds an image descriptor from an XML node and reads the image or its thumbnail out of the
 * archive. The constructor scans the node's children by name, collecting label and alt text, image
 * and thumbnail positions, pixel sizes, and a placement point and rotation. readImage and
 * readThumbnail then seek to the recorded offset plus 16 in a fresh archive stream and decode a
 * bounded byte range with ImageIO.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.commons.io.input.BoundedInputStream;
import org.jogamp.vecmath.Quat4d;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import geometry.HomogeneousPoint;

class ImageRecord {

	final String label;
	private final String altText;
	private int width;
	private int height;
	private long offset;
	private int length;
	private long thumbOffset;
	private int thumbLength;
	ImageFormat2 imageType;
	Quat4d rotation;
	HomogeneousPoint transform;
	private boolean hasImage;
	final ArchiveUtil archive;
	ImageRecord(ArchiveUtil source, Node el) {

		this.archive = source;
		hasImage = false;
		var children = el.getChildNodes();
		// Tags missing from the node leave the label and alt text empty rather than null; when a
		// tag repeats, the last one wins.
		String label = "", altText = "";
		for (int j = 0; j < children.getLength(); j++) {
			var c = children.item(j);
			String name = c.getNodeName();
			if (name.equals(tagNames[20]))
				altText = c.getTextContent();
			else if (name.equals(tagNames[12]))
				label = c.getTextContent();
			else if (name.equals(tagNames[22])) {
				// Only this tag marks the record as having an image; the other tag reaches the
				// same parser but leaves hasImage false, so isValid fails unless this one also
				// appears.
				this.hasImage = true;
				parseImageElements(c);
			} else if (name.equals(tagNames[4]))
				parseImageElements(c);
			else if (name.equals(tagNames[13]))
				parseChildElements(c);
		}

		this.label = label;
		this.altText = altText;

	}

	public BufferedImage readImage() throws FileNotFoundException, IOException {

		// Each call opens and closes its own stream, so the record holds no open file;
		// ImageIO.read returns null if no installed reader recognizes the bytes.
		try (var file = new SeekableInputStream(archive.openStream(),
				archive.info.streamAlignment)) {
			// Reading is capped at length bytes so the decoder cannot run on into the archive data
			// that follows; offset and length stay 0 if the data tag was never parsed.
			file.seek(offset + 16);
			return ImageIO.read(new BoundedInputStream(file, length));
		}

	}

	public BufferedImage readThumbnail() throws FileNotFoundException, IOException {

		try (var file = new SeekableInputStream(archive.openStream(),
				archive.info.streamAlignment)) {
			file.seek(thumbOffset + 16);
			return ImageIO.read(new BoundedInputStream(file, thumbLength));
		}

	}

	private void parseChildElements(Node el) {

		NodeList children = el.getChildNodes();
		for (int j = 0; j < children.getLength(); j++) {
			// Text and other non-element nodes are skipped; if the point or rotation tag is
			// missing, that field stays null.
			if (!(children.item(j) instanceof Element c))
				continue;
			String name = c.getNodeName();
			if (name.equals(tagNames[2]))
				transform = XmlUtil.readPoint(c);
			else if (name.equals(tagNames[17]))
				rotation = XmlUtil.readQuaternion(c);
		}

	}

	public boolean isValid() {
		return hasImage && !CollectionUtil.isUnsetPoint(transform) && !CollectionUtil.isUnsetRotation(rotation);
	}

	private void parseImageElements(Node el) {
		NodeList children = el.getChildNodes();
		for (int j = 0; j < children.getLength(); j++) {
			var c0 = children.item(j);
			if (!(c0 instanceof Element)) continue;
			Element c = (Element) c0;
			String name = c.getNodeName();
			if (name.equals(tagNames[10])) {
				offset = ArchiveUtil.parseOffset(c.getAttribute(tagNames[7]), el.getNodeName() + tagNames[18], true);
				// DOM getAttribute yields an empty string for a missing attribute, so a missing
				// length fails here with NumberFormatException and aborts construction.
				length = Integer.parseInt(c.getAttribute(tagNames[1]));
				imageType = ImageFormat2.JPG;
			} else if (name.equals(tagNames[15]))
				height = new FrameSize(c).value().intValue();
			else if (name.equals(tagNames[6]))
				width = new FrameSize(c).value().intValue();
			else if (name.equals(tagNames[23])) {
				thumbOffset = ArchiveUtil.parseOffset(c.getAttribute(tagNames[11]), el.getNodeName() + tagNames[16], true);
				thumbLength = Integer.parseInt(c.getAttribute(tagNames[8]));
			}
		}
	}

	private static final String[] tagNames;
	// Decodes the encoded string table, stored in two parts of length-prefixed chunks
	static {
		String[] decoded = new String[24];
		int count = 0;
		String encoded = "";
		int limit = encoded.length();
		char chunkLength = '\n';
		int pos = -1;
		int key = 82;
		boolean lastPart = false;
		while (true) {
			pos++;
			char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
			int size = chars.length;
			int state = size <= 1 ? 0 : 1;
			int index = 0;
			while (true) {
				if (state == 0) {
					chars[index] ^= (char) (key ^ switch (index % 7) {
					case 0 -> 64;

					case 1 -> 115;

					case 2 -> 46;

					case 3 -> 78;

					case 4 -> 18;

					case 5 -> 27;

					default -> 16;
					});
					index++;
					state = 1;
				} else {
					if (size <= index)
						break;
					state = 0;
				}
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < limit) {
				chunkLength = encoded.charAt(pos);
				continue;
			}
			if (lastPart)
				break;
			lastPart = true;
			encoded = "";
			limit = encoded.length();
			chunkLength = '\u0017';
			pos = -1;
			key = 27;
		}
		tagNames = decoded;
	}
}
