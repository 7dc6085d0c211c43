package unnamed;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

import net.miginfocom.swing.MigLayout;

/**
 * Main window. An undecorated frame that shows information about the loaded project,
 * the display language, build information, a status message and a progress bar.
 */
public class MainWindow2 extends JFrame implements ViewModel, KeyHandler {

	private static final long serialVersionUID = 1L;

	private AppContext2 session;
	static ResourceLocator assets;

	static boolean windowShown = false;

	/** A panel shown to represent ongoing progress. */
	private ProgressBar progressPanel;

	/** The text label representing ongoing status. */
	private JLabel statusLabel;


	/**
	 * The mouse coordinates at which a click occurred.
	 * <p>This is useful for window drag operations, where the code must track
	 * mouse movement after a click.</p>
	 */
	static Point dragOrigin = null;

	/** Decoded string constants, filled by the static initializer. */
	private static final String[] strings;


	// --------------------------------------------------------
	// Status indicator functions

	@Override
	public void setStatus(String message) { statusLabel.setText(message + " "); }

	@Override /**
	 * Set the progress bar value, scaled to the defined range of that bar.
	 * @param percent A decimal fraction representing the amount completed.
	 */
	public void setProgress(double percent) {
		int max = this.progressPanel.getBar().getMaximum();
		int min = this.progressPanel.getBar().getMinimum();
		this.progressPanel.getBar().setValue((int) (min + (max - min) * percent));
	}

	/** Hide the window. */
	@Override
	public void dismiss() {
		this.setVisible(false);
	}


	// ---------------------------------------------------------
	// Constructors


