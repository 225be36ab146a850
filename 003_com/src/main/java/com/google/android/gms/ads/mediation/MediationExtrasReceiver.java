package com.google.android.gms.ads.mediation;

/** A mediation adapter that takes network extras with its requests. */
public interface MediationExtrasReceiver {
}
