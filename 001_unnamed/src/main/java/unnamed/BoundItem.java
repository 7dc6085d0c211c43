package unnamed;

/**
 * Item bound to a shape.
 */
public class BoundItem {
  /** Associated shape */
  private BaseShape owner;

  /** Contained object */
  private Object value;

  /** Descriptor */
  private Descriptor descriptor;

  {
    this.value = null;
  }

  /**
   * Creates a new item and sets owner and descriptor.
   *
   * @param owner the shape
   * @param descriptor the descriptor
   */
  public BoundItem(BaseShape owner, Descriptor descriptor) {
    this.owner = owner;
    this.descriptor = descriptor;
  }

  /** Returns the shape */
  public BaseShape getOwner() {
    return this.owner;
  }

  /** Returns contained object */
  public Object getValue() {
    return this.value;
  }

	/**
	 * Sets the contained object
	 *
	 * @param value new value
	 */
	public void setValue( Object value ) {
		this.value = value;
	}

  /** Returns descriptor */
  public Descriptor getDescriptor() {
    return this.descriptor;
  }
}
