/*
 * Represents a project whose metadata comes from a manifest file in its working directory, adding
 * install state, license-derived source info, update info and a cache path to Project2.
 * openManifest and ensureManifest build a FileLocator and copy its fields into the project, while
 * publish and verifyAt write the project back out through a new FileLocator as a manifest of a
 * given ManifestKind. install sets a temporary cache path that publish prefers over the directory
 * it is passed, and always clears it in a finally block. Installed state is worked out once from
 * Engine's protected and plain files and then cached, and wrapStream uses it to decide whether to
 * decrypt. Log and dialog texts come from a static string table that the static initializer fills
 * before anything else uses it.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Project backed by a manifest file, with path and file information associated.
 */
public class Project4 extends Project2 {

    /**
     * Assigned once in the static initializer from entry 13 of the string table.
     */
    public static final Path dataDir;
	/**
	 * Stays null until openManifest runs with a non-empty directory; getManifestFile,
	 * replaceTokens, copyManifestFields and getSettings all check it for null first.
	 */
	private FileLocator manifest;

	private Date lastModifiedDate = null;
	private String title = "";
	private String description = "";
	private String channel = "";
	private String version = null;
	/**
	 * Set through deploy and setSourceInfo, and always cleared by setUpdateInfo; checkInstalled
	 * warns when the protected file exists while this is still null.
	 */
	protected SourceInfo sourceInfo = null;
	protected UpdateInfo updateInfo = null;

	private File rootFile = null;
	private File dataFile = null;
	/**
	 * Only part of the answer: isReady also reports true for an installed project whatever this
	 * flag holds.
	 */
	protected boolean ready = false;
	protected boolean enabled = false;
	protected String identifier = null;
	protected String vendor = null;
	protected String edition = null;
	protected String platform = null;

	/**
	 * Non-null only while install runs; publish sends its output here instead of to the directory
	 * it was given.
	 */
	private Path cachePath = null;

	/**
	 * Assigned in the static initializer from entry 6 of the string table.
	 */
	public static final String productName;

	public void setReady(boolean flag) {
		this.ready = flag;
	}

	protected void setEnabled(boolean flag) {
		this.enabled = flag;
	}

	protected void setVendor(String vendor) {
		this.vendor = vendor;
	}

