package torlatro;
import torlatro.Collections.Nesting_SheetList;
import torlatro.Collections.Projector_ProjectionContourList;
import torlatro.Collections.Projector_ProjectionRegionList;
import torlatro.Geom.Axis3d;
import torlatro.ModelAlgo.MeshGenerator;
import torlatro.ModelAlgo.MeshGeneratorParameters;
import torlatro.ModelData.Body;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElementIterator;
import torlatro.ModelData.Part;
import torlatro.ModelData.Shape;
import torlatro.ModelData.ShapeIterator;
import torlatro.ModelData.Solid;
import torlatro.Utilities.Logger;
import torlatro.Utilities.LoggerFileHandler;
import torlatro.Utilities.LoggerHandler;
import torlatro.Utilities.Settings;

/**
 * Static native entry points for the wrapper classes. Every native object crosses as a raw address
 * in a long. Instance calls take that address and also the Java wrapper that holds it, so the
 * wrapper stays reachable for the length of the call and cannot be collected while the native side
 * still uses it.
 */
public class MTKCoreJNI {

  /**
   * This iterator has no constructor here, only stepping and deletion. HasNext must return true
   * before each call to Next.
   */
  public final static native boolean torlatro_ModelData_ModelElementIterator_HasNext(long jarg1, ModelElementIterator jarg1_);
  public final static native long torlatro_ModelData_ModelElementIterator_Next__SWIG_0(long jarg1, ModelElementIterator jarg1_);
  /**
   * Frees the native iterator; the address must not be used after this.
   */
  public final static native void delete_torlatro_ModelData_ModelElementIterator(long jarg1);

  /**
   * ShapeIterator can start from a Body or a Shape. The overloads with an extra int take one more
   * argument and otherwise match.
   */
  public final static native long new_torlatro_ModelData_ShapeIterator__SWIG_0(long jarg1, Body jarg1_);
  public final static native long new_torlatro_ModelData_ShapeIterator__SWIG_1(long jarg1, Shape jarg1_);
  public final static native long new_torlatro_ModelData_ShapeIterator__SWIG_2(long jarg1, Body jarg1_, int jarg2);
  public final static native long new_torlatro_ModelData_ShapeIterator__SWIG_3(long jarg1, Shape jarg1_, int jarg2);
  public final static native boolean torlatro_ModelData_ShapeIterator_HasNext(long jarg1, ShapeIterator jarg1_);
  public final static native long torlatro_ModelData_ShapeIterator_Next(long jarg1, ShapeIterator jarg1_);
  public final static native long torlatro_ModelData_ShapeIterator_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_ModelData_ShapeIterator(long jarg1);

  /**
   * Read from the native side on each call rather than held as a Java constant, so it cannot serve
   * as a switch case label.
   */
  public final static native int torlatro_Utilities_Settings_Id_UserDefined_get();
  public final static native long torlatro_Utilities_Settings_Instance();
  /**
   * The SetValue overloads differ only in the Java type of the value (int, double, boolean, string
   * handle), so the argument's static type picks which native setter runs.
   */
  public final static native void torlatro_Utilities_Settings_SetValue__SWIG_0(long jarg1, Settings jarg1_, int jarg2, int jarg3);
  public final static native void torlatro_Utilities_Settings_SetValue__SWIG_1(long jarg1, Settings jarg1_, int jarg2, double jarg3);
  public final static native void torlatro_Utilities_Settings_SetValue__SWIG_2(long jarg1, Settings jarg1_, int jarg2, boolean jarg3);
  /**
   * String settings cross as a UTF16String address together with its wrapper, like every other
   * object argument.
   */
  public final static native void torlatro_Utilities_Settings_SetValue__SWIG_3(long jarg1, Settings jarg1_, int jarg2, long jarg3, UTF16String jarg3_);
  public final static native int torlatro_Utilities_Settings_IntValue(long jarg1, Settings jarg1_, int jarg2, int jarg3);
  public final static native double torlatro_Utilities_Settings_DoubleValue(long jarg1, Settings jarg1_, int jarg2, double jarg3);
  public final static native boolean torlatro_Utilities_Settings_BoolValue(long jarg1, Settings jarg1_, int jarg2, boolean jarg3);
  /**
   * Returns an address, not a Java String; the caller has to wrap it.
   */
  public final static native long torlatro_Utilities_Settings_StringValue(long jarg1, Settings jarg1_, int jarg2, long jarg3, UTF16String jarg3_);
  /**
   * Settings has a delete entry point even though Instance hands out an address of its own. Only
   * an object the Java side owns should be passed here.
   */
  public final static native void delete_torlatro_Utilities_Settings(long jarg1);

