/*
 * Builds a settings panel with three titled sections: a primary/secondary color pair, a color mode
 * with size, alpha and enabled controls, and a size mode with count, width and height sliders.
 * Each control feeds one private setter, which writes the value to colorPair, to the editable mode
 * object and to the App settings, and updates the matching combo or slider. The shared updating
 * flag makes these setters skip any call made while another setter is running, so echo events from
 * setValue and setSelectedItem do not loop. Color choices go through three selection models to the
 * ColorPair held by AppContext.get().
 */
package unnamed;

import Support.NotNull;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.colorchooser.DefaultColorSelectionModel;
import javax.swing.event.ChangeEvent;

import net.miginfocom.swing.MigLayout;

public class ColorSettingsPanel extends JPanel {

	private static final long serialVersionUID = -6616527905946889856L;
	
	/**
	 * App taken from the context in the constructor; loadSettings reads from it, and the setters
	 * write to it for slider, checkbox and combo changes.
	 */
	private App settings;
	private ColorPair colorPair;
	/**
	 * Editable first entry of the color mode combo. Slider and checkbox edits change it in place
	 * and then select it in the combo.
	 */
	private CountProperties colorMode;
	private SizeProperties sizeMode;

	/**
	 * Guard flag: true means no setter is running. Each setter sets it to false on entry and back
	 * to true on exit, so any setter reached from listeners during that time returns without doing
	 * anything.
	 */
	@Deprecated
	private boolean updating;
	
	private JSlider alphaSlider;

	private JSlider sizeSlider;

	private JSlider widthSlider;
	
	private JSlider countSlider;
	
	private JSlider heightSlider;
	
	private JCheckBox enabledBox;
	
	private JComboBox<CountProperties> colorModeCombo;
	private JComboBox<SizeProperties> sizeModeCombo;

	/**
	 * Upper bounds of the size, count, width and height sliders. The lower bounds are set where
	 * each slider is built: 2 for size and 1 for the others.
	 */
	public static final int MAX_SIZE = 50, MAX_COUNT = 20,
			MAX_WIDTH = 50, MAX_HEIGHT = 50;
	public static final double 
		DEFAULT_RATIO = 0.2;
	
		public static final Color BLUE  = new Color( 0, 0x66, 0xFF );
		public static final Color WHITE = Color.WHITE;
	
		/**
		 * These start as BLUE and WHITE, but loadColorSelection replaces both with the stored pair
		 * before any listener is attached.
		 */
		private final ColorSelectionModel 
			primaryModel   = new DefaultColorSelectionModel( BLUE ),
			secondaryModel = new DefaultColorSelectionModel( WHITE );
		/**
		 * Selected means the secondary color is kept separately. When unselected,
		 * applyColorSelection stores the primary color in both slots.
		 */
		private final JToggleButton.ToggleButtonModel linkedModel = new JToggleButton.ToggleButtonModel();
			
		/**
		 * Choices for the color combo: the panel's own colorMode followed by three presets. The
		 * size list below has the same layout with sizeMode first.
		 */
		private List<CountProperties> colorModes;
		
		private List<SizeProperties> sizeModes;

	private static final String[] strings;

	/*
	 * Decodes the packed UI strings, read in two blocks with their own
	 * first chunk length and key.
	 */
	static {
		// The 65 slots are the entries read as strings[n] by every label, tooltip, layout and
		// format string in this class.
		String[] decoded = new String[65];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char chunkLength = 'C';
		int offset = -1;
		int key = 122;
		boolean lastPart = false;
		while( true ) {
			// The pre-increment moves past the length character, so each chunk starts one
			// character after its length prefix. For the first chunk it moves from -1 to 0.
			offset++;
			char[] chars = packed.substring( offset, offset + chunkLength ).toCharArray();
			int pos = 0;
			do {
				int mask;
				// The mask repeats every 7 characters of a chunk and restarts at position 0 for
				// each chunk.
				switch( pos % 7 ) {
					case 0:
						mask = 102;
						break;
					case 1:
						mask = 33;
						break;
					case 2:
						mask = 100;
						break;
					case 3:
						mask = 20;
						break;
					case 4:
						mask = 103;
						break;
					case 5:
						mask = 100;
						break;
					default:
						mask = 61;
						break;
				}
				// Each character is XORed with key ^ mask. Applying the same XOR again gives back
				// the input.
				chars[pos] = (char) ( chars[pos] ^ ( key ^ mask ) );
				pos++;
			} while( pos < chars.length );
			decoded[count++] = new String( chars ).intern();
			// Moves to the character just after the chunk. While text remains, that character
			// gives the length of the next chunk.
			offset += chunkLength;
			if( offset < packedLength ) {
				chunkLength = packed.charAt( offset );
				continue;
			}
			if( lastPart ) {
				break;
			}
			// The first block is used up, so the second block starts with its own first chunk
			// length and key. After the second block is used up, lastPart ends the loop.
			lastPart = true;
			packed = "";
			packedLength = packed.length();
			chunkLength = '<';
			offset = -1;
			key = 86;
		}
		strings = decoded;
	}

