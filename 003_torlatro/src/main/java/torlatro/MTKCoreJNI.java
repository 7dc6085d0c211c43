package torlatro;
import torlatro.Collections.ByteList;
import torlatro.Collections.DoubleList;
import torlatro.Collections.DoubleMatrix;
import torlatro.Collections.IntList;
import torlatro.Collections.UuidData;
import torlatro.Drawing.AngularDimension;
import torlatro.Drawing.DiametricDimension;
import torlatro.Drawing.Dimension;
import torlatro.Drawing.Element;
import torlatro.Drawing.ElementVisitor;
import torlatro.Drawing.LinearDimension;
import torlatro.Drawing.RadialDimension;
import torlatro.Drawing.Text;
import torlatro.Geom.Point2d;

import java.math.BigInteger;

/**
 * Holds the native entry points for the torlatro wrappers. Each native object is passed as a raw long
 * pointer, usually with its Java wrapper beside it. JNI holds the wrapper as a local reference
 * until the call returns, so it cannot be collected or cleaned up while native code is still using
 * the pointer.
 */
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
}
