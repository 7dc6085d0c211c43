/*
 * Declares the native entry points that each Java-side Convert overload, the constructor and
 * delete call, passing each object's native address as a long next to the Java object itself. The
 * returned longs are addresses that the callers wrap; the callers treat zero as no result only
 * where they check for it. These declarations fail with UnsatisfiedLinkError until a native
 * library exporting the matching symbols has been loaded.
 */
package torlatro;

import torlatro.Drawing.Drawing;
import torlatro.Drawing.Layer;
import torlatro.Drawing.Sheet;
import torlatro.Drawing.View;
import torlatro.ModelData.Edge;
import torlatro.ModelData.Face;
import torlatro.ModelData.Model;
import torlatro.ModelData.Shape;
import torlatro.ModelData.Shell;
import torlatro.ModelData.Solid;
import torlatro.ModelData.Vertex;
import torlatro.ModelData.Wire;

public class CadExchangerPluginJNI {
  /**
   * Alone among these, it takes two objects and returns a boolean. The target goes by address so
   * that the native side fills an object that already exists.
   */
  public final static native boolean torlatro_CadExchangerPlugin_Convert__SWIG_0(long jarg1, ModelData_Model jarg1_, long jarg2, Model jarg2_);
  /**
   * The numeric suffixes match the Java overloads one to one in declaration order. JNI binds each
   * method by its class and method name, so renaming a method or moving the class breaks its link
   * to the native symbol.
   */
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_1(long jarg1, ModelData_Vertex jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_2(long jarg1, ModelData_Edge jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_3(long jarg1, ModelData_Wire jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_4(long jarg1, ModelData_Face jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_5(long jarg1, ModelData_Shell jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_6(long jarg1, ModelData_Solid jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_7(long jarg1, ModelData_Shape jarg1_);
  /**
   * Suffixes 8 to 14 take the subpackage types and return ModelData_-prefixed addresses.
   */
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_8(long jarg1, Vertex jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_9(long jarg1, Edge jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_10(long jarg1, Wire jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_11(long jarg1, Face jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_12(long jarg1, Shell jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_13(long jarg1, Solid jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_14(long jarg1, Shape jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_15(long jarg1, ModelData_IndexedTriangleSet jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_16(long jarg1, ModelData_PolyLineSet jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_17(long jarg1, ModelData_PolyPointSet jarg1_);
  /**
   * Suffixes 18 to 25 and 27 return addresses that callers wrap even when they are zero.
   */
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_18(long jarg1, ModelData_Drawing jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_19(long jarg1, ModelData_DrawingLayer jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_20(long jarg1, ModelData_DrawingSheet jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_21(long jarg1, ModelData_DrawingView jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_22(long jarg1, Drawing jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_23(long jarg1, Layer jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_24(long jarg1, Sheet jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_25(long jarg1, View jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_26(long jarg1, ModelData_PMITable jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_27(long jarg1, ModelData_PMISavedView jarg1_);
  public final static native long torlatro_CadExchangerPlugin_Convert__SWIG_28(long jarg1, ModelData_PMIData jarg1_);
  /**
   * Returns the address of a new native object, which the caller takes ownership of.
   */
  public final static native long new_torlatro_CadExchangerPlugin();
  /**
   * Frees the object at the given address. The ownership flag of the caller guarantees that each
   * owned address reaches this call at most once.
   */
  public final static native void delete_torlatro_CadExchangerPlugin(long jarg1);
}
