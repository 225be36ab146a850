package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IOnContentAdLoadedListener binder interface. */
public interface IOnContentAdLoadedListener extends IInterface {

}
