/*
 * Builds and shows a read-only summary grid for one selected item inside a single inner panel,
 * which is emptied and refilled on every rebuild. The constructor, refresh, setModel and onChange
 * all lead to rebuild. rebuild resets the inner layout, sets the icon fields from the item's lock,
 * alert, level and flag states, picks a row builder by the item's kind, then appends a five-column
 * value grid. For a matching surface partner it also appends an attribute grid. The row builders
 * read the icon fields and headerText that rebuild has just set, so those assignments must come
 * first. Every caption, key and layout constraint comes from the static string table, which is
 * filled once when the class loads.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import net.miginfocom.swing.MigLayout;

/*
* Panel that shows a summary table for the currently selected item.
* The rows depend on the kind of the item and are rebuilt whenever the item or its data changes.
*/
public class SummaryPanel extends JPanel implements ItemEventListener {
    /**
     * Assigned at the very end of the static initializer from the string table, so it only holds a
     * value once the whole table has been built.
     */
    private static final String sampleKey;
    /**
     * The icon fields hold the images that the row builders compare by reference to choose tints
     * and state icons; the constructor loads six of them at 16 pixels.
     */
    private ImageIcon iconNeutral;
    private ImageIcon iconOk;
    private ImageIcon iconWarning;
    private ImageIcon iconError;
    private ImageIcon iconLocked;
    private ImageIcon iconHidden;
    private ImageIcon iconBlank;
    /**
     * Set by rebuild from the controller mode on every pass and shown as its own text row by
     * addDetailRows.
     */
    private String headerText = null;
    /**
     * The only child of this panel; rebuild empties it and installs a new layout each time, and
     * every row builder appends its cells here.
     */
    private JPanel contentPanel = new JPanel();
    /**
     * Item being summarized; while it is null, rebuild stops right after installing the empty
     * inner layout.
     */
    private BaseShape model = null;
    /**
     * Used here only to reach its style sheet in addStyleRules.
     */
    private HTMLEditorKit htmlKit = new HTMLEditorKit();
    /**
     * Supplies the display mode; when it is null, rebuild returns at once and the panel stays
     * empty.
     */
    private Controller2 controller = null;
    /**
     * Field initializers run before the constructor loads the icons, so these five start as null;
     * rebuild assigns every one of them before any row builder reads it.
     */
    private ImageIcon statusIcon = iconError;
    private ImageIcon detailIcon = iconError;
    private ImageIcon stateIcon = iconNeutral;
    private ImageIcon flagIcon = iconNeutral;
    private ImageIcon warningIcon = iconNeutral;
    
    /**
     * Builds the panel, loads its icons and registers it for change notifications.
     * @param key          not used by this panel
     * @param source       not used by this panel
     * @param controller   provides the display mode; may be null
     */
    public SummaryPanel(String key, MainFrame7 source, Controller2 controller) { 
        super();
        this.controller = controller;
        AppContext3.getInstance().register(this); // registers this panel as a listener
        if(this.controller != null) {
            this.controller.addListener(this); // registers this panel as a listener
        }
        
        // All icon loads share one try block, so the first load that throws skips every load after
        // it, and those icon fields stay null.
        try {
            String iconBase = SummaryPanel.strings[107];
            iconLocked = IconLoader.load(iconBase, strings[140], 16);
            iconNeutral = IconLoader.load(iconBase, strings[35], 16);
            iconOk = IconLoader.load(iconBase, strings[110], 16);
            iconWarning = IconLoader.load(iconBase, strings[142], 16);
            iconError = IconLoader.load(iconBase, strings[143], 16);
            iconHidden = IconLoader.load(iconBase, strings[37], 16);          
        } catch (Exception ex) {
            Log.logger.error(SummaryPanel.strings[17] + ex.getMessage());
        }
        
        // Outer layout that holds only contentPanel; the inner layout is replaced separately on
        // each rebuild.
        setLayout(new MigLayout(SummaryPanel.strings[161]));
        add(contentPanel, SummaryPanel.strings[61]);
        this.model = null;
        // Resize notifications are handled by ResizeListener2, which is given this panel.
        this.addComponentListener(new ResizeListener2(this));
        // model was just set to null, so this pass only sets headerText and installs the inner
        // layout, or returns at once without a controller; failures are logged so construction
        // still completes.
        try {
            rebuild();
        } catch(Exception ex) {
            Log.logger.error( Log.describe( ex ) );
        }   
    }

    /**
     * Rebuilds at once on the calling thread, unlike setModel, which queues the rebuild on the
     * event dispatch thread.
     */
    public void refresh() {
        rebuild();
    }

    /**
     * Sets the item shown by this panel and rebuilds it on the event dispatch thread.
     * 
     * @param model  The currently selected shape instance.
     */
    public void setModel(BaseShape model) {
        // The field is written at once on the caller's thread and only the rebuild is queued, so
        // if setModel runs again before the task runs, the queued rebuild shows the newer model.
        this.model = model;
        SwingUtilities.invokeLater(() -> {
            rebuild();
        });
    }
    
