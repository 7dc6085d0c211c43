/*
 * Shows a borderless dialog with a text label above an indeterminate progress bar, centred on its
 * parent frame. The constructor builds the components through initComponents, which takes its
 * title and label text from the strings table. The static initializer fills that table when the
 * class loads, so it is ready before any instance is built.
 */
package unnamed;

import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class ProgressDialog3 extends JDialog {

    private static final long serialVersionUID = 1L;
    private JLabel messageLabel;
    private JProgressBar progressBar;


    public ProgressDialog3(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Centring comes after initComponents because the pack call there fixes the size that the
        // positioning uses.
        this.setLocationRelativeTo(parent);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        progressBar = new JProgressBar();
        messageLabel = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(strings[0]);
        setResizable(false);
        setUndecorated(true);
        // This later call replaces the DISPOSE_ON_CLOSE set above, so close requests are ignored
        // and the owner has to hide or dispose the dialog itself.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        // Indeterminate mode animates without a value, so no progress updates are ever needed.
        progressBar.setIndeterminate(true);

        messageLabel.setText(strings[1]);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The bar is held at 352 pixels wide and pushed right by a stretchable gap, while the
        // label starts 155 pixels from the left edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 352, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addGap(155, 155, 155)
                .addComponent(messageLabel)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(messageLabel)
                .addGap(18, 18, 18)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }

	//@formatter:off
	private static final String[] strings;
	/**
	 * Splits data into segments. The first segment is 10 characters long, and the character right
	 * after each segment gives the next segment's length and is then skipped. Each character is
	 * XORed with 34 XOR a mask picked by its index modulo 7. For example, index 8 gives 8 % 7 = 1,
	 * mask 20, so 34 ^ 20 = 54.
	 */
	static
	{
		String[] decoded = new String[2];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int segmentLength = 10;
		int position = -1;
		while (true)
		{
			position++;
			char[] chars = data.substring(position, position + segmentLength).toCharArray();
			int k = 0;
			do
			{
				int mask;
				switch (k % 7)
				{
				case 0:
					mask = 58;
					break;
				case 1:
					mask = 20;
					break;
				case 2:
					mask = 44;
					break;
				case 3:
					mask = 30;
					break;
				case 4:
					mask = 127;
					break;
				case 5:
					mask = 74;
					break;
				default:
					mask = 33;
					break;
				}
				chars[k] = (char) (chars[k] ^ (34 ^ mask));
				k++;
			} while (k < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((position += segmentLength) < dataLength)
			{
				segmentLength = data.charAt(position);
				continue;
			}
			break;
		}
		strings = decoded;
	}
	//@formatter:on
}
