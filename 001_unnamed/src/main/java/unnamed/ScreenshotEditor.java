/*
 * Modal dialog that shows a captured or supplied image, lets the user layer arrow, rectangle,
 * circle and text shapes over it, and writes the flattened result to an image file. Shapes live in
 * the tools stack: selectTool pushes new shape objects and sets currentTool, key handling and
 * removeFinishedShapes prune the stack, and renderImage paints it bottom to top over a copy of the
 * image. The toolbar spinners and colour buttons write straight into a static Settings that every
 * editor shares, and updateControls shows only the options the current tool uses. A caller may
 * attach a target file and a background Future through beginTask; setProgress then drives the
 * progress bar and save button, and hiding the dialog cancels that task.
 */
package unnamed;

import annotation.Internal;
import geometry.Range2;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.Future;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import net.miginfocom.swing.MigLayout;

/**
 * Editor that lets the user annotate an image with arrows, rectangles, circles and text.
 */
public class ScreenshotEditor extends JDialog implements KeyHandler {
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * Folder name, built from the string table in the static block, that defaultPath resolves
	 * under the workspace storage location.
	 */
	public final static Path saveDir;
	
	/**
	 * Half-transparent white, used as the background of the caption that beginTask places on the
	 * image.
	 */
	private final static Color	overlayColor;
	/**
	 * One Settings object for the whole class, so stroke width, font size and colours chosen in
	 * one editor carry over to the next.
	 */
	private static Settings     settings;
	
	/**
	 * Shape that receives input, normally the top of tools; null means no tool, which
	 * getCurrentTool reports as NOTHING.
	 */
	transient CanvasTool		currentTool		= null;
	
	public BufferedImage getImage() {
		return image;
	}
	
	public ScreenshotEditor(Window owner, @Internal DebugGuard source, App app) throws AWTException {
		// Requires a source, failing with a NullPointerException otherwise, and captures it at
		// scale 1.
		this(owner, Objects.requireNonNull(source, strings[33]), app, 1);
	}
	
	public ScreenshotEditor(Window owner, DebugGuard source, App app, int scale) throws AWTException {
		// The delegated constructor gets a null image, so it skips buildUi; the UI is built here
		// instead from a screen capture of the source's view.
		this(owner, (BufferedImage) null, app, scale);
		this.source = source;
		buildUi(captureRegion(robot, source.view));
	}
	
	/**
	 * Capture a screenshot of the given render context.
	 * 
	 * @param robot Robot for screen capture
	 * @param context component whose on-screen area is captured
	 * @return the captured image, or null if the area is empty
	 */
	public static BufferedImage captureRegion(@Internal Robot robot, @Internal java.awt.Component context) {
		// getBounds gives a position relative to the parent, so the location is swapped for the
		// on-screen one before capturing; a zero width or height yields null, and buildUi then
		// logs and builds nothing.
		Rectangle bounds = context.getBounds();
		if (bounds.width == 0 || bounds.height == 0) {
			return null;
		}
		bounds.setLocation(context.getLocationOnScreen());
		return robot.createScreenCapture(bounds);
	}
	
	/**
	 * @throws AWTException
	 * @wbp.parser.constructor
	 * 
	 */
	public ScreenshotEditor(Window owner, BufferedImage image, App app, int scale) throws AWTException {
		super(owner, Dialog.ModalityType.APPLICATION_MODAL);
		this.app = app;
		if (scale > 1) {
			// Scales both sides by the same factor; for example, a 400x300 image at scale 2
			// becomes 800x600.
			image = ImageUtil.resize(image, scale * image.getWidth(), scale * image.getHeight(), 4);
		}
		if (image != null) {
			buildUi(image);
		}
	}
	
