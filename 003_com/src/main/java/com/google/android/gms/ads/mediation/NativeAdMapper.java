package com.google.android.gms.ads.mediation;

/** Maps a mediated network's native ad onto the Mobile Ads native ad formats. */
public abstract class NativeAdMapper {
}
