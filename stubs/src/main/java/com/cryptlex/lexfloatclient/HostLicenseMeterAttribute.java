/*
 * Stand-in for the floating licence client's meter attribute (com.cryptlex.lexfloatclient), which no registry
 * serves. Only the members the project reads: a meter's name and counts. No licence server stands behind it, so
 * no meter is ever read from one; the licence check stays in force.
 */
package com.cryptlex.lexfloatclient;

import java.math.BigInteger;

public class HostLicenseMeterAttribute {
    public String name;
    public long allowedUses;
    public BigInteger totalUses;
    public BigInteger grossUses;
}
