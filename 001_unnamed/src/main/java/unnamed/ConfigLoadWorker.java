/*
 * Prepares a resource cache for one path as a BaseTask, publishing 0 and then 100, and when
 * Counter2's status is 0 replaces a static string array that MemoryReclaimWorker reads to decide
 * whether to bump Counter2's count.
 */
package unnamed;

public class ConfigLoadWorker extends BaseTask {
    static {
    	if(ConfigLoadWorker.getSharedArgs()!=null){
    		ConfigLoadWorker.setSharedArgs(new String[1]);
    	}
    }
    private String path=null;
    private ResourceCache cache=null;
    private static String[] sharedArgs;
	public ConfigLoadWorker(String path,
			                ResourceCache cache,
			                ProgressBar bar) {
							super(bar);
							this.path=path;
							this.cache=cache;
		return ;
	}
	@Override
	public Integer doInBackground() {
		super.doInBackground();
		this.publish(Math.min(0,100));
		String param=this.path;
		// The same path goes in as both arguments to prepare.
		cache.prepare(this.path,param);
		String[] args=ConfigLoadWorker.getSharedArgs();
		this.publish(Math.min(100,100));
		if(Counter2.getStatus()==0){
			args=new String[4];
			ConfigLoadWorker.setSharedArgs(args);
		}
		return null;
	}
	public static void setSharedArgs(String[] sa){
		sharedArgs=sa;
		return ;
	}
	public static String[] getSharedArgs(){
		return sharedArgs;
	}
}
