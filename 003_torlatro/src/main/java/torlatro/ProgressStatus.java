/*
 * Wraps a native progress object that carries a value, a cancel request, a list of observers and
 * an optional cancellation checker, and every query is forwarded through MTKCoreJNI using the
 * stored native address. Each Register, Unregister or checker call first updates the native side
 * through a private *Impl method and then mirrors the change in a Java field, so registered
 * observers and the checker stay reachable from this object. Observer and CancellationChecker are
 * abstract wrappers whose constructors connect the Java instance to a new native object, so that
 * native code can call the Java overrides. When an owned instance is deleted, each observer still
 * registered is told Completed and is unregistered before the native object is freed.
 */
package torlatro;

import java.util.ArrayList;

public class ProgressStatus extends BaseObject implements java.lang.AutoCloseable {
  /**
   * Native address of this progress object; delete sets it to 0, and later calls then pass 0 to
   * the native side.
   */
  private transient long swigCPtr;

  public ProgressStatus(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ProgressStatus_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null argument, so native calls that take an optional progress object receive a
   * null pointer instead of throwing here.
   */
  public static long getCPtr(ProgressStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller: the owned flag is cleared before delete, so delete
   * only zeroes the Java field and the native object stays alive. For example, an owned wrapper at
   * address A returns A and is left holding 0, and an unowned wrapper throws.
   */
  public static long swigRelease(ProgressStatus obj) {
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
   * Synchronized, so the finalizer and an explicit close or delete cannot free the same native
   * object twice; a second call finds the pointer at 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Notify and detach remaining observers before the native object goes away
        if (myObservers.size() > 0) {
          // Iterates over a copy because Unregister removes entries from myObservers, which would
          // break iteration over the live list.
          ArrayList<Observer> anObservers = new ArrayList<Observer>(myObservers);
          for (Observer anObserver : anObservers) {
            anObserver.Completed(this);
            Unregister(anObserver);
          }
        }

        // The flag is cleared before the native delete, so a re-entrant call through an observer
        // callback cannot free the object again.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ProgressStatus(swigCPtr);
      }
      // The pointer is zeroed even when this wrapper never owned the memory, so the wrapper
      // becomes unusable either way.
      swigCPtr = 0;
    }
  }
  /**
Class ProgressStatus 
    **/

  private java.util.ArrayList<Observer> myObservers = new java.util.ArrayList<Observer>();
  /**
   * Set and cleared only by SetCancellationChecker and RemoveCancellationChecker; holding it keeps
   * the checker reachable for as long as it is installed.
   */
  private CancellationChecker myCancellationChecker = null;

  public void close() {
    delete();
  }

  private void AddObserver(Observer theObserver) {
    myObservers.add(theObserver);
  }

  private void RemoveObserver(Observer theObserver) {
    myObservers.remove(theObserver);
  }

  /**
   * Registers natively first; if that call throws, the observer is not added to the Java list. The
   * float threshold is widened to double for the native call.
   */
  public void Register(Observer theObserver, float theValueThreshold, long theTimeThreshold) {
    this.RegisterImpl(theObserver, theValueThreshold, theTimeThreshold);
    AddObserver(theObserver);
  }

