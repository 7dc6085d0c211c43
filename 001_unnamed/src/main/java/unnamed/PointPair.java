/*
 * Holds two optional matrices, start and end, both null until assigned.
 */
package unnamed;

import geometry.Matrix4;

public class PointPair {
  public Matrix4 startPoint = null;
  public Matrix4 endPoint = null;

  public PointPair() {
  }
}
