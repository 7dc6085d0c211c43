/*
 * Runs a background pass over the file list, processing only entries whose state equals the
 * UNDEFINED value with the shared export options, then reports 100 percent and refreshes the list.
 */
package unnamed;

public class BatchTask extends BaseTask {
  private ExportOptions options;
  private FileList list;

  public BatchTask(ExportOptions options, FileList list, ProgressBar progressBar) {
    super(progressBar);
    this.options = options;
    this.list = list;
  }

  @Override
  public Integer doInBackground() {
    int progress = 0;
    setProgress(0);
    for (int i = 0; i < list.size(); i++) {
      FileEntry3 item = list.get(i);
      
      // Entries in any other state are skipped.
      if (item.getState() == ItemState.UNDEFINED.getValue()) {
        boolean success = item.process(options);
        if (success) {
          list.refresh();
        }
      }
    }
    progress = Math.min(100, 100);
    setProgress(progress);
    list.refresh();
    return null;
  }
}
