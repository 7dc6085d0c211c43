/*
 * Wraps a consumer so that each value given to accept goes straight to it. The wrapper also
 * carries a Messages object, which the constructor fills with an InfoButton when none is given.
 */
package unnamed;

import Support.Internal;
import Support.Nullable;

import java.util.Objects;
import java.util.function.Consumer;

public class MessageSink<T> {
	@Internal final Consumer<T> handler;
	@Internal final Messages messages;
	
	// Decoded string table
	private static final String[] STRINGS = new String[2];
	private static final int[] XOR_TABLE = { 119, 99, 95, 124, 69, 26, 110 };
	
	static {
		decodeStrings("", (char) 12, 80, STRINGS, 0);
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
	
	MessageSink(@Internal Consumer<T> handler, @Nullable Messages messages) {
		// The handler is required: a null one makes requireNonNull throw NullPointerException
		// during construction, using a string-table entry as the message.
		this.handler = Objects.requireNonNull(handler, STRINGS[1]);
		// A null messages argument is replaced here, so getMessages never returns null for a sink
		// built through this constructor.
		this.messages = messages == null ? new InfoButton(STRINGS[0]) : messages;
	}
	
	/**
	 * Forwards with no checks of its own; anything the handler throws propagates to the caller.
	 */
	public void accept(T value) { handler.accept(value); }
	
	public Messages getMessages() { return messages; }

}
