package com.google.android.gms.ads.mediation;

/**
 * Root level interface for all adapters.
 */
public interface MediationAdapter extends MediationExtrasReceiver {

    /**
     * A bit constant used to indicate that ads loaded by an adapter are Delayed Impressions.
     *
     * @see MediationAdapter$AdapterInfoBuilder#setCapabilities(int)
     */
    int CAPABILITIES_DELAYED_IMPRESSIONS = 1;

    /**
     * A bit constant used to indicate that an adapter supports a Floor CPM.
     *
     * @see MediationAdapter$AdapterInfoBuilder#setCapabilities(int)
     */
    int CAPABILITIES_FLOOR_CPM = 1 << 1;

    /**
     * A bit constant used to indicate that an adapter returns CPM values.
     *
     * @see MediationAdapter$AdapterInfoBuilder#setCapabilities(int)
     */
    int CAPABILITIES_RETURNS_CPM = 1 << 2;

    /** Notifies the mediation adapter when the containing Activity is being destroyed. */
    void onDestroy();

    /**
     * Notifies the mediation adapter when the containing Activity is being paused.
     *
     * <p>The mediation adapter needs to correctly handle the pause situation as Activities can get
     * paused during user-interaction with the ad.
     */
    void onPause();

    /**
     * Notifies the mediation adapter when the containing Activity is being resumed.
     *
     * <p>The mediation adapter needs to correctly handle resumption after a pause caused due to
     * user-interaction with the ad.
     */
    void onResume();
}