    /**
     * Row set for the kind strings[33]: title and type rows, two optional property rows, then
     * status, detail, state and flag icon rows; the last icon row and the optional label row pass
     * span 2 with wrap. Exceptions are logged, so the rows added before a failure stay in place.
     */
    private void addBasicRows() {
        try {
            addTextRow(strings[27], model.getTitle());
            addTextRow(strings[8], model.getTypeName());
            // The property is read twice, once to test for null and once to format it; a missing
            // property leaves its row out.
            if (model.getProperty(strings[146]) != null) {
                addTextRow(Messages.get(strings[103], new Object[0]), model.getProperty(strings[146]).toString());
            }
        
        
            if(model.getProperty(strings[32]) != null) {
                addLabelRow(Messages.get(strings[51], new Object[0]), model.getProperty(strings[32]).toString(), 2, true);
            }
            addIconRow(Messages.get(strings[152], new Object[0]), this.statusIcon);
            addIconRow(Messages.get(strings[116], new Object[0]), this.detailIcon);
            addIconRow(Messages.get(strings[0], new Object[0]), this.stateIcon);
            addIconRow(Messages.get(strings[31], new Object[0]), this.flagIcon, 2, true);
        } catch( Exception ex ) {
            Log.logger.error( Log.describe( ex ) );
        }
    }
    
    /**
     * Same opening rows as addBasicRows but only the status and flag icon rows, with the flag row
     * ending in wrap. There is no try block, so an exception here reaches the caller of rebuild.
     */
    private void addOwnerRows() {
        addTextRow(strings[27], model.getTitle());
        addTextRow(strings[8], model.getTypeName());
        if (model.getProperty(strings[146]) != null) {
            addTextRow(Messages.get(strings[103], new Object[0]), model.getProperty(strings[146]).toString());
        }
        if (model.getProperty(strings[32]) != null) {
            addLabelRow(Messages.get(strings[51], new Object[0]), model.getProperty(strings[32]).toString(), 2, true);
        }
        addIconRow(Messages.get(strings[152], new Object[0]), this.statusIcon);
        addIconRow(Messages.get(strings[31], new Object[0]), this.flagIcon, true);
    }

    /**
     * Extends the owner row set with a warning icon row captioned from strings[122]; rebuild sets
     * warningIcon to ok only for flag state 1 and to error for every other state.
     */
    private void addStatusRows() {
        addTextRow(strings[27], model.getTitle());
        addTextRow(strings[8], model.getTypeName());
        if (model.getProperty(strings[146]) != null) {
            addTextRow(Messages.get(strings[103], new Object[0]), model.getProperty(strings[146]).toString());
        }
        if (model.getProperty(strings[32]) != null) {
            addLabelRow(Messages.get(strings[51], new Object[0]), model.getProperty(strings[32]).toString(), 2, true);
        }
        addIconRow(Messages.get(strings[152], new Object[0]), this.statusIcon);
        addIconRow(Messages.get(strings[31], new Object[0]), this.flagIcon, true);
        addIconRow(Messages.get(strings[122], new Object[0]), this.warningIcon, true);
    }

    /**
     * Same rows as addStatusRows, except that the caption of the warning row comes from
     * strings[168].
     */
    private void addReviewRows() {
        addTextRow(strings[27], model.getTitle());
        addTextRow(strings[8], model.getTypeName());
        if (model.getProperty(strings[146]) != null) {
            addTextRow(Messages.get(strings[103], new Object[0]), model.getProperty(strings[146]).toString());
        }
        if (model.getProperty(strings[32]) != null) {
            addLabelRow(Messages.get(strings[51], new Object[0]), model.getProperty(strings[32]).toString(), 2, true);
        }
        addIconRow(Messages.get(strings[152], new Object[0]), this.statusIcon);
        addIconRow(Messages.get(strings[31], new Object[0]), this.flagIcon, true);
        addIconRow(Messages.get(strings[168], new Object[0]), this.warningIcon, true);
    }
    
    /**
     * Used for both kinds strings[81] and strings[56]. Three optional text rows show String
     * properties when a guard property is present; then come the mode-dependent headerText row and
     * the status, detail and flag icon rows, with span 2 on detail and flag.
     */
    private void addDetailRows() {
        addTextRow(strings[27], model.getTitle());
        addTextRow(strings[8], model.getTypeName());
        if (model.getProperty(strings[132]) != null) {
              addTextRow(Messages.get(strings[55], new Object[0]), (String) model.getProperty(strings[95]));
        }
        if (model.getProperty(strings[118]) != null) {
              addTextRow(Messages.get(strings[138], new Object[0]), (String) model.getProperty(strings[28]));
        }
        if (model.getProperty(strings[21]) != null) {
              addTextRow(Messages.get(strings[29], new Object[0]), (String) model.getProperty(strings[100]), true);
        }

        // headerText was chosen by rebuild just before this call: strings[62] for mode 2,
        // strings[67] for any other mode.
        addTextRow(Messages.get(strings[45], new Object[0]), headerText);
        addIconRow(Messages.get(strings[152], new Object[0]), this.statusIcon);
        addIconRow(Messages.get(strings[14], new Object[0]), this.detailIcon, 2);
        addIconRow(Messages.get(strings[31], new Object[0]), this.flagIcon, 2, true);
    }   
        

