/*
 * Represents one node in a tree of project entries, each with a name, display label, position,
 * thumbnail, image task, star flag and free-form settings map. addChild links the tree and also
 * sets the child's parent and parentName. getPath walks up through parent labels, and
 * findDescendant searches down by normalized name. Label and image changes can notify the
 * session's hooks, and setStarred rewrites the label through setLabel so hooks see it. The static
 * createPanel builds an editor panel and stores its text field in a PropertyMap2, which bind later
 * fills from the entry unless a registered command takes over.
 */
package unnamed;

import Support.Nullable;

import app.resource.Binding;
import app.resource.ImageFuture;
import app.resource.ImageTask;
import app.resource.Keys;

import geometry.Point2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.jogamp.java3d.Texture;

public class ProjectEntry implements Evaluator, Evaluable, Container2 {
	// Decoded string table
	private static final String[] STRINGS = new String[14];
	private static final int[] XOR_TABLE = { 8, 72, 14, 113, 126, 50, 97 };
	
	static {
		int count = decodeStrings("", (char) 2, 82, STRINGS, 0);
		decodeStrings("", (char) 7, 64, STRINGS, count);
	}
	
	// Each entry is XOR-encoded; the length of every following entry precedes it.
	private static int decodeStrings(String data, char length, int key, String[] out, int index) {
		int pos = 0;
		while (true) {
			char[] chars = data.substring(pos, pos + length).toCharArray();
			int i = 0;
			do {
				chars[i] = (char) (chars[i] ^ (key ^ XOR_TABLE[i % 7]));
				i++;
			} while (i < chars.length);
			out[index++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length()) return index;
			length = data.charAt(pos++);
		}
	}
	
	private static final String typeName=STRINGS[2];
	
	/**
	 * Per-entry key/value store; the four accessors below delegate straight to it.
	 */
	private IndexMetadata settings = new IndexMetadata();
	
	public IndexMetadata getSettings() 				{ return settings; }
	public Object getSetting(String key)			{ return settings.get(key); }
	public String getSettingText(String key)		{ return settings.getText(key); }
	public void putSetting(String key, Object value) { settings.put(key, value); }
	
	/**
	 * One binding shared by all entries. It is attached to each new ImageTask and detached from
	 * the old one in setImage.
	 */
	private static final Binding<Texture> textureKey = Binding.bind(ProjectEntry.class);
	private ProjectSession session;
	private String name; // Filesystem name
	private String label; // Displayed label
	private Point2 position; // Positional data
	private String parentName; // Parent name
	private ProjectEntry parent; // Parent-child relationship
	private List<ProjectEntry> children; // Parent-child relationship
	private ImageTask imageTask; // Image reference
	private BufferedImage thumbnail; // Cached 2D thumbnail
	private boolean starred;
	private TextField textField; // GUI reference
	
	public ProjectSession getSession() { return this.session; }
	
	public Object resolve(String s) { return CommandRegistry.lookup(s, this); }
	
	public String getKind() { return STRINGS[8]; }
	
	public String getName() { return this.name; }
	
	// Field accessor by key
	@Override
	public Object evaluate(String key, String... args) {
		if (key.equals(STRINGS[0])) return this.getName();
		if (key.equals(STRINGS[11])) return this.getLabel();
		return null;
	}
	
	public String getLabel() { return this.label; }
	
	/**
	 * Built from ancestor labels, not names; the entry's own label is left out. Example: root R,
	 * child A, grandchild B. B asks A, A asks R, and R gives the empty path; A resolves R's label
	 * to get R, and B resolves A's label to get R/A.
	 */
	public Path getPath() {
		if (getParent() == null) return Paths.get("");
		else {
			return getParent().getPath().resolve(getParent().getLabel());
		}
	}
	
	/**
	 * Precondition: setImage must have run first, since imageTask starts null. If the task is not
	 * loaded yet, it re-attaches the texture binding and calls load before returning.
	 */
	public ImageTask getImageTask() { 
		if (!this.imageTask.isLoaded()) {
			this.imageTask.attach(ProjectEntry.textureKey).load();
		}
		return this.imageTask; 
	}
	
	public String getParentName() { return this.parentName; }
	public ProjectEntry getParent() { return this.parent; }
	
	/**
	 * Once a child has been added this returns the live internal list; before that it returns an
	 * immutable empty list, so callers should not add through it.
	 */
	public List<ProjectEntry> getChildren() { return this.children != null ? this.children : Collections.emptyList(); }
	