	private void buildUi(BufferedImage image) {
		this.image = image;
		// Without an image nothing is built, and progressBar stays null, which makes every later
		// updateControls call return at once.
		if (this.image == null) {
			Log.logger.error(strings[1]);
			return;
		}
		
		setDefaultCloseOperation(HIDE_ON_CLOSE);
		this.canvas = new InteractiveCanvas(this, this.image, strings[23], "");
		contentPanel = new JPanel();
		contentPanel.setBorder(null);
		canvas.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		contentPanel.setLayout(new MigLayout("", strings[8], strings[5]));
		
		JPanel toolbox = new JPanel();
		toolbox.setBorder(new LineBorder(Color.GRAY));
		contentPanel.add(toolbox, strings[17]);
		toolbox.setLayout(new MigLayout("", strings[4], strings[0]));
		
		ToolButton btnArrow = new ToolButton(strings[25], this, toolGroup, ToolType.ARROWS);
		toolGroup.add(btnArrow);
		toolbox.add(btnArrow, strings[18]);
		
		ToolButton btnRect = new ToolButton(strings[14], this, toolGroup, ToolType.RECTANGLES);
		toolGroup.add(btnRect);
		toolbox.add(btnRect, strings[28]);
		
		ToolButton btnCircle = new ToolButton(strings[27], this, toolGroup, ToolType.CIRCLES);
		toolGroup.add(btnCircle);
		toolbox.add(btnCircle, strings[21]);
		
		ToolButton btnText = new ToolButton(strings[9], this, toolGroup, ToolType.TEXTS);
		toolGroup.add(btnText);
		toolbox.add(btnText, strings[16]);
		
		saveButton = new JButton(strings[24]);
		saveButton.setIcon(new ImageIcon(ScreenshotEditor.class.getResource(strings[30])));
		saveButton.addActionListener(e -> saveImage());
		toolOptionsPanel = new JPanel();
		toolOptionsPanel.setBorder(new LineBorder(new Color(0, 0, 0)));
		toolbox.add(toolOptionsPanel, strings[26]);
		toolOptionsPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		
		strokeSpinner = new JSpinner();
		// The stroke list holds 1 to 60; a SpinnerListModel only accepts values from its list, so
		// settings.strokeWidth must lie in that range when setValue runs.
		SpinnerListModel model = new SpinnerListModel(IntStream.range(1, 61).boxed().collect(Collectors.toList()));
		strokeSpinner.setModel(model);
		strokeSpinner.setValue(settings.strokeWidth);
		strokeSpinner.setFocusable(false);
		toolOptionsPanel.add(strokeSpinner);
		// Each change is written straight into the shared settings, which the tools read through
		// getStrokeWidth.
		strokeSpinner.addChangeListener(e -> settings.strokeWidth = (Integer) model.getValue());
		
		fontSizeSpinner = new JSpinner();
		// Font sizes run from 8 to 79, because IntStream.range excludes its upper bound.
		SpinnerListModel modelFont = new SpinnerListModel(IntStream.range(8, 80).boxed().collect(Collectors.toList()));
		fontSizeSpinner.setModel(modelFont);
		fontSizeSpinner.setValue(settings.fontSize);
		fontSizeSpinner.setFocusable(false);
		toolOptionsPanel.add(fontSizeSpinner);
		fontSizeSpinner.addChangeListener(e -> settings.fontSize = (Integer) modelFont.getValue());
		
		strokeSizeLabel = new JLabel(strings[11]);
		toolOptionsPanel.add(strokeSizeLabel);
		
		strokeColorButton = new Colors2();
		toolOptionsPanel.add(strokeColorButton);
		strokeColorButton.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
		strokeColorButton.setColor(settings.strokeColor);
		strokeColorButton.addListener(e -> {
			settings.strokeColor = strokeColorButton.getColor();
		});
		
		fontSizeLabel = new JLabel(strings[7]);
		toolOptionsPanel.add(fontSizeLabel);
		
		textColorButton = new Colors2();
		toolOptionsPanel.add(textColorButton);
		textColorButton.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
		textColorButton.setColor(settings.textColor);
		textColorButton.addListener(e -> {
			settings.textColor = textColorButton.getColor();
		});
		
		textColorLabel = new JLabel(strings[13]);
		toolOptionsPanel.add(textColorLabel);
		
		menuBar = new JMenuBar();
		toolOptionsPanel.add(menuBar);
		toolbox.add(saveButton, strings[32]);
		
		contentPanel.add(canvas, strings[29]);
		setBounds(100, 100, 1073, 767);
		
		// The progress bar is created last and then updateControls runs; it uses the bar's
		// presence as the sign that every control exists.
		progressBar = new JProgressBar(0, 100);
		contentPanel.add(progressBar, strings[6]);
		
		updateControls();
	}
	
