package unnamed;

public class Filter2 {
}
