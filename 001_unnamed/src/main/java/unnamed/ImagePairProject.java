package unnamed;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import geometry.Point2;
import geometry.Point3;

/**
 * The overall controller for a project.
 */

public class ImagePairProject implements ActionHandler2
{    
	public ArrayList<Page3> entries = null;

    /** Viewer for the left images */
    public ImageCanvas first = null;

    /** Viewer for the right images */
    public ImageCanvas second = null;

    /** The controller for this document */
    public DocumentStore controller = null;

    /** The table of entries */
    public ControlledTreeTable table = null;

    /** The current record */
    public Page3 current = null;

    /** The string path for the input list file */
    public String sourcePath = null;

    /** The string path for the points file */
    public String outputPath = null;

    public MainWindow3 firstTitle = null;

    public MainWindow3 secondTitle = null;

    /** Per-position masks used when decoding the text table */
    private static final int[] MASK = { 33, 94, 10, 74, 21, 82, 24 };

    /** The decoded text table */
    private static final String[] strings;

    static
    {
        // decode both runs of encoded text into one table
        String[] table = new String[48];
        int count = decodeStrings("", 9, 117, table, 0);
        decodeStrings("", 5, 83, table, count);
        strings = table;
    }

    /**
     *  Decodes a run of length-prefixed strings into the table, starting with a string of
     *  the given length, and returns the next free slot.
     */
    private static int decodeStrings(String data, int length, int key, String[] table, int count)
    {
        int pos = 0;

        while (true)
        {
            char[] chars = data.substring(pos, pos + length).toCharArray();

            for (int p = 0; p < chars.length; p++)
            {
                chars[p] = (char) (chars[p] ^ (key ^ MASK[p % 7]));
            }

            table[count++] = new String(chars).intern();

            // the next character holds the length of the following string
            pos += length;
            if (pos >= data.length())
            {
                return count;
            }
            length = data.charAt(pos);
            pos++;
        }
    }

    /** Creates a new project with an empty list */
    public ImagePairProject() 
    {
        // create the list of pages
        entries = new ArrayList<Page3>();

        // create the tree of data
        controller = new DocumentStore(this);
    }

    
    /**
     *  Opens a project.
     *
     *  @param sourcePath  the full path to the project list
     *  @param loadEntries If true then the document should load the list. Otherwise it
     *  leaves the list empty.
     */
    public void open(String sourcePath, boolean loadEntries, boolean makePathsAbsolute)
    {
        // store the full path to the list
        this.sourcePath = sourcePath;

        // get the file name part
        int index = this.sourcePath.replace("", "").lastIndexOf("");

        // break into dir and file parts
        String dir = sourcePath.substring(0, index+1);
        String file = sourcePath.substring(index+1);

        // create full path to the output file, in the same folder
        outputPath = dir + strings[21] + file;

        // load the entries if asked to
        if (loadEntries == true)
        {
            loadEntries(this.sourcePath, makePathsAbsolute);
        }
    }


    /**
     *  Loads the pairs of image names into the collection. This loads the source list to be matched.
     *
     *  @param filePath  the full path to the project
     *  @param makeAbsolutePaths  If the paths to the files should be made absolute (true), or
     *                            left as they are in the source file (false).
     */
    public void loadEntries(String filePath, boolean makeAbsolutePaths)
    {
        entries = new ArrayList<Page3>();

        try
        {
            // build a prefix string to add to the file names so they
            // can be relative to the project file
            String prefix = "";

            if (makeAbsolutePaths == true)
            {
                prefix = new File(filePath).getParent().replace("", "")+"";
            }

            FileReader fr = new FileReader(filePath);
            BufferedReader reader = new BufferedReader(fr);

            // start with no current record expected
            current = null;

            // read in all lines from the file
            for (String line = reader.readLine(); line != null; line = reader.readLine())
            {
                // split the line into key and value
                String[] tokens = line.split(strings[14]);

                // if we have two parts
                if (tokens.length > 1)
                {
                    String key = tokens[0];
                    String value = tokens[1];

                    // check the key and process it
                    if (key.equals(strings[24]))
                    {
                        // release the previous record, if any
                        if (current != null)
                        {
                            current.unload();
                        }

                        // make a new record and save the information
                        current = new Page3();

                        // add the page to the main collection
                        entries.add(current);

                        current.imagePath = value.trim();
                        current.imagePath = prefix + current.imagePath;

                        // create the path to the directory for that file
                        File del = new File(current.imagePath);
                        current.imageDirectory = del.getParent();
                    }
                    else if (key.equals(strings[40]))
                    {
                        // the first image lives in the directory of the record
                        current.firstImagePath = current.imageDirectory + "" + value.trim();
                        current.firstImagePath = current.firstImagePath.replace("", "");
                    }
                    else if (key.equals(strings[16]))
                    {
                        current.name = value.trim();
                        current.name = prefix + current.name;

                        // create the base name of the point
                        int index = current.name.lastIndexOf("");
                        current.baseName = current.name.substring(index+1);

                        // remove the suffix
                        int suffix = current.baseName.lastIndexOf("");
                        current.baseName = current.baseName.substring(0, suffix);

                        // create an id for this record
                        current.id = strings[13] + entries.size();

                        // save the path to the directory for the point
                        File del = new File(current.name);
                        current.pointDirectory = del.getParent();
                    }
                    else if (key.equals(strings[37]))
                    {
                        // the second image lives in the directory of the point
                        current.secondImagePath = current.pointDirectory + "" + value.trim();
                        File test = new File(current.secondImagePath);

                        test.exists();
                    }
                }
            }

            // if there was a current page then release it
            if (current != null)
            {
                current.unload();
            }

            // close up
            reader.close();
            reader = null;
            fr.close();
            fr = null;
        }
        catch(Exception e)
        {
            // say what has happened
            Log.logger.debug(Log.stackTrace(e));
            JOptionPane.showMessageDialog(null, strings[22]+filePath+strings[25]+Log.stackTrace(e), strings[38], JOptionPane.ERROR_MESSAGE);
            return;
        }

        // load an existing points file, if found, back into the loaded file   
        loadPoints(outputPath);
        
        // add the entries to the tree table
        populateTable(entries);       
    }


