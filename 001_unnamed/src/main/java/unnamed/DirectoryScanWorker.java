/*
 * Lists the entries of one fixed directory in doInBackground and publishes each one, so process
 * hands it to the listener on the event thread. Once the scan finishes, done starts a separate
 * FileReadWorker for every listed entry, passing along the same settings owner and listener.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingWorker;

public class DirectoryScanWorker extends SwingWorker<List<File>, File> {

    private FileListener listener;
    final ScanSettings owner;
    private static final String directoryPath;
    static {
    int i=0;
    final int len;
    final char[] ca=("").toCharArray();
    final char key;
    final char[] mask={62,31,106,94,86,13,74};
    len=ca.length;
    key=(char) 27;
    do{
        ca[i] ^= (key ^ mask[i % 7]);
    }while(++i<len);
    directoryPath=new String(ca).intern();}

    public DirectoryScanWorker(final ScanSettings owner, final FileListener listener) {
        super();
        this.owner = owner;
        this.listener=listener;
    }

    @Override
    protected void process(final List<File> chunks) {
    	final boolean value = ScanSettings.isNotifyEnabled();
        final Iterator<File> iterator = chunks.iterator();
        /*
         * With the notify flag set, the first element is taken unchecked.
         */
        for(boolean first=value;first||iterator.hasNext();first=false) {
            final File file = iterator.next();
            listener.accept(file);
        }
    }

    @Override
    protected List<File> doInBackground() throws Exception {
        final boolean value = ScanSettings.isTraceEnabled();
        final File directory = new File(DirectoryScanWorker.directoryPath);
        final File[] results = directory.listFiles();
        // Wrapped in an ArrayList so the returned list is separate from the array that listFiles
        // gave back.
        List<File> filesList = new ArrayList<File>(Arrays.asList(results));
        final Iterator<File> iterator = filesList.iterator();
        /*
         * Without the trace flag, the first element is taken unchecked.
         */
        for(boolean first=!value;first||iterator.hasNext();first=false) {
            final File nameVal = iterator.next();
            publish(nameVal);
        }
        return filesList;
    }

    @Override
    protected void done() {
        final ScanSettings s=this.owner;
    	final boolean value=ScanSettings.isTraceEnabled();
    	try {
            // get returns the list from doInBackground, or throws if the scan failed or was
            // cancelled; the catch logs that and starts no readers.
            final List<File> files = get();
            final Iterator<File> iterator = files.iterator();
            for(boolean first=!value;first||iterator.hasNext();first=false) {
                final File nameVal = iterator.next();
                new FileReadWorker(s,listener,nameVal).execute();;
            }
        } catch(Exception ex) {
            Log.logger.debug(Log.stackTrace(ex));
        }
    }

}
