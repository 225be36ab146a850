package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IOnCustomClickListener binder interface. */
public interface IOnCustomClickListener extends IInterface {

}
