/*
 * Swing frame that lists image files, dropped on it or named on the command line, and loads fitted
 * thumbnails for rows near the visible range on a fixed thread pool. Toolbar changes refresh a
 * range of rows in the list model and call scheduleLoad, where refreshPending lets only one
 * loadVisible be queued until it runs. Thumbnails go into the static imageCache and image
 * dimensions into sizeCache, both keyed by the string form of the loader key for a file. The title
 * shows the file count and the summed byte size in MiB. Labels, extensions and layout names come
 * from a table built in the static initializer.
 */
package unnamed;

import app.resource.Binding;
import app.resource.Event;
import app.resource.ImageFuture;
import app.resource.Keys;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.io.File;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

public class ThumbnailBrowser extends JFrame implements Binding<BufferedImage> {
	static final JLabel placeholderLabel;
	/**
	 * Keyed by event.toString(); cleared when the original-size option toggles and trimmed by
	 * evictCache.
	 */
	static final Map<String, BufferedImage> imageCache;
	static final Map<String, Dimension> sizeCache;
	private static final Executor executor;
	
	String currentPath = strings[12];
	/**
	 * True from the moment scheduleLoad queues a load until loadVisible starts.
	 */
	private final AtomicBoolean refreshPending = new AtomicBoolean(false);
	private static final long serialVersionUID = 1L;
	Dimension maxSize = new Dimension(800, 400);
	/**
	 * Bounding box that loadThumbnail fits large or original-size images into.
	 */
	Dimension thumbSize = new Dimension(800, 375);
	private JToolBar toolBar;
	/**
	 * Copy-on-write so the loops in refreshTitle and refreshTitleForImage iterate a snapshot while
	 * collectFiles adds from a pool thread.
	 */
	final CopyOnWriteArrayList<File> files = new CopyOnWriteArrayList<>();
	JList<File> fileList;
	private FileListModel listModel = new FileListModel(this);
	private JRadioButton replaceRadio;
	private JCheckBox originalSizeCheck;
	JCheckBox scaleCheck;
	private JCheckBox doubleCheck;
	
