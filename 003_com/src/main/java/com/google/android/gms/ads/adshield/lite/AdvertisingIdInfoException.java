/*
 * Checked exception thrown unconditionally by AdShieldClientLite.setAdvertisingIdInfo.
 */
package com.google.android.gms.ads.adshield.lite;

public final class AdvertisingIdInfoException extends Exception {
}
