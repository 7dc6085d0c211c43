/*
 * Represents one node of a tree whose data is a ComplianceCheck, with a parent link, a child list
 * and the SessionRegistry that registers every node added below it. Adding a child sets its parent
 * and registers it, while removing or disposing unregisters nodes, and dispose works depth-first
 * through the whole subtree. Names, paths, properties and evaluation all read from the data, and
 * fall back to empty or null results when there is none. buildTree turns the subtree into a
 * ModelRoot and completes it only on the call made for the root.
 */
package unnamed;

import Support.Exposed;
import Support.NotNull;
import Support.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TreeNode implements Evaluable, Container2, Exportable, Dismissable {

    private ComplianceCheck data = null;

    /**
     * Shared by every node of the same tree. Register and unregister calls go through it, and
     * isRoot compares this node against its root.
     */
    private SessionRegistry tree;
    private TreeNode parent;

    public boolean isRoot() {
        return tree != null ? tree.getRoot() == this : false;
    }

    /**
     * A copy-on-write list, so loops over children work on a snapshot and are not broken when
     * dispose clears the list or a child is removed.
     */
    @NotNull
    private final List<TreeNode> children = new CopyOnWriteArrayList<>();
    private static final String[] strings;
    // Decodes the packed string table, one chunk after another.
    static {
        String[] decoded = new String[2];
        int n = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\'';
        int start = -1;
        while (true) {
            start++;
            char[] chars = packed.substring(start, start + chunkLength).toCharArray();
            int j = 0;
            do {
                char keyChar;
                switch (j % 7) {
                    case 0: keyChar = 10;break;
                    case 1: keyChar = 81;break;
                    case 2: keyChar = 40;break;
                    case 3: keyChar = 84;break;
                    case 4: keyChar = 9;break;
                    case 5: keyChar = 79;break;
                    default: keyChar = 52;break;
                }
                chars[j] = (char) (chars[j] ^ (98 ^ keyChar));
                j++;
            } while (j < chars.length);
            decoded[n++] = new String(chars).intern();
            start += chunkLength;
            if (start < packedLength) {
                chunkLength = packed.charAt(start);
            } else {
                break;
            }
        }
        strings = decoded;
    }


    public SessionRegistry getTree() {
        return tree;
    }

    @Exposed
    public String getLabel() {
        return getText();
    }

    /**
     * Looks the key up against this node's data through CommandRegistry; getStringProperty turns a
     * null result into an empty string.
     */
    public Object lookupProperty(String key) {
        return CommandRegistry.lookup(key, data);
    }

    public Object getStringProperty(String propertyName) {
        Object val = lookupProperty(propertyName);
        return val == null ? new String("") : val.toString();
    }

    public String getTitle() {
        return getName();
    }

    public String getText() {
        return data != null ? data.getLabel() : strings[1];
    }


    /**
     * Joins the data titles from the top ancestor down to this node with no separator; a node
     * without data adds an empty string.
     */
    public String getPath() {
        String path = "";
        if (data != null) {
            path = data.getTitle();
        }
        if (parent == null) {
            return path;
        } else {
            return parent.getPath() + "" + path;
        }
    }



    /**
     * Works like getPath but stops climbing at stopAt, so stopAt's title is the first part; if
     * stopAt is not an ancestor, it climbs to the top.
     */
    private String buildPath(TreeNode stopAt) {
        String path = "";
        if (data != null) {
            path = data.getTitle();
        }
        if (this == stopAt || parent == null) {
            return path;
        } else {
            return parent.buildPath(stopAt) + "" + path;
        }
    }

    /**
     * Returns the same titles as buildPath, one list element per node, with the top node first.
     */
    private List<String> collectPath(TreeNode stopAt) {
        List<String> path = new ArrayList<>();
        String item = "";
        if (data != null) {
            item = data.getTitle();
        }
        if (this == stopAt || parent == null) {
            path.add(item);
            return path;
        } else {
            path.addAll(parent.collectPath(stopAt));
            path.add(item);
            return path;
        }
    }




    /**
     * Stops below the tree's root, so the root's own title is left out of the result.
     */
    private String getRelativePath() {
        String path = "";
        if (data != null) {
            path = data.getTitle();
        }
        if (parent == tree.getRoot() || parent == null) {
            return path;
        } else {
            return parent.getRelativePath() + "" + path;
        }
    }

    @Override
    public Object invoke(String function, String... args) {
        return data != null ? data.invokeNamed(function, args) : null;
    }


    @Override
    public Object evaluate(String expression, boolean normalize) {
        return data != null ? data.evaluate(expression, normalize) : null;
    }


    public String getName() {
        return data != null ? data.getTitle() : "";
    }

    public boolean isLeaf() {
        return !(children != null && children.size() > 0);
    }

    public TreeNode getParent() {
        return parent;
    }

    public void setData(ComplianceCheck data) {
        this.data = data;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public ComplianceCheck getData() {
        return data;
    }

    public TreeNode(SessionRegistry treeModel) {
        parent = null;
        this.tree = treeModel;
    }

    public TreeNode(SessionRegistry treeModel, ComplianceCheck nodeData) {
        this(treeModel);
        this.data = nodeData;
    }

    /**
     * Only a node already in this node's list is unregistered and removed; null or a node from
     * elsewhere returns false and leaves the registry untouched.
     */
    public boolean removeChild(@Nullable TreeNode node) {
        if (node!=null && children.contains(node)) {
            tree.unregister(node);
            return children.remove(node);
        }
        else {
            return false;
        }
    }

    /**
     * Unlike removeChild, this also disposes the node's own subtree, even when the node was not a
     * child here.
     */
    public void detachChild(TreeNode node) {
        removeChild(node);
        node.dispose();
    }

    /**
     * Each child is disposed before it is unregistered, so the deepest nodes leave the registry
     * first; a node with no children returns at once.
     */
    public void dispose() {
        if (CollectionUtil.isEmpty(children)) return;
        for(TreeNode child : children) {
            child.dispose();
            tree.unregister(child);
        }
        children.clear();
    }

    public void addChild(TreeNode child) {
        children.add(child);
        child.setParent(this);
        tree.register(child);
    }

    public void insertChild(int i, TreeNode child) {
        children.add(i, child);
        child.setParent(this);
        tree.register(child);
    }

    /**
     * Walks one name per level. For names {"a","b"} it finds a child matching "a" and then
     * searches that child for "b"; with exact false, CollectionUtil.matches is asked for a looser
     * match.
     */
    public TreeNode findChild(String[] names, boolean exact) {
        if (names==null || names.length==0) {
            return null;
        }
        String[] namesleft = null;
        if (names.length>1) {
            namesleft = new String[names.length-1];
            for(int i=0; i<namesleft.length; i++) {
                namesleft[i] = names[i+1];
            }
        }
        String requiredName = names[0];
        TreeNode match = null;
        // While more names follow, the loop does not stop at a match, so the last matching child
        // wins; with a single name, the first match is returned.
        for(TreeNode child : children) {
            if (CollectionUtil.matches(requiredName, child.getName(), !exact)) {
                match = child;
                if (namesleft==null) {
                    break;
                }
            }
        }

        if (match==null) {
           return null;
        } else if (names.length==1) {
            return match;
        } else {
            return match.findChild(namesleft, exact);
        }
    }

    /**
     * Walks up from this node's parent, so a node is never its own descendant.
     */
    public boolean isDescendantOf(TreeNode parent) {
        if (parent==null) {
            return false;
        }
        TreeNode p = this.parent;
        while(p!=null) {
            if (p==parent) {
                return true;
            }
            else {
                p = p.getParent();
            }
        }
        return false;
    }

    @Override
    public ModelRoot buildTree(boolean isRoot) {
        ModelRoot root = new ModelRoot();
        root.setInfo(new NodeInfo(this));
        if (!CollectionUtil.isEmpty(children)) {
            for(TreeNode child : children) {
                try {
                    root.addChild(child.buildTree(false));
                } catch (Exception e) {
                    Log.logger.error(strings[0]);
                    Log.logger.error(Log.stackTrace(e));
                }
            }
        }
        try {
            // complete runs once, on the outermost call, after all children have been added; any
            // failure is thrown on as an unchecked exception.
            if (isRoot) {
                root.complete();
            }
        } catch (Exception e) {
            throw rethrow(e);
        }
        return root;
    }

    @Override
    public List<ListItem> collectItems(ContextMenu filter) {
        Collection found = data != null ? data.findItems(filter) : null;
        return CollectionUtil.isEmpty(found) ? Collections.emptyList() : new ArrayList<>(found);
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    /**
     * Accepts only TreeNode children, and only while this node has data.
     */
    @Override
    public boolean canAdopt(Dismissable child) {
        if (!(child instanceof TreeNode)) {
            return false;
        } else if (data == null) {
            return false;
        }
        return true;
    }

    // Rethrows the exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
