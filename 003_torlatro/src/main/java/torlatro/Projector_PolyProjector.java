package torlatro;

import torlatro.Geom.Direction;
import torlatro.Geom.Transformation;
import torlatro.ModelData.MeshBody;
import torlatro.ModelData.Part;

/**
 * Wrapper over a native projector that turns a Part or MeshBody into a 2d polygon projection.
 */
public class Projector_PolyProjector extends BaseObject {
  private transient long swigCPtr;

  public Projector_PolyProjector(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Projector_PolyProjector_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Projector_PolyProjector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Projector_PolyProjector obj) {
    long ptr = 0;
    if (obj != null) {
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

  /**
   * After the native object is freed, the base class releases its own handle as well.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Projector_PolyProjector(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this wrapper never owned its memory, so the base class always gets its own
    // cleanup.
    super.delete();
  }
  /**
Projector of Part into tessellated projection 
    **/
  public Projector_PolyProjector() {
    this(MTKCoreJNI.new_torlatro_Projector_PolyProjector(), true);
  }

/**
Makes projection of the Part onto specified projection plane 
 @param thePart the Part to be projected 
 @param theNormal unit vector of the projection plane normal 
 @return projection defined by 2d polygons 
    **/
  public Projector_Projection Perform(Part thePart, Direction theNormal) {
    // The returned projection owns its native memory and frees it on delete or finalize.
    return new Projector_Projection(MTKCoreJNI.torlatro_Projector_PolyProjector_Perform__SWIG_0(swigCPtr, this, Part.getCPtr(thePart), thePart, Direction.getCPtr(theNormal), theNormal), true);
  }

/**
Makes projection of the Part onto specified projection plane 
 @param thePart the Part to be projected 
 @param theTrsf transform of the Part shape. 
 @param theNormal unit vector of the projection plane normal 
 @return projection defined by 2d polygons 
    **/
  public Projector_Projection Perform(Part thePart, Transformation theTrsf, Direction theNormal) {
    return new Projector_Projection(MTKCoreJNI.torlatro_Projector_PolyProjector_Perform__SWIG_1(swigCPtr, this, Part.getCPtr(thePart), thePart, Transformation.getCPtr(theTrsf), theTrsf, Direction.getCPtr(theNormal), theNormal), true);
  }

/**
Makes projection of the MeshBody onto specified projection plane 
 @param theBody the MeshBody to be projected 
 @param theNormal unit vector of the projection plane normal 
 @return projection defined by 2d polygons 
    **/
  public Projector_Projection Perform(MeshBody theBody, Direction theNormal) {
    return new Projector_Projection(MTKCoreJNI.torlatro_Projector_PolyProjector_Perform__SWIG_2(swigCPtr, this, MeshBody.getCPtr(theBody), theBody, Direction.getCPtr(theNormal), theNormal), true);
  }

/**
Makes projection of the MeshBody onto specified projection plane 
 @param theBody the MeshBody to be projected 
 @param theTrsf transform of the part shape. 
 @param theNormal unit vector of the projection plane normal 
 @return projection defined by 2d polygons 
    **/
  public Projector_Projection Perform(MeshBody theBody, Transformation theTrsf, Direction theNormal) {
    return new Projector_Projection(MTKCoreJNI.torlatro_Projector_PolyProjector_Perform__SWIG_3(swigCPtr, this, MeshBody.getCPtr(theBody), theBody, Transformation.getCPtr(theTrsf), theTrsf, Direction.getCPtr(theNormal), theNormal), true);
  }

/**
Sets special object for progress reflection 
    **/
  public void SetProgressStatus(ProgressStatus theStatus) {
    // Only the native side gets the status and no Java reference is kept here, so the caller must
    // keep theStatus alive while Perform runs.
    MTKCoreJNI.torlatro_Projector_PolyProjector_SetProgressStatus(swigCPtr, this, ProgressStatus.getCPtr(theStatus), theStatus);
  }

/**
Downcasts the BaseObject object to the object of this type 
    **/
  public static Projector_PolyProjector Cast(BaseObject theObject) {
    // The result is always non-null and owns its handle. A failed downcast is decided only by the
    // native side.
    return new Projector_PolyProjector(MTKCoreJNI.torlatro_Projector_PolyProjector_Cast(BaseObject.getCPtr(theObject), theObject), true);
  }

}
