/*
 * Packs and unpacks ARGB images through the file system. splitFolder turns each matching image in
 * a folder into three images: colour, grayscale alpha and black-and-white mask. mergeFolder
 * recombines such triples into one PNG whose first eight bytes are replaced by the image's height
 * and width. The mask travels in the lowest colour bits of each merged pixel: mergeChannels sets
 * them and buildMaskImage reads them back. Before decoding, applyHeader writes the shared
 * headerBytes over the start of a packed file. Most steps append their timing to the static
 * logArea when it is set.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.awt.image.WritableRaster;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JTextArea;

public class ImagePacker
{
	/**
	 * Covers the 24 RGB bits. A mask pixel counts as white only when all of them are set, and
	 * ANDing with this value drops alpha.
	 */
	private static final int whiteMask = 0xFFFFFF;
	/**
	 * Clears the lowest bit of red, green and blue, e.g. 0x123457 & 0xFEFEFE = 0x123456.
	 */
	private static final int colorMask = 0xFEFEFE;
	/**
	 * Bytes that applyHeader writes over the start of a file. Its length is also the offset where
	 * embedDimensions and applyHeader resume copying the original data.
	 */
	private static final byte[] headerBytes;
	
	private static final String newline = "\n";
	
	/**
	 * Set only by collectFiles, to the target of its tree copy.
	 */
	private Path tempDirectory;

	/**
	 * Fragments for log text and file-name markers. The static initializer fills it once and the
	 * rest of the class only indexes it.
	 */
	private static final String[] strings;

	// Decodes the encrypted string table: two packed blocks, each a run of
	// length-prefixed chunks XORed with a block key and a 7-step rolling key.
	static {
		String[] decoded = new String[39];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		// Length of the first chunk; each later chunk length is read from the packed data itself.
		char chunkLength = 4;
		int position = -1;
		int key = 16;
		boolean lastBlock = false;
	
		while (true) {
			++position;
			char[] chars = packed.substring(position, position + chunkLength).toCharArray();
			int j = 0;

			do {
				int rolling;
				
				switch (j % 7) {
					case 0:
						rolling = 110;
						break;
					case 1:
						rolling = 127;
						break;
					case 2:
						rolling = 16;
						break;
					case 3:
						rolling = 4;
						break;
					case 4:
						rolling = 69;
						break;
					case 5:
						rolling = 63;
						break;
					default:
						rolling = 21;
				}

				chars[j] = (char)(chars[j] ^ (key ^ rolling));
				++j;
			} while (j < chars.length);

			decoded[count++] = new String(chars).intern();
			
			// The character right after a chunk holds the next chunk's length. position is left on
			// it so the ++position at the top of the loop steps past it.
			if ((position += chunkLength) < packedLength) {
				chunkLength = packed.charAt(position);
				continue;
			}

			// When the second block ends the table is complete. Otherwise the state is reset for
			// the second block with its own key and first-chunk length.
			if (lastBlock) break;

			packed = "";
			packedLength = "".length();
			chunkLength = 8;
			position = -1;
			key = 60;
			lastBlock = true;
		}

		strings = decoded;
		headerBytes = new byte[] {};
		// Created here so logging works without setup. Callers may still replace it or set it to
		// null, which is why the methods test it first.
		logArea = new JTextArea();
	}
	
	/**
	 * Static, so every ImagePacker instance writes to the same area.
	 */
	public static JTextArea logArea;
	
	/**
	 * Returns null when reading throws. ImageIO.read itself returns null when no reader accepts
	 * the file, and that null is passed on after the time is logged.
	 */
	public BufferedImage loadImage(String file) {
		long startTime = System.currentTimeMillis();
	
		try {
			BufferedImage image = ImageIO.read(new File(file));
			
			if (logArea != null) {
				long detTime = System.currentTimeMillis() - startTime;
				logArea.append(strings[13] + file + strings[38] + detTime + strings[18]);
			}
			
			return image;
		}
		catch (IOException e) {
			Log.logger.debug(Log.format(e));
		}
		
		return null;
	}
	
	/**
	 * Returns the whole file, or null after logging any exception.
	 */
	public byte[] readBytes(String file) {
		long startTime = System.currentTimeMillis();

		try {
			byte[] data = Files.readAllBytes(Paths.get(file));
			
			if (logArea != null) {
				long detTime = System.currentTimeMillis() - startTime;
				logArea.append(strings[1] + file + strings[33] + detTime + strings[24]);
			}
			
			return data;
		}
		catch (Exception e) {
			Log.logger.debug(Log.format(e));
		}
		
		return null;
	}

	public void saveImage(BufferedImage image, String file) {
		long startTime = System.currentTimeMillis();
		ImageUtil.write(image, new File(file), ImageFormat2.PNG);

		if (logArea != null) {
			long detTime = System.currentTimeMillis() - startTime;
			logArea.append(strings[19] + file + strings[33] + detTime + strings[24]);
		}
	}

	/**
	 * The timing line is appended whether or not the write succeeded; a failure only reaches the
	 * debug log.
	 */
	public void writeBytes(byte[] bytes, String file) {
		long startTime = System.currentTimeMillis();

		try {
			FileOutputStream os = new FileOutputStream(file);
			os.write(bytes);
			os.close();
		}
		catch (Exception e) {
			Log.logger.debug(Log.format(e));
		}

		if (logArea != null) {
			long detTime = System.currentTimeMillis() - startTime;
			logArea.append(strings[21] + file + strings[33] + detTime + strings[24]);
		}
	}
	
	/**
	 * Returns null on IOException, so callers receive null rather than an exception.
	 */
	public static BufferedImage decodeImage(byte[] bytes) {
		try {
			return ImageIO.read(new ByteArrayInputStream(bytes));
		}
		catch (IOException exception) {
			Log.logger.debug(Log.format(exception));
		}
		
		return null;
	}
	
	/**
	 * Encodes as PNG in memory so the bytes can be altered before they are written; returns null
	 * on IOException.
	 */
	public static byte[] encodePng(BufferedImage image) {
		try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			ImageIO.write(image, ImageFormat2.PNG.formatName(), outputStream);
			outputStream.flush();
			byte[] imageInByte = outputStream.toByteArray();
			outputStream.close();
			return imageInByte;
		}
		catch (IOException exception) {
			Log.logger.debug(Log.format(exception));
		}
		
		return null;
	}
	
	// Overwrites the first 8 bytes with the interleaved 16-bit halves of height and width.
	private byte[] embedDimensions(byte[] data, int height, int width) {
		long startTime = System.currentTimeMillis();
		byte[] newBytes = new byte[data.length];
		// Big-endian four-byte forms, e.g. height 300 gives 00 00 01 2C and width 200 gives 00 00
		// 00 C8.
		byte[] heightIntAsBytes = ByteBuffer.allocate(4).putInt(height).array();
		byte[] widthIntAsBytes = ByteBuffer.allocate(4).putInt(width).array();
		
		// Order is high half of height, high half of width, low half of height, low half of width.
		// For the example that gives 00 00 | 00 00 | 01 2C | 00 C8, and data must hold at least 8
		// bytes.
		System.arraycopy(heightIntAsBytes,  0, newBytes,                           0,  2);
		System.arraycopy(widthIntAsBytes,   0, newBytes,                2, 	2);
		
		System.arraycopy(heightIntAsBytes,  2, newBytes,                4, 	2);
		System.arraycopy(widthIntAsBytes,   2, newBytes,                6, 	2);
		
		// The original bytes are copied from headerBytes.length onward; bytes before that offset
		// keep the values set above.
		System.arraycopy(data, headerBytes.length, newBytes, headerBytes.length, data.length - headerBytes.length);
		
		if (logArea != null) {
			long detTime = System.currentTimeMillis() - startTime;
			logArea.append(strings[36] + detTime + strings[24]);
		}
		
		return newBytes;
	}
	
	/**
	 * Returns a copy of data whose first headerBytes.length bytes come from headerBytes.
	 * splitFolder runs it on each packed file before decoding. A null or too-short input ends in
	 * the catch and yields null.
	 */
	private byte[] applyHeader(byte[] data) {
		long startTime = System.currentTimeMillis();

		try {
			byte[] newBytes = new byte[data.length];

			System.arraycopy(headerBytes, 0, newBytes, 0, headerBytes.length);

			System.arraycopy(data, headerBytes.length, newBytes, headerBytes.length, data.length - headerBytes.length);

			if (logArea != null) {
				long detTime = System.currentTimeMillis() - startTime;
				logArea.append(strings[17] + detTime + strings[24]);
			}

			return newBytes;
		}
		catch (Exception e) {
			Log.logger.debug(Log.format(e));
		}

		return null;
	}
	
	/**
	 * Reverses embedDimensions: height is rebuilt from bytes 0–1 and 4–5, width from bytes 2–3 and
	 * 6–7. With the example bytes it returns width 200 and height 300.
	 */
	public Dimension readDimensions(byte[] data) {
		byte[] heightIntAsBytes = new byte[4];
		byte[] widthIntAsBytes = new byte[4];
		
		System.arraycopy(data,  0, heightIntAsBytes,                 0,  2);
		System.arraycopy(data,  2, widthIntAsBytes,                  0,  2);
		
		System.arraycopy(data,  4,	heightIntAsBytes,                2, 	2);
		System.arraycopy(data,  6, widthIntAsBytes,                  2,  2);
		
		// put leaves the buffer position at 4, so the absolute getInt(0) is needed to read from
		// the start.
		int height = ByteBuffer.allocate(4).put(heightIntAsBytes).getInt(0);
		int width = ByteBuffer.allocate(4).put(widthIntAsBytes).getInt(0);
		
		return new Dimension(width, height);
	}
	
	// The lowest bit of the colour marks pixels: cleared where the mask is white, set elsewhere.
	private BufferedImage mergeChannels(BufferedImage alphaImage, BufferedImage colorImage, BufferedImage maskImage) {
		// Size comes from the alpha image; the colour and mask images must be at least as large or
		// getRGB throws.
		int height = alphaImage.getHeight();
		int width = alphaImage.getWidth();		
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		long startTime = System.currentTimeMillis();
		
		for (int y = 0; y < height; ++y) {
			for (int x = 0; x < width; ++x) {
				int rgb = colorImage.getRGB(x, y);
				int alpha = alphaImage.getRGB(x, y);
				int mask = maskImage.getRGB(x, y) & whiteMask;
				
				if (mask == whiteMask) {
					rgb &= colorMask;
				}
				else {
					// Only the blue low bit is set, e.g. 0x123456 becomes 0x123457. That is enough
					// for buildMaskImage, which treats any set low bit as non-white.
					rgb |= 1;
				}
				
				rgb &= whiteMask;
				// Alpha is taken from the lowest byte of the alpha image's RGB, which for a gray
				// image is its level.
				rgb |= (alpha & 0xFF) << 24;

				image.setRGB(x, y, rgb);
			}
		}
		
		if (logArea != null) {
			long detTime = System.currentTimeMillis() - startTime;
			logArea.append(strings[7] + detTime + strings[24]);
		}
		
		return image;
	}
	
	/**
	 * Fills colorImage with the RGB of image and alphaImage with its alpha. Both must already
	 * match image's size, and alphaImage must be backed by a byte buffer, as TYPE_BYTE_GRAY is.
	 */
	private void splitChannels(BufferedImage image, BufferedImage colorImage, BufferedImage alphaImage) {
		int height = image.getHeight();
		int width = image.getWidth();
		
		WritableRaster alphaRaster = alphaImage.getRaster();
		// The index x + y * width assumes a scanline stride equal to width, as in a newly created
		// image.
		byte[] alphaBytes = ((DataBufferByte)alphaRaster.getDataBuffer()).getData();
		
		long startTime = System.currentTimeMillis();
		
		for (int y = 0; y < height; ++y) {
			for (int x = 0; x < width; ++x) {
				int rgb = image.getRGB(x, y);
				int alpha = (rgb >> 24) & 0xFF;
				colorImage.setRGB(x, y, ((rgb >> 16) & 0xFF) << 16 | ((rgb >> 8) & 0xFF) << 8 | (rgb & 0xFF));
				
				alphaBytes[x + y * width] = (byte)alpha;
			}
		}
		
		// Writes the filled array back through the raster.
		alphaRaster.setDataElements(0, 0, width, height, alphaBytes);
		
		if (logArea != null) {
			long detTime = System.currentTimeMillis() - startTime;
			logArea.append(strings[2] + detTime + strings[24]);
		}
	}
	
	/**
	 * Decodes the packed bytes again and marks white every pixel whose red, green and blue low
	 * bits are all clear. The other pixels keep the black that a new TYPE_INT_RGB image starts
	 * with. This reverses the marking done by mergeChannels.
	 */
	private BufferedImage buildMaskImage(byte[] bytes) {
		long startTime = System.currentTimeMillis();
		
		BufferedImage image = decodeImage(bytes);
		BufferedImage maskImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		
		for (int y = 0; y < image.getHeight(); ++y) {
			for (int x = 0; x < image.getWidth(); ++x) {
				int rgb = image.getRGB(x, y);
				
				if ((rgb & 0x10101) == 0) maskImage.setRGB(x, y, whiteMask);
			}
		}
		
		if (logArea != null) {
			long detTime = System.currentTimeMillis() - startTime;
			logArea.append(strings[15] + detTime + strings[24]);
		}
		
		return maskImage;
	}
	
	/**
	 * Deletes each listed file except those whose names contain either of two markers, one being
	 * the suffix mergeFolder gives its output. Each deletion's outcome is logged.
	 */
	private void deleteFiles(String folder, String[] fileLists) {
		for (int i = 0; i < fileLists.length; ++i) {
			if (fileLists[i].contains(strings[6]) || fileLists[i].contains(strings[35])) continue;
			File file = new File(folder + "" + fileLists[i]);
			
			if (file.delete()) {
				if (logArea != null) {
					logArea.append(strings[10] + file.getAbsolutePath() + newline);
				}
			}
			else {
				if (logArea != null) {
					logArea.append(strings[12] + file.getAbsolutePath() + newline);
				}
			}
		}
	}
	
	/**
	 * Runs two passes, first with no suffix and then with the strings[8] suffix. Each pass looks
	 * for a colour, mask and alpha image by name marker and merges only when all three are found.
	 * Source files are deleted only if at least one pass wrote output.
	 */
	public void mergeFolder(File folder) {
		// The listing is taken once, before any output is written, so files produced here are
		// never matched or deleted by this call.
		String[] fileLists = folder.list();
		BufferedImage colorImage = null;
		BufferedImage alphaImage = null;
		BufferedImage maskImage = null;
		BufferedImage result = null;
		byte[] writeDimensionsAndImage = null;
		String colorName = "";
		String alphaName = "";
		boolean success = false;
		
		for (int i = 0; i < 2; ++i) {
			alphaName = "";
			
			if (i == 1) alphaName = strings[8];
			
			// Reset per pass so a first-pass result is not written again under the second suffix.
			colorImage = null;
			alphaImage = null;
			maskImage = null;
			result = null;
			writeDimensionsAndImage = null;
			
			// Every file is checked against all three markers; if several names match one marker,
			// the last in listing order wins.
			for (int j = 0; j < fileLists.length; ++j) {
				if (fileLists[j].contains(strings[27] + alphaName + "")) {
					String fileColorDivider = strings[20] + alphaName + "";
					// The part of the name before the divider becomes the output name's prefix.
					colorName = fileLists[j].subSequence(0, fileLists[j].indexOf(fileColorDivider)).toString();
					colorImage = loadImage(folder.getAbsolutePath() + "" + fileLists[j]);
				}

				if (fileLists[j].contains(strings[9] + alphaName + "")) {
					maskImage = loadImage(folder.getAbsolutePath() + "" + fileLists[j]);
				}
				
				if (fileLists[j].contains(strings[16] + alphaName + "")) {
					alphaImage = loadImage(folder.getAbsolutePath() + "" + fileLists[j]);
				}
			}

			if (alphaImage != null && colorImage != null && maskImage != null) {
				// The stored dimensions come from the colour image, while mergeChannels sizes the
				// merged image from the alpha image.
				int imageHeight = colorImage.getHeight();
				int imageWidth = colorImage.getWidth();
				result = mergeChannels(alphaImage, colorImage, maskImage);
				writeDimensionsAndImage = embedDimensions(encodePng(result), imageHeight, imageWidth);
			}
			
			if (writeDimensionsAndImage != null) {
				writeBytes(writeDimensionsAndImage, folder.getAbsolutePath() + "" + colorName + 
						alphaName + strings[35]);
				success = true;
			}
		}
		
		if (success) deleteFiles(folder.getAbsolutePath(), fileLists);
		
		if (logArea != null) logArea.append(strings[26] + folder + newline);
	}
	
	/**
	 * Handles each file whose name ends with strings[30]. It restores the header, decodes the
	 * file, and writes colour, alpha and mask images named from the prefix before strings[29].
	 */
	public void splitFolder(File folder) {
		String folderName = folder.getAbsolutePath();
		String[] fileLists = folder.list();
		byte[] applyHeader = null;
		BufferedImage image = null;
		BufferedImage colorImage = null;
		BufferedImage alphaImage = null;
		BufferedImage maskImage = null;
		String colorName = null;
		String colorPath = null;
		String alphaPath = null;
		String maskPath = null;
		
		for (int i = 0; i < fileLists.length; ++i) {
			if (fileLists[i].endsWith(strings[30])) {
				int index = fileLists[i].indexOf(strings[29]);
				colorName = fileLists[i].subSequence(0, index).toString();
				colorPath = folderName + "" + colorName + strings[34];
				alphaPath = folderName + "" + colorName + strings[22];
				maskPath = folderName + "" + colorName + strings[37];

				applyHeader = applyHeader(readBytes(folderName + "" + fileLists[i]));
				
				// The headered copy, not the raw file bytes, is decoded here and again in
				// buildMaskImage.
				image = decodeImage(applyHeader);
				colorImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
				alphaImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
				splitChannels(image, colorImage, alphaImage);
				saveImage(colorImage, colorPath);
				saveImage(alphaImage, alphaPath);
				maskImage = buildMaskImage(applyHeader);
				saveImage(maskImage, maskPath);
			}
		}
		
		if (logArea != null) logArea.append(strings[25] + folder + newline);
	}
	
	/**
	 * Returns an empty list unless the directory has an entry named strings[3]. Otherwise the
	 * strings[32] tree below it is copied to tempDirectory. Then, for each subdirectory except one
	 * ending in strings[14], every entry of its strings[11] folder adds a path with strings[0]
	 * appended.
	 */
	public ArrayList<File> collectFiles(File directory) {
		String content = "";
		ArrayList<File> fileList = new ArrayList<File>();
		String[] names = directory.list();

		for (int i = 0; i < names.length; ++i) {

			if (names[i].equals(strings[3])) {
				content = directory.getAbsolutePath() + "" + names[i];

			}
		}

		if (content.equals("")) return fileList;
		Path basePath = Paths.get(content, strings[32]);
		tempDirectory = Paths.get(content, strings[23]);
		// The copy is made first, and the collected paths point into the original tree, not the
		// copy.
		copyRecursively(basePath.toFile(), tempDirectory.toFile());
		names = basePath.toFile().list();

		for (int i = 0; i < names.length; ++i) {
			Path resPath = basePath.resolve(names[i]);

			if (resPath.toFile().isDirectory()) {
				if (resPath.endsWith(strings[14])) continue;

				Path blocksPath = Paths.get(resPath + strings[11]);

				for (String iconName : blocksPath.toFile().list()) {
					Path iconPath = blocksPath.resolve(iconName + strings[0]);
					logArea.append(iconPath.toString() + newline);
					fileList.add(iconPath.toFile());
				}
			}
		}

		return fileList;
	}
	
	/**
	 * Copies a file or a whole tree depth-first. Each directory is created with mkdir before its
	 * children are copied, so every nested parent exists by the time it is needed.
	 */
	public static void copyRecursively(File source, File dest) {
		try {
			InputStream is = null;
			OutputStream os = null;
			
			// A missing source is logged and skipped without creating anything.
			if (!source.exists()) {
				if (logArea != null) {
					logArea.append(strings[4] + source.getAbsolutePath() + strings[5]);
				}
				
				return;
			}
			
			if (source.isDirectory()) {
				if (!dest.exists()) {
					dest.mkdir();
					
					if (logArea != null) {
						logArea.append(strings[28] + source + strings[31] + dest + newline);
					}
				}
				
				String[] files = source.list();
			
				for (String file : files) {
					File srcFile = new File(source, file);
					File destFile = new File(dest, file);
					copyRecursively(srcFile, destFile);
				}
			}
			else {
				is = new FileInputStream(source);
				os = new FileOutputStream(dest);
				byte[] buffer = new byte[1024];
				int length;
			
				// read returns -1 at end of stream, so the loop copies in chunks of up to 1024
				// bytes until then.
				while ((length = is.read(buffer)) > 0) {
					os.write(buffer, 0, length);
				}
			
				is.close();
				os.close();
			}
		}
		catch (IOException e) {
			// Each recursive call has its own catch, so an IOException on one file is logged and
			// its siblings are still copied.
			Log.logger.debug(Log.format(e));
		}
	}
}
