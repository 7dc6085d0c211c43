/*
 * Mirrors one document element as a node in a display tree, keeping the element's id and resolving
 * the element itself lazily through getNode; most accessors call it and give empty or null results
 * when it finds nothing. Nodes link to a parent and a list of children: path methods recurse
 * upward through parent, while search, pruning and subtree building recurse downward through
 * children. invoke maps method names from the string table onto these accessors, and buildSubtree
 * turns the node into a TreeNode3 holding its resources first, then its non-list children, then
 * its list children.
 */
package unnamed;

import annotations.Exposed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TreeNode2 implements Evaluable, Evaluator, ChangeListener3, Container2 {

	/**
	 * Key for looking up the element in getNode; -1 when the constructor got no element.
	 */
	private long id = -1;
	/**
	 * Cached element; null means getNode looks it up again on its next call, which is what
	 * resetNode forces.
	 */
	private Amount node = null;

	private static final String SEPARATOR = "";

	private Project tree;
	private TreeNode2 parent;
	
	/**
	 * A copy-on-write list, so loops over children see a snapshot and are not broken by adds or
	 * removes made during the loop.
	 */
	private final List<TreeNode2> children = new CopyOnWriteArrayList<TreeNode2>();

	/**
	 * Table of 28 strings filled once by the static block below and read by fixed index, for
	 * invoke's method names, default property names and log text.
	 */
	private static final String[] STRINGS;

	static {
		String[] decoded = new String[28];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = '-';
		int pos = -1;
		int key = 57;
		boolean secondPart = false;

		// The strings are stored XOR-encoded in length-prefixed chunks, split into two parts
		while (true) {
			char[] chars = data.substring(++pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 123;
					break;
				case 1:
					mask = 57;
					break;
				case 2:
					mask = 65;
					break;
				case 3:
					mask = 90;
					break;
				case 4:
					mask = 62;
					break;
				case 5:
					mask = 115;
					break;
				default:
					mask = 111;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
				j++;
			} while (j < chars.length);

			decoded[count++] = new String(chars).intern();

			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}

			if (secondPart)
				break;

			data = "";
			dataLength = data.length();
			chunkLength = 4;
			pos = -1;
			key = 25;
			secondPart = true;
		}
		STRINGS = decoded;
	}

	public void resetNode() {
		node = null;
	}
	
	public Project getTree() {
		return tree;
	}
	
	/**
	 * Returns null, not an empty list, when no element is found.
	 */
	public List<DebugSettings> getResources() {
		Amount tn = getNode();
		return tn != null 
			? tn.getResourceList(Project.resourceFilter)
			: null;
	}
	
	
	/*
	 * String properties
	 */
	@Exposed
	public String getName() {
		return getDefaultName();
	}
	
	
	@Exposed
	public String getTitle() {
		Amount tn = getNode();
		return tn == null ? "" : tn.getTitleText();
	}
	
	public String getDescription() {
		Amount tn = getNode();
		return tn == null ? "" : tn.getDescriptionText();
	}

	public Object getProperty(String name) {
	
		Amount tn = getNode();
		if (tn == null)
			return null;
		
		return CommandRegistry.resolveProperty(name, tn);
	}

	/**
	 * Gives an empty string when there is no element or the property resolves to null.
	 */
	public Object getPropertyString(String name) {
		Object value = getProperty(name);
		if (value == null)
			return new String("");
		
		return value.toString(); 
	}	
	
	public String getLabel() {
		return getNameText();
	}
	
	public String getDefaultName() {
		return STRINGS[16];
	}	
	
	public String getText() {
		Amount tn = getNode();
		String s = "";

		if (tn != null)
			s = tn.getNodeName();
		return s;
	}	
	
	/**
	 * Builds the path root first by recursing to the top: for root A, child B and grandchild C,
	 * C's path is A's name, then B's, then C's, joined by SEPARATOR.
	 */
	public String getPath() {
		Amount tn = getNode();
		String s = "";

		if (tn != null)
			s = tn.getNodeName();

		if (parent == null)
			return s;
		else
			return parent.getPath() + SEPARATOR + s;
	}

	/**
	 * Stops climbing at e; if e is not an ancestor, the climb ends at the root and the result
	 * equals getPath.
	 */
	public String getPathTo(TreeNode2 e) {
		Amount tn = getNode();
		String s = "";

		if (tn != null)
			s = tn.getNodeName();

		if (this == e)
			return s;
		
		if (parent == null)
			return s;
		else
			return parent.getPathTo(e) + SEPARATOR + s;
	}

	/**
	 * List form of getPathTo: if e is this node's parent, the result is [e's name, this name]; a
	 * node without an element adds an empty string.
	 */
	public List<String> getPathListTo(TreeNode2 e) {
		Amount tn = getNode();
		String s = "";
		
		if (tn != null) {
			s = tn.getNodeName();
		}
		
		List<String> names;

		if (this == e || parent == null) {
			names = new ArrayList<String>();
			names.add(s);
		}
		else {
			List<String> parentNames = parent.getPathListTo(e);
			names = new ArrayList<String>();
			names.addAll(parentNames);
			names.add(s);
		}
		
		return names;
	}
	
	/**
	 * Stops below the root, so a direct child of the root returns just its own name; needs tree to
	 * be non-null.
	 */
	public String getRelativePath() {
		Amount tn = getNode();
		String s = "";

		if (tn != null)
			s = tn.getNodeName();

		if (parent == tree.getRoot() || parent == null)
			return s;
		
		return parent.getRelativePath() + SEPARATOR + s;
	}	
	
	/**
	 * Each id is cast to int before joining, so ids outside the int range wrap; nodes without an
	 * element add -1.
	 */
	public String getIdPath() {
		String s = "" + (int) id;

		if (parent == null)
			return s;
		else
			return parent.getIdPath() + SEPARATOR + s;
	}	
	
	@Override
	public Object invoke(String methodName, String... receivedArgs) {
	
		// Dispatches a named call; unknown names fall through to the warning below
		if (methodName.equals(STRINGS[5]) || methodName.equals(STRINGS[23])) {
			if (receivedArgs.length > 0)
				return getPath(receivedArgs);
		}
		else if (methodName.equals(STRINGS[27]) || methodName.equals(STRINGS[22])
				|| methodName.equals(STRINGS[7]) || methodName.equals(STRINGS[21])
				|| methodName.equals(STRINGS[8]) || methodName.equals(STRINGS[18])) {
			return "";
		}
		else if (methodName.equals(STRINGS[14])) {
			// Uses a fixed property name from the table when no argument is given; the branch
			// below does the same.
			return getStringProp(receivedArgs.length > 0 ? receivedArgs[0] : STRINGS[20]);
		}
		else if (methodName.equals(STRINGS[9])) {
			return getOtherProp(receivedArgs.length > 0 ? receivedArgs[0] : STRINGS[15]);
		}
		else if (methodName.equals(STRINGS[11])) {
			return getClassName();
		}
		else if (methodName.equals(STRINGS[1])) {
			return getLabel();
		}
		else if (methodName.equals(STRINGS[10])) {
			return getId();
		}
		else if (methodName.equals(STRINGS[13])) {
			return getNameText();
		}
		else if (methodName.equals(STRINGS[26])) {
			return getDefaultName();
		}
		else if (methodName.equals(STRINGS[25])) {
			return getName();
		}
		else if (methodName.equals(STRINGS[2])) {
			return getDescription();
		}
		else if (methodName.equals(STRINGS[4])) {
			Amount tn = getNode();
			return tn == null ? "" : tn.getInfo();
		}
		else if (methodName.equals(STRINGS[17])) {
			return getTitle();
		}
		
		
		// In debug mode an unknown name is logged and answered with a text built around that name;
		// otherwise it gets an empty string.
		if (Platform2.isDebug()) {
			Log.logger.warn(STRINGS[0] + methodName + STRINGS[24]);
			return STRINGS[3] + methodName + STRINGS[12];
		}
		
		return "";
	}
	
	public String getStringProp(String property) {
		Amount tn = getNode();
		return tn == null 
				? "" 
				: tn.getStringProperty(property);
	}
	
	public String getOtherProp(String property) {
		Amount tn = getNode();
		return tn == null 
				? "" 
				: tn.getOtherProperty(property);
	}	
	
	public String getClassName() {
		Amount tn = getNode();
		return tn != null ? tn.getTypeName() : "";
	}
	
	public String getNameText() {
		Amount tn = getNode();
		return tn != null ? tn.getNodeName() : "";
	}	
	
	public Object getData(String key) {
		Amount tn = getNode();
		return tn == null
				? null
				: tn.getDataStore().getValue(key);
	}	

	public String getDataString(String key) {
		Amount tn = getNode();
		return tn == null
				? ""
				: tn.getDataStore().getString(key);
	}
	
	/**
	 * children is final and set at construction, so in practice this is a size check.
	 */
	public boolean isLeaf() {
		return children == null || children.size() <= 0;
	}	
	
	public long getId() {
		return id;
	}
	
	public TreeNode2 getParent() {
		return parent;
	}
	
	public Context getContext() {
		return tree.getContext();
	}
	
	public List<TreeNode2> getChildren() {
		return children;
	}
	
	public void setParent(TreeNode2 parent) {
		this.parent = parent;
	}
	
	/**
	 * The lookup is retried on every call while it yields null, since a null result is not cached.
	 */
	public Amount getNode() {
		if (node == null) {
			ElementSet doc = AppContext5.findElements(this);
			node	= doc != null 
					? doc.getNodeIndex().lookup(id) 
					: null;
		}
		return node;
	}	
	
	/*
	 * Constructors
	 */

	public TreeNode2(Project tree, Amount node) {
		// The parent stays unset until addChild or insertChild links this node under another.
		this.tree = tree;
		this.node = node;
		this.id	= this.node != null 
				? this.node.getId() 
				: -1;
	}

	public void removeChild(TreeNode2 child) {
		if (child == null)
			return;
		
		if (children == null)
			return;
		
		children.remove(child);
	}
	
	public void detachChild(TreeNode2 child) {
		// Pruning with both flags true removes every descendant of the detached child.
		removeChild(child);
		child.pruneChildren(true, true);
	}
	
	/**
	 * Removes children recursively:
	 * 
	 *  1) if charter and force are set, every child is removed
	 *  2) if only charter is set, children that are neither assertions nor lists are removed
	 *  3) otherwise children whose node has state 3 are removed
	 *  
	 * @param charter
	 * @param force
	 * @deprecated
	 */
	@Deprecated
	public void pruneChildren(boolean charter, boolean force) {
		
		if (CollectionUtil.isEmpty(children))
			return;


		// Matches are collected first and removed after the loop. In charter mode the method
		// recurses into every child; otherwise it recurses only into children being removed. For
		// example, with charter false, a child with state 3 whose own child also has state 3 is
		// removed, and its child is pruned from it first.
		List<TreeNode2> delete = new ArrayList<TreeNode2>();

		for (TreeNode2 child : children) {
			Amount tn = child.getNode();
			
			
			if (charter) {
				if (force) {
					delete.add(child);
				}
				else if (tn == null || !(tn.isAssertion() || tn.isList()) ) {
					delete.add(child);
				}
				
				child.pruneChildren(charter, force);
				continue;
				
			}
			
			if (tn != null && tn.hasState(3)) {
				delete.add(child);
				
				child.pruneChildren(charter, force);
			}
		}

		for (TreeNode2 child : delete) {
			children.remove(child);
		}
	}

	/**
	 * Appends at the end and points the child's parent at this node.
	 */
	public void addChild(TreeNode2 child) {
		children.add(child);
		child.setParent(this);
	}
	
	public void propagateEvent(Preferences prefs, boolean removeChild) {

		// The root never handles the event itself: it forwards it to the node whose id matches the
		// preferences, skipping itself to avoid recursing into the root again.
		if (this == tree.getRoot() && children != null) {
			TreeNode2 childForw = tree.findNode(prefs.getNodeId());

			if (childForw != null && childForw != this) {
				childForw.propagateEvent(prefs, removeChild);
			}
			
			return;
		}
		
		if (removeChild) {
			tree.handleEvent(this, prefs);
		}
	}
	
	public void insertChild(int x, TreeNode2 child) {
		// List.add throws IndexOutOfBoundsException when x is below zero or above the current
		// size.
		children.add(x, child);
		child.setParent(this);
	}

	/**
	 * Depth-first and pre-order, excluding this node itself; returns the first match.
	 */
	public TreeNode2 findById(long id) {
		if (CollectionUtil.isEmpty(children))
			return null;
		
		for (TreeNode2 child : children) {
			if (child.getId() == id)
				return child;
				
			TreeNode2 grandChild = child.findById(id);
			if (grandChild != null)
				return grandChild;
		}	
		
		return null;
	}
	
	public TreeNode2 findByNode(Amount node) {
		if (node == null)
			return null;
		
		if (CollectionUtil.isEmpty(children))
			return null;
		
		for (TreeNode2 child : children) {
			// Matches by identity; calling getNode on each child may trigger its lookup.
			if (child.getNode() == node)
				return child;
				
			TreeNode2 grandChild = child.findByNode(node);
			if (grandChild != null)
				return grandChild;
		}	
		
		return null;
	}	
	
	@Override
	public ArrayList<Hit> collectItems(ContextMenuDescr descr) {
		
		// Always returns a new empty list.
		ArrayList<Hit> accuum = new ArrayList<Hit>();

		return accuum;
		
	}

	@Override
	public TreeNode3 buildSubtree(boolean sort) {
		
		TreeNode3 TreeNode3 = new TreeNode3();
		TreeNode3.setValue(new TreeNodeValue(this));
		
		Amount tn = this.getNode();
		List<DebugSettings> resources = null;

		
		resources = tn != null 
				? tn.getResourceList(Project.resourceFilter) 
				: null;
		
		// Resources are added only for nodes that have an element id; a resource that fails to
		// build is logged and skipped.
		if (resources != null && id != -1) {
			
			for (DebugSettings resource : resources) {
				try {
					TreeNode3 res = resource.createTreeNode(false);
					TreeNode3.addChild(res);
				}
				catch (Exception e) {
					Log.logger.error(STRINGS[6]);
					Log.logger.error(Log.getStackTrace(e));
				}
			}
		}
		
		if (children != null) {
			List<TreeNode2> items = new ArrayList<TreeNode2>();
			List<TreeNode2> lists = new ArrayList<TreeNode2>();
			List<TreeNode2> result = new ArrayList<TreeNode2>();
			
			for (TreeNode2 child : children) {
				Amount cn = child.getNode();
				
				if (cn != null && cn.isList()) {
					lists.add(child);
					continue;
				}

				items.add(child);
			}

			// Non-list children come before list children, and each group keeps its order in
			// children.
			result.addAll(items);
			result.addAll(lists);
			
			for (TreeNode2 child : result) {

				try {
					// Children are built with sort false, so sorting happens only through this
					// node's own sort call.
					TreeNode3 childTn3 = child.buildSubtree(false);
					TreeNode3.addChild(childTn3);
				}
				catch (Exception e1) {
					Log.logger.error(STRINGS[19]);
					Log.logger.error(Log.getStackTrace(e1));
				}
			}
		}

		if (sort) {
			TreeNode3.sort();
		}

		return TreeNode3;
	}
	
	@Override
	public boolean accepts(Container2 child) {
		// Accepts only Category2 or Preferences instances.
		if (!(child instanceof Category2) && !(child instanceof Preferences)) 
			return false;
		
		return true;
	}		
}
