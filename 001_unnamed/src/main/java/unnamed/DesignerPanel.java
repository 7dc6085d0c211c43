package unnamed;

import g.d_2;
import geometry.HomogeneousPoint;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.Executors;

import javax.swing.JButton;
import javax.swing.JPanel;

public class DesignerPanel extends JPanel implements ActionListener {

    @d_2
    public SceneView getCanvas() {
        return canvas;
    }

    public void setEditable(boolean editable) {
        canvas.setEditable(editable);
    }

    public void setReadOnly(boolean readOnly) {
        canvas.setReadOnly(readOnly);
    }

    public void drawScaled(HomogeneousPoint p, ElementSet elements, float x, float y) {
        if (canvas == null) {
            return;
        }
        float currentScale = (float) canvas.getScaleX();
        canvas.draw(p, elements, x * currentScale, y * currentScale);
    }

    public void setSite(DebugGuard site) {
        canvas.setSite(site);
    }

    public DebugGuard getSite() {
        return canvas.getSite();
    }

    public Node2 getSelectedNode() {
        return canvas.getNode();
    }

    public double getZoom() {
        return canvas.getScaleX();
    }

    public void setNode(Node2 node) {
        canvas.setNode(node);
    }

    public void applyNode(Node2 node) {
        if (canvas == null) return;
        var aModel = site.getContext();
        var applied = aModel.handle(ActionKind.APPLY_NODE_IN_SITE_LEVEL_COMPONENT, node);

        var bag = new PropertyMap2();
        bag.put(_s[15], canvas);
        bag.put(_s[2], node);

        if (applied == Boolean.valueOf(false)) {
            var service = Executors.newSingleThreadExecutor();
            service.submit(() -> site.getContext().dispatch(ActionKind.APPLY_NODE_IN_SITE_LEVEL_COMPONENT, bag));
        } else {
            site.getContext().dispatch(ActionKind.APPLY_NODE_IN_SITE_LEVEL_COMPONENT, bag);
        }
    }

    private static final long serialVersionUID = 1L;
    private DebugGuard site;
    private JPanel self;
    protected final SceneView canvas;
    private int iconSize = 32;
    private int minZoom = 200;
    private int maxZoom = 400;
    private int zoomLevel = 200;
    private int zoomStep = 100;
    private int zoomDelta = 100;
    private static final String[] _s;

