package unnamed;

public class EventRecord {
}
