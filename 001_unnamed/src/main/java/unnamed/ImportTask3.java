/*
 * Builds a project tree from the reader's context, optionally merges it with a backup project's
 * tree stored beside the input file, runs the project, then turns the tree into a paged document
 * and hands that to an ImportTask. Control runs importProject → createDocument → loadProjectTree →
 * createProject, then through findNode, adoptName and mergeNodes for the backup, and runProject →
 * captureState. The page counts captured while running are read back by importProject and pushed
 * to the reader. The context's file is briefly swapped to the backup file and must be restored
 * before running. All log text comes from the shared messages table built by the static
 * initializer.
 */
package unnamed;

import annotations.Internal;
import annotations.Nullable;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import lombok.SneakyThrows;

import org.apache.commons.io.FilenameUtils;

public class ImportTask3 extends AbstractExporter {
	
	/**
	 * Set from entry 8 of the message table at the end of the static initializer.
	 */
	private final static String tag;
	
	public ImportTask3(final DocumentReader reader) {
		super(reader);
	}
	
	@Override
	public void setListener(ClientSession listener) {
		this.listener = listener;
	}
	
	/**
	 * Passed to every Project3 built by createProject so load progress reaches the same callback.
	 */
	private BiConsumer<Long,Long> progressListener = ModelLoaderBase.DEFAULT_PROGRESS;
	private long progressCurrent;
	private long progressTotal;
	
	/**
	 * createDocument runs runProject through loadProjectTree, so the page counts read back here
	 * are set by the time it returns.
	 */
	public static Amount importProject(final DocumentReader reader) {
		
		final ImportTask3 task = new ImportTask3(reader);
		
		Amount doc = task.createDocument();
		
		reader.setPageCounts(task.getPagesTotal(), task.getPagesDone());
		
		return doc;
	}

	@Override
	public Amount createDocument() {
		
		// Set on the static Project3 field, so it affects every Project3 built afterwards, not
		// only this one.
		Project3.pullUpOnlyChild = messages[14].equals(Settings.getValue(Refactoring.PULL_UP_ONLY_CHILD.name()));

		final Project3 project = loadProjectTree();
		if( project == null )
			return null;
		final TreeNode4 root = project.getRoot();
		if( root == null )
			return null;
		if( debugEnabled )
			root.updateStyles(true);

		// Does this tree have a common prefix?
		final String delimiter = "";
		// Each top-level child name must contain the delimiter and share, case-insensitively, the
		// part before its last occurrence. The root then takes the first child's spelling of that
		// prefix. Each child keeps only the text after the prefix and one more character.
		if( Project3.stripCommonPrefix ) {
			Log.logger.debug(messages[10]);
			if( root.getChildren() != null ) {
				boolean hasPrefix = true;
				String commonPrefix = null;
				check_loop:
				for( final TreeNode4 node : root.getChildren() ) {
					if( !node.getName().contains(delimiter) ) {
						hasPrefix = false;
						break check_loop;
					}
					// The first child fixes the prefix and later children are compared with it;
					// any mismatch or a child without the delimiter stops the check.
					final String prefix = node.getName().substring(0, node.getName().lastIndexOf(delimiter));
					if( commonPrefix == null ) {
						commonPrefix = prefix;
						continue;
					}
					if( !commonPrefix.equalsIgnoreCase(prefix) ) {
						hasPrefix = false;
						break check_loop;
					}
				}
				// commonPrefix stays null when the root has no children, so nothing is renamed
				// then.
				if( hasPrefix && commonPrefix != null ) {
					root.setName(commonPrefix);
					for( final TreeNode4 node : root.getChildren() ) {
						final String name = node.getName().substring(commonPrefix.length() + 1);
						node.setName(name);
					}
				}
			}
		}

		// Generate document

		final DocumentReader docReader = getContext();

		final boolean isPvm = docReader.isPvm();
		final boolean isRvm = docReader.isRvm();
		final boolean isOb3d = docReader.isOb3d();

		TreeNode4 sceneGraph = root;

		final Category2 docSize = docReader.getDocSize();
		// The tree is used as-is; sceneGraph is only an alias of the root.
		final Amount doc = generatePages(getContext().getAppContext(), sceneGraph, docSize, docReader.getPageLayout(), isPvm, isRvm, getOptions(), project.pageData, isOb3d, docReader.getConfig());

		// Uncollapse collapsed items
		if( docReader.getStageSettings().shouldUncollapse() ) {
			// Only pages that report themselves unused are expanded; used pages keep their
			// collapsed state.
			doc.forEachPage(page -> {
				if( !page.isUsed() )
					page.setCollapsed(false);
			});
		}

		// Runs synchronously, so the export is done before the document is returned.
		final ImportTask task = new ImportTask(doc, getOutputFile(), EngineType.RVM, isPvm, isRvm, true, docReader.getRenderSettings(), docReader.isIncremental(), docSize, null, docReader.getExtras(), isOb3d, null, true, null, null, docReader.getFilter());
		task.execute();

		return doc;
	}

