package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IShouldDelayBannerRenderingListener binder interface. */
public interface IShouldDelayBannerRenderingListener extends IInterface {
}
