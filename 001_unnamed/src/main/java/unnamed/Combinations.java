package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Combinations {
    private int itemCount;
    private int subsetSize;
    private int resultCount;
    private int resultIndex;
    private Map<Integer, int[]> results = new HashMap<>();

    public int getResultCount() {
        return resultCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getSubsetSize() {
        return subsetSize;
    }

    public int[] getResult(int idx) {
        return results.get(idx);
    }

    public Collection<int[]> getResults() {
        return results.values();
    }

    public Combinations(int maxElement, int subsetSize) {
        this.itemCount = maxElement;
        this.subsetSize = subsetSize;
        // compute n!/(k!*(n-k)!) without generating large numbers
        int answer = 1;
        for (int k = this.itemCount, j = 1; k > this.itemCount - this.subsetSize; k--, j++) {
            answer = answer * k / j;
        }
        this.resultCount = answer;
        this.resultIndex = 0;

        // run algorithm using recursion
        int[] prefixPositions = new int[this.subsetSize];
        int[] poolPositions = new int[this.itemCount];
        for (int i = 0; i < this.itemCount; i++) poolPositions[i] = i;
        combine(0, prefixPositions, poolPositions, this.itemCount);
    }

    // generates combinations of k-1 preceding fixed coordinates and all possible remaining coordinates
    private void combine(int fixedCount, int[] prefixPositions, int[] poolPositions, int usedItemCount) {
        int itemCount = this.itemCount;
        int subsetSize = this.subsetSize;
        int[] nextPoolPositions = new int[itemCount];

        // must be able to fill the subset
        if (usedItemCount < subsetSize - fixedCount) return;

        // if subset filled, just paste together and put in results map
        if (fixedCount == subsetSize) {
            int[] result = new int[this.subsetSize];
            results.put(resultIndex, result);
            for (int i = 0; i < this.subsetSize; i++) result[i] = prefixPositions[i] + 1;
            resultIndex++;
            return;
        }

        for (int i = 0; i < usedItemCount; i++) {
            prefixPositions[fixedCount] = poolPositions[i];
            // compute next position array by excluding current position
            for (int j = i + 1; j < usedItemCount; j++) {
                nextPoolPositions[j - (i + 1)] = poolPositions[j];
            }
            // process the remaining positions
            combine(fixedCount + 1, prefixPositions, nextPoolPositions, usedItemCount - (i + 1));
        }
    }

    public static void main(String[] args) {
        int n = 8;
        int k = 5;
        Combinations combos = new Combinations(n, k);

        for (int i = 0; i < combos.getResultCount(); i++) {
            int[] result = combos.getResult(i);
            System.out.print("");
            for (int j = 0; j < combos.getSubsetSize(); j++) {
                System.out.print(result[j]);
                if (j < combos.getSubsetSize() - 1) {
                    System.out.print(strings[1]);
                }
            }
            System.out.println(strings[0]);
        }
        System.out.println("\n");
    }

    private final static String[] strings;

    // decodes the obfuscated string table
    static {
        String[] decoded = new String[2];
        int count = 0;
        String source = "";
        int chunkLength = '\u0003';
        int position = 0;
        int key = 80;
        int[] masks = {72, 28, 109, 103, 93, 120, 12};
        while (true) {
            char[] chars = source.substring(position, position + chunkLength).toCharArray();
            int i = 0;
            do {
                chars[i] = (char) (chars[i] ^ (key ^ masks[i % 7]));
                i++;
            } while (i < chars.length);
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position >= source.length()) {
                break;
            }
            chunkLength = source.charAt(position);
            position++;
        }
        strings = decoded;
    }
}