	/**
	 * Returns null if the project cannot be created, has no root or has no top-level children. If
	 * a backup file exists but yields no tree, the project is returned without being run.
	 */
	public Project3 loadProjectTree() {

		final Project3 project = createProject();
		if( project == null )
			return null;
		final TreeNode4 rootNode = project.getRoot();
		if( rootNode == null || CollectionUtil.isEmpty(rootNode.getChildren()) )
			return null;

		// With multiple pipelines the root is merged, otherwise its only pipeline
		final boolean hasMultiple = rootNode.getChildren().size() > 1;
		// With one child, that child is the merge target, so its name rather than the root's is
		// looked up in the backup tree.
		final TreeNode4 mergePipeline = hasMultiple ? rootNode : rootNode.getChildren().get(0);

		final File backupFile = backupFile();
		if( backupFile.exists() ) {
			logMessage(Severity.INFO.getLabel(), Messages.format(messages[0]) + backupFile.toString());
			if( RuleManager.getInstance().getFile() != null )
				logMessage(Severity.INFO.getLabel(), Messages.format(messages[9]) + RuleManager.getInstance().getFile());
			else
				logMessage(Severity.INFO.getLabel(), Messages.format(messages[7]));

			// Load the backup project's tree to merge it with the new one
			final File outputFile = getContext().getFile(); // temporarily point the context at the backup file
			// AttachmentImportTask reads the file from the shared context, so the path is switched
			// before prepareImport and restored on both exits below.
			getContext().setFile(backupFile);
			final AttachmentImportTask loadTask = new AttachmentImportTask(getContext());
			final ProjectLoadResult lr = loadTask.prepareImport();
			if( lr.getTree() == null ) {
				logMessage(Severity.INFO.getLabel(), Messages.format(messages[18]));
				getContext().setFile(outputFile);
				return project;
			}

			final ShapeNode backupTree = lr.getTree();
			final String name = mergePipeline.getName();
			// Matches by exact name anywhere in the backup tree. When found, adoptName may swap in
			// the backup's first child before mergeNodes compares names.
			final TreeNode4 backupPipeline = findNode(backupTree, node -> node != null && name.equals(node.getName()));
			if( backupPipeline == null ) {
				logMessage(Severity.INFO.getLabel(), Messages.format(messages[17], name));
			}
			else {

				// Merge against its own name

				mergeNodes(mergePipeline, adoptName(name, backupPipeline));
			}

			getContext().setFile(outputFile); // reset the import job to its original path
		}
		else
			logMessage(Severity.INFO.getLabel(), Messages.format(messages[28]));

		// runProject's success flag is ignored; failures only show up in the log.
		runProject(project);
		
		return project;
	}

	/**
	 * When the first child carries the marker name, it is renamed to the pipeline's name and
	 * returned. That name equality is what lets mergeNodes accept the pair.
	 */
	private TreeNode4 adoptName(final @Internal String name, final @Internal TreeNode4 node) {

		// Use the first child instead when its name matches the marker, giving it the pipeline's name
		final TreeNode4 firstChild = node.getChild(0);
		if( firstChild != null && messages[25].equals(firstChild.getName()) ) {
			logMessage(Severity.WARN.getLabel(), Messages.format(messages[1]));
			firstChild.setName(name);
			return firstChild;
		}
		return node;
	}

	/**
	 * Breadth-first search: a FIFO deque visits nodes level by level, so the shallowest match wins
	 * and, at equal depth, the earlier sibling. Returns null when nothing matches.
	 */
	public static @Nullable TreeNode4 findNode(final TreeNode4 root, final Predicate<TreeNode4> matcher) {
		final Deque<TreeNode4> all = new ArrayDeque<>();
		all.add(root);
		while( !all.isEmpty() ) {
			final TreeNode4 node = all.pollFirst();
			if( matcher.test(node) )
				return node;
			for( final TreeNode4 child : node.getChildren() ) {
				all.addLast(child);
			}
		}
		return null;
	}

