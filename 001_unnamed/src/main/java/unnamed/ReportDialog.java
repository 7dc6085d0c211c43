/*
 * Builds a modal utility dialog for sending a crash log or other report, either by copying text to
 * the clipboard and opening a report web page, or by opening a URI built from a recipient, subject
 * and body in the desktop browser. All visible text comes from Messages2 lookups, and those keys,
 * the layout constraints and the icon names are entries in a static string table filled once when
 * the class loads. The constructor runs initContent, which adds the heading label and then calls
 * initMain (addOptions, then addActions) and initButtons. Clicking a button runs copyAndBrowse, or
 * sendReport, which calls buildReport and then openBrowser.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

public class ReportDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	protected final JPanel contentPanel = new JPanel();
	/**
	 * Extra text set by the constructor and appended by buildReport after the caller's body.
	 */
	public String details              = "";
	/**
	 * Holds both the browse radio from addOptions and the report radio from addActions, so only
	 * one of them can be selected at a time.
	 */
	protected final ButtonGroup buttonGroup = new ButtonGroup();

    /**
     * Lets the button listeners dispose or hide this dialog.
     */
    private JDialog selfDialog;
	
	/**
	 * Table indexed by fixed positions throughout the class; it is filled in order by the static
	 * block below.
	 */
	private static final String[] strings;
	static
	{
	    
		// Has room for 61 entries; oStringsCount is the next free slot across all blobs.
		final String[] oStrings = new String[61];
		int oStringsCount = 0;

		/* Decode: each blob holds length-prefixed segments, xored with its own key */
		{
			final String[] blobs = { "", "" };
			final char[] firstLengths = { (char) 6, (char) 37 };
			final int[] keys = { 3, 22 };
			final int[] mask = { 87, 19, 60, 108, 1, 54, 26 };
			// Each blob is paired by index with its first segment length and its key, so the three
			// arrays must stay the same length.
			for(int blobIndex = 0; blobIndex < blobs.length; blobIndex++)
			{
				final String blob = blobs[blobIndex];
				final int blobLength = blob.length();
				// Only the first segment's length comes from firstLengths; every later length is
				// the character stored just after the previous segment.
				char segmentLength = firstLengths[blobIndex];
				// Starts at -1 so the pos++ at the top of the loop lands on 0 for the first
				// segment and skips the length character for each later one. For example, with a
				// length of 6 the segment covers 0 to 5, pos becomes 6, the length is read at 6
				// and the next segment starts at 7.
				int pos = -1;
				while(true)
				{
					pos++;
					final char[] chars = blob.substring(pos, pos + segmentLength).toCharArray();
					int charIndex = 0;
					do
					{
						// XORs each character with the blob key combined with a mask entry, and
						// the mask repeats every 7 characters of the segment.
						chars[charIndex] = (char) (chars[charIndex] ^ (keys[blobIndex] ^ mask[charIndex % 7]));
						charIndex++;
					} while(charIndex < chars.length);
					oStrings[oStringsCount++] = new String(chars).intern();
					pos += segmentLength;
					// Stops once the end of a segment reaches the end of the blob, so no length
					// character follows the last segment.
					if(pos >= blobLength)
					{
						break;
					}
					segmentLength = blob.charAt(pos);
				}
			}
		}

		strings = oStrings;
	}


	public static void openBrowser(final String pTo, final String pSubject, final String pBody) throws IOException, URISyntaxException {
		// Fills the table's format pattern with the recipient as given and with the subject and
		// body URL-encoded.
		final String lBrowseTo = String.format(strings[55], pTo, urlEncode(pSubject), urlEncode(pBody));
		Desktop.getDesktop().browse(new URI(lBrowseTo));
	}

	private static final String urlEncode(final String pText) {
		try {
			// Wraps the checked UnsupportedEncodingException in a RuntimeException, so callers
			// only need to handle the errors that browse and URI construction throw.
			return URLEncoder.encode(pText, strings[48]).replace("", strings[49]);
		} catch(final UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	public ReportDialog(JDialog pParent, boolean pIsCrashLog, String pBody, String pDetails, Environment pEnv){
		super(pParent);
		this.setResizable(false);
		this.setType(Window.Type.UTILITY);
		this.setTitle(Messages2.getString(strings[47]));
		this.selfDialog = this;
		this.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.details = pDetails;
		
		initContent(pIsCrashLog, pBody, pEnv);
		
		// pack runs after all components are added and sizes the dialog to fit them, replacing the
		// bounds set in initContent. Centering follows so that it uses the final size.
		this.pack();
		this.setLocationRelativeTo(pParent);
	}

	protected void initContent(boolean pIsCrashLog, String pBody, Environment pEnv)
	{
		this.setBounds(100, 100, 672, 425);
		this.getContentPane().setLayout(new BorderLayout());
		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.getContentPane().add(this.contentPanel, strings[0]);
		this.contentPanel.setLayout(new MigLayout("", strings[16], strings[22]));
		
		String mainLabelText = "";
		
		// A crash log keeps this heading; any other report replaces it below.
		mainLabelText = Messages2.getString(strings[40]);
		if(!pIsCrashLog)
		{
			mainLabelText = Messages2.getString(strings[33]);
		}
			
		JLabel reportMainLabel = new JLabel(mainLabelText);
		this.contentPanel.add(reportMainLabel, strings[53]);		
		initMain(pIsCrashLog, pBody, pEnv);
		initButtons();
	}
	
	protected void initButtons()
	{
		/* Button Bar */
		final JPanel buttonPane = new JPanel();
		this.getContentPane().add(buttonPane, strings[56]);
		
		final JButton okButton = new JButton(Messages2.getString(strings[15]));
		okButton.setActionCommand(strings[21]);
		// Disposes of the dialog rather than hiding it, which matches DISPOSE_ON_CLOSE.
		okButton.addActionListener(e -> this.selfDialog.dispose());
		
		buttonPane.setLayout(new MigLayout("", strings[52], strings[32]));
		okButton.setIcon(IconLoader.loadIcon(strings[24], strings[50], 16));
		buttonPane.add( okButton, strings[7]);
		this.getRootPane().setDefaultButton(okButton);
	}
	
	private void initMain(boolean pIsCrashLog, String pBody, Environment pEnv)
	{
		/* Main Panel */
		final JLabel mainLabel = new JLabel(Messages2.getString(strings[57]));
		this.contentPanel.add(mainLabel, strings[13]);
		
		addOptions(pIsCrashLog, pEnv);
		addActions(pIsCrashLog, pBody, pEnv);
	}
	
	protected void addOptions(boolean pIsCrashLog, Environment pEnv)
	{
		final JRadioButton browseChoiceRadio = new JRadioButton(Messages2.getString(strings[10]));
		// Preselected, so this option shows as chosen when the dialog opens.
		browseChoiceRadio.setSelected(true);
		this.buttonGroup.add(browseChoiceRadio);
		this.contentPanel.add(browseChoiceRadio, strings[14]);
		
		final URL lUrl = pEnv.getReportUrl(pIsCrashLog);
		final String lButtonText = Messages2.getString(strings[43]);
		final String lHost = lUrl.getHost();
		final String urlButtonText = strings[25] + lButtonText + strings[27] + lHost + strings[31];
		final JButton urlButton = new JButton(urlButtonText);
		urlButton.setVerticalAlignment(SwingConstants.TOP);
		// Reads the clipboard text from the environment each time the button is clicked, not when
		// the dialog is built.
		urlButton.addActionListener(pArg0 -> copyAndBrowse(lUrl, pEnv.getClipboardText(pIsCrashLog)));
		this.contentPanel.add(urlButton, strings[58]);
		
		final JLabel selectedLabel = new JLabel(Messages2.getString(strings[2]));
		this.contentPanel.add(selectedLabel, strings[9]);
		
		final JLabel openLabel = new JLabel(Messages2.getString(strings[3]));
		this.contentPanel.add(openLabel, strings[54]);
		
		String browseModeText = Messages2.getString(strings[23]);
		if(!pIsCrashLog)
		{
			browseModeText = Messages2.getString(strings[38]);
		}
		final JLabel browseModeLabel = new JLabel(browseModeText);
		this.contentPanel.add(browseModeLabel, strings[5]);
		
		final JLabel lastLabel = new JLabel(Messages2.getString(strings[35]));
		this.contentPanel.add(lastLabel, strings[29]);
		
		String footerText = Messages2.getString(strings[39]);
		if(!pIsCrashLog)
		{
			footerText = Messages2.getString(strings[34]);
		}
		final JLabel footerLabel = new JLabel(footerText);
		this.contentPanel.add(footerLabel, strings[41]);
	}
	
	protected void copyAndBrowse(URL pUrl, String pText)
	{
		final StringSelection lTextToCopy = new StringSelection(pText);
		// The copy happens before the browse check, so the text stays on the clipboard even when
		// no browser can be opened.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(lTextToCopy, null);
		
		try 
		{
			final URI lUrl = pUrl.toURI();
			final Desktop d = (Desktop.isDesktopSupported() ? Desktop.getDesktop() : null);
			// Returns quietly when the desktop or its browse action is unavailable, and the dialog
			// stays visible.
			if(null == d || !d.isSupported(Desktop.Action.BROWSE))
			{
				return;
			}
			d.browse(lUrl);
			// Hides the dialog only after browse returns without throwing. Any failure, including
			// a URL that cannot become a URI, is only logged.
			this.selfDialog.setVisible(false);
		} catch (Exception e) {
		    Log.logger.error(strings[36] + e.getMessage());
		}
	}
	
	protected void addActions(boolean pIsCrashLog, String pBody, Environment pEnv)
	{
		final JRadioButton reportChoiceRadio = new JRadioButton(Messages2.getString(strings[19]));
		this.buttonGroup.add(reportChoiceRadio);
		this.contentPanel.add(reportChoiceRadio, strings[44]);
		
		/* Action */
		final JLabel actionsLabel = new JLabel(Messages2.getString(strings[45]));
		this.contentPanel.add(actionsLabel, strings[1]);
		
		String sendReportText = Messages2.getString(strings[4]);
		if(!pIsCrashLog)
		{
			sendReportText = Messages2.getString(strings[59]);
		}
		final JButton sendReportButton = new JButton(sendReportText);
		sendReportButton.addActionListener(pArg0 -> sendReport(pIsCrashLog, pBody, pEnv));
		this.contentPanel.add(sendReportButton, strings[26]);
		
		/* Action notice */
		final JLabel actionsNoticeLabel = new JLabel(Messages2.getString(strings[37]));
		this.contentPanel.add(actionsNoticeLabel, strings[28]);
	}
	
	protected void sendReport(boolean pIsCrashLog, String pBody, Environment pEnv)
	{
		final boolean isWindows = Environment.isWindows();
		
		try {
			final String lTo = strings[17];
			String lSubject = "";
			if(pIsCrashLog)
			{
				lSubject = String.format(Messages2.getString(strings[12]), pEnv.getProductName());
				if(!isWindows)
				{
					lSubject = String.format(Messages2.getString(strings[42]), pEnv.getProductName());
				}
			}
			else
			{
				lSubject = String.format(Messages2.getString(strings[42]), pEnv.getProductName());
			}
			final String lBody = buildReport(pIsCrashLog, pBody, pEnv);
			openBrowser(lTo, lSubject, lBody);

		} catch (IOException e) {
			Log.logger.error(strings[30] + e.getMessage());
		} catch (URISyntaxException e) {
			Log.logger.error(strings[20] + e.getMessage());
		}
	}
	
	protected String buildReport(boolean pIsCrashLog, String pBody, Environment pEnv)
	{
	    // Checks the platform with isWindowsPlatform, while sendReport uses isWindows.
	    final boolean isWindows = Environment.isWindowsPlatform();
		final StringBuilder message = new StringBuilder();
		if(pIsCrashLog)
		{
		        message.append(String.format(Messages2.getString(strings[60]), pEnv.getProductName()));
		}
		// A crash log gets the second line only when the flag is set
		if(!pIsCrashLog || isWindows)
		{
	                message.append(String.format(Messages2.getString(strings[11]), pEnv.getProductName()));
		}
		// After the optional heading lines come the name and version, system details, runtime
		// details, the caller's body and this.details. strings[18] follows each section.
		message.append(strings[51]);
		message.append(strings[6]);
		message.append(VersionInfo2.getName());
		message.append("");
		message.append(VersionInfo2.getVersion());
		message.append(strings[18]);
		message.append(pEnv.getSystemDetails());
		message.append(strings[18]);
		message.append(pEnv.getRuntimeDetails());
		message.append(strings[18]);
		message.append(strings[46]);
		message.append(pBody);
		message.append(strings[18]);
		message.append(strings[8]);
		message.append(this.details);
		message.append(strings[18]);
		return message.toString();
	}
}
