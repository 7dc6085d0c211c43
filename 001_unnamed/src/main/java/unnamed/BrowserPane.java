/*
 * Hosts a local web page in a JavaFX WebView inside a Swing window and links the page to Java
 * code. The pane resolves a page file against the application root, loads it, logs the page's
 * console output and watches the engine's load state. When that page finishes loading, the pane
 * hands it named settings and localized texts, installs a BugReportBridge object in it and sets
 * the static ready flag. createWindow adds a JFXPanel to the frame from WindowManager and builds
 * the pane on the JavaFX thread, and isReady lets callers test whether the bridge is in place.
 */
package unnamed;

import com.sun.javafx.runtime.VersionInfo;
import com.sun.javafx.webkit.WebConsoleListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.embed.swing.JFXPanel;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Scene;
import javafx.scene.layout.Region;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

import javax.swing.JFrame;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

import org.apache.logging.log4j.Logger;

public class BrowserPane extends Region
{

    /**
     * Shared by all panes; it becomes true only after a load installs the bridge, and nothing here
     * sets it back to false.
     */
    private static boolean ready;
    private final WebView webView = new WebView();
    /**
     * Must stay below webView: field initializers run in declaration order, so the engine is taken
     * from a view that already exists.
     */
    private final WebEngine webEngine = webView.getEngine();

    /**
     * A path of four parts taken from strings in the static block; toUri2 resolves it against the
     * root dir, and onLoadStateChanged compares only its file name.
     */
    private static final Path pagePath;

    private BugReportBridge bridge;

    private static String pendingUrl;

    /**
     * Read by index throughout the class and filled once in the static block, before pagePath,
     * which depends on it.
     */
    private static final String[] strings;

    public BrowserPane()
    {
        Log.dataPathField.info(strings[73], pagePath);

        // The listener fires on every state change of every load, so onLoadStateChanged has to
        // filter by page and by state itself.
        webEngine.getLoadWorker().stateProperty().addListener(
                (o, oldState, newState) -> onLoadStateChanged(o, oldState,
                        newState));

        // The default listener is global, so console messages from any WebView arrive here; the
        // first regex match is removed from the source id before it is logged with the line and
        // text.
        WebConsoleListener.setDefaultListener((view, message, lineNumber,
                sourceId) -> Log.dataPathField.info(strings[6],
                sourceId.replaceFirst(strings[42], ""), lineNumber,
                message));

        // Loading starts only after the listener is attached, so the SUCCEEDED state of this first
        // load cannot be missed.
        webEngine.load(toUri2(pagePath.toString()));

        Log.dataPathField
                .info(strings[28], webEngine.getUserAgent());
        Log.dataPathField.info(strings[30], VersionInfo.getVersion());
        Log.dataPathField.info(strings[65],
                VersionInfo.getRuntimeVersion());

        getChildren().add(webView);
    }

    private static String toUri2(String fileName)
    {
        return Paths.get(AppContext.getInstance().getRootDir()).resolve(fileName).toUri()
                .toString();
    }

    @Override
    protected void layoutChildren()
    {
        final double w = getWidth();
        final double h = getHeight();
        // Stretches the view over the whole region, so the page always fills the pane.
        layoutInArea(webView, 0, 0, w, h, 0, HPos.CENTER, VPos.CENTER);
    }

    @Override
    protected double computePrefWidth(double height)
    {
        // Matches the 750 by 500 scene that createWindow builds.
        return 750;
    }

    @Override
    protected double computePrefHeight(double width)
    {
        return 500;
    }

    /**
     * Maps page-side keys to values: the profile id, version text and app name as they are, and
     * the rest as texts from Messages. Because this is a HashMap, the entries reach the page in no
     * fixed order.
     */
    private HashMap<String, String> buildPageParams()
    {
        String profileId = AppContext5.getApp().getSettings().getProfileId();
        String versionInfo = VersionInfo2.getVersionInfo();
        String appName = AppContext.getInstance().getAppName();

        HashMap<String, String> params = new HashMap<>();
        params.put(strings[27], profileId);
        params.put(strings[41], versionInfo);
        params.put(strings[36], Messages.text(strings[11]));
        params.put(strings[22], Messages.text(strings[39]));
        params.put(strings[70], Messages.text(strings[1]));
        params.put(strings[14], Messages.text(strings[31]));
        params.put(strings[40], appName);
        params.put(strings[48], Messages.text(strings[71]));
        params.put(strings[15], Messages.text(strings[55]));
        params.put(strings[47], Messages.text(strings[43]));
        params.put(strings[63], Messages.text(strings[19]));
        params.put(strings[34], Messages.text(strings[37]));
        params.put(strings[32], Messages.text(strings[61]));
        params.put(strings[44], Messages.text(strings[51]));
        params.put(strings[25], Messages.text(strings[56]));
        params.put(strings[16], Messages.text(strings[74]));
        params.put(strings[3], Messages.text(strings[7]));
        params.put(strings[2], Messages.text(strings[13]));
        params.put(strings[66], Messages.text(strings[9]));
        params.put(strings[57], Messages.text(strings[38]));
        params.put(strings[35], Messages.text(strings[26]));
        params.put(strings[4], Messages.text(strings[59]));
        params.put(strings[49], Messages.text(strings[17]));
        params.put(strings[53], Messages.text(strings[24]));

        return params;
    }

    /**
     * Открывает в браузере страницу, соответствующую языку приложения.
     */
    public static void applyLanguage()
    {
        String lang = Messages.locale().getLanguage();
        // The language code sits between a fixed prefix and suffix, so each locale language opens
        // its own address.
        DesktopOpener.open(DesktopOpener.createUrl(strings[58]
                + lang + strings[33], true));
    }

