/*
 * Writes the owner's validation report to a text file the user picks: one header line, then one
 * line per result. It then offers to open the folder holding the file. Labels, format patterns and
 * the file suffix all come from the texts table, which the static block builds once. Nothing is
 * written when there is no report or the chooser yields no usable location.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

class ExportReportAction extends AbstractAction {

	final Guard owner;

	ExportReportAction(Guard owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Without a report there is nothing to export, so the chooser is never shown.
		if (owner.report == null) {
			return;
		}
		Path file = FileChooser2.choose(Messages.get(texts[4]), null, texts[13],
				AppContext3.getInstance().getFrame(), 0, null, true);
		// A parent directory that EmptyPath rejects is treated the same as a cancelled chooser.
		if (file != null && !EmptyPath.isUsable(file.getParent())) {
			file = null;
		}
		if (file == null) {
			return;
		}
		// The suffix is stripped if present and appended again below, so the file ends with it
		// exactly once, and names chosen with or without it map to the same file.
		String projPath = file.toFile().getAbsolutePath();
		if (projPath.endsWith(texts[5])) {
			int index = projPath.length() - texts[5].length();
			projPath = projPath.substring(0, index);
		}
		// LinkedHashMap keeps insertion order, so the header columns are written in the order they
		// are put below.
		Map<String, String> headerMap = new LinkedHashMap<String, String>();

		headerMap.put(texts[12], texts[8]);
		headerMap.put(texts[19], texts[1]);
		headerMap.put(texts[14], texts[15]);
		headerMap.put(texts[9], texts[0]);
		headerMap.put(texts[3], texts[11]);

		File repFile = new File(projPath + texts[5]);
		try (BufferedWriter fw = new BufferedWriter(new FileWriter(repFile))) {
			fw.write(String.join("", headerMap.values()) + "\n");
			List<? extends ValidationResult> list = owner.report.getResults();
			// The do-while calls next before hasNext, so it depends on this emptiness check for
			// the first element.
			if (!CollectionUtil.isEmpty(list)) {
				Iterator<? extends ValidationResult> iter = list.iterator();
				do {

					ValidationResult result = iter.next();
					// Each row holds the name, ratio, max ratio, min ratio and description, with
					// any null replaced by an empty string.
					List<String> rowList = new ArrayList<String>();

					String ruleName = result.getName();
					ruleName = ruleName != null ? ruleName : "";

					rowList.add(ruleName);

					// Ratios are scaled to percent before formatting; for example, a ratio of 0.25
					// is passed as 25.0.
					ruleName = String.format(texts[2],
							(100.0 * result.getRatio()));
					ruleName = ruleName != null ? ruleName : "";

					rowList.add(ruleName);

					ruleName = String.format(texts[6],
							(100.0 * result.getMaxRatio()));
					ruleName = ruleName != null ? ruleName : "";

					rowList.add(ruleName);

					ruleName = String.format(texts[6],
							(100.0 * result.getMinRatio()));
					ruleName = ruleName != null ? ruleName : "";

					rowList.add(ruleName);

					ruleName = result.describe(false);
					ruleName = ruleName != null ? ruleName : "";

					rowList.add(ruleName);

					fw.write(String.join("", rowList) + "\n");
				} while (iter.hasNext());
			}
		} catch (IOException e1) {
			// On a write failure the error is logged and the method returns, so neither the
			// success log nor the open-folder prompt appears.
			Log.LOGGER.error(
					texts[16]
							+ Log.describe(e1));
			return;
		}
		Log.LOGGER.info(texts[17] + repFile);

		Path parent = repFile.toPath().getParent();
		String message = Messages.get(texts[18]) + parent
				+ "\n" + Messages.get(texts[10]);
		int answer = JOptionPane.showConfirmDialog(owner, message,
				texts[7],
				JOptionPane.YES_NO_OPTION);
		if (answer == JOptionPane.YES_OPTION) {
			DesktopOpener.open(parent);
		}

	}

	private static final String[] texts;

	static {
		// Decodes the string table
		String[] strings = new String[20];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = '\n';
		int pos = -1;
		int key = 101;
		boolean lastPart = false;
		for (;;) {
			pos++;
			char[] cs = data.substring(pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				// Each character is XORed with the running key, combined with one of seven fixed
				// values chosen by its position modulo 7.
				cs[j] = (char) (cs[j] ^ (key ^ ((((j
						% 7) == 0) ? 10
								: (((j % 7) == 1) ? 89
										: (((j % 7) == 2) ? 108
												: (((j % 7) == 3) ? 47
														: (((j % 7) == 4) ? 27
																: (((j
																		% 7) == 5) ? 10
																				: 113)))))))));
				j++;
			} while (j < cs.length);
			strings[count++] = new String(cs).intern();
			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			// When the first data block is used up, the loop runs once more over a second block
			// with its own key and first length, and lastPart ends it after that.
			if (lastPart) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = ' ';
			pos = -1;
			key = 119;
			lastPart = true;
		}
		texts = strings;
	}
}
