/*
 * Holds a project of image pages and moves it between a line-based text file, a DocumentStore and
 * a sortable PageTreeTable. loadFile parses tagged lines into pages, markers and flags, then
 * applyPages hands the list to the store and builds or refreshes the table. showPage loads one
 * page's image, scales it to the target width and shows it with its marker on the canvas. save
 * writes the pages back in the same line form, and commit moves the old file aside, saves and ends
 * the JVM. The static keys array changes how loadFile, save and applyPages behave, and the canvas
 * and window fields must be assigned before showPage runs.
 */
package unnamed;

import geometry.Point2;
import geometry.Point3;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JTable;

public class ProjectModel implements ActionHandler2 {
	
	public ArrayList<Page3>			pages;
	public ImageCanvas				canvas;
	public DocumentStore  			store;
	public PageTreeTable			treeTable;
	public Page3					currentPage;
	public String					filePath;
	public String					backupPath;
	public MainWindow3				window;
	
	/**
	 * Width in pixels that showPage scales every image to; the constructor sets it to 10000.
	 */
	private double					targetWidth;
	/**
	 * Shared by all instances. When non-null, loadFile falls through its sections, save takes the
	 * first page without checking hasNext, and applyPages advances the Counter2 count.
	 */
	private static String[] keys 	= null;
	/**
	 * Table of 28 texts filled by the static block, indexed throughout for line tags, labels,
	 * column names and messages.
	 */
	private static final String[]	strings;
	
	// Two encoded blocks of length-prefixed chunks, each chunk decoded with its block's key
	static {
		
		String[] decoded = new String[28];
		int count = 0;
		String data = "";
		int length = data.length();
		char chunkLength = '\f';
		int key = 20;
		boolean lastBlock = false;
		int index = -1;
		
		while (true) {
			
			// Steps past the length character before each chunk; on the first pass this moves
			// index from -1 to 0.
			index++;
			String chunk = data.substring(index, index + chunkLength);
			decoded[count++] = decode(chunk, key);
			
			// The character right after a chunk gives the next chunk's length. At the end of the
			// first block, the second block is loaded with key 4 and reading restarts at its
			// start.
			if ((index += chunkLength) < length) {
				chunkLength = data.charAt(index);
				continue;
			}
			
			if (lastBlock) {
				break;
			}
			
			data = "";
			length = data.length();
			chunkLength = '8';
			index = -1;
			key = 4;
			lastBlock = true;
			
		}
		
		strings = decoded;
		
	}
	
	/**
	 * XORs each character with the key combined with a mask picked by position mod 7. Applying it
	 * twice with the same key restores the input.
	 */
	private static String decode(String chunk, int key) {
		
		char[] chars = chunk.toCharArray();
		int position = 0;
		
		do {
			int mask;
			switch (position % 7) {
			case 0:
				mask = 6;
				break;
			case 1:
				mask = 61;
				break;
			case 2:
				mask = 20;
				break;
			case 3:
				mask = 7;
				break;
			case 4:
				mask = 21;
				break;
			case 5:
				mask = 49;
				break;
			default:
				mask = 64;
				break;
			}
			chars[position] = (char) (chars[position] ^ (key ^ mask));
			position++;
		} while (position < chars.length);
		
		return new String(chars).intern();
		
	}
	
	public ProjectModel() {
		
		String[] currentKeys = getKeys();
		
		pages = null;
		canvas = null;
		store = null;
		treeTable = null;
		currentPage = null;
		filePath = null;
		backupPath = null;
		window = null;
		
		targetWidth = 10000;
		
		pages = new ArrayList<>();
		store = new DocumentStore(this);
		
		// Keys become a two-slot array only when Counter2 reports a zero count; otherwise any
		// array already set stays.
		if (Counter2.readCount() == 0) {
			setKeys(new String[2]);
		}
		
	}
	
	public void openFile(String filePath, boolean importImages) {
		
		this.filePath = filePath;
		
		int lastSlashIndex = this.filePath.replace(		"", ""		).lastIndexOf("");
		String directory = this.filePath.substring(0, lastSlashIndex + 1);
		String name = this.filePath.substring(lastSlashIndex + 1);
		// The backup path keeps the directory and puts a fixed prefix from the string table before
		// the file name.
		backupPath = directory + strings[4] + name;
		
		// Without importImages, only the paths are recorded and the pages are left as they were.
		if (importImages) {
			loadFile(this.filePath, false);
		} 

	}
	