	public Icon getThumbnailIcon() {
		if (this.thumbnail == null) return null;
		else return new ImageIcon(this.thumbnail);
	}
	
	/**
	 * A thumbnail no taller than size is returned unscaled. A taller one is scaled to a
	 * size-by-size square, ignoring its aspect ratio: a 200x100 image asked at 64 becomes 64x64.
	 */
	public Icon getThumbnailIcon(int size) {
		if (this.thumbnail == null) return null;
		if (this.thumbnail.getHeight() <= size) return getThumbnailIcon();
		else return new ImageIcon(this.thumbnail.getScaledInstance(size, size, Image.SCALE_SMOOTH));
	}
	
	public Point2 getPosition() { return this.position; }
	
	public void setName(String s) { this.name = s; }
	public void setParentName(String parentName) { this.parentName = parentName; }
	/**
	 * Keeps parentName in step with parent; clearing the parent sets parentName to the empty
	 * string.
	 */
	public void setParent(ProjectEntry parent) { 
		this.parent = parent;
		if (this.parent != null) this.setParentName(this.parent.name);
		else this.setParentName("");
	}
	
	/**
	 * Mutates the existing Point2 in place, so anyone holding the result of getPosition sees the
	 * new bounded coordinates.
	 */
	public void setPosition(double x, double y) {
		this.position.x = CollectionUtil.clamp(x, 0.0, 1.0);
		this.position.y = CollectionUtil.clamp(y, 0.0, 1.0);
	}
	
	public void setTextField(TextField textField) { this.textField = textField; }
	public TextField getTextField() { return this.textField; }
	
	public boolean isEmpty() { return CollectionUtil.isEmpty(this.children); }
	
	/**
	 * The label is stored before hooks run, so hooks read the new value. One Quad is shared by all
	 * hooks and created only when at least one hook exists.
	 */
	public void setLabel(String label, boolean doHook) {
		this.label = label;
		if (!doHook) return;
		Quad quad = null;
		for (SessionHook hook : session.getHooks()) {
			if (quad == null) quad = new Quad(this, null);
			hook.labelChanged(quad);
		}
	}
	
	/**
	 * The thumbnail is taken from the future at once. The binding moves from the previous task to
	 * the new one, whose texture starts loading in the background. Hooks are told only when doHook
	 * is set.
	 */
	public void setImage(ImageFuture image, boolean doHook) {
		this.thumbnail = image.thumbnail();
		if (this.imageTask != null) this.imageTask.detach(ProjectEntry.textureKey);
		this.imageTask = Keys.ImageLoader.texture(image).attach(ProjectEntry.textureKey);
		this.imageTask.loadInBackground();
		
		if (doHook) {
			Quad quad = null;
			for (SessionHook hook : session.getHooks()) {
				if (quad == null) quad = new Quad(this, null);
				hook.imageChanged(quad);
			}
		}
	}
	
	public boolean isStarred() { return this.starred; }
	
	/**
	 * With true, character 9733 and a space are prepended on each call, even if already present.
	 * With false, every occurrence of that character is stripped and the result trimmed. Both
	 * paths go through setLabel with hooks enabled.
	 */
	public void setStarred(boolean starred) { 
		this.starred = starred;
		if (this.starred) {
			setLabel((char)9733 + " " + label, true);
		}
		else {
			label = TextUtil.stripChar(label, (char)9733).trim(); 
			setLabel(label, true);
		}
	}
	
	/**
	 * Position starts at the centre (0.5, 0.5). Name, thumbnail and imageTask stay null until set,
	 * so getThumbnailIcon returns null at first.
	 */
	public ProjectEntry(ProjectSession session) {
		label = STRINGS[12];
		position = new Point2(0.5, 0.5);
		textField = null;
		children = null;
		parent = null;
		this.session = session;
	}
	
	/**
	 * Creates the list on first use. Duplicates are not checked, and the child is not removed from
	 * any earlier parent's list.
	 */
	public void addChild(ProjectEntry child) {
		if (this.children == null) this.children = new ArrayList<ProjectEntry>();
		this.children.add(child);
		child.setParent(this);
	}
	
	/**
	 * An entry with an empty name matches only an empty query; otherwise both names are normalized
	 * the same way and compared ignoring case.
	 */
	public boolean matches(String s) {
		if (CollectionUtil.isEmpty(name)) return CollectionUtil.isEmpty(s);
		if (normalize(this.name).compareToIgnoreCase(normalize(s)) == 0) return true;
		return false;
	}
	
