/*
 * Receives ad-metadata-changed calls through the binder stub and passes each one to the wrapped
 * listener, ignoring them when none is held.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.reward.AdMetadataListener;

public final class AdMetadataListenerProxy extends IAdMetadataListener$Stub {
    private final AdMetadataListener adMetadataListener;

    public AdMetadataListenerProxy(AdMetadataListener adMetadataListener) {
        this.adMetadataListener = adMetadataListener;
    }

    public void onAdMetadataChanged() {
        // A null listener is allowed at construction, so each callback checks for it first.
        if (this.adMetadataListener != null) {
            this.adMetadataListener.onAdMetadataChanged();
        }
    }

    public AdMetadataListener getAdMetadataListener() {
        return this.adMetadataListener;
    }
}
