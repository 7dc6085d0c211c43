/*
 * Scores images against a reference using a per-pixel distance field, and reworks the ones that
 * fail the quality check. main loads the OpenCV native library and, depending on mode, walks
 * indices 0 to 194. Mode 3 inpaints the pixels that computeMask flags in the distance field, then
 * evaluates again. Mode 4 halves the image with downsampleByMinError, keeping the pixel with the
 * lowest distance in each block, then evaluates again. All paths and log texts come from the
 * STRINGS table built in the static initializer.
 */
package app.fisheye;

import app.annotation.NeverNull;
import app.resource.ColorProfile;
import app.resource.ImageFactory;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Range;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

import unnamed.Log;

public class InpaintBenchmark {
  /**
   * Holds the paths, name patterns and log messages used by main, filled once by the static block
   * and read only by index afterwards.
   */
  private static final String[] STRINGS;

  // Decodes the string table: length-prefixed chunks, each XOR-ed with a key and a 7-step pattern.
  static {
    int[] pattern = {1, 4, 66, 69, 119, 80, 81};
    String[] strings = new String[25];
    int count = 0;
    String data = "";
    int dataLength = ""
      .length();
    char chunkLength = '\u001e';
    int pos = -1;

    while (true) {
      pos++;
      char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
      for (int i = 0; i < chars.length; i++) {
        chars[i] = (char) (chars[i] ^ (84 ^ pattern[i % 7]));
      }
      strings[count++] = new String(chars).intern();
      pos += chunkLength;
      if (pos >= dataLength) {
        break;
      }
      // The character just after a chunk gives the length of the next chunk, so the data is walked
      // strictly in order.
      chunkLength = data.charAt(pos);
    }

    data = "";
    dataLength = ""
      .length();
    // The second pass keeps appending at count, so its entries follow those of the first pass in
    // the table.
    chunkLength = '\u0013';
    pos = -1;

    while (true) {
      pos++;
      char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
      for (int i = 0; i < chars.length; i++) {
        chars[i] = (char) (chars[i] ^ (56 ^ pattern[i % 7]));
      }
      strings[count++] = new String(chars).intern();
      pos += chunkLength;
      if (pos >= dataLength) {
        break;
      }
      chunkLength = data.charAt(pos);
    }

    STRINGS = strings;
  }

