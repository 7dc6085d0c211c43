package unnamed;

import java.util.List;

/** A command of the rules (an output builtin called with its arguments), given to the visitors an element reaches. */
public class Message extends VisitableNode {

	private final OutType type;
	private final List<Argument> arguments;

	public Message(VisitableNode parent, OutType type, List<Argument> arguments) {
		super(parent);
		this.type = type;
		this.arguments = arguments;
	}

	/** The message of the call of an output builtin, under the parent. */
	public static Message create(VisitableNode parent, KeywordCall call) {
		// The cast assumes the call's builtin is an OutType; any other kind throws
		// ClassCastException.
		return new Message(parent, (OutType) call.getBuiltin(), call.getElements());
	}

	public OutType getType() {
		return type;
	}

	/** A command applies wherever the rules reach it. */
	@Override
	protected boolean accepts(ActionContext context) {
		// Always true.
		return true;
	}

	@Override
	public String toString() {
		// E.g. the type followed by "[a, b]"; null arguments print as "null".
		return type + String.valueOf(arguments);
	}
}
