package unnamed;

/** How the server key dialog takes a key: typed in, or asked of a licence server. */
public enum EntryMode {
	ENTER_KEY, QUERY_SERVER
}
