package unnamed;

/** Which process a page's display mode comes from. */
public enum ColorMode3 {
  /**
   * valueOf needs the exact mixed-case name; CollectionUtil.findEnum ignores case.
   */
  Subscriptions, ValidationProcess
}