	/**
	 * File.getName drops any directory part, so "a/b.txt" and "b.txt" normalize alike.
	 * removeExtension is applied only when getExtension is non-empty, and the bare name then goes
	 * through EmptyPath.clean.
	 */
	private String normalize(String s) {
		File f = new File(s);
		if (!CollectionUtil.isEmpty(EmptyPath.getExtension(f))) f = EmptyPath.removeExtension(f);
		return EmptyPath.clean(f.getName()).toString();
	}
	
	/**
	 * Depth-first and pre-order: each child is tested before its own subtree, and the first match
	 * in list order wins. The entry itself is never tested.
	 */
	@Nullable
	public ProjectEntry findDescendant(String name) {
		if (this.children == null) return null;
		if (this.children.isEmpty()) return null;
		for (ProjectEntry child : this.children) {
			if (child.matches(name)) return child;
			ProjectEntry result = child.findDescendant(name);
			if (result != null) return result;
		}
		return null;
	}
	
	/**
	 * A command registered under a string-table key gets the first chance to build the panel; the
	 * default is built only when it returns null. The default is a vertical box holding a titled
	 * group with a label and a 15-column text field. The field is stored in m2 under the key that
	 * bind reads back.
	 */
	public static JPanel createPanel(PropertyMap2 m2, AbstractEditorPanel panel) {
		
		CommandRegistry command = new CommandRegistry(STRINGS[4], panel);
		JPanel p0 = (JPanel) command.invoke(m2);
		if (p0 != null) return p0;
		
		p0 = new JPanel();
		p0.setLayout(new BoxLayout(p0, BoxLayout.PAGE_AXIS));
		p0.setOpaque(true);
		p0.setPreferredSize(new Dimension(300, 100));
		
		JPanel p1 = null;
		
		// Create the label panel
		{
			p1 = new JPanel(new GridBagLayout());
			p1.setOpaque(true);
			p0.add(p1);
			p1.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(STRINGS[3]),
				BorderFactory.createEmptyBorder(5, 5, 5, 5)
			));
			
			GridBagConstraints c = ComponentUtil.constraints(0, 0);
			p1.add(new JLabel(STRINGS[5], SwingConstants.LEFT), c);
						
			c = ComponentUtil.constraints(1, 0);
			JTextField t = new JTextField(15);
			p1.add(t, c);
			m2.put(STRINGS[1], t);
		}
		
		return p0;
	}
	
	/**
	 * m2 and this entry are wrapped into a new map for a command looked up against the panel
	 * stored in m2; if one is found, it does the binding. Otherwise m2 must hold the text field
	 * from createPanel's default path, which is then filled with the label.
	 */
	public void bind(PropertyMap2 m2) {
		
		PropertyMap2 m1 = new PropertyMap2();
		m1.put(STRINGS[13], m2);
		m1.put(STRINGS[9], this);
		
		AbstractEditorPanel panel = (AbstractEditorPanel) m2.get((Object) STRINGS[10]);
		
		CommandRegistry command = new CommandRegistry(STRINGS[6], panel);
		if (command.find(panel, m1) != null) {
			command.invoke(m1);
			return;
		}
		
			// Set the panel widgets
			JTextField label = (JTextField) m2.get((Object) STRINGS[1]);
			label.setText(this.getLabel());
	}
	
	/**
	 * Children are always converted with expanded false, so only the top node can be sealed. A
	 * child whose conversion throws is logged and left out, and its siblings are still added.
	 */
	@Override
	public TreeNode3 toTreeNode(boolean expanded) {
		TreeNode3 result = new TreeNode3();
		
		TreeNodeValue value = new TreeNodeValue(this);
		
		result.setValue(value);
		if (this.children != null) {
			for (ProjectEntry child : this.children) {
				try {
					result.addChild(child.toTreeNode(false));
				}
				catch (Exception e) {
					Log.v.error(STRINGS[7]);
					Log.v.error(Log.stackTrace(e));
				}
			}
		}
		
		if (expanded) result.seal();
		return result; 
	}
	
	/**
	 * Accepts any ProjectEntry, including this one; other Container2 types and null are rejected.
	 */
	@Override
	public boolean accepts(Container2 target) {
		if (target instanceof ProjectEntry) return true;
		return false;
	}
}
