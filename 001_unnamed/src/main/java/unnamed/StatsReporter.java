package unnamed;

import geometry.Point32;
import geometry.Vertex;

import java.util.ArrayList;
import java.util.List;

public class StatsReporter {

    private static Counter2[] flags;
    private static final String[] labels;

    // Decodes the two packed string tables, one chunk after another.
    static {
        String[] decoded = new String[4];
        int n = 0;
        setFlags(null);
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0003';
        int start = -1;
        int seed = 94;
        boolean secondPart = false;
        while (true) {
            start++;
            char[] chars = packed.substring(start, start + chunkLength).toCharArray();
            int j = 0;
            do {
                char keyChar;
                switch (j % 7) {
                    case 0: keyChar = 83;break;
                    case 1: keyChar = 78;break;
                    case 2: keyChar = 81;break;
                    case 3: keyChar = 106;break;
                    case 4: keyChar = 53;break;
                    case 5: keyChar = 13;break;
                    default: keyChar = 95;break;
                }
                chars[j] = (char) (chars[j] ^ (seed ^ keyChar));
                j++;
            } while (j < chars.length);
            decoded[n++] = new String(chars).intern();
            start += chunkLength;
            if (start < packedLength) {
                chunkLength = packed.charAt(start);
            } else if (!secondPart) {
                packed = "";
                packedLength = "".length();
                chunkLength = '\u0003';
                start = -1;
                seed = 105;
                secondPart = true;
            } else {
                break;
            }
        }
        labels = decoded;
    }

    public static void writeReport(ReportSink sink, double trend) {
        if (sink==null || sink.isDisposed()) {
            return;
        }
        List records = sink.getRecords(false);
        List pointCloud = new ArrayList<>();
        for (Object record : records) {
            pointCloud.add(new Point32((Vertex) record));
        }
        StatsGroups r = new StatsGroups(pointCloud, trend);
        String content = "";
        if (r.model !=null && r.series !=null) {
            content += labels[1];
            for (DataSeries series : r.series) {
                int min = Integer.MAX_VALUE;
                int max = Integer.MIN_VALUE;
                for (int t : series.values) {
                    if (t<min) {
                        min = t;
                    }
                    if (t>max) {
                        max = t;
                    }
                }
                double trendVal = series.trend;
                double roundedTrendVal = Math.round(trendVal*1000)/1000.0;
                content+=labels[0]+min+labels[2]+max+labels[3]+roundedTrendVal+"\n";
            }
        }
        sink.setReportText(content);
    }

    public static void setFlags(Counter2[] flags) {
        StatsReporter.flags = flags;
    }

    public static Counter2[] getFlags() {
        return flags;
    }
}
