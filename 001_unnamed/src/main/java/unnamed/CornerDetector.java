/*
 * Finds Harris corners in a grayscale image given as a row-major int array. detectCorners first
 * takes Sobel gradients and builds a Gaussian-weighted structure tensor per pixel. It turns the
 * tensor into a log-scaled response map, keeps interior strict local maxima above a small
 * threshold, and then thins them by distance. The tensor arrays and the keypoint list are instance
 * state shared by these steps, so computeTensor must run before cornerResponse, and renderMarkers
 * draws whatever keypoints detectCorners left. main reads an image, shrinks it to at most 8192
 * pixels per side, converts it to gray, detects corners and writes a marked copy next to the
 * input.
 */
package unnamed;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CornerDetector {
    /**
     * Gray values in row-major order, so pixel (x, y) sits at x + y * width. The constructor
     * stores the array as passed and does not copy it.
     */
    private int[] pixels;
    int width;
    int height;
    /**
     * Filled by detectCorners and then replaced by the distance-thinned list. It is never cleared,
     * so a second call adds to the previous result.
     */
    List<Keypoint> keypoints = new ArrayList<>();

    /**
     * Per-pixel tensor sums built by computeTensor and read by cornerResponse; they stay null
     * until computeTensor runs.
     */
    private float[] sxx;
    private float[] syy;
    private float[] sxy;

    private static String[] strCache;
    /**
     * Assigned once by the static initializer. detectCorners and main print its entries as
     * progress text, and index 6 names the output file.
     */
    private static final String[] strTable;

    public static void setStrCache(String[] cache) {
        strCache = cache;
    }

    public static String[] getStrCache() {
        return strCache;
    }

    public CornerDetector(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    /**
     * Two-dimensional normal density: with sigma 1.2 the centre weight is 1 / (2π · 1.44) ≈ 0.11.
     */
    private double gaussian(double x, double y, double sigma) {
        double variance = sigma * sigma;
        return 1.0D / (2.0D * Math.PI * variance) * Math.exp(-((x * x + y * y) / (2.0D * variance)));
    }

    /** Sobel gradient at (x, y), edges clamped, scaled by 1/1020. */
    private float[] gradient(int x, int y) {
        int topLeft = 0;
        int top = 0;
        int topRight = 0;
        int left = 0;
        int right = 0;
        int bottomLeft = 0;
        int bottom = 0;
        int bottomRight = 0;
        // Neighbour coordinates are clamped to the image, so on a border the missing side repeats
        // the edge row or column and the difference becomes one-sided.
        int x0 = x - 1;
        int x1 = x;
        int x2 = x + 1;
        int y0 = y - 1;
        int y1 = y;
        int y2 = y + 1;
        if (x0 < 0) {
            x0 = 0;
        }

        if (y0 < 0) {
            y0 = 0;
        }

        if (x2 >= this.width) {
            x2 = this.width - 1;
        }

        if (y2 >= this.height) {
            y2 = this.height - 1;
        }

        topLeft = this.pixels[x0 + y0 * this.width];
        top = this.pixels[x1 + y0 * this.width];
        topRight = this.pixels[x2 + y0 * this.width];
        left = this.pixels[x0 + y1 * this.width];
        right = this.pixels[x2 + y1 * this.width];
        bottomLeft = this.pixels[x0 + y2 * this.width];
        bottom = this.pixels[x1 + y2 * this.width];
        bottomRight = this.pixels[x2 + y2 * this.width];
        // 1020 is 4 × 255, the largest weighted difference this kernel can produce from values in
        // 0..255, so such input gives gx and gy in -1..1.
        float gx = (float)(topRight + 2 * right + bottomRight - (topLeft + 2 * left + bottomLeft)) / 1020.0F;
        float gy = (float)(bottomLeft + 2 * bottom + bottomRight - (topLeft + 2 * top + topRight)) / 1020.0F;
        return new float[]{gx, gy};
    }

    /** Builds the Gaussian-weighted structure tensor (sxx, syy, sxy) for every pixel. */
    private void computeTensor(double sigma) {
        this.sxx = new float[this.width * this.height];
        this.syy = new float[this.width * this.height];
        this.sxy = new float[this.width * this.height];
        // Indexed [x][y], unlike the row-major tensor arrays. Every gradient is computed once
        // before the weighted sums read its neighbours.
        float[][][] gradients = new float[this.width][this.height][];

        for (int y = 0; y < this.height; ++y) {
            for (int x = 0; x < this.width; ++x) {
                gradients[x][y] = this.gradient(x, y);
            }
        }

        // The kernel reaches about two sigma each way, so sigma 1.2 gives radius 2 and a 5 × 5
        // window. Its weights are not normalised.
        int radius = (int)(2.0D * sigma);
        int size = 1 + 2 * radius;
        float[][] kernel = new float[size][size];

        for (int row = -radius; row <= radius; ++row) {
            for (int col = -radius; col <= radius; ++col) {
                kernel[col + radius][row + radius] = (float)this.gaussian((double)col, (double)row, sigma);
            }
        }

        for (int y = 0; y < this.height; ++y) {
            for (int x = 0; x < this.width; ++x) {
                int index = x + y * this.width;

                for (int dy = -radius; dy <= radius; ++dy) {
                    for (int dx = -radius; dx <= radius; ++dx) {
                        int nx = x + dx;
                        int ny = y + dy;
                        // Window cells outside the image are skipped and the remaining weights are
                        // not rescaled, so border pixels get smaller sums.
                        if (nx >= 0 && nx < this.width && ny >= 0 && ny < this.height) {
                            double weight = (double)kernel[dx + radius][dy + radius];
                            float[] target = this.sxx;
                            target[index] = (float)((double)target[index] + weight * (double)gradients[nx][ny][0] * (double)gradients[nx][ny][0]);
                            target = this.syy;
                            target[index] = (float)((double)target[index] + weight * (double)gradients[nx][ny][1] * (double)gradients[nx][ny][1]);
                            target = this.sxy;
                            target[index] = (float)((double)target[index] + weight * (double)gradients[nx][ny][0] * (double)gradients[nx][ny][1]);
                        }
                    }
                }
            }
        }
    }

    /** Harris response: det(M) - k * trace(M)^2. */
    private float cornerResponse(int x, int y, float k) {
        // With a = d = 0.5, b = 0 and k = 0.06 the result is 0.25 - 0.06 = 0.19. A single strong
        // direction such as a = 1, d = 0 gives -0.06, an edge rather than a corner.
        int index = x + y * this.width;
        float a = this.sxx[index];
        float b = this.sxy[index];
        float c = this.sxy[index];
        float d = this.syy[index];
        return a * d - b * c - k * (a + d) * (a + d);
    }

    /**
     * Strict maximum: a neighbour equal to the centre rejects it, so a flat plateau yields no
     * keypoint. The offsets are not range-checked, so callers pass only interior pixels.
     */
    private boolean isLocalMaximum(float[] map, int x, int y) {
        int neighbours = 8;
        int[] dx = {-1, 0, 1, 1, 1, 0, -1, -1};
        int[] dy = {-1, -1, -1, 0, 1, 1, 1, 0};
        double center = (double)map[x + y * this.width];

        for (int i = 0; i < neighbours; ++i) {
            if (map[x + dx[i] + (y + dy[i]) * this.width] >= center) {
                return false;
            }
        }

        return true;
    }

    /** Positive responses mapped logarithmically onto 0..255. */
    private float[] responseMap(double k) {
        float[] map = new float[this.width * this.height];

        for (int y = 0; y < this.height; ++y) {
            for (int x = 0; x < this.width; ++x) {
                double response = this.cornerResponse(x, y, (float)k);
                // Zero and negative responses leave the map entry at 0.
                if (!(response <= 0.0D)) {
                    // This is 255 · log base 256 of (1 + r): r = 255 maps to 255, and r = 0.19
                    // maps to about 8.
                    double scaled = 255.0D * Math.log(1.0D + response) / Math.log(256.0D);
                    map[x + y * this.width] = (float)scaled;
                }
            }
        }

        return map;
    }

    public void detectCorners(double sigma, double k, int minDistance) {
        String[] cache = getStrCache();
        // The tensor must be built before responseMap, which reads sxx, syy and sxy through
        // cornerResponse.
        this.computeTensor(sigma);
        float[] response = this.responseMap(k);
        if (cache != null) {
            Counter2.setValue(Counter2.getValue() + 1);
        }

        // The loops skip the one-pixel border so that isLocalMaximum always finds eight neighbours
        // in range.
        for (int y = 1; y < this.height - 1; ++y) {
            for (int x = 1; x < this.width - 1; ++x) {
                float value = response[x + y * this.width];
                // The threshold applies to the log-scaled value, which exceeds 0.001 once the raw
                // response is above about 0.00002.
                if (!(value <= 0.001D) && this.isLocalMaximum(response, x, y)) {
                    this.keypoints.add(new Keypoint(this, x, y, value));
                }
            }
        }

        System.out.println(this.keypoints.size() + strTable[7]);
        // Drop a keypoint when a stronger or equal, not yet dropped one lies within minDistance
        boolean[] suppressed = new boolean[this.keypoints.size()];
        // Tracks the iterator's position in keypoints, so the current keypoint can be marked in
        // suppressed.
        int current = 0;
        Iterator<Keypoint> iterator = this.keypoints.iterator();

        while (iterator.hasNext()) {
            Keypoint keypoint = iterator.next();

            for (int other = 0; other < this.keypoints.size(); ++other) {
                if (!suppressed[other]) {
                    Keypoint neighbour = this.keypoints.get(other);
                    if (neighbour != keypoint) {
                        int deltaX = keypoint.x - neighbour.x;
                        int deltaY = keypoint.y - neighbour.y;
                        // The distance is truncated to an int: offsets (6, 6) give √72 ≈ 8.49,
                        // read as 8, which still counts as within a minDistance of 8.
                        int distance = (int)Math.sqrt((double)(deltaX * deltaX + deltaY * deltaY));
                        // When two keypoints of equal strength are alone within range, the earlier
                        // one is dropped first. The later one then meets only a suppressed partner
                        // and is kept.
                        if (distance <= minDistance && !(neighbour.strength < keypoint.strength)) {
                            suppressed[current] = true;
                            break;
                        }
                    }
                }
            }

            ++current;
        }

        // Survivors keep detection order, row by row from the top.
        List<Keypoint> kept = new ArrayList<>();

        for (int i = 0; i < this.keypoints.size(); ++i) {
            if (!suppressed[i]) {
                kept.add(this.keypoints.get(i));
            }
        }

        this.keypoints = kept;
        System.out.println(this.keypoints.size() + strTable[2]);
    }

    /** Darkened source image with a cross drawn over every keypoint. */
    public int[] renderMarkers() {
        int[] output = new int[this.width * this.height];

        for (int y = 0; y < this.height; ++y) {
            for (int x = 0; x < this.width; ++x) {
                int index = x + y * this.width;
                // The source is scaled to 75% so the 255 markers stand out: for example, 200
                // becomes 150.
                int dimmed = (int)((double)this.pixels[index] * 0.75D);
                output[index] = dimmed;
            }
        }

        Iterator<Keypoint> iterator = this.keypoints.iterator();

        while (iterator.hasNext()) {
            Keypoint keypoint = iterator.next();

            // Each cross has a horizontal and a vertical arm of seven pixels centred on the
            // keypoint, clipped at the image edges.
            for (int offset = -3; offset <= 3; ++offset) {
                if (keypoint.x + offset >= 0 && keypoint.x + offset < this.width) {
                    output[keypoint.x + offset + keypoint.y * this.width] = 255;
                }

                if (keypoint.y + offset >= 0 && keypoint.y + offset < this.height) {
                    output[keypoint.x + (keypoint.y + offset) * this.width] = 255;
                }
            }
        }

        if (Counter2.getValue() != 0) {
            setStrCache(new String[2]);
        }

        return output;
    }

    public static void main(String[] args) {
        // The image path comes from the first argument, and the result is written into the same
        // directory.
        Path path = Paths.get(args[0]);
        System.out.println(strTable[1]);
        BufferedImage image = ImageUtil.read(path);
        if (image != null) {
            int width = image.getWidth();
            int height = image.getHeight();
            int maxSize = 8192;
            // Taking the smaller ratio keeps the aspect ratio: 16384 × 4096 gives min(0.5, 2) =
            // 0.5 and becomes 8192 × 2048. Images already within the limit are left as they are.
            float scale = Math.min((float)maxSize / (float)width, (float)maxSize / (float)height);
            if (scale < 1.0F) {
                System.out.println(strTable[0]);
                int scaledWidth = (int)((float)width * scale);
                int scaledHeight = (int)((float)height * scale);
                image = ImageUtil.scale(image, scaledWidth, scaledHeight);
                width = image.getWidth();
                height = image.getHeight();
            }

            System.out.println(strTable[5]);
            // Gray values are stored row-major to match the detector's indexing, even though the
            // loop runs column by column.
            int[] gray = new int[width * height];

            for (int x = 0; x < width; ++x) {
                for (int y = 0; y < height; ++y) {
                    Color color = new Color(image.getRGB(x, y));
                    gray[x + y * width] = ImageUtil.gray(color.getRed(), color.getGreen(), color.getBlue());
                }
            }

            System.out.println(strTable[4]);
            // Smoothing scale, Harris constant and suppression radius passed to detectCorners.
            double sigma = 1.2D;
            double k = 0.06D;
            int minDistance = 8;
            CornerDetector detector = new CornerDetector(gray, width, height);
            detector.detectCorners(sigma, k, minDistance);
            System.out.println(strTable[3]);
            int[] rendered = detector.renderMarkers();
            // Rendered values are written as samples of a single gray band.
            BufferedImage output = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);

            for (int x = 0; x < width; ++x) {
                for (int y = 0; y < height; ++y) {
                    output.getRaster().setSample(x, y, 0, rendered[x + y * width]);
                }
            }

            ImageUtil.write(output, path.toAbsolutePath().getParent().resolve(strTable[6]).toFile());
        }
    }

    // Decodes the string table
    static {
        // Fills an eight-entry table. Each part's length is the character just before it in data,
        // except the first, which starts at 21. Each character is XORed with key ^ mask, the mask
        // cycling through seven values by position. The first pass uses key 99. When its data
        // ends, the block resets data and position, starts with length 10, and continues with key
        // 72 at stage 0. The end of that stage assigns strTable and leaves the block.
        String[] table = new String[8];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u0015';
        setStrCache(null);
        int pos = -1;

        decode:
        while (true) {
            int key = 99;
            pos++;
            String part = data.substring(pos, pos + partLength);
            int stage = -1;

            while (true) {
                char[] chars = part.toCharArray();
                int j = 0;

                do {
                    int mask;
                    switch (j % 7) {
                        case 0:
                            mask = 60;
                            break;
                        case 1:
                            mask = 112;
                            break;
                        case 2:
                            mask = 110;
                            break;
                        case 3:
                            mask = 31;
                            break;
                        case 4:
                            mask = 111;
                            break;
                        case 5:
                            mask = 84;
                            break;
                        default:
                            mask = 89;
                            break;
                    }

                    // XOR with the same key ^ mask value a second time restores the input
                    // character.
                    chars[j] = (char)(chars[j] ^ (key ^ mask));
                    j++;
                } while (j < chars.length);

                String decoded = new String(chars).intern();
                switch (stage) {
                    case 0:
                        table[count++] = decoded;
                        if ((pos += partLength) < dataLength) {
                            partLength = data.charAt(pos);
                            break;
                        }

                        strTable = table;
                        break decode;
                    default:
                        table[count++] = decoded;
                        if ((pos += partLength) < dataLength) {
                            partLength = data.charAt(pos);
                            continue decode;
                        }

                        data = "";
                        dataLength = "".length();
                        partLength = '\n';
                        pos = -1;
                        break;
                }

                key = 72;
                pos++;
                part = data.substring(pos, pos + partLength);
                stage = 0;
            }
        }
    }
}
