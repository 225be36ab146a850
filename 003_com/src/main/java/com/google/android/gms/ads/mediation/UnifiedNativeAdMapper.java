package com.google.android.gms.ads.mediation;

/** Maps a mediated network's native ad onto the unified native ad format. */
public abstract class UnifiedNativeAdMapper {
}