	protected void setEdition(String edition) {
		this.edition = edition;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

    public boolean isReady() {
		// On the first call isInstalled may do the file check, which can log warnings.
		if (ready || isInstalled()) {
			return true;
		}
		return false;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getVendor() {
		return vendor;
	}

	public String getEdition() {
		return edition;
	}

	public String getPlatform() {
		return platform;
	}

	public String getIdentifier() {
		return identifier;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

    public void setLastModifiedDate(Date aDate) {
		this.lastModifiedDate = aDate;
	}

	public String getDescription() {
		return description;
	}

    public void setDescription(String description) {
		this.description = description;
	}

	public String getChannel() {
		return this.channel;
	}

    public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public File getRootFile() {
		return rootFile;
	}

	public void setRootFile(File rootFile) {
		this.rootFile = rootFile;
	}

	public File getDataFile() {
		return dataFile;
	}

	public void setDataFile(File dataFile) {
		this.dataFile = dataFile;
	}

	/**
	 * Creates an empty project with the given name
	 *
	 * @param StrName The name of the project
	 * @param path The path of the project
	 */
	public Project4(String StrName, Path path) {
		super(StrName, path, false);
	}

	public Project4(String StrName, Path path, boolean client) {
		super(StrName, path, client);
	}

	/**
	 * Creates an unnamed project at the given path
	 *
	 * @param path The project path
	 */
    public Project4(Path path) {
		// Passes an empty name and the default client flag of false.
		this("", path);
	}

	/**
     * Creates a project reference from the given reference string
     *
	 * @param manifestPath The reference string
	 */
	public Project4(String manifestPath) {
		// Starts with a null path, then parses the reference string into fields; any exception,
		// including a short field array, reaches the outer catch and is only logged, so
		// construction itself never fails.
		this((Path) null);
		try {
			this.manifest = null;
			setReference(manifestPath);
			String simulatedPath = getReference();
			if (!simulatedPath.contains("")) {
				Log.logger.error(stringTable[14] + simulatedPath + "");
				return;
			}
			if (!simulatedPath.equals("")) {
				this.setProjectFile(simulatedPath);
				// Pattern.quote makes the separator match literally instead of being read as a
				// regular expression.
				String[] source = simulatedPath.split(Pattern.quote(""));
				source: {
					try {
						if (source.length <= 0) {
							break source;
						}
						// The first field is the reference identifier; when it is non-empty, no
						// other field is read.
						this.setReferenceIdentifier(source[0]);
						if (!this.getReferenceIdentifier().equals("")) {
							return;
						}
					}
					catch (Exception e) {
						throw wrapException(e);
					}
					// Fields 1 to 3 must be present here; fewer fields throw an index error, which
					// the outer catch logs.
					this.setProjectFile(source[1]);
					this.setRootDirectory(source[2]);
					String tag = source[3];

					try {
						String prefix = tag.length() > 3 ? tag.substring(0, 4) : tag;
					}
					catch (Exception e) {
						throw wrapException(e);
					}
					String group = null;
					try {
						// Tag layout: characters 4 to 9 form the group and everything from 10 on
						// forms the tag value, so "abcdGGGGGGtttt" gives group "GGGGGG" and value
						// "tttt", and a tag of nine characters or fewer gives an empty group.
						group = tag.length() > 9 ? tag.substring(4, 10) : "";
					}
					catch (Exception e) {
						throw wrapException(e);
					}
					String title = null;
					try {
						title = tag.length() > 10 ? tag.substring(10, tag.length()) : "";
					}
					catch (Exception e) {
						throw wrapException(e);
					}
					final String urlString = title;
					this.setGroup(group);
					this.setTagValue(urlString);
					return;
				}

				// Reached only when the split produced no fields at all.
				Log.logger.error(stringTable[11] + simulatedPath + "");
			}
		}
		catch (Exception ex) {
			Log.logger.error(stringTable[11] + getReference() + "");
		}
	}

	/**
	 * Tells whether this project is installed; the result is cached
	 *
	 * @return boolean
	 */
	@Override
	public boolean isInstalled() {
		// Worked out at most once per instance; this method does not see later changes on disk.
		if (installed == null) {
			installed = checkInstalled();
		}

		return installed;
	}

	@NotNull
    private Boolean checkInstalled() {
		// The protected file alone decides the result; a missing plain file only adds a warning,
		// and the result is false either way.
		File file = Engine.getProtectedFile((Protectable) this);
		File file2 = Engine.getPlainFile(this, false);

		if (file.exists()) {
			if (sourceInfo == null) {
				Log.logger.warn(stringTable[7] + file + stringTable[4]);
			}
			return true;
		}
		if (!file2.exists()) {
			Log.logger.warn(stringTable[3] + file2 + stringTable[26]);
		}

		return false;
	}

	/**
	 * Wraps the given stream in a decrypting stream if this project is installed
	 *
	 * @param sourceHashStream The stream to wrap
	 */
    @Override
    public InputStream wrapStream(InputStream sourceHashStream) throws StreamCipherException {
		if (isInstalled()) {
            // Decryption is keyed by getFullIdentifier, so platform and identifier must be set
            // before installed content is read.
            return StreamCipher.decrypt(getFullIdentifier(), sourceHashStream);
		}
        // A project that is not installed gets the stream back unchanged.
        return sourceHashStream;
	}


	@Override
	public Path getCachePath() {
		return cachePath;
	}

	private void setCachePath(Path cachePath) {
		this.cachePath = cachePath;

	}

	@Override
	public int hashCode() {
		// Combines the canonical class name, a separator from the table and the path, so a
		// subclass and this class at the same path hash differently.
		return (this.getClass().getCanonicalName() + stringTable[10] + getPath()).hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Project4)) {
			return false;
		}
		String _theme = theme;
		Project4 other = (Project4) obj;
		// Equality needs a non-empty theme on this side, the same theme from other.getTheme(false)
		// and equal paths.
		if (!CollectionUtil.isEmpty(_theme) && _theme.equals(other.getTheme(false)) && getPath().equals(other.getPath())) {
			return true;
		}
		return false;
	}

	public FileLocator getManifest() {
		return manifest;
	}

	public FileLocator ensureManifest() {
		if (manifest == null) {
			// Opens the manifest lazily from cacheLabel, but the definitions source is set
			// inactive on every call.
			this.openManifest(cacheLabel);
		}
		getDefinitionsSource().setActive(false);
		return manifest;
	}

    /**
	 * Loads the manifest before loading the content
	 */
	@Override
	public void loadContent(boolean keepRecordOrder, boolean includeDeleted, boolean reset, @Nullable BaseTask monitor, int theme) {
		// The manifest goes in first so its copied fields are in place before the superclass loads
		// content.
		ensureManifest();
		super.loadContent(keepRecordOrder, includeDeleted, reset, monitor, theme);
	}

	public boolean openManifest(Path workingDir) {
		// An empty path returns early and leaves any earlier manifest in place.
		if (CollectionUtil.isEmptyPath(workingDir)) {
			return false;
		}
		// Replaces the manifest even when no file is found; hasManifestFile then decides whether
		// fields are copied.
		manifest = new FileLocator(workingDir.toFile(), true, isSite());
		if (hasManifestFile()) {
			copyManifestFields();
			File _file = getManifestFile();
			// A manifest file the filter rejects is published again to cacheLabel, as SITE_MYP for
			// sites and MYP otherwise; the method returns true on every path past the empty check.
			if (!FilterRegistry.INSTANCE.accepts(_file)) {
				Log.logger.info(stringTable[25] + _file);
				if (isSite()) {
					publish(cacheLabel, ManifestKind.SITE_MYP);
					return true;
				}
				publish(cacheLabel, ManifestKind.MYP);
			}
		}
		return true;
	}

	/**
	 * True when the filter accepts the file, or when a rejected file is absent or deleted; false
	 * only for an empty argument or a failed delete.
	 */
	private boolean checkFile(File workingDir) {
		if (CollectionUtil.isEmptyFile(workingDir)) {
			return false;
		}
		if (FilterRegistry.INSTANCE.accepts(workingDir)) {
			return true;
		}
		Log.logger.info(stringTable[8] + workingDir);
		if (!workingDir.exists() || EmptyPath.delete(workingDir)) {
			return true;
		}

		Log.logger.warn(stringTable[15] + workingDir);
		return false;
	}

	public File getManifestFile() {
		return manifest == null ? null : manifest.getFile();
	}

	public boolean hasManifestFile() {
		if (getManifestFile() != null) {
			return true;
		}
		return false;
	}

	@Override
	public String replaceTokens(String input) {
		if (manifest == null) {
			// Without a manifest the superclass substitution is skipped as well.
			return input;
		}
		// Variables are applied before settings, so setting keys can match text that variable
		// substitution produced; entries without String keys and values are skipped.
		for (Object item : manifest.getVariables().entrySet()) {
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
			Object key = entry.getKey();
			Object value = entry.getValue();
			if (!(key instanceof String && value instanceof String)) {
				continue;
			}
			input = input.replace("" + (String) key + "", (String) value);
		}
		for (Object item : manifest.getSettings().entrySet()) {
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
			Object key = entry.getKey();
			Object value = entry.getValue();
			if (!(key instanceof String && value instanceof String)) {
				continue;
			}
			input = input.replace("" + (String) key + "", (String) value);
		}
		return super.replaceTokens(input);
	}

    @Override
	public String resolveProperty(String name) {
		// The equals check inside each case keeps other names with the same hash out; anything
		// unmatched goes to the superclass.
		switch (name.hashCode()) {
			case -971477137:
				if (name.equals(stringTable[23])) {
					return getLastEditor();
				}
				break;
			case -461689289:
				if (name.equals(stringTable[30])) {
					return DateUtil.formatDateWith(getLastEditDate(), stringTable[29]);
				}
				break;
			default:
				break;
		}
		return super.resolveProperty(name);
	}

	@Override
	public void setProperty(String key, String value) {
		// Two different keys set the last editor and two others parse the last edit date;
		// unmatched keys go to the superclass.
		switch (key.hashCode()) {
			case -1201678255:
				if (key.equals(stringTable[19])) {
					setLastEditor(value);
					return;
				}
				break;
			case -971477137:
				if (key.equals(stringTable[12])) {
					setLastEditor(value);
					return;
				}
				break;
			case -461689289:
				if (key.equals(stringTable[27])) {
					parseLastEditDate(value);
					return;
				}
				break;
			case 1911252889:
				if (key.equals(stringTable[18])) {
					parseLastEditDate(value);
					return;
				}
				break;
			default:
				break;
		}
		super.setProperty(key, value);
	}

    public boolean isLocked() {
		return DiagnosticsReporter.isReportable(this);
	}

	/** Asks the user for the project's title (of the given kind), offering the one it has. */
	private String getPromptText(SurveyKind kind, boolean withDefault) {
		// The kind is shown as the dialog message and the current theme as the initial value;
		// showInputDialog returns null when the user cancels.
		return JOptionPane.showInputDialog(null, kind, getTheme(withDefault));
	}

	/** Where reports on the project go: its contact. */
	public String getReportAddress() {
		return getContact();
	}

	public String getProjectName() {
		return getName();
	}

	/** The system the program runs on: its name and version. */
	public String getOsInfo() {
		return System.getProperty("os.name") + " " + System.getProperty("os.version");
	}

	/** The Java runtime the program runs on: its vendor, with its version when full. */
	public String describe(boolean full) {
		String vendor = System.getProperty("java.vendor");
		return full ? vendor + " " + System.getProperty("java.version") : vendor;
	}

	public String getUserName() {
		return getApplication().getUserName();
	}

	public String getLocale() {
		return java.util.Locale.getDefault().toString();
	}

	/** The project's folder, as text. */
	public String getFilePath() {
		return String.valueOf(getPath());
	}

	/** The number of the project's documents that the program keeps. */
	public int getCount() {
		// Uses the same filterEntries flags as refreshEntries and collectEntries, so all three see
		// the same documents.
		return getApplication().getConfigStore().filterEntries(this, false, true).size();
	}

	public boolean getEnabledFlag() {
		return isEnabled();
	}

	public String getRevision() {
		return getVersion();
	}

	public boolean existsOnDisk() {
		Path apath = getPath();
		// An empty path counts as not on disk, with no file-system check.
		if (CollectionUtil.isEmptyPath(apath)) {
			return false;
		}
		return apath.toFile().exists();
	}

	private void copyManifestFields() {
		if (manifest == null) {
			return;
		}
		// Does nothing unless the manifest's file exists.
		if (manifest.getFile() == null || !manifest.getFile().exists()) {
			return;
		}
		// The manifest's theme is read before the other fields are copied and applied only after
		// all of them.
		String source = manifest.getTheme();
		this.setProjectFile(manifest.getProjectFile());
		this.setRootDirectory(manifest.getRootDirectory());
		this.setAuthor(manifest.getAuthor());
		this.setCopyright(manifest.getCopyright());
		this.setIcon(manifest.getIcon());
		this.setLicense(manifest.getLicense());
		this.setHomepage(manifest.getHomepage());
		this.setVersion(manifest.getVersion());
		this.setDescription(manifest.getDescription());
		this.setGroup(manifest.getGroup());
		if (!isSite()) {
			// The source location is copied only for projects that are not sites.
			this.setSourceLocation(manifest.getSourceLocation());
		}
		this.setLanguage(manifest.getLanguage());
		this.setTagValue(manifest.getTagValue());
		this.setCategory(manifest.getCategory());
		this.setKeywords(manifest.getKeywords());
		this.setStrict(manifest.isStrict());
		this.setPublisher(manifest.getPublisher());
		this.setContact(manifest.getContact());
		this.setTemplate(manifest.getTemplate());
		this.setStyle(manifest.getStyle());
		this.setOptions(manifest.getOptions());
		this.setCreator(manifest.getCreator());
		this.setMaintainer(manifest.getMaintainer());
		this.setLastEditDate(DateUtil.parseDate(manifest.getLastEditDate()));
		this.setLastEditor(manifest.getLastEditor());
		this.setReady(manifest.isReady());
		this.setManaged(manifest.isManaged());
		this.setTheme(source);
	}

	@Override
    public ActionResult getAccessMode() {
		// safeGet falls back to false, so any failure to read the writable state gives READ_ONLY.
		return AppContext3.safeGet(AppContext3::isWritable, Boolean.valueOf(false)).booleanValue() ? ActionResult.ENABLED : ActionResult.READ_ONLY;
	}

	public boolean publish(Path cacheDir, ManifestKind site) {
		Path cached = getCachePath();
		String theme = getTheme(true);
		Object determined = null;
		// The output is redirected only when a cache path is set, the theme is non-empty and the
		// two directories differ as strings; it then stamps the current user and date.
		if (!CollectionUtil.isEmptyPath(cached) && !CollectionUtil.isEmpty(theme) && !cacheDir.toString().equals(cached.toString())) {
			cacheDir = cached;
			setLastEditor(getApplication().getUserName());
			setLastEditDate(new Date());
			if (JOptionPane.showConfirmDialog(null, new InfoButton(stringTable[2]), stringTable[31], JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
				// Answering No asks the user for a new theme, with the current one offered.
				setTheme(getPromptText(SurveyKind.MY_SURVEY, true));
			}
		}
		File projectFile = cacheDir.resolve(site.fileName()).toFile();
		FileLocator manifest = new FileLocator(projectFile, false, isSite());
		// Without a title (empty theme or equal to table entry 9), the theme read at the start is
		// set.
		if (!hasTitle()) {
			Log.logger.info(stringTable[22] + theme);
			setTheme(theme);
		}

		// A failed save returns false before the index or site refresh runs.
		if (!manifest.save(this, projectFile, site)) {
			return false;
		}
		refreshFile(cacheDir);
		return true;
	}

	private void refreshFile(Path path) {
		// Sites reload the whole site list; other projects check the index file in the directory,
		// which checkFile may delete when the filter rejects it.
		if (isSite()) {
			AppContext2.refreshSites();
			return;
		}
		checkFile(path.resolve(AppContext2.getIndexFileName()).toFile());
	}

	@Override
	public boolean install(@NotNull BaseTask task, Path destination) {
		try {
			// Set before super.install so that publish, reached through runInstall, writes to this
			// destination; the finally block clears it on every exit.
			setCachePath(destination);
			if (!super.install(task, destination)) {
				return false;
			}
			String _cacheLabel = getTheme(false);
			// Access is made read-only before the manifest is published.
			setAccessMode(ActionResult.READ_ONLY);
			runInstall();
			String newLabel = getTheme(false);
			try {
				task.getLog().info(stringTable[24] + newLabel);
				if (CollectionUtil.isEmpty(_cacheLabel)) {
					setTheme(_cacheLabel);
				}
			}
			catch (Exception e) {
				throw wrapException(e);
			}
		}
		catch (Exception ex) {
			// Any exception, including those rethrown inside, is logged to the task and turned
			// into false.
			task.getLog().error(stringTable[21] + ex.getMessage());
			return false;
		}
		finally {
			setCachePath(null);
		}
		return true;
	}

	@Override
	public boolean runInstall() {
		return publish(cacheLabel, ManifestKind.MYP);
	}

	public String getFullIdentifier() {
		// With Platform2 active and no platform, a fixed table entry is returned; otherwise it is
		// platform plus identifier, so platform "x" with no identifier gives "x".
		if (Platform2.isActive() && getPlatform() == null) {
			return stringTable[20];
		}

		return getPlatform() + (getIdentifier() != null ? getIdentifier() : "");
	}

	/**
	 * Returns the update info that was set for this project
	 *
	 * @return UpdateInfo
	 */
	public UpdateInfo getUpdateInfo() {
		return updateInfo;
	}

	/**
	 * Sets a new updateinfo, updates all fields of this project
	 *
	 * @param updateInfo A valid updateinfo or null to clear the fields
	 */
	public void setUpdateInfo(UpdateInfo updateInfo) {
		this.updateInfo = updateInfo;
		// Source info is always dropped; null then resets the six fields, while a value copies
		// them and marks the project managed and verified.
		this.sourceInfo = null;
		if (updateInfo == null) {
			this.setReady(false);
			this.setDataFile(null);
			this.setEnabled(false);
			this.setVendor(null);
			this.setEdition(null);
			this.setPlatform(null);
			return;
		}
		this.setReady(true);
		this.setDataFile(updateInfo.getDataFile());
		this.setEnabled(updateInfo.isEnabled());
		this.setVendor(updateInfo.getVendor());
		this.setEdition(updateInfo.getEdition());
		this.setPlatform(updateInfo.getPlatform());
		this.setManaged(true);
		this.setVerified(true);
	}

	@Override
	public boolean deploy(AppContext context) throws DeployException {
		// Only AppContext2 contexts are handled; an unlicensed result throws, and other contexts
		// just return false.
		if (context instanceof AppContext2) {
			LicenseManager3 keyCatcher = new LicenseManager3(null, context, this);
			if (!keyCatcher.getLicensed()) {
				throw new DeployException(this);
			}
			this.setSourceInfo(keyCatcher.getSourceInfo());
			return true;
		}
		return false;
	}

	public SourceInfo getSourceInfo() {
		return sourceInfo;
	}

	public void setSourceInfo(SourceInfo sourceInfo) {
		this.sourceInfo = sourceInfo;
		// A null argument clears only sourceInfo and leaves the copied fields as they were.
		if (sourceInfo != null) {
			this.setReady(true);
			this.setRootFile(sourceInfo.getRootFile());
			this.setEnabled(sourceInfo.isEnabled());
			this.setIdentifier(sourceInfo.getIdentifier());
			this.setVendor(sourceInfo.getVendor());
			this.setEdition(sourceInfo.getEdition().getLabel());
			this.setPlatform(sourceInfo.getPlatform());
		}
	}

	public static Project4 create(Path asetDirectory, boolean client) {
		File test = asetDirectory.toFile();
		boolean exists = test.exists();
		// An existing non-directory is replaced by its parent, so an existing file /a/b/p.x gives
		// /a/b; a path that does not exist is kept as it is.
		Path realDirectory = !test.isDirectory() && exists ? asetDirectory.getParent() : asetDirectory;
		// A matching ProjectVariant wins, and the client flag then has no effect.
		if (ProjectVariant.matches(realDirectory)) {
			return new ProjectVariant(realDirectory);
		}
		Project4 candidate = new Project4(realDirectory);
		if (client) {
			candidate.ensureManifest();
		}
		return candidate;
	}

    public void setStrict(boolean strict) {
		this.strict = strict;
	}

	public final boolean hasTitle() {
		if (CollectionUtil.isEmpty(theme)) {
			return false;
		}
		return !stringTable[9].equals(theme);
	}

	@Override
    protected void updateMeta(@NotNull ModelRecord zSet, @Nullable Amount zSeparation) {
		// Without an amount, nothing is updated.
		if (zSeparation == null) {
			return;
		}
		IndexMetadata meta = zSeparation.getMetadata();
		// Prefers the document stored in metadata entry 28 and falls back to the record's
		// document; if neither is a Document2, nothing happens.
		Object _manifest = meta.get(stringTable[28]);
		if (!(_manifest instanceof Document2)) {
			_manifest = zSet.getDocument();
		}
		if (_manifest instanceof Document2) {
			Document2 omm = (Document2) _manifest;
			meta.put(stringTable[32], omm);
            String project = omm.getPathString();
            meta.put(stringTable[0], project);
			zSeparation.setName(omm.getName(), false);
			zSeparation.setValue(Keys.MODIFIED, omm.getModified(false).getTime(), false);
			zSeparation.setValue(Keys.ORIGIN, omm.getOrigin(), false);
			// The same modified time is stored again, this time with the final argument true where
			// the earlier values pass false.
			zSeparation.setValue(Keys.MODIFIED_PERSISTENT, omm.getModified(false).getTime(), true);
			zSeparation.fireChange(EventType.GROUP_MODIFIED_LIGHT, false, Scope.globally);
			long nexus = zSeparation.getSize();
			// A single child's size stands in for the amount's own size; with zero or several
			// children the amount's size is kept.
			nexus = zSeparation.getChildCount() == 1 ? zSeparation.getChild(0).getSize() : nexus;
			omm.setSize(nexus);
			omm.setFreshness(Freshness.UP_TO_DATE);
			registerEntry(omm);
			Log.logger.debug(stringTable[33]);
			Log.logger.debug(stringTable[17]);
			// The progress dialog in metadata entry 1 is optional; when present it is set to 100
			// and swapped for a message panel.
			ProgressDialog4 pdlg = (ProgressDialog4) meta.get(stringTable[1]);
			if (pdlg != null) {
				pdlg.setProgress(100.0f);
				MessageController c = AppContext3.getInstance().getController();
				MessageListPanel pnl = new MessageListPanel(c);
				pnl.setMessage(stringTable[5]);
				c.replace(pdlg, pnl);
				c.show(pnl);
			}
		}
	}

    private boolean registerEntry(@NotNull Document2 omm) {
		ModelRecord set1 = omm.getRecord();
		if (set1 != null) {
			Path path1 = set1.getPath();
			final ModelRecord entry1 = set1;
			// Merges into this document's record the data of every table entry that is not DELETED
			// and whose record has the same path.
			AppContext3.getInstance().getEntryTable().forEachEntry(set2 -> {
                if (set2.getFreshness() == Freshness.DELETED) return;
                ModelRecord set = set2.getRecord();
                if (path1.equals(set.getPath())) {
                    entry1.merge(set.getData(), true);
                }
			});
		}
		return false;
	}

	@Override
    public void refreshEntries() {
		super.refreshEntries();
		// The superclass refresh runs first, then each kept document that has a record refreshes
		// it.
		List<Document2> omms = getApplication().getConfigStore().filterEntries(this, false, true);
		if (!CollectionUtil.isEmptyCollection(omms)) {
			for (Document2 omm : omms) {
				ModelRecord set = omm.getRecord();
				if (set != null) {
					set.refresh();
				}
			}
		}
	}

	@Override
    public void reload() {
		super.reload();
		// The superclass reload runs before the records are written out.
		collectEntries();
	}

	private void collectEntries() {
		String filename = Config2.getLabel();
		// Writes every record that has a file to entry 16 under the data directory, labelled by
		// Config2.getLabel.
		File jsonPath = getDataDirectory().resolve(stringTable[16]).toFile();
		List<Document2> omms = getApplication().getConfigStore().filterEntries(this, false, true);
		List<ModelRecord> entrys = new ArrayList<>();
		for (Document2 omm : omms) {
			ModelRecord set = omm.getRecord();
			if (set != null && set.getFile() != null) {
				entrys.add(set);
			}
		}
		RecordFactory.write(entrys, jsonPath, filename);
	}

	@Override
	public boolean verify() {
		// Writes an MYP manifest at the project path and returns whether the save succeeded.
		return verifyAt(ManifestKind.MYP, getPath());
	}

	public boolean verifyAt(ManifestKind kind, Path directory) {
		File file = directory.resolve(kind.fileName()).toFile();
		FileLocator manifest = new FileLocator(file, false, isSite());
		// The launch type must be set before save so that it is part of the written manifest.
		manifest.setLaunchType(ReportStatus.SECUREDLAUNCHFILE.value());
		return manifest.save(this, file, kind);
	}

	public @NotNull Map<String, String> getSettings() {
		if (getManifest() != null) {
			// Returns a new empty map without a manifest, so the result is never null.
			return getManifest().getSettings().toMap();
		}
		return new HashMap<>();
	}

    public Element toXml(Document doc) {
        return null;
    }

	private static Exception wrapException(Exception e) {
		// Returns the exception unchanged; callers throw whatever it returns.
		return e;
	}

	private static final String[] stringTable = new String[34];
	/**
	 * Null means not yet worked out; isInstalled fills it on its first call.
	 */
	private Boolean installed = null;

	static {
		// Decodes the string table in two passes over the packed data
		String[] table = stringTable;
		// Fills the table one block at a time: each character is XORed with the seed XORed with
		// one of seven keys chosen by position modulo 7, and the character after each block gives
		// the next block's length.
		int tableIdx = 0;
		String target = "";
		int targetLength = "".length();
		int blockLength = 16;
		int targetIdx = -1;
		int seed = 123;
		boolean lastPass = false;
		while (true) {
			targetIdx++;
			char[] sourceArray = target.substring(targetIdx, targetIdx + blockLength).toCharArray();
			int sourceIdx = 0;
			do {
				int key;
				switch (sourceIdx % 7) {
					case 0:
						key = 100;
						break;
					case 1:
						key = 33;
						break;
					case 2:
						key = 124;
						break;
					case 3:
						key = 17;
						break;
					case 4:
						key = 88;
						break;
					case 5:
						key = 120;
						break;
					default:
						key = 107;
						break;
				}
				sourceArray[sourceIdx] = (char) (sourceArray[sourceIdx] ^ (seed ^ key));
				sourceIdx++;
			} while (sourceIdx < sourceArray.length);

			// Retrieve the result
			table[tableIdx++] = new String(sourceArray).intern();
			// Skips past the block just decoded; the character found there, if any, is the next
			// block's length.
			targetIdx += blockLength;
			if (targetIdx < targetLength) {
				blockLength = target.charAt(targetIdx);
				continue;
			}
			// Stops after the second pass; otherwise it restarts with the second block, its own
			// seed and first length.
			if (lastPass) {
				break;
			}
			// Switch to the second packed block
			target = "";
			targetLength = "".length();
			blockLength = 9;
			targetIdx = -1;
			seed = 21;
			lastPass = true;
		}
		// These finals are assigned only after the table is filled, because they read entries from
		// it.
		productName = stringTable[6];
		dataDir = Paths.get(stringTable[13]);
	}
}
