/*
 * Turns command-line arguments into an options object, then checks and completes those options
 * interactively before a batch of image jobs is accepted. parse walks the argument list, sends
 * recognised flags to fields or to setPath, and gives leftover positional values to the path slots
 * still open. It prints the error and returns null if parsing fails. execute is called on the
 * parsed object: it re-prompts for missing source and target paths, fills in a default threshold,
 * groups jobs through ImageJob2 and asks for confirmation. All user-facing text and flag names
 * come from the messages table built in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

public class CommandLineOptions
{
	/**
	 * The four flag names are taken from the messages table at the end of the static initializer,
	 * and parse also uses them as keys for the positional path slots.
	 */
	private static final String sourceFlag;
	private static final String targetFlag;
	private static final String reportFlag; 
	private static final String inputFlag; 
	
	/**
	 * Default threshold of about -1.5708, which execute applies when no threshold was given and
	 * forced mode is off.
	 */
	static final double NEGATIVE_HALF_PI = -Math.PI / 2;
	
	/**
	 * NaN marks the threshold as not yet set, so hasThreshold can tell an unset value from any
	 * real number.
	 */
	double threshold = Double.NaN;
	Path sourcePath = null;
	Path targetPath = null;
	Path configPath = null;
	Path outputPath = null;
	
	/**
	 * When false, execute neither re-prompts for invalid paths nor asks for the final
	 * confirmation.
	 */
	boolean promptEnabled = true;
	public boolean verbose = false;
	/**
	 * Set by a special threshold value: threshold stays unset, execute skips the default, and
	 * failed jobs are kept.
	 */
	boolean forced = false;
	/**
	 * Filled by execute with the jobs grouped under true, plus the failed ones when forced is set.
	 */
	List<ImageJob2> groups;

	public double ratio = 0.5;
	
	public boolean hasThreshold()
	{
		return !Double.isNaN(threshold); 
	}
	
	/**
	 * Matches the flag against four table entries and stores the path in the matching field. Two
	 * branches reject a path that does not exist, the other two accept any path, and any other
	 * flag is rejected. The path is printed before any check, and the field is assigned before the
	 * duplicate test runs.
	 */
	public void setPath(String flag, Path path, PrintStream stream)
		throws IllegalArgumentException
	{
		boolean bVar = path.toFile().exists();
		stream.println(MessageFormat.format(messages[14], flag, path));

		Path previous;
		if (flag.equals(messages[23]))
		{
			if (!bVar) {
				throw new IllegalArgumentException(messages[41] + path);
			}
			previous = sourcePath;
			sourcePath = path;
		}
		else if (flag.equals(messages[61]))
		{
			if (!bVar) {
				throw new IllegalArgumentException(messages[59] + path);
			}
			previous = targetPath;
			targetPath = path;
		}
		else if (flag.equals(messages[4]))
		{
			previous = configPath;
			configPath = path;
		}
		else if (flag.equals(messages[22]))
		{
			previous = outputPath;
			outputPath = path;
		}
		else
		{
			throw new IllegalArgumentException(messages[45] + flag);
		}

		// A path that was already set must not be replaced
		if (!Utils.isNull(previous))
			throw new IllegalArgumentException(messages[29] + path + messages[68] + flag + messages[11] + previous);
	}
	
	/**
	 * Option names are compared in lowercase. Flags that take a value read it with next(), so such
	 * a flag at the end of the list raises NoSuchElementException, which is reported with that
	 * flag's name. Either failure returns null, so callers must check the result.
	 */
	public static CommandLineOptions parse(String[] args, PrintStream stream)
	{
		List<String> arguments = Utils.asList(args);
		CommandLineOptions options = new CommandLineOptions();
		
		// Ordered slots for positional paths, and each flag that sets a path removes its slot. For
		// example, if only the source flag is given, positional values x and y go to target and
		// report in that order.
		List<String> pathKeys = new LinkedList<String>(Utils.asList(new String[] {sourceFlag, targetFlag, reportFlag, inputFlag}));
		List<String> otherArguments = new LinkedList<String>();
		
		String argumentName = "";
		
		try
		{
			for (Iterator<String> args_i = arguments.iterator(); args_i.hasNext();)
			{
				argumentName = args_i.next();
				String option = argumentName.toLowerCase();
				
				if (option.equals(messages[9]) || option.equals(messages[50]))
				{
					options.verbose = true;
				}
				else if (option.equals(messages[19]))
				{
					// The current ratio is passed to parseOrDefault as the fallback value.
					options.ratio = Numbers.parseOrDefault(args_i.next(), options.ratio);
				}
				else if (option.equals(messages[53]) || option.equals(messages[31]) || option.equals(messages[27]))
				{
					String value = args_i.next();
					// Only a second numeric threshold is refused; the forced value leaves
					// threshold as NaN, so a later threshold flag is still accepted.
					if (options.hasThreshold())
						throw new IllegalArgumentException(messages[33] + value + messages[13] + options.threshold);
					
					stream.println(messages[60] + value);
					if (value.equalsIgnoreCase(messages[44]))
					{
						options.forced = true;
						continue;
					}
					
					options.threshold = Numbers.parseDouble(value);
				}
				else if (option.equals(messages[38]) || option.equals(messages[12]) || option.equals(messages[25]))
				{
					options.setPath(sourceFlag, Paths.get(args_i.next()), stream);
					pathKeys.remove(sourceFlag);
				}
				else if (option.equals(messages[65]) || option.equals(messages[18]) || option.equals(messages[15]))
				{
					options.setPath(targetFlag, Paths.get(args_i.next()), stream);
					pathKeys.remove(targetFlag);
				}
				else if (option.equals(messages[16]) || option.equals(messages[32]) || option.equals(messages[2]))
				{
					options.setPath(reportFlag, Paths.get(args_i.next()), stream);
					pathKeys.remove(reportFlag);
				}
				else if (option.equals(messages[17]) || option.equals(messages[55]) || option.equals(messages[3])
						|| option.equals(messages[8]))
				{
					options.setPath(inputFlag, Paths.get(args_i.next()), stream);
					pathKeys.remove(inputFlag);
				}
				else if (option.equals(messages[43]) || option.equals(messages[30]) || option.equals(messages[26])
						|| option.equals(messages[40]))
				{
					options.promptEnabled = false;
				}
				else
				{
					otherArguments.add(argumentName);
				}
			}
			
			// Positional arguments fill the path slots that were not set by a flag
			for (Iterator <String> iterator = otherArguments.iterator(); iterator.hasNext(); )
			{
				String nextVal = iterator.next();
				// Giving more positional values than there are open slots is an error.
				if (Utils.isEmpty(pathKeys))
					throw new IllegalArgumentException(messages[6] + nextVal + messages[52]);
				options.setPath(pathKeys.remove(0), Paths.get(nextVal), stream);
			}
			
			return options;
		}
		catch (NoSuchElementException e)
		{
			stream.println(messages[36] + argumentName + messages[0]);
		}
		catch (IllegalArgumentException e)
		{
			stream.println(e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Returns INVALID if source or target stays missing or console input fails, ABORTED if the
	 * user declines, and OK otherwise.
	 */
	public ExitStatus execute(PrintStream stream, InputStream input)
	{
		stream.println(messages[46]);
		
		try
		{
			boolean sourceValid;
			// Repeats until the source path exists; with prompting off, one failed check ends the
			// loop and leads to INVALID below.
			do
			{
				sourceValid = checkPath(stream, sourcePath, messages[39]);
				if (sourceValid || !promptEnabled)
					break;
				
				stream.println(messages[42]);
				sourcePath = Paths.get(ConsoleInput.readLine(input).replaceAll("", ""));
			}
			while (true);
			
			boolean targetValid;
			do
			{
				targetValid = checkPath(stream, targetPath, messages[54]);
				if (targetValid || !promptEnabled)
					break;
				
				stream.println(messages[58]);
				targetPath = Paths.get(ConsoleInput.readLine(input).replaceAll("", ""));
			}
			while (true);
			
			if (!targetValid || !sourceValid)
				return ExitStatus.INVALID;
			
			// Config and output paths are only reported, and their results do not affect the
			// status.
			checkPath(stream, configPath, messages[10]);
			checkPath(stream, outputPath, messages[67]);
			
			if (!hasThreshold())
			{	
				stream.println();
				stream.print(messages[24]);
				
				if (!forced) 
				{
					stream.println(messages[48]);
					threshold = NEGATIVE_HALF_PI;
				}
				else
					stream.println(messages[5]);
				
				stream.println();
			}

			stream.println(messages[51]);
			Map<Boolean, List<ImageJob2>> map = ImageJob2.groupByResult(this);
			// computeIfAbsent makes sure both lists exist, so the size and isEmpty calls below
			// work even when groupByResult returns only one key or none.
			groups = map.computeIfAbsent(true, key -> new ArrayList<ImageJob2>());
			List<ImageJob2> failedList = map.computeIfAbsent(false, key -> new ArrayList<ImageJob2>());
			
			stream.printf(messages[62], groups.size() + failedList.size());
			
			if (Utils.isEmpty(failedList))
			{
				stream.println(messages[37]);
			}
			else if (forced) 
			{
				stream.println(failedList.size() + messages[63]);
				groups.addAll(failedList);
			}
			else
			{
				stream.println(failedList.size() + messages[56]);
				// Joining keeps list order even on a parallel stream, and prints the failed labels
				// with a prefix and separator from the table.
				stream.println(failedList.parallelStream().map(ImageJob2::getPhoto).map(CopyTask::getLabel).collect(Collectors.joining(messages[47], messages[20], "")));
			}
		}
		catch (IOException e)
		{
			return ExitStatus.INVALID;
		}
		
		stream.println();
		
		try
		{
			// The confirmation defaults to true and is skipped entirely when prompting is off.
			if (promptEnabled && !(ConsoleInput.confirm(messages[7], true, stream, input)))
				return ExitStatus.ABORTED;
		}
		catch (IOException e)
		{
			return ExitStatus.INVALID;
		}
		
		return ExitStatus.OK;
	}

	/**
	 * Prints one status line in each case and returns true only for a non-null path that exists on
	 * disk.
	 */
	private boolean checkPath(PrintStream stream, Path path, String flag)
	{
		if (Utils.isNull(path))
		{
			stream.println(messages[66] + flag + "");
			return false;
		}
		
		if (!path.toFile().exists())
		{
			stream.println(messages[1] + flag + messages[35] + path);
			return false;
		}
		
		stream.println(messages[28] + flag + messages[64] + path);
		return true;
	}
	
	private static final String[] messages;

	// Decodes the message table from two encoded blocks of length-prefixed chunks
	static 
	{
		String[] decoded = new String[69];
		int index = 0;
		String data = "";
		int capacity = data.length();
		int limit = 28;
		int offset = -1;
		int key = 56;
		boolean secondBlock = false;

		while (true)
		{
			offset++;
			// Each chunk is limit characters long, and every character is XORed with key combined
			// with a mask picked by its position modulo seven.
			char[] ch = data.substring(offset, offset + limit).toCharArray();
			int position = 0;

			do
			{
				int mask;
				switch (position % 7)
				{
					case 0:
						mask = 50;
						break;
					case 1:
						mask = 31;
						break;
					case 2:
						mask = 26;
						break;
					case 3:
						mask = 8;
						break;
					case 4:
						mask = 90;
						break;
					case 5:
						mask = 28;
						break;
					default:
						mask = 74;
						break;
				}
				ch[position] = (char) (ch[position] ^ (key ^ mask));
				position++;
			}
			while (position < ch.length);

			decoded[index++] = new String(ch).intern();

			// The character right after a chunk gives the length of the next chunk. When the
			// offset passes the end of a block, the second block is loaded with its own first
			// length and key, and decoding stops after that block.
			if ((offset += limit) < capacity)
			{
				limit = data.charAt(offset);
				continue;
			}

			if (secondBlock)
				break;

			data = "";
			capacity = data.length();
			limit = 19;
			offset = -1;
			key = 126;
			secondBlock = true;
		}

		messages = decoded;
		// These constants read from messages, so they can only be assigned once the table is
		// stored.
		inputFlag = messages[21];
		sourceFlag = messages[49];
		reportFlag = messages[57];
		targetFlag = messages[34];
	}
}
