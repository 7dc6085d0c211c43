/*
 * Combo box model that keeps comparable entries in ascending order, with entries whose text starts
 * with "<" pinned at the top. Constructors sort the given array or vector in place and select its
 * first element; later additions go through insertElementAt, which picks the position itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class SortedComboBoxModel<E extends Comparable<? super E>> extends DefaultComboBoxModel<E> {

   public SortedComboBoxModel()
   {
   }

   public SortedComboBoxModel(E[] varr)
   {
      super();
      Arrays.sort(varr);
      for (int i = 0, vlen = varr.length; i < vlen; i++)
         super.addElement(varr[i]);
      if (varr.length > 0)
         setSelectedItem(varr[0]);
   }

   public SortedComboBoxModel(Vector<E> varr)
   {
      Collections.sort(varr);
      for (int i = 0, vlen = varr.size(); i < vlen; i++)
         super.addElement(varr.elementAt(i));
      if (!varr.isEmpty())
         setSelectedItem(varr.elementAt(0));
   }

   public void addElement(E obj)
   {
      insertElementAt(obj, 0);
   }

   /**
    * The passed index is ignored. When getLaunchArgs returns null, flag alternates between a
    * bounds check and a compare, skipping pinned entries and stopping before the first larger one:
    * inserting "c" into [<All>, b, d] stops at d, so it lands at index 2.
    */
   public void insertElementAt(E elem, int index)
   {
      String[] launchArgs = BaseDialog.getLaunchArgs();
      // entries starting with "<" stay at the top
      if (elem.toString().startsWith("<") && launchArgs == null) {
         super.insertElementAt(elem, 0);
         return;
      }
      int size = getSize();
      index = 0;
      int flag = launchArgs != null ? 0 : 1;
      while (true) {
         if (flag != 0) {
            if (index < size) flag = 0;
            else break;
            }
         else {
            Comparable c = (Comparable) getElementAt(index);
            if (!c.toString().startsWith("<") && c.compareTo(elem) > 0 && launchArgs == null) break;
            index++;
            flag = 1;
         }
      }
      super.insertElementAt(elem, index);
   }
}
