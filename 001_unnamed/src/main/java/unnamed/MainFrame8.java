package unnamed;

import bibliothek.extension.gui.dock.theme.FlatTheme;
import bibliothek.gui.DockController;
import bibliothek.gui.DockFrontend;
import bibliothek.gui.dock.ScreenDockStation;
import bibliothek.gui.dock.SplitDockStation;
import bibliothek.gui.dock.station.split.SplitDockGrid;
import bibliothek.gui.dock.util.PropertyKey;
import bibliothek.util.Path;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.io.File;
import java.nio.file.Paths;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class MainFrame8 {

    public static void main(String[] args) {
        EventQueue.invokeLater(new MainLauncher());
    }

    private boolean overwriteAllowed = true;

    public MainFrame8() {
        int mode = ImageCanvas.startFlag();
        File parent = new File(this.getClass().getProtectionDomain().getCodeSource().getLocation().getPath());
        String homeStr = parent.getAbsolutePath().replace(strings[18], " ");
        int lastSep = homeStr.lastIndexOf(File.separator);
        java.nio.file.Path logPath = Paths.get(homeStr.substring(0, lastSep)).resolve(strings[7]);
        Log.configure(logPath);
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            Log.logger.debug(Log.stackTrace(ex));
        }
        JFileChooser fileChooser = new JFileChooser(EmptyPath.path.toAbsolutePath().toString());
        fileChooser.setDialogTitle(strings[8]);
        String filepath = null;
        int optionChoice = fileChooser.showOpenDialog(null);
        if (optionChoice == JFileChooser.APPROVE_OPTION) {
            filepath = fileChooser.getSelectedFile().getAbsolutePath();
        }
        if (filepath == null) return;
        File file = new File(filepath);

        if (file.exists()) {
            int option = JOptionPane.showConfirmDialog(null, strings[3], strings[14], JOptionPane.YES_NO_OPTION);
            if (option == JOptionPane.YES_OPTION) {
                overwriteAllowed = false;
            }

            ImagePairProject project;
            project = new ImagePairProject();
            project.open(filepath, true, overwriteAllowed);
            SwingUtilities.invokeLater(new OpenFileTask(this, project));
            if (mode != 0) {
                return;
            }
        }

        JOptionPane.showMessageDialog(null, strings[19] + filepath + strings[17],
                strings[21], JOptionPane.ERROR_MESSAGE);
    }

    JFrame frame;
    public ToolGuard toolGuard;
    public DocumentGuard documentGuard;

    void buildLayout(ImagePairProject table) {
        frame = new JFrame(strings[13]);
        frame.setDefaultCloseOperation ( JFrame.EXIT_ON_CLOSE);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int width = (int) Math.round(screenSize.width * 0.80);
        int height = (int) Math.round(screenSize.height * 0.9);
        int x = (screenSize.width - width) / 2;
        int y = (screenSize.height - height) / 2;
        frame.setBounds(x, y, 822, 513);
        frame.setLocation(x, y);
        DockFrontend frontend = new DockFrontend(frame);
        frontend.getController().setTheme(new FlatTheme());
        frontend.setShowHideAction(true);
        ScreenDockStation screenDockStation = new ScreenDockStation(frontend.getOwner());
        frontend.getController().getProperties().set(PropertyKey.DOCK_STATION_TITLE, strings[23]);
        DocumentDockable document = new DocumentDockable(new Path(strings[10]), null, table);
        document.bind(table.table);
        frontend.addDockable(strings[22], document);
        frontend.setHideable(document, false);
        documentGuard = new DocumentGuard(document, table);
        frontend.getController().addActionGuard(documentGuard);
        MainWindow3 leftViewer = new MainWindow3(new Path(strings[15]), null);
        frontend.addDockable(strings[4], leftViewer);
        frontend.setHideable(leftViewer, false);
        toolGuard = new ToolGuard(leftViewer, table, false);
        frontend.getController().addActionGuard(toolGuard);
        table.controller.register(leftViewer);
        MainWindow3 rightViewer = new MainWindow3(new Path(strings[9]), null);
        frontend.addDockable(strings[16], rightViewer);
        frontend.setHideable(rightViewer, false);
        table.controller.register(rightViewer);
        ImageCanvas firstCanvas = new ImageCanvas(null, strings[6], strings[5]);
        firstCanvas.bindProject(table);
        firstCanvas.setPreferredSize(new Dimension(800, 400));
        leftViewer.setCanvas(firstCanvas);
        ImageCanvas secondCanvas = new ImageCanvas(null, strings[2], strings[1]);
        secondCanvas.bindProject(table);
        secondCanvas.setPreferredSize(new Dimension(800, 400));
        rightViewer.setCanvas(secondCanvas);
        double widthRatio = 0.80;
        GraphicsDevice defaultScreen = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        int screenWidth = defaultScreen.getDisplayMode().getWidth();
        int screenHeight = defaultScreen.getDisplayMode().getHeight();
        int frameWidth = (int) (screenWidth * widthRatio);
        int frameHeight = (int) (screenHeight * widthRatio);
        int offsetX = (screenWidth - frameWidth) / 2;
        int offsetY = (screenHeight - frameHeight) / 4;
        frame.setBounds(offsetX, offsetY, frameWidth, frameHeight);
        SplitDockGrid topStationGrid = new SplitDockGrid();
        SplitDockGrid sideStationGrid = new SplitDockGrid();
        topStationGrid.addDockable(0, 0, 1, 3, document);
        sideStationGrid.addDockable(0, 0, 1, 1, leftViewer);
        sideStationGrid.addDockable(0, 1, 1, 1, rightViewer);
        SplitDockStation sideStation = new SplitDockStation();
        frontend.addRoot(strings[20], sideStation);
        sideStation.dropTree(sideStationGrid.toTree());
        SplitDockStation topStation = new SplitDockStation();
        topStation.setSideSnapSize(50);
        topStation.dropTree(topStationGrid.toTree());
        frontend.addRoot(strings[12], topStation);
        frontend.addRoot(strings[0], screenDockStation);
        screenDockStation.setShowing(true);
        JSplitPane mainLayout = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, topStation, sideStation);
        mainLayout.setOneTouchExpandable(true);
        mainLayout.setContinuousLayout(true);
        mainLayout.setResizeWeight(0.0);
        int dividerHeight = (int) 350.0;
        mainLayout.setDividerLocation(dividerHeight);
        frame.getContentPane().add(mainLayout, strings[11]);
        frame.setFocusable(true);
        frame.setFocusTraversalKeysEnabled(true);
        table.first = firstCanvas;
        table.second = secondCanvas;
        table.firstTitle = leftViewer;
        table.secondTitle = rightViewer;
        Page3 entry = table.entries.get(0);
        table.showImages(entry, false);
        SwingUtilities.invokeLater(new FrameShower(this));
        navigator = table;
        new KeyEventHook(this);
    }
    public ImagePairProject navigator = null;

    private static final String[] strings;

    // decodes the string table from two blocks, each with its own seed
    static {
        String[] decoded = new String[24];
        int arrayIdx = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u0006';
        int position = -1;
        int seed = 118;
        boolean secondBlock = false;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + partLength).toCharArray();
            int n = 0;
            do {
                int key;
                switch (n % 7) {
                    case 0:
                        key = 64;
                        break;
                    case 1:
                        key = 34;
                        break;
                    case 2:
                        key = 58;
                        break;
                    case 3:
                        key = 104;
                        break;
                    case 4:
                        key = 63;
                        break;
                    case 5:
                        key = 8;
                        break;
                    default:
                        key = 11;
                        break;
                }
                chars[n] = (char) (chars[n] ^ (seed ^ key));
                n++;
            } while (n < chars.length);
            decoded[arrayIdx++] = new String(chars).intern();
            if ((position += partLength) < dataLength) {
                partLength = data.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            partLength = '\n';
            position = -1;
            seed = 98;
            secondBlock = true;
        }
        strings = decoded;
    }
}
