/*
 * Holds one resource's settings: a DocumentState, an optional file, a message log, raw bytes, a
 * settings element, a title and a description, each behind a getter and setter that store and
 * return it without checks. A new instance starts in state NONE with empty title and description,
 * and a ProgressMonitor built with true as its message source.
 */
package unnamed;

import annotations.Internal;
import annotations.Nullable;

import java.io.File;

public class ResourceConfig {

	@Internal
	protected DocumentState mode = DocumentState.NONE;
	
	
	@Nullable
	protected File file;
	
	@Internal
	protected MessageLog source;

	private byte[] data;
	
	@Internal
	protected Element2 settings;
	
	@Internal
	private String title = "";
	
	@Internal
	private String description = "";
	
	

	public File getFile() {
		return file;
	}
	
	public void setFile(File file) {
		this.file = file;
	}
	
	public DocumentState getMode() {
		return mode;
	}
	
	public void setMode(DocumentState mode) {
		this.mode = mode;
	}
	
	public MessageLog getSource() {
		return source;
	}
	
	public void setSource(@Internal MessageLog source) {
		this.source = source;
	}
	
	public void setData(byte[] b) {
		this.data = b;
	}
	
	/**
	 * Returns the array that setData stored, not a copy, so changes a caller makes to it are
	 * visible here.
	 */
	public byte[] getData() {
		return this.data;
	}
	
	public void setSettings(Element2 settings) {
		this.settings = settings;
	}
	
	public Element2 getSettings() {
		return this.settings;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	
	public ResourceConfig() {
		source = new ProgressMonitor(true);
	}
}
