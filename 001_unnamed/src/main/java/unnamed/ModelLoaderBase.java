package unnamed;

import geometry.Matrix4;

import java.io.InputStreamReader;
import java.util.function.BiConsumer;

/**
 * The base of the loaders that read a model file into a project: the log they report to, and the steps a loader
 * takes (making the model's tree, reading the input, loading the pages of a reader). A step that a loader does not
 * override does nothing.
 */
public abstract class ModelLoaderBase {

	/** The progress listener of a load that nobody follows: it drops the reports (done, total). */
	public static final BiConsumer<Long, Long> DEFAULT_PROGRESS = (done, total) -> {
	};

	protected final MessageLog messageLog;
	/** How the loader reads (a loader that is given none reads with the defaults). */
	protected ReadOptions config = new ReadOptions();
	/** The model's format tags as its header gives them. */
	protected String ready, geometry;
	/** The placement given to every item read; none for none. */
	protected Matrix4 transform;
	/** What the loader read, under the archive's keys. */
	protected final PropertyMap2 MODE_A = new PropertyMap2();
	/** The record of the file read. */
	protected ModelRecord record;

	protected ModelLoaderBase() {
		this(null);
	}

	protected ModelLoaderBase(MessageLog log) {
		messageLog = log != null ? log : new MessageLog();
	}

	public void setReadOptions(ReadOptions options) {
		config = options;
	}

	public PropertyMap2 getResult() {
		return MODE_A;
	}

	public MessageLog getLog() {
		return messageLog;
	}

	/** The root of the model's tree; none until the loader has read one. */
	public TreeNode4 getRootNode() {
		return null;
	}

	/** A new, empty tree for the model. */
	public TreeNode4 createModel() {
		return new TreeNode4();
	}

	/** Loads the pages the reader holds; none by default. */
	public Amount loadPages(ModelReader reader) throws Exception {
		return null;
	}

	public void parseInput(InputStreamReader reader) throws Exception {
	}
}
