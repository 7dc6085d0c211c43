package torlatro.Geom;

import torlatro.Collections.ArrayDouble3;
import torlatro.MTKCoreJNI;

/**
 * @brief Implements a 3x3 matrix of double values.
 * <p>
 * Java wrapper for <code>torlatro::Geom::MatrixDouble3</code> class.
 * </p>
 */

public class MatrixDouble3 {
  /**
   * Address of the native matrix; zero once delete() has run, and every native call passes it as
   * is.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native matrix; when false the native object is left alone.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer; cMemoryOwn decides whether this wrapper frees it later.
   */
  public MatrixDouble3(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to a zero pointer, so native calls receive zero rather than throwing here.
   */
  public static long getCPtr(MatrixDouble3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller and leaves this wrapper empty; a null argument yields
   * zero.
   */
  public static long swigRelease(MatrixDouble3 obj) {
    long ptr = 0L;
    if (obj != null) {
      // Only an owning wrapper can give ownership away; anything else throws before any state
      // changes.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Cleared before delete() so the native matrix stays alive for the caller who now holds the
      // pointer.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  public void finalize() {
    // Runs at garbage collection; delete() is idempotent, so an earlier explicit delete() is
    // harmless.
    delete();
  }

  /**
   * Synchronized so a finalizer and an explicit call cannot both free the same native matrix.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Flag cleared before the native free so a second call cannot free twice.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_MatrixDouble3(swigCPtr);
      }
      // The pointer is zeroed even when not owned, so this wrapper stops referring to native
      // memory either way.
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first makes delete() only detach the pointer, not free the native object.
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops freeing the matrix; the native side is told of the change so it can manage its own
   * lifetime.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_change_ownership(this, swigCPtr, false);
  }

  /**
   * Java becomes responsible for freeing the matrix and the native side is told of the change.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_change_ownership(this, swigCPtr, true);
  }

  /**
   * @brief Creates an empty matrix object.
   */


  public MatrixDouble3() {
    // The new native matrix is owned by this wrapper.
    this(MTKCoreJNI.new_torlatro_Geom_MatrixDouble3__SWIG_0(), true);
    // Connects the native object back to this Java instance, so native callbacks can reach Java
    // overrides.
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * @brief Creates a copy of the other matrix.
   */


  public MatrixDouble3(MatrixDouble3 theOther) {
    // The other wrapper is passed along with its pointer, which keeps it reachable during the
    // native copy.
    this(MTKCoreJNI.new_torlatro_Geom_MatrixDouble3__SWIG_1(MatrixDouble3.getCPtr(theOther), theOther), true);
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * @param theValue[in] Value which will be used to fill the matrix's content
   *                     <p>
   *                     Fills the matrix with the value
   *                     </p>
   */


  public void Fill(double theValue) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Fill(swigCPtr, this, theValue);
  }

  /**
   * @param theRow[in] The row-number in a matrix ( starting from zero ).
   * @param theCol[in] The column-number in a matrix ( starting from zero ).
   * @return Returns a value from ( theRow, theCol ) element.
   */


  public double Value(int theRow, int theCol) {
    return MTKCoreJNI.torlatro_Geom_MatrixDouble3_Value__SWIG_0(swigCPtr, this, theRow, theCol);
  }

  /**
   * @param theRow[in]   The row-number in a matrix ( starting from zero ).
   * @param theCol[in]   The column-number in a matrix ( starting from zero ).
   * @param theValue[in] The value which will be put into ( theRow, theCol ) element.
   *                     <p>
   *                     Assigns a value to ( theRow, theCol ) element.
   *                     </p>
   */


  public void SetValue(int theRow, int theCol, double theValue) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_SetValue(swigCPtr, this, theRow, theCol, theValue);
  }

  /**
   * @param theCol [in] Column index
   * @return Returns values placed in the corresponding column.
   */
  public ArrayDouble3 Column(int theCol) {
    // The returned array owns a separate native object and frees it itself.
    return new ArrayDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Column(swigCPtr, this, theCol), true);
  }

  /**
   * @param theRow [in] Row index
   * @return Returns values placed in the corresponding row.
   */


  public ArrayDouble3 Row(int theRow) {
    return new ArrayDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Row(swigCPtr, this, theRow), true);
  }


  /**
   * Returns the three diagonal entries as a new owning array.
   */
  public ArrayDouble3 Diagonal() {
    return new ArrayDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Diagonal(swigCPtr, this), true);
  }