	/**
	 * Create the panel.
	 */
	public ColorSettingsPanel( AppContext6 context ) {
		// The order matters. The color models are loaded before the color panel reads linkedModel,
		// and all sliders and combos must exist before loadSettings calls the setters that touch
		// them.
		this.colorPair = new ColorPair();
		this.colorMode = new RgbMode();
		this.sizeMode  = new LogicMode();
		this.updating  = true;
		this.colorModes = CollectionUtil.listOf( new CountProperties[] { colorMode, ColorPreset.SMALL, ColorPreset.MEDIUM, ColorPreset.POWERFUL } );
		this.sizeModes  = CollectionUtil.listOf( new SizeProperties[] { sizeMode , DetailLevel.SMALL, DetailLevel.MEDIUM, DetailLevel.POWERFUL } );
		this.settings = context.getApp();
		EditorModelBuilder builder = new EditorModelBuilder();
		setLayout( builder.addColumn( strings[20] )
				.addRow( strings[27] )
				.setGap( strings[60] )
				.build() );
		// This runs before the color-model listeners are added, so loading the stored colors does
		// not call storeColors.
		loadColorSelection();
		add( createColorPanel() );
		add( createSizePanel() );
		add( createDimensionPanel() );
		loadSettings();
		
		/**
		 * When any of the color selection models change,
		 * apply the values to the contents.
		 */
		primaryModel.addChangeListener( event -> applyColorSelection() );
		secondaryModel.addChangeListener( event -> applyColorSelection() );
		linkedModel.addChangeListener( event -> applyColorSelection() );
	}
	
	/**
	 * Reads all three models on any change and writes the resulting pair. Example: with linked
	 * unselected, primary BLUE and secondary WHITE are stored as BLUE, BLUE.
	 */
	private void applyColorSelection() {
		final boolean linked = linkedModel.isSelected();
		final Color 
			primary   = primaryModel.getSelectedColor(),
			secondary = ( linked ) 
				? secondaryModel.getSelectedColor() 
				: primary;
		storeColors( primary, secondary );			
	}

	private void loadColorSelection() {
		// Reads the shared pair from AppContext, not from the constructor's context argument.
		// Linked becomes selected exactly when the two colors differ: BLUE/WHITE gives selected,
		// and WHITE/WHITE gives unselected.
		ColorPair pair = AppContext.get().getColorPair();
		primaryModel.setSelectedColor( pair.getPrimary() );
		secondaryModel.setSelectedColor( pair.getSecondary() );
		linkedModel.setSelected( ! primaryModel.getSelectedColor()
				.equals( secondaryModel.getSelectedColor() ) );
	}

