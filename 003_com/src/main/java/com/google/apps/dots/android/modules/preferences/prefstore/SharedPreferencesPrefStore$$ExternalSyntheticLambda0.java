package com.google.apps.dots.android.modules.preferences.prefstore;

import android.content.Context;

import java.util.concurrent.Callable;

/** Loads the store's preferences file (off the calling thread, on the cache-warmup queue). */
public final /* synthetic */ class SharedPreferencesPrefStore$$ExternalSyntheticLambda0 implements Callable {
    public final /* synthetic */ SharedPreferencesPrefStore f$0;

    public /* synthetic */ SharedPreferencesPrefStore$$ExternalSyntheticLambda0(SharedPreferencesPrefStore sharedPreferencesPrefStore) {
        this.f$0 = sharedPreferencesPrefStore;
    }

    @Override
    public final Object call() {
        return this.f$0.appContext.getSharedPreferences(SharedPreferencesPrefStore.getPrefsName(), Context.MODE_PRIVATE);
    }
}