	@SneakyThrows
	public Project3 createProject() {

		// Create a project
		final DocumentReader docReader = getContext();
		captureDocument(docReader);
		final CampaignData standardPrefs = AppContext5.createFor(docReader.getDocSize(), CampaignData.class);
		final Project3 project = new Project3(getContext().getAppContext(), standardPrefs, docReader.isIncremental(), true, true, getOptions());
		try {
			if( listener != null )
				project.setListener(listener);
		}
		catch( final Exception e ) {
			throw wrapError(e);
		}

		// Replaces the app context given to the constructor with the default one.
		project.appContext = AppContext3.DEFAULT;
		project.setViewMode(docReader.getViewMode());
		project.setProgressListener(progressListener);
		try {
			project.setSourceFile(getOutputFile());
		} catch( final Exception e ) {
			Log.logger.error(messages[24] + getOutputFile());
			Log.logger.error(Log.stackTraceOf(e));
			return null;
		}
		return project;
	}

	/**
	 * Starts the project on one worker thread and blocks for its result. Interrupt, failure and
	 * timeout each log and yield false.
	 */
	private boolean runProject(final Project3 project) {
		final ExecutorService executor = Executors.newSingleThreadExecutor();
		final Future<Boolean> future = project.runAsync(project.getRoot(), executor);
		// Runs right after the task is started, before the wait below, so the counts reflect that
		// moment, not the finished run.
		captureState(project);

		// Get the result and report any failure

		try {
			// The ten-day limit makes this an effectively unbounded wait.
			return future.get(10, TimeUnit.DAYS);
		} catch( final InterruptedException e ) {
			Log.logger.error(Log.stackTraceOf(e));
			logMessage(Severity.ERROR.getLabel(), messages[15]);
			// Restores the interrupt flag so callers can still see it.
			Thread.currentThread().interrupt();
		} catch( final ExecutionException e ) {
			Log.logger.error(messages[2] + reader.getFile().getPath());
			Log.logger.error(Log.stackTraceOf(e));
			logMessage(Severity.ERROR.getLabel(), messages[29]);
		} catch( final TimeoutException e ) {
			Log.logger.error(messages[2] + reader.getFile().getPath());
			Log.logger.error(Log.stackTraceOf(e));
			logMessage(Severity.ERROR.getLabel(), messages[29]);
		}

		return false;
	}

	@SuppressWarnings("boxing")
	private void captureState(final Project3 project) {

		// Capture the page counts

		pagesTotal = project.getTotalCount();
		// Stores the inherited counters that importProject reads through getPagesTotal and
		// getPagesDone.
		pagesDone = project.getDoneCount();

		logCounts();
	}

	/**
	 * Always gives a new, modifiable list, empty when the node has no children.
	 */
	public static List<TreeNode4> copyChildren(final TreeNode4 node) {
		return CollectionUtil.isEmpty(node.getChildren()) ? new ArrayList<>() : new ArrayList<>(node.getChildren());
	}

