/*
 * Declares an empty interface that the binding module uses as both a key and a return type.
 */
package com.google.android.libraries.gcoreclient.gcm;

public interface GcoreInstanceID {
}