  public final static native long new_torlatro_Utilities_Logger_Sentry(long jarg1);
  public final static native void delete_torlatro_Utilities_Logger_Sentry(long jarg1);
  public final static native long torlatro_Utilities_Logger_InstanceImpl();
  public final static native void torlatro_Utilities_Logger_SetLevel(long jarg1, Logger jarg1_, int jarg2);
  public final static native int torlatro_Utilities_Logger_Level(long jarg1, Logger jarg1_);
  public final static native boolean torlatro_Utilities_Logger_CanAccept(long jarg1, Logger jarg1_, int jarg2);
  /**
   * Register overloads with fewer trailing ints leave those arguments to the native side's
   * defaults.
   */
  public final static native void torlatro_Utilities_Logger_Register__SWIG_0(long jarg1, Logger jarg1_, long jarg2, int jarg3, int jarg4);
  public final static native void torlatro_Utilities_Logger_Register__SWIG_1(long jarg1, Logger jarg1_, long jarg2, int jarg3);
  public final static native void torlatro_Utilities_Logger_Register__SWIG_2(long jarg1, Logger jarg1_, long jarg2);
  /**
   * Takes the same handler address that was given to Register.
   */
  public final static native void torlatro_Utilities_Logger_Unregister(long jarg1, Logger jarg1_, long jarg2);

