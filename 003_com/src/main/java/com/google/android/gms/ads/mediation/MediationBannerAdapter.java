package com.google.android.gms.ads.mediation;

/** A mediation adapter that serves banner ads. */
public interface MediationBannerAdapter extends MediationAdapter {
}
