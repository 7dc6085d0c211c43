/*
 * Holds two optional points and a label. Constructors pass each non-null point to new Point3,
 * select picks one point by tag, and applyTransform transforms both points in place.
 */
package unnamed;

import geometry.Point3;
import geometry.Transform3;

class TransformPair
{

	public Point3 primary;
	public Point3 secondary;
	public String label;
	private static final String primaryTag;

	// Decodes the tag at class load
	static
	{
		final char[] chars = "".toCharArray();
		int index = 0;
		do
		{
			final int mask;
			switch (index % 7)
			{
				case 0:
					mask = 13;
					break;
				case 1:
					mask = 48;
					break;
				case 2:
					mask = 93;
					break;
				case 3:
					mask = 118;
					break;
				case 4:
					mask = 2;
					break;
				case 5:
					mask = 74;
					break;
				default:
					mask = 108;
					break;
			}
			chars[index] = (char) (chars[index] ^ (12 ^ mask));
			index++;
		}
		while (index < chars.length);
		primaryTag = new String(chars).intern();
	}

	TransformPair(final TransformPair that)
	{
		this(that.primary, that.label, that.secondary);
	}

	TransformPair(final Point3 position3, String label, final Point3 position4)
	{

		// The stored point is a new Point3 built from the argument, not the argument object
		// itself. A null argument stays null.
		this.primary = position3 == null ? null : new Point3(position3);
		this.label = label;
		this.secondary = position4 == null ? null : new Point3(position4);
	}

	TransformPair()
	{
	}

	public Point3 select(final String tag)
	{
		// Any tag not equal to primaryTag, null included, selects secondary.
		return primaryTag.equals(tag) ? primary : secondary;
	}

	public void applyTransform(final Transform3 xform)
	{
		// A null transform leaves both points unchanged, and null points are skipped.
		if (xform == null)
		{
			return;
		}

		if (this.primary != null)
		{
			xform.transform(this.primary);
		}

		if (this.secondary != null)
		{
			xform.transform(this.secondary);
		}
	}
}
