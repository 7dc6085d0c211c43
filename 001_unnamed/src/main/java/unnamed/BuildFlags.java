package unnamed;

public class BuildFlags {
}