	private boolean saveImage() {
		// A file given through beginTask is saved without asking; otherwise the user picks one,
		// and cancelling or a failure returns false without writing.
		Path file = capturedFile != null ? capturedFile : askForFile();
		if (file == null) {
			return false;
		}
		EmptyPath.ensureDirectory(file.getParent());
		// The output format comes from the chosen file's name, and the image written is the
		// flattened render, never the bare capture.
		ImageUtil.save(renderImage(), file, ImageFormat2.fromFile(file.toFile()));
		return true;
	}
	
	private Path askForFile() {
		Path file;
		try {
			Path defaultDir = defaultPath();
			String suggestedName = buildFileName();
			String title = Messages.get(strings[20]);
			// Key handling is switched off while the chooser is open so key presses meant for it
			// do not edit shapes; the reset after the try block re-enables keys even when the
			// chooser throws.
			keysEnabled = false;
			file = FileChooser2.choose(title, defaultDir, suggestedName, this, 
									   0,
									   Arrays.asList(ImageFormat2.JPG.toFilter(), ImageFormat2.PNG.toFilter()),
									   true);
		} catch (Exception e) {
			Log.logger.error(Log.stackTrace(e));
			file = null;
		}
		keysEnabled = true;
		return file;
	}
	
	/**
	 * Gate read by handleKeyEvent; while false, key presses are neither handled nor passed to the
	 * text tool.
	 */
	private boolean keysEnabled = true;
	
	private BufferedImage renderImage() {
		// Fresh image of the same size and pixel type, so the original capture stays free of
		// shapes and editing can go on after a save.
		BufferedImage backGround = new BufferedImage(image.getWidth(), image.getHeight(), image.getType());
		Graphics g = backGround.createGraphics();
		{
			g.drawImage(image, 0, 0, null);
			AffineTransform t = new AffineTransform();
			// Stack iteration runs from the bottom, so shapes added later paint over earlier ones;
			// the identity transform puts shape coordinates straight onto image pixels.
			for (CanvasTool ts : tools) {
				ts.draw(g, t, false);
			}
		}
		g.dispose();
		return backGround;
	}
	
	/** Default save path where pictures are saved. */
	protected Path defaultPath() {
		try {
			ElementSet elementSet = AppContext5.current().getElementSet();
			// Any failure while looking up the workspace location is logged, and EmptyPath.EMPTY
			// is returned instead.
			return app.getWorkspace().getStorage().locate(elementSet).resolve(saveDir);
		} catch (Exception e) {
			Log.logger.error(Log.stackTrace(e));
		}
		return EmptyPath.EMPTY;
	}
	
	private String buildFileName() {
		String fileName = strings[15];
		// Only a SceneView source gives its context name as the prefix; if the reload or name
		// lookup throws, the default prefix from the string table stays.
		if (source instanceof SceneView) {
			
			try {
				ElementSet elementSet = AppContext5.current().getElementSet();
				elementSet.reload();
				fileName = ((SceneView) source).getContext().getName() + " ";
			} catch (Exception e) {
				Log.logger.error(Log.stackTrace(e));
			}
		}
		// The current time is appended in the table's pattern so that repeated saves suggest
		// different names.
		fileName += DateUtil.formatNowWith(strings[31]);
		return fileName;
	}
	
	private App app;
	private final ButtonGroup	toolGroup	= new ButtonGroup();
	
