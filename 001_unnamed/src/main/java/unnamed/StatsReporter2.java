package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.IntSummaryStatistics;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class StatsReporter2 {

    public static void main(String... args) {
        int mode = RunMode.getMode();
        Function<String, PathStats> function = (string) -> {
            int code = RunMode.getDefaultCode();
            Path path = Paths.get(string);
            SymbolLayer symbolLayer
                = (ArchiveUtil.open(path.toFile(), false).getLayers().get(0));
            int[] rowCounts = new int[symbolLayer.getRow()];
            int[] columnCounts = new int[symbolLayer.getColumn()];
            Iterator<Frame2> iterator = symbolLayer.iterator();
            // with a non-zero code the first frame and index are taken before any check
            boolean checkNext = code == 0;
            while (!checkNext || iterator.hasNext()) {
                Frame2 frame = iterator.next();
                boolean checkIndex = code == 0;
                for (int index = 0; !checkIndex || index < frame.count; index++) {
                    checkIndex = true;
                    int row
                        = (frame.getValue(index, symbolLayer.offsetY)
                           .intValue());
                    int column
                        = (frame.getValue(index, symbolLayer.offsetX)
                           .intValue());
                    symbolLayer.hasGridPosition();
                    rowCounts[row]++;
                    columnCounts[column]++;
                }
                checkNext = true;
            }
            IntSummaryStatistics rowStats
                = IntStream.of(rowCounts).summaryStatistics();
            IntSummaryStatistics columnStats
                = IntStream.of(columnCounts).summaryStatistics();
            return new PathStats(path, rowStats,
                                 columnStats);
        };
        List<PathStats> list = Stream.of(args).parallel()
                                     .map(function)
                                     .collect(Collectors.toList());
        Iterator<PathStats> iterator = list.iterator();
        // with a zero mode the first entry is taken before hasNext is checked
        boolean checkNext = mode != 0;
        while (!checkNext || iterator.hasNext()) {
            PathStats stats = iterator.next();
            System.out
                .println(decodedStrings[1]
                             + String.valueOf(stats.path));
            System.out
                .println(decodedStrings[3]
                             + String
                                   .valueOf(stats.primaryStats));
            System.out
                .println(decodedStrings[2]
                             + String
                                   .valueOf(stats.secondaryStats));
            System.out.println();
            checkNext = true;
        }
        System.out.println(decodedStrings[0]);
    }
    
    private static final String[] decodedStrings;
    static {
        String[] strings = new String[4];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u0004';
        int position = -1;
        int key = 28;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                case 0:
                    mask = 50;
                    break;
                case 1:
                    mask = 107;
                    break;
                case 2:
                    mask = 27;
                    break;
                case 3:
                    mask = 58;
                    break;
                case 4:
                    mask = 20;
                    break;
                case 5:
                    mask = 29;
                    break;
                default:
                    mask = 78;
                    break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            } while (++index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondPart)
                break;
            // the remaining entries come from a second block with another key
            data = "";
            dataLength = data.length();
            chunkLength = '\n';
            position = -1;
            key = 31;
            secondPart = true;
        }
        decodedStrings = strings;
    }
    
}
