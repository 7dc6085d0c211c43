/*
 * Models a span in which two Gantt tasks share an assignment, found by scanning a task list for
 * overlaps. findAllOverlaps walks the tasks with a set of candidate tasks, asks findOverlaps about
 * each candidate still open, and numbers the resulting journeys through their titles. Each journey
 * holds its two segments and its stops, a start taken from the task scanned second, and an end at
 * the earlier of the two task ends. Durations, names and a text description are derived from
 * these, and draw hands painting to each segment and records the journey in the shared HoverState
 * on a hit.
 */
package unnamed;

import annotation.Exposed;
import geometry.ClickPoint;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Journey implements Container2
{


	public Journey()
	{

	}



	
	
	private String label = "";
	
	
	public String getLabel()
	{
		return this.label;
	}
	
	
	public void setLabel(String value)
	{
		this.label = value;
	}
	

	
	
	
	private boolean selected = false;
	
	
	public boolean getSelected()
	{
		return this.selected;
	}
	
	
	public void setSelected(boolean value)
	{
		this.selected = value;
	}
	

	
	
	
	public Object evaluate(String path)
	{
		return CommandRegistry.lookup(path, this);
	}
	
	
	@Exposed
	public Object evaluateAsString(String path)
	{
		Object result = this.evaluate(path);
		if (result == null)
		{
			return new String("");
		}
		
		return result.toString();
	}


	private String title = "";
	
	
	@Exposed
	public String getTitle()
	{
		return this.title;
	}
	
	
	public void setTitle(final String value)
	{
		this.title = value;
	}

	

	@Exposed
	public String getNote()
	{
		return "";
	}


	public String getTag()
	{
		return "";
	}


	@Exposed
	public String lookupTag(String tag)
	{
		return "";
	}


	@Exposed
	public String lookupNote(String tag)
	{
		return "";
	}


	
	/**
	 * start and end have no default, so formatStart, formatEnd, durationDays, durationLabel and
	 * describe need both set first, as findOverlaps does.
	 */
	private Calendar start;


	public Calendar getStart()
	{
		return this.start;
	}


	public void setStart(Calendar value)
	{
		this.start = value;
	}



	private Calendar end;


	public Calendar getEnd()
	{
		return this.end;
	}


	public void setEnd(Calendar value)
	{
		this.end = value;
	}


	
	public String formatStart(String format)
	{
		return DateUtil.formatDateWith(this.start.getTime(), format);
	}



	public String formatEnd(String format)
	{
		return DateUtil.formatDateWith(this.end.getTime(), format);
	}



	private static final int MINUTES_PER_DAY = 24 * 60;
	private static final int SECONDS_PER_DAY = MINUTES_PER_DAY * 60;
	
	
	
	/**
	 * @return real number
	 */
	public double durationDays()
	{		
		// Calculate duration from the whole minutes between start and end
		long startTimeInMillis = this.start.getTimeInMillis();
		// Integer division by 60000 cuts to whole minutes before the double division by 1440
		// minutes per day: a 36 hour span of 129,600,000 ms gives 2160 minutes and 1.5 days.
		// Leftover seconds are dropped, and an end before start gives a negative value.
		return (this.end.getTimeInMillis() - startTimeInMillis) / 60000L / (double) Journey.MINUTES_PER_DAY;
	}


	public String durationText()
	{
		return durationDays() + "";
	}

	
	@Exposed
	public String durationLabel()
	{
		// The cast truncates toward zero, so 1.9 days is passed as 1 and 0.5 days as 0.
		return FormUtils.formatDuration((long)durationDays());
	}



	private ArrayList<GanttTask> segments = new ArrayList<GanttTask>();


	public ArrayList<GanttTask> getSegments()
	{
		return this.segments;
	}


	@Exposed
	public String firstSegmentName()
	{
		// A missing position yields an empty string instead of an exception, so a journey with
		// fewer segments or stops still renders; the other three name getters follow the same
		// pattern.
		return (segments != null && segments.size() >= 1)
		? segments.get(0).getName3()
		: "";
	}


	@Exposed
	public String secondSegmentName()
	{
		return (segments != null && segments.size() >= 2)
		? segments.get(1).getName3()
		: "";
	}


	private ArrayList<Assignment> stops = new ArrayList<Assignment>();


	public ArrayList<Assignment> getStops()
	{
		return this.stops;
	}


	@Exposed
	public String firstStopName()
	{
		return (stops != null && stops.size() >= 1)
		? stops.get(0).getKey().getName()
		: "";
	}


	@Exposed
	public String secondStopName()
	{
		return (stops != null && stops.size() >= 2)
		? stops.get(1).getKey().getName()
		: "";
	}


	/**
	 * Duplicates, judged by equals, are rejected and reported by false. When findOverlaps matches
	 * an assignment with itself (child0 == child1), the second add is rejected, the journey keeps
	 * one stop, and secondStopName returns an empty string.
	 */
	public boolean addStop(Assignment value)
	{
		if (!this.stops.contains(value))
		{
			this.stops.add(value);
			return true;
		}
		return false;
	}
	
	
	public boolean removeStop(Assignment value)
	{
		if (this.stops.contains(value))
		{
			this.stops.remove(value);
			return true;
		}
		return false;
	}
	
	
	/**
	 * Same rule as addStop. Segments keep insertion order, which fixes which task counts as first
	 * and which as second in the name getters.
	 */
	public boolean addSegment(GanttTask value)
	{
		if (!this.segments.contains(value))
		{
			this.segments.add(value);
			return true;
		}
		return false;
	}
	
	
	public boolean removeSegment(GanttTask value)
	{
		if (this.segments.contains(value))
		{
			this.segments.remove(value);
			return true;
		}
		return false;
	}


	/**
	 * The journey is added to hoverState.hovered once for each segment that returns true, so it
	 * appears twice when both segments report a hit. The list is created on the first hit.
	 */
	public boolean draw
	(boolean calculationOnly, ClickPoint itemSize, Graphics2D graphics, Calendar calendar, TimeScale timeScale, HoverState hoverState, int scrollX)
	{
		boolean result = false;
		for (int i = 0; i < this.segments.size(); ++i)
		{
			GanttTask segment = this.segments.get(i);
			
			if
			(segment.drawSegment
			(
				calculationOnly,
				itemSize,
				graphics,
				this,
				hoverState,
				calendar,
				timeScale,
				scrollX,
				this.start,
				this.end
			))
			{
				result = true;
				if (hoverState.hovered == null)
				{
					hoverState.hovered = new ArrayList<>();
				}
				hoverState.hovered.add(this);
			}
		}
		return result;
	}


	/**
	 * Interleaves entries of the string table with the title, the four names, the formatted start
	 * and end, and the raw duration in days.
	 */
	public String describe()
	{
		String[] cache = Journey.getStringCache();
		String result = STRINGS[11] + this.title + STRINGS[5]
		+ STRINGS[2]
		+ STRINGS[7] + this.firstSegmentName() + STRINGS[8]
		+ STRINGS[9] + this.secondSegmentName() + STRINGS[6]
		+ STRINGS[3]
		+ STRINGS[9] + this.firstStopName() + STRINGS[6]
		+ STRINGS[9] + this.secondStopName() + STRINGS[6]
		+ STRINGS[4]
		+ STRINGS[10] + DateUtil.formatDateWith(this.start.getTime(), STRINGS[12])
		+ STRINGS[0] + DateUtil.formatDateWith(this.end.getTime(), STRINGS[14]) + STRINGS[6]
		+ STRINGS[1] + this.durationDays() + STRINGS[6];
		
		if (cache == null)
		{
			Counter2.setCount(Counter2.getCount() + 1);
		}
		
		return result;
	}
	
	
	/**
	 * Candidate pruning is only complete when the tasks arrive in ascending start order. A
	 * candidate dropped once a task starts after its end is never compared again, even if a later
	 * task starts earlier. Every expanded flag is reset first, and findOverlaps sets it again on
	 * both tasks of each match. Example: A covers days 1-5, B days 3-8 and C days 9-10. B is
	 * compared with A. C drops both A and B and is compared with neither.
	 */
	public static List<Journey> findAllOverlaps(final List<GanttTask> tasks)
	{
		for (GanttTask task : tasks)
		{
			task.setExpanded(false);
		}

		List<Journey> result = new ArrayList<Journey>();
		List<GanttTask> candidates = new ArrayList<GanttTask>();

		int taskPosition = 0;

		while (taskPosition < tasks.size()) // parse all segments
		{
			GanttTask segment = tasks.get(taskPosition);

			long startTime = segment.getStart().getTimeInMillis();

			// Candidates that end before this segment's start are dropped;
			// the others are checked for overlaps with this segment.
			List<GanttTask> toBeCleared = new ArrayList<GanttTask>();

			for (GanttTask candidate : candidates)
			{
				// The comparison is strict, so a task starting exactly when a candidate ends keeps
				// that candidate and is compared with it.
				if
				(
					startTime > candidate.getEnd().getTimeInMillis()
				)
				{
					toBeCleared.add(candidate);
				}
				else
				{
					List<Journey> overlaps = Journey.findOverlaps(candidate, segment);

					if (overlaps != null)
					{
						if (overlaps.size() > 0) // are there any overlaps?
						{
							result.addAll(overlaps);
						}
					}
				}
			}

			// Clear
			for (GanttTask clearing : toBeCleared)
			{
				// Removal waits until after the scan because removing from candidates inside the
				// for-each over it would throw ConcurrentModificationException.
				candidates.remove(clearing);
			}

			toBeCleared = null;

			candidates.add(segment);

			taskPosition++;
		}

		int pos = 0;
		// Journeys are numbered from 0 in the order they were found, each number appended to a
		// prefix from the string table.
		for (Journey journey : result)
		{
			journey.setTitle(Journey.STRINGS[13] + pos + "");
			pos++;
		}

		if (Counter2.getState() == 0)
		{
			Journey.setStringCache(new String[4]);
		}

		return result;
	}
	
	
	
	
	/**
	 * Compares every assignment of segment0 with every assignment of segment1 and builds one
	 * journey for each matching pair. A pair matches when it is the same object or when sameAs
	 * accepts the other key's id, so two tasks sharing two keys yield two journeys. When nothing
	 * matches the method returns null, not an empty list, which findAllOverlaps checks for.
	 */
	public static List<Journey> findOverlaps
	(final GanttTask segment0, final GanttTask segment1)
	{
		List<Journey> result = null;

		for (int i = 0; i < segment0.getChildren().size(); ++i)
		{
			Assignment child0 = segment0.getChildren().get(i);

			for (int m = 0; m < segment1.getChildren().size(); ++m)
			{
				Assignment child1 = segment1.getChildren().get(m);

				if
				(
					child0 == child1
					||
					child0.getKey().sameAs(child1.getKey().getId())
				)
				{
					Journey journey = new Journey();

					segment0.setExpanded(true);
					segment1.setExpanded(true);
					journey.addSegment(segment0);
					journey.addSegment(segment1);

					journey.addStop(child0);
					journey.addStop(child1);

					// The start comes from segment1, the second argument. The end is a new
					// Calendar at the earlier of the two task ends: ends on day 5 and day 8 give
					// an end on day 5.
					Calendar start = segment1.getStart();
					journey.setStart(start);

					long minDateLong = Math.min
					(
						segment0.getEnd().getTimeInMillis(),
						segment1.getEnd().getTimeInMillis()
					);

					Calendar end = Calendar.getInstance();
					end.setTimeInMillis(minDateLong);
					journey.setEnd(end);

					if (result == null)
					{
						result = new ArrayList<Journey>();
					}
					result.add(journey);
				}
			}
		}

		return result;
	}
	
	
	private static String[] stringCache;
	
	
	public static void setStringCache(final String[] value)
	{
		Journey.stringCache = value;
	}



	public static String[] getStringCache()
	{
		return Journey.stringCache;
	}
	
	
	private static final String[] STRINGS;


	// Decodes the string table: length-prefixed chunks, each XORed with a key and a 7-step pattern
	static
	{
		String[] decoded = new String[15];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = 4;
		int position = -1;
		Journey.setStringCache(new String[4]);
		int key = 101;
		boolean secondData = false;
		
		while (true)
		{
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			int i = 0;
			do
			{
				int salt;
				switch (i % 7)
				{
					case 0:
						salt = 66;
						break;
					case 1:
						salt = 53;
						break;
					case 2:
						salt = 85;
						break;
					case 3:
						salt = 64;
						break;
					case 4:
						salt = 65;
						break;
					case 5:
						salt = 101;
						break;
					default:
						salt = 98;
						break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ salt));
				i++;
			}
			while (i < chars.length);
			
			decoded[count++] = new String(chars).intern();
			
			position += chunkLength;
			if (position < dataLength)
			{
				chunkLength = data.charAt(position);
				continue;
			}
			
			if (secondData)
			{
				break;
			}
			
			data = "";
			dataLength = data.length();
			chunkLength = 3;
			position = -1;
			key = 79;
			secondData = true;
		}
		
		STRINGS = decoded;
	}
}
