/*
 * Exports one file entry in the background. The constructor colours the progress bar orange, turns
 * on its text and installs an error handler, and doInBackground picks the target directory and
 * passes the task itself to the entry's export call. The handler marks the entry with error state
 * 1 and prints a fixed prefix and the entry name to standard error.
 */
package unnamed;

import java.awt.Color;
import java.nio.file.Path;

public class ExportTask extends BaseTask {
  private ExportOptions options;
  private FileEntry3 item;
  private Path outputPath = null;
  private String name = "";
  private boolean overwrite = false;
  private boolean running = false;

  public boolean getRunning() {
    return running;
  }

  private static final int maxLength = 36;

  private final static String errorPrefix;

  // decodes the obfuscated prefix string
  static
  {
      char[] chars = "".toCharArray();
      int[] mask = {108, 73, 104, 21, 79, 73, 1};
      int index = 0;
      do
      {
          // Each char is XORed with 102 XOR the mask entry at index mod 7, so the seven-entry mask
          // repeats every seven chars.
          chars[index] = (char) (chars[index] ^ (102 ^ mask[index % 7]));
      }
      while (++index < chars.length);
      errorPrefix = new String(chars).intern();
  }



  public ExportTask(ExportOptions options, FileEntry3 item, ProgressBar progressBar, boolean overwrite, Path outputPath, String name) {
    super(progressBar);
    running = true;
    this.options = options;
    this.item = item;
    this.progressBar = progressBar;
    this.progressBar.getBar().setForeground(Color.ORANGE);
    this.progressBar.getBar().setStringPainted(true);
    this.overwrite = overwrite;
    this.outputPath = outputPath;
    this.name = name;

    PropertyMap2 properties = new PropertyMap2();

    this.setErrorHandler(() -> {
      reportError(properties);
    });
  }

  @Override
  public Integer doInBackground() {
    try {
      Path output = null;
      // A null output path means the file's own parent directory is used.
      if (this.outputPath == null) {
        output = item.getFile().toPath().getParent();
      } else {
        output = outputPath;
      }
      item.export(output, name, options, overwrite, this);
    } catch(Exception e) {
      Log.format(e);
    }
    return null;
  }

  private void reportError(PropertyMap2 properties) {
    item.setErrorState(1);
    System.err.println(errorPrefix + item.getName());
  }
}