    /**
     *  Loads the points from the file on disk into the loaded document. Each line is
     *  matched to a record by its name.
     */
    public void loadPoints(String filePath)
    {
        // see if the file exists
        try
        {
	        File check = new File(filePath);
	        
	        if (check.exists() == false)
	        {
	            Log.logger.debug(strings[7]+filePath);
	            return;
	        }

            FileReader fr = new FileReader(filePath);
            BufferedReader reader = new BufferedReader(fr);

            // no current record known yet
            current = null;

            // loop over all lines
            for (String line = reader.readLine(); line != null; line = reader.readLine())
            {
                String key = null;

                // default marker is unknown
                Point2 firstPoint = null;
                Point2 secondPoint = null;

                // if the line carries point coordinates
                if (line.contains(""))
                {
                    // split into the name and the two points
                    String[] parts = line.split("");

                    // read in the key
                    key = parts[0].trim();

                    String[] firstParts = parts[1].split(" ");
                    float x1 = Float.parseFloat(firstParts[0].trim());
                    float y1 = Float.parseFloat(firstParts[1].trim());
                    firstPoint = new Point2(x1, y1);

                    String[] secondParts = parts[2].split(" ");
                    float x2 = Float.parseFloat(secondParts[0].trim());
                    float y2 = Float.parseFloat(secondParts[1].trim());
                    secondPoint = new Point2(x2, y2);
                }
                else
                {
	                key = line.trim();
                }

                // make sure we have something before we look for it
                if (key.equals("") == false)
                {
                    // normalise the key
                    key = key.replace("", "");
                    key = key.replace(strings[18], "");

                    // cut off the leading part
                    int index1 = key.indexOf(strings[2]);
                    if (index1 > -1)
                    {
                        key = key.substring(index1+10);
                    }

                    // clear the current record for this point
                    current = null;

                    // loop over the existing records looking for a match
                    for (Iterator e=entries.iterator(); e.hasNext(); )
                    {
                        // make shorter names for these things
                        Page3 page = (Page3) e.next();

                        // get the page name
                        String test = page.name;
                        test = test.replace("", "");
                        test = test.replace(strings[43], "");

                        // cut off the leading part
                        int index2 = test.indexOf(strings[0]);
                        if (index2 > -1)
                        {
                            test = test.substring(index2+10);
                        }

                        if (test.equalsIgnoreCase(key) == true)
                        {
                            // store that as the current record
                            current = page;

                            break;
                        }
                    }

                    if (current != null)
                    {
                        // say that it was found
                        current.matched = true;

                        // if we got a point then make a marker
                        if (firstPoint != null && secondPoint != null)
                        {
                            // make new markers for first and second places
                            current.firstMarker = new Marker(null);
                            current.firstMarker.setPoint(firstPoint);
                            
                            current.secondMarker = new Marker(null);
                            current.secondMarker.setPoint(secondPoint);
                        }
                    }
                }
            }

            // close up
            reader.close();
            reader = null;
            fr.close();
            fr = null;
        }
        catch(Exception e)
        {
            Log.logger.debug(Log.stackTrace(e));
        }
    }