  public static void main(String[] args) {
    // Must run before any Mat is created or any OpenCV call is made, since all of them go through
    // the native library.
    System.loadLibrary(Core.NATIVE_LIBRARY_NAME);
    // selects which data set is processed
    int mode = 5;

    // Only modes 3 and 4 do any work; any other mode value returns right after loading the
    // library.
    if (mode == 3) {
      for (int index = 0; index < 195; index++) {
        Path dir = Paths.get(STRINGS[11]);
        // Each file name is built from a table pattern that gets the index twice.
        Path imagePath = dir.resolve(String.format(STRINGS[0], index, index));
        Path distPath = dir.resolve(String.format(STRINGS[21], index, index));
        String referenceName = String.format(STRINGS[14], index, index);

        BufferedImage distImage;
        try {
          distImage = ImageIO.read(distPath.toFile());
        } catch (IOException e) {
          // A distance image that cannot be read ends the whole run, not just this index.
          return;
        }

        ImageFactory distField = ImageFactory.fromImage(distImage, ColorProfile.FORMAT_V1);
        Mat image = Imgcodecs.imread(imagePath.toString(), Imgcodecs.IMREAD_UNCHANGED);
        Mat reference = ImageUtil.loadMat(dir, referenceName, 8, "", 4, STRINGS[7]);
        // A missing or unreadable image or reference is logged and skipped, so the loop goes on
        // with the next index.
        if (image.empty() || reference.empty()) {
          Log.dataPathField.error(STRINGS[24]);
          continue;
        }

        QualityResult result = ImageUtil.evaluate(image, reference, distField);
        if (!result.passes(10, 0.9)) {
          Log.dataPathField.info(STRINGS[20] + index + STRINGS[13] + index);
          // Re-evaluation uses the same distance field, so only the pixel data changes between the
          // two checks.
          result = ImageUtil.evaluate(inpaintTiles(image, computeMask(distField)), reference, distField);
        }

        if (!result.passes(10, 0.9)) {
          Log.dataPathField.info(STRINGS[3] + index + STRINGS[10] + index);
        }
      }
      return;
    }

    if (mode != 4) {
      return;
    }

    for (int index = 0; index < 195; index++) {
      Path dir = Paths.get(STRINGS[12]);
      Path imagePath = dir.resolve(String.format(STRINGS[16], index, index));
      Path distPath = dir.resolve(String.format(STRINGS[5], index, index));
      String referenceName = String.format(STRINGS[15], index, index);

      BufferedImage distImage;
      try {
        distImage = ImageIO.read(distPath.toFile());
      } catch (IOException e) {
        // Unlike a bad image, a failed read of the distance image stops the loop.
        Log.dataPathField.error(STRINGS[4]);
        return;
      }

      ImageFactory distField = ImageFactory.fromImage(distImage, ColorProfile.FORMAT_V1);
      Mat image = Imgcodecs.imread(imagePath.toString(), Imgcodecs.IMREAD_UNCHANGED);
      Mat reference = ImageUtil.loadMat(dir, referenceName, 8, "", 4, STRINGS[9]);
      if (image.empty() || reference.empty()) {
        Log.dataPathField.error(STRINGS[22]);
        continue;
      }

      QualityResult result = ImageUtil.evaluate(image, reference, distField);
      if (!result.passes(10, 0.9)) {
        Log.dataPathField.info(STRINGS[17] + index + STRINGS[1] + index + STRINGS[6]);
        // Starts empty; downsampleByMinError fills it before evaluate runs, because Java evaluates
        // all arguments left to right before the call.
        Mat halfImage = new Mat(image.height() / 2, image.width() / 2, image.type());
        // The halved distance field returned here is the one evaluate pairs with the halved image.
        result = ImageUtil.evaluate(halfImage, reference, downsampleByMinError(image, distField, halfImage));
        if (!result.passes(10, 0.9)) {
          Log.dataPathField.info(STRINGS[23] + index + STRINGS[8] + index + STRINGS[18]);
          Mat retryImage = new Mat(image.height() / 2, image.width() / 2, image.type());
          result = ImageUtil.evaluate(retryImage, reference, downsampleByMinError(image, distField, retryImage));
        }
      }

      // Results that still fail are logged and skipped; only a passing result has its report
      // logged.
      if (!result.passes(10, 0.9)) {
        Log.dataPathField.info(STRINGS[23] + index + STRINGS[8] + index + STRINGS[2]);
        continue;
      }

      Log.dataPathField.info(STRINGS[23] + index + STRINGS[8] + index + "\n" + result.report());
    }
  }

