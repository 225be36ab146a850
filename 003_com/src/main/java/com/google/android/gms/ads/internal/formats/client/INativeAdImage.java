package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the INativeAdImage binder interface. */
public interface INativeAdImage extends IInterface {

}
