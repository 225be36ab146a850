/*
 * Base for NewsWidgetJobService that, on the first onCreate, gets the service's Hilt component and
 * fills the subclass's update helper and preferences from the singleton component's providers,
 * then continues the JobIntentService lifecycle. The component manager is created lazily and
 * reused for later lookups.
 */
package com.google.apps.dots.android.modules.appwidget;

import androidx.core.app.JobIntentService;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_NewsWidgetJobService extends JobIntentService implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_NewsWidgetJobService() {
    }

    /**
     * The outer check lets later callers skip the lock. The inner check stops two threads that
     * both saw null from each creating a manager.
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
     * Runs before the body of NewsWidgetJobService.onCreate, which calls super first and then
     * reads preferences, so the fields are already set by then. The flag makes a repeat call skip
     * the lookup.
     */
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            NewsWidgetJobService newsWidgetJobService = (NewsWidgetJobService) this;
            // Assumes the component is the application's service component implementation; any
            // other type throws ClassCastException here.
            DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl daggerNSApplication_HiltComponents_SingletonC$ServiceCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl) component;
            newsWidgetJobService.newsWidgetUpdateHelper = (NewsWidgetUpdateHelper) daggerNSApplication_HiltComponents_SingletonC$ServiceCImpl.singletonCImpl.newsWidgetUpdateHelperImplProvider.get();
            newsWidgetJobService.preferences = (Preferences) daggerNSApplication_HiltComponents_SingletonC$ServiceCImpl.singletonCImpl.preferencesImplProvider.get();
        }
        super.onCreate();
    }
}
