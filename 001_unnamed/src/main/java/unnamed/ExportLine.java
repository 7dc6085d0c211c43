/*
 * Turns one exported record into a semicolon-separated text line and writes it to a binary stream.
 * The line holds the code, the source's title and subtitle, then name and value. The displayed
 * title and subtitle are read from the held Titled source on each call, so a line shows the
 * source's state at the moment it is built. Path lookups go through CommandRegistry with the line
 * as context, and evaluateString turns a null result into an empty string.
 */
package unnamed;

import annotation.Exposed;

import java.io.DataOutputStream;

public class ExportLine
{
	public Object evaluate(String path)
	{
		return CommandRegistry.lookup(path, this);
	}
	
	
	@Exposed
	public Object evaluateString(String path)
	{
		Object result = this.evaluate(path);
		if (result == null)
		{
			return new String("");
		}
		
		return result.toString();
	}


	private String code = "";


	@Exposed
	public String getCode()
	{
		return this.code;
	}


	public void setCode(String value)
	{
		this.code = value;
	}


	private String name = "";


	@Exposed
	public String getName()
	{
		return this.name;
	}
	
	
	private static final String FIELD_SEPARATOR = ";";
	private static final String LINE_SEPARATOR = "\n";
	
	
	String value = "";
	
	
	@Exposed
	public String getValue()
	{
		return this.value;
	}
	
	
	Titled source;
	
	
	@Exposed
	public String getDisplayName()
	{
		return this.source.getSubtitle();
	}
	
	
	@Exposed
	public String getDisplayValue()
	{
		return this.source.getTitle();
	}
	
	
	public Titled getSource()
	{
		return this.source;
	}
	
	
	/**
	 * The source is stored as given, and getDisplayName, getDisplayValue and toLine all
	 * dereference it, so a line built with a null source fails when any of these run.
	 */
	public ExportLine(String code, String name, String value, Titled source)
	{
		this.code = code;
		this.name = name;
		this.value = value;
		this.source = source;
	}
	
	private static Counter2[] counters = null;
	
	
	static
	{
		if (ExportLine.getCounters() != null)
		{
			ExportLine.setCounters(new Counter2[1]);
		}
	}
	
	
	/**
	 * Fields are joined in a fixed order with a separator after every one, the last included, and
	 * the title comes before the subtitle: code "A1", title "T", subtitle "S", name "n" and value
	 * "v" give "A1;T;S;n;v;" plus a newline. No escaping is done, so a field holding ";" or a
	 * newline shifts the columns for a reader that splits on them.
	 */
	public String toLine()
	{		
		Counter2[] counters = ExportLine.getCounters();
		
		String result = "";
		result += this.code;
		result += ExportLine.FIELD_SEPARATOR;
		result += this.getDisplayValue();
		result += ExportLine.FIELD_SEPARATOR;
		result += this.getDisplayName();
		result += ExportLine.FIELD_SEPARATOR;
		result += this.name;
		result += ExportLine.FIELD_SEPARATOR;
		result += this.value;
		result += ExportLine.FIELD_SEPARATOR;
		result += ExportLine.LINE_SEPARATOR;
		
		if (counters != null)
		{
			Counter2.setCount(Counter2.getCount() + 1);
		}
		
		return result;
	}


	public boolean writeTo(DataOutputStream stream)
	{
		try
		{
			// writeBytes keeps only the low byte of each char, so characters outside Latin-1 are
			// not written as they are.
			stream.writeBytes(this.toLine());
		}
		catch (Exception exception)
		{
			Log.logger.error(Log.format(exception));
		}
		return true;
	}


	public static void setCounters(Counter2[] counters)
	{
		ExportLine.counters = counters;
	}



	public static Counter2[] getCounters()
	{
		return ExportLine.counters;
	}
}
