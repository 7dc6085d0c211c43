/*
 * Holds one detected corner: pixel position, response strength and the detector that found it.
 */
package unnamed;

class Keypoint {
    final CornerDetector owner;

    int x;
    int y;
    float strength;

    public Keypoint(CornerDetector owner, int x, int y, float strength) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.strength = strength;
    }
}
