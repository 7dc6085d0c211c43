package torlatro;
import torlatro.ModelData.Edge;

/**
 * "all" hides every compiler warning in this class, not only serialization warnings.
 */
@SuppressWarnings ( { "serial", "all" } )
public class MTKCoreJNI
{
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

}
