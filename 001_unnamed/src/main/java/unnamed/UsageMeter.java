/*
 * Holds a named meter's total and allowed use counts and derives how many uses remain.
 */
package unnamed;

import java.math.BigInteger;

public class UsageMeter {
	
	private String name;
	private BigInteger totalUses;
	private long allowedUses;
	
	public UsageMeter(String name, BigInteger totalUsesValue, long allowedUsesValue) {
		
		this.name = name;
		this.totalUses = totalUsesValue;
		this.allowedUses = allowedUsesValue;
		
	}
	
	/**
	 * The int form wraps the total in a BigInteger and widens the allowed count to long.
	 */
	public UsageMeter(String name, int totalUsesValue, int allowedUsesValue) {
		this(name, BigInteger.valueOf(totalUsesValue), allowedUsesValue);
	}
	
	public String getName() {return name;}

	public BigInteger getTotalUses() {return (totalUses);}

	public long getAllowedUses() {return (allowedUses);}

	/**
	 * Remaining is allowed minus total: 10 allowed and 3 used gives 7. A null total counts as
	 * zero, and the result goes negative when the total exceeds the allowed count.
	 */
	public BigInteger getRemaining() {
		
		if (totalUses == null) {
			return BigInteger.valueOf(allowedUses);
		}
		
		return BigInteger.valueOf(allowedUses).subtract(totalUses);
		
	}

}
