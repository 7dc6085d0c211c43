/*
 * Prepares a resource cache for one path as a BaseTask and asks the JVM to collect garbage when
 * free heap is under a fifth of the maximum, logging the free memory afterwards. It also
 * increments Counter2's count whenever ConfigLoadWorker's shared array is set.
 */
package unnamed;

public class MemoryReclaimWorker extends BaseTask {
	private String path=null;
	private ResourceCache cache=null;
	private static final String memoryLogPrefix;  
	static {
	    /*
	     * Decode the obfuscated constant.
	     */
	int i=0;
	final int len;
	final char[] ca=("").toCharArray();
	final char key;
	final char[] mask={26,54,95,85,46,115,74};
	len=ca.length;
	key=(char) 21;
	do{
	    ca[i] ^= (key ^ mask[i % 7]);
	}while(++i<len);
	memoryLogPrefix=new String(ca).intern();}
	public MemoryReclaimWorker(String path,
							   ResourceCache cache,
							   ProgressBar bar) {
		super(bar);
		this.path=path;
		this.cache=cache;
	}
	@Override
	public Integer doInBackground(){
		super.doInBackground();
		this.publish(Math.min(0,100));
		Integer ret=null;
		final String[] args=ConfigLoadWorker.getSharedArgs();
		cache.prepare(this.path);
		final Runtime runtime=Runtime.getRuntime();
		final long maxMemory=runtime.maxMemory();
		final long allocatedMemory=runtime.totalMemory();
		final long freeMemory=runtime.freeMemory();
		// Free memory of the current heap is weighed against the maximum heap; e.g. a 1000 MB max
		// with 150 MB free gives 150 < 200, so gc runs.
		if(freeMemory<0.20* maxMemory) {
			runtime.gc();
			Log.logger.debug(memoryLogPrefix+runtime.freeMemory());			
		}
		this.publish(Math.min(100, 100));
		if(null!=args) {
			int done=Counter2.getCount();
			++done;
			Counter2.setCount(done);
			}
		return ret;
	}
}
