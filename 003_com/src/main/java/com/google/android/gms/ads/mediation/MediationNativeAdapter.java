package com.google.android.gms.ads.mediation;

/** A mediation adapter that serves native ads. */
public interface MediationNativeAdapter extends MediationAdapter {
}
