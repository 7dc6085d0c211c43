package unnamed;

import java.awt.Dialog;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;

import net.miginfocom.swing.MigLayout;

public class ListDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	private List<String> items;

	public ListDialog(JFrame mainFrame, Environment env, String... items) {
		this(mainFrame, env, Arrays.asList(items));
	}

	public ListDialog(JFrame mainFrame, Environment env, List<String> items) {
		super(mainFrame, Dialog.ModalityType.APPLICATION_MODAL);
		this.items = items;
		layoutContent(env);
		if (Counter2.getCount() == 0) {
			StringTable.set(new String[5]);
		}
	}

	private void layoutContent(Environment env) {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(S[1]);
		getContentPane().setLayout(new MigLayout("", S[10], S[9]));
		setResizable(false);
		
		if(getParent() != null) {
			
			setBounds(getParent().getX(), getParent().getY(), 356, 356);
			setMaximumSize(new Dimension(getParent().getWidth()/2, getParent().getHeight()/2));
		}else {
			setBounds(100, 100, 356, 356);
			setMaximumSize(new Dimension(512, 512));
		}
		
		getContentPane().add(buildRows(env),S[0]);
		
		JButton btOk = new JButton(S[5]);
		btOk.addActionListener(e->
				dispose()
				);
		getContentPane().add(btOk,S[4]);
		
		pack();

	}

	private JScrollPane buildRows(Environment env) {
		JPanel pnWrapper = new JPanel();
		StringBuilder rows = new StringBuilder().append(S[7]);
		for(int i =0; i < items.size(); i++) {
			rows.append(S[3]);
		}
		pnWrapper.setLayout(new MigLayout("",S[8],rows.toString()));
		int row = 0;
		for(String n : items) {
			ItemPanel itemPanel = new ItemPanel(env.getMeter(n));
			pnWrapper.add(itemPanel,String.format(S[6],row));
			row++;
			pnWrapper.add(new JSeparator(),String.format(S[2],row));
			row++;
		}
		JScrollPane scp = new JScrollPane(pnWrapper);
		scp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		if(getParent()!= null) {
			
			scp.setMaximumSize(new Dimension(getParent().getWidth(), getParent().getHeight()/2));
		}else {
			scp.setMaximumSize(new Dimension(356, 356));
		}
		return scp;
	}

	private static final String[] S;

	static {
		final String[] strings = new String[11];
		final int count = decodeBlock("", '\f', 111, strings, 0);
		decodeBlock("", '\u0004', 75, strings, count);
		S = strings;
	}

	/**
	 * Decodes one block of length-prefixed, XOR-masked strings into the target array.
	 *
	 * @return the next free index in the target array
	 */
	private static int decodeBlock(final String packed, char length, final int key, final String[] target, int index) {
		int pos = 0;
		while (true) {
			final char[] chars = packed.substring(pos, pos + length).toCharArray();
			int i = 0;
			do {
				chars[i] = (char) (chars[i] ^ (key ^ mask(i)));
			} while (++i < chars.length);
			target[index++] = new String(chars).intern();
			pos += length;
			if (pos >= packed.length()) {
				return index;
			}
			length = packed.charAt(pos);
			pos++;
		}
	}

	private static int mask(final int index) {
		switch (index % 7) {
		case 0:
			return 31;
		case 1:
			return 112;
		case 2:
			return 34;
		case 3:
			return 119;
		case 4:
			return 107;
		case 5:
			return 39;
		default:
			return 14;
		}
	}

}
