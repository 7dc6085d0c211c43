package unnamed;

/** The format of the exported text files: lines that are comments begin with its prefix. */
public enum SeparatorFormat {
   /**
    * The single constant makes the format a singleton.
    */
   INSTANCE;

   public String prefix() {
      // The prefix ends in a space, so a comment "x" is written as "# x".
      return "# ";
   }
}
