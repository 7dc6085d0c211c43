package unnamed;

public class CopyTask {
}