    /**
     *  Writes the matched records, with their first and second points, out to the
     *  given file.
     */
    public void savePoints(String filePath)
    {
        // open the file
        PrintWriter xw = null;

        try
        {
            FileWriter fw = new FileWriter(filePath);
                xw = new PrintWriter(fw);
        }
        catch (IOException e)
        {
            Log.logger.debug(Log.stackTrace(e));
        }

        if (xw != null)
        {
	        // loop over all records
	        Iterator iter = entries.iterator();

	        while (iter.hasNext())
	        {
	            Page3 a_page = (Page3) iter.next();

	            // if the page was matched then copy the points to a new file
	            if (a_page.matched == true)
	            {
	                String name = a_page.name;

	                // get the strings for the two points
	                String p1 = null;
	                String p2 = null;

	                // get the first point, if there
	                if (a_page.firstMarker != null && a_page.firstMarker.getPoint() != null)
	                {
	                    Point2 pt = a_page.firstMarker.getPoint();
	                    p1 = pt.x+" "+pt.y;
	                }

	                // get the second point, if there
	                if (a_page.secondMarker != null && a_page.secondMarker.getPoint() != null)
	                {
	                    Point2 pt = a_page.secondMarker.getPoint();
	                    p2 = pt.x+" "+pt.y;
	                }

	                // if we got both, add them
	                if (p1 != null && p2 != null)
	                {
		                name = name + "" + p1 + "" + p2;
	                }

	                // write the name and two points
                    xw.println(name);
	            }
	        }

	        // at the end close up
            xw.close();
            xw = null;
        }
    }


    /**
     *  Exports the contents of this list as text to the given file.
     */
    public void exportList(String filePath)
    {
        // open the file
        PrintWriter xw = null;

        try
        {
            FileWriter fw = new FileWriter(filePath);
                xw = new PrintWriter(fw);
        }
        catch (IOException e)
        {
            Log.logger.debug(Log.stackTrace(e));
        }

        if (xw != null)
        {
	        // loop over all records
	        Iterator iter = entries.iterator();

	        while (iter.hasNext())
	        {
	            Page3 a_page = (Page3) iter.next();

	            // write out the document lines
	            String first = a_page.imagePath;
                xw.println(strings[11] + first);

				String second = a_page.firstImagePath;
                xw.println(strings[45] + second);

	            String three = a_page.name;
                xw.println(strings[26] + three);

				String four = a_page.secondImagePath;
                xw.println(strings[9] + four);

                // include a tag if the points are defined
                if (a_page.matched == true)
                {
                	xw.println(strings[12]);
                }

                // add some line breaks at the end
                xw.println("\n");
	        }

	        // at the end close up
            xw.close();
            xw = null;
        }
    }


    /**
     *  Add all entries to the table so the user can review them.
     */
    public void populateTable(ArrayList<Page3> entries)
    {
        // hand the entries to the controller
        controller.setPages(entries);

        // load pre-defined columns for the table
        String[] aNames = new String[3];
        aNames[0] = strings[17];
        aNames[1] = strings[33];
        aNames[2] = strings[39];

        // set the path to each column
        String[] aPaths = new String[3];

        aPaths[0] = strings[35];
        aPaths[1] = strings[20];
        aPaths[2] = strings[8];

        // set the root node of the load file and use that to make a column source
        TreeNode3 root = controller.getRoot();
        ColumnSource source = new ColumnSource(root, Arrays.asList(aNames), Arrays.asList(aPaths));
        source.addTreeModelListener(new TreeChangeListener());

        // make a property map for the tree table to use
        if (table == null)
        {
            int rows = 20;

            PropertyMap2 map = new PropertyMap2();

            PropertyMap2 details = new PropertyMap2();
            map.put(strings[42], details);

            String action = strings[23];
            List list = new ArrayList<String>();
            list.add(strings[29]);

            TableSettings settings = new TableSettings(null, map, list, action, 500);

            // create a table from that
            table = new ControlledTreeTable(this, source, settings, rows);

            // allow the table to be sorted by column values
            table.setSortable(true);

            // widen the table
            table.getColumnModel().getColumn(0).setPreferredWidth(80);
            table.getColumnModel().getColumn(1).setPreferredWidth(150);
            table.getColumnModel().getColumn(2).setPreferredWidth(100);

            // make the table not auto fit the width
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // give the table to the controller
            controller.setTable(table);
        }
        else
        {
	        // set a new tree model for the table
	        table.setTreeTableModel(source);

	        // widen the table
	        table.getColumnModel().getColumn(0).setPreferredWidth(80);
	        table.getColumnModel().getColumn(2).setPreferredWidth(100);
	        table.getColumnModel().getColumn(2).setPreferredWidth(100);
        }
    }


