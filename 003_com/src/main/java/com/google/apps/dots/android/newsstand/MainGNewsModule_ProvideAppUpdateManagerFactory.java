/*
 * Gets the Play Core AppUpdateManager by asking the AppUpdateInjector component, built from the
 * provided context, for its manager provider.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateInjector;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_ProvideAppUpdateManagerFactory implements Factory {
    private final Provider contextProvider;

    public MainGNewsModule_ProvideAppUpdateManagerFactory(final Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        final Object context = contextProvider.get();
        final AppUpdateManager appUpdateManager = AppUpdateInjector.getComponent$ar$class_merging((Context)context).provideAppUpdateManagerProvider.get();
        // getClass throws NullPointerException on a null manager, so this factory never returns
        // null.
        appUpdateManager.getClass();
        return appUpdateManager;
    }
}
