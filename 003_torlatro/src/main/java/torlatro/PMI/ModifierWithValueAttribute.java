package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Attribute that defines unit-based modifier.
 * 
 * One or more modifiers may be applied to a PMI element, such as CD for common diameter, \(\phi\) for diameter,
 * TYPNDIV, R for radius, 2X, 4X, 4 or C for chamfer. Modifiers can be presented as prefix, suffix or both prefix and suffix to
 * the element.
 */
public class ModifierWithValueAttribute extends ModifierAttribute {
  /**
   * Creates attribute to specify unit-based modifier.
   * @see #ModifierWithValueAttribute()
   */
  public ModifierWithValueAttribute(UTF16String theModifier, double theValue) {
    // The modifier text and the value are set together here; the no-argument constructor leaves
    // both to native defaults.
    this(MTKCoreJNI.new_torlatro_PMI_ModifierWithValueAttribute__SWIG_1(UTF16String.getCPtr(theModifier), theModifier, theValue), true);
  }

  /**
   * Sets value of unit-based modifier.
   */
  public void SetValue(double theValue) {
    // Only the numeric part changes; the modifier text stays the one set through the base class.
    MTKCoreJNI.torlatro_PMI_ModifierWithValueAttribute_SetValue(swigCPtr, this, theValue);
  }

  /**
   * Returns value of unit-based modifier.
   */
  public double Value() {
    return MTKCoreJNI.torlatro_PMI_ModifierWithValueAttribute_Value(swigCPtr, this);
  }

  /**
   * Returns <i>true</i> when <i>theObject</i> is semantic attribute of the same type as self.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_ModifierWithValueAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Creates unit-based modifier attribute.
   * 
   * @see #ModifierWithValueAttribute(UTF16String, double)
   */
  public ModifierWithValueAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_ModifierWithValueAttribute__SWIG_0(), true);
  }

  public ModifierWithValueAttribute(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to ModifierAttribute, which upcasts it again for SemanticAttribute.
    super(MTKCoreJNI.torlatro_PMI_ModifierWithValueAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModifierWithValueAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ModifierWithValueAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      // A borrowed wrapper cannot give away ownership, so this throws instead of returning a
      // pointer.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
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
        // The derived native object is freed here, then super.delete() only clears the base
        // pointers because ownership is already cleared.
        MTKCoreJNI.delete_torlatro_PMI_ModifierWithValueAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private transient long swigCPtr;

}
