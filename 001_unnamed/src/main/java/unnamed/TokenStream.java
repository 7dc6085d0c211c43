package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;

/**
 * The tokens of a rule file: words (numbers and paths' parts included), quoted texts, line ends, and the characters
 * ( ) [ ] , / = as tokens of their own; // starts a comment.
 */
public class TokenStream extends StreamTokenizer {

	private final Reader reader;

	public TokenStream(Reader reader) {
		super(reader);
		this.reader = reader;
		// Clears the default syntax, number parsing among it, so numbers arrive as words.
		resetSyntax();
		wordChars(33, 255);
		whitespaceChars(0, ' ');
		for (char c : "()[],/=".toCharArray())
			ordinaryChar(c);
		quoteChar('"');
		eolIsSignificant(true);
		slashSlashComments(true);
	}

	public void close() {
		try {
			reader.close();
		} catch (IOException e) {
			Log.logger.debug(Log.stackTrace(e));
		}
	}
}
