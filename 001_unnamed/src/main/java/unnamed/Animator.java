package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A named camera animation: the key frames ({@link Record}s) it runs through in order. */
public class Animator {
	private final String name;
	private final List<Record> records = new ArrayList<>();

	public Animator(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Record> getRecords() {
		return records;
	}
}
