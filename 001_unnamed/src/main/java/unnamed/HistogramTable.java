package unnamed;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.IntFunction;
import java.util.function.LongConsumer;
import java.util.function.ObjLongConsumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * prints tabular byte volume and/or chunk count distribution by index
 */
public class HistogramTable {

    private long seed;
    private long totalSize;
    private int lineMax;
    private static final String[] STRINGS;

    // decodes the string table
    static {
        String[] table = new String[4];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char partLength = '\u0003';
        int offset = -1;
        int key = 111;
        boolean secondPart = false;
        while (true) {
            String part = packed.substring(++offset, offset + partLength);
            char[] chars = part.toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 81;
                        break;
                    case 1:
                        mask = 37;
                        break;
                    case 2:
                        mask = 35;
                        break;
                    case 3:
                        mask = 93;
                        break;
                    case 4:
                        mask = 13;
                        break;
                    case 5:
                        mask = 66;
                        break;
                    default:
                        mask = 39;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            table[count++] = new String(chars).intern();
            if ((offset += partLength) < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            partLength = '\u0007';
            offset = -1;
            key = 110;
            secondPart = true;
        }
        STRINGS = table;
    }

    /**
     * @param lineMax histogram resolution in columns
     * @param maxSize max byte size, that appears on volume table
     * @param seed min byte value on table
     */
    public HistogramTable(int lineMax, long maxSize, long seed) {
        this.lineMax   = lineMax;
        this.seed      = seed ;
        this.totalSize = maxSize+1;
    }

    public void writeHeader(PrintWriter pw) {

        double bucketSize = (totalSize - seed) /(double)(lineMax-1);
        IntFunction<String> npv = (int i) -> {
            int lowerNumber =(int)Math.ceil (seed+i  *bucketSize);
            int upperNumber =(int)Math.floor(seed+bucketSize+i*bucketSize);
            return MessageFormat.format(STRINGS[0], lowerNumber, upperNumber);
        };
        List<String> columns = IntStream.range(-1, lineMax).mapToObj(npv).collect(Collectors.toList());
        columns.set(0, STRINGS[1]);
        String joined = String.join("", columns);

        pw.println(joined);
    }
    public void writeRowSums(PrintWriter pw, List<Long> list, String rowId) {
        List<String> elements = bucketize(list, AtomicLong::addAndGet);
        pw.println(MessageFormat.format(STRINGS[2],rowId,String.join("", elements)));
    }

    public void writeRowCounts(PrintWriter pw, List<Long> list, String rowId) {
        List<String> elements = bucketize(list, (atomic,ignored) -> atomic.incrementAndGet());
        pw.println(MessageFormat.format(STRINGS[3],rowId,String.join("", elements)));
    }

    private List<String> bucketize(List<Long> list,  ObjLongConsumer<AtomicLong> reduceFunction) {
        AtomicLong[] array = IntStream.range(0,lineMax).mapToObj((i) -> new AtomicLong(0)).toArray(AtomicLong[]::new);
        double divisor = totalSize - seed;
        LongConsumer intake = (long value) -> reduceFunction.accept(array[((int) ((value - seed) / divisor *lineMax))],value);
        TreeSizeReporter.toLongStream(list).forEach(intake);
        return Stream.of(array).map(AtomicLong::toString).collect(Collectors.toList());
    }

}
