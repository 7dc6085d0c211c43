/*
 * Builds Swing form rows for editing the translation part of a Transform3 and for a checkbox row
 * with three numeric fields, and copies values between those rows and CheckBoxValues. It also
 * formats and parses durations and dates, writes text lines to a DataOutputStream, and builds
 * deprecated planar similarity transforms. Every label, layout constraint, format pattern and
 * suffix is taken from decodedStrings, which the static initializer fills once. The static current
 * string is read by several methods: formatDuration clears it, and createSimilarity and
 * createTransform change their result or side effect when it is non-null.
 */
package unnamed;

import geometry.Transform3;
import geometry.Vec3;
import geometry.Vertex;

import java.io.DataOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FormUtils {
  private static final String EMPTY = "";
  /**
   * Shared state read through getCurrent and set through setCurrent; the static initializer sets
   * it to null first.
   */
  private static String current;
  private static final String NEWLINE = "\n";
  /**
   * Table of 35 interned strings filled once in the static block; every other method indexes into
   * it.
   */
  private static final String[] decodedStrings;

  static {
    String[] strings = new String[35];
    int filled = 0;
    setCurrent(null);
    // Two blocks of length-prefixed chunks; the first block is masked with key 81, the second with key 48.
    String encoded = EMPTY;
    int encLen = EMPTY.length();
    char enc1 = 2;
    int idx = -1;
    int key = 81;
    boolean secondBlock = false;
    while (true) {
      // Moves past the length character that was just read; the first chunk of each block has no
      // such character and uses the initial length of 2.
      idx++;
      String chunk = encoded.substring(idx, idx + enc1);
      char[] chars = chunk.toCharArray();
      int i = 0;
      do {
        int mask;
        // The mask repeats every 7 characters, counted from the start of each chunk, and is XORed
        // with the block key before it is applied to the character.
        switch (i % 7) {
          case 0: mask = 12; break;
          case 1: mask = 93; break;
          case 2: mask = 64; break;
          case 3: mask = 102; break;
          case 4: mask = 39; break;
          case 5: mask = 57; break;
          default: mask = 6; break;
        }
        chars[i] = (char)(chars[i] ^ (key ^ mask));
        i++;
      } while (i < chars.length);
      strings[filled++] = new String(chars).intern();
      idx += enc1;
      if (idx < encLen) {
        // The character after a chunk gives the length of the next chunk.
        enc1 = encoded.charAt(idx);
        continue;
      }
      // After the first block is used up, the state is reset for the second block with key 48; the
      // loop stops when the second block runs out.
      if (secondBlock) {
        break;
      }
      encoded = EMPTY;
      encLen = EMPTY.length();
      enc1 = 2;
      idx = -1;
      key = 48;
      secondBlock = true;
    }
    decodedStrings = strings;
  }

  /**
   * Drops digits past the third decimal by truncating toward zero rather than rounding, so 1.23456
   * becomes 1234 and then 1.234, and -1.2345 becomes -1.234. Products outside the int range clamp
   * to Integer.MAX_VALUE or MIN_VALUE before the division.
   */
  public static float truncate(double value) {
    int scaled = (int) (value * 1000.0);
    return scaled / 1000.0f;
  }

  public static RangeEditor addTransformRow(JPanel panel, String label, String namePrefix, Transform3 value,
                                           AtomicInteger rowCounter) {
    return addTransformRowWithCheck(panel, label, namePrefix, value, rowCounter, true);
  }

  /**
   * Each call takes two grid rows. The x, y and z text fields go on row rowCounter, and the
   * optional delta labels go on row rowCounter+1. The counter then advances by 2, so the next call
   * starts below. A null value leaves the fields and the delta labels empty.
   */
  public static RangeEditor addTransformRowWithCheck(JPanel panel, String label, String namePrefix,
                                                    Transform3 value, AtomicInteger rowCounter, boolean showCheckbox) {
    RangeEditor ref = new RangeEditor();
    ref.label = new JLabel(label + EMPTY);
    ref.prefix = namePrefix;
    ref.showDelta = showCheckbox;

    panel.add(ref.label, decodedStrings[16] + rowCounter.get() + decodedStrings[7]);

    ref.baseline = value;
    ref.xField = new JTextField();
    ref.xField.setColumns(10);
    ref.xField.setText(value != null ? EMPTY + truncate(value.m03) : EMPTY);
    panel.add(ref.xField, decodedStrings[10] + rowCounter.get() + decodedStrings[15]);

    if (showCheckbox) {
      ref.deltaLabelX = new JLabel();
      if (value != null) {
        // The delta is measured against the field text just written, so at creation it only shows
        // the truncation error. For m03 = 1.23456 the field reads 1.234, the difference is about
        // -0.00056, and truncate turns that into 0.0 with no sign prefix.
        float newVal = Float.parseFloat(ref.xField.getText());
        ref.deltaLabelX.setText(EMPTY + namePrefix + decodedStrings[3] + (newVal - value.m03 >= 0 ? decodedStrings[30] : EMPTY) + truncate(newVal - value.m03) + EMPTY);
      }
      panel.add(ref.deltaLabelX, decodedStrings[31] + (rowCounter.get() + 1) + decodedStrings[1]);
    }

    ref.yField = new JTextField();
    ref.yField.setColumns(10);
    ref.yField.setText(value != null ? EMPTY + truncate(value.m13) : EMPTY);
    panel.add(ref.yField, decodedStrings[18] + rowCounter.get() + decodedStrings[1]);

    if (showCheckbox) {
      ref.deltaLabelY = new JLabel();
      if (value != null) {
        float newVal = Float.parseFloat(ref.yField.getText());
        ref.deltaLabelY.setText(EMPTY + namePrefix + decodedStrings[26] + (newVal - value.m13 >= 0 ? decodedStrings[33] : EMPTY) + truncate(newVal - value.m13) + EMPTY);
      }
      panel.add(ref.deltaLabelY, decodedStrings[2] + (rowCounter.get() + 1) + decodedStrings[1]);
    }

    ref.zField = new JTextField();
    ref.zField.setColumns(10);
    ref.zField.setText(value != null ? EMPTY + truncate(value.m23) : EMPTY);
    panel.add(ref.zField, decodedStrings[4] + rowCounter.get() + decodedStrings[1]);

    if (showCheckbox) {
      ref.deltaLabelZ = new JLabel();
      if (value != null) {
        float newVal = Float.parseFloat(ref.zField.getText());
        ref.deltaLabelZ.setText(EMPTY + namePrefix + decodedStrings[27] + (newVal - value.m23 >= 0 ? decodedStrings[33] : EMPTY) + truncate(newVal - value.m23) + EMPTY);
      }
      panel.add(ref.deltaLabelZ, decodedStrings[23] + (rowCounter.get() + 1) + decodedStrings[1]);
    }

    // Advances by two to match the two rows used above.
    rowCounter.set(rowCounter.get() + 2);
    return ref;
  }

  public static CheckBoxRow addCheckBoxRow(JPanel panel, String label, int rowIndex) {
    return addCheckBoxRowWithFields(panel, label, rowIndex, EMPTY, EMPTY, EMPTY, true, true);
  }

  /**
   * The secondChecked flag sets the second box's initial selection and also decides whether that
   * box, the label and the three fields are added to the panel at all. The three fields always
   * start disabled, even when both boxes are selected.
   */
  public static CheckBoxRow addCheckBoxRowWithFields(JPanel panel, String name, int rowIndex,
                                                    String field1, String field2, String field3,
                                                    boolean checked, boolean secondChecked) {
    CheckBoxRow ref = new CheckBoxRow();
    ref.name = name;

    ref.box = new JCheckBox(name, false);
    ref.box.setSelected(checked);

    ref.secondBox = new JCheckBox(decodedStrings[11], false);
    ref.secondBox.setSelected(secondChecked);

    JLabel dynLabel = new JLabel(decodedStrings[28]);
    dynLabel.setEnabled(false);

    ref.field1 = new JTextField(field1);
    ref.field1.setColumns(10);
    ref.field1.setEnabled(false);

    ref.field2 = new JTextField(field2);
    ref.field2.setColumns(10);
    ref.field2.setEnabled(false);

    ref.field3 = new JTextField(field3);
    ref.field3.setColumns(10);
    ref.field3.setEnabled(false);

    ref.secondBox.addActionListener(e -> {
      JCheckBox cb = (JCheckBox) e.getSource();
      dynLabel.setEnabled(cb.isSelected());
      ref.field1.setEnabled(cb.isSelected());
      ref.field2.setEnabled(cb.isSelected());
      ref.field3.setEnabled(cb.isSelected());
    });

    // Selecting or clearing the main box enables or disables the second box and always clears its
    // selection. Only clearing the main box also disables the label and the fields, which remain
    // in whatever state they had when the main box is selected.
    ref.box.addActionListener(e -> {
      JCheckBox cb = (JCheckBox) e.getSource();
      ref.secondBox.setEnabled(cb.isSelected());
      ref.secondBox.setSelected(false);
      if (!cb.isSelected()) {
        dynLabel.setEnabled(cb.isSelected());
        ref.field1.setEnabled(cb.isSelected());
        ref.field2.setEnabled(cb.isSelected());
        ref.field3.setEnabled(cb.isSelected());
      }
    });

    panel.add(ref.box, decodedStrings[9] + rowIndex + decodedStrings[1]);
    if (secondChecked) {
      panel.add(ref.secondBox, decodedStrings[31] + rowIndex + decodedStrings[1]);
      panel.add(dynLabel, decodedStrings[2] + rowIndex + decodedStrings[1]);
      panel.add(ref.field1, decodedStrings[23] + rowIndex + decodedStrings[1]);
      panel.add(ref.field2, decodedStrings[12] + rowIndex + decodedStrings[1]);
      panel.add(ref.field3, decodedStrings[20] + rowIndex + decodedStrings[1]);
    }

    return ref;
  }

  /**
   * Keeps the enabling rule: the second box is enabled only when the main value is selected, and
   * the three fields only when both values are selected.
   */
  public static void fillCheckBoxRow(CheckBoxValues values, CheckBoxRow row) {
    row.box.setSelected(values.selected);
    row.secondBox.setSelected(values.secondSelected);
    row.field1.setText(EMPTY + values.value1);
    row.field2.setText(EMPTY + values.value2);
    row.field3.setText(EMPTY + values.value3);
    row.secondBox.setEnabled(false);
    row.field1.setEnabled(false);
    row.field2.setEnabled(false);
    row.field3.setEnabled(false);

    if (values.selected) {
      row.secondBox.setEnabled(true);
      if (values.secondSelected) {
        row.field1.setEnabled(true);
        row.field2.setEnabled(true);
        row.field3.setEnabled(true);
      }
    }
  }

  /**
   * Returns quietly when either argument is null. A field holding text that is not a number, such
   * as the empty default from addCheckBoxRow, makes Float.parseFloat throw NumberFormatException.
   */
  public static void readCheckBoxRow(CheckBoxRow row, CheckBoxValues values) {
    if (row == null || values == null) return;
    values.set(row.name, row.box.isSelected(), row.secondBox.isSelected(),
        Float.parseFloat(row.field1.getText()),
        Float.parseFloat(row.field2.getText()),
        Float.parseFloat(row.field3.getText()));
  }

  /**
   * Splits the total into days, hours, minutes, seconds and milliseconds by repeated division and
   * remainder with IntervalUnit.scale. Any component equal to zero is left out, and each one that
   * remains is followed by its own suffix string. The starting value from getCurrent is replaced
   * before use. The call also sets current to the empty string while Counter2 reports pending
   * work.
   */
  public static String formatDuration(long totalMs) {
    String result = getCurrent();
    long days = (long)(totalMs / IntervalUnit.scale(1, IntervalUnit.DAY));
    long rem = (long)(totalMs % IntervalUnit.scale(1, IntervalUnit.DAY));
    long hours = (long)(rem / IntervalUnit.scale(1, IntervalUnit.HOURS));
    rem = (long)(rem % IntervalUnit.scale(1, IntervalUnit.HOURS));
    long minutes = (long)(rem / IntervalUnit.scale(1, IntervalUnit.MINUTES));
    rem = (long)(rem % IntervalUnit.scale(1, IntervalUnit.MINUTES));
    long seconds = (long)(rem / IntervalUnit.scale(1, IntervalUnit.SECONDS));
    rem = (long)(rem % IntervalUnit.scale(1, IntervalUnit.SECONDS));
    long millis = (long)(rem / IntervalUnit.scale(1, IntervalUnit.MILLISECONDS));
    rem = (long)(rem % IntervalUnit.scale(1, IntervalUnit.MILLISECONDS));

    result = (days != 0 ? days + decodedStrings[17] : EMPTY) +
        (hours != 0 ? hours + decodedStrings[14] : EMPTY) +
        (minutes != 0 ? minutes + decodedStrings[6] : EMPTY) +
        (seconds != 0 ? seconds + decodedStrings[29] : EMPTY) +
        (millis != 0 ? millis + decodedStrings[32] : EMPTY);

    if (Counter2.getPendingCount() != 0) {
      setCurrent(EMPTY);
    }
    return result;
  }

  /**
   * Works through the same decomposition from days down to milliseconds and returns the first unit
   * with a nonzero component. SECONDS is returned when every component is zero.
   */
  public static IntervalUnit largestUnit(long totalMs) {
    IntervalUnit unit = IntervalUnit.SECONDS;
    long days = (long)(totalMs / IntervalUnit.scale(1, IntervalUnit.DAY));
    long rem = (long)(totalMs % IntervalUnit.scale(1, IntervalUnit.DAY));
    if (days != 0) return IntervalUnit.DAY;

    long hours = (long)(rem / IntervalUnit.scale(1, IntervalUnit.HOURS));
    rem = (long)(rem % IntervalUnit.scale(1, IntervalUnit.HOURS));
    if (hours != 0) return IntervalUnit.HOURS;

    long minutes = (long)(rem / IntervalUnit.scale(1, IntervalUnit.MINUTES));
    rem = (long)(rem % IntervalUnit.scale(1, IntervalUnit.MINUTES));
    if (minutes != 0) return IntervalUnit.MINUTES;

    long seconds = (long)(rem / IntervalUnit.scale(1, IntervalUnit.SECONDS));
    rem = (long)(rem % IntervalUnit.scale(1, IntervalUnit.SECONDS));
    if (seconds != 0) return IntervalUnit.SECONDS;

    long millis = (long)(rem / IntervalUnit.scale(1, IntervalUnit.MILLISECONDS));
    rem = (long)(rem % IntervalUnit.scale(1, IntervalUnit.MILLISECONDS));
    if (millis != 0) return IntervalUnit.MILLISECONDS;

    return unit;
  }

  /**
   * Tries two patterns with the French locale and copies the first successful parse into the
   * calendar.
   */
  public static void parseDateInto(String input, Calendar calendar) {
    SimpleDateFormat sdf = new SimpleDateFormat(decodedStrings[5], Locale.FRANCE);
    Date parsed = new Date();
    try {
      parsed = sdf.parse(input);
    } catch (ParseException e) {
      sdf = new SimpleDateFormat(decodedStrings[21], Locale.FRANCE);
      try {
        parsed = sdf.parse(input);
      } catch (ParseException e2) {
        // The last fallback takes the second space-separated token as a date of day, month and
        // year, in that order, and adds a fixed prefix in front of the year. It changes the month
        // to 0-based before Calendar.set, which leaves time-of-day fields as they were. Input
        // without a space throws ArrayIndexOutOfBoundsException.
        String datePart = input.split(" ")[1];
        String[] parts = datePart.split(decodedStrings[0]);
        int year = Integer.parseInt(decodedStrings[13] + parts[2]);
        int month = Integer.parseInt(parts[1]) - 1;
        int day = Integer.parseInt(parts[0]);
        calendar.set(year, month, day);
        calendar.get(Calendar.MONTH);
        // Calendar.get forces the fields to be recomputed after set.
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.DAY_OF_MONTH);
        return;
      }
    }
    calendar.setTime(parsed);
  }

  /**
   * Reads the date, the 1-based month, the year, the hour and the minute. The separator before the
   * hour depends on whether the hour is a single digit.
   */
  public static String formatCalendar(Calendar cal) {
    String result = EMPTY;
    int month = cal.get(Calendar.MONTH) + 1;
    int year = cal.get(Calendar.YEAR);
    int day = cal.get(Calendar.DATE);
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    int minute = cal.get(Calendar.MINUTE);
    return result + (day < 10 ? EMPTY : EMPTY) + day + EMPTY
        + (month < 10 ? EMPTY : EMPTY) + month + EMPTY
        + year + (hour < 10 ? decodedStrings[19] : " ") + hour + EMPTY
        + (minute < 10 ? EMPTY : EMPTY) + minute;
  }

  /**
   * Inverts the map into a TreeMap keyed by value, so keys are written joined directly in
   * ascending order of value. When two keys share a value, only the one reached last in HashMap
   * iteration order is kept. Write failures are logged at debug level and the method returns true
   * in every case.
   */
  public static boolean writeSortedMap(DataOutputStream out, java.util.HashMap<String, Integer> map) {
    String res = getCurrent();
    String content = EMPTY; TreeMap<Integer, String> tree = new TreeMap<Integer, String>();
    Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
    while (it.hasNext()) { Map.Entry<String, Integer> e = it.next();
      tree.put(e.getValue(), e.getKey());
    }
    try {
      Iterator<Map.Entry<Integer, String>> it2 = tree.entrySet().iterator();
      while (it2.hasNext()) { Map.Entry<Integer, String> e = it2.next();
        content += e.getValue() + EMPTY;
      }
      // DataOutputStream.writeBytes writes only the low byte of each char.
      out.writeBytes(content + NEWLINE);
    } catch (Exception e) { Log.logger.debug(Log.format(e)); }
    return true;
  }

  /**
   * Joins five fixed strings into one line. As in writeSortedMap, errors are only logged and the
   * result is always true.
   */
  public static boolean writeHeader(DataOutputStream out) {
    try {
      String line = EMPTY + decodedStrings[22] + EMPTY + decodedStrings[34] + EMPTY
          + decodedStrings[25] + EMPTY + decodedStrings[24] + EMPTY
          + decodedStrings[8] + EMPTY;
      out.writeBytes(line + NEWLINE);
    } catch (Exception e) { Log.logger.debug(Log.format(e)); }
    return true;
  }

  /**
   * The resulting matrix leaves the target point (tx, ty) fixed. Its rotation entries are m00 =
   * sin, m01 = -cos, m10 = cos and m11 = sin, and the translation is chosen so that (tx, ty) maps
   * to itself. When angle is above (len - dy) / width, or current is non-null, cos and sin are
   * taken from the direction from the source point to the target point. For source (0,0) and
   * target (3,4), len is 5, cos is 0.6 and sin is 0.8.
   */
  @Deprecated
  public static Transform3 createSimilarity(double sx, double sy, double tx, double ty,
                                           double width, double angle) {
    String state = getCurrent();

    Transform3 transform = new Transform3();
    transform.setIdentity();
    float fsx = (float)sx, fsy = (float)sy;
    float ftx = (float)tx, fty = (float)ty;
    float fwidth = (float)width;
    float dx = ftx - fsx, dy = fty - fsy;
    float len = (float)Math.sqrt(dx * dx + dy * dy);
    float threshold = (len - dy) / fwidth;

    float cos = 0, sin = 0;

    if (angle <= threshold) {
      // The remaining leg of a right triangle with hypotenuse len and the other side dy +
      // angle*width, which sets the adjusted angle.
      float y3 = (float)Math.sqrt(len * len - (dy + angle * fwidth) * (dy + angle * fwidth));
      cos = (dy * (dx - y3) + (float)angle * fwidth * dx) / (len * len);
      sin = (cos * dy + y3) / dx;
      if (state != null) {
        cos = dx / len;
        sin = dy / len;
      }
    } else {
      cos = dx / len;
      sin = dy / len;
    }

    transform.m00 = sin;
    transform.m01 = -cos;
    transform.m10 = cos;
    transform.m11 = sin;
    transform.m03 = ftx * (1 - sin) + fty * cos;
    transform.m13 = fty * (1 - sin) - ftx * cos;

    return transform;
  }

  /**
   * The rows of align are v1, v2 and their cross product. The sv1 and sv2 points are projected
   * onto the first two rows to get planar coordinates for createSimilarity. The result is the
   * product of the inverse of align, the similarity and align, applied in that mul order. When
   * flag is true, the angle becomes 1 - angle and the result is combined with the inverse of the
   * similarity built for angle 1.0. Counter2 is incremented when current is non-null.
   */
  @Deprecated
  public static Transform3 createTransform(Vertex sv1, Vertex sv2, Vec3 v1, Vec3 v2,
                                          double width, double angle, boolean flag) {
    Vec3 v3 = VectorMath.cross(v1, v2);

    Transform3 align = new Transform3();
    align.setIdentity();
    align.m00 = v1.x; align.m01 = v1.y; align.m02 = v1.z;
    align.m10 = v2.x; align.m11 = v2.y; align.m12 = v2.z;

    String r = getCurrent();
    align.m20 = v3.x; align.m21 = v3.y; align.m22 = v3.z;
    String result = r;

    Transform3 tInv = new Transform3(align);
    tInv.invert();

    double sx = align.m00 * sv1.x + align.m01 * sv1.y + align.m02 * sv1.z;
    double sy = align.m10 * sv1.x + align.m11 * sv1.y + align.m12 * sv1.z;
    double tx = align.m00 * sv2.x + align.m01 * sv2.y + align.m02 * sv2.z;
    double ty = align.m10 * sv2.x + align.m11 * sv2.y + align.m12 * sv2.z;

    Transform3 similarity = createSimilarity(sx, sy, tx, ty, width, flag ? 1.0 - angle : angle);
    if (flag) {
      Transform3 ref = createSimilarity(sx, sy, tx, ty, width, 1.0);
      Transform3 refInv = new Transform3(ref);
      refInv.invert();

      similarity.mul(refInv);
    }

    Transform3 restore = new Transform3();
    restore.setIdentity();
    restore.mul(tInv);
    restore.mul(similarity);
    restore.mul(align);

    if (result != null) {
      Counter2.setCount(Counter2.getCount() + 1);
    }

    return restore;
  }

  /**
   * Replaces the state shared by formatDuration, createSimilarity, createTransform and the other
   * readers.
   */
  public static void setCurrent(String current) {
    FormUtils.current = current;
  }

  public static String getCurrent() {
    return current;
  }
}
