package unnamed;

import java.awt.Dimension;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXTreeTable;

public class PageActions {

	public static void showMoveDialog(MainFrame4 mainFrame, Controller2 sourcePage) {
		Settings2 controller = mainFrame.getController();
		GanttTask sourceParentTask = null;
		if (sourcePage.isLocked()) {
			new JOptionPane();
			JOptionPane.showMessageDialog(mainFrame, strings[27], strings[10], JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		CheckNode treeNode = new CheckNode(new EventRecord(), false, false);
		CheckTreeModel treeModel = new CheckTreeModel(treeNode);
		CheckNode directory = treeModel.getRootNode();
		for (int i = 0; i < controller.getCharts().size(); ++i) {
			Chart chart = (Chart) controller.getCharts().get(i);
			if (!chart.isActive()) {
				continue;
			}
			CheckNode chartNode = new CheckNode(chart, false, false);
			for (int j = 0; j < chart.getTasks().size(); ++j) {
				GanttTask task = (GanttTask) chart.getTasks().get(j);
				if (!task.isAvailable()) {
					continue;
				}
				boolean found = task.getPages().contains(sourcePage);
				if (found) {
					sourceParentTask = task;
				}
				CheckNode node = new CheckNode(task, found, true);
				chartNode.getChildren().add(node);
			}
			directory.getChildren().add(chartNode);
		}
		String title = strings[19];
		JFrame rootFrame = AppContext3.getInstance() != null ? AppContext3.getInstance().getMainFrame() : null;
		TreeDialog dialog = new TreeDialog(rootFrame, treeModel, title);
		JXTreeTable table = dialog.getTreeTable();
		table.addMouseListener(new TreeMouseListener(table, sourcePage, controller, sourceParentTask, dialog));
	    dialog.setAlwaysOnTop(true);
	    dialog.setVisible(true);
	}

	public static void openSearchDialog(MainFrame4 mainFrame, Controller2 page) {
		Settings2 controller = mainFrame.getController();
		if (page.isLocked()) {
			new JOptionPane();
			JOptionPane.showMessageDialog(mainFrame, strings[13], strings[10], JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		new EntryEditorFrame(controller, page);
	}

	public static void refreshTarget(MainFrame4 mainFrame, TimelineNode refreshNode) {
		Settings2 controller = mainFrame.getController();
		Document3 targetNote = refreshNode.getFeature();
		if (targetNote instanceof DebugSettings) {
			controller.getFeatureHandler().reset((Compound) targetNote);
			if (controller.getFeatureHandler().getActiveTarget() == null) {
				return;
			}
			controller.getFeatureHandler().refreshDebugSettings((DebugSettings) targetNote, controller.getFeatureHandler().getActiveTarget(), null);
		} else if (targetNote instanceof Amount) {
			if (controller.getFeatureHandler().getActiveTarget() != null) {
				controller.getFeatureHandler().refreshAmount((Amount) targetNote, controller.getFeatureHandler().getActiveTarget(), null);
			}
		}
	}

	public static void showNewPageDialog(MainFrame4 mainFrame, Controller2 parentPage) {
		if (!parentPage.isLocked()) {
			ObjectDialog infoDialog = new ObjectDialog(strings[15], 
					mainFrame, parentPage);
			mainFrame.getController().registerPageDialog(infoDialog);
			infoDialog.setVisible(true);
			infoDialog.pack();
		} else {
			new JOptionPane();
			JOptionPane.showMessageDialog(mainFrame, strings[20], strings[10], JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public static void showNewFolderDialog(MainFrame4 mainFrame, TimelineNode parentNode) {
		Settings2 controller = mainFrame.getController();
		if (!((Controller2) parentNode.getOwner()).isLocked()) {
			NewFolderDialog infoDialog = new NewFolderDialog(strings[18], 
					mainFrame, parentNode);
			mainFrame.getController().registerFolderDialog(infoDialog);
			controller.registerFolderDialog(infoDialog);
			infoDialog.setVisible(true);
			infoDialog.pack();
		} else {
			new JOptionPane();
		    JOptionPane.showMessageDialog(mainFrame, 
		    		strings[7], 
		    		strings[10], JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public static void confirmDeleteFolder(MainFrame4 mainFrame, TimelineNode folderToDeleteNode) {
		Settings2 controller = mainFrame.getController();
		Controller2 parentPage = (Controller2) folderToDeleteNode.getOwner();
		if (parentPage.isLocked()) {
			new JOptionPane();
			JOptionPane.showMessageDialog(mainFrame, 
					strings[2], 
					strings[10], JOptionPane.INFORMATION_MESSAGE);
		} else {
			if (JOptionPane.showConfirmDialog(mainFrame, 
					strings[24], 
					strings[4], JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				controller.deleteFolder(folderToDeleteNode);
			}
		}
	}

	public static void confirmRemoveNode(MainFrame4 mainFrame, TimelineNode removeNode) {
		Settings2 controller = mainFrame.getController();
		if (JOptionPane.showConfirmDialog(mainFrame, 
				strings[26],
				strings[8], JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			controller.removeNode(removeNode);
		}	
	}

	public static void showPropertiesDialog(MainFrame4 mainFrame, TimelineNode infoNode) {
		Controller2 parentNode = (Controller2) infoNode.getOwner();
		RecordsPanel propsDialog = new RecordsPanel(strings[1], mainFrame, infoNode);
		propsDialog.setVisible(true);
		propsDialog.pack();
	}

	public static void showEditDialog(MainFrame4 mainFrame, TimelineNode page) {
		EventListFrame editDialog = new EventListFrame(strings[5], mainFrame, page);
		editDialog.populate();
		editDialog.setVisible(true);
		editDialog.pack();
	}

	public static void showInfoDialog(MainFrame4 mainFrame, TimelineNode infoNode) {
		InfoDialog infoDialog = new InfoDialog(strings[0], mainFrame, infoNode);
		infoDialog.setVisible(true);
		infoDialog.pack();
	}

	public static void attachPage(Settings2 controller, Controller2 page) {
		Controller2 node = (Controller2) controller.copyNode((BaseNode) page);
		controller.addPage(node, false);
		controller.selectPage(node);
	}

	public static void exportPage(MainFrame4 mainFrame, Controller2 page) {
		FileChooser2 fChoose = new FileChooser2();
		fChoose.setDialogTitle(Messages.get(strings[12], new Object[0]));
		fChoose.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fChoose.setAcceptAllFileFilterUsed(false);
		fChoose.addChoosableFileFilter(MainFrame4.archiveFileFilter);
		fChoose.setFileFilter(MainFrame4.archiveFileFilter);
		File defaultDir = new File(page.getName());
		fChoose.setSelectedFile(defaultDir.getAbsoluteFile());
		if (fChoose.showDialog(mainFrame, Messages.get(strings[14], new Object[0])) == JFileChooser.APPROVE_OPTION) {
			String selectedFile = fChoose.getSelectedFile().getAbsolutePath() + strings[3];
			try (FileOutputStream fout = new FileOutputStream(selectedFile)){
				page.exportTo(new ExportWriter(fout), strings[22], strings[17], 
						null, false, null);
				System.out.println(strings[25]);
			} catch (Exception e) {
                String err = Log.stackTraceOf(e);
                Log.logger.error(strings[9] + err);
			}
			fChoose.setVisible(true);
		}
	}

	public static void confirmDeletePage(MainFrame4 mainFrame, Controller2 page) {
		Settings2 controller = mainFrame.getController();
		if (page.isLocked()) {
			new JOptionPane();
			JOptionPane.showMessageDialog(mainFrame, 
					strings[23], 
					strings[10], JOptionPane.INFORMATION_MESSAGE);
		} else {
			if (JOptionPane.showConfirmDialog(mainFrame, 
					strings[11],
					strings[16], JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				controller.deletePage(page);
			}
		}
	}

	public static void refreshPage(MainFrame4 mainFrame, Controller2 refreshNode, boolean refreshAll) {
		String msg = mainFrame.getLocalizer().refreshPage(refreshNode, refreshAll, mainFrame.getController().getRefreshScope(), mainFrame.getController().getRefreshFilter(), mainFrame.getController().getRefreshOptions());
		mainFrame.repaint();
		if (!CollectionUtil.isEmpty(msg)) {
			new JOptionPane();
			JOptionPane.showMessageDialog(mainFrame, msg, strings[29], JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public static void scrollToNode(MainFrame4 mainFrame, BaseNode n) {
		PageView consolePanel = mainFrame.getConsolePanel();
		Calendar signal = consolePanel.getCalendar();
		TimeScale timespan = consolePanel.getTimeScale();
		Cursor2 cursor = (Cursor2) consolePanel.getSelectionCursor();
		if (n != null) {
			int scrollY = n.getTop() - TimelinePanel.headerBandHeight;
			int offsetY = mainFrame.getHeight() / 2;
			mainFrame.getScrollPane().getVerticalScrollBar().setValue(scrollY - offsetY);
			signal.setTime(n.getStart().getTime());
			timespan.unit = DateFormatter.unitFor(FormUtils.durationOf(n.getDuration()));
			consolePanel.scrollToTime(signal, timespan.unit, -timespan.width / 2);
			int consoleTabIndex = ((Integer) mainFrame.getTabIndexes().get(strings[21])).intValue();
	        mainFrame.getTabs().setSelectedIndex(consoleTabIndex);
	        cursor.selected = n;
		}
	}

	public static void openPageView(MainFrame4 mainFrame, Controller2 page) {
		Settings2 controller = mainFrame.getController();
		controller.openPage(page);
		PageView viewPanel = new PageView(mainFrame, page);
		JScrollPane scroll = new JScrollPane(viewPanel);
		scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		viewPanel.setScrollPane(scroll);
		int h = viewPanel.getContentHeight();
		Dimension dim = new Dimension(mainFrame.getWidth(), h);
		scroll.getVerticalScrollBar().setUnitIncrement(MainFrame4.scrollIncrement);
		viewPanel.setPreferredSize(dim);
		String pageName = page.getName();
		JFrame frame = new JFrame(strings[6] + pageName);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.getContentPane().add(scroll, strings[28]);
		frame.setPreferredSize(dim);
		frame.pack();
		frame.setVisible(true);
	}

	private static final String[] strings;

	// Decodes two encoded blocks into the string table; each chunk after the first is prefixed by its length
	static {
		String[] decoded = new String[30];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u001b';
		int index = -1;
		int key = 42;
		boolean lastBlock = false;
		while (true) {
			index++;
			char[] chars = data.substring(index, index + chunkLength).toCharArray();
			int pos = 0;
			do {
				int mask;
				switch (pos % 7) {
				case 0:
					mask = 67;
					break;
				case 1:
					mask = 15;
					break;
				case 2:
					mask = 24;
					break;
				case 3:
					mask = 8;
					break;
				case 4:
					mask = 105;
					break;
				case 5:
					mask = 41;
					break;
				default:
					mask = 99;
					break;
				}
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				pos++;
			} while (pos < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((index += chunkLength) < dataLength) {
				chunkLength = data.charAt(index);
				continue;
			}
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = '\u0006';
			index = -1;
			key = 110;
			lastBlock = true;
		}
		strings = decoded;
	}
}
