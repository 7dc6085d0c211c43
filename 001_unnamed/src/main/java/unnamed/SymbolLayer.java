package unnamed;

import geometry.Matrix4;
import geometry.Transform;
import geometry.Vector3;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SymbolLayer extends ElementBase {

	public final int frameA, frameB, frameC;
	public final int altFrameA, altFrameB, altFrameC;
	
	public final int loopStart, loopEnd, loopStep;
	public final boolean useAltFrames, reversed, looping, hidden, cached;

	public final int paddingLeft, paddingTop, paddingRight, paddingBottom;
	public final int offsetX, offsetY;

	private final String symbolName;
	private final String symbolPath;
	
	public float width, height;
	/**
	 * Already applied to width and height.
	 */
	private float scale;
	
	/** Zero based */
	private int columnIndex;
	/** Zero based */
	private int rowIndex;

	Matrix4 transform;
	Vector3 color;

	private Node rootNode;
	private FrameSize settings;

	final ArchiveUtil owner;

	private static final String[] STRINGS;

	// Decodes the string table from two blocks of length-prefixed chunks
	static {
		String[] strings = new String[34];
		int count = 0;
		for (int block = 0; block < 2; block++) {
			String data = "";
			char chunkLength = block == 0 ? '\u000f' : '\u000b';
			int key = block == 0 ? 121 : 94;
			int position = -1;
			while (true) {
				position++;
				char[] chars = data.substring(position, position + chunkLength).toCharArray();
				int index = 0;
				do {
					int mask;
					switch (index % 7) {
					case 0:
						mask = 36;
						break;
					case 1:
						mask = 122;
						break;
					case 2:
						mask = 123;
						break;
					case 3:
						mask = 15;
						break;
					case 4:
						mask = 76;
						break;
					case 5:
						mask = 31;
						break;
					default:
						mask = 13;
						break;
					}
					chars[index] = (char) (chars[index] ^ (key ^ mask));
				} while (++index < chars.length);
				strings[count++] = new String(chars).intern();
				position += chunkLength;
				if (position >= data.length()) {
					break;
				}
				chunkLength = data.charAt(position);
			}
		}
		STRINGS = strings;
	}

	public SymbolLayer(ArchiveUtil owner, Element file, Element xml, String symbolName, String symbolPath) throws IOException {
		super(owner, file);

		this.owner = owner;

		this.symbolName = symbolName;
		this.symbolPath = symbolPath;
		
		int frameA = 0, frameB = 1, frameC = 2;
		int paddingLeft = 3, paddingTop = 4, paddingRight = 5, paddingBottom = 6;
		int offsetX = 7, offsetY = 8;
		int altFrameA = 9, altFrameB = 10, altFrameC = 11;
		int loopStart = 12, loopEnd = 13, loopStep = 14;
		boolean useAltFrames = false, reversed = false, looping = false, hidden = false, cached = false;
		int index = 0;

		for (String attr : attributes) {
			if (attr.equals(STRINGS[33])) {
				useAltFrames = true;
				frameA = index;
			} else if (attr.equals(STRINGS[25])) {
				frameB = index;
			} else if (attr.equals(STRINGS[5])) {
				frameC = index;
			} else if (attr.equals(STRINGS[13])) {
				altFrameB = index;
			} else if (attr.equals(STRINGS[32])) {
				offsetY = index;
			} else if (attr.equals(STRINGS[21])) {
				hidden = true;
				paddingTop = index;
			} else if (attr.equals(STRINGS[31])) {
				looping = true;
				loopStart = index;
			} else if (attr.equals(STRINGS[27])) {
				loopEnd = index;
			} else if (attr.equals(STRINGS[9])) {
				loopStep = index;
			} else if (attr.equals(STRINGS[4])) {
				offsetX = index;
			} else if (attr.equals(STRINGS[8])) {
				altFrameC = index;
			} else if (attr.equals(STRINGS[1])) {
				paddingLeft = index;
				cached = true;
			} else if (attr.equals(STRINGS[12])) {
				reversed = true;
				altFrameA = index;
			} else if (attr.equals(STRINGS[30])) {
				paddingRight = index;
			} else if (attr.equals(STRINGS[22])) {
				paddingBottom = index;
			}

			index++;
		}

		this.frameA      = frameA;
		this.frameB      = frameB;
		this.frameC      = frameC;
		this.altFrameA   = altFrameA;
		this.altFrameB   = altFrameB;
		this.altFrameC   = altFrameC;
		this.paddingLeft = paddingLeft;
		this.paddingTop  = paddingTop;
		this.paddingRight = paddingRight;
		this.paddingBottom = paddingBottom;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.loopStart = loopStart;
		this.loopEnd = loopEnd;
		this.loopStep = loopStep;
		this.useAltFrames = useAltFrames;
		this.reversed = reversed;
		this.looping = looping;
		this.hidden = hidden;
		this.cached = cached;

		Element frameGeometry = (Element) xml.getElementsByTagName(STRINGS[0]).item(0);

		if (frameGeometry != null) {
			settings = new FrameSize((Element) frameGeometry.getElementsByTagName(STRINGS[14]).item(0));
			width  = settings.width;
			height = settings.height;
			scale  = (float) settings.scale;

			height *= scale;
			width  *= scale;

			if (width == 0)
			{
				width = ArchiveUtil.parseFloat(frameGeometry.getElementsByTagName(STRINGS[28]).item(0).getTextContent(), symbolName + STRINGS[19], false);
				height = ArchiveUtil.parseFloat(frameGeometry.getElementsByTagName(STRINGS[23]).item(0).getTextContent(), symbolName + STRINGS[18], false);
			}
		} else {
			width  = 255;
			height = 0;
		}

		Element grid = (Element) xml.getElementsByTagName(STRINGS[24]).item(0);

		if (grid != null) {
			columnIndex = Integer.parseInt(grid.getElementsByTagName(STRINGS[7]).item(0).getTextContent());
			rowIndex = Integer.parseInt(grid.getElementsByTagName(STRINGS[26]).item(0).getTextContent());
		} else {
			columnIndex = rowIndex = -1;
		}


		Element placement = (Element) xml.getElementsByTagName(STRINGS[16]).item(0);
		Element matrix = null, color2 = null;

		if (placement != null)
		{
			matrix = (Element) placement.getElementsByTagName(STRINGS[2]).item(0);
			if (matrix != null)
			{
				float vx1 = ArchiveUtil.parseFloat(matrix.getElementsByTagName("").item(0).getTextContent(), symbolName + STRINGS[20], false);
				float vy1 = ArchiveUtil.parseFloat(matrix.getElementsByTagName("").item(0).getTextContent(), symbolName + STRINGS[10], false);

				float vx2 = ArchiveUtil.parseFloat(matrix.getElementsByTagName("").item(0).getTextContent(), symbolName + STRINGS[11], false);
				float vy2 = ArchiveUtil.parseFloat(matrix.getElementsByTagName("").item(0).getTextContent(), symbolName + STRINGS[17], false);

				transform = ArchiveUtil.createMatrix(vx1, vy1, vx2, vy2);
			}

			color2 = (Element) placement.getElementsByTagName(STRINGS[29]).item(0);
			if (color2 != null)
			{
				double r = ArchiveUtil.parseDouble(color2.getElementsByTagName("").item(0).getTextContent(), symbolName + STRINGS[6], false);
				double g = ArchiveUtil.parseDouble(color2.getElementsByTagName("").item(0).getTextContent(), symbolName + STRINGS[3], false);
				double b = ArchiveUtil.parseDouble(color2.getElementsByTagName("").item(0).getTextContent(), symbolName + STRINGS[15], false);

				color = new Vector3(r, g, b);
			}
		}

		if (matrix == null) {
			transform = new Matrix4(); // Identity matrix
			transform.setIdentity();
		}

		if (color2 == null) {
			color = new Vector3(0.0, 0.0, 0.0);
		}
	}
	
	/**
	 * Fills three frame indices into given array, looking at the
	 * <i>useAltFrames</i> flag.
	 * @param out 3-element integer array.
	 * @return <i>useAltFrames</i> flag.
	 */
	public boolean fillFrameIndices(int[] out) {
		final boolean result = useAltFrames;
		if (result) {
			out[0] = frameA;
			out[1] = frameB;
			out[2] = frameC;
			return result;
		}
		
		// flag not set, fill the alt frame indices
		out[0] = altFrameA;
		out[1] = altFrameB;
		out[2] = altFrameC;
		
		return result;
	}
	
	public boolean hasGridPosition() {
		return columnIndex >= 0 && rowIndex >= 0;
	}
	
	/**
	 * 1 based
	 */
	public int getColumn() {
		return columnIndex + 1;
	}
	
	/**
	 * 1 based
	 */
	public int getRow() {
		return rowIndex + 1;
	}
	
	public Matrix4 getTransform() {
		return transform;
	}
	
	public Vector3 getColor() {
		return color;
	}

	public Transform toDisplayTransform() {
		Transform transform = TransformUtils.createTransform();
		TransformUtils.applyMatrix(transform, getTransform());
		TransformUtils.applyDataItem(transform, getColor());
		return transform;
	}

	public FramePlayer createPlayer(Consumer<Double> consumer) {
		return createPlayer(consumer, ArchiveUtil.defaultFlags);
	}

	public FramePlayer createPlayer(Consumer<Double> consumer, int flags) {
		if (consumer == null) {
			return createPlayer(progress -> {
				// no-op
			}, flags);
		}

		int a = (useAltFrames ? frameA : altFrameA);
		int b = (useAltFrames ? frameB : altFrameB);
		int c = (useAltFrames ? frameC : altFrameC);

		int px = paddingTop;
		int py = paddingRight;
		int pw = paddingBottom;
		int ph = paddingLeft;

		int ox = offsetX;
		int oy = offsetY;

		return new FramePlayer(this,
				a,
				b,
				c,
				px,
				py,
				pw,
				ph,
				ox,
				oy,
				consumer,
				flags,
				useAltFrames,
				hidden,
				cached);
	}

	
	/**
	 * @return symbol name
	 */
	public String getSymbolName() {
		return symbolName;
	}

	public String getSymbolPath() {
		return symbolPath;
	}
	
	public String getFileBaseName() {
		return FilenameUtils.getBaseName(owner.file.getName());
	}
	
}