	/**
	 * Merges a backup node into a node of the same exact name, case-sensitive, and recurses into
	 * children. It returns false on a name mismatch without touching either node. Mismatched child
	 * counts are logged as errors, but the merge still returns true.
	 */
	public boolean mergeNodes(@Internal final TreeNode4 rootNode, @Internal final TreeNode4 backupNode) {

		if( !rootNode.getName().equals(backupNode.getName()) ) {
			// Only nodes with the same name are merged
			return false;
		}

		Log.logger.debug(messages[13] + rootNode.getFullPath() + messages[21] + backupNode.getFullPath());

		if( !rootNode.getStyle().hasDataBlocks() )
			Log.logger.debug(messages[11] + rootNode.getFullPath());

		// The backup node's styles are added to the current node's styles.
		rootNode.addStyles(backupNode.getStyle());

		// Get children

		if( rootNode.getChildren() == null || backupNode.getChildren() == null )
			return true;

		// A counts backup children and B counts current children. Each successful child merge
		// lowers both remaining counts by one.
		final int sectionCountA = backupNode.getChildren() == null ? 0 : backupNode.getChildren().size();
		final int sectionCountB = rootNode.getChildren() == null ? 0 : rootNode.getChildren().size();
		int countA = sectionCountA;
		int countB = sectionCountB;

		// Merge matching children

		nodea: for( int rootIndex = 0; rootIndex < sectionCountB; rootIndex++ ) {

			for( int backupIndex = 0; backupIndex < sectionCountA; backupIndex++ ) {

				// The first same-named backup child is merged and the next current child is taken.
				// Example: current [a,b,c] and backup [a,c,d] merge a and c, leaving countB = 1
				// (b) and countA = 1 (d).
				if( mergeNodes(rootNode.getChildren().get(rootIndex), backupNode.getChildren().get(backupIndex)) ) {
					countA--;
					countB--;
					continue nodea;
				}
			}
		}

		// Match the remaining backup children against this node's sections
		if( countA > 0 && !CollectionUtil.isEmpty(rootNode.getSections()) ) {
			// Leftover backup children may still match one of this node's sections by name. Such a
			// match is only logged and lowers countA; nothing is merged.
			final List<Attribute> remainingSections = new ArrayList<>(rootNode.getSections());
			int sectionCount = rootNode.getSections() == null ? 0 : rootNode.getSections().size();
			merged: for( int sectionIndex = 0; sectionIndex < remainingSections.size(); sectionIndex++ ) {
				for( int backupIndex = 0; backupIndex < backupNode.getChildren().size(); backupIndex++ ) {
					if( remainingSections.get(sectionIndex).getName().equals(backupNode.getChildren().get(backupIndex).getName()) ) {
						Log.logger.debug(messages[3] + rootNode.getFullPath() + "" + remainingSections.get(sectionIndex).getName() + messages[26] + backupNode.getChildren().get(backupIndex).getFullPath());
						sectionCount--;
						countA--;
						continue merged;
					}
				}
			}
			// The error shows the total number of sections, not just the unmatched ones.
			if( sectionCount > 0 ) {
				logMessage(Severity.ERROR.getLabel(), messages[23] + rootNode.getFullPath() + messages[5] + remainingSections.size() + messages[20]);
			}
		}
		// Report unmatched children
		if( countB > 0 ) {
			logMessage(Severity.ERROR.getLabel(), messages[6] + rootNode.getFullPath() + messages[30] + countB + messages[12]);
		}
		if( countA > 0 ) {
			logMessage(Severity.ERROR.getLabel(), messages[6] + backupNode.getFullPath() + messages[30] + countA + messages[4]);
		}
		// A debug-only notice, logged when there were children and every one on both sides was
		// paired.
		if( Platform2.isDebug() && ( sectionCountA > 0 || sectionCountB > 0 ) && countA + countB == 0 ) {
			logMessage(messages[19], messages[22] + rootNode.getFullPath() + messages[16] + sectionCountA + "" + sectionCountB + messages[27]);
		}

		return true;
	}

	/**
	 * Same directory and base name as the context file, with the extension supplied by
	 * ReportExporter.PARAM_38.
	 */
	private File backupFile() {
		final File file = getContext().getFile();
		return new File(file.getParentFile(), FilenameUtils.getBaseName(file.getName()) + ReportExporter.PARAM_38.getExtension());
	}

	/**
	 * Returns the exception unchanged; createProject rethrows it.
	 */
	private static Exception wrapError(final Exception e) {
		return e;
	}

	/**
	 * 31 entries, filled once by the static initializer below and indexed by fixed positions
	 * throughout the class.
	 */
	private final static String[] messages;

	// Decodes the message table from its encoded blocks
	static {
		final String[] decoded = new String[31];
		int count = 0;
		String encoded = "";
		int encodedLength = encoded.length();
		// The first part's length is given here. Each later part's length is the character that
		// follows the previous part.
		char partLength = '\u0018';
		int position = -1;
		int key = 54;
		boolean lastPart = false;
		while( true ) {
			position++;
			// position starts at -1 and is advanced before each read, so every part begins just
			// after its length character.
			final char[] chars = encoded.substring(position, position + partLength).toCharArray();
			int index = 0;
			do {
				final int mask;
				switch( index % 7 ) {
					case 0:
						mask = 73;
						break;
					case 1:
						mask = 84;
						break;
					case 2:
						mask = 4;
						break;
					case 3:
						mask = 111;
						break;
					case 4:
						mask = 109;
						break;
					case 5:
						mask = 106;
						break;
					default:
						mask = 114;
						break;
				}
				// Each character is XORed with the block key combined with a mask chosen by the
				// character's position modulo 7.
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while( index < chars.length );
			decoded[count++] = new String(chars).intern();
			position += partLength;
			if( position < encodedLength ) {
				partLength = encoded.charAt(position);
				continue;
			}
			if( lastPart )
				break;
			// The remaining entries come from the second block
			encoded = "";
			encodedLength = encoded.length();
			// The second block repeats the scheme with its own first part length, key and string,
			// and ends the loop once it is used up.
			partLength = '&';
			position = -1;
			key = 43;
			lastPart = true;
		}
		messages = decoded;
		// tag can only be set here, after the table exists.
		tag = messages[8];
	}

}
