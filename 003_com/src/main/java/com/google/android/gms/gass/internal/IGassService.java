package com.google.android.gms.gass.internal;

import android.os.IInterface;

/** The calls of the IGassService binder interface. */
public interface IGassService extends IInterface {

}