	/**
	 * Set false by every selectTool and removeFinishedShapes call; Delete removes currentTool only
	 * while this is true.
	 */
	boolean						toolArmed	= false;
	
	AffineTransform				transform;
	
	/**
	 * Set by beginTask; when present, the save button saves straight to this file and shows its
	 * name.
	 */
	private Path				capturedFile;
	
	private JPanel				contentPanel;
	private JSpinner				strokeSpinner, fontSizeSpinner;
	private JLabel				strokeSizeLabel, fontSizeLabel, textColorLabel;
	private Colors2			strokeColorButton, textColorButton;
	private JMenuBar			menuBar;
	private JPanel				toolOptionsPanel;
	private JProgressBar		progressBar;
	
	private double progress;
	private boolean loading;
	private BufferedImage	image;
	private DebugGuard		source;
	
	transient ImageCanvas		canvas;
	
	/**
	 * Every shape, finished or not, in drawing order; the top entry is the one selectTool may
	 * reuse or drop.
	 */
	Stack<CanvasTool> tools = new Stack<>();
	private JButton saveButton;
	private final Robot robot = new Robot();
	
	/**
	 * Static, so the getter and setter share one value across all editors.
	 */
	private static Path lastPath = null;
	
	/** Active task that is associated with the current file. */
	private Future<?>	task;
	
	public void setProgress(boolean loading, double progress) {
		this.loading = loading;
		this.progress = progress;
		updateControls();
	}
	
	public Path getLastPath() {
		return lastPath;
	}
	
	public void setLastPath(Path lastPath) {
		ScreenshotEditor.lastPath = lastPath;
	}
	
	public void beginTask(String description, Path path, Future<?> task) {
		// The description is inserted into the table's title pattern by MessageFormat.
		setTitle(java.text.MessageFormat.format(strings[12], new Object[] { description }));
		capturedFile = path;
		TextTool textTool = new TextTool(this);
		// The description is also drawn as a large caption at the top left, black on the
		// half-transparent overlay colour, and pushed before the circle tool is chosen.
		textTool.setup(description, new Point2D.Double(5, 5), Color.BLACK, overlayColor);
		textTool.setFontSize(100);
		tools.push(textTool);
		selectTool(ToolType.CIRCLES);
		updateControls();
		// A previous task still running is cancelled with interruption before the new one is kept.
		if (this.task != null && !this.task.isDone()) {
			this.task.cancel(true);
		}
		this.task = task;
	}
	
	public CanvasTool selectTool(ToolType toolType) {
		// a new shape is only started when the top one is finished; an unfinished one of another tool is dropped
		if (!tools.isEmpty() && !tools.peek().isFinished() && tools.peek().getToolType() != toolType) {
			tools.pop();
		}
		// When the top is still unfinished, no new shape is pushed and currentTool becomes that
		// shape; NOTHING leaves currentTool as it was.
		boolean suspendTool = !tools.isEmpty() && !tools.peek().isFinished();
		switch (toolType) {
			case NOTHING:
				break;
			case ARROWS: {
				if (!suspendTool) {
					tools.push(new ArrowTool(this));
				}
				currentTool = (ArrowTool) tools.peek();
				break;
			}
			case CIRCLES: {
				if (!suspendTool) {
					tools.push(new CircleTool(this));
				}
				currentTool = (CircleTool) tools.peek();
				break;
			}
			case RECTANGLES: {
				if (!suspendTool) {
					tools.push(new RectangleTool(this));
				}
				currentTool = (RectangleTool) tools.peek();
				break;
			}
			case TEXTS: {
				if (!suspendTool) {
					tools.push(new TextTool(this));
				}
				currentTool = (TextTool) tools.peek();
				break;
			}
		}
		toolArmed = false;
		updateControls();
		// Zero is Cursor.DEFAULT_CURSOR, used when no tool is current.
		int cursor = 0;
		if (currentTool != null) {
			cursor = currentTool.getCursor();
		}
		setCursor(new Cursor(cursor));
		return currentTool;
	}
	
