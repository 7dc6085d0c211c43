/*
 * Mutable holder for a named setting's range, step, scale, offset, threshold and weight; the
 * strings start empty.
 */
package unnamed;

class SettingsBean {

    public String name = "";
    public String description = "";
    
    public double minValue;
    public double maxValue;
    
    public double step;
    
    public double scale;
    public double offset;

    public double  threshold;
    public double weight;
}
