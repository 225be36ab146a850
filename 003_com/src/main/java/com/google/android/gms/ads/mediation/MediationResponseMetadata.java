package com.google.android.gms.ads.mediation;

/** What a mediation adapter reports with a loaded ad. */
public interface MediationResponseMetadata {
}
