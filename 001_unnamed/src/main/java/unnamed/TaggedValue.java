package unnamed;

/**
 * Immutable name and code with a mutable status (initially UNKNOWN), info and category.
 */
public class TaggedValue {   
	public final String name, code;
	public Status2 status = Status2.UNKNOWN;
        
    public DebugSettings info;
    public Category2 category;
    
    public TaggedValue(String name, String code) {
        this.name = name;
        this.code = code;
    }
    
}
