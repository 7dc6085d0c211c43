/*
 * Changes one pixel of a uniform 4 × 4 image, then evaluates it twice against the unchanged copy:
 * once with the field leaving that pixel out and once with it covered, bounding the error limits
 * from both sides.
 */
package app.fisheye;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;

import app.resource.ColorProfile;
import app.resource.ImageFactory;

/** InpaintBenchmark's check of an image against its reference, over the pixels its distance field covers. */
class InpaintQualityTest {

    static {
        // Loads the OpenCV native library once for the class, before any Mat is built.
        nu.pattern.OpenCV.loadLocally();
    }

    @Test
    void onlyThePixelsTheFieldCoversAreCompared() {
        Mat reference = new Mat(4, 4, CvType.CV_8UC3, new Scalar(100, 100, 100));
        Mat image = reference.clone();
        image.put(0, 0, 180, 180, 180);
        BufferedImage field = new BufferedImage(4, 4, BufferedImage.TYPE_BYTE_GRAY);
        // Sample 0 only at the top-left pixel (x + y == 0) and 255 elsewhere, so the changed pixel
        // starts outside the field.
        for (int y = 0; y < 4; y++)
            for (int x = 0; x < 4; x++)
                field.getRaster().setSample(x, y, 0, x + y == 0 ? 0 : 255);

        QualityResult outside = ImageUtil.evaluate(image, reference, ImageFactory.fromImage(field, ColorProfile.FORMAT_V1));
        // With the changed pixel left out, the other fifteen match exactly, so limits of 10 and
        // 0.9 pass.
        assertTrue(outside.passes(10, 0.9));

        field.getRaster().setSample(0, 0, 0, 255);
        QualityResult inside = ImageUtil.evaluate(image, reference, ImageFactory.fromImage(field, ColorProfile.FORMAT_V1));
        // one pixel off by 80 of sixteen: a mean error of 5, fifteen sixteenths close
        assertTrue(inside.passes(5, 0.93));
        // Just under the mean error of 5 fails even with no closeness demanded, and 0.94 is above
        // 15/16 = 0.9375.
        assertFalse(inside.passes(4.99, 0));
        assertFalse(inside.passes(5, 0.94));
    }
}
