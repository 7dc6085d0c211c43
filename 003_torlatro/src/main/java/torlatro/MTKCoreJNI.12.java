package torlatro;
import torlatro.Collections.BodyList;
import torlatro.Collections.ColorList;
import torlatro.Collections.Curve2dList;
import torlatro.Collections.CurveList;
import torlatro.Collections.EdgeList;
import torlatro.Collections.FaceList;
import torlatro.Collections.Point2dList;
import torlatro.Collections.PointList;
import torlatro.Collections.ShellList;
import torlatro.Collections.Vector2dList;
import torlatro.Collections.VectorList;
import torlatro.Drawing.Drawing;
import torlatro.Geom.Curve;
import torlatro.Geom.Curve2d;
import torlatro.Geom.Point;
import torlatro.Geom.Point2d;
import torlatro.Geom.Vector;
import torlatro.Geom.Vector2d;
import torlatro.Materials.Color;
import torlatro.ModelData.Body;
import torlatro.ModelData.Edge;
import torlatro.ModelData.Face;
import torlatro.ModelData.MeshBody;
import torlatro.ModelData.MeshShape;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.ModelElementVisitor;
import torlatro.ModelData.ModelReader;
import torlatro.ModelData.ModelReaderParameters;
import torlatro.ModelData.ModelWriter;
import torlatro.ModelData.ModelWriterParameters;
import torlatro.ModelData.Shape;
import torlatro.ModelData.SheetBody;
import torlatro.ModelData.Shell;
import torlatro.ModelData.Solid;
import torlatro.ModelData.SolidBody;
import torlatro.ModelData.Wire;
import torlatro.ModelData.WireframeBody;

