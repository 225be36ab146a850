package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IInterface;

/** The calls of the IBannerCallback binder interface. */
public interface IBannerCallback extends IInterface {

}