    /**
     * Закрывает окно браузера.
     */
    public static void closeWindow()
    {
        // Closes by sending a null event through the window listener and does not dispose the
        // frame directly.
        WindowManager.getWindowListener().windowClosing(null);
    }

    /**
     * Помещает на Swing-форму новое окно с загруженным в JavaFX браузером.
     */
    private static void createWindow()
    {
        JFrame frame = WindowManager.getFrame();
        frame.setLocationRelativeTo(AppContext3.getInstance().getWindow());

        Log.dataPathField.info(strings[8]);

        // Creating the JFXPanel starts the JavaFX runtime, which the runLater call below needs.
        JFXPanel fxPanel = new JFXPanel();
        frame.add(fxPanel);

        // A WebView must be built on the JavaFX application thread, so the pane is created there
        // and not on the calling Swing thread.
        Platform.runLater(() ->
        {
            Log.dataPathField.info(strings[64]);

            BrowserPane page = new BrowserPane();

            fxPanel.setScene(new Scene(page, 750, 500));
        });

        // Keeps the JavaFX runtime running after its last window closes, so a later window can
        // still use it.
        Platform.setImplicitExit(false);
    }

    public static boolean isReady()
    {
        return ready;
    }

    private void onLoadStateChanged(ObservableValue o,
            Worker.State oldState, Worker.State newState)
    {
        // File.getName keeps only the last segment of the location, so any location whose name
        // matches the page file counts, whatever its folder.
        Boolean pageLoaded = new File(webEngine.getLocation()).getName()
                .equals(pagePath.getFileName().toString());

        if (Boolean.FALSE.equals(pageLoaded))
        {
            return;
        }

        // Other states, FAILED among them, do nothing, so a failed load leaves ready as it was.
        if (Worker.State.SUCCEEDED == newState)
        {
            Log.dataPathField.info(strings[46]);

            /*
             * The Java counterpart passed to the page is kept in a field so
             * that it is not garbage collected while the page refers to it.
             */
            JSObject jsControl = (JSObject) webEngine.executeScript(
                    strings[23]);

            // Both script results are cast without a check, so each script must return a
            // JavaScript object.
            JSObject jsConfig = (JSObject) webEngine.executeScript(
                    strings[68]);

            try
            {
                Log.dataPathField.info(strings[50]);

                // Each map entry becomes one call on the config object with its key and value.
                buildPageParams().entrySet().forEach((param) -> { jsConfig.call(strings[0],
                        param.getKey(), param.getValue()); });

                // Each of the two calls passes a name, an array of localized labels (two here,
                // four below) and an int.
                jsConfig.call(strings[21],
                        strings[10],
                        new String[] { Messages.text(strings[72]),
                                Messages.text(strings[18]) }, 1);

                jsConfig.call(strings[69],
                        strings[52],
                        new String[] { Messages.text(strings[20]),
                                Messages.text(strings[54]), Messages.text(strings[5]),
                                Messages.text(strings[45]) }, 2);

                // Each successful load of the page makes a new bridge and replaces the one held in
                // the field.
                bridge = new BugReportBridge();

                jsControl.setMember(strings[12], bridge);

                // Set last, so isReady turns true only after every call above has succeeded.
                ready = true;
            }
            catch (IOException | JSException e)
            {
                // Only the message is logged; ready keeps its earlier value, and calls made before
                // the failure stay in effect on the page.
                Log.dataPathField.error(e.getMessage());
            }
        }
    }

    /**
     * Fills strings at class load: each chunk is cut from a packed text, and each char is XORed
     * with key ^ mask, where the mask cycles through seven values by position in the chunk.
     */
    static
    {
        String[] strs = new String[75];
        int str_index = 0;
        String str = "";
        int str_length = str.length();
        int str_size = 18;
        int str_offset = -1;
        int key = 99;
        boolean second_part = false;
        for (;;)
        {
            // offset starts at -1, so the first pass reads from 0. After each chunk, the char
            // right after it gives the next chunk's length, and this increment skips that char:
            // the first chunk covers 0 to 17, char 18 holds the next length, and the next chunk
            // starts at 19.
            str_offset++;
            char[] chars = str.substring(str_offset, str_offset + str_size).toCharArray();
            int char_index = 0;
            do
            {
                int mask;
                switch (char_index % 7)
                {
                    case 0:
                        mask = 102;
                        break;
                    case 1:
                        mask = 119;
                        break;
                    case 2:
                        mask = 64;
                        break;
                    case 3:
                        mask = 62;
                        break;
                    case 4:
                        mask = 41;
                        break;
                    case 5:
                        mask = 55;
                        break;
                    default:
                        mask = 62;
                        break;
                }
                chars[char_index] = (char) (chars[char_index] ^ (key ^ mask));
                char_index++;
            } while (char_index < chars.length);
            // intern makes equal texts share one instance.
            strs[str_index++] = new String(chars).intern();

            if ((str_offset += str_size) < str_length)
            {
                str_size = str.charAt(str_offset);
                continue;
            }
            // A second pass runs over its own packed text, with first length 48 and key 43; when
            // that pass ends, the loop stops.
            if (second_part)
            {
                break;
            }
            // the remaining strings are packed separately with their own key
            str = "";
            str_length = str.length();
            str_size = 48;
            str_offset = -1;
            key = 43;
            second_part = true;
        }
        strings = strs;
        // Runs after the table is filled, because the path parts come from it.
        pagePath = Paths.get(strings[67], strings[62], strings[29], strings[60]);
    }
}