	public ThumbnailBrowser() throws HeadlessException {
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setMinimumSize(new Dimension(800, 600));
		
		this.toolBar = new JToolBar();
		this.toolBar.add(createButton(strings[1], this::onReloadClicked));
		this.replaceRadio = new JRadioButton(strings[15]);
		JRadioButton b2 = new JRadioButton(strings[13]);
		// Grouping makes the two radio buttons exclusive; replaceRadio starts selected, which
		// makes addFiles keep existing entries.
		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(replaceRadio);
		btnGroup.add(b2);
		this.replaceRadio.setSelected(true);
		// Toggling this option clears imageCache in onOptionChanged, because it changes thumbnail
		// dimensions.
		this.originalSizeCheck = new JCheckBox(strings[0]);
		this.originalSizeCheck.addActionListener(this::onOptionChanged);
		this.originalSizeCheck.setSelected(true);
		this.scaleCheck = new JCheckBox(strings[16]);
		this.scaleCheck.addActionListener(this::onOptionChanged);
		this.scaleCheck.setSelected(true);
		this.doubleCheck = new JCheckBox(strings[5]);
		this.doubleCheck.addActionListener(this::onOptionChanged);
		this.doubleCheck.setSelected(false);
		this.doubleCheck.addActionListener((e) -> doubleCheck.isSelected());
		this.toolBar.add(replaceRadio);
		this.toolBar.add(b2);
		this.toolBar.add(originalSizeCheck);
		this.toolBar.add(scaleCheck);
		this.toolBar.add(doubleCheck);
		
		this.fileList = new JList<>(listModel);
		this.fileList.setCellRenderer(new ListItemPainter(this));
		this.fileList.setVisibleRowCount(5);
		
		JScrollPane scrollPane = new JScrollPane(this.fileList,
			ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.addComponentListener(new PaneResizeListener(this, scrollPane));
		// Each viewport move selects exactly the visible rows; for first 3 and last 7 the array is
		// {3, 4, 5, 6, 7}.
		scrollPane.getViewport().addChangeListener((e ->
		{
			int first = fileList.getFirstVisibleIndex();
			int last = fileList.getLastVisibleIndex();
			int[] sel = new int[last - first + 1];
			
			for (int i = 0; i <= last - first; i++)
			{
				sel[i] = first + i;
			}
			
			fileList.setSelectedIndices(sel);
		}));
		
		Container pane = this.getContentPane();
		pane.setLayout(new BorderLayout());
		pane.add(this.toolBar, strings[3]);
		pane.add(scrollPane, strings[8]);
		// Files dropped on the list are passed to addFiles.
		new FileDropTarget(fileList, this::addFiles);
		this.pack();
	}
	
	private JButton createButton(String text, ActionListener listener) {
		JButton btn = new JButton(text);
		btn.addActionListener(listener);
		
		return btn;
	}
	
	/**
	 * The flag is cleared first, so a change arriving while this runs can queue another load; the
	 * refreshed range reaches one row past each visible end.
	 */
	synchronized void loadVisible() {
		this.refreshPending.set(false);
		
		if (this.currentPath.equals(strings[4])) this.currentPath = "";
		
		this.currentPath += "";
		
		int first = fileList.getFirstVisibleIndex() - 1;
		int last = fileList.getLastVisibleIndex() + 1;
		listModel.updateRange(first, last);
		this.refreshTitle();
	}
	
	void scheduleLoad() {
		// Only the call that flips the flag from false to true schedules, so a burst of option
		// changes collapses into one loadVisible.
		if (this.refreshPending.compareAndSet(false, true)) Scheduler.schedule(this::loadVisible, 500000000L, 1000L);
	}
	
	void onOptionChanged(ActionEvent e) {
		if (e.getSource() == this.originalSizeCheck) imageCache.clear();
		
		// Five rows beyond each visible end, the same window loadThumbnail keeps thumbnails for.
		int first = fileList.getFirstVisibleIndex() - 5;
		int last = fileList.getLastVisibleIndex() + 5;
		listModel.updateRange(first, last);
		this.scheduleLoad();
	}
	
	void onReloadClicked(ActionEvent e) {
		int first = fileList.getFirstVisibleIndex();
		int last = fileList.getLastVisibleIndex();
		files.clear();
		listModel.updateRange(first, last);
		this.scheduleLoad();
	}
	
	/**
	 * The model size is read before any clearing, so it marks where new entries begin; when
	 * replaceRadio is not selected the list is emptied first.
	 */
	void addFiles(File[] files) {
		int index = listModel.getSize();
		if (!this.replaceRadio.isSelected()) this.files.clear();
		
		// Directory walking runs on the common pool; afterwards, with a start size of 10 and three
		// images found, rows 10 to 12 are refreshed and row 11 is scrolled into view.
		CompletableFuture.completedFuture(files)
			.thenAcceptAsync(this::collectFiles)
			.thenRun(() -> {
				// In append mode with nothing found, no refresh is done.
				if (index == this.files.size() && !this.replaceRadio.isSelected()) return;
				
				listModel.updateRange(index, this.files.size() - 1);
				fileList.ensureIndexIsVisible(index + 1);
			});
	}
	
	/**
	 * Recurses into directories; readSize is called for every entry, not only images, and a
	 * non-null size is stored under the same key form imageCache uses.
	 */
	void collectFiles(File[] files) {
		for (File file : files) {
			if (file.isDirectory()) {
				collectFiles(file.listFiles());
			}
			else if (this.isImageFile(file)) this.files.add(file);
			
			Dimension size = ImageUtil.readSize(file);
			
			if (size != null) {
				sizeCache.put(Keys.ImageLoader.get(file).toString(), size);
			}
		}
	}
	
	private boolean isImageFile(File file) {
		// Case-insensitive suffix match against four extensions from the string table.
		for (String ext : new String[]{strings[2], strings[14], strings[7], strings[10]}) {
			if (file.getName().toLowerCase().endsWith(ext)) return true;
		}
		
		return false;
	}
	
	public static void main(String[] args) {
		Log.info(strings[6]);
		ThumbnailBrowser browser = new ThumbnailBrowser();
		File[] files = new File[args.length];
		
		// Each argument becomes a File via Paths, so relative arguments resolve against the
		// working directory.
		for (int i = 0; i < args.length; i++) files[i] = Paths.get(args[i]).toFile();
		
		browser.setVisible(true);
		// Collection runs on the event thread after the frame is shown.
		SwingUtilities.invokeLater(() -> browser.collectFiles(files));
	}
	
	void submitLoad(int i, ImageFuture file) {
		// The load runs on the fixed pool and its result is discarded.
		CompletableFuture.supplyAsync(() -> loadThumbnail(file, i), executor);
	}
	
	public void refreshTitleForImage(BufferedImage thumb, Event<? extends BufferedImage> key)
	{
		// Sums each file's loader byte count and shows it in the title.
		long size = 0;
		
		for (File f : files)
		{
			ImageFuture event = Keys.ImageLoader.get(f);
			size += event.bytes(false);
		}
		
		updateTitle(size);
	}
	
	/**
	 * Loads and caches the thumbnail of the entry at the given index if it is near the visible range.
	 */
	Void loadThumbnail(Event<BufferedImage> event, int i) {
		// A cache hit ends the load without reading the image again; Void with null lets this
		// serve as a supplyAsync task.
		BufferedImage thumb = imageCache.get(event.toString());
		
		if (thumb != null) return null;
		
		thumb = event.load();
		refreshTitleForImage(thumb, event);
		
		// Images outside five rows around the visible range are loaded but not cached.
		if (thumb == null || i < fileList.getFirstVisibleIndex() - 5 || i > fileList.getLastVisibleIndex() + 5) return null;
		
		// Width and height are read before doubling, so the fit below uses the undoubled size.
		int w = thumb.getWidth();
		int h = thumb.getHeight();
		
		// Scale to fit below if the option is checked or if the image is too large to show at once
		if (this.doubleCheck.isSelected()) thumb = ImageUtil.scale(thumb, 2);
		
		Dimension size = this.thumbSize;
		
		if (this.originalSizeCheck.isSelected() || (w >= size.width || h >= size.getHeight()))
		{
			// With the 800x375 box (ratio about 2.13), a 1600x600 image is wider and becomes
			// 800x300, while a 1000x1000 image becomes 375x375.
			double originalRatio = (double) w / h;
			double maxRatio = (double) size.width / size.height;
			
			if (originalRatio > maxRatio)
			{
				w = size.width;
				h = (int) (w / originalRatio);
			} else {
				h = size.height;
				w = (int) (h * originalRatio);
			}
			
			try {
				thumb = ImageUtil.resize(thumb, w, h);
			} catch (OutOfMemoryError e) {
				evictCache();
				thumb = ImageUtil.resize(thumb, w, h);
			}
		}
		
		imageCache.put(event.toString(), thumb);
		return null;
	}
	
	/**
	 * Acts only above 20 cached entries, dropping thumbnails outside a window of five rows around
	 * the visible range, clamped to the list and capped at start plus 20 inclusive, and returns
	 * the bytes of the kept ones.
	 */
	private long evictCache()
	{
		
		long size = 0;
		
		if (imageCache.size() > 20)
		{
			int start = this.fileList.getFirstVisibleIndex() - 5;
			int end = this.fileList.getLastVisibleIndex() + 5;
			
			if (start < 0) start = 0;
			if (end >= files.size()) end = files.size();
			
			if (end - start > 20) end = start + 20;
			
			for (int i = 0; i < files.size(); i++)
			{
				File file = files.get(i);
				ImageFuture key = Keys.ImageLoader.get(file);
				
				BufferedImage thumb = imageCache.get(key.toString());
				
				if (thumb == null)
				{
					continue;
				}
				
				if (i < start || i > end)
				{
					imageCache.remove(key.toString());
					continue;
				}
				
				DataBuffer buffer = thumb.getRaster().getDataBuffer();
				int dataElemSize = DataBuffer.getDataTypeSize(buffer.getDataType());
				// Bits per element times element count over 8; a 32-bit int buffer for 800x300
				// pixels gives 960000 bytes.
				size += (dataElemSize * buffer.getSize()) / 8;
			}
		}
		
		return size;
	}
	
	private synchronized void refreshTitle() {
		long size = 0;
		
		for (File f : files)
		{
			ImageFuture event = Keys.ImageLoader.get(f);
			size += event.bytes(false);
		}
		
		updateTitle(size);
	}
	
	private synchronized void updateTitle(long size)
	{
		// Integer division truncates, so anything under 1 MiB shows as 0.
		this.setTitle(String.format(strings[11], files.size(), (int) (size / (1024L * 1024L))));
	}
	
	@Override
	public boolean isInView(Event<? extends BufferedImage> event) {
		// Scans from the first visible index, clamped to 0, up to but excluding end, comparing
		// loader keys with equals.
		int start = this.fileList.getFirstVisibleIndex();
		int end = this.fileList.getLastVisibleIndex();
		
		if (start < 0) start = 0;
		if (end >= files.size()) end = files.size();
		
		for (int i = start; i < end; i++) {
			File file = files.get(i);
			
			if (event.equals(Keys.ImageLoader.get(file))) {
				return true;
			}
		}
		
		return false;
	}
	
	public static void setGuards(Counter2[] guards)
	{
		ThumbnailBrowser.guards = guards;
	}
	
	public static Counter2[] getGuards()
	{
		return guards;
	}
	
	private static Counter2[] guards;
	private static final String[] strings;
	
	static
	{
		// Fills the 17-entry string table at class load before the dependent statics below;
		// placeholderLabel reads entry 9, and currentPath reads entry 12 when a frame is built.
		String[] decoded = new String[17];
		Counter2[] initialGuards = new Counter2[2];
		int count = 0;
		setGuards(initialGuards);
		String data = "";
		int dataLength = "".length();
		char segmentLength = '\023';
		int position = -1;
		int key = 30;
		boolean lastBlock = false;
		
		// Each segment is followed by the length of the next one; the second block uses another key
		while (true)
		{
			position++;
			char[] chars = data.substring(position, position + segmentLength).toCharArray();
			int charCount = chars.length;
			int index = 0;
			
			do
			{
				int mask;
				switch (index % 7)
				{
				case 0:
					mask = 11;
					break;
				case 1:
					mask = 125;
					break;
				case 2:
					mask = 46;
					break;
				case 3:
					mask = 54;
					break;
				case 4:
					mask = 29;
					break;
				case 5:
					mask = 102;
					break;
				default:
					mask = 84;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			}
			while (charCount > index);
			
			decoded[count++] = new String(chars).intern();
			position += segmentLength;
			
			if (position < dataLength)
			{
				segmentLength = data.charAt(position);
				continue;
			}
			
			if (lastBlock) break;
			
			data = "";
			dataLength = "".length();
			segmentLength = '\007';
			position = -1;
			key = 109;
			lastBlock = true;
		}
		
		strings = decoded;
		placeholderLabel = new JLabel(ThumbnailBrowser.strings[9]);
		imageCache = new ConcurrentHashMap<>();
		sizeCache = new ConcurrentHashMap<>();
		// One pool thread per available processor for thumbnail loads.
		executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
	}
}
