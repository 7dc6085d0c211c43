/*
 * Loads a project file from a path into a fresh Project3 and collects every rule attached to any
 * node of its tree as a ResultItem. The camera transform comes from the given preferences. A load
 * failure is logged and gives null rather than an empty list.
 */
package unnamed;

import math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class ProjectReader {
	
	private AppContext3 settings;
	private int loadedCount = 0;
	private int skippedCount = 0;
	
	public ProjectReader(final AppContext3 settings) {
		this.settings = settings;
	} 

	public int getLoadedCount() {
		return loadedCount;
	}

	public int getSkippedCount() {
		return skippedCount;
	}

	public List<ResultItem> loadItems(final String path, CampaignData standardPrefs) {

		final Project3 project = new Project3(settings, standardPrefs, false, true, true, new ProgressMonitor());

		final Matrix4 cameraTransform = standardPrefs.getCameraTransform(true);
		// The project receives a new Matrix4 built from the preference transform, not the
		// preference's own instance.
		project.setCameraTransform(new Matrix4(cameraTransform));

		try {
			project.load(path);
		} catch( final Exception e ) {
			Log.logger.error(errorPrefix + path);
			Log.logger.error(e.getMessage());
			// A null result means the load failed, and an empty list means no node had rules.
			return null;
		}

		final List<ResultItem> items = new ArrayList<>();

		// Extract the defined items
		project.getRoot().forEachNode(node -> {
			final List<DebugSettings> rules = node.getRules();
			if( rules == null )
				return;
			for( final DebugSettings rule : rules )
			{
				// Each rule gets a new id before wrapping, and its previous id is copied onto the
				// item. Nodes whose rule list is null are skipped.
				rule.regenerateId();
				final ResultItem item = new ResultItem(null, rule);
				item.setPreviousId(rule.getPreviousId());
				items.add(item);
			}
		});
		
		return items;
	}
	
	private static final String errorPrefix;

	// Decodes the error prefix
	static {
		// Each character is XORed with 95 combined with a mask chosen by its position modulo 7.
		final char[] chars = "".toCharArray();
		int index = 0;
		do {
			final int mask;
			switch( index % 7 ) {
				case 0:
					mask = 48;
					break;
				case 1:
					mask = 7;
					break;
				case 2:
					mask = 86;
					break;
				case 3:
					mask = 85;
					break;
				case 4:
					mask = 110;
					break;
				case 5:
					mask = 99;
					break;
				default:
					mask = 50;
					break;
			}
			chars[index] = (char) (chars[index] ^ (95 ^ mask));
			index++;
		} while( index < chars.length );
		errorPrefix = new String(chars).intern();
	}
}
