package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Pattern;

public class TreeNode4 {

    private String name = ""; // Node name
    @Deprecated
    private PropertyMap2 attributes = new PropertyMap2();
    private PropertyMap style = new PropertyMap();

    protected TreeNode4 parent = null; // Root Node won't have parent
    @NotNull
    private final List<TreeNode4> children = new ArrayList<>(); // Direct Children

    public TreeNode4 getChild(int index) {
        return children == null ? null : children.get(index);
    }

    private String label = "";
    @Nullable
    private String summary = null;

    protected List<DebugSettings> rules;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setAttributes(PropertyMap2 attributes) {
        this.attributes = attributes;
    }

    public PropertyMap2 getAttributes() {
        return attributes;
    }

    public PropertyMap getStyle() {
        return style;
    }

    public void setStyle(String key, String value) {
        style.put(key, value);
    }

    public void addStyles(PropertyMap styles) {
        if (styles == null) return;
        if (style == null) style = new PropertyMap();
        style.putAll(styles);
    }

    @NotNull
    public List<TreeNode4> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !CollectionUtil.isEmpty(getChildren());
    }

    public boolean hasSingleChild() {
        return getChildren() != null && getChildren().size() == 1;
    }

    public TreeNode4 getParent() {
        return parent;
    }

    public boolean hasParent() {
        return parent != null;
    }

    public TreeNode4 getRoot() {
        return parent != null ? parent.getRoot() : this;
    }

    private void setParent(TreeNode4 treeNode) {
        this.parent = treeNode;
    }

    public void moveTo(@Nullable TreeNode4 parent) {
        if (getParent() != null) {
            getParent().removeChild(this);
        }
        if (parent != null) {
            parent.addChild(this);
        }
    }

    public List<DebugSettings> getRules() {
        return rules;
    }

    public void setRules(List<DebugSettings> rules) {
        this.rules = rules;
    }

    private List<Attribute> sections = null;
    public static Pattern namePattern;
    private static final String[] STRINGS;

    // Decodes the string table and compiles the name pattern from it
    static {
        String[] decoded = new String[20];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0004';
        int offset = -1;
        outer:
        while (true) {
            int key = 39;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int mode = -1;
            while (true) {
                int currentMode = mode;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int position = 0;
                boolean checkDone = charCount > 1;
                while (true) {
                    if (checkDone) {
                        if (charCount <= position) {
                            String text = new String(chars).intern();
                            switch (currentMode) {
                                case 0:
                                    decoded[count++] = text;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    STRINGS = decoded;
                                    namePattern = Pattern.compile(TreeNode4.STRINGS[4]);
                                    break outer;
                                default:
                                    decoded[count++] = text;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "";
                                    packedLength = "".length();
                                    chunkLength = '\u000b';
                                    offset = -1;
                                    break;
                            }
                            key = 86;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            mode = 0;
                            break;
                        }
                        checkDone = false;
                        continue;
                    }
                    int xorKey = key;
                    int index = position;
                    while (true) {
                        char current = chars[index];
                        int salt;
                        switch (position % 7) {
                            case 0:
                                salt = 52;
                                break;
                            case 1:
                                salt = 78;
                                break;
                            case 2:
                                salt = 41;
                                break;
                            case 3:
                                salt = 17;
                                break;
                            case 4:
                                salt = 43;
                                break;
                            case 5:
                                salt = 20;
                                break;
                            default:
                                salt = 87;
                                break;
                        }
                        chars[index] = (char) (current ^ (xorKey ^ salt));
                        position++;
                        if (key != 0) {
                            checkDone = true;
                            break;
                        }
                        xorKey = key;
                        index = key;
                    }
                }
            }
        }
    }

    public List<Attribute> getSections() {
        return sections;
    }

    public void setSections(List<Attribute> sections) {
        this.sections = sections;
    }

    public void addChild(TreeNode4 child) {
        children.add(child);
        child.setParent(this);
    }

    public void removeChildAt(int index) {
        removeChild(children.get(index));
    }

    public void removeAllChildren() {
        for (TreeNode4 child : new ArrayList<>(children)) {
            removeChild(child);
        }
    }

    public void removeChild(TreeNode4 child) {
        child.setParent(null);
        children.remove(child);
    }

    public TreeNode4 findByName(String name, boolean recursive) {
        for (TreeNode4 child : children) {
            if (child.getName().equals(name)) return child;
            if (recursive) {
                TreeNode4 result = child.findByName(name, true);
                if (result != null) return result;
            }
        }
        return null;
    }

    public TreeNode4 findByTag(String tag, boolean recursive) {
        for (TreeNode4 child : children) {
            if (child.getTag().equals(tag)) return child;
            if (recursive) {
                TreeNode4 result = child.findByTag(tag, true);
                if (result != null) return result;
            }
        }
        return null;
    }

    public List<TreeNode4> getAllChildren() {
        List<TreeNode4> allChildren = new ArrayList<>();
        allChildren.addAll(children);
        for (TreeNode4 child : children) {
            allChildren.addAll(child.getAllChildren());
        }
        return allChildren;
    }

    public void forEachNode(Consumer<TreeNode4> action) {
        children.forEach(child -> child.forEachNode(action)); // Depth First
        action.accept(this);
    }

    public String buildPath(String delimiter) {
        if (parent == null) return getName();
        else return parent.buildPath(delimiter) + delimiter + getName();
    }

    public String getPath() {
        return buildPath("");
    }

    public String getFullPath() {
        return buildPath("");
    }

    public List<String> getAncestorNames() {
        List<String> ancestors = new ArrayList<>();

        TreeNode4 currentNode = this;
        while (currentNode.getParent() != null) {
            ancestors.add(currentNode.getName());
            currentNode = currentNode.getParent();
        }

        Collections.reverse(ancestors); // In place.
        return ancestors;
    }

    public void updateStyles(boolean updateTree) {
        updateStylesRecursive(updateTree, null, null);
    }

    private void updateStylesRecursive(boolean updateTree, String parentPath, String parentScheme) {
        if (attributes == null) setAttributes(new PropertyMap2());

        // PATH
        String scoped = (parentPath == null) ? getPath().replaceAll("", "") : parentPath + getName().replace("", "");
        attributes.set(STRINGS[19], scoped);

        // DATA
        String scheme = parentScheme;
        List<Attribute> childSections = this.getSections();

        List<DebugSettings> rules = this.attributes.getList(STRINGS[16], DebugSettings.class);
        if (namePattern.matcher(this.name).matches()) scheme = this.name;

        attributes.set(STRINGS[3], scheme);

        // Update Rules
        if (rules != null) {
            for (DebugSettings rule : rules) {
                rule.set(STRINGS[15], scoped, false);
                if (namePattern.matcher(rule.getName()).matches()) {
                    rule.set(STRINGS[13], rule.getName(), false);
                } else if (scheme != null) {
                    rule.set(STRINGS[13], scheme, false);
                }
            }
        }

        // Update Sections
        if (childSections != null) {
            for (Attribute attribute : childSections) {
                IndexMetadata params = attribute.params;
                params.set(STRINGS[15], scoped);
                if (namePattern.matcher(attribute.getName()).matches()) {
                    attribute.params.set(STRINGS[13], attribute.getName());
                } else if (scheme != null) {
                    attribute.params.set(STRINGS[13], scheme);
                }
            }
        }

        // Recurse
        if (updateTree) {
            parentPath = scoped + "";
            for (TreeNode4 child : children) {
                child.updateStylesRecursive(true, parentPath, scheme);
            }
        }
    }

    public List<Attribute> getAllSections() {
        List<Attribute> attributes = new ArrayList<>();
        List<Attribute> sections = this.getSections();
        if (sections != null) attributes.addAll(sections);
        for (TreeNode4 child : children) {
            attributes.addAll(child.getAllSections());
        }
        return attributes;
    }

    public boolean hasSections() {
        return !CollectionUtil.isEmpty(this.getSections());
    }

    public List<TreeNode4> getDescendants(boolean includeSelf) {
        List<TreeNode4> result = new ArrayList<>();
        if (includeSelf) result.add(this);

        for (TreeNode4 child : children) {
            result.addAll(child.getDescendants(true));
        }

        return result;
    }

    public void clearChildren() {
        setSections(getAllSections());
        children.clear();
    }

    public void printTree() {
        System.out.println(
                STRINGS[5]
                        + style.getOrEmpty(STRINGS[14]) + STRINGS[1] + (getName() == null ? "" : getName()) + STRINGS[12]
                        + (getChildren() == null ? 0 : getChildren().size()) + STRINGS[17]
                        + style.keys().size() + STRINGS[7]
                        + this.toAttributeString()
        );
        if (getChildren() == null) return;
        for (TreeNode4 child : getChildren()) {
            if (child != null) {
                child.printTree();
            } else {
                Log.logger.error(STRINGS[2]);
            }
        }
    }

    public String toAttributeString() {
        StringBuilder sectionBuilder = new StringBuilder();
        for (Map.Entry<String, String> attribute : this.style.entries()) {
            String key = attribute.getKey();
            String value = attribute.getValue() == null ? STRINGS[0] : attribute.getValue();
            sectionBuilder.append(STRINGS[8] + key + STRINGS[6] + value);
        }
        return sectionBuilder.toString();
    }

    @Override
    public String toString() {
        return STRINGS[10] + getName() + STRINGS[18] + this.children.size();
    }

    @NotNull
    public String getAttribute(String key) {
        return style != null ? style.getOrEmpty(key) : "";
    }

    public String getTag() {
        return getAttribute(STRINGS[11]);
    }

    public String getId() {
        return getAttribute(STRINGS[9]);
    }
}
