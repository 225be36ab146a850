/*
 * Supplies the phenotype server token as a Dagger binding, reading the experiment flag afresh on
 * each get() call and casting the value to String.
 */
package com.google.android.libraries.notifications.injection;

import dagger.internal.Factory;

import googledata.experiments.mobile.chime_android.ChimeAndroid;

public final class ChimeCommonCoreModule_Companion_ProvideChimeAndroidPhenotypeServerTokenFactory implements Factory {
    @Override
    public final Object get() {
        return (String) ChimeAndroid.serverTokenFlag.get();
    }
}
