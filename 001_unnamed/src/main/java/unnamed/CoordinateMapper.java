package unnamed;

import geometry.Range2;

/** Converts between pixel positions of an image and plane positions around its centre pixel, at a scale. */
final class CoordinateMapper {
    private CoordinateMapper() {
    }

    static Range2 fromIndex(double x, double y, double centerX, double centerY, double scale) {
        return new Range2((x - centerX) * scale, (y - centerY) * scale);
    }

    static Range2 toPixel(double x, double y, double centerX, double centerY, double scale) {
        return new Range2(x / scale + centerX, y / scale + centerY);
    }
}
