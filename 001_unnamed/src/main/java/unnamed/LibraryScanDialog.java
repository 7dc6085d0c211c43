package unnamed;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import org.jogamp.java3d.BranchGroup;

import geometry.Matrix4;

public class LibraryScanDialog extends JDialog implements PathListener, Visitable, PropertyChangeListener {

	private static final long serialVersionUID = 1L;

	// Closes the dialog on Escape.
	ActionListener closeAction = event -> closeDialog();

	private boolean modified = false; // set on changes that arrive outside of a reload
	private App controller = null;
	private AppContext2 context;
	static ResourceLocator locator;

	boolean reloading = false;

	private Counter pathChooser;
	private ViewOptionsPanel filterPanel;

	JPanel sidePanel;

	private Path currentPath = EmptyPath.NONE;

	protected LayerContainer session = null;

	private LayerNode library = null;

	private boolean ready = false;

	private FilterPanel sourceTree = null;
	private DebugGuard viewer;

	public static final String DEFAULT_KEY;

	private static final String[] STRINGS;

	public LibraryScanDialog(Window parent, App controller, AppContext2 context, ResourceLocator resources) {
		super(parent, Dialog.ModalityType.MODELESS);
		setIconImage(Toolkit.getDefaultToolkit().getImage(LibraryScanDialog.class.getResource(STRINGS[8]))); // replaces the default java icon
		addWindowListener(new DialogWindowListener(this));
		addComponentListener(new DialogComponentListener(this));

		locator = resources;

		this.controller = controller;
		this.context = context;

		KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		this.getRootPane().registerKeyboardAction(closeAction, stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

		setTitle(STRINGS[2]);
		controller.setLibraryPath(context.getLibraryPath());

		session = controller.getSession();
		session.addListener(this);

		viewer = buildViewer();
		this.controller.setViewer(viewer);

		JPanel panel = buildTablePanel();
		filterPanel = new ViewOptionsPanel(this);

		int orient = JSplitPane.VERTICAL_SPLIT;
		JSplitPane horz = new JSplitPane(orient, viewer, filterPanel);
		horz.addPropertyChangeListener(STRINGS[14], new ThemeChangeListener(this));
		horz.setOneTouchExpandable(true);
		horz.setContinuousLayout(true);

		orient = JSplitPane.HORIZONTAL_SPLIT;
		JSplitPane vert = new JSplitPane(orient, panel, horz);
		vert.addPropertyChangeListener(STRINGS[7], new DividerListener(this));
		vert.setOneTouchExpandable(true);
		vert.setContinuousLayout(true);
		vert.setDividerLocation(0.6d);
		vert.setResizeWeight(0.25d);

		getContentPane().add(STRINGS[3], vert);

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		pack();
		setSize(800, 500);
		setLocationRelativeTo(controller.getFrame());
	}

	private JPanel buildTablePanel() {
		DroppableTreeTable treeTable = controller.getTreeTable();

		int sz[] = SettingsDialog2.getFlags();

		JPanel panel = new JPanel(new BorderLayout());

		if (treeTable == null) {
			Log.LOGGER.error(STRINGS[12]);
			if (sz != null) {
				return panel;
			}
		}

		treeTable.setLibraryModel(controller.getLibraryModel());
		treeTable.setAutoCreateRowSorter(true); // default is false

		String[] modes = controller.getModes();
		FilterPanel filter = new FilterPanel(controller, modes);
		filter.addFilterListener(treeTable);

		panel.add(filter, STRINGS[1]);
		panel.add(new JScrollPane(treeTable), STRINGS[0]);
		return panel;
	}

	// Builds the 3D view
	private DebugGuard buildViewer() {
		Preferences viewer = new NullViewer(this, controller, ViewMode.MANUAL, true, null);
		viewer.setCaption(STRINGS[11]);
		viewer.setToolbarVisible(false);
		viewer.setLevelEnabled(ResolutionLevel.SCAN, false, true);
		viewer.setLevelEnabled(ResolutionLevel.UHD, false, true);
		viewer.setLevelEnabled(ResolutionLevel.SCANUHD, false, true);

		viewer.setSelectionEnabled(false);
		viewer.setRotationEnabled(false);
		viewer.setPanEnabled(false);
		viewer.setZoomEnabled(false);
		viewer.setMinimumSize(new Dimension(300, 300));
		viewer.setHint(STRINGS[10]);
		viewer.setStatusText(STRINGS[13]);

		// focuses the view on the library geometry
		Consumer<PickEvent> listener = event -> {
			Bounds2 b = library.getGeometry();

			if (Bounds2.isValid(b)) {
				this.viewer.getCanvas().focusOn(b, document.getTransform(), true);
			}
		};

		NavigationPanel.withButton(null, viewer, STRINGS[4], STRINGS[15], STRINGS[9], listener)
				.setButtonVisible(true);
		viewer.getCanvas().setStyle(Style2.ESON);
		return viewer;
	}

	public void refresh() {
		if (library == null)
			return;
		if (document == null)
			return;

		library.apply(filterPanel.getDisplayMode());
		library.apply(filterPanel.getFocusMode());
		library.apply(filterPanel.getScaleMode());
		applySelection(true);
	}

	private Amount document;

	private void applySelection(boolean focus) {
		Set<BranchGroup> b = new HashSet<BranchGroup>();
		Matrix4 c = null;

		if (document != null) {
			document.forEachEntry(entry -> {
				LoadedEntity entity = SceneGraphHelper.loadEntity(entry, viewer.getCanvas());
				if (entity != null && entity.group != null) {
					b.add(entity.group);
				}
			});
		}
		if (!library.isInverted()) {
			c = CommandFactory.create();
		}
		applyView(b, c, focus);
	}

	// highlights the given groups and, if asked, focuses the view on the library bounds
	private void applyView(Collection<BranchGroup> b, Matrix4 c, boolean focus) {
		viewer.getCanvas().getHighlighter().highlight(b, c);

		if (focus) {
			Bounds2 bounds = library.getGeometry();

			if (Bounds2.isValid(bounds)) {
				viewer.getCanvas().focusOn(bounds, document.getTransform(), true);
			}
		}
	}

	public boolean isReady() {
		return ready;
	}

	public LayerNode getLibrary() {
		return library;
	}

	public void onPathChanged() {
		if (pathChooser != null && !pathChooser.getPath().equals(currentPath)) {
			currentPath = pathChooser.getPath();
			setPath(currentPath);
		}
	}

	public void setPath(Path path) {
		controller.setLibraryPath(path);
	}

	final void reloadPaths() {
		try {
			reloading = true;
			modified = false;
			pathChooser.setNotifying(false);
			pathChooser.setPath(context.getLibraryPath());
			reloading = false;
		} catch (Exception ex) {
			Log.LOGGER.debug(Log.describe(ex));
		}
	}

	final void closeDialog() {
		boolean b = true;
		if (modified) {
			int result = JOptionPane.showConfirmDialog(this, STRINGS[5], STRINGS[16], JOptionPane.OK_CANCEL_OPTION);
			b = (result == JOptionPane.OK_OPTION);
		}
		if (b) {
			modified = false;
			ready = false;

			if (sidePanel != null) {
				sidePanel.setVisible(false);
			}

			context.setLibraryPath(AppContext5.getInstance().getLibraryPath());

			if (sourceTree != null) {
				sourceTree.reset();
			}
			showDialog(false);
			controller.onLibraryClosed();
		}
		dispose();
	}

	public void showDialog(boolean B) {
		viewer.setActive(B);
		setVisible(B);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {

	}

	/**
	 * Notifies listener about a data change.
	 */
	@Override
	public void onChanged(DataEvent event) {
		if (!reloading) {
			modified = true;
		}
		onPathChanged();
	}

	private void attachLibrary(LayerNode library) {

		try {
			Path p = context.getLibraryPath();
			try {
				if (currentPath.equals(EmptyPath.NONE)) {
					currentPath = p;
				}
			} catch (Exception ex) {
				throw unwrap(ex);
			}

			Amount d = null;
			try {
				this.library = library;
				filterPanel.setLibrary(this.library);

				if (this.library != null) {
					d = library.getDocument();

				}

			} catch (Exception ex) {
				throw unwrap(ex);
			}
			document = d;
			ready = true;
		} catch (Exception ex) {
			Log.LOGGER.debug(Log.describe(ex));
			ready = false;
		}
	}

	@Override
	public void onLibraryLoaded(AttachedVisitor visitor) {
		LayerNode root = (LayerNode) visitor.getTarget();
		attachLibrary(root);
		applySelection(true);
	}

	@Override
	public void onLibraryUnloaded(AttachedVisitor visitor) {

	}

	@Override
	public void onLibraryError(AttachedVisitor visitor) {

	}

	private static Exception unwrap(Exception ex) {
		return ex;
	}

	static {
		String[] decoded = new String[17];
		int count = 0;

		String packed = "";
		int length = packed.length();
		char partLength = '\u0006';
		int offset = -1;
		int key = 95;
		boolean lastPart = false;

		while (true) {
			offset++;
			decoded[count++] = decode(packed.substring(offset, offset + partLength), key);
			offset += partLength;
			if (offset < length) {
				partLength = packed.charAt(offset);
				continue;
			}
			if (lastPart) {
				break;
			}
			lastPart = true;
			packed = "";
			length = packed.length();
			partLength = '\u0013';
			offset = -1;
			key = 106;
		}
		STRINGS = decoded;
		DEFAULT_KEY = STRINGS[6];
	}

	private static String decode(String part, int key) {
		char[] chars = part.toCharArray();
		int index = 0;
		do {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 125;
				break;
			case 1:
				mask = 80;
				break;
			case 2:
				mask = 80;
				break;
			case 3:
				mask = 109;
				break;
			case 4:
				mask = 50;
				break;
			case 5:
				mask = 114;
				break;
			default:
				mask = 9;
				break;
			}
			chars[index] = (char) (chars[index] ^ (key ^ mask));
			index++;
		} while (index < chars.length);
		return new String(chars).intern();
	}

}