	public void loadFile(String filePath, boolean insert) {
		
		String[] currentKeys = getKeys();
		
		// Pages are rebuilt from scratch, so earlier pages are dropped. Whatever was parsed before
		// a failure still reaches applyPages.
		pages = new ArrayList<>();
		
		try {

			if (insert) {
				String parent = new File(filePath).getParent();
				parent = parent.replace("", "");
				parent = parent + "";
			}

			FileReader fr = new FileReader(filePath);
			BufferedReader br = new BufferedReader(fr);
			String line = null;
			int count = 0;
			Page3 page = null;
			
			while ((line = br.readLine()) != null) {
				
				// Only lines with a right-hand side after the separator are used, and lines with
				// an unrecognised left-hand tag are skipped.
				String[] parts = line.split(strings[19]);
				
				if (parts.length > 1) {
					
					String lhs = parts[0];
					String rhs = parts[1].trim();
					
					int section;
					if (lhs.equals(strings[3])) {
						section = 0;
					} 
					else if (lhs.equals(strings[6])) {
						section = 1;
					} 
					else if (lhs.equals(strings[9])) {
						section = 2;
					} 
					else {
						continue;
					}
					
					// while keys are set, each section falls through into the next one
					switch(section) {
						
					case 0:
						
						// A page line starts a new page, and later marker and flag lines apply to
						// the most recent one, so a page line must come first.
						page = new Page3();
						pages.add(page);
						page.path = rhs;
						// Size is read from the image file on disk, so a missing image ends the
						// whole load at that line.
						Dimension dimension = ImageUtil.readSize(new File(page.path));
						page.size = new Point3(dimension.width, dimension.height);
						
						int lastSlashIndex = page.path.lastIndexOf("");
						page.name = page.path.substring(lastSlashIndex + 1);
						int lastDotIndex = page.name.lastIndexOf("");
						page.name = page.name.substring(0, lastDotIndex);
						
						int size = pages.size();
						// The label is a prefix plus the 1-based position: the third page gets the
						// prefix followed by 3.
						page.label = strings[2] + size;
						
						if (currentKeys == null) {
							break;
						}
						
					case 1:
						
						// The marker value is two space-separated floats, x then y.
						String[] parts2 = rhs.split(" ");
						float x = Float.parseFloat(parts2[0].trim());
						float y = Float.parseFloat(parts2[1].trim());
						page.marker = new Marker(null);
						page.marker.setPosition(new Point2(x,y));
						
						if (currentKeys == null) {
							break;
						}
						
					case 2:
						if (rhs.equals("")) {
							page.flagged = true;
						}
						break;
					default:
						break;
					}
					
				}
				
			}

			br.close();
			br = null;
			fr.close();
			fr = null;
		}
		catch(Exception e) {
			// Any failure, whether I/O, a missing image or a bad number, is only logged at debug
			// level.
			Log.logger.debug(Log.stackTrace(e));
		}
		
		applyPages(pages);

	}
	
	public void save(String filePath) {
		
		String[] currentKeys = getKeys();
		
		FileWriter fw = null;
		PrintWriter pw = null;
		
		try {
			fw = new FileWriter(filePath);
			pw = new PrintWriter(fw);
		} 
		catch (IOException e) {
			Log.logger.debug(Log.stackTrace(e));
		}
		
		// If the file cannot be opened, nothing is written.
		if (pw == null) {
			return;
		}
		
		Iterator<Page3> iterator = pages.iterator();
		// while keys are set, the first page is taken without checking hasNext
		boolean checkNext = currentKeys == null;
		
		while (!checkNext || iterator.hasNext()) {
			
			checkNext = true;
			Page3 page = iterator.next();
			
			String path = page.path;
			pw.println(strings[22] + path);
			
			if (page.marker != null && page.marker.getPosition() != null) {
				Point2 position = page.marker.getPoint();
				String data = "" + position.x + " " + position.y;
				pw.println(strings[14] + data);
				// Stores x as a fraction of the page width: x 250 on a 1000-wide page writes 0.25.
				float frac = (float) (position.x / page.size.x);
				pw.println(strings[5] + frac);
			}
			
			if (page.flagged) {
				pw.println(strings[20]); 
			}
			
			// Writes two line breaks after each page. The blank lines this leaves split into one
			// part, so loadFile skips them.
			pw.println("\n");
			
		}
		
		pw.close();
		
		try {
			fw.close();
		} 
		catch (IOException e) {
			Log.logger.debug(Log.stackTrace(e));
		}
		
	}
	
