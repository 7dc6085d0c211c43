/*
 * Wraps one native object by its raw address and an ownership flag, and offers static Convert
 * overloads that translate model, shape, mesh, drawing and PMI objects between the
 * ModelData_-prefixed types and the types of the torlatro subpackages, in both directions. Each
 * overload hands the argument's native address, together with the Java object itself, to a native
 * call in CadExchangerPluginJNI. It then wraps the returned address in a new Java object that owns
 * it. The model overload instead fills a target the caller supplies and returns a boolean. Native
 * memory is freed once, through delete, whether it is reached directly, from finalize or from
 * swigRelease.
 */
package torlatro;

import torlatro.Drawing.Drawing;
import torlatro.Drawing.Layer;
import torlatro.Drawing.Sheet;
import torlatro.Drawing.View;
import torlatro.ModelData.Edge;
import torlatro.ModelData.Face;
import torlatro.ModelData.IndexedTriangleSet;
import torlatro.ModelData.Model;
import torlatro.ModelData.PointSet;
import torlatro.ModelData.PolylineSet;
import torlatro.ModelData.Shape;
import torlatro.ModelData.Shell;
import torlatro.ModelData.Solid;
import torlatro.ModelData.Vertex;
import torlatro.ModelData.Wire;
import torlatro.PMI.Data;
import torlatro.PMI.Element;
import torlatro.PMI.SavedView;

public class CadExchangerPlugin {
  /**
   * Address of the native object; zero means this wrapper holds nothing, either because it was
   * deleted or released or because a native call returned zero.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object. It is cleared before any free, so a
   * second delete cannot free the same address again.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Callers pass true when the address was newly produced for them, as every Convert overload
   * does, so that the new wrapper frees it later.
   */
  protected CadExchangerPlugin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so the native side receives zero for a null argument.
   * Ownership does not change.
   */
  protected static long getCPtr(CadExchangerPlugin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to the caller and leaves the wrapper empty without freeing anything.
   * Clearing the flag before delete makes delete only zero the pointer: an owned wrapper at
   * address P returns P and then holds 0. A null argument returns 0, and a non-owning wrapper
   * throws rather than give away an address it may not free.
   */
  protected static long swigRelease(CadExchangerPlugin obj) {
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

  /**
   * Runs at garbage collection. It frees nothing if delete already ran, because delete leaves the
   * pointer at zero.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete racing the finalizer frees at most once. A non-owning
   * wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CadExchangerPluginJNI.delete_torlatro_CadExchangerPlugin(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes into the existing theTarget rather than creating an object. The boolean comes straight
   * from the native call.
   */
  public static boolean Convert(ModelData_Model theSource, Model theTarget) {
    return CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_0(ModelData_Model.getCPtr(theSource), theSource, Model.getCPtr(theTarget), theTarget);
  }

  /**
   * Same shape as every checked overload: a zero address becomes null, and anything else becomes a
   * wrapper that owns the result and frees it on delete or finalization. Overloads are chosen by
   * the static argument type, so a typed null variable reaches the native side as address 0.
   */
  public static Vertex Convert(ModelData_Vertex theVertex) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_1(ModelData_Vertex.getCPtr(theVertex), theVertex);
    return (cPtr == 0) ? null : new Vertex(cPtr, true);
  }

  public static Edge Convert(ModelData_Edge theEdge) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_2(ModelData_Edge.getCPtr(theEdge), theEdge);
    return (cPtr == 0) ? null : new Edge(cPtr, true);
  }

