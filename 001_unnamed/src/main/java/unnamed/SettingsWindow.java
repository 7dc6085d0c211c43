package unnamed;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/** 
 * Properties window.
 *
 */
public class SettingsWindow extends JFrame {

	private static final long serialVersionUID = 1L;
	
	ProjectModel settings = null;

	private KeyListenerInstaller store;

	/**
	 * Construct the properties window.
	 * @param settings The settings editor shown by this window.
	 * @param version The window title.
	 */
	public SettingsWindow(ProjectModel settings, String version) {
		this.setTitle(version);
		this.settings = settings;   
		initialize();
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE );
	}

	
	private void initialize() 
	{
		store = new KeyListenerInstaller( settings );
		addWindowListener( new SettingsWindowListener( this ) );
	}

}
