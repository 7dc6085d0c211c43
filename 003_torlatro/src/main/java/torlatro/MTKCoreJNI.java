package torlatro;
import torlatro.Collections.ArrayDouble2;
import torlatro.Collections.ArrayDouble3;
import torlatro.Collections.BodyList;
import torlatro.Collections.ByteList;
import torlatro.Collections.ColorList;
import torlatro.Collections.Curve2dList;
import torlatro.Collections.CurveList;
import torlatro.Collections.DoubleList;
import torlatro.Collections.DoubleMatrix;
import torlatro.Collections.EdgeList;
import torlatro.Collections.FaceList;
import torlatro.Collections.IndexedTriangleSetList;
import torlatro.Collections.InstanceList;
import torlatro.Collections.IntList;
import torlatro.Collections.MeshShapeList;
import torlatro.Collections.ModelElementList;
import torlatro.Collections.Nesting_SheetList;
import torlatro.Collections.PMIElementList;
import torlatro.Collections.PMIGraphicalComponentList;
import torlatro.Collections.PMIOutlineList;
import torlatro.Collections.PMISavedViewList;
import torlatro.Collections.PMISemanticAttributeList;
import torlatro.Collections.PMISemanticComponentList;
import torlatro.Collections.Point2dList;
import torlatro.Collections.PointList;
import torlatro.Collections.Projector_ProjectionContourList;
import torlatro.Collections.Projector_ProjectionRegionList;
import torlatro.Collections.ShapeList;
import torlatro.Collections.ShellList;
import torlatro.Collections.UuidData;
import torlatro.Collections.Vector2dList;
import torlatro.Collections.VectorList;
import torlatro.Collections.WireList;
import torlatro.Drawing.AngularDimension;
import torlatro.Drawing.CombinedElementVisitor;
import torlatro.Drawing.CurveSet;
import torlatro.Drawing.DiametricDimension;
import torlatro.Drawing.Dimension;
import torlatro.Drawing.Drawing;
import torlatro.Drawing.Element;
import torlatro.Drawing.ElementVisitor;
import torlatro.Drawing.ElementVoidVisitor;
import torlatro.Drawing.Geometry;
import torlatro.Drawing.Hatch;
import torlatro.Drawing.HatchDefinitionLine;
import torlatro.Drawing.Layer;
import torlatro.Drawing.LinearDimension;
import torlatro.Drawing.PiecewiseContour;
import torlatro.Drawing.PointSet;
import torlatro.Drawing.RadialDimension;
import torlatro.Drawing.Ratio;
import torlatro.Drawing.Sheet;
import torlatro.Drawing.Text;
import torlatro.Drawing.View;
import torlatro.Geom.Axis1d;
import torlatro.Geom.Axis2d;
import torlatro.Geom.Axis3d;
import torlatro.Geom.BSplineCurve2d;
import torlatro.Geom.BSplineCurve;
import torlatro.Geom.BSplineSurface;
import torlatro.Geom.BezierCurve2d;
import torlatro.Geom.BezierCurve;
import torlatro.Geom.BezierSurface;
import torlatro.Geom.Circle2d;
import torlatro.Geom.Circle;
import torlatro.Geom.Conic2d;
import torlatro.Geom.Conic;
import torlatro.Geom.ConicalSurface;
import torlatro.Geom.Curve2d;
import torlatro.Geom.Curve;
import torlatro.Geom.CylindricalSurface;
import torlatro.Geom.Direction2d;
import torlatro.Geom.Direction;
import torlatro.Geom.ElementarySurface;
import torlatro.Geom.Ellipse2d;
import torlatro.Geom.Ellipse;
import torlatro.Geom.Hyperbola2d;
import torlatro.Geom.Hyperbola;
import torlatro.Geom.Line2d;
import torlatro.Geom.Line;
import torlatro.Geom.Matrix2d;
import torlatro.Geom.Matrix3d;
import torlatro.Geom.MatrixDouble2;
import torlatro.Geom.MatrixDouble3;
import torlatro.Geom.OffsetCurve2d;
import torlatro.Geom.OffsetCurve;
import torlatro.Geom.OffsetSurface;
import torlatro.Geom.Parabola2d;
import torlatro.Geom.Parabola;
import torlatro.Geom.Plane;
import torlatro.Geom.Point2d;
import torlatro.Geom.Point;
import torlatro.Geom.Polyline2d;
import torlatro.Geom.Polyline;
import torlatro.Geom.SphericalSurface;
import torlatro.Geom.Surface;
import torlatro.Geom.SurfaceOfRevolution;
import torlatro.Geom.SweptSurface;
import torlatro.Geom.ToroidalSurface;
import torlatro.Geom.Transformation2d;
import torlatro.Geom.Transformation;
import torlatro.Geom.Vector2d;
import torlatro.Geom.Vector;
import torlatro.Materials.Color;
import torlatro.Materials.ColorHash;
import torlatro.Measurements.ValidationPropertyData;
import torlatro.ModelAlgo.MeshGenerator;
import torlatro.ModelAlgo.MeshGeneratorParameters;
import torlatro.ModelData.Assembly;
import torlatro.ModelData.Body;
import torlatro.ModelData.Box;
import torlatro.ModelData.Edge;
import torlatro.ModelData.Face;
import torlatro.ModelData.IndexedTriangleSet;
import torlatro.ModelData.Instance;
import torlatro.ModelData.MeshBody;
import torlatro.ModelData.MeshShape;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.ModelElementIterator;
import torlatro.ModelData.ModelElementUniqueVisitor;
import torlatro.ModelData.ModelElementVisitor;
import torlatro.ModelData.ModelElementVoidVisitor;
import torlatro.ModelData.ModelReader;
import torlatro.ModelData.ModelReaderParameters;
import torlatro.ModelData.ModelWriter;
import torlatro.ModelData.ModelWriterParameters;
import torlatro.ModelData.OrientedShapeEqual;
import torlatro.ModelData.OrientedShapeHash;
import torlatro.ModelData.Part;
import torlatro.ModelData.Polyline2dSet;
import torlatro.ModelData.PolylineSet;
import torlatro.ModelData.Shape;
import torlatro.ModelData.ShapeIterator;
import torlatro.ModelData.SheetBody;
import torlatro.ModelData.Shell;
import torlatro.ModelData.Solid;
import torlatro.ModelData.SolidBody;
import torlatro.ModelData.UnorientedShapeEqual;
import torlatro.ModelData.UnorientedShapeHash;
import torlatro.ModelData.Vertex;
import torlatro.ModelData.Wire;
import torlatro.ModelData.WireframeBody;
import torlatro.PMI.AngleUnitAttribute;
import torlatro.PMI.Camera;
import torlatro.PMI.CompositeOutline;
import torlatro.PMI.Curve2dOutline;
import torlatro.PMI.CurveOutline;
import torlatro.PMI.Data;
import torlatro.PMI.DatumComponent;
import torlatro.PMI.DatumRefAttribute;
import torlatro.PMI.DatumRefCompartmentAttribute;
import torlatro.PMI.DatumTargetAttribute;
import torlatro.PMI.DimensionComponent;
import torlatro.PMI.DisplacementAttribute;
import torlatro.PMI.GeometricToleranceComponent;
import torlatro.PMI.GraphicalComponent;
import torlatro.PMI.GraphicalComponentCombinedVisitor;
import torlatro.PMI.GraphicalComponentVisitor;
import torlatro.PMI.GraphicalComponentVoidVisitor;
import torlatro.PMI.GraphicalRepresentation;
import torlatro.PMI.LengthUnitAttribute;
import torlatro.PMI.LimitsAndFitsAttribute;
import torlatro.PMI.MachiningAllowanceAttribute;
import torlatro.PMI.MaximumValueAttribute;
import torlatro.PMI.ModifierAttribute;
import torlatro.PMI.ModifierWithValueAttribute;
import torlatro.PMI.Outline;
import torlatro.PMI.OutlineVisitor;
import torlatro.PMI.OutlineVoidVisitor;
import torlatro.PMI.OutlinedComponent;
import torlatro.PMI.PlusMinusBoundsAttribute;
import torlatro.PMI.Poly2dOutline;
import torlatro.PMI.PolyOutline;
import torlatro.PMI.QualifierAttribute;
import torlatro.PMI.RangeAttribute;
import torlatro.PMI.SavedView;
import torlatro.PMI.SemanticAttribute;
import torlatro.PMI.SemanticAttributeVisitor;
import torlatro.PMI.SemanticAttributeVoidVisitor;
import torlatro.PMI.SemanticComponent;
import torlatro.PMI.SemanticComponentVisitor;
import torlatro.PMI.SemanticComponentVoidVisitor;
import torlatro.PMI.SemanticRepresentation;
import torlatro.PMI.SurfaceFinishComponent;
import torlatro.PMI.SurfaceTextureRequirementAttribute;
import torlatro.PMI.TextComponent;
import torlatro.PMI.TriangulatedComponent;
import torlatro.Utilities.JSONSerializer;
import torlatro.Utilities.JSONSerializerParameters;
import torlatro.Utilities.Logger;
import torlatro.Utilities.LoggerFileHandler;
import torlatro.Utilities.LoggerHandler;
import torlatro.Utilities.Settings;
import java.math.BigInteger;

/**
 * Holds the native entry points for the torlatro wrappers. Each native object is passed as a raw long
 * pointer, usually with its Java wrapper beside it. JNI holds the wrapper as a local reference
 * until the call returns, so it cannot be collected or cleaned up while native code is still using
 * the pointer.
 */
@SuppressWarnings ( { "serial", "all" } )
public class MTKCoreJNI {

	static {
		// Runs once, when the class is first initialized, so the module setup finishes before any
		// native method below can be reached. If it throws, the class fails to initialize and
		// every later use of MTKCoreJNI raises NoClassDefFoundError.
		swig_module_init();
	}

	public final static native long new_std_IntList__SWIG_0();
	/**
	 * The overload suffixes mark different native signatures under one name. This one takes an
	 * existing list's pointer and wrapper.
	 */
	public final static native long new_std_IntList__SWIG_1(long jarg1, IntList jarg1_);
	public final static native boolean std_IntList_isEmpty(long jcarg1, IntList jarg1_);
	public final static native void std_IntList_clear(long jcarg1, IntList jarg1_);
	public final static native long new_std_IntList__SWIG_2(int jarg1, int jarg2);
	/**
	 * Capacity, size and indices are Java ints, so from Java a list can be sized and addressed
	 * only up to Integer.MAX_VALUE.
	 */
	public final static native int std_IntList_doCapacity(long jcarg1, IntList jarg1_);
	public final static native void std_IntList_doReserve(long jcarg1, IntList jarg1_, int jarg2);
	public final static native int std_IntList_doSize(long jcarg1, IntList jarg1_);
	public final static native void std_IntList_doAdd__SWIG_0(long jcarg1, IntList jarg1_, int jarg2);
	/**
	 * The insert position comes before the value: position first, then element.
	 */
	public final static native void std_IntList_doAdd__SWIG_1(long jcarg1, IntList jarg1_, int jarg2, int jarg3);
	public final static native int std_IntList_doRemove(long jcarg1, IntList jarg1_, int jarg2);
	public final static native int std_IntList_doGet(long jcarg1, IntList jarg1_, int jarg2);
	public final static native int std_IntList_doSet(long jcarg1, IntList jarg1_, int jarg2, int jarg3);
	/**
	 * Takes two int bounds on the same list and returns nothing.
	 */
	public final static native void std_IntList_doRemoveRange(long jcarg1, IntList jarg1_, int jarg2, int jarg3);
	/**
	 * Takes only the raw pointer, with no wrapper object. It does not return a value.
	 */
	public final static native void delete_std_IntList(long jarg1);
	public final static native long new_std_DoubleList__SWIG_0();
	public final static native long new_std_DoubleList__SWIG_1(long jarg1, DoubleList jarg1_);
	public final static native boolean std_DoubleList_isEmpty(long jcarg1, DoubleList jarg1_);
	public final static native void std_DoubleList_clear(long jcarg1, DoubleList jarg1_);
	public final static native long new_std_DoubleList__SWIG_2(int jarg1, double jarg2);
	public final static native int std_DoubleList_doCapacity(long jcarg1, DoubleList jarg1_);
	public final static native void std_DoubleList_doReserve(long jcarg1, DoubleList jarg1_, int jarg2);
	public final static native int std_DoubleList_doSize(long jcarg1, DoubleList jarg1_);
	public final static native void std_DoubleList_doAdd__SWIG_0(long jcarg1, DoubleList jarg1_, double jarg2);
	public final static native void std_DoubleList_doAdd__SWIG_1(long jcarg1, DoubleList jarg1_, int jarg2, double jarg3);
	public final static native double std_DoubleList_doRemove(long jcarg1, DoubleList jarg1_, int jarg2);
	public final static native double std_DoubleList_doGet(long jcarg1, DoubleList jarg1_, int jarg2);
	public final static native double std_DoubleList_doSet(long jcarg1, DoubleList jarg1_, int jarg2, double jarg3);
	public final static native void std_DoubleList_doRemoveRange(long jcarg1, DoubleList jarg1_, int jarg2, int jarg3);
	public final static native void delete_std_DoubleList(long jarg1);
	public final static native long new_std_ByteList__SWIG_0();
	public final static native long new_std_ByteList__SWIG_1(long jarg1, ByteList jarg1_);
	public final static native boolean std_ByteList_isEmpty(long jcarg1, ByteList jarg1_);
	public final static native void std_ByteList_clear(long jcarg1, ByteList jarg1_);
	/**
	 * Byte elements travel as short, which holds the full 0..255 range. A Java byte would read 200
	 * as -56.
	 */
	public final static native long new_std_ByteList__SWIG_2(int jarg1, short jarg2);
	public final static native int std_ByteList_doCapacity(long jcarg1, ByteList jarg1_);
	public final static native void std_ByteList_doReserve(long jcarg1, ByteList jarg1_, int jarg2);
	public final static native int std_ByteList_doSize(long jcarg1, ByteList jarg1_);
	public final static native void std_ByteList_doAdd__SWIG_0(long jcarg1, ByteList jarg1_, short jarg2);
	public final static native void std_ByteList_doAdd__SWIG_1(long jcarg1, ByteList jarg1_, int jarg2, short jarg3);
	public final static native short std_ByteList_doRemove(long jcarg1, ByteList jarg1_, int jarg2);
	public final static native short std_ByteList_doGet(long jcarg1, ByteList jarg1_, int jarg2);
	public final static native short std_ByteList_doSet(long jcarg1, ByteList jarg1_, int jarg2, short jarg3);
	public final static native void std_ByteList_doRemoveRange(long jcarg1, ByteList jarg1_, int jarg2, int jarg3);
	public final static native void delete_std_ByteList(long jarg1);
	public final static native long new_std_DoubleMatrix__SWIG_0();
	public final static native long new_std_DoubleMatrix__SWIG_1(long jarg1, DoubleMatrix jarg1_);
	public final static native boolean std_DoubleMatrix_isEmpty(long jcarg1, DoubleMatrix jarg1_);
	public final static native void std_DoubleMatrix_clear(long jcarg1, DoubleMatrix jarg1_);
	/**
	 * A row is passed as a DoubleList pointer plus its wrapper, not as Java doubles.
	 */
	public final static native long new_std_DoubleMatrix__SWIG_2(int jarg1, long jarg2, DoubleList jarg2_);
	public final static native int std_DoubleMatrix_doCapacity(long jcarg1, DoubleMatrix jarg1_);
	public final static native void std_DoubleMatrix_doReserve(long jcarg1, DoubleMatrix jarg1_, int jarg2);
	public final static native int std_DoubleMatrix_doSize(long jcarg1, DoubleMatrix jarg1_);
	public final static native void std_DoubleMatrix_doAdd__SWIG_0(long jcarg1, DoubleMatrix jarg1_, long jarg2, DoubleList jarg2_);
	public final static native void std_DoubleMatrix_doAdd__SWIG_1(long jcarg1, DoubleMatrix jarg1_, int jarg2, long jarg3, DoubleList jarg3_);
	public final static native long std_DoubleMatrix_doRemove(long jcarg1, DoubleMatrix jarg1_, int jarg2);
	/**
	 * Returns a raw pointer to a row rather than a Java DoubleList. The caller must wrap it before
	 * use.
	 */
	public final static native long std_DoubleMatrix_doGet(long jcarg1, DoubleMatrix jarg1_, int jarg2);
	public final static native long std_DoubleMatrix_doSet(long jcarg1, DoubleMatrix jarg1_, int jarg2, long jarg3, DoubleList jarg3_);
	public final static native void std_DoubleMatrix_doRemoveRange(long jcarg1, DoubleMatrix jarg1_, int jarg2, int jarg3);
	public final static native void delete_std_DoubleMatrix(long jarg1);
	public final static native long new_torlatro_BaseObject_Initialized();
	public final static native void delete_torlatro_BaseObject_Initialized(long jarg1);
	public final static native long new_torlatro_BaseObject();
	public final static native boolean torlatro_BaseObject_IsNull(long jcarg1, BaseObject jarg1_);
	/**
	 * Returned as BigInteger, so an id at or above 2^63 stays positive instead of wrapping to a
	 * negative long.
	 */
	public final static native BigInteger torlatro_BaseObject_Id(long jcarg1, BaseObject jarg1_);
	public final static native boolean torlatro_BaseObject_IsEqual(long jcarg1, BaseObject jarg1_, long jcarg2, BaseObject jarg2_);
	public final static native void delete_torlatro_BaseObject(long jarg1);
	/**
	 * Free functions: neither argument is a receiver, so both pointer and wrapper pairs are given
	 * explicitly.
	 */
	public final static native boolean IsEqual(long jlhs_, BaseObject lhs_, long jrhs_, BaseObject rhs_);
	public final static native boolean IsNotEqual(long jlhs_, BaseObject lhs_, long jrhs_, BaseObject rhs_);
	public final static native long torlatro_BaseObjectHash_Apply(long cptr_, BaseObjectHash this_, long jkey_, BaseObject key_);
	public final static native long new_torlatro_BaseObjectHash();
	public final static native void delete_torlatro_BaseObjectHash(long jarg1);
	public final static native long new_std_UuidData__SWIG_0();
	public final static native long new_std_UuidData__SWIG_1(long jarg1, UuidData jarg1_);
	public final static native boolean std_UuidData_isEmpty(long jcarg1, UuidData jarg1_);
	/**
	 * Elements are short here for the same reason as in ByteList: 0..255 passes through without
	 * sign wrap.
	 */
	public final static native void std_UuidData_fill(long jcarg1, UuidData jarg1_, short jarg2);
	public final static native int std_UuidData_size(long jcarg1, UuidData jarg1_);
	public final static native short std_UuidData_get(long jcarg1, UuidData jarg1_, int jarg2);
	public final static native void std_UuidData_set(long jcarg1, UuidData jarg1_, int jarg2, short jarg3);
	public final static native void delete_std_UuidData(long jarg1);
	/**
	 * A scope can be opened on a status directly, with or without a double argument, or nested
	 * under another scope.
	 */
	public final static native long new_torlatro_ProgressScope__SWIG_0(long jcarg1, ProgressStatus jarg1_, double jarg2);
	public final static native long new_torlatro_ProgressScope__SWIG_1(long jcarg1, ProgressStatus jarg1_);
	public final static native long new_torlatro_ProgressScope__SWIG_2(long jcarg1, ProgressScope jarg1_, double jarg2);
	public final static native void delete_torlatro_ProgressScope(long jarg1);
	public final static native double torlatro_ProgressScope_Value(long jcarg1, ProgressScope jarg1_);
	public final static native void torlatro_ProgressScope_SetRange__SWIG_0(long jcarg1, ProgressScope jarg1_, double jarg2, double jarg3);
	public final static native void torlatro_ProgressScope_SetRange__SWIG_1(long jcarg1, ProgressScope jarg1_, double jarg2);
	public final static native double torlatro_ProgressScope_MinValue(long jcarg1, ProgressScope jarg1_);
	public final static native double torlatro_ProgressScope_MaxValue(long jcarg1, ProgressScope jarg1_);
	public final static native long torlatro_ProgressScope_Owner(long jcarg1, ProgressScope jarg1_);
	public final static native long torlatro_ProgressScope_Parent(long jcarg1, ProgressScope jarg1_);
	public final static native boolean torlatro_ProgressScope_IsRoot(long jcarg1, ProgressScope jarg1_);
	public final static native long new_torlatro_ProgressStatus_Observer();
	public final static native void torlatro_ProgressStatus_Observer_ChangedValue(long cptr_, ProgressStatus.Observer this_, long progress_, ProgressStatus progress_obj_);
	public final static native void torlatro_ProgressStatus_Observer_Completed(long cptr_, ProgressStatus.Observer this_, long progress_, ProgressStatus progress_obj_);
	public final static native void torlatro_ProgressStatus_Observer_Canceled(long cptr_, ProgressStatus.Observer this_, long progress_, ProgressStatus progress_obj_);
	/**
	 * Runs the native base behaviour of Canceled directly instead of dispatching to a Java
	 * override. A Java subclass that calls super therefore does not loop back into its own
	 * override.
	 */
	public final static native void torlatro_ProgressStatus_Observer_CanceledSwigExplicitObserver(long cptr_, ProgressStatus.Observer this_, long progress_, ProgressStatus progress_obj_);
	public final static native void torlatro_ProgressStatus_Observer_SetNotifyingThread__SWIG_0(long cptr_, ProgressStatus.Observer this_);
	/**
	 * Passing another observer's pointer and wrapper takes its notifying thread setting. The
	 * no-argument overload takes none.
	 */
	public final static native void torlatro_ProgressStatus_Observer_SetNotifyingThread__SWIG_1(long cptr_, ProgressStatus.Observer this_, long jnotifyingThread_, ProgressStatus.Observer jnotifyingThread_ob);
	public final static native void torlatro_ProgressStatus_Observer_SetAllNotifyingThreads(long cptr_, ProgressStatus.Observer this_);
	public final static native boolean torlatro_ProgressStatus_Observer_CanBeNotifiedFromThisThread(long cptr_, ProgressStatus.Observer this_);
	public final static native void delete_torlatro_ProgressStatus_Observer(long jarg1);
	/**
	 * The native side calls back into the Java observer through this link. mem_own says whether
	 * the Java wrapper owns the native object. weak_global chooses a weak or a strong JNI global
	 * reference to the Java object. With a weak one, the Java object can be collected while native
	 * code still holds the link, so the caller must keep it reachable for as long as it stays
	 * registered.
	 */
	public final static native void torlatro_ProgressStatus_Observer_director_connect(ProgressStatus.Observer obj, long cptr, boolean mem_own, boolean weak_global);
	/**
	 * Flips ownership between the Java wrapper and native code for an existing link. Call it with
	 * the same cptr that was passed to director_connect.
	 */
	public final static native void torlatro_ProgressStatus_Observer_change_ownership(ProgressStatus.Observer obj, long cptr, boolean take_or_release);
	public final static native void delete_torlatro_ProgressStatus_CancellationChecker(long jarg1);
	public final static native boolean torlatro_ProgressStatus_CancellationChecker_Apply(long cptr_, ProgressStatus.CancellationChecker this_);
	public final static native long new_torlatro_ProgressStatus_CancellationChecker();
	/**
	 * Same linking rules as for Observer: with a weak global reference, the Java checker must stay
	 * reachable while it is set on a ProgressStatus.
	 */
	public final static native void torlatro_ProgressStatus_CancellationChecker_director_connect(ProgressStatus.CancellationChecker obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void torlatro_ProgressStatus_CancellationChecker_change_ownership(ProgressStatus.CancellationChecker obj, long cptr, boolean take_or_release);
	public final static native long new_torlatro_ProgressStatus();
	public final static native double torlatro_ProgressStatus_Value(long cptr_, ProgressStatus this_);
	/**
	 * Static on the native side: no instance is passed, so the bounds are the same for every
	 * ProgressStatus.
	 */
	public final static native double torlatro_ProgressStatus_MinValue();
	public final static native double torlatro_ProgressStatus_MaxValue();
	/**
	 * Three overloads of one registration call: with a ratio interval and an owner pointer, with
	 * only the ratio interval, or with neither.
	 */
	public final static native void torlatro_ProgressStatus_RegisterImpl__SWIG_0(long cptr_, ProgressStatus this_, long jobserver_, ProgressStatus.Observer jobserver_ob, double jratioInterval, long jobserverOwner_);
	public final static native void torlatro_ProgressStatus_RegisterImpl__SWIG_1(long cptr_, ProgressStatus this_, long jobserver_, ProgressStatus.Observer jobserver_ob, double jratioInterval);
	public final static native void torlatro_ProgressStatus_RegisterImpl__SWIG_2(long cptr_, ProgressStatus this_, long jobserver_, ProgressStatus.Observer jobserver_ob);
	public final static native void torlatro_ProgressStatus_UnregisterImpl(long cptr_, ProgressStatus this_, long jobserver_, ProgressStatus.Observer jobserver_ob);
	public final static native void torlatro_ProgressStatus_SetObserversNotifyingThread(long cptr_, ProgressStatus this_);
	public final static native void torlatro_ProgressStatus_SetCancellationCheckerImpl(long cptr_, ProgressStatus this_, long jcancellationChecker_, ProgressStatus.CancellationChecker jcancellationChecker_ob);
	public final static native void torlatro_ProgressStatus_RemoveCancellationCheckerImpl(long cptr_, ProgressStatus this_);
	public final static native void torlatro_ProgressStatus_Cancel(long cptr_, ProgressStatus this_);
	public final static native boolean torlatro_ProgressStatus_WasCanceled(long cptr_, ProgressStatus this_);
	public final static native void delete_torlatro_ProgressStatus(long jarg1);
	public final static native long new_torlatro_Uuid__SWIG_0();
	public final static native long new_torlatro_Uuid__SWIG_1(long jarg1, UuidData jarg1_);
	public final static native boolean torlatro_Uuid_IsNull(long jcarg1, Uuid jarg1_);
	/**
	 * The index is a long here, while std_UuidData_get takes an int.
	 */
	public final static native short torlatro_Uuid_Value(long cptr_, Uuid this_, long jk_);
	public final static native void delete_torlatro_Uuid(long jarg1);
	/**
	 * Built from a Java String. Data and ToString below both hand a Java String back.
	 */
	public final static native long new_torlatro_UTF16String(String jarg1);
	public final static native void delete_torlatro_UTF16String(long jarg1);
	public final static native String torlatro_UTF16String_Data(long cptr_, UTF16String this_);
	public final static native String torlatro_UTF16String_ToString(long cptr_, UTF16String this_);
	public final static native void torlatro_UTF16String_Clear(long cptr_, UTF16String this_);
	/**
	 * Length is a long, unlike the int sizes of the list types.
	 */
	public final static native long torlatro_UTF16String_Length(long cptr_, UTF16String this_);
	public final static native boolean torlatro_UTF16String_IsEmpty(long cptr_, UTF16String this_);
	public final static native boolean torlatro_UTF16String_IsEqual(long cptr_, UTF16String this_, long jother_, UTF16String jother_ob);
	public final static native boolean torlatro_UTF16String_IsNotEqual(long cptr_, UTF16String this_, long jother_, UTF16String jother_ob);
	public final static native long torlatro_UTF16StringHash_Apply(long cptr_, UTF16StringHash this_, long jkey_, UTF16String key_);
	public final static native long new_torlatro_UTF16StringHash();
	public final static native void delete_torlatro_UTF16StringHash(long jarg1);
	public final static native long new_torlatro_Drawing_Element();
	public final static native void torlatro_Drawing_Element_SetUuid(long cptr_, Element this_, long juuid_, Uuid juuid_obj_);
	public final static native long torlatro_Drawing_Element_Uuid(long cptr_, Element this_);
	public final static native void torlatro_Drawing_Element_Accept(long cptr_, Element this_, long jvisitor_, ElementVisitor jvisitor_obj_);
	/**
	 * Takes a pointer and a BaseObject wrapper to test whether the source has this element type
	 * before a cast.
	 */
	public final static native boolean torlatro_Drawing_Element_CompareType(long cptr_, BaseObject jsource_);
	/**
	 * Returns a raw pointer, not a wrapper. The caller must wrap it.
	 */
	public final static native long torlatro_Drawing_Element_Cast(long cptr_, BaseObject jsource_);
	public final static native void delete_torlatro_Drawing_Element(long jarg1);
	/**
	 * Each arrow type value is fetched from native code instead of being written as a Java
	 * literal. The Java constants therefore follow whatever number the native enum uses.
	 */
	public final static native int torlatro_Drawing_Dimension_ArrowType_Undefined_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_ClosedFilled_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_ClosedBlank_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_Closed_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_Dot_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_ArchitecturalTick_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_Oblique_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_Open_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_OriginIndicator_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_OriginIndicator2_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_RightAngle_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_Open30_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_DotSmall_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_DotBlank_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_DotSmallBlank_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_Box_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_BoxFilled_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_DatumTriangle_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_DatumTriangleFilled_get();
	public final static native int torlatro_Drawing_Dimension_ArrowType_Integral_get();
	public final static native int torlatro_Drawing_Dimension_FirstArrowType(long cptr_, Dimension this_);
	public final static native void torlatro_Drawing_Dimension_SetFirstArrowType(long cptr_, Dimension this_, int jtype_);
	public final static native int torlatro_Drawing_Dimension_SecondArrowType(long cptr_, Dimension this_);
	public final static native void torlatro_Drawing_Dimension_SetSecondArrowType(long cptr_, Dimension this_, int jtype_);
	public final static native int torlatro_Drawing_Dimension_ArrowheadPlacement(long cptr_, Dimension this_);
	public final static native void torlatro_Drawing_Dimension_SetArrowheadPlacement(long cptr_, Dimension this_, int jtype_);
	public final static native boolean torlatro_Drawing_Dimension_AlignTextHorizontally(long cptr_, Dimension this_);
	public final static native void torlatro_Drawing_Dimension_SetAlignTextHorizontally(long cptr_, Dimension this_, boolean jtype_);
	public final static native double torlatro_Drawing_Dimension_MeasurementValue(long cptr_, Dimension this_);
	public final static native void torlatro_Drawing_Dimension_SetMeasurementValue(long cptr_, Dimension this_, double jtype_);
	public final static native long torlatro_Drawing_Dimension_Text(long cptr_, Dimension this_);
	/**
	 * The text object is passed as pointer plus wrapper.
	 */
	public final static native void torlatro_Drawing_Dimension_SetText(long cptr_, Dimension this_, long jtype_, Text jtype_obj_);
	public final static native boolean torlatro_Drawing_Dimension_CompareType(long cptr_, BaseObject jsource_);
	/**
	 * Unlike Element_Cast, the source here must already be an Element wrapper.
	 */
	public final static native long torlatro_Drawing_Dimension_Cast(long cptr_, Element jsource_);
	public final static native void delete_torlatro_Drawing_Dimension(long jarg1);
	public final static native long new_torlatro_Drawing_AngularDimension__SWIG_0();
	/**
	 * Points are passed as native Point2d pointers with their wrappers, followed by the measured
	 * value as a double.
	 */
	public final static native long new_torlatro_Drawing_AngularDimension__SWIG_1(long janglePoint_, Point2d janglePoint_obj_, long jfirstReferencePoint_, Point2d jfirstReferencePoint_obj_, long jsecondReferencePoint_, Point2d jsecondReferencePoint_obj_, long jdimArcPoint_, Point2d jdimArcPoint_obj_, double jvalue_);
	public final static native long torlatro_Drawing_AngularDimension_AnglePoint(long cptr_, AngularDimension this_);
	public final static native void torlatro_Drawing_AngularDimension_SetAnglePoint(long cptr_, AngularDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native long torlatro_Drawing_AngularDimension_FirstReferencePoint(long cptr_, AngularDimension this_);
	public final static native void torlatro_Drawing_AngularDimension_SetFirstReferencePoint(long cptr_, AngularDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native long torlatro_Drawing_AngularDimension_SecondReferencePoint(long cptr_, AngularDimension this_);
	public final static native void torlatro_Drawing_AngularDimension_SetSecondReferencePoint(long cptr_, AngularDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native long torlatro_Drawing_AngularDimension_DimensionArcPoint(long cptr_, AngularDimension this_);
	public final static native void torlatro_Drawing_AngularDimension_SetDimensionArcPoint(long cptr_, AngularDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native boolean torlatro_Drawing_AngularDimension_CompareType(long cptr_, BaseObject jsource_);
	public final static native void delete_torlatro_Drawing_AngularDimension(long jarg1);
	public final static native long new_torlatro_Drawing_DiametricDimension__SWIG_0();
	/**
	 * Two chord points, an end point and a value, in that order.
	 */
	public final static native long new_torlatro_Drawing_DiametricDimension__SWIG_1(long jone_, Point2d jone_obj_, long jtwo_, Point2d jtwo_obj_, long jend_, Point2d jend_obj_, double jvalue_);
	public final static native long torlatro_Drawing_DiametricDimension_FirstChordPoint(long cptr_, DiametricDimension this_);
	public final static native void torlatro_Drawing_DiametricDimension_SetFirstChordPoint(long cptr_, DiametricDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native long torlatro_Drawing_DiametricDimension_SecondChordPoint(long cptr_, DiametricDimension this_);
	public final static native void torlatro_Drawing_DiametricDimension_SetSecondChordPoint(long cptr_, DiametricDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native long torlatro_Drawing_DiametricDimension_DimensionEndPoint(long cptr_, DiametricDimension this_);
	public final static native void torlatro_Drawing_DiametricDimension_SetDimensionEndPoint(long cptr_, DiametricDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native boolean torlatro_Drawing_DiametricDimension_StartsFromCenter(long cptr_, DiametricDimension this_);
	public final static native void torlatro_Drawing_DiametricDimension_SetStartsFromCenter(long cptr_, DiametricDimension this_, boolean jval_);
	public final static native boolean torlatro_Drawing_DiametricDimension_CompareType(long cptr_, BaseObject jsource_);
	public final static native void delete_torlatro_Drawing_DiametricDimension(long jarg1);
	public final static native long new_torlatro_Drawing_RadialDimension__SWIG_0();
	/**
	 * Center, arc point and dimension point, then the value.
	 */
	public final static native long new_torlatro_Drawing_RadialDimension__SWIG_1(long jcen_, Point2d jcen_obj_, long jarcRadius_, Point2d jarcRadius_obj_, long jdimRadiusPoint_, Point2d jdimRadiusPoint_obj_, double jdimValue_);
	public final static native long torlatro_Drawing_RadialDimension_CenterPoint(long cptr_, RadialDimension this_);
	public final static native void torlatro_Drawing_RadialDimension_SetCenterPoint(long cptr_, RadialDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native long torlatro_Drawing_RadialDimension_ChordPoint(long cptr_, RadialDimension this_);
	public final static native void torlatro_Drawing_RadialDimension_SetChordPoint(long cptr_, RadialDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native long torlatro_Drawing_RadialDimension_DimensionEndPoint(long cptr_, RadialDimension this_);
	public final static native void torlatro_Drawing_RadialDimension_SetDimensionEndPoint(long cptr_, RadialDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native boolean torlatro_Drawing_RadialDimension_StartsFromCenter(long cptr_, RadialDimension this_);
	public final static native void torlatro_Drawing_RadialDimension_SetStartsFromCenter(long cptr_, RadialDimension this_, boolean jval_);
	public final static native boolean torlatro_Drawing_RadialDimension_CompareType(long cptr_, BaseObject jsource_);
	public final static native void delete_torlatro_Drawing_RadialDimension(long jarg1);
	public final static native long new_torlatro_Drawing_LinearDimension__SWIG_0();
	/**
	 * The trailing int carries the orientation. The overload below takes the same points and value
	 * without it.
	 */
	public final static native long new_torlatro_Drawing_LinearDimension__SWIG_1(long jfirstReferencePoint_, Point2d jfirstReferencePoint_obj_, long jsecondReferencePoint_, Point2d jsecondReferencePoint_obj_, long jdimPoint_, Point2d jdimPoint_obj_, double jmeasurementValue_, int jorient_);
	public final static native long new_torlatro_Drawing_LinearDimension__SWIG_2(long jfirstReferencePoint_, Point2d jfirstReferencePoint_obj_, long jsecondReferencePoint_, Point2d jsecondReferencePoint_obj_, long jdimPoint_, Point2d jdimPoint_obj_, double jmeasurementValue_);
	public final static native long torlatro_Drawing_LinearDimension_FirstReferencePoint(long cptr_, LinearDimension this_);
	public final static native void torlatro_Drawing_LinearDimension_SetFirstReferencePoint(long cptr_, LinearDimension this_, long jpt_, Point2d jpt_obj_);
	public final static native long torlatro_Drawing_LinearDimension_SecondReferencePoint(long cptr_, LinearDimension this_);

/**
 * Native JNI bindings for the drawing types, from linear dimensions through element visitors.
 */
  /**
   * Each wrapped object is passed twice in this class: as its native address in the long argument
   * and as its Java wrapper in the argument after it. The wrapper argument keeps the Java object
   * reachable for the whole call. Without it, the garbage collector could run the wrapper's
   * cleanup and free the native memory while native code is still using the address.
   */
  public final static native void torlatro_Drawing_LinearDimension_SetSecondReferencePoint(long jarg1, LinearDimension jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Drawing_LinearDimension_DimensionLinePoint(long jarg1, LinearDimension jarg1_);
  public final static native void torlatro_Drawing_LinearDimension_SetDimensionLinePoint(long jarg1, LinearDimension jarg1_, long jarg2, Point2d jarg2_);
  public final static native int torlatro_Drawing_LinearDimension_Rotation(long jarg1, LinearDimension jarg1_);
  public final static native void torlatro_Drawing_LinearDimension_SetRotation(long jarg1, LinearDimension jarg1_, int jarg2);
  public final static native boolean torlatro_Drawing_LinearDimension_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * A delete entry frees the native object at the given address. Call it at most once per address,
   * and pass that address to no other entry afterwards.
   */
  public final static native void delete_torlatro_Drawing_LinearDimension(long jarg1);
  /**
   * Native constructors with the same name are told apart by the __SWIG_n suffix, and the Java
   * wrapper picks the one matching its own argument list. Each returns the address of a new native
   * object.
   */
  public final static native long new_torlatro_Drawing_Drawing__SWIG_0();
  public final static native long new_torlatro_Drawing_Drawing__SWIG_1(long jarg1, Sheet jarg1_);
  /**
   * Counts and element indices travel as Java long. Index arguments such as the one for
   * CurveSet.Curve use the same type as the matching count.
   */
  public final static native long torlatro_Drawing_Drawing_NumberOfSheets(long jarg1, Drawing jarg1_);
  public final static native void torlatro_Drawing_Drawing_AddSheet(long jarg1, Drawing jarg1_, long jarg2, Sheet jarg2_);
  public final static native long torlatro_Drawing_Drawing_NumberOfLayers(long jarg1, Drawing jarg1_);
  public final static native void torlatro_Drawing_Drawing_AddLayer(long jarg1, Drawing jarg1_, long jarg2, Layer jarg2_);
  /**
   * Iterators follow a fixed order: create one from its container, check HasNext before every
   * Next, and free it with the matching delete entry. Calling Next without a true HasNext first
   * breaks this rule.
   */
  public final static native long new_torlatro_Drawing_Drawing_SheetIterator(long jarg1, Drawing jarg1_);
  public final static native boolean torlatro_Drawing_Drawing_SheetIterator_HasNext(long jarg1, Drawing.SheetIterator jarg1_);
  public final static native long torlatro_Drawing_Drawing_SheetIterator_Next(long jarg1, Drawing.SheetIterator jarg1_);
  public final static native void delete_torlatro_Drawing_Drawing_SheetIterator(long jarg1);
  public final static native long new_torlatro_Drawing_Drawing_LayerIterator(long jarg1, Drawing jarg1_);
  public final static native boolean torlatro_Drawing_Drawing_LayerIterator_HasNext(long jarg1, Drawing.LayerIterator jarg1_);
  public final static native long torlatro_Drawing_Drawing_LayerIterator_Next(long jarg1, Drawing.LayerIterator jarg1_);
  public final static native void delete_torlatro_Drawing_Drawing_LayerIterator(long jarg1);
  public final static native boolean torlatro_Drawing_Drawing_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * CompareType reports whether a given object is of this type. Cast takes the address of an
   * object of a base type and returns an address for this type.
   */
  public final static native long torlatro_Drawing_Drawing_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_Drawing(long jarg1);
  public final static native long torlatro_Drawing_Geometry_Cast(long jarg1, Element jarg1_);
  public final static native void delete_torlatro_Drawing_Geometry(long jarg1);
  public final static native long new_torlatro_Drawing_CurveSet();
  public final static native void torlatro_Drawing_CurveSet_AddCurve(long jarg1, CurveSet jarg1_, long jarg2, Curve2d jarg2_);
  public final static native long torlatro_Drawing_CurveSet_NumberOfCurves(long jarg1, CurveSet jarg1_);
  public final static native long torlatro_Drawing_CurveSet_Curve(long jarg1, CurveSet jarg1_, long jarg2);
  public final static native boolean torlatro_Drawing_CurveSet_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * The two Cast overloads differ only in the static type of their source, Element or Geometry.
   */
  public final static native long torlatro_Drawing_CurveSet_Cast__SWIG_0(long jarg1, Element jarg1_);
  public final static native long torlatro_Drawing_CurveSet_Cast__SWIG_1(long jarg1, Geometry jarg1_);
  public final static native void delete_torlatro_Drawing_CurveSet(long jarg1);
  public final static native long new_torlatro_Drawing_PointSet();
  public final static native void torlatro_Drawing_PointSet_AddPoint(long jarg1, PointSet jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Drawing_PointSet_NumberOfPoints(long jarg1, PointSet jarg1_);
  public final static native long torlatro_Drawing_PointSet_Point(long jarg1, PointSet jarg1_, long jarg2);
  public final static native boolean torlatro_Drawing_PointSet_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_PointSet_Cast__SWIG_0(long jarg1, Element jarg1_);
  public final static native long torlatro_Drawing_PointSet_Cast__SWIG_1(long jarg1, Geometry jarg1_);
  public final static native void delete_torlatro_Drawing_PointSet(long jarg1);
  public final static native long new_torlatro_Drawing_PiecewiseContour();
  public final static native boolean torlatro_Drawing_PiecewiseContour_IsClosed(long jarg1, PiecewiseContour jarg1_);
  /**
   * Unlike CurveSet.AddCurve, adding to a PiecewiseContour returns a boolean, so the curve may be
   * rejected and the caller has to check the result.
   */
  public final static native boolean torlatro_Drawing_PiecewiseContour_AddCurve(long jarg1, PiecewiseContour jarg1_, long jarg2, Curve2d jarg2_);
  public final static native long torlatro_Drawing_PiecewiseContour_NumberOfCurves(long jarg1, PiecewiseContour jarg1_);
  public final static native long torlatro_Drawing_PiecewiseContour_Curve(long jarg1, PiecewiseContour jarg1_, long jarg2);
  public final static native boolean torlatro_Drawing_PiecewiseContour_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_PiecewiseContour_Cast__SWIG_0(long jarg1, Element jarg1_);
  public final static native long torlatro_Drawing_PiecewiseContour_Cast__SWIG_1(long jarg1, Geometry jarg1_);
  public final static native void delete_torlatro_Drawing_PiecewiseContour(long jarg1);
  public final static native long new_torlatro_Drawing_HatchDefinitionLine();
  public final static native void torlatro_Drawing_HatchDefinitionLine_SetAngle(long jarg1, HatchDefinitionLine jarg1_, double jarg2);
  public final static native double torlatro_Drawing_HatchDefinitionLine_Angle(long jarg1, HatchDefinitionLine jarg1_);
  public final static native void torlatro_Drawing_HatchDefinitionLine_SetBasePoint(long jarg1, HatchDefinitionLine jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Drawing_HatchDefinitionLine_BasePoint(long jarg1, HatchDefinitionLine jarg1_);
  public final static native void torlatro_Drawing_HatchDefinitionLine_SetOffset(long jarg1, HatchDefinitionLine jarg1_, long jarg2, Vector2d jarg2_);
  public final static native long torlatro_Drawing_HatchDefinitionLine_Offset(long jarg1, HatchDefinitionLine jarg1_);
  public final static native void torlatro_Drawing_HatchDefinitionLine_AddDash(long jarg1, HatchDefinitionLine jarg1_, double jarg2);
  public final static native long torlatro_Drawing_HatchDefinitionLine_NumberOfDashes(long jarg1, HatchDefinitionLine jarg1_);
  public final static native double torlatro_Drawing_HatchDefinitionLine_Dash(long jarg1, HatchDefinitionLine jarg1_, long jarg2);
  public final static native long torlatro_Drawing_HatchDefinitionLine_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_HatchDefinitionLine(long jarg1);
  /**
   * Enum values are read from the native side instead of being fixed in Java. This keeps the Java
   * constants equal to the numbers the native library uses.
   */
  public final static native int torlatro_Drawing_Hatch_PatternType_Custom_get();
  public final static native long new_torlatro_Drawing_Hatch();
  /**
   * This AddContour overload carries an extra int describing the contour, and the two-argument
   * form omits it. Both return the boolean answer from native code, which the caller should check.
   */
  public final static native boolean torlatro_Drawing_Hatch_AddContour__SWIG_0(long jarg1, Hatch jarg1_, long jarg2, PiecewiseContour jarg2_, int jarg3);
  public final static native boolean torlatro_Drawing_Hatch_AddContour__SWIG_1(long jarg1, Hatch jarg1_, long jarg2, PiecewiseContour jarg2_);
  public final static native long torlatro_Drawing_Hatch_NumberOfContours(long jarg1, Hatch jarg1_);
  public final static native long torlatro_Drawing_Hatch_Contour(long jarg1, Hatch jarg1_, long jarg2);
  public final static native int torlatro_Drawing_Hatch_TypeOfContour(long jarg1, Hatch jarg1_, long jarg2);
  public final static native void torlatro_Drawing_Hatch_SetStyle(long jarg1, Hatch jarg1_, int jarg2);
  public final static native int torlatro_Drawing_Hatch_Style(long jarg1, Hatch jarg1_);
  public final static native void torlatro_Drawing_Hatch_SetPattern(long jarg1, Hatch jarg1_, int jarg2);
  public final static native int torlatro_Drawing_Hatch_Pattern(long jarg1, Hatch jarg1_);
  public final static native void torlatro_Drawing_Hatch_SetScale(long jarg1, Hatch jarg1_, double jarg2);
  public final static native double torlatro_Drawing_Hatch_Scale(long jarg1, Hatch jarg1_);
  public final static native void torlatro_Drawing_Hatch_SetAngle(long jarg1, Hatch jarg1_, double jarg2);
  public final static native double torlatro_Drawing_Hatch_Angle(long jarg1, Hatch jarg1_);
  public final static native void torlatro_Drawing_Hatch_AddDefinitionLine(long jarg1, Hatch jarg1_, long jarg2, HatchDefinitionLine jarg2_);
  public final static native long torlatro_Drawing_Hatch_NumberOfDefenitionLines(long jarg1, Hatch jarg1_);
  public final static native long torlatro_Drawing_Hatch_DefinitionLine(long jarg1, Hatch jarg1_, long jarg2);
  public final static native boolean torlatro_Drawing_Hatch_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_Hatch_Cast(long jarg1, Element jarg1_);
  public final static native void delete_torlatro_Drawing_Hatch(long jarg1);
  public final static native long new_torlatro_Drawing_Layer__SWIG_0();
  public final static native long new_torlatro_Drawing_Layer__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_Drawing_Layer_SetName(long jarg1, Layer jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_Drawing_Layer_Name(long jarg1, Layer jarg1_);
  public final static native void torlatro_Drawing_Layer_SetUuid(long jarg1, Layer jarg1_, long jarg2, Uuid jarg2_);
  public final static native long torlatro_Drawing_Layer_Uuid(long jarg1, Layer jarg1_);
  public final static native boolean torlatro_Drawing_Layer_IsVisible(long jarg1, Layer jarg1_);
  public final static native void torlatro_Drawing_Layer_SetIsVisible(long jarg1, Layer jarg1_, boolean jarg2);
  public final static native void torlatro_Drawing_Layer_Add(long jarg1, Layer jarg1_, long jarg2, Element jarg2_);
  public final static native boolean torlatro_Drawing_Layer_Remove(long jarg1, Layer jarg1_, long jarg2, Element jarg2_);
  public final static native boolean torlatro_Drawing_Layer_Contains(long jarg1, Layer jarg1_, long jarg2, Element jarg2_);
  public final static native void torlatro_Drawing_Layer_Accept(long jarg1, Layer jarg1_, long jarg2, ElementVisitor jarg2_);
  public final static native boolean torlatro_Drawing_Layer_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_Layer_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_Layer(long jarg1);
  public final static native long new_torlatro_Drawing_Ratio__SWIG_0();
  public final static native long new_torlatro_Drawing_Ratio__SWIG_1(long jarg1, long jarg2);
  public final static native long torlatro_Drawing_Ratio_Numerator(long jarg1, Ratio jarg1_);
  public final static native void torlatro_Drawing_Ratio_SetNumerator(long jarg1, Ratio jarg1_, long jarg2);
  public final static native long torlatro_Drawing_Ratio_Denominator(long jarg1, Ratio jarg1_);
  public final static native void torlatro_Drawing_Ratio_SetDenominator(long jarg1, Ratio jarg1_, long jarg2);
  public final static native double torlatro_Drawing_Ratio_ToDouble(long jarg1, Ratio jarg1_);
  public final static native boolean torlatro_Drawing_Ratio_IsEqual(long jarg1, Ratio jarg1_, long jarg2, Ratio jarg2_);
  public final static native boolean torlatro_Drawing_Ratio_IsNotEqual(long jarg1, Ratio jarg1_, long jarg2, Ratio jarg2_);
  public final static native void delete_torlatro_Drawing_Ratio(long jarg1);
  /**
   * Paper size constants are fetched the same way, so a value returned by Sheet.PaperSize can be
   * compared directly with them.
   */
  public final static native int torlatro_Drawing_Sheet_PaperSizeType_UnknownPaperSize_get();
  public final static native int torlatro_Drawing_Sheet_PaperSizeType_UserDefinedPaperSize_get();
  public final static native long new_torlatro_Drawing_Sheet();
  public final static native void torlatro_Drawing_Sheet_SetUuid(long jarg1, Sheet jarg1_, long jarg2, Uuid jarg2_);
  public final static native long torlatro_Drawing_Sheet_Uuid(long jarg1, Sheet jarg1_);
  public final static native double torlatro_Drawing_Sheet_Width(long jarg1, Sheet jarg1_);
  public final static native double torlatro_Drawing_Sheet_Height(long jarg1, Sheet jarg1_);
  public final static native int torlatro_Drawing_Sheet_PaperSize(long jarg1, Sheet jarg1_);
  public final static native int torlatro_Drawing_Sheet_Orientation(long jarg1, Sheet jarg1_);
  /**
   * A standard sheet size takes two enum values, and a custom size takes width and height as
   * doubles. Width and Height report the resulting dimensions either way.
   */
  public final static native void torlatro_Drawing_Sheet_SetStandardSheetSize(long jarg1, Sheet jarg1_, int jarg2, int jarg3);
  public final static native void torlatro_Drawing_Sheet_SetCustomSheetSize(long jarg1, Sheet jarg1_, double jarg2, double jarg3);
  public final static native long torlatro_Drawing_Sheet_NumberOfViews(long jarg1, Sheet jarg1_);
  public final static native void torlatro_Drawing_Sheet_AddView(long jarg1, Sheet jarg1_, long jarg2, View jarg2_);
  public final static native boolean torlatro_Drawing_Sheet_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long new_torlatro_Drawing_Sheet_ViewIterator(long jarg1, Sheet jarg1_);
  public final static native boolean torlatro_Drawing_Sheet_ViewIterator_HasNext(long jarg1, Sheet.ViewIterator jarg1_);
  public final static native long torlatro_Drawing_Sheet_ViewIterator_Next(long jarg1, Sheet.ViewIterator jarg1_);
  public final static native void delete_torlatro_Drawing_Sheet_ViewIterator(long jarg1);
  public final static native long torlatro_Drawing_Sheet_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_Sheet(long jarg1);
  public final static native long new_torlatro_Drawing_Text_Properties();
  public final static native void torlatro_Drawing_Text_Properties_SetJustification(long jarg1, Text.Properties jarg1_, int jarg2);
  public final static native int torlatro_Drawing_Text_Properties_Justification(long jarg1, Text.Properties jarg1_);
  /**
   * Text properties store rotation and font size as float, while hatch angles and scales are
   * doubles, so values passed between them lose precision.
   */
  public final static native void torlatro_Drawing_Text_Properties_SetRotation(long jarg1, Text.Properties jarg1_, float jarg2);
  public final static native float torlatro_Drawing_Text_Properties_Rotation(long jarg1, Text.Properties jarg1_);
  public final static native void torlatro_Drawing_Text_Properties_SetFontSize(long jarg1, Text.Properties jarg1_, float jarg2);
  public final static native float torlatro_Drawing_Text_Properties_FontSize(long jarg1, Text.Properties jarg1_);
  public final static native boolean torlatro_Drawing_Text_Properties_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_Text_Properties(long jarg1);
  public final static native long new_torlatro_Drawing_Text__SWIG_0();
  public final static native long new_torlatro_Drawing_Text__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_Drawing_Text_SetText(long jarg1, Text jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_Drawing_Text_GetText(long jarg1, Text jarg1_);
  public final static native void torlatro_Drawing_Text_SetTextOrigin(long jarg1, Text jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Drawing_Text_TextOrigin(long jarg1, Text jarg1_);
  public final static native void torlatro_Drawing_Text_SetFontSize(long jarg1, Text jarg1_, float jarg2);
  public final static native float torlatro_Drawing_Text_FontSize(long jarg1, Text jarg1_);
  public final static native void torlatro_Drawing_Text_SetTextProperties(long jarg1, Text jarg1_, long jarg2, Text.Properties jarg2_);
  public final static native long torlatro_Drawing_Text_TextProperties(long jarg1, Text jarg1_);
  public final static native boolean torlatro_Drawing_Text_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_Text_Cast(long jarg1, Element jarg1_);
  public final static native void delete_torlatro_Drawing_Text(long jarg1);
  public final static native long new_torlatro_Drawing_View__SWIG_0();
  public final static native long new_torlatro_Drawing_View__SWIG_1(long jarg1, Axis2d jarg1_);
  public final static native void torlatro_Drawing_View_SetUuid(long jarg1, View jarg1_, long jarg2, Uuid jarg2_);
  public final static native long torlatro_Drawing_View_Uuid(long jarg1, View jarg1_);
  public final static native long torlatro_Drawing_View_Position(long jarg1, View jarg1_);
  public final static native void torlatro_Drawing_View_SetPosition(long jarg1, View jarg1_, long jarg2, Axis2d jarg2_);
  public final static native long torlatro_Drawing_View_Scale(long jarg1, View jarg1_);
  public final static native void torlatro_Drawing_View_SetScale(long jarg1, View jarg1_, long jarg2, Ratio jarg2_);
  public final static native long torlatro_Drawing_View_NumberOfElements(long jarg1, View jarg1_);
  public final static native void torlatro_Drawing_View_Add(long jarg1, View jarg1_, long jarg2, Element jarg2_);
  public final static native void torlatro_Drawing_View_Accept(long jarg1, View jarg1_, long jarg2, ElementVisitor jarg2_);
  public final static native boolean torlatro_Drawing_View_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long new_torlatro_Drawing_View_ElementIterator(long jarg1, View jarg1_);
  public final static native boolean torlatro_Drawing_View_ElementIterator_HasNext(long jarg1, View.ElementIterator jarg1_);
  public final static native long torlatro_Drawing_View_ElementIterator_Next(long jarg1, View.ElementIterator jarg1_);
  public final static native void delete_torlatro_Drawing_View_ElementIterator(long jarg1);
  public final static native long torlatro_Drawing_View_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_View(long jarg1);
  /**
   * This delete entry applies to a visitor Java owns. When ownership was handed to native code
   * through change_ownership, it must not be used on that address.
   */
  public final static native void delete_torlatro_Drawing_ElementVisitor(long jarg1);
  /**
   * ElementVisitor.Apply has one overload per concrete element type, numbered __SWIG_0 to __SWIG_8
   * in the order declared here. ElementVoidVisitor reuses the same numbering, so suffix n denotes
   * the same element type in both.
   */
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_0(long jarg1, ElementVisitor jarg1_, long jarg2, AngularDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_1(long jarg1, ElementVisitor jarg1_, long jarg2, CurveSet jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_2(long jarg1, ElementVisitor jarg1_, long jarg2, DiametricDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_3(long jarg1, ElementVisitor jarg1_, long jarg2, Hatch jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_4(long jarg1, ElementVisitor jarg1_, long jarg2, LinearDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_5(long jarg1, ElementVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_6(long jarg1, ElementVisitor jarg1_, long jarg2, PointSet jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_7(long jarg1, ElementVisitor jarg1_, long jarg2, RadialDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_8(long jarg1, ElementVisitor jarg1_, long jarg2, Text jarg2_);
  /**
   * Creating a visitor from Java gives a native object that still has to be linked to its Java
   * subclass through director_connect. Until that link is made, native code cannot dispatch to the
   * Java overrides.
   */
  public final static native long new_torlatro_Drawing_ElementVisitor();
  /**
   * Binds a Java ElementVisitor subclass to its native counterpart, so that native traversal
   * through Layer.Accept or View.Accept calls back into the Java Apply overrides. mem_own says
   * whether the Java side is responsible for deleting the native object. weak_global says whether
   * native code holds only a weak global reference to the Java object. In that case the Java
   * object must stay strongly reachable for as long as native code may call it.
   */
  public final static native void torlatro_Drawing_ElementVisitor_director_connect(ElementVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native visitor between Java and native code. A true take_or_release
   * makes Java the owner, and false hands ownership to native code. Once ownership is released,
   * Java must not pass the same address to the delete entry, or it is freed twice.
   */
  public final static native void torlatro_Drawing_ElementVisitor_change_ownership(ElementVisitor obj, long cptr, boolean take_or_release);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_0(long jarg1, ElementVoidVisitor jarg1_, long jarg2, AngularDimension jarg2_);
  /**
   * The ApplySwigExplicitElementVoidVisitor entries run the native ElementVoidVisitor
   * implementation directly and skip director dispatch. A Java subclass that overrides Apply and
   * then wants the base behaviour must call this entry. Calling the plain Apply entry instead
   * would route back into the Java override and recurse without end. Each of the nine element
   * types has one such pair, matched by the same __SWIG_n suffix.
   */
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_0(long jarg1, ElementVoidVisitor jarg1_, long jarg2, AngularDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_1(long jarg1, ElementVoidVisitor jarg1_, long jarg2, CurveSet jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_1(long jarg1, ElementVoidVisitor jarg1_, long jarg2, CurveSet jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_2(long jarg1, ElementVoidVisitor jarg1_, long jarg2, DiametricDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_2(long jarg1, ElementVoidVisitor jarg1_, long jarg2, DiametricDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_3(long jarg1, ElementVoidVisitor jarg1_, long jarg2, Hatch jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_3(long jarg1, ElementVoidVisitor jarg1_, long jarg2, Hatch jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_4(long jarg1, ElementVoidVisitor jarg1_, long jarg2, LinearDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_4(long jarg1, ElementVoidVisitor jarg1_, long jarg2, LinearDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_5(long jarg1, ElementVoidVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_5(long jarg1, ElementVoidVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_6(long jarg1, ElementVoidVisitor jarg1_, long jarg2, PointSet jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_6(long jarg1, ElementVoidVisitor jarg1_, long jarg2, PointSet jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_7(long jarg1, ElementVoidVisitor jarg1_, long jarg2, RadialDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_7(long jarg1, ElementVoidVisitor jarg1_, long jarg2, RadialDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_8(long jarg1, ElementVoidVisitor jarg1_, long jarg2, Text jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_8(long jarg1, ElementVoidVisitor jarg1_, long jarg2, Text jarg2_);


// Native entry points of the generated MTK Java binding: native-allocated arrays,
// matrices, directions and user-defined visitor hooks.
    /**
     * Every method here is static and has no Java body. The first call throws UnsatisfiedLinkError
     * unless the native library holding these symbols is already loaded. Suffixes such as __SWIG_0
     * keep overloads apart, because one C++ name maps to several entry points here.
     */
    public final static native long new_torlatro_Geom_Direction2d__SWIG_0();

    public final static native long new_torlatro_Geom_Direction2d__SWIG_1(double jarg1);

    /**
     * The long is the native address behind a proxy, and the proxy object travels next to it.
     * Passing the object keeps it reachable for the whole call, so the garbage collector cannot
     * finalize it and free the native memory while native code still reads through that address.
     * This pairing holds for every long-plus-proxy argument in this class.
     */
    public final static native long new_torlatro_Geom_Direction2d__SWIG_2(long jarg1, Vector2d jarg1_);

    public final static native long new_torlatro_Geom_Direction2d__SWIG_3(long jarg1, Direction2d jarg1_);

    public final static native long new_torlatro_Geom_Direction2d__SWIG_4(double jarg1, double jarg2);

    public final static native double torlatro_Geom_Direction2d_X(long jarg1, Direction2d jarg1_);

    public final static native double torlatro_Geom_Direction2d_Y(long jarg1, Direction2d jarg1_);

    public final static native void torlatro_Geom_Direction2d_SetX(long jarg1, Direction2d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Direction2d_SetY(long jarg1, Direction2d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Direction2d_SetCoord(long jarg1, Direction2d jarg1_, double jarg2, double jarg3);

    public final static native double torlatro_Geom_Direction2d_Angle(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native void torlatro_Geom_Direction2d_Reverse(long jarg1, Direction2d jarg1_);

    public final static native long torlatro_Geom_Direction2d_Reversed(long jarg1, Direction2d jarg1_);

    public final static native void torlatro_Geom_Direction2d_Add(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native long torlatro_Geom_Direction2d_Added(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native void torlatro_Geom_Direction2d_Subtract(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native long torlatro_Geom_Direction2d_Subtracted(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native void torlatro_Geom_Direction2d_Multiply__SWIG_0(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    /**
     * Constructors return the raw native address as a long. The proxy that stores it decides
     * whether it owns that memory and must later hand it to the matching delete entry point.
     */
    public final static native long new_std_ArrayDouble3__SWIG_0();

    public final static native long new_std_ArrayDouble3__SWIG_1(long jarg1, ArrayDouble3 jarg1_);

    public final static native boolean std_ArrayDouble3_isEmpty(long jarg1, ArrayDouble3 jarg1_);

    public final static native void std_ArrayDouble3_fill(long jarg1, ArrayDouble3 jarg1_, double jarg2);

    public final static native int std_ArrayDouble3_size(long jarg1, ArrayDouble3 jarg1_);

    public final static native double std_ArrayDouble3_get(long jarg1, ArrayDouble3 jarg1_, int jarg2);

    public final static native void std_ArrayDouble3_set(long jarg1, ArrayDouble3 jarg1_, int jarg2, double jarg3);

    /**
     * Frees the native object at this address. Passing the same address twice, or using it after
     * this call, touches released memory, so the address must not be reused afterwards.
     */
    public final static native void delete_std_ArrayDouble3(long jarg1);

    public final static native long new_torlatro_Geom_Matrix2d__SWIG_0();

    public final static native long new_torlatro_Geom_Matrix2d__SWIG_1(long jarg1, MatrixDouble2 jarg1_);

    public final static native long new_torlatro_Geom_Matrix2d__SWIG_2(double jarg1, double jarg2, double jarg3, double jarg4);

    public final static native void torlatro_Geom_Matrix2d_SetDiagonal(long jarg1, Matrix2d jarg1_, double jarg2, double jarg3);

    public final static native void torlatro_Geom_Matrix2d_SetRotation(long jarg1, Matrix2d jarg1_, double jarg2);

    public final static native double torlatro_Geom_Matrix2d_Determinant(long jarg1, Matrix2d jarg1_);

    public final static native boolean torlatro_Geom_Matrix2d_IsSingular(long jarg1, Matrix2d jarg1_);

    public final static native void torlatro_Geom_Matrix2d_Invert(long jarg1, Matrix2d jarg1_);

    /**
     * The SwigExplicit variant runs the C++ base implementation without virtual dispatch. A Java
     * subclass that overrides Invert and wants the inherited behaviour must call this one. Calling
     * plain Invert from the override would dispatch back into Java and recurse without end.
     */
    public final static native void torlatro_Geom_Matrix2d_InvertSwigExplicitMatrix2d(long jarg1, Matrix2d jarg1_);

    public final static native long torlatro_Geom_Matrix2d_Inverted(long jarg1, Matrix2d jarg1_);

    public final static native void torlatro_Geom_Matrix2d_Multiply__SWIG_0(long jarg1, Matrix2d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Matrix2d_Multiply__SWIG_1(long jarg1, Matrix2d jarg1_, long jarg2, Matrix2d jarg2_);

    /**
     * Matrix products do not commute, so PreMultiply and Multiply__SWIG_1 generally give different
     * results for the same two matrices.
     */
    public final static native void torlatro_Geom_Matrix2d_PreMultiply(long jarg1, Matrix2d jarg1_, long jarg2, Matrix2d jarg2_);

    /**
     * Overload numbers are assigned per class, not per meaning. Here __SWIG_0 takes a scalar and
     * __SWIG_1 a matrix, but Matrix3d's Multiplied pair uses the opposite order. Go by the
     * parameter types, not the suffix.
     */
    public final static native long torlatro_Geom_Matrix2d_Multiplied__SWIG_0(long jarg1, Matrix2d jarg1_, double jarg2);

    public final static native long torlatro_Geom_Matrix2d_Multiplied__SWIG_1(long jarg1, Matrix2d jarg1_, long jarg2, Matrix2d jarg2_);

    public final static native void delete_torlatro_Geom_Matrix2d(long jarg1);

    /**
     * Links the Java object to its native director, so C++ virtual calls on this object reach Java
     * overrides. The first boolean tells whether Java owns the native memory. The second tells
     * whether the native side holds the Java object only through a weak global reference, which
     * lets the Java object be collected while native code still holds the pointer.
     */
    public final static native void torlatro_Geom_Matrix2d_director_connect(Matrix2d jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    /**
     * Moves ownership between Java and native code. When true, Java takes ownership and the native
     * side keeps only a weak reference. When false, native code takes over and holds the Java
     * object strongly, so it outlives its last Java reference.
     */
    public final static native void torlatro_Geom_Matrix2d_change_ownership(Matrix2d jarg1_, long jarg1, boolean jarg2);

    public final static native long new_std_ArrayDouble2__SWIG_0();

    public final static native long new_std_ArrayDouble2__SWIG_1(long jarg1, ArrayDouble2 jarg1_);

    public final static native boolean std_ArrayDouble2_isEmpty(long jarg1, ArrayDouble2 jarg1_);

    public final static native void std_ArrayDouble2_fill(long jarg1, ArrayDouble2 jarg1_, double jarg2);

    public final static native int std_ArrayDouble2_size(long jarg1, ArrayDouble2 jarg1_);

    public final static native double std_ArrayDouble2_get(long jarg1, ArrayDouble2 jarg1_, int jarg2);

    public final static native void std_ArrayDouble2_set(long jarg1, ArrayDouble2 jarg1_, int jarg2, double jarg3);

    public final static native void delete_std_ArrayDouble2(long jarg1);

    public final static native long new_torlatro_Geom_MatrixDouble2__SWIG_0();

    public final static native long new_torlatro_Geom_MatrixDouble2__SWIG_1(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_Fill(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native double torlatro_Geom_MatrixDouble2_Value__SWIG_0(long jarg1, MatrixDouble2 jarg1_, int jarg2, int jarg3);

    public final static native void torlatro_Geom_MatrixDouble2_SetValue(long jarg1, MatrixDouble2 jarg1_, int jarg2, int jarg3, double jarg4);

    public final static native long torlatro_Geom_MatrixDouble2_Column(long jarg1, MatrixDouble2 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Row(long jarg1, MatrixDouble2 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Diagonal(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_SetColumn(long jarg1, MatrixDouble2 jarg1_, int jarg2, long jarg3, ArrayDouble2 jarg3_);

    public final static native void torlatro_Geom_MatrixDouble2_SetRow(long jarg1, MatrixDouble2 jarg1_, int jarg2, long jarg3, ArrayDouble2 jarg3_);

    public final static native void torlatro_Geom_MatrixDouble2_SetDiagonal(long jarg1, MatrixDouble2 jarg1_, long jarg2, ArrayDouble2 jarg2_);

    public final static native boolean torlatro_Geom_MatrixDouble2_IsIdentity(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_Reset(long jarg1, MatrixDouble2 jarg1_);

    public final static native long torlatro_Geom_MatrixDouble2_Identity();

    public final static native void torlatro_Geom_MatrixDouble2_SetScale(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble2_Add(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble2_Added(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble2_Subtract(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble2_Subtracted(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble2_Multiply__SWIG_0(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble2_Multiply__SWIG_1(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble2_Multiplied__SWIG_0(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Multiplied__SWIG_1(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble2_Divide(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Divided(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble2_Power(long jarg1, MatrixDouble2 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Powered(long jarg1, MatrixDouble2 jarg1_, int jarg2);

    public final static native void torlatro_Geom_MatrixDouble2_Transpose(long jarg1, MatrixDouble2 jarg1_);

    public final static native long torlatro_Geom_MatrixDouble2_Transposed(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_Invert(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_InvertSwigExplicitMatrixDouble2(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_Assign(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native boolean torlatro_Geom_MatrixDouble2_IsEqual(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    /**
     * Static and without an object because the dimension belongs to the type, not to an instance.
     * The C++ size comes back as a Java long.
     */
    public final static native long torlatro_Geom_MatrixDouble2_Dimension();

    public final static native double torlatro_Geom_MatrixDouble2_Apply__SWIG_0(long jarg1, MatrixDouble2 jarg1_, int jarg2, int jarg3);

    public final static native void delete_torlatro_Geom_MatrixDouble2(long jarg1);

    public final static native void torlatro_Geom_MatrixDouble2_director_connect(MatrixDouble2 jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Geom_MatrixDouble2_change_ownership(MatrixDouble2 jarg1_, long jarg1, boolean jarg2);

    /**
     * Ordinary virtual call: if a Java subclass overrides this Apply overload through the
     * director, the call reaches that override.
     */
    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_0(long jarg1, CombinedElementVisitor jarg1_, long jarg2, AngularDimension jarg2_);

    /**
     * Calls the CombinedElementVisitor base version of the same overload directly. A Java override
     * that needs the inherited handling must use this form to avoid dispatching back into itself.
     */
    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_0(long jarg1, CombinedElementVisitor jarg1_, long jarg2, AngularDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_1(long jarg1, CombinedElementVisitor jarg1_, long jarg2, CurveSet jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_1(long jarg1, CombinedElementVisitor jarg1_, long jarg2, CurveSet jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_2(long jarg1, CombinedElementVisitor jarg1_, long jarg2, DiametricDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_2(long jarg1, CombinedElementVisitor jarg1_, long jarg2, DiametricDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_3(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Hatch jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_3(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Hatch jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_4(long jarg1, CombinedElementVisitor jarg1_, long jarg2, LinearDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_4(long jarg1, CombinedElementVisitor jarg1_, long jarg2, LinearDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_5(long jarg1, CombinedElementVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_5(long jarg1, CombinedElementVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_6(long jarg1, CombinedElementVisitor jarg1_, long jarg2, PointSet jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_6(long jarg1, CombinedElementVisitor jarg1_, long jarg2, PointSet jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_7(long jarg1, CombinedElementVisitor jarg1_, long jarg2, RadialDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_7(long jarg1, CombinedElementVisitor jarg1_, long jarg2, RadialDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_8(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Text jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_8(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Text jarg2_);

    /**
     * The Element overload has no SwigExplicit twin, so every call to it goes through ordinary
     * dispatch.
     */
    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_9(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Element jarg2_);

    public final static native long new_torlatro_Drawing_CombinedElementVisitor();

    public final static native void delete_torlatro_Drawing_CombinedElementVisitor(long jarg1);

    public final static native void torlatro_Drawing_CombinedElementVisitor_director_connect(CombinedElementVisitor jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Drawing_CombinedElementVisitor_change_ownership(CombinedElementVisitor jarg1_, long jarg1, boolean jarg2);

    public final static native long new_torlatro_Drawing_ElementVoidVisitor();

    public final static native void delete_torlatro_Drawing_ElementVoidVisitor(long jarg1);

    /**
     * Same director hookup as the matrix classes. Without it, native code visiting elements never
     * reaches methods that a Java subclass of ElementVoidVisitor defines.
     */
    public final static native void torlatro_Drawing_ElementVoidVisitor_director_connect(ElementVoidVisitor jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Drawing_ElementVoidVisitor_change_ownership(ElementVoidVisitor jarg1_, long jarg1, boolean jarg2);

    public final static native long new_torlatro_Geom_MatrixDouble3__SWIG_0();

    public final static native long new_torlatro_Geom_MatrixDouble3__SWIG_1(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_Fill(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native double torlatro_Geom_MatrixDouble3_Value__SWIG_0(long jarg1, MatrixDouble3 jarg1_, int jarg2, int jarg3);

    public final static native void torlatro_Geom_MatrixDouble3_SetValue(long jarg1, MatrixDouble3 jarg1_, int jarg2, int jarg3, double jarg4);

    public final static native long torlatro_Geom_MatrixDouble3_Column(long jarg1, MatrixDouble3 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Row(long jarg1, MatrixDouble3 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Diagonal(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_SetColumn(long jarg1, MatrixDouble3 jarg1_, int jarg2, long jarg3, ArrayDouble3 jarg3_);

    public final static native void torlatro_Geom_MatrixDouble3_SetRow(long jarg1, MatrixDouble3 jarg1_, int jarg2, long jarg3, ArrayDouble3 jarg3_);

    public final static native void torlatro_Geom_MatrixDouble3_SetDiagonal(long jarg1, MatrixDouble3 jarg1_, long jarg2, ArrayDouble3 jarg2_);

    public final static native boolean torlatro_Geom_MatrixDouble3_IsIdentity(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_Reset(long jarg1, MatrixDouble3 jarg1_);

    public final static native long torlatro_Geom_MatrixDouble3_Identity();

    public final static native void torlatro_Geom_MatrixDouble3_SetScale(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble3_Add(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble3_Added(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble3_Subtract(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble3_Subtracted(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble3_Multiply__SWIG_0(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble3_Multiply__SWIG_1(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble3_Multiplied__SWIG_0(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Multiplied__SWIG_1(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble3_Divide(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Divided(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble3_Power(long jarg1, MatrixDouble3 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Powered(long jarg1, MatrixDouble3 jarg1_, int jarg2);

    public final static native void torlatro_Geom_MatrixDouble3_Transpose(long jarg1, MatrixDouble3 jarg1_);

    public final static native long torlatro_Geom_MatrixDouble3_Transposed(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_Invert(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_InvertSwigExplicitMatrixDouble3(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_Assign(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native boolean torlatro_Geom_MatrixDouble3_IsEqual(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble3_Dimension();

    public final static native double torlatro_Geom_MatrixDouble3_Apply__SWIG_0(long jarg1, MatrixDouble3 jarg1_, int jarg2, int jarg3);

    public final static native void delete_torlatro_Geom_MatrixDouble3(long jarg1);

    public final static native void torlatro_Geom_MatrixDouble3_director_connect(MatrixDouble3 jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Geom_MatrixDouble3_change_ownership(MatrixDouble3 jarg1_, long jarg1, boolean jarg2);

    public final static native long new_torlatro_Geom_Matrix3d__SWIG_0();

    public final static native long new_torlatro_Geom_Matrix3d__SWIG_1(long jarg1, MatrixDouble3 jarg1_);

    public final static native long new_torlatro_Geom_Matrix3d__SWIG_2(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9);

    public final static native void torlatro_Geom_Matrix3d_SetDiagonal(long jarg1, Matrix3d jarg1_, double jarg2, double jarg3, double jarg4);

    public final static native void torlatro_Geom_Matrix3d_SetCross(long jarg1, Matrix3d jarg1_, long jarg2, ArrayDouble3 jarg2_);

    public final static native void torlatro_Geom_Matrix3d_SetDot(long jarg1, Matrix3d jarg1_, long jarg2, ArrayDouble3 jarg2_);

    public final static native boolean torlatro_Geom_Matrix3d_IsSingular(long jarg1, Matrix3d jarg1_);

    public final static native double torlatro_Geom_Matrix3d_Determinant(long jarg1, Matrix3d jarg1_);

    public final static native void torlatro_Geom_Matrix3d_SetRotation(long jarg1, Matrix3d jarg1_, long jarg2, Direction jarg2_, double jarg3);

    public final static native void torlatro_Geom_Matrix3d_Multiply__SWIG_0(long jarg1, Matrix3d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Matrix3d_Multiply__SWIG_1(long jarg1, Matrix3d jarg1_, long jarg2, Matrix3d jarg2_);

    public final static native void torlatro_Geom_Matrix3d_PreMultiply(long jarg1, Matrix3d jarg1_, long jarg2, Matrix3d jarg2_);

    /**
     * Here __SWIG_0 multiplies by a matrix and __SWIG_1 by a scalar. This is the reverse of
     * Matrix2d's Multiplied pair and of Matrix3d's own Multiply pair.
     */
    public final static native long torlatro_Geom_Matrix3d_Multiplied__SWIG_0(long jarg1, Matrix3d jarg1_, long jarg2, Matrix3d jarg2_);

    public final static native long torlatro_Geom_Matrix3d_Multiplied__SWIG_1(long jarg1, Matrix3d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Matrix3d_Invert(long jarg1, Matrix3d jarg1_);

    public final static native void torlatro_Geom_Matrix3d_InvertSwigExplicitMatrix3d(long jarg1, Matrix3d jarg1_);

    public final static native long torlatro_Geom_Matrix3d_Inverted(long jarg1, Matrix3d jarg1_);

    public final static native void delete_torlatro_Geom_Matrix3d(long jarg1);

    public final static native void torlatro_Geom_Matrix3d_director_connect(Matrix3d jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Geom_Matrix3d_change_ownership(Matrix3d jarg1_, long jarg1, boolean jarg2);


// Native entry points for the geometry types (directions, points and transformations,
// in 2D and 3D), which call into the native library.
  
  /**
   * Each handle argument is a raw native address paired with its Java wrapper. The wrapper is
   * passed only to keep it reachable, so the garbage collector cannot release the native object
   * while the call is still running. JNI binds every method by its class and method name, so
   * renaming a method, changing its parameters or moving the class breaks the link to the native
   * library. That failure shows up as UnsatisfiedLinkError on the first call, not at compile time.
   */
  public final static native void torlatro_Geom_Direction2d_Multiply__SWIG_1(long jarg1, Direction2d jarg1_, long jarg2, Matrix2d jarg2_);
  /**
   * Methods ending in "-ed" return a new native address, while their void partners, such as
   * Multiply, return nothing and so act on the object behind jarg1. Nothing on the Java side
   * tracks the returned address. Whoever wraps it owns it and must release it once through the
   * matching delete_ method.
   */
  public final static native long torlatro_Geom_Direction2d_Multiplied__SWIG_0(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);
  public final static native long torlatro_Geom_Direction2d_Multiplied__SWIG_1(long jarg1, Direction2d jarg1_, long jarg2, Matrix2d jarg2_);
  /**
   * In 2D the cross product is a scalar, so this returns a double where the 3D Crossed returns a
   * handle. For example, (1,0) crossed with (0,1) gives 1, and the reverse order gives -1.
   */
  public final static native double torlatro_Geom_Direction2d_Crossed(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);
  /**
   * For example, (1,0) dot (0,1) is 0 and (1,0) dot (1,0) is 1.
   */
  public final static native double torlatro_Geom_Direction2d_Dot(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);
  /**
   * This variant takes a trailing double by value that _1 lacks. The two must stay distinct
   * because they are bound to different native symbols.
   */
  public final static native boolean torlatro_Geom_Direction2d_IsEqual__SWIG_0(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction2d_IsEqual__SWIG_1(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);
  /**
   * The trailing double, like the one in IsEqual__SWIG_0, is passed by value and is not a handle.
   */
  public final static native boolean torlatro_Geom_Direction2d_IsNormal(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction2d_IsOpposite(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction2d_IsParallel(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_, double jarg3);
  public final static native void torlatro_Geom_Direction2d_Transform(long jarg1, Direction2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Direction2d_Transformed(long jarg1, Direction2d jarg1_, long jarg2, Transformation2d jarg2_);
  /**
   * These constant factories take no input object and return a fresh address that the caller owns.
   */
  public final static native long torlatro_Geom_Direction2d_XDir();
  public final static native long torlatro_Geom_Direction2d_YDir();
  /**
   * This frees the native object behind jarg1. Afterwards that address must not be passed to any
   * method here again, including a second delete.
   */
  public final static native void delete_torlatro_Geom_Direction2d(long jarg1);
  public final static native long new_torlatro_Geom_Direction__SWIG_0();
  public final static native long new_torlatro_Geom_Direction__SWIG_1(double jarg1);
  public final static native long new_torlatro_Geom_Direction__SWIG_2(long jarg1, Vector jarg1_);
  public final static native long new_torlatro_Geom_Direction__SWIG_3(long jarg1, Direction jarg1_);
  public final static native long new_torlatro_Geom_Direction__SWIG_4(double jarg1, double jarg2, double jarg3);
  public final static native double torlatro_Geom_Direction_X(long jarg1, Direction jarg1_);
  public final static native double torlatro_Geom_Direction_Y(long jarg1, Direction jarg1_);
  public final static native double torlatro_Geom_Direction_Z(long jarg1, Direction jarg1_);
  public final static native void torlatro_Geom_Direction_SetX(long jarg1, Direction jarg1_, double jarg2);
  public final static native void torlatro_Geom_Direction_SetY(long jarg1, Direction jarg1_, double jarg2);
  public final static native void torlatro_Geom_Direction_SetZ(long jarg1, Direction jarg1_, double jarg2);
  public final static native void torlatro_Geom_Direction_SetCoord(long jarg1, Direction jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native double torlatro_Geom_Direction_Angle(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Reverse(long jarg1, Direction jarg1_);
  public final static native long torlatro_Geom_Direction_Reversed(long jarg1, Direction jarg1_);
  public final static native void torlatro_Geom_Direction_Add(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Added(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Subtract(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Subtracted(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Multiply__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Multiply__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Matrix3d jarg2_);
  public final static native long torlatro_Geom_Direction_Multiplied__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Multiplied__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Matrix3d jarg2_);
  public final static native void torlatro_Geom_Direction_Cross(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Crossed(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  /**
   * This takes two further directions, each with its own wrapper to keep it reachable during the
   * call.
   */
  public final static native void torlatro_Geom_Direction_CrossCross(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, long jarg3, Direction jarg3_);
  public final static native long torlatro_Geom_Direction_CrossCrossed(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, long jarg3, Direction jarg3_);
  public final static native double torlatro_Geom_Direction_Dot(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native boolean torlatro_Geom_Direction_IsEqual__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction_IsEqual__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native boolean torlatro_Geom_Direction_IsNormal(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction_IsOpposite(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction_IsParallel(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, double jarg3);
  /**
   * Mirror has three overloads whose argument types are Direction, Axis1d and Axis3d, in suffix
   * order 0 to 2. Mirrored keeps the same order.
   */
  public final static native void torlatro_Geom_Direction_Mirror__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Mirror__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Axis1d jarg2_);
  public final static native void torlatro_Geom_Direction_Mirror__SWIG_2(long jarg1, Direction jarg1_, long jarg2, Axis3d jarg2_);
  public final static native long torlatro_Geom_Direction_Mirrored__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Mirrored__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Axis1d jarg2_);
  public final static native long torlatro_Geom_Direction_Mirrored__SWIG_2(long jarg1, Direction jarg1_, long jarg2, Axis3d jarg2_);
  public final static native void torlatro_Geom_Direction_Transform(long jarg1, Direction jarg1_, long jarg2, Transformation jarg2_);
  public final static native long torlatro_Geom_Direction_Transformed(long jarg1, Direction jarg1_, long jarg2, Transformation jarg2_);
  public final static native void torlatro_Geom_Direction_Rotate(long jarg1, Direction jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native long torlatro_Geom_Direction_Rotated(long jarg1, Direction jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native long torlatro_Geom_Direction_XDir();
  public final static native long torlatro_Geom_Direction_YDir();
  public final static native long torlatro_Geom_Direction_ZDir();
  public final static native void delete_torlatro_Geom_Direction(long jarg1);
  public final static native long new_torlatro_Geom_Point2d__SWIG_0();
  public final static native long new_torlatro_Geom_Point2d__SWIG_1(double jarg1);
  public final static native long new_torlatro_Geom_Point2d__SWIG_2(long jarg1, Point2d jarg1_);
  public final static native long new_torlatro_Geom_Point2d__SWIG_3(double jarg1, double jarg2);
  public final static native double torlatro_Geom_Point2d_X(long jarg1, Point2d jarg1_);
  public final static native double torlatro_Geom_Point2d_Y(long jarg1, Point2d jarg1_);
  public final static native void torlatro_Geom_Point2d_SetX(long jarg1, Point2d jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point2d_SetY(long jarg1, Point2d jarg1_, double jarg2);
  /**
   * jarg2 is a long with no wrapper after it, so it is a plain value and not a native address. The
   * same holds for Access.
   */
  public final static native void torlatro_Geom_Point2d_Set(long jarg1, Point2d jarg1_, long jarg2, double jarg3);
  public final static native void torlatro_Geom_Point2d_SetCoord(long jarg1, Point2d jarg1_, double jarg2, double jarg3);
  public final static native boolean torlatro_Geom_Point2d_IsEqual__SWIG_0(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Point2d_IsEqual__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native double torlatro_Geom_Point2d_Distance(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native void torlatro_Geom_Point2d_Add(long jarg1, Point2d jarg1_, long jarg2, Vector2d jarg2_);
  /**
   * Add only accepts a Vector2d, but Added also accepts a Point2d through _0.
   */
  public final static native long torlatro_Geom_Point2d_Added__SWIG_0(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Added__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Vector2d jarg2_);
  public final static native void torlatro_Geom_Point2d_Subtract(long jarg1, Point2d jarg1_, long jarg2, Vector2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Subtracted__SWIG_0(long jarg1, Point2d jarg1_, long jarg2, Vector2d jarg2_);
  /**
   * The suffix order here is the reverse of Added: Subtracted__SWIG_0 takes a Vector while
   * Added__SWIG_0 takes a Point. A suffix only separates overloads of one operation and means
   * nothing across operations.
   */
  public final static native long torlatro_Geom_Point2d_Subtracted__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native void torlatro_Geom_Point2d_Multiply__SWIG_0(long jarg1, Point2d jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point2d_Multiply__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Matrix2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Multiplied(long jarg1, Point2d jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point2d_Divide(long jarg1, Point2d jarg1_, double jarg2);
  public final static native long torlatro_Geom_Point2d_Divided(long jarg1, Point2d jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point2d_Transform(long jarg1, Point2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Transformed(long jarg1, Point2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Origin();
  /**
   * The long here has no paired wrapper, so it is passed through as a number, not as a handle.
   */
  public final static native double torlatro_Geom_Point2d_Access(long jarg1, Point2d jarg1_, long jarg2);
  public final static native void delete_torlatro_Geom_Point2d(long jarg1);
  public final static native long new_torlatro_Geom_Point__SWIG_0();
  public final static native long new_torlatro_Geom_Point__SWIG_1(double jarg1);
  public final static native long new_torlatro_Geom_Point__SWIG_2(long jarg1, Point jarg1_);
  public final static native long new_torlatro_Geom_Point__SWIG_3(double jarg1, double jarg2, double jarg3);
  public final static native double torlatro_Geom_Point_X(long jarg1, Point jarg1_);
  public final static native double torlatro_Geom_Point_Y(long jarg1, Point jarg1_);
  public final static native double torlatro_Geom_Point_Z(long jarg1, Point jarg1_);
  public final static native void torlatro_Geom_Point_SetX(long jarg1, Point jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point_SetY(long jarg1, Point jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point_SetZ(long jarg1, Point jarg1_, double jarg2);
  /**
   * As in Point2d.Set, jarg2 has no wrapper and is a plain value.
   */
  public final static native void torlatro_Geom_Point_Set(long jarg1, Point jarg1_, long jarg2, double jarg3);
  public final static native void torlatro_Geom_Point_SetCoord(long jarg1, Point jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native boolean torlatro_Geom_Point_IsEqual__SWIG_0(long jarg1, Point jarg1_, long jarg2, Point jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Point_IsEqual__SWIG_1(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native double torlatro_Geom_Point_Distance(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  /**
   * Squared distance skips the square root. For example, from (0,0,0) to (1,2,2) it gives 9, while
   * Distance gives 3.
   */
  public final static native double torlatro_Geom_Point_SquareDistance(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native void torlatro_Geom_Point_Add(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Added__SWIG_0(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native long torlatro_Geom_Point_Added__SWIG_1(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native void torlatro_Geom_Point_Subtract(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Subtracted__SWIG_0(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Subtracted__SWIG_1(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native void torlatro_Geom_Point_Multiply__SWIG_0(long jarg1, Point jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point_Multiply__SWIG_1(long jarg1, Point jarg1_, long jarg2, Matrix3d jarg2_);
  public final static native long torlatro_Geom_Point_Multiplied(long jarg1, Point jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point_Divide(long jarg1, Point jarg1_, double jarg2);
  public final static native long torlatro_Geom_Point_Divided(long jarg1, Point jarg1_, double jarg2);
  /**
   * Mirror and Mirrored keep the same suffix order for the Point, Axis1d and Axis3d arguments.
   */
  public final static native void torlatro_Geom_Point_Mirror__SWIG_0(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native void torlatro_Geom_Point_Mirror__SWIG_1(long jarg1, Point jarg1_, long jarg2, Axis1d jarg2_);
  public final static native void torlatro_Geom_Point_Mirror__SWIG_2(long jarg1, Point jarg1_, long jarg2, Axis3d jarg2_);
  public final static native long torlatro_Geom_Point_Mirrored__SWIG_0(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native long torlatro_Geom_Point_Mirrored__SWIG_1(long jarg1, Point jarg1_, long jarg2, Axis1d jarg2_);
  public final static native long torlatro_Geom_Point_Mirrored__SWIG_2(long jarg1, Point jarg1_, long jarg2, Axis3d jarg2_);
  public final static native void torlatro_Geom_Point_Rotate(long jarg1, Point jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native long torlatro_Geom_Point_Rotated(long jarg1, Point jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native void torlatro_Geom_Point_Scale(long jarg1, Point jarg1_, long jarg2, Point jarg2_, double jarg3);
  public final static native long torlatro_Geom_Point_Scaled(long jarg1, Point jarg1_, long jarg2, Point jarg2_, double jarg3);
  public final static native void torlatro_Geom_Point_Transform(long jarg1, Point jarg1_, long jarg2, Transformation jarg2_);
  public final static native long torlatro_Geom_Point_Transformed(long jarg1, Point jarg1_, long jarg2, Transformation jarg2_);
  public final static native void torlatro_Geom_Point_Translate(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Translated(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Origin();
  public final static native double torlatro_Geom_Point_Access(long jarg1, Point jarg1_, long jarg2);
  public final static native void delete_torlatro_Geom_Point(long jarg1);
  public final static native long new_torlatro_Geom_Transformation__SWIG_0();
  public final static native long new_torlatro_Geom_Transformation__SWIG_1(long jarg1, Transformation jarg1_);
  /**
   * This differs from _3 only by the trailing double.
   */
  public final static native long new_torlatro_Geom_Transformation__SWIG_2(long jarg1, Matrix3d jarg1_, long jarg2, Vector jarg2_, double jarg3);
  public final static native long new_torlatro_Geom_Transformation__SWIG_3(long jarg1, Matrix3d jarg1_, long jarg2, Vector jarg2_);
  public final static native long new_torlatro_Geom_Transformation__SWIG_4(long jarg1, Axis3d jarg1_);
  public final static native long new_torlatro_Geom_Transformation__SWIG_5(long jarg1, Axis3d jarg1_, long jarg2, Axis3d jarg2_);
  public final static native long new_torlatro_Geom_Transformation__SWIG_6(long jarg1, Vector jarg1_);
  /**
   * These three constructors share a leading Vector. _7 has two trailing doubles, _8 has one and
   * _6 has none.
   */
  public final static native long new_torlatro_Geom_Transformation__SWIG_7(long jarg1, Vector jarg1_, double jarg2, double jarg3);
  public final static native long new_torlatro_Geom_Transformation__SWIG_8(long jarg1, Vector jarg1_, double jarg2);
  /**
   * _9 has two doubles after the axis and _10 has one. _11 and _12 add a Vector with and without a
   * final double.
   */
  public final static native long new_torlatro_Geom_Transformation__SWIG_9(long jarg1, Axis1d jarg1_, double jarg2, double jarg3);
  public final static native long new_torlatro_Geom_Transformation__SWIG_10(long jarg1, Axis1d jarg1_, double jarg2);
  public final static native long new_torlatro_Geom_Transformation__SWIG_11(long jarg1, Axis1d jarg1_, double jarg2, long jarg3, Vector jarg3_, double jarg4);
  public final static native long new_torlatro_Geom_Transformation__SWIG_12(long jarg1, Axis1d jarg1_, double jarg2, long jarg3, Vector jarg3_);
  public final static native boolean torlatro_Geom_Transformation_IsIdentity(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_ResetToIdentity(long jarg1, Transformation jarg1_);
  public final static native double torlatro_Geom_Transformation_ScaleFactor(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_SetScaleFactor(long jarg1, Transformation jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation_Translation(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_SetTranslation__SWIG_0(long jarg1, Transformation jarg1_, long jarg2, Vector jarg2_);
  /**
   * Two points are passed here, each with its own wrapper.
   */
  public final static native void torlatro_Geom_Transformation_SetTranslation__SWIG_1(long jarg1, Transformation jarg1_, long jarg2, Point jarg2_, long jarg3, Point jarg3_);
  public final static native long torlatro_Geom_Transformation_Rotation(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_SetRotation__SWIG_0(long jarg1, Transformation jarg1_, long jarg2, Matrix3d jarg2_);
  public final static native void torlatro_Geom_Transformation_SetRotation__SWIG_1(long jarg1, Transformation jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native void torlatro_Geom_Transformation_SetRotation__SWIG_2(long jarg1, Transformation jarg1_, long jarg2, Vector jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Transformation_IsNegative(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_Invert(long jarg1, Transformation jarg1_);
  public final static native long torlatro_Geom_Transformation_Inverted(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_Multiply(long jarg1, Transformation jarg1_, long jarg2, Transformation jarg2_);
  public final static native long torlatro_Geom_Transformation_Multiplied(long jarg1, Transformation jarg1_, long jarg2, Transformation jarg2_);
  /**
   * The count is a Java int passed by value. Powered is the variant that returns a new handle
   * instead.
   */
  public final static native void torlatro_Geom_Transformation_Power(long jarg1, Transformation jarg1_, int jarg2);
  public final static native long torlatro_Geom_Transformation_Powered(long jarg1, Transformation jarg1_, int jarg2);
  /**
   * Unlike the Point and Direction forms, this takes no trailing double.
   */
  public final static native boolean torlatro_Geom_Transformation_IsEqual(long jarg1, Transformation jarg1_, long jarg2, Transformation jarg2_);
  /**
   * These static factories take only their defining objects and return a new address that the
   * caller owns.
   */
  public final static native long torlatro_Geom_Transformation_MirrorTransformation__SWIG_0(long jarg1, Point jarg1_);
  public final static native long torlatro_Geom_Transformation_MirrorTransformation__SWIG_1(long jarg1, Axis1d jarg1_);
  public final static native long torlatro_Geom_Transformation_MirrorTransformation__SWIG_2(long jarg1, Axis3d jarg1_);
  public final static native long torlatro_Geom_Transformation_ScaleTransformation(long jarg1, Point jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation_RotateTransformation__SWIG_0(long jarg1, Vector jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation_RotateTransformation__SWIG_1(long jarg1, Axis1d jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation_TranslateTransformation(long jarg1, Vector jarg1_);
  public final static native void delete_torlatro_Geom_Transformation(long jarg1);
  /**
   * The 2D constructors follow the 3D pattern but use Matrix2d, Vector2d and Point2d.
   */
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_0();
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_1(long jarg1, Transformation2d jarg1_);
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_2(long jarg1, Matrix2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_3(long jarg1, Matrix2d jarg1_, long jarg2, Vector2d jarg2_);
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_4(long jarg1, Vector2d jarg1_);
  /**
   * _6 extends this Point2d-plus-double form with a trailing Vector2d.
   */
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_5(long jarg1, Point2d jarg1_, double jarg2);
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_6(long jarg1, Point2d jarg1_, double jarg2, long jarg3, Vector2d jarg3_);
  public final static native boolean torlatro_Geom_Transformation2d_IsIdentity(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_ResetToIdentity(long jarg1, Transformation2d jarg1_);
  public final static native double torlatro_Geom_Transformation2d_ScaleFactor(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_SetScaleFactor(long jarg1, Transformation2d jarg1_, double jarg2);
  /**
   * Only the 2D class exposes its rotation as a single double. Rotation returns a handle in both
   * classes.
   */
  public final static native double torlatro_Geom_Transformation2d_RotationAngle(long jarg1, Transformation2d jarg1_);
  public final static native long torlatro_Geom_Transformation2d_Rotation(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_SetRotation__SWIG_0(long jarg1, Transformation2d jarg1_, long jarg2, Matrix2d jarg2_);
  public final static native void torlatro_Geom_Transformation2d_SetRotation__SWIG_1(long jarg1, Transformation2d jarg1_, long jarg2, Point2d jarg2_, double jarg3);
  public final static native long torlatro_Geom_Transformation2d_Translation(long jarg1, Transformation2d jarg1_);
  /**
   * The order is swapped against the 3D class. In 2D, _0 takes two points and _1 takes a vector,
   * while Transformation.SetTranslation__SWIG_0 takes a vector and _1 takes two points.
   */
  public final static native void torlatro_Geom_Transformation2d_SetTranslation__SWIG_0(long jarg1, Transformation2d jarg1_, long jarg2, Point2d jarg2_, long jarg3, Point2d jarg3_);
  public final static native void torlatro_Geom_Transformation2d_SetTranslation__SWIG_1(long jarg1, Transformation2d jarg1_, long jarg2, Vector2d jarg2_);
  public final static native boolean torlatro_Geom_Transformation2d_IsNegative(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_Invert(long jarg1, Transformation2d jarg1_);
  public final static native long torlatro_Geom_Transformation2d_Inverted(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_Multiply(long jarg1, Transformation2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Transformation2d_Multiplied(long jarg1, Transformation2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native void torlatro_Geom_Transformation2d_Power(long jarg1, Transformation2d jarg1_, int jarg2);
  public final static native long torlatro_Geom_Transformation2d_Powered(long jarg1, Transformation2d jarg1_, int jarg2);
  public final static native boolean torlatro_Geom_Transformation2d_IsEqual(long jarg1, Transformation2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Transformation2d_MirrorTransformation__SWIG_0(long jarg1, Point2d jarg1_);
  /**
   * In 2D the mirror overloads take a Point2d or an Axis2d. There is no Axis1d or Axis3d form.
   */
  public final static native long torlatro_Geom_Transformation2d_MirrorTransformation__SWIG_1(long jarg1, Axis2d jarg1_);
  public final static native long torlatro_Geom_Transformation2d_ScaleTransformation(long jarg1, Point2d jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation2d_RotateTransformation(long jarg1, Point2d jarg1_, double jarg2);

/**
 * Entry points into the native geometry library. Every method is static and native, so the library
 * must be loaded before the first call, or the JVM throws UnsatisfiedLinkError. An object argument
 * is passed as a pair: a long holding the native address and the matching Java object. Passing the
 * Java object as well keeps it reachable for the whole native call, so it cannot be collected and
 * release its native side while the address is still in use.
 */

  /**
   * The vector pair is the only input. The long result is a native address for the caller to wrap,
   * not a Java object.
   */
  public final static native long torlatro_Geom_Transformation2d_TranslateTransformation(long jarg1, Vector2d jarg1_);

  /**
   * Takes only the address, with no Java object. After this call the same address must not be
   * passed to any method here again.
   */
  public final static native void delete_torlatro_Geom_Transformation2d(long jarg1);

  /**
   * Numbered suffixes keep each overload under its own native symbol. Callers choose the variant
   * by suffix and must match its exact argument list.
   */
  public final static native long new_torlatro_Geom_Axis1d__SWIG_0();

  public final static native long new_torlatro_Geom_Axis1d__SWIG_1(long jarg1, Axis1d jarg1_);

  public final static native long new_torlatro_Geom_Axis1d__SWIG_2(long jarg1, Point jarg1_, long jarg2, Direction jarg2_);

  public final static native long torlatro_Geom_Axis1d_Location(long jarg1, Axis1d jarg1_);

  public final static native long torlatro_Geom_Axis1d_Direction(long jarg1, Axis1d jarg1_);

  /**
   * Both axes are passed as address and object pairs. The two doubles and the boolean go to native
   * code unchanged, and no range check is made on them here.
   */
  public final static native boolean torlatro_Geom_Axis1d_IsCoaxial(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_, double jarg3, double jarg4, boolean jarg5);

  /**
   * The void form returns nothing, so any effect lands on the object behind the first address. The
   * matching Reversed call returns a new address instead.
   */
  public final static native void torlatro_Geom_Axis1d_Reverse(long jarg1, Axis1d jarg1_);

  public final static native long torlatro_Geom_Axis1d_Reversed(long jarg1, Axis1d jarg1_);

  public final static native void torlatro_Geom_Axis1d_Transform(long jarg1, Axis1d jarg1_, long jarg2, Transformation jarg2_);

  public final static native long torlatro_Geom_Axis1d_Transformed(long jarg1, Axis1d jarg1_, long jarg2, Transformation jarg2_);

  public final static native void torlatro_Geom_Axis1d_Scale(long jarg1, Axis1d jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native long torlatro_Geom_Axis1d_Scaled(long jarg1, Axis1d jarg1_, long jarg2, Point jarg2_, double jarg3);

  /**
   * Mirror variants differ only by the kind of the second argument: a point, an Axis1d or an
   * Axis3d. The suffix must match that kind.
   */
  public final static native void torlatro_Geom_Axis1d_Mirror__SWIG_0(long jarg1, Axis1d jarg1_, long jarg2, Point jarg2_);

  public final static native void torlatro_Geom_Axis1d_Mirror__SWIG_1(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_);

  public final static native void torlatro_Geom_Axis1d_Mirror__SWIG_2(long jarg1, Axis1d jarg1_, long jarg2, Axis3d jarg2_);

  public final static native long torlatro_Geom_Axis1d_Mirrored__SWIG_0(long jarg1, Axis1d jarg1_, long jarg2, Point jarg2_);

  public final static native long torlatro_Geom_Axis1d_Mirrored__SWIG_1(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_);

  public final static native long torlatro_Geom_Axis1d_Mirrored__SWIG_2(long jarg1, Axis1d jarg1_, long jarg2, Axis3d jarg2_);

  public final static native void torlatro_Geom_Axis1d_Rotate(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native long torlatro_Geom_Axis1d_Rotated(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native void torlatro_Geom_Axis1d_Translate(long jarg1, Axis1d jarg1_, long jarg2, Vector jarg2_);

  public final static native long torlatro_Geom_Axis1d_Translated(long jarg1, Axis1d jarg1_, long jarg2, Vector jarg2_);

  /**
   * Takes no arguments and returns a native address, which the caller wraps.
   */
  public final static native long torlatro_Geom_Axis1d_OX();

  public final static native long torlatro_Geom_Axis1d_OY();

  public final static native long torlatro_Geom_Axis1d_OZ();

  public final static native void delete_torlatro_Geom_Axis1d(long jarg1);

  public final static native long new_torlatro_Geom_Axis2d__SWIG_0();

  /**
   * Axis2d overloads differ in how the second direction is given: explicitly, through a boolean,
   * or not at all.
   */
  public final static native long new_torlatro_Geom_Axis2d__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Direction2d jarg2_, long jarg3, Direction2d jarg3_);

  public final static native long new_torlatro_Geom_Axis2d__SWIG_2(long jarg1, Point2d jarg1_, long jarg2, Direction2d jarg2_, boolean jarg3);

  public final static native long new_torlatro_Geom_Axis2d__SWIG_3(long jarg1, Point2d jarg1_, long jarg2, Direction2d jarg2_);

  public final static native long torlatro_Geom_Axis2d_Location(long jarg1, Axis2d jarg1_);

  public final static native long torlatro_Geom_Axis2d_XDirection(long jarg1, Axis2d jarg1_);

  public final static native long torlatro_Geom_Axis2d_YDirection(long jarg1, Axis2d jarg1_);

  public final static native void torlatro_Geom_Axis2d_SetLocation(long jarg1, Axis2d jarg1_, long jarg2, Point2d jarg2_);

  public final static native void torlatro_Geom_Axis2d_SetXDirection(long jarg1, Axis2d jarg1_, long jarg2, Direction2d jarg2_);

  public final static native void torlatro_Geom_Axis2d_SetYDirection(long jarg1, Axis2d jarg1_, long jarg2, Direction2d jarg2_);

  public final static native void delete_torlatro_Geom_Axis2d(long jarg1);

  public final static native long new_torlatro_Geom_Axis3d__SWIG_0();

  public final static native long new_torlatro_Geom_Axis3d__SWIG_1(long jarg1, Point jarg1_, long jarg2, Direction jarg2_);

  public final static native long new_torlatro_Geom_Axis3d__SWIG_2(long jarg1, Point jarg1_, long jarg2, Direction jarg2_, long jarg3, Direction jarg3_);

  public final static native long torlatro_Geom_Axis3d_Location(long jarg1, Axis3d jarg1_);

  public final static native long torlatro_Geom_Axis3d_Axis(long jarg1, Axis3d jarg1_);

  public final static native long torlatro_Geom_Axis3d_XDirection(long jarg1, Axis3d jarg1_);

  public final static native long torlatro_Geom_Axis3d_YDirection(long jarg1, Axis3d jarg1_);

  public final static native boolean torlatro_Geom_Axis3d_IsRightHanded(long jarg1, Axis3d jarg1_);

  public final static native void torlatro_Geom_Axis3d_Reverse(long jarg1, Axis3d jarg1_);

  public final static native long torlatro_Geom_Axis3d_Reversed(long jarg1, Axis3d jarg1_);

  public final static native void torlatro_Geom_Axis3d_Transform(long jarg1, Axis3d jarg1_, long jarg2, Transformation jarg2_);

  public final static native long torlatro_Geom_Axis3d_Transformed(long jarg1, Axis3d jarg1_, long jarg2, Transformation jarg2_);

  public final static native void torlatro_Geom_Axis3d_Scale(long jarg1, Axis3d jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native long torlatro_Geom_Axis3d_Scaled(long jarg1, Axis3d jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native void torlatro_Geom_Axis3d_Rotate(long jarg1, Axis3d jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native long torlatro_Geom_Axis3d_Rotated(long jarg1, Axis3d jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native void torlatro_Geom_Axis3d_Translate(long jarg1, Axis3d jarg1_, long jarg2, Vector jarg2_);

  public final static native long torlatro_Geom_Axis3d_Translated(long jarg1, Axis3d jarg1_, long jarg2, Vector jarg2_);

  public final static native void torlatro_Geom_Axis3d_Mirror__SWIG_0(long jarg1, Axis3d jarg1_, long jarg2, Point jarg2_);

  public final static native void torlatro_Geom_Axis3d_Mirror__SWIG_1(long jarg1, Axis3d jarg1_, long jarg2, Axis1d jarg2_);

  public final static native void torlatro_Geom_Axis3d_Mirror__SWIG_2(long jarg1, Axis3d jarg1_, long jarg2, Axis3d jarg2_);

  public final static native long torlatro_Geom_Axis3d_Mirrored__SWIG_0(long jarg1, Axis3d jarg1_, long jarg2, Point jarg2_);

  public final static native long torlatro_Geom_Axis3d_Mirrored__SWIG_1(long jarg1, Axis3d jarg1_, long jarg2, Axis1d jarg2_);

  public final static native long torlatro_Geom_Axis3d_Mirrored__SWIG_2(long jarg1, Axis3d jarg1_, long jarg2, Axis3d jarg2_);

  public final static native void delete_torlatro_Geom_Axis3d(long jarg1);

  /**
   * The CompareType methods take the base object type, so any wrapped object can be tested before
   * a matching Cast call.
   */
  public final static native boolean torlatro_Geom_Geometry_CompareType(long jarg1, BaseObject jarg1_);

  /**
   * Cast returns a raw address. The caller decides which Java type to wrap it in, so it should
   * follow a true CompareType result.
   */
  public final static native long torlatro_Geom_Geometry_Cast(long jarg1, BaseObject jarg1_);

  public final static native void delete_torlatro_Geom_Geometry(long jarg1);

  /**
   * The enum value is read from native code at run time rather than fixed in Java. A Java copy of
   * it cannot drift from the native one.
   */
  public final static native int torlatro_Geom_CurveType_Undefined_get();

  public final static native int torlatro_Geom_Curve2d_Type(long jarg1, Curve2d jarg1_);

  public final static native int torlatro_Geom_Curve2d_Continuity(long jarg1, Curve2d jarg1_);

  public final static native long torlatro_Geom_Curve2d_Value(long jarg1, Curve2d jarg1_, double jarg2);

  public final static native long torlatro_Geom_Curve2d_Normal(long jarg1, Curve2d jarg1_, double jarg2);

  public final static native double torlatro_Geom_Curve2d_Curvature(long jarg1, Curve2d jarg1_, double jarg2);

  public final static native double torlatro_Geom_Curve2d_UMin(long jarg1, Curve2d jarg1_);

  public final static native double torlatro_Geom_Curve2d_UMax(long jarg1, Curve2d jarg1_);

  /**
   * The method returns void, so the results come back through the two arrays. Each array must be
   * non-null and have at least one element.
   */
  public final static native void torlatro_Geom_Curve2d_Domain(long jarg1, Curve2d jarg1_, double[] jarg2, double[] jarg3);

  public final static native boolean torlatro_Geom_Curve2d_IsTrimmed(long jarg1, Curve2d jarg1_);

  public final static native void torlatro_Geom_Curve2d_SetTrim(long jarg1, Curve2d jarg1_, double jarg2, double jarg3);

  /**
   * Also void: the point passed in receives the result, so the caller must supply a live Point2d
   * object.
   */
  public final static native void torlatro_Geom_Curve2d_D0(long jarg1, Curve2d jarg1_, double jarg2, long jarg3, Point2d jarg3_);

  /**
   * The point and vector arguments are outputs written in place. All of them must wrap live native
   * objects.
   */
  public final static native void torlatro_Geom_Curve2d_D1(long jarg1, Curve2d jarg1_, double jarg2, long jarg3, Point2d jarg3_, long jarg4, Vector2d jarg4_);

  public final static native void torlatro_Geom_Curve2d_D2(long jarg1, Curve2d jarg1_, double jarg2, long jarg3, Point2d jarg3_, long jarg4, Vector2d jarg4_, long jarg5, Vector2d jarg5_);

  /**
   * The long after the parameter has no Java object paired with it, so it is a plain value, not an
   * address. Results go into the point and the list, and the boolean reports the outcome.
   */
  public final static native boolean torlatro_Geom_Curve2d_DN(long jarg1, Curve2d jarg1_, double jarg2, long jarg3, long jarg4, Point2d jarg4_, long jarg5, Vector2dList jarg5_);

  public final static native void torlatro_Geom_Curve2d_Transform(long jarg1, Curve2d jarg1_, long jarg2, Transformation2d jarg2_);

  public final static native long torlatro_Geom_Curve2d_Transformed(long jarg1, Curve2d jarg1_, long jarg2, Transformation2d jarg2_);

  public final static native boolean torlatro_Geom_Curve2d_CompareType(long jarg1, BaseObject jarg1_);

  /**
   * Takes the Geometry type from the Geom package. This is fully qualified here, as it is not
   * among the imports.
   */
  public final static native long torlatro_Geom_Curve2d_Cast(long jarg1, torlatro.Geom.Geometry jarg1_);

  public final static native void delete_torlatro_Geom_Curve2d(long jarg1);

  public final static native int torlatro_Geom_Curve_Type(long jarg1, Curve jarg1_);

  public final static native int torlatro_Geom_Curve_Continuity(long jarg1, Curve jarg1_);

  public final static native long torlatro_Geom_Curve_Value(long jarg1, Curve jarg1_, double jarg2);

  public final static native long torlatro_Geom_Curve_Normal(long jarg1, Curve jarg1_, double jarg2);

  public final static native double torlatro_Geom_Curve_Curvature(long jarg1, Curve jarg1_, double jarg2);

  public final static native boolean torlatro_Geom_Curve_IsPeriodic(long jarg1, Curve jarg1_);

  public final static native double torlatro_Geom_Curve_UMin(long jarg1, Curve jarg1_);

  public final static native double torlatro_Geom_Curve_UMax(long jarg1, Curve jarg1_);

  /**
   * Same output-array rule as the 2D form: both arrays must be non-null with at least one element.
   */
  public final static native void torlatro_Geom_Curve_Domain(long jarg1, Curve jarg1_, double[] jarg2, double[] jarg3);

  public final static native boolean torlatro_Geom_Curve_IsTrimmed(long jarg1, Curve jarg1_);

  public final static native void torlatro_Geom_Curve_SetTrim(long jarg1, Curve jarg1_, double jarg2, double jarg3);

  public final static native void torlatro_Geom_Curve_Transform(long jarg1, Curve jarg1_, long jarg2, Transformation jarg2_);

  public final static native long torlatro_Geom_Curve_Transformed(long jarg1, Curve jarg1_, long jarg2, Transformation jarg2_);

  public final static native void torlatro_Geom_Curve_D0(long jarg1, Curve jarg1_, double jarg2, long jarg3, Point jarg3_);

  public final static native void torlatro_Geom_Curve_D1(long jarg1, Curve jarg1_, double jarg2, long jarg3, Point jarg3_, long jarg4, Vector jarg4_);

  public final static native void torlatro_Geom_Curve_D2(long jarg1, Curve jarg1_, double jarg2, long jarg3, Point jarg3_, long jarg4, Vector jarg4_, long jarg5, Vector jarg5_);

  /**
   * Like the 2D form, with a VectorList in place of Vector2dList. The lone long is a plain value.
   */
  public final static native boolean torlatro_Geom_Curve_DN(long jarg1, Curve jarg1_, double jarg2, long jarg3, long jarg4, Point jarg4_, long jarg5, VectorList jarg5_);

  /**
   * Mirror and Mirrored come in the same three variants (point, Axis1d, Axis3d) as the axis
   * classes, and the suffixes follow the same order.
   */
  public final static native void torlatro_Geom_Curve_Mirror__SWIG_0(long jarg1, Curve jarg1_, long jarg2, Point jarg2_);

  public final static native void torlatro_Geom_Curve_Mirror__SWIG_1(long jarg1, Curve jarg1_, long jarg2, Axis1d jarg2_);

  public final static native void torlatro_Geom_Curve_Mirror__SWIG_2(long jarg1, Curve jarg1_, long jarg2, Axis3d jarg2_);

  public final static native long torlatro_Geom_Curve_Mirrored__SWIG_0(long jarg1, Curve jarg1_, long jarg2, Point jarg2_);

  public final static native long torlatro_Geom_Curve_Mirrored__SWIG_1(long jarg1, Curve jarg1_, long jarg2, Axis1d jarg2_);

  public final static native long torlatro_Geom_Curve_Mirrored__SWIG_2(long jarg1, Curve jarg1_, long jarg2, Axis3d jarg2_);

  public final static native void torlatro_Geom_Curve_Rotate(long jarg1, Curve jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native long torlatro_Geom_Curve_Rotated(long jarg1, Curve jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native void torlatro_Geom_Curve_Translate(long jarg1, Curve jarg1_, long jarg2, Vector jarg2_);

  public final static native long torlatro_Geom_Curve_Translated(long jarg1, Curve jarg1_, long jarg2, Vector jarg2_);

  public final static native void torlatro_Geom_Curve_Scale(long jarg1, Curve jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native long torlatro_Geom_Curve_Scaled(long jarg1, Curve jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native boolean torlatro_Geom_Curve_CompareType(long jarg1, BaseObject jarg1_);

  public final static native long torlatro_Geom_Curve_Cast(long jarg1, torlatro.Geom.Geometry jarg1_);

  public final static native void delete_torlatro_Geom_Curve(long jarg1);

  public final static native int torlatro_Geom_SurfaceType_Undefined_get();

  public final static native int torlatro_Geom_Surface_Type(long jarg1, Surface jarg1_);

  public final static native int torlatro_Geom_Surface_Continuity(long jarg1, Surface jarg1_);

  public final static native long torlatro_Geom_Surface_Value(long jarg1, Surface jarg1_, double jarg2, double jarg3);

  public final static native long torlatro_Geom_Surface_Normal(long jarg1, Surface jarg1_, double jarg2, double jarg3);

  public final static native boolean torlatro_Geom_Surface_IsUPeriodic(long jarg1, Surface jarg1_);

  public final static native boolean torlatro_Geom_Surface_IsVPeriodic(long jarg1, Surface jarg1_);

  public final static native double torlatro_Geom_Surface_UMin(long jarg1, Surface jarg1_);

  public final static native double torlatro_Geom_Surface_UMax(long jarg1, Surface jarg1_);

  public final static native double torlatro_Geom_Surface_VMin(long jarg1, Surface jarg1_);

  public final static native double torlatro_Geom_Surface_VMax(long jarg1, Surface jarg1_);

  /**
   * Four output arrays, two more than the curve form because a surface has a second parameter.
   * Each array needs at least one element.
   */
  public final static native void torlatro_Geom_Surface_Domain(long jarg1, Surface jarg1_, double[] jarg2, double[] jarg3, double[] jarg4, double[] jarg5);

  public final static native boolean torlatro_Geom_Surface_IsTrimmed(long jarg1, Surface jarg1_);

  /**
   * Takes four doubles, the curve form's two plus two more for the second parameter direction.
   */
  public final static native void torlatro_Geom_Surface_SetTrim(long jarg1, Surface jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);

  public final static native void torlatro_Geom_Surface_Transform(long jarg1, Surface jarg1_, long jarg2, Transformation jarg2_);

  public final static native long torlatro_Geom_Surface_Transformed(long jarg1, Surface jarg1_, long jarg2, Transformation jarg2_);

  public final static native void torlatro_Geom_Surface_D0(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Point jarg4_);

  public final static native void torlatro_Geom_Surface_D1(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Point jarg4_, long jarg5, Vector jarg5_, long jarg6, Vector jarg6_);

  /**
   * Seven output objects after the two parameter values: one point and six vectors. All must wrap
   * live native objects before the call.
   */
  public final static native void torlatro_Geom_Surface_D2(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Point jarg4_, long jarg5, Vector jarg5_, long jarg6, Vector jarg6_, long jarg7, Vector jarg7_, long jarg8, Vector jarg8_, long jarg9, Vector jarg9_);

  /**
   * The long before the point has no Java object paired with it, so it is a plain value. The
   * outcome comes back as the boolean.
   */
  public final static native boolean torlatro_Geom_Surface_DN(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, long jarg5, Point jarg5_, long jarg6, VectorList jarg6_);

  /**
   * The void form writes into the two Direction objects only. The overload below adds two output
   * arrays, and each needs at least one element.
   */
  public final static native void torlatro_Geom_Surface_Curvature__SWIG_0(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Direction jarg4_, long jarg5, Direction jarg5_);

  public final static native void torlatro_Geom_Surface_Curvature__SWIG_1(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Direction jarg4_, long jarg5, Direction jarg5_, double[] jarg6, double[] jarg7);

  public final static native void torlatro_Geom_Surface_Mirror__SWIG_0(long jarg1, Surface jarg1_, long jarg2, Point jarg2_);

  public final static native void torlatro_Geom_Surface_Mirror__SWIG_1(long jarg1, Surface jarg1_, long jarg2, Axis1d jarg2_);

  public final static native void torlatro_Geom_Surface_Mirror__SWIG_2(long jarg1, Surface jarg1_, long jarg2, Axis3d jarg2_);

  public final static native long torlatro_Geom_Surface_Mirrored__SWIG_0(long jarg1, Surface jarg1_, long jarg2, Point jarg2_);

  public final static native long torlatro_Geom_Surface_Mirrored__SWIG_1(long jarg1, Surface jarg1_, long jarg2, Axis1d jarg2_);

  public final static native long torlatro_Geom_Surface_Mirrored__SWIG_2(long jarg1, Surface jarg1_, long jarg2, Axis3d jarg2_);

  public final static native void torlatro_Geom_Surface_Rotate(long jarg1, Surface jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native long torlatro_Geom_Surface_Rotated(long jarg1, Surface jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native void torlatro_Geom_Surface_Translate(long jarg1, Surface jarg1_, long jarg2, Vector jarg2_);

  public final static native long torlatro_Geom_Surface_Translated(long jarg1, Surface jarg1_, long jarg2, Vector jarg2_);

  public final static native void torlatro_Geom_Surface_Scale(long jarg1, Surface jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native long torlatro_Geom_Surface_Scaled(long jarg1, Surface jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native boolean torlatro_Geom_Surface_CompareType(long jarg1, BaseObject jarg1_);

  public final static native void delete_torlatro_Geom_Surface(long jarg1);

  /**
   * Builds from a point list alone. The overload below also takes a DoubleList, and the native
   * side receives both lists together.
   */
  public final static native long new_torlatro_Geom_BezierCurve__SWIG_0(long jarg1, PointList jarg1_);

  public final static native long new_torlatro_Geom_BezierCurve__SWIG_1(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_);

  public final static native int torlatro_Geom_BezierCurve_Degree(long jarg1, BezierCurve jarg1_);

  public final static native int torlatro_Geom_BezierCurve_NumberOfPoles(long jarg1, BezierCurve jarg1_);

  /**
   * The int index is passed straight to native code. Whether it counts from 0 or 1 is not checked
   * here.
   */
  public final static native long torlatro_Geom_BezierCurve_Pole(long jarg1, BezierCurve jarg1_, int jarg2);

  public final static native long torlatro_Geom_BezierCurve_Poles(long jarg1, BezierCurve jarg1_);

  public final static native double torlatro_Geom_BezierCurve_Weight(long jarg1, BezierCurve jarg1_, int jarg2);

  public final static native long torlatro_Geom_BezierCurve_Weights(long jarg1, BezierCurve jarg1_);

  public final static native boolean torlatro_Geom_BezierCurve_CompareType(long jarg1, BaseObject jarg1_);

  public final static native long torlatro_Geom_BezierCurve_Cast(long jarg1, Curve jarg1_);

  public final static native void delete_torlatro_Geom_BezierCurve(long jarg1);

  public final static native long new_torlatro_Geom_BezierCurve2d__SWIG_0(long jarg1, Point2dList jarg1_);

  public final static native long new_torlatro_Geom_BezierCurve2d__SWIG_1(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_);

  public final static native int torlatro_Geom_BezierCurve2d_Degree(long jarg1, BezierCurve2d jarg1_);

  public final static native int torlatro_Geom_BezierCurve2d_NumberOfPoles(long jarg1, BezierCurve2d jarg1_);

  public final static native long torlatro_Geom_BezierCurve2d_Pole(long jarg1, BezierCurve2d jarg1_, int jarg2);

  public final static native long torlatro_Geom_BezierCurve2d_Poles(long jarg1, BezierCurve2d jarg1_);

  public final static native double torlatro_Geom_BezierCurve2d_Weight(long jarg1, BezierCurve2d jarg1_, int jarg2);

  public final static native long torlatro_Geom_BezierCurve2d_Weights(long jarg1, BezierCurve2d jarg1_);

  public final static native boolean torlatro_Geom_BezierCurve2d_CompareType(long jarg1, BaseObject jarg1_);

  public final static native long torlatro_Geom_BezierCurve2d_Cast(long jarg1, Curve2d jarg1_);

  public final static native void delete_torlatro_Geom_BezierCurve2d(long jarg1);

  /**
   * The two ints travel alongside the point list and are not checked against its size in Java.
   */
  public final static native long new_torlatro_Geom_BezierSurface__SWIG_0(long jarg1, PointList jarg1_, int jarg2, int jarg3);

  public final static native long new_torlatro_Geom_BezierSurface__SWIG_1(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, int jarg3, int jarg4);

  public final static native int torlatro_Geom_BezierSurface_UDegree(long jarg1, BezierSurface jarg1_);

  public final static native int torlatro_Geom_BezierSurface_VDegree(long jarg1, BezierSurface jarg1_);

  public final static native int torlatro_Geom_BezierSurface_NumberOfUPoles(long jarg1, BezierSurface jarg1_);

  public final static native int torlatro_Geom_BezierSurface_NumberOfVPoles(long jarg1, BezierSurface jarg1_);

  public final static native long torlatro_Geom_BezierSurface_Pole(long jarg1, BezierSurface jarg1_, int jarg2, int jarg3);

  public final static native long torlatro_Geom_BezierSurface_Poles(long jarg1, BezierSurface jarg1_);

  /**
   * Both indices go to native code unchecked, the same as in Pole.
   */
  public final static native double torlatro_Geom_BezierSurface_Weight(long jarg1, BezierSurface jarg1_, int jarg2, int jarg3);

  public final static native long torlatro_Geom_BezierSurface_Weights(long jarg1, BezierSurface jarg1_);

  public final static native boolean torlatro_Geom_BezierSurface_CompareType(long jarg1, BaseObject jarg1_);

  public final static native long torlatro_Geom_BezierSurface_Cast(long jarg1, Surface jarg1_);

  public final static native void delete_torlatro_Geom_BezierSurface(long jarg1);

  /**
   * The four constructors pair up. Each variant without the final boolean matches the one above it
   * that has it, and the second pair adds one more DoubleList before the IntList.
   */
  public final static native long new_torlatro_Geom_BSplineCurve__SWIG_0(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, IntList jarg3_, int jarg4, boolean jarg5);

  public final static native long new_torlatro_Geom_BSplineCurve__SWIG_1(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, IntList jarg3_, int jarg4);

  public final static native long new_torlatro_Geom_BSplineCurve__SWIG_2(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, DoubleList jarg3_, long jarg4, IntList jarg4_, int jarg5, boolean jarg6);

  public final static native long new_torlatro_Geom_BSplineCurve__SWIG_3(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, DoubleList jarg3_, long jarg4, IntList jarg4_, int jarg5);

  public final static native int torlatro_Geom_BSplineCurve_Degree(long jarg1, BSplineCurve jarg1_);

  public final static native int torlatro_Geom_BSplineCurve_NumberOfKnots(long jarg1, BSplineCurve jarg1_);


/**
 * Holds the native entry points for the geometry classes. Every method is static and native, so
 * there is no Java logic to follow here. Each object argument comes as a pair: a long holding the
 * address of the native object, and the Java wrapper object. The wrapper argument is not read in
 * Java. Passing it keeps the wrapper reachable until the call returns, so its native object cannot
 * be released while the native side is still using the address. A long return value is also a raw
 * address, which the caller has to wrap before use. The JVM binds each method to a native symbol
 * built from the package, class and method name. Renaming a method or moving this class out of
 * package torlatro therefore fails with an UnsatisfiedLinkError on the first call. Changing a
 * parameter list makes the Java and native sides disagree on the arguments, and the JVM does not
 * detect that.
 */

    /*
      The number of poles in the B-spline curve.
    */public static final native int torlatro_Geom_BSplineCurve_NumberOfPoles(long jarg1, BSplineCurve jarg1_);

    /*
      Returns the knot with the `index` from the knot vector of the curve.
    */public static final native double torlatro_Geom_BSplineCurve_Knot(long jarg1, BSplineCurve jarg1_, int jarg2);

    /*
      Returns the knot vector of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Knots(long jarg1, BSplineCurve jarg1_);

    /*
      Returns the multiplicity of the knot with the `index`.
    */public static final native int torlatro_Geom_BSplineCurve_Multiplicity(long jarg1, BSplineCurve jarg1_, int jarg2);

    /*
      Returns multiplicities of the knots of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Multiplicities(long jarg1, BSplineCurve jarg1_);

    /*
      Returns the pole with the `index` of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Pole(long jarg1, BSplineCurve jarg1_, int jarg2);

    /*
      Returns the poles of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Poles(long jarg1, BSplineCurve jarg1_);

    /*
      Returns the weight of the pole with the `index`.
    */public static final native double torlatro_Geom_BSplineCurve_Weight(long jarg1, BSplineCurve jarg1_, int jarg2);

    /*
      Returns weights of poles of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Weights(long jarg1, BSplineCurve jarg1_);

    /*
      Returns `true`, if the B-spline curve is rational.
    */public static final native boolean torlatro_Geom_BSplineCurve_IsRational(long jarg1, BSplineCurve jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_BSplineCurve_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a BSplineCurve.
    */public static final native long torlatro_Geom_BSplineCurve_Cast(long jarg1, Curve jarg1_);
    /**
     * Releases the native BSplineCurve at the given address. The JVM does not track this address,
     * so the release must happen at most once per object. After it, no method of this class may
     * receive the address again, because a second release or a later accessor call reads freed
     * memory. Pass only an address the caller owns. Ownership of addresses returned by the
     * accessors and by Cast is not settled in this class.
     */
    public static final native void delete_torlatro_Geom_BSplineCurve(long jarg1);

    /*
      Creates a B-spline curve in 2D space.
    */public static final native long new_torlatro_Geom_BSplineCurve2d__SWIG_0(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, IntList jarg3_, int jarg4, boolean jarg5);

    /*
      Creates a B-spline curve in 2D space.
    */public static final native long new_torlatro_Geom_BSplineCurve2d__SWIG_1(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, IntList jarg3_, int jarg4);

    /*
      Creates a B-spline curve in 2D space.
    */public static final native long new_torlatro_Geom_BSplineCurve2d__SWIG_2(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, DoubleList jarg3_, long jarg4, IntList jarg4_, int jarg5, boolean jarg6);

    /*
      Creates a B-spline curve in 2D space.
    */public static final native long new_torlatro_Geom_BSplineCurve2d__SWIG_3(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, DoubleList jarg3_, long jarg4, IntList jarg4_, int jarg5);

    /*
      The degree of the polynomial basis functions of the B-spline.
    */public static final native int torlatro_Geom_BSplineCurve2d_Degree(long jarg1, BSplineCurve2d jarg1_);

    /*
      The number of knots in the B-spline curve.
    */public static final native int torlatro_Geom_BSplineCurve2d_NumberOfKnots(long jarg1, BSplineCurve2d jarg1_);

    /*
      The number of poles in the B-spline curve.
    */public static final native int torlatro_Geom_BSplineCurve2d_NumberOfPoles(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns knot with the `index` from the knot vector of the curve.
    */public static final native double torlatro_Geom_BSplineCurve2d_Knot(long jarg1, BSplineCurve2d jarg1_, int jarg2);

    /*
      Returns the knot vector of the curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Knots(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns multiplicity of knot with the mentioned `index`.
    */public static final native int torlatro_Geom_BSplineCurve2d_Multiplicity(long jarg1, BSplineCurve2d jarg1_, int jarg2);

    /*
      Returns multiplicities of the knots of the curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Multiplicities(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns the pole with the `index` in the poles vector of the B-spline curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Pole(long jarg1, BSplineCurve2d jarg1_, int jarg2);

    /*
      Returns the vector of poles of the curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Poles(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns the weight of the pole with the `index`
         in the poles vector of the B-spline curve.
    */public static final native double torlatro_Geom_BSplineCurve2d_Weight(long jarg1, BSplineCurve2d jarg1_, int jarg2);

    /*
      Returns weights of poles of the curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Weights(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns `true`, if the B-spline curve is rational.
    */public static final native boolean torlatro_Geom_BSplineCurve2d_IsRational(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_BSplineCurve2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a BSplineCurve2d.
    */public static final native long torlatro_Geom_BSplineCurve2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * The four BSplineCurve2d constructors differ only in their trailing parameters. The
     * constructors suffixed 2 and 3 take one more DoubleList than those suffixed 0 and 1. The
     * even-suffixed ones end with a boolean that the odd-suffixed ones omit, leaving that value to
     * the native side. The suffixes exist only to keep the native symbol names unique, so each one
     * must stay paired with its current parameter list. Scalar accessors such as Knot and Weight
     * return one value per native call, while Knots, Poles, Weights and Multiplicities return a
     * list address in one call. Free each owned address once, and never use it afterwards.
     */
    public static final native void delete_torlatro_Geom_BSplineCurve2d(long jarg1);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_0(long jarg1, PointList jarg1_, int jarg2, int jarg3, long jarg4, DoubleList jarg4_, long jarg5, DoubleList jarg5_, long jarg6, IntList jarg6_, long jarg7, IntList jarg7_, int jarg8, int jarg9, boolean jarg10, boolean jarg11);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_1(long jarg1, PointList jarg1_, int jarg2, int jarg3, long jarg4, DoubleList jarg4_, long jarg5, DoubleList jarg5_, long jarg6, IntList jarg6_, long jarg7, IntList jarg7_, int jarg8, int jarg9, boolean jarg10);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_2(long jarg1, PointList jarg1_, int jarg2, int jarg3, long jarg4, DoubleList jarg4_, long jarg5, DoubleList jarg5_, long jarg6, IntList jarg6_, long jarg7, IntList jarg7_, int jarg8, int jarg9);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_3(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, int jarg3, int jarg4, long jarg5, DoubleList jarg5_, long jarg6, DoubleList jarg6_, long jarg7, IntList jarg7_, long jarg8, IntList jarg8_, int jarg9, int jarg10, boolean jarg11, boolean jarg12);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_4(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, int jarg3, int jarg4, long jarg5, DoubleList jarg5_, long jarg6, DoubleList jarg6_, long jarg7, IntList jarg7_, long jarg8, IntList jarg8_, int jarg9, int jarg10, boolean jarg11);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_5(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, int jarg3, int jarg4, long jarg5, DoubleList jarg5_, long jarg6, DoubleList jarg6_, long jarg7, IntList jarg7_, long jarg8, IntList jarg8_, int jarg9, int jarg10);

    /*
      Returns the degree of the polynomial basis functions of the B-spline surface
         in the U direction.
    */public static final native int torlatro_Geom_BSplineSurface_UDegree(long jarg1, BSplineSurface jarg1_);

    /*
      Returns the degree of the polynomial basis functions of the B-spline surface
         in the V direction.
    */public static final native int torlatro_Geom_BSplineSurface_VDegree(long jarg1, BSplineSurface jarg1_);

    /*
      The number of poles of the B-spline surface in the U direction.
    */public static final native int torlatro_Geom_BSplineSurface_NumberOfUPoles(long jarg1, BSplineSurface jarg1_);

    /*
      The number of poles of the B-spline surface in the V direction.
    */public static final native int torlatro_Geom_BSplineSurface_NumberOfVPoles(long jarg1, BSplineSurface jarg1_);

    /*
      The number of knots of the B-spline surface in the U direction.
    */public static final native int torlatro_Geom_BSplineSurface_NumberOfUKnots(long jarg1, BSplineSurface jarg1_);

    /*
      The number of knots of the B-spline surface in the V direction.
    */public static final native int torlatro_Geom_BSplineSurface_NumberOfVKnots(long jarg1, BSplineSurface jarg1_);

    /*
      Returns the pole with the U and V indices in the B-spline surface.
    */public static final native long torlatro_Geom_BSplineSurface_Pole(long jarg1, BSplineSurface jarg1_, int jarg2, int jarg3);

    /*
      The poles of the B-spline surface.
    */public static final native long torlatro_Geom_BSplineSurface_Poles(long jarg1, BSplineSurface jarg1_);

    /*
      The weight of the pole with the U and V indices.
    */public static final native double torlatro_Geom_BSplineSurface_Weight(long jarg1, BSplineSurface jarg1_, int jarg2, int jarg3);

    /*
      The weights of the poles of the B-spline surface.
    */public static final native long torlatro_Geom_BSplineSurface_Weights(long jarg1, BSplineSurface jarg1_);

    /*
      Returns knot with the `index` from the knot vector of the B-spline surface in the U direction.
    */public static final native double torlatro_Geom_BSplineSurface_UKnot(long jarg1, BSplineSurface jarg1_, int jarg2);

    /*
      Returns knot with the `index` from the knot vector of the B-spline surface in the V direction.
    */public static final native double torlatro_Geom_BSplineSurface_VKnot(long jarg1, BSplineSurface jarg1_, int jarg2);

    /*
      Returns the knot vector in the U direction.
    */public static final native long torlatro_Geom_BSplineSurface_UKnots(long jarg1, BSplineSurface jarg1_);

    /*
      Returns the knot vector in the V direction.
    */public static final native long torlatro_Geom_BSplineSurface_VKnots(long jarg1, BSplineSurface jarg1_);

    /*
      Returns multiplicity of the knot with the mentioned `index` in the U direction.
    */public static final native int torlatro_Geom_BSplineSurface_UMultiplicity(long jarg1, BSplineSurface jarg1_, int jarg2);

    /*
      Returns multiplicity of the knot with the mentioned `index` in the V direction.
    */public static final native int torlatro_Geom_BSplineSurface_VMultiplicity(long jarg1, BSplineSurface jarg1_, int jarg2);

    /*
      The multiplicities of the knots of the B-spline surface in the U direction.
    */public static final native long torlatro_Geom_BSplineSurface_UMultiplicities(long jarg1, BSplineSurface jarg1_);

    /*
      The multiplicities of the knots of the B-spline surface in the V direction.
    */public static final native long torlatro_Geom_BSplineSurface_VMultiplicities(long jarg1, BSplineSurface jarg1_);

    /*
      Returns `true` if the B-spline surface is rational in the U direction.
    */public static final native boolean torlatro_Geom_BSplineSurface_IsURational(long jarg1, BSplineSurface jarg1_);

    /*
      Returns `true` if the B-spline surface is rational in the V direction.
    */public static final native boolean torlatro_Geom_BSplineSurface_IsVRational(long jarg1, BSplineSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_BSplineSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a BSplineSurface.
    */public static final native long torlatro_Geom_BSplineSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * Pole and Weight take a pair of int indices, and the pole counts come separately from
     * NumberOfUPoles and NumberOfVPoles. Visiting every pole therefore costs one native call per
     * index pair, while Poles and Weights return the whole set in a single call. The six
     * constructors form two groups. The first three take a PointList, two ints, two DoubleLists,
     * two IntLists and two more ints. The last three insert one more DoubleList right after the
     * PointList. Within each group, the last constructor stops at the two trailing ints, the
     * middle one adds one boolean and the first adds two. Any boolean left out is decided on the
     * native side. Rationality is reported per direction by IsURational and IsVRational, not as a
     * single flag. Free each owned address once, and never use it afterwards.
     */
    public static final native void delete_torlatro_Geom_BSplineSurface(long jarg1);

    /*
      The position coordinate system of elementary surface.
    */public static final native long torlatro_Geom_ElementarySurface_Position(long jarg1, ElementarySurface jarg1_);

    /*
      The location point of elementary surface.
    */public static final native long torlatro_Geom_ElementarySurface_Location(long jarg1, ElementarySurface jarg1_);

    /*
      The direction of elementary surface.
    */public static final native long torlatro_Geom_ElementarySurface_Direction(long jarg1, ElementarySurface jarg1_);

    /*
      Calculates a parameter of an elementary surface for the `point` which lies on this surface.
    */public static final native long torlatro_Geom_ElementarySurface_Parameter(long jarg1, ElementarySurface jarg1_, long jarg2, Point jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_ElementarySurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to an ElementarySurface.
    */public static final native long torlatro_Geom_ElementarySurface_Cast(long jarg1, Surface jarg1_);
    /**
     * ElementarySurface has no constructor here, so its addresses arrive through Cast from a
     * Surface. Its Parameter returns a long, which is the address of a native result. Conic, Line
     * and Line2d return a plain double instead, because a point on a surface needs two parameter
     * values and a point on a curve needs one. The returned address must be wrapped like any other
     * return value. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_ElementarySurface(long jarg1);

    /*
      The position coordinate system of the conic curve.
    */public static final native long torlatro_Geom_Conic_Position(long jarg1, Conic jarg1_);

    /*
      Calculates a parameter of a curve for the `point` which lies on this curve.
    */public static final native double torlatro_Geom_Conic_Parameter(long jarg1, Conic jarg1_, long jarg2, Point jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Conic_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Conic.
    */public static final native long torlatro_Geom_Conic_Cast(long jarg1, Curve jarg1_);
    /**
     * Conic has no constructor here, so its addresses come from Cast on a Curve address. Parameter
     * takes a 3D point and returns one double. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Conic(long jarg1);

    /*
      The position coordinate system of the conic curve.
    */public static final native long torlatro_Geom_Conic2d_Position(long jarg1, Conic2d jarg1_);

    /*
      Calculates a parameter of a conic curve for the `point` that lies on this curve.
    */public static final native double torlatro_Geom_Conic2d_Parameter(long jarg1, Conic2d jarg1_, long jarg2, Point2d jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Conic2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Conic2d.
    */public static final native long torlatro_Geom_Conic2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * This is the planar counterpart of Conic. Position and Parameter work with Point2d, and Cast
     * accepts only a Curve2d, so 3D curve addresses do not belong here.
     */
    public static final native void delete_torlatro_Geom_Conic2d(long jarg1);

    /*
      Creates the circle with the specified axis and radius.
    */public static final native long new_torlatro_Geom_Circle(long jarg1, Axis3d jarg1_, double jarg2);

    /*
      The radius of the circle.
    */public static final native double torlatro_Geom_Circle_Radius(long jarg1, Circle jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Circle_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Circle.
    */public static final native long torlatro_Geom_Circle_Cast(long jarg1, Curve jarg1_);
    /**
     * The radius is a single double next to an Axis3d. Nothing on the Java side checks it, so
     * zero, negative or non-finite values go straight to the native constructor. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Circle(long jarg1);

    /*
      Creates the circle with the specified axis and radius.
    */public static final native long new_torlatro_Geom_Circle2d(long jarg1, Axis2d jarg1_, double jarg2);

    /*
      The radius of the circle.
    */public static final native double torlatro_Geom_Circle2d_Radius(long jarg1, Circle2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Circle2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Circle2d.
    */public static final native long torlatro_Geom_Circle2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * Same as Circle but with an Axis2d. The radius is passed unchecked from Java. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Circle2d(long jarg1);

    /*
      Creates a conical surface from an axis and two values.
    */public static final native long new_torlatro_Geom_ConicalSurface(long jarg1, Axis3d jarg1_, double jarg2, double jarg3);

    /*
      The angle of the conical surface.
    */public static final native double torlatro_Geom_ConicalSurface_Angle(long jarg1, ConicalSurface jarg1_);

    /*
      The semi-angle of the conical surface.
    */public static final native double torlatro_Geom_ConicalSurface_SemiAngle(long jarg1, ConicalSurface jarg1_);

    /*
      The radius of the conical surface.
    */public static final native double torlatro_Geom_ConicalSurface_Radius(long jarg1, ConicalSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_ConicalSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a ConicalSurface.
    */public static final native long torlatro_Geom_ConicalSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * The constructor takes two doubles, but three scalar accessors exist: Angle, SemiAngle and
     * Radius. Which constructor argument each accessor reflects is decided natively, so check it
     * before relying on an order. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_ConicalSurface(long jarg1);

    /*
      Creates the cylindrical surface defined by its position axis and a radius.
    */public static final native long new_torlatro_Geom_CylindricalSurface(long jarg1, Axis3d jarg1_, double jarg2);

    /*
      The radius of the cylindrical surface.
    */public static final native double torlatro_Geom_CylindricalSurface_Radius(long jarg1, CylindricalSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_CylindricalSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a CylindricalSurface.
    */public static final native long torlatro_Geom_CylindricalSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * Like Circle, this constructor takes an Axis3d and one double and returns a bare long. The
     * two are easy to mix up, and only the wrapper type passed alongside the address tells them
     * apart. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_CylindricalSurface(long jarg1);

    /*
      Creates the ellipse with the specified axis and radii.
    */public static final native long new_torlatro_Geom_Ellipse(long jarg1, Axis3d jarg1_, double jarg2, double jarg3);

    /*
      The major radius of the ellipse.
    */public static final native double torlatro_Geom_Ellipse_MajorRadius(long jarg1, Ellipse jarg1_);

    /*
      The minor radius of the ellipse.
    */public static final native double torlatro_Geom_Ellipse_MinorRadius(long jarg1, Ellipse jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Ellipse_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to an Ellipse.
    */public static final native long torlatro_Geom_Ellipse_Cast(long jarg1, Curve jarg1_);
    /**
     * Takes two doubles. How they map to MajorRadius and MinorRadius is fixed natively, and
     * nothing here checks that one is not smaller than the other. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Ellipse(long jarg1);

    /*
      Creates the ellipse with the specified axis and radii.
    */public static final native long new_torlatro_Geom_Ellipse2d(long jarg1, Axis2d jarg1_, double jarg2, double jarg3);

    /*
      The major radius of the ellipse.
    */public static final native double torlatro_Geom_Ellipse2d_MajorRadius(long jarg1, Ellipse2d jarg1_);

    /*
      The minor radius of the ellipse.
    */public static final native double torlatro_Geom_Ellipse2d_MinorRadius(long jarg1, Ellipse2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Ellipse2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to an Ellipse2d.
    */public static final native long torlatro_Geom_Ellipse2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * Same rules as Ellipse, with an Axis2d. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Ellipse2d(long jarg1);

    /*
      Creates the hyperbola with the specified axis and major/minor radii.
    */public static final native long new_torlatro_Geom_Hyperbola(long jarg1, Axis3d jarg1_, double jarg2, double jarg3);

    /*
      The major radius of the hyperbola.
    */public static final native double torlatro_Geom_Hyperbola_MajorRadius(long jarg1, Hyperbola jarg1_);

    /*
      The minor radius of the hyperbola.
    */public static final native double torlatro_Geom_Hyperbola_MinorRadius(long jarg1, Hyperbola jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Hyperbola_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Hyperbola.
    */public static final native long torlatro_Geom_Hyperbola_Cast(long jarg1, Curve jarg1_);
    /**
     * Takes two doubles for the two radii, with no range check on the Java side. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Hyperbola(long jarg1);

    /*
      Creates the hyperbola with the specified axis and major/minor radii.
    */public static final native long new_torlatro_Geom_Hyperbola2d(long jarg1, Axis2d jarg1_, double jarg2, double jarg3);

    /*
      The major radius of the hyperbola.
    */public static final native double torlatro_Geom_Hyperbola2d_MajorRadius(long jarg1, Hyperbola2d jarg1_);

    /*
      The minor radius of the hyperbola.
    */public static final native double torlatro_Geom_Hyperbola2d_MinorRadius(long jarg1, Hyperbola2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Hyperbola2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Hyperbola2d.
    */public static final native long torlatro_Geom_Hyperbola2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * Same rules as Hyperbola, with an Axis2d. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Hyperbola2d(long jarg1);

    /*
      Creates the 3D line defined by a point and a direction.
    */public static final native long new_torlatro_Geom_Line(long jarg1, Point jarg1_, long jarg2, Direction jarg2_);

    /*
      The location point of the line.
    */public static final native long torlatro_Geom_Line_Location(long jarg1, Line jarg1_);

    /*
      A direction of the line.
    */public static final native long torlatro_Geom_Line_Direction(long jarg1, Line jarg1_);

    /*
      Calculates a parameter of a curve for the `point` which lies on this curve.
    */public static final native double torlatro_Geom_Line_Parameter(long jarg1, Line jarg1_, long jarg2, Point jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Line_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Line.
    */public static final native long torlatro_Geom_Line_Cast(long jarg1, Curve jarg1_);
    /**
     * The constructor takes a Point and a Direction as separate address and wrapper pairs.
     * Location and Direction return addresses, and Parameter returns one double. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Line(long jarg1);

    /*
      Creates the 2D line defined by a point and a direction.
    */public static final native long new_torlatro_Geom_Line2d(long jarg1, Point2d jarg1_, long jarg2, Direction2d jarg2_);

    /*
      The location point of the line.
    */public static final native long torlatro_Geom_Line2d_Location(long jarg1, Line2d jarg1_);

    /*
      A direction of the line.
    */public static final native long torlatro_Geom_Line2d_Direction(long jarg1, Line2d jarg1_);

    /*
      Calculates a parameter of a curve for the `point` which lies on this curve.
    */public static final native double torlatro_Geom_Line2d_Parameter(long jarg1, Line2d jarg1_, long jarg2, Point2d jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Line2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Line2d.
    */public static final native long torlatro_Geom_Line2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * The planar form of Line uses Point2d and Direction2d. Its Cast accepts only a Curve2d. Free
     * each owned address once.
     */
    public static final native void delete_torlatro_Geom_Line2d(long jarg1);

    /*
      Creates an offset curve from a basis curve, an offset value and a direction.
    */public static final native long new_torlatro_Geom_OffsetCurve(long jarg1, Curve jarg1_, double jarg2, long jarg3, Direction jarg3_);

    /*
      The basis curve of the offset curve.
    */public static final native long torlatro_Geom_OffsetCurve_BasisCurve(long jarg1, OffsetCurve jarg1_);

    /*
      The offset of the curve.
    */public static final native double torlatro_Geom_OffsetCurve_Offset(long jarg1, OffsetCurve jarg1_);

    /*
      The direction of the offset curve.
    */public static final native long torlatro_Geom_OffsetCurve_Direction(long jarg1, OffsetCurve jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_OffsetCurve_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to an OffsetCurve.
    */public static final native long torlatro_Geom_OffsetCurve_Cast(long jarg1, Curve jarg1_);
    /**
     * The 3D offset curve takes a Direction in addition to the basis curve and the offset value,
     * and exposes it through its Direction accessor. OffsetCurve2d takes no direction at all, so
     * code moving between the two forms cannot carry one over. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_OffsetCurve(long jarg1);

    /*
      Creates an offset curve from a basis curve and an offset value.
    */public static final native long new_torlatro_Geom_OffsetCurve2d(long jarg1, Curve2d jarg1_, double jarg2);

    /*
      The basis curve of the offset 2d curve.
    */public static final native long torlatro_Geom_OffsetCurve2d_BasisCurve(long jarg1, OffsetCurve2d jarg1_);

    /*
      The offset of the curve.
    */public static final native double torlatro_Geom_OffsetCurve2d_Offset(long jarg1, OffsetCurve2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_OffsetCurve2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to an OffsetCurve2d.
    */public static final native long torlatro_Geom_OffsetCurve2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * This constructor takes only the basis curve and one double. BasisCurve returns an address
     * that needs wrapping. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_OffsetCurve2d(long jarg1);

    /*
      Creates an offset surface from a basis surface and an offset value.
    */public static final native long new_torlatro_Geom_OffsetSurface(long jarg1, Surface jarg1_, double jarg2);

    /*
      The basis surface of the offset surface.
    */public static final native long torlatro_Geom_OffsetSurface_BasisSurface(long jarg1, OffsetSurface jarg1_);

    /*
      The offset of the surface.
    */public static final native double torlatro_Geom_OffsetSurface_Offset(long jarg1, OffsetSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_OffsetSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to an OffsetSurface.
    */public static final native long torlatro_Geom_OffsetSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * The offset is a plain double with no range applied on the Java side, so zero or negative
     * values pass through unchanged. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_OffsetSurface(long jarg1);

    /*
      Creates the parabola with the specified axis and focal distance.
    */public static final native long new_torlatro_Geom_Parabola(long jarg1, Axis3d jarg1_, double jarg2);

    /*
      The focal distance of the parabola.
    */public static final native double torlatro_Geom_Parabola_Focal(long jarg1, Parabola jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Parabola_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Parabola.
    */public static final native long torlatro_Geom_Parabola_Cast(long jarg1, Curve jarg1_);
    /**
     * Takes an Axis3d and one double for the focal distance, returned by Focal. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Parabola(long jarg1);

    /*
      Creates the parabola with the specified axis and focal distance.
    */public static final native long new_torlatro_Geom_Parabola2d(long jarg1, Axis2d jarg1_, double jarg2);

    /*
      The focal distance of the parabola.
    */public static final native double torlatro_Geom_Parabola2d_Focal(long jarg1, Parabola2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Parabola2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Parabola2d.
    */public static final native long torlatro_Geom_Parabola2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * Same as Parabola, with an Axis2d. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Parabola2d(long jarg1);

    /*
      Creates the plane with specified axis.
    */public static final native long new_torlatro_Geom_Plane__SWIG_0(long jarg1, Axis3d jarg1_);

    /*
      Creates the plane from a point and a direction.
    */public static final native long new_torlatro_Geom_Plane__SWIG_1(long jarg1, Point jarg1_, long jarg2, Direction jarg2_);

    /*
      Creates the plane from four coefficients.
    */public static final native long new_torlatro_Geom_Plane__SWIG_2(double jarg1, double jarg2, double jarg3, double jarg4);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Plane_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a Plane.
    */public static final native long torlatro_Geom_Plane_Cast(long jarg1, Surface jarg1_);
    /**
     * Plane has three constructors: one from an axis, one from a point and a direction, and one
     * from four doubles passed by value rather than as a list. Beyond construction, only
     * CompareType and Cast reach it here. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Plane(long jarg1);

    /*
      Creates polyline by array of `points`.
    */public static final native long new_torlatro_Geom_Polyline(long jarg1, PointList jarg1_);

    /*
      Adds the `point` to the array.
    */public static final native void torlatro_Geom_Polyline_AddPoint(long jarg1, Polyline jarg1_, long jarg2, Point jarg2_);

    /*
      Adds the list of `points` to the array.
    */public static final native void torlatro_Geom_Polyline_AddPoints(long jarg1, Polyline jarg1_, long jarg2, PointList jarg2_);

    /*
      Returns the 3D point with the `index`
         in the polyline.
    */public static final native long torlatro_Geom_Polyline_Point(long jarg1, Polyline jarg1_, long jarg2);

    /*
      The number of 3D points in the polyline.
    */public static final native long torlatro_Geom_Polyline_NumberOfPoints(long jarg1, Polyline jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Polyline_CompareType(long jarg1, BaseObject jarg1_);
    /**
     * NumberOfPoints returns a long and Point takes a long index, unlike the int counts and
     * indices of the B-spline entries. A loop index narrowed to int stops covering every point
     * once the count passes Integer.MAX_VALUE. AddPoint and AddPoints change the native object at
     * the given address, so every wrapper holding that address sees the added points. Free each
     * owned address once.
     */
    public static final native void delete_torlatro_Geom_Polyline(long jarg1);

    /*
      Creates polyline by array of `points`.
    */public static final native long new_torlatro_Geom_Polyline2d(long jarg1, Point2dList jarg1_);

    /*
      Adds the `point` to the array.
    */public static final native void torlatro_Geom_Polyline2d_AddPoint(long jarg1, Polyline2d jarg1_, long jarg2, Point2d jarg2_);

    /*
      Adds the list of `points` to the array.
    */public static final native void torlatro_Geom_Polyline2d_AddPoints(long jarg1, Polyline2d jarg1_, long jarg2, Point2dList jarg2_);

    /*
      Returns the 2D point with the `index`
      in the polyline.
    */public static final native long torlatro_Geom_Polyline2d_Point(long jarg1, Polyline2d jarg1_, long jarg2);

    /*
      The number of 2D points in the polyline.
    */public static final native long torlatro_Geom_Polyline2d_NumberOfPoints(long jarg1, Polyline2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Polyline2d_CompareType(long jarg1, BaseObject jarg1_);
    /**
     * Same rules as Polyline: long counts and indices, and in-place additions of Point2d values.
     * Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Polyline2d(long jarg1);

    /*
      Creates a spherical surface from an axis and a radius.
    */public static final native long new_torlatro_Geom_SphericalSurface(long jarg1, Axis3d jarg1_, double jarg2);

    /*
      The radius of the spherical surface.
    */public static final native double torlatro_Geom_SphericalSurface_Radius(long jarg1, SphericalSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_SphericalSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a SphericalSurface.
    */public static final native long torlatro_Geom_SphericalSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * Takes an Axis3d and one radius double. The radius is not checked on the Java side. Free each
     * owned address once.
     */
    public static final native void delete_torlatro_Geom_SphericalSurface(long jarg1);

    /*
      The basis curve of the swept surface.
    */public static final native long torlatro_Geom_SweptSurface_BasisCurve(long jarg1, SweptSurface jarg1_);

    /*
      The direction of the swept surface.
    */public static final native long torlatro_Geom_SweptSurface_Direction(long jarg1, SweptSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_SweptSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a SweptSurface.
    */public static final native long torlatro_Geom_SweptSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * SweptSurface has no constructor here, so its addresses come from Cast on a Surface.
     * BasisCurve and Direction return addresses that need wrapping. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_SweptSurface(long jarg1);

    /*
      Creates a surface of linear extrusion from a basis curve and a direction of extrusion.
    */public static final native long new_torlatro_Geom_SurfaceOfLinearExtrusion(long jarg1, Curve jarg1_, long jarg2, Direction jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_SurfaceOfLinearExtrusion_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a SurfaceOfLinearExtrusion.
    */public static final native long torlatro_Geom_SurfaceOfLinearExtrusion_Cast(long jarg1, Surface jarg1_);
    /**
     * The constructor takes a Curve and a Direction, the same pair that the SweptSurface accessors
     * return. SurfaceOfRevolution additionally takes a Point. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_SurfaceOfLinearExtrusion(long jarg1);

    /*
      Creates a surface of revolution from a basis curve, a point and a direction.
    */public static final native long new_torlatro_Geom_SurfaceOfRevolution(long jarg1, Curve jarg1_, long jarg2, Point jarg2_, long jarg3, Direction jarg3_);

/**
 * Native entry points for the geometry, color, mesh and camera wrappers. Every native object is
 * passed as a long handle. Each method whose handle argument is followed by a wrapper object must
 * receive that wrapper together with its own handle, so the wrapper stays reachable, and is not
 * collected, while the native call runs. Overloaded native operations carry a numbered __SWIG_n
 * suffix, because each variant needs its own native symbol. Reordering or renaming any declaration
 * breaks the link to that symbol.
 */
    /**
     * Returns a handle, not a Java object. The caller has to wrap it before use.
     */
    public final static native long torlatro_Geom_SurfaceOfRevolution_Location(long jarg1, SurfaceOfRevolution jarg1_);
    /**
     * Checks the runtime type behind a handle that is declared only as BaseObject. The wrapper
     * argument is therefore typed BaseObject, not SurfaceOfRevolution.
     */
    public final static native boolean torlatro_Geom_SurfaceOfRevolution_CompareType(long jarg1, BaseObject jarg2_);
    /**
     * The input handle is typed by the base class named in the second parameter, here Surface. The
     * result is a handle for the subclass view.
     */
    public final static native long torlatro_Geom_SurfaceOfRevolution_Cast(long jarg1, Surface jarg1_);
    /**
     * Frees the native object behind the handle. The handle must not be passed to any other method
     * of this class afterwards, and it must not be deleted twice.
     */
    public final static native void delete_torlatro_Geom_SurfaceOfRevolution(long jarg1);
    /**
     * The surface is built from an Axis3d handle and two radius values. These can be read back
     * through MajorRadius and MinorRadius.
     */
    public final static native long new_torlatro_Geom_ToroidalSurface(long jarg1, Axis3d jarg1_, double jarg2, double jarg3);
    public final static native double torlatro_Geom_ToroidalSurface_MajorRadius(long jarg1, ToroidalSurface jarg1_);
    public final static native double torlatro_Geom_ToroidalSurface_MinorRadius(long jarg1, ToroidalSurface jarg1_);
    public final static native boolean torlatro_Geom_ToroidalSurface_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_Geom_ToroidalSurface_Cast(long jarg1, Surface jarg1_);
    public final static native void delete_torlatro_Geom_ToroidalSurface(long jarg1);
    /**
     * The Vector2d overloads differ only by suffix. They take no argument, one double, a Point2d,
     * a copy source, two coordinates, a Direction2d, or two Point2d handles.
     */
    public final static native long new_torlatro_Geom_Vector2d__SWIG_0();
    public final static native long new_torlatro_Geom_Vector2d__SWIG_1(double jarg1);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_2(long jarg1, Point2d jarg1_);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_3(long jarg1, Vector2d jarg1_);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_4(double jarg1, double jarg2);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_5(long jarg1, Direction2d jarg1_);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_6(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
    public final static native double torlatro_Geom_Vector2d_X(long jarg1, Vector2d jarg1_);
    public final static native double torlatro_Geom_Vector2d_Y(long jarg1, Vector2d jarg1_);
    public final static native void torlatro_Geom_Vector2d_SetX(long jarg1, Vector2d jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector2d_SetY(long jarg1, Vector2d jarg1_, double jarg2);
    /**
     * The coordinate index is a long here, whereas Color.SetValue takes an int index. The two
     * index widths differ between these classes.
     */
    public final static native void torlatro_Geom_Vector2d_Set(long jarg1, Vector2d jarg1_, long jarg2, double jarg3);
    public final static native void torlatro_Geom_Vector2d_SetCoord(long jarg1, Vector2d jarg1_, double jarg2, double jarg3);
    /**
     * The two IsEqual overloads differ only in the trailing double. Overload 1 omits it.
     */
    public final static native boolean torlatro_Geom_Vector2d_IsEqual__SWIG_0(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector2d_IsEqual__SWIG_1(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native double torlatro_Geom_Vector2d_Length(long jarg1, Vector2d jarg1_);
    public final static native double torlatro_Geom_Vector2d_Angle(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native boolean torlatro_Geom_Vector2d_IsNormal(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector2d_IsOpposite(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector2d_IsParallel(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
    /**
     * Verb forms such as Normalize, Reverse, Add and Multiply return void and change the first
     * vector in place. The matching past-participle forms return a new handle and leave the
     * operands as they are.
     */
    public final static native void torlatro_Geom_Vector2d_Normalize(long jarg1, Vector2d jarg1_);
    public final static native long torlatro_Geom_Vector2d_Normalized(long jarg1, Vector2d jarg1_);
    public final static native void torlatro_Geom_Vector2d_Reverse(long jarg1, Vector2d jarg1_);
    public final static native long torlatro_Geom_Vector2d_Reversed(long jarg1, Vector2d jarg1_);
    public final static native void torlatro_Geom_Vector2d_Add(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Added(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Subtract(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Subtracted(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Multiply__SWIG_0(long jarg1, Vector2d jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector2d_Multiply__SWIG_1(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Multiply__SWIG_2(long jarg1, Vector2d jarg1_, long jarg2, Matrix2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Multiplied__SWIG_0(long jarg1, Vector2d jarg1_, double jarg2);
    public final static native long torlatro_Geom_Vector2d_Multiplied__SWIG_1(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Multiplied__SWIG_2(long jarg1, Vector2d jarg1_, long jarg2, Matrix2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Divide(long jarg1, Vector2d jarg1_, double jarg2);
    public final static native long torlatro_Geom_Vector2d_Divided(long jarg1, Vector2d jarg1_, double jarg2);
    /**
     * The 2D cross product is a scalar, so this returns a double rather than a vector handle. That
     * is also why Vector2d has no in-place Cross.
     */
    public final static native double torlatro_Geom_Vector2d_Crossed(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native double torlatro_Geom_Vector2d_Dot(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Transform(long jarg1, Vector2d jarg1_, long jarg2, Transformation2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Transformed(long jarg1, Vector2d jarg1_, long jarg2, Transformation2d jarg2_);
    /**
     * Reads one coordinate by index. The index is passed as a long.
     */
    public final static native double torlatro_Geom_Vector2d_Access(long jarg1, Vector2d jarg1_, long jarg2);
    public final static native void delete_torlatro_Geom_Vector2d(long jarg1);
    /**
     * The 3D overload numbering differs from Vector2d. Here suffix 4 is the Direction form and
     * suffix 5 takes three coordinates, while in Vector2d suffix 4 takes coordinates and suffix 5
     * takes the direction.
     */
    public final static native long new_torlatro_Geom_Vector__SWIG_0();
    public final static native long new_torlatro_Geom_Vector__SWIG_1(double jarg1);
    public final static native long new_torlatro_Geom_Vector__SWIG_2(long jarg1, Point jarg1_);
    public final static native long new_torlatro_Geom_Vector__SWIG_3(long jarg1, Vector jarg1_);
    public final static native long new_torlatro_Geom_Vector__SWIG_4(long jarg1, Direction jarg1_);
    public final static native long new_torlatro_Geom_Vector__SWIG_5(double jarg1, double jarg2, double jarg3);
    public final static native long new_torlatro_Geom_Vector__SWIG_6(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
    public final static native double torlatro_Geom_Vector_X(long jarg1, Vector jarg1_);
    public final static native double torlatro_Geom_Vector_Y(long jarg1, Vector jarg1_);
    public final static native double torlatro_Geom_Vector_Z(long jarg1, Vector jarg1_);
    public final static native void torlatro_Geom_Vector_SetX(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_SetY(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_SetZ(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_Set(long jarg1, Vector jarg1_, long jarg2, double jarg3);
    public final static native void torlatro_Geom_Vector_SetCoord(long jarg1, Vector jarg1_, double jarg2, double jarg3, double jarg4);
    public final static native boolean torlatro_Geom_Vector_IsEqual__SWIG_0(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector_IsEqual__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native double torlatro_Geom_Vector_Length(long jarg1, Vector jarg1_);
    /**
     * Only the 3D vector exposes SquareLength. Vector2d has Length alone.
     */
    public final static native double torlatro_Geom_Vector_SquareLength(long jarg1, Vector jarg1_);
    public final static native double torlatro_Geom_Vector_Angle(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native boolean torlatro_Geom_Vector_IsNormal(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector_IsOpposite(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector_IsParallel(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_, double jarg3);
    public final static native void torlatro_Geom_Vector_Reverse(long jarg1, Vector jarg1_);
    public final static native long torlatro_Geom_Vector_Reversed(long jarg1, Vector jarg1_);
    public final static native void torlatro_Geom_Vector_Add(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native long torlatro_Geom_Vector_Added(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native void torlatro_Geom_Vector_Subtract(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native long torlatro_Geom_Vector_Subtracted(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native void torlatro_Geom_Vector_Multiply__SWIG_0(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_Multiply__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    /**
     * The matrix overloads take a Matrix3d here, while the Vector2d overloads take a Matrix2d.
     */
    public final static native void torlatro_Geom_Vector_Multiply__SWIG_2(long jarg1, Vector jarg1_, long jarg2, Matrix3d jarg2_);
    public final static native long torlatro_Geom_Vector_Multiplied__SWIG_0(long jarg1, Vector jarg1_, double jarg2);
    public final static native long torlatro_Geom_Vector_Multiplied__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native long torlatro_Geom_Vector_Multiplied__SWIG_2(long jarg1, Vector jarg1_, long jarg2, Matrix3d jarg2_);
    public final static native void torlatro_Geom_Vector_Divide(long jarg1, Vector jarg1_, double jarg2);
    public final static native long torlatro_Geom_Vector_Divided(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_Normalize(long jarg1, Vector jarg1_);
    public final static native long torlatro_Geom_Vector_Normalized(long jarg1, Vector jarg1_);
    /**
     * Cross replaces this vector with the product, whereas Crossed returns a new handle and leaves
     * both operands unchanged.
     */
    public final static native void torlatro_Geom_Vector_Cross(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native long torlatro_Geom_Vector_Crossed(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native double torlatro_Geom_Vector_Dot(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native void torlatro_Geom_Vector_Transform(long jarg1, Vector jarg1_, long jarg2, Transformation jarg2_);
    public final static native long torlatro_Geom_Vector_Transformed(long jarg1, Vector jarg1_, long jarg2, Transformation jarg2_);
    public final static native void torlatro_Geom_Vector_Rotate(long jarg1, Vector jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
    public final static native long torlatro_Geom_Vector_Rotated(long jarg1, Vector jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
    /**
     * The Mirror overloads reflect against a Direction, an Axis1d or an Axis3d. Each Mirrored
     * variant returns a new handle instead.
     */
    public final static native void torlatro_Geom_Vector_Mirror__SWIG_0(long jarg1, Vector jarg1_, long jarg2, Direction jarg2_);
    public final static native void torlatro_Geom_Vector_Mirror__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Axis1d jarg2_);
    public final static native void torlatro_Geom_Vector_Mirror__SWIG_2(long jarg1, Vector jarg1_, long jarg2, Axis3d jarg2_);
    public final static native long torlatro_Geom_Vector_Mirrored__SWIG_0(long jarg1, Vector jarg1_, long jarg2, Direction jarg2_);
    public final static native long torlatro_Geom_Vector_Mirrored__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Axis1d jarg2_);
    public final static native long torlatro_Geom_Vector_Mirrored__SWIG_2(long jarg1, Vector jarg1_, long jarg2, Axis3d jarg2_);
    public final static native double torlatro_Geom_Vector_Access(long jarg1, Vector jarg1_, long jarg2);
    public final static native void delete_torlatro_Geom_Vector(long jarg1);
    /**
     * The Color overloads take no argument, a handle plus a float, a single handle, a Java String,
     * four or three ints, or four or three floats. Overloads 4 and 5 are int, and 6 and 7 are
     * float, so passing int literals to the float forms selects a different native constructor.
     */
    public final static native long new_torlatro_Materials_Color__SWIG_0();
    public final static native long new_torlatro_Materials_Color__SWIG_1(long jarg1, float jarg2);
    public final static native long new_torlatro_Materials_Color__SWIG_2(long jarg1);
    /**
     * This takes a plain Java String, unlike the Camera constructor, which takes a UTF16String
     * wrapper handle.
     */
    public final static native long new_torlatro_Materials_Color__SWIG_3(String jarg1);
    public final static native long new_torlatro_Materials_Color__SWIG_4(int jarg1, int jarg2, int jarg3, int jarg4);
    public final static native long new_torlatro_Materials_Color__SWIG_5(int jarg1, int jarg2, int jarg3);
    public final static native long new_torlatro_Materials_Color__SWIG_6(float jarg1, float jarg2, float jarg3, float jarg4);
    public final static native long new_torlatro_Materials_Color__SWIG_7(float jarg1, float jarg2, float jarg3);
    public final static native float torlatro_Materials_Color_R(long jarg1, Color jarg1_);
    public final static native float torlatro_Materials_Color_G(long jarg1, Color jarg1_);
    public final static native float torlatro_Materials_Color_B(long jarg1, Color jarg1_);
    public final static native float torlatro_Materials_Color_A(long jarg1, Color jarg1_);
    public final static native void torlatro_Materials_Color_SetR(long jarg1, Color jarg1_, float jarg2);
    public final static native void torlatro_Materials_Color_SetG(long jarg1, Color jarg1_, float jarg2);
    public final static native void torlatro_Materials_Color_SetB(long jarg1, Color jarg1_, float jarg2);
    public final static native void torlatro_Materials_Color_SetA(long jarg1, Color jarg1_, float jarg2);
    /**
     * The channel index is an int here, while Access reads channels with a long index.
     */
    public final static native void torlatro_Materials_Color_SetValue(long jarg1, Color jarg1_, int jarg2, float jarg3);
    public final static native void torlatro_Materials_Color_SetValues(long jarg1, Color jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
    /**
     * Returns a handle as a long. The packing format is not visible from here, so the value should
     * be handed back to FromRGB or FromRGBA rather than interpreted.
     */
    public final static native long torlatro_Materials_Color_ToRGB(long jarg1, Color jarg1_);
    public final static native long torlatro_Materials_Color_ToRGBA(long jarg1, Color jarg1_);
    public final static native boolean torlatro_Materials_Color_IsNull(long jarg1, Color jarg1_);
    public final static native boolean torlatro_Materials_Color_IsEqual__SWIG_0(long jarg1, Color jarg1_, long jarg2, Color jarg2_, float jarg3);
    public final static native boolean torlatro_Materials_Color_IsEqual__SWIG_1(long jarg1, Color jarg1_, long jarg2, Color jarg2_);
    public final static native float torlatro_Materials_Color_Access(long jarg1, Color jarg1_, long jarg2);
    public final static native long torlatro_Materials_Color_FromRGB(long jarg1);
    public final static native long torlatro_Materials_Color_FromRGBA(long jarg1);
    public final static native void delete_torlatro_Materials_Color(long jarg1);
    /**
     * Overload 1 takes a float parameter that overload 0 lacks.
     */
    public final static native long new_torlatro_Materials_ColorHash__SWIG_0();
    public final static native long new_torlatro_Materials_ColorHash__SWIG_1(float jarg1);
    /**
     * Returns a handle for the result of applying the hash to the given color.
     */
    public final static native long torlatro_Materials_ColorHash_Apply(long jarg1, ColorHash jarg1_, long jarg2, Color jarg2_);
    public final static native void delete_torlatro_Materials_ColorHash(long jarg1);
    public final static native boolean torlatro_ModelData_MeshShape_CompareType(long jarg1, BaseObject jarg2_);
    /**
     * Unlike the concrete mesh types, MeshShape casts from a BaseObject handle. The concrete types
     * cast from a MeshShape handle.
     */
    public final static native long torlatro_ModelData_MeshShape_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_ModelData_MeshShape(long jarg1);
    public final static native long new_torlatro_ModelData_PointSet(long jarg1, PointList jarg1_);
    /**
     * The fully qualified name is required because the unqualified PointSet resolves to the
     * imported torlatro.Drawing.PointSet. Shortening it would bind these methods to the wrong wrapper
     * class.
     */
    public final static native void torlatro_ModelData_PointSet_AddPoint(long jarg1, torlatro.ModelData.PointSet jarg1_, long jarg2, Point jarg2_);
    public final static native void torlatro_ModelData_PointSet_AddPoints(long jarg1, torlatro.ModelData.PointSet jarg1_, long jarg2, PointList jarg2_);
    /**
     * The point index and the point count are both longs.
     */
    public final static native long torlatro_ModelData_PointSet_Point(long jarg1, torlatro.ModelData.PointSet jarg1_, long jarg2);
    public final static native long torlatro_ModelData_PointSet_NumberOfPoints(long jarg1, torlatro.ModelData.PointSet jarg1_);
    public final static native boolean torlatro_ModelData_PointSet_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_ModelData_PointSet_Cast(long jarg1, MeshShape jarg1_);
    public final static native void delete_torlatro_ModelData_PointSet(long jarg1);
    public final static native long new_torlatro_ModelData_PolylineSet(long jarg1, Polyline jarg1_);
    public final static native void torlatro_ModelData_PolylineSet_AddPolyline(long jarg1, PolylineSet jarg1_, long jarg2, Polyline jarg2_);
    /**
     * Appends every polyline of another set, passed as a set handle rather than a list.
     */
    public final static native void torlatro_ModelData_PolylineSet_AddPolylines(long jarg1, PolylineSet jarg1_, long jarg2, PolylineSet jarg2_);
    public final static native long torlatro_ModelData_PolylineSet_Polyline(long jarg1, PolylineSet jarg1_, long jarg2);
    public final static native long torlatro_ModelData_PolylineSet_NumberOfPolylines(long jarg1, PolylineSet jarg1_);
    public final static native boolean torlatro_ModelData_PolylineSet_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_ModelData_PolylineSet_Cast(long jarg1, MeshShape jarg1_);
    public final static native void delete_torlatro_ModelData_PolylineSet(long jarg1);
    public final static native long new_torlatro_ModelData_Polyline2dSet(long jarg1, Polyline2d jarg1_);
    public final static native void torlatro_ModelData_Polyline2dSet_AddPolyline(long jarg1, Polyline2dSet jarg1_, long jarg2, Polyline2d jarg2_);
    public final static native void torlatro_ModelData_Polyline2dSet_AddPolylines(long jarg1, Polyline2dSet jarg1_, long jarg2, Polyline2dSet jarg2_);
    public final static native long torlatro_ModelData_Polyline2dSet_Polyline(long jarg1, Polyline2dSet jarg1_, long jarg2);
    public final static native long torlatro_ModelData_Polyline2dSet_NumberOfPolylines(long jarg1, Polyline2dSet jarg1_);
    public final static native boolean torlatro_ModelData_Polyline2dSet_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_ModelData_Polyline2dSet_Cast(long jarg1, MeshShape jarg1_);
    public final static native void delete_torlatro_ModelData_Polyline2dSet(long jarg1);
    /**
     * The constructor takes a BaseObject.Initialized wrapper with its handle, not geometry data.
     * Triangles are supplied later through AddTriangles.
     */
    public final static native long new_torlatro_ModelData_IndexedTriangleSet(long jarg1, BaseObject.Initialized jarg1_);
    /**
     * The AddTriangles overloads grow by pairs. They take points with vertex indices, then normals
     * with normal indices, then colors with color indices, and the last form copies another
     * IndexedTriangleSet. Each returns a boolean result that the caller should check.
     */
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_0(long jarg1, IndexedTriangleSet jarg1_, long jarg2, PointList jarg2_, long jarg3, IntList jarg3_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_1(long jarg1, IndexedTriangleSet jarg1_, long jarg2, PointList jarg2_, long jarg3, IntList jarg3_, long jarg4, VectorList jarg4_, long jarg5, IntList jarg5_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_2(long jarg1, IndexedTriangleSet jarg1_, long jarg2, PointList jarg2_, long jarg3, IntList jarg3_, long jarg4, VectorList jarg4_, long jarg5, IntList jarg5_, long jarg6, ColorList jarg6_, long jarg7, IntList jarg7_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_3(long jarg1, IndexedTriangleSet jarg1_, long jarg2, IndexedTriangleSet jarg2_);
    /**
     * Returns a handle rather than modifying the set in place.
     */
    public final static native long torlatro_ModelData_IndexedTriangleSet_WithColors(long jarg1, IndexedTriangleSet jarg1_, long jarg2, ColorList jarg2_, long jarg3, IntList jarg3_);
    /**
     * Per-vertex, per-normal and per-color lookups take an int index, but the NumberOf counts are
     * returned as long. A count must be narrowed before it is used as a bound for these lookups.
     */
    public final static native long torlatro_ModelData_IndexedTriangleSet_Vertex(long jarg1, IndexedTriangleSet jarg1_, int jarg2);
    public final static native long torlatro_ModelData_IndexedTriangleSet_NumberOfVertices(long jarg1, IndexedTriangleSet jarg1_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_HasNormals(long jarg1, IndexedTriangleSet jarg1_);
    public final static native long torlatro_ModelData_IndexedTriangleSet_Normal(long jarg1, IndexedTriangleSet jarg1_, int jarg2);
    public final static native long torlatro_ModelData_IndexedTriangleSet_NumberOfNormals(long jarg1, IndexedTriangleSet jarg1_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_HasColors(long jarg1, IndexedTriangleSet jarg1_);
    public final static native long torlatro_ModelData_IndexedTriangleSet_Color(long jarg1, IndexedTriangleSet jarg1_, int jarg2);
    public final static native long torlatro_ModelData_IndexedTriangleSet_NumberOfColors(long jarg1, IndexedTriangleSet jarg1_);
    /**
     * Triangle accessors take a long triangle index followed by a long vertex position within the
     * triangle. The ...Index variants return an int index into the vertex, normal or color arrays.
     */
    public final static native long torlatro_ModelData_IndexedTriangleSet_TriangleVertex(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native int torlatro_ModelData_IndexedTriangleSet_TriangleVertexIndex(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native long torlatro_ModelData_IndexedTriangleSet_TriangleVertexNormal(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native int torlatro_ModelData_IndexedTriangleSet_TriangleVertexNormalIndex(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    /**
     * Takes only a triangle index, so there is one normal per triangle, unlike the per-corner
     * TriangleVertexNormal.
     */
    public final static native long torlatro_ModelData_IndexedTriangleSet_TriangleNormal(long jarg1, IndexedTriangleSet jarg1_, long jarg2);
    public final static native long torlatro_ModelData_IndexedTriangleSet_TriangleVertexColor(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native int torlatro_ModelData_IndexedTriangleSet_TriangleVertexColorIndex(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native long torlatro_ModelData_IndexedTriangleSet_NumberOfTriangles(long jarg1, IndexedTriangleSet jarg1_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_ModelData_IndexedTriangleSet_Cast(long jarg1, MeshShape jarg1_);
    public final static native void delete_torlatro_ModelData_IndexedTriangleSet(long jarg1);
    /**
     * The Camera overloads are empty, location plus target plus up direction, or the same with an
     * extra UTF16String handle.
     */
    public final static native long new_torlatro_PMI_Camera__SWIG_0();
    public final static native long new_torlatro_PMI_Camera__SWIG_1(long jarg1, Point jarg1_, long jarg2, Point jarg2_, long jarg3, Direction jarg3_);
    /**
     * The string argument is a UTF16String wrapper handle, not a Java String, so it must be built
     * on the native side first.
     */
    public final static native long new_torlatro_PMI_Camera__SWIG_2(long jarg1, Point jarg1_, long jarg2, Point jarg2_, long jarg3, Direction jarg3_, long jarg4, UTF16String jarg4_);
    public final static native void torlatro_PMI_Camera_SetLocation(long jarg1, Camera jarg1_, long jarg2, Point jarg2_);
    public final static native long torlatro_PMI_Camera_Location(long jarg1, Camera jarg1_);
    public final static native void torlatro_PMI_Camera_SetTargetPoint(long jarg1, Camera jarg1_, long jarg2, Point jarg2_);
    public final static native long torlatro_PMI_Camera_TargetPoint(long jarg1, Camera jarg1_);
    public final static native void torlatro_PMI_Camera_SetUpDirection(long jarg1, Camera jarg1_, long jarg2, Direction jarg2_);
    public final static native long torlatro_PMI_Camera_UpDirection(long jarg1, Camera jarg1_);

/**
 * Native entry points for the PMI proxy classes. Each native class gets a group of entries: new_
 * constructors, accessors, the CompareType and Cast pair, and a delete_ destructor. Every name and
 * signature must match a symbol exported by the loaded native library. A mismatch fails with
 * UnsatisfiedLinkError at the first call, not when this class loads.
 */
	/**
	 * Every method here takes the native address as a long, followed by the Java proxy that wraps
	 * it. Passing the proxy keeps it reachable until the call returns. Otherwise the garbage
	 * collector could finalize it and free the native object in the middle of the call. A returned
	 * long is a native address the caller has to wrap in a proxy, and zero stands for no object.
	 */
	public final static native void torlatro_PMI_Camera_SetName(long jarg1, Camera jarg1_, long jarg2, UTF16String jarg2_);
	public final static native long torlatro_PMI_Camera_Name(long jarg1, Camera jarg1_);
	/**
	 * CompareType tests whether the object at the given address is of this type. Cast returns the
	 * address of the same object viewed as this type. CompareType is the check to make before
	 * relying on what Cast returns.
	 */
	public final static native boolean torlatro_PMI_Camera_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_Camera_Cast(long jarg1, BaseObject jarg1_);
	/**
	 * Frees the native object. It must run exactly once per address the Java side owns. Calling it
	 * a second time, or after ownership has passed to native code, releases the same memory twice.
	 */
	public final static native void delete_torlatro_PMI_Camera(long jarg1);
	public final static native void torlatro_PMI_Outline_Accept(long jarg1, Outline jarg1_, long jarg2, OutlineVisitor jarg2_);
	public final static native boolean torlatro_PMI_Outline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_Outline_Cast(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_Outline(long jarg1);
	/**
	 * Numbered suffixes tell apart overloads of one native function. Here _0 is the no-argument
	 * form and _1 takes the initial line set.
	 */
	public final static native long new_torlatro_PMI_PolyOutline__SWIG_0();
	public final static native long new_torlatro_PMI_PolyOutline__SWIG_1(long jarg1, PolylineSet jarg1_);
	public final static native void torlatro_PMI_PolyOutline_SetLineSet(long jarg1, PolyOutline jarg1_, long jarg2, PolylineSet jarg2_);
	public final static native long torlatro_PMI_PolyOutline_LineSet(long jarg1, PolyOutline jarg1_);
	public final static native boolean torlatro_PMI_PolyOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_PolyOutline(long jarg1);
	public final static native long new_torlatro_PMI_Poly2dOutline__SWIG_0();
	public final static native long new_torlatro_PMI_Poly2dOutline__SWIG_1(long jarg1, Polyline2dSet jarg1_);
	public final static native void torlatro_PMI_Poly2dOutline_SetLineSet(long jarg1, Poly2dOutline jarg1_, long jarg2, Polyline2dSet jarg2_);
	public final static native long torlatro_PMI_Poly2dOutline_LineSet(long jarg1, Poly2dOutline jarg1_);
	public final static native boolean torlatro_PMI_Poly2dOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_Poly2dOutline(long jarg1);
	public final static native long new_torlatro_PMI_CurveOutline();
	public final static native void torlatro_PMI_CurveOutline_Append(long jarg1, CurveOutline jarg1_, long jarg2, Curve jarg2_);
	public final static native long torlatro_PMI_CurveOutline_Curves(long jarg1, CurveOutline jarg1_);
	public final static native boolean torlatro_PMI_CurveOutline_IsEmpty(long jarg1, CurveOutline jarg1_);
	public final static native long torlatro_PMI_CurveOutline_NumberOfCurves(long jarg1, CurveOutline jarg1_);
	/**
	 * The index crosses the boundary as a long and nothing on the Java side checks it. It should
	 * lie within the count reported by NumberOfCurves.
	 */
	public final static native long torlatro_PMI_CurveOutline_Curve(long jarg1, CurveOutline jarg1_, long jarg2);
	public final static native boolean torlatro_PMI_CurveOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_CurveOutline(long jarg1);
	public final static native long new_torlatro_PMI_Curve2dOutline();
	public final static native void torlatro_PMI_Curve2dOutline_Append(long jarg1, Curve2dOutline jarg1_, long jarg2, Curve2d jarg2_);
	public final static native long torlatro_PMI_Curve2dOutline_Curves(long jarg1, Curve2dOutline jarg1_);
	public final static native boolean torlatro_PMI_Curve2dOutline_IsEmpty(long jarg1, Curve2dOutline jarg1_);
	public final static native long torlatro_PMI_Curve2dOutline_NumberOfCurves(long jarg1, Curve2dOutline jarg1_);
	/**
	 * Same index rule as the 3D outline: keep it within NumberOfCurves.
	 */
	public final static native long torlatro_PMI_Curve2dOutline_Curve(long jarg1, Curve2dOutline jarg1_, long jarg2);
	public final static native boolean torlatro_PMI_Curve2dOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_Curve2dOutline(long jarg1);
	public final static native long new_torlatro_PMI_CompositeOutline();
	public final static native void torlatro_PMI_CompositeOutline_Append(long jarg1, CompositeOutline jarg1_, long jarg2, Outline jarg2_);
	public final static native long torlatro_PMI_CompositeOutline_Outlines(long jarg1, CompositeOutline jarg1_);
	public final static native long torlatro_PMI_CompositeOutline_NumberOfOutlines(long jarg1, CompositeOutline jarg1_);
	public final static native boolean torlatro_PMI_CompositeOutline_IsEmpty(long jarg1, CompositeOutline jarg1_);
	/**
	 * The index should lie within the count from NumberOfOutlines.
	 */
	public final static native long torlatro_PMI_CompositeOutline_Outline(long jarg1, CompositeOutline jarg1_, long jarg2);
	public final static native boolean torlatro_PMI_CompositeOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_CompositeOutline(long jarg1);
	/**
	 * Deleting a visitor is only sound when the Java side owns its native memory; see
	 * change_ownership below.
	 */
	public final static native void delete_torlatro_PMI_OutlineVisitor(long jarg1);
	public final static native void torlatro_PMI_OutlineVisitor_Apply__SWIG_0(long jarg1, OutlineVisitor jarg1_, long jarg2, PolyOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVisitor_Apply__SWIG_1(long jarg1, OutlineVisitor jarg1_, long jarg2, Poly2dOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVisitor_Apply__SWIG_2(long jarg1, OutlineVisitor jarg1_, long jarg2, CurveOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVisitor_Apply__SWIG_3(long jarg1, OutlineVisitor jarg1_, long jarg2, Curve2dOutline jarg2_);
	/**
	 * VisitEnter is the only outline visitor callback that returns a value. Its boolean goes back
	 * to the native traversal that invoked it. VisitLeave is the paired call for the same
	 * composite.
	 */
	public final static native boolean torlatro_PMI_OutlineVisitor_VisitEnter(long jarg1, OutlineVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVisitor_VisitLeave(long jarg1, OutlineVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	/**
	 * Creates the native visitor. director_connect has to follow before native code uses the
	 * object. Until then, calls reach only the native base methods and no Java override.
	 */
	public final static native long new_torlatro_PMI_OutlineVisitor();
	/**
	 * Binds a Java subclass instance to its native counterpart at cptr, so native virtual calls
	 * reach the Java overrides. mem_own says whether the Java proxy owns the native memory.
	 * weak_global says whether native code holds the Java object through a weak global reference.
	 * With a weak reference, the Java object must stay reachable elsewhere for as long as native
	 * code may call it.
	 */
	public final static native void torlatro_PMI_OutlineVisitor_director_connect(OutlineVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	/**
	 * Moves ownership of the native visitor between Java and native code. Passing true makes the
	 * Java proxy responsible for freeing it. Passing false hands that duty to native code, and the
	 * matching delete call must then not be made from Java.
	 */
	public final static native void torlatro_PMI_OutlineVisitor_change_ownership(OutlineVisitor obj, long cptr, boolean take_or_release);
	public final static native void torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_0(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, PolyOutline jarg2_);
	/**
	 * The SwigExplicit variants run the native base implementation without virtual dispatch. A
	 * Java override that wants the default behaviour must call one of these. The plain Apply entry
	 * dispatches virtually and would re-enter the same Java override, recursing without end.
	 */
	public final static native void torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_0(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, PolyOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_1(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, Poly2dOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_1(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, Poly2dOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_2(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CurveOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_2(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CurveOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_3(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, Curve2dOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_3(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, Curve2dOutline jarg2_);
	public final static native boolean torlatro_PMI_OutlineVoidVisitor_VisitEnter(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native boolean torlatro_PMI_OutlineVoidVisitor_VisitEnterSwigExplicitOutlineVoidVisitor(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_VisitLeave(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_VisitLeaveSwigExplicitOutlineVoidVisitor(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native long new_torlatro_PMI_OutlineVoidVisitor();
	public final static native void delete_torlatro_PMI_OutlineVoidVisitor(long jarg1);
	public final static native void torlatro_PMI_OutlineVoidVisitor_director_connect(OutlineVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void torlatro_PMI_OutlineVoidVisitor_change_ownership(OutlineVoidVisitor obj, long cptr, boolean take_or_release);
	public final static native void torlatro_PMI_GraphicalComponent_Accept(long jarg1, GraphicalComponent jarg1_, long jarg2, GraphicalComponentVisitor jarg2_);
	public final static native boolean torlatro_PMI_GraphicalComponent_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_GraphicalComponent_Cast(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_GraphicalComponent(long jarg1);
	public final static native long new_torlatro_PMI_OutlinedComponent__SWIG_0();
	public final static native long new_torlatro_PMI_OutlinedComponent__SWIG_1(long jarg1, Outline jarg1_);
	public final static native void torlatro_PMI_OutlinedComponent_SetOutline(long jarg1, OutlinedComponent jarg1_, long jarg2, Outline jarg2_);
	public final static native long torlatro_PMI_OutlinedComponent_Outline(long jarg1, OutlinedComponent jarg1_);
	public final static native boolean torlatro_PMI_OutlinedComponent_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_OutlinedComponent(long jarg1);
	public final static native long new_torlatro_PMI_TextComponent__SWIG_0();
	public final static native long new_torlatro_PMI_TextComponent__SWIG_1(long jarg1, UTF16String jarg1_);
	public final static native void torlatro_PMI_TextComponent_SetText(long jarg1, TextComponent jarg1_, long jarg2, UTF16String jarg2_);
	public final static native long torlatro_PMI_TextComponent_Text(long jarg1, TextComponent jarg1_);
	public final static native void torlatro_PMI_TextComponent_SetTextOrigin(long jarg1, TextComponent jarg1_, long jarg2, Point2d jarg2_);
	public final static native long torlatro_PMI_TextComponent_TextOrigin(long jarg1, TextComponent jarg1_);
	public final static native void torlatro_PMI_TextComponent_SetTextDirection(long jarg1, TextComponent jarg1_, long jarg2, Direction2d jarg2_);
	public final static native long torlatro_PMI_TextComponent_TextDirection(long jarg1, TextComponent jarg1_);
	/**
	 * Font size crosses the boundary as a 32-bit float, while the attribute values below use
	 * double. A value set here is therefore rounded to float precision: 0.1 reads back as about
	 * 0.100000001.
	 */
	public final static native void torlatro_PMI_TextComponent_SetFontSize(long jarg1, TextComponent jarg1_, float jarg2);
	public final static native float torlatro_PMI_TextComponent_FontSize(long jarg1, TextComponent jarg1_);
	public final static native boolean torlatro_PMI_TextComponent_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_TextComponent(long jarg1);
	public final static native long new_torlatro_PMI_TriangulatedComponent__SWIG_0();
	public final static native long new_torlatro_PMI_TriangulatedComponent__SWIG_1(long jarg1, IndexedTriangleSet jarg1_);
	public final static native void torlatro_PMI_TriangulatedComponent_SetTriangleSet(long jarg1, TriangulatedComponent jarg1_, long jarg2, IndexedTriangleSet jarg2_);
	public final static native long torlatro_PMI_TriangulatedComponent_TriangleSet(long jarg1, TriangulatedComponent jarg1_);
	public final static native boolean torlatro_PMI_TriangulatedComponent_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_TriangulatedComponent(long jarg1);
	public final static native void delete_torlatro_PMI_GraphicalComponentVisitor(long jarg1);
	public final static native void torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_0(long jarg1, GraphicalComponentVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_1(long jarg1, GraphicalComponentVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_2(long jarg1, GraphicalComponentVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	public final static native long new_torlatro_PMI_GraphicalComponentVisitor();
	public final static native void torlatro_PMI_GraphicalComponentVisitor_director_connect(GraphicalComponentVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void torlatro_PMI_GraphicalComponentVisitor_change_ownership(GraphicalComponentVisitor obj, long cptr, boolean take_or_release);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_0(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_ApplySwigExplicitGraphicalComponentVoidVisitor__SWIG_0(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_1(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_ApplySwigExplicitGraphicalComponentVoidVisitor__SWIG_1(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_2(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_ApplySwigExplicitGraphicalComponentVoidVisitor__SWIG_2(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	public final static native long new_torlatro_PMI_GraphicalComponentVoidVisitor();
	public final static native void delete_torlatro_PMI_GraphicalComponentVoidVisitor(long jarg1);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_director_connect(GraphicalComponentVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_change_ownership(GraphicalComponentVoidVisitor obj, long cptr, boolean take_or_release);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_0(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_ApplySwigExplicitGraphicalComponentCombinedVisitor__SWIG_0(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_1(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_ApplySwigExplicitGraphicalComponentCombinedVisitor__SWIG_1(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_2(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_ApplySwigExplicitGraphicalComponentCombinedVisitor__SWIG_2(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	/**
	 * This overload takes the base GraphicalComponent and has no SwigExplicit counterpart, unlike
	 * the three typed overloads. It cannot be called as a non-virtual base implementation from a
	 * Java override.
	 */
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_3(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, GraphicalComponent jarg2_);
	public final static native long new_torlatro_PMI_GraphicalComponentCombinedVisitor();
	public final static native void delete_torlatro_PMI_GraphicalComponentCombinedVisitor(long jarg1);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_director_connect(GraphicalComponentCombinedVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_change_ownership(GraphicalComponentCombinedVisitor obj, long cptr, boolean take_or_release);
	/**
	 * The first representation constructor takes a BaseObject.Initialized marker rather than a
	 * component.
	 */
	public final static native long new_torlatro_PMI_GraphicalRepresentation__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
	public final static native long new_torlatro_PMI_GraphicalRepresentation__SWIG_1(long jarg1, GraphicalComponent jarg1_);
	public final static native void torlatro_PMI_GraphicalRepresentation_SetPlane(long jarg1, GraphicalRepresentation jarg1_, long jarg2, Plane jarg2_);
	public final static native long torlatro_PMI_GraphicalRepresentation_Plane(long jarg1, GraphicalRepresentation jarg1_);
	public final static native void torlatro_PMI_GraphicalRepresentation_AddComponent(long jarg1, GraphicalRepresentation jarg1_, long jarg2, GraphicalComponent jarg2_);
	public final static native long torlatro_PMI_GraphicalRepresentation_Components(long jarg1, GraphicalRepresentation jarg1_);
	public final static native boolean torlatro_PMI_GraphicalRepresentation_IsEmpty(long jarg1, GraphicalRepresentation jarg1_);
	public final static native long torlatro_PMI_GraphicalRepresentation_NumberOfComponents(long jarg1, GraphicalRepresentation jarg1_);
	/**
	 * Accept on a representation takes the same visitor type as Accept on a single component, so
	 * one visitor serves both.
	 */
	public final static native void torlatro_PMI_GraphicalRepresentation_Accept(long jarg1, GraphicalRepresentation jarg1_, long jarg2, GraphicalComponentVisitor jarg2_);
	public final static native boolean torlatro_PMI_GraphicalRepresentation_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_GraphicalRepresentation_Cast(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_GraphicalRepresentation(long jarg1);
	public final static native void torlatro_PMI_SemanticAttribute_Accept(long jarg1, SemanticAttribute jarg1_, long jarg2, SemanticAttributeVisitor jarg2_);
	public final static native boolean torlatro_PMI_SemanticAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_SemanticAttribute_Cast(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_SemanticAttribute(long jarg1);
	public final static native long new_torlatro_PMI_ModifierAttribute__SWIG_0();
	public final static native long new_torlatro_PMI_ModifierAttribute__SWIG_1(long jarg1, UTF16String jarg1_);
	public final static native void torlatro_PMI_ModifierAttribute_SetModifier(long jarg1, ModifierAttribute jarg1_, long jarg2, UTF16String jarg2_);
	public final static native long torlatro_PMI_ModifierAttribute_Modifier(long jarg1, ModifierAttribute jarg1_);
	public final static native boolean torlatro_PMI_ModifierAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_ModifierAttribute(long jarg1);
	public final static native long new_torlatro_PMI_ModifierWithValueAttribute__SWIG_0();
	/**
	 * Builds the attribute from a modifier string and a value in one call. SetValue can replace
	 * the value later.
	 */
	public final static native long new_torlatro_PMI_ModifierWithValueAttribute__SWIG_1(long jarg1, UTF16String jarg1_, double jarg2);
	public final static native void torlatro_PMI_ModifierWithValueAttribute_SetValue(long jarg1, ModifierWithValueAttribute jarg1_, double jarg2);
	public final static native double torlatro_PMI_ModifierWithValueAttribute_Value(long jarg1, ModifierWithValueAttribute jarg1_);
	public final static native boolean torlatro_PMI_ModifierWithValueAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_ModifierWithValueAttribute(long jarg1);
	public final static native long new_torlatro_PMI_QualifierAttribute__SWIG_0();
	public final static native long new_torlatro_PMI_QualifierAttribute__SWIG_1(long jarg1, UTF16String jarg1_);
	public final static native void torlatro_PMI_QualifierAttribute_SetQualifier(long jarg1, QualifierAttribute jarg1_, long jarg2, UTF16String jarg2_);
	public final static native long torlatro_PMI_QualifierAttribute_Qualifier(long jarg1, QualifierAttribute jarg1_);
	public final static native boolean torlatro_PMI_QualifierAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_QualifierAttribute(long jarg1);
	public final static native long new_torlatro_PMI_PlusMinusBoundsAttribute__SWIG_0();
	/**
	 * Both bounds are plain doubles passed by position. A swapped pair still compiles, so the
	 * order must stay in step with the proxy constructor that calls this.
	 */
	public final static native long new_torlatro_PMI_PlusMinusBoundsAttribute__SWIG_1(double jarg1, double jarg2);
	public final static native void torlatro_PMI_PlusMinusBoundsAttribute_SetUpperBound(long jarg1, PlusMinusBoundsAttribute jarg1_, double jarg2);
	public final static native double torlatro_PMI_PlusMinusBoundsAttribute_UpperBound(long jarg1, PlusMinusBoundsAttribute jarg1_);
	public final static native void torlatro_PMI_PlusMinusBoundsAttribute_SetLowerBound(long jarg1, PlusMinusBoundsAttribute jarg1_, double jarg2);
	public final static native double torlatro_PMI_PlusMinusBoundsAttribute_LowerBound(long jarg1, PlusMinusBoundsAttribute jarg1_);
	public final static native boolean torlatro_PMI_PlusMinusBoundsAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_PlusMinusBoundsAttribute(long jarg1);
	public final static native long new_torlatro_PMI_RangeAttribute__SWIG_0();

/**
 * Raw JNI entry points for the PMI attribute classes. Each Java method name must match an exported
 * native symbol exactly. Renaming a method, reordering its parameters or changing a parameter type
 * breaks the binding at the first call with UnsatisfiedLinkError, not at compile time. Objects
 * cross the boundary as their native address in a long. A proxy parameter follows such an address,
 * named like it with a trailing underscore, so the garbage collector cannot reclaim that proxy,
 * and free its native object, while the call is still running.
 */

	/**
	 * Returns the address of a new native object. The caller owns it until the address is passed
	 * to the matching delete method.
	 */
	public static final native long new_torlatro_PMI_RangeAttribute__SWIG_1(double jarg1, double jarg2);
	public static final native void torlatro_PMI_RangeAttribute_SetUpperLimit(long jarg1, RangeAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_RangeAttribute_UpperLimit(long jarg1, RangeAttribute jarg1_);
	public static final native void torlatro_PMI_RangeAttribute_SetLowerLimit(long jarg1, RangeAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_RangeAttribute_LowerLimit(long jarg1, RangeAttribute jarg1_);
	/**
	 * CompareType receives no receiver address, only the other object's address and proxy. It
	 * inspects that argument alone and does not compare two instances.
	 */
	public static final native boolean torlatro_PMI_RangeAttribute_CompareType(long jarg1, BaseObject jarg2);
	/**
	 * Frees the native object at this address. Call it at most once per address and never use the
	 * address afterwards. Every delete_ method below follows the same rule.
	 */
	public static final native void delete_torlatro_PMI_RangeAttribute(long jarg1);

	/**
	 * The __SWIG_n suffix tells native overloads apart. The proxy picks one by argument types, so
	 * the numbers must stay in step with the native symbols.
	 */
	public static final native long new_torlatro_PMI_LimitsAndFitsAttribute__SWIG_0();
	/**
	 * Each string argument is a pair: the native address of a UTF16String followed by its proxy,
	 * which keeps that string reachable during the call.
	 */
	public static final native long new_torlatro_PMI_LimitsAndFitsAttribute__SWIG_1(long jarg1, UTF16String jarg2, long jarg3,
			UTF16String jarg4);
	public static final native void torlatro_PMI_LimitsAndFitsAttribute_SetType(long jarg1, LimitsAndFitsAttribute jarg1_,
			long jarg2, UTF16String jarg3);
	/**
	 * Strings come back as a bare native address that the proxy layer wraps in a UTF16String.
	 */
	public static final native long torlatro_PMI_LimitsAndFitsAttribute_Type(long jarg1, LimitsAndFitsAttribute jarg1_);
	public static final native void torlatro_PMI_LimitsAndFitsAttribute_SetValue(long jarg1, LimitsAndFitsAttribute jarg1_,
			long jarg2, UTF16String jarg3);
	public static final native long torlatro_PMI_LimitsAndFitsAttribute_Value(long jarg1, LimitsAndFitsAttribute jarg1_);
	public static final native boolean torlatro_PMI_LimitsAndFitsAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_LimitsAndFitsAttribute(long jarg1);

	public static final native long new_torlatro_PMI_DatumTargetAttribute__SWIG_0();
	/**
	 * Here the string's proxy is named jarg2_ because it belongs to the address jarg2.
	 */
	public static final native long new_torlatro_PMI_DatumTargetAttribute__SWIG_1(long jarg1, long jarg2,
			UTF16String jarg2_);
	public static final native void torlatro_PMI_DatumTargetAttribute_SetIndex(long jarg1,
			DatumTargetAttribute jarg1_, long jarg2);
	public static final native long torlatro_PMI_DatumTargetAttribute_Index(long jarg1, DatumTargetAttribute jarg1_);
	public static final native void torlatro_PMI_DatumTargetAttribute_SetDescription(long jarg1,
			DatumTargetAttribute jarg1_, long jarg2, UTF16String jarg3);
	public static final native long torlatro_PMI_DatumTargetAttribute_Description(long jarg1,
			DatumTargetAttribute jarg1_);
	public static final native boolean torlatro_PMI_DatumTargetAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_DatumTargetAttribute(long jarg1);

	public static final native long new_torlatro_PMI_DatumRefAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_DatumRefAttribute__SWIG_1(long jarg1, long jarg2,
			UTF16String jarg2_);
	public static final native void torlatro_PMI_DatumRefAttribute_SetPrecedence(long jarg1,
			DatumRefAttribute jarg1_, long jarg2);
	public static final native long torlatro_PMI_DatumRefAttribute_Precedence(long jarg1, DatumRefAttribute jarg1_);
	public static final native void torlatro_PMI_DatumRefAttribute_SetTargetLabel(long jarg1,
			DatumRefAttribute jarg1_, long jarg2, UTF16String jarg3);
	public static final native long torlatro_PMI_DatumRefAttribute_TargetLabel(long jarg1, DatumRefAttribute jarg1_);
	public static final native boolean torlatro_PMI_DatumRefAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_DatumRefAttribute(long jarg1);

	/**
	 * This class has a single constructor, so its name carries no __SWIG_n suffix.
	 */
	public static final native long new_torlatro_PMI_DatumRefCompartmentAttribute();
	/**
	 * One AddReference overload takes a single datum reference and the other takes a whole
	 * compartment, so compartments can hold compartments.
	 */
	public static final native void torlatro_PMI_DatumRefCompartmentAttribute_AddReference__SWIG_0(long jarg1,
			DatumRefCompartmentAttribute jarg1_, long jarg2,
			DatumRefAttribute jarg2_);
	public static final native void torlatro_PMI_DatumRefCompartmentAttribute_AddReference__SWIG_1(long jarg1,
			DatumRefCompartmentAttribute jarg1_, long jarg2,
			DatumRefCompartmentAttribute jarg2_);
	public static final native long torlatro_PMI_DatumRefCompartmentAttribute_NumberOfReferences(long jarg1,
			DatumRefCompartmentAttribute jarg1_);
	/**
	 * Takes an index and returns the native address of the stored reference, which the proxy layer
	 * wraps.
	 */
	public static final native long torlatro_PMI_DatumRefCompartmentAttribute_Reference(long jarg1,
			DatumRefCompartmentAttribute jarg1_, long jarg2);
	public static final native void torlatro_PMI_DatumRefCompartmentAttribute_AddModifierAttribute(
			long jarg1, DatumRefCompartmentAttribute jarg1_, long jarg2,
			ModifierAttribute jarg2_);
	public static final native long torlatro_PMI_DatumRefCompartmentAttribute_NumberOfModifierAttributes(
			long jarg1, DatumRefCompartmentAttribute jarg1_);
	public static final native long torlatro_PMI_DatumRefCompartmentAttribute_ModifierAttribute(long jarg1,
			DatumRefCompartmentAttribute jarg1_, long jarg2);
	public static final native boolean torlatro_PMI_DatumRefCompartmentAttribute_CompareType(long jarg1,
			BaseObject jarg2);
	public static final native void delete_torlatro_PMI_DatumRefCompartmentAttribute(long jarg1);

	public static final native long new_torlatro_PMI_MaximumValueAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_MaximumValueAttribute__SWIG_1(double jarg1);
	public static final native void torlatro_PMI_MaximumValueAttribute_SetMaxValue(long jarg1,
			MaximumValueAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_MaximumValueAttribute_MaxValue(long jarg1,
			MaximumValueAttribute jarg1_);
	public static final native boolean torlatro_PMI_MaximumValueAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_MaximumValueAttribute(long jarg1);

	public static final native long new_torlatro_PMI_DisplacementAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_DisplacementAttribute__SWIG_1(double jarg1);
	public static final native void torlatro_PMI_DisplacementAttribute_SetDisplacement(long jarg1,
			DisplacementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_DisplacementAttribute_Displacement(long jarg1,
			DisplacementAttribute jarg1_);
	public static final native boolean torlatro_PMI_DisplacementAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_DisplacementAttribute(long jarg1);

	public static final native long new_torlatro_PMI_LengthUnitAttribute__SWIG_0();
	/**
	 * The unit crosses the boundary as the native enum's int value, not as a Java enum.
	 */
	public static final native long new_torlatro_PMI_LengthUnitAttribute__SWIG_1(int jarg1);
	public static final native void torlatro_PMI_LengthUnitAttribute_SetUnit(long jarg1,
			LengthUnitAttribute jarg1_, int jarg2);
	public static final native int torlatro_PMI_LengthUnitAttribute_Unit(long jarg1, LengthUnitAttribute jarg1_);
	public static final native boolean torlatro_PMI_LengthUnitAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_LengthUnitAttribute(long jarg1);

	public static final native long new_torlatro_PMI_AngleUnitAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_AngleUnitAttribute__SWIG_1(int jarg1);
	public static final native void torlatro_PMI_AngleUnitAttribute_SetUnit(long jarg1, AngleUnitAttribute jarg1_,
			int jarg2);
	public static final native int torlatro_PMI_AngleUnitAttribute_Unit(long jarg1, AngleUnitAttribute jarg1_);
	public static final native boolean torlatro_PMI_AngleUnitAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_AngleUnitAttribute(long jarg1);

	public static final native long new_torlatro_PMI_MachiningAllowanceAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_MachiningAllowanceAttribute__SWIG_1(double jarg1);
	public static final native long new_torlatro_PMI_MachiningAllowanceAttribute__SWIG_2(double jarg1, double jarg2,
			double jarg3);
	public static final native void torlatro_PMI_MachiningAllowanceAttribute_SetValue(long jarg1,
			MachiningAllowanceAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_MachiningAllowanceAttribute_Value(long jarg1,
			MachiningAllowanceAttribute jarg1_);
	public static final native void torlatro_PMI_MachiningAllowanceAttribute_SetUpperBound(long jarg1,
			MachiningAllowanceAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_MachiningAllowanceAttribute_UpperBound(long jarg1,
			MachiningAllowanceAttribute jarg1_);
	public static final native void torlatro_PMI_MachiningAllowanceAttribute_SetLowerBound(long jarg1,
			MachiningAllowanceAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_MachiningAllowanceAttribute_LowerBound(long jarg1,
			MachiningAllowanceAttribute jarg1_);
	public static final native boolean torlatro_PMI_MachiningAllowanceAttribute_CompareType(long jarg1,
			BaseObject jarg2);
	public static final native void delete_torlatro_PMI_MachiningAllowanceAttribute(long jarg1);

	/**
	 * These getters read the enum constants' values from the native library. The Java constants
	 * therefore follow whatever numbers that library uses rather than fixed literals.
	 */
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameterType_Wp_get();
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameterType_Pp_get();
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameterType_N1_get();
	public static final native long new_torlatro_PMI_SurfaceTextureRequirementAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_SurfaceTextureRequirementAttribute__SWIG_1(long jarg1, int jarg1_, double jarg2);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetPrecedence(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, long jarg2);
	public static final native long torlatro_PMI_SurfaceTextureRequirementAttribute_Precedence(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	/**
	 * Enum-typed properties such as the specification limit, surface parameter and comparison rule
	 * cross as plain ints carrying the native enum value.
	 */
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetSpecificationLimit(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, int jarg2);
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SpecificationLimit(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetFilterName(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, long jarg2,
			UTF16String jarg3);
	public static final native long torlatro_PMI_SurfaceTextureRequirementAttribute_FilterName(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetShortWaveFilter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_SurfaceTextureRequirementAttribute_ShortWaveFilter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetLongWaveFilter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_SurfaceTextureRequirementAttribute_LongWaveFilter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetSurfaceParameter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, int jarg2);
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetEvaluationLength(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_SurfaceTextureRequirementAttribute_EvaluationLength(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetComparisonRule(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, int jarg2);
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_ComparisonRule(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetLimitValue(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_SurfaceTextureRequirementAttribute_LimitValue(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native boolean torlatro_PMI_SurfaceTextureRequirementAttribute_CompareType(long jarg1,
			BaseObject jarg2);
	public static final native void delete_torlatro_PMI_SurfaceTextureRequirementAttribute(long jarg1);

	/**
	 * Frees the native half of a visitor. The same at-most-once rule as the other delete methods
	 * applies.
	 */
	public static final native void delete_torlatro_PMI_SemanticAttributeVisitor(long jarg1);
	/**
	 * Each Apply__SWIG_n is the overload for the attribute type in its signature. Both visitor
	 * classes number the attribute types in the same order, starting with ModifierAttribute at 0.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_0(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			ModifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_1(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			ModifierWithValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_2(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			QualifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_3(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			PlusMinusBoundsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_4(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			RangeAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_5(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			LimitsAndFitsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_6(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			DatumTargetAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_7(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			DatumRefAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_8(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			DatumRefCompartmentAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_9(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			MaximumValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_10(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			DisplacementAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_11(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			LengthUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_12(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			AngleUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_13(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			MachiningAllowanceAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_14(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			SurfaceTextureRequirementAttribute jarg2_);
	/**
	 * Creates the native side of a visitor. Once director_connect links it to a Java object, its
	 * virtual calls can be routed into a Java subclass.
	 */
	public static final native long new_torlatro_PMI_SemanticAttributeVisitor();
	/**
	 * Links the Java object to the native address cptr. take_ownership says whether the Java side
	 * is responsible for freeing the native object. weak_global asks the native side for a weak
	 * global reference to the Java object, which does not keep that object from being collected.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVisitor_director_connect(
			SemanticAttributeVisitor obj, long cptr, boolean take_ownership,
			boolean weak_global);
	/**
	 * Changes which side owns the native object after the link has been made. After it is called,
	 * the take_ownership value passed here decides whether the Java side frees that object.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVisitor_change_ownership(
			SemanticAttributeVisitor obj, long cptr, boolean take_ownership);

	/**
	 * Each Apply has an ApplySwigExplicit twin. The proxy calls the plain Apply only on an
	 * instance of the base class itself. For a subclass it uses the twin, which runs the native
	 * base implementation without virtual dispatch. Calling the plain Apply from a subclass's
	 * super call would go back through the director into the Java override and recurse without
	 * end.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_0(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			ModifierAttribute jarg2_);
	/**
	 * Reached from a Java subclass calling the base Apply for a ModifierAttribute. Keep it paired
	 * with the plain Apply__SWIG_0 above.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_0(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			ModifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_1(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			ModifierWithValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_1(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			ModifierWithValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_2(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			QualifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_2(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			QualifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_3(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			PlusMinusBoundsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_3(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			PlusMinusBoundsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_4(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			RangeAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_4(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			RangeAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_5(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			LimitsAndFitsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_5(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			LimitsAndFitsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_6(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumTargetAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_6(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumTargetAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_7(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumRefAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_7(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumRefAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_8(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumRefCompartmentAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_8(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumRefCompartmentAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_9(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			MaximumValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_9(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			MaximumValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_10(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DisplacementAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_10(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DisplacementAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_11(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			LengthUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_11(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			LengthUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_12(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			AngleUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_12(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			AngleUnitAttribute jarg2_);

/**
 * Entry points for the native CAD library, one static native per wrapped constructor, method,
 * destructor and visitor hook. JNI binds each one by its package, class and method name, so
 * renaming a method or moving this class makes the call fail with UnsatisfiedLinkError the first
 * time it is used. Each long jargN is a raw native pointer, and the object passed beside it as
 * jargN_ is its Java wrapper. Passing the wrapper keeps it reachable for the whole call, so it
 * cannot be collected and free the native object mid-call.
 */
  /**
   * The __SWIG_n suffix tells C++ overloads apart, and the native symbol carries the same n. Keep
   * the suffix, the argument types and their order exactly as they are, or the call will not
   * resolve to the matching native overload.
   */
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_13(long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2, MachiningAllowanceAttribute jarg2_);
  /**
   * The ApplySwigExplicit form runs the native base-class Apply without virtual dispatch. A Java
   * override calling its base this way does not bounce back into itself.
   */
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_13(long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2, MachiningAllowanceAttribute jarg2_);
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_14(long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2, SurfaceTextureRequirementAttribute jarg2_);
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_14(long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2, SurfaceTextureRequirementAttribute jarg2_);
  /**
   * Returns a pointer to a new native object; the Java wrapper that receives it is then
   * responsible for freeing it.
   */
  public final static native long new_torlatro_PMI_SemanticAttributeVoidVisitor();
  /**
   * Frees the native object. It must run at most once per pointer, and only while the Java side
   * owns it, or the memory is freed twice.
   */
  public final static native void delete_torlatro_PMI_SemanticAttributeVoidVisitor(long jarg1);
  /**
   * Links a Java subclass to its native peer so that native virtual calls reach the Java
   * overrides. mem_own says whether Java owns the native object. weak_global says whether the
   * native side holds the Java object only weakly, which lets it be collected.
   */
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_director_connect(SemanticAttributeVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native peer between Java and native code, according to take_or_release.
   * The side that does not own it must not delete it.
   */
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_change_ownership(SemanticAttributeVoidVisitor obj, long cptr, boolean take_or_release);
  public final static native void torlatro_PMI_SemanticComponent_AddAttribute(long jarg1, SemanticComponent jarg1_, long jarg2, SemanticAttribute jarg2_);
  public final static native long torlatro_PMI_SemanticComponent_Attributes(long jarg1, SemanticComponent jarg1_);
  public final static native boolean torlatro_PMI_SemanticComponent_HasAttributes(long jarg1, SemanticComponent jarg1_);
  public final static native long torlatro_PMI_SemanticComponent_NumberOfAttributes(long jarg1, SemanticComponent jarg1_);
  /**
   * Both Accept overloads share one native name and are told apart by the visitor type: attribute
   * visitors use _0 and component visitors use _1.
   */
  public final static native void torlatro_PMI_SemanticComponent_Accept__SWIG_0(long jarg1, SemanticComponent jarg1_, long jarg2, SemanticAttributeVisitor jarg2_);
  public final static native void torlatro_PMI_SemanticComponent_Accept__SWIG_1(long jarg1, SemanticComponent jarg1_, long jarg2, SemanticComponentVisitor jarg2_);
  /**
   * Checks the dynamic native type of any BaseObject, so a caller can test it before calling Cast.
   */
  public final static native boolean torlatro_PMI_SemanticComponent_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * Takes any BaseObject and returns a pointer to be wrapped as a SemanticComponent. Pair it with
   * CompareType rather than trusting the result blindly.
   */
  public final static native long torlatro_PMI_SemanticComponent_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_SemanticComponent(long jarg1);
  public final static native long new_torlatro_PMI_DimensionComponent__SWIG_0();
  /**
   * Every int argument in these constructors and setters carries a C++ enum value across JNI as a
   * plain int. It has to be a value the native enum defines.
   */
  public final static native long new_torlatro_PMI_DimensionComponent__SWIG_1(double jarg1);
  public final static native long new_torlatro_PMI_DimensionComponent__SWIG_2(double jarg1, int jarg2);
  public final static native void torlatro_PMI_DimensionComponent_SetNominalValue(long jarg1, DimensionComponent jarg1_, double jarg2);
  public final static native double torlatro_PMI_DimensionComponent_NominalValue(long jarg1, DimensionComponent jarg1_);
  /**
   * The dimension type goes in and out as an int enum value, just as it does in the constructor
   * above.
   */
  public final static native void torlatro_PMI_DimensionComponent_SetTypeOfDimension(long jarg1, DimensionComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_DimensionComponent_TypeOfDimension(long jarg1, DimensionComponent jarg1_);
  public final static native boolean torlatro_PMI_DimensionComponent_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_DimensionComponent(long jarg1);
  public final static native long new_torlatro_PMI_GeometricToleranceComponent__SWIG_0();
  public final static native long new_torlatro_PMI_GeometricToleranceComponent__SWIG_1(double jarg1, int jarg2);
  public final static native long new_torlatro_PMI_GeometricToleranceComponent__SWIG_2(double jarg1, int jarg2, int jarg3);
  public final static native void torlatro_PMI_GeometricToleranceComponent_SetMagnitude(long jarg1, GeometricToleranceComponent jarg1_, double jarg2);
  public final static native double torlatro_PMI_GeometricToleranceComponent_Magnitude(long jarg1, GeometricToleranceComponent jarg1_);
  public final static native void torlatro_PMI_GeometricToleranceComponent_SetToleranceZoneForm(long jarg1, GeometricToleranceComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_GeometricToleranceComponent_ToleranceZoneForm(long jarg1, GeometricToleranceComponent jarg1_);
  public final static native void torlatro_PMI_GeometricToleranceComponent_SetTypeOfTolerance(long jarg1, GeometricToleranceComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_GeometricToleranceComponent_TypeOfTolerance(long jarg1, GeometricToleranceComponent jarg1_);
  public final static native boolean torlatro_PMI_GeometricToleranceComponent_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_GeometricToleranceComponent(long jarg1);
  public final static native long new_torlatro_PMI_DatumComponent__SWIG_0();
  /**
   * UTF16String arguments are passed as a native pointer plus the Java wrapper, like any other
   * wrapped object.
   */
  public final static native long new_torlatro_PMI_DatumComponent__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_PMI_DatumComponent_SetLabel(long jarg1, DatumComponent jarg1_, long jarg2, UTF16String jarg2_);
  /**
   * Returns a pointer to a native UTF16String, which the caller wraps.
   */
  public final static native long torlatro_PMI_DatumComponent_Label(long jarg1, DatumComponent jarg1_);
  public final static native boolean torlatro_PMI_DatumComponent_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_DatumComponent(long jarg1);
  public final static native long new_torlatro_PMI_SurfaceFinishComponent__SWIG_0();
  public final static native long new_torlatro_PMI_SurfaceFinishComponent__SWIG_1(int jarg1);
  /**
   * Arguments arrive in the native order: material removal, lay direction, the all-around flag,
   * then the manufacturing method string.
   */
  public final static native long new_torlatro_PMI_SurfaceFinishComponent__SWIG_2(int jarg1, int jarg2, boolean jarg3, long jarg4, UTF16String jarg4_);
  public final static native void torlatro_PMI_SurfaceFinishComponent_SetMaterialRemoval(long jarg1, SurfaceFinishComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_SurfaceFinishComponent_MaterialRemoval(long jarg1, SurfaceFinishComponent jarg1_);
  public final static native void torlatro_PMI_SurfaceFinishComponent_SetLayDirection(long jarg1, SurfaceFinishComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_SurfaceFinishComponent_LayDirection(long jarg1, SurfaceFinishComponent jarg1_);
  public final static native void torlatro_PMI_SurfaceFinishComponent_SetIsAllAround(long jarg1, SurfaceFinishComponent jarg1_, boolean jarg2);
  public final static native boolean torlatro_PMI_SurfaceFinishComponent_IsAllAround(long jarg1, SurfaceFinishComponent jarg1_);
  public final static native void torlatro_PMI_SurfaceFinishComponent_SetManufacturingMethod(long jarg1, SurfaceFinishComponent jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_PMI_SurfaceFinishComponent_ManufacturingMethod(long jarg1, SurfaceFinishComponent jarg1_);
  public final static native boolean torlatro_PMI_SurfaceFinishComponent_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_SurfaceFinishComponent(long jarg1);
  /**
   * SemanticComponentVisitor has only the dispatching Apply for each component type. Unlike the
   * void visitor, it has no explicit base-call variant.
   */
  public final static native void delete_torlatro_PMI_SemanticComponentVisitor(long jarg1);
  public final static native void torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_0(long jarg1, SemanticComponentVisitor jarg1_, long jarg2, DimensionComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_1(long jarg1, SemanticComponentVisitor jarg1_, long jarg2, GeometricToleranceComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_2(long jarg1, SemanticComponentVisitor jarg1_, long jarg2, DatumComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_3(long jarg1, SemanticComponentVisitor jarg1_, long jarg2, SurfaceFinishComponent jarg2_);
  public final static native long new_torlatro_PMI_SemanticComponentVisitor();
  public final static native void torlatro_PMI_SemanticComponentVisitor_director_connect(SemanticComponentVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_PMI_SemanticComponentVisitor_change_ownership(SemanticComponentVisitor obj, long cptr, boolean take_or_release);
  /**
   * Each component type has a dispatching Apply and an explicit base-class Apply with the same _n.
   * The two must be kept in step when types are added.
   */
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_0(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, DimensionComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_0(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, DimensionComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_1(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, GeometricToleranceComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_1(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, GeometricToleranceComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_2(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, DatumComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_2(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, DatumComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_3(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, SurfaceFinishComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_3(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, SurfaceFinishComponent jarg2_);
  public final static native long new_torlatro_PMI_SemanticComponentVoidVisitor();
  public final static native void delete_torlatro_PMI_SemanticComponentVoidVisitor(long jarg1);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_director_connect(SemanticComponentVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_change_ownership(SemanticComponentVoidVisitor obj, long cptr, boolean take_or_release);
  /**
   * Builds a SemanticRepresentation around an already initialized base object. The _1 form builds
   * one from a single component instead.
   */
  public final static native long new_torlatro_PMI_SemanticRepresentation__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_PMI_SemanticRepresentation__SWIG_1(long jarg1, SemanticComponent jarg1_);
  public final static native void torlatro_PMI_SemanticRepresentation_AddComponent(long jarg1, SemanticRepresentation jarg1_, long jarg2, SemanticComponent jarg2_);
  public final static native long torlatro_PMI_SemanticRepresentation_Components(long jarg1, SemanticRepresentation jarg1_);
  public final static native long torlatro_PMI_SemanticRepresentation_NumberOfComponents(long jarg1, SemanticRepresentation jarg1_);
  public final static native boolean torlatro_PMI_SemanticRepresentation_IsEmpty(long jarg1, SemanticRepresentation jarg1_);
  /**
   * Accept here takes only component visitors. Attribute visitors go through SemanticComponent
   * Accept instead.
   */
  public final static native void torlatro_PMI_SemanticRepresentation_Accept(long jarg1, SemanticRepresentation jarg1_, long jarg2, SemanticComponentVisitor jarg2_);
  public final static native boolean torlatro_PMI_SemanticRepresentation_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_PMI_SemanticRepresentation_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_SemanticRepresentation(long jarg1);
  /**
   * The value of Undefined is read from the native enum at run time rather than written down in
   * Java, so the two sides cannot disagree.
   */
  public final static native int torlatro_PMI_ElementType_Undefined_get();
  public final static native long new_torlatro_PMI_Element__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_PMI_Element__SWIG_1(long jarg1, GraphicalRepresentation jarg1_);
  /**
   * Builds an element from an int enum value alone. _3 also sets the name from a UTF16String.
   */
  public final static native long new_torlatro_PMI_Element__SWIG_2(int jarg1);
  public final static native long new_torlatro_PMI_Element__SWIG_3(int jarg1, long jarg2, UTF16String jarg2_);
  /**
   * Methods in this block are spelled torlatro.PMI.Element because torlatro.Drawing.Element is imported
   * under the short name.
   */
  public final static native void torlatro_PMI_Element_SetGraphicalRepresentation(long jarg1, torlatro.PMI.Element jarg1_, long jarg2, GraphicalRepresentation jarg2_);
  public final static native long torlatro_PMI_Element_GraphicalRepresentation(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native void torlatro_PMI_Element_SetSemanticRepresentation(long jarg1, torlatro.PMI.Element jarg1_, long jarg2, SemanticRepresentation jarg2_);
  public final static native long torlatro_PMI_Element_SemanticRepresentation(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native void torlatro_PMI_Element_SetName(long jarg1, torlatro.PMI.Element jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_PMI_Element_Name(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native void torlatro_PMI_Element_SetType(long jarg1, torlatro.PMI.Element jarg1_, int jarg2);
  public final static native int torlatro_PMI_Element_Type(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native boolean torlatro_PMI_Element_IsEmpty(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native boolean torlatro_PMI_Element_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_PMI_Element_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_Element(long jarg1);
  public final static native long new_torlatro_PMI_SavedView__SWIG_0();
  public final static native long new_torlatro_PMI_SavedView__SWIG_1(long jarg1, Camera jarg1_);
  public final static native long new_torlatro_PMI_SavedView__SWIG_2(long jarg1, Camera jarg1_, long jarg2, UTF16String jarg2_);
  public final static native void torlatro_PMI_SavedView_SetCamera(long jarg1, SavedView jarg1_, long jarg2, Camera jarg2_);
  public final static native long torlatro_PMI_SavedView_Camera(long jarg1, SavedView jarg1_);
  public final static native void torlatro_PMI_SavedView_SetName(long jarg1, SavedView jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_PMI_SavedView_Name(long jarg1, SavedView jarg1_);
  /**
   * The PMI Element is again spelled in full here to avoid the Drawing Element import.
   */
  public final static native void torlatro_PMI_SavedView_AddElement(long jarg1, SavedView jarg1_, long jarg2, torlatro.PMI.Element jarg2_);
  public final static native long torlatro_PMI_SavedView_Elements(long jarg1, SavedView jarg1_);
  public final static native long torlatro_PMI_SavedView_NumberOfElements(long jarg1, SavedView jarg1_);
  public final static native boolean torlatro_PMI_SavedView_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_PMI_SavedView_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_SavedView(long jarg1);
  public final static native long new_torlatro_PMI_Data__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_PMI_Data__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native long new_torlatro_PMI_Data__SWIG_2(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native long new_torlatro_PMI_Data__SWIG_3(long jarg1, PMIElementList jarg1_);
  /**
   * Add _0 appends one element, while Add _1 takes a whole Data. The suffix, not the name, picks
   * the native overload.
   */
  public final static native void torlatro_PMI_Data_Add__SWIG_0(long jarg1, Data jarg1_, long jarg2, torlatro.PMI.Element jarg2_);
  public final static native long torlatro_PMI_Data_Elements(long jarg1, Data jarg1_);
  public final static native long torlatro_PMI_Data_NumberOfElements(long jarg1, Data jarg1_);
  public final static native void torlatro_PMI_Data_Add__SWIG_1(long jarg1, Data jarg1_, long jarg2, Data jarg2_);
  public final static native void torlatro_PMI_Data_AddView(long jarg1, Data jarg1_, long jarg2, SavedView jarg2_);
  public final static native long torlatro_PMI_Data_SavedViews(long jarg1, Data jarg1_);
  public final static native long torlatro_PMI_Data_NumberOfSavedViews(long jarg1, Data jarg1_);
  public final static native void torlatro_PMI_Data_SetName(long jarg1, Data jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_PMI_Data_Name(long jarg1, Data jarg1_);
  public final static native boolean torlatro_PMI_Data_IsEmpty(long jarg1, Data jarg1_);
  /**
   * Clear, IsEmpty and the two counts act on the same native object. Read them after a Clear, not
   * from values cached before it.
   */
  public final static native void torlatro_PMI_Data_Clear(long jarg1, Data jarg1_);
  public final static native boolean torlatro_PMI_Data_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_PMI_Data_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_Data(long jarg1);
  public final static native void torlatro_ModelData_ModelElement_SetName(long jarg1, ModelElement jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_ModelData_ModelElement_Name(long jarg1, ModelElement jarg1_);
  /**
   * The Uuid is passed as a native pointer with its wrapper, like the strings.
   */
  public final static native void torlatro_ModelData_ModelElement_SetUuid(long jarg1, ModelElement jarg1_, long jarg2, Uuid jarg2_);
  public final static native long torlatro_ModelData_ModelElement_Uuid(long jarg1, ModelElement jarg1_);
  public final static native void torlatro_ModelData_ModelElement_SetPMI(long jarg1, ModelElement jarg1_, long jarg2, Data jarg2_);
  public final static native long torlatro_ModelData_ModelElement_PMI(long jarg1, ModelElement jarg1_);
  public final static native void torlatro_ModelData_ModelElement_Accept(long jarg1, ModelElement jarg1_, long jarg2, ModelElementVisitor jarg2_);
  public final static native boolean torlatro_ModelData_ModelElement_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_ModelData_ModelElement_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_ModelData_ModelElement(long jarg1);
  public final static native long new_torlatro_ModelData_Instance__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_ModelData_Instance__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native long new_torlatro_ModelData_Instance__SWIG_2(long jarg1, ModelElement jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long new_torlatro_ModelData_Instance__SWIG_3(long jarg1, ModelElement jarg1_);
  /**
   * Instance constructors take, in this order, the referenced element, then an optional
   * transformation, then an optional name. The _n values cover each combination.
   */
  public final static native long new_torlatro_ModelData_Instance__SWIG_4(long jarg1, ModelElement jarg1_, long jarg2, Transformation jarg2_, long jarg3, UTF16String jarg3_);
  public final static native long new_torlatro_ModelData_Instance__SWIG_5(long jarg1, ModelElement jarg1_, long jarg2, Transformation jarg2_);
  /**
   * Replaces the element that this instance refers to.
   */
  public final static native void torlatro_ModelData_Instance_SetReference(long jarg1, Instance jarg1_, long jarg2, ModelElement jarg2_);
  public final static native long torlatro_ModelData_Instance_Reference(long jarg1, Instance jarg1_);
  public final static native void torlatro_ModelData_Instance_SetTransformation(long jarg1, Instance jarg1_, long jarg2, Transformation jarg2_);
  /**
   * Check HasTransformation before reading Transformation, since an instance may have been built
   * without one.
   */
  public final static native boolean torlatro_ModelData_Instance_HasTransformation(long jarg1, Instance jarg1_);
  public final static native long torlatro_ModelData_Instance_Transformation(long jarg1, Instance jarg1_);
  public final static native boolean torlatro_ModelData_Instance_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * Unlike the PMI casts, Instance and Assembly Cast take a ModelElement rather than any
   * BaseObject.
   */
  public final static native long torlatro_ModelData_Instance_Cast(long jarg1, ModelElement jarg1_);
  public final static native void delete_torlatro_ModelData_Instance(long jarg1);
  public final static native long new_torlatro_ModelData_Assembly__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_ModelData_Assembly__SWIG_1(long jarg1, UTF16String jarg1_);
  /**
   * _0 takes any ModelElement, while _1 to _8 take a Part or an Assembly, with an optional
   * transformation and name. Each returns a pointer to the new native object for the caller to
   * wrap.
   */
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_0(long jarg1, Assembly jarg1_, long jarg2, ModelElement jarg2_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_1(long jarg1, Assembly jarg1_, long jarg2, Part jarg2_, long jarg3, UTF16String jarg3_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_2(long jarg1, Assembly jarg1_, long jarg2, Part jarg2_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_3(long jarg1, Assembly jarg1_, long jarg2, Part jarg2_, long jarg3, Transformation jarg3_, long jarg4, UTF16String jarg4_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_4(long jarg1, Assembly jarg1_, long jarg2, Part jarg2_, long jarg3, Transformation jarg3_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_5(long jarg1, Assembly jarg1_, long jarg2, Assembly jarg2_, long jarg3, UTF16String jarg3_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_6(long jarg1, Assembly jarg1_, long jarg2, Assembly jarg2_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_7(long jarg1, Assembly jarg1_, long jarg2, Assembly jarg2_, long jarg3, Transformation jarg3_, long jarg4, UTF16String jarg4_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_8(long jarg1, Assembly jarg1_, long jarg2, Assembly jarg2_, long jarg3, Transformation jarg3_);
  /**
   * Reports through its boolean result whether the given instance was removed from this assembly.
   */
  public final static native boolean torlatro_ModelData_Assembly_RemoveInstance(long jarg1, Assembly jarg1_, long jarg2, Instance jarg2_);
  public final static native long torlatro_ModelData_Assembly_Instances(long jarg1, Assembly jarg1_);
  public final static native long torlatro_ModelData_Assembly_NumberOfInstances(long jarg1, Assembly jarg1_);
  public final static native boolean torlatro_ModelData_Assembly_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_ModelData_Assembly_Cast(long jarg1, ModelElement jarg1_);
  public final static native void delete_torlatro_ModelData_Assembly(long jarg1);
  /**
   * The _0 form takes no corners. _1 takes the minimum corner first, then the maximum.
   */
  public final static native long new_torlatro_ModelData_Box__SWIG_0();
  public final static native long new_torlatro_ModelData_Box__SWIG_1(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native long torlatro_ModelData_Box_MinCorner(long jarg1, Box jarg1_);
  public final static native long torlatro_ModelData_Box_MaxCorner(long jarg1, Box jarg1_);
  /**
   * The corner is chosen by a long index passed straight to native code.
   */
  public final static native long torlatro_ModelData_Box_Corner(long jarg1, Box jarg1_, long jarg2);
  public final static native long torlatro_ModelData_Box_Center(long jarg1, Box jarg1_);

/**
 * Raw native entry points. Every long argument or result is the address of a native object, and
 * the Java object passed beside it keeps that wrapper reachable for the length of the call.
 * Without it, the wrapper could be collected mid-call and free the native object still in use.
 */
  /**
   * The __SWIG_n suffixes tell apart native overloads of one method. Each name reaches exactly one
   * native signature, so the argument list must match that overload.
   */
  public final static native void torlatro_ModelData_Box_Add__SWIG_0(long jarg1, Box jarg1_, long jarg2, Point jarg2_);
  public final static native void torlatro_ModelData_Box_Add__SWIG_1(long jarg1, Box jarg1_, long jarg2, Box jarg2_);
  public final static native void torlatro_ModelData_Box_Clear(long jarg1, Box jarg1_);
  public final static native void torlatro_ModelData_Box_SetXRange(long jarg1, Box jarg1_, double jarg2, double jarg3);
  public final static native void torlatro_ModelData_Box_SetYRange(long jarg1, Box jarg1_, double jarg2, double jarg3);
  public final static native void torlatro_ModelData_Box_SetZRange(long jarg1, Box jarg1_, double jarg2, double jarg3);
  /**
   * Unlike the X, Y and Z setters, the axis is chosen by the long argument. The two doubles are
   * the range bounds.
   */
  public final static native void torlatro_ModelData_Box_SetRange(long jarg1, Box jarg1_, long jarg2, double jarg3, double jarg4);
  public final static native double torlatro_ModelData_Box_XRange(long jarg1, Box jarg1_);
  public final static native double torlatro_ModelData_Box_YRange(long jarg1, Box jarg1_);
  public final static native double torlatro_ModelData_Box_ZRange(long jarg1, Box jarg1_);
  public final static native double torlatro_ModelData_Box_Range(long jarg1, Box jarg1_, long jarg2);
  public final static native void torlatro_ModelData_Box_Enlarge__SWIG_0(long jarg1, Box jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void torlatro_ModelData_Box_Enlarge__SWIG_1(long jarg1, Box jarg1_, double jarg2);
  /**
   * Returns the address of a new box. The receiver is left unchanged, unlike Enlarge.
   */
  public final static native long torlatro_ModelData_Box_Enlarged__SWIG_0(long jarg1, Box jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native long torlatro_ModelData_Box_Enlarged__SWIG_1(long jarg1, Box jarg1_, double jarg2);
  public final static native boolean torlatro_ModelData_Box_IsIn(long jarg1, Box jarg1_, long jarg2, Point jarg2_);
  public final static native boolean torlatro_ModelData_Box_Intersects(long jarg1, Box jarg1_, long jarg2, Box jarg2_);
  public final static native boolean torlatro_ModelData_Box_IsInfinite(long jarg1, Box jarg1_);
  public final static native void torlatro_ModelData_Box_Multiply(long jarg1, Box jarg1_, double jarg2);
  /**
   * Returns the address of a new scaled box, while Multiply changes the receiver in place.
   */
  public final static native long torlatro_ModelData_Box_Multiplied(long jarg1, Box jarg1_, double jarg2);
  public final static native void torlatro_ModelData_Box_Transform(long jarg1, Box jarg1_, long jarg2, Transformation jarg2_);
  /**
   * Returns the address of a new transformed box, while Transform changes the receiver in place.
   */
  public final static native long torlatro_ModelData_Box_Transformed(long jarg1, Box jarg1_, long jarg2, Transformation jarg2_);
  /**
   * Frees the native object at this address. Using the address after this call, or freeing it
   * twice, is undefined behaviour in native code.
   */
  public final static native void delete_torlatro_ModelData_Box(long jarg1);
  /**
   * Names cross the boundary as a native UTF16String object, not a Java String.
   */
  public final static native void torlatro_ModelData_Body_SetName(long jarg1, Body jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_ModelData_Body_Name(long jarg1, Body jarg1_);
  /**
   * Takes only the checked object's address and proxy, since no receiver is involved.
   */
  public final static native boolean torlatro_ModelData_Body_CompareType(long jarg1, BaseObject jarg2_);
  /**
   * Returns the native address of the same object viewed as a Body.
   */
  public final static native long torlatro_ModelData_Body_Cast(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Body(long jarg1);
  /**
   * Enum values are read from the native side as ints, so Java constants follow the native
   * definition instead of hard-coding numbers.
   */
  public final static native int torlatro_ModelData_ShapeOrientation_Undefined_get();
  public final static native int torlatro_ModelData_ShapeType_Solid_get();
  public final static native int torlatro_ModelData_Shape_Type(long jarg1, Shape jarg1_);
  public final static native int torlatro_ModelData_Shape_Orientation(long jarg1, Shape jarg1_);
  public final static native long torlatro_ModelData_Shape_Reversed(long jarg1, Shape jarg1_);
  /**
   * The int must be one of the native ShapeOrientation values. The result is the address of a
   * shape object.
   */
  public final static native long torlatro_ModelData_Shape_Oriented(long jarg1, Shape jarg1_, int jarg2);
  public final static native boolean torlatro_ModelData_Shape_IsEqual(long jarg1, Shape jarg1_, long jarg2, Shape jarg2_);
  public final static native boolean torlatro_ModelData_Shape_IsSame(long jarg1, Shape jarg1_, long jarg2, Shape jarg2_);
  public final static native void torlatro_ModelData_Shape_SetName(long jarg1, Shape jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_ModelData_Shape_Name(long jarg1, Shape jarg1_);
  /**
   * Adds one PMI element, while __SWIG_1 adds every element of a list.
   */
  public final static native void torlatro_ModelData_Shape_AddAssociatedPMI__SWIG_0(long jarg1, Shape jarg1_, long jarg2, torlatro.PMI.Element jarg2_);
  public final static native void torlatro_ModelData_Shape_AddAssociatedPMI__SWIG_1(long jarg1, Shape jarg1_, long jarg2, PMIElementList jarg2_);
  public final static native long torlatro_ModelData_Shape_AssociatedPMI(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Shape_CompareType(long jarg1, BaseObject jarg2_);
  public final static native long torlatro_ModelData_Shape_Cast(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Shape(long jarg1);
  /**
   * Returns the hash as a long. It is paired with UnorientedShapeEqual: shapes that this Equal
   * reports as equal must hash alike, so do not mix it with the oriented pair.
   */
  public final static native long torlatro_ModelData_UnorientedShapeHash_Apply(long jarg1, UnorientedShapeHash jarg1_, long jarg2, Shape jarg2_);
  public final static native long new_torlatro_ModelData_UnorientedShapeHash();
  public final static native void delete_torlatro_ModelData_UnorientedShapeHash(long jarg1);
  /**
   * Pairs with OrientedShapeEqual and must not be mixed with the unoriented hash or equality.
   */
  public final static native long torlatro_ModelData_OrientedShapeHash_Apply(long jarg1, OrientedShapeHash jarg1_, long jarg2, Shape jarg2_);
  public final static native long new_torlatro_ModelData_OrientedShapeHash();
  public final static native void delete_torlatro_ModelData_OrientedShapeHash(long jarg1);
  public final static native boolean torlatro_ModelData_UnorientedShapeEqual_Apply(long jarg1, UnorientedShapeEqual jarg1_, long jarg2, Shape jarg2_, long jarg3, Shape jarg3_);
  public final static native long new_torlatro_ModelData_UnorientedShapeEqual();
  public final static native void delete_torlatro_ModelData_UnorientedShapeEqual(long jarg1);
  public final static native boolean torlatro_ModelData_OrientedShapeEqual_Apply(long jarg1, OrientedShapeEqual jarg1_, long jarg2, Shape jarg2_, long jarg3, Shape jarg3_);
  public final static native long new_torlatro_ModelData_OrientedShapeEqual();
  public final static native void delete_torlatro_ModelData_OrientedShapeEqual(long jarg1);
  /**
   * The new vertex is built from the point's native address.
   */
  public final static native long new_torlatro_ModelData_Vertex(long jarg1, Point jarg1_);
  public final static native long torlatro_ModelData_Vertex_Point(long jarg1, Vertex jarg1_);
  public final static native void torlatro_ModelData_Vertex_SetTolerance(long jarg1, Vertex jarg1_, double jarg2);
  public final static native double torlatro_ModelData_Vertex_Tolerance(long jarg1, Vertex jarg1_);
  public final static native long torlatro_ModelData_Vertex_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Vertex_CompareType(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Vertex(long jarg1);
  public final static native long new_torlatro_ModelData_Edge__SWIG_0(long jarg1, Vertex jarg1_, long jarg2, Vertex jarg2_);
  /**
   * Builds an edge on a curve between two vertices, while __SWIG_0 takes only the two vertices.
   */
  public final static native long new_torlatro_ModelData_Edge__SWIG_1(long jarg1, Curve jarg1_, long jarg2, Vertex jarg2_, long jarg3, Vertex jarg3_);
  /**
   * With explicit parameter bounds nothing is returned. The unbounded overload below reports its
   * outcome as a boolean.
   */
  public final static native void torlatro_ModelData_Edge_SetCurve__SWIG_0(long jarg1, Edge jarg1_, long jarg2, Curve jarg2_, double jarg3, double jarg4);
  public final static native boolean torlatro_ModelData_Edge_SetCurve__SWIG_1(long jarg1, Edge jarg1_, long jarg2, Curve jarg2_);
  /**
   * The two arrays are out parameters: the native side writes element 0 of each, so each array
   * needs at least one element. The returned long is the curve's native address.
   */
  public final static native long torlatro_ModelData_Edge_Curve(long jarg1, Edge jarg1_, double[] jarg2, double[] jarg3);
  public final static native void torlatro_ModelData_Edge_SetPCurve__SWIG_0(long jarg1, Edge jarg1_, long jarg2, Curve2d jarg2_, long jarg3, Face jarg3_, double jarg4, double jarg5);
  /**
   * Only the overloads without explicit parameter bounds return a boolean, as with SetCurve.
   */
  public final static native boolean torlatro_ModelData_Edge_SetPCurve__SWIG_1(long jarg1, Edge jarg1_, long jarg2, Curve2d jarg2_, long jarg3, Face jarg3_);
  /**
   * Takes two 2D curves for the same face. __SWIG_3 is the unbounded form and returns a boolean.
   */
  public final static native void torlatro_ModelData_Edge_SetPCurve__SWIG_2(long jarg1, Edge jarg1_, long jarg2, Curve2d jarg2_, long jarg3, Curve2d jarg3_, long jarg4, Face jarg4_, double jarg5, double jarg6);
  public final static native boolean torlatro_ModelData_Edge_SetPCurve__SWIG_3(long jarg1, Edge jarg1_, long jarg2, Curve2d jarg2_, long jarg3, Curve2d jarg3_, long jarg4, Face jarg4_);
  /**
   * As with Curve, both arrays are out parameters and each needs at least one element. The face
   * selects which parametric curve is read.
   */
  public final static native long torlatro_ModelData_Edge_PCurve(long jarg1, Edge jarg1_, long jarg2, Face jarg2_, double[] jarg3, double[] jarg4);
  public final static native long torlatro_ModelData_Edge_StartVertex(long jarg1, Edge jarg1_);
  public final static native long torlatro_ModelData_Edge_EndVertex(long jarg1, Edge jarg1_);
  public final static native void torlatro_ModelData_Edge_SetTolerance(long jarg1, Edge jarg1_, double jarg2);
  public final static native double torlatro_ModelData_Edge_Tolerance(long jarg1, Edge jarg1_);
  public final static native boolean torlatro_ModelData_Edge_IsDegenerated(long jarg1, Edge jarg1_);
  public final static native boolean torlatro_ModelData_Edge_IsSeam(long jarg1, Edge jarg1_, long jarg2, Face jarg2_);
  public final static native long torlatro_ModelData_Edge_Triangulation(long jarg1, Edge jarg1_);
  public final static native long torlatro_ModelData_Edge_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Edge_CompareType(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Edge(long jarg1);
  /**
   * A wire is created from one edge, and further edges are added through Append.
   */
  public final static native long new_torlatro_ModelData_Wire(long jarg1, Edge jarg1_);
  /**
   * Append reports its outcome as a boolean, for one edge or for a list.
   */
  public final static native boolean torlatro_ModelData_Wire_Append__SWIG_0(long jarg1, Wire jarg1_, long jarg2, Edge jarg2_);
  public final static native boolean torlatro_ModelData_Wire_Append__SWIG_1(long jarg1, Wire jarg1_, long jarg2, EdgeList jarg2_);
  public final static native long torlatro_ModelData_Wire_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Wire_CompareType(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Wire(long jarg1);
  /**
   * The four Face constructors differ only in how the boundary is given: a flag, nothing, a wire,
   * or four parameter values.
   */
  public final static native long new_torlatro_ModelData_Face__SWIG_0(long jarg1, Surface jarg1_, boolean jarg2);
  public final static native long new_torlatro_ModelData_Face__SWIG_1(long jarg1, Surface jarg1_);
  public final static native long new_torlatro_ModelData_Face__SWIG_2(long jarg1, Surface jarg1_, long jarg2, Wire jarg2_);
  public final static native long new_torlatro_ModelData_Face__SWIG_3(long jarg1, Surface jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
  /**
   * All four arrays are out parameters filled by the native side, each needing at least one
   * element. Their order must match the native parameter order.
   */
  public final static native void torlatro_ModelData_Face_ParametricDomain(long jarg1, Face jarg1_, double[] jarg2, double[] jarg3, double[] jarg4, double[] jarg5);
  /**
   * Adds one wire, while __SWIG_1 adds every wire of a list, with the outcome reported as a
   * boolean.
   */
  public final static native boolean torlatro_ModelData_Face_Append__SWIG_0(long jarg1, Face jarg1_, long jarg2, Wire jarg2_);
  public final static native boolean torlatro_ModelData_Face_Append__SWIG_1(long jarg1, Face jarg1_, long jarg2, WireList jarg2_);
  public final static native long torlatro_ModelData_Face_Surface(long jarg1, Face jarg1_);
  public final static native long torlatro_ModelData_Face_OuterWire(long jarg1, Face jarg1_);
  public final static native long torlatro_ModelData_Face_Triangulation(long jarg1, Face jarg1_);
  public final static native long torlatro_ModelData_Face_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Face_CompareType(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Face(long jarg1);
  /**
   * Builds a part from a BaseObject.Initialized argument, while __SWIG_1 builds one from a name.
   */
  public final static native long new_torlatro_ModelData_Part__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_ModelData_Part__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_ModelData_Part_AddBody(long jarg1, Part jarg1_, long jarg2, Body jarg2_);
  public final static native void torlatro_ModelData_Part_AddBodies(long jarg1, Part jarg1_, long jarg2, BodyList jarg2_);
  public final static native long torlatro_ModelData_Part_Bodies(long jarg1, Part jarg1_);
  /**
   * The body count comes back as a long.
   */
  public final static native long torlatro_ModelData_Part_NumberOfBodies(long jarg1, Part jarg1_);
  public final static native boolean torlatro_ModelData_Part_CompareType(long jarg1, BaseObject jarg2_);
  /**
   * Unlike the other Cast methods, this one accepts a ModelElement rather than any BaseObject.
   */
  public final static native long torlatro_ModelData_Part_Cast(long jarg1, ModelElement jarg2_);
  public final static native void delete_torlatro_ModelData_Part(long jarg1);
  /**
   * No SwigExplicit variants are declared for this visitor, unlike the void, combined and unique
   * visitors below.
   */
  public final static native void delete_torlatro_ModelData_ModelElementVisitor(long jarg1);
  /**
   * Apply starts a traversal at a part. The VisitEnter results are booleans returned to the native
   * traversal.
   */
  public final static native void torlatro_ModelData_ModelElementVisitor_Apply(long jarg1, ModelElementVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVisitor_VisitEnter__SWIG_0(long jarg1, ModelElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementVisitor_VisitLeave__SWIG_0(long jarg1, ModelElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVisitor_VisitEnter__SWIG_1(long jarg1, ModelElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementVisitor_VisitLeave__SWIG_1(long jarg1, ModelElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native long new_torlatro_ModelData_ModelElementVisitor();
  /**
   * Links a Java visitor to its native counterpart so native traversal calls back into methods
   * overridden in Java. mem_own tells whether the Java object owns the native memory. weak_global
   * tells whether the native side holds only a weak reference, which still lets the Java object be
   * collected.
   */
  public final static native void torlatro_ModelData_ModelElementVisitor_director_connect(ModelElementVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * A true take_or_release hands ownership of the native object to the Java object, and false
   * gives it up. After a release the Java side must not delete the address.
   */
  public final static native void torlatro_ModelData_ModelElementVisitor_change_ownership(ModelElementVisitor obj, long cptr, boolean take_or_release);
  public final static native long new_torlatro_ModelData_ModelElementVoidVisitor();
  public final static native void delete_torlatro_ModelData_ModelElementVoidVisitor(long jarg1);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_Apply(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Part jarg2_);
  /**
   * Each SwigExplicit variant calls the native base implementation without virtual dispatch. A
   * Java override that delegates to its superclass then reaches the native default instead of
   * looping back into itself.
   */
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_ApplySwigExplicitModelElementVoidVisitor(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_0(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVoidVisitor_VisitEnterSwigExplicitModelElementVoidVisitor__SWIG_0(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_0(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_VisitLeaveSwigExplicitModelElementVoidVisitor__SWIG_0(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_1(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVoidVisitor_VisitEnterSwigExplicitModelElementVoidVisitor__SWIG_1(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_1(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_VisitLeaveSwigExplicitModelElementVoidVisitor__SWIG_1(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_director_connect(ModelElementVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_change_ownership(ModelElementVoidVisitor obj, long cptr, boolean take_or_release);
  /**
   * This visitor declares VisitEnter and VisitLeave for assemblies, instances and general model
   * elements.
   */
  public final static native long new_torlatro_ModelData_CombinedElementVisitor();
  public final static native void delete_torlatro_ModelData_CombinedElementVisitor(long jarg1);
  public final static native void torlatro_ModelData_CombinedElementVisitor_Apply(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_0(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnterSwigExplicitCombinedElementVisitor__SWIG_0(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_0(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_0(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_1(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnterSwigExplicitCombinedElementVisitor__SWIG_1(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_1(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_1(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Instance jarg2_);
  /**
   * The ModelElement overloads take the most general element type. Only VisitLeave has a
   * SwigExplicit variant for it here.
   */
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_2(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, ModelElement jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_2(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, ModelElement jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_2(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, ModelElement jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_director_connect(torlatro.ModelData.CombinedElementVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_ModelData_CombinedElementVisitor_change_ownership(torlatro.ModelData.CombinedElementVisitor obj, long cptr, boolean take_or_release);
  /**
   * Creates a unique visitor with no wrapped visitor, while __SWIG_1 wraps an existing one.
   */
  public final static native long new_torlatro_ModelData_ModelElementUniqueVisitor__SWIG_0();
  public final static native void delete_torlatro_ModelData_ModelElementUniqueVisitor(long jarg1);
  /**
   * The proxy argument keeps the wrapped visitor reachable only while this constructor runs. Any
   * later lifetime of the wrapped visitor is up to the caller.
   */
  public final static native long new_torlatro_ModelData_ModelElementUniqueVisitor__SWIG_1(long jarg1, ModelElementVisitor jarg1_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_Apply(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_ApplySwigExplicitModelElementUniqueVisitor(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_0(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementUniqueVisitor_VisitEnterSwigExplicitModelElementUniqueVisitor__SWIG_0(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_0(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_VisitLeaveSwigExplicitModelElementUniqueVisitor__SWIG_0(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_1(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementUniqueVisitor_VisitEnterSwigExplicitModelElementUniqueVisitor__SWIG_1(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_1(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_VisitLeaveSwigExplicitModelElementUniqueVisitor__SWIG_1(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_director_connect(ModelElementUniqueVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_change_ownership(ModelElementUniqueVisitor obj, long cptr, boolean take_or_release);
  /**
   * Creates a model without a name, while __SWIG_1 takes one as a UTF16String.
   */
  public final static native long new_torlatro_ModelData_Model__SWIG_0();
  public final static native long new_torlatro_ModelData_Model__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_ModelData_Model_SetName(long jarg1, Model jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_ModelData_Model_Name(long jarg1, Model jarg1_);
  public final static native boolean torlatro_ModelData_Model_IsEmpty(long jarg1, Model jarg1_);
  /**
   * Clear empties the model, after which IsEmpty reports true.
   */
  public final static native void torlatro_ModelData_Model_Clear(long jarg1, Model jarg1_);


// Native JNI entry points, among them those for the model, reader and writer
// types, the shell, solid, body and wireframe types, and the typed list containers.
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

/**
 * Each native method here is paired with a Java list wrapper and works on a native object through
 * a raw long handle. Every list type gets the same set of entry points, and only the element type
 * changes. Callers must pass a handle taken from the wrapper given next to it; a handle from
 * another list type has the same Java type and is not rejected at compile time.
 */
	/**
	 * The wrapper is passed next to its own handle so the Java object stays reachable until the
	 * native call returns. Dropping that argument would let the wrapper be collected while native
	 * code still uses its handle. The element travels the same way, as a handle plus its wrapper.
	 */
	public final static native long std_EdgeList_doSet(long jarg1, EdgeList jarg1Owner, int jarg2, long jarg3, Edge jarg3_);
	public final static native void std_EdgeList_doRemoveRange(long jarg1, EdgeList jarg1OwnerArg1, int jarg2, int jarg3);
	/**
	 * Takes only the raw handle with no wrapper, so nothing here keeps the list reachable. Once
	 * this returns, the handle must not be passed to any other method in this class.
	 */
	public final static native void delete_std_EdgeList(long jarg1);

	/**
	 * The no-argument form. The __SWIG_0, __SWIG_1 and __SWIG_2 suffixes give each constructor
	 * overload its own native entry point.
	 */
	public final static native long new_std_FaceList__SWIG_0();
	/**
	 * Builds a new list from an existing one, so the source handle comes with its wrapper. The
	 * result is a separate handle with its own lifetime, released through delete_std_FaceList.
	 */
	public final static native long new_std_FaceList__SWIG_1(long jarg1, FaceList jarg1Owner);
	public final static native boolean std_FaceList_isEmpty(long jarg1, FaceList jarg1OwnerArg1);
	public final static native void std_FaceList_clear(long jarg1, FaceList jarg1OwnerArg1);
	/**
	 * Takes a count followed by one element handle and its wrapper. The count is a Java int, so it
	 * ranges from Integer.MIN_VALUE to Integer.MAX_VALUE, and this method declares no check on it.
	 */
	public final static native long new_std_FaceList__SWIG_2(int jarg1, long jarg2, Face jarg2_);
	/**
	 * Capacity and size come back as a Java int. Any count above Integer.MAX_VALUE (2147483647)
	 * cannot be represented through these methods.
	 */
	public final static native int std_FaceList_doCapacity(long jarg1, FaceList jarg1OwnerArg1);
	/**
	 * The requested capacity is a Java int, so it is limited to the same 32-bit range as doSize
	 * and doCapacity.
	 */
	public final static native void std_FaceList_doReserve(long jarg1, FaceList jarg1OwnerArg1, int jarg2);
	/**
	 * Gives the element count as an int. Index arguments to doGet, doSet, doRemove and the
	 * positional doAdd are also ints, so valid positions range from 0 to this value minus one.
	 */
	public final static native int std_FaceList_doSize(long jarg1, FaceList jarg1OwnerArg1);
	/**
	 * The __SWIG_0 form takes only an element. The __SWIG_1 form on the next line takes an int
	 * position before the element, so the two cannot be swapped without changing the argument
	 * lists.
	 */
	public final static native void std_FaceList_doAdd__SWIG_0(long jarg1, FaceList jarg1OwnerArg1, long jarg2, Face jarg2_);
	public final static native void std_FaceList_doAdd__SWIG_1(long jarg1, FaceList jarg1OwnerArg1, int jarg2, long jarg3, Face jarg3_);
	/**
	 * Returns a long handle, not a Java object. A caller that needs a Face has to wrap the value
	 * itself.
	 */
	public final static native long std_FaceList_doRemove(long jarg1, FaceList jarg1OwnerArg1, int jarg2);
	/**
	 * Gives back a raw handle for the element at the int index. Nothing here ties that handle's
	 * lifetime to the list wrapper, so it should not be used after the list is deleted.
	 */
	public final static native long std_FaceList_doGet(long jarg1, FaceList jarg1OwnerArg1, int jarg2);
	/**
	 * Takes the index, the new element handle and its wrapper, and returns a long handle of its
	 * own. That return value is separate from the jarg3 argument.
	 */
	public final static native long std_FaceList_doSet(long jarg1, FaceList jarg1OwnerArg1, int jarg2, long jarg3, Face jarg3_);
	/**
	 * The range is given as two int bounds on the list named by the first two arguments.
	 */
	public final static native void std_FaceList_doRemoveRange(long jarg1, FaceList jarg1OwnerArg1, int jarg2, int jarg3);
	/**
	 * Releases the native list behind the handle. Wrappers already taken for elements through
	 * doGet or doRemove still hold only raw handles.
	 */
	public final static native void delete_std_FaceList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with IndexedTriangleSet as the element type. The
	 * ownership and int-range rules noted there apply unchanged.
	 */
	public final static native long new_std_IndexedTriangleSetList__SWIG_0();
	public final static native long new_std_IndexedTriangleSetList__SWIG_1(long jarg1, IndexedTriangleSetList jarg1Owner);
	public final static native boolean std_IndexedTriangleSetList_isEmpty(long jarg1, IndexedTriangleSetList jarg1OwnerArg1);
	public final static native void std_IndexedTriangleSetList_clear(long jarg1, IndexedTriangleSetList jarg1OwnerArg1);
	public final static native long new_std_IndexedTriangleSetList__SWIG_2(int jarg1, long jarg2, IndexedTriangleSet jarg2_);
	public final static native int std_IndexedTriangleSetList_doCapacity(long jarg1, IndexedTriangleSetList jarg1OwnerArg1);
	public final static native void std_IndexedTriangleSetList_doReserve(long jarg1, IndexedTriangleSetList jarg1OwnerArg1, int jarg2);
	public final static native int std_IndexedTriangleSetList_doSize(long jarg1, IndexedTriangleSetList jarg1OwnerArg1);
	public final static native void std_IndexedTriangleSetList_doAdd__SWIG_0(long jarg1, IndexedTriangleSetList jarg1OwnerArg1, long jarg2, IndexedTriangleSet jarg2_);
	public final static native void std_IndexedTriangleSetList_doAdd__SWIG_1(long jarg1, IndexedTriangleSetList jarg1OwnerArg1, int jarg2, long jarg3, IndexedTriangleSet jarg3_);
	public final static native long std_IndexedTriangleSetList_doRemove(long jarg1, IndexedTriangleSetList jarg1OwnerArg1, int jarg2);
	public final static native long std_IndexedTriangleSetList_doGet(long jarg1, IndexedTriangleSetList jarg1OwnerArg1, int jarg2);
	public final static native long std_IndexedTriangleSetList_doSet(long jarg1, IndexedTriangleSetList jarg1OwnerArg1, int jarg2, long jarg3, IndexedTriangleSet jarg3_);
	public final static native void std_IndexedTriangleSetList_doRemoveRange(long jarg1, IndexedTriangleSetList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_IndexedTriangleSetList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with Instance as the element type.
	 */
	public final static native long new_std_InstanceList__SWIG_0();
	public final static native long new_std_InstanceList__SWIG_1(long jarg1, InstanceList jarg1Owner);
	public final static native boolean std_InstanceList_isEmpty(long jarg1, InstanceList jarg1OwnerArg1);
	public final static native void std_InstanceList_clear(long jarg1, InstanceList jarg1OwnerArg1);
	public final static native long new_std_InstanceList__SWIG_2(int jarg1, long jarg2, Instance jarg2_);
	public final static native int std_InstanceList_doCapacity(long jarg1, InstanceList jarg1OwnerArg1);
	public final static native void std_InstanceList_doReserve(long jarg1, InstanceList jarg1OwnerArg1, int jarg2);
	public final static native int std_InstanceList_doSize(long jarg1, InstanceList jarg1OwnerArg1);
	public final static native void std_InstanceList_doAdd__SWIG_0(long jarg1, InstanceList jarg1OwnerArg1, long jarg2, Instance jarg2_);
	public final static native void std_InstanceList_doAdd__SWIG_1(long jarg1, InstanceList jarg1OwnerArg1, int jarg2, long jarg3, Instance jarg3_);
	public final static native long std_InstanceList_doRemove(long jarg1, InstanceList jarg1OwnerArg1, int jarg2);
	public final static native long std_InstanceList_doGet(long jarg1, InstanceList jarg1OwnerArg1, int jarg2);
	public final static native long std_InstanceList_doSet(long jarg1, InstanceList jarg1OwnerArg1, int jarg2, long jarg3, Instance jarg3_);
	public final static native void std_InstanceList_doRemoveRange(long jarg1, InstanceList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_InstanceList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with ModelElement as the element type. Only
	 * ModelElementList handles go in the first argument.
	 */
	public final static native long new_std_ModelElementList__SWIG_0();
	public final static native long new_std_ModelElementList__SWIG_1(long jarg1, ModelElementList jarg1Owner);
	public final static native boolean std_ModelElementList_isEmpty(long jarg1, ModelElementList jarg1OwnerArg1);
	public final static native void std_ModelElementList_clear(long jarg1, ModelElementList jarg1OwnerArg1);
	public final static native long new_std_ModelElementList__SWIG_2(int jarg1, long jarg2, ModelElement jarg2_);
	public final static native int std_ModelElementList_doCapacity(long jarg1, ModelElementList jarg1OwnerArg1);
	public final static native void std_ModelElementList_doReserve(long jarg1, ModelElementList jarg1OwnerArg1, int jarg2);
	public final static native int std_ModelElementList_doSize(long jarg1, ModelElementList jarg1OwnerArg1);
	public final static native void std_ModelElementList_doAdd__SWIG_0(long jarg1, ModelElementList jarg1OwnerArg1, long jarg2, ModelElement jarg2_);
	public final static native void std_ModelElementList_doAdd__SWIG_1(long jarg1, ModelElementList jarg1OwnerArg1, int jarg2, long jarg3, ModelElement jarg3_);
	public final static native long std_ModelElementList_doRemove(long jarg1, ModelElementList jarg1OwnerArg1, int jarg2);
	public final static native long std_ModelElementList_doGet(long jarg1, ModelElementList jarg1OwnerArg1, int jarg2);
	public final static native long std_ModelElementList_doSet(long jarg1, ModelElementList jarg1OwnerArg1, int jarg2, long jarg3, ModelElement jarg3_);
	public final static native void std_ModelElementList_doRemoveRange(long jarg1, ModelElementList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_ModelElementList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with MeshShape as the element type.
	 */
	public final static native long new_std_MeshShapeList__SWIG_0();
	public final static native long new_std_MeshShapeList__SWIG_1(long jarg1, MeshShapeList jarg1Owner);
	public final static native boolean std_MeshShapeList_isEmpty(long jarg1, MeshShapeList jarg1OwnerArg1);
	public final static native void std_MeshShapeList_clear(long jarg1, MeshShapeList jarg1OwnerArg1);
	public final static native long new_std_MeshShapeList__SWIG_2(int jarg1, long jarg2, MeshShape jarg2_);
	public final static native int std_MeshShapeList_doCapacity(long jarg1, MeshShapeList jarg1OwnerArg1);
	public final static native void std_MeshShapeList_doReserve(long jarg1, MeshShapeList jarg1OwnerArg1, int jarg2);
	public final static native int std_MeshShapeList_doSize(long jarg1, MeshShapeList jarg1OwnerArg1);
	public final static native void std_MeshShapeList_doAdd__SWIG_0(long jarg1, MeshShapeList jarg1OwnerArg1, long jarg2, MeshShape jarg2_);
	public final static native void std_MeshShapeList_doAdd__SWIG_1(long jarg1, MeshShapeList jarg1OwnerArg1, int jarg2, long jarg3, MeshShape jarg3_);
	public final static native long std_MeshShapeList_doRemove(long jarg1, MeshShapeList jarg1OwnerArg1, int jarg2);
	public final static native long std_MeshShapeList_doGet(long jarg1, MeshShapeList jarg1OwnerArg1, int jarg2);
	public final static native long std_MeshShapeList_doSet(long jarg1, MeshShapeList jarg1OwnerArg1, int jarg2, long jarg3, MeshShape jarg3_);
	public final static native void std_MeshShapeList_doRemoveRange(long jarg1, MeshShapeList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_MeshShapeList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with Shape as the element type.
	 */
	public final static native long new_std_ShapeList__SWIG_0();
	public final static native long new_std_ShapeList__SWIG_1(long jarg1, ShapeList jarg1Owner);
	public final static native boolean std_ShapeList_isEmpty(long jarg1, ShapeList jarg1OwnerArg1);
	public final static native void std_ShapeList_clear(long jarg1, ShapeList jarg1OwnerArg1);
	public final static native long new_std_ShapeList__SWIG_2(int jarg1, long jarg2, Shape jarg2_);
	public final static native int std_ShapeList_doCapacity(long jarg1, ShapeList jarg1OwnerArg1);
	public final static native void std_ShapeList_doReserve(long jarg1, ShapeList jarg1OwnerArg1, int jarg2);
	public final static native int std_ShapeList_doSize(long jarg1, ShapeList jarg1OwnerArg1);
	public final static native void std_ShapeList_doAdd__SWIG_0(long jarg1, ShapeList jarg1OwnerArg1, long jarg2, Shape jarg2_);
	public final static native void std_ShapeList_doAdd__SWIG_1(long jarg1, ShapeList jarg1OwnerArg1, int jarg2, long jarg3, Shape jarg3_);
	public final static native long std_ShapeList_doRemove(long jarg1, ShapeList jarg1OwnerArg1, int jarg2);
	public final static native long std_ShapeList_doGet(long jarg1, ShapeList jarg1OwnerArg1, int jarg2);
	public final static native long std_ShapeList_doSet(long jarg1, ShapeList jarg1OwnerArg1, int jarg2, long jarg3, Shape jarg3_);
	public final static native void std_ShapeList_doRemoveRange(long jarg1, ShapeList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_ShapeList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with Shell as the element type.
	 */
	public final static native long new_std_ShellList__SWIG_0();
	public final static native long new_std_ShellList__SWIG_1(long jarg1, ShellList jarg1Owner);
	public final static native boolean std_ShellList_isEmpty(long jarg1, ShellList jarg1OwnerArg1);
	public final static native void std_ShellList_clear(long jarg1, ShellList jarg1OwnerArg1);
	public final static native long new_std_ShellList__SWIG_2(int jarg1, long jarg2, Shell jarg2_);
	public final static native int std_ShellList_doCapacity(long jarg1, ShellList jarg1OwnerArg1);
	public final static native void std_ShellList_doReserve(long jarg1, ShellList jarg1OwnerArg1, int jarg2);
	public final static native int std_ShellList_doSize(long jarg1, ShellList jarg1OwnerArg1);
	public final static native void std_ShellList_doAdd__SWIG_0(long jarg1, ShellList jarg1OwnerArg1, long jarg2, Shell jarg2_);
	public final static native void std_ShellList_doAdd__SWIG_1(long jarg1, ShellList jarg1OwnerArg1, int jarg2, long jarg3, Shell jarg3_);
	public final static native long std_ShellList_doRemove(long jarg1, ShellList jarg1OwnerArg1, int jarg2);
	public final static native long std_ShellList_doGet(long jarg1, ShellList jarg1OwnerArg1, int jarg2);
	public final static native long std_ShellList_doSet(long jarg1, ShellList jarg1OwnerArg1, int jarg2, long jarg3, Shell jarg3_);
	public final static native void std_ShellList_doRemoveRange(long jarg1, ShellList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_ShellList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with Wire as the element type.
	 */
	public final static native long new_std_WireList__SWIG_0();
	public final static native long new_std_WireList__SWIG_1(long jarg1, WireList jarg1Owner);
	public final static native boolean std_WireList_isEmpty(long jarg1, WireList jarg1OwnerArg1);
	public final static native void std_WireList_clear(long jarg1, WireList jarg1OwnerArg1);
	public final static native long new_std_WireList__SWIG_2(int jarg1, long jarg2, Wire jarg2_);
	public final static native int std_WireList_doCapacity(long jarg1, WireList jarg1OwnerArg1);
	public final static native void std_WireList_doReserve(long jarg1, WireList jarg1OwnerArg1, int jarg2);
	public final static native int std_WireList_doSize(long jarg1, WireList jarg1OwnerArg1);
	public final static native void std_WireList_doAdd__SWIG_0(long jarg1, WireList jarg1OwnerArg1, long jarg2, Wire jarg2_);
	public final static native void std_WireList_doAdd__SWIG_1(long jarg1, WireList jarg1OwnerArg1, int jarg2, long jarg3, Wire jarg3_);
	public final static native long std_WireList_doRemove(long jarg1, WireList jarg1OwnerArg1, int jarg2);
	public final static native long std_WireList_doGet(long jarg1, WireList jarg1OwnerArg1, int jarg2);
	public final static native long std_WireList_doSet(long jarg1, WireList jarg1OwnerArg1, int jarg2, long jarg3, Wire jarg3_);
	public final static native void std_WireList_doRemoveRange(long jarg1, WireList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_WireList(long jarg1);

	/**
	 * The PMI lists use the same entry points as the FaceList group. The Java list names carry a
	 * PMI prefix, while the element classes are imported from torlatro.PMI without it, here
	 * GraphicalComponent.
	 */
	public final static native long new_std_PMIGraphicalComponentList__SWIG_0();
	public final static native long new_std_PMIGraphicalComponentList__SWIG_1(long jarg1, PMIGraphicalComponentList jarg1Owner);
	public final static native boolean std_PMIGraphicalComponentList_isEmpty(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1);
	public final static native void std_PMIGraphicalComponentList_clear(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1);
	public final static native long new_std_PMIGraphicalComponentList__SWIG_2(int jarg1, long jarg2, GraphicalComponent jarg2_);
	public final static native int std_PMIGraphicalComponentList_doCapacity(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1);
	public final static native void std_PMIGraphicalComponentList_doReserve(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1, int jarg2);
	public final static native int std_PMIGraphicalComponentList_doSize(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1);
	public final static native void std_PMIGraphicalComponentList_doAdd__SWIG_0(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1, long jarg2, GraphicalComponent jarg2_);
	public final static native void std_PMIGraphicalComponentList_doAdd__SWIG_1(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1, int jarg2, long jarg3, GraphicalComponent jarg3_);
	public final static native long std_PMIGraphicalComponentList_doRemove(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMIGraphicalComponentList_doGet(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMIGraphicalComponentList_doSet(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1, int jarg2, long jarg3, GraphicalComponent jarg3_);
	public final static native void std_PMIGraphicalComponentList_doRemoveRange(long jarg1, PMIGraphicalComponentList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_PMIGraphicalComponentList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with Outline from torlatro.PMI as the element type.
	 */
	public final static native long new_std_PMIOutlineList__SWIG_0();
	public final static native long new_std_PMIOutlineList__SWIG_1(long jarg1, PMIOutlineList jarg1Owner);
	public final static native boolean std_PMIOutlineList_isEmpty(long jarg1, PMIOutlineList jarg1OwnerArg1);
	public final static native void std_PMIOutlineList_clear(long jarg1, PMIOutlineList jarg1OwnerArg1);
	public final static native long new_std_PMIOutlineList__SWIG_2(int jarg1, long jarg2, Outline jarg2_);
	public final static native int std_PMIOutlineList_doCapacity(long jarg1, PMIOutlineList jarg1OwnerArg1);
	public final static native void std_PMIOutlineList_doReserve(long jarg1, PMIOutlineList jarg1OwnerArg1, int jarg2);
	public final static native int std_PMIOutlineList_doSize(long jarg1, PMIOutlineList jarg1OwnerArg1);
	public final static native void std_PMIOutlineList_doAdd__SWIG_0(long jarg1, PMIOutlineList jarg1OwnerArg1, long jarg2, Outline jarg2_);
	public final static native void std_PMIOutlineList_doAdd__SWIG_1(long jarg1, PMIOutlineList jarg1OwnerArg1, int jarg2, long jarg3, Outline jarg3_);
	public final static native long std_PMIOutlineList_doRemove(long jarg1, PMIOutlineList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMIOutlineList_doGet(long jarg1, PMIOutlineList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMIOutlineList_doSet(long jarg1, PMIOutlineList jarg1OwnerArg1, int jarg2, long jarg3, Outline jarg3_);
	public final static native void std_PMIOutlineList_doRemoveRange(long jarg1, PMIOutlineList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_PMIOutlineList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with SavedView from torlatro.PMI as the element type.
	 */
	public final static native long new_std_PMISavedViewList__SWIG_0();
	public final static native long new_std_PMISavedViewList__SWIG_1(long jarg1, PMISavedViewList jarg1Owner);
	public final static native boolean std_PMISavedViewList_isEmpty(long jarg1, PMISavedViewList jarg1OwnerArg1);
	public final static native void std_PMISavedViewList_clear(long jarg1, PMISavedViewList jarg1OwnerArg1);
	public final static native long new_std_PMISavedViewList__SWIG_2(int jarg1, long jarg2, SavedView jarg2_);
	public final static native int std_PMISavedViewList_doCapacity(long jarg1, PMISavedViewList jarg1OwnerArg1);
	public final static native void std_PMISavedViewList_doReserve(long jarg1, PMISavedViewList jarg1OwnerArg1, int jarg2);
	public final static native int std_PMISavedViewList_doSize(long jarg1, PMISavedViewList jarg1OwnerArg1);
	public final static native void std_PMISavedViewList_doAdd__SWIG_0(long jarg1, PMISavedViewList jarg1OwnerArg1, long jarg2, SavedView jarg2_);
	public final static native void std_PMISavedViewList_doAdd__SWIG_1(long jarg1, PMISavedViewList jarg1OwnerArg1, int jarg2, long jarg3, SavedView jarg3_);
	public final static native long std_PMISavedViewList_doRemove(long jarg1, PMISavedViewList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMISavedViewList_doGet(long jarg1, PMISavedViewList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMISavedViewList_doSet(long jarg1, PMISavedViewList jarg1OwnerArg1, int jarg2, long jarg3, SavedView jarg3_);
	public final static native void std_PMISavedViewList_doRemoveRange(long jarg1, PMISavedViewList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_PMISavedViewList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with SemanticAttribute from torlatro.PMI as the
	 * element type.
	 */
	public final static native long new_std_PMISemanticAttributeList__SWIG_0();
	public final static native long new_std_PMISemanticAttributeList__SWIG_1(long jarg1, PMISemanticAttributeList jarg1Owner);
	public final static native boolean std_PMISemanticAttributeList_isEmpty(long jarg1, PMISemanticAttributeList jarg1OwnerArg1);
	public final static native void std_PMISemanticAttributeList_clear(long jarg1, PMISemanticAttributeList jarg1OwnerArg1);
	public final static native long new_std_PMISemanticAttributeList__SWIG_2(int jarg1, long jarg2, SemanticAttribute jarg2_);
	public final static native int std_PMISemanticAttributeList_doCapacity(long jarg1, PMISemanticAttributeList jarg1OwnerArg1);
	public final static native void std_PMISemanticAttributeList_doReserve(long jarg1, PMISemanticAttributeList jarg1OwnerArg1, int jarg2);
	public final static native int std_PMISemanticAttributeList_doSize(long jarg1, PMISemanticAttributeList jarg1OwnerArg1);
	public final static native void std_PMISemanticAttributeList_doAdd__SWIG_0(long jarg1, PMISemanticAttributeList jarg1OwnerArg1, long jarg2, SemanticAttribute jarg2_);
	public final static native void std_PMISemanticAttributeList_doAdd__SWIG_1(long jarg1, PMISemanticAttributeList jarg1OwnerArg1, int jarg2, long jarg3, SemanticAttribute jarg3_);
	public final static native long std_PMISemanticAttributeList_doRemove(long jarg1, PMISemanticAttributeList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMISemanticAttributeList_doGet(long jarg1, PMISemanticAttributeList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMISemanticAttributeList_doSet(long jarg1, PMISemanticAttributeList jarg1OwnerArg1, int jarg2, long jarg3, SemanticAttribute jarg3_);
	public final static native void std_PMISemanticAttributeList_doRemoveRange(long jarg1, PMISemanticAttributeList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_PMISemanticAttributeList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with SemanticComponent from torlatro.PMI as the
	 * element type.
	 */
	public final static native long new_std_PMISemanticComponentList__SWIG_0();
	public final static native long new_std_PMISemanticComponentList__SWIG_1(long jarg1, PMISemanticComponentList jarg1Owner);
	public final static native boolean std_PMISemanticComponentList_isEmpty(long jarg1, PMISemanticComponentList jarg1OwnerArg1);
	public final static native void std_PMISemanticComponentList_clear(long jarg1, PMISemanticComponentList jarg1OwnerArg1);
	public final static native long new_std_PMISemanticComponentList__SWIG_2(int jarg1, long jarg2, SemanticComponent jarg2_);
	public final static native int std_PMISemanticComponentList_doCapacity(long jarg1, PMISemanticComponentList jarg1OwnerArg1);
	public final static native void std_PMISemanticComponentList_doReserve(long jarg1, PMISemanticComponentList jarg1OwnerArg1, int jarg2);
	public final static native int std_PMISemanticComponentList_doSize(long jarg1, PMISemanticComponentList jarg1OwnerArg1);
	public final static native void std_PMISemanticComponentList_doAdd__SWIG_0(long jarg1, PMISemanticComponentList jarg1OwnerArg1, long jarg2, SemanticComponent jarg2_);
	public final static native void std_PMISemanticComponentList_doAdd__SWIG_1(long jarg1, PMISemanticComponentList jarg1OwnerArg1, int jarg2, long jarg3, SemanticComponent jarg3_);
	public final static native long std_PMISemanticComponentList_doRemove(long jarg1, PMISemanticComponentList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMISemanticComponentList_doGet(long jarg1, PMISemanticComponentList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMISemanticComponentList_doSet(long jarg1, PMISemanticComponentList jarg1OwnerArg1, int jarg2, long jarg3, SemanticComponent jarg3_);
	public final static native void std_PMISemanticComponentList_doRemoveRange(long jarg1, PMISemanticComponentList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_PMISemanticComponentList(long jarg1);

	/**
	 * Same entry points as the FaceList group, with torlatro.PMI.Element as the element type.
	 */
	public final static native long new_std_PMIElementList__SWIG_0();
	public final static native long new_std_PMIElementList__SWIG_1(long jarg1, PMIElementList jarg1Owner);
	public final static native boolean std_PMIElementList_isEmpty(long jarg1, PMIElementList jarg1OwnerArg1);
	public final static native void std_PMIElementList_clear(long jarg1, PMIElementList jarg1OwnerArg1);
	/**
	 * Element is written with its full package name because no import in this file brings it into
	 * scope. The same full name is repeated in doAdd and doSet below.
	 */
	public final static native long new_std_PMIElementList__SWIG_2(int jarg1, long jarg2, torlatro.PMI.Element jarg2_);
	public final static native int std_PMIElementList_doCapacity(long jarg1, PMIElementList jarg1OwnerArg1);
	public final static native void std_PMIElementList_doReserve(long jarg1, PMIElementList jarg1OwnerArg1, int jarg2);
	public final static native int std_PMIElementList_doSize(long jarg1, PMIElementList jarg1OwnerArg1);
	public final static native void std_PMIElementList_doAdd__SWIG_0(long jarg1, PMIElementList jarg1OwnerArg1, long jarg2, torlatro.PMI.Element jarg2_);
	public final static native void std_PMIElementList_doAdd__SWIG_1(long jarg1, PMIElementList jarg1OwnerArg1, int jarg2, long jarg3, torlatro.PMI.Element jarg3_);
	public final static native long std_PMIElementList_doRemove(long jarg1, PMIElementList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMIElementList_doGet(long jarg1, PMIElementList jarg1OwnerArg1, int jarg2);
	public final static native long std_PMIElementList_doSet(long jarg1, PMIElementList jarg1OwnerArg1, int jarg2, long jarg3, torlatro.PMI.Element jarg3_);
	public final static native void std_PMIElementList_doRemoveRange(long jarg1, PMIElementList jarg1OwnerArg1, int jarg2, int jarg3);
	public final static native void delete_std_PMIElementList(long jarg1);

	/**
	 * Two overloads build the same iterator kind, one from a Model handle and one from a
	 * ModelElement handle. Each handle is passed with its wrapper so the source stays reachable
	 * during construction. The returned long is a new handle, and this class has no matching
	 * delete entry for it.
	 */
	public final static native long new_torlatro_ModelData_ModelElementIterator__SWIG_0(long jarg1, Model jarg1_);
	public final static native long new_torlatro_ModelData_ModelElementIterator__SWIG_1(long jarg1, ModelElement jarg1_);

/**
 * Static native entry points for the wrapper classes. Every native object crosses as a raw address
 * in a long. Instance calls take that address and also the Java wrapper that holds it, so the
 * wrapper stays reachable for the length of the call and cannot be collected while the native side
 * still uses it.
 */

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


/**
 * Native entry points for the molding and machining feature classes. Each object argument crosses
 * as its native address (a long) plus the Java wrapper that holds it. Passing the wrapper keeps it
 * reachable for the whole native call, so it cannot be collected and its native object freed while
 * the call still uses the address.
 */
  /**
   * The __SWIG_n suffixes tell apart overloads of one native member. The number only selects the
   * parameter list. This overload returns the address of a new result object, where _2 and _3 fill
   * a Molding_Data the caller supplies.
   */
  public final static native long torlatro_Molding_Analyzer_Perform__SWIG_1(long jarg1, Molding_Analyzer jarg1_, long jarg2, Solid jarg2_);
  /**
   * Same analysis as _3, but it also reports through the given ProgressStatus. Both address and
   * wrapper must refer to the same status object.
   */
  public final static native void torlatro_Molding_Analyzer_Perform__SWIG_2(long jarg1, Molding_Analyzer jarg1_, long jarg2, Molding_Data jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native void torlatro_Molding_Analyzer_Perform__SWIG_3(long jarg1, Molding_Analyzer jarg1_, long jarg2, Molding_Data jarg2_);
  public final static native void torlatro_Molding_Analyzer_AddTool(long jarg1, Molding_Analyzer jarg1_, long jarg2, Molding_AnalyzerTool jarg2_);
  /**
   * Frees the native analyzer at this address. Call it at most once per address and never use the
   * address afterwards, because a second delete on the same pointer is undefined behaviour in
   * native code.
   */
  public final static native void delete_torlatro_Molding_Analyzer(long jarg1);
  public final static native long new_torlatro_Molding_FeatureRecognizerParameters();
  public final static native double torlatro_Molding_FeatureRecognizerParameters_MaxRibTaperAngle(long jarg1, Molding_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Molding_FeatureRecognizerParameters_SetMaxRibTaperAngle(long jarg1, Molding_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Molding_FeatureRecognizerParameters_MaxRibDraftAngle(long jarg1, Molding_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Molding_FeatureRecognizerParameters_SetMaxRibDraftAngle(long jarg1, Molding_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Molding_FeatureRecognizerParameters_MaxRibThickness(long jarg1, Molding_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Molding_FeatureRecognizerParameters_SetMaxRibThickness(long jarg1, Molding_FeatureRecognizerParameters jarg1_, double jarg2);
  /**
   * Releases the parameter block. Any recognizer built from it keeps only what the native
   * constructor took from it.
   */
  public final static native void delete_torlatro_Molding_FeatureRecognizerParameters(long jarg1);
  public final static native long new_torlatro_Molding_FeatureRecognizer__SWIG_0();
  /**
   * Builds a recognizer from an explicit parameter block, where _0 builds one with no block
   * passed.
   */
  public final static native long new_torlatro_Molding_FeatureRecognizer__SWIG_1(long jarg1, Molding_FeatureRecognizerParameters jarg1_);
  /**
   * Returns a native address, not a Java object. Whoever wraps it decides whether the wrapper may
   * delete it.
   */
  public final static native long torlatro_Molding_FeatureRecognizer_Parameters__SWIG_0(long jarg1, Molding_FeatureRecognizer jarg1_);
  /**
   * The Solid overloads return the address of a new result. The Molding_Data overloads (_2, _3)
   * return nothing and work on the data object passed in.
   */
  public final static native long torlatro_Molding_FeatureRecognizer_Perform__SWIG_0(long jarg1, Molding_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_Molding_FeatureRecognizer_Perform__SWIG_1(long jarg1, Molding_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_);
  public final static native void torlatro_Molding_FeatureRecognizer_Perform__SWIG_2(long jarg1, Molding_FeatureRecognizer jarg1_, long jarg2, Molding_Data jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native void torlatro_Molding_FeatureRecognizer_Perform__SWIG_3(long jarg1, Molding_FeatureRecognizer jarg1_, long jarg2, Molding_Data jarg2_);
  /**
   * Converts an analyzer-tool address to a recognizer address, so a recognizer held as a tool can
   * be reached through its own type.
   */
  public final static native long torlatro_Molding_FeatureRecognizer_Cast(long jarg1, Molding_AnalyzerTool jarg1_);
  public final static native void delete_torlatro_Molding_FeatureRecognizer(long jarg1);
  public final static native long new_torlatro_Molding_Rib__SWIG_0();
  public final static native long new_torlatro_Molding_Rib__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native double torlatro_Molding_Rib_Length(long jarg1, Molding_Rib jarg1_);
  public final static native void torlatro_Molding_Rib_SetLength(long jarg1, Molding_Rib jarg1_, double jarg2);
  public final static native double torlatro_Molding_Rib_Height(long jarg1, Molding_Rib jarg1_);
  public final static native void torlatro_Molding_Rib_SetHeight(long jarg1, Molding_Rib jarg1_, double jarg2);
  public final static native double torlatro_Molding_Rib_Thickness(long jarg1, Molding_Rib jarg1_);
  public final static native void torlatro_Molding_Rib_SetThickness(long jarg1, Molding_Rib jarg1_, double jarg2);
  public final static native double torlatro_Molding_Rib_DraftAngle(long jarg1, Molding_Rib jarg1_);
  public final static native void torlatro_Molding_Rib_SetDraftAngle(long jarg1, Molding_Rib jarg1_, double jarg2);
  /**
   * Reports whether the feature at this address is a rib. It is the type test to pair with Cast
   * below.
   */
  public final static native boolean torlatro_Molding_Rib_CompareType(long jarg1, MTKBase_Feature jarg1_);
  /**
   * Converts a base feature address to a rib address. Calling CompareType first lets callers know
   * whether the conversion is meaningful.
   */
  public final static native long torlatro_Molding_Rib_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Molding_Rib(long jarg1);
  public final static native long new_torlatro_Molding_ScrewBoss__SWIG_0();
  /**
   * Four values in, unlike the three for a rib. The order follows the native constructor, not the
   * getter order below.
   */
  public final static native long new_torlatro_Molding_ScrewBoss__SWIG_1(double jarg1, double jarg2, double jarg3, double jarg4);
  public final static native double torlatro_Molding_ScrewBoss_OuterRadius(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native void torlatro_Molding_ScrewBoss_SetOuterRadius(long jarg1, Molding_ScrewBoss jarg1_, double jarg2);
  public final static native double torlatro_Molding_ScrewBoss_InnerRadius(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native void torlatro_Molding_ScrewBoss_SetInnerRadius(long jarg1, Molding_ScrewBoss jarg1_, double jarg2);
  /**
   * Thickness has no setter here, so it can only be read from the native object.
   */
  public final static native double torlatro_Molding_ScrewBoss_Thickness(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native double torlatro_Molding_ScrewBoss_DraftAngle(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native void torlatro_Molding_ScrewBoss_SetDraftAngle(long jarg1, Molding_ScrewBoss jarg1_, double jarg2);
  public final static native double torlatro_Molding_ScrewBoss_CoreDepth(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native void torlatro_Molding_ScrewBoss_SetCoreDepth(long jarg1, Molding_ScrewBoss jarg1_, double jarg2);
  public final static native boolean torlatro_Molding_ScrewBoss_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Molding_ScrewBoss_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Molding_ScrewBoss(long jarg1);
  public final static native long new_torlatro_Machining_Bore__SWIG_0();
  public final static native long new_torlatro_Machining_Bore__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_Machining_Bore_Depth(long jarg1, Machining_Bore jarg1_);
  public final static native void torlatro_Machining_Bore_SetDepth(long jarg1, Machining_Bore jarg1_, double jarg2);
  public final static native double torlatro_Machining_Bore_Radius(long jarg1, Machining_Bore jarg1_);
  public final static native void torlatro_Machining_Bore_SetRadius(long jarg1, Machining_Bore jarg1_, double jarg2);
  /**
   * Returns the address of a Shape for the sidewalls, so the caller wraps it like any other
   * returned object.
   */
  public final static native long torlatro_Machining_Bore_Sidewalls(long jarg1, Machining_Bore jarg1_);
  public final static native void torlatro_Machining_Bore_SetSidewalls(long jarg1, Machining_Bore jarg1_, long jarg2, Shape jarg2_);
  public final static native long torlatro_Machining_Bore_Bottom(long jarg1, Machining_Bore jarg1_);
  public final static native void torlatro_Machining_Bore_SetBottom(long jarg1, Machining_Bore jarg1_, long jarg2, Shape jarg2_);
  public final static native boolean torlatro_Machining_Bore_CompareType(long jarg1, MTKBase_Feature jarg1_);
  /**
   * Bore converts from two bases: a plain feature here, and a shape feature in _1. The overload is
   * chosen by the wrapper type passed.
   */
  public final static native long torlatro_Machining_Bore_Cast__SWIG_0(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Bore_Cast__SWIG_1(long jarg1, MTKBase_ShapeFeature jarg1_);
  public final static native void delete_torlatro_Machining_Bore(long jarg1);
  /**
   * Container that the Machining_Data overloads of Perform write into.
   */
  public final static native long new_torlatro_Machining_Data();
  public final static native long torlatro_Machining_Data_FeatureList(long jarg1, Machining_Data jarg1_);
  /**
   * True when the data holds no recognised features.
   */
  public final static native boolean torlatro_Machining_Data_IsEmpty(long jarg1, Machining_Data jarg1_);
  public final static native void delete_torlatro_Machining_Data(long jarg1);
  public final static native long new_torlatro_Machining_AnalyzerTool();
  public final static native void delete_torlatro_Machining_AnalyzerTool(long jarg1);
  public final static native long new_torlatro_Machining_Analyzer();
  /**
   * Machining Perform always takes the Solid. The _2 and _3 overloads also take the Machining_Data
   * to fill, so the part and the result travel separately.
   */
  public final static native long torlatro_Machining_Analyzer_Perform__SWIG_0(long jarg1, Machining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_Machining_Analyzer_Perform__SWIG_1(long jarg1, Machining_Analyzer jarg1_, long jarg2, Solid jarg2_);
  public final static native void torlatro_Machining_Analyzer_Perform__SWIG_2(long jarg1, Machining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_, long jarg4, ProgressStatus jarg4_);
  public final static native void torlatro_Machining_Analyzer_Perform__SWIG_3(long jarg1, Machining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_);
  public final static native void torlatro_Machining_Analyzer_AddTool(long jarg1, Machining_Analyzer jarg1_, long jarg2, Machining_AnalyzerTool jarg2_);
  public final static native void delete_torlatro_Machining_Analyzer(long jarg1);
  public final static native long new_torlatro_Machining_Countersink__SWIG_0();
  public final static native long new_torlatro_Machining_Countersink__SWIG_1(double jarg1, double jarg2);
  /**
   * Same as _1, plus an axis. Countersinks built through _0 or _1 may therefore have no axis.
   */
  public final static native long new_torlatro_Machining_Countersink__SWIG_2(double jarg1, double jarg2, long jarg3, Axis3d jarg3_);
  public final static native double torlatro_Machining_Countersink_Radius(long jarg1, Machining_Countersink jarg1_);
  public final static native void torlatro_Machining_Countersink_SetRadius(long jarg1, Machining_Countersink jarg1_, double jarg2);
  public final static native double torlatro_Machining_Countersink_Depth(long jarg1, Machining_Countersink jarg1_);
  public final static native void torlatro_Machining_Countersink_SetDepth(long jarg1, Machining_Countersink jarg1_, double jarg2);
  /**
   * Axis is optional on a countersink. This tells whether one is set.
   */
  public final static native boolean torlatro_Machining_Countersink_HasAxis(long jarg1, Machining_Countersink jarg1_);
  public final static native long torlatro_Machining_Countersink_Axis(long jarg1, Machining_Countersink jarg1_);
  public final static native void torlatro_Machining_Countersink_SetAxis(long jarg1, Machining_Countersink jarg1_, long jarg2, Axis3d jarg2_);
  public final static native boolean torlatro_Machining_Countersink_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Countersink_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Countersink(long jarg1);
  /**
   * Enum values cross as plain ints. This reads the native value of the undefined face type, so
   * Java and native code agree on it without a copy of the number in Java.
   */
  public final static native int torlatro_Machining_FT_Undefined_get();
  public final static native long new_torlatro_Machining_Face__SWIG_0();
  /**
   * The int is a face-type enum value of the kind read by torlatro_Machining_FT_Undefined_get.
   */
  public final static native long new_torlatro_Machining_Face__SWIG_1(long jarg1, Face jarg1_, int jarg2);
  public final static native long torlatro_Machining_Face_Face(long jarg1, Machining_Face jarg1_);
  public final static native int torlatro_Machining_Face_Type(long jarg1, Machining_Face jarg1_);
  public final static native void torlatro_Machining_Face_SetType(long jarg1, Machining_Face jarg1_, int jarg2);
  public final static native boolean torlatro_Machining_Face_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Face_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Face(long jarg1);
  /**
   * Native value of the undefined operation type, which is the int used by Operation and
   * SetOperation.
   */
  public final static native int torlatro_Machining_OT_Undefined_get();
  public final static native long new_torlatro_Machining_FeatureRecognizerParameters();
  public final static native double torlatro_Machining_FeatureRecognizerParameters_ProfileRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetProfileRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_FilletRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetFilletRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_HoleRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetHoleRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_PlanarAngleThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetPlanarAngleThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  /**
   * A ratio, so it has no length unit. Distance is divided by diameter, e.g. a 5 gap between parts
   * of a hole with diameter 10 gives 0.5.
   */
  public final static native double torlatro_Machining_FeatureRecognizerParameters_MaxHoleSpacedPartsDistanceToDiameterRatio(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetMaxHoleSpacedPartsDistanceToDiameterRatio(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  /**
   * The operation type crosses as an int enum value. See torlatro_Machining_OT_Undefined_get.
   */
  public final static native int torlatro_Machining_FeatureRecognizerParameters_Operation(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetOperation(long jarg1, Machining_FeatureRecognizerParameters jarg1_, int jarg2);
  /**
   * The axis in these parameters is optional. This reports whether one has been set.
   */
  public final static native boolean torlatro_Machining_FeatureRecognizerParameters_IsAxisDefined(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native long torlatro_Machining_FeatureRecognizerParameters_Axis(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  /**
   * Takes an Axis1d, while countersinks and holes take an Axis3d.
   */
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetAxis(long jarg1, Machining_FeatureRecognizerParameters jarg1_, long jarg2, Axis1d jarg2_);
  /**
   * Stated as a percent, so 50 means half, not 0.5.
   */
  public final static native double torlatro_Machining_FeatureRecognizerParameters_MinPartialHoleMaterialPercent(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetMinPartialHoleMaterialPercent(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native boolean torlatro_Machining_FeatureRecognizerParameters_IgnoreHolesOnTurningAxis(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetIgnoreHolesOnTurningAxis(long jarg1, Machining_FeatureRecognizerParameters jarg1_, boolean jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_MaxGrooveDepth(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetMaxGrooveDepth(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_MaxGrooveWidth(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetMaxGrooveWidth(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_Machining_FeatureRecognizerParameters(long jarg1);
  public final static native long new_torlatro_Machining_FeatureRecognizer__SWIG_0();
  public final static native long new_torlatro_Machining_FeatureRecognizer__SWIG_1(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native long torlatro_Machining_FeatureRecognizer_Perform__SWIG_0(long jarg1, Machining_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_Machining_FeatureRecognizer_Perform__SWIG_1(long jarg1, Machining_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_);
  public final static native void torlatro_Machining_FeatureRecognizer_Perform__SWIG_2(long jarg1, Machining_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_, long jarg4, ProgressStatus jarg4_);
  public final static native void torlatro_Machining_FeatureRecognizer_Perform__SWIG_3(long jarg1, Machining_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_);
  public final static native long torlatro_Machining_FeatureRecognizer_Parameters__SWIG_0(long jarg1, Machining_FeatureRecognizer jarg1_);
  public final static native long torlatro_Machining_FeatureRecognizer_Cast(long jarg1, Machining_AnalyzerTool jarg1_);
  public final static native void delete_torlatro_Machining_FeatureRecognizer(long jarg1);
  public final static native long new_torlatro_Machining_Groove__SWIG_0();
  public final static native long new_torlatro_Machining_Groove__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_Machining_Groove_Depth(long jarg1, Machining_Groove jarg1_);
  public final static native void torlatro_Machining_Groove_SetDepth(long jarg1, Machining_Groove jarg1_, double jarg2);
  public final static native double torlatro_Machining_Groove_Width(long jarg1, Machining_Groove jarg1_);
  public final static native void torlatro_Machining_Groove_SetWidth(long jarg1, Machining_Groove jarg1_, double jarg2);
  public final static native long torlatro_Machining_Groove_Sidewalls(long jarg1, Machining_Groove jarg1_);
  public final static native void torlatro_Machining_Groove_SetSidewalls(long jarg1, Machining_Groove jarg1_, long jarg2, Shape jarg2_);
  public final static native long torlatro_Machining_Groove_Bottom(long jarg1, Machining_Groove jarg1_);
  public final static native void torlatro_Machining_Groove_SetBottom(long jarg1, Machining_Groove jarg1_, long jarg2, Shape jarg2_);
  public final static native boolean torlatro_Machining_Groove_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Groove_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Groove(long jarg1);
  /**
   * Native value of the undefined hole type, which is the int used by the hole constructors and
   * SetType.
   */
  public final static native int torlatro_Machining_HT_Undefined_get();
  public final static native long new_torlatro_Machining_Hole__SWIG_0();
  /**
   * The trailing int is a hole-type enum value. _2 takes the same values plus an axis before the
   * type.
   */
  public final static native long new_torlatro_Machining_Hole__SWIG_1(double jarg1, double jarg2, int jarg3);
  public final static native long new_torlatro_Machining_Hole__SWIG_2(double jarg1, double jarg2, long jarg3, Axis3d jarg3_, int jarg4);
  public final static native int torlatro_Machining_Hole_Type(long jarg1, Machining_Hole jarg1_);
  public final static native void torlatro_Machining_Hole_SetType(long jarg1, Machining_Hole jarg1_, int jarg2);
  public final static native boolean torlatro_Machining_Hole_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Hole_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Hole(long jarg1);
  public final static native long new_torlatro_Machining_Pocket__SWIG_0();
  /**
   * Three dimensions and a pocket-type int. Pocket axis is optional, see HasAxis.
   */
  public final static native long new_torlatro_Machining_Pocket__SWIG_1(double jarg1, double jarg2, double jarg3, int jarg4);
  public final static native double torlatro_Machining_Pocket_Width(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetWidth(long jarg1, Machining_Pocket jarg1_, double jarg2);
  public final static native double torlatro_Machining_Pocket_Length(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetLength(long jarg1, Machining_Pocket jarg1_, double jarg2);
  public final static native double torlatro_Machining_Pocket_Depth(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetDepth(long jarg1, Machining_Pocket jarg1_, double jarg2);
  /**
   * Pocket axis is an optional Axis1d. This tells whether one is set.
   */
  public final static native boolean torlatro_Machining_Pocket_HasAxis(long jarg1, Machining_Pocket jarg1_);
  public final static native long torlatro_Machining_Pocket_Axis(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetAxis(long jarg1, Machining_Pocket jarg1_, long jarg2, Axis1d jarg2_);
  public final static native int torlatro_Machining_Pocket_Type(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetType(long jarg1, Machining_Pocket jarg1_, int jarg2);
  public final static native double torlatro_Machining_Pocket_MaxCutterRadius(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetMaxCutterRadius(long jarg1, Machining_Pocket jarg1_, double jarg2);
  public final static native boolean torlatro_Machining_Pocket_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Pocket_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Pocket(long jarg1);
  public final static native long new_torlatro_Machining_SteppedHole__SWIG_0();
  /**
   * A stepped hole is built from a feature list. It converts from a plain feature or a composite
   * feature, see the two Cast overloads.
   */
  public final static native long new_torlatro_Machining_SteppedHole__SWIG_1(long jarg1, MTKBase_FeatureList jarg1_);
  /**
   * Depth has no setter here, so it can only be read from the native object.
   */
  public final static native double torlatro_Machining_SteppedHole_Depth(long jarg1, Machining_SteppedHole jarg1_);
  public final static native boolean torlatro_Machining_SteppedHole_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_SteppedHole_Cast__SWIG_0(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_SteppedHole_Cast__SWIG_1(long jarg1, MTKBase_CompositeFeature jarg1_);
  public final static native void delete_torlatro_Machining_SteppedHole(long jarg1);
  public final static native long new_torlatro_Machining_ThreadedHole__SWIG_0();
  /**
   * Five values, an Axis3d and a hole-type int. Unlike Hole, there is no overload without an axis.
   */
  public final static native long new_torlatro_Machining_ThreadedHole__SWIG_1(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, long jarg6, Axis3d jarg6_, int jarg7);
  public final static native double torlatro_Machining_ThreadedHole_MinorRadius(long jarg1, Machining_ThreadedHole jarg1_);
  public final static native void torlatro_Machining_ThreadedHole_SetMinorRadius(long jarg1, Machining_ThreadedHole jarg1_, double jarg2);
  public final static native double torlatro_Machining_ThreadedHole_MajorRadius(long jarg1, Machining_ThreadedHole jarg1_);
  public final static native void torlatro_Machining_ThreadedHole_SetMajorRadius(long jarg1, Machining_ThreadedHole jarg1_, double jarg2);
  public final static native double torlatro_Machining_ThreadedHole_ThreadLength(long jarg1, Machining_ThreadedHole jarg1_);
  public final static native void torlatro_Machining_ThreadedHole_SetThreadLength(long jarg1, Machining_ThreadedHole jarg1_, double jarg2);
  public final static native double torlatro_Machining_ThreadedHole_Pitch(long jarg1, Machining_ThreadedHole jarg1_);
  public final static native void torlatro_Machining_ThreadedHole_SetPitch(long jarg1, Machining_ThreadedHole jarg1_, double jarg2);
  public final static native boolean torlatro_Machining_ThreadedHole_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_ThreadedHole_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_ThreadedHole(long jarg1);
  public final static native long new_torlatro_Machining_TurningFace__SWIG_0();
  /**
   * Takes a face, a face-type int and one more value. The double argument order follows the native
   * constructor.
   */
  public final static native long new_torlatro_Machining_TurningFace__SWIG_1(long jarg1, Face jarg1_, int jarg2, double jarg3);
  public final static native double torlatro_Machining_TurningFace_Radius(long jarg1, Machining_TurningFace jarg1_);

// This file is an excerpt of a larger class. It declares a group of native JNI bindings for
// turning, sheet metal and related torlatro features, and the rest of the class is in other files.

  /**
   * Each method here is bound to a native symbol by its exact name. Renaming a method or
   * renumbering an overload suffix breaks that link, and the failure shows up the first time the
   * method is called, not when this class compiles. Instance calls pass the native handle as a
   * long with the owning Java wrapper beside it. Passing the wrapper keeps it reachable for the
   * whole call, so it cannot be collected, and its native object released, while native code still
   * uses the handle.
   */
  public final static native void torlatro_Machining_TurningFace_SetRadius(long jcSelf, Machining_TurningFace jSelf, double v1);
  /**
   * CompareType and Cast receive no wrapper of this type. The long is the handle of the
   * MTKBase_Feature argument, and passing that argument keeps it reachable. Cast returns a bare
   * handle, which the caller must wrap before use.
   */
  public final static native boolean torlatro_Machining_TurningFace_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_Machining_TurningFace_Cast(long jcSelf, MTKBase_Feature vBase);
  /**
   * Only the handle is passed here. Once this returns, do not pass the same handle to any other
   * method in this class.
   */
  public final static native void delete_torlatro_Machining_TurningFace(long jcSelf);

  /**
   * Enumeration values are read from the native side through these getters rather than written as
   * constants here. This keeps the int passed to SetType, and returned by Type, in step with the
   * native enumeration.
   */
  public final static native int torlatro_Machining_TGT_Undefined_get();

  public final static native long new_torlatro_Machining_TurningGroove__SWIG_0();
  /**
   * The final int is a raw enumeration value of the same kind that Type returns and SetType
   * accepts.
   */
  public final static native long new_torlatro_Machining_TurningGroove__SWIG_1(double vRadius, double vDepth, double vWidth, int v4);
  public final static native int torlatro_Machining_TurningGroove_Type(long jcSelf, Machining_TurningGroove jSelf);

  public final static native void torlatro_Machining_TurningGroove_SetType(long jcSelf, Machining_TurningGroove jSelf, int vType);
  public final static native double torlatro_Machining_TurningGroove_Radius(long jcSelf, Machining_TurningGroove jSelf);
  public final static native void torlatro_Machining_TurningGroove_SetRadius(long jcSelf, Machining_TurningGroove jSelf, double v1);
  public final static native boolean torlatro_Machining_TurningGroove_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_Machining_TurningGroove_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_Machining_TurningGroove(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Data();
  public final static native double torlatro_SheetMetal_Data_Thickness(long jcSelf, SheetMetal_Data jSelf);

  /**
   * These return bare native handles, not wrapper objects, so the caller must wrap each one before
   * use.
   */
  public final static native long torlatro_SheetMetal_Data_FeatureList(long jcSelf, SheetMetal_Data jSelf);
  public final static native long torlatro_SheetMetal_Data_FlatPattern(long jcSelf, SheetMetal_Data jSelf);
  public final static native boolean torlatro_SheetMetal_Data_IsEmpty(long jcSelf, SheetMetal_Data jSelf);
  public final static native void delete_torlatro_SheetMetal_Data(long jcSelf);

  public final static native long new_torlatro_SheetMetal_AnalyzerTool();
  public final static native void delete_torlatro_SheetMetal_AnalyzerTool(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Analyzer();
  /**
   * The Perform overloads come in pairs, and the odd suffix of each pair drops the progress handle
   * and ProgressStatus. Overloads 2 and 3 add an explicit thickness, and 4 and 5 take a Shell
   * instead of a Solid. Each object argument is preceded by its own handle long, and the two must
   * refer to the same object.
   */
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_0(long jcSelf, SheetMetal_Analyzer jSelf, long vSolid, Solid vSheetSolid, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_1(long jcSelf, SheetMetal_Analyzer jSelf, long vSolid, Solid vSheetSolid);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_2(long jcSelf, SheetMetal_Analyzer jSelf, long vSolid, Solid vSheetSolid, double vThickness, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_3(long jcSelf, SheetMetal_Analyzer jSelf, long vSolid, Solid vSheetSolid, double vThickness);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_4(long jcSelf, SheetMetal_Analyzer jSelf, long vShell, Shell vSheetShell, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_5(long jcSelf, SheetMetal_Analyzer jSelf, long vShell, Shell vSheetShell);
  /**
   * Unlike overloads 0 to 5, overloads 6 and 7 return nothing. Apart from the analyzer and
   * progress, the SheetMetal_Data argument is the only object passed.
   */
  public final static native void torlatro_SheetMetal_Analyzer_Perform__SWIG_6(long jcSelf, SheetMetal_Analyzer jSelf, long vShape, SheetMetal_Data vData, long jcProgress, ProgressStatus vProgress);
  public final static native void torlatro_SheetMetal_Analyzer_Perform__SWIG_7(long jcSelf, SheetMetal_Analyzer jSelf, long vShape, SheetMetal_Data vData);
  /**
   * The tool is passed as a handle with its wrapper, so the tool stays reachable only for the
   * length of this call.
   */
  public final static native void torlatro_SheetMetal_Analyzer_AddTool(long jcSelf, SheetMetal_Analyzer jSelf, long jcTool, SheetMetal_AnalyzerTool vTool);
  public final static native void delete_torlatro_SheetMetal_Analyzer(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FormingFeature__SWIG_0();
  public final static native long new_torlatro_SheetMetal_FormingFeature__SWIG_1(double vLength, double vDepth);
  public final static native double torlatro_SheetMetal_FormingFeature_Length(long jcSelf, SheetMetal_FormingFeature jSelf);

  public final static native void torlatro_SheetMetal_FormingFeature_SetLength(long jcSelf, SheetMetal_FormingFeature jSelf, double v1);
  public final static native double torlatro_SheetMetal_FormingFeature_Depth(long jcSelf, SheetMetal_FormingFeature jSelf);

  public final static native void torlatro_SheetMetal_FormingFeature_SetDepth(long jcSelf, SheetMetal_FormingFeature jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_FormingFeature_HasAxis(long jcSelf, SheetMetal_FormingFeature jSelf);

  public final static native long torlatro_SheetMetal_FormingFeature_Axis(long jcSelf, SheetMetal_FormingFeature jSelf);
  /**
   * The axis travels as a handle together with its Axis1d wrapper, which keeps the wrapper
   * reachable while native code reads it.
   */
  public final static native void torlatro_SheetMetal_FormingFeature_SetAxis(long jcSelf, SheetMetal_FormingFeature jSelf, long v1, Axis1d v2);

  public final static native long torlatro_SheetMetal_FormingFeature_Sidewalls(long jcSelf, SheetMetal_FormingFeature jSelf);
  /**
   * The face is passed as a handle plus its Shape wrapper. The same pairing applies to SetBottom.
   */
  public final static native void torlatro_SheetMetal_FormingFeature_SetSidewalls(long jcSelf, SheetMetal_FormingFeature jSelf, long vFace, Shape v2);

  public final static native long torlatro_SheetMetal_FormingFeature_Bottom(long jcSelf, SheetMetal_FormingFeature jSelf);
  public final static native void torlatro_SheetMetal_FormingFeature_SetBottom(long jcSelf, SheetMetal_FormingFeature jSelf, long vFace, Shape v2);

  public final static native boolean torlatro_SheetMetal_FormingFeature_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_FormingFeature_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_FormingFeature(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Bead__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Bead__SWIG_1(double vDepth);
  public final static native double torlatro_SheetMetal_Bead_Depth(long jcSelf, SheetMetal_Bead jSelf);

  public final static native void torlatro_SheetMetal_Bead_SetDepth(long jcSelf, SheetMetal_Bead jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Bead_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Bead_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Bead(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Bend__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Bend__SWIG_1(double vRadius, double vAngle, double vWidth);
  public final static native double torlatro_SheetMetal_Bend_Radius(long jcSelf, SheetMetal_Bend jSelf);

  public final static native void torlatro_SheetMetal_Bend_SetRadius(long jcSelf, SheetMetal_Bend jSelf, double v1);
  public final static native double torlatro_SheetMetal_Bend_Angle(long jcSelf, SheetMetal_Bend jSelf);

  public final static native void torlatro_SheetMetal_Bend_SetAngle(long jcSelf, SheetMetal_Bend jSelf, double v1);
  public final static native double torlatro_SheetMetal_Bend_Width(long jcSelf, SheetMetal_Bend jSelf);

  public final static native void torlatro_SheetMetal_Bend_SetWidth(long jcSelf, SheetMetal_Bend jSelf, double v1);
  public final static native double torlatro_SheetMetal_Bend_Length(long jcSelf, SheetMetal_Bend jSelf);

  public final static native boolean torlatro_SheetMetal_Bend_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Bend_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Bend(long jcSelf);

  public final static native long new_torlatro_SheetMetal_BendRelief__SWIG_0();
  public final static native long new_torlatro_SheetMetal_BendRelief__SWIG_1(double vWidth, double vLength);
  public final static native double torlatro_SheetMetal_BendRelief_Width(long jcSelf, SheetMetal_BendRelief jSelf);

  public final static native void torlatro_SheetMetal_BendRelief_SetWidth(long jcSelf, SheetMetal_BendRelief jSelf, double v1);
  public final static native double torlatro_SheetMetal_BendRelief_Length(long jcSelf, SheetMetal_BendRelief jSelf);

  public final static native void torlatro_SheetMetal_BendRelief_SetLength(long jcSelf, SheetMetal_BendRelief jSelf, double v1);
  public final static native long torlatro_SheetMetal_BendRelief_Shape(long jcSelf, SheetMetal_BendRelief jSelf);
  public final static native void torlatro_SheetMetal_BendRelief_SetShape(long jcSelf, SheetMetal_BendRelief jSelf, long vShape, Shape v2);

  public final static native boolean torlatro_SheetMetal_BendRelief_IsNull(long jcSelf, SheetMetal_BendRelief jSelf);
  public final static native void delete_torlatro_SheetMetal_BendRelief(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Bridge__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Bridge__SWIG_1(double vDepth, double vLength);
  public final static native double torlatro_SheetMetal_Bridge_Depth(long jcSelf, SheetMetal_Bridge jSelf);

  public final static native void torlatro_SheetMetal_Bridge_SetDepth(long jcSelf, SheetMetal_Bridge jSelf, double v1);
  public final static native double torlatro_SheetMetal_Bridge_Length(long jcSelf, SheetMetal_Bridge jSelf);

  public final static native void torlatro_SheetMetal_Bridge_SetLength(long jcSelf, SheetMetal_Bridge jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Bridge_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Bridge_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Bridge(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Hole__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Hole__SWIG_1(double vRadius, double vDepth);
  /**
   * This overload takes an Axis3d, whereas FormingFeature.SetAxis takes an Axis1d. The two axis
   * types are not interchangeable in these signatures.
   */
  public final static native long new_torlatro_SheetMetal_Hole__SWIG_2(double vRadius, double vDepth, long jcAxis, Axis3d vAxis);
  public final static native boolean torlatro_SheetMetal_Hole_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Hole_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Hole(long jcSelf);

  public final static native long new_torlatro_SheetMetal_ComplexHole__SWIG_0();
  public final static native long new_torlatro_SheetMetal_ComplexHole__SWIG_1(double vRadius, double vDepth);
  public final static native long new_torlatro_SheetMetal_ComplexHole__SWIG_2(double vRadius, double vDepth, long jcAxis, Axis3d vAxis);
  public final static native boolean torlatro_SheetMetal_ComplexHole_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_ComplexHole_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_ComplexHole(long jcSelf);

  public final static native long new_torlatro_SheetMetal_CompoundBend__SWIG_0();
  /**
   * The member list is passed as a handle together with its MTKBase_FeatureList wrapper.
   */
  public final static native long new_torlatro_SheetMetal_CompoundBend__SWIG_1(long vArg0, MTKBase_FeatureList vMembers);
  public final static native boolean torlatro_SheetMetal_CompoundBend_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_CompoundBend_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_CompoundBend(long jcSelf);

  public final static native long new_torlatro_SheetMetal_CurvedBend__SWIG_0();
  public final static native long new_torlatro_SheetMetal_CurvedBend__SWIG_1(double vRadius, double vAngle, double vWidth);
  public final static native boolean torlatro_SheetMetal_CurvedBend_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_CurvedBend_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_CurvedBend(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Cutout__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Cutout__SWIG_1(double vPerimeter);
  public final static native double torlatro_SheetMetal_Cutout_Perimeter(long jcSelf, SheetMetal_Cutout jSelf);

  public final static native void torlatro_SheetMetal_Cutout_SetPerimeter(long jcSelf, SheetMetal_Cutout jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Cutout_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Cutout_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Cutout(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FeatureRecognizer__SWIG_0();
  /**
   * Parameters go in as a handle plus wrapper here and in SetParameters. Parameters() hands back a
   * bare handle.
   */
  public final static native long new_torlatro_SheetMetal_FeatureRecognizer__SWIG_1(long vArg0, SheetMetal_FeatureRecognizerParameters vParameters);
  /**
   * The overloads follow the same layout as the analyzer's Perform. Odd suffixes drop progress, 2
   * and 3 add a thickness, 4 and 5 take a Shell, and 6 and 7 take SheetMetal_Data and return
   * nothing.
   */
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_0(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Solid vSheetSolid, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_1(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Solid vSheetSolid);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_2(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Solid vSheetSolid, double vThickness, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_3(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Solid vSheetSolid, double vThickness);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_4(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Shell vSheetShell, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_5(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Shell vSheetShell);
  public final static native void torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_6(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vShape, SheetMetal_Data vData, long jcProgress, ProgressStatus vProgress);
  public final static native void torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_7(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vShape, SheetMetal_Data vData);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Parameters(long jcSelf, SheetMetal_FeatureRecognizer jSelf);

  public final static native void torlatro_SheetMetal_FeatureRecognizer_SetParameters(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, SheetMetal_FeatureRecognizerParameters vParameters);
  /**
   * This Cast starts from SheetMetal_AnalyzerTool, not MTKBase_Feature like the feature casts. So
   * a recognizer is reached through the tool type that AddTool accepts.
   */
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Cast(long jcSelf, SheetMetal_AnalyzerTool vBase);
  public final static native void delete_torlatro_SheetMetal_FeatureRecognizer(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FeatureRecognizerParameters();
  public final static native boolean torlatro_SheetMetal_FeatureRecognizerParameters_IgnoreWidthOfCutsAcrossBend(long jcSelf, SheetMetal_FeatureRecognizerParameters jSelf);

  public final static native void torlatro_SheetMetal_FeatureRecognizerParameters_SetIgnoreWidthOfCutsAcrossBend(long jcSelf, SheetMetal_FeatureRecognizerParameters jSelf, boolean v2);
  public final static native void delete_torlatro_SheetMetal_FeatureRecognizerParameters(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FlatPattern_DrawingParameters();
  /**
   * DrawingParameters is nested in SheetMetal_FlatPattern, so the wrapper type in these signatures
   * is SheetMetal_FlatPattern.DrawingParameters.
   */
  public final static native boolean torlatro_SheetMetal_FlatPattern_DrawingParameters_IsIgnoreBendingLines(long jcSelf, SheetMetal_FlatPattern.DrawingParameters jSelf);

  public final static native void torlatro_SheetMetal_FlatPattern_DrawingParameters_SetIsIgnoreBendingLines(long jcSelf, SheetMetal_FlatPattern.DrawingParameters jSelf, boolean v2);
  public final static native void delete_torlatro_SheetMetal_FlatPattern_DrawingParameters(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FlatPattern();
  public final static native long torlatro_SheetMetal_FlatPattern_UnfoldedShell(long jcSelf, SheetMetal_FlatPattern jSelf);

  public final static native long torlatro_SheetMetal_FlatPattern_MainShape(long jcSelf, SheetMetal_FlatPattern jSelf);
  /**
   * The query shape goes in as a handle plus Shape wrapper, and the result comes back as a bare
   * handle.
   */
  public final static native long torlatro_SheetMetal_FlatPattern_RelatedShape(long jcSelf, SheetMetal_FlatPattern jSelf, long vShape, Shape v2);

  public final static native double torlatro_SheetMetal_FlatPattern_Width(long jcSelf, SheetMetal_FlatPattern jSelf);

  public final static native double torlatro_SheetMetal_FlatPattern_Length(long jcSelf, SheetMetal_FlatPattern jSelf);

  public final static native double torlatro_SheetMetal_FlatPattern_Thickness(long jcSelf, SheetMetal_FlatPattern jSelf);

  public final static native double torlatro_SheetMetal_FlatPattern_Perimeter(long jcSelf, SheetMetal_FlatPattern jSelf);

  /**
   * Overload 0 takes no drawing parameters. Overload 1 takes a DrawingParameters handle and
   * wrapper.
   */
  public final static native long torlatro_SheetMetal_FlatPattern_ToDrawing__SWIG_0(long jcSelf, SheetMetal_FlatPattern jSelf);
  public final static native long torlatro_SheetMetal_FlatPattern_ToDrawing__SWIG_1(long jcSelf, SheetMetal_FlatPattern jSelf, long jcParameters, SheetMetal_FlatPattern.DrawingParameters vParameters);
  public final static native boolean torlatro_SheetMetal_FlatPattern_IsNull(long jcSelf, SheetMetal_FlatPattern jSelf);
  public final static native void delete_torlatro_SheetMetal_FlatPattern(long jcSelf);

  /**
   * The HemBend Type and SetType ints use the native enumeration that this getter reads from, so
   * no value for them is fixed in Java.
   */
  public final static native int torlatro_SheetMetal_HBT_Undefined_get();

  public final static native long new_torlatro_SheetMetal_HemBend__SWIG_0();
  public final static native long new_torlatro_SheetMetal_HemBend__SWIG_1(double v0, double v1, double v2);
  public final static native int torlatro_SheetMetal_HemBend_Type(long jcSelf, SheetMetal_HemBend jSelf);

  public final static native void torlatro_SheetMetal_HemBend_SetType(long jcSelf, SheetMetal_HemBend jSelf, int v1);
  public final static native boolean torlatro_SheetMetal_HemBend_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_HemBend_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_HemBend(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Louver__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Louver__SWIG_1(double vDepth);
  public final static native double torlatro_SheetMetal_Louver_Depth(long jcSelf, SheetMetal_Louver jSelf);

  public final static native void torlatro_SheetMetal_Louver_SetDepth(long jcSelf, SheetMetal_Louver jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Louver_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Louver_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Louver(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Notch__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Notch__SWIG_1(double vWidth, double vLength);
  public final static native double torlatro_SheetMetal_Notch_Width(long jcSelf, SheetMetal_Notch jSelf);

  public final static native void torlatro_SheetMetal_Notch_SetWidth(long jcSelf, SheetMetal_Notch jSelf, double v1);
  public final static native double torlatro_SheetMetal_Notch_Length(long jcSelf, SheetMetal_Notch jSelf);

  public final static native void torlatro_SheetMetal_Notch_SetLength(long jcSelf, SheetMetal_Notch jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Notch_IsAtCorner(long jcSelf, SheetMetal_Notch jSelf);

  public final static native void torlatro_SheetMetal_Notch_SetIsAtCorner(long jcSelf, SheetMetal_Notch jSelf, boolean v1);
  public final static native boolean torlatro_SheetMetal_Notch_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Notch_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Notch(long jcSelf);

  public final static native long new_torlatro_SheetMetal_StraightNotch__SWIG_0();
  public final static native long new_torlatro_SheetMetal_StraightNotch__SWIG_1(double vArg0, double vWidth);
  public final static native long new_torlatro_SheetMetal_StraightNotch__SWIG_2(double vArg0, double vWidth, double vLength);
  public final static native double torlatro_SheetMetal_StraightNotch_CornerFilletRadius(long jcSelf, SheetMetal_StraightNotch jSelf);

  public final static native void torlatro_SheetMetal_StraightNotch_SetCornerFilletRadius(long jcSelf, SheetMetal_StraightNotch jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_StraightNotch_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_StraightNotch_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_StraightNotch(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Tab__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Tab__SWIG_1(double vWidth, double vLength);
  public final static native double torlatro_SheetMetal_Tab_Width(long jcSelf, SheetMetal_Tab jSelf);

  public final static native void torlatro_SheetMetal_Tab_SetWidth(long jcSelf, SheetMetal_Tab jSelf, double v1);
  public final static native double torlatro_SheetMetal_Tab_Length(long jcSelf, SheetMetal_Tab jSelf);

  public final static native void torlatro_SheetMetal_Tab_SetLength(long jcSelf, SheetMetal_Tab jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Tab_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Tab_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Tab(long jcSelf);

  /**
   * Only overloads 0 and 1 of Perform appear for the unfolder, and as elsewhere the odd suffix
   * drops progress.
   */
  public final static native long new_torlatro_SheetMetal_Unfolder__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Unfolder__SWIG_1(double vThickness);
  public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_0(long jcSelf, SheetMetal_Unfolder jSelf, long vArg0, Solid vSheetSolid, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_1(long jcSelf, SheetMetal_Unfolder jSelf, long vArg0, Solid vSheetSolid);

/**
 * Static entry points into the native library; every method here is resolved to a native symbol
 * built from the package, class and method name, so renaming a method, the class or the package
 * breaks linking at the first call with UnsatisfiedLinkError.
 */

    /**
     * Each native handle comes in as a raw long followed by its Java wrapper. Passing the wrapper
     * keeps that object reachable for the whole call, so it cannot be collected mid-call while the
     * native side uses the pointer.
     */
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_2(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Solid jarg2_, double jarg3, long jarg4, ProgressStatus jarg4_);
    /**
     * The numeric suffix is part of the symbol name and tells the overloads apart; this form takes
     * the same solid and double as the one above but no progress status.
     */
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_3(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Solid jarg2_, double jarg3);
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_4(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Shell jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_5(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Shell jarg2_);
    /**
     * A face together with a shell; both handles must belong to live wrappers for the duration of
     * the call.
     */
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_6(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Face jarg2_, long jarg3, Shell jarg3_, long jarg4, ProgressStatus jarg4_);
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_7(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Face jarg2_, long jarg3, Shell jarg3_);
    /**
     * Unlike the overloads above, this one returns nothing, so any result lands in the passed
     * sheet metal data rather than in a new handle.
     */
    public final static native void torlatro_SheetMetal_Unfolder_Perform__SWIG_8(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, SheetMetal_Data jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native void torlatro_SheetMetal_Unfolder_Perform__SWIG_9(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, SheetMetal_Data jarg2_);
    /**
     * Changes the unfolder's state and returns nothing; set it before the call to Perform that
     * should use it.
     */
    public final static native void torlatro_SheetMetal_Unfolder_SetKFactor(long jarg1, SheetMetal_Unfolder jarg1_, double jarg2);
    /**
     * Takes a handle typed as the analyzer tool base and returns a handle for the unfolder type;
     * the result is a raw pointer and needs its own wrapper.
     */
    public final static native long torlatro_SheetMetal_Unfolder_Cast(long jarg1, SheetMetal_AnalyzerTool jarg1_);
    /**
     * Only the raw pointer is passed, not the wrapper, because this runs when the wrapper is being
     * released. The pointer must not be passed to any other method afterwards.
     */
    public final static native void delete_torlatro_SheetMetal_Unfolder(long jarg1);
    public final static native long new_torlatro_SheetMetal_VNotch__SWIG_0();
    /**
     * Three plain doubles; the overload with no arguments builds the object without them.
     */
    public final static native long new_torlatro_SheetMetal_VNotch__SWIG_1(double jarg1, double jarg2, double jarg3);
    public final static native double torlatro_SheetMetal_VNotch_Angle(long jarg1, SheetMetal_VNotch jarg1_);
    public final static native void torlatro_SheetMetal_VNotch_SetAngle(long jarg1, SheetMetal_VNotch jarg1_, double jarg2);
    /**
     * Type test on a base feature handle; pair it with the matching Cast, which does not report a
     * mismatch through its return type.
     */
    public final static native boolean torlatro_SheetMetal_VNotch_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_SheetMetal_VNotch_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_SheetMetal_VNotch(long jarg1);
    public final static native long new_torlatro_Projector_ProjectionContour();
    public final static native double torlatro_Projector_ProjectionContour_Area(long jarg1, Projector_ProjectionContour jarg1_);
    public final static native double torlatro_Projector_ProjectionContour_Perimeter(long jarg1, Projector_ProjectionContour jarg1_);
    /**
     * Returns a handle, not a copy of the data, so the polyline needs a wrapper before it is used
     * from Java.
     */
    public final static native long torlatro_Projector_ProjectionContour_Polyline(long jarg1, Projector_ProjectionContour jarg1_);
    public final static native long torlatro_Projector_ProjectionContour_Mesh(long jarg1, Projector_ProjectionContour jarg1_);
    public final static native long torlatro_Projector_ProjectionContour_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_Projector_ProjectionContour(long jarg1);
    public final static native long new_torlatro_Projector_ProjectionRegion();
    public final static native double torlatro_Projector_ProjectionRegion_Area(long jarg1, Projector_ProjectionRegion jarg1_);
    public final static native long torlatro_Projector_ProjectionRegion_Mesh(long jarg1, Projector_ProjectionRegion jarg1_);
    public final static native long torlatro_Projector_ProjectionRegion_OuterBoundary(long jarg1, Projector_ProjectionRegion jarg1_);
    /**
     * Returns one handle for all inner boundaries, as opposed to the single outer boundary above.
     */
    public final static native long torlatro_Projector_ProjectionRegion_InnerBoundaries(long jarg1, Projector_ProjectionRegion jarg1_);
    public final static native long torlatro_Projector_ProjectionRegion_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_Projector_ProjectionRegion(long jarg1);
    public final static native long new_torlatro_Projector_Projection();
    public final static native double torlatro_Projector_Projection_Area(long jarg1, Projector_Projection jarg1_);
    public final static native double torlatro_Projector_Projection_OuterPerimeter(long jarg1, Projector_Projection jarg1_);
    public final static native long torlatro_Projector_Projection_Regions(long jarg1, Projector_Projection jarg1_);
    public final static native long torlatro_Projector_Projection_Mesh(long jarg1, Projector_Projection jarg1_);
    public final static native long torlatro_Projector_Projection_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_Projector_Projection(long jarg1);
    public final static native long new_torlatro_Projector_PolyProjector();
    /**
     * Part and direction only; the overload below adds a transformation between them, so argument
     * order matters when calling through here.
     */
    public final static native long torlatro_Projector_PolyProjector_Perform__SWIG_0(long jarg1, Projector_PolyProjector jarg1_, long jarg2, Part jarg2_, long jarg3, Direction jarg3_);
    public final static native long torlatro_Projector_PolyProjector_Perform__SWIG_1(long jarg1, Projector_PolyProjector jarg1_, long jarg2, Part jarg2_, long jarg3, Transformation jarg3_, long jarg4, Direction jarg4_);
    public final static native long torlatro_Projector_PolyProjector_Perform__SWIG_2(long jarg1, Projector_PolyProjector jarg1_, long jarg2, MeshBody jarg2_, long jarg3, Direction jarg3_);
    public final static native long torlatro_Projector_PolyProjector_Perform__SWIG_3(long jarg1, Projector_PolyProjector jarg1_, long jarg2, MeshBody jarg2_, long jarg3, Transformation jarg3_, long jarg4, Direction jarg4_);
    /**
     * The progress status is attached to the projector itself here, whereas the unfolder and
     * analyzers take it per call.
     */
    public final static native void torlatro_Projector_PolyProjector_SetProgressStatus(long jarg1, Projector_PolyProjector jarg1_, long jarg2, ProgressStatus jarg2_);
    public final static native long torlatro_Projector_PolyProjector_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_Projector_PolyProjector(long jarg1);
    public final static native long new_torlatro_WallThickness_Data();
    public final static native double torlatro_WallThickness_Data_MinThickness(long jarg1, WallThickness_Data jarg1_);
    public final static native double torlatro_WallThickness_Data_MaxThickness(long jarg1, WallThickness_Data jarg1_);
    /**
     * Returns nothing; the two points passed in are where the pair of points for the minimum
     * thickness goes.
     */
    public final static native void torlatro_WallThickness_Data_PointsOfMinThickness(long jarg1, WallThickness_Data jarg1_, long jarg2, Point jarg2_, long jarg3, Point jarg3_);
    public final static native void torlatro_WallThickness_Data_PointsOfMaxThickness(long jarg1, WallThickness_Data jarg1_, long jarg2, Point jarg2_, long jarg3, Point jarg3_);
    public final static native long torlatro_WallThickness_Data_ThicknessList__SWIG_0(long jarg1, WallThickness_Data jarg1_);
    /**
     * Same name as the overload above plus one double; the suffix alone decides which native
     * variant runs.
     */
    public final static native long torlatro_WallThickness_Data_ThicknessList__SWIG_1(long jarg1, WallThickness_Data jarg1_, double jarg2);
    /**
     * A face handle followed by two plain doubles; only the face carries a wrapper.
     */
    public final static native double torlatro_WallThickness_Data_GetThickness__SWIG_0(long jarg1, WallThickness_Data jarg1_, long jarg2, Face jarg2_, double jarg3, double jarg4);
    /**
     * The int arguments are plain values, not handles, as no wrapper object follows them.
     */
    public final static native double torlatro_WallThickness_Data_GetThickness__SWIG_1(long jarg1, WallThickness_Data jarg1_, long jarg2, IndexedTriangleSet jarg2_, int jarg3);
    public final static native double torlatro_WallThickness_Data_GetThickness__SWIG_2(long jarg1, WallThickness_Data jarg1_, long jarg2, IndexedTriangleSet jarg2_, int jarg3, int jarg4, double jarg5);
    public final static native double torlatro_WallThickness_Data_GetThickness__SWIG_3(long jarg1, WallThickness_Data jarg1_, long jarg2, IndexedTriangleSet jarg2_, int jarg3, int jarg4);
    public final static native boolean torlatro_WallThickness_Data_IsEmpty(long jarg1, WallThickness_Data jarg1_);
    public final static native void delete_torlatro_WallThickness_Data(long jarg1);
    public final static native long new_torlatro_WallThickness_Analyzer();
    /**
     * The long after the solid has no wrapper object after it, so it is a plain number and not a
     * native pointer; only arguments followed by their wrapper are handles.
     */
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_0(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, long jarg4, ProgressStatus jarg4_);
    /**
     * Same solid and plain long as above, without the progress status.
     */
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_1(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_2(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_3(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, Solid jarg2_);
    /**
     * Same layout as the solid overloads, with a triangle set in place of the solid.
     */
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_4(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, IndexedTriangleSet jarg2_, long jarg3, long jarg4, ProgressStatus jarg4_);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_5(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, IndexedTriangleSet jarg2_, long jarg3);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_6(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, IndexedTriangleSet jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_7(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, IndexedTriangleSet jarg2_);
    public final static native void delete_torlatro_WallThickness_Analyzer(long jarg1);
    public final static native boolean torlatro_DFMBase_Issue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMBase_Issue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMBase_Issue(long jarg1);
    public final static native long torlatro_DFMBase_HoleIssue_Hole(long jarg1, DFMBase_HoleIssue jarg1_);
    public final static native void torlatro_DFMBase_HoleIssue_SetHole(long jarg1, DFMBase_HoleIssue jarg1_, long jarg2, MTKBase_Hole jarg2_);
    public final static native boolean torlatro_DFMBase_HoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMBase_HoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMBase_HoleIssue(long jarg1);
    public final static native long new_torlatro_DFMBase_StandardSizeParameters__SWIG_0();
    /**
     * The double list is passed as a handle with its wrapper; the double after it is a plain
     * value.
     */
    public final static native long new_torlatro_DFMBase_StandardSizeParameters__SWIG_1(long jarg1, MTKBase_DoubleList jarg1_, double jarg2);
    public final static native long torlatro_DFMBase_StandardSizeParameters_StandardSizeList__SWIG_0(long jarg1, DFMBase_StandardSizeParameters jarg1_);
    public final static native double torlatro_DFMBase_StandardSizeParameters_ValidationTolerance(long jarg1, DFMBase_StandardSizeParameters jarg1_);
    public final static native void torlatro_DFMBase_StandardSizeParameters_SetValidationTolerance(long jarg1, DFMBase_StandardSizeParameters jarg1_, double jarg2);
    public final static native void delete_torlatro_DFMBase_StandardSizeParameters(long jarg1);
    public final static native long new_torlatro_DFMMachining_BaseAnalyzerParameters();
    public final static native void delete_torlatro_DFMMachining_BaseAnalyzerParameters(long jarg1);
    /**
     * Lets Java test whether the parameters handle refers to an object without casting it first.
     */
    public final static native boolean torlatro_DFMMachining_BaseAnalyzerParameters_IsNull(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
    public final static native long new_torlatro_DFMMachining_DrillingAnalyzerParameters();
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MinHoleDiameter(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinHoleDiameter(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MaxHoleDiameter(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMaxHoleDiameter(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MaxHoleDepthToDiameterRatio(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMaxHoleDepthToDiameterRatio(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MinPartialHoleMaterialPercent(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinPartialHoleMaterialPercent(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    public final static native long torlatro_DFMMachining_DrillingAnalyzerParameters_HoleDiameterStandardSizeParameters__SWIG_0(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native long torlatro_DFMMachining_DrillingAnalyzerParameters_BlindHoleDrillPointAngleStandardSizeParameters__SWIG_0(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MinRecognizablePartialHoleMaterialPercent(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinRecognizablePartialHoleMaterialPercent(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    /**
     * The name must stay spelled exactly as it is; it has to match the native symbol letter for
     * letter.
     */
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MinDistanceBetweenThreadedHoleAndEdgeToDaimeterRatio(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinDistanceBetweenThreadedHoleAndEdgeToDaimeterRatio(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    /**
     * Takes the base parameters type, so any analyzer parameters handle can be tested before it is
     * cast to the drilling type.
     */
    public final static native boolean torlatro_DFMMachining_DrillingAnalyzerParameters_CompareType(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
    public final static native long torlatro_DFMMachining_DrillingAnalyzerParameters_Cast(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
    public final static native void delete_torlatro_DFMMachining_DrillingAnalyzerParameters(long jarg1);
    /**
     * The analyzer is built from a base parameters handle; the wrapper passed with it keeps those
     * parameters reachable for the duration of the call.
     */
    public final static native long new_torlatro_DFMMachining_Analyzer(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
    public final static native long torlatro_DFMMachining_Analyzer_Perform__SWIG_0(long jarg1, DFMMachining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native long torlatro_DFMMachining_Analyzer_Perform__SWIG_1(long jarg1, DFMMachining_Analyzer jarg1_, long jarg2, Solid jarg2_);
    /**
     * Adds machining data between the solid and the progress status; the order of the long/wrapper
     * pairs must match the native signature.
     */
    public final static native long torlatro_DFMMachining_Analyzer_Perform__SWIG_2(long jarg1, DFMMachining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_, long jarg4, ProgressStatus jarg4_);
    public final static native long torlatro_DFMMachining_Analyzer_Perform__SWIG_3(long jarg1, DFMMachining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_);
    /**
     * Returns a handle to the analyzer's parameters rather than a copy; it needs its own wrapper
     * before use.
     */
    public final static native long torlatro_DFMMachining_Analyzer_Parameters__SWIG_0(long jarg1, DFMMachining_Analyzer jarg1_);
    public final static native void delete_torlatro_DFMMachining_Analyzer(long jarg1);
    public final static native long new_torlatro_DFMMachining_DeepBoredHoleIssue();
    public final static native double torlatro_DFMMachining_DeepBoredHoleIssue_ExpectedMaxDepthToDiameterRatio(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepBoredHoleIssue_SetExpectedMaxDepthToDiameterRatio(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_, double jarg2);
    /**
     * Has no setter, unlike the ratio above.
     */
    public final static native double torlatro_DFMMachining_DeepBoredHoleIssue_ExpectedMaxDepth(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native double torlatro_DFMMachining_DeepBoredHoleIssue_ActualDepth(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepBoredHoleIssue_SetActualDepth(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DeepBoredHoleIssue_ActualDiameter(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepBoredHoleIssue_SetActualDiameter(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_, double jarg2);
    public final static native long torlatro_DFMMachining_DeepBoredHoleIssue_Shape(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepBoredHoleIssue_SetShape(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_, long jarg2, Shell jarg2_);
    public final static native boolean torlatro_DFMMachining_DeepBoredHoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_DeepBoredHoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_DeepBoredHoleIssue(long jarg1);
    public final static native long torlatro_DFMMachining_DrillingIssue_MachiningHole(long jarg1, DFMMachining_DrillingIssue jarg1_);
    public final static native boolean torlatro_DFMMachining_DrillingIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_DrillingIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_DrillingIssue(long jarg1);
    public final static native boolean torlatro_DFMMachining_MillingIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_MillingIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_MillingIssue(long jarg1);
    public final static native long new_torlatro_DFMMachining_DeepHoleIssue__SWIG_0();
    /**
     * Builds the issue from a machining hole handle; the overload with no arguments takes no hole.
     */
    public final static native long new_torlatro_DFMMachining_DeepHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
    public final static native double torlatro_DFMMachining_DeepHoleIssue_ExpectedMaxDepthToDiameterRatio(long jarg1, DFMMachining_DeepHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepHoleIssue_SetExpectedMaxDepthToDiameterRatio(long jarg1, DFMMachining_DeepHoleIssue jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DeepHoleIssue_ExpectedMaxDepth(long jarg1, DFMMachining_DeepHoleIssue jarg1_);
    public final static native double torlatro_DFMMachining_DeepHoleIssue_ActualDepth(long jarg1, DFMMachining_DeepHoleIssue jarg1_);
    public final static native boolean torlatro_DFMMachining_DeepHoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_DeepHoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_DeepHoleIssue(long jarg1);
    public final static native long new_torlatro_DFMMachining_DeepPocketIssue();
    public final static native double torlatro_DFMMachining_DeepPocketIssue_ExpectedMaxDepthToWidthRatio(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepPocketIssue_SetExpectedMaxDepthToWidthRatio(long jarg1, DFMMachining_DeepPocketIssue jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DeepPocketIssue_ExpectedMaxDepth(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    public final static native double torlatro_DFMMachining_DeepPocketIssue_ActualDepth(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    public final static native double torlatro_DFMMachining_DeepPocketIssue_ActualWidth(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    /**
     * Getter and setter exchange the pocket as a handle, so its wrapper is passed along with the
     * pointer to the setter.
     */
    public final static native long torlatro_DFMMachining_DeepPocketIssue_Pocket(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepPocketIssue_SetPocket(long jarg1, DFMMachining_DeepPocketIssue jarg1_, long jarg2, Machining_Pocket jarg2_);
    public final static native boolean torlatro_DFMMachining_DeepPocketIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_DeepPocketIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_DeepPocketIssue(long jarg1);
    public final static native long new_torlatro_DFMMachining_FlatBottomHoleIssue__SWIG_0();
    public final static native long new_torlatro_DFMMachining_FlatBottomHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
    public final static native boolean torlatro_DFMMachining_FlatBottomHoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_FlatBottomHoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_FlatBottomHoleIssue(long jarg1);
    public final static native long new_torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue();
    /**
     * Expected and actual radius each have their own getter and setter and are stored separately.
     */
    public final static native double torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_ExpectedRadius(long jarg1, DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_);
    public final static native void torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SetExpectedRadius(long jarg1, DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_ActualRadius(long jarg1, DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_);
    public final static native void torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SetActualRadius(long jarg1, DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_, double jarg2);

/**
 * Every method here is a static native entry point with no Java body. The native library must be
 * loaded into the JVM before the first call, or the call throws UnsatisfiedLinkError. Methods are
 * grouped by the type they serve, and each group follows the same layout: constructors, then
 * accessor pairs, then type test and cast, then release.
 */

	/**
	 * The long argument is the native handle, and the object after it is the Java wrapper that
	 * owns that handle. Passing the wrapper as well keeps it reachable until the native call
	 * returns, so the object behind the handle stays alive for the whole call. The result is a raw
	 * handle in a long, not a Java object.
	 */
	public final static native long torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_FloorFillet(long jarg1, torlatro.DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_);
	/**
	 * Setters that take a geometric entity receive it as a handle plus its wrapper, in the same
	 * order as the receiver. Both values of a pair must describe the same object.
	 */
	public final static native void torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SetFloorFillet(long jarg1, torlatro.DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_, long jarg2, Shell jarg2_);
	/**
	 * The argument is a base feature handle, so a feature of any kind can be tested against this
	 * issue type. Nothing is changed by the test.
	 */
	public final static native boolean torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	/**
	 * Returns a handle to the same base feature viewed as this issue type. The input is the base
	 * feature handle with its wrapper.
	 */
	public final static native long torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	/**
	 * Only the handle is passed, with no wrapper. After this call the handle refers to released
	 * native memory, so it must not reach any other method in this class, including this one a
	 * second time.
	 */
	public final static native void delete_torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue(long jarg1);

	/**
	 * The __SWIG_0 and __SWIG_1 suffixes keep the two constructor overloads apart under distinct
	 * native names. The first takes no arguments, and the second takes a hole handle with its
	 * wrapper.
	 */
	public final static native long new_torlatro_DFMMachining_IntersectingCavityHoleIssue__SWIG_0();
	public final static native long new_torlatro_DFMMachining_IntersectingCavityHoleIssue__SWIG_1(long jarg1, torlatro.Machining_Hole jarg1_);
	public final static native boolean torlatro_DFMMachining_IntersectingCavityHoleIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_IntersectingCavityHoleIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_IntersectingCavityHoleIssue(long jarg1);

	/**
	 * This constructor has no overload, so it carries no numbered suffix.
	 */
	public final static native long new_torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue();
	public final static native double torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_ExpectedMaxFaceInclineAngle(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_);
	public final static native void torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_SetExpectedMaxFaceInclineAngle(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_ActualFaceInclineAngle(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_);
	public final static native void torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_SetActualFaceInclineAngle(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_, double jarg2);
	/**
	 * Face and Shell results come back as raw handles, like every other object-valued getter here.
	 */
	public final static native long torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_Face(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_);
	public final static native void torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_SetFace(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_, long jarg2, Face jarg2_);
	public final static native boolean torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue(long jarg1);

	/**
	 * This is the no-argument overload. The overload below sets all three dimensions in one call
	 * instead of three setter calls.
	 */
	public final static native long new_torlatro_DFMMachining_MilledPartSize__SWIG_0();
	/**
	 * The three doubles are plain values, not handles, so no wrappers accompany them.
	 */
	public final static native long new_torlatro_DFMMachining_MilledPartSize__SWIG_1(double jarg1, double jarg2, double jarg3);
	public final static native double torlatro_DFMMachining_MilledPartSize_Width(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_);
	public final static native void torlatro_DFMMachining_MilledPartSize_SetWidth(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MilledPartSize_Length(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_);
	public final static native void torlatro_DFMMachining_MilledPartSize_SetLength(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MilledPartSize_Height(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_);
	public final static native void torlatro_DFMMachining_MilledPartSize_SetHeight(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_, double jarg2);
	public final static native void delete_torlatro_DFMMachining_MilledPartSize(long jarg1);

	public final static native long new_torlatro_DFMMachining_TurnedPartSize__SWIG_0();
	/**
	 * Takes two plain doubles and no handles.
	 */
	public final static native long new_torlatro_DFMMachining_TurnedPartSize__SWIG_1(double jarg1, double jarg2);
	public final static native double torlatro_DFMMachining_TurnedPartSize_Radius(long jarg1, torlatro.DFMMachining_TurnedPartSize jarg1_);
	public final static native void torlatro_DFMMachining_TurnedPartSize_SetRadius(long jarg1, torlatro.DFMMachining_TurnedPartSize jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_TurnedPartSize_Length(long jarg1, torlatro.DFMMachining_TurnedPartSize jarg1_);
	public final static native void torlatro_DFMMachining_TurnedPartSize_SetLength(long jarg1, torlatro.DFMMachining_TurnedPartSize jarg1_, double jarg2);
	public final static native void delete_torlatro_DFMMachining_TurnedPartSize(long jarg1);

	public final static native long new_torlatro_DFMMachining_HighBossIssue();
	public final static native double torlatro_DFMMachining_HighBossIssue_ExpectedMaxHeightToLengthAndWidthRatio(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_);
	public final static native void torlatro_DFMMachining_HighBossIssue_SetExpectedMaxHeightToLengthAndWidthRatio(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_, double jarg2);
	/**
	 * Only a getter is declared for this value, so Java code can read it but cannot set it
	 * directly.
	 */
	public final static native double torlatro_DFMMachining_HighBossIssue_ExpectedMaxHeight(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_);
	/**
	 * Read-only from Java, because no setter is declared.
	 */
	public final static native double torlatro_DFMMachining_HighBossIssue_ActualHeight(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_);
	/**
	 * The boss comes back as a raw handle, and SetBoss below takes a handle with its wrapper.
	 */
	public final static native long torlatro_DFMMachining_HighBossIssue_Boss(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_);
	public final static native void torlatro_DFMMachining_HighBossIssue_SetBoss(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_, long jarg2, torlatro.MTKBase_Boss jarg2_);
	public final static native boolean torlatro_DFMMachining_HighBossIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_HighBossIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_HighBossIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_LargeMilledPartIssue();
	/**
	 * The size is returned as a handle to a MilledPartSize, not as three numbers. Reading its
	 * width, length or height goes through the MilledPartSize accessors with that handle.
	 */
	public final static native long torlatro_DFMMachining_LargeMilledPartIssue_ExpectedMaxMilledPartSize(long jarg1, torlatro.DFMMachining_LargeMilledPartIssue jarg1_);
	/**
	 * The size argument is passed as a handle plus its MilledPartSize wrapper.
	 */
	public final static native void torlatro_DFMMachining_LargeMilledPartIssue_SetExpectedMaxMilledPartSize(long jarg1, torlatro.DFMMachining_LargeMilledPartIssue jarg1_, long jarg2, torlatro.DFMMachining_MilledPartSize jarg2_);
	public final static native long torlatro_DFMMachining_LargeMilledPartIssue_ActualMilledPartSize(long jarg1, torlatro.DFMMachining_LargeMilledPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeMilledPartIssue_SetActualMilledPartSize(long jarg1, torlatro.DFMMachining_LargeMilledPartIssue jarg1_, long jarg2, torlatro.DFMMachining_MilledPartSize jarg2_);
	public final static native boolean torlatro_DFMMachining_LargeMilledPartIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_LargeMilledPartIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_LargeMilledPartIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_LargeTurnedPartIssue();
	/**
	 * Like the milled-part variant, sizes cross the boundary as TurnedPartSize handles, with
	 * radius and length read through that type's accessors.
	 */
	public final static native long torlatro_DFMMachining_LargeTurnedPartIssue_ExpectedMaxTurnedPartSize(long jarg1, torlatro.DFMMachining_LargeTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeTurnedPartIssue_SetExpectedMaxTurnedPartSize(long jarg1, torlatro.DFMMachining_LargeTurnedPartIssue jarg1_, long jarg2, torlatro.DFMMachining_TurnedPartSize jarg2_);
	public final static native long torlatro_DFMMachining_LargeTurnedPartIssue_ActualTurnedPartSize(long jarg1, torlatro.DFMMachining_LargeTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeTurnedPartIssue_SetActualTurnedPartSize(long jarg1, torlatro.DFMMachining_LargeTurnedPartIssue jarg1_, long jarg2, torlatro.DFMMachining_TurnedPartSize jarg2_);
	public final static native boolean torlatro_DFMMachining_LargeTurnedPartIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_LargeTurnedPartIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_LargeTurnedPartIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_LongSlenderTurnedPartIssue();
	public final static native double torlatro_DFMMachining_LongSlenderTurnedPartIssue_ExpectedMaxLengthToMinDiameterRatio(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LongSlenderTurnedPartIssue_SetExpectedMaxLengthToMinDiameterRatio(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_, double jarg2);
	/**
	 * No setter is declared for this value, unlike the ratio above it and the actual length below
	 * it.
	 */
	public final static native double torlatro_DFMMachining_LongSlenderTurnedPartIssue_ExpectedMaxLength(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_);
	public final static native double torlatro_DFMMachining_LongSlenderTurnedPartIssue_ActualLength(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LongSlenderTurnedPartIssue_SetActualLength(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_LongSlenderTurnedPartIssue_ActualMinDiameter(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LongSlenderTurnedPartIssue_SetActualMinDiameter(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_, double jarg2);
	public final static native boolean torlatro_DFMMachining_LongSlenderTurnedPartIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_LongSlenderTurnedPartIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_LongSlenderTurnedPartIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue();
	public final static native long torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_Fillet(long jarg1, torlatro.DFMMachining_MilledPartExternalEdgeFilletIssue jarg1_);
	public final static native void torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_SetFillet(long jarg1, torlatro.DFMMachining_MilledPartExternalEdgeFilletIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native boolean torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_NarrowRegionInPocketIssue();
	public final static native double torlatro_DFMMachining_NarrowRegionInPocketIssue_ExpectedMinRegionSize(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetExpectedMinRegionSize(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_NarrowRegionInPocketIssue_ActualRegionSize(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetActualRegionSize(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, double jarg2);
	/**
	 * The pocket is returned as a raw handle, and SetPocket takes a Machining_Pocket handle with
	 * its wrapper.
	 */
	public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_Pocket(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetPocket(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, long jarg2, torlatro.Machining_Pocket jarg2_);
	/**
	 * The sidewall and the inner feature are both exchanged as Shell handles.
	 */
	public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_NarrowRegionSidewall(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetNarrowRegionSidewall(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_InnerFeature(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetInnerFeature(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native boolean torlatro_DFMMachining_NarrowRegionInPocketIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_NarrowRegionInPocketIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue();
	public final static native double torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_ExpectedMaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetExpectedMaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, double jarg2);
	/**
	 * The getter and setter names in this group do not match one to one. Each native name must be
	 * called exactly as declared here.
	 */
	public final static native double torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_ActualMaxDistance(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetActualMaxRegionSize(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_ActualMinDistance(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetActualMinRegionSize(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, double jarg2);
	/**
	 * Only a getter is declared for this ratio, so it cannot be written from Java.
	 */
	public final static native double torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_ActualMaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_Pocket(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetPocket(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, long jarg2, torlatro.Machining_Pocket jarg2_);
	/**
	 * Both the max-region and the min-region sidewalls are exchanged as Shell handles, each with
	 * its own getter and setter.
	 */
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_MaxRegionPocketSidewall(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetMaxRegionPocketSidewall(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_MinRegionPocketSidewall(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetMinRegionPocketSidewall(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_InnerFeature(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetInnerFeature(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native boolean torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue(long jarg1);

	/**
	 * This parameters object has only a no-argument constructor. Every value is set afterwards
	 * through the setters below.
	 */
	public final static native long new_torlatro_DFMMachining_MillingAnalyzerParameters();
	/**
	 * Only the __SWIG_0 overload of this accessor is declared here. It returns a raw handle, not a
	 * Java object.
	 */
	public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_MilledPartFloorRadiusStandardSizeParameters__SWIG_0(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MaxBossHeightToLengthAndWidthRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxBossHeightToLengthAndWidthRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MaxPocketDepthToWidthRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxPocketDepthToWidthRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MinRegionInPocketSize(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMinRegionInPocketSize(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MaxMilledPartInternalCornerDepthToRadiusRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxMilledPartInternalCornerDepthToRadiusRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	/**
	 * The part size limit is exchanged as a MilledPartSize handle, in the same way as in
	 * LargeMilledPartIssue.
	 */
	public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_MaxMilledPartSize(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxMilledPartSize(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, long jarg2, torlatro.DFMMachining_MilledPartSize jarg2_);
	/**
	 * A separate boolean query exists because the Axis getter returns only a handle.
	 */
	public final static native boolean torlatro_DFMMachining_MillingAnalyzerParameters_IsAxisDefined(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_Axis(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	/**
	 * The axis is passed as a handle plus its Axis1d wrapper.
	 */
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetAxis(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, long jarg2, Axis1d jarg2_);
	/**
	 * The wall-thickness parameters below sit next to this switch. This file does not show whether
	 * they have any effect while the switch is off.
	 */
	public final static native boolean torlatro_DFMMachining_MillingAnalyzerParameters_IsWallThicknessAnalysisEnabled(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetIsWallThicknessAnalysisEnabled(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, boolean jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MinWallThickness(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMinWallThickness(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_WallThicknessResolution(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	/**
	 * The long here has no wrapper object beside it, unlike the handle-taking setters in this
	 * class.
	 */
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetWallThicknessResolution(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, long jarg2);
	/**
	 * Unlike the feature types, this type test takes a base analyzer parameters handle, and no
	 * Cast counterpart is declared for it.
	 */
	public final static native boolean torlatro_DFMMachining_MillingAnalyzerParameters_CompareType(long jarg1, torlatro.DFMMachining_BaseAnalyzerParameters jarg1_);


/**
 * Every method here is a JNI native entry point, bound by a name built from the package, the class
 * and the method. Renaming the class, moving it to another package or renaming any method breaks
 * that binding, and the failure shows up only when the method is first called. The long values are
 * native handles, and Java cannot check them.
 */
  /**
   * This Cast takes the handle together with a base-parameters wrapper object. Unlike the issue
   * Cast methods below, it declares a long result.
   */
  public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_Cast(long prt, DFMMachining_BaseAnalyzerParameters tgt);
  /**
   * Only the handle is passed here, with no wrapper object. After the call, the caller must not
   * hand this handle to any other method in this class.
   */
  public final static native void delete_torlatro_DFMMachining_MillingAnalyzerParameters(long jarg1);

  /**
   * Issue types that take a source feature have two factories: the _0 form takes no argument, and
   * the _1 form takes a feature handle with its wrapper. The Java methods need distinct names
   * because native entry points here are not overloaded.
   */
  public static final native long new_torlatro_DFMMachining_NonPerpendicularHoleIssue__SWIG_0();
  /**
   * Each handle travels with its wrapper object, here a Machining_Hole. This keeps the wrapper
   * reachable for the whole native call, so it cannot be collected while native code is using the
   * handle.
   */
  public static final native long new_torlatro_DFMMachining_NonPerpendicularHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  /**
   * Every issue type has the same pair of methods. CompareType answers yes or no about a feature's
   * type. Cast returns a handle, so the caller must check CompareType first.
   */
  public static final native boolean torlatro_DFMMachining_NonPerpendicularHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonPerpendicularHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonPerpendicularHoleIssue(long jarg1);

  /**
   * This type has a single no-argument factory, so its shape has to be supplied afterwards through
   * SetShape.
   */
  public static final native long new_torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue();
  public static final native double torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_ActualAngle(long jarg1, DFMMachining_NonPerpendicularMilledPartShapeIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_SetActualAngle(long jarg1, DFMMachining_NonPerpendicularMilledPartShapeIssue jarg1_, double jarg2);
  /**
   * The getter returns a bare handle, not a Shell. The caller must wrap it, and nothing in this
   * class states who owns it.
   */
  public static final native long torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_Shape(long jarg1, DFMMachining_NonPerpendicularMilledPartShapeIssue jarg1_);
  /**
   * The setter takes the Shell's handle and the Shell itself. Pass the handle that belongs to that
   * same wrapper.
   */
  public static final native void torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_SetShape(long jarg1, DFMMachining_NonPerpendicularMilledPartShapeIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_NonStandardDiameterHoleIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_NonStandardDiameterHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  /**
   * NearestStandardDiameter can be set, but ActualDiameter has no setter in this class. For this
   * issue type it is read-only.
   */
  public static final native double torlatro_DFMMachining_NonStandardDiameterHoleIssue_NearestStandardDiameter(long jarg1, DFMMachining_NonStandardDiameterHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardDiameterHoleIssue_SetNearestStandardDiameter(long jarg1, DFMMachining_NonStandardDiameterHoleIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_NonStandardDiameterHoleIssue_ActualDiameter(long jarg1, DFMMachining_NonStandardDiameterHoleIssue jarg1_);
  public static final native boolean torlatro_DFMMachining_NonStandardDiameterHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonStandardDiameterHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonStandardDiameterHoleIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  /**
   * Both angles are plain doubles, and nothing here fixes their unit or range.
   */
  public static final native double torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_NearestStandardAngle(long jarg1, DFMMachining_NonStandardDrillPointAngleBlindHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_SetNearestStandardAngle(long jarg1, DFMMachining_NonStandardDrillPointAngleBlindHoleIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_ActualAngle(long jarg1, DFMMachining_NonStandardDrillPointAngleBlindHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_SetActualAngle(long jarg1, DFMMachining_NonStandardDrillPointAngleBlindHoleIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue(long jarg1);

  /**
   * This is the only issue in this class that stores its shape under the name FloorFillet, not
   * Shape. It still takes a Shell when set.
   */
  public static final native long new_torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue();
  public static final native double torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_NearestStandardRadius(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_SetNearestStandardRadius(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_ActualRadius(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_SetActualRadius(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_, double jarg2);
  public static final native long torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_FloorFillet(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_SetFloorFillet(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue(long jarg1);

  /**
   * Slot and keyway issues hold a Machining_Pocket, not a Shell. Their setters take the pocket's
   * handle together with its wrapper.
   */
  public static final native long new_torlatro_DFMMachining_NonSymmetricalAxialSlotIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_NonSymmetricalAxialSlotIssue__SWIG_1(long jarg1, Machining_Pocket jarg1_);
  public static final native long torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_AxialSlot(long jarg1, DFMMachining_NonSymmetricalAxialSlotIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_SetAxialSlot(long jarg1, DFMMachining_NonSymmetricalAxialSlotIssue jarg1_, long jarg2, Machining_Pocket jarg2_);
  public static final native boolean torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonSymmetricalAxialSlotIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_PartialHoleIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_PartialHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  /**
   * Both percentages are plain doubles. This class neither clamps nor checks them.
   */
  public static final native double torlatro_DFMMachining_PartialHoleIssue_ExpectedMinMaterialPercent(long jarg1, DFMMachining_PartialHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_PartialHoleIssue_SetExpectedMinMaterialPercent(long jarg1, DFMMachining_PartialHoleIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_PartialHoleIssue_ActualMaterialPercent(long jarg1, DFMMachining_PartialHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_PartialHoleIssue_SetActualMaterialPercent(long jarg1, DFMMachining_PartialHoleIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMachining_PartialHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_PartialHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_PartialHoleIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue();
  /**
   * The expected value is stored as a ratio of relief depth to diameter. ExpectedMinReliefDepth
   * (next but one) has no setter, so it is read-only from this side.
   */
  public static final native double torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ExpectedMinReliefDepthToDiameterRatio(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetExpectedMinReliefDepthToDiameterRatio(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ExpectedMinReliefDepth(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native double torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ActualReliefDepth(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetActualReliefDepth(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ActualDiameter(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetActualDiameter(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_, double jarg2);
  /**
   * BlindBoredHole comes back as a handle, and its setter takes a Shell, not a Machining_Hole.
   */
  public static final native long torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_BlindBoredHole(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetBlindBoredHole(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallDiameterHoleIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_SmallDiameterHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  public static final native double torlatro_DFMMachining_SmallDiameterHoleIssue_ExpectedMinDiameter(long jarg1, DFMMachining_SmallDiameterHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDiameterHoleIssue_SetExpectedMinDiameter(long jarg1, DFMMachining_SmallDiameterHoleIssue jarg1_, double jarg2);
  /**
   * ActualDiameter has no setter here. Only the expected minimum can be changed from this side.
   */
  public static final native double torlatro_DFMMachining_SmallDiameterHoleIssue_ActualDiameter(long jarg1, DFMMachining_SmallDiameterHoleIssue jarg1_);
  public static final native boolean torlatro_DFMMachining_SmallDiameterHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallDiameterHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallDiameterHoleIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue__SWIG_1(long jarg1, Machining_ThreadedHole jarg1_);
  /**
   * The stored expectation is a ratio of distance to diameter. ExpectedMinDistance, declared
   * below, is read-only.
   */
  public static final native double torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_ExpectedMinDistanceToDiameterRatio(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SetExpectedMinDistanceToDiameterRatio(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_ExpectedMinDistance(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_);
  public static final native double torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_ActualDistance(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SetActualDistance(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_, double jarg2);
  /**
   * This is the only issue in this class that refers to an Edge, imported from ModelData. Its
   * setter takes the Edge handle together with its wrapper.
   */
  public static final native long torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_Edge(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SetEdge(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_, long jarg2, Edge jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue();
  /**
   * This issue stores a maximum depth-to-radius ratio. ExpectedMinRadius, next but one, has no
   * setter. Actual radius and depth can both be set.
   */
  public static final native double torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ExpectedMaxDepthToRadiusRatio(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetExpectedMaxDepthToRadiusRatio(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ExpectedMinRadius(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native double torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ActualRadius(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetActualRadius(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ActualDepth(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetActualDepth(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_, double jarg2);
  public static final native long torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_Shape(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetShape(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue();
  /**
   * Unlike the milled-part corner issue above, this one stores ExpectedMinRadius directly and has
   * a setter for it.
   */
  public static final native double torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_ExpectedMinRadius(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SetExpectedMinRadius(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_ActualRadius(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SetActualRadius(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_, double jarg2);
  public static final native long torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_Shape(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SetShape(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallWallThicknessIssue();
  public static final native double torlatro_DFMMachining_SmallWallThicknessIssue_ExpectedMinThickness(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallWallThicknessIssue_SetExpectedMinThickness(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallWallThicknessIssue_ActualThickness(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallWallThicknessIssue_SetActualThickness(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_, double jarg2);
  public static final native long torlatro_DFMMachining_SmallWallThicknessIssue_Shape(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallWallThicknessIssue_SetShape(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallWallThicknessIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallWallThicknessIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallWallThicknessIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SquareEndKeywayIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_SquareEndKeywayIssue__SWIG_1(long jarg1, Machining_Pocket jarg1_);
  public static final native long torlatro_DFMMachining_SquareEndKeywayIssue_Keyway(long jarg1, DFMMachining_SquareEndKeywayIssue jarg1_);
  public static final native void torlatro_DFMMachining_SquareEndKeywayIssue_SetKeyway(long jarg1, DFMMachining_SquareEndKeywayIssue jarg1_, long jarg2, Machining_Pocket jarg2_);
  public static final native boolean torlatro_DFMMachining_SquareEndKeywayIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SquareEndKeywayIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SquareEndKeywayIssue(long jarg1);

  /**
   * The turning parameters have one no-argument factory. MaxTurnedPartSize is exchanged as a
   * DFMMachining_TurnedPartSize handle, not as numbers.
   */
  public static final native long new_torlatro_DFMMachining_TurningAnalyzerParameters();
  public static final native long torlatro_DFMMachining_TurningAnalyzerParameters_MaxTurnedPartSize(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public static final native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMaxTurnedPartSize(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, long jarg2, DFMMachining_TurnedPartSize jarg2_);
  /**
   * No setter for this ratio is declared in this class.
   */
  public static final native double torlatro_DFMMachining_TurningAnalyzerParameters_MaxTurnedPartLengthToMinDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);

/**
 * Static native entry points for the torlatro types. A native object crosses as a raw address in a
 * long. Next to each address goes the Java wrapper that holds it. JNI keeps that wrapper reachable
 * for the whole call, so its native object cannot be released while native code is still using the
 * address.
 */

  /**
   * Setters pass the double straight to native code. No range or sign check happens on this side,
   * so any validation is native only.
   */
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMaxTurnedPartLengthToMinDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMachining_TurningAnalyzerParameters_MaxFaceInclineAngle(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMaxFaceInclineAngle(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMachining_TurningAnalyzerParameters_MinBlindBoredHoleReliefDepthToDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMinBlindBoredHoleReliefDepthToDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMachining_TurningAnalyzerParameters_MaxBoredHoleDepthToDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMaxBoredHoleDepthToDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMachining_TurningAnalyzerParameters_MinTurnedPartInternalCornerRadius(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMinTurnedPartInternalCornerRadius(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  /**
   * Lets a caller find out whether an axis has been set before reading Axis.
   */
  public final static native boolean torlatro_DFMMachining_TurningAnalyzerParameters_IsAxisDefined(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  /**
   * The result is an address that the caller must wrap as an Axis1d. The long alone carries no
   * Java type.
   */
  public final static native long torlatro_DFMMachining_TurningAnalyzerParameters_Axis(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  /**
   * The axis travels as its address plus its wrapper. The wrapper stays reachable for the length
   * of the call.
   */
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetAxis(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, long jarg2, Axis1d jarg2_);
  /**
   * Takes the base parameters type. It reports whether the object at that address is the turning
   * kind, and callers test it before using Cast.
   */
  public final static native boolean torlatro_DFMMachining_TurningAnalyzerParameters_CompareType(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
  /**
   * Returns an address for the same object seen as the turning parameters type. It is meant to
   * follow a true CompareType on the same address.
   */
  public final static native long torlatro_DFMMachining_TurningAnalyzerParameters_Cast(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
  /**
   * Releases the native object at jarg1. Call it once per address, and never pass that address to
   * any entry here afterwards.
   */
  public final static native void delete_torlatro_DFMMachining_TurningAnalyzerParameters(long jarg1);

  /**
   * The numeric suffixes separate overloads of one constructor, one per argument list. This one
   * takes no arguments.
   */
  public final static native long new_torlatro_DFMMachining_UndercutIssue__SWIG_0();
  /**
   * Builds the issue around an existing feature, given as its address plus its wrapper.
   */
  public final static native long new_torlatro_DFMMachining_UndercutIssue__SWIG_1(long jarg1, MTKBase_ShapeFeature jarg1_);
  public final static native long torlatro_DFMMachining_UndercutIssue_RelatedFeature(long jarg1, DFMMachining_UndercutIssue jarg1_);
  public final static native void torlatro_DFMMachining_UndercutIssue_SetRelatedFeature(long jarg1, DFMMachining_UndercutIssue jarg1_, long jarg2, MTKBase_ShapeFeature jarg2_);
  /**
   * Returns a raw address that the caller wraps as a Shape.
   */
  public final static native long torlatro_DFMMachining_UndercutIssue_Shape(long jarg1, DFMMachining_UndercutIssue jarg1_);
  public final static native void torlatro_DFMMachining_UndercutIssue_SetShape(long jarg1, DFMMachining_UndercutIssue jarg1_, long jarg2, Shape jarg2_);
  /**
   * These checks take the general feature type, so any feature wrapper can be tested for this
   * issue kind.
   */
  public final static native boolean torlatro_DFMMachining_UndercutIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMachining_UndercutIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMachining_UndercutIssue(long jarg1);
  /**
   * Returns a fresh parameters object. The caller must free it through
   * delete_torlatro_DFMMolding_AnalyzerParameters.
   */
  public final static native long new_torlatro_DFMMolding_AnalyzerParameters();
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinRibDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinRibDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxRibHeightToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxRibHeightToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinCoreToOuterDiameterRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinCoreToOuterDiameterRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxCoreToOuterDiameterRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxCoreToOuterDiameterRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinScrewBossDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinScrewBossDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxHeightToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxHeightToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxWallThickness(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxWallThickness(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinWallThickness(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinWallThickness(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_AverageWallThicknessDeviationPercent(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetAverageWallThicknessDeviationPercent(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxScrewBossThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxScrewBossThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinScrewBossThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinScrewBossThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinScrewBossBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinScrewBossBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinScrewBossHoleBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinScrewBossHoleBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinRibBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinRibBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinDistanceBetweenRibsToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinDistanceBetweenRibsToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxRibThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxRibThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinRibThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinRibThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  /**
   * Unlike the thresholds around it, this value crosses as a long in both directions. A wrapper
   * must keep the long type rather than reuse the double pattern.
   */
  public final static native long torlatro_DFMMolding_AnalyzerParameters_WallThicknessResolution(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  /**
   * Takes a long to match the getter above.
   */
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetWallThicknessResolution(long jarg1, DFMMolding_AnalyzerParameters jarg1_, long jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinWallDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinWallDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinDistanceBetweenBossesToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinDistanceBetweenBossesToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  /**
   * Frees the molding parameters object. The address is invalid after this call.
   */
  public final static native void delete_torlatro_DFMMolding_AnalyzerParameters(long jarg1);

  /**
   * Builds an analyzer with no parameters argument.
   */
  public final static native long new_torlatro_DFMMolding_Analyzer__SWIG_0();
  /**
   * Builds an analyzer from a parameters object given as its address plus its wrapper.
   */
  public final static native long new_torlatro_DFMMolding_Analyzer__SWIG_1(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  /**
   * The four Perform entries pair two inputs, a Solid or a Molding_Data, each with or without a
   * ProgressStatus. Every object argument comes as its address plus its wrapper. The result is an
   * address.
   */
  public final static native long torlatro_DFMMolding_Analyzer_Perform__SWIG_0(long jarg1, DFMMolding_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  /**
   * Same as the call above for a Solid, but with no progress argument.
   */
  public final static native long torlatro_DFMMolding_Analyzer_Perform__SWIG_1(long jarg1, DFMMolding_Analyzer jarg1_, long jarg2, Solid jarg2_);
  /**
   * Takes molding data in place of a solid, with a progress argument.
   */
  public final static native long torlatro_DFMMolding_Analyzer_Perform__SWIG_2(long jarg1, DFMMolding_Analyzer jarg1_, long jarg2, Molding_Data jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_DFMMolding_Analyzer_Perform__SWIG_3(long jarg1, DFMMolding_Analyzer jarg1_, long jarg2, Molding_Data jarg2_);
  /**
   * Returns the parameters of this analyzer as an address that the caller wraps.
   */
  public final static native long torlatro_DFMMolding_Analyzer_Parameters__SWIG_0(long jarg1, DFMMolding_Analyzer jarg1_);
  public final static native void delete_torlatro_DFMMolding_Analyzer(long jarg1);

  /**
   * Returns the rib as an address. There is no constructor entry for this issue type in this
   * class.
   */
  public final static native long torlatro_DFMMolding_RibIssue_Rib(long jarg1, DFMMolding_RibIssue jarg1_);
  public final static native void torlatro_DFMMolding_RibIssue_SetRib(long jarg1, DFMMolding_RibIssue jarg1_, long jarg2, Molding_Rib jarg2_);
  public final static native boolean torlatro_DFMMolding_RibIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_RibIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_RibIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_HighRibIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_HighRibIssue__SWIG_1(long jarg1, Molding_Rib jarg1_);
  /**
   * The expected ratio can be read and set.
   */
  public final static native double torlatro_DFMMolding_HighRibIssue_ExpectedMaxHeightToThicknessRatio(long jarg1, DFMMolding_HighRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_HighRibIssue_SetExpectedMaxHeightToThicknessRatio(long jarg1, DFMMolding_HighRibIssue jarg1_, double jarg2);
  /**
   * Only a getter exists for this value, so it cannot be set through this class.
   */
  public final static native double torlatro_DFMMolding_HighRibIssue_ExpectedMaxHeight(long jarg1, DFMMolding_HighRibIssue jarg1_);
  /**
   * Read-only here, like the expected height.
   */
  public final static native double torlatro_DFMMolding_HighRibIssue_ActualHeight(long jarg1, DFMMolding_HighRibIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_HighRibIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_HighRibIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_HighRibIssue(long jarg1);
  /**
   * Screw boss issues follow the same shape as rib issues. The boss comes as an address, and the
   * same CompareType and Cast pair applies.
   */
  public final static native long torlatro_DFMMolding_ScrewBossIssue_ScrewBoss(long jarg1, DFMMolding_ScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_ScrewBossIssue_SetScrewBoss(long jarg1, DFMMolding_ScrewBossIssue jarg1_, long jarg2, Molding_ScrewBoss jarg2_);
  public final static native boolean torlatro_DFMMolding_ScrewBossIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_ScrewBossIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_ScrewBossIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_HighScrewBossIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_HighScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native double torlatro_DFMMolding_HighScrewBossIssue_ExpectedMaxHeightToThicknessRatio(long jarg1, DFMMolding_HighScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_HighScrewBossIssue_SetExpectedMaxHeightToThicknessRatio(long jarg1, DFMMolding_HighScrewBossIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_HighScrewBossIssue_ExpectedMaxHeight(long jarg1, DFMMolding_HighScrewBossIssue jarg1_);
  public final static native double torlatro_DFMMolding_HighScrewBossIssue_ActualHeight(long jarg1, DFMMolding_HighScrewBossIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_HighScrewBossIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_HighScrewBossIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_HighScrewBossIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss jarg1_);
  /**
   * Height and core depth are both read-only here.
   */
  public final static native double torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_ActualHeight(long jarg1, DFMMolding_IrregularCoreDepthScrewBossIssue jarg1_);
  public final static native double torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_ActualCoreDepth(long jarg1, DFMMolding_IrregularCoreDepthScrewBossIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss jarg1_);
  /**
   * The minimum and maximum core-to-outer-diameter ratios each have their own setter. Nothing on
   * this side ties one to the other.
   */
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ExpectedMinCoreToOuterDiameterRatio(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_SetExpectedMinCoreToOuterDiameterRatio(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ExpectedMaxCoreToOuterDiameterRatio(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_SetExpectedMaxCoreToOuterDiameterRatio(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_, double jarg2);
  /**
   * The expected core diameters and the actual diameter come with getters only.
   */
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ExpectedMinCoreDiameter(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ExpectedMaxCoreDiameter(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ActualCoreDiameter(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_IrregularThicknessRibIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_IrregularThicknessRibIssue__SWIG_1(long jarg1, Molding_Rib jarg1_);
  /**
   * For irregular rib thickness, the ratios and the absolute expected thicknesses each have a
   * setter of their own. Setting one here does not touch the other.
   */
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ExpectedMinThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularThicknessRibIssue_SetExpectedMinThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ExpectedMaxThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularThicknessRibIssue_SetExpectedMaxThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ExpectedMinThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularThicknessRibIssue_SetExpectedMinThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ExpectedMaxThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularThicknessRibIssue_SetExpectedMaxThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_, double jarg2);
  /**
   * The actual thickness is read-only.
   */
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ActualThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_IrregularThicknessRibIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_IrregularThicknessRibIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_IrregularThicknessRibIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss jarg1_);
  /**
   * This issue type has its maximum ratio settable through the entry below.
   */
  public final static native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ExpectedMaxThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SetExpectedMaxThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ExpectedMinThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);


/**
 * Every method here is a native entry point that the JNI loader binds by its exact name. Renaming
 * a method, this class or the package, or changing a parameter type, breaks the binding only when
 * that method is first called, as an UnsatisfiedLinkError. The native library must be loaded
 * before any of these methods runs.
 */

  /**
   * The common shape is a raw native pointer (jarg1) followed by the Java proxy that owns it
   * (jarg1_). The proxy is passed so that it stays reachable for the whole native call and cannot
   * be finalized while its pointer is in use. Both must refer to the same object.
   */
  public static final native void torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SetExpectedMinThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ExpectedMaxThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SetExpectedMaxThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ExpectedMinThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SetExpectedMinThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ActualThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);
  /**
   * This differs from the jarg pairs: the issue comes in only as a raw pointer, and the feature to
   * test comes in only as a proxy object. The result is a plain yes/no answer about the feature's
   * type.
   */
  public static final native boolean torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  /**
   * This returns a bare native pointer, not a Java object. The caller has to wrap it in the
   * matching proxy type before it can be passed to the other methods here.
   */
  public static final native long torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  /**
   * This releases the native object behind the handle. Each handle from a new_ call should reach
   * the delete_ of the same type exactly once, and it must not be passed to any method afterwards.
   */
  public static final native void delete_torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue(long jarg1);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes keep the two constructor forms apart under distinct native
   * names. __SWIG_0 takes nothing, and __SWIG_1 is built from a feature given as pointer plus
   * proxy. Both return a new native handle owned by the caller.
   */
  public static final native  long new_torlatro_DFMMolding_SmallBaseRadiusRibIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallBaseRadiusRibIssue__SWIG_1(long jarg1, Molding_Rib rib);
  /**
   * The ratio and the absolute minimum are read and written through separate native calls. Nothing
   * on the Java side keeps the two consistent with each other.
   */
  public static final native double torlatro_DFMMolding_SmallBaseRadiusRibIssue_ExpectedMinBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusRibIssue_SetExpectedMinBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusRibIssue_ExpectedMinBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusRibIssue_SetExpectedMinBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusRibIssue_ActualBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusRibIssue_SetActualBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallBaseRadiusRibIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallBaseRadiusRibIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallBaseRadiusRibIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss boss);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_ExpectedMinBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_SetExpectedMinBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_ExpectedMinBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_SetExpectedMinBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_ActualBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_SetActualBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue(long jarg1);
  /**
   * This is the only constructor declared for this issue. Both bosses are required, each as its
   * own pointer and proxy pair, so the pair for the first boss must not be mixed with the pair for
   * the second.
   */
  public static final native  long new_torlatro_DFMMolding_SmallDistanceBetweenBossesIssue(long jarg1, MTKBase_Boss jarg1_, long jarg2, MTKBase_Boss jarg2_);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_ExpectedMinDistanceBetweenBossesToThicknessRatio(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetExpectedMinDistanceBetweenBossesToThicknessRatio(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_ExpectedMinDistanceBetweenBosses(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetExpectedMinDistanceBetweenBosses(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_ActualDistanceBetweenBosses(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetActualDistanceBetweenBosses(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, double jarg2);
  /**
   * This returns a raw handle to the boss, not a proxy. The caller wraps it itself.
   */
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_FirstBoss(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  /**
   * Replacing one boss leaves the other unchanged. The argument order is the issue first, then the
   * new boss as pointer plus proxy.
   */
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetFirstBoss(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, long jarg2, MTKBase_Boss jarg2_);
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SecondBoss(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetSecondBoss(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, long jarg2, MTKBase_Boss jarg2_);
  public static final native boolean torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDistanceBetweenBossesIssue(long jarg1);
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleRibIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleRibIssue__SWIG_1(long jarg1, Molding_Rib rib);
  public static final native double torlatro_DFMMolding_SmallDraftAngleRibIssue_ExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleRibIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDraftAngleRibIssue_SetExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleRibIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDraftAngleRibIssue_ActualDraftAngle(long jarg1, DFMMolding_SmallDraftAngleRibIssue jarg1_);
  public static final native boolean torlatro_DFMMolding_SmallDraftAngleRibIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDraftAngleRibIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDraftAngleRibIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallDraftAngleScrewBossIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss boss);
  public static final native double torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_ExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_SetExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_ActualDraftAngle(long jarg1, DFMMolding_SmallDraftAngleScrewBossIssue jarg1_);
  public static final native boolean torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDraftAngleScrewBossIssue(long jarg1);
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleWallIssue__SWIG_0();
  /**
   * The Shell is passed as a proxy object alone, without a separate pointer argument. This differs
   * from SetShape below, which takes both.
   */
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleWallIssue__SWIG_1(long jarg1, Shell shape);
  public static final native double torlatro_DFMMolding_SmallDraftAngleWallIssue_ExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDraftAngleWallIssue_SetExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDraftAngleWallIssue_ActualDraftAngle(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDraftAngleWallIssue_SetActualDraftAngle(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_, double jarg2);
  /**
   * The shape comes back as a raw handle that the caller turns into a Shell itself.
   */
  public static final native long torlatro_DFMMolding_SmallDraftAngleWallIssue_Shape(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_);
  /**
   * The shape is passed both as a raw pointer and as its Shell proxy, and the two must describe
   * the same object.
   */
  public static final native void torlatro_DFMMolding_SmallDraftAngleWallIssue_SetShape(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_, long jarg2, Shell shape);
  public static final native boolean torlatro_DFMMolding_SmallDraftAngleWallIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDraftAngleWallIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDraftAngleWallIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallDistanceBetweenRibsIssue__SWIG_0();
  /**
   * The two ribs are passed as two pointer and proxy pairs, in the order rib1 then rib2. Swapping
   * one pointer with the other rib's proxy mismatches what the native side receives against what
   * stays reachable.
   */
  public static final native long new_torlatro_DFMMolding_SmallDistanceBetweenRibsIssue__SWIG_1(long jarg1, Molding_Rib rib1, long jarg2, Molding_Rib rib2);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_ExpectedMinDistanceBetweenRibsToWallThicknessRatio(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SetExpectedMinDistanceBetweenRibsToWallThicknessRatio(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_ExpectedMinDistanceBetweenRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SetExpectedMinDistanceBetweenRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_, double jarg2);
  /**
   * Both ribs are set in one call, and no setter for a single rib is declared here. To change one
   * rib, the caller passes the other one again as well.
   */
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SetRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_, long jarg2, Molding_Rib rib1, long jarg3, Molding_Rib rib2);
  /**
   * This returns a raw handle rather than a proxy. The same holds for SecondRib.
   */
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_FirstRib(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SecondRib(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_ActualDistanceBetweenRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SetActualDistanceBetweenRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDistanceBetweenRibsIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss boss);
  public static final native double torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_ExpectedMinHoleBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_SetExpectedMinHoleBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_ExpectedMinHoleBaseRadius(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_SetExpectedMinHoleBaseRadius(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_ActualHoleBaseRadius(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_SetActualHoleBaseRadius(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_NonChamferedScrewBossIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_NonChamferedScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss boss);
  public static final native boolean torlatro_DFMMolding_NonChamferedScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_NonChamferedScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_NonChamferedScrewBossIssue(long jarg1);
  /**
   * The shape is read and written as a Shell handle, in the same way as for
   * SmallDraftAngleWallIssue.
   */
  public static final native long torlatro_DFMMolding_WallThicknessIssue_Shape(long jarg1, DFMMolding_WallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_WallThicknessIssue_SetShape(long jarg1, DFMMolding_WallThicknessIssue jarg1_, long jarg2, Shell shape);
  public static final native double torlatro_DFMMolding_WallThicknessIssue_ActualThickness(long jarg1, DFMMolding_WallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_WallThicknessIssue_SetActualThickness(long jarg1, DFMMolding_WallThicknessIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_WallThicknessIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_WallThicknessIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_WallThicknessIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_IrregularWallThicknessIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_IrregularWallThicknessIssue__SWIG_1(long jarg1, Shell shape);
  /**
   * This value is a percentage. The shown code does not fix its scale, so callers should not
   * assume whether it lies between 0 and 1 or between 0 and 100.
   */
  public static final native double torlatro_DFMMolding_IrregularWallThicknessIssue_AverageWallThicknessDeviationPercent(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessIssue_SetAverageWallThicknessDeviationPercent(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_, double jarg2);
  /**
   * Only a getter is declared for the actual deviation, so Java code can read this value but
   * cannot set it through this class.
   */
  public static final native double torlatro_DFMMolding_IrregularWallThicknessIssue_ActualWallThicknessDeviationPercent(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessIssue_ExpectedMaxThickness(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessIssue_SetExpectedMaxThickness(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessIssue_ExpectedMinThickness(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessIssue_SetExpectedMinThickness(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_IrregularWallThicknessIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_IrregularWallThicknessIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_IrregularWallThicknessIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_LargeWallThicknessIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_LargeWallThicknessIssue__SWIG_1(long jarg1, Shell shape);
  public static final native double torlatro_DFMMolding_LargeWallThicknessIssue_ExpectedMaxThickness(long jarg1, DFMMolding_LargeWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_LargeWallThicknessIssue_SetExpectedMaxThickness(long jarg1, DFMMolding_LargeWallThicknessIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_LargeWallThicknessIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_LargeWallThicknessIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_LargeWallThicknessIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallWallThicknessIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallWallThicknessIssue__SWIG_1(long jarg1, Shell shape);
  public static final native double torlatro_DFMMolding_SmallWallThicknessIssue_ExpectedMinThickness(long jarg1, DFMMolding_SmallWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallWallThicknessIssue_SetExpectedMinThickness(long jarg1, DFMMolding_SmallWallThicknessIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallWallThicknessIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallWallThicknessIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallWallThicknessIssue(long jarg1);
  /**
   * The parameters are created with no arguments and carry whatever values the native constructor
   * assigns. The returned handle is owned by the caller.
   */
  public static final native  long new_torlatro_DFMSheetMetal_AnalyzerParameters();
  /**
   * This reads the ratio through the same pointer and proxy pair as the issue accessors.
   */
  public static final native double torlatro_DFMSheetMetal_AnalyzerParameters_MinBendRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);

/**
 * Static bridge to the native library. Every method here is a native entry point. Each member call
 * passes the C++ object's address as a long and then its Java wrapper. The library has to be
 * loaded before the first call, or the JVM throws UnsatisfiedLinkError. Each method name must
 * match its exported native symbol exactly. Renaming one therefore breaks at run time, when it is
 * first called, not at compile time.
 */
  /**
   * Each call takes the raw address together with the wrapper that holds it. Passing the wrapper
   * keeps it reachable for the whole call. So any cleanup tied to the wrapper cannot free the
   * native object while native code is still using it.
   */
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinBendRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  /**
   * Values in this group are ratios, not lengths. A ratio of 1.5 on a sheet 2.0 units thick gives
   * a limit of 3.0 units.
   */
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinHoleDiameterToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinHoleDiameterToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinHoleExtrudedHeightToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinHoleExtrudedHeightToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  /**
   * This ratio is scaled by the inner diameter, not the sheet thickness. A ratio of 0.5 with an
   * inner diameter of 8.0 caps the extruded height at 4.0.
   */
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MaxHoleExtrudedHeightToInnerDiameterRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMaxHoleExtrudedHeightToInnerDiameterRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenExtrudedHolesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenExtrudedHolesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenExtrudedHoleAndEdgeToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenExtrudedHoleAndEdgeToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenExtrudedHoleAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenExtrudedHoleAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHolesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHolesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndEdgeToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndEdgeToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinOpenHemBendFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinOpenHemBendFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinFlattenedHemBendFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinFlattenedHemBendFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinLouverDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinLouverDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MaxBeadDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMaxBeadDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenBendAndLouverToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenBendAndLouverToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenNotchAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenNotchAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenNotchesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenNotchesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenTabsToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenTabsToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndLouverToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndLouverToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  /**
   * These two names end in ToThicknessRatio, not ToSheetThicknessRatio, and must keep that
   * spelling to match their native symbols.
   */
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndNotchToThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndNotchToThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndCutoutToThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndCutoutToThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinCutoutWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinCutoutWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_NotchCornerFilletRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetNotchCornerFilletRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_OpenHemBendRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetOpenHemBendRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MaxCountersinkDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMaxCountersinkDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  /**
   * Returns the address of a nested parameters object as a long, and the caller wraps it.
   */
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_SheetThicknessStandardSizeParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_SheetSizeStandardSizeParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_BendReliefParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_NotchParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_TabParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  /**
   * Frees the native parameters object and takes only its address. After this the address dangles.
   * It must not be passed to any method here again, and deleting it twice is undefined behaviour
   * in native code.
   */
  public final static native void delete_torlatro_DFMSheetMetal_AnalyzerParameters(long jarg1);

  /**
   * The numbered suffixes tell apart the overloads of one native member, giving each its own
   * symbol. _0 takes nothing, and _1 starts from an existing parameters object.
   */
  public final static native long new_torlatro_DFMSheetMetal_Analyzer__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_Analyzer__SWIG_1(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  /**
   * Six overloads cover Solid, Shell and SheetMetal_Data input, each with and without a
   * ProgressStatus. The returned long is the address of the result object, which the caller wraps.
   */
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_0(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_1(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, Solid jarg2_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_2(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, Shell jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_3(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, Shell jarg2_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_4(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, SheetMetal_Data jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_5(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, SheetMetal_Data jarg2_);
  /**
   * Returns the analyzer's parameters as an address, not as a Java object.
   */
  public final static native long torlatro_DFMSheetMetal_Analyzer_Parameters__SWIG_0(long jarg1, DFMSheetMetal_Analyzer jarg1_);
  /**
   * After this call the analyzer's address must not be used again, including by Perform or
   * Parameters.
   */
  public final static native void delete_torlatro_DFMSheetMetal_Analyzer(long jarg1);

  /**
   * The bend comes back as a bare address. SetBend passes both the new bend's address and its
   * wrapper.
   */
  public final static native long torlatro_DFMSheetMetal_BendIssue_Bend(long jarg1, DFMSheetMetal_BendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_BendIssue_SetBend(long jarg1, DFMSheetMetal_BendIssue jarg1_, long jarg2, SheetMetal_Bend jarg2_);
  public final static native double torlatro_DFMSheetMetal_BendIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_BendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_BendIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_BendIssue jarg1_, double jarg2);
  /**
   * Type test on a base feature. It pairs with Cast below, which turns the same base handle into a
   * handle of this issue type. Both take the MTKBase_Feature wrapper, so any feature may be passed
   * in.
   */
  public final static native boolean torlatro_DFMSheetMetal_BendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_BendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_BendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_BendReliefParameters__SWIG_0();
  /**
   * Builds the relief parameters from two ratios in one call instead of two setter calls.
   */
  public final static native long new_torlatro_DFMSheetMetal_BendReliefParameters__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_DFMSheetMetal_BendReliefParameters_MinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_BendReliefParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_BendReliefParameters_SetMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_BendReliefParameters jarg1_, double jarg2);
  /**
   * This ratio is scaled by the bend radius, not the sheet thickness. A ratio of 2.0 with a bend
   * radius of 1.5 gives a minimum length of 3.0.
   */
  public final static native double torlatro_DFMSheetMetal_BendReliefParameters_MinLengthToBendRadiusRatio(long jarg1, DFMSheetMetal_BendReliefParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_BendReliefParameters_SetMinLengthToBendRadiusRatio(long jarg1, DFMSheetMetal_BendReliefParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_BendReliefParameters(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_FlatPatternInterferenceIssue__SWIG_0();
  /**
   * Takes three faces in one call. Each face can also be replaced later through its own setter
   * below.
   */
  public final static native long new_torlatro_DFMSheetMetal_FlatPatternInterferenceIssue__SWIG_1(long jarg1, Face jarg1_, long jarg2, Face jarg2_, long jarg3, Face jarg3_);
  public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_FirstFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SetFirstFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_, long jarg2, Face jarg2_);
  public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SecondFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SetSecondFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_, long jarg2, Face jarg2_);
  public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_InterferenceFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SetInterferenceFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_, long jarg2, Face jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_FlatPatternInterferenceIssue(long jarg1);

  /**
   * The hole is read-only through this class. Only the sheet thickness has a setter.
   */
  public final static native long torlatro_DFMSheetMetal_HoleIssue_SheetMetalHole(long jarg1, DFMSheetMetal_HoleIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_HoleIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_HoleIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_HoleIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_HoleIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_HoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_HoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_HoleIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_InconsistentRadiusBendIssue__SWIG_0();
  /**
   * Built from a bend handle. The expected radius is set afterwards through its own setter.
   */
  public final static native long new_torlatro_DFMSheetMetal_InconsistentRadiusBendIssue__SWIG_1(long jarg1, SheetMetal_Bend jarg1_);
  public final static native double torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_ExpectedRadius(long jarg1, DFMSheetMetal_InconsistentRadiusBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_SetExpectedRadius(long jarg1, DFMSheetMetal_InconsistentRadiusBendIssue jarg1_, double jarg2);
  /**
   * ActualRadius has a getter but no setter here, while ExpectedRadius has both.
   */
  public final static native double torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_ActualRadius(long jarg1, DFMSheetMetal_InconsistentRadiusBendIssue jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_InconsistentRadiusBendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue__SWIG_1(long jarg1, SheetMetal_StraightNotch jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_Notch(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_SetNotch(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_, long jarg2, SheetMetal_StraightNotch jarg2_);
  /**
   * The expected corner fillet radius is given as a ratio to sheet thickness. The absolute
   * expected and actual radii below are read-only here.
   */
  public final static native double torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_ExpectedCornerFilletRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_SetExpectedCornerFilletRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_ExpectedCornerFilletRadius(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_ActualCornerFilletRadius(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue__SWIG_1(long jarg1, SheetMetal_ComplexHole jarg1_);
  /**
   * Like the other ratios, this is a multiple of sheet thickness. A ratio of 1.2 on a sheet 2.0
   * units thick is 2.4 units.
   */
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ExpectedMinExtrudedHeightToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);

/**
 * Every method here is a static native entry point. The long argument is the address of the
 * underlying native object, and the typed argument after it is the Java wrapper that owns that
 * address. The wrapper is passed alongside the handle so it stays reachable for the whole call.
 */

  public final static native void torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_SetExpectedMinExtrudedHeightToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ExpectedMaxExtrudedHeightToInnerDiameterRatio(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_SetExpectedMaxExtrudedHeightToInnerDiameterRatio(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ExpectedMinExtrudedHeight(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ExpectedMaxExtrudedHeight(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ActualExtrudedHeight(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);
  /**
   * CompareType asks the native side whether the feature's runtime type is this issue type. It is
   * the guard to run before Cast on the same handle.
   */
  public final static native boolean torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  /**
   * Cast returns a new handle that views the given feature as this issue type. Check CompareType
   * first, because this method performs no check of its own on the Java side.
   */
  public final static native long torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  /**
   * This frees the native object behind the handle. Call it at most once per handle. After it
   * returns, neither this handle nor anything read through it may be passed to another method
   * here.
   */
  public final static native void delete_torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue(long jarg1);

  /**
   * The __SWIG_0 and __SWIG_1 suffixes mark native constructor overloads. _0 takes no arguments,
   * and _1 builds the issue from a feature handle plus its wrapper. Both return a fresh native
   * address, which must later be released through the matching delete method.
   */
  public final static native long new_torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue__SWIG_0();
  /**
   * The feature is passed as a handle plus its wrapper, so the wrapper must not be released before
   * this call returns.
   */
  public final static native long new_torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue__SWIG_1(long jarg1, SheetMetal_HemBend jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_ExpectedRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularRadiusOpenHemBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_SetExpectedRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularRadiusOpenHemBendIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_ExpectedRadius(long jarg1, DFMSheetMetal_IrregularRadiusOpenHemBendIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_ActualRadius(long jarg1, DFMSheetMetal_IrregularRadiusOpenHemBendIssue jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue__SWIG_1(long jarg1, SheetMetal_Bend jarg1_);
  /**
   * Object-valued getters return a native address as a long, not a Java object. The caller has to
   * wrap that address to use it. Whether the address belongs to this issue or to the caller is
   * settled on the native side, not here.
   */
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_ExpectedMinReliefParameters(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_);
  /**
   * Object-valued setters take the argument's handle and wrapper in the same order as the
   * receiver's: address first, then the Java object.
   */
  public final static native void torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_SetExpectedMinReliefParameters(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_, long jarg2, DFMSheetMetal_BendReliefParameters jarg2_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_ExpectedMinBendRelief(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_FirstActualRelief(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_SecondActualRelief(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeNotchIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeNotchIssue__SWIG_1(long jarg1, SheetMetal_Notch jarg1_);
  /**
   * Notch and SetNotch read and replace the feature this issue refers to, using the same
   * handle-plus-wrapper convention.
   */
  public final static native long torlatro_DFMSheetMetal_IrregularSizeNotchIssue_Notch(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeNotchIssue_SetNotch(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ExpectedNotchParameters(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeNotchIssue_SetExpectedNotchParameters(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_, long jarg2, DFMSheetMetal_NotchParameters jarg2_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ExpectedWidth(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ExpectedLength(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ActualWidth(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ActualLength(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  /**
   * The sheet thickness is stored on the issue itself and can be changed through
   * SetActualSheetThickness. It is a plain double, with no handle involved.
   */
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeNotchIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_IrregularSizeNotchIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeNotchIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularSizeNotchIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeTabIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeTabIssue__SWIG_1(long jarg1, SheetMetal_Tab jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeTabIssue_Tab(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeTabIssue_SetTab(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_, long jarg2, SheetMetal_Tab jarg2_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeTabIssue_ExpectedTabParameters(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeTabIssue_SetExpectedTabParameters(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_, long jarg2, DFMSheetMetal_TabParameters jarg2_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ExpectedWidth(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ExpectedLength(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ActualWidth(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ActualLength(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeTabIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_IrregularSizeTabIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeTabIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularSizeTabIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_LargeDepthBeadIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_LargeDepthBeadIssue__SWIG_1(long jarg1, SheetMetal_Bead jarg1_);
  public final static native long torlatro_DFMSheetMetal_LargeDepthBeadIssue_Bead(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthBeadIssue_SetBead(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_, long jarg2, SheetMetal_Bead jarg2_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthBeadIssue_ExpectedMaxDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthBeadIssue_SetExpectedMaxDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_LargeDepthBeadIssue_ExpectedMaxDepth(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthBeadIssue_ActualDepth(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthBeadIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthBeadIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_LargeDepthBeadIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_LargeDepthBeadIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_LargeDepthBeadIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_LargeDepthCountersinkIssue__SWIG_0();
  /**
   * Unlike the other issue constructors, this one takes a ModelData Shape rather than a SheetMetal
   * feature type. The same Shape type comes back from Countersink and goes into SetCountersink.
   */
  public final static native long new_torlatro_DFMSheetMetal_LargeDepthCountersinkIssue__SWIG_1(long jarg1, Shape jarg1_);
  public final static native long torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_Countersink(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetCountersink(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_, long jarg2, Shape jarg2_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ExpectedMaxDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetExpectedMaxDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ExpectedMaxDepth(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ActualDepth(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  /**
   * This issue also has a setter for its actual depth, which LargeDepthBeadIssue does not expose.
   */
  public final static native void torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetActualDepth(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_LargeDepthCountersinkIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_NarrowCutoutIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_NarrowCutoutIssue__SWIG_1(long jarg1, SheetMetal_Cutout jarg1_);
  public final static native long torlatro_DFMSheetMetal_NarrowCutoutIssue_Cutout(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_NarrowCutoutIssue_SetCutout(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_, long jarg2, SheetMetal_Cutout jarg2_);
  public final static native double torlatro_DFMSheetMetal_NarrowCutoutIssue_ExpectedMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_NarrowCutoutIssue_SetExpectedMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_NarrowCutoutIssue_ExpectedMinWidth(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_NarrowCutoutIssue_ActualWidth(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  /**
   * NarrowCutoutIssue exposes a setter for its actual width alongside the sheet thickness setter.
   */
  public final static native void torlatro_DFMSheetMetal_NarrowCutoutIssue_SetActualWidth(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_NarrowCutoutIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_NarrowCutoutIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_NarrowCutoutIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_NarrowCutoutIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_NarrowCutoutIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_NotchParameters__SWIG_0();
  /**
   * The two doubles are passed in this order: the minimum width-to-sheet-thickness ratio, then the
   * maximum length-to-width ratio. These match the getter and setter pairs that follow.
   */
  public final static native long new_torlatro_DFMSheetMetal_NotchParameters__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_DFMSheetMetal_NotchParameters_MinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_NotchParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_NotchParameters_SetMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_NotchParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_NotchParameters_MaxLengthToWidthRatio(long jarg1, DFMSheetMetal_NotchParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_NotchParameters_SetMaxLengthToWidthRatio(long jarg1, DFMSheetMetal_NotchParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_NotchParameters(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SheetSize__SWIG_0();
  /**
   * The two doubles are passed as width, then length, matching the accessors below.
   */
  public final static native long new_torlatro_DFMSheetMetal_SheetSize__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SheetSize_Width(long jarg1, DFMSheetMetal_SheetSize jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSize_SetWidth(long jarg1, DFMSheetMetal_SheetSize jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SheetSize_Length(long jarg1, DFMSheetMetal_SheetSize jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSize_SetLength(long jarg1, DFMSheetMetal_SheetSize jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_SheetSize(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SheetSizeStandardSizeList();
  /**
   * Append takes the handle and wrapper of the size being added.
   */
  public final static native void torlatro_DFMSheetMetal_SheetSizeStandardSizeList_Append(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_, long jarg2, DFMSheetMetal_SheetSize jarg2_);
  /**
   * The long index and the long return value play different roles here. The index is a position in
   * the list, and the return value is the address of the sheet size at that position. The name
   * StandartSize is the native symbol and must be spelled exactly as written.
   */
  public final static native long torlatro_DFMSheetMetal_SheetSizeStandardSizeList_StandartSize__SWIG_0(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_, long jarg2);
  /**
   * Access has the same signature as StandartSize: it takes a list position and returns the
   * address of the element there.
   */
  public final static native long torlatro_DFMSheetMetal_SheetSizeStandardSizeList_Access__SWIG_0(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_, long jarg2);
  /**
   * The size comes back as a long count. IsEmpty answers the same question as comparing this count
   * with zero.
   */
  public final static native long torlatro_DFMSheetMetal_SheetSizeStandardSizeList_Size(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_SheetSizeStandardSizeList_IsEmpty(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SheetSizeStandardSizeList(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters__SWIG_0();
  /**
   * The arguments are a standard size list, then three doubles in order: trimming clearance width
   * percent, trimming clearance length percent, and material utilization ratio. This order matches
   * the accessor pairs below.
   */
  public final static native long new_torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters__SWIG_1(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_, double jarg2, double jarg3, double jarg4);
  /**
   * This returns the address of the list held by the parameters, as a long handle.
   */
  public final static native long torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_StandardSizeList__SWIG_0(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_);
  /**
   * The clearance values are named as percents, while MaterialUtilizationRatio is named as a
   * ratio. The name is the only indication of scale here.
   */
  public final static native double torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_TrimmingClearanceWidthPercent(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_SetTrimmingClearanceWidthPercent(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_TrimmingClearanceLengthPercent(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_SetTrimmingClearanceLengthPercent(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_MaterialUtilizationRatio(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_SetMaterialUtilizationRatio(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_NonStandardSheetSizeIssue__SWIG_0();
  /**
   * This constructor takes a sheet size handle, not a feature handle as the other issue
   * constructors do.
   */
  public final static native long new_torlatro_DFMSheetMetal_NonStandardSheetSizeIssue__SWIG_1(long jarg1, DFMSheetMetal_SheetSize jarg1_);
  /**
   * This returns the address of a sheet size as a long handle.
   */
  public final static native long torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_NearestStandardSheetSize(long jarg1, DFMSheetMetal_NonStandardSheetSizeIssue jarg1_);


/**
 * "all" hides every compiler warning in this class, not only serialization warnings.
 */
	// Each long jargN is the native address of an object, and the jargN_ after it is the Java
	// wrapper for that same object. The wrapper is passed along so it stays reachable, and cannot
	// be collected, while the call runs. Pass the address and the wrapper of the same object;
	// mixing them up separates the pointer from the object that keeps it alive.
	public final static native void torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_SetNearestStandardSheetSize ( long jarg1,
		DFMSheetMetal_NonStandardSheetSizeIssue jarg1_, long jarg2, DFMSheetMetal_SheetSize jarg2_ );

	// A struct-typed result such as a sheet size comes back as a native address, not a copy of its
	// fields, so it must be wrapped before use.
	public final static native long torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_ActualSheetSize ( long jarg1,
		DFMSheetMetal_NonStandardSheetSizeIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_SetActualSheetSize ( long jarg1,
		DFMSheetMetal_NonStandardSheetSizeIssue jarg1_, long jarg2, DFMSheetMetal_SheetSize jarg2_ );

	// Here jarg1 is the address of the feature passed as jarg2_, not of an issue object; these
	// static checks take no issue instance.
	public final static native boolean torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_CompareType ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native long torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_Cast ( long jarg1,
		MTKBase_Feature jarg2_ );

	// Releases the native object at jarg1. After this that address must not reach any other method
	// here, and releasing the same address twice frees it twice.
	public final static native void delete_torlatro_DFMSheetMetal_NonStandardSheetSizeIssue ( long jarg1 );

	// The __SWIG_0 and __SWIG_1 suffixes give each constructor overload its own native symbol. The
	// returned long is the address of the new native object, which stays alive until it is passed
	// to the matching delete_ method.
	public final static native long new_torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue__SWIG_0 ( );

	public final static native long new_torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue__SWIG_1 ( double jarg1 );

	// Plain numbers such as thickness cross as double by value, with no address or wrapper pair.
	public final static native double torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_NearestStandardSheetThickness (
		long jarg1, DFMSheetMetal_NonStandardSheetThicknessIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_SetNearestStandardSheetThickness (
		long jarg1, DFMSheetMetal_NonStandardSheetThicknessIssue jarg1_, double jarg2 );

	public final static native double torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_ActualSheetThickness ( long jarg1,
		DFMSheetMetal_NonStandardSheetThicknessIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_SetActualSheetThickness ( long jarg1,
		DFMSheetMetal_NonStandardSheetThicknessIssue jarg1_, double jarg2 );

	public final static native boolean torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_CompareType ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native long torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_Cast ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native void delete_torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue ( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDepthLouverIssue__SWIG_0 ( );

	public final static native long new_torlatro_DFMSheetMetal_SmallDepthLouverIssue__SWIG_1 ( long jarg1,
		SheetMetal_Louver jarg1_ );

	public final static native long torlatro_DFMSheetMetal_SmallDepthLouverIssue_Louver ( long jarg1,
		DFMSheetMetal_SmallDepthLouverIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDepthLouverIssue_SetLouver ( long jarg1,
		DFMSheetMetal_SmallDepthLouverIssue jarg1_, long jarg2, SheetMetal_Louver jarg2_ );

	public final static native double torlatro_DFMSheetMetal_SmallDepthLouverIssue_ExpectedMinDepthToSheetThicknessRatio (
		long jarg1, DFMSheetMetal_SmallDepthLouverIssue jarg1_ );

	// Java does no range check before this native call, so a zero, negative or NaN ratio reaches
	// native code as given.
	public final static native void torlatro_DFMSheetMetal_SmallDepthLouverIssue_SetExpectedMinDepthToSheetThicknessRatio (
		long jarg1, DFMSheetMetal_SmallDepthLouverIssue jarg1_, double jarg2 );

	public final static native double torlatro_DFMSheetMetal_SmallDepthLouverIssue_ExpectedMinDepth ( long jarg1,
		DFMSheetMetal_SmallDepthLouverIssue jarg1_ );

	public final static native double torlatro_DFMSheetMetal_SmallDepthLouverIssue_ActualDepth ( long jarg1,
		DFMSheetMetal_SmallDepthLouverIssue jarg1_ );

	public final static native double torlatro_DFMSheetMetal_SmallDepthLouverIssue_ActualSheetThickness ( long jarg1,
		DFMSheetMetal_SmallDepthLouverIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDepthLouverIssue_SetActualSheetThickness ( long jarg1,
		DFMSheetMetal_SmallDepthLouverIssue jarg1_, double jarg2 );

	public final static native boolean torlatro_DFMSheetMetal_SmallDepthLouverIssue_CompareType ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDepthLouverIssue_Cast ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native void delete_torlatro_DFMSheetMetal_SmallDepthLouverIssue ( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDiameterHoleIssue__SWIG_0 ( );

	public final static native long new_torlatro_DFMSheetMetal_SmallDiameterHoleIssue__SWIG_1 ( long jarg1,
		SheetMetal_Hole jarg1_ );

	public final static native double torlatro_DFMSheetMetal_SmallDiameterHoleIssue_ExpectedMinDiameterToSheetThicknessRatio (
		long jarg1, DFMSheetMetal_SmallDiameterHoleIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDiameterHoleIssue_SetExpectedMinDiameterToSheetThicknessRatio (
		long jarg1, DFMSheetMetal_SmallDiameterHoleIssue jarg1_, double jarg2 );

	public final static native double torlatro_DFMSheetMetal_SmallDiameterHoleIssue_ExpectedMinDiameter ( long jarg1,
		DFMSheetMetal_SmallDiameterHoleIssue jarg1_ );

	public final static native double torlatro_DFMSheetMetal_SmallDiameterHoleIssue_ActualDiameter ( long jarg1,
		DFMSheetMetal_SmallDiameterHoleIssue jarg1_ );

	public final static native boolean torlatro_DFMSheetMetal_SmallDiameterHoleIssue_CompareType ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDiameterHoleIssue_Cast ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native void delete_torlatro_DFMSheetMetal_SmallDiameterHoleIssue ( long jarg1 );

	// The JNI symbol is built from the package, the class name and this exact method name.
	// Renaming any of them, even to shorten a name this long, breaks linking at the first call
	// with UnsatisfiedLinkError.
	public final static native double torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_ExpectedMinDistanceBetweenFeaturesToSheetThicknessRatio (
		long jarg1, DFMSheetMetal_SmallDistanceBetweenFeaturesIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_SetExpectedMinDistanceBetweenFeaturesToSheetThicknessRatio (
		long jarg1, DFMSheetMetal_SmallDistanceBetweenFeaturesIssue jarg1_, double jarg2 );

	public final static native double torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_ExpectedMinDistanceBetweenFeatures (
		long jarg1, DFMSheetMetal_SmallDistanceBetweenFeaturesIssue jarg1_ );

	public final static native double torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_ActualDistanceBetweenFeatures (
		long jarg1, DFMSheetMetal_SmallDistanceBetweenFeaturesIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_SetActualDistanceBetweenFeatures (
		long jarg1, DFMSheetMetal_SmallDistanceBetweenFeaturesIssue jarg1_, double jarg2 );

	public final static native double torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_ActualSheetThickness (
		long jarg1, DFMSheetMetal_SmallDistanceBetweenFeaturesIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_SetActualSheetThickness (
		long jarg1, DFMSheetMetal_SmallDistanceBetweenFeaturesIssue jarg1_, double jarg2 );

	public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_CompareType ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_Cast ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue ( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue__SWIG_0 ( );

	// Constructor arguments follow the order of the two parts in the class name, here the bend
	// first and then the louver; the same holds for the other two-part issues below.
	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue__SWIG_1 ( long jarg1,
		SheetMetal_Bend jarg1_, long jarg2, SheetMetal_Louver jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue_Bend ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue_SetBend ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue jarg1_, long jarg2, SheetMetal_Bend jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue_Louver ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue_SetLouver ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue jarg1_, long jarg2, SheetMetal_Louver jarg2_ );

	public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue_CompareType (
		long jarg1, MTKBase_Feature jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue_Cast ( long jarg1,
		MTKBase_Feature jarg2_ );

	public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue ( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue__SWIG_0 ( );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue__SWIG_1 (
		long jarg1, SheetMetal_ComplexHole jarg1_, long jarg2, SheetMetal_Bend jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue_Hole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue_SetHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue jarg1_, long jarg2, SheetMetal_ComplexHole jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue_Bend ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue_SetBend ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue jarg1_, long jarg2, SheetMetal_Bend jarg2_ );

	// This group uses a different line layout, but each address is still paired with its wrapper
	// in the same way.
	public final static native
		boolean torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue_CompareType( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue_Cast( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue__SWIG_0 ( );

	// Edge here is torlatro.ModelData.Edge from the import, a model edge rather than one of the
	// sheet-metal feature wrappers.
	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue__SWIG_1 (
		long jarg1, SheetMetal_ComplexHole jarg1_, long jarg2, Edge jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue_Hole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue_SetHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue jarg1_, long jarg2, SheetMetal_ComplexHole jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue_Edge ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue_SetEdge ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue jarg1_, long jarg2, Edge jarg2_ );

	public final static native
		boolean torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue_CompareType( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue_Cast( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue__SWIG_0 ( );

	// Both holes have the same type, so swapping the arguments still compiles but swaps which hole
	// is reported as first and which as second.
	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue__SWIG_1 ( long jarg1,
		SheetMetal_ComplexHole jarg1_, long jarg2, SheetMetal_ComplexHole jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue_FirstHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue_SetFirstHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue jarg1_, long jarg2, SheetMetal_ComplexHole jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue_SecondHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue_SetSecondHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue jarg1_, long jarg2, SheetMetal_ComplexHole jarg2_ );

	public final static native
		boolean torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue_CompareType( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue_Cast( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue__SWIG_0 ( );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue__SWIG_1 ( long jarg1,
		SheetMetal_Hole jarg1_, long jarg2, SheetMetal_Bend jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue_Hole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue_SetHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue_Bend ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue_SetBend ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue jarg1_, long jarg2, SheetMetal_Bend jarg2_ );

	public final static native
		boolean torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue_CompareType( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue_Cast( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue__SWIG_0 ( );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue__SWIG_1 ( long jarg1,
		SheetMetal_Hole jarg1_, long jarg2, SheetMetal_Cutout jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue_Hole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue_SetHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue_Cutout ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue_SetCutout ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue jarg1_, long jarg2, SheetMetal_Cutout jarg2_ );

	public final static native
		boolean torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue_CompareType( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue_Cast( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue__SWIG_0 ( );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue__SWIG_1 ( long jarg1,
		SheetMetal_Hole jarg1_, long jarg2, Edge jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue_Hole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue_SetHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue_Edge ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue_SetEdge ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue jarg1_, long jarg2, Edge jarg2_ );

	public final static native
		boolean torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue_CompareType( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue_Cast( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue( long jarg1 );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue__SWIG_0 ( );

	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue__SWIG_1 ( long jarg1,
		SheetMetal_Hole jarg1_, long jarg2, SheetMetal_Louver jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue_Hole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue_SetHole ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_ );

	public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue_Louver ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue jarg1_ );

	public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue_SetLouver ( long jarg1,
		DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue jarg1_, long jarg2, SheetMetal_Louver jarg2_ );

	public final static native
		boolean torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue_CompareType( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue_Cast( long jarg1,
				MTKBase_Feature jarg2_ );

	public final static native
		void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue( long jarg1 );

	// Only the no-argument constructor is declared here for this issue type.
	public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue__SWIG_0 ( );


// Native JNI bindings for the DFM sheet-metal issue types, the measurement helpers,
// and the nesting computer.

  /**
   * Each call below needs the native library already loaded in this JVM. Otherwise the first call
   * throws UnsatisfiedLinkError. Every object argument is passed twice: as a long native pointer
   * and as its Java proxy. Passing the proxy keeps it reachable for the whole call, so its
   * finalizer or cleaner cannot free the pointer while native code is still using it. The two must
   * describe the same object. Java checks the proxy's type but cannot check the pointer.
   */
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue__SWIG_1(long jarg1, SheetMetal_Hole jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  /**
   * Getters that return long hand back a raw native pointer, not a Java object. The caller wraps
   * it in a proxy of the matching type. Wrapping it with the wrong type is not caught here.
   */
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_Hole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_SetHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_Notch(long jarg1, DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_SetNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  /**
   * CompareType and Cast both take the base feature type. Check CompareType first, so that Cast is
   * only applied to a feature that really is this issue type.
   */
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  /**
   * Each pointer obtained from a new_ call for this type must reach this delete exactly once.
   * Using the pointer after this call, or freeing it a second time, breaks native memory rather
   * than throwing a Java exception.
   */
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue(long jarg1);

  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell overloads apart. __SWIG_0 takes no arguments, and
   * __SWIG_1 takes the features the issue refers to.
   */
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue__SWIG_0();
  /**
   * Both holes share one Java type, so swapping first and second compiles and runs without
   * complaint. The order in which they are passed is the order FirstHole and SecondHole report.
   */
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue__SWIG_1(long jarg1, SheetMetal_Hole jarg1_, long jarg2, SheetMetal_Hole jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_FirstHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHolesIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_SetFirstHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHolesIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_SecondHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHolesIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_SetSecondHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHolesIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue__SWIG_1(long jarg1, SheetMetal_Notch jarg1_, long jarg2, SheetMetal_Bend jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_Notch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_SetNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_Bend(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_SetBend(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue jarg1_, long jarg2, SheetMetal_Bend jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue__SWIG_1(long jarg1, SheetMetal_Notch jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_FirstNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchesIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_SetFirstNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchesIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_SecondNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchesIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_SetSecondNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchesIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue__SWIG_1(long jarg1, SheetMetal_Tab jarg1_, long jarg2, SheetMetal_Tab jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_FirstTab(long jarg1, DFMSheetMetal_SmallDistanceBetweenTabsIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_SetFirstTab(long jarg1, DFMSheetMetal_SmallDistanceBetweenTabsIssue jarg1_, long jarg2, SheetMetal_Tab jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_SecondTab(long jarg1, DFMSheetMetal_SmallDistanceBetweenTabsIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_SetSecondTab(long jarg1, DFMSheetMetal_SmallDistanceBetweenTabsIssue jarg1_, long jarg2, SheetMetal_Tab jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallLengthFlangeIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallLengthFlangeIssue__SWIG_1(long jarg1, MTKBase_CompositeFeature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallLengthFlangeIssue_Flange(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthFlangeIssue_SetFlange(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_, long jarg2, MTKBase_CompositeFeature jarg2_);
  /**
   * This ratio has both a getter and a setter. ExpectedMinLength below has only a getter, and
   * ActualLength has both.
   */
  public final static native double torlatro_DFMSheetMetal_SmallLengthFlangeIssue_ExpectedMinLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthFlangeIssue_SetExpectedMinLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SmallLengthFlangeIssue_ExpectedMinLength(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_SmallLengthFlangeIssue_ActualLength(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthFlangeIssue_SetActualLength(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_SmallLengthFlangeIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallLengthFlangeIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallLengthFlangeIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue__SWIG_1(long jarg1, MTKBase_CompositeFeature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_Flange(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_SetFlange(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_, long jarg2, MTKBase_CompositeFeature jarg2_);
  public final static native double torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_ExpectedMinLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_SetExpectedMinLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_ExpectedMinLength(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_ActualLength(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_SetActualLength(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallRadiusBendIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallRadiusBendIssue__SWIG_1(long jarg1, SheetMetal_Bend jarg1_);
  /**
   * ActualRadius has no setter here. On the Java side it is only read from this class, whatever
   * value it carries.
   */
  public final static native double torlatro_DFMSheetMetal_SmallRadiusBendIssue_ExpectedMinRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallRadiusBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallRadiusBendIssue_SetExpectedMinRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallRadiusBendIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SmallRadiusBendIssue_ExpectedMinRadius(long jarg1, DFMSheetMetal_SmallRadiusBendIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_SmallRadiusBendIssue_ActualRadius(long jarg1, DFMSheetMetal_SmallRadiusBendIssue jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_SmallRadiusBendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallRadiusBendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallRadiusBendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_TabParameters__SWIG_0();
  /**
   * The two ratios are positional doubles of the same type. Passing them in the wrong order
   * compiles and silently builds different parameters.
   */
  public final static native long new_torlatro_DFMSheetMetal_TabParameters__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_DFMSheetMetal_TabParameters_MinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_TabParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_TabParameters_SetMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_TabParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_TabParameters_MaxLengthToWidthRatio(long jarg1, DFMSheetMetal_TabParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_TabParameters_SetMaxLengthToWidthRatio(long jarg1, DFMSheetMetal_TabParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_TabParameters(long jarg1);

  /**
   * The Compute, ComputeMin and ComputeOptimal calls take no BoundingBox pointer of their own.
   * They can be used without calling new_torlatro_Measurements_BoundingBox.
   */
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_0(long jarg1, Model jarg1_, long jarg2, Box jarg2_);
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_1(long jarg1, ModelElement jarg1_, long jarg2, Box jarg2_);
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_2(long jarg1, Body jarg1_, long jarg2, Box jarg2_);
  /**
   * Argument order differs between overloads. Here the Transformation comes before the Box, while
   * in the MeshShape overload below the Box comes first. The proxy types catch a mix-up only when
   * the two types differ.
   */
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_3(long jarg1, Shape jarg1_, long jarg2, Transformation jarg2_, long jarg3, Box jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_4(long jarg1, MeshShape jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeMin__SWIG_0(long jarg1, Shape jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  /**
   * Two Transformation arguments of the same type, in positions 2 and 4, sit on either side of the
   * Box. Swapping them is not caught by the compiler.
   */
  public final static native void torlatro_Measurements_BoundingBox_ComputeMin__SWIG_1(long jarg1, Shape jarg1_, long jarg2, Transformation jarg2_, long jarg3, Box jarg3_, long jarg4, Transformation jarg4_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_0(long jarg1, Model jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_1(long jarg1, Part jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_2(long jarg1, Body jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_3(long jarg1, Shape jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_4(long jarg1, MeshShape jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native long new_torlatro_Measurements_BoundingBox();
  public final static native void delete_torlatro_Measurements_BoundingBox(long jarg1);

  /**
   * Distance, Length, SurfaceArea, Volume and ValidationProperties also take no instance pointer
   * in their Compute calls. Like BoundingBox, they do not need their own new_ call first.
   */
  public final static native double torlatro_Measurements_Distance_Compute__SWIG_0(long jarg1, Shape jarg1_, long jarg2, Shape jarg2_);
  /**
   * Both Point arguments share one type, so passing them in swapped order compiles. Keep the order
   * used by the surrounding wrapper.
   */
  public final static native double torlatro_Measurements_Distance_Compute__SWIG_1(long jarg1, Shape jarg1_, long jarg2, Shape jarg2_, long jarg3, Point jarg3_, long jarg4, Point jarg4_);
  public final static native long new_torlatro_Measurements_Distance();
  public final static native void delete_torlatro_Measurements_Distance(long jarg1);

  public final static native double torlatro_Measurements_Length_Compute__SWIG_0(long jarg1, Edge jarg1_);
  public final static native double torlatro_Measurements_Length_Compute__SWIG_1(long jarg1, Wire jarg1_);
  /**
   * The two trailing doubles are plain positional values of the same type. Swapping them is not
   * detected here.
   */
  public final static native double torlatro_Measurements_Length_Compute__SWIG_2(long jarg1, Curve jarg1_, double jarg2, double jarg3);
  public final static native long new_torlatro_Measurements_Length();
  public final static native void delete_torlatro_Measurements_Length(long jarg1);

  public final static native double torlatro_Measurements_SurfaceArea_Compute__SWIG_0(long jarg1, Model jarg1_);
  public final static native double torlatro_Measurements_SurfaceArea_Compute__SWIG_1(long jarg1, ModelElement jarg1_);
  public final static native double torlatro_Measurements_SurfaceArea_Compute__SWIG_2(long jarg1, Body jarg1_);
  public final static native double torlatro_Measurements_SurfaceArea_Compute__SWIG_3(long jarg1, Shape jarg1_);
  public final static native long new_torlatro_Measurements_SurfaceArea();
  public final static native void delete_torlatro_Measurements_SurfaceArea(long jarg1);

  public final static native long new_torlatro_Measurements_ValidationPropertyData();
  public final static native double torlatro_Measurements_ValidationPropertyData_Volume(long jarg1, ValidationPropertyData jarg1_);
  public final static native double torlatro_Measurements_ValidationPropertyData_SurfaceArea(long jarg1, ValidationPropertyData jarg1_);
  /**
   * The centroid and the three axes come back as raw native pointers. The caller wraps them in the
   * proper proxy before use.
   */
  public final static native long torlatro_Measurements_ValidationPropertyData_Centroid(long jarg1, ValidationPropertyData jarg1_);
  public final static native long torlatro_Measurements_ValidationPropertyData_FirstAxisOfInertia(long jarg1, ValidationPropertyData jarg1_);
  public final static native long torlatro_Measurements_ValidationPropertyData_SecondAxisOfInertia(long jarg1, ValidationPropertyData jarg1_);
  public final static native long torlatro_Measurements_ValidationPropertyData_ThirdAxisOfInertia(long jarg1, ValidationPropertyData jarg1_);
  public final static native void delete_torlatro_Measurements_ValidationPropertyData(long jarg1);

  /**
   * ComputeCentroid and Compute return raw native pointers, as the getters do, and the caller
   * wraps them.
   */
  public final static native long torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_0(long jarg1, Model jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_1(long jarg1, ModelElement jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_2(long jarg1, Body jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_3(long jarg1, Shape jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_Compute__SWIG_0(long jarg1, Model jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_Compute__SWIG_1(long jarg1, ModelElement jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_Compute__SWIG_2(long jarg1, Body jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_Compute__SWIG_3(long jarg1, Shape jarg1_);
  public final static native long new_torlatro_Measurements_ValidationProperties();
  public final static native void delete_torlatro_Measurements_ValidationProperties(long jarg1);

  public final static native double torlatro_Measurements_Volume_Compute__SWIG_0(long jarg1, Model jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_1(long jarg1, ModelElement jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_2(long jarg1, Body jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_3(long jarg1, Shape jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_4(long jarg1, IndexedTriangleSet jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_5(long jarg1, Machining_Hole jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_6(long jarg1, Machining_Countersink jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_7(long jarg1, Machining_Pocket jarg1_);
  /**
   * Sheet-metal holes and cutouts need a FlatPattern as well as the feature itself. The
   * FlatPattern is passed as a second pointer and proxy pair, just like the first argument.
   */
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_8(long jarg1, SheetMetal_Hole jarg1_, long jarg2, SheetMetal_FlatPattern jarg2_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_9(long jarg1, SheetMetal_Cutout jarg1_, long jarg2, SheetMetal_FlatPattern jarg2_);
  public final static native long new_torlatro_Measurements_Volume();
  public final static native void delete_torlatro_Measurements_Volume(long jarg1);

  public final static native long new_torlatro_Nesting_Computer();
  /**
   * The trailing long has no proxy paired with it, unlike the Computer and the View. So it is
   * passed as a plain value, not as an object handle.
   */
  public final static native void torlatro_Nesting_Computer_AddPattern(long jarg1, Nesting_Computer jarg1_, long jarg2, View jarg2_, long jarg3);
  /**
   * The two doubles and the long are plain values with no proxy. Their order must match the
   * wrapper's, because mixing up the two doubles is not caught.
   */
  public final static native void torlatro_Nesting_Computer_AddMaterial(long jarg1, Nesting_Computer jarg1_, double jarg2, double jarg3, long jarg4);
  /**
   * Patterns and materials are cleared by separate calls. Resetting one leaves the other as it
   * was.
   */
  public final static native void torlatro_Nesting_Computer_ResetPatterns(long jarg1, Nesting_Computer jarg1_);
  public final static native void torlatro_Nesting_Computer_ResetMaterials(long jarg1, Nesting_Computer jarg1_);


/**
 * Single JNI entry point for the native library. A long argument named jargN that is paired with
 * an object jargN_ is the raw address of the native object behind that Java proxy. The proxy is
 * passed as well so that it stays reachable, and its native memory is not freed, while the call
 * runs. Nothing in this class loads the native library, so it must be loaded before the first
 * call, or every method here throws UnsatisfiedLinkError.
 */
  /**
   * Passes the parameter object's address and its proxy together, so the proxy stays alive until
   * the native side has read it.
   */
  public final static native void torlatro_Nesting_Computer_SetParameters(long jarg1, Nesting_Computer jarg1_, long jarg2, Nesting_ComputerParameters jarg2_);
  public final static native long torlatro_Nesting_Computer_Parameters(long jarg1, Nesting_Computer jarg1_);
  /**
   * The __SWIG_n suffixes separate native overloads that share one name. This form reports
   * progress through the given status object, and the __SWIG_1 form below takes no status.
   */
  public final static native long torlatro_Nesting_Computer_Perform__SWIG_0(long jarg1, Nesting_Computer jarg1_, long jarg2, ProgressStatus jarg2_);
  public final static native long torlatro_Nesting_Computer_Perform__SWIG_1(long jarg1, Nesting_Computer jarg1_);
  /**
   * The delete functions free the native object at the given address. Each address may be freed at
   * most once, and only by the side that owns it. Any later call that passes the same address uses
   * freed memory.
   */
  public final static native void delete_torlatro_Nesting_Computer(long jarg1);
  public final static native long new_torlatro_Nesting_ComputerParameters();
  /**
   * Returns a count, not an address, although both kinds of value travel as long. The declared
   * type alone does not tell them apart.
   */
  public final static native long torlatro_Nesting_ComputerParameters_IterationCount(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetIterationCount(long jarg1, Nesting_ComputerParameters jarg1_, long jarg2);
  public final static native long torlatro_Nesting_ComputerParameters_GenerationSize(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetGenerationSize(long jarg1, Nesting_ComputerParameters jarg1_, long jarg2);
  public final static native double torlatro_Nesting_ComputerParameters_MutationRate(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetMutationRate(long jarg1, Nesting_ComputerParameters jarg1_, double jarg2);
  public final static native double torlatro_Nesting_ComputerParameters_CurveTolerance(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetCurveTolerance(long jarg1, Nesting_ComputerParameters jarg1_, double jarg2);
  public final static native double torlatro_Nesting_ComputerParameters_PartToPartDistance(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetPartToPartDistance(long jarg1, Nesting_ComputerParameters jarg1_, double jarg2);
  public final static native double torlatro_Nesting_ComputerParameters_PartToSheetBoundaryDistance(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetPartToSheetBoundaryDistance(long jarg1, Nesting_ComputerParameters jarg1_, double jarg2);
  public final static native boolean torlatro_Nesting_ComputerParameters_NestingInHoles(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetNestingInHoles(long jarg1, Nesting_ComputerParameters jarg1_, boolean jarg2);
  public final static native boolean torlatro_Nesting_ComputerParameters_MirrorControl(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetMirrorControl(long jarg1, Nesting_ComputerParameters jarg1_, boolean jarg2);
  public final static native long torlatro_Nesting_ComputerParameters_RotationCount(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetRotationCount(long jarg1, Nesting_ComputerParameters jarg1_, long jarg2);
  /**
   * Frees the native parameter object. Objects obtained through a getter such as
   * Nesting_Computer_Parameters may belong to their holder, so only addresses that the caller owns
   * may be passed here.
   */
  public final static native void delete_torlatro_Nesting_ComputerParameters(long jarg1);
  public final static native long new_torlatro_Nesting_Sheet__SWIG_0();
  public final static native long new_torlatro_Nesting_Sheet__SWIG_1(double jarg1, double jarg2);
  /**
   * Builds a nesting sheet from a drawing sheet. The drawing sheet is passed both as an address
   * and as its proxy, so it cannot be collected while it is being read.
   */
  public final static native long new_torlatro_Nesting_Sheet__SWIG_2(long jarg1, Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_PlacementEfficiency(long jarg1, Nesting_Sheet jarg1_);
  public final static native long torlatro_Nesting_Sheet_NestedParts(long jarg1, Nesting_Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_SheetArea(long jarg1, Nesting_Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_Scrap(long jarg1, Nesting_Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_Width(long jarg1, Nesting_Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_Height(long jarg1, Nesting_Sheet jarg1_);
  public final static native long torlatro_Nesting_Sheet_ToDrawingSheet(long jarg1, Nesting_Sheet jarg1_);
  public final static native void delete_torlatro_Nesting_Sheet(long jarg1);
  public final static native long new_torlatro_Nesting_Data();
  public final static native long torlatro_Nesting_Data_Sheets(long jarg1, Nesting_Data jarg1_);
  public final static native long torlatro_Nesting_Data_ToDrawing(long jarg1, Nesting_Data jarg1_);
  public final static native void delete_torlatro_Nesting_Data(long jarg1);
  public final static native void delete_torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator(long jarg1);
  /**
   * Calls the native Generate for the given shape and returns an address, not a value. When a Java
   * override is connected through director_connect, the call can end up in Java code.
   */
  public final static native long torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator_Generate(long jarg1, JSONSerializerParameters.CustomShapeIdGenerator jarg1_, long jarg2, Shape jarg2_);
  public final static native long new_torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator();
  /**
   * Binds the Java object obj to the native object at cptr so that native virtual calls, such as
   * Generate, can reach an override written in Java. Until this runs, the native object has no
   * Java object to call back into. mem_own states whether the Java side owns the native memory.
   * weak_global selects a JNI weak global reference, which lets the native side refer to obj
   * without keeping it alive.
   */
  public final static native void torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator_director_connect(JSONSerializerParameters.CustomShapeIdGenerator obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native generator between the two sides: true hands it to the Java side,
   * false releases it to the native side. Once ownership is released, the memory must not also be
   * freed through the matching delete function, or it would be freed twice.
   */
  public final static native void torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator_change_ownership(JSONSerializerParameters.CustomShapeIdGenerator obj, long cptr, boolean take_or_release);
  public final static native long new_torlatro_Utilities_JSONSerializerParameters();
  public final static native int torlatro_Utilities_JSONSerializerParameters_StartIndentLevel(long jarg1, JSONSerializerParameters jarg1_);
  public final static native void torlatro_Utilities_JSONSerializerParameters_SetStartIndentLevel(long jarg1, JSONSerializerParameters jarg1_, int jarg2);
  public final static native double torlatro_Utilities_JSONSerializerParameters_DoubleParameterPrecision(long jarg1, JSONSerializerParameters jarg1_);
  public final static native void torlatro_Utilities_JSONSerializerParameters_SetDoubleParameterPrecision(long jarg1, JSONSerializerParameters jarg1_, double jarg2);
  /**
   * Only the generator's address is passed here, with no Java object beside it. Nothing in this
   * call keeps the generator's Java object reachable, so the caller has to hold a reference for as
   * long as these parameters may call the generator.
   */
  public final static native void torlatro_Utilities_JSONSerializerParameters_SetShapeIdGenerator(long jarg1, JSONSerializerParameters jarg1_, long jarg2);
  public final static native void delete_torlatro_Utilities_JSONSerializerParameters(long jarg1);
  public final static native long new_torlatro_Utilities_JSONSerializer__SWIG_0();
  /**
   * Creates a serializer from an existing parameter object. The proxy is passed next to the
   * address so the parameters stay reachable during construction.
   */
  public final static native long new_torlatro_Utilities_JSONSerializer__SWIG_1(long jarg1, JSONSerializerParameters jarg1_);
  /**
   * The two Serialize overloads differ only in the type of the object they write. Each returns the
   * result as a Java String built from native output.
   */
  public final static native String torlatro_Utilities_JSONSerializer_Serialize__SWIG_0(long jarg1, JSONSerializer jarg1_, long jarg2, MTKBase_FeatureList jarg2_);
  public final static native String torlatro_Utilities_JSONSerializer_Serialize__SWIG_1(long jarg1, JSONSerializer jarg1_, long jarg2, SheetMetal_FlatPattern jarg2_);
  /**
   * Returns the address of the serializer's parameter object. Treat this as an address to read or
   * update, not as an owned object to pass to a delete function.
   */
  public final static native long torlatro_Utilities_JSONSerializer_Parameters(long jarg1, JSONSerializer jarg1_);
  public final static native void torlatro_Utilities_JSONSerializer_SetParameters(long jarg1, JSONSerializer jarg1_, long jarg2, JSONSerializerParameters jarg2_);
  public final static native void delete_torlatro_Utilities_JSONSerializer(long jarg1);
  /**
   * Each SWIGUpcast function turns the address of a derived native object into the address of its
   * base-class part. Under multiple inheritance the two addresses can differ, so a derived address
   * must go through the matching function before it is used as a base address. Passing it through
   * unchanged can point the native code at the wrong bytes.
   */
  public final static native long torlatro_ProgressStatus_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Element_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Dimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_AngularDimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_DiametricDimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_RadialDimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_LinearDimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Drawing_SheetIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Drawing_LayerIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Drawing_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Geometry_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_CurveSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_PointSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_PiecewiseContour_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_HatchDefinitionLine_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Hatch_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Layer_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Sheet_ViewIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Sheet_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Text_Properties_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Text_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_View_ElementIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_View_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_ElementVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_CombinedElementVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Matrix2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Matrix3d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Geometry_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Curve2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Curve_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Surface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BezierCurve_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BezierCurve2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BezierSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BSplineCurve_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BSplineCurve2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BSplineSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_ElementarySurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Conic_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Conic2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Circle_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Circle2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_ConicalSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_CylindricalSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Ellipse_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Ellipse2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Hyperbola_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Hyperbola2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Line_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Line2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_OffsetCurve_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_OffsetCurve2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_OffsetSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Parabola_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Parabola2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Plane_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Polyline_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Polyline2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_SphericalSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_SweptSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_SurfaceOfLinearExtrusion_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_SurfaceOfRevolution_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_ToroidalSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_MeshShape_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_PointSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_PolylineSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Polyline2dSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_IndexedTriangleSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Camera_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Outline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_PolyOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Poly2dOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_CurveOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Curve2dOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_CompositeOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_OutlineVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GraphicalComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_OutlinedComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_TextComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_TriangulatedComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GraphicalComponentVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GraphicalComponentCombinedVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GraphicalRepresentation_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_ModifierAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_ModifierWithValueAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_QualifierAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_PlusMinusBoundsAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_RangeAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_LimitsAndFitsAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DatumTargetAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DatumRefAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DatumRefCompartmentAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_MaximumValueAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DisplacementAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_LengthUnitAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_AngleUnitAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_MachiningAllowanceAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SurfaceTextureRequirementAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticAttributeVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DimensionComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GeometricToleranceComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DatumComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SurfaceFinishComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticComponentVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticRepresentation_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Element_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SavedView_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Data_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelElement_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Instance_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Assembly_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Body_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Shape_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Vertex_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Edge_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Wire_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Face_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Part_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelElementVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_CombinedElementVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelElementUniqueVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Model_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelReaderParameters_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelReader_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelWriterParameters_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelWriter_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Shell_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_SheetBody_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_MeshBody_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Solid_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_SolidBody_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_WireframeBody_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelElementIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ShapeIterator_SWIGUpcast(long jarg1);
  /**
   * This upcast works on the address of a smart-pointer holder, not on a plain object pointer. It
   * must only receive addresses of that kind, and mixing it with the plain upcasts above would
   * misread the memory.
   */
  public final static native long torlatro_Utilities_LoggerFileHandler_SWIGSmartPtrUpcast(long jarg1);
  public final static native long torlatro_ModelAlgo_MeshGeneratorParameters_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelAlgo_MeshGenerator_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_FeatureComparator_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_CompositeFeature_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_ShapeFeature_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_Hole_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_Boss_SWIGUpcast(long jarg1);
  public final static native long torlatro_Molding_FeatureRecognizer_SWIGUpcast(long jarg1);
  public final static native long torlatro_Molding_Rib_SWIGUpcast(long jarg1);
  public final static native long torlatro_Molding_ScrewBoss_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Bore_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Countersink_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Face_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_FeatureRecognizer_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Groove_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Hole_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Pocket_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_SteppedHole_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_ThreadedHole_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_TurningFace_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_TurningGroove_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_FormingFeature_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Bead_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Bend_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Bridge_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Hole_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_ComplexHole_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_CompoundBend_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_CurvedBend_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Cutout_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_HemBend_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Louver_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Notch_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_StraightNotch_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Tab_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Unfolder_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_VNotch_SWIGUpcast(long jarg1);
  public final static native long torlatro_Projector_ProjectionContour_SWIGUpcast(long jarg1);

/**
 * Native entry points for the library, plus static callbacks that the native side invokes by name.
 * The declared and called method names must stay exactly as they are, because the native side
 * binds to them by signature.
 */

/**
 * Each SWIGUpcast takes a native pointer to a derived object and returns a pointer to the named
 * base. Under multiple inheritance the result can differ from the input, so a derived handle must
 * not be reused as a base handle without this call.
 */
public final static native long torlatro_Projector_ProjectionRegion_SWIGUpcast(long jarg1);

public final static native long torlatro_Projector_Projection_SWIGUpcast(long jarg1);

public final static native long torlatro_Projector_PolyProjector_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMBase_Issue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMBase_HoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DrillingAnalyzerParameters_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DeepBoredHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DrillingIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_MillingIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DeepHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DeepPocketIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_FlatBottomHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_IntersectingCavityHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_HighBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_LargeMilledPartIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_LargeTurnedPartIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_LongSlenderTurnedPartIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonPerpendicularHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonStandardDiameterHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_PartialHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallDiameterHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallWallThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SquareEndKeywayIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_TurningAnalyzerParameters_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_UndercutIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_RibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_HighRibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_ScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_HighScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularThicknessRibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallBaseRadiusRibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDraftAngleRibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDraftAngleWallIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_NonChamferedScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_WallThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularWallThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_LargeWallThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallWallThicknessIssue_SWIGUpcast(long jarg1);

/**
 * The DFMSheetMetal hole issue has its own upcast, separate from the DFMBase one above. Use the
 * entry that matches the concrete class, not the one whose name looks similar.
 */
public final static native long torlatro_DFMSheetMetal_BendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_HoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularSizeNotchIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularSizeTabIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_LargeDepthBeadIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_NarrowCutoutIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDepthLouverIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDiameterHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallLengthFlangeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallRadiusBendIssue_SWIGUpcast(long jarg1);

/**
 * Serializer types also get upcasts, so their handles follow the same rule: convert before handing
 * them to an API typed on the base.
 */
public final static native long torlatro_Utilities_JSONSerializerParameters_SWIGUpcast(long jarg1);

public final static native long torlatro_Utilities_JSONSerializer_SWIGUpcast(long jarg1);

// Director callbacks: the native side calls these to wrap its object and forward it to the Java override.
public static void torlatro_SwigDirector_torlatro_ProgressStatus_Observer_ChangedValue(ProgressStatus.Observer jself, long theStatus) {
    // The status wrapper is built with true as the second argument, while every visitor wrapper
    // below uses false. Under SWIG's convention this flag says whether the Java object owns the
    // native object, so changing it alters who frees the status.
    jself.ChangedValue(new ProgressStatus(theStatus, true));
  }

/**
 * Same wrapping as ChangedValue. Completed receives the status object the native side passed for
 * this event.
 */
public static void torlatro_SwigDirector_torlatro_ProgressStatus_Observer_Completed(ProgressStatus.Observer jself, long theStatus) {
    jself.Completed(new ProgressStatus(theStatus, true));
  }

/**
 * Same wrapping as ChangedValue. Canceled receives the status object that was cancelled.
 */
public static void torlatro_SwigDirector_torlatro_ProgressStatus_Observer_Canceled(ProgressStatus.Observer jself, long theStatus) {
    jself.Canceled(new ProgressStatus(theStatus, true));
  }

/**
 * No native argument is passed here. The boolean from the Java override goes back to the native
 * caller unchanged.
 */
public static boolean torlatro_SwigDirector_torlatro_ProgressStatus_CancellationChecker_Apply(ProgressStatus.CancellationChecker jself) {
    return jself.Apply();
  }

/**
 * The SWIG_n suffix selects one native overload, and each index is tied to one concrete element
 * type. Index 0 is AngularDimension, and the indices run through 8 for Text. Renumbering or
 * reordering these methods breaks the dispatch from the native side. The wrapper is built with
 * false, so it does not keep the native element alive. A visitor that stores the element past this
 * call depends on the native side still holding it.
 */
public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_0(ElementVisitor jself, long theElement) {
    jself.Apply(new AngularDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_1(ElementVisitor jself, long theElement) {
    jself.Apply(new CurveSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_2(ElementVisitor jself, long theElement) {
    jself.Apply(new DiametricDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_3(ElementVisitor jself, long theElement) {
    jself.Apply(new Hatch(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_4(ElementVisitor jself, long theElement) {
    jself.Apply(new LinearDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_5(ElementVisitor jself, long theElement) {
    jself.Apply(new PiecewiseContour(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_6(ElementVisitor jself, long theElement) {
    jself.Apply(new PointSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_7(ElementVisitor jself, long theElement) {
    jself.Apply(new RadialDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_8(ElementVisitor jself, long theElement) {
    jself.Apply(new Text(theElement, false));
  }

/**
 * This uses the same index-to-type mapping as ElementVisitor. Keep the three visitor families in
 * step when an element type is added.
 */
public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_0(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new AngularDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_1(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new CurveSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_2(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new DiametricDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_3(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new Hatch(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_4(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new LinearDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_5(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new PiecewiseContour(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_6(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new PointSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_7(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new RadialDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_8(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new Text(theElement, false));
  }

/**
 * CombinedElementVisitor shares indices 0 to 8 with the other visitors.
 */
public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_0(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new AngularDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_1(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new CurveSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_2(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new DiametricDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_3(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new Hatch(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_4(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new LinearDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_5(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new PiecewiseContour(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_6(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new PointSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_7(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new RadialDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_8(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new Text(theElement, false));
  }

/**
 * Index 9 exists only here and wraps the pointer as the base Element. This is the path for
 * elements not matched by the typed overloads above.
 */
public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_9(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new Element(theElement, false));
  }

/**
 * Invert takes no native argument. It forwards to the Java override on the same object, so a Java
 * subclass of a matrix type replaces the native inversion when called from native code.
 */
public static void torlatro_Geom_SwigDirector_torlatro_Geom_MatrixDouble2_Invert(MatrixDouble2 jself) {
    jself.Invert();
  }

public static void torlatro_Geom_SwigDirector_torlatro_Geom_MatrixDouble3_Invert(MatrixDouble3 jself) {
    jself.Invert();
  }

public static void torlatro_Geom_SwigDirector_torlatro_Geom_Matrix2d_Invert(Matrix2d jself) {
    jself.Invert();
  }

public static void torlatro_Geom_SwigDirector_torlatro_Geom_Matrix3d_Invert(Matrix3d jself) {
    jself.Invert();
  }

/**
 * Outline overloads map as follows: 0 to PolyOutline, 1 to Poly2dOutline, 2 to CurveOutline, 3 to
 * Curve2dOutline. Composite outlines never arrive through Apply; they come through VisitEnter and
 * VisitLeave. The wrappers use false, so they do not own the native outline.
 */
public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_Apply__SWIG_0(OutlineVisitor jself, long theOutline) {
    jself.Apply(new PolyOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_Apply__SWIG_1(OutlineVisitor jself, long theOutline) {
    jself.Apply(new Poly2dOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_Apply__SWIG_2(OutlineVisitor jself, long theOutline) {
    jself.Apply(new CurveOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_Apply__SWIG_3(OutlineVisitor jself, long theOutline) {
    jself.Apply(new Curve2dOutline(theOutline, false));
  }

/**
 * The boolean from the override goes back to the native traversal as is. VisitEnter and VisitLeave
 * each build a new wrapper for the same composite, so the two objects are not the same Java
 * instance.
 */
public static boolean torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_VisitEnter(OutlineVisitor jself, long theOutline) {
    return jself.VisitEnter(new CompositeOutline(theOutline, false));
  }

/**
 * There is no return value here. Nothing from the override reaches the native side except through
 * the object's own state.
 */
public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_VisitLeave(OutlineVisitor jself, long theOutline) {
    jself.VisitLeave(new CompositeOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_0(OutlineVoidVisitor jself, long theOutline) {
    jself.Apply(new PolyOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_1(OutlineVoidVisitor jself, long theOutline) {
    jself.Apply(new Poly2dOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_2(OutlineVoidVisitor jself, long theOutline) {
    jself.Apply(new CurveOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_3(OutlineVoidVisitor jself, long theOutline) {
    jself.Apply(new Curve2dOutline(theOutline, false));
  }

/**
 * The result is handed back to the native caller unchanged, as in OutlineVisitor.
 */
public static boolean torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_VisitEnter(OutlineVoidVisitor jself, long theOutline) {
    return jself.VisitEnter(new CompositeOutline(theOutline, false));
  }


/**
 * Static entry points that native code calls when a Java subclass overrides a visitor, logger or
 * generator callback. Each receives the Java object as jself and the native object as a raw long
 * handle, wraps the handle in the matching Java class, and forwards to the overridden method. The
 * native side finds these methods by exact name and signature, so renaming one, reordering its
 * parameters or changing a parameter type silently disconnects that callback.
 */
  /**
   * Wraps with the ownership flag false, following the usual convention of this binding. The
   * native caller keeps the outline, so the wrapper is only good for the length of VisitLeave and
   * should not be stored.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_VisitLeave(OutlineVoidVisitor jself, long theOutline) {
    jself.VisitLeave(new CompositeOutline(theOutline, false));
  }

  /**
   * The numeric suffix after Apply picks one native overload, and each suffix is tied to one
   * wrapper type. Pairing a suffix with a different wrapper class would route, for example, text
   * components into the outlined overload.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_0(GraphicalComponentVisitor jself, long theComponent) {
    jself.Apply(new OutlinedComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_1(GraphicalComponentVisitor jself, long theComponent) {
    jself.Apply(new TextComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_2(GraphicalComponentVisitor jself, long theComponent) {
    jself.Apply(new TriangulatedComponent(theComponent, false));
  }

  /**
   * Same mapping as the non-void visitor: suffix 0 is outlined, 1 is text and 2 is triangulated.
   * The handle is passed through without a zero check, so the callee never receives null here.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_0(GraphicalComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new OutlinedComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_1(GraphicalComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new TextComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_2(GraphicalComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new TriangulatedComponent(theComponent, false));
  }

  /**
   * Suffixes 0 to 2 match the two visitors above. Suffix 3 is the extra catch-all overload that
   * only the combined visitor has.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_0(GraphicalComponentCombinedVisitor jself, long theComponent) {
    jself.Apply(new OutlinedComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_1(GraphicalComponentCombinedVisitor jself, long theComponent) {
    jself.Apply(new TextComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_2(GraphicalComponentCombinedVisitor jself, long theComponent) {
    jself.Apply(new TriangulatedComponent(theComponent, false));
  }

  /**
   * Unlike its siblings, this overload turns a zero handle into null and passes true for
   * ownership. Apply for the base GraphicalComponent must therefore accept null.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_3(GraphicalComponentCombinedVisitor jself, long theComponent) {
    jself.Apply(theComponent != 0 ? new GraphicalComponent(theComponent, true) : null);
  }

  /**
   * The suffixes 0 to 14 map to attribute types in a fixed order, and the void visitor below
   * repeats exactly the same order. Changes to one list must be made to the other as well. All of
   * them wrap without taking ownership and pass the handle through without a zero check.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_0(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new ModifierAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_1(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new ModifierWithValueAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_2(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new QualifierAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_3(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new PlusMinusBoundsAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_4(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new RangeAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_5(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new LimitsAndFitsAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_6(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new DatumTargetAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_7(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new DatumRefAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_8(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new DatumRefCompartmentAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_9(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new MaximumValueAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_10(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new DisplacementAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_11(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new LengthUnitAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_12(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new AngleUnitAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_13(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new MachiningAllowanceAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_14(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new SurfaceTextureRequirementAttribute(theAttribute, false));
  }

  /**
   * The order matches SemanticAttributeVisitor suffix for suffix. For example, suffix 7 is
   * DatumRefAttribute in both lists and suffix 8 is DatumRefCompartmentAttribute.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_0(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new ModifierAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_1(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new ModifierWithValueAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_2(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new QualifierAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_3(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new PlusMinusBoundsAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_4(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new RangeAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_5(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new LimitsAndFitsAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_6(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new DatumTargetAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_7(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new DatumRefAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_8(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new DatumRefCompartmentAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_9(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new MaximumValueAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_10(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new DisplacementAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_11(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new LengthUnitAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_12(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new AngleUnitAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_13(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new MachiningAllowanceAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_14(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new SurfaceTextureRequirementAttribute(theAttribute, false));
  }

  /**
   * Suffix 0 is dimension, 1 is geometric tolerance, 2 is datum and 3 is surface finish. The void
   * visitor below uses the same order. The native caller keeps ownership.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_0(SemanticComponentVisitor jself, long theComponent) {
    jself.Apply(new DimensionComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_1(SemanticComponentVisitor jself, long theComponent) {
    jself.Apply(new GeometricToleranceComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_2(SemanticComponentVisitor jself, long theComponent) {
    jself.Apply(new DatumComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_3(SemanticComponentVisitor jself, long theComponent) {
    jself.Apply(new SurfaceFinishComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_0(SemanticComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new DimensionComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_1(SemanticComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new GeometricToleranceComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_2(SemanticComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new DatumComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_3(SemanticComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new SurfaceFinishComponent(theComponent, false));
  }

  /**
   * Model element callbacks differ from the PMI ones. They pass true for ownership and map a zero
   * handle to null, so every override of Apply, VisitEnter and VisitLeave here must handle a null
   * argument.
   */
  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_Apply(ModelElementVisitor jself, long thePart) {
    jself.Apply(thePart != 0 ? new Part(thePart, true) : null);
  }

  /**
   * The boolean from the override goes back to the native caller unchanged. Suffix 0 is the
   * assembly overload of VisitEnter and suffix 1 is the instance overload. The paired VisitLeave
   * methods use the same numbering.
   */
  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_VisitEnter__SWIG_0(ModelElementVisitor jself, long theAssembly) {
    return jself.VisitEnter(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_VisitLeave__SWIG_0(ModelElementVisitor jself, long theAssembly) {
    jself.VisitLeave(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_VisitEnter__SWIG_1(ModelElementVisitor jself, long theInstance) {
    return jself.VisitEnter(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_VisitLeave__SWIG_1(ModelElementVisitor jself, long theInstance) {
    jself.VisitLeave(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_Apply(ModelElementVoidVisitor jself, long thePart) {
    jself.Apply(thePart != 0 ? new Part(thePart, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_0(ModelElementVoidVisitor jself, long theAssembly) {
    return jself.VisitEnter(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_0(ModelElementVoidVisitor jself, long theAssembly) {
    jself.VisitLeave(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_1(ModelElementVoidVisitor jself, long theInstance) {
    return jself.VisitEnter(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_1(ModelElementVoidVisitor jself, long theInstance) {
    jself.VisitLeave(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  /**
   * The combined visitor repeats the Part, Assembly and Instance callbacks of the other model
   * element visitors, with identical null and ownership handling.
   */
  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_Apply(torlatro.ModelData.CombinedElementVisitor jself, long thePart) {
    jself.Apply(thePart != 0 ? new Part(thePart, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_0(torlatro.ModelData.CombinedElementVisitor jself, long theAssembly) {
    return jself.VisitEnter(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_0(torlatro.ModelData.CombinedElementVisitor jself, long theAssembly) {
    jself.VisitLeave(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_1(torlatro.ModelData.CombinedElementVisitor jself, long theInstance) {
    return jself.VisitEnter(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_1(torlatro.ModelData.CombinedElementVisitor jself, long theInstance) {
    jself.VisitLeave(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  /**
   * Suffix 2 exists only on the combined visitor. It receives the general ModelElement type, so
   * overrides of this overload see whatever element the native side passes as the base type.
   */
  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_2(torlatro.ModelData.CombinedElementVisitor jself, long theElement) {
    return jself.VisitEnter(theElement != 0 ? new ModelElement(theElement, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_2(torlatro.ModelData.CombinedElementVisitor jself, long theElement) {
    jself.VisitLeave(theElement != 0 ? new ModelElement(theElement, true) : null);
  }

  /**
   * The unique visitor follows the same suffix scheme as ModelElementVisitor: Apply for parts,
   * suffix 0 for assemblies and suffix 1 for instances.
   */
  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_Apply(ModelElementUniqueVisitor jself, long thePart) {
    jself.Apply(thePart != 0 ? new Part(thePart, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_0(ModelElementUniqueVisitor jself, long theAssembly) {
    return jself.VisitEnter(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_0(ModelElementUniqueVisitor jself, long theAssembly) {
    jself.VisitLeave(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_1(ModelElementUniqueVisitor jself, long theInstance) {
    return jself.VisitEnter(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_1(ModelElementUniqueVisitor jself, long theInstance) {
    jself.VisitLeave(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  /**
   * The message is wrapped with ownership set to true but with no zero check. Append therefore
   * always receives a UTF16String object, never null.
   */
  public static void torlatro_Utilities_SwigDirector_torlatro_Utilities_LoggerHandler_Append(LoggerHandler jself, long theMessage) {
    jself.Append(new UTF16String(theMessage, true));
  }

  /**
   * The file handler has its own entry point, separate from the one for LoggerHandler. An override
   * of Append in a LoggerFileHandler subclass is reached through this method, not the one above.
   */
  public static void torlatro_Utilities_SwigDirector_torlatro_Utilities_LoggerFileHandler_Append(LoggerFileHandler jself, long theMessage) {
    jself.Append(new UTF16String(theMessage, true));
  }

  /**
   * A zero shape handle reaches Generate as null. The long that Generate returns goes back to the
   * native caller unchanged, so this wrapper applies no range or zero check to it.
   */
  public static long torlatro_Utilities_SwigDirector_torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator_Generate(JSONSerializerParameters.CustomShapeIdGenerator jself, long theShape) {
    return jself.Generate(theShape != 0 ? new Shape(theShape, true) : null);
  }

  /**
   * Registers the static callbacks above with the native library. It must run before any native
   * code calls back into a Java subclass, or the callback cannot be resolved.
   */
  private final static native void swig_module_init();
}
