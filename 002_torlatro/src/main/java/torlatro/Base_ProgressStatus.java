/*
 * Wraps a native progress status and keeps Java references to every observer registered through
 * the public Register overloads and to the current cancellation checker. Each Register or
 * Unregister call first updates the native registration and then the Java list, so the two stay in
 * step as long as callers use these methods. Observer and CancellationChecker are abstract classes
 * whose instances are connected to native objects at construction, so native code can invoke their
 * Java callbacks. When an owning wrapper is deleted, every observer still in the list is sent
 * Completed and unregistered before the native status is freed.
 */
package torlatro;

import java.util.ArrayList;

public class Base_ProgressStatus implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_ProgressStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_ProgressStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Base_ProgressStatus obj) {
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

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper notifies and unregisters observers; a non-owning one, such as the
      // wrapper from Base_ProgressScope.Owner, just drops its pointer.
      if (swigCMemOwn) {
        // Observers are handled while the native status still exists, because Completed receives
        // this wrapper and Unregister calls native code with its pointer.
        if(myObservers.size() > 0) {
          // A copy is iterated because Unregister removes each observer from myObservers, and
          // looping over the list itself would throw ConcurrentModificationException.
          ArrayList<Base_ProgressStatus.Observer> anObservers = new ArrayList<Base_ProgressStatus.Observer>(myObservers);
          for (Observer anObserver : anObservers) {
      			anObserver.Completed(this);
      			Unregister(anObserver);
      		}
      	}
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_ProgressStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void close() {
    delete();
  }

  /**
   * Subclasses implement ChangedValue and Completed and may override Canceled. The wrapper owns
   * its native counterpart from construction; after swigReleaseOwnership, delete here only drops
   * the pointer.
   */
  public static abstract class Observer {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Observer(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Observer obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(Observer obj) {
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

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_Base_ProgressStatus_Observer(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Clearing ownership before delete makes the Java side drop its pointer without freeing the
     * native observer.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_change_ownership(this, swigCPtr, true);
    }

    /**
     * Creates the native observer as owned, then connects it to this Java object so native
     * notifications reach the abstract callbacks below.
     */
    public Observer() {
      this(TorlaTroCoreJNI.new_torlatro_Base_ProgressStatus_Observer__SWIG_0(), true);
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_director_connect(this, swigCPtr, true, true);
    }

    /**
     * The native part is copied from theOther, but the copy is connected to this new Java object,
     * not to theOther.
     */
    public Observer(Observer theOther) {
      this(TorlaTroCoreJNI.new_torlatro_Base_ProgressStatus_Observer__SWIG_1(Observer.getCPtr(theOther), theOther), true);
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_director_connect(this, swigCPtr, true, true);
    }

    public abstract void ChangedValue(Base_ProgressStatus theStatus);

    public abstract void Completed(Base_ProgressStatus theStatus);

    public void Canceled(Base_ProgressStatus theStatus) {
      // On a subclass the explicit entry runs the native base Canceled, so an override that calls
      // super.Canceled does not loop back into itself.
      if (getClass() == Base_ProgressStatus.Observer.class) TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_Canceled(swigCPtr, this, Base_ProgressStatus.getCPtr(theStatus), theStatus); else TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_CanceledSwigExplicitObserver(swigCPtr, this, Base_ProgressStatus.getCPtr(theStatus), theStatus);
    }

    public void SetNotifyingThread() {
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_SetNotifyingThread__SWIG_0(swigCPtr, this);
    }

    public void SetNotifyingThread(Base_ProgressStatus.Observer theOther) {
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_SetNotifyingThread__SWIG_1(swigCPtr, this, Observer.getCPtr(theOther), theOther);
    }

    public void SetAllNotifyingThreads() {
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_SetAllNotifyingThreads(swigCPtr, this);
    }

    public boolean CanBeNotifiedFromThisThread() {
      return TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Observer_CanBeNotifiedFromThisThread(swigCPtr, this);
    }

  }

  /**
   * Subclasses implement Apply. The constructor creates an owned native checker and connects it to
   * this Java object, so native code can call Apply.
   */
  public static abstract class CancellationChecker {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected CancellationChecker(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(CancellationChecker obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(CancellationChecker obj) {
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

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_Base_ProgressStatus_CancellationChecker(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_CancellationChecker_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_CancellationChecker_change_ownership(this, swigCPtr, true);
    }

    public abstract boolean Apply();

    public CancellationChecker() {
      this(TorlaTroCoreJNI.new_torlatro_Base_ProgressStatus_CancellationChecker(), true);
      TorlaTroCoreJNI.torlatro_Base_ProgressStatus_CancellationChecker_director_connect(this, swigCPtr, true, true);
    }

  }

  public Base_ProgressStatus() {
    this(TorlaTroCoreJNI.new_torlatro_Base_ProgressStatus__SWIG_0(), true);
  }

  /**
   * Copies the native status of theOther, but the copy's Java observer list starts empty, so
   * deleting the copy sends no Completed to theOther's observers.
   */
  public Base_ProgressStatus(Base_ProgressStatus theOther) {
    this(TorlaTroCoreJNI.new_torlatro_Base_ProgressStatus__SWIG_1(Base_ProgressStatus.getCPtr(theOther), theOther), true);
  }

  public float Value() {
    return TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Value(swigCPtr, this);
  }

  /**
   * Both bounds are static and come from the native class rather than from any one status.
   */
  public static float MinValue() {
    return TorlaTroCoreJNI.torlatro_Base_ProgressStatus_MinValue();
  }

  public static float MaxValue() {
    return TorlaTroCoreJNI.torlatro_Base_ProgressStatus_MaxValue();
  }

  /**
   * These private overloads only register with native code; the public Register adds the Java
   * reference as well, which delete relies on to send Completed.
   */
  private void RegisterImpl(Base_ProgressStatus.Observer theObserver, float theValueThreshold, long theTimeThreshold) {
    TorlaTroCoreJNI.torlatro_Base_ProgressStatus_RegisterImpl__SWIG_0(swigCPtr, this, Observer.getCPtr(theObserver), theObserver, theValueThreshold, theTimeThreshold);
  }

  private void RegisterImpl(Base_ProgressStatus.Observer theObserver, float theValueThreshold) {
    TorlaTroCoreJNI.torlatro_Base_ProgressStatus_RegisterImpl__SWIG_1(swigCPtr, this, Observer.getCPtr(theObserver), theObserver, theValueThreshold);
  }

  private void RegisterImpl(Base_ProgressStatus.Observer theObserver) {
    TorlaTroCoreJNI.torlatro_Base_ProgressStatus_RegisterImpl__SWIG_2(swigCPtr, this, Observer.getCPtr(theObserver), theObserver);
  }

  private void UnregisterImpl(Base_ProgressStatus.Observer theObserver) {
    TorlaTroCoreJNI.torlatro_Base_ProgressStatus_UnregisterImpl(swigCPtr, this, Observer.getCPtr(theObserver), theObserver);
  }

  public void SetObserversNotifyingThread() {
    TorlaTroCoreJNI.torlatro_Base_ProgressStatus_SetObserversNotifyingThread(swigCPtr, this);
  }

  private void SetCancellationCheckerImpl(Base_ProgressStatus.CancellationChecker theChecker) {
    TorlaTroCoreJNI.torlatro_Base_ProgressStatus_SetCancellationCheckerImpl(swigCPtr, this, CancellationChecker.getCPtr(theChecker), theChecker);
  }

  private void RemoveCancellationCheckerImpl() {
    TorlaTroCoreJNI.torlatro_Base_ProgressStatus_RemoveCancellationCheckerImpl(swigCPtr, this);
  }

  public void Cancel() {
    TorlaTroCoreJNI.torlatro_Base_ProgressStatus_Cancel(swigCPtr, this);
  }

  public boolean WasCanceled() {
    return TorlaTroCoreJNI.torlatro_Base_ProgressStatus_WasCanceled(swigCPtr, this);
  }
  
  /**
   * Keeps natively registered observers reachable from Java and is the list delete walks.
   * Registering the same observer twice adds two entries, and each Unregister removes one of them.
   */
  private ArrayList<Base_ProgressStatus.Observer> myObservers = new ArrayList<Base_ProgressStatus.Observer>();
  // Holds a Java reference so the natively registered checker is not garbage collected
  private CancellationChecker myCancellationChecker = null;
  
  private void AddObserver(Base_ProgressStatus.Observer theObserver) {
  	myObservers.add(theObserver);
  }

  private void RemoveObserver(Base_ProgressStatus.Observer theObserver) {
  	myObservers.remove(theObserver);
  }

  /**
   * Native registration runs first, so if it throws, the observer is not added to the Java list.
   */
  public void Register(Base_ProgressStatus.Observer theObserver, float theValueThreshold, long theTimeThreshold) {
    RegisterImpl(theObserver, theValueThreshold, theTimeThreshold);
    AddObserver(theObserver);
  }

  public void Register(Base_ProgressStatus.Observer theObserver, float theValueThreshold) {
    RegisterImpl(theObserver, theValueThreshold);
    AddObserver(theObserver);
  }

  public void Register(Base_ProgressStatus.Observer theObserver) {
    RegisterImpl(theObserver);
    AddObserver(theObserver);
  }

  /**
   * An observer that is not in the list leaves myObservers unchanged, because ArrayList.remove
   * then returns false.
   */
  public void Unregister(Base_ProgressStatus.Observer theObserver) {
    UnregisterImpl(theObserver);
    RemoveObserver(theObserver);
  }

  public void SetCancellationChecker(Base_ProgressStatus.CancellationChecker theChecker) {
    SetCancellationCheckerImpl(theChecker);
  	// Replacing the checker overwrites this reference, so the previous checker is no longer held
  	// here once native code has the new one.
  	myCancellationChecker = theChecker;
  }

  public void RemoveCancellationChecker() {
    RemoveCancellationCheckerImpl();
  	// Dropping the reference after the native removal lets the old checker be garbage collected.
  	myCancellationChecker = null;
  }

}
