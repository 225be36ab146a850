/*
 * Declares an empty interface with no methods or constants.
 */
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
}
