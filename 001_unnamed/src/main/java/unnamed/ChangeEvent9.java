package unnamed;

import java.awt.event.ActionListener;

/**
 * A notice the {@link EventDispatcher} hands to its listeners or shows: the change of a watched file (its kind and
 * record, with a comment), or a message the user answers with one button.
 */
public class ChangeEvent9 implements ItemEntry3 {

	private final ChangeType2 kind;
	private final Object source;
	private String comment = "";
	private String title = "";
	private String text = "";
	private String buttonLabel = "";
	private ActionListener onButton;
	/**
	 * It is volatile, so a completion set on one thread is seen by readers on others.
	 */
	private volatile boolean completed;

	/** The change of a file: what happened to which record. */
	public ChangeEvent9(ChangeType2 kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	/** A message shown with one button; {@code onButton} runs when it is pressed. */
	public ChangeEvent9(String title, String text, String buttonLabel, ActionListener onButton) {
		// A message has no kind and no source; a null kind is what tells a message apart from a
		// file change.
		this(null, null);
		this.title = title;
		this.text = text;
		this.buttonLabel = buttonLabel;
		this.onButton = onButton;
	}

	/** The kind of change, {@code null} for a message. */
	public ChangeType2 getKind() {
		return this.kind;
	}

	/** The record the change is about, {@code null} for a message. */
	public Object getSource() {
		return this.source;
	}

	public String getComment() {
		return this.comment;
	}

	public void setComment(String comment) {
		// Null becomes empty, so toString can call isEmpty on the comment.
		this.comment = comment == null ? "" : comment;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	public String getText() {
		return this.text;
	}

	public String getButtonLabel() {
		return this.buttonLabel;
	}

	public ActionListener getButtonListener() {
		return this.onButton;
	}

	/** Whether the handling of the change is over (see {@link EventDispatcher#complete}). */
	public boolean isCompleted() {
		return this.completed;
	}

	void setCompleted(boolean completed) {
		this.completed = completed;
	}

	@Override
	public String toString() {
		// A change reads "kind source: comment", and a message reads "title: text".
		return this.kind != null ? this.kind + " " + this.source + (this.comment.isEmpty() ? "" : ": " + this.comment)
				: this.title + ": " + this.text;
	}
}