    /**
     *  A row was selected. Show the images for it.
     */
    public void showSelected(Document5 previous, boolean manual)
    {
        Page3 selected = previous.getPage();

        showImages(selected, true);
    }


	/**
	 *  Show the images for the specified record. This gets the file paths from the document
	 *  and places the images into the viewer.
	 */
	public void showImages(Page3 selected, boolean dereference)
	{
		// save it as the current item
		current = selected;

        BufferedImage a_image = null;
        BufferedImage b_image = null;

		// make a path
		String name = "";

		// read in the image for the first view
		try
		{
			// create the image from the path name
			name = current.firstImagePath;

			// look for the title part of the path
			int last = name.indexOf(strings[28]);

			// if we can, cut off some of the path
			if (last > -1)
			{
				String part = name.substring(last+9);
				int index = part.indexOf(strings[34]);

				String left = part.substring(0, index-1);
				String right = part.substring(index+4);

				// set the title for the first pane
				firstTitle.setTitleText(strings[31]+left+strings[41]+right+"");
			}
			
			a_image = ImageIO.read(new File(name));
			
            // set the new image into the viewer
            first.setImage(a_image);

            // if there is no point marker
            if (selected.firstMarker == null)
            {
	            // create a marker
	            selected.firstMarker = new Marker(a_image);
	            selected.firstMarker.setPoint(new Point2(a_image.getWidth()/2, a_image.getHeight()/2));
            }

            // put the size in the layer
            if (a_image != null)
            {
	            Point3 size = new Point3(a_image.getWidth(), a_image.getHeight());
	            selected.firstSize = size;
            }
            else
            {
	            Log.logger.error(strings[47]+name);
	        }

            first.setLayer(0, selected.firstMarker, dereference);
		}
		catch (Exception e)
		{
			// set no image into the viewer
			Log.logger.error(strings[27]+name);
			first.setImage((BufferedImage)null);
			firstTitle.setTitleText(strings[44]+name+strings[6]);
		}

		// now for the second point
		try
		{
			// create the image from the path name
			name = current.secondImagePath;

			// look for the title part of the path
			int last = name.indexOf(strings[4]);

			// if we can, cut off some of the path
			if (last > -1)
			{
				String part = name.substring(last+9);
				int index = part.indexOf(strings[36]);
				String left = part.substring(0, index-1);
				String right = part.substring(index+4);

				// set the title for the second viewer
				secondTitle.setTitleText(strings[19]+left+strings[1]+right+"");
			}

			b_image = ImageIO.read(new File(name));
			
            second.setImage(b_image);

            // if there is no point marker
            if (selected.secondMarker == null)
            {
	            // create a marker
	            selected.secondMarker = new Marker(b_image);
	            
	            if (b_image != null)
	            {
	            	selected.secondMarker.setPoint(new Point2(b_image.getWidth()/2, b_image.getHeight()/2));
	            }
            }

            // put the size in the layer
            if (b_image != null)
            {
	            Point3 size = new Point3(b_image.getWidth(), b_image.getHeight());
	            selected.secondSize = size;
            }

            second.setLayer(0, selected.secondMarker, dereference);
		}
		catch (Exception e)
		{            
			// report a problem
			Log.logger.error(strings[15]+name);
			second.setImage((BufferedImage)null);
			secondTitle.setTitleText(strings[30]+name+strings[5]);
		}
	}
	    

	/**
	 *  Loads the images for every record, then shows the first one.
	 */
	public void loadAll()
	{
		// loop over all records loading each image
		Iterator iter = entries.iterator();

		while (iter.hasNext())
		{
			Page3 page = (Page3) iter.next();

			if (page != null)
			{
				showImages(page, false);
				current.unload();
				current = null;
			}
			else
			{
				Log.logger.error(strings[3]);
			}
		}

		// show the first on the list
		current = entries.get(0);
		showImages(current, true);

		Log.logger.info(strings[32]);
	}



	/**
	 *  Handles a change event by reading the viewer and the point from its properties.
	 */
	@Override
	public void onStateChanged(StateEvent2 event)
	{
		// get the properties for this event
		PropertyMap2 properties = event.getProperties();

		ImageCanvas viewer = (ImageCanvas) properties.get((Object) strings[46]);
		Point2 value = (Point2) properties.get((Object) strings[10]);
	}
}
