/*
 * Proxies a native drawing that collects sheets and layers, and nests two iterator proxies that
 * walk them. The drawing proxy keeps its own handle, while its base class receives an upcast
 * handle from the native side; delete releases this level before deferring to the base. Sheets and
 * layers are added by handle. To read them back, build a SheetIterator or LayerIterator on the
 * drawing and call HasNext before each Next, which returns a proxy that does not own the item.
 */
package torlatro;

/**
 * Represents a drawing. 
 */
public class ModelData_Drawing extends ModelData_BaseObject {
  /**
   * Handle of the derived native object; the base class keeps a separately upcast handle, which
   * may differ in value.
   */
  private transient long swigCPtr;
  
  protected ModelData_Drawing(long cPtr, boolean cMemoryOwn) {
    // The upcast handle goes to the base class before this class stores its own; both levels share
    // the inherited ownership flag.
    super(TorlaTroCoreJNI.torlatro_ModelData_Drawing_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelData_Drawing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Throws if the proxy does not own the drawing; otherwise it clears the inherited flag so delete
   * skips freeing, and returns the handle for the new owner.
   */
  protected static long swigRelease(ModelData_Drawing obj) {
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
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag before freeing keeps a repeated delete from freeing again.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Drawing(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Reached on every call, after this level's handle is zeroed, so the base class's delete also
    // runs each time.
    super.delete();
  }

  public ModelData_Drawing() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Drawing__SWIG_0(), true);
  }

  public ModelData_Drawing(ModelData_DrawingSheet theSheet) {
    // Builds a drawing from one sheet, passed by handle; a null sheet gives handle zero.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Drawing__SWIG_1(ModelData_DrawingSheet.getCPtr(theSheet), theSheet), true);
  }

  public long NumberOfSheets() {
    return TorlaTroCoreJNI.torlatro_ModelData_Drawing_NumberOfSheets(swigCPtr, this);
  }

  public void AddSheet(ModelData_DrawingSheet theSheet) {
    TorlaTroCoreJNI.torlatro_ModelData_Drawing_AddSheet(swigCPtr, this, ModelData_DrawingSheet.getCPtr(theSheet), theSheet);
  }

  public long NumberOfLayers() {
    return TorlaTroCoreJNI.torlatro_ModelData_Drawing_NumberOfLayers(swigCPtr, this);
  }

  public void AddLayer(ModelData_DrawingLayer theLayer) {
    TorlaTroCoreJNI.torlatro_ModelData_Drawing_AddLayer(swigCPtr, this, ModelData_DrawingLayer.getCPtr(theLayer), theLayer);
  }

  /**
   * Static, so it needs no drawing instance or handle.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_Drawing_GetTypeId();
  }

/**
 * Represents iterator for drawing sheets.
 */
  public static class SheetIterator {
    /**
     * The iterator keeps its own handle and ownership flag, separate from the drawing's.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected SheetIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    
    protected static long getCPtr(SheetIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected static long swigRelease(SheetIterator obj) {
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
    protected void finalize() {
      delete();
    }
    
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Drawing_SheetIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public SheetIterator(ModelData_Drawing theDrawing) {
      // Built from the drawing's handle, so a deleted or null drawing passes zero.
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Drawing_SheetIterator(ModelData_Drawing.getCPtr(theDrawing), theDrawing), true);
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_Drawing_SheetIterator_HasNext(swigCPtr, this);
    }

    public ModelData_DrawingSheet Next() {
      // Each call wraps a fresh proxy with the ownership flag false, so deleting that proxy never
      // frees the sheet.
      return new ModelData_DrawingSheet(TorlaTroCoreJNI.torlatro_ModelData_Drawing_SheetIterator_Next(swigCPtr, this), false);
    }

  }

/**
 * Represents iterator for drawing layers.
 */
  public static class LayerIterator {
    /**
     * Same separate handle and flag as SheetIterator, here for walking layers.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected LayerIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    
    protected static long getCPtr(LayerIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected static long swigRelease(LayerIterator obj) {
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
    protected void finalize() {
      delete();
    }
    
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Drawing_LayerIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public LayerIterator(ModelData_Drawing theDrawing) {
      // Takes the drawing's handle in the same way the sheet iterator does.
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Drawing_LayerIterator(ModelData_Drawing.getCPtr(theDrawing), theDrawing), true);
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_Drawing_LayerIterator_HasNext(swigCPtr, this);
    }

    public ModelData_DrawingLayer Next() {
      // As with sheets, the layer proxy is non-owning, so deleting it frees nothing.
      return new ModelData_DrawingLayer(TorlaTroCoreJNI.torlatro_ModelData_Drawing_LayerIterator_Next(swigCPtr, this), false);
    }

  }

}
