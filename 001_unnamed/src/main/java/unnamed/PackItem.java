/*
 * Holds one rectangle's size, its placed position and flag, and an attached payload object.
 */
package unnamed;

public class PackItem
{
	public int x, y;
	public int width, height;
	public boolean placed;
	public Object data;

	public PackItem(int w, int h, Object ref)
	{
		this.width = w;
		this.height = h;
		this.data = ref;
	}
}