	/**
	 * Construct the main window.
	 * <p>
	 * The window holds a header panel with project information, a panel with the logo,
	 * the display language and build information, and a status bar with a progress bar.
	 * </p>
	 * @param session The application context.
	 * @param version The window title.
	 * @param properties The project settings object; the program exits if it is null.
	 */
	public MainWindow2(AppContext2 session, String version, Project4 properties) {
		try {
			// reference the application icon.
			setIconImage(Toolkit.getDefaultToolkit().getImage(ResourceLocator.getDefaultUrl()));

			this.session = session;
			Container contentPane = this.getContentPane();
			this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // closing exits the program.

			this.setTitle(version);
			this.setUndecorated(true);
			dragOrigin = null;
			this.addMouseListener(new WindowMouseListener(this));
			this.addMouseMotionListener(new WindowDragListener(this));

			this.getContentPane().setLayout(new MigLayout("", strings[44], strings[15]));
	
			// ---------------------------------------------------------------
			// top panel

			JPanel panelNorth = new JPanel();
			panelNorth.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
			panelNorth.setBackground(UIManager.getColor(strings[0]));
			contentPane.add(panelNorth, strings[23]);
			panelNorth.setLayout(new MigLayout("", strings[4], strings[22]));

			// --------------------------------------------------------------
			// header panel within top panel

			JPanel panelSettings = new JPanel();
			try {
				panelNorth.add(panelSettings, strings[41]);
				panelSettings.setLayout(new MigLayout("", strings[5], strings[6]));
				if (properties == null) {
					Log.LOGGER.error(strings[8]);
					System.exit(1);
				}
			} catch (IllegalArgumentException exc) {
				throw wrapError(exc);
			}

			// -----------------------------------------
			// lines of text within panel

			JLabel lblTitle = new JLabel(properties.getTheme(true));
			panelSettings.add(lblTitle, strings[11]);
			lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
			lblTitle.setFont(new Font(strings[45], Font.BOLD, 14));

			JLabel lblAppNameVer = new JLabel(properties.getName() + strings[47]
					+ properties.getVersion());
			panelSettings.add(lblAppNameVer, strings[40]);
			lblAppNameVer.setHorizontalAlignment(SwingConstants.CENTER);
			lblAppNameVer.setFont(new Font(strings[36], Font.BOLD, 14));

			JLabel lblVersion = new JLabel(
					Messages.getString(strings[46]) + strings[49] + properties.getVersion());
			panelSettings.add(lblVersion, strings[2]);
			lblVersion.setHorizontalAlignment(SwingConstants.CENTER);
			lblVersion.setFont(new Font(strings[36], Font.BOLD, 14));

			// ---------------------------------------------
			// center panel

			JPanel panelProject = new JPanel();
			panelNorth.add(panelProject, strings[1]);
			panelProject.setLayout(new MigLayout("", strings[25], strings[39]));

			// ---------------------------------------
			// row label and field

			JLabel lblDataPath = new JLabel( Messages.getString(strings[14]));
			panelProject.add(lblDataPath, strings[34]); // label
			lblDataPath.setFont(new Font(strings[27], Font.PLAIN, 10));

			JLabel lblEmpty = new JLabel(this.session.getDataPath());
			panelProject.add(lblEmpty, strings[42]); // value
			lblEmpty.setFont(new Font(strings[12], Font.PLAIN, 10));

			// ----------------------------------------------
			// row label and field

			JLabel lblStyleTemplate = new JLabel(Messages.getString(strings[30]));
			panelProject.add(lblStyleTemplate, strings[3]); // label
			lblStyleTemplate.setFont(new Font(strings[12], Font.PLAIN, 10));

			JLabel lblStyleTemplateValue = new JLabel(properties.getDataDirectory().toString());
			panelProject.add(lblStyleTemplateValue, strings[35]); // value
			lblStyleTemplateValue.setToolTipText(lblStyleTemplateValue.getText());
			lblStyleTemplateValue.setFont(new Font(strings[12], Font.PLAIN, 10));

			// limit the width; the full text is available in the tooltip.
			lblStyleTemplateValue.setMaximumSize(new Dimension(430, 20));
			ComponentUtil.linkLabelToPath(this, lblStyleTemplateValue,
					properties.getDataDirectory());

			// -------------------------------------------------
			// row label and field

			JLabel lblStylesheet = new JLabel(Messages.getString(strings[13]));
			panelProject.add(lblStylesheet, strings[33]); // label
			lblStylesheet.setFont(new Font(strings[12], Font.PLAIN, 10));

			Path styleFilePath = this.session.resolveFor( properties, false );

			JLabel lblStylesheetPath = new JLabel(styleFilePath.toString());
			panelProject.add(lblStylesheetPath, strings[19]); // value
			lblStylesheetPath.setToolTipText(lblStylesheetPath.getText());
			lblStylesheetPath.setFont(new Font(strings[12], Font.PLAIN, 10));
			lblStylesheetPath.setMaximumSize(new Dimension(430, 20));
			ComponentUtil.linkLabelToPath(this, lblStylesheetPath, styleFilePath);

			// --------------------------------------------------------
			// image panel (logo display)

			JPanel panelImage = new JPanel();
			panelImage.setBorder(null);
			this.getContentPane().add(panelImage, strings[38]);
			panelImage.setLayout(new MigLayout("", strings[32], strings[29]));

			JLabel label = new JLabel(""); // just used to hang the image
			label.setIcon(ResourceLocator.getIcon(false));
			panelImage.add(label, strings[7]);

			Locale locale = Messages.getLocale();

			String imageLabel = locale.getDisplayLanguage(locale);
			JLabel statusLabel2 = new JLabel();
			statusLabel2.setText(imageLabel);
			statusLabel2.setHorizontalAlignment(SwingConstants.LEFT);
			statusLabel2.setFont(new Font(strings[36], Font.ITALIC, 9));
			panelImage.add(statusLabel2, strings[16]);

			// ----------------------------------------------------------
			// build information

			JLabel lblBuildInfo = new JLabel();
			imageLabel = Messages.format(strings[10], new Object[0])
					+ this.session.getProfileName()
					+ strings[48] + BuildInfo.getVersionInfo() + strings[48] + BuildInfo.getBuildDate();

			if( DebugMode.SafeMode.isEnabled() ) {
				imageLabel += strings[28] + Messages.format(strings[17], new Object[0]);
			}
			lblBuildInfo.setText(imageLabel);
			lblBuildInfo.setHorizontalAlignment(SwingConstants.RIGHT);
			lblBuildInfo.setFont(new Font(strings[36], Font.ITALIC, 9));
			panelImage.add(lblBuildInfo, strings[20]);

			// ----------------------------------------------------------
			// status bar panel

			JPanel panelStatus = new JPanel();
			this.getContentPane().add(panelStatus, strings[9]);
			panelStatus.setLayout(new MigLayout(strings[31], strings[26], strings[24]));

			this.statusLabel = new JLabel(strings[18]);
			statusLabel.setFont(new Font(strings[12], Font.ITALIC, 10));
			panelStatus.add(statusLabel, strings[43]);

			// ----------------------------------------------------------
			// status bar progress indicator panel hangs off the status bar panel

			progressPanel = new ProgressBar();
			progressPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			progressPanel.getBar().setBounds(10, 260, 348, 18);
			panelStatus.add(progressPanel.getBar(), strings[37]);

			this.setSize(508, 375);
			this.pack();
			this.setLocationRelativeTo(null);

			if( DebugMode.TOUCH_SCREEN.isEnabled() ) {
				this.setAlwaysOnTop( true );
				this.toFront();
			}
		} catch (IllegalArgumentException | SecurityException exc) {
			Log.LOGGER.error(exc.getMessage());
			Log.LOGGER.info(strings[21]);
			System.exit(0);
		}
	}

	private static IllegalArgumentException wrapError(IllegalArgumentException exc) {
		return exc;
	}
	
	@Override
	public boolean handleKeyEvent(KeyEvent keyEvent) {
		return true;
	}

	static {
		// decode the string constants: two encoded parts, split into length-prefixed chunks,
		// each chunk XORed with a rotating mask and a per-part key
		String[] values = new String[50];
		int iStr = 0;
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '\u0015';
		int stringPos = -1;
		int key = 27;
		boolean secondPart = false;

		while (true) {
			stringPos++;
			char[] chars = encoded.substring(stringPos, stringPos + chunkLength).toCharArray();
			int cPos = 0;
			do {
				int mask;
				switch (cPos % 7) {
				case 0: mask = 81; break;
				case 1: mask = 56; break;
				case 2: mask = 53; break;
				case 3: mask = 70; break;
				case 4: mask = 120; break;
				case 5: mask = 12; break;
				default: mask = 112; break;
				}
				chars[cPos] = (char) (chars[cPos] ^ (key ^ mask));
				cPos++;
			} while (cPos < chars.length);

			values[iStr++] = new String(chars).intern();

			if ((stringPos += chunkLength) < encodedLength) {
				chunkLength = encoded.charAt(stringPos);
				continue;
			}
			if (secondPart) {
				break;
			}
			encoded = "";
			encodedLength = "".length();
			chunkLength = '\u0003';
			stringPos = -1;
			key = 42;
			secondPart = true;
		}

		strings = values;
		assets = new ResourceLocator();
	}
    
}
