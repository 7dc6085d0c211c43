package torlatro.Utilities;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.Shape;

/**
 * Parameter type of MTKCoreJNI natives that no Java code calls yet; only its shape id generator,
 * which native code calls back, has members.
 */
public class JSONSerializerParameters {
  /**
   * Gives the id of each shape that the JSON serializer writes.
   */
  public static class CustomShapeIdGenerator {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    /**
     * Wraps a native generator; cMemoryOwn decides whether delete frees it.
     */
    public CustomShapeIdGenerator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(CustomShapeIdGenerator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MTKCoreJNI.delete_torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Returns the id the native generator gives for theShape; a null shape is passed as pointer 0,
     * and the shape object goes along to stay reachable during the call.
     */
    public long Generate(Shape theShape) {
      return MTKCoreJNI.torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator_Generate(swigCPtr, this, Shape.getCPtr(theShape), theShape);
    }
  }
}
