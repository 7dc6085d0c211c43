/*
 * Runs a command-line batch that turns each input item into image tiles on disk. loadItems reads
 * the arguments, sets the overwrite flag and fills the item list from the input path. processAll
 * then walks that list. For each item it prepares an output directory, renders each asset type
 * through processItem and writes a summary file. main runs loadItems before processAll, because
 * processAll reads the list directly. It exits with status 0 only when every item succeeded. All
 * user-facing text comes from the static messages table, which is built once when the class loads.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;

import geometry.Point3;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;

public class ImageBatchProcessor {
	
	/**
	 * Null until loadItems assigns it; processAll calls size() on it with no check.
	 */
	private List<CopyTask> items;
	/**
	 * Set to true only when exactly two arguments are given and the second equals messages[15];
	 * with three arguments it stays false.
	 */
	private boolean overwrite;
	
	@NotNull
	private ImageFormat2 outputFormat;
	
	public ImageBatchProcessor() {
		this.overwrite = false;
		this.outputFormat = ImageFormat2.PNG;
	}
	
	/**
	 * The first argument must be an existing path. ConfigException is thrown when there are no
	 * arguments, when the path is missing, or when filtering finds no items.
	 */
	public void loadItems(String... args) throws ConfigException {
		int[] values = ConfigException.getFlags();
		if(args.length < 1) { throw new ConfigException(messages[11]); }
		if((args.length == 2) && messages[15].equals(args[1])) {
			this.overwrite = true; }
		Path input = Paths.get(args[0]);
		if(!input.toFile().exists()) {
			throw new ConfigException(messages[17] + input); }
		this.items = FileFilters.filter(input.toFile(), ScaleMode.BOTH);
		if(CollectionUtil.isEmpty(this.items)) {
			throw new ConfigException(messages[6] + input); }
		if(values != null) {
			Counter2.set(Counter2.get() + 1); }
	}
	
	/**
	 * IO and out-of-memory failures are counted and skipped, so one bad item does not stop the
	 * batch. IllegalArgumentException from processItem is not caught, so it ends the loop and
	 * reaches the caller.
	 */
	public boolean processAll(String batchId) throws ConfigException {
		int size = this.items.size();
		Log.logger.info(CollectionUtil.format(messages[9], size));
		int i = 1, errors = 0;
		for(CopyTask item : this.items) {
			// Each item writes into its own subdirectory, named by batchId, under that item's
			// output directory.
			Path outputDir = item.getOutputDir().resolve(batchId);
			// The running count starts at 1, so the log reads 1 of size up to size of size.
			Log.logger.info(CollectionUtil.format(messages[18], i++, size, item.getLabel()));
			final AssetType[] formats = formatsFor(item);
			try {
				if(this.overwrite) {
					// Clearing runs before create, so the directory is emptied and then rebuilt
					// for this run.
					EmptyPath.clear(outputDir, true);
					Log.logger.info(messages[1]);
				}
				EmptyPath.create(outputDir, false);				
				for(AssetType format : formats) {
					Log.logger.info(CollectionUtil.format(messages[16], format.toString()));
					processItem(item, format, outputDir);
					Log.logger.info(messages[12]);
				}
				// Reached only when every format for the item finished without an exception; a
				// failed item gets no summary file.
				AssetWriter.write(outputDir.resolve(messages[8]), item, this.outputFormat);
			} catch(OutOfMemoryError | IOException e) {
				Log.logger.error(Log.format(e, messages[3]));
				errors++;
				continue;
			}
		}
		Log.logger.info(CollectionUtil.format(messages[0], size));
		if(errors > 0) {
			Log.logger.error(CollectionUtil.format(messages[13], errors));
		}
		return ((errors == 0) ? true : false);
	}
	
	public boolean hasItems() throws ConfigException {
		return !CollectionUtil.isEmpty(this.items);
	}

	private static final AssetType[] fullFormats;
	private static final AssetType[] basicFormats;
	
	/**
	 * Basic items render only TYPE_H; all others render the eight types in fullFormats.
	 */
	private AssetType[] formatsFor(CopyTask item) throws ConfigException {
		return (item.isBasic()) ? basicFormats : fullFormats;
	}
		
	/**
	 * Rejects an item with no asset bundle, or one that does not support v, with
	 * IllegalArgumentException. Otherwise it renders the variant and hands the image to
	 * ImageUtil.process, which calls the action with a point and an image. The action turns each
	 * call into an ImageJob at the variant offset by that point.
	 */
	boolean processItem(CopyTask src, AssetType v, @Nullable Path outputDir) throws OutOfMemoryError, IOException {
		AssetBundle bundle = src.getAsset();
		if(bundle == null) {
			throw new IllegalArgumentException(messages[4] + src.getLabel());
		}
		if(!src.supports(v)) {
			throw new IllegalArgumentException(messages[10] + src.getLabel() + messages[7] + v.toString());
		}
		BufferedImage image = bundle.getVariant(v).render();
		BiFunction<Point3, BufferedImage, Boolean> action;		
		action = (point, img) -> {
			ImageJob job = new ImageJob(this, src, v.relativeTo(point.x, point.y), img);
			final String fn = this.outputFormat.formatName(job.buildFileName(), true);
			// With no output directory, the job and file name are still built (the ImageJob
			// constructor checks the variant), but nothing is written.
			if(outputDir == null)
				return true;
			Path output = outputDir.resolve(fn);
			boolean successful = ImageUtil.write(job.image, output, this.outputFormat);
			if(!successful)
				Log.logger.error(messages[2] + job);
			return successful;			
		};		
		boolean isSuccessful = ImageUtil.process(image, 512, true, action);
		if(Counter2.get() == 0)
			ConfigException.setFlags(new int[2]);
		return isSuccessful;
	}
	
	// --- Static Initialization -------------------------------
	
	private static final String[] messages;
	
	static {	
		fullFormats  = new AssetType[] { AssetType.TYPE_H, AssetType.TYPE_O,
			AssetType.TYPE_R, AssetType.TYPE_S, AssetType.TYPE_P, AssetType.TYPE_Q,
			AssetType.TYPE_T, AssetType.TYPE_U };
		basicFormats = new AssetType[] { AssetType.TYPE_H };
		// Nineteen slots are filled by two unpack calls; the second starts at the index the first
		// returns.
		String[] table = new String[19];
		int next = unpack("", '\u001b', 14, table, 0);
		unpack("", '\u001c', 54, table, next);
		messages = table;
	}
	
	// Splits a blob of length-prefixed masked strings into the table, returning the next free index
	private static int unpack(String blob, int length, int key, String[] into, int index) {
		// The first segment uses the given length; each later segment is preceded by one char
		// giving its length. For example, first length 3, then a char of value 2, then 2 chars
		// fills two slots and returns index + 2.
		int pos = 0;
		while(true) {
			into[index++] = decode(blob.substring(pos, pos + length), key);
			pos += length;
			if(pos >= blob.length()) {
				return index; }
			length = blob.charAt(pos++);
		}
	}
	
	// Reverses the XOR masking applied to a stored string
	private static String decode(String encoded, int key) {
		// Each char is XORed with key ^ mask[i % 7]. Doing the same operation again restores the
		// input, and the result is interned.
		int[] mask = { 20, 123, 56, 46, 122, 100, 22 };
		char[] chars = encoded.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ (key ^ mask[i % 7]));
		}
		return new String(chars).intern();
	}
	
	/**
	 * Any exception from loading or processing is logged and leaves isSuccessful false, which
	 * gives exit status 1.
	 */
	public static void main(String... args) throws Exception {
		ImageBatchProcessor processor = new ImageBatchProcessor();
		boolean isSuccessful = false;
		try {
			processor.loadItems(args);			
			isSuccessful = processor.processAll(messages[14]);
		} catch(Exception e) {
			Log.logger.error(Log.format(e));
		}
		// When the platform is not headless, the program waits on console input before it exits.
		if(!Platform2.isHeadless()) {
			ConsoleInput.await(System.in, messages[5]); }
		System.exit((isSuccessful ? 0 : 1));
	}
	
}