  public final static native long new_torlatro_Utilities_LoggerHandler();
  public final static native void delete_torlatro_Utilities_LoggerHandler(long jarg1);
  public final static native void torlatro_Utilities_LoggerHandler_Append(long jarg1, LoggerHandler jarg1_, long jarg2, UTF16String jarg2_);
  /**
   * Connects a Java LoggerHandler subclass to its native counterpart so native calls to Append can
   * reach the Java override. mem_own tells whether the Java side owns the native object.
   * weak_global tells whether the native side refers to the Java object only weakly, in which case
   * it does not keep that object alive.
   */
  public final static native void torlatro_Utilities_LoggerHandler_director_connect(LoggerHandler obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Hands ownership of the native object to the other side, according to take_or_release. Once
   * Java has released it, deleting it from Java as well would free it twice.
   */
  public final static native void torlatro_Utilities_LoggerHandler_change_ownership(LoggerHandler obj, long cptr, boolean take_or_release);

  public final static native long new_torlatro_Utilities_LoggerFileHandler(long jarg1, UTF16String jarg1_);
  public final static native boolean torlatro_Utilities_LoggerFileHandler_IsValid(long jarg1, LoggerFileHandler jarg1_);
  public final static native void torlatro_Utilities_LoggerFileHandler_Append(long jarg1, LoggerFileHandler jarg1_, long jarg2, UTF16String jarg2_);
  /**
   * Runs the native base Append without going back through a Java override. A Java override that
   * wants the base behaviour must call this variant, because the plain Append would dispatch back
   * to the override.
   */
  public final static native void torlatro_Utilities_LoggerFileHandler_AppendSwigExplicitLoggerFileHandler(long jarg1, LoggerFileHandler jarg1_, long jarg2, UTF16String jarg2_);
  public final static native void delete_torlatro_Utilities_LoggerFileHandler(long jarg1);
  /**
   * Same director hookup as LoggerHandler, for file handlers subclassed in Java.
   */
  public final static native void torlatro_Utilities_LoggerFileHandler_director_connect(LoggerFileHandler obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_Utilities_LoggerFileHandler_change_ownership(LoggerFileHandler obj, long cptr, boolean take_or_release);

  public final static native long new_torlatro_ModelAlgo_MeshGeneratorParameters__SWIG_0();
  public final static native long new_torlatro_ModelAlgo_MeshGeneratorParameters__SWIG_1(int jarg1);
  public final static native int torlatro_ModelAlgo_MeshGeneratorParameters_Granularity(long jarg1, MeshGeneratorParameters jarg1_);
  public final static native void torlatro_ModelAlgo_MeshGeneratorParameters_SetGranularity(long jarg1, MeshGeneratorParameters jarg1_, int jarg2);
  public final static native double torlatro_ModelAlgo_MeshGeneratorParameters_ChordalDeflection(long jarg1, MeshGeneratorParameters jarg1_);
  public final static native void torlatro_ModelAlgo_MeshGeneratorParameters_SetChordalDeflection(long jarg1, MeshGeneratorParameters jarg1_, double jarg2);
  public final static native boolean torlatro_ModelAlgo_MeshGeneratorParameters_IsRelativeChordalDeflection(long jarg1, MeshGeneratorParameters jarg1_);
  public final static native void torlatro_ModelAlgo_MeshGeneratorParameters_SetIsRelativeChordalDeflection(long jarg1, MeshGeneratorParameters jarg1_, boolean jarg2);
  public final static native double torlatro_ModelAlgo_MeshGeneratorParameters_AngularDeflection(long jarg1, MeshGeneratorParameters jarg1_);
  public final static native void torlatro_ModelAlgo_MeshGeneratorParameters_SetAngularDeflection(long jarg1, MeshGeneratorParameters jarg1_, double jarg2);
  public final static native long torlatro_ModelAlgo_MeshGeneratorParameters_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_ModelAlgo_MeshGeneratorParameters(long jarg1);

  public final static native long new_torlatro_ModelAlgo_MeshGenerator__SWIG_0();
  public final static native long new_torlatro_ModelAlgo_MeshGenerator__SWIG_1(long jarg1, MeshGeneratorParameters jarg1_);
  public final static native long torlatro_ModelAlgo_MeshGenerator_Parameters(long jarg1, MeshGenerator jarg1_);
  public final static native void torlatro_ModelAlgo_MeshGenerator_SetParameters(long jarg1, MeshGenerator jarg1_, long jarg2, MeshGeneratorParameters jarg2_);
  /**
   * Generate on Model, Part and Body returns nothing. On Shape it returns an address, so only that
   * form yields a new object the caller has to wrap.
   */
  public final static native void torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_0(long jarg1, MeshGenerator jarg1_, long jarg2, Model jarg2_, boolean jarg3);
  /**
   * The overloads without the trailing boolean leave it to the native side's default.
   */
  public final static native void torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_1(long jarg1, MeshGenerator jarg1_, long jarg2, Model jarg2_);
  public final static native void torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_2(long jarg1, MeshGenerator jarg1_, long jarg2, Part jarg2_, boolean jarg3);
  public final static native void torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_3(long jarg1, MeshGenerator jarg1_, long jarg2, Part jarg2_);
  public final static native void torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_4(long jarg1, MeshGenerator jarg1_, long jarg2, Body jarg2_, boolean jarg3);
  public final static native void torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_5(long jarg1, MeshGenerator jarg1_, long jarg2, Body jarg2_);
  public final static native long torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_6(long jarg1, MeshGenerator jarg1_, long jarg2, Shape jarg2_, boolean jarg3);
  public final static native long torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_7(long jarg1, MeshGenerator jarg1_, long jarg2, Shape jarg2_);
  /**
   * Attaches a ProgressStatus by address. The wrapper argument keeps it reachable only during this
   * call, not while generation runs later.
   */
  public final static native void torlatro_ModelAlgo_MeshGenerator_SetProgressStatus(long jarg1, MeshGenerator jarg1_, long jarg2, ProgressStatus jarg2_);
  public final static native long torlatro_ModelAlgo_MeshGenerator_ProgressStatus(long jarg1, MeshGenerator jarg1_);
  public final static native long torlatro_ModelAlgo_MeshGenerator_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_ModelAlgo_MeshGenerator(long jarg1);

  public final static native long new_std_Nesting_SheetList__SWIG_0();
  public final static native long new_std_Nesting_SheetList__SWIG_1(long jarg1, Nesting_SheetList jarg1_);
  public final static native boolean std_Nesting_SheetList_isEmpty(long jarg1, Nesting_SheetList jarg1_);
  public final static native void std_Nesting_SheetList_clear(long jarg1, Nesting_SheetList jarg1_);
  /**
   * Builds a list from an int count and one Sheet.
   */
  public final static native long new_std_Nesting_SheetList__SWIG_2(int jarg1, long jarg2, Nesting_Sheet jarg2_);
  /**
   * Capacity, size and every index are Java int on these list bindings, so positions past
   * Integer.MAX_VALUE cannot be addressed.
   */
  public final static native int std_Nesting_SheetList_doCapacity(long jarg1, Nesting_SheetList jarg1_);
  public final static native void std_Nesting_SheetList_doReserve(long jarg1, Nesting_SheetList jarg1_, int jarg2);
  public final static native int std_Nesting_SheetList_doSize(long jarg1, Nesting_SheetList jarg1_);
  public final static native void std_Nesting_SheetList_doAdd__SWIG_0(long jarg1, Nesting_SheetList jarg1_, long jarg2, Nesting_Sheet jarg2_);
  public final static native void std_Nesting_SheetList_doAdd__SWIG_1(long jarg1, Nesting_SheetList jarg1_, int jarg2, long jarg3, Nesting_Sheet jarg3_);
  /**
   * Remove and Set return an address rather than void, so the caller gets an element object back
   * from the list.
   */
  public final static native long std_Nesting_SheetList_doRemove(long jarg1, Nesting_SheetList jarg1_, int jarg2);
  public final static native long std_Nesting_SheetList_doGet(long jarg1, Nesting_SheetList jarg1_, int jarg2);
  public final static native long std_Nesting_SheetList_doSet(long jarg1, Nesting_SheetList jarg1_, int jarg2, long jarg3, Nesting_Sheet jarg3_);
  /**
   * Removes the elements between two int positions in one native call, rather than one doRemove
   * per element.
   */
  public final static native void std_Nesting_SheetList_doRemoveRange(long jarg1, Nesting_SheetList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_Nesting_SheetList(long jarg1);

  /**
   * Same int-indexed list shape as Nesting_SheetList, for projection contours.
   */
  public final static native long new_std_Projector_ProjectionContourList__SWIG_0();
  public final static native long new_std_Projector_ProjectionContourList__SWIG_1(long jarg1, Projector_ProjectionContourList jarg1_);
  public final static native boolean std_Projector_ProjectionContourList_isEmpty(long jarg1, Projector_ProjectionContourList jarg1_);
  public final static native void std_Projector_ProjectionContourList_clear(long jarg1, Projector_ProjectionContourList jarg1_);
  public final static native long new_std_Projector_ProjectionContourList__SWIG_2(int jarg1, long jarg2, Projector_ProjectionContour jarg2_);
  public final static native int std_Projector_ProjectionContourList_doCapacity(long jarg1, Projector_ProjectionContourList jarg1_);
  public final static native void std_Projector_ProjectionContourList_doReserve(long jarg1, Projector_ProjectionContourList jarg1_, int jarg2);
  public final static native int std_Projector_ProjectionContourList_doSize(long jarg1, Projector_ProjectionContourList jarg1_);
  public final static native void std_Projector_ProjectionContourList_doAdd__SWIG_0(long jarg1, Projector_ProjectionContourList jarg1_, long jarg2, Projector_ProjectionContour jarg2_);
  public final static native void std_Projector_ProjectionContourList_doAdd__SWIG_1(long jarg1, Projector_ProjectionContourList jarg1_, int jarg2, long jarg3, Projector_ProjectionContour jarg3_);
  public final static native long std_Projector_ProjectionContourList_doRemove(long jarg1, Projector_ProjectionContourList jarg1_, int jarg2);
  public final static native long std_Projector_ProjectionContourList_doGet(long jarg1, Projector_ProjectionContourList jarg1_, int jarg2);
  public final static native long std_Projector_ProjectionContourList_doSet(long jarg1, Projector_ProjectionContourList jarg1_, int jarg2, long jarg3, Projector_ProjectionContour jarg3_);
  public final static native void std_Projector_ProjectionContourList_doRemoveRange(long jarg1, Projector_ProjectionContourList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_Projector_ProjectionContourList(long jarg1);

  /**
   * Same int-indexed list shape again, for projection regions.
   */
  public final static native long new_std_Projector_ProjectionRegionList__SWIG_0();
  public final static native long new_std_Projector_ProjectionRegionList__SWIG_1(long jarg1, Projector_ProjectionRegionList jarg1_);
  public final static native boolean std_Projector_ProjectionRegionList_isEmpty(long jarg1, Projector_ProjectionRegionList jarg1_);
  public final static native void std_Projector_ProjectionRegionList_clear(long jarg1, Projector_ProjectionRegionList jarg1_);
  public final static native long new_std_Projector_ProjectionRegionList__SWIG_2(int jarg1, long jarg2, Projector_ProjectionRegion jarg2_);
  public final static native int std_Projector_ProjectionRegionList_doCapacity(long jarg1, Projector_ProjectionRegionList jarg1_);
  public final static native void std_Projector_ProjectionRegionList_doReserve(long jarg1, Projector_ProjectionRegionList jarg1_, int jarg2);
  public final static native int std_Projector_ProjectionRegionList_doSize(long jarg1, Projector_ProjectionRegionList jarg1_);
  public final static native void std_Projector_ProjectionRegionList_doAdd__SWIG_0(long jarg1, Projector_ProjectionRegionList jarg1_, long jarg2, Projector_ProjectionRegion jarg2_);
  public final static native void std_Projector_ProjectionRegionList_doAdd__SWIG_1(long jarg1, Projector_ProjectionRegionList jarg1_, int jarg2, long jarg3, Projector_ProjectionRegion jarg3_);
  public final static native long std_Projector_ProjectionRegionList_doRemove(long jarg1, Projector_ProjectionRegionList jarg1_, int jarg2);
  public final static native long std_Projector_ProjectionRegionList_doGet(long jarg1, Projector_ProjectionRegionList jarg1_, int jarg2);
  public final static native long std_Projector_ProjectionRegionList_doSet(long jarg1, Projector_ProjectionRegionList jarg1_, int jarg2, long jarg3, Projector_ProjectionRegion jarg3_);
  public final static native void std_Projector_ProjectionRegionList_doRemoveRange(long jarg1, Projector_ProjectionRegionList jarg1_, int jarg2, int jarg3);
  public final static native void delete_std_Projector_ProjectionRegionList(long jarg1);

  public final static native long new_torlatro_MTKBase_Feature();
  public final static native void delete_torlatro_MTKBase_Feature(long jarg1);
  public final static native void torlatro_MTKBase_Feature_Nullify(long jarg1, MTKBase_Feature jarg1_);
  public final static native boolean torlatro_MTKBase_Feature_IsNull(long jarg1, MTKBase_Feature jarg1_);
  /**
   * Equality and inequality are separate native calls. Java has no operator overloading, so both
   * comparisons are exposed by name.
   */
  public final static native boolean torlatro_MTKBase_Feature_IsEqual(long jarg1, MTKBase_Feature jarg1_, long jarg2, MTKBase_Feature jarg2_);
  public final static native boolean torlatro_MTKBase_Feature_IsNotEqual(long jarg1, MTKBase_Feature jarg1_, long jarg2, MTKBase_Feature jarg2_);

  /**
   * Returns the hash as a long address-sized value; narrowing it to int for hashCode drops the
   * high bits.
   */
  public final static native long torlatro_MTKBase_FeatureHash_Apply(long jarg1, MTKBase_FeatureHash jarg1_, long jarg2, MTKBase_Feature jarg2_);
  public final static native long new_torlatro_MTKBase_FeatureHash();
  public final static native void delete_torlatro_MTKBase_FeatureHash(long jarg1);
  public final static native long new_torlatro_MTKBase_FeatureComparator__SWIG_0();
  /**
   * Comparator built with one double argument; the no-argument form leaves that value to the
   * native side.
   */
  public final static native long new_torlatro_MTKBase_FeatureComparator__SWIG_1(double jarg1);
  public final static native boolean torlatro_MTKBase_FeatureComparator_Apply(long jarg1, MTKBase_FeatureComparator jarg1_, long jarg2, MTKBase_Feature jarg2_, long jarg3, MTKBase_Feature jarg3_);
  public final static native void delete_torlatro_MTKBase_FeatureComparator(long jarg1);
  public final static native long new_torlatro_MTKBase_CompositeFeature__SWIG_0();
  public final static native long new_torlatro_MTKBase_CompositeFeature__SWIG_1(long jarg1, MTKBase_FeatureList jarg1_);
  public final static native void torlatro_MTKBase_CompositeFeature_AddFeature(long jarg1, MTKBase_CompositeFeature jarg1_, long jarg2, MTKBase_Feature jarg2_);
  public final static native void torlatro_MTKBase_CompositeFeature_AddFeatures(long jarg1, MTKBase_CompositeFeature jarg1_, long jarg2, MTKBase_FeatureList jarg2_);
  public final static native long torlatro_MTKBase_CompositeFeature_FeatureList(long jarg1, MTKBase_CompositeFeature jarg1_);
  /**
   * CompareType takes the base Feature address and answers the type test without producing a new
   * handle. Cast takes the same base address and returns an address for the derived view.
   */
  public final static native boolean torlatro_MTKBase_CompositeFeature_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_MTKBase_CompositeFeature_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_MTKBase_CompositeFeature(long jarg1);
  public final static native long new_torlatro_MTKBase_ShapeFeature__SWIG_0();
  public final static native long new_torlatro_MTKBase_ShapeFeature__SWIG_1(long jarg1, Shape jarg1_);
  public final static native long torlatro_MTKBase_ShapeFeature_Shape(long jarg1, MTKBase_ShapeFeature jarg1_);
  public final static native void torlatro_MTKBase_ShapeFeature_SetShape(long jarg1, MTKBase_ShapeFeature jarg1_, long jarg2, Shape jarg2_);
  public final static native boolean torlatro_MTKBase_ShapeFeature_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_MTKBase_ShapeFeature_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_MTKBase_ShapeFeature(long jarg1);
  public final static native long new_torlatro_MTKBase_DoubleList();
  public final static native void torlatro_MTKBase_DoubleList_Append(long jarg1, MTKBase_DoubleList jarg1_, double jarg2);
  /**
   * Unlike the std lists above, DoubleList and FeatureList take and return sizes and indices as
   * long.
   */
  public final static native double torlatro_MTKBase_DoubleList_Value__SWIG_0(long jarg1, MTKBase_DoubleList jarg1_, long jarg2);
  /**
   * Value and Access both read by a long index through separate native calls.
   */
  public final static native double torlatro_MTKBase_DoubleList_Access__SWIG_0(long jarg1, MTKBase_DoubleList jarg1_, long jarg2);
  public final static native long torlatro_MTKBase_DoubleList_Size(long jarg1, MTKBase_DoubleList jarg1_);
  public final static native boolean torlatro_MTKBase_DoubleList_IsEmpty(long jarg1, MTKBase_DoubleList jarg1_);
  public final static native void delete_torlatro_MTKBase_DoubleList(long jarg1);
  public final static native long new_torlatro_MTKBase_FeatureList();
  public final static native void torlatro_MTKBase_FeatureList_Append__SWIG_0(long jarg1, MTKBase_FeatureList jarg1_, long jarg2, MTKBase_Feature jarg2_);
  /**
   * Appends every feature of another FeatureList in one call, rather than one Append per element.
   */
  public final static native void torlatro_MTKBase_FeatureList_Append__SWIG_1(long jarg1, MTKBase_FeatureList jarg1_, long jarg2, MTKBase_FeatureList jarg2_);
  public final static native long torlatro_MTKBase_FeatureList_Feature__SWIG_0(long jarg1, MTKBase_FeatureList jarg1_, long jarg2);
  public final static native long torlatro_MTKBase_FeatureList_Access__SWIG_0(long jarg1, MTKBase_FeatureList jarg1_, long jarg2);
  public final static native long torlatro_MTKBase_FeatureList_Size(long jarg1, MTKBase_FeatureList jarg1_);
  public final static native boolean torlatro_MTKBase_FeatureList_IsEmpty(long jarg1, MTKBase_FeatureList jarg1_);
  public final static native void delete_torlatro_MTKBase_FeatureList(long jarg1);
  public final static native long new_torlatro_MTKBase_Hole__SWIG_0();
  /**
   * The two doubles passed here are read back through Radius and Depth.
   */
  public final static native long new_torlatro_MTKBase_Hole__SWIG_1(double jarg1, double jarg2);
  /**
   * With an Axis3d given at construction; the shorter forms leave HasAxis to report whether one is
   * set.
   */
  public final static native long new_torlatro_MTKBase_Hole__SWIG_2(double jarg1, double jarg2, long jarg3, Axis3d jarg3_);
  public final static native double torlatro_MTKBase_Hole_Radius(long jarg1, MTKBase_Hole jarg1_);
  public final static native void torlatro_MTKBase_Hole_SetRadius(long jarg1, MTKBase_Hole jarg1_, double jarg2);
  public final static native double torlatro_MTKBase_Hole_Depth(long jarg1, MTKBase_Hole jarg1_);
  public final static native void torlatro_MTKBase_Hole_SetDepth(long jarg1, MTKBase_Hole jarg1_, double jarg2);
  public final static native boolean torlatro_MTKBase_Hole_HasAxis(long jarg1, MTKBase_Hole jarg1_);
  public final static native long torlatro_MTKBase_Hole_Axis(long jarg1, MTKBase_Hole jarg1_);
  public final static native void torlatro_MTKBase_Hole_SetAxis(long jarg1, MTKBase_Hole jarg1_, long jarg2, Axis3d jarg2_);
  public final static native boolean torlatro_MTKBase_Hole_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_MTKBase_Hole_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_MTKBase_Hole(long jarg1);
  public final static native long new_torlatro_MTKBase_Boss__SWIG_0();
  /**
   * The three doubles are read back through Width, Length and Height.
   */
  public final static native long new_torlatro_MTKBase_Boss__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native double torlatro_MTKBase_Boss_Width(long jarg1, MTKBase_Boss jarg1_);
  public final static native void torlatro_MTKBase_Boss_SetWidth(long jarg1, MTKBase_Boss jarg1_, double jarg2);
  public final static native double torlatro_MTKBase_Boss_Length(long jarg1, MTKBase_Boss jarg1_);
  public final static native void torlatro_MTKBase_Boss_SetLength(long jarg1, MTKBase_Boss jarg1_, double jarg2);
  public final static native double torlatro_MTKBase_Boss_Height(long jarg1, MTKBase_Boss jarg1_);
  public final static native void torlatro_MTKBase_Boss_SetHeight(long jarg1, MTKBase_Boss jarg1_, double jarg2);
  public final static native boolean torlatro_MTKBase_Boss_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_MTKBase_Boss_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_MTKBase_Boss(long jarg1);
  public final static native long new_torlatro_Molding_Data();
  public final static native long torlatro_Molding_Data_FeatureList(long jarg1, Molding_Data jarg1_);
  public final static native boolean torlatro_Molding_Data_IsEmpty(long jarg1, Molding_Data jarg1_);
  public final static native void delete_torlatro_Molding_Data(long jarg1);
  public final static native long new_torlatro_Molding_AnalyzerTool();
  public final static native void delete_torlatro_Molding_AnalyzerTool(long jarg1);
  public final static native long new_torlatro_Molding_Analyzer();
  /**
   * Takes a Solid and a ProgressStatus by address. The returned address is the only result of the
   * analysis and has to be wrapped by the caller.
   */
  public final static native long torlatro_Molding_Analyzer_Perform__SWIG_0(long jarg1, Molding_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);

}
