package unnamed;

/** The format of the exported label files: comment lines as in the text files, a header line of text and value. */
public enum LabelFormat {
   INSTANCE;

   public String prefix() {
      return SeparatorFormat.INSTANCE.prefix();
   }

   public String format(String text, String value) {
      // Joined with nothing between; the caller supplies any separator.
      return text + value;
   }
}
