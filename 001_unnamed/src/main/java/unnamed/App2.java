package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The running application: the file it was asked to open, if any, and the parts that observe it. */
public class App2 {

	private static final App2 INSTANCE = new App2();

	private final List<AppObserver> observers = new CopyOnWriteArrayList<>();
	private FileRequest fileRequest;

	public static App2 getInstance() {
		return INSTANCE;
	}

	/** The pending request to open a project file, or null. */
	public FileRequest getFileRequest() {
		return fileRequest;
	}

	public void addObserver(AppObserver observer) {
		observers.add(observer);
	}
}
