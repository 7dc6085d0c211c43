package unnamed;

public class Chart {
}