  public static Wire Convert(ModelData_Wire theWire) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_3(ModelData_Wire.getCPtr(theWire), theWire);
    return (cPtr == 0) ? null : new Wire(cPtr, true);
  }

  public static Face Convert(ModelData_Face theFace) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_4(ModelData_Face.getCPtr(theFace), theFace);
    return (cPtr == 0) ? null : new Face(cPtr, true);
  }

  public static Shell Convert(ModelData_Shell theShell) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_5(ModelData_Shell.getCPtr(theShell), theShell);
    return (cPtr == 0) ? null : new Shell(cPtr, true);
  }

  public static Solid Convert(ModelData_Solid theSolid) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_6(ModelData_Solid.getCPtr(theSolid), theSolid);
    return (cPtr == 0) ? null : new Solid(cPtr, true);
  }

  public static Shape Convert(ModelData_Shape theShape) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_7(ModelData_Shape.getCPtr(theShape), theShape);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  /**
   * Reverse direction for the same shape family, with the same rule that zero gives null.
   */
  public static ModelData_Vertex Convert(Vertex theVertex) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_8(Vertex.getCPtr(theVertex), theVertex);
    return (cPtr == 0) ? null : new ModelData_Vertex(cPtr, true);
  }

  public static ModelData_Edge Convert(Edge theEdge) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_9(Edge.getCPtr(theEdge), theEdge);
    return (cPtr == 0) ? null : new ModelData_Edge(cPtr, true);
  }

  public static ModelData_Wire Convert(Wire theWire) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_10(Wire.getCPtr(theWire), theWire);
    return (cPtr == 0) ? null : new ModelData_Wire(cPtr, true);
  }

  public static ModelData_Face Convert(Face theFace) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_11(Face.getCPtr(theFace), theFace);
    return (cPtr == 0) ? null : new ModelData_Face(cPtr, true);
  }

  public static ModelData_Shell Convert(Shell theShell) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_12(Shell.getCPtr(theShell), theShell);
    return (cPtr == 0) ? null : new ModelData_Shell(cPtr, true);
  }

  public static ModelData_Solid Convert(Solid theSolid) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_13(Solid.getCPtr(theSolid), theSolid);
    return (cPtr == 0) ? null : new ModelData_Solid(cPtr, true);
  }

  public static ModelData_Shape Convert(Shape theShape) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_14(Shape.getCPtr(theShape), theShape);
    return (cPtr == 0) ? null : new ModelData_Shape(cPtr, true);
  }

  /**
   * The mesh overloads follow the same null-on-zero rule.
   */
  public static IndexedTriangleSet Convert(ModelData_IndexedTriangleSet theSource) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_15(ModelData_IndexedTriangleSet.getCPtr(theSource), theSource);
    return (cPtr == 0) ? null : new IndexedTriangleSet(cPtr, true);
  }

  public static PolylineSet Convert(ModelData_PolyLineSet theSource) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_16(ModelData_PolyLineSet.getCPtr(theSource), theSource);
    return (cPtr == 0) ? null : new PolylineSet(cPtr, true);
  }

  public static PointSet Convert(ModelData_PolyPointSet theSource) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_17(ModelData_PolyPointSet.getCPtr(theSource), theSource);
    return (cPtr == 0) ? null : new PointSet(cPtr, true);
  }

  /**
   * No zero check here: a zero result yields a wrapper holding address 0 rather than null, and
   * delete on it does nothing.
   */
  public static Drawing Convert(ModelData_Drawing theDrawing) {
    return new Drawing(CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_18(ModelData_Drawing.getCPtr(theDrawing), theDrawing), true);
  }

  public static Layer Convert(ModelData_DrawingLayer theDrawingLayer) {
    return new Layer(CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_19(ModelData_DrawingLayer.getCPtr(theDrawingLayer), theDrawingLayer), true);
  }

  public static Sheet Convert(ModelData_DrawingSheet theDrawingSheet) {
    return new Sheet(CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_20(ModelData_DrawingSheet.getCPtr(theDrawingSheet), theDrawingSheet), true);
  }

  public static View Convert(ModelData_DrawingView theDrawingView) {
    return new View(CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_21(ModelData_DrawingView.getCPtr(theDrawingView), theDrawingView), true);
  }

  /**
   * The reverse drawing overloads also wrap without a zero check.
   */
  public static ModelData_Drawing Convert(Drawing theDrawing) {
    return new ModelData_Drawing(CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_22(Drawing.getCPtr(theDrawing), theDrawing), true);
  }

  public static ModelData_DrawingLayer Convert(Layer theDrawingLayer) {
    return new ModelData_DrawingLayer(CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_23(Layer.getCPtr(theDrawingLayer), theDrawingLayer), true);
  }

  public static ModelData_DrawingSheet Convert(Sheet theDrawingSheet) {
    return new ModelData_DrawingSheet(CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_24(Sheet.getCPtr(theDrawingSheet), theDrawingSheet), true);
  }

  public static ModelData_DrawingView Convert(View theDrawingView) {
    return new ModelData_DrawingView(CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_25(View.getCPtr(theDrawingView), theDrawingView), true);
  }

  /**
   * Zero gives null here, unlike the drawing overloads above.
   */
  public static Data Convert(ModelData_PMITable thePMITable) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_26(ModelData_PMITable.getCPtr(thePMITable), thePMITable);
    return (cPtr == 0) ? null : new Data(cPtr, true);
  }

  /**
   * Wrapped without a zero check, like the drawing overloads.
   */
  public static SavedView Convert(ModelData_PMISavedView theSavedView) {
    return new SavedView(CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_27(ModelData_PMISavedView.getCPtr(theSavedView), theSavedView), true);
  }

  public static Element Convert(ModelData_PMIData theData) {
    long cPtr = CadExchangerPluginJNI.torlatro_CadExchangerPlugin_Convert__SWIG_28(ModelData_PMIData.getCPtr(theData), theData);
    return (cPtr == 0) ? null : new Element(cPtr, true);
  }

  /**
   * Creates a fresh native object that this wrapper owns and must free through delete.
   */
  public CadExchangerPlugin() {
    this(CadExchangerPluginJNI.new_torlatro_CadExchangerPlugin(), true);
  }

}
