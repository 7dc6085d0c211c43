/*
 * Builds a Swing panel where the user types or browses for a file path, with a status icon showing
 * whether the path is usable. The constructor lays out nested panels, a three-item popup menu, a
 * key listener and a browse button whose chooser writes its choice into the text field. Browsing
 * and setPath both end in refreshStatus. refreshStatus runs the static validatePath check, stores
 * the accepted text plus suffix as path, and notifies every registered PathListener. All label,
 * layout and icon strings come from a table decoded once in the static initializer.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.EventListenerList;

import net.miginfocom.swing.MigLayout;

public class PathField extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JPanel innerPanel;
	private App host;
	private AppContext2 settings;
	/**
	 * Stays false until the constructor has wired every child component, so refreshStatus does
	 * nothing before then.
	 */
	private boolean initialized = false;
	/**
	 * Re-entry guard: it is set while refreshStatus runs, so a listener that calls setPath during
	 * notification does not start a nested refresh.
	 */
	private boolean updating = false;
	private JTextField pathField;
	private JButton browseButton;
	private String currentText;
	private JLabel statusLabel;
	/**
	 * When true, validation only asks whether the typed path exists; when false it also requires
	 * the checked folder to be writable.
	 */
	private boolean mustExist;
	/**
	 * Last accepted value: the field text plus suffix, or empty when validation rejects it (unless
	 * the c check in refreshStatus keeps it).
	 */
	private String path = "";
	private String suffix = "";
	private String title = "";
	private String tooltip = "";
	private final EventListenerList listeners = new EventListenerList();
	private JLabel nameLabel;
	private JPopupMenu popupMenu;
	private JMenuItem copyItem;
	private JMenuItem pasteItem;
	private JMenuItem cutItem;
	
	public String getPath() {
		return path;
	}
	/**
	 * The field is written first because refreshStatus reads the text back from pathField and may
	 * replace path with that text plus suffix.
	 */
	public void setPath(String path) {
		this.path = path;
		pathField.setText(this.path);
		this.refreshStatus();
	}
	
	public void addPathListener( PathListener listener ) {
		listeners.add( PathListener.class, listener );
	}
	
	public void removePathListener( PathListener listener ) {
		listeners.remove( PathListener.class, listener );
	}
	
	public PathListener[] getPathListeners() {
		return listeners.getListeners( PathListener.class );
	}
	
	/**
	 * Any exception during setup is logged, and the panel is left partly built with initialized
	 * still false, so refreshStatus stays inactive.
	 */
	public PathField ( final JDialog dialog, App owner, AppContext2 settings, String title, String suffix, String tooltip, boolean mustExist ) 
	{
		try
		{
			this.innerPanel = new JPanel();
			this.settings = settings;
			this.host = owner;
			this.suffix = suffix;
			this.title = title;
			this.tooltip = tooltip;
			this.mustExist = mustExist;
			
			this.setLayout( new MigLayout( resources[ 19 ], resources[ 16 ], resources[ 20 ] ) );
			this.setPreferredSize( new Dimension( 425, 57 ) );
			
			if ( !this.title.equals( "" ) ) 
			{
				this.innerPanel.setBorder( new TitledBorder(null, this.title, TitledBorder.LEADING, TitledBorder.TOP, null, null));
			}

			popupMenu = new JPopupMenu();
			attachPopupMenu( innerPanel, popupMenu );

			cutItem = new JMenuItem( resources[ 10 ] );
			popupMenu.add( cutItem );
			copyItem = new JMenuItem( resources[ 5 ] );
			popupMenu.add( copyItem );
			pasteItem = new JMenuItem( resources[ 27 ] );
			popupMenu.add( pasteItem );
			
			this.innerPanel.setLayout( new MigLayout( "", resources[ 21 ], resources[ 8 ] ) );
			this.add( this.innerPanel, resources[ 18 ] );
			
			this.nameLabel = new JLabel( resources[ 2 ] );
			this.innerPanel.add( this.nameLabel, resources[ 7 ] );
			
			this.statusLabel = new JLabel( resources[ 13 ] );
			this.innerPanel.add( this.statusLabel, resources[ 9 ] );
			
			this.pathField = new JTextField();
			this.innerPanel.add( this.pathField, resources[ 29 ] );
			this.pathField.setColumns( 10 );
			this.pathField.addKeyListener( new PathKeyListener( this ) );
			this.pathField.setToolTipText( this.tooltip );
			this.pathField.setFont( new Font( resources[ 15 ], Font.PLAIN, 11 ) );
			this.pathField.setColumns( 10 );
			
			this.browseButton = new JButton();
			this.browseButton.setIcon( IconLoader.getIcon( resources[ 30 ], resources[ 1 ], 16 ) );
			this.browseButton.setMaximumSize( new Dimension( 30, 30 ) );
			this.browseButton.setFocusPainted( false );
			this.innerPanel.add( this.browseButton, resources[ 25 ] );

			this.browseButton.addActionListener(
				ignoredEvent -> {

						host.prepareForDialog();
						
						// The chooser opens at the typed path, made absolute so a relative entry
						// starts from the working directory.
						File d = new File( pathField.getText() );
						FileChooser2 fChooser = new FileChooser2();
						
						int ret = 0;
						fChooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
						fChooser.setCurrentDirectory( d.getAbsoluteFile() );
						fChooser.setSelectedFile( d.getAbsoluteFile() );

						fChooser.setDialogTitle( Messages2.translate( resources[ 6 ] ) );
						fChooser.setApproveButtonText( Messages2.translate( resources[ 28 ] ) );

						ret = fChooser.showOpenDialog( dialog );
						
						dialog.requestFocus();

						switch ( ret ) 
						{
							case JFileChooser.APPROVE_OPTION:

								if ( fChooser.getSelectedFile() != null ) 
								{
									File file = null;
									// A chosen name that does not exist yet is replaced by its
									// parent folder, so picking /data/new.txt fills the field with
									// /data.
									if ( !fChooser.getSelectedFile().exists() )
									{
										file = new File (fChooser.getSelectedFile().getParent() );
									}
									else
									{
										file = fChooser.getSelectedFile();
									}

									pathField.setText( file.getAbsolutePath() );

								}

							case JFileChooser.CANCEL_OPTION:
							default:
								break;
						}

						fChooser.removeAll();
						
						// Runs after every outcome, including cancel, so the status icon and
						// listeners reflect the current field text.
						refreshStatus();
					}
				);
			
			// Set only now, so the refreshStatus call below is the first one that acts.
			this.initialized = true;
			
			ComponentUtil.installPopupMenu( this.innerPanel, popupMenu );
			
			this.refreshStatus();
			
		}
		catch ( Exception ex )
		{
			Log.logger.error( ex );
		}
		return;
	}

	private static void attachPopupMenu( Component c, final JPopupMenu popupMenu ) {
		c.addMouseListener( new PopupTriggerListener( popupMenu ) );
	}

	/**
	 * Returns TRUE or FALSE for an accepted or rejected path, and null when the checked folder is
	 * not writable or an exception is caught.
	 */
	public static Boolean validatePath ( JTextField pathField, JLabel statusLabel, String p, String suffix, boolean mustExist )
	{
		Boolean fileOK = null;

		int c = Counter.flowFlag();

		try
		{
			// An empty p falls back to the field text. A trailing separator is dropped, so
			// /data/out/ becomes /data/out. When c is nonzero, a missing path that ends in suffix
			// is trimmed once more to its parent.
			if ( p.equals("") )
			{
				p = pathField.getText();
				
				if ( p.endsWith( File.separator ) )
				{
					p = p.substring( 0, p.lastIndexOf( File.separator ) );

					if ( c != 0 && !new File(p).exists() && p.endsWith(suffix) )
					{
						p = p.substring( 0, p.lastIndexOf( File.separator ) );
					}
				}
			}
			else if ( !new File(p).exists() && p.endsWith(suffix) )
			{
				// a missing file with the expected ending: check its parent folder instead
				p = p.substring( 0, p.lastIndexOf( File.separator ) );
			}

			String n = "";
			String t = "";
			
			// With the empty suffix that refreshStatus passes, endsWith is always true, so a
			// missing /data/out.txt is checked as /data. A path without a separator makes
			// substring(0, -1) throw, which ends in the catch and returns null.
			File f = new File(p);

		    statusLabel.setText("");

			if (mustExist)
			{
				// Existence is tested on the raw field text, not on the trimmed p.
				if (new File(pathField.getText()).exists())
				{
						n = resources[ 14 ];
						t = Messages2.translate(resources[ 23 ]);
						pathField.setForeground(Color.BLACK);
						fileOK = Boolean.TRUE;
				}
				else
				{
						n = resources[ 3 ];
						t = Messages2.translate(resources[ 12 ]);
						pathField.setForeground(Color.RED);
						fileOK = Boolean.FALSE;
				}
			}
			else
			{
				// Writability is judged on f, usually the parent folder of a file that does not
				// exist yet, while existence still uses the field text.
				if (f.canWrite())
				{
					if (new File(pathField.getText()).exists())
					{
						n = resources[ 24 ];
						t = Messages2.translate(resources[ 0 ]);
						pathField.setForeground(Color.BLACK);
						fileOK = Boolean.TRUE;
					}
					else
					{
						n = resources[ 11 ];
						t = Messages2.translate(resources[ 17 ]);
						pathField.setForeground(Colors.warning);
						fileOK = Boolean.FALSE;
					}
				}
				else
				{
					// fileOK is left null here, and refreshStatus treats null like a rejection.
					n = resources[ 22 ];
					t = Messages2.translate(resources[ 26 ]);
					pathField.setForeground(Color.RED);
				}
			}
			
			statusLabel.setIcon(IconLoader.getIcon( "", n, 16));
			statusLabel.setToolTipText(t);
		}
		catch (Exception ex)
		{
			Log.logger.error(Log.stackTrace(ex));
		}

		return fileOK;
	}

	final void refreshStatus ()
	{
		int c = Counter.branchFlag();

		try
		{
			// Skipped when no settings were given, before construction finishes, or while a
			// refresh is already in progress.
			if ( settings != null && initialized && !updating ) 
			{
				updating	= true;

				Boolean fileOK = false;
				currentText = pathField.getText();

				// An empty suffix is passed so validatePath checks the typed text alone; the
				// suffix is appended only to the stored path below.
				fileOK = validatePath( pathField, statusLabel, currentText, "", mustExist  );

				if ( fileOK == null || !fileOK )
				{
					path = "";
					// When c is zero, a failed check still stores the text plus suffix as path.
					if ( c == 0 ) 
					{
						path = currentText + suffix;
					}
				}
				else
				{
					path = currentText + suffix;
				}
				
				pathField.setToolTipText( pathField.getText() );
				
				PathListener[] listeners = getPathListeners();
				
				// One event is created lazily and shared by all listeners; none is built when no
				// listener is registered.
				DataEvent dataEvent = null;
				for ( PathListener listener : listeners ) 
				{
					if ( null == dataEvent ) 
					{
						dataEvent = new DataEvent( this );
					}
					
					listener.pathChanged( dataEvent );
				}
				
				updating = false;
			}
		}
		catch ( Exception e )
		{
			Log.logger.error( resources[ 4 ] + e.getMessage() );
		}
		// Clears the guard even after an exception, which skips the reset inside the try and would
		// otherwise block every later refresh.
		updating = false;
	}

	/**
	 * Filled by the static initializer and indexed by position throughout the class.
	 */
	private static final String[] resources;

	// Decodes the string table, stored as two segments with different keys.
	static
	{
		String[ ] strs = new String[31];
		int n = 0;
		String buffer = "";
		int length = buffer.length();
		char ichar = '\u0017';
		int pos = -1;
		int key = 13;
		while ( true )
		{
			pos++;
			// Reads the next entry of ichar characters; after each entry, the char at the new
			// position gives the length of the following entry.
			char[] chars = buffer.substring( pos, pos + ichar ).toCharArray();
			int l = chars.length;
			int j = 0;
			do
			{
				int mask;
				switch ( j % 7 )
				{
					case 0:
						mask = 51;
						break;
					case 1:
						mask = 100;
						break;
					case 2:
						mask = 49;
						break;
					case 3:
						mask = 122;
						break;
					case 4:
						mask = 1;
						break;
					case 5:
						mask = 110;
						break;
					default:
						mask = 103;
						break;
				}
				// Each char is XORed with the segment key combined with a mask chosen by its
				// position modulo seven.
				chars[j] = (char) ( chars[j] ^ ( key ^ mask ) );
				j++;
			} while ( j < l );

			strs[n++] = new String(chars).intern();

			if ( ( pos += ichar ) < length )
			{
				ichar = buffer.charAt( pos );
				continue;
			}

			// Decoding stops after the segment keyed 91; otherwise the loop resets to the second
			// buffer with a new key and starting length.
			if ( key == 91 )
			{
				break;
			}

			buffer = "";
			length = buffer.length();
			ichar = '\r';
			pos = -1;
			key = 91;
		}
		resources = strs;
	}

}
