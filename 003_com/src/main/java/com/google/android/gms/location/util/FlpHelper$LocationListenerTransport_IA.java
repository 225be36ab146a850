/*
 * Declares an empty public final class with no fields or methods.
 */
package com.google.android.gms.location.util;

public final class FlpHelper$LocationListenerTransport_IA {
}
