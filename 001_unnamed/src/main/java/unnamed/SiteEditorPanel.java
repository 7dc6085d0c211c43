package unnamed;

import support.NotNull;
import support.Nullable;

import geometry.HomogeneousPoint;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.text.html.HTMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SiteEditorPanel implements NodeListener {
    private boolean loaded = false;
    @NotNull
    private AppContext3 siteModel;
    @Nullable
    private Node2 page;
    @NotNull
    private HtmlView htmlView;
    @NotNull
    private SceneView sceneView;
    @Nullable
    private JComponent currentComponent;
    @Nullable
    private URL url;
    private Observer observer;
    private static int state;
    private static final String[] strings;

    // Decodes the string table: each blob holds length-prefixed pieces xor-ed with a key and a 7-entry mask
    static {
        String[] decoded = new String[29];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        setState(83);
        char pieceLength = '\u001b';
        int pos = -1;
        int key = 29;
        boolean lastBlob = false;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + pieceLength).toCharArray();
            int k = 0;
            do {
                int mask;
                switch (k % 7) {
                    case 0:
                        mask = 125;
                        break;
                    case 1:
                        mask = 38;
                        break;
                    case 2:
                        mask = 83;
                        break;
                    case 3:
                        mask = 32;
                        break;
                    case 4:
                        mask = 76;
                        break;
                    case 5:
                        mask = 64;
                        break;
                    default:
                        mask = 49;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
                k++;
            } while (k < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((pos += pieceLength) < blobLength) {
                pieceLength = blob.charAt(pos);
                continue;
            }
            if (lastBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            pieceLength = '\u000e';
            pos = -1;
            key = 125;
            lastBlob = true;
        }
        strings = decoded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    @NotNull
    public AppContext3 getSiteModel() {
        return this.siteModel;
    }

    @Nullable
    public Node2 getPage2() {
        return this.page;
    }

    private void onUpdate(Observable observable, Object arg) {
        this.sceneView.display(this.page, null, null);
    }

    @Nullable
    public JComponent getCurrentComponent() {
        return this.currentComponent;
    }

    @NotNull
    public String getUrlString() {
        return this.url == null ? "" : this.url.toString();
    }

    protected void setUrl(@Nullable URL url) {
        this.url = url;
    }

    public boolean isViewPanel() {
        return this.currentComponent instanceof SceneView;
    }

    public boolean isHtmlPane() {
        return this.currentComponent instanceof HtmlView;
    }

    @NotNull
    public SceneView getSceneView() {
        return this.sceneView;
    }

    @NotNull
    public HtmlView getHtmlView() {
        return this.htmlView;
    }

    public void reload() {
        if (this.page != null) {
            this.loadCurrentNode(true);
        } else if (this.getHtmlView().getPage() != null) {
            this.loadFile(Path.of(URI.create(this.getHtmlView().getPage().toString())), true);
        }
    }

    public SiteEditorPanel(@Nullable URL url, @NotNull AppContext3 siteModel) {
        int currentState = getState();
        this.htmlView = null;
        this.sceneView = null;
        this.currentComponent = null;
        this.url = null;
        this.observer = this::onUpdate;
        this.siteModel = Objects.requireNonNull(siteModel, strings[5]);
        this.url = url;
        this.htmlView = new HtmlView(this);
        this.htmlView.setDoubleBuffered(true);
        this.sceneView = new SceneView(this.siteModel, ViewMode.AUTOMATIC, "");
        this.sceneView.setViewName(strings[2]);
        this.sceneView.setViewKey(strings[8]);
        this.siteModel.addItemEventListener((ItemEventListener) this.sceneView);
        this.siteModel.registerSceneView(this.sceneView);
        this.sceneView.getScene().reset();
        this.sceneView.setEmbedded(true);
        this.sceneView.setMinimumSize(new Dimension(20, 20));
        if (currentState == 0) {
            int count = Counter2.getCount();
            count++;
            Counter2.setCount(count);
        }
    }

    public void showNode(@Nullable FileRequest request, @Nullable Node2 node, @Nullable HomogeneousPoint point) {
        int offset = getOffset();
        if (request == null) {
            Log.logger.warn(strings[14]);
            return;
        }
        if (this.page == node) {
            if (point != null) {
                getSceneView().focusOn(point, (FileRequest) null, -1.0);
            }
            return;
        }
        if (this.page != null) {
            this.page.removePropertyObserver(ItemKey.IMAGE_PATH, this.observer);
        }
        if (AppContext5.containsNode(request, node)) {
            this.page = node;
            if (offset != 0) {
                this.page = null;
            }
        } else {
            this.page = null;
        }
        if (this.page == null) {
            Node2 root = request.getEngine().getRootNode();
            if (root.getChildren().size() == 1) {
                root = (Node2) root.getChildren().get(0);
            }
            this.page = root;
        }
        if (this.page == null) {
            Log.logger.error(strings[12]);
        }
        if (this.page != null || offset != 0) {
            if (this.page.hasScene()) {
                this.sceneView.display(this.page, point, null);
                this.currentComponent = this.sceneView;
                getSceneView().select(-1);
                if (offset != 0) {
                    this.loadCurrentNode(false);
                }
            } else {
                this.loadCurrentNode(false);
            }
        }
        if (this.page != null) {
            this.page.addPropertyObserver(ItemKey.IMAGE_PATH, this.observer);
        }
    }

    private boolean loadCurrentNode(boolean reload) {
        if (CollectionUtil.isEmpty(this.page.getRelativePath())) {
            return false;
        }
        boolean result = this.loadFile(this.page.getBaseDirectory().resolve(this.page.getRelativePath()), reload);
        if (!result) {
            this.page = null;
        }
        return result;
    }

    private boolean loadFile(Path path, boolean reload) {
        this.currentComponent = this.getHtmlView();
        File file = path.toFile();
        if (!file.exists() || file.isDirectory()) {
            return false;
        }
        try {
            URI uri = file.toURI();
            if (reload && this.getHtmlView().getPage() != null
                    && uri.equals(this.getHtmlView().getPage().toURI())) {
                ((HTMLDocument) this.getHtmlView().getDocument()).putProperty(strings[9], null);
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file),
                    strings[7]))) {
                this.getHtmlView().read(reader, uri.toURL());
                this.getHtmlView().scrollTo(-1);
                this.getHtmlView().revalidate();
                return true;
            } catch (IOException e) {
                Log.logger.error(Log.describe(e));
                return false;
            }
        } catch (Exception e) {
            Log.logger.error(Log.describe(e));
            return false;
        }
    }

    public boolean openFile(Path path) {
        this.page = null;
        return this.loadFile(path, true);
    }

    public boolean applyNodeToSite(@Nullable Node2 node, HomogeneousPoint point, FileRequest request, boolean update) {
        Node2 resolved = resolveNode(node);
        if (resolved == null) {
            Log.logger.error(strings[1]);
            return false;
        }
        ResourceEntry entry = new ResourceEntry(this, resolved, resolved.copyState(), update, point, request);
        this.getSiteModel().execute(ActionKind.APPLY_NODE_IN_SITE_LEVEL_VIEW_PANEL, entry);
        return true;
    }

    public static Node2 resolveNode(@Nullable Node2 node) {
        if (node != null) {
            return node;
        }
        FileRequest request = AppContext5.getInstance().getCurrentRequest();
        if (request == null) {
            Log.logger.info(strings[0]);
            return null;
        }
        Engine engine = request.getEngine();
        if (engine != null && engine.getRootNode() != null) {
            Node2 root = engine.getRootNode();
            if (DebugMode.TOUCH_SCREEN.isEnabled()) {
                return root.getAlternate();
            }
            return root;
        }
        Log.logger.error(strings[25]);
        return null;
    }

    public void refresh() {
        if (this.getCurrentComponent() == null) {
            return;
        }
        this.getCurrentComponent().revalidate();
        this.getCurrentComponent().repaint();
    }

    private void refreshNode(Node2 node) {
        if (this.sceneView == null) {
            return;
        }
        if (this.sceneView.getDisplayedNode() == node) {
            this.sceneView.refreshView();
        }
    }

    @Override
    public void nodeInserted(SlotHolder slot) {
        this.refreshNode((Node2) slot.getOwner());
    }

    @Override
    public void nodeRemoved(SlotHolder slot) {
        this.refreshNode((Node2) slot.getOwner());
    }

    @Override
    public void nodeUpdated(SlotHolder slot) {
        this.refreshNode((Node2) slot.getOwner());
    }

    @Override
    public void nodeMoved(SlotHolder slot) {
        this.refreshNode((Node2) slot.getOwner());
    }

    @Override
    public void nodeReplaced(SlotHolder slot) {
        this.refreshNode((Node2) slot.getOwner());
    }

    @Override
    public void selectionChanged(SlotHolder slot) {
    }

    @Override
    public void nodeRenamed(SlotHolder slot) {
    }

    @Override
    public void nodeOpened(SlotHolder slot) {
    }

    @Override
    public void nodeClosed(SlotHolder slot) {
    }

    @Override
    public void nodeExpanded(SlotHolder slot) {
    }

    @Override
    public void nodeCollapsed(SlotHolder slot) {
    }

    @Override
    public void nodeLocked(SlotHolder slot) {
    }

    @Override
    public void nodeUnlocked(SlotHolder slot) {
    }

    @Override
    public void nodeHidden(SlotHolder slot) {
    }

    @Override
    public void nodeShown(SlotHolder slot) {
    }

    @Override
    public void nodeSaved(SlotHolder slot) {
    }

    @Override
    public void nodeLoaded(SlotHolder slot) {
    }

    @Override
    public void nodeCopied(SlotHolder slot) {
    }

    @Override
    public void nodePasted(SlotHolder slot) {
    }

    @Override
    public void nodeValidated(SlotHolder slot) {
    }

    public void restoreFromXml(Element element) {
        if (element == null) {
            return;
        }
        String mode = XmlUtil.getChildText(element, strings[18]);
        String loadedText = XmlUtil.getChildText(element, strings[24]);
        new PropertyMap2().register(strings[13], this);
        Node2 node = AppContext5.getInstance().readNode(element);
        if (node != null) {
            this.applyNodeToSite(node, null, null, true);
            if (strings[19].equals(mode) && this.getSceneView() instanceof SceneView) {
                float zoom = Float.parseFloat(XmlUtil.getChildText(element, strings[10]));
                String[] coordinates = XmlUtil.getChildText(element, strings[3]).split(" ");
                double x = Double.parseDouble(coordinates[0].trim());
                double y = Double.parseDouble(coordinates[1].trim());
                double z = Double.parseDouble(coordinates[2].trim());
                this.getSceneView().setView(new HomogeneousPoint(x, y, z), null, zoom);
            }
        }
        String selectedPath = XmlUtil.getChildText(element, strings[22]);
        if (selectedPath != null) {
            this.siteModel.setSelectedPath(selectedPath, true);
        }
        this.setLoaded(loadedText.equals(strings[21]));
    }

    public void writeToXml(Document document, Element parent) {
        Element root = document.createElement(strings[16]);
        int offset = getOffset();
        parent.appendChild(root);
        int counter = offset;
        Node2 node = this.page;
        AppContext5.getInstance().writeNode(root, node);
        String loadedText = this.isLoaded() ? strings[15] : strings[28];
        Element loadedElement = document.createElement(strings[6]);
        loadedElement.appendChild(document.createTextNode(loadedText));
        root.appendChild(loadedElement);
        String mode;
        if (this.getCurrentComponent() instanceof SceneView) {
            mode = strings[23];
            if (counter != 0) {
                mode = strings[20];
            }
        } else {
            mode = strings[20];
        }
        Element modeElement = document.createElement(strings[26]);
        modeElement.appendChild(document.createTextNode(mode));
        root.appendChild(modeElement);
        if (this.getCurrentComponent() instanceof SceneView) {
            SceneView view = (SceneView) this.getCurrentComponent();
            float zoom = Math.round(view.getZoom() * 1000.0) / 1000.0F;
            HomogeneousPoint center = view.getScene().getCenter(null);
            float x = Math.round(center.x * 1000.0) / 1000.0F;
            float y = Math.round(center.y * 1000.0) / 1000.0F;
            float z = Math.round(center.z * 1000.0) / 1000.0F;
            Element zoomElement = document.createElement(strings[11]);
            zoomElement.appendChild(document.createTextNode(String.valueOf(zoom)));
            root.appendChild(zoomElement);
            Element positionElement = document.createElement(strings[17]);
            positionElement.appendChild(document.createTextNode(String.valueOf(x) + " " + String.valueOf(y) + " "
                    + String.valueOf(z)));
            root.appendChild(positionElement);
        }
        String selectedPath = this.siteModel.getSelectedPath();
        if (selectedPath != null && !selectedPath.equals("")) {
            Element pathElement = document.createElement(strings[27]);
            pathElement.appendChild(document.createTextNode(String.valueOf(selectedPath)));
            root.appendChild(pathElement);
        }
        if (Counter2.getCount() != 0) {
            counter++;
            setState(counter);
        }
    }

    @NotNull
    public String getTitle() {
        Node2 node = this.getPage2();
        if (node != null) {
            String title = node.getTitle();
            if (AppContext5.hasMultipleRequests()) {
                FileRequest request = AppContext5.findRequest((Object) node);
                return String.format(strings[4], request.getDisplayName(), title);
            }
            return title;
        }
        return "";
    }

    public static void setState(int value) {
        state = value;
    }

    public static int getState() {
        return state;
    }

    public static int getOffset() {
        if (getState() == 0) {
            return 116;
        }
        return 0;
    }
}
