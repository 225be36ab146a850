/*
 * Base for NewsWidgetRemoteViewsService. On the first onCreate it fills the subclass's update
 * helper, preferences and share-URI fields from the singleton component, before
 * RemoteViewsService.onCreate runs. The article factory returned by onGetViewFactory reads all
 * three fields, and Android calls onCreate before binding, so they are set before any factory is
 * used. The component manager is built lazily under a lock and reused.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.widget.RemoteViewsService;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_NewsWidgetRemoteViewsService extends RemoteViewsService implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_NewsWidgetRemoteViewsService() {
    }

    /**
     * Double-checked lazy creation: the volatile read avoids locking once the manager exists, and
     * the second check inside the lock prevents creating it twice.
     */
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Final, so a subclass cannot change the order in which injection comes before the platform
     * onCreate. The flag skips the lookup if onCreate runs again on this instance.
     */
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            NewsWidgetRemoteViewsService newsWidgetRemoteViewsService = (NewsWidgetRemoteViewsService) this;
            // A component of any other type makes this cast throw ClassCastException.
            DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl daggerNSApplication_HiltComponents_SingletonC$ServiceCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl) component;
            newsWidgetRemoteViewsService.newsWidgetUpdateHelper = (NewsWidgetUpdateHelper) daggerNSApplication_HiltComponents_SingletonC$ServiceCImpl.singletonCImpl.newsWidgetUpdateHelperImplProvider.get();
            newsWidgetRemoteViewsService.preferences = (Preferences) daggerNSApplication_HiltComponents_SingletonC$ServiceCImpl.singletonCImpl.preferencesImplProvider.get();
            newsWidgetRemoteViewsService.shareUrisUtilShim = (ShareUrisUtilShim) daggerNSApplication_HiltComponents_SingletonC$ServiceCImpl.singletonCImpl.shareUrisUtilProvider.get();
            DaynightUtil daynightUtil = (DaynightUtil) daggerNSApplication_HiltComponents_SingletonC$ServiceCImpl.singletonCImpl.daynightUtilProvider.get();
        }
        super.onCreate();
    }
}
