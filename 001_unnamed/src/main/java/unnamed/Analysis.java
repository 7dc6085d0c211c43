package unnamed;

public class Analysis {
}
