package unnamed;

import java.io.File;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import geometry.Matrix4;

/**
 * One file to be read into a document, with the options its reader sets: the program's context, the file, the
 * group the document goes into and the flags each caller sets before the document is made.
 */
public class DocumentReader {

	private final AppContext3 appContext;
	private File file;
	private Category2 category;
	private EngineType type;
	private Matrix4 transform;
	private boolean readOnly, verbose, logWarnings, cacheEnabled, validate, strict, repair, loadTextures, loadMetadata,
			loadAttachments, caseSensitive, quiet, validating, recursive, includeHidden, followLinks, autoSave, async,
			cached, overwrite, hidden;
	/**
	 * Three flags set together by setOptions; all false until then.
	 */
	private boolean[] options = new boolean[3];
	/**
	 * The default monitor ignores reports, so reading can report before setMonitor is called.
	 */
	private BiConsumer<Float, String> monitor = (progress, status) -> { };

	/**
	 * Type, category and transform start null; every flag starts false.
	 */
	public DocumentReader(AppContext3 appContext, File file) {
		this.appContext = appContext;
		this.file = file;
	}

	public AppContext3 getAppContext() {
		return appContext;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
		// Clearing the type makes getDocument detect it again for the new file.
		type = null;
	}

	/** The group the document is read into. */
	public Category2 getCategory() {
		return category;
	}

	public void setCategory(Category2 category) {
		this.category = category;
	}

	/** The type of the file, by its extension; null when no type reads it. */
	public LoadedDocument getDocument() {
		// A found type is kept until setFile. A null result is not kept, so the search repeats on
		// each call.
		if (type == null) {
			// DEFAULT is never picked. Of the rest, the first in declaration order that matches
			// wins, so the constants' order settles overlaps.
			type = Stream.of(EngineType.values()).filter(t -> t != EngineType.DEFAULT && t.matches(file)).findFirst()
					.orElse(null);
		}
		return type;
	}

	/**
	 * Makes the document of the file: the loader of the file's type reads it. No loader of these types is in the
	 * build yet, so each type is refused.
	 */
	public Amount createDocument() throws LoadException {
		// The message carries the file and its detected type, which reads "null" when no type
		// matches.
		throw new LoadException(file + ": no loader reads " + getDocument());
	}

	public void setVerbose(boolean verbose) { this.verbose = verbose; }
	public void setLogWarnings(boolean logWarnings) { this.logWarnings = logWarnings; }
	/**
	 * A new array replaces the old one rather than being written into.
	 */
	public void setOptions(boolean first, boolean second, boolean third) { options = new boolean[] { first, second, third }; }
	public void setCacheEnabled(boolean cacheEnabled) { this.cacheEnabled = cacheEnabled; }
	public void setValidate(boolean validate) { this.validate = validate; }
	public void setStrict(boolean strict) { this.strict = strict; }
	public void setRepair(boolean repair) { this.repair = repair; }
	public void setLoadTextures(boolean loadTextures) { this.loadTextures = loadTextures; }
	public void setLoadMetadata(boolean loadMetadata) { this.loadMetadata = loadMetadata; }
	public void setLoadAttachments(boolean loadAttachments) { this.loadAttachments = loadAttachments; }
	/** Whether names in the file are told apart by case. */
	public void setCaseSensitive(boolean caseSensitive) { this.caseSensitive = caseSensitive; }
	public void setQuiet(boolean quiet) { this.quiet = quiet; }
	public void setValidating(boolean validating) { this.validating = validating; }
	public void setRecursive(boolean recursive) { this.recursive = recursive; }
	public void setIncludeHidden(boolean includeHidden) { this.includeHidden = includeHidden; }
	public void setFollowLinks(boolean followLinks) { this.followLinks = followLinks; }
	public void setAutoSave(boolean autoSave) { this.autoSave = autoSave; }
	public void setAsync(boolean async) { this.async = async; }
	public void setCached(boolean cached) { this.cached = cached; }
	public void setOverwrite(boolean overwrite) { this.overwrite = overwrite; }
	public void setHidden(boolean hidden) { this.hidden = hidden; }
	/** The transform the document is placed with (unit and coordinate system). */
	public void setTransform(Matrix4 transform) { this.transform = transform; }

	/** Whether the reading runs beside the caller (else the caller waits for it). */
	public boolean isAsync() { return async; }
	/** Whom the reading reports its (progress, status) to. */
	public void setMonitor(BiConsumer<Float, String> monitor) { this.monitor = monitor; }
	public BiConsumer<Float, String> getMonitor() { return monitor; }
	public boolean isReadOnly() { return readOnly; }
	public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
}
