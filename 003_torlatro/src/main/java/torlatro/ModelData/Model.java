package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.ModelElementList;
import torlatro.Drawing.Drawing;
import torlatro.MTKCoreJNI;
import torlatro.ProgressStatus;
import torlatro.UTF16String;

/**
 * Model, a container for model elements.
 */
public class Model extends BaseObject {
  /**
   * Keeps the Model-typed pointer for its own calls and gives the upcast pointer to the base.
   */
  public Model(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_Model_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("unused")
  public static long getCPtr(Model obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease(Model obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may pass its native object on.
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
    // Frees the native model only when this wrapper owns it; the pointer is cleared either way.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Model(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Constructor.
   */
  public Model() {
    this(MTKCoreJNI.new_torlatro_ModelData_Model__SWIG_0(), true);
  }

  /**
   * Constructor with name.
   * @param theName Name
   */
  public Model(UTF16String theName) {
    this(MTKCoreJNI.new_torlatro_ModelData_Model__SWIG_1(UTF16String.getCPtr(theName), theName), true);
  }

  /**
   * Sets the name.
   * @param theName Name
   */
  public void SetName(UTF16String theName) {
    MTKCoreJNI.torlatro_ModelData_Model_SetName(swigCPtr, this, UTF16String.getCPtr(theName), theName);
  }

  /**
   * Returns the name.
   */
  public UTF16String Name() {
    return new UTF16String(MTKCoreJNI.torlatro_ModelData_Model_Name(swigCPtr, this), true);
  }

  /**
   * Checks whether the model is empty.
   */
  public boolean IsEmpty() {
    return MTKCoreJNI.torlatro_ModelData_Model_IsEmpty(swigCPtr, this);
  }

  /**
   * Clears the model.
   */
  public void Clear() {
    MTKCoreJNI.torlatro_ModelData_Model_Clear(swigCPtr, this);
  }

  /**
   * Adds a root element to the model.
   * @param theElement Model element
   */
  public void AddRoot(ModelElement theElement) {
    MTKCoreJNI.torlatro_ModelData_Model_AddRoot(swigCPtr, this, ModelElement.getCPtr(theElement), theElement);
  }

  /**
   * Returns the root elements.
   */
  public ModelElementList Roots() {
    // The list wraps storage owned by the model and does not free it, so it must not outlive the
    // model.
    return new ModelElementList(MTKCoreJNI.torlatro_ModelData_Model_Roots(swigCPtr, this), false);
  }

  /**
   * Returns the number of root elements in the model.
   */
  public long NumberOfRoots() {
    return MTKCoreJNI.torlatro_ModelData_Model_NumberOfRoots(swigCPtr, this);
  }

  /**
   * Sets the 2D drawing.
   * @param theDrawing 2D drawing
   */
  public void SetDrawing(Drawing theDrawing) {
    MTKCoreJNI.torlatro_ModelData_Model_SetDrawing(swigCPtr, this, Drawing.getCPtr(theDrawing), theDrawing);
  }

  /**
   * Returns the 2D drawing.
   */
  public Drawing Drawing() {
    // Unlike Roots(), the returned wrapper owns its native handle and frees it when deleted.
    return new Drawing(MTKCoreJNI.torlatro_ModelData_Model_Drawing(swigCPtr, this), true);
  }

  /**
   * Merges another model into this one.
   * @param theModel Model
   */
  public void Merge(Model theModel) {
    // Passing the Java object along with its pointer keeps it reachable for the whole native call.
    MTKCoreJNI.torlatro_ModelData_Model_Merge(swigCPtr, this, getCPtr(theModel), theModel);
  }

  /**
   * Assigns unique identifiers to model elements.
   */
  public void AssignUuids() {
    MTKCoreJNI.torlatro_ModelData_Model_AssignUuids(swigCPtr, this);
  }

  /**
   * Accepts visit from a model element visitor.
   * @param theVisitor Visitor
   */
  public void Accept(ModelElementVisitor theVisitor) {
    MTKCoreJNI.torlatro_ModelData_Model_Accept(swigCPtr, this, ModelElementVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * Opens a model from a file.
   * @param theFileName Path to file
   * @param theToAppend Whether to append to the current model
   * @param theProgressStatus Progress status
   */
  public boolean Open(UTF16String theFileName, boolean theToAppend, ProgressStatus theProgressStatus) {
    // The result reports success; a false return is not turned into an exception.
    return MTKCoreJNI.torlatro_ModelData_Model_Open__SWIG_0(swigCPtr, this, UTF16String.getCPtr(theFileName), theFileName, theToAppend, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  /**
   * Opens a model from a file.
   * @param theFileName Path to file
   * @param theToAppend Whether to append to the current model
   */
  public boolean Open(UTF16String theFileName, boolean theToAppend) {
    return MTKCoreJNI.torlatro_ModelData_Model_Open__SWIG_1(swigCPtr, this, UTF16String.getCPtr(theFileName), theFileName, theToAppend);
  }

  /**
   * Opens a model from a file.
   * @param theFileName Path to file
   */
  public boolean Open(UTF16String theFileName) {
    return MTKCoreJNI.torlatro_ModelData_Model_Open__SWIG_2(swigCPtr, this, UTF16String.getCPtr(theFileName), theFileName);
  }

  /**
   * Saves the model to a file.
   * @param theFileName Path to file
   * @param theProgressStatus Progress status
   */
  public boolean Save(UTF16String theFileName, ProgressStatus theProgressStatus) {
    return MTKCoreJNI.torlatro_ModelData_Model_Save__SWIG_0(swigCPtr, this, UTF16String.getCPtr(theFileName), theFileName, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  /**
   * Saves the model to a file.
   * @param theFileName Path to file
   */
  public boolean Save(UTF16String theFileName) {
    return MTKCoreJNI.torlatro_ModelData_Model_Save__SWIG_1(swigCPtr, this, UTF16String.getCPtr(theFileName), theFileName);
  }

  /**
   * Saves the model to a file in the given format.
   * @param theFileName Path to file
   * @param theFormat File format
   * @param theProgressStatus Progress status
   */
  public boolean Save(UTF16String theFileName, Model.FileFormatType theFormat, ProgressStatus theProgressStatus) {
    // The format travels as its integer value, so the order of FileFormatType constants must match
    // the native enumeration.
    return MTKCoreJNI.torlatro_ModelData_Model_Save__SWIG_2(swigCPtr, this, UTF16String.getCPtr(theFileName), theFileName, theFormat.swigValue(), ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  /**
   * Saves the model to a file in the given format.
   * @param theFileName Path to file
   * @param theFormat File format
   */
  public boolean Save(UTF16String theFileName, Model.FileFormatType theFormat) {
    return MTKCoreJNI.torlatro_ModelData_Model_Save__SWIG_3(swigCPtr, this, UTF16String.getCPtr(theFileName), theFileName, theFormat.swigValue());
  }

  /**
   * Casts a base object to an object of this class.
   * @param theBase Base object instance
   */
  public static Model Cast(BaseObject theBase) {
    // Any non-null result is wrapped as owned; a failed cast yields null.
    long cPtr = MTKCoreJNI.torlatro_ModelData_Model_Cast(BaseObject.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new Model(cPtr, true);
  }

  /**
   * Model data file type.
   */
  public enum FileFormatType {

    MTK,  ///< MTK file format.

    MTKWEB;  ///< MTKWEB file format.

    public final int swigValue() {
      return swigValue;
    }

    @SuppressWarnings("unused")
    public static FileFormatType swigToEnum(int swigValue) {
      FileFormatType[] swigValues = FileFormatType.class.getEnumConstants();
      // Values follow declaration order from 0, so MTK is 0 and MTKWEB is 1 and each matches its
      // index.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (FileFormatType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // An unknown integer from native code raises an error here.
      throw new IllegalArgumentException("No enum " + FileFormatType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private FileFormatType() {
      // With no explicit value, each constant takes the running counter and advances it by one.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private FileFormatType(int swigValue) {
      this.swigValue = swigValue;
      // A constant with an explicit value also resets the counter, so the constants after it
      // follow on from it.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private FileFormatType(FileFormatType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  private transient long swigCPtr;
}
