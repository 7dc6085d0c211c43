package torlatro;

/**
 * Supports storing and accessing data for indexed triangle sets without normalization for both mesh and B-rep models.
 * Placing a mesh and parametric faces of a model into arrays in the way that is similar to the representation of an
 * OpenGL Indexed Triangle Set. 
 *
 * The set of vertex arrays is always non-null and contains the following items: vertex coordinates, face colors, vertex
 * colors and UV coordinates. However, the arrays are empty if the corresponding data is not used.
 *
 * The ModelData_IndexedTriangleSet is a sub-class of ModelData_PolyShape.
 */
public
class ModelData_IndexedTriangleSet extends ModelData_PolyVertexSet {
  /**
   * Address of the native object this wrapper is bound to; zero once delete() has run, so later
   * calls pass a null native pointer.
   */
  private transient long swigCPtr;

  /**
   * The superclass receives the upcast pointer while this class keeps the original one, because
   * the two can differ for the native base subobject.
   */
  protected ModelData_IndexedTriangleSet(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to the native null pointer 0, so callers can pass null straight through to
   * native calls.
   */
  protected static long getCPtr(ModelData_IndexedTriangleSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands native ownership to the caller: the wrapper stops owning, is detached, and the raw
   * pointer is returned for the caller to free.
   */
  protected static long swigRelease(ModelData_IndexedTriangleSet obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing a pointer this wrapper does not own would let two owners free it, so that case
      // throws instead.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Runs at garbage collection as a fallback; call delete() explicitly to free native memory at a
   * known time.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the owning flag is cleared before the native delete, so a second
   * call or a finalizer after delete() never frees twice.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_IndexedTriangleSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The superclass tracks its own pointer and ownership, so its delete() must run even when this
    // object did not own the memory.
    super.delete();
  }

	/**
	 * Returns the number of faces. If the object is a surface or a solid, returns the number of polygons used for the
	 * visualization presentation.
	 */
  public 
	int NumberOfFaces() {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_NumberOfFaces(swigCPtr, this);
  }

	/** Returns the number of normals */
  public 
	int NumberOfNormals() {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_NumberOfNormals(swigCPtr, this);
  }

	/**
	 * Returns the number of UV Coordinates as points in 2D Euclidean space with 32-bit floating point coordinates. If
	 * the UV Coordinates are contained, the value is above zero.
	 */
  public 
	int NumberOfUVCoordinates() {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_NumberOfUVCoordinates(swigCPtr, this);
  }


	/**
	 * Checks if the normals are contained. If the normals are contained, the function retrieves the indexes of the
	 * normals for each vertex.
	 */
  public 
	boolean HasNormals() {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_HasNormals(swigCPtr, this);
  }

  /**
   * The marker argument only selects this constructor; the new native object is always owned by
   * this wrapper.
   */
  private ModelData_IndexedTriangleSet(ModelData_BaseObject.initialized info) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_IndexedTriangleSet(ModelData_BaseObject.initialized.getCPtr(info), info), true);
  }


	/** Gets the coordinates describing the point cloud of a B-rep model */
  @Override
  public 
	ModelData_Point Coordinate(int theVertexIndex) {
    // Each call returns a new wrapper that owns its own native point, so changing it does not
    // alter the stored coordinates.
    return new ModelData_Point(TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_Coordinate__SWIG_0(swigCPtr, this, theVertexIndex), true);
  }

	/** Gets the coordinates of the face's vertex */
  public 
	ModelData_Point Coordinate(int theFace,	int theVertexSlot) {
    // theVertexSlot picks one corner of triangle theFace, so it is expected to be 0, 1 or 2.
    return new ModelData_Point(TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_Coordinate__SWIG_1(swigCPtr, this, theFace, theVertexSlot), true);
  }

	/** Gets the vertex index of the coordinates */
  public 
	int CoordinateIndex(int theFace, int theVertexSlot) {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_CoordinateIndex(swigCPtr, this, theFace, theVertexSlot);
  }


	/** Gets the normal components for the face */
  public 
	ModelData_Vectorf FaceNormal(int theFace) {
    // Each call returns a new owning vector wrapper; delete() on it frees only that copy.
    return new ModelData_Vectorf(TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_FaceNormal(swigCPtr, this, theFace), true);
  }

