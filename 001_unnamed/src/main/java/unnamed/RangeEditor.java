package unnamed;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

import geometry.Transform3;

public class RangeEditor {
   public JLabel label = null;
   public JTextField xField = null;
   public JTextField yField = null;
   public JTextField zField = null;
   public JLabel deltaLabelX = null;
   public JLabel deltaLabelY = null;
   public JLabel deltaLabelZ = null;
   public Transform3 delta = new Transform3();
   public Transform3 baseline = new Transform3();
   public String prefix = "";
   public boolean showDelta = false;
   private RangeEditor peer = null;
   private static final String[] stringTable;

   public RangeEditor() {
      delta.setIdentity();
   }

   public void setPeer(RangeEditor peer) {
      this.peer = peer;
   }

   public RangeEditor getPeer() {
      return peer;
   }

   public void registerListeners() {
      ChangeListener xListener = (evt) -> {
         float xVal = Float.parseFloat(xField.getText());
         delta.m03 = xVal - baseline.m03;
         if (showDelta) {
            deltaLabelX.setText(prefix + stringTable[7] + (delta.m03 >= 0.0F ? stringTable[5] : "") + FormUtils.truncate(delta.m03));
         }

         if (peer != null) {
            float refVal = Float.parseFloat(peer.xField.getText());
            getPeer().deltaLabelX.setText(peer.prefix + stringTable[2] + (refVal - xVal >= 0.0F ? stringTable[5] : "") + FormUtils.truncate(refVal - xVal));
         }

      };
      ComponentUtil.addChangeListener(xField, xListener);
      ChangeListener yListener = (evt) -> {
         float yVal = Float.parseFloat(yField.getText());
         delta.m13 = yVal - baseline.m13;
         if (showDelta) {
            deltaLabelY.setText(prefix + stringTable[6] + (delta.m13 >= 0.0F ? stringTable[4] : "") + FormUtils.truncate(delta.m13));
         }

         if (peer != null) {
            float refVal = Float.parseFloat(peer.yField.getText());
            peer.deltaLabelY.setText(peer.prefix + stringTable[0] + (refVal - yVal >= 0.0F ? stringTable[5] : "") + FormUtils.truncate(refVal - yVal));
         }

      };
      ComponentUtil.addChangeListener(yField, yListener);
      ChangeListener zListener = (evt) -> {
         float zVal = Float.parseFloat(zField.getText());
         delta.m23 = zVal - baseline.m23;
         if (showDelta) {
            deltaLabelZ.setText(prefix + stringTable[1] + (delta.m23 >= 0.0F ? stringTable[5] : "") + FormUtils.truncate(delta.m23));
         }

         if (peer != null) {
            float refVal = Float.parseFloat(peer.zField.getText());
            peer.deltaLabelZ.setText(peer.prefix + stringTable[3] + (refVal - zVal >= 0.0F ? stringTable[5] : "") + FormUtils.truncate(refVal - zVal));
         }

      };
      ComponentUtil.addChangeListener(zField, zListener);
   }

   public void setEnabledAll(boolean val) {
      label.setEnabled(val);
      xField.setEnabled(val);
      yField.setEnabled(val);
      zField.setEnabled(val);
      if (deltaLabelX != null) {
         deltaLabelX.setEnabled(val);
      }

      if (deltaLabelY != null) {
         deltaLabelY.setEnabled(val);
      }

      if (deltaLabelZ != null) {
         deltaLabelZ.setEnabled(val);
      }

   }

   public void setVisibleAll(boolean val) {
      label.setVisible(val);
      xField.setVisible(val);
      yField.setVisible(val);
      zField.setVisible(val);
      if (deltaLabelX != null) {
         deltaLabelX.setVisible(val);
      }

      if (deltaLabelY != null) {
         deltaLabelY.setVisible(val);
      }

      if (deltaLabelZ != null) {
         deltaLabelZ.setVisible(val);
      }

   }

   public void setValues(Transform3 t, String format) {
      xField.setText(t != null ? "" + t.m03 : "");
      yField.setText(t != null ? "" + t.m13 : "");
      zField.setText(t != null ? "" + t.m23 : "");
      baseline = t;
   }

   static {
      String[] table = new String[8];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char partLength = '\u0003';
      int pos = -1;
      int key = 50;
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
                  mask = 66;
                  break;
               case 1:
                  mask = 45;
                  break;
               case 2:
                  mask = 15;
                  break;
               case 3:
                  mask = 100;
                  break;
               case 4:
                  mask = 38;
                  break;
               case 5:
                  mask = 55;
                  break;
               default:
                  mask = 106;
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
         partLength = '\u0003';
         pos = -1;
         key = 94;
         secondPart = true;
      }
      stringTable = table;
   }
}
