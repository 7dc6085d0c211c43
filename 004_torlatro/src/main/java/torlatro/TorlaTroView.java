/*
 * Static comparisons between geometry or measurement wrappers, each done by native code on the
 * objects' addresses rather than by Java equals.
 */
package torlatro;

public class TorlaTroView {

  public static boolean IsEqual(ModelPrs_Geometry theFirstGeometry, ModelPrs_Geometry theSecondGeometry) {
    // Null arguments become address zero before the native comparison runs.
    return TorlaTroViewJNI.IsEqual__SWIG_19(ModelPrs_Geometry.getCPtr(theFirstGeometry), theFirstGeometry, ModelPrs_Geometry.getCPtr(theSecondGeometry), theSecondGeometry);
  }

  public static boolean IsNotEqual(ModelPrs_Geometry theFirstGeometry, ModelPrs_Geometry theSecondGeometry) {
    return TorlaTroViewJNI.IsNotEqual__SWIG_6(ModelPrs_Geometry.getCPtr(theFirstGeometry), theFirstGeometry, ModelPrs_Geometry.getCPtr(theSecondGeometry), theSecondGeometry);
  }

  public static boolean IsEqual(ModelPrs_Measurement theFirstMeasure, ModelPrs_Measurement theSecondMeasure) {
    return TorlaTroViewJNI.IsEqual__SWIG_20(ModelPrs_Measurement.getCPtr(theFirstMeasure), theFirstMeasure, ModelPrs_Measurement.getCPtr(theSecondMeasure), theSecondMeasure);
  }

}
