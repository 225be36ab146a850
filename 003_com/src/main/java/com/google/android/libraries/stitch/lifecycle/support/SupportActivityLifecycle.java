package com.google.android.libraries.stitch.lifecycle.support;

import com.google.android.libraries.stitch.lifecycle.ActivityLifecycle;

/** The lifecycle of an {@link ObservableFragmentActivity}. */
public final class SupportActivityLifecycle extends ActivityLifecycle {
}
