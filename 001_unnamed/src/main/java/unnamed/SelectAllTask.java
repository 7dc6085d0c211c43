/*
 * A Runnable that, when run, selects all text in the text area of the editor that
 * EditorPanel.getEditor returns for the stored panel.
 */
package unnamed;

class SelectAllTask implements Runnable {
	
final EditorPanel panel;

	SelectAllTask(EditorPanel panel) {
		
		this.panel = panel;
		
	}

	@Override
	public void run() {
		
	EditorPanel.getEditor(panel).textArea.selectAll();
		
	}
	
}