	private JPanel createColorPanel() {
		JPanel panel = new JPanel();
		panel.setBorder( new TitledBorder( 
				new EtchedBorder( EtchedBorder.RAISED, null, null ), 
				Messages.get( strings[9] ), TitledBorder.LEADING, 
				TitledBorder.TOP, null, null ) );

		JButton switchButton = new JButton(
				Messages.get( strings[49] ) );
		panel.setLayout( new EditorModelBuilder().addColumn( strings[15] )
				.addRow( strings[29] ).setGap( strings[19] ).build() );
		JCheckBox linkedToggle = new JCheckBox(
				Messages.get( strings[31] ) );
		linkedToggle.setModel(linkedModel);
		linkedToggle.setToolTipText( Messages.get( strings[1] ) );
		panel.add( linkedToggle );
		
		// Swaps the two colors. Each setSelectedColor can notify applyColorSelection, so an
		// in-between pair may be stored first, but the second call stores the swapped pair.
		switchButton.addActionListener( event -> {
			Color secondary = secondaryModel.getSelectedColor();
			secondaryModel.setSelectedColor( primaryModel.getSelectedColor() );
			primaryModel.setSelectedColor( secondary );			
			});
		panel.add( switchButton, strings[36] );
		
		JButton primaryButton   = createColorButton( primaryModel );
		primaryButton.setToolTipText(Messages.get(strings[32]));

		panel.add( new JLabel( Messages.get( strings[26] ) ) );
		panel.add( primaryButton, strings[45] );

		JLabel secondaryLabel = new JLabel( Messages.get( strings[4] ) );
		JButton secondaryButton = createColorButton( secondaryModel );
		panel.add( secondaryLabel );
		secondaryButton.setToolTipText( Messages.get( strings[46] ) );
		panel.add( secondaryButton, strings[45] );

		// Enables the secondary button, the label and the swap button only while linked is
		// selected. It runs once now to match the state set by loadColorSelection, and then again
		// on each change of linkedModel.
		Runnable unlinkTask = ()->{	
			boolean enabled = linkedModel.isSelected();
			secondaryButton.setEnabled( enabled );
			switchButton.setEnabled( enabled );
			secondaryLabel.setEnabled( enabled );
		};
		linkedModel.addChangeListener( event -> unlinkTask.run() );
		unlinkTask.run();
		return panel;
	}

	private JButton createColorButton( @NotNull ColorSelectionModel model ) {
		// Gives the color button a fixed 60x25 size, no margins, no focus painting and a hand
		// cursor.
		final JButton button = ColorChooserButtons.create( null, model, getRootPane(), null );
		button.setPreferredSize( new Dimension( 60, 25 ) );
		button.setVisible( true );
		button.setMargin( new Insets( 0, 0, 0, 0 ) );
		button.setFocusPainted( false );
		button.setCursor( new Cursor( Cursor.HAND_CURSOR ) );
		return button;
	}

	private JPanel createSizePanel() {
		JPanel panel = new JPanel();
		panel.setBorder( new TitledBorder( 
				new EtchedBorder( EtchedBorder.RAISED, null, null ), 
				Messages.get( strings[43] ), TitledBorder.LEADING, 
				TitledBorder.TOP, null, null ) );
		panel.setLayout( 
		new MigLayout("", strings[2], strings[10]) );
		
		JLabel colorModeLabel = new JLabel( Messages.get( strings[18] ) );
		colorModeLabel.setToolTipText( Messages.get( strings[22] ) );
		colorModeLabel.setHorizontalAlignment( SwingConstants.LEFT );
		panel.add( colorModeLabel , strings[57] );
		
		colorModeCombo = new JComboBox<>
			( new DefaultComboBoxModel<>( new Vector<>( colorModes ) ) );
		colorModeCombo.setToolTipText( Messages.get( strings[63] ) );
		panel.add( colorModeCombo, strings[28] );
		// Seeds the color mode from the stored settings, with alpha scaled to a whole percent. For
		// example, 0.4 becomes 40.
		CountProperties mode = new RgbMode( 
				settings.getSize(), 
				(int) ( 100 * settings.getAlpha() ), 
				settings.isEnabled() ).getSelf();
		colorPair.setColorMode( mode );
		// Selected before the listener is attached, so this first selection does not run
		// applyColorMode.
		colorModeCombo.setSelectedItem( mode );
		colorModeCombo.addActionListener( this::onColorModeChanged );
		
		JLabel sizeLabel = new JLabel( Messages.get( strings[24] ) );
		sizeLabel.setToolTipText( Messages.get( strings[40] ) );
		panel.add( sizeLabel, strings[47] );
		
		// Slider moves enter setSize as SpinnerUpdate. setSize writes them to settings and selects
		// colorMode, and it does not set the slider back.
		sizeSlider = new JSlider( 2, MAX_SIZE );
		
		PanelFactory.installSliderUiWithLabels( 
				sizeSlider, val -> String.format( strings[56], val ) );		
		sizeSlider.addChangeListener( event -> {
			int value = sizeSlider.getValue();
			setSize( value, UpdateSource.SpinnerUpdate );
		} );
		sizeSlider.setToolTipText( Messages.get( strings[48] ) );

		panel .add (sizeSlider, strings[ 3] );
		
		JLabel alphaLabel = new JLabel( Messages.get( strings[33] ) );
		alphaLabel.setToolTipText( Messages.get( strings[52] ) );
		alphaLabel.setHorizontalAlignment( SwingConstants.LEFT );
		panel.add( alphaLabel, strings[11] );

		// Range -100..100. setAlpha divides by 100, so the stored alpha runs from -1.0 to 1.0.
		alphaSlider = new JSlider( -100, 100 );
		alphaSlider. setValue( 0		  );
		PanelFactory.installSliderUiWithLabels( alphaSlider, 
				val -> String.format( strings[ 6], val ) );
		alphaSlider.addChangeListener( event -> {
			int value = alphaSlider.getValue();
			setAlpha( value , UpdateSource.SpinnerUpdate );
		} );
		alphaSlider.setToolTipText( Messages.get( strings[23] ) );
		
		panel.add( alphaSlider, strings[53] );
		
		enabledBox = new JCheckBox( Messages.get( strings[16] ), settings.isEnabled() );
		
		enabledBox.addActionListener( event -> setEnabledFlag( enabledBox.isSelected(), UpdateSource.SpinnerUpdate ) );
		panel.add( enabledBox , strings[59] );
		
		return panel;
	}

