/*
 * Packs rectangles into one fixed-size bin with a skyline method, doing all the work in the
 * constructor. Items are copied, sorted by area with the largest first, and placed one at a time:
 * tryPlace scans every skyline segment with findFitY and keeps the start that gives the lowest top
 * edge, then insertSegment raises the skyline there and mergeSegments joins equal heights. Each
 * item ends up either in placed, with its x, y and flag set, or in unplaced, and usedArea sums the
 * placed areas. A pairwise overlap check runs afterwards, and main repeats random trials as a
 * self-test.
 */
package unnamed;

import Support.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class  RectanglePacker
{
    private final int				binWidth;
    private final int				binHeight;
    /**
     * Skyline as segments ordered by x, each with a left edge, a height and a width; it starts as
     * one segment at height 0 spanning the whole bin.
     */
    private final List<SkylineSegment> segments;

    /**
     * Sorted shallow copy of the input; the PackItem objects themselves are shared with the caller
     * and get their position written into them.
     */
    private final List<PackItem>	items;
    private final List<PackItem>	placed;
    private final List<PackItem>	unplaced;
    /**
     * Returns the live list, not a copy.
     */
    public List<PackItem> getPlaced() {
        return placed;
    }

    public List<PackItem> getUnplaced() {
        return unplaced;
    }

    /**
     * Sum of width times height over the placed items; gaps under the skyline are not counted.
     */
    private int						usedArea	= 0;

    public int getUsedArea() {
        return usedArea;
    }


    public RectanglePacker(int binWidth, int binHeight, @NotNull List<PackItem> source)
    {
        this.binWidth = binWidth;
        this.binHeight = binHeight;
        this.items = new ArrayList<>(source);

        segments = new ArrayList<>();
        segments.add(new SkylineSegment(0, 0, binWidth));

        // nach Fläche absteigend sortieren
        items	.sort((a, b) -> Integer.compare(b.width * b.height,
                a.width * a.height));

        placed = new ArrayList<>();
        unplaced = new ArrayList<>();

        usedArea = 0;

        // Placement follows the sorted order; an item that fits nowhere is skipped, and later,
        // smaller items may still fit.
        for (PackItem item : items) {
            if (tryPlace(item)) {
                placed.add(item);
                usedArea += item.width * item.height;

            }
            else
                unplaced.add(item);
        }

        // Only logs when placements overlap; the lists keep their contents either way.
        if (!noOverlaps(placed)) {

            Log.warn(strings[2]);
        }

    }

    // jeden Skyline-Slot prüfen und den verwenden,
    // der die niedrigste Oberkante bietet (bei Gleichstand den kleinsten x-Wert)
    private boolean tryPlace(@NotNull PackItem item)
    {
        // bestFitY holds the lowest top edge found so far, not a y position, and bestIndex -1
        // means no segment fit. Example: segments (x 0, y 10, w 20) and (x 20, y 0, w 30) with a
        // 10x5 item give tops 15 and 5, so index 1 wins.
        int bestFitY = Integer.MAX_VALUE;
        int bestFitX = -1;
        int bestIndex = -1;

        final int w = item.width;
        final int h = item.height;

        for (int i = 0; i < segments.size(); i++)
        {
            int y = findFitY(i, w, h);
            if (y < 0)
                continue;

            SkylineSegment seg = segments.get(i);

            if (y + h < bestFitY || (y + h == bestFitY && seg.x < bestFitX))
            {
                bestFitY = y + h;
                bestFitX = seg.x;
                bestIndex = i;
            }
        }

        if (bestIndex == -1)
            return false;

        item.x = segments.get(bestIndex).x;
        // Recomputed from the same, still unchanged skyline, so this equals the y that won the
        // scan.
        item.y = findFitY(bestIndex, w, h);
        item.placed = true;

        // Must come after x and y are set, because the new segment is built from the item's
        // position.
        insertSegment(bestIndex, item);
        return true;
    }


    // an Position der übersprungenen Skyline-Elemente muß
    // der Shape auch "reinpassen"
    private int findFitY(int startIndex, int w, int h)
    {
        // The item's left edge sits at this segment's x, and walking right it must rest on the
        // highest segment it spans. Example: a width-25 item starting on (w 20, y 10) also spans
        // the next (w 30, y 4), so y = max(10, 4) = 10.
        SkylineSegment seg = segments.get(startIndex);
        int x = seg.x;
        int y = seg.y;
        int widthLeft = w;
        int i = startIndex;

        // A right edge past the bin means no fit at this start, reported as -1.
        if (x + w > binWidth)
            return -1;

        while (widthLeft > 0)
        {
            // Running out of segments before the width is covered also fails.
            if (i >= segments.size())
                return -1;

            SkylineSegment s = segments.get(i);
            y = Math.max(y, s.y);

            // Checked per segment, so a tall neighbour can reject the start early.
            if (y + h > binHeight)
                return -1;

            widthLeft -= s.width;
            i++;
        }

        return y;
    }


    private void insertSegment(int index, @NotNull PackItem item)
    {
        SkylineSegment newSeg = new SkylineSegment(item.x, item.y + item.height, item.width);
        // Inserted before the segment it starts on; the item's top becomes this segment's height.
        segments.add(index, newSeg);

        // Überlappende Segmente prüfen und anpassen
        int i = index + 1;
        while (i < segments.size())
        {
            SkylineSegment seg = segments.get(i);
            SkylineSegment prev = segments.get(i - 1);

            // Later segments are cut back to begin at the new segment's right edge; fully covered
            // ones are removed and the next one is checked, and the first partly covered or
            // untouched one ends the loop. Example: new x 0 w 25; next (x 0, w 20) shrinks to -5
            // and goes, then (x 20, w 30) becomes x 25 w 25.
            if (seg.x < prev.x + prev.width)
            {
                int shrink = prev.x + prev.width - seg.x;
                seg.x += shrink;
                seg.width -= shrink;

                if (seg.width <= 0)
                {
                    segments.remove(i);
                    // Offsets the i++ below, so the next segment is compared with the same new
                    // segment.
                    i--;
                }
                else
                    break;
            }
            else
                break;

            i++;
        }

        // benachbarte Segmente gleicher Höhe zusammenfassen
        mergeSegments();
    }

    private void mergeSegments()
    {
        // Neighbours of equal height are joined into the left one, and i-- re-checks the grown
        // segment, so a run of three equal heights collapses into one.
        for (int i = 0; i < segments.size() - 1; i++)
        {
            SkylineSegment a = segments.get(i);
            SkylineSegment b = segments.get(i + 1);

            if (a.y == b.y)
            {
                a.width += b.width;
                segments.remove(i + 1);
                i--;
            }
        }
    }



    /**
     * Debug dump: a header line, then the x, y and width of each segment.
     */
    public void printSegments()
    {
        System.out.println(strings[3]);
        for (SkylineSegment seg : segments)
        {
            System.out.printf(strings[4], seg.x, seg.y, seg.width);
        }
    }

    /**
     * Self-test: 100 trials with a fixed seed, so runs repeat, each packing 500 items of 4 to 43
     * per side into a 256 by 256 bin; it stops at the first trial with overlaps.
     */
    public static void main(String[] args)
    {
        int binW = 256;
        int binH = 256;
        Random rnd = new Random(1234);

        for (int test = 0; test < 100; test++)
        {
            List<PackItem> items = new ArrayList<>();

            for (int i = 0; i < 500; i++)
            {
                int w = 4 + rnd.nextInt(40);
                int h = 4 + rnd.nextInt(40);
                items.add(new PackItem(w, h, null));
            }

            RectanglePacker packer = new RectanglePacker(binW, binH, items);

            if (!packer.isPlacementValid()) {
                System.err.println(strings[5]+test);
                return;
            }

            // Percent of the bin area covered; for example usedArea 49152 over 65536 gives 75.0.
            double packEfficiency = 100.0 * packer.getUsedArea() / (binW * binH);

            System.out.printf(strings[1],
                    test,
                    packer.getPlaced().size(),
                    packEfficiency);
        }

        System.out.println(strings[0]);
    }

    public boolean isPlacementValid() {
        return noOverlaps(placed);
    }
    /**
     * Compares every pair once, so the cost grows with the square of the item count.
     */
    private static boolean noOverlaps(@NotNull List<PackItem> items) {
        for (int i = 0; i < items.size(); i++) {
            PackItem a = items.get(i);
            for (int j = i + 1; j < items.size(); j++) {
                PackItem b = items.get(j);
                if (overlaps(a, b))
                    return false;
            }
        }
        return true;
    }

    /**
     * Edges are exclusive: items that only touch, such as x 0 w 10 next to x 10, do not overlap.
     */
    private static boolean overlaps(PackItem a, PackItem b) {
        return !(a.x + a.width <= b.x ||
                b.x + b.width <= a.x ||
                a.y + a.height <= b.y ||
                b.y + b.height <= a.y);
    }
    /**
     * Text table read by index for messages and format patterns, filled once by the static
     * initializer below.
     */
    private static final String[] strings;
    static {
      int size = 6;
      int sLoc = 0;
      int length;
      String key;
      char fKey;
      int fillIdx;
      String[] data;
      key = "";
      length = "".length();
      fKey = 30;
      data = new String[size];
      fillIdx=-1;
      outer:
      for(;;) {
        int keyPos = 42;
        fillIdx++;
        String curKey = key.substring(fillIdx,fillIdx+fKey);
        
        int mode=-1;
        for(;;) {
          char[] curChars = curKey.toCharArray();
          int augIdx = 0;
          do {
            int mask;
            switch(augIdx % 7) {
              case 0: mask = 123; break;
              case 1: mask = 108; break;
              case 2: mask = 15; break;
              case 3: mask = 32; break;
              case 4: mask = 114; break;
              case 5: mask = 34; break;
              default: mask = 48;
            }
            // Each character is XORed with keyPos combined with a mask that cycles through seven
            // values by position.
            curChars[augIdx] = (char)(curChars[augIdx]^(keyPos^mask));
            augIdx++;
          } while (augIdx < curChars.length);
          String aKey = new String(curChars).intern(); 
          switch(mode) {
            case 0: data[sLoc++] = aKey; 
              fillIdx += fKey;
              if (fillIdx < length) {
                fKey = key.charAt(fillIdx);
                break;
              }
              break outer;
              
            default: data[sLoc++] = aKey;
              fillIdx += fKey;
              if (fillIdx < length) {
                fKey = key.charAt(fillIdx);
                continue outer;
              }
              key = "";
              length = "".length();
              fKey = 20;
              fillIdx=-1;
              mode=0;
            }
            keyPos = 6;
            fillIdx++;
            curKey = key.substring(fillIdx,fillIdx+fKey);
            
          }
     }  
      strings = data;
   }
}
