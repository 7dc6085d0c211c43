/*
 * Reads one file in 1024-char chunks in doInBackground only to report progress from 0 to 100,
 * pausing 25 ms per chunk, and then returns the same File. Progress changes reach a PropertyRelay
 * that is registered at construction.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.SwingWorker;

public class FileReadWorker extends SwingWorker<File,File> {
    File file;
    final ScanSettings owner;
    FileListener listener;
    public FileReadWorker(final ScanSettings owner,
                          final FileListener listener,
                          final File file) {
        super();
        this.owner = owner;
        this.file=file;
        this.listener=listener;
        addPropertyChangeListener(new PropertyRelay(this));
    }
    @Override
    protected File doInBackground() throws Exception {
        final boolean sVal=ScanSettings.isTraceEnabled();
        try{
            if(file.isFile())
            {
                setProgress(0);
                final long filesize=file.length();
                final int bufferSize=1024;
                final char[] buffer=new char[bufferSize];
                BufferedReader br=null;
                try{
                    int total=0;
                    int numRead=-1;
                    br=new BufferedReader(new FileReader(file));
                    /*
                     * Without the trace flag, the first pass skips the read.
                     */
                    for(boolean first=!sVal;first||((numRead = br.read(buffer))!=-1);first=false)
                    {
                        total+=numRead;
                        // Gives the percent of the byte length covered by the chars read so far;
                        // e.g. 512 of 2048 gives round(25.0) = 25.
                        int progress = (int)Math.round(((double) total/filesize) * 100);
                        setProgress(progress);
                        // A 10240-char file takes about ten passes, or roughly 250 ms.
                        Thread.sleep(25);
                    }
                    // Forces the final value to 100 even when the char count never reaches the
                    // byte length, as with multibyte text.
                    setProgress(100);
                }catch(Exception ex){
                    /*
                     * Report completion on failure.
                     */
                    Log.logger.debug(Log.stackTrace(ex));
                    setProgress(100);
                }finally{
                    try{
                        // If opening failed, br is still null, and the exception raised here is
                        // caught and logged.
                        br.close();
                    }catch(Exception ex){
                        Log.logger.debug(Log.stackTrace(ex));
                    }
                }
            }else{
                // Directories and other non-regular files count as done at once.
                setProgress(100);
            }
        }catch(Exception e){
            throw e;
        }
        return file;
    }
}
