/*
 * Shows a modal dialog for entering a date, a time of day, or both, starting from a given Date or
 * from the current time. The constructor builds a date picker and hour, minute and second spinners
 * from one Calendar, but adds only the panels the mode asks for. OK copies the picked day and the
 * spinner values into that Calendar; cancel leaves it unchanged. Because the dialog is modal, a
 * visible construction returns only after it closes, so callers then read isConfirmed and
 * getSelectedDate.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

import org.jdesktop.swingx.JXDatePicker;

/**************************************************************************
 * GUI to enter one date/time
 *
 *
 */
@SuppressWarnings("serial")
public class DateTimeDialog extends JDialog {
    public static final int MODE_DATE = 0,
                            MODE_TIME = 1,
                            MODE_DATE_TIME = 2;

    /**
     * Set only by the two button handlers; stays false if the window is closed another way.
     */
    private boolean confirmed;
    /**
     * Holds the starting date and, after OK, the entered result; getSelectedDate reads it.
     */
    private Calendar calendar;
    private JSpinner spnrHours;
    private JSpinner spnrMinutes;
    private JSpinner spinnerSeconds;
    
    public DateTimeDialog(int mode) {
        this(mode, new Date());
    }
    public DateTimeDialog(int mode, boolean visible) {
        this(mode, new Date(), visible);
    }
    public DateTimeDialog(int mode, Date date) {
        this(mode, date, true);
    }    
    /**
     * With visible true, setVisible at the end blocks until OK or cancel disposes the dialog.
     */
    public DateTimeDialog(int mode, Date date, boolean visible) {
    	int mask = EventListFrame.getMask();
        confirmed = false;
        // Mode date keeps STRINGS[14] only when the mask is nonzero; with mask zero it falls
        // through to the else branch and gets STRINGS[16]. Mode time gets STRINGS[8] for a nonzero
        // mask, otherwise STRINGS[16]; any other mode gets STRINGS[16].
        titleSet: {
            if (mode == MODE_DATE) {
                setTitle(STRINGS[14]);
                if (mask != 0) {
                    break titleSet;
                }
            }
            if (mode == MODE_TIME) {
                setTitle(STRINGS[8]);
                if (mask == 0) {
                    setTitle(STRINGS[16]);
                }
            } else {
                setTitle(STRINGS[16]);
            }
        }
        setModal(true);
        JPanel contentPane = new JPanel();
        contentPane.setLayout(new MigLayout("", STRINGS[4], STRINGS[19]));
        setContentPane(contentPane);
        
        JPanel pnlDateTimeEntry = new JPanel();
        contentPane.add(pnlDateTimeEntry, STRINGS[21]);
        
        new JButton(STRINGS[6]);
        pnlDateTimeEntry.setLayout(new MigLayout("", STRINGS[1], STRINGS[7]));
        pnlDateTimeEntry.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.DARK_GRAY, null), STRINGS[22], TitledBorder.CENTER, TitledBorder.TOP, null, null));

        calendar = Calendar.getInstance();
        calendar.setTime(date);
        
        JPanel datePanel = new JPanel();
        
        final JXDatePicker datePicker = new JXDatePicker();
        datePicker.setDate(calendar.getTime());
        datePicker.setFormats(new DateFormat[]{new SimpleDateFormat(STRINGS[10])});
        datePanel.add(datePicker);
        // The picker is always built, because the OK handler reads it even when it is not shown.
        if (mode != MODE_TIME) {
            pnlDateTimeEntry.add(datePanel, STRINGS[17]);
        }

        
        JPanel panel_1 = new JPanel();
        panel_1.setLayout(new FlowLayout(FlowLayout.CENTER));
        panel_1.add(new JLabel(STRINGS[2]));
        
        spnrHours = new JSpinner(new HourSpinnerModel(this, calendar.get(Calendar.HOUR_OF_DAY)));
        panel_1.add(spnrHours);
        
        panel_1.add(new JLabel(STRINGS[13]));
        
        spnrMinutes = new JSpinner(new MinuteSpinnerModel(this, calendar.get(Calendar.MINUTE)));
        panel_1.add(spnrMinutes);
        
        panel_1.add(new JLabel(STRINGS[5]));
        
        spinnerSeconds = new JSpinner(new SecondSpinnerModel(this, calendar.get(Calendar.SECOND)));
        panel_1.add(spinnerSeconds);

        // The spinners are always built as well; in date mode they keep their starting values and
        // OK writes those back.
        if (mode != MODE_DATE) {
            pnlDateTimeEntry.add(panel_1, STRINGS[11]);
            
        }
        
        JPanel buttonPane = new JPanel();
        contentPane.add(buttonPane, STRINGS[9]);
        JButton okButton = new JButton(STRINGS[15]);
        okButton.addActionListener((ActionEvent e) -> {
            confirmed = true;
            Calendar c2 = Calendar.getInstance();
            // Falls back to the starting day when the picker field has been cleared.
            c2.setTime(datePicker.getDate() != null ? datePicker.getDate() : calendar.getTime());
            // Sets year to second in one call; milliseconds keep the starting value. For example,
            // spinners 14, 5 and 0 give 14:05:00 on the picked day.
            calendar.set(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DATE),
                    ((Number) spnrHours.getValue()).intValue(), ((Number) spnrMinutes.getValue()).intValue(),
                    ((Number) spinnerSeconds.getValue()).intValue());
            dispose();
        });
        buttonPane.setLayout(new MigLayout("", STRINGS[20], STRINGS[3]));
        buttonPane.add(okButton, STRINGS[0]);
        
        JButton cancelButton = new JButton(STRINGS[18]);
        cancelButton.addActionListener((ActionEvent e) -> {
            confirmed = false;
            dispose();
        });
        buttonPane.add(cancelButton, STRINGS[12]);
        
        pack();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers on the screen: a 400-pixel-wide dialog on a 1920-pixel screen gets x = 760.
        setLocation((screen.width - getWidth()) / 2, (screen.height - getHeight()) / 2);
        setAlwaysOnTop(true);
        setVisible(visible);
        // When the dialog was shown, this runs only after it has closed, because of modality.
        if (Counter2.getValue() != 0)
         	EventListFrame.setMask(mask + 1);
    }
 
    public boolean isConfirmed() {
        return this.confirmed;
    }
 
    public Date getSelectedDate() {
        return calendar.getTime();
    }
    
    private static final String[] STRINGS;

    // Decodes the dialog's string table.
    static {
    	String[] decoded = new String[23];
    	int count = 0;
    	String data = "";
    	int dataLength = data.length();
    	int chunkLength = 25;
    	int position = -1;
    	int key = 53;
    	boolean secondBlock = false;
		// Each pass turns one chunk into a string: the character before a chunk gives its length,
		// and each character is XORed with the key XOR a value picked by its index modulo 7. When
		// one data string runs out, the loop switches to the second block with its own first
		// length and key, and stops after that block.
		while (true) {
			// Starting at -1 makes the first chunk begin at offset 0; later passes step past the
			// length character.
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				chars[index] = (char) (chars[index] ^ (key ^ (index % 7 != 0 ? index % 7 != 1 ? index % 7 != 2 ? index % 7 != 3 ? index % 7 != 4 ? index % 7 != 5 ? 69 : 12 : 127 : 4 : 10 : 15 : 81)));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((position += chunkLength) < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			if (secondBlock) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = 14;
			position = -1;
			key = 84;
			secondBlock = true;
		}
		STRINGS = decoded;
    }
}
