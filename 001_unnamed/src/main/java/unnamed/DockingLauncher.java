/*
 * Sets up a Swing application around a docking framework, and a static initializer fills a string
 * table by XOR-decoding packed text that supplies titles, keys and file names. main applies the
 * system look and feel and asks for a file. If none is chosen, it asks for a folder and writes a
 * list of that folder's files into a new file inside it. The resulting path is opened into a
 * ProjectModel and ProjectShower is posted to the event thread. buildLayout builds a DockFrontend
 * with an overview dockable and a main dockable, places their split stations side by side in a
 * JSplitPane, gives the model its canvas and window, shows the first page and posts the frame to
 * be shown.
 */
package unnamed;

import bibliothek.extension.gui.dock.theme.FlatTheme;
import bibliothek.gui.DockController;
import bibliothek.gui.DockFrontend;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.ScreenDockStation;
import bibliothek.gui.dock.SplitDockStation;
import bibliothek.gui.dock.station.split.SplitDockGrid;
import bibliothek.gui.dock.util.PropertyKey;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class DockingLauncher
{
    /**
     * Holds every decoded entry in order, the second table's entries following the first's; other
     * code reaches them only by index.
     */
    private static final String[] strings;
    /**
     * Name of the list file written by chooseAndExportFolder, taken from entry 20 of the table.
     */
    private static String outputName;
    static
    {
        String[] decoded = new String[25];
        // The first call returns how many entries it wrote, so the second call starts filling at
        // that index instead of overwriting them.
        int count = decodeTable("", 10, 114, decoded, 0);
        decodeTable("", 7, 7, decoded, count);
        strings = decoded;
        outputName = strings[20];
    }

    /* Splits a packed table into its entries; each entry after the first is preceded by its length. */
    private static int decodeTable(String packed, int firstLength, int key, String[] target, int count)
    {
        // The first entry's length comes from the caller because no length character precedes it;
        // for packed text "abc" + (char)2 + "de" with firstLength 3 this yields "abc", then reads
        // 2 and yields "de", returning count + 2.
        int pos = 0;
        int length = firstLength;
        while (true)
        {
            target[count++] = decode(packed.substring(pos, pos + length), key);
            pos += length;
            // Stopping once pos reaches the end means the last entry must end exactly at the end
            // of the packed text.
            if (pos >= packed.length())
                return count;
            // A length is the numeric value of one char, so a single entry can be at most 65535
            // characters long.
            length = packed.charAt(pos);
            pos++;
        }
    }

    /**
     * Each character is XORed with key ^ mask(index % 7), so the pattern repeats every seven
     * characters; with key 114, position 8 uses mask(1) = 71 and is XORed with 114 ^ 71 = 53. The
     * result is interned, so equal decoded strings share one instance.
     */
    private static String decode(String encoded, int key)
    {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do
        {
            chars[index] = (char) (chars[index] ^ (key ^ mask(index % 7)));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    /**
     * Positions 0 to 5 each get their own value; every other position, in practice only 6 since
     * callers pass index % 7, gets 90.
     */
    private static int mask(int position)
    {
        switch (position)
        {
            case 0:
                return 4;
            case 1:
                return 71;
            case 2:
                return 122;
            case 3:
                return 122;
            case 4:
                return 57;
            case 5:
                return 73;
            default:
                return 90;
        }
    }

    public static void main(String[] args)
    {
        // Only whether this is null is used here, deciding whether main returns after scheduling
        // the project.
        String[] defaultArgs = ProjectModel.getKeys();
        // A failed look-and-feel change is only logged; the default look and feel stays and
        // startup continues.
        try { UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName()); } catch (Exception e) { Log.logger.debug(Log.stackTrace(e)); }
        ResourceLocator.setRootDir(strings[5]);
        String startDir = EmptyPath.path.toAbsolutePath().toString();  /* working directory of application */
        String path = "";
        // path starts empty, so the file chooser is shown every time.
        if (path == null || path.equals(""))
        {
            JFileChooser fc = new JFileChooser(startDir);
            fc.setDialogTitle(strings[3]);
            if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
            {
                File file = fc.getSelectedFile();
                path = file.getAbsolutePath();
            }
        }
        // Reached when the file dialog was cancelled; the folder route yields either the path of
        // the list file or an empty string.
        if (path == null || path.equals(""))
            path = chooseAndExportFolder(startDir);
        // If nothing was chosen in either dialog, the program ends without an error dialog.
        if (path == null || path.equals(""))
            return;

        if (new File(path).exists())
        {
            ProjectModel model = new ProjectModel();
            model.openFile(path, true);

            // ProjectShower runs later on the event dispatch thread, after main has returned or
            // shown its dialog.
            SwingUtilities.invokeLater(new ProjectShower(model));
            if (defaultArgs == null)
                return;
        }
        // The message puts the chosen path between two table entries; it appears when the path
        // does not exist, and otherwise whenever getKeys returned a non-null value.
        JOptionPane.showMessageDialog(null,
                strings[19] + path + strings[4],
                strings[11],
                JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Lets the user choose a folder, collects the files below it and writes their list to a file in that folder.
     * @return the path of the list file, or an empty string if no folder was chosen
     */
    private static String chooseAndExportFolder(String startDir)
    {
        String path = "";
        String[] defaultArgs = ProjectModel.getKeys();
        boolean done = false;
        File file = null;
        JFileChooser fc = new JFileChooser(startDir);
        fc.setDialogTitle(strings[8]);
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fc.setAcceptAllFileFilterUsed(false);
        fc.setDialogType(JFileChooser.OPEN_DIALOG);
        // Approving sets file, which ends the loop whether or not continue is taken, and
        // cancelling sets done, so the dialog is shown once.
        while (!done && file == null)
        {
            if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
            {
                file = fc.getSelectedFile();
                if (defaultArgs == null)
                    continue;
            }
            done = true;
        }
        // file stays null only when the dialog was cancelled, and then the empty path is returned.
        if (file != null) {
            /* Collect a list of files that are in the chosen folder
             */
            Path folder = Paths.get(file.getAbsolutePath());
            // walkFileTree visits every file and directory below the folder through this
            // collector, built with table entry 17.
            FileCollector fileCollector = new FileCollector(strings[17]);
            try {
                Files.walkFileTree(folder, fileCollector);
            } catch (IOException e) {
                // A failed walk is only logged; finish still runs, so whatever was collected
                // before the failure is written.
                Log.logger.debug(Log.stackTrace(e));
            }
            fileCollector.finish();
            // answer starts at 0, which equals JOptionPane.OK_OPTION, so when no list file exists
            // yet the write goes ahead without asking.
            int answer = 0;
            if (fileCollector.collected != null)
            try {
                // path is set before any write, so if the user cancels the overwrite question the
                // method still returns the path of the existing list file.
                path = file + File.separator + outputName;
                File outFile = new File(path);
                /* Keep an existing list file as a backup if the user agrees. */
                if (outFile.exists())
                {
                    answer = JOptionPane.showConfirmDialog(null,
                            strings[14],
                            strings[12],
                            JOptionPane.OK_CANCEL_OPTION);
                    if (answer == JOptionPane.OK_OPTION)
                        outFile.renameTo(new File(path + strings[23]));
                }
                if (answer == JOptionPane.OK_OPTION)
                {
                    /* Write the collected file paths with the open PrintWriter. */
                    FileWriter outFileWriter = new FileWriter(path);
                    PrintWriter printWriter = new PrintWriter(outFileWriter);
                    String internalPrefix = strings[15];
                    Iterator<String> iterator = fileCollector.collected.iterator();
                    // checkNext makes the loop alternate between testing hasNext and writing one
                    // entry, so two passes write one line; starting with a test means an empty
                    // collection gives an empty file that is closed and returned.
                    boolean checkNext = defaultArgs == null;
                    while (true)
                    {
                        if (checkNext)
                        {
                            if (!iterator.hasNext())
                            {
                                // Closing the writer flushes the lines to disk before the path
                                // goes back to main for opening.
                                printWriter.close();
                                return path;
                            }
                            checkNext = false;
                        }
                        else
                        {
                            String absolutePath = iterator.next();
                            // Each line is entry 24, then entry 15, then one collected path.
                            printWriter.println(strings[24] + internalPrefix + absolutePath);
                            checkNext = true;
                        }
                    }
                }
            } catch (IOException ioe) {
                Log.logger.debug(Log.stackTrace(ioe));
            }
        }
        return path;
    }

    /**
     * The window only becomes visible later, through FrameShower2 posted at the end.
     */
    static void buildLayout(final ProjectModel model)
    {
        final SettingsWindow settingsWindow = new SettingsWindow(model, strings[2]);
        /* 80% of the screen width and 90% of its height, centered. */
        Dimension screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
        // On a 1920x1080 screen this gives 1536x972 at (192, 54).
        int width = (int) Math.round(screenDimension.width * 0.8);
        int height = (int) Math.round(screenDimension.height * 0.9);
        int x = (screenDimension.width - width) / 2;
        int y = (screenDimension.height - height) / 2;
        settingsWindow.setBounds(x, y, width, height);
        settingsWindow.setLocation(x, y);
        DockFrontend frontend = new DockFrontend(settingsWindow);
        frontend.getController().setTheme(new FlatTheme());
        frontend.setShowHideAction(true);
        // Floating dockables live in windows owned by the frontend's owner, which is
        // settingsWindow.
        final ScreenDockStation screenDockStation = new ScreenDockStation(frontend.getOwner());
        frontend.getController().getProperties().set(PropertyKey.DOCK_STATION_TITLE, strings[10]);
        final DocumentDockable overviewDockable = new DocumentDockable(new bibliothek.util.Path(strings[1]), null, model);
        overviewDockable.bind(model.treeTable);
        frontend.addDockable(strings[13], overviewDockable);
        // Neither dockable can be hidden through the show/hide action enabled above, so the
        // overview and the main view stay in the layout.
        frontend.setHideable(overviewDockable, false);
        MainWindow3 mainWindow = new MainWindow3(
                new bibliothek.util.Path(strings[21]), null);

        frontend.addDockable(strings[0], mainWindow);
        frontend.setHideable(mainWindow, false);
        frontend.getController().addActionGuard(new FocusGuard(mainWindow, model));
        model.store.register(mainWindow);

        ImageCanvas canvas = new ImageCanvas(
                null,
                strings[6],
                strings[22]
            );
        canvas.bindProject(model);
        canvas.setPreferredSize(new Dimension(800, 400));
        mainWindow.setCanvas(canvas);
        // These bounds replace the ones set above, using the display mode instead of the toolkit
        // size: 80% of each side, centered horizontally and a quarter of the spare height from the
        // top, so 1920x1080 gives 1536x864 at (192, 54).
        GraphicsDevice defaultScreenDevice = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        int displayWidth = defaultScreenDevice.getDisplayMode().getWidth();
        int displayHeight = defaultScreenDevice.getDisplayMode().getHeight();
        int w = (int) (displayWidth * 0.8);
        int h = (int) (displayHeight * 0.8);
        settingsWindow.setBounds((displayWidth - w) / 2,
                                 (displayHeight - h) / 4, w, h);
        SplitDockGrid overviewGrid = new SplitDockGrid();
        SplitDockGrid mainGrid = new SplitDockGrid();
        // Each grid holds a single dockable, so after dropTree it fills its whole station
        // regardless of the cell size.
        overviewGrid.addDockable(0.0, 0.0, 1.0, 3.0, new Dockable[]{overviewDockable});
        mainGrid.addDockable(0.0, 0.0, 1.0, 1.0, new Dockable[]{mainWindow});
        SplitDockStation mainStation = new SplitDockStation();
        frontend.addRoot(strings[9], mainStation);
        mainStation.dropTree(mainGrid.toTree());
        SplitDockStation overviewStation = new SplitDockStation();
        overviewStation.setSideSnapSize(50);
        overviewStation.dropTree(overviewGrid.toTree());
        frontend.addRoot(strings[16], overviewStation);
        frontend.addRoot(strings[7], screenDockStation);
        // The screen station is set showing so dockables dragged out of the window can appear on
        // screen.
        screenDockStation.setShowing(true);
        // A resize weight of 0 gives all extra width to mainStation, and the divider starts 350
        // pixels from the left, so the overview keeps its width as the window grows.
        JSplitPane splitPane2 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, overviewStation, mainStation);
        splitPane2.setOneTouchExpandable(true);
        splitPane2.setContinuousLayout(true);
        splitPane2.setResizeWeight(0.0);
        splitPane2.setDividerLocation(350);
        settingsWindow.getContentPane().add(splitPane2, strings[18]);

        settingsWindow.setFocusable(true);
        settingsWindow.setFocusTraversalKeysEnabled(true);
        // The canvas and main window are stored on the model before showPage runs, so they are in
        // place during that call, which expects the model to have a first page.
        model.canvas = canvas;
        model.window = mainWindow;
        model.showPage(model.pages.get(0), false);
        // Showing is posted to the event queue, so it happens after the layout built here is
        // complete.
        SwingUtilities.invokeLater(new FrameShower2(settingsWindow));
    }
}
