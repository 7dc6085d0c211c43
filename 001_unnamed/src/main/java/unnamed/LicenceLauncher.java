/*
 * Starts the application from the command line. It checks the manifest, reads the options,
 * prepares a licence file, checks the install and admin paths, picks the locale, obtains a
 * licence, opens the project and then runs the selected task. main builds the launcher and passes
 * it to the inherited run, which calls the overridden run(context, args) and then the private run
 * that does the main work. Static state links the steps: parseOptions sets serverMode, which
 * shouldRunServer reads, so options must be parsed first. prepareLicenceFile sets licenceFile,
 * which deleteLicenceFile later removes. The run methods choose the LaunchResult, and onResult
 * turns it into a process exit.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;
import unnamed.Workspace;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.Level;

/**
 * Application launcher: parses the command line, checks the licence and opens the project.
 */
public class LicenceLauncher extends BaseLauncher {

	/**
	 * Each public key is filled from the STRINGS table in the static initializer, and the number
	 * in the name is the table index it holds; it stays null until that block has run.
	 */
	public static final String NAME_OPTION_KEY;
	public static final String OPTION_KEY_1;
	public static final String OPTION_KEY_83;
	public static final String OPTION_KEY_102;
	public static final String OPTION_KEY_56;
	public static final String OPTION_KEY_116;
	public static final String OPTION_KEY_88;
	public static final String FLAG_KEY_92;
	public static final String FLAG_KEY_17;
	public static final String OPTION_KEY_30;
	public static final String SKIP_PROJECT_CHECK_KEY;
	public static final String FLAG_KEY_49;
	public static final String FLAG_KEY_133;
	public static final String OPTION_KEY_10;
	public static final String OUTPUT_OPTION_KEY;
	public static final String LICENCE_OPTION_KEY;
	public static final String FLAG_KEY_41;
	/**
	 * Holds STRINGS[5], the same entry that parseFileListOption writes into the option map.
	 */
	private static final String FILE_LIST_OPTION_KEY;
	/**
	 * File name that checkLauncherFile appends straight to the install directory and also searches
	 * for inside a system property.
	 */
	private static String launcherFileName;
	/**
	 * Written only in the private run, from the parsed options, and read only by
	 * copyProjectArchive, which returns early while it is true.
	 */
	private static boolean skipProjectCheck;
	/**
	 * Created lazily by getRemoteHandle and shared by the server-mode check, the session
	 * registration after a successful task, and shutdown.
	 */
	protected static RemoteViewerHost remoteHandle = null;
	/**
	 * The most recently constructed launcher; notifyListeners dereferences it without a check, so
	 * a launcher must exist before that is called.
	 */
	private static LicenceLauncher instance;
	/**
	 * Set to true only by parseOptions when a matching option is seen, and never reset;
	 * shouldRunServer only asks the remote handle when it is true.
	 */
	private static boolean serverMode = false;
	/**
	 * Its extension names the licence file in getLicenceFile and selects candidate files in
	 * cleanOldLicenceFiles.
	 */
	public static final FileType resources;
	/**
	 * Null until prepareLicenceFile runs; while it is null, deleteLicenceFile returns false.
	 */
	protected static File licenceFile;
	/**
	 * Every message, option key and option value in this class is looked up in this table by
	 * index.
	 */
	private static final String[] STRINGS;

	static {
		// The two blocks together must fit in 192 slots; one more entry would throw
		// ArrayIndexOutOfBoundsException and fail class initialization.
		String[] table = new String[192];
		int count = decodeBlock("", (char) 15, 60, table, 0);
		// The second block starts at the count the first one returned, so its entries are appended
		// after the first block's entries rather than overwriting them.
		decodeBlock("", (char) 8, 76, table, count);
		STRINGS = table;
		// The named constants are copied only after both blocks are decoded, because each one
		// reads a filled slot.
		FLAG_KEY_17 = STRINGS[17];
		FLAG_KEY_49 = STRINGS[49];
		SKIP_PROJECT_CHECK_KEY = STRINGS[177];
		FILE_LIST_OPTION_KEY = STRINGS[5];
		NAME_OPTION_KEY = STRINGS[162];
		FLAG_KEY_92 = STRINGS[92];
		OPTION_KEY_30 = STRINGS[30];
		LICENCE_OPTION_KEY = STRINGS[91];
		OPTION_KEY_1 = STRINGS[1];
		OPTION_KEY_83 = STRINGS[83];
		OPTION_KEY_56 = STRINGS[56];
		FLAG_KEY_133 = STRINGS[133];
		OPTION_KEY_102 = STRINGS[102];
		OPTION_KEY_88 = STRINGS[88];
		FLAG_KEY_41 = STRINGS[41];
		OPTION_KEY_116 = STRINGS[116];
		OPTION_KEY_10 = STRINGS[10];
		OUTPUT_OPTION_KEY = STRINGS[82];
		launcherFileName = ByteDecoder.getLauncherFileName();
		skipProjectCheck = false;
		resources = new SimpleFileType(STRINGS[31]);
	}