  // Inpaints the image tile by tile; each tile is processed with a margin and only its inner part is kept.
  private static Mat inpaintTiles(Mat image, Mat mask) {
    Mat result = null;
    int tileSize = 108;
    int margin = 10;

    // The ceiling division covers a partial last tile, e.g. height 250 gives (249 / 108) + 1 = 3
    // tile rows.
    for (int row = 0; row < (image.height() - 1) / tileSize + 1; row++) {
      Mat rowStrip = null;
      int top = row * tileSize;
      int paddedTop = Math.max(top - margin, 0);
      int paddedBottom = Math.min(top + tileSize + margin, image.height());
      int innerTop = top - paddedTop;
      // For height 250, row 1 pads rows 98 to 226 and keeps inner rows 10 to 118; row 2 pads rows
      // 206 to 250 and keeps inner rows 10 to 44, which is the last 34 real rows.
      int innerBottom = Math.min(innerTop + tileSize, -paddedTop + paddedBottom);
      Range paddedRows = new Range(paddedTop, paddedBottom);
      Range innerRows = new Range(innerTop, innerBottom);

      for (int col = 0; col < (image.width() - 1) / tileSize + 1; col++) {
        int left = col * tileSize;
        int paddedLeft = Math.max(left - margin, 0);
        int paddedRight = Math.min(left + tileSize + margin, image.width());
        int innerLeft = left - paddedLeft;
        int innerRight = Math.min(innerLeft + tileSize, -paddedLeft + paddedRight);
        Range paddedCols = new Range(paddedLeft, paddedRight);
        Range innerCols = new Range(innerLeft, innerRight);
        // The margin gives inpaint context from neighbouring tiles, and the crop below drops it,
        // so tiles join without seams.
        Mat tile = image.submat(paddedRows, paddedCols);
        Mat tileMask = mask.submat(paddedRows, paddedCols);
        Mat inpainted = new Mat(tile.size(), CvType.CV_8UC3);
        // Mask pixels that are nonzero are filled, using radius 5 and the Telea method.
        Photo.inpaint(tile, tileMask, inpainted, 5.0D, 1);
        if (rowStrip == null) {
          rowStrip = inpainted.submat(innerRows, innerCols);
          continue;
        }

        // Kept tiles join left to right into one strip as tall as the tile row.
        Core.hconcat(Arrays.asList(rowStrip, inpainted.submat(innerRows, innerCols)), rowStrip);
      }

      if (result == null) {
        result = rowStrip;
        continue;
      }

      // Strips stack top to bottom, so the result has the image's full height and width.
      Core.vconcat(Arrays.asList(result, rowStrip), result);
    }

    return result;
  }

  // Halves the image, taking from each 2x2 block the pixel with the smallest distance value.
  @NeverNull
  private static ImageFactory downsampleByMinError(@NeverNull Mat inImage,
                                                   @NeverNull ImageFactory distField,
                                                   @NeverNull Mat outImage) {
    // Image and field must match pixel for pixel, since the same chosen coordinate is read from
    // both.
    if (inImage.height() == distField.height() && inImage.width() == distField.width()) {
      int halfWidth = inImage.width() / 2;
      int halfHeight = inImage.height() / 2;
      Mat distances = toInverseMat(distField);
      Mat source = MatUtil.toMat(distField.getImage());
      Mat downsampled = new Mat(halfHeight, halfWidth, source.type());

      for (int y = 0; y < halfHeight; ++y) {
        for (int x = 0; x < halfWidth; ++x) {
          // best codes the offset inside the 2x2 block: row 2y + best / 2, column 2x + best % 2,
          // so best 2 means (2y + 1, 2x).
          int best = 0;
          // The comparisons are strict, so on a tie the earlier candidate wins, in the order top
          // left, top right, bottom left, bottom right.
          if (distances.get(y * 2, x * 2 + 1)[0] < distances.get(y * 2 + best / 2, x * 2 + best % 2)[0]) {
            best = 1;
          }

          if (distances.get(y * 2 + 1, x * 2)[0] < distances.get(y * 2 + best / 2, x * 2 + best % 2)[0]) {
            best = 2;
          }

          if (distances.get(y * 2 + 1, x * 2 + 1)[0] < distances.get(y * 2 + best / 2, x * 2 + best % 2)[0]) {
            best = 3;
          }

          // The field and the image take the same source pixel, which keeps the halved field
          // aligned with the halved image.
          downsampled.put(y, x, source.get(y * 2 + best / 2, x * 2 + best % 2));
          outImage.put(y, x, inImage.get(y * 2 + best / 2, x * 2 + best % 2));
        }
      }

      return ImageFactory.fromImage(MatUtil.toBufferedImage(downsampled), ColorProfile.FORMAT_V1);
    }

    // On a size mismatch, outImage stays unfilled and the full-size field is returned.
    Log.dataPathField.error(STRINGS[19]);
    return distField;
  }

