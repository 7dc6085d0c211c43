package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Transform3;
import geometry.Vector3;
import net.miginfocom.swing.MigLayout;

public class ViewSettingsFrame extends JFrame {

    private JPanel rootPanel;
    private JPanel mainPanel;
    private JPanel actionPanel;
    private JPanel sliderPanel;
    private JPanel timePanel;
    Settings2 settings;
    Node2 target;
    Vector3 offset = new Vector3();
    double translateX = 0.0;
    double translateY = 0.0;
    double translateZ = 0.0;
    Vector3 origin = VectorMath.defaultOrigin();
    double angle = 0.0;
    double rangeMin = 0.0;
    double rangeMax = 0.0;
    double rangeStep = 0.0;
    private JSlider sliderX;
    private JSlider sliderY;
    private JSlider sliderZ;
    private JSlider sliderRotX;
    private JSlider sliderRotY;
    private JSlider sliderRotZ;
    private JSlider timeSlider;
    private static final String[] strings;

    // Decodes the string table used for layout constraints and labels.
    static {
        String[] table = new String[33];
        int count = 0;
        String encoded = "";
        int encodedLength = ""
                .length();
        char chunkLength = '\u0005';
        int position = -1;
        outer: while (true) {
            int key = 83;
            position++;
            String chunk = encoded.substring(position, position + chunkLength);
            int mode = -1;
            while (true) {
                int chunkMode = mode;
                int modeCopy = mode;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] buffer = chars;
                int keyValue = key;
                int ready;
                if (charCount <= 1) {
                    ready = 0;
                } else {
                    ready = 1;
                }
                while (true) {
                    if (ready != 0) {
                        int limitCopy = limit;
                        char[] bufferCopy = buffer;
                        int keyCopy = keyValue;
                        limit = limitCopy;
                        if (limitCopy <= index) {
                            String decoded = new String(buffer).intern();
                            int limitAlias = limit;
                            switch (chunkMode) {
                                case 0:
                                    table[count++] = decoded;
                                    if ((position += chunkLength) < encodedLength) {
                                        chunkLength = encoded.charAt(position);
                                        break;
                                    }
                                    strings = table;
                                    break outer;
                                default:
                                    table[count++] = decoded;
                                    if ((position += chunkLength) < encodedLength) {
                                        chunkLength = encoded.charAt(position);
                                        continue outer;
                                    }
                                    encoded = "";
                                    encodedLength = "".length();
                                    chunkLength = '\n';
                                    position = -1;
                                    break;
                            }
                            key = 93;
                            position++;
                            chunk = encoded.substring(position, position + chunkLength);
                            mode = 0;
                            break;
                        }
                        ready = 0;
                        continue;
                    }
                    int keyAlias = keyValue;
                    char[] targetChars = buffer;
                    int targetIndex = index;
                    while (true) {
                        char[] output = targetChars;
                        int writeIndex = targetIndex;
                        int mixKey = keyAlias;
                        char original = targetChars[targetIndex];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 98;
                                break;
                            case 1:
                                salt = 80;
                                break;
                            case 2:
                                salt = 38;
                                break;
                            case 3:
                                salt = 115;
                                break;
                            case 4:
                                salt = 112;
                                break;
                            case 5:
                                salt = 11;
                                break;
                            default:
                                salt = 25;
                                break;
                        }
                        output[writeIndex] = (char) (original ^ (mixKey ^ salt));
                        index++;
                        if (keyValue != 0) {
                            ready = 1;
                            break;
                        }
                        keyAlias = keyValue;
                        targetChars = buffer;
                        targetIndex = keyValue;
                    }
                }
            }
        }
    }

    public ViewSettingsFrame(MainFrame4 parent, Node2 target) {
        if(target == null) { return; }
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setBounds(100, 100, 700, 300);
        setPreferredSize(new Dimension(700, 700));

        this.rootPanel = new JPanel();
        rootPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(rootPanel);
        rootPanel.setLayout(new MigLayout("",  strings[4], strings[26]));
        this.setAlwaysOnTop(true);
        this.settings = parent.getController();
        this.target = target;
        final Document3 document3 = this.target.getFeature();
        if(document3 == null) { return; }

        if(this.target == null) { return; }


        this.mainPanel = new JPanel();
        mainPanel.setLayout(new MigLayout("", strings[25], strings[32]));
        rootPanel.add(mainPanel, strings[6]);

        this.actionPanel = new JPanel();
        actionPanel.setLayout(new MigLayout("", strings[25], strings[27]));
        actionPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), strings[21], TitledBorder.CENTER, TitledBorder.TOP, null, null));

        mainPanel.add(actionPanel, strings[6]);

        JLabel label1 = new JLabel(strings[13]);
        actionPanel.add(label1, strings[30]);

        JLabel d = new JLabel(document3.getName());
        actionPanel.add(d, strings[10]);

        JButton resetTransform = new JButton(strings[20]);
        resetTransform.addActionListener(arg0 -> {
            Matrix4 id = new Matrix4();
            id.setIdentity();
            document3.applyTransform(id, document3.getProperties(), true, true, true);
            MainFrame4.dispatchUpdate(document3);
        });
        actionPanel.add(resetTransform, strings[5]);

        JButton resetSlider = new JButton(strings[29]);
        resetSlider.addActionListener(arg0 -> resetSliders());
        actionPanel.add(resetSlider, strings[1]);

        this.sliderPanel = new JPanel();
        sliderPanel.setLayout(new MigLayout("", strings[25], strings[27]));
        sliderPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), strings[8], TitledBorder.CENTER, TitledBorder.TOP, null, null));
        mainPanel.add(sliderPanel, strings[23]);

        CheckBoxValues val = this.target.getExtras().x;
        CheckBoxValues val2 = this.target.getExtras().y;
        CheckBoxValues val3 = this.target.getExtras().z;
        CheckBoxValues val4 = this.target.getExtras().rotX;
        CheckBoxValues val5 = this.target.getExtras().rotY;
        CheckBoxValues val7 = this.target.getExtras().rotZ;
        BitField counter = new BitField(0);

        this.sliderX = createSlider(val, counter);
        this.sliderY = createSlider(val2, counter);
        this.sliderZ = createSlider(val3, counter);
        this.sliderRotX = createSlider(val4, counter);
        this.sliderRotY = createSlider(val5, counter);
        this.sliderRotZ = createSlider(val7, counter);

        this.timePanel = new JPanel();
        this.timePanel.setLayout(new MigLayout("", strings[25], strings[27]));
        this.timePanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), strings[9], TitledBorder.CENTER, TitledBorder.TOP, null, null));
        mainPanel.add(timePanel, strings[16]);

        if(this.target.getMotion() != null) {
            final PropertyMap2 props = this.target.getProperties();
            this.target.setParentProperties(props);
            this.timeSlider = this.createTimeSlider();
        }
        this.target.resetProperties();
        if(this.target.getMotion() != null) {
            this.target.commitMotion();
        }
        this.resetSliders();


    }

    @Deprecated
    private void resetSliders() {
        offset.set(0.0F, 0.0F, 0.0F);
        angle = 0.0;
        if(sliderX != null) {
            this.sliderX.setValue((sliderX.getMaximum() + sliderX.getMinimum()) / 2);
        }
        if(sliderY != null) {
            this.sliderY.setValue((sliderY.getMaximum() + sliderY.getMinimum()) / 2);
        }
        if(sliderZ != null) {
            this.sliderZ.setValue((sliderZ.getMaximum() + sliderZ.getMinimum()) / 2);
        }
        if(sliderRotX != null) {
            this.sliderRotX.setValue((sliderRotX.getMaximum() + sliderRotX.getMinimum()) / 2);
        }
        if(sliderRotY != null) {
            this.sliderRotY.setValue((sliderRotY.getMaximum() + sliderRotY.getMinimum()) / 2);
        }
        if(sliderRotZ != null) {
            this.sliderRotZ.setValue((sliderRotZ.getMaximum() + sliderRotZ.getMinimum()) / 2);
        }
        if(timeSlider != null) {
            this.timeSlider.setValue(0);
        }
        applyView(true, true);
    }

    private JSlider createTimeSlider() {
        JSlider slider = null;
        JLabel title = new JLabel(strings[12]);
        timePanel.add(title, strings[3]);
        final long min = this.target.getStartTime();
        // slider range in seconds
        final long max = (this.target.getEndTime() - min) / 1000;
        int start = 0;
        slider = new JSlider(JSlider.HORIZONTAL, 0, (int) max, start);
        slider.addChangeListener(new SliderChangeListener(this, min));
        slider.setMajorTickSpacing((int) max / 10);
        slider.setPaintTicks(true);
        slider.setPaintLabels(true);
        timePanel.add(slider, strings[2]);
        return slider;
    }

    @Deprecated
    private JSlider createSlider(CheckBoxValues val, final BitField counter) {
        JSlider slider = null;


        int mask = EventListFrame.getMask();
        if(val.visible && val.enabled) {
            JLabel lbl = new JLabel(val.name);

            sliderPanel.add(lbl, strings[7] + counter.get() + strings[11]);
            int start = (int) (val.min + val.max) / 2;
            slider = new JSlider(JSlider.HORIZONTAL, (int) val.min, (int) val.max, start);

            // store the slider's start value in the matching parameter
            checks: {
                if(val.name.equals(strings[28])) {
                    this.translateX = start;
                    if(mask != 0) { break checks; }
                }

                if(val.name.equals(strings[24])) {
                    this.translateY = start;
                    if(mask != 0) { break checks; }
                }
                if(val.name.equals(strings[15])) {
                    this.translateZ = start;
                    if(mask != 0) { break checks; }
                }
                if(val.name.equals(strings[17])) {
                    this.rangeMin = start;
                    if(mask != 0) { break checks; }
                }
                if(val.name.equals(strings[14])) {
                    this.rangeMax = start;
                    if(mask != 0) { break checks; }
                }
                if(val.name.equals(strings[31])) {
                    this.rangeStep = start;
                }
            }


            slider.addChangeListener(new ParamSliderListener(this, start, val));

            slider.setMajorTickSpacing((int) val.tickSpacing);

            slider.setPaintTicks(true);
            slider.setPaintLabels(true);

            sliderPanel.add(slider, strings[22] + counter.get() + strings[0]);
            counter.set(counter.get() + 1);
        }

        return slider;
    }

    @Deprecated
    void applyView(boolean applyToChildren, boolean resetParams) {
        ElementSet viewer = AppContext4.getInstance().getElementSet();
        Vector3 cam = viewer.convert(offset, true);
        Vector3 scaling = viewer.convert(new Vector3(1.0, 1.0, 1.0), true);
        scaling.x = Math.abs(scaling.x);
        scaling.y = Math.abs(scaling.y);
        scaling.z = Math.abs(scaling.z);
        Matrix4 m = null;

        Transform3 baseIdentity = new Transform3();
        baseIdentity.setIdentity();
        Matrix4 mat = TransformUtils.buildMatrix(cam.x, cam.y, cam.z, angle, origin.x, origin.y, origin.z, baseIdentity.m03, baseIdentity.m13, baseIdentity.m23, scaling.x, scaling.y, scaling.z);


        Document3 document3 = target.getFeature();
        if(document3 == null) { return; }
        PropertyMap2 props = null;
        if(resetParams) {
            props = target.getProperties();
        } else {
            props = document3.getProperties();
        }

        document3.applyTransform(mat, props, true, applyToChildren, true);
        Matrix4 finalMatrix = new Matrix4(Node2.extractBaseMatrix(props, document3));
        applyToChain(target, mat, finalMatrix, applyToChildren);
    }

    @Deprecated
    private void applyToChain(Node2 target, Matrix4 mat, Matrix4 finalMatrix, boolean populate) {

        int mask = EventListFrame.computeMask();
        ArrayList<Node2> children = target.getChildren();
        if(children != null && children.size() > 0) {
            Bounds2 parentBound = target.getFeature().getBounds();
            Matrix4 localMatrix = new Matrix4();
            Iterator<Node2> li = children.iterator();
            while(li.hasNext()) {
                Node2 tn1 = li.next();
                Constraint2 constraint = tn1.getSegments().get(0);
                boolean b1 = constraint.isActive();
                Document3 d = tn1.getFeature();
                if(b1) {
                    HomogeneousPoint homo = d.getBounds().getCenter();
                    double dist = parentBound.distance(homo.x, homo.y, homo.z);
                    // active children away from the parent are left as they are
                    if(dist > 0.1 && mask == 0) {
                        continue;
                    }

                    if (constraint.isActive()) {
                        int a = JOptionPane.showConfirmDialog(ViewSettingsFrame.this,
                                strings[19], strings[18], JOptionPane.YES_NO_OPTION);
                        if (a == JOptionPane.YES_OPTION) {
                            constraint.setActive(false);
                        }
                    }
                }

                localMatrix.setIdentity();
                PropertyMap2 props = d.getProperties();
                Matrix4 objectMatrix = new Matrix4(Node2.extractBaseMatrix(props, d));
                localMatrix.mul(finalMatrix);
                localMatrix.mul(mat);
                Matrix4 itmtx = new Matrix4(finalMatrix);
                itmtx.invert();
                if (itmtx != null) {
                    localMatrix.mul(itmtx);
                }
                this.applyToChain(tn1, localMatrix, finalMatrix, populate);
                localMatrix.mul(objectMatrix);
                d.setTransform(localMatrix, props, populate, true);

            }
        }
    }
}