// Native JNI entry points, among them those for the model, reader and writer
// types, the shell, solid, body and wireframe types, and the typed list containers.
public class MTKCoreJNI {
  /**
   * Every instance call takes the raw native address followed by the Java object that wraps it.
   * The extra object argument keeps the wrapper reachable for the length of the call, so the
   * garbage collector cannot finalize it and free the native memory while native code is still
   * using the address. Pass both from the same object.
   */
  public final static native void torlatro_ModelData_Model_AddRoot(long jarg1, Model jarg1_, long jarg2, ModelElement jarg2_);
  /**
   * Returns a raw address rather than an object. The caller wraps it in a proxy of the right type.
   */
  public final static native long torlatro_ModelData_Model_Roots(long jarg1, Model jarg1_);
  /**
   * The root count comes back as a long, while the list sizes further down are int.
   */
  public final static native long torlatro_ModelData_Model_NumberOfRoots(long jarg1, Model jarg1_);
  public final static native void torlatro_ModelData_Model_SetDrawing(long jarg1, Model jarg1_, long jarg2, Drawing jarg2_);
  public final static native long torlatro_ModelData_Model_Drawing(long jarg1, Model jarg1_);
  /**
   * The second model is the source and the first is the model being merged into. Swapping the two
   * pairs reverses the direction of the merge.
   */
  public final static native void torlatro_ModelData_Model_Merge(long jarg1, Model jarg1_, long jarg2, Model jarg2_);
  public final static native void torlatro_ModelData_Model_AssignUuids(long jarg1, Model jarg1_);
  public final static native void torlatro_ModelData_Model_Accept(long jarg1, Model jarg1_, long jarg2, ModelElementVisitor jarg2_);
  /**
   * Overloads are told apart by their suffix. Each shorter form drops trailing arguments of the
   * longer one: _1 omits the progress status, and _2 also omits the boolean. The omitted values
   * are decided natively.
   */
  public final static native boolean torlatro_ModelData_Model_Open__SWIG_0(long jarg1, Model jarg1_, long jarg2, UTF16String jarg2_, boolean jarg3, long jarg4, ProgressStatus jarg4_);
  public final static native boolean torlatro_ModelData_Model_Open__SWIG_1(long jarg1, Model jarg1_, long jarg2, UTF16String jarg2_, boolean jarg3);
  public final static native boolean torlatro_ModelData_Model_Open__SWIG_2(long jarg1, Model jarg1_, long jarg2, UTF16String jarg2_);
  /**
   * Save comes in two pairs, _0/_1 without the int argument and _2/_3 with it. Within each pair,
   * the second form only drops the progress status.
   */
  public final static native boolean torlatro_ModelData_Model_Save__SWIG_0(long jarg1, Model jarg1_, long jarg2, UTF16String jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native boolean torlatro_ModelData_Model_Save__SWIG_1(long jarg1, Model jarg1_, long jarg2, UTF16String jarg2_);
  /**
   * The int is passed to native code unchanged, with no range check on this side.
   */
  public final static native boolean torlatro_ModelData_Model_Save__SWIG_2(long jarg1, Model jarg1_, long jarg2, UTF16String jarg2_, int jarg3, long jarg4, ProgressStatus jarg4_);
  public final static native boolean torlatro_ModelData_Model_Save__SWIG_3(long jarg1, Model jarg1_, long jarg2, UTF16String jarg2_, int jarg3);
  /**
   * Converts a base-object address to a model address. The result is raw and must still be
   * wrapped.
   */
  public final static native long torlatro_ModelData_Model_Cast(long jarg1, BaseObject jarg1_);
  /**
   * Frees the native object. Only the address is passed because the wrapper is being torn down.
   * Call it once, from the owner only; the address is dangling afterwards.
   */
  public final static native void delete_torlatro_ModelData_Model(long jarg1);

  /**
   * Returns the address of a newly created object. The caller owns it and must release it through
   * the matching delete exactly once.
   */
  public final static native long new_torlatro_ModelData_ModelReaderParameters();
  public final static native boolean torlatro_ModelData_ModelReaderParameters_ReadPMI(long jarg1, ModelReaderParameters jarg1_);
  public final static native void torlatro_ModelData_ModelReaderParameters_SetReadPMI(long jarg1, ModelReaderParameters jarg1_, boolean jarg2);
  public final static native boolean torlatro_ModelData_ModelReaderParameters_ReadDrawing(long jarg1, ModelReaderParameters jarg1_);
  public final static native void torlatro_ModelData_ModelReaderParameters_SetReadDrawing(long jarg1, ModelReaderParameters jarg1_, boolean jarg2);
  public final static native boolean torlatro_ModelData_ModelReaderParameters_EnableAnalyticalRecognition(long jarg1, ModelReaderParameters jarg1_);
  public final static native void torlatro_ModelData_ModelReaderParameters_SetEnableAnalyticalRecognition(long jarg1, ModelReaderParameters jarg1_, boolean jarg2);
  public final static native void delete_torlatro_ModelData_ModelReaderParameters(long jarg1);

  public final static native long new_torlatro_ModelData_ModelReader();
  public final static native long torlatro_ModelData_ModelReader_Parameters(long jarg1, ModelReader jarg1_);
  public final static native void torlatro_ModelData_ModelReader_SetParameters(long jarg1, ModelReader jarg1_, long jarg2, ModelReaderParameters jarg2_);
  /**
   * The model to fill is the last pair, after the path. The boolean is the only failure signal,
   * since no checked exception is declared.
   */
  public final static native boolean torlatro_ModelData_ModelReader_Read(long jarg1, ModelReader jarg1_, long jarg2, UTF16String jarg2_, long jarg3, Model jarg3_);
  public final static native void torlatro_ModelData_ModelReader_SetProgressStatus(long jarg1, ModelReader jarg1_, long jarg2, ProgressStatus jarg2_);
  public final static native long torlatro_ModelData_ModelReader_ProgressStatus(long jarg1, ModelReader jarg1_);
  public final static native long torlatro_ModelData_ModelReader_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_ModelData_ModelReader(long jarg1);

  public final static native long new_torlatro_ModelData_ModelWriterParameters();
  public final static native boolean torlatro_ModelData_ModelWriterParameters_STLEnableMultiPartMode(long jarg1, ModelWriterParameters jarg1_);
  public final static native void torlatro_ModelData_ModelWriterParameters_SetSTLEnableMultiPartMode(long jarg1, ModelWriterParameters jarg1_, boolean jarg2);
  public final static native boolean torlatro_ModelData_ModelWriterParameters_PreferTextFormat(long jarg1, ModelWriterParameters jarg1_);
  public final static native void torlatro_ModelData_ModelWriterParameters_SetPreferTextFormat(long jarg1, ModelWriterParameters jarg1_, boolean jarg2);
  public final static native void delete_torlatro_ModelData_ModelWriterParameters(long jarg1);

  public final static native long new_torlatro_ModelData_ModelWriter();
  public final static native long torlatro_ModelData_ModelWriter_Parameters(long jarg1, ModelWriter jarg1_);
  public final static native void torlatro_ModelData_ModelWriter_SetParameters(long jarg1, ModelWriter jarg1_, long jarg2, ModelWriterParameters jarg2_);
  /**
   * Here the model comes before the path, the reverse of Read above. Keep the order straight when
   * calling these side by side.
   */
  public final static native boolean torlatro_ModelData_ModelWriter_Write(long jarg1, ModelWriter jarg1_, long jarg2, Model jarg2_, long jarg3, UTF16String jarg3_);
  public final static native long torlatro_ModelData_ModelWriter_ProgressStatus(long jarg1, ModelWriter jarg1_);
  public final static native void torlatro_ModelData_ModelWriter_SetProgressStatus(long jarg1, ModelWriter jarg1_, long jarg2, ProgressStatus jarg2_);
  public final static native long torlatro_ModelData_ModelWriter_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_ModelData_ModelWriter(long jarg1);

  /**
   * This class offers only this one-argument constructor for a shell, so a shell always starts
   * with one face. Solid below follows the same rule with a shell.
   */
  public final static native long new_torlatro_ModelData_Shell(long jarg1, Face jarg1_);
  /**
   * Shell and Solid appends return a boolean, while the body appends below return void. Callers
   * can only check the outcome for shells and solids.
   */
  public final static native boolean torlatro_ModelData_Shell_Append__SWIG_0(long jarg1, Shell jarg1_, long jarg2, Face jarg2_);
  public final static native boolean torlatro_ModelData_Shell_Append__SWIG_1(long jarg1, Shell jarg1_, long jarg2, FaceList jarg2_);
  /**
   * Converts from the Shape base, not from BaseObject. Use CompareType to test the type of a base
   * object.
   */
  public final static native long torlatro_ModelData_Shell_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Shell_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_ModelData_Shell(long jarg1);

  /**
   * Three constructors: empty, from a shell, or from a single face.
   */
  public final static native long new_torlatro_ModelData_SheetBody__SWIG_0();
  public final static native long new_torlatro_ModelData_SheetBody__SWIG_1(long jarg1, Shell jarg1_);
  public final static native long new_torlatro_ModelData_SheetBody__SWIG_2(long jarg1, Face jarg1_);
  public final static native void torlatro_ModelData_SheetBody_Append__SWIG_0(long jarg1, SheetBody jarg1_, long jarg2, Shell jarg2_);
  public final static native void torlatro_ModelData_SheetBody_Append__SWIG_1(long jarg1, SheetBody jarg1_, long jarg2, Face jarg2_);
  public final static native long torlatro_ModelData_SheetBody_Shapes(long jarg1, SheetBody jarg1_);
  public final static native boolean torlatro_ModelData_SheetBody_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_ModelData_SheetBody_Cast(long jarg1, Body jarg1_);
  public final static native void delete_torlatro_ModelData_SheetBody(long jarg1);

  public final static native long new_torlatro_ModelData_MeshBody__SWIG_0();
  public final static native long new_torlatro_ModelData_MeshBody__SWIG_1(long jarg1, MeshShape jarg1_);
  public final static native void torlatro_ModelData_MeshBody_Append(long jarg1, MeshBody jarg1_, long jarg2, MeshShape jarg2_);
  public final static native long torlatro_ModelData_MeshBody_Shapes(long jarg1, MeshBody jarg1_);
  public final static native boolean torlatro_ModelData_MeshBody_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * Two cast overloads take a BaseObject or a Body. The static type of the wrapper passed in
   * decides which one runs.
   */
  public final static native long torlatro_ModelData_MeshBody_Cast__SWIG_0(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_ModelData_MeshBody_Cast__SWIG_1(long jarg1, Body jarg1_);
  public final static native void delete_torlatro_ModelData_MeshBody(long jarg1);

  public final static native long new_torlatro_ModelData_Solid(long jarg1, Shell jarg1_);
  public final static native boolean torlatro_ModelData_Solid_Append__SWIG_0(long jarg1, Solid jarg1_, long jarg2, Shell jarg2_);
  public final static native boolean torlatro_ModelData_Solid_Append__SWIG_1(long jarg1, Solid jarg1_, long jarg2, ShellList jarg2_);
  public final static native long torlatro_ModelData_Solid_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Solid_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_ModelData_Solid(long jarg1);

  public final static native long new_torlatro_ModelData_SolidBody__SWIG_0();
  public final static native long new_torlatro_ModelData_SolidBody__SWIG_1(long jarg1, Solid jarg1_);
  /**
   * Sets the one solid of the body, unlike the Append calls on the other body types, which add to
   * what is already there.
   */
  public final static native void torlatro_ModelData_SolidBody_SetSolid(long jarg1, SolidBody jarg1_, long jarg2, Solid jarg2_);
  public final static native long torlatro_ModelData_SolidBody_Solid(long jarg1, SolidBody jarg1_);
  public final static native boolean torlatro_ModelData_SolidBody_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_ModelData_SolidBody_Cast(long jarg1, Body jarg1_);
  public final static native void delete_torlatro_ModelData_SolidBody(long jarg1);

  public final static native long new_torlatro_ModelData_WireframeBody__SWIG_0();
  public final static native long new_torlatro_ModelData_WireframeBody__SWIG_1(long jarg1, Wire jarg1_);
  public final static native long new_torlatro_ModelData_WireframeBody__SWIG_2(long jarg1, Edge jarg1_);
  public final static native void torlatro_ModelData_WireframeBody_Append__SWIG_0(long jarg1, WireframeBody jarg1_, long jarg2, Wire jarg2_);
  public final static native void torlatro_ModelData_WireframeBody_Append__SWIG_1(long jarg1, WireframeBody jarg1_, long jarg2, Edge jarg2_);
  public final static native long torlatro_ModelData_WireframeBody_Shapes(long jarg1, WireframeBody jarg1_);
  public final static native boolean torlatro_ModelData_WireframeBody_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_ModelData_WireframeBody_Cast(long jarg1, Body jarg1_);
  public final static native void delete_torlatro_ModelData_WireframeBody(long jarg1);

  /**
   * Each list type has the same set of calls: _0 builds an empty list, _1 builds a copy of another
   * list, and _2 builds a list of n copies of one element.
   */
  public final static native long new_std_CurveList__SWIG_0();
  public final static native long new_std_CurveList__SWIG_1(long jarg1, CurveList jarg1_);
  public final static native boolean std_CurveList_isEmpty(long jarg1, CurveList jarg1_);
  public final static native void std_CurveList_clear(long jarg1, CurveList jarg1_);
  /**
   * The count comes first and the element second; for example, (3, c) gives a list of size 3 in
   * which every entry equals c.
   */
  public final static native long new_std_CurveList__SWIG_2(int jarg1, long jarg2, Curve jarg2_);
  /**
   * Capacity is at least the size. It reports storage, not the number of elements.
   */
  public final static native int std_CurveList_doCapacity(long jarg1, CurveList jarg1_);
  /**
   * Reserving changes capacity only, never size. Asking for less than the current capacity does
   * not shrink it.
   */
  public final static native void std_CurveList_doReserve(long jarg1, CurveList jarg1_, int jarg2);
  /**
   * Sizes and indexes are int, so a list reachable from Java holds at most Integer.MAX_VALUE
   * elements.
   */
  public final static native int std_CurveList_doSize(long jarg1, CurveList jarg1_);
  public final static native void std_CurveList_doAdd__SWIG_0(long jarg1, CurveList jarg1_, long jarg2, Curve jarg2_);
  /**
   * Inserts at the given index and shifts later elements up by one. An index equal to the size
   * appends.
   */
  public final static native void std_CurveList_doAdd__SWIG_1(long jarg1, CurveList jarg1_, int jarg2, long jarg3, Curve jarg3_);
  /**
   * Returns the address of the removed element. Later elements shift down by one.
   */
  public final static native long std_CurveList_doRemove(long jarg1, CurveList jarg1_, int jarg2);
  /**
   * Returns a raw address for the element at the index, for the caller to wrap.
   */
  public final static native long std_CurveList_doGet(long jarg1, CurveList jarg1_, int jarg2);
  /**
   * Returns the address of the element that was at the index before the call, as
   * java.util.List.set does.
   */
  public final static native long std_CurveList_doSet(long jarg1, CurveList jarg1_, int jarg2, long jarg3, Curve jarg3_);
  /**
   * Removes the half-open range from the first index up to but not including the second. For
   * example, (1, 3) on a list of 5 removes indexes 1 and 2 and leaves 3 elements.
   */
  public final static native void std_CurveList_doRemoveRange(long jarg1, CurveList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_CurveList(long jarg1);

  /**
   * This list follows the same contract as the curve list above, holding 2D curves.
   */
  public final static native long new_std_Curve2dList__SWIG_0();
  public final static native long new_std_Curve2dList__SWIG_1(long jarg1, Curve2dList jarg1_);
  public final static native boolean std_Curve2dList_isEmpty(long jarg1, Curve2dList jarg1_);
  public final static native void std_Curve2dList_clear(long jarg1, Curve2dList jarg1_);
  public final static native long new_std_Curve2dList__SWIG_2(int jarg1, long jarg2, Curve2d jarg2_);
  public final static native int std_Curve2dList_doCapacity(long jarg1, Curve2dList jarg1_);
  public final static native void std_Curve2dList_doReserve(long jarg1, Curve2dList jarg1_, int jarg2);
  public final static native int std_Curve2dList_doSize(long jarg1, Curve2dList jarg1_);
  public final static native void std_Curve2dList_doAdd__SWIG_0(long jarg1, Curve2dList jarg1_, long jarg2, Curve2d jarg2_);
  public final static native void std_Curve2dList_doAdd__SWIG_1(long jarg1, Curve2dList jarg1_, int jarg2, long jarg3, Curve2d jarg3_);
  public final static native long std_Curve2dList_doRemove(long jarg1, Curve2dList jarg1_, int jarg2);
  public final static native long std_Curve2dList_doGet(long jarg1, Curve2dList jarg1_, int jarg2);
  public final static native long std_Curve2dList_doSet(long jarg1, Curve2dList jarg1_, int jarg2, long jarg3, Curve2d jarg3_);
  public final static native void std_Curve2dList_doRemoveRange(long jarg1, Curve2dList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_Curve2dList(long jarg1);

  /**
   * This list follows the same contract as the curve list above, holding points.
   */
  public final static native long new_std_PointList__SWIG_0();
  public final static native long new_std_PointList__SWIG_1(long jarg1, PointList jarg1_);
  public final static native boolean std_PointList_isEmpty(long jarg1, PointList jarg1_);
  public final static native void std_PointList_clear(long jarg1, PointList jarg1_);
  public final static native long new_std_PointList__SWIG_2(int jarg1, long jarg2, Point jarg2_);
  public final static native int std_PointList_doCapacity(long jarg1, PointList jarg1_);
  public final static native void std_PointList_doReserve(long jarg1, PointList jarg1_, int jarg2);
  public final static native int std_PointList_doSize(long jarg1, PointList jarg1_);
  public final static native void std_PointList_doAdd__SWIG_0(long jarg1, PointList jarg1_, long jarg2, Point jarg2_);
  public final static native void std_PointList_doAdd__SWIG_1(long jarg1, PointList jarg1_, int jarg2, long jarg3, Point jarg3_);
  public final static native long std_PointList_doRemove(long jarg1, PointList jarg1_, int jarg2);
  public final static native long std_PointList_doGet(long jarg1, PointList jarg1_, int jarg2);
  public final static native long std_PointList_doSet(long jarg1, PointList jarg1_, int jarg2, long jarg3, Point jarg3_);
  public final static native void std_PointList_doRemoveRange(long jarg1, PointList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_PointList(long jarg1);

  /**
   * This list follows the same contract as the curve list above, holding 2D points.
   */
  public final static native long new_std_Point2dList__SWIG_0();
  public final static native long new_std_Point2dList__SWIG_1(long jarg1, Point2dList jarg1_);
  public final static native boolean std_Point2dList_isEmpty(long jarg1, Point2dList jarg1_);
  public final static native void std_Point2dList_clear(long jarg1, Point2dList jarg1_);
  public final static native long new_std_Point2dList__SWIG_2(int jarg1, long jarg2, Point2d jarg2_);
  public final static native int std_Point2dList_doCapacity(long jarg1, Point2dList jarg1_);
  public final static native void std_Point2dList_doReserve(long jarg1, Point2dList jarg1_, int jarg2);
  public final static native int std_Point2dList_doSize(long jarg1, Point2dList jarg1_);
  public final static native void std_Point2dList_doAdd__SWIG_0(long jarg1, Point2dList jarg1_, long jarg2, Point2d jarg2_);
  public final static native void std_Point2dList_doAdd__SWIG_1(long jarg1, Point2dList jarg1_, int jarg2, long jarg3, Point2d jarg3_);
  public final static native long std_Point2dList_doRemove(long jarg1, Point2dList jarg1_, int jarg2);
  public final static native long std_Point2dList_doGet(long jarg1, Point2dList jarg1_, int jarg2);
  public final static native long std_Point2dList_doSet(long jarg1, Point2dList jarg1_, int jarg2, long jarg3, Point2d jarg3_);
  public final static native void std_Point2dList_doRemoveRange(long jarg1, Point2dList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_Point2dList(long jarg1);

  /**
   * This list follows the same contract as the curve list above, holding vectors.
   */
  public final static native long new_std_VectorList__SWIG_0();
  public final static native long new_std_VectorList__SWIG_1(long jarg1, VectorList jarg1_);
  public final static native boolean std_VectorList_isEmpty(long jarg1, VectorList jarg1_);
  public final static native void std_VectorList_clear(long jarg1, VectorList jarg1_);
  public final static native long new_std_VectorList__SWIG_2(int jarg1, long jarg2, Vector jarg2_);
  public final static native int std_VectorList_doCapacity(long jarg1, VectorList jarg1_);
  public final static native void std_VectorList_doReserve(long jarg1, VectorList jarg1_, int jarg2);
  public final static native int std_VectorList_doSize(long jarg1, VectorList jarg1_);
  public final static native void std_VectorList_doAdd__SWIG_0(long jarg1, VectorList jarg1_, long jarg2, Vector jarg2_);
  public final static native void std_VectorList_doAdd__SWIG_1(long jarg1, VectorList jarg1_, int jarg2, long jarg3, Vector jarg3_);
  public final static native long std_VectorList_doRemove(long jarg1, VectorList jarg1_, int jarg2);
  public final static native long std_VectorList_doGet(long jarg1, VectorList jarg1_, int jarg2);
  public final static native long std_VectorList_doSet(long jarg1, VectorList jarg1_, int jarg2, long jarg3, Vector jarg3_);
  public final static native void std_VectorList_doRemoveRange(long jarg1, VectorList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_VectorList(long jarg1);

  /**
   * This list follows the same contract as the curve list above, holding 2D vectors.
   */
  public final static native long new_std_Vector2dList__SWIG_0();
  public final static native long new_std_Vector2dList__SWIG_1(long jarg1, Vector2dList jarg1_);
  public final static native boolean std_Vector2dList_isEmpty(long jarg1, Vector2dList jarg1_);
  public final static native void std_Vector2dList_clear(long jarg1, Vector2dList jarg1_);
  public final static native long new_std_Vector2dList__SWIG_2(int jarg1, long jarg2, Vector2d jarg2_);
  public final static native int std_Vector2dList_doCapacity(long jarg1, Vector2dList jarg1_);
  public final static native void std_Vector2dList_doReserve(long jarg1, Vector2dList jarg1_, int jarg2);
  public final static native int std_Vector2dList_doSize(long jarg1, Vector2dList jarg1_);
  public final static native void std_Vector2dList_doAdd__SWIG_0(long jarg1, Vector2dList jarg1_, long jarg2, Vector2d jarg2_);
  public final static native void std_Vector2dList_doAdd__SWIG_1(long jarg1, Vector2dList jarg1_, int jarg2, long jarg3, Vector2d jarg3_);
  public final static native long std_Vector2dList_doRemove(long jarg1, Vector2dList jarg1_, int jarg2);
  public final static native long std_Vector2dList_doGet(long jarg1, Vector2dList jarg1_, int jarg2);
  public final static native long std_Vector2dList_doSet(long jarg1, Vector2dList jarg1_, int jarg2, long jarg3, Vector2d jarg3_);
  public final static native void std_Vector2dList_doRemoveRange(long jarg1, Vector2dList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_Vector2dList(long jarg1);

  /**
   * This list follows the same contract as the curve list above, holding colors.
   */
  public final static native long new_std_ColorList__SWIG_0();
  public final static native long new_std_ColorList__SWIG_1(long jarg1, ColorList jarg1_);
  public final static native boolean std_ColorList_isEmpty(long jarg1, ColorList jarg1_);
  public final static native void std_ColorList_clear(long jarg1, ColorList jarg1_);
  public final static native long new_std_ColorList__SWIG_2(int jarg1, long jarg2, Color jarg2_);
  public final static native int std_ColorList_doCapacity(long jarg1, ColorList jarg1_);
  public final static native void std_ColorList_doReserve(long jarg1, ColorList jarg1_, int jarg2);
  public final static native int std_ColorList_doSize(long jarg1, ColorList jarg1_);
  public final static native void std_ColorList_doAdd__SWIG_0(long jarg1, ColorList jarg1_, long jarg2, Color jarg2_);
  public final static native void std_ColorList_doAdd__SWIG_1(long jarg1, ColorList jarg1_, int jarg2, long jarg3, Color jarg3_);
  public final static native long std_ColorList_doRemove(long jarg1, ColorList jarg1_, int jarg2);
  public final static native long std_ColorList_doGet(long jarg1, ColorList jarg1_, int jarg2);
  public final static native long std_ColorList_doSet(long jarg1, ColorList jarg1_, int jarg2, long jarg3, Color jarg3_);
  public final static native void std_ColorList_doRemoveRange(long jarg1, ColorList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_ColorList(long jarg1);

  /**
   * This list follows the same contract as the curve list above, holding bodies of any body type.
   */
  public final static native long new_std_BodyList__SWIG_0();
  public final static native long new_std_BodyList__SWIG_1(long jarg1, BodyList jarg1_);
  public final static native boolean std_BodyList_isEmpty(long jarg1, BodyList jarg1_);
  public final static native void std_BodyList_clear(long jarg1, BodyList jarg1_);
  public final static native long new_std_BodyList__SWIG_2(int jarg1, long jarg2, Body jarg2_);
  public final static native int std_BodyList_doCapacity(long jarg1, BodyList jarg1_);
  public final static native void std_BodyList_doReserve(long jarg1, BodyList jarg1_, int jarg2);
  public final static native int std_BodyList_doSize(long jarg1, BodyList jarg1_);
  public final static native void std_BodyList_doAdd__SWIG_0(long jarg1, BodyList jarg1_, long jarg2, Body jarg2_);
  public final static native void std_BodyList_doAdd__SWIG_1(long jarg1, BodyList jarg1_, int jarg2, long jarg3, Body jarg3_);
  public final static native long std_BodyList_doRemove(long jarg1, BodyList jarg1_, int jarg2);
  public final static native long std_BodyList_doGet(long jarg1, BodyList jarg1_, int jarg2);
  public final static native long std_BodyList_doSet(long jarg1, BodyList jarg1_, int jarg2, long jarg3, Body jarg3_);
  public final static native void std_BodyList_doRemoveRange(long jarg1, BodyList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_BodyList(long jarg1);

  /**
   * This list follows the same contract as the curve list above, holding edges.
   */
  public final static native long new_std_EdgeList__SWIG_0();
  public final static native long new_std_EdgeList__SWIG_1(long jarg1, EdgeList jarg1_);
  public final static native boolean std_EdgeList_isEmpty(long jarg1, EdgeList jarg1_);
  public final static native void std_EdgeList_clear(long jarg1, EdgeList jarg1_);
  public final static native long new_std_EdgeList__SWIG_2(int jarg1, long jarg2, Edge jarg2_);
  public final static native int std_EdgeList_doCapacity(long jarg1, EdgeList jarg1_);
  public final static native void std_EdgeList_doReserve(long jarg1, EdgeList jarg1_, int jarg2);
  public final static native int std_EdgeList_doSize(long jarg1, EdgeList jarg1_);
  public final static native void std_EdgeList_doAdd__SWIG_0(long jarg1, EdgeList jarg1_, long jarg2, Edge jarg2_);
  public final static native void std_EdgeList_doAdd__SWIG_1(long jarg1, EdgeList jarg1_, int jarg2, long jarg3, Edge jarg3_);
  public final static native long std_EdgeList_doRemove(long jarg1, EdgeList jarg1_, int jarg2);
  public final static native long std_EdgeList_doGet(long jarg1, EdgeList jarg1_, int jarg2);
}
