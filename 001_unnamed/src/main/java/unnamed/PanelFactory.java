package unnamed;

import geometry.Point32;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSpinner.DefaultEditor;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class PanelFactory {
	private static final String[] strings;
	// decodes the masked string table: two data blocks, each chunk prefixed by its length
	static {
		String[] decoded = new String[27];
		int stringCount = 0;
		String data = "";
		int length = "".length();
		char strLength = '\u0005';
		int position = -1;
		int seed = 6;
		boolean secondBlock = false;
		while (true) {
			position++;
			char[] encryptedChars = data.substring(position, position + strLength).toCharArray();
			int charIndex = 0;
			do {
				int mask;
				switch (charIndex % 7) {
				case 0:
					mask = 27;
					break;
				case 1:
					mask = 100;
					break;
				case 2:
					mask = 100;
					break;
				case 3:
					mask = 99;
					break;
				case 4:
					mask = 3;
					break;
				case 5:
					mask = 80;
					break;
				default:
					mask = 90;
					break;
				}
				encryptedChars[charIndex] = (char) (encryptedChars[charIndex] ^ (seed ^ mask));
				charIndex++;
			} while (charIndex < encryptedChars.length);
			decoded[stringCount++] = new String(encryptedChars).intern();
			if ((position += strLength) < length) {
				strLength = data.charAt(position);
				continue;
			}
			if (secondBlock) {
				break;
			}
			data = "";
			length = "".length();
			strLength = '\u0003';
			position = -1;
			seed = 97;
			secondBlock = true;
		}
		strings = decoded;
	}
	
	private static final String fontName = strings[19];

	public static int smallGap = 5;
	public static int largeGap = 2 * smallGap;
	public static Dimension smallSize = new Dimension(150, 200);
	public static Dimension windowSize = new Dimension( 600, 500 );
	public static Dimension panelSize = new Dimension( 315, 445 );
	public static Dimension defaultSize;
	public static Dimension minSize;
	public static Dimension contentSize = new Dimension( panelSize.width, panelSize.height - smallGap );
	public static int defaultIndex = 0;


	private static final Insets labelInsets = new Insets(0, 2, 0, 5);
	private static final Insets noInsets = new Insets(0, 0, 0, 0);
	private static final Insets paddedInsets = new Insets(5, 0, 5, 5);
	private static final Insets fieldInsets = new Insets(5, 5, 5, 0);
	
	public static int columnWidth = 55;
	public static int rowHeight = 23;
	public static int iconSize = 22;
	public static int tinyGap = 8;
	
	private static final int labelWidth = 58;
	private static final int fontSize = 11;
	
	static Color background = null;
	
	public static JPanel createSwitchRow(PropertyMap2 preferenceMap, String nome, String nomeMostrato) {
		JPanel dialog = new JPanel();
		dialog.setLayout(new BoxLayout(dialog, BoxLayout.X_AXIS));
		StyledLabel label = new StyledLabel(nomeMostrato, SwingConstants.LEFT);
		label.applyFont(new Font(fontName, Font.PLAIN, fontSize) );
		label.setHorizontalTextPosition( SwingConstants.LEFT );
		dialog.add(label);
		label.setHorizontalAlignment( SwingConstants.LEFT );
		Border margin = new EmptyBorder(0, 0, 0, 5);
		label.setBorder( new CompoundBorder(label.getBorder(), margin) );
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[2] + nome, label);
		return dialog;
	}

	public static JPanel createGridSwitchRow(PropertyMap2 preferenceMap, String nome, String nomeMostrato) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		StyledLabel label = new StyledLabel(nomeMostrato, SwingConstants.LEFT);
		label.applyFont(new Font(fontName, Font.PLAIN, fontSize) );
		label.setHorizontalTextPosition( SwingConstants.LEFT );
		dialog.add(label, createConstraints(0));
		c = createConstraints(1);
		JLabel empty = new JLabel("", SwingConstants.LEFT);
		empty.setHorizontalAlignment( SwingConstants.LEFT );
		Border margin = new EmptyBorder(0, 0, 0, 5);
		empty.setBorder( new CompoundBorder(empty.getBorder(), margin) );
		dialog.add(empty, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[7] + nome, empty);
		preferenceMap.put(strings[2] + nome, label);
		return dialog;
	}

	public static JPanel createLabelValueRow(PropertyMap2 preferenceMap, String nome, String nomeMostrato) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel value = new JLabel(nomeMostrato, SwingConstants.LEFT);
		value.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		value.setPreferredSize( new Dimension( (int)Math.round( 87.0 ), rowHeight ) );
		value.setMinimumSize( value.getPreferredSize() );
		value.setHorizontalTextPosition( SwingConstants.LEFT );
		dialog.add(value, createConstraints(0));
		c = createConstraints(1);
		JLabel empty = new JLabel("", SwingConstants.LEFT);
		empty.setHorizontalAlignment( SwingConstants.LEFT );
		Border margin = new EmptyBorder(0, 0, 0, 5);
		empty.setBorder( new CompoundBorder(empty.getBorder(), margin) );
		dialog.add(empty, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[7] + nome, empty);
		preferenceMap.put(strings[2] + nome, value);
		return dialog;
	}

	public static JPanel createTypedRow(PropertyMap2 preferenceMap, String nome,
			String nomeMostrato, ProgressBar progressBar) {
		JPanel dialog = new JPanel(new GridBagLayout());
		if (progressBar == null) {progressBar = new ProgressBar();};
		GridBagConstraints c = new GridBagConstraints();
		JLabel caption = progressBar.getCaption();
		caption.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		caption.setPreferredSize( new Dimension( Math.round( 174.0f ), rowHeight ) );
		caption.setMinimumSize( caption.getPreferredSize() );
		caption.setHorizontalTextPosition( SwingConstants.RIGHT );
		dialog.add(caption, createConstraints(0));
		c = createConstraints(1); 
		dialog.add(progressBar.getBar(), c);
		c = createConstraints(2); 
		dialog.add(progressBar.getButton(), c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[25] + nome, progressBar);
		preferenceMap.put(strings[2] + nome, caption);
		preferenceMap.put(strings[3] + nome, progressBar.getButton());
		return dialog;
	}

	public static JPanel createTextFieldRow(AppContext3 context, PropertyMap2 preferenceMap, String nome, String nomeMostrato,
			boolean frameStyle) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
		row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize() );
		row.setMaximumSize( row.getPreferredSize() );
		row.setHorizontalTextPosition( SwingConstants.LEFT );
		dialog.add(row, createConstraints(0));
		c = createConstraints(1); 
		JTextField field = createTextField( context, true, false, frameStyle, SwingConstants.TRAILING, null);
		dialog.add(field, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[7] + nome, field);
		preferenceMap.put(strings[2] + nome, row);
		return dialog;
	}

	public static JPanel createChoiceRow(AppContext3 context, PropertyMap2 preferenceMap, String nome, String nomeMostrato,
			boolean frameStyle) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
		row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize() );
		row.setHorizontalTextPosition( SwingConstants.LEFT );
		dialog.add(row, createConstraints(0));
		c = createConstraints(1); 
		AbstractToolPanel surface = new AbstractToolPanel(Messages.coordinateLabel, false, PositionType.POSITION3, ActionResult.ENABLED, null);
		dialog.add(surface, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[5] + nome, surface);
		preferenceMap.put(strings[2] + nome, row);
		return dialog;
	}

	public static JTextField createTextField(AppContext3 context, boolean listenFocus, boolean editable,
			boolean copyStyle, int alignment, Font defaultFont) {
		final JTextField surface = new JTextField(15);
		if (listenFocus) {surface.addFocusListener(new FocusHandler2(surface, context));};
		surface.setHorizontalAlignment( alignment );
		if (defaultFont != null) {
			surface.setFont( defaultFont != null ? defaultFont : new Font( fontName, Font.BOLD, 12 ) );
		};
		Border margin = new EmptyBorder(0, 0, 0, 5);
		surface.setBorder( new CompoundBorder(surface.getBorder(), margin) );
		surface.setEditable(editable);
		if (copyStyle) {
			new CopyMenus(surface, Messages2.getMessage(strings[14]), "");
		};
		return surface;
	}

	public static JPanel createTextFieldWithHiddenButtonRow(PropertyMap2 preferenceMap, String nome, String nomeMostrato,
		boolean frameStyle) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
		row.setFont( new Font( strings[15], Font.PLAIN, fontSize ) );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize() );
		dialog.add(row, createConstraints(0));
		c = createConstraints(1); 
		JTextField surface = createTextField(AppContext3.getInstance(), false, false, frameStyle, SwingConstants.TRAILING, null);
		dialog.add(surface, c);
		c = createConstraints(2); 
		final JButton button = new JButton("");
		Dimension buttonSize = new Dimension( rowHeight, rowHeight );
		button.setPreferredSize( buttonSize );
		button.setMinimumSize( button.getPreferredSize() );
		button.setMaximumSize( button.getPreferredSize() );
		button.setVisible( false );
		dialog.add(button, c);
		preferenceMap.put(strings[12] + nome, dialog);
		preferenceMap.put(strings[4] + nome, surface);
		preferenceMap.put(strings[10] + nome, row);
		preferenceMap.put(strings[13] + nome, button);
		return dialog;
	}

	public static JPanel createToggleTextRow(PropertyMap2 preferenceMap, String nome,
		String nomeMostrato, boolean frameStyle) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
		row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize() );
		dialog.add(row, createConstraints(0));
		c = createConstraints(1); 
		JTextField surface = createTextField(AppContext3.getInstance(), frameStyle, false, frameStyle, SwingConstants.TRAILING, null);
		dialog.add(surface, c);
		c = createConstraints(2); 
		final JToggleButton button = new JToggleButton("");
		Dimension buttonSize = new Dimension( rowHeight, rowHeight );
		button.setPreferredSize( buttonSize );
		button.setMinimumSize( button.getPreferredSize() );
		button.setMaximumSize( button.getPreferredSize() );
		button.setVisible( false );
		dialog.add(button, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[7] + nome, surface);
		preferenceMap.put(strings[2] + nome, row);
		preferenceMap.put(strings[3] + nome, button);
		return dialog;
	}

	public static JPanel createSpinnerRow(PropertyMap2 preferenceMap, String nome,
			String nomeMostrato, int value, int min, int max, int step) {
			JPanel dialog = new JPanel(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
			row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
			row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
			row.setMinimumSize( row.getPreferredSize() );
			dialog.add(row, createConstraints(0));
			c = createConstraints(1);
			JSpinner numberValue = new JSpinner();
			DefaultEditor spinnerEditor = (DefaultEditor) numberValue.getEditor();
			spinnerEditor.getTextField().setHorizontalAlignment(JTextField.CENTER);
			numberValue.setModel(new SpinnerNumberModel(value, min, max, step));
			dialog.add(numberValue, c);
			c = createConstraints(2); 
			final JToggleButton button = new JToggleButton("");
			Dimension buttonSize = new Dimension( rowHeight, rowHeight );
			button.setPreferredSize( buttonSize );
			button.setMinimumSize( button.getPreferredSize() );
			button.setMaximumSize( button.getPreferredSize() );
			button.setVisible( false );
			dialog.add(button, c);
			preferenceMap.put(strings[21] + nome, dialog);
			preferenceMap.put(strings[7] + nome, numberValue);
			preferenceMap.put(strings[2] + nome, row);
			preferenceMap.put(strings[3] + nome, button);
			return dialog;
	}

	public static JPanel createSpinnerOnlyRow(PropertyMap2 preferenceMap, String nome, String nomeMostrato) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
		row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize() );
		dialog.add(row, createConstraints(0));
		c = createConstraints(1);
		JSpinner number = new JSpinner();
		DefaultEditor ed = (DefaultEditor)number.getEditor(); // get Editor
		ed.getTextField().setHorizontalAlignment(JTextField.CENTER); // center
		dialog.add(number, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[7] + nome, number);
		preferenceMap.put(strings[2] + nome, row);
		return dialog;
	}

	public static JPanel createSliderRow(PropertyMap2 preferenceMap, String nome, String nomeMostrato) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
		row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize() );
		dialog.add(row, createConstraints(0));
		c = createConstraints(1);
		final JSlider slider = new JSlider(1, 10);
		dialog.add(slider, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[7] + nome, slider);
		preferenceMap.put(strings[2] + nome, row);
		return dialog;
	}

	public static JPanel createSliderRowWithUi(PropertyMap2 preferenceMap, String nome, String nomeMostrato, int initialValue) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
		row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize() );
		dialog.add(row, createConstraints(0));
		c = createConstraints(1);
		JSlider slider = new JSlider(1, 100);
		slider.setUI(new SliderUi(slider));
		dialog.add(slider, c);
		preferenceMap.put(strings[21] + nome, Integer.valueOf(initialValue));
		preferenceMap.put(strings[7] + nome, slider);
		preferenceMap.put(strings[2] + nome, row);
		return dialog;
	}

	public static JPanel createToggleButtonRow(PropertyMap2 preferenceMap, String nome,
		String nomeMostrato, String toolTip, boolean frameStyle) {
		JPanel dialog = new JPanel(new GridBagLayout());
		try { 
			GridBagConstraints c = new GridBagConstraints();
			final JToggleButton button = new JToggleButton("");
			button.setIconTextGap(0);
			button.setLayout(new BorderLayout());
			JLabel view = new JLabel(nomeMostrato);
			view.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
			button.add(view, strings[1]);
			dialog.add(button, createConstraints(0));
			c = createConstraints(1); 
			button.setHorizontalAlignment( SwingConstants.RIGHT );
			button.setToolTipText(toolTip);
			button.setMargin(new Insets(0, 0, 0, 0));
			button.setBorderPainted(false);
			button.setFocusPainted(false);
			button.setContentAreaFilled(false);
			Border margin = new EmptyBorder(0, 0, 0, 0);
			button.setBorder( margin );
			button.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
			button.setMinimumSize( button.getPreferredSize() );
			JTextField surface = createTextField(AppContext3.getInstance(), frameStyle, true, frameStyle, SwingConstants.TRAILING, null);
			dialog.add(surface, c);
			preferenceMap.put(strings[21] + nome, dialog);
			preferenceMap.put(strings[7] + nome, surface);
			preferenceMap.put(strings[11] + nome, button);
		} catch ( Exception ex ) {
			Log.logger.error(ex.getLocalizedMessage());
		};
		return dialog;
	}

	public static JPanel createTextAreaRow(PropertyMap2 preferenceMap, String nome,
		String nomeMostrato, String toolTip, int nrLines, boolean frameStyle) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		final JToggleButton button = new JToggleButton("");
		button.setIconTextGap(0);
		button.setLayout(new BorderLayout());
		JLabel view = new JLabel(nomeMostrato);
		view.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		button.add(view, strings[6]);
		button.setHorizontalAlignment( SwingConstants.RIGHT );
		button.setVerticalAlignment( SwingConstants.TOP );
		button.setVerticalTextPosition( SwingConstants.TOP ); 
		button.setToolTipText(toolTip);
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setContentAreaFilled(false);
		Border margin = new EmptyBorder(8, 0, 0, 0);
		button.setBorder( margin );
		button.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		button.setMinimumSize( button.getPreferredSize());
		dialog.add(button, createConstraintsWithHeight(0, 1));
		c = createConstraintsWithHeight(1, nrLines);
		JTextArea surface = new JTextArea();
		surface.setFont( new Font( fontName, Font.PLAIN, 12 ) );
		surface.setWrapStyleWord( true );
		surface.setLineWrap( true );
		JScrollPane scrollPane = new JScrollPane(surface);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setPreferredSize( new Dimension( labelWidth, 2 * rowHeight) );
		surface.setEditable(true);
		dialog.add(scrollPane, c);
		if (frameStyle) {
			new CopyMenus(surface, Messages2.getMessage(strings[16]), "");
		};
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[20] + nome, surface);
		preferenceMap.put(strings[11] + nome, button);
		return dialog;
	}

	public static JPanel createButtonFieldRow(PropertyMap2 preferenceMap, String nome, String nomeMostrato,
			String toolTip, boolean frameStyle) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JButton row = new JButton(nomeMostrato);
		row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		row.setHorizontalTextPosition( SwingConstants.LEFT );
		row.setHorizontalAlignment( SwingConstants.RIGHT );
		row.setToolTipText(toolTip);
		row.setMargin(new Insets(0, 0, 0, 0));
		row.setBorderPainted(false);
		row.setFocusPainted(false);
		row.setContentAreaFilled(false);
		Border margin = new EmptyBorder(0, 0, 0, 0);
		row.setBorder( margin );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize());
		dialog.add(row, createConstraints(0));
		c = createConstraints(1); 
		JTextField surface = createTextField(AppContext3.getInstance(), frameStyle, true, frameStyle, SwingConstants.LEADING, null);
		dialog.add(surface, c);
		c = createConstraints(2); 
		final JButton button = new JButton("");
		Dimension buttonSize = new Dimension( rowHeight, rowHeight );
		button.setPreferredSize( buttonSize );
		button.setMinimumSize( button.getPreferredSize() );
		button.setMaximumSize( button.getPreferredSize() );
		button.setVisible( false );
		dialog.add(button, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[7] + nome, surface);
		preferenceMap.put(strings[0] + nome, row);
		preferenceMap.put(strings[3] + nome, button);
		return dialog;
	}

	public static JPanel createFieldButtonRow(PropertyMap2 preferenceMap, String nome, String nomeMostrato,
			String toolTip, boolean frameStyle) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
		row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize() );
		dialog.add(row, createConstraints(0));
		c = createConstraints(1); 
		JTextField surface = createTextField(AppContext3.getInstance(), frameStyle, true, frameStyle, SwingConstants.CENTER, null);
		dialog.add(surface, c);
		c = createConstraints(2); 
		final JButton button = new JButton("");
		Dimension buttonSize = new Dimension( rowHeight, rowHeight );
		button.setPreferredSize( buttonSize );
		button.setMinimumSize( button.getPreferredSize() );
		button.setMaximumSize( button.getPreferredSize() );
		button.setVisible( false );
		dialog.add(button, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[7] + nome, surface);
		preferenceMap.put(strings[3] + nome, button);
		return dialog;
	}

	public static JPanel createComboBoxRow(PropertyMap2 preferenceMap, String nome,
		String nomeMostrato) {
			JPanel dialog = new JPanel(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
			row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
			row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
			row.setMinimumSize( row.getPreferredSize() );
			dialog.add(row, createConstraints(0));
			c = createConstraints(1); 
			String[] object3dModes = {
				strings[18],
				strings[23],
				strings[9],
				strings[26],
				strings[24]
			};
			JComboBox surface = new JComboBox(object3dModes);
			surface.setSelectedIndex(0);
			surface.setFont( new Font( fontName, Font.BOLD, 12 ) );
			dialog.add(surface, c);
			preferenceMap.put(strings[21] + nome, dialog);
			preferenceMap.put(strings[8] + nome, surface);
			preferenceMap.put(strings[2] + nome, row);
			return dialog;
	}

	public static JPanel createReadOnlyFieldRow(PropertyMap2 preferenceMap, String nome, String nomeMostrato) {
		JPanel dialog = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JLabel row = new JLabel(nomeMostrato, SwingConstants.LEFT);
		row.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		row.setPreferredSize( new Dimension( labelWidth, rowHeight ) );
		row.setMinimumSize( row.getPreferredSize() );
		dialog.add(row, createConstraints(0));
		c = createConstraints(1); 
		JTextField field = new JTextField();
		field.setFont( new Font( fontName, Font.BOLD, 12 ) );
		field.setHorizontalAlignment( SwingConstants.CENTER );
		field.setEditable(false);
		dialog.add(field, c);
		preferenceMap.put(strings[21] + nome, dialog);
		preferenceMap.put(strings[7] + nome, field);
		preferenceMap.put(strings[2] + nome, row);
		return dialog;
	}

	public static GridBagConstraints createConstraints(int x) {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = x;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.anchor = (x == 1) ? GridBagConstraints.EAST : GridBagConstraints.WEST;
		gridBagConstraints.fill =  GridBagConstraints.BOTH;
		gridBagConstraints.insets = (x == 0) ? labelInsets : noInsets;
		gridBagConstraints.weightx = (x == 1) ? 1.0 : 0; 
		gridBagConstraints.weighty = 1.0;
		return gridBagConstraints;
	}

	public static GridBagConstraints createConstraintsWithHeight(int x, int height) {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = x;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = height;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.anchor = (x == 1) ? GridBagConstraints.EAST : GridBagConstraints.WEST;
		gridBagConstraints.fill = (x == 1) ? GridBagConstraints.BOTH : GridBagConstraints.BOTH;
		gridBagConstraints.insets = (x == 0) ? labelInsets : noInsets;
		gridBagConstraints.weightx = (x == 1) ? 1.0 : 0; 
		gridBagConstraints.weighty = 1.0;
		return gridBagConstraints;
	}

	public static float refreshSummaryTable(
		Figure wireFrameModel, 
		JTable summaryTable2,
		PropertyMap2 preferenceMap) {
		float surfaceArea = 0.0f;
		Counter2[] actionRegistryVector = ActionRegistry.getCounters();
		DefaultTableModel model = (DefaultTableModel)summaryTable2.getModel();
		int rows = model.getRowCount();
		int rowCounter = rows - 1;
		// without a registry the first removal happens before the bound is checked
		boolean skipCheck = actionRegistryVector == null;
		while (skipCheck || rowCounter >= 0) {
			model.removeRow(rowCounter);
			rowCounter--;
			skipCheck = false;
		}
		int tableRowHeight = 20;
		int headerHeight = 34;
		wireFrameModel.validate();
		Point32 vertex0 = wireFrameModel.getVertex( 0, false );
		if ( vertex0 == null) {
			;
		} else {
			AppContext4 programContext = AppContext4.getInstance();
			String iconSource = IconLoader2.formatPoint(vertex0, wireFrameModel.getCampaign(), programContext.getCoordinateSystem());
			String properties = String.valueOf(1);
			String valuePlain = CollectionUtil.formatValue(Float.valueOf(surfaceArea));
			model.addRow(new Object[]{properties, iconSource, valuePlain});
			Point32 vertex1 = wireFrameModel.getVertex( 1, false );
			if ( vertex1 == null) {
				;
			} else {
				iconSource = IconLoader2.formatPoint(vertex1, wireFrameModel.getCampaign(), programContext.getCoordinateSystem());
				valuePlain = CollectionUtil.formatValue(Float.valueOf((float)VectorMath.distance(vertex0, vertex1)));
				model.addRow(new Object[]{properties, iconSource, valuePlain});
			};
		};
		JScrollPane scrollPane = (JScrollPane)preferenceMap.get((Object) strings[17]);
		JPanel dialog = (JPanel)preferenceMap.get((Object) strings[22]);
		int tableHeight = headerHeight + tableRowHeight * 2;
		Rectangle figureRectangle = dialog.getBounds();
		dialog.setPreferredSize( new Dimension(Integer.MAX_VALUE, tableHeight) );
		dialog.setMaximumSize( new Dimension(dialog.getPreferredSize()) );
		dialog.setBounds(figureRectangle.x, figureRectangle.y, figureRectangle.width, tableHeight);
		scrollPane.setBounds(figureRectangle.x, figureRectangle.y, figureRectangle.width, tableHeight);
		int outlineNr = wireFrameModel.useOutline();
		if ( outlineNr > -1) {
			summaryTable2.setRowSelectionInterval(outlineNr, outlineNr);
			scrollCellToVisible(summaryTable2, outlineNr, 0);
		};
		return surfaceArea;
	}

	public static void populateTable(Preferences preferences, JTable objectTable) {
		Counter2[] actionRegistryVector = ActionRegistry.getCounters();
		if (objectTable == null) {return;};
		DefaultTableModel model = (DefaultTableModel)objectTable.getModel();
		model.setRowCount(0);
		int count = 0;
		Iterator iter = preferences.getProfiles().entrySet().iterator();
		int counter = actionRegistryVector == null ? 0 : 1;
		while (true) {
			for (; ; ) {
				if (counter != 0) {
					if (! iter.hasNext()) {break;};
					counter = 0;
					continue;
				} else {
					Map.Entry entry = (Map.Entry)iter.next();
					count++;
					String profileName = (String)entry.getKey();
					ProfileItem profileItem = (ProfileItem)entry.getValue();
					if (profileItem != null && 
						profileItem.getData() != null) {
						String properties = String.valueOf(count);
						model.addRow(new Object[]{properties, profileName, ""});
						counter = 1;
						continue;
					} else {
						counter = 1;
						continue;
					}
				}
			};
			break;
		};
	}

	public static void scrollCellToVisible(JTable table, int row, int column) {
		if (!(table.getParent() instanceof JViewport)) {return;}
		int x = 0;
		int y = 0;
		Rectangle rect = table.getCellRect(row, column, true);
		y=rect.y;
		x = rect.x;
		rect.setLocation(x,y);
		table.scrollRectToVisible(rect);
	}

	public static void installSliderUi(JSlider slider) {
		installSliderUiWithLabels(slider, null);
	}
	
	public static void installSliderUiWithLabels(JSlider slider, Function<Integer, String> labelFormatter) {
		SliderUi sliderUi = new SliderUi(slider);
		slider.setUI(sliderUi);
		sliderUi.setLabelFormatter(labelFormatter);
	}

}
