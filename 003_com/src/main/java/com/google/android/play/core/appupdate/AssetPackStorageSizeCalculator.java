package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play Core's asset-pack size calculator; this program has no asset packs. */
public final class AssetPackStorageSizeCalculator {
    final Context context;

    public AssetPackStorageSizeCalculator(Context context) {
        this.context = context;
    }
}
