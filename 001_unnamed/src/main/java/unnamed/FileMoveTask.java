/*
 * Moves one scan entry in the background by renaming its file into a target directory, and appends
 * a result line to a log file in that directory for each outcome. Only ScanEntry instances whose
 * format name starts with the E57 name are renamed; other entries just get a log line. Message
 * texts come from a string table built once when the class loads.
 */
package unnamed;

import java.awt.Color;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.logging.log4j.Logger;

public class FileMoveTask extends BaseTask {
  /**
   * Static initialization fills the table before any instance field initializer runs, so this
   * lookup finds it set.
   */
  private final String label = strings[10];
  private FileEntry3 item;
  private Path outputPath = null;

  private final static String[] strings;

  // decodes the obfuscated strings, two encoded blocks with their own keys
  static
  {
      // Each chunk is XORed with key XOR mask[index mod 7]. The char after a chunk gives the next
      // chunk's length. When the first block is used up, the loop restarts on a second block with
      // its own key and first length, then stops.
      String[] decoded = new String[13];
      int count = 0;
      String encoded = "";
      int encodedLength = encoded.length();
      int chunkLength = 2;
      int position = -1;
      int key = 82;
      boolean lastBlock = false;
      int[] mask = {13, 6, 107, 91, 4, 41, 11};

      while (true)
      {
          String chunk = encoded.substring(++position, position + chunkLength);
          char[] chars = chunk.toCharArray();
          int index = 0;
          do
          {
              chars[index] = (char) (chars[index] ^ (key ^ mask[index % 7]));
          }
          while (++index < chars.length);
          decoded[count++] = new String(chars).intern();

          position += chunkLength;
          if (position < encodedLength)
          {
              chunkLength = encoded.charAt(position);
              continue;
          }
          if (lastBlock)
          {
              break;
          }
          encoded = "";
          encodedLength = encoded.length();
          chunkLength = 5;
          position = -1;
          key = 101;
          lastBlock = true;
      }
      strings = decoded;
  }


  public FileMoveTask(FileEntry3 item, ProgressBar progressBar, Path outputPath) {
    super(progressBar);
    this.item = item;
    this.progressBar = progressBar;
    this.progressBar.getBar().setForeground(Color.ORANGE);
    this.progressBar.getBar().setStringPainted(true);
    this.outputPath = outputPath;

    PropertyMap2 properties = new PropertyMap2();

    this.setErrorHandler(() -> {
      reportError(properties);
    });
  }

  @Override
  public Integer doInBackground() {
    
    Path output = null;
    if (this.outputPath == null) {
      output = item.getFile().toPath().getParent();
    } else {
      output = outputPath;
    }

    try {
      int progress = 0;
      setProgress(progress);

      // Move state 1 is set before any branch, so it holds even when the rename fails or an
      // exception follows.
      item.setMoveState(1);
      if (item.getFormat().toString().startsWith(ScanFormat.E57.toString())) {
        if (item instanceof ScanEntry) {
          ScanEntry scanItem = (ScanEntry)item;
          String newFileName = scanItem.getBaseName() + strings[8];
          Path newPath = output.resolve(newFileName);
          // File.renameTo returns false rather than throwing on failure, so that case is logged
          // with the old absolute path and the base name.
          boolean success = scanItem.getFile().renameTo(newPath.toFile());
          if (success) {
            appendLog(
                scanItem.getName() + strings[1] + 
                newFileName,
                output
              );
          } else {
            String path = scanItem.getFile().getAbsolutePath();
            String name = scanItem.getBaseName();

            appendLog(
              strings[7] 
              + path 
              + strings[11]
              + name,
              output
            );
          }
        } else {
          String name = item.getName();

          appendLog(
            strings[2] + 
            name,
            output
          );
        }
      } else {
        String name = item.getName();

        appendLog(
          strings[6] + 
          name,
          output
        );
      }
      // Progress reaches 100 only when no exception is thrown; the catch logs a failure line and
      // leaves progress at 0.
      progress = 100;
      setProgress(progress);        
    } catch (Exception e) {
       String name = item.getName();
        appendLog(
          strings[9] + 
          name,
          output
        );
    }
    return null;
  }


  public void appendLog(String msg, Path output) {
    Path logPath = output.resolve(strings[5]);
    // Append mode adds one line per call and creates the file if absent. The flush is needed
    // because pw is never closed, only the underlying FileWriter.
    try (FileWriter fw = new FileWriter(logPath.toFile(), true)) {
      PrintWriter pw = new PrintWriter(fw);
      pw.println(msg);
      pw.flush();
    } catch (IOException e) {
      Logger logger = Log.logger;
      logger.error(strings[4] 
        + Log.format(e));
    }
  }

  private void writeEntry(FileEntry3 entry, String projectPath, long start, PrintWriter writer) {

    long currentTime = Calendar.getInstance().getTimeInMillis();
    // One hour is subtracted from the elapsed time and the result is formatted as a time of day in
    // the default zone. For example, 90,000 ms elapsed gives 90,000 - 3,600,000 = -3,510,000 ms
    // from the epoch.
    Date date = new Date(currentTime - start - (60 * 60 * 1000));
    String dateString = DateFormat.getTimeInstance().format(date);
    Log.logger.info(strings[3] + dateString + strings[0] + projectPath);

    if (writer != null) {
      writer.println(dateString + "\t");
      // The writer is closed here, so callers cannot write to it after this call.
      writer.close();
    }
  }

  public void reportError(PropertyMap2 properties) {
    System.err.println(strings[12] + item.getName());    
  }

}