  /**
   * Replaces the column at theCol with the three values in theVals.
   */
  public void SetColumn(int theCol, ArrayDouble3 theVals) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_SetColumn(swigCPtr, this, theCol, ArrayDouble3.getCPtr(theVals), theVals);
  }

  /**
   * @param theRow  [in] Row index
   * @param theVals [in] Values
   *                     Sets the corresponding row with specified values.
   */


  public void SetRow(int theRow, ArrayDouble3 theVals) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_SetRow(swigCPtr, this, theRow, ArrayDouble3.getCPtr(theVals), theVals);
  }

  /**
   * @param theVals [in] Values
   *                     Sets the matrix diagonal with specified values
   */


  public void SetDiagonal(ArrayDouble3 theVals) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_SetDiagonal(swigCPtr, this, ArrayDouble3.getCPtr(theVals), theVals);
  }

  /**
   * @return Returns true if the matrix is an identity matrix.
   */

  public boolean IsIdentity() {
    return MTKCoreJNI.torlatro_Geom_MatrixDouble3_IsIdentity(swigCPtr, this);
  }

  /**
   * @brief
   * <p>
   * Resets matrix to zero
   * </p>
   */

  public void Reset() {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Reset(swigCPtr, this);
  }

  /**
   * @brief
   * <p>
   * Returns identity matrix 3x3.
   * </p>
   */

  public static MatrixDouble3 Identity() {
    // Each call builds a new owned matrix, so changing the result never affects later calls.
    return new MatrixDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Identity(), true);
  }

  /**
   * @param theScale[in] The scale factor.
   *                     <p>
   *                     Sets the matrix as a scale of value <em> theScale </em>.
   *                     </p>
   */


  public void SetScale(double theScale) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_SetScale(swigCPtr, this, theScale);
  }

  /**
   * @brief Forms sum of the matrix and another matrix value.
   */


  public void Add(MatrixDouble3 theOther) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Add(swigCPtr, this, MatrixDouble3.getCPtr(theOther), theOther);
  }

  /**
   * @return Constructs new object which is formed as the sum of the matrix and another matrix value.
   */


  public MatrixDouble3 Added(MatrixDouble3 theOther) {
    // Unlike Add, this matrix is unchanged and the sum comes back as a new owned matrix.
    return new MatrixDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Added(swigCPtr, this, MatrixDouble3.getCPtr(theOther), theOther), true);
  }

  /**
   * @brief Forms difference of the matrix and another matrix value.
   */


  public void Subtract(MatrixDouble3 theOther) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Subtract(swigCPtr, this, MatrixDouble3.getCPtr(theOther), theOther);
  }

  /**
   * @return Constructs new object which is formed as the difference of the matrix and another matrix value.
   */


  public MatrixDouble3 Subtracted(MatrixDouble3 theOther) {
    return new MatrixDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Subtracted(swigCPtr, this, MatrixDouble3.getCPtr(theOther), theOther), true);
  }

  /**
   * @param theScalar The value to multiply matrix by.
   *                  <p>
   *                  Multiplies the matrix by the scalar.
   *                  </p>
   */


  public void Multiply(double theScalar) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Multiply__SWIG_0(swigCPtr, this, theScalar);
  }

  /**
   * @param theOther The matrix to multiply this matrix by.
   *                 <p>
   *                 Replaces the matrix by the product of the matrix and the matrix specified.
   *                 </p>
   */


  public void Multiply(MatrixDouble3 theOther) {
    // Changes this matrix in place, unlike Multiplied, which returns a new one.
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Multiply__SWIG_1(swigCPtr, this, MatrixDouble3.getCPtr(theOther), theOther);
  }

  /**
   * @param theScalar The value to multiply matrix by.
   *                  <p>
   *                  Constructs new matrix which is the product of the matrix and the scalar.
   *                  </p>
   */


  public MatrixDouble3 Multiplied(double theScalar) {
    return new MatrixDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Multiplied__SWIG_0(swigCPtr, this, theScalar), true);
  }

  /**
   * @param theOther The matrix to multiply this matrix by.
   *                 <p>
   *                 Constructs new matrix which is the result of multiplication initial matrix on the matrix specified.
   *                 </p>
   */


  public MatrixDouble3 Multiplied(MatrixDouble3 theOther) {
    return new MatrixDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Multiplied__SWIG_1(swigCPtr, this, MatrixDouble3.getCPtr(theOther), theOther), true);
  }

  /**
   * @param theScalar The value to divide matrix by.
   *                  <p>
   *                  Divides the matrix by the scalar.
   *                  </p>
   */


  public void Divide(double theScalar) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Divide(swigCPtr, this, theScalar);
  }

  /**
   * @param theScalar The value to divide matrix by.
   *                  <p>
   *                  Constructs new matrix which is the quotient of the matrix and the scalar.
   *                  </p>
   */


  public MatrixDouble3 Divided(double theScalar) {
    return new MatrixDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Divided(swigCPtr, this, theScalar), true);
  }

  /**
   * @param theNum[in] The exponent value.
   *                   <p>
   *                   Raises the matrix to the theNum power.
   *                   </p>
   */


  public void Power(int theNum) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Power(swigCPtr, this, theNum);
  }

  /**
   * @param theNum[in] The exponent value.
   *                   <p>
   *                   Constructs new matrix which is equal to the exponentiation of the matrix.
   *                   </p>
   */


  public MatrixDouble3 Powered(int theNum) {
    return new MatrixDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Powered(swigCPtr, this, theNum), true);
  }

  /**
   * @brief
   * <p>
   * Replaces the matrix by its transposed value.
   * </p>
   */

  public void Transpose() {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Transpose(swigCPtr, this);
  }

  /**
   * @return matrix by its transposed value.
   * <p>
   * Returns new matrix which is transposed to the matrix.
   * </p>
   */

  public MatrixDouble3 Transposed() {
    return new MatrixDouble3(MTKCoreJNI.torlatro_Geom_MatrixDouble3_Transposed(swigCPtr, this), true);
  }

  /**
   * @brief Inverts the matrix.
   */


  public void Invert() {
    // Subclasses call the explicit native implementation to avoid recursing into their own override.
    if (getClass() == MatrixDouble3.class)
      MTKCoreJNI.torlatro_Geom_MatrixDouble3_Invert(swigCPtr, this);
    else
      MTKCoreJNI.torlatro_Geom_MatrixDouble3_InvertSwigExplicitMatrixDouble3(swigCPtr, this);
  }

  /**
   * @brief Replaces matrix components by the ones of the other matrix.
   */


  public void Assign(MatrixDouble3 theOther) {
    MTKCoreJNI.torlatro_Geom_MatrixDouble3_Assign(swigCPtr, this, MatrixDouble3.getCPtr(theOther), theOther);
  }

  /**
   * @brief
   * <p>
   * Checks whether current matrix is equal to the other one.
   * </p>
   */

  public boolean IsEqual(MatrixDouble3 theOther) {
    // Compares the native matrices, not the Java references.
    return MTKCoreJNI.torlatro_Geom_MatrixDouble3_IsEqual(swigCPtr, this, MatrixDouble3.getCPtr(theOther), theOther);
  }

  /**
   * @brief
   * <p>
   * Returns the dimension of the matrix.
   * </p>
   */

  public static long Dimension() {
    // Static, so it needs no instance and no native pointer.
    return MTKCoreJNI.torlatro_Geom_MatrixDouble3_Dimension();
  }

  /**
   * @param theRow[in] The row of a matrix.
   * @param theCol[in] The column of a matrix.
   * @return Returns the value in ( theRow, theCol ) element.
   */


  public double Apply(int theRow, int theCol) {
    // Same arguments as Value(row, col) and returns the element at that position.
    return MTKCoreJNI.torlatro_Geom_MatrixDouble3_Apply__SWIG_0(swigCPtr, this, theRow, theCol);
  }

}
