package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IOnAppInstallAdLoadedListener binder interface. */
public interface IOnAppInstallAdLoadedListener extends IInterface {

}
