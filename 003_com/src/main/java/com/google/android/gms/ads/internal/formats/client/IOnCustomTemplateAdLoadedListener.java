package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IOnCustomTemplateAdLoadedListener binder interface. */
public interface IOnCustomTemplateAdLoadedListener extends IInterface {

}
