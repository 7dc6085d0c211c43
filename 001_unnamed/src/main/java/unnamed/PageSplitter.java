package unnamed;

import geometry.ClickPoint;
import geometry.Range;
import geometry.Span;

import app.resource.Binding;
import app.resource.ImageFactory;
import app.resource.ImageFuture;
import app.resource.LoadMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.Logger;

class PageSplitter {
    final AssetBundle task;
    double progress; // = 0.0
    final ProcessorFrame ui;

    private static final String[] strings;

    public PageSplitter(ProcessorFrame ui, AssetBundle task) {
        this.ui = ui;
        this.progress = 0.0D;
        this.task = Objects.requireNonNull(task);
    }

    public void execute() {
        String name = task.getName();
        String message = strings[10] + name;
        Log.logger.info(message);
        ui.logArea.append(message + "\n");

        try {
            task.process();
        } catch (IOException e) {
            Logger logger = Log.logger;
            name = task.getName();
            logger.error(strings[18] + name);
            Log.logger.error(Log.stackTraceOf(e));
        }

        name = task.getName();
        message = strings[12] + name;
        Log.logger.info(message);
        ui.logArea.append(message + "\n");
    }

    public void stop() {
        String name = task.getName();
        String message = strings[26] + name;
        Log.logger.info(message);
        ui.logArea.append(message + "\n");
        task.cancel();
    }

    public void computePages() {
        ImageFuture reference = task.loadImage(AssetType.REFERENCE, LoadMode.PRELOAD);
        ImageFuture page = task.loadImage(AssetType.TARGET, LoadMode.PRELOAD);

        try {
            EntryInfo entry = task.getEntry();
            boolean saveDebug = ui.subfolderCheck.isSelected();
            int start = (Integer) ui.startSpinner.getValue();
            int end = (Integer) ui.endSpinner.getValue();
            float lineRatio = Float.parseFloat(ProcessorFrame.ratioSpinner.getValue().toString());
            float threshold = Float.parseFloat(ui.ratioField.getText());
            int lowerLimit = Integer.parseInt(ui.lowerSpinner.getValue().toString());
            int upperLimit = Integer.parseInt(ui.upperSpinner.getValue().toString());
            ImageFactory factory = ImageFactory.create(reference.getImage(), entry.getImageOptions());
            BufferedImage image = page.isLoaded() ? page.getImage() : null;

            image.getWidth();
            image.getHeight();
            BaseProfile profile = new BaseProfile(factory, image, entry.getProfileSettings());
            int[] histogram = profile.getHistogram();
            int total = (int) profile.getTotal();
            int lowSum = 0;
            int highSum = 0;
            String histogramText = "";

            for (int level = 0; level < histogram.length; ++level) {
                if (level <= start) {
                    lowSum += histogram[level];
                } else if (level >= 256 - end) {
                    highSum += histogram[level];
                }

                histogramText = histogramText + String.valueOf(histogram[level]) + "\n";
            }

            int remaining = total - lowSum - highSum;
            Grid grid = new Grid(new ClickPoint(0.0F, 0.0F), 256, 4, 1.0D, false);
            int minCount = (int) ((double) threshold * remaining);
            ArrayList samples = new ArrayList<>();

            // every level above the threshold contributes one pair of samples per counted pixel
            for (int level = start; level < 256 - end; ++level) {
                int levelCount = histogram[level];
                if (levelCount > minCount) {
                    for (int n = 0; n < levelCount; ++n) {
                        samples.add(new Range(level, 1.0D));
                        samples.add(new Range(level, 2.0D));
                    }
                }
            }

            String clippedText = "";
            for (int level = 0; level < histogram.length; ++level) {
                clippedText = clippedText + String.valueOf(Math.max(histogram[level] - minCount, 0)) + "\n";
            }

            grid.fill(samples, 1, null, false, false);
            grid.compute();
            if (saveDebug) {
                String basePath = FilenameUtils.removeExtension(page.getPath().toString());
                try {
                    PrintWriter histogramWriter = new PrintWriter(basePath + strings[3]);
                    histogramWriter.println(histogramText);
                    histogramWriter.close();
                    PrintWriter clippedWriter = new PrintWriter(basePath + strings[7]);
                    clippedWriter.println(clippedText);
                    clippedWriter.close();
                } catch (IOException e) {
                    Log.logger.debug(Log.stackTraceOf(e));
                }

                grid.saveImage(basePath + strings[24], 50);
                profile.save(basePath + strings[11]);
            }

            // collect one span per non-empty grid column, kept sorted by start
            List spans = new ArrayList<>();
            Iterator iterator = grid.getCells().entrySet().iterator();

            while (iterator.hasNext()) {
                List cells = (List) ((Map.Entry) iterator.next()).getValue();
                if (CollectionUtil.isEmpty((Collection) cells)) {
                    continue;
                }

                int min = Integer.MAX_VALUE;
                int max = Integer.MIN_VALUE;
                int weight = 0;
                Iterator cellIterator = cells.iterator();

                while (cellIterator.hasNext()) {
                    GridCell cell = (GridCell) cellIterator.next();
                    List points = cell.getPoints();
                    if (CollectionUtil.isEmpty((Collection) points)) {
                        continue;
                    }

                    weight += (int) (0.5D * points.size());
                    if (cell.getPosition() < min) {
                        min = cell.getPosition();
                    }

                    if (cell.getPosition() > max) {
                        max = cell.getPosition();
                    }
                }

                int insertAt = 0;

                for (int i = 0; i < spans.size(); ++i) {
                    if (min <= ((Span) spans.get(i)).x) {
                        break;
                    }

                    insertAt = i + 1;
                }

                spans.add(insertAt, new Span(min, max, weight));
            }

            int size = spans.size();
            boolean[] selected = new boolean[size];

            for (int i = 0; i < selected.length; ++i) {
                selected[i] = false;
            }

            int chosen = 0;
            int limit = (int) (lineRatio * remaining);
            int covered = 0;

            // take spans from the front while the covered weight stays under the limit
            for (int i = 0; i < size; ++i) {
                Span span = (Span) spans.get(i);
                if (covered + span.z >= limit || chosen + 1 >= size) {
                    break;
                }

                covered += span.z;
                selected[i] = true;
                ++chosen;
            }

            // then from the back, up to the first span already taken
            for (int i = size - 1; i >= 0; --i) {
                if (selected[i]) {
                    break;
                }

                Span span = (Span) spans.get(i);
                if (covered + span.z >= limit || chosen + 1 >= size) {
                    break;
                }

                covered += span.z;
                selected[i] = true;
                ++chosen;
            }

            int lower = ((Span) spans.get(0)).x;
            int upper = ((Span) spans.get(size - 1)).y;

            for (int i = 0; i < selected.length; ++i) {
                Span span = (Span) spans.get(i);
                if (!selected[i]) {
                    break;
                }

                lower = span.y;
            }

            for (int i = selected.length - 1; i >= 0; --i) {
                if (!selected[i]) {
                    upper = ((Span) spans.get(i)).y;
                    break;
                }
            }

            if (lower > lowerLimit) {
                lower = lowerLimit;
            }

            if (upper < upperLimit) {
                upper = upperLimit;
            }

            CopyTask copyTask = task.getCopyTask();
            String name = task.getName();
            String label = entry.getLabel();
            String message = name + strings[27] + label + strings[17] + minCount + strings[22] + limit + strings[25] + covered + strings[16] + lower + strings[19] + upper;
            Log.logger.debug(message);
            ui.logArea.append(message + "\n");
            copyTask.setValue(strings[9], String.valueOf(lower));
            copyTask.setValue(strings[0], String.valueOf(upper));
        } catch (Throwable e) {
            Logger logger = Log.logger;
            String pageText = String.valueOf(page);
            logger.error(strings[20] + pageText + strings[14]);
            Log.logger.error(e.getMessage());
        }

        reference.setBinding((Binding) null);
        page.setBinding((Binding) null);
    }

