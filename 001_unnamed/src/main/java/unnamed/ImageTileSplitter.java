/*
 * Cuts one image into a grid of overlapping square tiles and writes each tile plus a quarter-size
 * copy as JPEG. main reads the image, saves the left and right margin strips, then calls cutTile
 * once per tile index. cutTile maps the index to a column and row counted from the right and
 * bottom edges. It crops a tile widened by the margin on each side that has a neighbour. For tiles
 * at an edge, it pads or patches the crop into a full square before scaling and writing.
 */
package unnamed;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImageTileSplitter {

	int limit = 10;
	int counter = 0;
	private static final String[] strings;

	static {
		// Decodes the encoded string table: two blocks of length-prefixed chunks
		String[] decoded = new String[14];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int chunkLength = 10;
		int key = 60;
		boolean secondPart = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 21;
					break;
				case 1:
					mask = 54;
					break;
				case 2:
					mask = 56;
					break;
				case 3:
					mask = 54;
					break;
				case 4:
					mask = 37;
					break;
				case 5:
					mask = 6;
					break;
				default:
					mask = 86;
					break;
				}
				// Each character is XORed with key ^ mask, and the mask cycles through seven
				// values by position; chunk lengths after the first come from the char following
				// each chunk.
				chars[j] = (char) (chars[j] ^ (key ^ mask));
				j++;
			} while (j < chars.length);
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			data = "";
			dataLength = "".length();
			chunkLength = 27;
			pos = -1;
			key = 6;
			secondPart = true;
		}
		strings = decoded;
	}

	public static void main(String[] args) throws IOException {

		ImageTileSplitter obj = new ImageTileSplitter();

		String cart = strings[5];
		String star = strings[0];
		String to = strings[4];

		String from = cart + star;

		int margin = 8;
		int numTileRows = 38;
		// Passed to cutTile as the row count while numTileRows is passed as the column count, so
		// the grid is 38 across by 19 down, 722 tiles.
		int numTileColumns = numTileRows / 2;

		// lastIndexOf of the empty string returns the length, so this keeps the whole name.
		String sourceFileName = star.substring(0, star.lastIndexOf(""));
		BufferedImage originalImage = null;
		try {

			originalImage = ImageIO.read(new File(from));

		} catch (Exception e) {

			System.out.println(strings[12]);
		}
		int width = originalImage.getWidth();
		int height = originalImage.getHeight();

		BufferedImage left = ImageUtil.crop(originalImage, 0, 0, margin, height);
		// The right strip starts at width - 1 - margin, so it ends one column short of the right
		// border.
		BufferedImage right = ImageUtil.crop(originalImage, width - 1 - margin, 0, margin, height);
		left = ImageUtil.copy(left);
		right = ImageUtil.copy(right);

		ImageUtil.writeToPath(left, to + strings[3], ImageFormat.JPG);
		ImageUtil.writeToPath(right, to + strings[6], ImageFormat.JPG);

		int numTiles = numTileRows * numTileColumns;

		int i = 0;
		while (i < numTiles) {
			obj.cutTile(originalImage, margin, numTileRows, numTileColumns, numTileColumns, i, to, sourceFileName, left,
					right);

			System.out.println(strings[10] + (i + 1) + "" + numTiles);
			i++;
		}
	}

	public void cutTile(BufferedImage image, int margin, int numCol, int numRow, int numTileRows, int i, String to,
			String sourceFileName, BufferedImage left, BufferedImage right) {

		int width = image.getWidth();
		int imageType = left.getType();
		// Dimension of tile
		int tile_size = (width - 2 * margin) / numCol;

		// Get the tile number (column and row)
		int row_dim = i / numCol;
		// Same as i % numCol: i = 40 with 38 columns gives row 1, column 2.
		int col_dim = i - numCol * row_dim;

		System.out.println(strings[13] + col_dim + "" + row_dim);

		// Origin of the tile inside the image
		int lim_x = (numCol -1 - col_dim)* tile_size;
		int lim_y = (numRow -1- row_dim) * tile_size;
		// Tile side with overlap on both sides: tile 100 and margin 8 give 116.
		int size = 2*margin + tile_size;

		boolean repair = false;
		boolean fix = false;
		String edge = "";
		int dim = 0;
		Rectangle bounds = null;

		// The highest column index has x origin 0, so it loses the left overlap and is one margin
		// narrower; row numRow-1 sits at y 0 with no upward shift, and row 0 is the bottom row,
		// whose height drops by one margin and is flagged for repair.
		if (col_dim == numCol -1 ) {
			fix = true;
			edge = strings[7];
			if (row_dim == numRow -1) {
				bounds = new Rectangle(lim_x, lim_y, size - margin, size);
			} else if (row_dim != 0) {
				bounds = new Rectangle(lim_x, lim_y - margin, size - margin, size);
			} else {
				bounds = new Rectangle(lim_x, lim_y - margin, size - margin, size - margin);
				repair = true;
			}
		} else if (col_dim == 0) {
			fix = true;
			edge = strings[8];
			if (row_dim == numRow -1) {
				bounds = new Rectangle(lim_x - margin, lim_y, size - margin, size);
			} else if (row_dim != 0) {
				bounds = new Rectangle(lim_x - margin, lim_y - margin, size - margin, size);
			} else {
				bounds = new Rectangle(lim_x - margin, lim_y - margin, size - margin, size - margin);
				repair = true;
			}

		} else if (row_dim == numRow -1) {
			bounds = new Rectangle(lim_x -margin, lim_y , size , size);
		} else if (row_dim != 0) {
			// Center tile
			bounds = new Rectangle(lim_x  -margin, lim_y - margin, size, size);
		} else {
			bounds = new Rectangle(lim_x -margin, lim_y - margin, size, size - margin);
			repair = true;
		}

		BufferedImage temp_out = null;
		temp_out = (ImageUtil.crop(image, bounds.x, bounds.y, bounds.width, bounds.height));
		temp_out = ImageUtil.copy(temp_out);
		BufferedImage out1 = temp_out;
		// Tiles cut short at an edge are placed into a full-size image
		if (repair || fix) {
			
			// Tiles whose edge matches strings[1] are written as cropped; the others are copied
			// into a square of side size that uses the left strip's image type.
			if(edge.equals(strings[1])) {
				// kept as cropped
			} else {
			
				Object data = ImageUtil.getPixelData(temp_out);
				out1 = new BufferedImage(size, size, imageType);
				int dim2 = 0;
				
				// This offset shifts the crop right by one margin, leaving a margin-wide band at x
				// 0 to be filled.
				if(edge.equals(strings[2])) {
					dim2 = margin;
				} 
				
				out1.getRaster().setDataElements(dim2, 0, temp_out.getWidth(), temp_out.getHeight(), data);
				
				// The patch's start row and height mirror the crop: y is lim_y on row numRow-1,
				// and the height is one margin shorter on row 0.
				int thi = lim_y - margin;
				if(row_dim == numRow -1) {
					thi = lim_y ;
				}
				int h = size;
				
				if(row_dim == 0) {
					h = size - margin;
				}
				int m = 0;
				BufferedImage bound = null;
				if (edge.equals(strings[2])) {
					// Fills the band at x 0 from the saved right-edge strip, taken over the same
					// rows.
					bound = ImageUtil.crop(right, 0, thi, margin, h);
					m = 0;
				} else if (edge.equals(strings[1])) {
					m = size-margin;
				}
				// No patch is drawn when no strip was cropped.
				if(bound != null) {
					data = ImageUtil.getPixelData(bound);
					out1.getRaster().setDataElements(m, 0, margin, h, data);
				}

			}
		}
		// Thumbnail side is size integer-divided by 4: 116 gives 29.
		int scale = 4;
		int tw = size / scale;
		BufferedImage out2 = ImageUtil.scale(out1, tw, tw);
		
			ImageFormat fmt = ImageFormat.JPG;
			File f = new File(to + sourceFileName + " " + col_dim + "" + row_dim + fmt.getExtension());
			// The full tile and the thumbnail use the same column and row digits and differ only
			// by the extra name part from strings[9].
			File ff = new File(to + sourceFileName + strings[9] + col_dim + "" + row_dim + fmt.getExtension());
			ImageUtil.writeToFile(out1, f, fmt);
			
			ImageUtil.writeToFile(out2, ff, fmt);
		
	}

	public void logCount() {

		// Counts calls on this instance and prints the running total.
		this.counter++;
		System.out.println(strings[11] + this.counter);

	}
}