    static {
        String[] strings = new String[40];
        int count = 0;
        String encoded = "";
        int chunkLength = '\u0013';
        int key = 80;
        boolean lastPart = false;
        int pos = -1;
        while (true) {
            pos++;
            strings[count++] = decode(encoded.substring(pos, pos + chunkLength), key);
            pos += chunkLength;
            if (pos < encoded.length()) {
                chunkLength = encoded.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            // the remaining strings come from a second block with its own key
            encoded = "";
            chunkLength = '\u000f';
            key = 67;
            lastPart = true;
            pos = -1;
        }
        _s = strings;
    }

    public DesignerPanel(AppContext3 context, Node2 node, DebugGuard site) {
        super();

        this.canvas = new SceneView(context, ViewMode.AUTOMATIC, "");
        try {
            context.register(new SceneView(context, ViewMode.AUTOMATIC, ""));
            canvas.resetView();
            canvas.setNode(node);

            var component = site != null ? site.getViewId() : _s[32];
            var text = site != null ? site.getViewName() : _s[10];
            canvas.setViewName(_s[16] + component);
            canvas.setStatus(_s[9] + text);
            canvas.setOverlayVisible(true);

            context.register(canvas);
            this.site = site;
            this.self = this;

            new Font(_s[36], Font.PLAIN, 3);

            setLayout(new BorderLayout());

            JPanel panel2 = new JPanel();

            panel2.setLayout(new BorderLayout(0, 0));

            JPanel panel5 = new JPanel();

            panel5.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
            panel2.add(panel5, _s[6]);

            JPanel panel3 = new JPanel();

            panel3.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 2));
            panel2.add(panel3, _s[14]);

            List buttonGroup1 = ButtonFactory.listOf(context.getProperties().getString(_s[21], _s[30]), context.getProperties().getString(_s[28], _s[4]));

            JButton button1 = ButtonFactory.createButton(Messages.DEFAULT, buttonGroup1, "", _s[12], null, new Messages(_s[1]), iconSize);

            button1.addMouseListener(new DesignerEnterExitListener(this));
            button1.addActionListener(this);
            panel5.add(button1);

            List buttonGroup2 = ButtonFactory.listOf(context.getProperties().getString(_s[17], _s[33]), context.getProperties().getString(_s[23], _s[37]));

            JButton button2 = ButtonFactory.createButton(Messages.DEFAULT, buttonGroup2, "", _s[39], null, new Messages(_s[22]), iconSize);

            button2.addMouseListener(new DesignerFocusListener(this));
            button2.addActionListener(this);
            panel5.add(button2);

            List buttonGroup3 = ButtonFactory.listOf(context.getProperties().getString(_s[8], _s[26]), context.getProperties().getString(_s[38], _s[35]));

            JButton button3 = ButtonFactory.createButton(Messages.DEFAULT, buttonGroup3, "", _s[24], null, new Messages(_s[20]), iconSize);

            button3.addMouseListener(new DesignerHighlightListener(this));
            button3.addActionListener(this);
            panel3.add(button3);

            List buttonGroup4 = ButtonFactory.listOf(context.getProperties().getString(_s[19], _s[13]), context.getProperties().getString(_s[18], _s[11]));

            JButton button4 = ButtonFactory.createButton(Messages.DEFAULT, buttonGroup4, "", _s[3], null, new Messages(_s[25]), iconSize);

            button4.addMouseListener(new DesignerRolloverListener(this));
            button4.addActionListener(this);
            panel3.add(button4);
            add(panel2, _s[29]);
            add(canvas, _s[34]);
        } catch (Exception ex) {
            Log.logger.error(_s[5]);
            Log.logger.debug(Log.stackTrace(ex));
        }
    }

    final void showHandCursor() {
        site.getView().setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    final void reloadSite() {
        site.setMode(Mode.DEFAULT);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        var site = canvas.getSite();

        switch (command.hashCode()) {
            case -1112098810:
                if (!command.equals(_s[31])) {
                    return;
                }

                if (site == null) {
                    return;
                }

                // ZOOM BLOCK
                if (zoomLevel >= maxZoom) zoomDelta = -zoomStep;
                else if (zoomLevel <= minZoom) zoomDelta = +zoomStep;

                zoomLevel += zoomDelta;
                site.setScale(zoomLevel, zoomLevel);
                this.revalidate();
                return;
            case -226246349:
                if (!command.equals(_s[27])) {
                    return;
                }

                Log.logger.debug(command);
                if (site != null) {
                    site.setActive(true);
                }
                this.revalidate();
                return;
            case 591859729:
                if (!command.equals(_s[0])) {
                    return;
                }

                canvas.resetView();
                return;
            case 1360003169:
                if (!command.equals(_s[7])) {
                    return;
                }

                break;
            default:
                return;
        }

        if (site == null) {
            return;
        }

        var selection = site.getSelection();

        if (selection != null
            && selection.getTarget() != null
            && canvas.focusOn(selection.getTarget().getStart(), selection.getTarget().getEnd(), canvas.getScaleX())
        ) {
            this.revalidate();
            canvas.refresh();
        }
    }

    // XOR-decodes one obfuscated string constant
    private static String decode(String encoded, int key) {
        char[] chars = encoded.toCharArray();
        int n = 0;
        do {
            chars[n] = (char) (chars[n] ^ (key ^ mask(n)));
        } while (++n < chars.length);
        return new String(chars).intern();
    }

    private static int mask(int n) {
        switch (n % 7) {
            case 0:
                return 49;
            case 1:
                return 85;
            case 2:
                return 23;
            case 3:
                return 98;
            case 4:
                return 10;
            case 5:
                return 25;
            default:
                return 106;
        }
    }
}
