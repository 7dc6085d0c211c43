package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.awt.Dimension;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javafx.stage.FileChooser.ExtensionFilter;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

public class PathSettingsPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	protected JButton openButton;
	private JPanel pane;
	private JTextArea pathArea;
	@NotNull
	protected Path selectedPath;

	@NotNull
	protected final RuleManager fileStore;

	public PathSettingsPanel(@NotNull RuleManager fileStore)
	{
		this.fileStore = Objects.requireNonNull(fileStore);
		buildUi();
	}
	public final JPanel buildUi()
	{
		selectedPath = getSelectedPath();
		this.setLayout(new EditorModelBuilder(strings[4],
				strings[6],
				strings[0]).build());
		JCheckBox enabledBox = new JCheckBox((Icon) null,
				fileStore.isEnabled());
		enabledBox.setText(Messages
			.get(strings[2]));
		enabledBox
			.setToolTipText(Messages
				.get(strings[12]));
		enabledBox.addActionListener(e -> refreshState(enabledBox.isSelected()));
		add(enabledBox);
		pane = new JPanel();
		pane.setBorder(new TitledBorder(null, "",
				TitledBorder.LEADING,
				TitledBorder.TOP, null, null));
		pane.setLayout(new MigLayout(strings[11], 
			strings[9], strings[3]));
		add(pane);
		List<ExtensionFilter> exFilters = new ArrayList<>();

		exFilters.add(new ExtensionFilter(strings[10],
			new String[] { strings[7] }));
		ExtensionRegistry.addAllFilesFilter(exFilters);
		FileChooserPanel filePanel = new FileChooserPanel(
			selectedPath,
			new Messages(strings[5]),
			exFilters,
			this::acceptPath);
		pane.add(filePanel);
		openButton = new JButton(Messages
			.get(strings[1]));
		openButton.setToolTipText(strings[8]);
		openButton.addActionListener(e -> applyPath());
		pane.add(openButton);
		pathArea = new JTextArea("");
		JScrollPane pathScroller = new JScrollPane(pathArea);
		pathScroller.setPreferredSize(new Dimension(300, 200));
		pane.add(pathScroller);
		refreshState(fileStore.isEnabled());
		return this;
	}
	private void refreshState(boolean newState)
	{
		fileStore.setEnabled(newState);
		pathArea.setText(fileStore.getOutput().getText());
		ComponentUtil.setTreeEnabled(pane, newState);
	}
	private boolean acceptPath(@Nullable Path file)
	{
		return setPath(file);
	}
	private boolean setPath(@Nullable Path file)
	{
		if (file == null)
			return false;
		selectedPath = file;
		return true;
	}
	private void applyPath()
	{
		fileStore.load(selectedPath.toFile());
		pathArea.setText(fileStore.getOutput().getText());

	}
	@NotNull
	public Path getSelectedPath()
	{
		File fi = fileStore.getFile();
		selectedPath = fi != null ? fi.toPath() : Paths.get("");
		return selectedPath;
	}
	private static final String[] strings;
	static
	{
		// Decodes the packed string table
		String[] decoded = new String[13];
		int count = 0;
		String pool = "";
		int poolLength = pool.length();
		char partLength = '\u0004';
		int index = -1;
		int key = 108;
		boolean lastPool = false;
		while (true)
		{
			index++;
			char[] chars = pool.substring(index, index + partLength).toCharArray();
			int pos = 0;
			do
			{
				int mask;
				switch (pos % 7)
				{
					case 0:
						mask = 7;
						break;
					case 1:
						mask = 39;
						break;
					case 2:
						mask = 31;
						break;
					case 3:
						mask = 51;
						break;
					case 4:
						mask = 32;
						break;
					case 5:
						mask = 14;
						break;
					default:
						mask = 10;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				pos++;
			}
			while (pos < chars.length);
			decoded[count++] = new String(chars).intern();
			index += partLength;
			if (index < poolLength)
			{
				partLength = pool.charAt(index);
				continue;
			}
			if (lastPool)
				break;
			pool = "";
			poolLength = pool.length();
			partLength = '\r';
			index = -1;
			key = 43;
			lastPool = true;
		}
		strings = decoded;
	}
}
