/*
 * Keeps a tree of sessions: a fixed root node, a map from each ComplianceCheck to the tree node
 * holding it, a list of SelectionListener objects, and a store and context held for callers. Nodes
 * enter and leave the map through register and unregister, keyed by their data, so getSession
 * finds a node only after it has been registered. fireChange puts a check into a property map
 * under stateKey and passes the resulting ModelChangeEvent to the registered listeners. reset
 * disposes the root and empties the map, but the root object itself is kept.
 */
package unnamed;

import annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

import javax.swing.event.EventListenerList;

public class SessionRegistry implements Container2
{
    private IndexMetadata store = new IndexMetadata();
    private ElementSet context;

    public IndexMetadata getStore() {
        return store;
    }

    public  void setContext(ElementSet context){
        this.context=context;
    }
    public ElementSet getContext(){
        return context;
    }

    public TreeNode getRoot() {
        return root;
    }

    /**
     * The root node of the tree
     */
    private final TreeNode root;
    public void addListener(SelectionListener selectionListener) {
        listenerList.add(SelectionListener.class, selectionListener);
    }
    public void removeListener(SelectionListener selectionListener) {
        listenerList.remove(SelectionListener.class, selectionListener);
    }
    public SelectionListener[] getListeners() {
        return listenerList.getListeners(SelectionListener.class);
    }

    /**
     * Listeners are stored per class, and getListeners returns only those added as
     * SelectionListener.
     */
    private final EventListenerList listenerList = new EventListenerList();
    /**
     * The map linking each session to it's node in the tree
     */
    // if for some reason a session is in more than one place in the tree, map will allow last one to be found
    private final Map<ComplianceCheck, TreeNode> sessionMap = new HashMap<ComplianceCheck, TreeNode>();

    /**
     * Key under which fireChange stores the changed check in the event's property map; it is
     * computed once, by the static block below.
     */
    private static final String stateKey;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int key = 13;
        int decoding;
        if (length <= 1) {
            decoding = 0;
        } else {
            decoding = 1;
        }
        while (true) {
            if (decoding == 0) {
                int position = index;
                while (true) {
                    char ch = chars[position];
                    int salt;
                    switch (index % 7) {
                        case 0:
                            salt = 97;
                            break;
                        case 1:
                            salt = 94;
                            break;
                        case 2:
                            salt = 37;
                            break;
                        case 3:
                            salt = 70;
                            break;
                        case 4:
                            salt = 64;
                            break;
                        case 5:
                            salt = 80;
                            break;
                        default:
                            salt = 76;
                            break;
                    }
                    // Each character is XORed with 13 combined with a salt picked by its index
                    // modulo 7, so equal characters at different positions change differently; the
                    // text is interned once the index reaches the length.
                    chars[position] = (char) (ch ^ (key ^ salt));
                    index++;
                    if (key != 0) {
                        break;
                    }
                    position = key;
                }
                decoding = 1;
                continue;
            }
            if (length <= index) {
                stateKey = new String(chars).intern();
                break;
            }
            decoding = 0;
        }
    }

    /**
     * Removal goes by the node's data alone, so if a later node with equal data has replaced this
     * one in the map, that newer mapping is removed instead.
     */
    public void unregister(@NotNull TreeNode node) {
        if (node.getData() != null) {
            sessionMap.remove(node.getData());
        }
    }

    /**
     * A node with null data, such as the root, is never stored; registering a second node with
     * equal data replaces the first mapping.
     */
    public void register(@NotNull TreeNode candidate) {
        if (candidate.getData() != null) {
            sessionMap.put(candidate.getData(), candidate);
        }
    }

    /**
     * Returns null when no registered node carries this check.
     */
    public TreeNode getSession(@NotNull ComplianceCheck element)
    {
        return sessionMap.get(element);
    }


    public SessionRegistry() {
        super();
        // The root is given this registry and holds no check, so register ignores it.
        root = new TreeNode(this);
        root.setData((ComplianceCheck) null);
    }

    /**
     * Only the tree and map are reset; listeners, store and context survive.
     */
    public void reset() {
      root.dispose();
      sessionMap.clear();
  }

    @Override
    public TreeNode3 buildTree(boolean useAlias) {
        return root.buildTree(useAlias);
    }


    public void fireChange(ComplianceCheck state) {
      PropertyMap2 properties = new PropertyMap2();
      // Listeners read the check back from these properties under stateKey.
      properties.put(stateKey, state);
      ModelChangeEvent mce=new ModelChangeEvent(properties);
      Counter2[] ds = ComplianceCheck.getRuleSet();
      SelectionListener[] listeners = getListeners();
      int index = 0;
      // without a rule set the listener count is checked before the first call
      boolean checkEnd = ds == null;
      while (true) {
          if (checkEnd) {
              if (index >= listeners.length) {
                  return;
              }
              checkEnd = false;
              continue;
          }
          // Listeners are called in array order, and the loop returns once the index reaches the
          // array length.
          listeners[index].modelChanged(mce);
          index++;
          checkEnd = true;
      }
  } // fireChange

} // SessionRegistry
