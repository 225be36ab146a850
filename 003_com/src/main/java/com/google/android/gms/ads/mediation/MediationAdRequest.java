package com.google.android.gms.ads.mediation;

/** The request a mediation adapter is asked to fill. */
public interface MediationAdRequest {
}
