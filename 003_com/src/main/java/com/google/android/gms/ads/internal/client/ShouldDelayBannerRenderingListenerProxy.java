/*
 * Lets a ShouldDelayBannerRenderingListener be called through the binder interface: the wrapped
 * task is unwrapped, cast to Runnable and passed to the held listener, whose answer is returned
 * unchanged; a wrapped object that is not a Runnable fails the cast with ClassCastException.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.formats.ShouldDelayBannerRenderingListener;
import com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class ShouldDelayBannerRenderingListenerProxy extends IShouldDelayBannerRenderingListener$Stub {
    private final ShouldDelayBannerRenderingListener listener;

    public ShouldDelayBannerRenderingListenerProxy(ShouldDelayBannerRenderingListener listener) {
        this.listener = listener;
    }

    public boolean shouldDelayBannerRendering(IObjectWrapper task) {
        return this.listener.shouldDelayBannerRendering((Runnable) ObjectWrapper.unwrap(task));
    }
}
