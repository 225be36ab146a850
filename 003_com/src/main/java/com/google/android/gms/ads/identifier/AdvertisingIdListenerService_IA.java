/*
 * Empty final class with no members, state or behavior.
 */
package com.google.android.gms.ads.identifier;

public final class AdvertisingIdListenerService_IA {
}