	public void removeFinishedShapes() {
		if (tools.isEmpty()) {
			return;
		}
		// Only shapes still in progress are removed; finished ones stay in the stack, and the
		// current tool is cleared afterwards.
		for (Iterator<CanvasTool> i = tools.iterator(); i.hasNext();) {
			if (!(i.next().isFinished())) {
				i.remove();
			}
		}
		revalidate();
		repaint();
		toolArmed = false;
		currentTool = null;
		updateControls();
	}
	
	public void dismiss() {
		setVisible(false);
		if (app != null) {
			app.unregister(this);
		}
	}
	
	public void updateControls() {
		// A null progress bar means buildUi never finished, so none of the controls exist yet.
		if (progressBar == null) {
			return;
		}
		ToolType tool = getCurrentTool();
		strokeSpinner.setVisible(tool.usesStroke());
		fontSizeSpinner.setVisible(tool.usesFontSize());
		// Each option control and its label are shown only when the current tool uses that
		// setting.
		strokeSizeLabel.setVisible(tool.usesStroke() || tool.usesFontSize());
		strokeColorButton.setVisible(tool.usesStrokeColor());
		fontSizeLabel.setVisible(tool.usesStrokeColor());
		textColorButton.setVisible(tool.usesTextColor());
		textColorLabel.setVisible(tool.usesTextColor());
		
		menuBar.setVisible(tool.showsMenu());
		if (capturedFile != null) {
			// With a target file, saving is blocked only early in loading; for example, progress
			// 0.03 disables the button, while 0.05 or a finished load enables it.
			if (loading && progress < 0.05) {
				saveButton.setText(strings[3]);
				saveButton.setEnabled(false);
			} else {
				saveButton.setText(strings[19] + capturedFile.getFileName());
				saveButton.setEnabled(true);
			}
		} else {
			saveButton.setText(strings[10]);
		}
		toolOptionsPanel.revalidate();
		toolOptionsPanel.repaint();
		progressBar.setVisible(loading);
		// Progress is a fraction from 0 to 1, truncated to a percentage; 0.427 shows as 42.
		progressBar.setValue((int) (100 * progress));
		canvas.repaint();
	}
	
	public static Range2 toPoint(Point2D point) {
		return new Range2(point.getX(), point.getY());
	}
	
	public void setStrokeColor(Color color) {
		strokeColorButton.setColor(color);
		// Each setter updates both the visible control and the shared settings, so the tools read
		// the same value the toolbar shows.
		settings.strokeColor = color;
	}
	
	public Color getStrokeColor() {
		return settings.strokeColor;
	}
	
	public void setTextColor(Color color) {
		textColorButton.setColor(color);
		settings.textColor = color;
	}
	
	public Color getTextColor() {
		return settings.textColor;
	}
	
	public void setStrokeWidth(int width) {
		// The width must be in 1 to 60 and, in setFontSize, the size in 8 to 79, or the spinner's
		// list model rejects it.
		strokeSpinner.setValue(width);
		settings.strokeWidth = width;
	}
	
	public int getStrokeWidth() {
		return settings.strokeWidth;
	}
	
	public void setFontSize(int size) {
		fontSizeSpinner.setValue(size);
		settings.fontSize = size;
	}
	
	public int getFontSize() {
		return settings.fontSize;
	}
	
	/**
	 * Reads the spinner itself, whereas getFontSize reads settings; the change listener normally
	 * keeps the two equal.
	 */
	public int getFontSizeValue() {
		return (Integer) fontSizeSpinner.getValue();
	}
	
