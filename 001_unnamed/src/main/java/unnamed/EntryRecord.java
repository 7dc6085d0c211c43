/*
 * Public-field holder pairing details with an amount; only the package or subclasses can construct
 * it.
 */
package unnamed;

public class EntryRecord {
          
    protected EntryRecord() {
    }
    public DebugSettings details;
    public Amount amount;
    
}
