package unnamed;

import java.awt.Toolkit;
import java.util.Random;

import javax.swing.SwingWorker;

public class BeepProgressWorker extends SwingWorker<Void, Void> {
    private String label;
    private Object ore;
    private static final String[] sa;
    /*
     * This routine is responsible for populating elements of the
     * string array used for notifications.  Each record after the
     * first is preceded by a single char holding its length.
     */
    static {
	String[] ea = new String[2];
	int etr = 0;
	final StringBuilder sb;
	int start = -1;
	final String EMPTYSTRING = "";
	final char[] mask = {91, 74, 2, 25, 70, 102, 66};
	sb = new StringBuilder(EMPTYSTRING);
	int lastItem = sb.length();
	char splitLen = (char) 16;
	do {
		/*
		 *  Advance to the start of the next record.
		 */
	    ++start;
	    /*
	     * Take the next splitLen chars of the String.
	     */
	    String tmp = sb.substring(start, start + splitLen);
	    final char[] carr = tmp.toCharArray();
	    final int len;
	    int idx = 0;
	    len = carr.length;
	    char key = (char) 39;
	    do {
	    	/*
	    	 * Twiddle the bits...
	    	 */
		carr[idx] = (char) (carr[idx] ^ (key ^ mask[idx % 7]));
	    } while (++idx < len);
	    	/*
	    	 * Add the deobfuscated String representation 
	    	 * of carr to ea.
	    	 */
	    ea[etr++] = new String(carr).intern();
	    /*
	     * At this point, start represents the first character in 'sb' not yet in ea[].
	     */
	    start += (int) splitLen;
	    if (start < lastItem) {
	    	/*
	    	 * If we aren't at the end of 'sb', read the next single char.
	    	 * This gives the length of the next record.
	    	 */
		splitLen = sb.charAt(start);
	    } else {
	    	/*
	    	 * Set the class member.
	    	 */
		sa = ea;
		break;
	    }
	} while (true);
    }

    public BeepProgressWorker(String str, Object o) {
	this.label = str;
	this.ore = o;
    }

    @Override
    public Void doInBackground() {
	String[] args = BaseTask.getTaskArgs();
	int i = 0;
	int noInstances = 0;
	Random random = new Random();
	this.setProgress(0);
		do { 
	    try {
	    	/*
	    	* Sleep for up to one second.
	    		*/
			Thread.sleep(random.nextInt(1000));
		} catch (InterruptedException e) {
			Log.logger.debug(Log.stackTrace(e));
		}
	    Log.logger.debug(sa[0]);
	    noInstances += random.nextInt(10);
	    this.setProgress(Math.min(noInstances, 100));
	}while(noInstances<100);
	return null;
    }

    @Override
    public void done() {
	Toolkit.getDefaultToolkit().beep();
	Log.logger.debug(sa[1]);
    }
}
