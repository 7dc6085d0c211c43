package unnamed;

import geometry.ClickPoint;
import geometry.Transform3;

import java.awt.Graphics2D;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A node of a tree: its parent, its children in order, and the data that its tree shares, handed to each node as
 * it is made.
 * <p>
 * A node of a schedule (a project, {@link Controller2}, and its items) is made with its owner and the dimensions
 * its timeline draws rows with, and carries its name and summary, its start and end dates, its matrix (the
 * project's matrix times its own settings), its project, the row it is drawn at, whether it is enabled and
 * modified, the nodes it depends on (it starts when the last of them ends, its anchor) and those that depend on
 * it, and the issues found with it.
 */
public class BaseNode<D, N> {

	private final N parent;
	private final List<N> children = new ArrayList<>();
	/** The data the node's tree shares. */
	protected final D data;

	protected String name = "";
	protected String summary = "";
	protected Calendar startDate = Calendar.getInstance();
	protected Calendar endDate = Calendar.getInstance();
	/** The date the node's offset counts from: its anchor, or the start of its project's span. */
	protected Calendar baseDate = Calendar.getInstance();
	protected Transform3 matrix = TransformUtils.identityMatrix();
	/** The node's own part of its matrix. */
	protected Transform3 settings;
	protected Controller2 project;
	/** The top of the node's row in its timeline (pixels). */
	protected int top;
	protected boolean enabled = true;
	protected boolean modified;
	protected final List<BaseNode> dependencies = new ArrayList<>();
	protected final List<BaseNode> dependents = new ArrayList<>();
	/** The issues found with the node, by kind. */
	protected final Issues console = new Issues();

	protected BaseNode(N parent, D data) {
		this.parent = parent;
		this.data = data;
		// A Controller2 parent is the project itself; a BaseNode parent passes its own project
		// down; any other parent or null leaves it null. The parent is final, so this is fixed at
		// construction.
		if (parent instanceof Controller2) {
			project = (Controller2) parent;
		} else if (parent instanceof BaseNode) {
			project = ((BaseNode<?, ?>) parent).project;
		}
	}

	public N getParent() {
		return parent;
	}

	/** The node the node belongs to (its parent in the tree). */
	public N getOwner() {
		return parent;
	}

	/** The project the node belongs to, or null. */
	public Controller2 getPanel() {
		return project;
	}

	public List<N> getChildren() {
		return children;
	}

	public void addChild(N child) {
		children.add(child);
	}

	public void removeChild(N child) {
		children.remove(child);
	}

	// ---- the schedule node ----

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSummary() {
		return summary;
	}

	/** The dimensions the node's timeline draws its rows with, when its tree shares them. */
	public Dimensions getDimensions() {
		// Null when the shared data is not a Dimensions.
		return data instanceof Dimensions ? (Dimensions) data : null;
	}

	public Transform3 getMatrix() {
		return matrix;
	}

	public Calendar getStartDate() {
		return startDate;
	}

	public Calendar getEndDate() {
		return endDate;
	}

	/** When the node may start: when the last of the nodes it depends on ends (its start without any). */
	public Calendar getAnchor() {
		// Ends of 3 May and 5 May give 5 May. Null ends are skipped. On equal ends the first found
		// is kept, because after is strict.
		Calendar anchor = null;
		for (BaseNode d : dependencies) {
			Calendar end = d.getEndDate();
			if (end != null && (anchor == null || end.after(anchor))) {
				anchor = end;
			}
		}
		// The result is the dependency's own Calendar or this node's start, not a copy, so
		// changing it changes that node.
		return anchor != null ? anchor : startDate;
	}

	/** The date the node's offset counts from: its anchor, or without dependencies the start of its project's span. */
	public Calendar getBaseDate() {
		DateRange span = project != null ? project.getSpan() : null;
		// The project span's start is used only when there are no dependencies; otherwise the
		// anchor is used, which falls back to the start date.
		Calendar from = dependencies.isEmpty() && span != null ? span.getStartDate() : getAnchor();
		if (from != null) {
			// The time is copied into the same Calendar, so anyone holding baseDate sees the new
			// value.
			baseDate.setTimeInMillis(from.getTimeInMillis());
		}
		return baseDate;
	}

	public void applyStartDate(Calendar date) {
		// Only the millisecond value is taken; the given Calendar is not kept, and the field keeps
		// its own time zone.
		startDate.setTimeInMillis(date.getTimeInMillis());
	}

	/** Takes the end date on; the nodes that depend on the node are timed anew from it. */
	public void applyEndDate(Calendar date) {
		endDate.setTimeInMillis(date.getTimeInMillis());
		// Each dependent is timed from the new end. The base refreshTiming does nothing.
		for (BaseNode d : dependents) {
			d.refreshTiming();
		}
	}

	public void applyBaseDate(Calendar date) {
		baseDate.setTimeInMillis(date.getTimeInMillis());
	}

	/** Works the node's dates out anew from what it depends on (a schedule item does: see {@link Node2}). */
	public void refreshTiming() {
	}

	/** How long the node lasts, in milliseconds. */
	public long getDuration() {
		// This is negative when the end lies before the start.
		return endDate.getTimeInMillis() - startDate.getTimeInMillis();
	}

	/** Moves the node's row to {@code top}; whether it moved. */
	public boolean setTop(int top) {
		// The new top is stored even when it is unchanged.
		boolean moved = this.top != top;
		this.top = top;
		return moved;
	}

	public List<BaseNode> getDependencies() {
		return dependencies;
	}

	public List<BaseNode> getDependents() {
		return dependents;
	}

	public void addDependency(BaseNode node) {
		// The reverse link is not made here; addDependent on the other node keeps the two lists
		// paired. Duplicates are not checked.
		dependencies.add(node);
	}

	public void removeDependency(BaseNode node) {
		dependencies.remove(node);
	}

	public void addDependent(BaseNode node) {
		dependents.add(node);
	}

	public void removeDependent(BaseNode node) {
		dependents.remove(node);
	}

	public boolean hasIssues() {
		return !console.isEmpty();
	}

	public Issues getIssues() {
		return console;
	}

	/** Draws the node's header (its name) in the timeline's left column; whether the mouse is on it. */
	public boolean drawHeader(boolean fx, ClickPoint clip, Graphics2D g, Calendar a, TimeScale b, Cursor2 c, int d) {
		return false;
	}

	/** Draws the node on the time axis; whether the mouse is on it. */
	public boolean drawTimeline(boolean fx, ClickPoint clip, Graphics2D g, Calendar a, TimeScale b, Cursor2 c,
			int d) {
		return false;
	}

	public String getTooltip() {
		return name;
	}

	/** The entries of the node's context menu; none by default. */
	public List<Hit> getContextItems(ContextMenu screenPoint) {
		// Returns null, not an empty list, so callers must check for null.
		return null;
	}

	public String getTypeName() {
		return getClass().getSimpleName();
	}

	/** Writes the node's unsaved state; whether it had any (a plain node has none). */
	public boolean writeState(DataOutputStream out) {
		return false;
	}

	/** Writes the node's name, summary, dates and whether it is enabled. */
	public void write(DataOutputStream out, String version, boolean parseReferences, Path relTo) {
		// The order is name, summary, start millis, end millis, enabled. read expects exactly this
		// order. version is not written.
		try {
			out.writeUTF(name);
			out.writeUTF(summary);
			out.writeLong(startDate.getTimeInMillis());
			out.writeLong(endDate.getTimeInMillis());
			out.writeBoolean(enabled);
		} catch (IOException e) {
			// The IOException is logged at debug level and rethrown unchecked.
			Log.logger.debug(e.toString());
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the node as the legacy tree files hold it: the same fields. */
	public void writeLegacy(DataOutputStream out, String tag, boolean isMorphLibrary, Path relTo) {
		write(out, tag, false, relTo);
	}

	/** Reads what {@link #write} wrote; nothing without a stream. */
	public void read(DataInputStream in, String version) {
		if (in == null) {
			return;
		}
		try {
			// Every value is read into a local first, so a failure part-way leaves the node
			// unchanged.
			String newName = in.readUTF();
			String newSummary = in.readUTF();
			long newStart = in.readLong();
			long newEnd = in.readLong();
			boolean newEnabled = in.readBoolean();
			name = newName;
			summary = newSummary;
			startDate.setTimeInMillis(newStart);
			endDate.setTimeInMillis(newEnd);
			enabled = newEnabled;
		} catch (IOException e) {
			Log.logger.debug(e.toString());
			throw new UncheckedIOException(e);
		}
	}

	/** The issues found with a node, each a message under its kind, in the order found. */
	public static class Issues {

		private final List<String[]> entries = new ArrayList<>();

		public void add(String kind, String message) {
			entries.add(new String[] {kind, message});
		}

		public void clear() {
			entries.clear();
		}

		public boolean isEmpty() {
			return entries.isEmpty();
		}

		/** The messages, each after the separator; with kinds, each message after its kind. */
		public String format(String separator, boolean withKinds) {
			// The separator comes before every message, the first included: format(", ", true)
			// with ("warn", "late") gives ", warn: late".
			StringBuilder sb = new StringBuilder();
			for (String[] e : entries) {
				sb.append(separator);
				if (withKinds) {
					sb.append(e[0]).append(": ");
				}
				sb.append(e[1]);
			}
			return sb.toString();
		}
	}
}
