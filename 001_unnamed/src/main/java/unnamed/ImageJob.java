/*
 * Describes one output tile: its source item, its variant and its image. It builds a file name
 * from the variant's size class and description. toString combines the item label, the variant and
 * that name through a stored format pattern.
 */
package unnamed;

import java.awt.image.BufferedImage;

class ImageJob {
	
	final CopyTask item;
	final AssetType variant;
	final BufferedImage image;
	final ImageBatchProcessor owner;
	
	public ImageJob(ImageBatchProcessor parent, CopyTask item, AssetType v, BufferedImage image) {
		this.owner = parent;
		// An invalid variant is rejected before any field except owner is assigned.
		if(!v.isValid())
			throw new IllegalArgumentException();
		this.item = item;
		this.variant = v;
		this.image = image;
	}
	
	public String buildFileName() {
		// The name is the trimmed variant description followed by the suffix of the size type that
		// matches the variant's width and height.
		AssetType baseType = AssetType.sizeOf(this.variant.getWidth(), this.variant.getHeight());
		String variantName = EntryInfo.describe(this.variant, "", false);
		return variantName.trim() + baseType.getSuffix();
	}
	
	@Override
	public String toString() {
		return String.format(formatPattern, this.item.getLabel(), this.variant, this.buildFileName());
	}
	
	private static final String formatPattern = decode("", 127);
	
	// Reverses the XOR masking applied to the stored string literal
	private static String decode(String encoded, int key) {
		// Uses the same XOR scheme as the batch processor, but with its own mask.
		int[] mask = { 35, 11, 119, 44, 11, 50, 87 };
		char[] chars = encoded.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ (key ^ mask[i % 7]));
		}
		return new String(chars).intern();
	}
	
}
