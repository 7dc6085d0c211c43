package unnamed;

/** The display mode of a page for the state of its file. */
public enum ConfigMode {
  NONE, OK, NEEDUPDATE, ERROR
}
