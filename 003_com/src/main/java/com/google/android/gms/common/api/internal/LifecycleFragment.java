package com.google.android.gms.common.api.internal;

import android.app.Activity;

/** A fragment that runs LifecycleCallbacks with its activity's lifecycle. */
public interface LifecycleFragment {
    void addCallback$ar$ds(LifecycleCallback callback);

    LifecycleCallback getCallbackOrNull$ar$ds(Class callbackClass);

    Activity getLifecycleActivity();
}
