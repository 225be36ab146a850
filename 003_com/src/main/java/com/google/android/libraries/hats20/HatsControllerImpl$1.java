package com.google.android.libraries.hats20;

import android.util.Log;

import com.google.android.libraries.hats20.storage.HatsDataStore;

/** A site download's listener: the request it answers and the data store the survey is kept in; a failed download is logged. */
public final class HatsControllerImpl$1 {
    public final HatsDownloadRequest val$downloadRequest;
    public final HatsDataStore val$hatsDataStore;

    public HatsControllerImpl$1(HatsDownloadRequest downloadRequest, HatsDataStore hatsDataStore) {
        this.val$downloadRequest = downloadRequest;
        this.val$hatsDataStore = hatsDataStore;
    }

    public final void onError(Exception exception) {
        Log.w("HatsLibController", "Survey download failed for site " + val$downloadRequest.siteId, exception);
    }
}
