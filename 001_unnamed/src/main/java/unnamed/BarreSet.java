package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The circles found in one slice of a guiding surface (Placement) or of a plate (PlateModel), in the slice's grid. */
public class BarreSet extends ArrayList<DataSeries> {

    public BarreSet(List<DataSeries> circles) {
        super(circles);
    }

    /** The indexes of the circles that pass the test, in order. */
    public List<Integer> filter(Predicate<DataSeries> test) {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            if (test.test(get(i))) {
                indexes.add(i);
            }
        }
        return indexes;
    }
}
