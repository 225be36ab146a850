/*
 * Marker type for crypto objects; it declares no methods.
 */
package com.google.android.exoplayer.drm;

public interface ExoMediaCrypto {}
