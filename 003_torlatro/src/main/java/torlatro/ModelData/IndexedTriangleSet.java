/*
 * Java handle for a native triangle mesh kept as shared vertex, normal and colour lists addressed
 * by index lists. AddTriangles fills it, and the counters and per-triangle accessors read it back,
 * all through MTKCoreJNI. Ownership follows the same two-pointer pattern as Edge and Face. Point
 * and Vector results are owning copies, while Color results are wrapped without ownership.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.ColorList;
import torlatro.Collections.IntList;
import torlatro.Collections.PointList;
import torlatro.Collections.VectorList;
import torlatro.Geom.Point;
import torlatro.Geom.Vector;
import torlatro.MTKCoreJNI;
import torlatro.Materials.Color;

public class IndexedTriangleSet extends MeshShape {
  /**
   * Native address of this mesh; it becomes 0 after delete.
   */
  private transient long swigCPtr;

  public IndexedTriangleSet(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IndexedTriangleSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if obj does not own its mesh. Otherwise it clears ownership before delete so the native
   * mesh is kept, and returns its pointer; null gives 0.
   */
  public static long swigRelease(IndexedTriangleSet obj) {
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
  public void finalize() {
    delete();
  }

  /**
   * Frees the native mesh only while owned, then zeroes the pointer so repeat calls and finalize
   * do nothing further.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_IndexedTriangleSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public IndexedTriangleSet(BaseObject.Initialized theInitialized) {
    this(MTKCoreJNI.new_torlatro_ModelData_IndexedTriangleSet(BaseObject.Initialized.getCPtr(theInitialized), theInitialized), true);
  }

  /**
   * theVertexIndices refers into theVertices. The overloads below add normals and colours, each
   * with its own index list, and all return the native success flag.
   */
  public boolean AddTriangles(PointList theVertices, IntList theVertexIndices) {
    return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_0(swigCPtr, this, PointList.getCPtr(theVertices), theVertices, IntList.getCPtr(theVertexIndices), theVertexIndices);
  }

  public boolean AddTriangles(PointList theVertices, IntList theVertexIndices, VectorList theNormals, IntList theNormalIndices) {
    return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_1(swigCPtr, this, PointList.getCPtr(theVertices), theVertices, IntList.getCPtr(theVertexIndices), theVertexIndices, VectorList.getCPtr(theNormals), theNormals, IntList.getCPtr(theNormalIndices), theNormalIndices);
  }

  public boolean AddTriangles(PointList theVertices, IntList theVertexIndices, VectorList theNormals, IntList theNormalIndices, ColorList theColors, IntList theColorIndices) {
    return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_2(swigCPtr, this, PointList.getCPtr(theVertices), theVertices, IntList.getCPtr(theVertexIndices), theVertexIndices, VectorList.getCPtr(theNormals), theNormals, IntList.getCPtr(theNormalIndices), theNormalIndices, ColorList.getCPtr(theColors), theColors, IntList.getCPtr(theColorIndices), theColorIndices);
  }

  /**
   * Passes another mesh's native pointer, so a null argument arrives on the native side as 0.
   */
  public boolean AddTriangles(IndexedTriangleSet theTriangleSet) {return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_3(swigCPtr, this, IndexedTriangleSet.getCPtr(theTriangleSet), theTriangleSet);}

  /**
   * Returns a separate owning mesh from the native call rather than this one, or null when the
   * call yields 0.
   */
  public IndexedTriangleSet WithColors(ColorList theColors, IntList theColorIndices) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_WithColors(swigCPtr, this, ColorList.getCPtr(theColors), theColors, IntList.getCPtr(theColorIndices), theColorIndices);
    return (cPtr != 0) ? new IndexedTriangleSet(cPtr, true) : null;
  }

  /**
   * No null check here: the returned pointer is wrapped directly as an owning Point.
   */
  public Point Vertex(int theIndex) {return new Point(MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_Vertex(swigCPtr, this, theIndex), true);}

  /**
   * Counts are returned as long while the index accessors take int, so the caller must keep
   * indices within int range.
   */
  public long NumberOfVertices() {return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_NumberOfVertices(swigCPtr, this);}

  public boolean HasNormals() {return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_HasNormals(swigCPtr, this);}

  public Vector Normal(int theIndex) {return new Vector(MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_Normal(swigCPtr, this, theIndex), true);}

  public long NumberOfNormals() {return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_NumberOfNormals(swigCPtr, this);}

  public boolean HasColors() {return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_HasColors(swigCPtr, this);}

  /**
   * Wrapped with false, so deleting this Color never frees its native memory, which stays with the
   * native side. TriangleVertexColor does the same.
   */
  public Color Color(int theIndex) {return new Color(MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_Color(swigCPtr, this, theIndex), false);}

  public long NumberOfColors() {return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_NumberOfColors(swigCPtr, this);}

  /**
   * theVertexSlot picks a position within triangle theTriangleIndex. The vertex is returned as an
   * owning Point, and TriangleVertexIndex gives its index into the vertex list.
   */
  public Point TriangleVertex(long theTriangleIndex, long theVertexSlot) {return new Point(MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_TriangleVertex(swigCPtr, this, theTriangleIndex, theVertexSlot), true);
}

  public int TriangleVertexIndex(long theTriangleIndex, long theVertexSlot) {return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_TriangleVertexIndex(swigCPtr, this, theTriangleIndex, theVertexSlot);
}

  public Vector TriangleVertexNormal(long theTriangleIndex, long theVertexSlot) {return new Vector(MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_TriangleVertexNormal(swigCPtr, this, theTriangleIndex, theVertexSlot), true);
}

  public int TriangleVertexNormalIndex(long theTriangleIndex, long theVertexSlot) {return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_TriangleVertexNormalIndex(swigCPtr, this, theTriangleIndex, theVertexSlot);
}

  public Vector TriangleNormal(long theTriangleIndex) {return new Vector(MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_TriangleNormal(swigCPtr, this, theTriangleIndex), true);
}

  public Color TriangleVertexColor(long theTriangleIndex, long theVertexSlot) {return new Color(MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_TriangleVertexColor(swigCPtr, this, theTriangleIndex, theVertexSlot), false);
}

  public int TriangleVertexColorIndex(long theTriangleIndex, long theVertexSlot) {return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_TriangleVertexColorIndex(swigCPtr, this, theTriangleIndex, theVertexSlot);
}

  public long NumberOfTriangles() {
    return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_NumberOfTriangles(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Null when the native cast yields 0; otherwise a new owning IndexedTriangleSet.
   */
  public static IndexedTriangleSet Cast(MeshShape theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_IndexedTriangleSet_Cast(MeshShape.getCPtr(theBase), theBase);
    return (cPtr != 0) ? new IndexedTriangleSet(cPtr, true) : null;
  }
}
