package unnamed;

import java.util.Random;

/**
 * Takes the sample points a shape scatters over its surface: the spacing it wants between them (about one point per
 * spacing squared of surface) and the random source they are placed with.
 */
public interface SampleSink {

    /**
     * A spacing of 0.1 asks for about 100 points per unit of area.
     */
    double getSpacing();

    Random getRandom();

    /** Takes one sample point (its position, colour and normal); the flag is handed on as the shape gives it. */
    void accept(HitResult point, boolean flag);
}