	public void applyPages(ArrayList<Page3> pages) {
		
		store.setPages(pages);
		
		String[] columnNames = {strings[12], strings[11], strings[25]};
		
		String[] currentKeys = getKeys();
		
		String[] columnFields = {strings[10], strings[21], strings[24]};
		// The three display names and the three page field names pair up by position.
		ColumnSource source = new ColumnSource(store.getRoot(), Arrays.asList(columnNames), Arrays.asList(columnFields));
		source.addTreeModelListener(new TreeChangeListener());
		
		// The first call creates and registers the table; later calls only swap in the new model.
		if (treeTable == null) {
			
			PropertyMap2 uiState = new PropertyMap2();
			PropertyMap2 columnsState = new PropertyMap2();
			uiState.put(strings[8], columnsState);
			
			List<String> sortedColumns = new ArrayList<>();
			sortedColumns.add(strings[7]);
			int rowHeight = 20;
			int autoExpandLimit = 500;
			TableSettings tableSettings = new TableSettings(null, uiState, sortedColumns,
					strings[23], autoExpandLimit);
			
			treeTable = new PageTreeTable(this, source, tableSettings, rowHeight);
			treeTable.setSortable(true);
			treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
			store.register(treeTable);
			
			// With keys set, the model is attached and Counter2's count becomes the second count
			// plus one: a second count of 4 writes 5.
			if (currentKeys != null) {
				
				int count = Counter2.readSecondCount();
				Counter2.writeCount(++count);
				treeTable.setTreeTableModel(source);
				
			} 
			
		} 
		else {treeTable.setTreeTableModel(source);}
		
		// Preferred widths 80, 150 and 100 go to the three columns in order.
		treeTable.getColumnModel().getColumn(0).setPreferredWidth(80);
		treeTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		treeTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		
	}
	
	public void showSelection(Document5 selection, boolean loadFile) {
		showPage(selection.getPage(), true);
	}
	
	public void showPage(Page3 page, boolean showMarker) {
		
		currentPage = page;
		String path = "";
		
		try {
			
			path = page.path;
			window.setTitleText(strings[27] + path);
			
			BufferedImage image = ImageIO.read(new File(path));
			
			// The factor maps the width onto targetWidth: a 2500-pixel-wide image gives 0.25 and
			// is resized to 10000 wide, with its height scaled the same way.
			double scaleFactor = image.getWidth() / targetWidth;
			int newWidth = (int)(image.getWidth() / scaleFactor);
			int newHeight = (int)(image.getHeight() / scaleFactor);
			BufferedImage resized = ImageUtil.resize(image, newWidth, newHeight);
			
			canvas.setImage(resized);
			
			// A page without a marker gets one centred on the resized image.
			if (page.marker == null) {
				
				page.marker = new Marker(resized);
				if (! (resized == null)) {
					page.marker.setPosition(new Point2(resized.getWidth() / 2, resized.getHeight() / 2));
				}
				
			}
			
			if (! (resized == null)) {
				// The page size becomes the resized dimensions, so marker positions and the
				// fraction written by save refer to the scaled image.
				page.size = new Point3(resized.getWidth(), resized.getHeight());
			}
			
			canvas.showMarker(0, page.marker, showMarker);
			
		}
		catch (Exception e) {
			
			// On any failure the canvas is cleared and the title shows a message built around the
			// path.
			System.out.println(strings[26] + path);
			canvas.setImage(null);
			window.setTitleText(strings[16] + path + strings[1]);
			
		}
		
	}
	
	@Override
	public void onStateChanged(StateEvent2 e) {
			
		    PropertyMap2 state = e.getState();
		    @SuppressWarnings("unused")
		    ImageCanvas canvas = (ImageCanvas)state.get(strings[18]);
		    // Reads the position entry from the event's state and prints it after a prefix.
		    Point2 position = (Point2)state.get(strings[0]);
		    System.out.println(strings[13] + position);
			
	}
	
	/**
	 * Moves the current file to a backup name, saves the pages over the original path and flushes
	 * the log. The finally block ends the JVM even when a step throws.
	 */
	public void commit() {
		
		try {

			// Uses a suffix-style backup name, separate from the prefix-style backupPath field set
			// by openFile.
			String backupPath = filePath + strings[15];
			
			try {
				Files.move(Paths.get(filePath), Paths.get(backupPath), StandardCopyOption.REPLACE_EXISTING);
			} 
			catch (IOException e) {
			    
			    // A failed move is only logged, and saving goes ahead anyway.
			    Log.logger.debug(strings[17]);
			    
			}
			
			save(filePath);
			
			Log.flush();
			
		}
		finally {
			System.exit(0);
		}
		
	}
	
	public static void setKeys(String[] newKeys) {keys = newKeys;}

	public static String[] getKeys() {return keys;}

}
