/*
 * Static equality helpers that hand both BaseObject wrappers to native comparison code, each as a
 * native pointer plus the wrapper itself.
 */
package torlatro;

public class MTKCore {
  public static boolean IsEqual(BaseObject theO1, BaseObject theO2) {
    return MTKCoreJNI.IsEqual(BaseObject.getCPtr(theO1), theO1, BaseObject.getCPtr(theO2), theO2);
  }

  public static boolean IsNotEqual(BaseObject theO1, BaseObject theO2) {
    return MTKCoreJNI.IsNotEqual(BaseObject.getCPtr(theO1), theO1, BaseObject.getCPtr(theO2), theO2);
  }

}