    /**
     * Row set for the kind strings[40], with its own captions and only the status and flag icon
     * rows; exceptions are logged, so the panel keeps whatever rows were already added.
     */
    private void addErrorRows() {
        try {
            addTextRow(strings[105], model.getTitle());
            addTextRow(strings[127], model.getTypeName());
            if (model.getProperty(strings[86]) != null) {
                addTextRow(Messages.get(strings[124], new Object[0]), model.getProperty(strings[146]).toString());
            }
        
        
            if(model.getProperty(strings[109]) != null) {
                addLabelRow(Messages.get(strings[99], new Object[0]), model.getProperty(strings[32]).toString(), 2, true);
            }
            addIconRow(Messages.get(strings[113], new Object[0]), this.statusIcon);
            addIconRow(Messages.get(strings[12], new Object[0]), this.flagIcon, 2, true);
        } catch( Exception ex ) {
            Log.logger.error( Log.describe( ex ) );
        }
    }
    
    
    /**
     * Adds a row with a bold caption cell and a text value cell.
     * 
     * @param strLabel  caption text
     * @param strValue  value text; null is shown as empty
     * @param rowSpan   added to the value cell's constraints when greater than zero
     * @param wrap      whether the value cell gets the wrap constraint
     */
    private void addLabelRow(String strLabel, String strValue, int rowSpan, boolean wrap) {
        try {
            JLabel labelLabel = new JLabel("");
            JLabel labelValue = new JLabel("");
            String colInsert = "";
            // Both cells share this light grey, and their matte borders leave out the inner edge
            // (right on the caption, left on the value), so the pair reads as one boxed row.
            Color cLight = new Color(240, 240, 240);
            // Null becomes empty here, so the value cell always shows a leading space followed by
            // the text.
            strValue = strValue == null ? "" : strValue;
            
            labelLabel.setText(strLabel);
            labelLabel.setOpaque(true);
            labelLabel.setBackground(cLight);
            labelLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Color.gray));
            labelLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            makeBold(labelLabel);
            // The caption cell always gets the same constraint; only the value cell's constraint
            // changes with wrap and span.
            contentPanel.add(labelLabel, SummaryPanel.strings[158]);
            
