/*
 * Holds one queued file: its display name, a length read once at construction, and a progress
 * value that starts at 0.
 */
package unnamed;

import java.io.File;

public class QueuedFile {
	
	private File file;
	private String displayName;
	private long length;
	private float progress;
	
	final ScanSettings owner;
	
	public QueuedFile(ScanSettings parent, File f, String s) {
		this.owner = parent;		
		this.file = f;
		this.displayName = s;
		// Read only here, so later changes to the file are not seen; File.length gives 0 for a
		// missing file.
		this.length = this.file.length();
		this.progress = 0;
	}
	
	public File getFile() {
		return this.file;
	}
	
	public long getLength() {
		return this.length;
	}

	public float getProgress() {
		return progress;
	}
	
	public String getDisplayName() {
		return this.displayName;
	}

	/**
	 * Accepts any float with no range check.
	 */
	public void setProgress(float progress) {
		this.progress = progress;
	}
	
}
