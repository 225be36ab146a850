/*
 * Supplies the GnpSdk's phenotype server token: each get() calls the server token flag's get() and
 * returns its value as a String.
 */
package com.google.android.libraries.notifications.platform.http.impl.common;

import dagger.internal.Factory;

import googledata.experiments.mobile.gnp_android.GnpAndroid;

public final class CommonGnpHttpClientModule_Companion_ProvideGnpPhenotypeServerTokenFactory implements Factory {
    @Override
    public final Object get() {
        return (String) GnpAndroid.serverTokenFlag.get();
    }
}
