package unnamed;

import geometry.Range2;

public class FormatOptions {
   public String rawName;
   public String searchName;
   public String cleanName;
   public int variant;
   public int number;
   public boolean isSplit;
   public boolean isSeries;
   public boolean hasPart;

   public boolean isSpecial;
   public boolean isAlternate;
   public boolean isPair;

   private static String[] decoded;
   private static final String[] stringTable;

   public FormatOptions(String name) {
      rawName = name;

      isSpecial = rawName.contains(stringTable[21]);
      hasPart = rawName.contains(stringTable[2]);
      isAlternate = rawName.contains(stringTable[10]);

      variant = -1;
      if (rawName.contains(stringTable[7])) variant = 1;
      if (rawName.contains(stringTable[26])) variant = 2;

      number = parseNumber(rawName);

      isPair = rawName.contains(stringTable[3]);
      isSplit = rawName.contains(stringTable[13]);

      cleanName = cleanTitle(rawName);
      searchName = stripNoise(rawName, true, false);

      isSeries = rawName.contains(stringTable[17]);
   }

   public static int parseNumber(String name) {
      int number = -1;
      if (name.contains(stringTable[15])) {
         String[] parts = name.split(stringTable[4]);
         String part2 = parts[1].split(stringTable[33])[0];

         number = Integer.parseInt(part2);
         String prefixed = stringTable[15] + part2;
         String combined = prefixed + "";
      }

      return number;
   }

   public static String extractTag(String name) {
      String s = "";
      if (name.contains(stringTable[1])) {
         String[] parts = name.split(stringTable[27]);
         s = stringTable[15] + parts[1].split(stringTable[19])[0];
         s = s + "";
      }

      return s;
   }

   public static String stripNoise(String name, boolean stripPairFlag, boolean keepAltFlag) {
      String cleaned = name.replace(stringTable[18], "").replace(stringTable[32], "");

      if (!stripPairFlag) {
         cleaned = cleaned.replace(stringTable[0], "").replace(stringTable[14], "");
      }

      if (!keepAltFlag) {
         cleaned = cleaned.replace(extractTag(name), "");
      }

      return cleaned;
   }

   public static String cleanTitle(String name) {
      String tag = extractTag(name);

      name = name.replace(stringTable[3], "");
      name = name.replace(stringTable[13], "");
      name = name.replace(stringTable[7], "");
      name = name.replace(stringTable[26], "");
      name = name.replace(stringTable[5], "");
      name = name.replace(stringTable[11], "");
      name = name.replace(stringTable[29], "");
      name = name.replace(stringTable[25], "");
      name = name.replace(stringTable[20], "");
      name = name.replace(tag, "");

      return name;
   }

   public static String buildCandidate(String title, int loops, int num, boolean paired,
                                       boolean altMode, boolean isPart, boolean swapFlag, boolean extraFlag) {
      String[] local = getDecodedTable();

      String result = stringTable[31];
      if (stringTable[30].equals(title)) {
         result += stringTable[6];

         switch (loops) {
            case 1: result += stringTable[7]; if (local == null) break;
            case 2: result += stringTable[26];
         }

         if (num != -1) {
            String suffix = String.valueOf(num);
            result = result + stringTable[15] + suffix + "";
         }

         return result;
      } else {
         if (isPart) {
            result += stringTable[9];

            switch (loops) {
               case 1: result += stringTable[7]; if (local == null) break;
               case 2: result += stringTable[26];
            }

            if (num != -1) {
               String suffix = String.valueOf(num);
               result = result + stringTable[15] + suffix + "";
            }

            if (swapFlag) {
               result += stringTable[3];
            }

            return result;
         } else {
            if (altMode) {
               result += stringTable[21];
            }

            result += "" + title;
            if (!altMode) {
               if (!title.toLowerCase().contains(stringTable[8])) {
                  if (!title.toLowerCase().contains(stringTable[12])) {
                     if (paired) {
                        result = result + stringTable[10];
                     } else {
                        result = result + stringTable[24];
                     }
                  }
               }
            }

            switch (loops) {
               case 1: result += stringTable[7]; if (local == null) break;
               case 2: result += stringTable[26];
            }

            if (num != -1) {
               String suffix = String.valueOf(num);
               result = result + stringTable[15] + suffix + "";
            }

            if (swapFlag) {
               result += stringTable[3];
            }

            if (!altMode) {
               if (extraFlag) {
                  result += stringTable[13];
               }
            }

            return result;
         }
      }
   }