  // Copies the distance values into a float matrix, treating zero as infinitely far.
  private static Mat toInverseMat(ImageFactory distField) {
    Mat result = new Mat(distField.height(), distField.width(), CvType.CV_32F);

    for (int x = 0; x < distField.width(); ++x) {
      for (int y = 0; y < distField.height(); ++y) {
        double value = distField.valueAt(x, y);
        if (value == 0.0) {
          value = Double.POSITIVE_INFINITY;
        }

        // Mat is indexed by row then column, so (y, x) here matches valueAt(x, y).
        result.put(y, x, new double[]{value});
      }
    }
    return result;
  }

  // Marks pixels without a value or deviating strongly above the local mean.
  private static Mat computeMask(ImageFactory distField) {
    Mat values = new Mat(distField.height(), distField.width(), CvType.CV_32F);
    Mat mask = new Mat(distField.height(), distField.width(), CvType.CV_8U);
    Mat blurredValues = new Mat(distField.height(), distField.width(), CvType.CV_32F);
    Mat blurredMask = new Mat(distField.height(), distField.width(), CvType.CV_32F);
    Mat variance = new Mat(distField.height(), distField.width(), CvType.CV_32F);

    for (int x = 0; x < distField.width(); ++x) {
      for (int y = 0; y < distField.height(); ++y) {
        double value = distField.valueAt(x, y);
        values.put(y, x, new double[]{value});
        // Only a value of exactly zero counts as missing.
        mask.put(y, x, new double[]{value != 0.0 ? 1 : 0});
      }
    }

    int kernelSize = 7;
    // Blurring the values and the validity mask separately allows a normalized mean: missing
    // pixels add nothing to the blurred values, and dividing by the blurred mask averages over
    // valid neighbours only.
    Imgproc.GaussianBlur(values, blurredValues, new Size(kernelSize, kernelSize), 0.0D);
    Imgproc.GaussianBlur(mask, blurredMask, new Size(kernelSize, kernelSize), 0.0D);

    for (int x = 0; x < distField.width(); ++x) {
      for (int y = 0; y < distField.height(); ++y) {
        double weight = blurredMask.get(y, x)[0];
        // The floor keeps the division finite where no valid neighbour lies under the kernel.
        weight = weight > 0.0001 ? weight : 0.0001;
        double mean = blurredValues.get(y, x)[0] / weight;
        double diff = values.get(y, x)[0] - mean;
        // Missing pixels get zero difference so they do not inflate the local variance.
        if (values.get(y, x)[0] == 0.0) {
          diff = 0.0;
        }

        variance.put(y, x, new double[]{diff * diff});
      }
    }

    // Blurring the squared differences and dividing by the weight below gives a local standard
    // deviation over the valid neighbours.
    Imgproc.GaussianBlur(variance, variance, new Size(kernelSize, kernelSize), 0.0D);

    for (int x = 0; x < distField.width(); ++x) {
      for (int y = 0; y < distField.height(); ++y) {
        double weight = blurredMask.get(y, x)[0];
        weight = weight > 0.0001 ? weight : 0.0001;
        double mean = blurredValues.get(y, x)[0] / weight;
        double deviation = Math.sqrt(variance.get(y, x)[0] / weight);
        // Only pixels above the mean are flagged, e.g. mean 1.0 with deviation 0.4 gives threshold
        // 1.05, so 1.1 is masked and 0.9 is not.
        boolean masked = values.get(y, x)[0] == 0.0
            || (deviation > 0.05 && values.get(y, x)[0] > mean + deviation / 8.0);
        // The same mask Mat that first held 0 or 1 is overwritten here with 255 or 0, the
        // nonzero-means-fill form that inpaint reads.
        mask.put(y, x, new double[]{masked ? 255 : 0});
      }
    }

    return mask;
  }
}