	/**
	 * Handles key presses: Escape drops unfinished shapes, Delete removes the selected shape.
	 */
	@Override
	public boolean handleKeyEvent(KeyEvent event) {
		// While the dialog is active, every event is reported as handled and consumed, even a key
		// that none of the branches below matches.
		boolean finished = isActive();
		if (event.getID() == KeyEvent.KEY_PRESSED && keysEnabled) {
			if (currentTool instanceof TextTool) {
				// A text shape sees the key first; its answer can still be overridden to true by
				// the Escape, Ctrl+Z or Delete branches.
				finished = ((TextTool) currentTool).handleKey(event);
			}
			if (event.getKeyCode() ==  KeyEvent.VK_ESCAPE) {
				if (currentTool == null) {
					// With no current tool, Escape only clears the tool buttons' selection.
					toolGroup.clearSelection();
				} else {
					ToolType selectedTool = currentTool.getToolType();
					removeFinishedShapes();
					if (toolArmed) {
						selectTool(selectedTool);
					}
				}
				updateControls();
				finished = true;
			}
			if ((event.getKeyCode() == KeyEvent.VK_Z && event.isControlDown())) {
				// Ctrl+Z is only logged and consumed; no shape is changed.
				Log.logger.debug(strings[22]);
				finished = true;
			}
			if ((event.getKeyCode() == KeyEvent.VK_DELETE)) {
				if (currentTool != null && toolArmed) {
					removeShape(currentTool);
				}
				finished = true;
			}
			revalidate();
			repaint();
		}

		if (finished) {
			event.consume();
		}
		return finished;
	}
	
	public Rectangle2D getCursorArea() {

		float w = 20.0f, h = 20.0f;
		// getMousePosition gives null when the pointer is outside the canvas, and null is returned
		// then.
		Point2D position = canvas.getMousePosition();
		if (position != null) {
			// Example: a pointer at (50, 40) gives the rectangle at (40, 30) with width and height
			// 10.
			return new Rectangle2D.Double(position.getX() - w / 2, position.getY() - h / 2, w / 2, h / 2);
		} else {
			return null;
		}
	}
	
	void removeShape(CanvasTool canvasTool) {
		// Removes the first stack entry equal to the given shape.
		tools.remove(canvasTool);
	}
	
	@Override
	public void setVisible(boolean b) {
		if (b) {
			// Showing registers the editor with the app before the dialog appears.
			app.register(this);
			super.setVisible(b);
			return;
		} 
		app.unregister(this);
		// Hiding also cancels a task that is still running, with interruption.
		if (task != null && !task.isDone()) {
			task.cancel(true);
		}
		super.setVisible(b);
	}
	
	public ToolType getCurrentTool() {
		return currentTool == null ? ToolType.NOTHING : currentTool.getToolType();
	}

	private static final String[] strings;
	static
	{
		{
			String[] decrypted = new String[34];
			int decryptedCount = 0;
			String encoded = "";
			int encLength = encoded.length();
			int blockSize = 11;
			int encIndex = -1;
			int xorBase = 20;
			boolean secondPart = false;
			while (true) {
				encIndex++;
				char[] code = encoded.substring(encIndex, encIndex + blockSize).toCharArray();
				int i = 0;
				do {
					int key;
					switch (i % 7) {
						case 0: key = 10; break;
						case 1: key = 85; break;
						case 2: key = 11; break;
						case 3: key = 56; break;
						case 4: key = 28; break;
						case 5: key = 55; break;
						default: key = 119; break;
					}
					code[i] = (char) (code[i] ^ (xorBase ^ key));
					i++;
				} while (i < code.length);
				decrypted[decryptedCount++] = new String(code).intern();
				encIndex += blockSize;
				if (encIndex < encLength) {
					// the next block's length precedes it
					blockSize = encoded.charAt(encIndex);
					continue;
				}
				if (secondPart) {
					break;
				}
				encoded = "";
				encLength = encoded.length();
				blockSize = 8;
				encIndex = -1;
				xorBase = 50;
				secondPart = true;
			}
			// Holds 34 entries used as labels, layout constraints, resource paths, message keys
			// and patterns throughout the class.
			strings = decrypted;
		}
		
		// Built after the table is filled, because the save folder comes from one of its entries.
		saveDir = Paths.get(strings[2]);
		overlayColor = new Color(1.0f, 1.0f, 1.0f, 0.5f);
		settings = new Settings();
	}

}
