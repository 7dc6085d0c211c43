/*
 * Keeps the journeys shown in a timeline, with one TimelineItem per journey, and builds a tree of
 * nodes from those items. setJourneys replaces both lists in the same loop, so item i wraps
 * journey i. buildTree makes a root with a leading empty node followed by one child node per item.
 * journeysContaining filters the journeys by segment. Items stay null until setJourneys first
 * runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Timeline
{
	private IndexMetadata model = new IndexMetadata();


	public IndexMetadata getModel()
	{
		return this.model;
	}
	
	
	protected List<TimelineItem> items = null;
	
	
	protected AppContext3 context;
	
	
	public List<TimelineItem> getItems()
	{
		return this.items;
	}
	
	
	public AppContext3 getContext()
	{
		return this.context;
	}
	

	protected List<Journey> journeys = new ArrayList<Journey>();
	
	
	private static final String DEBUG_MESSAGE;


	// Decodes the debug message with a key and a 7-step XOR pattern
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
					salt = 28;
					break;
				case 1:
					salt = 117;
					break;
				case 2:
					salt = 52;
					break;
				case 3:
					salt = 116;
					break;
				case 4:
					salt = 100;
					break;
				case 5:
					salt = 59;
					break;
				default:
					salt = 55;
					break;
			}
			chars[i] = (char) (chars[i] ^ (117 ^ salt));
			i++;
		}
		while (i < chars.length);
		
		DEBUG_MESSAGE = new String(chars).intern();
	}
	
	
	public List<Journey> getJourneys()
	{
		return this.journeys;
	}
	
	
	public Timeline(final AppContext3 context)
	{
		this.context = context;
	}


	public TreeNode3 buildTree()
	{
		Log.logger.debug(Timeline.DEBUG_MESSAGE);
		TreeNode3 result = new TreeNode3();
		
		// We want an empty node in the beginning
		result.add(new TreeNodeValue(null));
		
		// Before setJourneys is called, the root holds only the leading empty node.
		if (this.items == null)
		{
			return result;
		}
		
		for (TimelineItem item : this.items)
		{
			TreeNode3 itemNode = new TreeNode3();
			result.add(itemNode);
			itemNode.add(new TreeNodeValue(item));
		}
		
		return result;
	}
	
	
	public void setJourneys(List<Journey> value)
	{
		// The old lists are emptied in place, so a list obtained earlier from getItems or
		// getJourneys becomes empty. Passing the list from getJourneys as value clears it before
		// the loop reads it, which leaves no journeys.
		if (this.items != null)
		{
			this.items.clear();
		}
		
		this.journeys.clear();
		
		this.items = new ArrayList<TimelineItem>();
		
		// A null argument leaves both lists empty with items non-null, so buildTree then yields
		// only the leading empty node.
		if (value == null)
		{
			return;
		}
		
		for (Journey journey : value)
		{
			TimelineItem item = new TimelineItem(this, journey);
			this.items.add(item);
			this.journeys.add(journey);
		}
	}
	
	
	/**
	 * A null segment gives null, not an empty list. Membership relies on the segments list's
	 * contains, which uses equals.
	 */
	public List<Journey> journeysContaining(final GanttTask segment)
	{
		if (segment == null) 
		{
			return null;
		}
		
		List<Journey> result = new ArrayList<Journey>();
		
		for (int i = 0; i < this.journeys.size(); ++i)
		{
			Journey journey = this.journeys.get(i);
			
			if (journey.getSegments().contains(segment))
			{
				result.add(journey);
			}
		}
		
		return result;
	}
}