	/**
	 * Gets the normal components for the face's vertex. If the normals are not contained, the function gets the vector
	 * perpendicular to the OXY plane.
	 *
	 * @see HasNormals()
	 */
  public 
	ModelData_Vectorf VertexNormal(int theFace, int theVertexSlot) {
    // Falls back to a vector perpendicular to the OXY plane when HasNormals() is false, so a
    // result is returned even without stored normals.
    return new ModelData_Vectorf(TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_VertexNormal(swigCPtr, this, theFace, theVertexSlot), true);
  }

	/**
	 * Gets the normal components with a specified index
	 *
	 * @see HasNormals()
	 */
  public 
	ModelData_Vectorf Normal(int theIndex) {
    return new ModelData_Vectorf(TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_Normal(swigCPtr, this, theIndex), true);
  }

	/**
	 * Gets the normal index for the face's vertex
	 *
	 * @see HasNormals()
	 */
  public 
	int NormalIndex(int theFace, int theVertexSlot) {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_NormalIndex(swigCPtr, this, theFace, theVertexSlot);
  }


  public 
	ModelData_Color VertexColor(int theFace, int theVertexSlot) {
    return new ModelData_Color(TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_VertexColor(swigCPtr, this, theFace, theVertexSlot), true);
  }

  public 
	int ColorIndex(int theFace, int theVertexSlot) {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_ColorIndex(swigCPtr, this, theFace, theVertexSlot);
  }


	/**
	 * Checks if UV coordinates are contained. Returns true if UV coordinates are contained; otherwise, returns false.
	 * If the UV coordinates are contained, the function gets the indexes for the face's vertices
	 */
  public 
	boolean HasUVCoordinates() {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_HasUVCoordinates(swigCPtr, this);
  }

	/**
	 * Gets the UV coordinates for the face's vertex
	 * 
	 * @see HasUVCoordinates()
	 */
  public 
	ModelData_Point2d UVCoordinate(int theFace, int theVertexSlot) {
    return new ModelData_Point2d(TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_UVCoordinate__SWIG_0(swigCPtr, this, theFace, theVertexSlot), true);
  }

	/**
	 * Gets the UV coordinates with a specified index
	 * 
	 * @see HasUVCoordinates()
	 */
  public 
	ModelData_Point2d UVCoordinate(int theIndex) {
    return new ModelData_Point2d(TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_UVCoordinate__SWIG_1(swigCPtr, this, theIndex), true);
  }

	/**
	 * Gets the UV index for the face's vertex
	 *
	 * @see HasUVCoordinates()
	 */
  public 
	int UVCoordinateIndex(int theFace, int theVertexSlot) {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_UVCoordinateIndex(swigCPtr, this, theFace, theVertexSlot);
  }

	/** Merges all vertices that are presented in an array of coordinates. */
  public 
	void Merge() {
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_Merge(swigCPtr, this);
  }

