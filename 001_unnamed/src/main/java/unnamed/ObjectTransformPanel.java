/*
 * Builds a Swing form that edits one Node2 timeline operation: the user picks an object and a
 * group from the project, sets a duration with a unit, chooses a named entry of the object,
 * optionally includes dependency rows, and types a position whose difference from a base vector is
 * shown in per-axis labels. The constructor gets the session, config and profile from the context
 * and takes baseVector from the target panel's matrix. It then builds every widget with initPanels
 * before refreshFields fills them from the target. The fields position, offset, baseVector,
 * currentGroup and itemsByName are shared by the text and combo listeners and the event callbacks.
 * applyTo reads them back to configure a Node2 and refresh its panel.
 */
package unnamed;

import geometry.HomogeneousPoint;
import geometry.Matrix42;
import geometry.Point32;
import geometry.Transform;
import geometry.Transform3;
import geometry.Vec3;

import support.NotNull;

import java.awt.Color;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

public class ObjectTransformPanel extends JPanel implements RowListener, EditListener, ItemEventListener {
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Only schedules Launcher3 on the event dispatch thread, where Swing components are meant
		// to be created.
		EventQueue.invokeLater(new Launcher3());
	}

	/**
	 * Supplies the session, config and profile; when it is null the constructor returns before any
	 * widget exists.
	 */
	protected ConfirmDialog context = null;
	protected MainFrame4 selection = null;
	protected Settings2 project = null;
	protected AppContext3 history = null;
	/**
	 * The target's panel; the translation of its matrix sets the initial baseVector.
	 */
	protected Controller2 sceneContext;
	protected Node2 target;
	
	/**
	 * Created only when the target has dependencies; the include row's button shows it, and
	 * applyTo reads its rows.
	 */
	private PageChooser dialog = null;
	/**
	 * Maps each entry name shown in itemCombo to its Bounds4, so applyTo can turn the selected
	 * label back into an object; it is cleared and refilled whenever the entry list is rebuilt.
	 */
	private HashMap<String, Bounds4> itemsByName = new HashMap<>();
	private JTextField xField;
	private JTextField yField;
	private JTextField zField;
	/**
	 * Group passed to configure and to RecordsWindow; it follows groupCombo's selection, or the
	 * target's motion when that is set.
	 */
	private ItemResource currentGroup = null;
	private JComboBox objectCombo;
	private JComboBox groupCombo;
	JComboBox itemCombo = null;
	private JComboBox unitCombo;
	private JTextField nameField;
	private JTextField distanceField;
	/**
	 * Reference point; each coordinate edit sets offset to position minus this vector on that
	 * axis.
	 */
	private Point32 baseVector = new Point32();
	private JLabel zLabel;
	private JLabel yLabel;
	private JLabel xLabel;
	/**
	 * Current coordinates; the field listeners change its x, y and z in place, while object
	 * selection and events replace it.
	 */
	private Point32 position = new Point32();
	/**
	 * Shown in the x, y and z labels; STRINGS[29] is put before the number only when the value is
	 * zero or positive.
	 */
	private Point32 offset = new Point32();
	private JCheckBox includeCheckBox;
	private JPanel groupPanel;
	JPanel fieldPanel;
	private JCheckBox toggleCheckBox;

	/**
	 * Gets the current target timeline operation.
	 *
	 * @return the target timeline operation being edited
	 */
	public Node2 getTarget() {
		return target;
	}

	/**
	 * Prefers the target's own feature and otherwise falls back to the object chosen in
	 * objectCombo, so objectCombo must already exist when the target has no feature.
	 */
	private Document3 getCurrentObject() {
	    if (target == null) {
	        return null;
	    }
	    if (target.getFeature() != null) {
	        return target.getFeature();
	    }
	    return findSelectedObject();
	}

	private Document3 findSelectedObject() {
		// With an empty combo the selected item is null, and project.findObject receives null.
		String selectedItem = (String)objectCombo.getSelectedItem();
		return project.findObject(selectedItem);
	}
	
	/**
	 * Constructor for editing a timeline operation.
	 *
	 * @param context the owning context
	 * @param target the timeline operation to edit
	 */
	public ObjectTransformPanel(ConfirmDialog context, @NotNull Node2 target) {
		// The two early returns leave the panel with no widgets: first for a null context, then
		// for a null target, session or config.
		this.context = context;
		if (this.context == null) {
			return;
		}
		selection = context.getSession();
		project = context.getConfig();
		history = context.getProfile();

		this.target = target;
		sceneContext = target.getPanel();
		if (this.target == null || selection == null || project == null) {
			return;
		}

		setBounds(100, 100, 450, 300);
		setLayout(new MigLayout("", STRINGS[46], STRINGS[44]));
		setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.WHITE, null), STRINGS[23], TitledBorder.CENTER, TitledBorder.TOP, null, null));
		// Uses the same condition as initIncludeRow, so the include button's listener only exists
		// when this dialog has been built.
		if (!this.target.getDependencies().isEmpty()) {
			dialog = new PageChooser(STRINGS[58], project, this.target);
		}
		
		Transform3 transform = sceneContext.getMatrix();
		ElementSet elements = AppContext4.getInstance().getElementSet();
		if (transform != null) {
			// Converts the translation column of the matrix (m03, m13, m23) to a point; with no
			// matrix, baseVector keeps its initial value.
			baseVector = new Point32(elements.toPoint(transform.m03, transform.m13, transform.m23, true));
		}
		
		// Order matters: initPanels creates every field and combo that refreshFields then writes
		// to.
		initPanels();
		refreshFields();
	}

	/**
	 * Copies the target's stored state into the widgets: combo selections, duration, position,
	 * offset labels and the selected entry.
	 */
	private void refreshFields() {
		if (target == null) {
			return;
		}
		if (target.getFeature() != null) {
			objectCombo.setSelectedItem(target.getFeature().getName());
		}
		if (target.getMotion() != null) {
			groupCombo.setSelectedItem(target.getMotion().getName());
		}
		
		ItemResource resource = target.getMotion();
		if (resource != null) {
			// A null motion leaves currentGroup at whatever initGroupCombo chose.
			currentGroup = resource;
		}
		
		long bY = target.getDuration();		
		// The duration is shown in the largest fitting unit; dividing by the base-unit size of one
		// such unit gives the amount, so a duration of exactly three units shows 3.0.
		IntervalUnit unit = FormUtils.largestUnit(bY);			
		double amount = bY / IntervalUnit.toBaseUnits(Integer.valueOf(1), unit);			
		distanceField.setText("" + amount);		
		unitCombo.setSelectedItem(unit);
		
		Transform3 transform = target.getMatrix();
		Transform3 otherTransform = target.getOffsetTransform();
		ElementSet elements = AppContext4.getInstance().getElementSet();		
		if (transform != null) {
			// Position comes from the target's matrix; the offset comes from the separate offset
			// transform, or a fresh point when that transform is null.
			position = new Point32(elements.toPoint(transform.getM03(), transform.getM13(), transform.getM23(), true));
		}
			
		Point32 point = new Point32();		
		if (otherTransform != null) {
			point = new Point32(elements.toPoint(otherTransform.getM03(), otherTransform.getM13(), otherTransform.getM23(), true));
		}
		offset = point;
		
		// Without a matrix the coordinate fields are cleared, while the labels still show the
		// offset.
		xField.setText((transform != null ? "" + FormUtils.truncate(position.x) : ""));
		yField.setText((transform != null ? "" + FormUtils.truncate(position.y) : ""));
		zField.setText((transform != null ? "" + FormUtils.truncate(position.z) : ""));
		
		xLabel.setText(STRINGS[5] + (offset.x >= 0 ? STRINGS[29] : "") + FormUtils.truncate(offset.x) + "");
		yLabel.setText(STRINGS[6] + (offset.y >= 0 ? STRINGS[29] : "") + FormUtils.truncate(offset.y) + "");
		zLabel.setText(STRINGS[66] + (offset.z >= 0 ? STRINGS[29] : "") + FormUtils.truncate(offset.z) + "");
							
		// The entry is selected by name only when the target has bounds; otherwise the combo keeps
		// its default.
		if (target.hasBounds()) {
			itemCombo.setSelectedItem(target.getBoundsName());
		}
	}

	/**
	 * groupPanel holds the name, object and group rows, and fieldPanel holds the rest. initAllRows
	 * must run first because initItemCombo and initCoordinateFields call getCurrentObject, which
	 * needs the objectCombo built inside initGroupRow.
	 */
	protected void initPanels() {
		groupPanel = new JPanel();
		groupPanel.setLayout(new MigLayout("", STRINGS[14], STRINGS[72]));
		add(groupPanel, STRINGS[52]);		
		
		toggleCheckBox = new JCheckBox(STRINGS[64]);
		add(toggleCheckBox, STRINGS[20]);
		toggleCheckBox.addActionListener(new ToggleListener(this));
		
		fieldPanel = new ItemsPanel(this);
		fieldPanel.setLayout(new MigLayout("", STRINGS[14], STRINGS[7]));
		initAllRows();
		initRows(true);
		
		validate();
		// Lays out the newly added children and asks for a repaint within 50 ms.
		repaint(50);
	}

	private void initNameRow() {
		JLabel label = new JLabel(STRINGS[4]);
		groupPanel.add(label, STRINGS[36]);

		nameField = new JTextField();
		// This default is overwritten by the object combo's listener whenever another object is
		// selected.
		nameField.setText((target != null ? target.getName() : ""));
		nameField.setColumns(10);
		groupPanel.add(nameField, STRINGS[30]);
	}
	
	private void initAllRows() {
		initNameRow();
		initGroupRow();		
		initObjectRow();
	}

	private void initRows(boolean enabled) {
		// MigLayout places cells in the order they are added, so this call order is the on-screen
		// order of fieldPanel's rows.
		initPositionRow(enabled);
		initIncludeRow(enabled);
		initOffsetRow(enabled);
		initActionRow(enabled);		
	}

	private void initActionRow(boolean enabled) {
		
		// Picks the handler overload from the runtime type; a Compound of any other type is
		// ignored.
		Consumer<Compound> consumer = (item) -> {
			if (item instanceof DebugSettings) {
				project.getHandler().handle((DebugSettings)item, context);
			} else if (item instanceof Amount) {
				project.getHandler().handle((Amount)item, context);
			}
		};
		
		JLabel label = new JLabel(STRINGS[10]);
		label.setEnabled(enabled);
		fieldPanel.add(label, STRINGS[12]);
		
		initItemCombo(enabled);
		
	    JButton button = new JButton(STRINGS[59]);
	    
		button.setEnabled(true);
		button.addActionListener((e) -> 
		{
		    Document3 object = findSelectedObject();
		    if (object instanceof Compound) {
		        consumer.accept((Compound)object);
		    }
		});
		button.setEnabled(enabled);
		fieldPanel.add(button, STRINGS[49]);
	}
	
	private void initPositionRow(boolean enabled) {
		JLabel label = new JLabel(STRINGS[22]);
		label.setEnabled(enabled);
		fieldPanel.add(label, STRINGS[2]);
		
		distanceField = new JTextField();
		distanceField.setEnabled(enabled);
		fieldPanel.add(distanceField, STRINGS[34]);
		distanceField.setColumns(10);
		distanceField.setText("");

		// Lists every IntervalUnit; applyTo casts the selection back to IntervalUnit.
		unitCombo = new JComboBox(IntervalUnit.values());
		unitCombo.setEnabled(enabled);
		fieldPanel.add(unitCombo, STRINGS[28]);
	}

	private void initObjectRow() {
		JLabel label = new JLabel(STRINGS[51]);
		groupPanel.add(label, STRINGS[43]);
		initGroupCombo();
		
		JButton button = new JButton(STRINGS[33]);
		// currentGroup is read when the button is clicked, so a later group change is picked up.
		button.addActionListener((e) -> new RecordsWindow(project, currentGroup).setVisible(true));
		groupPanel.add(button, STRINGS[11]);
	}
	
	private void initIncludeRow(boolean enabled) {
		// Once past this return the list is non-empty, so the button starts enabled and the box
		// checked.
		if (target.getDependencies().size() == 0) {
			return;
		}
		includeCheckBox = new JCheckBox(STRINGS[79]);
		JButton button = new JButton(STRINGS[27]);
		button.setEnabled(false);
		
		if (!target.getDependencies().isEmpty()) {
			button.setEnabled(true);
			includeCheckBox.setSelected(true);
		}
		
		includeCheckBox.addActionListener((e) -> {
				// Unchecking the box disables the button that opens the dependency dialog.
				button.setEnabled(((JCheckBox)e.getSource()).isSelected());
		});
		includeCheckBox.setEnabled(enabled);
		fieldPanel.add(includeCheckBox, STRINGS[77]);
				
		button.addActionListener((e) ->
		{
				// dialog is non-null here because both it and this row depend on the target having
				// dependencies.
				dialog.setVisible(true);
				dialog.pack();
	        });
		fieldPanel.add(button, STRINGS[67]);						
	}

	@Deprecated
	private void initOffsetRow(boolean enabled) {
		JLabel label = new JLabel(STRINGS[69]);
		label.setEnabled(enabled);
		fieldPanel.add(label, STRINGS[48]);
		initCoordinateFields(enabled);
		
	    JButton button = new JButton(STRINGS[62]);	    
		button.addActionListener((e) -> 
		{
			AppContext4.getInstance().getElementSet();
			Transform3 transform = TransformUtils.createMatrix();
			transform.setTranslation(new Vec3(PointUtils.toVector(position)));
			Document3 object = getCurrentObject();
			if (object != null) {
				PropertyMap2 element = object.getProperties();
				Transform3 transform2 = Node2.extractBaseMatrix(element, object);
				Matrix42 rotation = new Matrix42();
				// Copies the rotation and scale part of the base matrix into rotation, so the
				// object keeps its orientation and size.
				new Transform(transform2).getRotationScale(rotation);
				transform.setRotation(rotation);
				Log.logger.error(STRINGS[19]);
				object.setTransform(new Transform(transform), element, true, true);
				MainFrame4.dispatchUpdate(object);
			}
		});
		button.setEnabled(enabled);
		fieldPanel.add(button, STRINGS[45]);
	}
	
	/**
	 * Its button resets the current object by applying an identity transform with the object's
	 * property map, then dispatches an update so views redraw.
	 */
	private void initGroupRow() {
	    JLabel label = new JLabel(STRINGS[9]);
	    groupPanel.add(label, STRINGS[83]);
	    initObjectCombo();	
		JButton button = new JButton(STRINGS[57]);
	    button.addActionListener((e) -> 
	    {
	        Document3 object = getCurrentObject();
	        if (object != null) {
	            PropertyMap2 settings = project.getPropertyMap(object.getId());
	            Transform r1 = new Transform();
	            r1.setIdentity();
	            object.applyTransform(r1, settings, true, true, true);
	            MainFrame4.dispatchUpdate(object);
	        }
	    });
		groupPanel.add(button, STRINGS[60]);
	}
	
	public void applyChanges() {
		Node2 target = this.target;
		applyTo(target);
	}
	
	public void applyTo(Node2 target) {
		// Throws NumberFormatException when the text is not a number, before the target is
		// touched.
		double distance = Double.parseDouble(distanceField.getText());
		IntervalUnit unit = (IntervalUnit)unitCombo.getSelectedItem();
		// The (long) cast drops any fraction of a base unit.
		long duration = (long)IntervalUnit.toBaseUnits(Double.valueOf(distance), unit);
		AppContext4.getInstance().getElementSet();
		String itemName = (String)itemCombo.getSelectedItem();
		// A null or unknown name yields null, and the target's bounds are then left unchanged.
		Bounds4 item = itemsByName.get(itemName);
		
		if (target != null) {
			Document3 object = getCurrentObject();
			// Dependency rows are passed only when the include row exists and its box is checked;
			// otherwise configure gets null.
			ArrayList selectedObjects = (includeCheckBox != null && includeCheckBox.isSelected() ? dialog.getRows() : null);
			PropertyMap2 settings = (object != null ? project.getPropertyMap(object.getId()) : null);
			// Only position goes into this transform; offset is not applied.
			Transform r1 = TransformUtils.toTransform(position);
			target.configure(duration, nameField.getText(), currentGroup, object, settings, r1, selectedObjects);
			if (item != null) {
				target.setBounds(item);
			}
		}
		if (target != null) {
	        project.refresh(target.getPanel());
	    }
	}

	private void initItemCombo(boolean enabled) {
        // An object with no entries, or no current object, gives an empty, unselected combo.
        List<Bounds4> items = (getCurrentObject() != null ? getCurrentObject().getEntries() : null);
        String[] list = null;
        if (items != null) {
            list = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                Bounds4 element = items.get(i);
                list[i] = element.getName();
                // When two entries share a name, both labels appear but the map keeps only the
                // later entry.
                itemsByName.put(element.getName(), element);
            }
        }
		if (list == null || list.length <= 0) {
		    itemCombo = new JComboBox();
		    itemCombo.setEnabled(enabled);
		    fieldPanel.add(itemCombo, STRINGS[70]);
		    return;
		}
		itemCombo = new JComboBox(list);
		itemCombo.setEnabled(enabled);
		fieldPanel.add(itemCombo, STRINGS[70]);
	}
	
	/**
	 * For each axis it adds a field, a listener and a label. The listener parses the text into
	 * position, recomputes that axis of offset and relabels it; for example, with baseVector.x at
	 * 2, typing 5 gives offset.x of 3.
	 */
	private void initCoordinateFields(boolean enabled) {
	    
        xField = new JTextField();
        xField.setEnabled(enabled);
        fieldPanel.add(xField, STRINGS[73]);
        xField.setColumns(10);
        Document3 object = getCurrentObject();
        // The field is left empty when there is no current object.
        xField.setText(object != null ? "" + FormUtils.truncate(position.x) : "");
        // The listener reads xLabel only when it fires, so the label can be created after the
        // listener is registered; text that is not a number makes parseFloat throw.
        ChangeListener listener = event -> {
            position.x = Float.parseFloat(xField.getText());
            offset.x = position.x - baseVector.x;
            xLabel.setText(STRINGS[26] + (offset.x >= 0 ? STRINGS[32] : "") + FormUtils.truncate(offset.x) + "");
        };
        ComponentUtil.addChangeListener(xField, listener);       
        xLabel = new JLabel(STRINGS[31] + (offset.x >= 0 ? STRINGS[29] : "") + FormUtils.truncate(offset.x) + "");
        xLabel.setEnabled(enabled);
        fieldPanel.add(xLabel, STRINGS[35]);
        
        yField = new JTextField();
        yField.setEnabled(enabled);
        fieldPanel.add(yField, STRINGS[15]);
        yField.setColumns(10);
        object = getCurrentObject();
        yField.setText(object != null ? "" + FormUtils.truncate(position.y) : "");
        ChangeListener listener2 = event -> {
            position.y = Float.parseFloat(yField.getText());
            offset.y = position.y - baseVector.y;
            yLabel.setText(STRINGS[61] + (offset.y >= 0 ? STRINGS[29] : "") + FormUtils.truncate(offset.y) + "");
        };
        ComponentUtil.addChangeListener(yField, listener2);      
        yLabel = new JLabel(STRINGS[13] + (offset.y >= 0 ? STRINGS[29] : "") + FormUtils.truncate(offset.y) + "");
        yLabel.setEnabled(enabled);
        fieldPanel.add(yLabel, STRINGS[25]);
                        
        zField = new JTextField();
        zField.setEnabled(enabled);
        fieldPanel.add(zField, STRINGS[16]);
        zField.setColumns(10);
        object = getCurrentObject();
        zField.setText(object != null ? "" + FormUtils.truncate(position.z) : "");
        ChangeListener listener3 = event -> {
            position.z = Float.parseFloat(zField.getText());
            offset.z = position.z - baseVector.z;
            zLabel.setText(STRINGS[78] + (offset.z >= 0 ? STRINGS[29] : "") + FormUtils.truncate(offset.z) + "");
        };
        ComponentUtil.addChangeListener(zField, listener3);
        zLabel = new JLabel(STRINGS[53] + (offset.z >= 0 ? STRINGS[29] : "") + FormUtils.truncate(offset.z) + "");
        zLabel.setEnabled(enabled);
        fieldPanel.add(zLabel, STRINGS[76]);
	}

	private void initGroupCombo() {
		List<ItemResource> list = project.getWorkspaces();
		String[] groupLabels = null;
		if (list != null) {
			groupLabels = new String[list.size()];
			for (int i = 0; i < list.size(); i++)
				groupLabels[i] = list.get(i).getName();
		}
		if (groupLabels == null || groupLabels.length <= 0) {
		    groupCombo = new JComboBox();
		} else {
		    groupCombo = new JComboBox(groupLabels);
		}
		// A combo built from a non-empty array selects its first label, so currentGroup starts as
		// the first workspace; with no workspaces the selection is null.
		String selectedItem = (String)groupCombo.getSelectedItem();
		currentGroup = project.findGroup(selectedItem);		
		// Keeps currentGroup in step with every later selection.
		groupCombo.addActionListener((e) -> {
				String selectedItem1 = (String)groupCombo.getSelectedItem();
				currentGroup = project.findGroup(selectedItem1);
		});
		groupPanel.add(groupCombo, STRINGS[47]);
	}

	private void initObjectCombo() {
        List<Document3> list = project.getObjects();
        String[] objectLabels = null;
        if (list != null) {
            objectLabels = new String[list.size()];
            for (int i = 0; i < list.size(); i++)
                objectLabels[i] = list.get(i).getName();
        }
        if (objectLabels == null || objectLabels.length <= 0) {
            objectCombo = new JComboBox();
        } else {
            objectCombo = new JComboBox(objectLabels);
        }
		groupPanel.add(objectCombo, STRINGS[1]);		
		// On each selection it reloads the name, the position and the three coordinate fields, and
		// rebuilds itemCombo and itemsByName from the object's entries. An object without a
		// transform keeps the previous position.
		objectCombo.addActionListener((e) ->
		{
	        Document3 object = findSelectedObject();
	        nameField.setText(object != null ? object.getName() : "");
	        Transform3 transform = (object != null ? object.getTransform() : null);
	        ElementSet elements = AppContext4.getInstance().getElementSet();
	        if (transform != null) {
	            position = new Point32(elements.toPoint(transform.getM03(), transform.getM13(), transform.getM23(), true));
	        }
	        xField.setText(object != null ? "" + FormUtils.truncate(position.x) : "");
	        yField.setText(object != null ? "" + FormUtils.truncate(position.y) : "");
	        zField.setText(object != null ? "" + FormUtils.truncate(position.z) : "");
		    List<Bounds4> items = (object != null ? object.getEntries() : null); 
		    String[] itemLabels = new String[0];
			// The map is cleared before refilling so entries of the old object do not survive.
			itemsByName.clear();	
			if (items != null) {		    
				itemLabels = new String[items.size()];
			    for (int i = 0; i < items.size(); i++) {
			    	Bounds4 element = items.get(i);
					itemLabels[i] = element.getName();
					itemsByName.put(element.getName(), element);			        
			    }
			}
			itemCombo.setModel(new DefaultComboBoxModel(itemLabels));
		});
	}
	
	public String describe() {
	    // Joins table strings in a fixed order; the bracketed label part is added only when
	    // STRINGS[42] is non-null.
	    String label = STRINGS[42];
		String description = (STRINGS[8] + STRINGS[41]);
		if (label != null) {
			description += (STRINGS[37] + label + STRINGS[40]);
		}
		description += STRINGS[81];
		description += STRINGS[38];
		description += STRINGS[74];
		description += STRINGS[71];
		description += STRINGS[21];
		description += STRINGS[39];
		description += STRINGS[65];
		description += STRINGS[68];
		description += STRINGS[18];
		description += STRINGS[75];
		description += STRINGS[24];
		description += STRINGS[68];
		description += STRINGS[50];
		description += STRINGS[63];
		description += STRINGS[54];
		description += STRINGS[68];
		description += STRINGS[82];
		description += STRINGS[55];
		description += STRINGS[68];
		description += STRINGS[3];
		description += STRINGS[80];
		return description;
	}	
	
	/**
	 * Applies an identity transform to each project object with its property map; unlike the group
	 * row button, it dispatches no update.
	 */
	public void refreshObjects() {
		List<Document3> list = project.getObjects();
		for (int i = 0; i < list.size(); i++) {
			Document3 object = list.get(i);
			PropertyMap2 settings = project.getPropertyMap(object.getId());
			Transform r1 = new Transform();
			r1.setIdentity();
			object.applyTransform(r1, settings, true, true, true);
		}
	}
		
	private void refreshObjectCombo() {
		List<Document3> list = project.getObjects();
		String[] labels = null;
		if (list != null) {
		    labels = new String[list.size()];
			for (int i = 0; i < list.size(); i++) {
				labels[i] = list.get(i).getName();
			}
		}
		
		String selectedItem = (String)objectCombo.getSelectedItem();
		
        // The old selection is restored by name afterwards; if that name is gone, the non-editable
        // combo keeps the new model's default.
        objectCombo.setModel(new DefaultComboBoxModel(labels));
		
		objectCombo.setSelectedItem(selectedItem);
	}
	
	private void refreshGroupCombo() {
        List<ItemResource> list = project.getWorkspaces();
        String[] labels = null;
        if (list != null) {
            labels = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                labels[i] = list.get(i).getName();
            }
        }
        
        String selectedItem = (String)groupCombo.getSelectedItem();        
        groupCombo.setModel(new DefaultComboBoxModel(labels));
        groupCombo.setSelectedItem(selectedItem);
	}

	@Override
	public void onObjectSelected(StateEvent event) {
		// Acts only when the event's item is the very same object as the current one, then reloads
		// position from its transform.
		Settings2 project = (Settings2)event.get(STRINGS[56]);
		DebugSettings item = (DebugSettings)event.get(STRINGS[17]);
		if (getCurrentObject() == item) {
			Transform3 transform = getCurrentObject().getTransform();
			position = new Point32(AppContext4.getInstance().getElementSet().toPoint(transform.getM03(), transform.getM13(), transform.getM23(), true));
			
			xField.setText("" + FormUtils.truncate(position.x));
			yField.setText("" + FormUtils.truncate(position.y));
			zField.setText("" + FormUtils.truncate(position.z));
		}
		
	}

	@Override
	public void onFrameStart(StateEvent event) {

	}

	@Override
	public void onFrameEnd(StateEvent event) {

	}

	@Override
	public void onViewChanged(StateEvent event) {

	}

	@Override
	public void onCameraMoved(StateEvent event) {

	}

	@Override
	public void onSceneReset(StateEvent event) {

	}

	@Override
	public void onLayerChanged(StateEvent event) {

	}

	@Override
	public void onPickStarted(StateEvent event) {

	}

	@Override
	public void onPickEnded(StateEvent event) {

	}

	@Override
	public void onGroupAdded(StateEvent event) {

	}

	@Override
	public void onGroupRemoved(StateEvent event) {

	}

	@Override
	public void onGroupRenamed(StateEvent event) {
		
	}

	@Override
	public void onItemsChanged(StateEvent event) {
		// The groups list may have changed, so the combo is rebuilt while its selection is kept.
		refreshGroupCombo();
	}

	@Override
	public void onItemAdded(StateEvent event) {
		
	}

	@Override
	public void onItemRemoved(StateEvent event) {
		refreshGroupCombo();
	}

	@Override
	public void onGroupsReordered(StateEvent event) {		
		// Rebuilds the object combo while its selection is kept.
		refreshObjectCombo();
	}

	@Override
	public void onItemMoved(StateEvent event) {

	}

	@Override
	public void onSelectionCleared(StateEvent event) {
	    refreshObjectCombo();
	}

	@Override
	public void onMetadataChanged(StateEvent event) {

	}

	@Override
	public void onVisibilityChanged(StateEvent event) {

	}

	@Override
	public void onLockChanged(StateEvent event) {

	}

	@Override
	public void onStyleChanged(StateEvent event) {

	}

	@Override
	public void onTagChanged(StateEvent event) {

	}
	
	@Override
	public void onPropertyBegin(EditEvent event) {

	}

	@Override
	public void onPropertyEnd(EditEvent event) {

	}

	@Override
	public void onOriginChanged(EditEvent event) {

	}

	@Override
	public void onPropertyLoaded(EditEvent event) {

	}

	@Override
	public void onPropertyReset(EditEvent event) {

	}

	@Override
	public void onPropertyCleared(EditEvent event) {
		// Replaces the base point and rewrites the fields as base plus the kept offset; for
		// example, base x 1 and offset x 2 show 3.
		baseVector = new Point32((HomogeneousPoint) event.get(STRINGS[0]));		
		xField.setText("" + FormUtils.truncate(baseVector.x + offset.x));
        yField.setText("" + FormUtils.truncate(baseVector.y + offset.y));
        zField.setText("" + FormUtils.truncate(baseVector.z + offset.z));	
	}

	@Override
	public void onModelEvent(ChangeEvent2 event) {
		switch (event.getType()) {
		// The entry list is rebuilt from the item only when it is the current object; for any
		// other item the combo and map are emptied.
		case SPECIFIC_DATA_MODIFIED:
			DebugSettings item = event.getItem();
			List<Bounds4> items = (item != null && getCurrentObject() == item ? item.getEntries() : null);
			String[] itemLabels = new String[0];
			itemsByName.clear();
			if (items != null) {		    
				itemLabels = new String[items.size()];
			    for (int i = 0; i < items.size(); i++) {
			    	Bounds4 element = items.get(i);
					itemLabels[i] = element.getName();
					itemsByName.put(element.getName(), element);			        
			    }
			}
		    itemCombo.setModel(new DefaultComboBoxModel(itemLabels));
			break;
		default:
		    break;
		}
	}

	/**
	 * Filled once by the static initializer; its entries serve as labels, layout constraints and
	 * event keys throughout the class.
	 */
	private static final String[] STRINGS;

	// Decodes the embedded string table: length-prefixed chunks, each XOR-ed with a key and a 7-entry mask.
	static {
		String[] decoded = new String[84];
		int count = 0;
		String data = "";
		int length = data.length();
		// Only the first chunk has a fixed length; every later length is read from the char that
		// follows the chunk before it.
		int chunkLength = 25;
		int key = 107;
		int index = -1;
		boolean secondPart = false;
		while (true) {
			index++;
			char[] chars = data.substring(index, index + chunkLength).toCharArray();
			int pos = 0;
			do {
				int mask;
				// The mask repeats every seven positions within a chunk and is combined with the
				// key before each XOR.
				switch (pos % 7) {
				case 0:
					mask = 52;
					break;
				case 1:
					mask = 23;
					break;
				case 2:
					mask = 118;
					break;
				case 3:
					mask = 1;
					break;
				case 4:
					mask = 9;
					break;
				case 5:
					mask = 59;
					break;
				default:
					mask = 6;
					break;
				}
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				pos++;
			} while (pos < chars.length);
			// Interned so equal table strings share one instance.
			decoded[count++] = new String(chars).intern();
			index += chunkLength;
			if (index < length) {
				// The char at the new index is the next chunk's length, and the loop steps past it
				// on the next turn.
				chunkLength = data.charAt(index);
				continue;
			}
			if (secondPart) {
				break;
			}
			// The second part restarts at index -1 with chunk length 15 and key 92; once it runs
			// out, the secondPart flag ends the loop.
			data = "";
			length = data.length();
			chunkLength = 15;
			index = -1;
			key = 92;
			secondPart = true;
		}
		STRINGS = decoded;
	}
}
