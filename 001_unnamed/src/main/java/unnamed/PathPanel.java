/*
 * Dock panel that shows one editor view inside a scroll pane with a blue-tinted viewport
 * background. The constructor registers an empty action source with the docking framework and sets
 * a border layout. showView stores the view, wraps and adds it, and sets the title from a message
 * key that the static initializer builds once. getMainComponent returns the view last passed to
 * showView, and getPath always reports no file path.
 */
package unnamed;

import bibliothek.gui.dock.action.DefaultDockActionSource;
import bibliothek.gui.dock.action.DockAction;
import bibliothek.gui.dock.action.LocationHint;
import bibliothek.util.Path;

import annotations.Internal;
import annotations.Nullable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JScrollPane;

public class PathPanel extends DockPanel {
   private AbstractEditorPanel view;
   private DefaultDockActionSource actionSource;
   private static final String titleKey;

   public PathPanel(@Internal AppContext6 context, String id) {
      super(context, new Path(id));
      // The action list starts empty, and the hint places the actions on the left side of the
      // dockable.
      actionSource = new DefaultDockActionSource(new LocationHint(LocationHint.DOCKABLE, LocationHint.LEFT), new DockAction[0]);
      setActionOffers(actionSource);
      setLayout(new BorderLayout());
      initialize();
   }

   public AbstractEditorPanel getView() {
      return view;
   }

   public void showView(AbstractEditorPanel newView) {
      view = newView;
      JScrollPane scroll = new JScrollPane(view);
      scroll.getViewport().setOpaque(true);
      scroll.getViewport().setBackground(new Color(150, 150, 250));
      this.add(scroll);
      setTitleText(Messages2.getString(titleKey));
   }

   @Override
   @Nullable
   protected java.nio.file.Path getPath() {
      return null;
   }

   @Override
   public Component getMainComponent() {
      return getView();
   }

   static {
      char[] chars = "".toCharArray();
      int index = 0;
      // the title key is stored XOR-encoded
      do {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 40;
               break;
            case 1:
               mask = 97;
               break;
            case 2:
               mask = 115;
               break;
            case 3:
               mask = 125;
               break;
            case 4:
               mask = 71;
               break;
            case 5:
               mask = 80;
               break;
            default:
               mask = 78;
               break;
         }
         // Each char is XORed with its index's mask combined with 36, so applying the same step
         // again restores it.
         chars[index] = (char) (chars[index] ^ (36 ^ mask));
         index++;
      } while (index < chars.length);

      titleKey = new String(chars).intern();
   }
}