   public static String buildName(String title, int loops, int num) {
      String[] local = getDecodedTable();
      String result = prefixName(title);

      switch (loops) {
         case 1: result += stringTable[7]; if (local == null) break;
         case 2: result += stringTable[26];
      }

      if (num != -1) {
         String suffix = String.valueOf(num);
         result = result + stringTable[15] + suffix + "";
      }

      return result;
   }

   public static String prefixName(String s) {
      if (stringTable[28].equalsIgnoreCase(s)) {
         return stringTable[16];
      } else {
         String prefix = stringTable[23] + stringTable[22];
         return prefix + "" + s;
      }
   }

   public static Object lookupValue(PropertyMap2 section, String name, int precision, int offset,
                                    boolean usePaired, boolean altForm, boolean partName,
                                    boolean includeFlag, boolean allowFallback) {
      String candidate = buildCandidate(name, precision, offset, usePaired, altForm, partName, includeFlag, allowFallback);
      if (section.containsKey(candidate)) return section.get(candidate);

      String simplified = buildCandidate(name, -1, offset, usePaired, altForm, partName, includeFlag, allowFallback);
      if (section.containsKey(simplified)) return section.get(simplified);

      String fullyGeneric = buildCandidate(name, -1, -1, usePaired, altForm, partName, includeFlag, allowFallback);
      if (section.containsKey(fullyGeneric)) return section.get(fullyGeneric);

      return null;
   }

   public static Object lookupForRelease(PropertyMap2 section, FormatOptions options) {
      return lookupValue(
              section,
              options.cleanName,
              options.variant,
              options.number,
              options.isAlternate,
              options.isSpecial,
              options.hasPart,
              false,
              false
      );
   }

   public static int matchInterval(PropertyMap2 properties, String title, int base,
                                   int delta, Range2 range) {
      String[] local = getDecodedTable();
      if (properties == null || title == null || range == null) return -1;

      Object found = lookupValue(properties, title, base, delta, false, false, false, false, false);
      if (found == null) return -1;

      double value = (double) found;
      boolean isFixed = ConfigStore.isFixed(buildCandidate(title, base, delta, false, false, false, false, false));
      if (isFixed) {
         // folds a copy of the value by PI; the range checks below use the raw value
         double angle = value;
         if (angle < 0.0) {
            angle += Math.PI;
            if (local != null) {
               angle -= Math.PI;
            }
         }
         while (angle > Math.PI) {
            angle -= Math.PI;
         }

         if (value > range.x && value < range.y) {
            return 1;
         }
         if (value - Math.PI > range.x && value - Math.PI < range.y) {
            return 1;
         }
         return 0;
      }

      if (value > range.x && value < range.y) {
         return 1;
      }

      return 0;
   }

   public static void setDecodedTable(String[] table) {
      decoded = table;
   }

   public static String[] getDecodedTable() {
      return decoded;
   }

   static {
      String[] table = new String[34];
      int count = 0;
      setDecodedTable(null);
      String data = "";
      int dataLength = "".length();
      char partLength = '\u0006';
      int pos = -1;
      int key = 89;
      boolean secondPart = false;
      // the table is stored XOR-encoded as two runs of length-prefixed entries
      while (true) {
         pos++;
         char[] chars = data.substring(pos, pos + partLength).toCharArray();
         int index = 0;
         do {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 77;
                  break;
               case 1:
                  mask = 106;
                  break;
               case 2:
                  mask = 89;
                  break;
               case 3:
                  mask = 121;
                  break;
               case 4:
                  mask = 102;
                  break;
               case 5:
                  mask = 19;
                  break;
               default:
                  mask = 12;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
         } while (index < chars.length);
         table[count++] = new String(chars).intern();

         if ((pos += partLength) < dataLength) {
            partLength = data.charAt(pos);
            continue;
         }
         if (secondPart) {
            break;
         }
         data = "";
         dataLength = "".length();
         partLength = '\u0006';
         pos = -1;
         key = 107;
         secondPart = true;
      }
      stringTable = table;
   }
}
