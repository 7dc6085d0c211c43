/*
 * Extends the basic usage meter with a gross-use count. It can be built from explicit values or by
 * copying the name, total, allowed and gross fields of a LexActivator license meter attribute or a
 * LexFloatClient host meter attribute. A static array of Counter2 slots is shared by all
 * instances.
 */
package unnamed;

import com.cryptlex.lexactivator.LicenseMeterAttribute;
import com.cryptlex.lexfloatclient.HostLicenseMeterAttribute;

import java.math.BigInteger;

public class GrossUsageMeter extends UsageMeter {
	
	private BigInteger grossUses;
	private static Counter2[] counters = null;
	
	public GrossUsageMeter(String name, BigInteger totalUsesValue, long allowedUsesValue, 
			BigInteger grossUsesValue) {
		
		super(name, totalUsesValue, allowedUsesValue);
		this.grossUses = grossUsesValue;
		
	}
	
	public GrossUsageMeter(LicenseMeterAttribute attribute) {
		
		this(attribute.name, attribute.totalUses, attribute.allowedUses, attribute.grossUses);
		
	}
	
	public GrossUsageMeter(HostLicenseMeterAttribute attribute) {
		
		this(attribute.name, attribute.totalUses, attribute.allowedUses, attribute.grossUses);
		
	}
	
	public BigInteger getGrossUses() {return (grossUses);}
	
	static {
		
		// Runs once at class load and installs a three-slot array of null Counter2 references when
		// none is set yet. A later setCounters call replaces it for every instance.
		if (getCounters() == null) {
			setCounters(new Counter2[3]);
		}
		
	}
	
	public static void setCounters(Counter2[] value) {counters = value;}
	public static Counter2[] getCounters() {return counters;}
	
}