	/** Returns integer type ID */
  public static
	int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_GetTypeId();
  }

  /**
   * Returns null when the native cast yields 0, i.e. theBase is not of this type; otherwise the
   * new wrapper owns its native handle.
   */
  public static
	ModelData_IndexedTriangleSet Cast(ModelData_PolyShape theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_Cast(ModelData_PolyShape.getCPtr(theBase), theBase);
    // Ownership is true, so deleting this wrapper releases its native handle independently of
    // theBase.
    return (cPtr == 0) ? null : new ModelData_IndexedTriangleSet(cPtr, true);
  }


	/** Constructs an empty shape of the indexed triangle set type */
  public 
	ModelData_IndexedTriangleSet() {
    this(new ModelData_BaseObject.initialized());
  }

	/** Appends the set of vertex data */
  public 
	void AddCoordinates(ModelData_PointList theVertices) {
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddCoordinates__SWIG_0(swigCPtr, this, ModelData_PointList.getCPtr(theVertices), theVertices);
  }

	/** Appends vertex data with the array of indexes. */
  public 
	void AddCoordinates(ModelData_PointList theVertices, 
			ModelData_IntList theIndices) {
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddCoordinates__SWIG_1(swigCPtr, this, ModelData_PointList.getCPtr(theVertices), theVertices, ModelData_IntList.getCPtr(theIndices), theIndices);
  }

	/** Appends vertex data with the arrays of indexes and counts. */
  public 
	void AddCoordinates(ModelData_PointList theVertices, 
	                    ModelData_IntList theIndices,
	                    ModelData_IntList theCounts) {
    // theCounts gives the per-face vertex counts that split theIndices into faces.
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddCoordinates__SWIG_2(swigCPtr, this, ModelData_PointList.getCPtr(theVertices), theVertices, ModelData_IntList.getCPtr(theIndices), theIndices, ModelData_IntList.getCPtr(theCounts), theCounts);
  }


	/**
	 * Appends the attribute data of normals with the array of indexes. The ModelData_Vector arrays for different types
	 * of PolyShape differ in the number of points.
	 *
	 * For a ModelData_IndexedTriangleSet:<br />
	 * - the normal of each vertex is presented by two array indices, the first is for the face, and the second is for the vertex.
	 * <br/>
	 *
	 * For a ModelData_PFaceSet:<br/>
	 * - the normal of each vertex is presented with one array index.
	 */
  public 
	void AddNormals(ModelData_VectorfList theNormals, 
			ModelData_IntList theIndices) {
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddNormals__SWIG_0(swigCPtr, this, ModelData_VectorfList.getCPtr(theNormals), theNormals, ModelData_IntList.getCPtr(theIndices), theIndices);
  }

  public 
	void AddNormals(ModelData_VectorfList theNormals, 
			ModelData_IntList theIndices,
			ModelData_IntList theCounts) {
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddNormals__SWIG_1(swigCPtr, this, ModelData_VectorfList.getCPtr(theNormals), theNormals, ModelData_IntList.getCPtr(theIndices), theIndices, ModelData_IntList.getCPtr(theCounts), theCounts);
  }

	/** 
	 * Appends color data with the array of indexes. The number of elements of the array should be 3 * NumberOfFaces().
	 * The ModelData_Color arrays for different PolyShape types differ in the number of points.
	 *
	 * For a ModelData_IndexedTriangleSet:
	 * - the face color has array index j;
	 * - each vertex color has the following array indices: 3*j+0, 3*j+1, 3*j+2.
	 *      
	 * For a ModelData_PFaceSet:
	 * - the face color has array index j;
	 * - each vertex color has array index j.
	 */
  public 
	void AddColors(ModelData_ColorList theColors, 
	               ModelData_IntList theIndices) {
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddColors__SWIG_0(swigCPtr, this, ModelData_ColorList.getCPtr(theColors), theColors, ModelData_IntList.getCPtr(theIndices), theIndices);
  }

  public 
	void AddColors(ModelData_ColorList theColors, 
			ModelData_IntList theIndices,
			ModelData_IntList theCounts) {
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddColors__SWIG_1(swigCPtr, this, ModelData_ColorList.getCPtr(theColors), theColors, ModelData_IntList.getCPtr(theIndices), theIndices, ModelData_IntList.getCPtr(theCounts), theCounts);
  }

	/** Appends UV coordinates with the array of indexes */
  public 
	void AddUVCoordinates(ModelData_Point2dList theUVCoordinates, 
			ModelData_IntList theIndices) {
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddUVCoordinates__SWIG_0(swigCPtr, this, ModelData_Point2dList.getCPtr(theUVCoordinates), theUVCoordinates, ModelData_IntList.getCPtr(theIndices), theIndices);
  }

  public 
	void AddUVCoordinates(ModelData_Point2dList theUVCoordinates, 
			ModelData_IntList theIndices,
			ModelData_IntList theCounts) {
    TorlaTroCoreJNI.torlatro_ModelData_IndexedTriangleSet_AddUVCoordinates__SWIG_1(swigCPtr, this, ModelData_Point2dList.getCPtr(theUVCoordinates), theUVCoordinates, ModelData_IntList.getCPtr(theIndices), theIndices, ModelData_IntList.getCPtr(theCounts), theCounts);
  }



	/** Appends the set of vertex data */
  public 
	void AddCoordinates(ModelData_Point[] theVertices)
	{
	  // The array is copied into a native list element by element before the list overload is
	  // called.
	  ModelData_PointList aVerticesList = new ModelData_PointList(theVertices);
	  AddCoordinates(aVerticesList);
	}

	/** Adds the arrays of coordinates and indices specified in the arrays. */
  public 
	void AddCoordinates(ModelData_Point[] theVertices,
	                    int[] theIndices)
	{
	  ModelData_PointList aVerticesList = new ModelData_PointList(theVertices);
    ModelData_IntList anIndicesList = new ModelData_IntList(theIndices);
	  AddCoordinates(aVerticesList, anIndicesList);
	}

  public 
	void AddCoordinates(ModelData_Point[] theVertices,
			int[] theIndices,
			int[] theCounts)
	{
	  // Each Java array becomes a native list in the same order as the list overload's parameters,
	  // so indices and counts are matched by position.
	  ModelData_PointList aVerticesList = new ModelData_PointList(theVertices);
    ModelData_IntList anIndicesList = new ModelData_IntList(theIndices);
    ModelData_IntList aCountsList = new ModelData_IntList(theCounts);
    AddCoordinates(aVerticesList, anIndicesList, aCountsList);
	}

	/**
	 * Adds arrays of the normals and indices provided by these arrays. The lengths of the arrays differ for the different
	 * PolyShape types.
	 *
	 * For a ModelData_IndexedTriangleSet:
	 * 
	 * - the array of normals SHOULD have 3 * NumberOfFaces() elements;
	 * - the array of indices SHOULD have 4 * NumberOfFaces() elements; the first three elements are used for indexing the vertices, and the fourth is used for indexing the normal of the face.
	 *
	 * For a ModelData_PFaceSet:
	 * - the array of normals SHOULD have 3 * NumberOfPolygons() elements;
	 * - the array of indices SHOULD have 4 * NumberOfPolygons() elements, the first element is used for access to the normal of the face and the other 3 are used for indexing the vertices.
	 *      
	 */
  public 
	void AddNormals(ModelData_Vectorf[] theNormals,
	                int[] theIndices)
	{
	  ModelData_VectorfList aNormalsList = new ModelData_VectorfList(theNormals);
    ModelData_IntList anIndicesList = new ModelData_IntList(theIndices);
    AddNormals(aNormalsList, anIndicesList);
	}

  public 
	void AddNormals(ModelData_Vectorf[] theNormals,
			int[] theIndices,
			int[] theCounts)
	{
	  // Same conversion as the list overload; theIndices must already follow the layout described
	  // above for this shape type.
	  ModelData_VectorfList aNormalsList = new ModelData_VectorfList(theNormals);
    ModelData_IntList anIndicesList = new ModelData_IntList(theIndices);
    ModelData_IntList aCountsList = new ModelData_IntList(theCounts);
    AddNormals(aNormalsList, anIndicesList, aCountsList);
	}

	/**
	 * Adds the arrays of colors and indices provided by these arrays. The arrays of colors differ by the number of points for the 
	 * different PolyShape types.
	 *
	 * For a ModelData_IndexedTriangleSet:
	 * - the array of indices color has array index j;
	 * - each vertex color has the following array indices: 3*j+0, 3*j+1, 3*j+2.
	 *      
	 * For a ModelData_PFaceSet:
	 * - the array of indices color has array index j;
	 * - each vertex color has the array index j.
	 */
  public 
	void AddColors(ModelData_Color[] theColors,
	               int[] theIndices)
	{
	  ModelData_ColorList aColorsList = new ModelData_ColorList(theColors);
    ModelData_IntList anIndicesList = new ModelData_IntList(theIndices);
    AddColors(aColorsList, anIndicesList);
	}

  public 
	void AddColors(ModelData_Color[] theColors,
			int[] theIndices,
			int[] theCounts)
	{
	  // The temporary lists are left to the garbage collector; their native memory is freed only
	  // when they are finalized or deleted.
	  ModelData_ColorList aColorsList = new ModelData_ColorList(theColors);
    ModelData_IntList anIndicesList = new ModelData_IntList(theIndices);
    ModelData_IntList aCountsList = new ModelData_IntList(theCounts);
    AddColors(aColorsList, anIndicesList, aCountsList);
	}

	/** Adds arrays for UV coordinates and indices */
  public 
	void AddUVCoordinates(ModelData_Point2d[] theUVCoordinates,
	                      int[] theIndices)
	{
	  ModelData_Point2dList aUVList = new ModelData_Point2dList(theUVCoordinates);
    ModelData_IntList anIndicesList = new ModelData_IntList(theIndices);
    AddUVCoordinates(aUVList, anIndicesList);

	}

  public 
	void AddUVCoordinates(ModelData_Point2d[] theUVCoordinates,
			int[] theIndices,
			int[] theCounts)
	{
	  // theCounts is passed through unchanged, with each entry giving how many indices belong to
	  // one face.
	  ModelData_Point2dList aUVList = new ModelData_Point2dList(theUVCoordinates);
    ModelData_IntList anIndicesList = new ModelData_IntList(theIndices);
    ModelData_IntList aCountsList = new ModelData_IntList(theCounts);
    AddUVCoordinates(aUVList, anIndicesList, aCountsList);

	}

}
