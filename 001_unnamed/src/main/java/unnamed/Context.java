package unnamed;

public class Context {

	/** A new, empty document of the program's context under the given name. */
	public static Amount createDocument(String name) {
		Amount document = new Amount(AppContext3.getInstance());
		document.setName(name, false);
		return document;
	}
}
