package torlatro;
import torlatro.Collections.EdgeList;
import torlatro.Collections.FaceList;
import torlatro.Collections.IndexedTriangleSetList;
import torlatro.Collections.InstanceList;
import torlatro.Collections.MeshShapeList;
import torlatro.Collections.ModelElementList;
import torlatro.Collections.PMIElementList;
import torlatro.Collections.PMIGraphicalComponentList;
import torlatro.Collections.PMIOutlineList;
import torlatro.Collections.PMISavedViewList;
import torlatro.Collections.PMISemanticAttributeList;
import torlatro.Collections.PMISemanticComponentList;
import torlatro.Collections.ShapeList;
import torlatro.Collections.ShellList;
import torlatro.Collections.WireList;
import torlatro.ModelData.Edge;
import torlatro.ModelData.Face;
import torlatro.ModelData.IndexedTriangleSet;
import torlatro.ModelData.Instance;
import torlatro.ModelData.MeshShape;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.Shape;
import torlatro.ModelData.Shell;
import torlatro.ModelData.Wire;
import torlatro.PMI.GraphicalComponent;
import torlatro.PMI.Outline;
import torlatro.PMI.SavedView;
import torlatro.PMI.SemanticAttribute;
import torlatro.PMI.SemanticComponent;

/**
 * Each native method here is paired with a Java list wrapper and works on a native object through
 * a raw long handle. Every list type gets the same set of entry points, and only the element type
 * changes. Callers must pass a handle taken from the wrapper given next to it; a handle from
 * another list type has the same Java type and is not rejected at compile time.
 */
public class MTKCoreJNI {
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
}
