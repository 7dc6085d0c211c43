/*
 * A settings panel with five labelled spinners, each starting from a field of Constants, plus a
 * button that writes all five values back. Editing a spinner changes nothing until the button is
 * pressed. Layout constraints come from the decoded string table, and label texts are looked up
 * through Messages2.getString.
 */
package unnamed;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

public class SettingsPanel3 extends JPanel
{
	private static final long serialVersionUID = 1L;

	public SettingsPanel3()
    {
      setLayout(new MigLayout("", strings[13], strings[10]));
      JLabel grid = new JLabel(Messages2.getString(strings[16]));
        
	  // Grid size runs from 3 to 10 in steps of 1. SpinnerNumberModel throws
	  // IllegalArgumentException if the starting value lies outside its bounds.
	  SpinnerNumberModel range1 = new SpinnerNumberModel(Constants.gridSize, 3, 10, 1);
      JSpinner spinner1 = new JSpinner();
      spinner1.setModel(range1);
      add(grid, strings[3]);
      add(spinner1, strings[11]);
      
      JLabel scale = new JLabel(Messages2.getString(strings[5]));
      // Scale runs from 0.05 to 1 in steps of 0.05.
      SpinnerNumberModel range2 = new SpinnerNumberModel(Constants.scale, 0.05, 1, 0.05);
      JSpinner spinner2 = new JSpinner();
      spinner2.setModel(range2);
      add(scale, strings[15]);
      add(spinner2, strings[8]);
      
      JLabel ratio = new JLabel(Messages2.getString(strings[6]));
      JSpinner spinner3 = new JSpinner();
      // Ratio runs from 0.1 to 1.0 in steps of 0.05.
      spinner3.setModel(new SpinnerNumberModel(Constants.ratio, 0.1, 1.0, 0.05));
      add(ratio, strings[0]);
      add(spinner3, strings[2]);
      
      JLabel resolution = new JLabel(Messages2.getString(strings[4]));
      JSpinner spinner4 = new JSpinner();
      // Levels run from 1 to 50 in steps of 1.
      spinner4.setModel(new SpinnerNumberModel(Constants.levels, 1, 50, 1));
      add(resolution, strings[9]);
      add(spinner4, strings[7]);
      
      JLabel delay = new JLabel(Messages2.getString(strings[14]));
      JSpinner spinner5 = new JSpinner();
      // The delay is shown in milliseconds: the stored seconds are multiplied by 1000, for example
      // 0.005 s appears as 5.0, with a range of 0 to 10 in steps of 0.5.
      SpinnerNumberModel range3 = new SpinnerNumberModel(Constants.delaySeconds * 1000.0, 0.0, 10.0, 0.5);
      spinner5.setModel(range3);
      add(delay, strings[1]);
      add(spinner5, strings[18]);
      
      JButton show = new JButton(Messages2.getString(strings[17]));
      // Reads all five spinners and stores them in Constants. The delay is divided by 1000 to turn
      // milliseconds back into seconds, so 5.0 becomes 0.005, and the three double values are
      // narrowed to float.
      show.addActionListener(e ->
      {
    	  int boardSize = (int) spinner1.getValue();
          double scale1 = (double) spinner2.getValue();
          double ratio1 = (double) spinner3.getValue();
          int levels1 = (int) spinner4.getValue();
          double delay2 = ((double) spinner5.getValue()) / 1000.0;
          Constants.gridSize = boardSize;
          Constants.scale = (float) scale1;
          Constants.ratio = (float) ratio1;
          Constants.levels = levels1;
          Constants.delaySeconds = (float) delay2;
      });
      add(show, strings[12]);
    }

	private static final String strings[];

	// Decodes the string table used by this class
	static
	{
		// Two passes with different keys and first lengths fill the 19 slots in order. Chars are
		// XORed with key ^ mask, and the mask cycles with the position mod 7.
		String[] decoded = new String[19];
		int count = 0;
		String encoded = "";
		int length = encoded.length();
		char chunkLength = '\b';
		int offset = -1;
		int key = 105;
		boolean secondPart = false;
		while (true)
		{
			offset++;
			char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			do
			{
				int mask;
				switch (index % 7)
				{
				case 0:
					mask = 79;
					break;
				case 1:
					mask = 108;
					break;
				case 2:
					mask = 83;
					break;
				case 3:
					mask = 32;
					break;
				case 4:
					mask = 111;
					break;
				case 5:
					mask = 42;
					break;
				default:
					mask = 42;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) < length)
			{
				chunkLength = encoded.charAt(offset);
				continue;
			}
			if (secondPart)
				break;
			encoded = "";
			length = encoded.length();
			chunkLength = '\n';
			offset = -1;
			key = 21;
			secondPart = true;
		}
		strings = decoded;
	}
    
}