	private JPanel createDimensionPanel() {
		JPanel panel = new JPanel();
		panel.setBorder( new TitledBorder( new EtchedBorder( EtchedBorder.RAISED, null, null ),
				Messages.get( strings[58] ), TitledBorder.LEADING, TitledBorder.TOP, null, null ) );
		panel.setLayout( new MigLayout( "", strings[39], strings[64] ) );

		JLabel sizeModeLabel = new JLabel( Messages.get( strings[12] ) );
		sizeModeLabel.setToolTipText( Messages.get( strings[35] ) );;
		sizeModeLabel.setHorizontalAlignment( SwingConstants.LEFT );
		
		panel.add( sizeModeLabel , strings[50] );
		
		sizeModeCombo = new JComboBox<>
			( new DefaultComboBoxModel<>( new Vector<>( sizeModes ) ) );
		sizeModeCombo.setToolTipText( Messages.get( strings[51] ) );
		
		panel.add( sizeModeCombo, strings[61] );
		// Builds the starting size mode from the stored width, height and depth. Like the color
		// combo, it is selected before its action listener is attached.
		SizeProperties pair = new LogicMode( 
				settings.getWidth(), 
				settings.getHeight(), 
				settings.getDepth() ).getSelf();
		colorPair.setSizeMode( pair );
		sizeModeCombo.setSelectedItem( pair );
		sizeModeCombo.addActionListener( this::onSizeModeChanged );
		JLabel countLabel = new JLabel( Messages.get( strings[55] ) );
		countLabel.setToolTipText( Messages.get( strings[25] ) );

		panel.add( countLabel , strings[17] );
		countSlider = new JSlider( 1, MAX_COUNT );
		PanelFactory.installSliderUiWithLabels( 
				countSlider, val -> String.format( strings[54], val ) );
		countSlider.addChangeListener( event -> {
			int value = countSlider.getValue();
			setCount( value, UpdateSource.SpinnerUpdate );
		} );
		countSlider.setToolTipText( Messages.get( strings[13] ) );

		panel.add( countSlider, strings[37] );

		JLabel widthLabel = new JLabel( Messages.get( strings[41] ) );
		widthLabel.setToolTipText( Messages.get( strings[7] ) );
		widthLabel.setHorizontalAlignment( SwingConstants.LEFT );

		panel.add( widthLabel , strings[44] );
		widthSlider = new JSlider( 1, MAX_WIDTH );
		PanelFactory.installSliderUiWithLabels(
				widthSlider, val -> String.format( strings[34], val ) );
		widthSlider.addChangeListener( event -> {
			int value = widthSlider.getValue();
			setWidth( value, UpdateSource.SpinnerUpdate );
		} );
		widthSlider.setToolTipText( Messages.get( strings[38] ) );
		panel .add ( widthSlider, strings[5] );
		
		JLabel heightLabel = new JLabel( Messages.get( strings[42] ) );
		heightLabel.setToolTipText( Messages.get( strings[0] ) );
		panel.add( heightLabel, strings[21] );
		
		heightSlider = new JSlider( 1, MAX_HEIGHT );
		PanelFactory.installSliderUiWithLabels( 
				heightSlider, val -> String.format( strings[14], val ) );
		heightSlider.addChangeListener( event -> {
			int numVal = heightSlider.getValue();
			setHeight( numVal, UpdateSource.SpinnerUpdate );
			} );
		heightSlider.setToolTipText( Messages.get( strings[62] ) );

		panel .add (heightSlider, strings[ 8] );

		return panel;
	}
	