	/**
	 * Decodes one block of length-prefixed packed strings into {@code target}, starting at {@code count}.
	 *
	 * @return the number of entries in {@code target} after this block
	 */
	private static int decodeBlock(String block, char firstLength, int key, String[] target, int count) {
		// Takes the first entry's length from the caller; each later length is read from the
		// single char that follows the previous entry. Example: with firstLength 3 and an 8-char
		// block whose char 3 has value 4, entry one is chars 0–2, the length 4 is read at position
		// 3, entry two is chars 4–7, and position 8 ends the loop, so count grows by 2.
		int length = firstLength;
		int position = 0;
		while (true) {
			char[] chars = block.substring(position, position + length).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				// Each char is XORed with key combined with a value that cycles with its position;
				// index restarts at 0 for every entry, so the cycle restarts too. Applying the
				// same XOR twice gives back the input.
				chars[index] = (char) (chars[index] ^ (key ^ keyFor(index)));
			}
			// Interning lets equal entries share one String instance.
			target[count++] = new String(chars).intern();
			position += length;
			// The loop ends as soon as the end of the block is reached, so no length char is
			// expected after the last entry.
			if (position >= block.length()) {
				return count;
			}
			length = block.charAt(position);
			position++;
		}
	}

	/**
	 * Returns one of seven fixed values picked by index modulo 7, so index 7 gives the same value
	 * as index 0.
	 */
	private static int keyFor(int index) {
		switch (index % 7) {
			case 0:
				return 48;
			case 1:
				return 118;
			case 2:
				return 64;
			case 3:
				return 42;
			case 4:
				return 36;
			case 5:
				return 28;
			default:
				return 71;
		}
	}

	/**
	 * Creates the handle on first use, so each later call returns the same object.
	 */
	protected static RemoteViewerHost getRemoteHandle() {
		if (remoteHandle == null) {
			remoteHandle = new RemoteViewerHost();
		}

		return remoteHandle;
	}

	/**
	 * Registering in the static field is what lets notifyListeners and shutdown reach this
	 * launcher from static code.
	 */
	protected LicenceLauncher() {
		LicenceLauncher.instance = this;
	}

	public static void main(String[] args) {

		final LicenceLauncher launcher = new LicenceLauncher();
		run(launcher, args);
	}

	@Override
	protected void onResult(LaunchResult result) {
		// SUCCESS returns without calling System.exit, so the JVM keeps running as long as other
		// non-daemon threads do.
		if (result == LaunchResult.SUCCESS) {
			// nothing to clean up
		} else if (result == LaunchResult.USER_ABORT
			|| result == LaunchResult.LICENCE_REJECTED
			|| result == LaunchResult.NOTALLOAWED_BYADMIN) {
			// These three results remove the licence file before exiting. The exit code is the
			// enum ordinal, so reordering LaunchResult constants changes the codes the process
			// reports.
			LicenceLauncher.deleteLicenceFile();
			System.exit(result.ordinal());
		} else {
			System.exit(result.ordinal());
		}
	}

	/**
	 * Creates the {@link App}; a {@link HeadlessApp} or a console worker is used when the arguments ask for it.
	 */
	@Override
	protected App createApp(String[] args) {

		// Logging is set up before the App is created, so later steps can write to the log
		// directory.
		prepareLogDirectory();

		// The headless flag is checked first, so it takes precedence over a console worker that
		// the same arguments might also request.
		if (HeadlessApp.parseFlag(args)) {
			return new HeadlessApp();
		}

		final Supplier<App> defaultFactory = App::new;
		// A null supplier means the arguments request no console worker; otherwise its result is
		// cast to App unchecked.
		final Supplier workerOption = ConsoleHandler2.createForArgs(args);
		if (workerOption != null) {
			return (App) workerOption.get();
		}
		return defaultFactory.get();
	}

	@Override
	protected LaunchResult run(AppContext3 context, String[] args) {

		// Stays null unless the option handled at the first branch below is given;
		// setupProjectPath only sets a working directory when it is non-null.
		Path outputOffice = null;

		context.initialize();
		try {
			Log.print(STRINGS[126], new Object[0]);
			// If the manifest cannot be read, the launch stops with MANIFEST_CORRUPTED before any
			// argument is examined.
			VersionInfo2.readManifest();
		} catch (IOException | URISyntaxException e1) {
			Log.error(e1,
			          STRINGS[28],
			          e1);

			return LaunchResult.MANIFEST_CORRUPTED;
		}

		System.out.println(STRINGS[107] + String.join(STRINGS[156], args));
		if ((args != null) && (args.length > 0)) {
			// This first pass handles only two options; everything else is parsed again by
			// parseArguments in the private run.
			for (int argIndex = 0; argIndex < args.length; argIndex++) {
				final String option = args[argIndex].toLowerCase();
				if (option.equals(STRINGS[12])) {
					System.out.println(STRINGS[25]);
					// Consumes the next argument as the path and makes it absolute; its parent
					// later becomes the working directory.
					outputOffice = Paths.get(args[++argIndex]).toAbsolutePath();
				} else if (option.equals(STRINGS[151])) {
					System.out.println(STRINGS[75] + VersionInfo2.getVersion()
									   + STRINGS[22] + VersionInfo2.getBuildNumber());
					// Printing the version ends the launch with SUCCESS, so onResult does not exit
					// and no licence is touched.
					return LaunchResult.SUCCESS;
				}
			}
		}
		System.out.println(STRINGS[176]);

		// Marks the start of the measured phase that logDuration reports in the private run.
		Log.startTime = Log.currentTime();

		try {
			// Any exception from the main flow is logged (to the logger if it exists, else to
			// stderr), shown to the user and turned into FAILED.
			return run(context, args, outputOffice);
		} catch (Exception e) {
			if (Log.logger != null) {
				Log.logger.error(Log.stackTrace(e));
			} else {
				System.err.println(Log.stackTrace(e));
			}

			context.showMessage(new Messages(STRINGS[112],
			                                 Log.stackTrace(e)),
			                    new Messages(STRINGS[149]),
			                    LogLevel.ERROR,
			                    null);

			return LaunchResult.FAILED;
		}
	}

	/**
	 * Main launcher flow covering CLI parsing, context setup, and finalization.
	 */
	private LaunchResult run(AppContext3 context, String[] args, Path outputOffice) {

		// Parsing also sets serverMode and several DebugMode flags as side effects, which is why
		// it runs before shouldRunServer and before validateLicence reads those flags.
		final Map<String, String> options = parseArguments(args);
		AppContext2 app = AppContext2.create();

		// Presence is tested with one key and the value is read with STRINGS[5];
		// Boolean.parseBoolean yields false for a missing value.
		if (options.containsKey(STRINGS[16])) {
			context.setFileListMode(Boolean.parseBoolean(options.get(STRINGS[5])));
		}

		if (options.containsKey(STRINGS[138])) {
			app.setOutput(options.get(STRINGS[82]));
		}

		// The template is registered only when both options are present and the headless flag is
		// also in the arguments.
		if (options.containsKey(STRINGS[53]) && options.containsKey(STRINGS[162])) {
			if (HeadlessApp.parseFlag(args)) {
				Path templatePath = Paths.get(options.get(STRINGS[162]));
				CampaignData.register(templatePath,
				                      Project4.class,
				                      Project4.TYPE);
			}
		}

		// Messages and the display are initialized here because the dialogs shown in later steps
		// depend on them.
		Messages2.initialize();
		DisplayEnv.initialize();
		Log.logger.info(STRINGS[186]);

		// A false answer means another instance took the request, so this process ends with
		// SUCCESS without acquiring a licence.
		if (!shouldRunServer(options)) {
			Log.logger.info(STRINGS[137]);
			return LaunchResult.SUCCESS;
		}

		// prepare the licence file
		prepareLicenceFile(app, context);

		// The default name is set now; configureProject replaces it with the program title once
		// the project is configured.
		ProgramName.set(ProgramName.getDefault());

		// set working directory
		setupProjectPath(outputOffice, app);

		app.registerPath(app.getConfigDirectory(), STRINGS[184]);

		if (Platform2.isStoreApp()) {
			app.registerPath(app.getConfigDirectory(), STRINGS[80]);
		}

		// An admin path that is set but missing stops the launch with NOTALLOAWED_BYADMIN, which
		// also deletes the licence file in onResult.
		if (!checkProjectPath(context, app)) {
			return LaunchResult.NOTALLOAWED_BYADMIN;
		}

		// Without the launcher file the launch ends with FAILED.
		if (!checkLauncherFile(context, app)) {
			return LaunchResult.FAILED;
		}

		app.loadClientConfiguration();

		// select locale/language
		if (CollectionUtil.isEmpty(AppContext.getLanguage())) {
			// A language is chosen only when none is stored yet; the JVM default locale's language
			// is the starting value.
			String currentLanguage = Locale.getDefault().getLanguage();
			// Interactive runs ask with a dialog; if the dialog is not confirmed, no language is
			// stored.
			if (app.isInteractive()) {
				final LanguageDialog languageDialog = new LanguageDialog(null, null, currentLanguage);
				languageDialog.setVisible(true);

				if (languageDialog.confirmed) {
					AppContext.setLanguage(languageDialog.selectedLanguage);
				}
			} else {
				// Non-interactive runs take whatever key the combo box ends up selecting for the
				// current language.
				final KeyedComboBox lcb = new KeyedComboBox();
				lcb.selectByKey(currentLanguage);
				AppContext.setLanguage(lcb.getSelectedKey());
			}
		}
		// The resulting locale becomes the JVM default, so formatting and messages after this
		// point use it.
		Locale loc = new Locale(AppContext2.getLanguage());
		Locale.setDefault(loc);

		// Messages, unit values and collection formats are rebound in this order, each from the
		// same locale.
		Messages2.setLocale(loc);
		UnitValueAccess.bindLocale(loc);
		CollectionUtil.initFormats();
		UnitValueAccess.applyLocale(loc);

		System.out.println(STRINGS[139] + loc.getLanguage());
		String programName = app.getProgramName();
		System.out.println(STRINGS[71] + programName);
		System.out.println(STRINGS[64] + app.getDataDirectory());
		String profileName = app.getProfileName();
		System.out.println(STRINGS[93] + profileName);
		System.out.println(STRINGS[136] + System.getenv(STRINGS[153]));
		System.out.println(STRINGS[125] + app.getProfileName());

		// The same user name keys the entry registry and is later checked against the project's
		// rule.
		String username = app.getUserName();

		EntryRegistry registry = new EntryRegistry(programName,
		                                           username);

		// Overridable hook; the default only initializes the registry with the app context.
		initLicenceStore(app, registry);

		// check or obtain licence
		Environment licence = acquireLicence(app, options);
		// A missing or invalid licence returns LICENCE_REJECTED, which makes onResult delete the
		// licence file and exit.
		if ((licence == null) || !licence.isValid()) {

			return LaunchResult.LICENCE_REJECTED;
		}

		CampaignData task;
		// In cleanup run mode the task is fixed and no task lookup, and therefore no abort, can
		// happen.
		if (AppContext3.getRunMode().isCleanup()) {
			task = new CleanupTask();
		} else {
			task = context.findTask(options, app, registry);

			// With no task found the launch aborts, and finish marks the licence inactive before
			// returning.
			if (task == null) {
				Log.logger.warn(STRINGS[118]);
				return finish(LaunchResult.USER_ABORT, licence);
			}
		}

		// Presence is tested with STRINGS[190] but the value comes from STRINGS[177];
		// Boolean.valueOf yields false for a missing value.
		if (options.containsKey(STRINGS[190])) {
			skipProjectCheck = Boolean.valueOf(options.get(STRINGS[177]));
		}

		// Only a Project4 result continues; any other result, including null, falls through to the
		// NO_PROJECT branch at the end.
		Object selectedSet = AppEnvironment.openProject(task, app, registry);
		if (selectedSet instanceof Project4 project) {

			// A project without a platform rule is refused with PROJECT_SECURITY.
			ValidationRule p = project.platform();
			if (p == null) {
				context.showMessage(new Messages(STRINGS[134]),
				                    new Messages(STRINGS[106]),
				                    LogLevel.ERROR,
				                    ByteDecoder.getHelpTopic());

				return finish(LaunchResult.PROJECT_SECURITY, licence);
			}

			// The current user must be accepted by the project's rule, otherwise the result is
			// PROJECT_SECURITY.
			if (!p.accepts(app.getUserName())) {
				context.showMessage(new Messages(
								STRINGS[20]),
						new Messages(STRINGS[171]),
						LogLevel.ERROR,
						ByteDecoder.getSecurityHelpTopic());

				return finish(LaunchResult.PROJECT_SECURITY, licence);
			}

			// The rule and its entry list are stored as app properties so later code can read them
			// from the context.
			app.setProperty(STRINGS[86], p);
			List<?> acl = p.getEntries();
			app.setProperty(STRINGS[3], acl);

			app.registerPath(project.getProfileKey(), STRINGS[161]);

			// When the registry has an entry for this profile and project, its timestamp is
			// refreshed and its last-used value is copied back onto the project.
			ObjectExchange lastUsedEntry = registry.findEntry(profileName, project);
			if (lastUsedEntry != null) {
				lastUsedEntry.setTimestamp(project.getTimestamp());
				lastUsedEntry.update();

				project.setLastUsed(lastUsedEntry.getLastUsed());
			}

			// INFO is the default. DEBUG and the debug flag are set only when the option value
			// equals STRINGS[95]; an absent option compares the default STRINGS[43].
			Level logLevel = Level.INFO;
			if (options.getOrDefault(STRINGS[152],
			                         STRINGS[43]).equals(STRINGS[95])) {
				AppContext3.debugEnabled = true;
				logLevel = Level.DEBUG;
			}

			AppContext3.setLogLevel(logLevel);

			// The returned path is passed to configureProject, which uses it as the documentation
			// path when it is set.
			Path msupplyPath = DiagnosticReporter.setup(registry, app, project, logLevel);

			Log.logger.info(
					STRINGS[174] + String.join(STRINGS[38], args));
			Log.logger.info(
					STRINGS[143] + AppContext3.getLogPath()
					                          .toString());

			checkMap(options);

			registerProcess(options);

			configureProject(app, registry, project, msupplyPath);

			Path bundlePath = app.getRepositoryDirectory();

			// register selected file
			registry.exportXml(project, false, app.getProfileName(), bundlePath);
			// Records the project file so the next file chooser starts from it.
			FileChooser2.setLastFile(app.getProjectPath(project, false)
			                            .toFile());

			copyProjectArchive(args, app, registry, project);

			final DecimalFormatSymbols UNIVERSAL_DF_SYMBOLS = new DecimalFormatSymbols(Locale.getDefault());
			UNIVERSAL_DF_SYMBOLS.setDecimalSeparator('.');
			UNIVERSAL_DF_SYMBOLS.setGroupingSeparator(' ');

			// A locked project lock path means the project is already open, so the launch ends
			// with DUPLICATE_PROJECT.
			if (AppContext2.isLocked(app.getLockPath(false))) {
				context.showMessage(new Messages(STRINGS[169]),
				                    new Messages(STRINGS[47]),
				                    LogLevel.ERROR,
				                    ByteDecoder.getHelpTopic());

				return finish(LaunchResult.DUPLICATE_PROJECT, licence);
			}

			// Licence and project-protection checks run only after the project is configured, its
			// archive copied and the lock checked.
			final LaunchResult r = validateLicence(context, app, licence, project);
			if (r != LaunchResult.SUCCESS) {
				return finish(r, licence);
			}

			Log.logger.info(STRINGS[158]);
			// Logs the time since the last mark, then resets the mark so the next measurement
			// covers the task.
			Log.logDuration(STRINGS[155], Log.startTime);
			Log.startTime = Log.currentTime();

			// consume project task
			final LaunchResult runResult = context.runTask(app, task, options);
			// The remote session is registered only after a successful task and only when the
			// context is an App.
			if (runResult == LaunchResult.SUCCESS && (context instanceof App)) {
				getRemoteHandle().register(((App) context).getRemoteSession());
			}
			return runResult;
		}

		// Reached when openProject yields anything other than a Project4.
		Log.logger.info(STRINGS[123]);
		Log.logger.error(STRINGS[110]);
		context.showMessage(new Messages(STRINGS[109]),
		                    new Messages(STRINGS[78]),
		                    LogLevel.ERROR,
		                    null);

		return finish(LaunchResult.NO_PROJECT, licence);
	}

	/**
	 * Acquire licence: cached entry first, then a configured entry, then interactive selection.
	 */
	private Environment acquireLicence(AppContext2 context, Map<String, String> options) {

		// Tries three sources in turn: the cached entry, then an entry from an option or
		// configuration file, then createLicence with its dialog.
		Environment licence = null;
		String entry = readCachedLicence(context);
		// A cached entry is used only when it is non-empty, and the context keeps the licence even
		// if it later turns out invalid.
		if (!CollectionUtil.isEmpty(entry)) {

			licence = new Environment(context,
			                          entry);

			context.setLicence(licence);
		}

		if ((licence == null) || !licence.isValid()) {
			entry = resolveLicence(context, options);
			if (entry != null) {
				// Any non-null entry goes here, including an empty one; only a null entry falls
				// back to createLicence, which may return null.
				licence = createLicenceFromString(context, entry);
			} else {
				licence = createLicence(context);
			}
		}

		return licence;
	}

	/**
	 * Reads the file STRINGS[122] from the configuration directory. Any IOException, such as a
	 * missing file, is logged at debug level and gives null, as does a null context.
	 */
	private String readCachedLicence(AppContext2 context) {

		if (context != null) {
			Path licencePath = context.getConfigDirectory().resolve(STRINGS[122]);

			try {
				String entry = EmptyPath.readString(licencePath);
				// The log line receives a mask in place of the entry, so the licence text is not
				// written to the log.
				Log.logger.info(
						STRINGS[189], "***");
				return entry;
			} catch (IOException e) {
				Log.logger.debug(e.getMessage());
			}
		}

		return null;
	}

	/**
	 * Marks a non-null licence inactive and returns the result unchanged, so every early exit
	 * after acquisition can go through it.
	 */
	private LaunchResult finish(LaunchResult result, Environment licence) {
		if (licence != null) {
			licence.setActive(false);
		}

		return result;
	}

	/**
	 * Licence entry given as option, else read from the configuration directory.
	 */
	private String resolveLicence(AppContext2 context, Map<String, String> options) {

		// An option value wins even when it is empty: parseProjectOption stores "" under
		// STRINGS[91] when its option is the last argument.
		if (options.containsKey(STRINGS[91])) {
			return options.get(STRINGS[91]);
		}

		try {
			// Otherwise reads a different file, STRINGS[120], from the configuration directory; an
			// IOException gives null.
			Path licencePath = context.getConfigDirectory().resolve(STRINGS[120]);

			String entry = EmptyPath.readString(licencePath);
			Log.logger.info(STRINGS[108]);
			return entry;
		} catch (IOException e) {
			Log.logger.debug(e.getMessage());
		}

		return null;
	}

	private void setupProjectPath(@Nullable Path usedProjectFile, @NotNull AppContext2 context) {

		// The main class is always set; the working directory changes only when a file path was
		// given.
		context.setMainClass(LicenceLauncher.class);

		if (usedProjectFile != null) {
			context.setWorkingDirectory(usedProjectFile.getParent()
			                                           .toString());
		}
	}

	/**
	 * Ensure required launcher file is delivered with the application.
	 */
	private boolean checkLauncherFile(AppContext3 context, AppContext2 app) {

		// The file name is appended directly to the install directory string, with no separator
		// added.
		final String launcherFilePath = app.getInstallDirectory() + launcherFileName;
		File launcherFile = new File(launcherFilePath);
		boolean found = launcherFile.exists();
		if (!found) {
			System.err.println(STRINGS[27] + launcherFilePath);

			// fall back to the location found in the system property
			final String workingDirectoryArgument = System.getProperty(STRINGS[159])
			                                              .replace(STRINGS[87], " ");
			if (workingDirectoryArgument.contains(launcherFileName)) {
				final String recorded = workingDirectoryArgument.substring(0,
				                                                           workingDirectoryArgument.indexOf(launcherFileName) - 1)
						+ "" + launcherFileName;
				launcherFile = new File(recorded);
				found = launcherFile.exists();
			}

		}

		// A dialog with the last path tried is shown, and false makes the launch end with FAILED.
		if (!found) {
			context.showDialog(new Messages(STRINGS[18],
			                                launcherFile.getAbsolutePath()),
			                   new Messages(STRINGS[6]),
			                   LogLevel.ERROR,
			                   null);

			return false;
		}

		return true;
	}

	/**
	 * Applies the workspace only when the option value differs from STRINGS[43]; an absent option
	 * takes that default and changes nothing.
	 */
	private void checkMap(Map<String, String> options) {
		if (!options.getOrDefault(STRINGS[67],
		                          STRINGS[43])
		            .equals(STRINGS[43])) {
			Workspace.getInstance().apply();
		}
	}

	/**
	 * The command may be absent, in which case the Optional is empty.
	 */
	public static Optional<String> currentProcessCommand() {
		return ProcessHandle.current().info().command();
	}

	/**
	 * Looks up the command of this process in the process registry and registers it when
	 * it is missing and registration is allowed by the options.
	 */
	private void registerProcess(Map<String, String> options) {
		// True only when the option value equals STRINGS[43]; when the option is absent, the
		// default STRINGS[13] is the value compared.
		boolean treeGeneration = options.getOrDefault(STRINGS[170],
		                                              STRINGS[13])
		                                .equals(STRINGS[43]);

		final Optional<String> currentCommand = LicenceLauncher.currentProcessCommand();
		final String resolvedCommand = currentCommand.get();

		Log.logger.info(STRINGS[117],
		                resolvedCommand);

		try {
			// Looks up the command under STRINGS[105]; registration, if it happens, uses
			// STRINGS[40] and STRINGS[96].
			String primaryRegistryPath = ProcessRegistry.lookup(STRINGS[105],
			                                                    resolvedCommand);

			// An empty lookup registers the command only when treeGeneration is true; otherwise
			// the method returns quietly.
			if (CollectionUtil.isEmpty(primaryRegistryPath)) {
				Log.logger.info(STRINGS[39]);
				if (!treeGeneration) {
					return;
				}
				Log.logger.info(STRINGS[141]);
				ProcessRegistry.register(STRINGS[40],
				                         resolvedCommand,
				                         STRINGS[96]);

				Log.logger.info(STRINGS[127],
				                resolvedCommand);
			} else {
				Log.logger.info(STRINGS[77],
				                primaryRegistryPath);
			}

		} catch (Exception e) {
			// Registry failures are only logged, so they never stop the launch.
			Log.logger.error(STRINGS[157],
			                 Log.stackTrace(e));
		}

	}

	private void configureProject(AppContext2 app, EntryRegistry entryRegistry, Project4 project, Path msupplyPath) {

		// The registry must be set before the configuration is updated and applied. The default
		// project is set only when the app has none, and the program name takes the title only
		// after configuration.
		app.setRegistry(entryRegistry);

		if (!app.hasProject()) {
			app.setDefaultProject(project);
		}

		app.updateConfiguration();
		app.applyConfiguration();

		ProgramName.set(app.getProgramTitle());

		if (!CollectionUtil.isUnset(msupplyPath)) {
			app.setDocumentationPath(msupplyPath);
		}

		app.setProject(project);

		app.finishConfiguration();
	}

	private LaunchResult validateLicence(AppContext3 context,
	                                     AppContext2 app,
	                                     Environment licence,
	                                     Project4 project) {

		// The checks run in a fixed order and the first failure shows its own dialog and returns
		// LICENCE_REJECTED, so reordering them changes which message the user sees.
		Log.logger.info(STRINGS[73]);

		if (DebugMode.EVAL.isEnabled()) {
			DebugMode.EVAL.setEnabled(true);
		}

		// Goes through the overridable isLicenceValid, so a subclass can change this check.
		if (!isLicenceValid(licence, project, app)) {

			context
					.showDialog(new Messages(STRINGS[81]),
					            new Messages(STRINGS[97]),
					            LogLevel.ERROR,
					            null);

			return LaunchResult.LICENCE_REJECTED;
		}

		// When SMART_ONLY mode is on, every launch is refused at this point.
		if (DebugMode.SMART_ONLY.isEnabled()) {

			context
					.showDialog(new Messages(STRINGS[7]),
					            new Messages(STRINGS[6]),
					            LogLevel.ERROR,
					            null);

			return LaunchResult.LICENCE_REJECTED;
		}

		// Protected projects and projects with a root file are refused unless
		// ProtectedProjectReading mode is enabled.
		if (!DebugMode.ProtectedProjectReading.isEnabled()) {
			if (project.isProtected()) {

				context
						.showDialog(new Messages(STRINGS[104]),
						            new Messages(STRINGS[89]),
						            LogLevel.ERROR,
						            ByteDecoder.getSecurityHelpTopic());

				return LaunchResult.LICENCE_REJECTED;
			}

			if (project.hasRootFile()) {
				context
						.showDialog(new Messages(STRINGS[4]),
						            new Messages(STRINGS[65]),
						            LogLevel.ERROR,
						            ByteDecoder.getSecurityHelpTopic());
				return LaunchResult.LICENCE_REJECTED;
			}

		}

		// A creator request is refused unless MSCREATOR mode is enabled.
		if (!DebugMode.MSCREATOR.isEnabled()) {
			if (context.isCreatorRequested()) {
				context
						.showDialog(new Messages(STRINGS[182]),
						            new Messages(STRINGS[114]),
						            LogLevel.ERROR,
						            ByteDecoder.getSecurityHelpTopic());

				return LaunchResult.LICENCE_REJECTED;
			}
		}

		return LaunchResult.SUCCESS;
	}

	/**
	 * Licence validation step that subclasses can override.
	 */
	protected boolean isLicenceValid(Environment licence, Project4 project, AppContext2 app) {
		// The default checks only the licence; the project and app arguments are there for
		// subclasses.
		return licence.isLicensed();
	}

	protected Environment createLicence(AppContext2 context) {
		// The licence is stored in the context before it is checked, so the context holds it even
		// when this method returns null.
		Environment licence = new Environment(context, FeatureFlags2.MYSURVEYAPPLICATION);

		context.setLicence(licence);
		licence.check(false);

		if (licence.isLicensed()) {
			return licence;
		}

		// Only the CRYPTLEX provider gets a licence dialog; then isLicensed is checked again to
		// pick up what the dialog changed.
		if (licence.getProvider() == ProductType.CRYPTLEX) {
			LicenseDialog.show(null, context);
		}

		if (licence.isLicensed()) {
			return licence;
		}

		return null;
	}

	private Environment createLicenceFromString(AppContext2 app, String entry) {
		// The licence is built from the entry without a check here; the caller tests isValid right
		// after acquireLicence returns.
		Environment licence = new Environment(app,
		                                      FeatureFlags2.MYSURVEYAPPLICATION,
		                                      entry,
		                                      true);
		app.setLicence(licence);
		return licence;
	}

	protected void initLicenceStore(AppContext2 context, EntryRegistry entryRegistry) {
		// Overridable hook, run after the language is set and before the licence is acquired.
		entryRegistry.initialize(context);
	}

	/**
	 * @return true if no admin path is set or the configured path exists
	 */
	private boolean checkProjectPath(AppContext3 context, AppContext2 app) {

		// An unset admin path passes; a set path that exists passes and is logged; a set path that
		// is missing shows a warning and returns false.
		boolean ok = true;
		Path projectPath = app.getAdminPath();
		if (!(CollectionUtil.isUnset(projectPath)
				|| projectPath.toFile()
				              .exists())) {
			Log.logger.info(STRINGS[147] + projectPath);
			context
					.showDialog(new Notice(app.getAdminTitle()),
					            new Notice(app.getAdminMessage()),
					            LogLevel.WARNING,
					            null);
			Log.logger.info(STRINGS[37]);
			ok = false;
		}

		else if (!CollectionUtil.isUnset(projectPath)) {
			Log.logger.info(STRINGS[61] + projectPath);
		}

		return ok;
	}

	private void copyProjectArchive(String[] args,
	                                AppContext2 app,
	                                EntryRegistry entryRegistry,
	                                Project4 project) {

		// Skips, in this order, for store apps, when skipProjectCheck is set, and when project
		// copying is disabled.
		if (Platform2.isStoreApp()) {
			return;
		}

		if (skipProjectCheck) {
			Log.logger.info(STRINGS[32]);
			return;
		}

		if (!app.isProjectCopyEnabled()) {
			Log.logger.info(STRINGS[26]);
			return;
		}

		String projectBackupName = app.getProjectArchiveName();

		// Default source archive in the install directory; a command-line argument can replace it
		// below.
		Path srcPath = Paths.get(app.getInstallDirectory(),
		                         projectBackupName);

		try {

			String projectName = project.getProductName();
			// The destination name is the project's product name placed between two fixed strings.
			String dstBackupName = STRINGS[44] + projectName + STRINGS[160];

			// Fallback destination under the directory named by a system property, used when the
			// backup directory is unusable.
			Path localDataPath = Paths.get(System.getProperty(STRINGS[187]),
			                               STRINGS[48]);
			Path dstPath = null;
			// If the backup directory cannot be turned into a path, dstPath stays null and the
			// fallback below is used.
			try {
				dstPath = Paths.get(app.getBackupDirectory(project));
			} catch (Exception e) {
				Log.logger.error(STRINGS[131] + app.getBackupDirectory(project));
			}

			// True when the directory already exists or mkdirs creates it; an unset path leaves it
			// false.
			boolean isDstPathExistent = false;
			if (!CollectionUtil.isUnset(dstPath)) {
				isDstPathExistent = true;
				if (!dstPath.toFile()
				            .exists()) {
					isDstPathExistent = dstPath.toFile()
					                           .mkdirs();
				}
			}

			if (!isDstPathExistent) {
				Log.logger.error(STRINGS[164] +
				                 dstPath + STRINGS[124]);

				// default to a locally writable path
				dstPath = localDataPath;
			}

			// the source path may be given on the command line
			for (int i = 0; i < args.length; i++) {
				// Each occurrence of the option with a value replaces srcPath, so the last one
				// wins; an occurrence as the final argument is ignored, and i++ skips the consumed
				// value.
				if (STRINGS[172]
						.equals(args[i])) {
					if (i < args.length - 1) {
						srcPath = Paths.get(args[i + 1]);
						i++;
					}
				}
			}

			Log.logger.info(STRINGS[103] + srcPath + STRINGS[69] + dstPath);

			Path entryPath = dstPath.resolve(dstBackupName);

			// The source archive is rooted at the source's parent and stamped with the project
			// timestamp before its content is added.
			BufferReader srcArchieve = BufferReader.fromFile(srcPath.toFile());
			srcArchieve.setRoot(srcPath.getParent());
			srcArchieve.putProperty(STRINGS[145],
			                        project.getTimestamp()
			                               .toString());
			srcArchieve.addContent(srcPath);

			BufferReader dstArchieve = BufferReader.fromPath(entryPath);

			Log.logger.info(STRINGS[42] + srcPath + STRINGS[165] + entryPath);

			// An archive already at the destination is only logged, and the copy below goes ahead
			// anyway.
			if (dstArchieve != null) {
				Log.logger.info(STRINGS[148] + dstArchieve.getIdentifier() + STRINGS[63]
				                + dstArchieve.getTimestamp());
			}

			// A failed copy is logged and the launch carries on; an IOException is likewise only
			// logged.
			if (!srcArchieve.copyTo(entryPath)) {

				Log.logger.error(STRINGS[52]);
				return;
			}

			Log.logger.info(STRINGS[168]);

		} catch (IOException e) {
			Log.logger.error(STRINGS[15]);
			Log.logger.error(Log.stackTrace(e));
		}

	}

	/**
	 * @param baseDir base directory
	 * @return licence file inside the base directory
	 */
	public static File getLicenceFile(Path baseDir) {
		// The licence file name is FileNamer's base name plus the extension of resources.
		return baseDir.resolve(FileNamer.baseName()
		                       + resources.getExtension())
		              .toFile();
	}

	/**
	 * Deletes licence files whose names are not valid.
	 *
	 * @param baseDir
	 * @return true if any stray file was found
	 */
	public static boolean cleanOldLicenceFiles(Path baseDir) {

		// An unset or missing directory returns false, so the caller does not ask about safe mode.
		if ((CollectionUtil.isUnset(baseDir))
				||
				!baseDir.toFile()
				        .exists()) {
			Log.logger.warn(STRINGS[72]);
			return false;
		}

		// The file name is lower-cased before the extension test, but the extension itself is
		// compared as given.
		File[] files = baseDir.toFile()
		                      .listFiles(
				                      (file, name) -> name.toLowerCase()
				                                          .endsWith(resources.getExtension()));

		// listFiles returns null on an I/O error or when the path is not a directory.
		if (files == null) {
			Log.logger.warn(STRINGS[90]);
			return false;
		}

		boolean found = false;
		for (File file : files) {

			// Files whose base name FileNamer rejects are deleted; found becomes true even when
			// the delete fails.
			boolean stray = !FileNamer.isValidName(FilenameUtils.getBaseName(file.getName()));

			if (stray) {
				Log.logger.warn(STRINGS[128] + file);
				if (!file.delete()) {
					Log.logger.error(STRINGS[142] + file);
				}

				found = true;
			}

		}

		// Store apps report false even after stray files were found, so prepareLicenceFile does
		// not offer safe mode there.
		if (Platform2.isStoreApp() && found) {
			Log.logger.error(STRINGS[129]);
			return false;
		}

		return found;
	}

	private static boolean prepareLicenceFile(AppContext2 app, AppContext3 context) {

		Path disRepository = app.getRepositoryDirectory();

		// When stray licence files were removed, the user is asked whether to enable safe mode,
		// unless it is already on.
		if (cleanOldLicenceFiles(disRepository)) {
			if (!DebugMode.SafeMode.isEnabled()) {
				if (context.ask(new Messages(STRINGS[135]),
				                new Messages(STRINGS[175]),
				                LogLevel.QUESTION)) {
					DebugMode.SafeMode.setEnabled(true);
				}
			}
		}

		// The static field is set before the file is created, so deleteLicenceFile can target it
		// even if creation fails.
		licenceFile = getLicenceFile(disRepository);

		Log.logger.debug(STRINGS[179] + licenceFile);

		if (!EmptyPath.createFile(licenceFile)) {
			Log.logger.error(STRINGS[111]);
			return false;
		}

		// The shutdown action is registered only after the file was created.
		AppContext3.addShutdownAction(n -> LicenceLauncher.deleteLicenceFile(), new InfoButton(STRINGS[54]));

		return true;
	}

	public static boolean deleteLicenceFile() {
		// Logs before the null check, so the log shows a null path when nothing was prepared.
		Log.logger.info(STRINGS[34]
		                + licenceFile);
		if (licenceFile == null) {
			return false;
		}

		// Deleting a file that is already gone returns true, so calling this from onResult and
		// again from the shutdown action is harmless.
		if (licenceFile.exists()) {
			return licenceFile.delete();
		}

		return true;
	}

	protected boolean shouldRunServer(Map<String, String> options) {
		// Without server mode this always returns true and the launch continues standalone.
		if (serverMode) {
			return runServerRequest(options);
		}

		return true;
	}

	private boolean runServerRequest(Map<String, String> options) {

		try {
			// If the remote call accepts the options, this process stops with false. Otherwise it
			// polls every 500 ms until bindOrConnect returns false, then runs itself.
			if (getRemoteHandle().bindOrConnect()) {
				System.out.println(STRINGS[140]);

				if (getRemoteHandle().call(options)) {
					return false;
				}

				// wait until the running instance releases the lock
				do {
					Thread.sleep(500);
				} while (getRemoteHandle().bindOrConnect());

				return true;
			}

			System.out.println(STRINGS[144]);
			return true;

		} catch (RemoteException e) {
			// nobody is listening, so run as standalone application
			return true;

		} catch (InterruptedException e) {
			// Restores the interrupt flag and returns false, which ends this launch with SUCCESS
			// in run.
			Thread.currentThread()
			      .interrupt();
			Log.logger.error(STRINGS[98]);
			return false;
		}
	}

	private static Map<String, String> parseArguments(String[] args) {

		final Map<String,
				String> options = new HashMap<>();

		// Null or empty arguments give an empty map, so none of the option checks in run match.
		if (!CollectionUtil.isEmptyArray(args)) {

			// a single existing file is taken as the file to open
			if ((args.length == 1) && Paths.get(args[0])
			                               .toFile()
			                               .exists()) {
				// A single argument naming an existing file is stored under STRINGS[154] without
				// any option parsing, even if it looks like an option.
				options
						.put(STRINGS[154],
						     args[0]);

				return options;
			}
			else {
				return parseOptions(args);
			}
		}

		return options;
	}

	private static Map<String, String> parseOptions(String[] args) {

		final Map<String, String> options = new HashMap<>();

		// Options match case-insensitively and unknown arguments are ignored. Helpers return the
		// index of the last argument they used, and the loop steps past it.
		for (int argIndex = 0; argIndex < args.length; argIndex++) {

			final String option = args[argIndex].toLowerCase();
			if (option.equals(STRINGS[162])
					|| option.equals(STRINGS[150])
					|| option.equals(STRINGS[70])
					|| option.equals(STRINGS[188])
					|| option.equals(STRINGS[166])) {
				argIndex = parseNameOption(args,
				                           options,
				                           argIndex);
			} else if (option.equals(STRINGS[191])) {
				options.put(STRINGS[177],
				            STRINGS[113]);
			} else if (option.equals(STRINGS[58])
					|| option.equals(STRINGS[59])) {
				options.put(STRINGS[41],
				            STRINGS[113]);
			} else if (option.equals(STRINGS[183])
					|| option.equals(STRINGS[45])
					|| option.equals(STRINGS[146])
					|| option.equals(STRINGS[130])
					|| option.equals(STRINGS[24])) {
				argIndex = parseSourceOption(args,
				                             options,
				                             argIndex);
			} else if (option.equals(STRINGS[94])) {
				argIndex = parseTargetOption(args,
				                             options,
				                             argIndex);
			} else if (option.equals(STRINGS[55])) {
				// Sets the static server flag, which then stays true for the life of the process.
				serverMode = true;
			} else if (option.equals(STRINGS[163])) {
				DebugMode.POCFeatures.setEnabled(true);
			} else if (option.equals(STRINGS[21])) {
				DebugMode.SafeMode.setEnabled(true);
			} else if (option.equals(STRINGS[79])) {
				CompatibilityMode
						.setEnabled(true);
			} else if (option.equals(STRINGS[180])) {
				argIndex = parseCoordsOption(args,
				                             options,
				                             argIndex);
			} else if (option.equals(STRINGS[11])) {
				options.put(STRINGS[92],
				            STRINGS[113]);
			} else if (option.equals(STRINGS[68])) {
				options.put(STRINGS[17],
				            STRINGS[113]);
			} else if (option.equals(STRINGS[66])) {
				options.put(STRINGS[49],
				            STRINGS[113]);
			} else if (option.equals(STRINGS[35])) {
				argIndex = parseMeasureOption(args,
				                              options,
				                              argIndex);
			} else if (option.equals(STRINGS[132])
					|| option.equals(STRINGS[173])) {
				argIndex = parseDirOption(args,
				                          options,
				                          argIndex);
			} else if (option.equals(STRINGS[51])
					|| option.equals(STRINGS[115])) {
				argIndex = parseOutputOption(args,
				                             options,
				                             argIndex);
			} else if (option.equals(STRINGS[101])
					|| option.equals(STRINGS[181])) {
				options.put(STRINGS[0],
				            STRINGS[113]);
			} else if (option.equals(STRINGS[74])
					|| option.equals(STRINGS[9])
					|| option.equals(STRINGS[19])) {
				options.put(STRINGS[133],
				            STRINGS[113]);
			} else if (option.equals(STRINGS[91])
					|| option.equals(STRINGS[167])) {
				argIndex = parseProjectOption(args,
				                              options,
				                              argIndex);
			} else if (option.equals(STRINGS[178])) {
				argIndex = parseFileListOption(args,
				                               options,
				                               argIndex);
			}
		}

		return options;
	}

	/**
	 * @param args    complete argument array
	 * @param options parsed options are written to this Map
	 * @param i       index of the current option
	 * @return index of the last consumed argument
	 */
	private static int parseProjectOption(String[] args, Map<String, String> options, int i) {
		// With a following value, that value is stored under STRINGS[36]; as the final argument,
		// the option stores an empty string under STRINGS[91] instead.
		if (i < args.length - 1) {
			options.put(STRINGS[36], args[++i]);
		} else {
			options.put(STRINGS[91], "");
		}
		return i;
	}

	/**
	 * A missing value only prints a message and returns the index unchanged.
	 */
	private static int parseOutputOption(String[] args, Map<String, String> options, int i) {
		if (i < args.length - 1) {
			final String arg = args[++i];
			options.put(STRINGS[82],
			            arg);
		} else {
			System.out.println(CollectionUtil.format(STRINGS[8],
			                                         new Object[]{args[i]}));
		}
		return i;
	}

	/**
	 * Writes the same key, STRINGS[82], as parseOutputOption, so whichever of these options comes
	 * later overwrites the earlier one.
	 */
	private static int parseDirOption(String[] args, Map<String, String> options, int i) {
		if (i < args.length - 1) {
			final String arg = args[++i];
			options
					.put(STRINGS[82],
					     "" + arg);
		} else {
			System.out
					.println(CollectionUtil.format(
							STRINGS[50],
							new Object[]{args[i]}));
		}

		return i;
	}

	private static int parseMeasureOption(String[] args, Map<String, String> options, int i) {
		try {
			// Needs three following values: with 5 arguments and i = 1, 1 < 2 holds and indices
			// 2–4 are read. The values are rounded to 5 places and formatted with STRINGS[99].
			if (i < args.length - 3) {
				double x = CollectionUtil.parseDouble(args[i + 1]
						                                      .replace("", ""));
				double y = CollectionUtil.parseDouble(args[i + 2]
						                                      .replace("", ""));
				double z = CollectionUtil.parseDouble(args[i + 3]
						                                      .replace("", ""));

				options
						.put(STRINGS[29],
						     String.format(STRINGS[99],
						                   CollectionUtil.round(x,
						                                        5),
						                   CollectionUtil.round(y,
						                                        5),
						                   CollectionUtil.round(z,
						                                        5)));
			}
		} catch (Throwable t) {
			System.err.print(Log.stackTrace(t));
			System.err.println();
		}

		// Returns i + 3 even when fewer values followed or parsing failed, so up to three
		// following arguments are skipped regardless.
		return i + 3;
	}

	private static int parseCoordsOption(String[] args, Map<String, String> options, int i) {
		try {
			// Same pattern as parseMeasureOption with two values, stored under STRINGS[46]; i + 2
			// is returned in every case.
			if (i < args.length - 2) {
				double x = CollectionUtil.parseDouble(args[i + 1]
						                                      .replace("", ""));
				double y = CollectionUtil.parseDouble(args[i + 2]
						                                      .replace("", ""));

				options
						.put(STRINGS[46],
						     String.format(STRINGS[85],
						                   CollectionUtil.round(x,
						                                        5),
						                   CollectionUtil.round(y,
						                                        5)));
			}
		} catch (Throwable t) {
			System.err.print(Log.stackTrace(t));
			System.err.println();
		}

		return i + 2;
	}

	private static int parseTargetOption(String[] args, Map<String, String> options, int i) {
		// A missing value prints a message and stores nothing under STRINGS[76].
		if (i < args.length - 1) {
			final String arg = args[++i];
			options
					.put(STRINGS[76],
					     arg);
		} else {
			System.out
					.println(CollectionUtil.format(STRINGS[2],
					                               new Object[]{args[i]}));
		}
		return i;
	}

	private static int parseSourceOption(String[] args, Map<String, String> options, int i) {
		// The value is stored under STRINGS[119]; without one, only a message is printed.
		if (i < args.length - 1) {
			final String arg = args[++i];
			options
					.put(STRINGS[119],
					     arg);
		} else {
			System.out
					.println(CollectionUtil.format(STRINGS[62],
					                               new Object[]{args[i]}));
		}
		return i;
	}

	private static int parseNameOption(String[] args, Map<String, String> options, int i) {
		if (i < args.length - 1) {
			final String arg = args[++i];
			options
					.put(STRINGS[162],
					     arg);
			// A name option also sets the same key and value that the option at STRINGS[191] sets.
			options.put(STRINGS[177],
			            STRINGS[113]);
			return i;
		}

		System.out.println(CollectionUtil.format(STRINGS[57],
		                                         new Object[]{args[i]}));
		return i;
	}

	private static int parseFileListOption(String[] args, Map<String, String> options, int i) {
		options
				.put(STRINGS[5],
				     STRINGS[113]);

		List<Object> procedure = new ArrayList<>();
		String option = null;

		// Scans the whole array, not from i, and returns i unchanged, so the arguments it collects
		// are still visited by parseOptions afterwards.
		for (String argument : args) {
			if (argument.startsWith("") || argument.equals(
					STRINGS[33])) {
				option = argument;
				continue;
			}
			// An argument is collected as a path only while the most recent marker argument
			// contains STRINGS[5].
			if (option != null && option.contains(STRINGS[5])) {
				procedure.add(EmptyPath.joinPath(argument, new String[0]));
			}
		}

		CleanupTask.setPaths(procedure);
		return i;
	}

	/**
	 * Notifies the running launcher that an {@link App} has been created.
	 */
	public static void notifyListeners(App app) {
		// Dereferences instance without a null check, so a launcher must have been constructed
		// first.
		instance.onAppCreated(app);
	}

	/**
	 * Hook with no default behaviour, called through notifyListeners.
	 */
	protected void onAppCreated(App app) {
	}

	public static void shutdown() {

		// Goes through getRemoteHandle, so a handle is created here if none existed before it is
		// released.
		getRemoteHandle().release();

		if (instance != null) {
			instance.logStartup();
		}

	}

	protected void logStartup() {
		Log.logger.info(STRINGS[121]);
	}

	protected String getAppName() {
		// Passed to Log.initialize as the log name in prepareLogDirectory.
		return STRINGS[14];
	}

	/**
	 * Creates the log directory and initializes logging into it.
	 */
	protected void prepareLogDirectory() {
		// The log directory is an environment variable's path plus two fixed segments.
		Path logPath = Paths.get(System.getenv(STRINGS[23]),
		                         STRINGS[84], STRINGS[185]);

		File logDir = logPath.toFile();
		if (!logDir.exists()) {
			// If the directory cannot be created, the method returns before Log.initialize, and
			// run then reports exceptions to stderr because the logger is null.
			if (!logDir.mkdirs()) {
				System.err.println(STRINGS[100] + logDir);
				return;
			}
		}

		Path logFile = Log.initialize(logPath,
		                              getAppName(),
		                              Level.DEBUG);
		DiagnosticReporter.attach(null);

		// A null log file means logging could not be initialized; only a warning is printed and
		// the launch continues.
		if (logFile == null) {
			System.err.println(STRINGS[60]);
		}
	}

}
