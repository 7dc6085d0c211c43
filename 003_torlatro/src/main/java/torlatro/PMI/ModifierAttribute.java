package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Attribute that defines modifier.
 * 
 * One or more modifiers may be applied to a PMI element, such as CD for common diameter, \(\phi\) for diameter,
 * TYPNDIV, R for radius, 2X, 4X, 4 or C for chamfer. Modifiers can be presented as prefix, suffix or both prefix and suffix to
 * the element.
 */
public class ModifierAttribute extends SemanticAttribute {
  /**
   * Creates attribute to specify unit-less modifier.
   * @see #ModifierAttribute()
   */
  public ModifierAttribute(UTF16String theModifier) {
    // The modifier string is passed by native pointer with its wrapper so it stays reachable
    // during the call.
    this(MTKCoreJNI.new_torlatro_PMI_ModifierAttribute__SWIG_1(UTF16String.getCPtr(theModifier), theModifier), true);
  }

  /**
   * Sets unit-less modifier <i>theModifier</i>.
   */
  public void SetModifier(UTF16String theModifier) {
    MTKCoreJNI.torlatro_PMI_ModifierAttribute_SetModifier(swigCPtr, this, UTF16String.getCPtr(theModifier), theModifier);
  }

  /**
   * Returns unit-less modifier.
   */
  public UTF16String Modifier() {
    long cPtr = MTKCoreJNI.torlatro_PMI_ModifierAttribute_Modifier(swigCPtr, this);
    // Each call returns a new owned wrapper; edits to it do not reach this attribute unless passed
    // back through SetModifier.
    return new UTF16String(cPtr, true);
  }

  /**
   * Returns <i>true</i> when <i>theObject</i> is semantic attribute of the same type as self.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_ModifierAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Creates unit-less modifier attribute.
   * 
   * @see #ModifierAttribute(UTF16String)
   */
  public ModifierAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_ModifierAttribute__SWIG_0(), true);
  }

  public ModifierAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_ModifierAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    // ModifierWithValueAttribute extends this class, so this pointer may belong to a subclass
    // object reached through its own upcast.
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModifierAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ModifierAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      // The returned pointer must be freed by its new owner, because this wrapper no longer frees
      // it.
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The native delete runs only for owning wrappers; the base class delete then clears its
        // own pointer.
        MTKCoreJNI.delete_torlatro_PMI_ModifierAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private transient long swigCPtr;

}