    public void deleteOutputs() {
        Path path = task.getEntry().getPath(AssetType.TARGET);
        String basePath = FilenameUtils.removeExtension(path.toString());

        try {
            File firstOutput = new File(basePath + strings[5]);
            if (firstOutput.exists()) {
                firstOutput.delete();
            }

            File secondOutput = new File(basePath + strings[8]);
            if (secondOutput.exists()) {
                secondOutput.delete();
            }

            File thirdOutput = new File(basePath + strings[2]);
            if (thirdOutput.exists()) {
                thirdOutput.delete();
            }

            File fourthOutput = new File(basePath + strings[13]);
            if (fourthOutput.exists()) {
                fourthOutput.delete();
            }

            CopyTask copyTask = task.getCopyTask();
            copyTask.setValue(strings[1], "");
            copyTask.setValue(strings[4], strings[6]);
            String message = task.getName() + strings[23];
            Log.logger.debug(message);
            ui.logArea.append(message + "\n");
        } catch (Exception e) {
            Logger logger = Log.logger;
            String pathText = String.valueOf(path);
            logger.error(strings[21] + pathText + strings[15]);
            Log.logger.error(e.getStackTrace());
        }

    }

    public String formatDuration(long startTime, long endTime) {
        long elapsed = endTime - startTime;
        int millis = (int) (elapsed * 1.0E-6D);
        return millis + "" + (elapsed - 1.0E6D * millis);
    }

    // decodes the string table from two encoded blocks of length-prefixed chunks
    static {
        String[] decoded = new String[28];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u000f';
        int offset = -1;
        int key = 46;
        boolean secondBlock = false;

        while (true) {
            offset++;
            char[] chars = data.substring(offset, offset + chunkLength).toCharArray();

            for (int pos = 0; pos < chars.length; ++pos) {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 75;
                        break;
                    case 1:
                        mask = 116;
                        break;
                    case 2:
                        mask = 123;
                        break;
                    case 3:
                        mask = 101;
                        break;
                    case 4:
                        mask = 11;
                        break;
                    case 5:
                        mask = 35;
                        break;
                    default:
                        mask = 53;
                        break;
                }

                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
            }

            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }

            if (secondBlock) {
                break;
            }

            data = "";
            dataLength = "".length();
            chunkLength = '\u001d';
            offset = -1;
            key = 35;
            secondBlock = true;
        }

        strings = decoded;
    }
}
