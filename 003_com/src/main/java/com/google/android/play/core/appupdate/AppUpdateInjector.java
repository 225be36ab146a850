package com.google.android.play.core.appupdate;

import android.content.Context;

/** Hands out this process's one update component, built from the application context on first use. */
public final class AppUpdateInjector {
    private static DaggerAppUpdateComponent component;

    private AppUpdateInjector() {}

    public static synchronized DaggerAppUpdateComponent getComponent$ar$class_merging(Context context) {
        if (component == null) {
            component = new DaggerAppUpdateComponent(new AppUpdateModule(context));
        }
        return component;
    }
}
