/*
 * Wraps one journey for a timeline and answers path lookups against it. lookupValue sends the
 * lookup to the journey's own Evaluator when the journey implements that interface, and otherwise
 * to CommandRegistry with the journey as context. lookupString maps a null result to an empty
 * string. resolve and resolveText return null for any key.
 */
package unnamed;

import annotation.Exposed;

public class TimelineItem implements Container2
{
	private Timeline timeline;


	public Timeline getTimeline()
	{
		return this.timeline;
	}


	private Journey journey;


	public Journey getJourney()
	{
		return this.journey;
	}
	
	
	public boolean isActive()
	{
		return true;
	}
	
	
	@Exposed
	public Object lookupValue(final String path)
	{
		// An item built without a journey answers every lookup with null, which lookupString turns
		// into an empty string.
		if (this.journey == null)
		{
			return null;
		}
		
		if (this.journey instanceof Evaluator)
		{
			// split("") breaks the path into single-character strings, so "ab" becomes ["a", "b"].
			// A null path throws at this point.
			return Evaluator.class.cast(this.journey).evaluate(LOOKUP_KEY, path.split(""));	
		}
		
		return CommandRegistry.lookup(path, this.journey);
	}
	
	
	@Exposed
	public Object lookupString(final String path)
	{
		Object result = this.lookupValue(path);
		if (result == null)
		{
			return new String("");
		}
		
		return result.toString();
	}
	
	
	public Object resolve(String key)
	{
		return null;
	}
	
	
	public String resolveText(String key)
	{
		return null;
	}
	
	
	// Constructor
	public TimelineItem(final Timeline timeline, final Journey journey)
	{
		this.timeline = timeline;
		this.journey = journey;
	}

	
	private static final String LOOKUP_KEY;


	// Decodes the lookup key with a key and a 7-step XOR pattern
	static
	{
		char[] chars = "".toCharArray();
		int i = 0;
		do
		{
			int salt;
			switch (i % 7)
			{
				case 0:
					salt = 11;
					break;
				case 1:
					salt = 95;
					break;
				case 2:
					salt = 56;
					break;
				case 3:
					salt = 17;
					break;
				case 4:
					salt = 11;
					break;
				case 5:
					salt = 18;
					break;
				default:
					salt = 69;
					break;
			}
			chars[i] = (char) (chars[i] ^ (120 ^ salt));
			i++;
		}
		while (i < chars.length);
		
		LOOKUP_KEY = new String(chars).intern();
	}
}
