package unnamed;

import torlatro.Base_Reader;
import torlatro.Base_UTF16String;
import torlatro.ModelData_Appearance;
import torlatro.ModelData_Model;
import torlatro.ModelData_Representation;
import torlatro.ModelData_Transformation;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;

/**
 * A CAD import session: reads a model file with the CAD library's reader registered for its extension into a model
 * and keeps what the walk of the model's scene graph hands it (each part's representation, placement and
 * appearance, by part index). The loaders check the CAD library's licence before a session opens; over the native
 * stand-in it is refused.
 */
public class ImportSession {

	/**
	 * Keyed by the extension without its dot and in lower case, as the lookup in open forms it.
	 */
	private static final Map<String, Class<? extends Base_Reader>> READERS = new HashMap<>();

	private final String path;
	private final DocumentReader reader;
	private final ModelData_Model model;
	private final CampaignData campaign;
	private File tempFile;
	private int partIndex;
	private final Map<Integer, ModelData_Representation> dataMap = new HashMap<>();
	private final Map<Integer, ModelData_Transformation> indexMap = new HashMap<>();
	private final Map<Integer, ModelData_Appearance> appearances = new HashMap<>();

	public ImportSession(String path, DocumentReader reader, ModelData_Model model, CampaignData campaign) {
		this.path = path;
		this.reader = reader;
		this.model = model;
		this.campaign = campaign;
	}

	/** The names of the parts begin with the name of the file read. */
	public String getPrefix() {
		return FilenameUtils.getBaseName(path);
	}

	public String getSuffix() {
		return "";
	}

	/** The index of the part the walk is in: the representations added next belong to it. */
	public void setPartIndex(int partIndex) {
		this.partIndex = partIndex;
	}

	public void addRepresentation(ModelData_Representation representation, ModelData_Transformation transformation,
			ModelData_Appearance appearance) {
		// There is one entry per part index, so a later representation of the same part replaces
		// the earlier one.
		dataMap.put(partIndex, representation);
		indexMap.put(partIndex, transformation);
		// A null appearance leaves any earlier appearance of the part in place.
		if (appearance != null)
			appearances.put(partIndex, appearance);
	}

	/**
	 * Reads the file (named by the session's path, of the given name's extension) with the reader registered for its
	 * extension into the model, and saves the model into the session's temporary file. False when no reader reads
	 * that extension or the reader fails.
	 */
	public boolean open(String name, ModelData_Model model, boolean overwrite, boolean strict, DocumentReader reader) {
		// The name only picks the reader, by its extension lowered so "STEP" and "step" match. The
		// file that is read is the session's path.
		Class<? extends Base_Reader> readerClass = READERS.get(FilenameUtils.getExtension(name).toLowerCase());
		if (readerClass == null)
			return false;
		try {
			// Each open makes a new reader. A reader class needs an accessible no-argument
			// constructor, or the reflective call throws and open returns false.
			Base_Reader cadReader = readerClass.getDeclaredConstructor().newInstance();
			// Stops at the first failure, so a file that does not read is never transferred into
			// the model.
			if (!cadReader.ReadFile(new Base_UTF16String(path)) || !cadReader.Transfer(model))
				return false;
			// The temporary file takes the base of the given name, and createTempFile adds a
			// unique part, so repeated opens do not overwrite each other.
			tempFile = File.createTempFile(FilenameUtils.getBaseName(name), ".tmp");
			return model.Save(new Base_UTF16String(tempFile.getPath()));
		} catch (ReflectiveOperationException | IOException e) {
			Log.logger.error(Log.stackTrace(e));
			return false;
		}
	}
}