	private void onColorModeChanged( ActionEvent event ) {
		// Passes the chosen entry, whether a preset or the editable mode, to applySizeMode's color
		// counterpart, applyColorMode.
		CountProperties newMode = colorModeCombo.getItemAt( colorModeCombo.getSelectedIndex() );
		applyColorMode( newMode );
	}	
	
	private void onSizeModeChanged( ActionEvent event ) {
		SizeProperties newMode = sizeModeCombo.getItemAt( sizeModeCombo.getSelectedIndex() );
		applySizeMode( newMode );
	}	
	
	/**
	 * Copies a mode into the controls as ComboUpdate. Each setter writes settings and moves its
	 * own control, but does not change the combo selection.
	 */
	private void applyColorMode( CountProperties properties ) {
		setEnabledFlag( properties.isEnabled(), UpdateSource.ComboUpdate );
		setAlpha( properties.getIndex(), UpdateSource.ComboUpdate );
		setSize( properties.getCount(), UpdateSource.ComboUpdate );
		colorPair.getColorMode().getSelf();
	}
	
	/**
	 * Mapping as written: depth goes to setHeight, height goes to setWidth, and width goes to
	 * setCount.
	 */
	private void applySizeMode( SizeProperties properties ) {
		setHeight( properties.getDepth(), UpdateSource.ComboUpdate );
		setWidth( properties.getHeight(), UpdateSource.ComboUpdate );
		setCount( properties.getWidth(), UpdateSource.ComboUpdate );
		colorPair.getSizeMode().getSelf();
	}
	