  /**
   * Abstract callback base: subclasses implement ChangedValue and Completed, and may override
   * Canceled.
   */
  public static abstract class Observer {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public Observer(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(Observer obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same release rule as the outer class: ownership must be held, and the caller receives the
     * raw address while the wrapper keeps 0.
     */
    public static long swigRelease(Observer obj) {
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MTKCoreJNI.delete_torlatro_ProgressStatus_Observer(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Clears ownership before delete, so the Java wrapper lets go of the native object without
     * freeing it.
     */
    public void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Updates the Java flag and the native side in one step, so that afterwards delete on this
     * wrapper no longer frees the native object.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      MTKCoreJNI.torlatro_ProgressStatus_Observer_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      MTKCoreJNI.torlatro_ProgressStatus_Observer_change_ownership(this, swigCPtr, true);
    }

    public Observer() {
      // Creates a native observer owned by this wrapper, then connects it to this instance so that
      // native notifications reach the Java overrides.
      this(MTKCoreJNI.new_torlatro_ProgressStatus_Observer(), true);
      MTKCoreJNI.torlatro_ProgressStatus_Observer_director_connect(this, swigCPtr, true, true);
    }

    public abstract void ChangedValue(ProgressStatus theProgress) ;

    public abstract void Completed(ProgressStatus theProgress) ;

    public void Canceled(ProgressStatus theProgress) {
    // A subclass reaches the native base implementation through the explicit entry point, so the
    // default Canceled behaviour runs instead of dispatching back to the Java override.
    if (getClass() == Observer.class) MTKCoreJNI.torlatro_ProgressStatus_Observer_Canceled(swigCPtr, this, ProgressStatus.getCPtr(theProgress), theProgress); else MTKCoreJNI.torlatro_ProgressStatus_Observer_CanceledSwigExplicitObserver(swigCPtr, this, ProgressStatus.getCPtr(theProgress), theProgress);
  }

    public void SetNotifyingThread() {
      MTKCoreJNI.torlatro_ProgressStatus_Observer_SetNotifyingThread__SWIG_0(swigCPtr, this);
    }

    public void SetNotifyingThread(Observer theOther) {
      // Passes the other observer's native address, which is 0 when theOther is null.
      MTKCoreJNI.torlatro_ProgressStatus_Observer_SetNotifyingThread__SWIG_1(swigCPtr, this, Observer.getCPtr(theOther), theOther);
    }

    public void SetAllNotifyingThreads() {
      MTKCoreJNI.torlatro_ProgressStatus_Observer_SetAllNotifyingThreads(swigCPtr, this);
    }

    public boolean CanBeNotifiedFromThisThread() {
      return MTKCoreJNI.torlatro_ProgressStatus_Observer_CanBeNotifiedFromThisThread(swigCPtr, this);
    }

  }

  /**
   * Abstract hook that native code can call, through the connection made in the constructor, to
   * ask whether work should stop; subclasses implement Apply.
   */
  public static abstract class CancellationChecker {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public CancellationChecker(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(CancellationChecker obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(CancellationChecker obj) {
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MTKCoreJNI.delete_torlatro_ProgressStatus_CancellationChecker(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      MTKCoreJNI.torlatro_ProgressStatus_CancellationChecker_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      MTKCoreJNI.torlatro_ProgressStatus_CancellationChecker_change_ownership(this, swigCPtr, true);
    }

    public abstract boolean Apply() ;

    public CancellationChecker() {
      // Same two-step setup as Observer: create an owned native object, then connect it to this
      // Java instance.
      this(MTKCoreJNI.new_torlatro_ProgressStatus_CancellationChecker(), true);
      MTKCoreJNI.torlatro_ProgressStatus_CancellationChecker_director_connect(this, swigCPtr, true, true);
    }

  }

/**
Default constructor 
    **/
  public ProgressStatus() {
    // The new native object is owned, so delete, close or the finalizer frees it.
    this(MTKCoreJNI.new_torlatro_ProgressStatus(), true);
  }

/**
Value of progress 
    **/
  public double Value() {
    return MTKCoreJNI.torlatro_ProgressStatus_Value(swigCPtr, this);
  }

  public static double MinValue() {
    return MTKCoreJNI.torlatro_ProgressStatus_MinValue();
  }

  public static double MaxValue() {
    return MTKCoreJNI.torlatro_ProgressStatus_MaxValue();
  }

  private void RegisterImpl(Observer theObserver, double theValueThreshold, long theTimeThreshold) {
    MTKCoreJNI.torlatro_ProgressStatus_RegisterImpl__SWIG_0(swigCPtr, this, Observer.getCPtr(theObserver), theObserver, theValueThreshold, theTimeThreshold);
  }

  private void RegisterImpl(Observer theObserver, double theValueThreshold) {
    MTKCoreJNI.torlatro_ProgressStatus_RegisterImpl__SWIG_1(swigCPtr, this, Observer.getCPtr(theObserver), theObserver, theValueThreshold);
  }

  private void RegisterImpl(Observer theObserver) {
    MTKCoreJNI.torlatro_ProgressStatus_RegisterImpl__SWIG_2(swigCPtr, this, Observer.getCPtr(theObserver), theObserver);
  }

  private void UnregisterImpl(Observer theObserver) {
    MTKCoreJNI.torlatro_ProgressStatus_UnregisterImpl(swigCPtr, this, Observer.getCPtr(theObserver), theObserver);
  }

  public void SetObserversNotifyingThread() {
    MTKCoreJNI.torlatro_ProgressStatus_SetObserversNotifyingThread(swigCPtr, this);
  }

  private void SetCancellationCheckerImpl(CancellationChecker theChecker) {
    MTKCoreJNI.torlatro_ProgressStatus_SetCancellationCheckerImpl(swigCPtr, this, CancellationChecker.getCPtr(theChecker), theChecker);
  }

  private void RemoveCancellationCheckerImpl() {
    MTKCoreJNI.torlatro_ProgressStatus_RemoveCancellationCheckerImpl(swigCPtr, this);
  }

/**
Sets request for cancel 
    **/
  public void Cancel() {
    MTKCoreJNI.torlatro_ProgressStatus_Cancel(swigCPtr, this);
  }

/**
Checks request-cancel status 
    **/
  public boolean WasCanceled() {
    return MTKCoreJNI.torlatro_ProgressStatus_WasCanceled(swigCPtr, this);
  }

  public void Register(Observer theObserver, float theValueThreshold) {
    this.RegisterImpl(theObserver, theValueThreshold);
    AddObserver(theObserver);
  }

  public void Register(Observer theObserver) {
    this.RegisterImpl(theObserver);
    AddObserver(theObserver);
  }

  /**
   * Removes the observer both natively and from the Java list; removing one that was never
   * registered leaves the Java list unchanged.
   */
  public void Unregister(Observer theObserver) {
    this.UnregisterImpl(theObserver);
    RemoveObserver(theObserver);
  }

  /**
   * Installs natively, then stores the reference; a second call replaces the stored checker.
   */
  public void SetCancellationChecker(CancellationChecker theChecker) {
    this.SetCancellationCheckerImpl(theChecker);
    myCancellationChecker = theChecker;
  }

  public void RemoveCancellationChecker() {
    this.RemoveCancellationCheckerImpl();
    myCancellationChecker = null;
  }

}
