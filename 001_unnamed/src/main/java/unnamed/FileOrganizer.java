/*
 * Command-line entry point that takes file or directory paths and copies each recognised image
 * file to an output file chosen by its format. A directory is walked recursively, and each path in
 * the walk goes through the same per-file step as a plain file argument. Console messages come
 * from a static table built when the class loads. After all arguments are handled, it waits for
 * console input and then exits.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

public class FileOrganizer {
	public static void main(String... args) throws IOException {
		// The environment is initialised with the current working directory before any argument is
		// handled.
		Environment.init(Paths.get(""));
		RunMode.getMode();
		FileOrganizer organizer = new FileOrganizer();
		
		System.out.printf(messages[4],args.length);
		for (String arg:args) {
			System.out.printf(messages[7],arg);
			Path path = (Paths.get(arg));
			
			if (path.toFile().isDirectory()) {
				organizer.walkTree(path);
			}
			else {
				organizer.processFile(path);
			}
		}
		System.out.println(messages[5]);
	ConsoleInput.await(System.in,messages[6]);
	System.exit(0);
	}
	
	void walkTree(Path root) throws IOException { //descend through directory
	    try {
	        try (  
	        final Stream<Path> stream = Files.walk(root);
	           ) {
	               stream.forEach(IOConsumers.toConsumer((Path f) -> processFile(f)));
	        }
	    } catch (UncheckedIOException e) {
	        // Rethrows the IOException cause so callers see the checked exception rather than the
	        // unchecked wrapper that the stream's forEach would carry.
	        throw e.getCause();
	    }
	}

	void processFile(Path p) throws IOException {
		RunMode.getDefaultCode();
		ImageFormat2 outputFormat;

		final String path = p.toString();
		ImageFormat2 inputFormat = ImageFormat2.forName(path);
		File file = p.toFile();
		
		// Unrecognised formats and paths that do not exist are reported and skipped without
		// copying.
		if (inputFormat == ImageFormat2.UNKNOWN || !file.exists()) {
			System.out.printf(messages[2],path);
			return;
		}
	    // Formats that need conversion go to their target format; all others are still copied, to
	    // an alternate target format.
	    if (inputFormat.requiresConversion()) {
	       	System.out.printf(messages[0],path);	
	       	outputFormat = inputFormat.getTargetFormat();
	    }
	    else {
	       	System.out.printf(messages[3],path);
	       	outputFormat = inputFormat.getAlternateTargetFormat();
	    }
	       	        
	    File fileOut = outputFormat.resolveOutput(p.toFile(), true);
        ImageUtil.copyFile(file, fileOut);
        System.out.println(messages[1]);
	}
	
	
	
	
	private static final String[] messages;

	// messages are stored XOR-encoded as two runs of length-prefixed chunks
	static {
		String[] decoded = new String[8];
		// The second run continues filling the array at the index returned by the first.
		int count = decodeRun("", '\u001d', 5, decoded, 0);
		decodeRun("", '\u0012', 4, decoded, count);
		messages = decoded;
	}

	/**
	 * The first chunk's length comes from the caller; each later chunk is preceded by one char
	 * holding its length, e.g. firstLength 3 over "abc", char 2, "de" yields "abc" then "de" and
	 * returns index plus 2.
	 */
	private static int decodeRun(String data, int firstLength, int key, String[] out, int index) {
		int chunkLength = firstLength;
		int pos = 0;
		while (true) {
			out[index++] = decode(data.substring(pos, pos + chunkLength), key);
			pos += chunkLength;
			if (pos >= data.length()) {
				return index;
			}
			chunkLength = data.charAt(pos);
			pos++;
		}
	}

	private static String decode(String chunk, int key) {
		char[] chars = chunk.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 7) {
				case 0: mask = 29; break;
				case 1: mask = 5; break;
				case 2: mask = 64; break;
				case 3: mask = 53; break;
				case 4: mask = 125; break;
				case 5: mask = 102; break;
				default: mask = 27; break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
 
 	
}