            labelValue.setText(" " + strValue);
            labelValue.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 1, Color.gray));
            labelValue.setOpaque(true);
            labelValue.setBackground(cLight);

            // The wrap piece is appended before the span piece, the reverse of addIconRow; with
            // wrap true and rowSpan 2 the value cell gets strings[20] + strings[128] +
            // strings[171] + "2".
            if( wrap ) colInsert += SummaryPanel.strings[128];
            if( rowSpan > 0 ) colInsert += SummaryPanel.strings[171] + rowSpan;
            contentPanel.add(labelValue, SummaryPanel.strings[20] + colInsert);
        } catch(Exception ex) {
            Log.logger.error(Log.describe( ex ));           
        }       
    }
    
    /**
     * Plain text row: span 0 adds no span piece and false adds no wrap piece, so the value cell
     * gets strings[20] alone.
     */
    private void addTextRow(String strLabel, String strValue) {
        try {
            addLabelRow(strLabel, strValue, 0, false);
        } catch (Exception ex) {
            Log.logger.error( Log.describe( ex ) );
        }
    }
    
    /**
     * Lets a caller end the row after the value cell without adding a span.
     */
    private void addTextRow(String strLabel, String strValue, boolean wrap) {
        addLabelRow(strLabel, strValue, 0, wrap);
    }
    
    /**
     * Adds a row with a bold caption cell and an icon cell. Both cells are tinted by the icon:
     * red for the error icon, green for the ok icon, yellow for the warning icon.
     * 
     * @param strLabel      caption text
     * @param icon          icon shown in the value cell
     * @param columnSpan    added to the value cell's constraints when greater than zero
     * @param wrap          whether the value cell gets the wrap constraint
     */
    private void addIconRow(String strLabel, ImageIcon icon, int columnSpan, boolean wrap) {
        JLabel labelLabel = new JLabel();
        JLabel labelValue = new JLabel();
        String colInsert = "";
        labelLabel.setText(strLabel);
        labelLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Color.gray));
        labelLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        labelLabel.setOpaque(true);
        // Default tint for every icon that is not one of the three tinted ones, for example the
        // neutral, locked and hidden icons.
        Color cLight = new Color(240, 240, 240);
        makeBold(labelLabel);
        contentPanel.add(labelLabel, SummaryPanel.strings[164]);
        
        labelValue.setIcon(icon);
        labelValue.setOpaque(true);
        
        // Icons are matched by reference against the loaded fields, so only these exact instances
        // change the tint; the three checks run in order and the last match wins.
        if(icon == this.iconError)
            cLight = new Color(255, 220, 220);
        if(icon == this.iconOk)
            cLight = new Color(230, 255, 230);
        if(icon == this.iconWarning)
            cLight = new Color(255, 255, 230);
        // The caption cell takes the same tint as the value cell, unlike addLabelRow, where both
        // cells always stay light grey.
        labelLabel.setBackground(cLight);
        
        labelValue.setBackground(cLight);
        labelValue.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 1, Color.gray));

        // Span piece first, then wrap: columnSpan 2 with wrap true gives strings[165] +
        // strings[48] + "2" + strings[131].
        if( columnSpan > 0 ) colInsert += SummaryPanel.strings[48] + columnSpan;
        if( wrap ) colInsert += SummaryPanel.strings[131];
        contentPanel.add(labelValue, SummaryPanel.strings[165] + colInsert);
    }
    
    private void addIconRow(String strLabel, ImageIcon iconValue) {
        // No span and no wrap, so the value cell gets strings[165] alone.
        addIconRow(strLabel, iconValue, 0, false);
    }
    
    private void addIconRow(String strLabel, ImageIcon iconValue, boolean wrap) {
        // Wrap without span; used for rows that must end after this cell.
        addIconRow(strLabel, iconValue, 0, wrap);
    }
    
    private void addIconRow(String strLabel, ImageIcon iconValue, int columnSpan) {
        // Span without wrap; the row continues after this cell.
        addIconRow(strLabel, iconValue, columnSpan, false);
    }
    
    // Adds each rule to the style sheet of the HTML editor kit.
    public void addStyleRules(String[] rules) {
        // Swing's HTMLEditorKit returns its default style sheet, which its instances share, so
        // these rules also reach other HTML views; rules are added in array order, and a null
        // array throws.
        StyleSheet styleSheet = this.htmlKit.getStyleSheet();

        for(String rule : rules) {
            styleSheet.addRule(rule);
        }
    }
    
    /**
     * Adds the header row and one value row for every key that applies to the current model.
     * 
     * @return the content panel
     */   
    private JPanel buildFieldPanel(int mode, int flag) {
        // Jlabels
        JLabel labelLevel = new JLabel();
        JLabel labelLevelVar = new JLabel();
        JLabel labelSublevel = new JLabel();
        JLabel labelUnit = new JLabel();
        
        JLabel labelType = new JLabel();
        
        // Every header derives its font from the first label's default font, so all five headers
        // share one style.
        Font fontFormat = labelLevel.getFont();
        styleHeaderLabel(labelLevel, fontFormat, strings[121]);
        styleHeaderLabel(labelLevelVar, fontFormat, strings[42]);
        styleHeaderLabel(labelSublevel, fontFormat, strings[120]);
        styleHeaderLabel(labelUnit, fontFormat, strings[34]);
        styleHeaderLabel(labelType, fontFormat, strings[149]);
        
        // The first four header cells share strings[133]; the fifth uses strings[22], the same
        // constraint that addValueRow gives the last cell of each value row.
        contentPanel.add(labelLevel, strings[133]);
        contentPanel.add(labelLevelVar, strings[133]);
        contentPanel.add(labelSublevel, strings[133]);
        contentPanel.add(labelUnit, strings[133]);
        contentPanel.add(labelType, strings[22]);

        // rebuild only calls this with a non-null model; the guard lets a call without a model
        // still leave the header row in place.
        if(model == null) return contentPanel;

        // getKind must not return null, because the key is compared below without a null check.
        String key = model.getKind();
        
        // Each check asks ItemUtils whether a display key applies to this item and, if it does,
        // appends a five-cell row for a related value key; these checks fix the row order. mode
        // and flag reach addValueRow as level and sublevel, and rebuild passes -1 as flag.
        if (ItemUtils.isShown(strings[160], model)) {
            // addValueRow returns the panel it was given, so this assignment leaves contentPanel
            // unchanged.
            contentPanel = addValueRow(strings[96], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[108], model)) {
            contentPanel = addValueRow(strings[159], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[126], model)) {
            contentPanel = addValueRow(strings[139], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[26], model)) {
            contentPanel = addValueRow(strings[102], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[112], model)) {
            contentPanel = addValueRow(strings[7], mode, flag, contentPanel);
        }
        
        if (ItemUtils.isShown(strings[166], model)) {
            contentPanel = addValueRow(strings[156], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[41], model)) {
            contentPanel = addValueRow(strings[64], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[147], model)) {
            contentPanel = addValueRow(strings[39], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[84], model)) {
            contentPanel = addValueRow(strings[47], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[36], model)) {
            contentPanel = addValueRow(strings[162], mode, flag, contentPanel);
        }

        if (ItemUtils.isShown(strings[169], model)) {
            contentPanel = addValueRow(strings[65], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[117], model)) {
            contentPanel = addValueRow(strings[85], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[98], model)) {
            contentPanel = addValueRow(strings[4], mode, flag, contentPanel);
        }

        if (ItemUtils.isShown(strings[24], model)) {
            contentPanel = addValueRow(strings[50], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[23], model)) {
            contentPanel = addValueRow(strings[11], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[54], model)) {
            contentPanel = addValueRow(strings[68], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[77], model)) {
            contentPanel = addValueRow(strings[19], mode, flag, contentPanel);
        }

        // Unlike the other rows, this pair is chosen by kind, compared without regard to case,
        // rather than by isShown, and both rows are always added together.
        if (key.equalsIgnoreCase(strings[94])
                || key.equalsIgnoreCase(strings[89])) {
            contentPanel = addValueRow(strings[74], mode, flag, contentPanel);
            contentPanel = addValueRow(strings[69], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[78], model)) {
            contentPanel = addValueRow(strings[5], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[70], model)) {
            contentPanel = addValueRow(strings[136], mode, flag, contentPanel);
        }

        if (ItemUtils.isShown(strings[167], model)) {
            contentPanel = addValueRow(strings[72], mode, flag, contentPanel);
        }
        if (ItemUtils.isShown(strings[97], model)) {
            contentPanel = addValueRow(strings[49], mode, flag, contentPanel);
        }

        // Returns the same panel it appended to, so the caller can ignore the result.
        return contentPanel;
    }

    private void styleHeaderLabel(JLabel label, Font fontFormat, String strHeader) {
        // Header text is looked up through Messages, so strHeader is a message key, not the
        // displayed text.
        label.setText(Messages.get(strHeader, new Object[0]));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setBorder(BorderFactory.createLineBorder(Color.gray));
        label.setOpaque(true);
        label.setBackground(Color.white);
        // The bold bit is flipped with XOR, so a plain base font gives a bold header and a bold
        // base font gives a plain one.
        label.setFont(fontFormat.deriveFont(fontFormat.getStyle() ^ Font.BOLD));
    }
    
    /**
     * Header labels go to the contentPanel field, while attribute rows go to the parameter;
     * rebuild passes the field, so both end up on the same panel. Four header cells are added,
     * matching the four cells of each attribute row.
     */
    private JPanel buildAttributePanel(JPanel contentPanel) {
        // JLabels
        JLabel labelKey = new JLabel();
        JLabel labelLevel = new JLabel();
        JLabel labelSublevel = new JLabel();
        JLabel labelUnit = new JLabel();
        JLabel labelType = new JLabel();
        
        Font fontFormat = labelKey.getFont();
        styleHeaderLabel(labelKey, fontFormat, strings[129]);
        styleHeaderLabel(labelLevel, fontFormat, strings[63]);
        styleHeaderLabel(labelSublevel, fontFormat, strings[101]);
        styleHeaderLabel(labelUnit, fontFormat, strings[83]);
        styleHeaderLabel(labelType, fontFormat, strings[92]);
        
        this.contentPanel.add(labelKey, strings[154]);
        this.contentPanel.add(labelLevel, strings[88]);
        this.contentPanel.add(labelUnit, strings[133]);
        this.contentPanel.add(labelType, strings[30]);


        if(model == null) return contentPanel;

        String subKey = model.getTypeName();
        
        // Each isShown check uses one display key and passes a different attribute key to
        // addAttributeRow, which recognizes six attribute keys; the row order follows these
        // checks.
        if (ItemUtils.isShown(strings[170], model)) {
            addAttributeRow(contentPanel, strings[80]);
        }
        if (ItemUtils.isShown(strings[16], model)) {
            addAttributeRow(contentPanel, strings[6]);
        }
        if (ItemUtils.isShown(strings[59], model)) {
            addAttributeRow(contentPanel, strings[141]);
        }
        
        // The last three checks keep the key in a local variable, but they work the same way as
        // the first three.
        String key = strings[93];
        if (ItemUtils.isShown(key, model)) {
            addAttributeRow(contentPanel, strings[155]);
        }
        
        key = strings[145];
        if(ItemUtils.isShown(key, model)) {
            addAttributeRow(contentPanel, strings[137]);
        }
        
        key = strings[3];
        if(ItemUtils.isShown(key, model))
            addAttributeRow(contentPanel, strings[13]);

        // Returns the panel that was passed in, after all applicable attribute rows have been
        // appended to it.
        return contentPanel;
    }
    
    private JPanel addAttributeRow(JPanel contentPanel, String key) {
        // Four-cell row: bold caption, prefixed note, formatted level value and a state icon. The
        // state lookup uses level 1 and sublevel -1, while the formatted value uses -1 for both.
        if(this.model == null) return contentPanel;

        int level = 1;
        int sublevel = -1;

        JLabel labelKey;
        String strKey;
        String strValue;
        String strLevel;
        JLabel label = null;
        ImageIcon imgUnit;
        int unitLevel;

        // Looked up once per row and placed before a note only when the note is neither null nor
        // empty.
        String strPrefix = Messages.get(strings[119], new Object[0]);
        if (key.equals(SummaryPanel.strings[80])) {
            strKey = SummaryPanel.strings[90];
            strValue = ItemUtils.getPrimaryNote();
            // Example: a null or empty note gives an empty cell, while a note "x" gives strPrefix
            // + "x".
            strValue = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strLevel = model.formatValue(ConfigStore.key(key, -1, -1, false, false, false, false, true));
            unitLevel = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[6])) {
            strKey = SummaryPanel.strings[104];
            strValue = ItemUtils.getCommonNote();
            strValue = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strLevel = model.formatValue(ConfigStore.key(key, -1, -1, false, false, false, false, true));
            unitLevel = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[13])) {
            strKey = SummaryPanel.strings[9];
            strValue = ItemUtils.getSecondaryNote();
            strValue = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strLevel = model.formatValue(ConfigStore.key(key, -1, -1, false, false, false, false, true));
            unitLevel = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[141])) {
            strKey = SummaryPanel.strings[111];
            strValue = ItemUtils.getCommonNote();
            strValue = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strLevel = model.formatValue(ConfigStore.key(key, -1, -1, false, false, false, false, true));
            unitLevel = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[155])) {
            strKey = SummaryPanel.strings[46];
            strValue = ItemUtils.getCommonNote();
            strValue = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strLevel = model.formatValue(ConfigStore.key(key, -1, -1, false, false, false, false, true));
            unitLevel = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[137])) {
            strKey = SummaryPanel.strings[1];
            strValue = ItemUtils.getAlternateNote();
            strValue = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            // This key is the only one of the six that passes false as the last ConfigStore.key
            // flag.
            strLevel = model.formatValue(ConfigStore.key(key, -1, -1, false, false, false, false, false));
            unitLevel = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else {
            // An unrecognized key adds nothing and returns the panel unchanged.
            return contentPanel;
        }
        // State 1 gives the ok icon and 0 the error icon; any other value keeps iconBlank, and
        // then the icon cell is left without an icon.
        imgUnit = iconBlank;
        if (unitLevel == 1) {
            imgUnit = iconOk;
        } else if (unitLevel == 0) {
            imgUnit = iconError;
        }
        labelKey = makeLabel(strKey, true);
        // The caption and level cells use strings[133], the note cell strings[79], and the icon
        // cell strings[22], the same constraint as the last header cell.
        contentPanel.add(labelKey, strings[133]);
        label = makeLabel(strValue, false);
        contentPanel.add(label, strings[79]);
        label = makeLabel(strLevel, false);
        contentPanel.add(label, strings[133]);
        label = makeLabel("", false);
        if (imgUnit != iconBlank) {
            label.setIcon(imgUnit);
        }
        contentPanel.add(label, strings[22]);

        return contentPanel;
    }
    
    /**
     * Adds one value row for the given key to the panel. The status icon of the row
     * is chosen here from the model's state for the key.
     *
     * @param key
     * @param level
     * @param sublevel
     * @param panelLabel    Where results are displayed. 
     * 
     * @return the same panel
     */
    public JPanel addValueRow(String key, int level, int sublevel, JPanel panelLabel) {
        JLabel labelMain;
        String strKey = null;
        String strMain = null;
        String strUnit = null;
        String strType = null;
        int unitMatch = -1;
        JLabel label = null;
        ImageIcon iconUnit = null;
        String strValue;
        String strUnLoc;

        // Each recognized key fills a caption, a main value, a unit, a type and a state from
        // model.getState for the row key. An unrecognized key leaves them null with unitMatch -1,
        // which gives a row of blank cells with no icon. model must be non-null whenever key
        // matches a branch, and key must not be null.
        String strPrefix = Messages.get(strings[91], new Object[0]);
        String stemp = "";
        // Measurement row: the same key is formatted twice, once with the first ConfigStore.key
        // flag true for the main cell and once with it false for the unit cell; the main cell adds
        // strings[58] and the default unit from ItemUtils.
        if (key.equals(SummaryPanel.strings[87])) {
            strKey = strings[130];
            strValue = model.formatValue(ConfigStore.key(key, level, sublevel, true, false, false, false, true));
            strUnLoc = ItemUtils.getDefaultUnit();
            strMain = strValue + strings[58] + strUnLoc + "";
            strUnit = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            // The type cell is formatted from a separate key, strings[25], while the state icon
            // still comes from the row key.
            strType = model.formatValue(ConfigStore.key(strings[25], level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[44])) {
            strKey = strings[10];
            strValue = model.formatValue(ConfigStore.key(key, level, sublevel, true, false, false, false, true));
            strUnLoc = ItemUtils.getDefaultUnit();
            strMain = strValue + strings[58] + strUnLoc + "";
            strUnit = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            strType = model.formatValue(ConfigStore.key(strings[123], level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[19])) {
            strKey = Messages.get(strings[153], new Object[0]);
            strValue = ItemUtils.getFieldNote();
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, false));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[68])) {
            strKey = Messages.get(strings[125], new Object[0]);
            // The text comes from the model's info object, formatted by ItemUtils; the type cell
            // is formatted from the row key with the last flag false.
            strValue = ItemUtils.formatInfo(model.getInfo());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, false));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[65])) {
            strKey = strings[65];
            strValue = ItemUtils.formatSummary(model.getSummary());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[39])) {
            strKey = strings[39];
            // Entry rows format the model's entries through ItemUtils, using a separate entry key
            // that may differ from the row key.
            strValue = ItemUtils.formatEntry(strings[102], model.getEntries());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[47])) {
            strKey = strings[47];
            strValue = ItemUtils.formatEntry(strings[7], model.getEntries());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[11])) {
            strKey = strings[11];
            strValue = ItemUtils.formatSummary(model.getSummary());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[85])) {
            strKey = strings[85];
            strValue = ItemUtils.formatEntry(strings[102], model.getEntries());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[4])) {
            strKey = strings[4];
            strValue = ItemUtils.formatEntry(strings[7], model.getEntries());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[162])) {
            strKey = Messages.get(strings[53], new Object[0]);
            strValue = ItemUtils.formatEntry(strings[156], model.getEntries());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[50])) {
            strKey = strings[50];
            strValue = ItemUtils.formatEntry(strings[156], model.getEntries());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[5])) {
            strKey = SummaryPanel.strings[15];
            // The value comes from the model's base object; the caption is taken straight from the
            // string table, not from Messages.
            strValue = ItemUtils.formatBase(model.getBase());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[136])) {
            strKey = Messages.get(strings[18], new Object[0]);
            // This key and the next two all format the whole model, and each has its own localized
            // caption.
            strValue = ItemUtils.formatShape(model);
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[72])) {
            strKey = Messages.get(strings[73], new Object[0]);
            strValue = ItemUtils.formatShape(model);
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[49])) {
            strKey = Messages.get(strings[82], new Object[0]);
            strValue = ItemUtils.formatShape(model);
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[64])) {
            // The caption is left blank (stemp) for this key and the next five keys.
            strKey = stemp;
            strValue = ItemUtils.formatSummary(model.getSummary());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(strings[2], level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[102])) {
            strKey = stemp;
            strValue = ItemUtils.formatEntry(key, model.getEntries());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(strings[114], level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[7])) {
            strKey = stemp;
            strValue = ItemUtils.formatEntry(key, model.getEntries());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(strings[52], level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[96])) {
            strKey = stemp;
            // The next three measurement rows take their unit from model.getUnit(key), not from
            // ItemUtils; this one joins value and unit with strings[75], the others with
            // strings[58].
            strValue = model.formatValue(ConfigStore.key(key, level, sublevel, true, false, false, false, true));
            strUnLoc = model.getUnit(key);
            strMain = strValue + strings[75] + strUnLoc + "";
            strUnit = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            strType = model.formatValue(ConfigStore.key(strings[66], level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[159])) {
            strKey = stemp;
            strValue = model.formatValue(ConfigStore.key(key, level, sublevel, true, false, false, false, true));
            strUnLoc = model.getUnit(key);
            strMain = strValue + strings[58] + strUnLoc + "";
            strUnit = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            strType = model.formatValue(ConfigStore.key(strings[106], level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[139])) {
            strKey = stemp;
            strValue = model.formatValue(ConfigStore.key(key, level, sublevel, true, false, false, false, true));
            strUnLoc = model.getUnit(key);
            strMain = strValue + strings[58] + strUnLoc + "";
            strUnit = model.formatValue(ConfigStore.key(key, level, sublevel, false, false, false, false, true));
            strType = model.formatValue(ConfigStore.key(strings[38], level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        } else if (key.equals(SummaryPanel.strings[156])) {
            // Caption is localized; the entry is formatted with the row key itself, and the type
            // cell uses strings[76].
            strKey = Messages.get(strings[135], new Object[0]);
            strValue = ItemUtils.formatEntry(key, model.getEntries());
            strMain = strValue == null || "".equals(strValue) ? "" : strPrefix + strValue;
            strUnit = " ";
            strType = model.formatValue(ConfigStore.key(strings[76], level, sublevel, false, false, false, false, true));
            unitMatch = model.getState(ConfigStore.stateKey(key, level, sublevel));
        }

        // Example: state 1 gives the ok icon and 0 the error icon; -1 (no branch matched) or any
        // other value gives iconBlank, which leaves the last cell without an icon.
        if (unitMatch == 1) {
            iconUnit = iconOk;
        } else if (unitMatch == 0) {
            iconUnit = iconError;
        } else {
            iconUnit = iconBlank;
        }
        // Five cells: the bold caption, main, unit and type cells use strings[133], then the icon
        // cell uses strings[22], matching the header row of buildFieldPanel.
        labelMain = makeLabel(strKey, true);
        panelLabel.add(labelMain, strings[133]);
        label = makeLabel(strMain, false);
        panelLabel.add(label, strings[133]);
        label = makeLabel(strUnit, false);
        panelLabel.add(label, strings[133]);
        label = makeLabel(strType, false);
        panelLabel.add(label, strings[133]);
        label = makeLabel("", false);
        if (iconUnit != iconBlank) {
            label.setIcon(iconUnit);
        }
        panelLabel.add(label, strings[22]);
        return panelLabel;
    }
    
    /**
     * Grid cell with centered text on opaque white and a light grey line border; when the flag is
     * true the text is bold. A null text leaves the label blank.
     */
    private JLabel makeLabel(String strValue, boolean chiaroscuro) {
        JLabel label = new JLabel();
        label.setText(strValue);
        label.setBorder(BorderFactory.createLineBorder(Color.lightGray));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        if (chiaroscuro) {
            makeBold(label);
        }
        label.setOpaque(true);
        label.setBackground(Color.white);
        return label;
    }


    private void makeBold(JLabel label) {
        Font f = label.getFont();
        // The bold bit is added with OR, so an italic font stays italic, and a font that is
        // already bold is unchanged.
        label.setFont(f.deriveFont(f.getStyle() | Font.BOLD));
    }
    
    /**
     * Clears the content panel, sets up its layout and refills it from the current model.
     * Does nothing without a controller; stops after the layout when there is no model.
     */

    final void rebuild()
    {
        if(this.controller == null) return;
        // Old rows are removed first because every builder below only appends; revalidate and
        // repaint make the emptied panel lay out and redraw before it is refilled.
        contentPanel.removeAll();
        contentPanel.revalidate();
        contentPanel.repaint();


        String layoutConstraints = strings[144];
        String cols = strings[71];
        String rows = strings[150];
        // A new MigLayout on each pass drops any row and column constraints left over from the
        // previous contents.
        contentPanel.setLayout(new MigLayout(layoutConstraints, cols, rows));

        int mode = controller.getMode();
        // Set before the model check, so headerText follows the mode even when no item is
        // selected.
        headerText = mode == 2 ? strings[62] : strings[67];
        
        if(this.model == null) return;
        String key = this.model.getKind();
        // This sets all the status flags to their appropriate icon values
        statusIcon = this.model.isValidFor(mode) ? iconOk : iconBlank;
        // Defaults come first; the state checks below only overwrite them, so a state that matches
        // no case keeps its default.
        detailIcon = iconError;
        stateIcon = iconNeutral;
        flagIcon = iconNeutral;

        // Lock state 1 shows the locked icon and lets the alert state set stateIcon (1 warning, 0
        // error, any other value keeps neutral); lock state 0 shows the hidden icon; any other
        // lock state keeps the error icon. Example: lock 1 with alert 2 gives locked and neutral.
        int lockState = model.getLockState();
        if (lockState == 1) {
            detailIcon = iconLocked;
            if (model.getAlertState() == 1) {
                this.stateIcon = iconWarning;
            } else if (model.getAlertState() == 0) {
                this.stateIcon = iconError;        
            }
        }
        if (lockState == 0) {
            detailIcon = iconHidden;
        }
        // Level state for the current mode: 1 gives ok, 0 gives error, and any other value keeps
        // neutral.
        int flagState = model.getLevelState(mode);
        if (flagState == 1) {
            flagIcon = iconOk;
        }
        if (flagState == 0) {
            flagIcon = iconError;
        }
        // Any flag state other than 1, including 0 and -1, gives the error icon.
        int warningState = model.getFlagState(strings[157]);
        if (warningState == 1) {
            warningIcon = iconOk;
        } else {
            if (warningState == 0) {
                warningIcon = iconError;
            } else {
                warningIcon = iconError;
            }
        }

        // Kinds are compared here with case, unlike the case-insensitive pair in buildFieldPanel.
        // A kind that matches none gets one row with a blank caption and a localized message, and
        // the value grid below is still added.
        if (key.equals(SummaryPanel.strings[33])) {
            addBasicRows();
        } else if (key.equals(SummaryPanel.strings[57])) {
            addOwnerRows();
        } else if (key.equals(SummaryPanel.strings[163])) {
            addStatusRows();
        } else if (key.equals(SummaryPanel.strings[148])) {
            addReviewRows();
        } else if (key.equals(SummaryPanel.strings[81]) || key.equals(SummaryPanel.strings[56])) {
            addDetailRows();
        } else if (key.equals(SummaryPanel.strings[40])) {
            addErrorRows();
        } else {
            addTextRow("", Messages.get(strings[134], new Object[0]));
        }
        
        // The value grid is appended after the kind rows, with the current mode as level and -1 as
        // sublevel.
        buildFieldPanel(mode, -1);
        // The partner section is added only when the partner is a SurfacePatch whose type name
        // equals strings[60]; it adds a wrapped row that joins the two descriptions with
        // strings[43], then the attribute grid.
        BaseShape partner = ItemUtils.findPartner(model);
        if(partner != null && partner instanceof SurfacePatch) {
            if (strings[60].equals(partner.getTypeName())) {
                String title = Messages.get(strings[151], new Object[0]);
                String source = model.getDescription();
                String target = partner.getDescription();
                addTextRow(title, source + strings[43] + target, true);
                buildAttributePanel(contentPanel);
            }
        }
    }

    @Override
    public void onChange(ChangeEvent2 event) {
        // The rebuild runs on the thread that delivers the event, not through invokeLater as in
        // setModel.
        switch (event.getType()) {
            case MATRIX_MODIFIED:
            case STRUCTURE_MODIFIED:
                // Matrix and structure changes rebuild only on the final, non-intermediate event,
                // so a change made in steps causes one rebuild rather than one per step.
                if (!event.isIntermediate()) {
                    rebuild();
                }
                break;
            case HYPERLINK_MODIFIED:
            case COMMENTS_MODIFIED:
            case ITEM_GROUP_MODIFIED:
            case NAME_MODIFIED:
            case SRC_LOCATOR_NAME_MODIFIED:
            case CREATE_MODE_TERMINATED:
                // These naming, comment, link, group and create-mode events always rebuild; all
                // other event types are ignored.
                rebuild();
                break;
            default:
                break;
        }
    }

    
    // Strings
    private static final String[] strings;
    static {
        // Fills the 172-slot table from which every caption, key and layout constraint in this
        // class is read; it runs once when the class loads, before any instance exists.
        String[] stringTemp = new String[172];
        int action = 0;
        String thisTemp = "";
        int endTemp = thisTemp.length();
        // partTemp holds the length of the current piece: the first piece has length 28, and each
        // later length is read from the character just after the previous piece.
        char partTemp = 28;
        int cycle = -1;
        int keyTemp = 55;
        while (true) {
            cycle++;
            // cycle has just moved past the length character, or from -1 to 0 for the first piece,
            // so the piece covers the next partTemp characters.
            char[] keyChars = thisTemp.substring(cycle, cycle + partTemp).toCharArray();
            int offset = 0;
            do {
                int mask;
                // The mask cycles through seven values by position in the piece, and each
                // character is XORed with keyTemp ^ mask; for example offset 9 uses mask 119, and
                // with key 55 that gives 55 ^ 119 = 64.
                switch (offset % 7) {
                    case 0:
                        mask = 69;
                        break;
                    case 1:
                        mask = 125;
                        break;
                    case 2:
                        mask = 119;
                        break;
                    case 3:
                        mask = 123;
                        break;
                    case 4:
                        mask = 92;
                        break;
                    case 5:
                        mask = 74;
                        break;
                    default:
                        mask = 26;
                        break;
                }
                keyChars[offset] = (char) (keyChars[offset] ^ (keyTemp ^ mask));
                offset++;
            } while (offset < keyChars.length);
            // Pieces fill the table in order across both source texts; interning makes equal
            // entries share one String instance.
            stringTemp[action++] = new String(keyChars).intern();
            cycle += partTemp;
            // More text remains, so the character at cycle gives the next piece length, and the
            // loop continues past it.
            if (cycle < endTemp) {
                partTemp = thisTemp.charAt(cycle);
                continue;
            }
            // Only the second source text uses key 80, so reaching the end of that text ends the
            // loop.
            if (keyTemp == 80) {
                break;
            }
            // the second block is decoded with another key
            thisTemp = "";
            endTemp = thisTemp.length();
            // Resetting cycle to -1 makes the next cycle++ land on index 0, and the first piece of
            // this text has length 12.
            partTemp = 12;
            cycle = -1;
            keyTemp = 80;
        }
        strings = stringTemp;
        sampleKey = strings[115];
    }
}