	/**
	 * The source decides which targets are updated. SpinnerUpdate selects the combo and writes
	 * settings. ComboUpdate writes settings and moves the slider. GUIUpdate selects the combo and
	 * moves the slider. Example: a slider at 35 stores 35 in colorPair and colorMode, and stores
	 * 0.35f in settings.
	 */
	private void setAlpha( int value, UpdateSource updateType ) {
		if( updating ) {
			updating = false;
			final float alpha = value / 100.0f;
			colorPair.setAlpha( value );
			colorMode.setIndex( value );
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.GUIUpdate ) {
				colorModeCombo.setSelectedItem( colorMode.getSelf() );
			}
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.ComboUpdate ) {
				settings.setAlpha( alpha, true );				
			}
			if( updateType == UpdateSource.GUIUpdate || updateType == UpdateSource.ComboUpdate ) {
				alphaSlider.setValue( value );
			}
			updating = true;
		}
	}

	/**
	 * Truncates toward zero, so 12.7 becomes 12. The result is used as the count of colorMode and
	 * colorPair and as the stored size.
	 */
	private void setSize( double value, UpdateSource updateType ) {
		if( updating ) {
			updating = false;
			int size = Double.valueOf( value ).intValue();
			colorMode.setCount( size );
			colorPair.setCount( size );
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.GUIUpdate ) {
				colorModeCombo.setSelectedItem( colorMode.getSelf() );
			}
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.ComboUpdate ) {
				settings.setSize( size, true );				
			}
			if( updateType == UpdateSource.GUIUpdate || updateType == UpdateSource.ComboUpdate ) {
				sizeSlider.setValue( size );
			}
			updating = true;
		}
	}

	/**
	 * Settings receive 1 for true and 0 for false, while colorPair and colorMode receive the
	 * boolean.
	 */
	private void setEnabledFlag( boolean value, UpdateSource updateType ) {
		if( updating ) {
			updating = false;
			colorPair.setEnabled( value );
			colorMode.setEnabled( value );
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.GUIUpdate ) {
				colorModeCombo.setSelectedItem( colorMode.getSelf() );
			}
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.ComboUpdate ) {
				settings.setEnabled( value ? 1 : 0, true );				
			}
			if( updateType == UpdateSource.GUIUpdate || updateType == UpdateSource.ComboUpdate ) {
				enabledBox.setSelected( value );
			}
			updating = true;
		}
	}
	
	/**
	 * The count value is stored as width in colorPair, sizeMode and settings, and it moves
	 * countSlider.
	 */
	private void setCount( int value, UpdateSource updateType ) {
		if( updating ) {
			updating = false;
			colorPair.setWidth( value );
			sizeMode.setWidth( value );
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.GUIUpdate ) {
				sizeModeCombo.setSelectedItem( sizeMode.getSelf() );
			}
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.ComboUpdate ) {
				settings.setWidth( value, true );				
			}
			if( updateType == UpdateSource.GUIUpdate || updateType == UpdateSource.ComboUpdate ) {
				countSlider.setValue( value );
			}
			updating = true;
		}
	}

	/**
	 * The width value is stored as height in colorPair, sizeMode and settings, and it moves
	 * widthSlider.
	 */
	private void setWidth( int value, UpdateSource updateType ) {
		if( updating ) {
			updating = false;
			colorPair.setHeight( value );
			sizeMode.setHeight( value );
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.GUIUpdate ) {
				sizeModeCombo.setSelectedItem( sizeMode.getSelf() );
			}
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.ComboUpdate ) {
				settings.setHeight( value, true );				
			}
			if( updateType == UpdateSource.GUIUpdate || updateType == UpdateSource.ComboUpdate ) {
				widthSlider.setValue( value );
			}
			updating = true;
		}
	}
	
	/**
	 * The height value is stored as depth in colorPair, sizeMode and settings, and it moves
	 * heightSlider.
	 */
	private void setHeight( int value, UpdateSource updateType ) {
		if(  updating ) {
			updating = false;
			colorPair.setDepth( value );
			sizeMode.setDepth( value );
			if( updateType == UpdateSource.SpinnerUpdate    || updateType == UpdateSource.GUIUpdate ) {
				sizeModeCombo.setSelectedItem( sizeMode.getSelf() );
			}
			if( updateType == UpdateSource.SpinnerUpdate || updateType == UpdateSource.ComboUpdate ) {
				settings.setDepth( value, true );				
			}
			if( updateType == UpdateSource.GUIUpdate || updateType == UpdateSource.ComboUpdate ) {
				heightSlider.setValue( value );	
			}
			updating = true;
		}
	}
	
	/**
	 * Writes to the same AppContext pair that loadColorSelection reads from.
	 */
	private void storeColors( Color primary, Color secondary ) {
		ColorPair pair = AppContext.get().getColorPair();
		pair.setColors( primary, secondary );
	}
	
	/**
	 * Returns false for any argument, including null, and never reads the array.
	 */
	public static boolean isDisabled( String[] array ) {
		return false;
	}
	
	/**
	 * Copies the stored settings into the controls and the mode objects.
	 */
	public void loadSettings() {
		try {
		updating = true;
			// A missing or non-Double property makes the cast or unboxing throw. The rest of the
			// loading is then skipped, and the stack trace goes to the debug log.
			double preferredSize = (Double) settings.getProperties().get( strings[30] );

			// This is the only settings write in this class that passes false as the second
			// argument.
			settings.setSize( preferredSize, false );

			// GUIUpdate moves the sliders and checkbox and selects the editable modes, but does
			// not write settings. The getters and setters are paired as in applySizeMode.
			setSize		( settings.getSize()	, UpdateSource.GUIUpdate );
			setEnabledFlag( settings.isEnabled(), UpdateSource.GUIUpdate  );
			setWidth	( settings.getHeight()	, UpdateSource.GUIUpdate );
			setCount	( settings.getWidth()	, UpdateSource.GUIUpdate  );
			setHeight( settings.getDepth(), UpdateSource.GUIUpdate );
			
			// The float-to-int cast truncates, so 0.357 gives 35. The guard is open at this point,
			// so if the slider value changes, its listener runs setAlpha as SpinnerUpdate, which
			// writes alpha back to settings.
			final int alpha = (int) ( 100.0 * settings.getAlpha() );
			alphaSlider.setValue( alpha  );
		} catch (Exception missing) {
			Log.verbose.debug( Log.stackTrace( missing ) );
		} finally {
			// Reopens the guard even after an exception, so later slider and combo events are
			// handled again.
			updating = true;
		}
	}
	
}
