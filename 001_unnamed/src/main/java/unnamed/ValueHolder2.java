/*
 * Wraps one value of type T as an ActionContext. getValue returns it for any property, setValue
 * replaces it, the description is a fixed string and there are no child properties.
 */
package unnamed;

import java.util.stream.Stream;

public class ValueHolder2<T> implements ActionContext
{
	protected T value;
	private static final String description;

	// Decodes the description at class load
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
					mask = 51;
					break;
				case 1:
					mask = 103;
					break;
				case 2:
					mask = 2;
					break;
				case 3:
					mask = 74;
					break;
				case 4:
					mask = 126;
					break;
				case 5:
					mask = 9;
					break;
				default:
					mask = 9;
					break;
			}
			chars[index] = (char) (chars[index] ^ (83 ^ mask));
			index++;
		}
		while (index < chars.length);
		description = new String(chars).intern();
	}

	public ValueHolder2(final T initialValue)
	{
		value = initialValue;
	}

	@Override
	public Object getValue(final AssemblyProperty property)
	{
		return value;
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean setValue(final AssemblyProperty property, final Object newValue,
			final boolean startEdit)
	{
		try
		{
			// Under erasure this cast does no check, so an object of any type is stored and true
			// is returned.
			value = (T) newValue;
			return true;

		}
		catch (final Exception e)
		{
			Log.logger.error(Log.stackTrace(e));
			return false;
		}
	}

	@Override
	public Stream<AssemblyProperty> streamChildren()
	{
		// The stream is always empty.
		return Stream.of(new AssemblyProperty[0]);
	}
}
