package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filters files by their extension and file types
 */
public class TypedFileFilter extends FileFilter {

	protected String description;
	protected Element2[] extensions;
	protected EngineType group;

	/**
	 * Constructor
	 *
	 * @param fileDesc the filter description
	 * @param fileEx list of allowed extensions
	 */
	public TypedFileFilter(String fileDesc, Element2... fileEx) {
		this(null, fileDesc);
		this.extensions = fileEx.clone();
	}

	/**
	 * Constructor
	 *
	 * @param typoGroupName element type filter
	 * @param fileDesc the filter description
	 */
	public TypedFileFilter(EngineType typoGroupName, String fileDesc) {
		var archiveValue = ArchiveUtil.getFlag();

		group = typoGroupName;
		if (group != null)
			extensions = group.getOptions();

		if (fileDesc == null) {
			description = extensions[0].toString();
			if (archiveValue == 0)
				return;
		}
		else
			description = fileDesc;
	}

	/**
	 * Gets the element type this filter is filtering
	 *
	 * @return the <code>EngineType</code> of this filter, or <code>null</code> if none.
	 */
	public EngineType getGroup() {
		return group;
	}

	/**
	 * Returns the filter description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Returns the list of extensions this filter is accepting
	 *
	 * @return list of extensions
	 */
	public Element2[] getExtensions() {
		return extensions;
	}

	/**
	 * Accepts files whose type is in the extension list
	 *
	 * @param file the file to test
	 * @return true if the extension matches or the file is a directory
	 */
	public boolean accept(File file) {
		if (file.isDirectory())
			return true;

		var ne = AppResources.forName(file.getName());
		var len = extensions.length;

		for (var i = 0; i < len; i++)
			if (ne.equals(extensions[i]))
				return true;

		return false;
	}

}
