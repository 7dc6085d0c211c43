package unnamed;

import geometry.Matrix4;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import torlatro.ModelData_Representation;
import torlatro.ModelData_Transformation;

/**
 * The record of a model file brought into a project: the file and its kind, the bytes read from it, and how it was
 * loaded (the layer it went into and its root, its order and selection, its transform, the session and title it
 * came with, its properties and metadata).
 */
public class ModelRecord {

	public IndexMetadata metadata;
	public PropertyMap2 properties;
	public int order;
	public boolean selected;
	public boolean closeOnExit;
	public byte[] content;
	public String sessionId;
	public String title;
	/** The format the file was read as, and the format tags of its header (as the loader read them). */
	public String format, model, corners;
	/** Whether the archive was read in its direct form. */
	public boolean languageCombo;
	/** Whether the file read through a CAD import is written back. */
	public boolean writeBack;
	/** The CAD import's representation and placement of each part, by part index. */
	public Map<Integer, ModelData_Representation> dataMap;
	public Map<Integer, ModelData_Transformation> indexMap;
	/** The bytes read from the file. */
	public byte[] data;

	/**
	 * Path and kind are fixed at construction. The path may be null, and getFile and refresh allow
	 * for that.
	 */
	private final Path path;
	private final ElementKind kind;
	private Amount root;
	private Amount layer;
	private Matrix4 transform;
	/** The file table's entry of this record (Document2 sets it). */
	Document2 document;

	public ModelRecord(Path path, ElementKind kind) {
		this.path = path;
		this.kind = kind;
	}

	public Document2 getDocument() {
		return document;
	}

	public Path getPath() {
		return path;
	}

	public File getFile() {
		// Null for a record without a path.
		return path != null ? path.toFile() : null;
	}

	public ElementKind getKind() {
		return kind;
	}

	public byte[] getData() {
		return data;
	}

	/** Takes the data of another record of the same file, where this one has none or {@code replace} is set. */
	public void merge(byte[] other, boolean replace) {
		// A null other never clears the data. Without replace, data that is already present is
		// kept.
		if (other != null && (replace || data == null)) {
			data = other;
		}
	}

	/** Reads the file again, where it still exists. */
	public void refresh() {
		// A missing file, or a path that is not a regular file, leaves the data as it was.
		if (path == null || !Files.isRegularFile(path)) {
			return;
		}
		try {
			// Data is replaced only after a full read. On an IOException the old bytes stay and
			// the error is only logged.
			data = Files.readAllBytes(path);
		} catch (IOException e) {
			Log.logger.error(Log.stackTrace(e));
		}
	}

	public Amount getRoot() {
		return root;
	}

	public void setRoot(Amount root) {
		this.root = root;
	}

	public void setLayer(Amount layer) {
		this.layer = layer;
	}

	public Matrix4 getTransform() {
		return transform;
	}

	/**
	 * The matrix is kept as given, not copied, so later changes to it show here.
	 */
	public void setTransform(Matrix4 transform) {
		this.transform = transform;
	}
}
