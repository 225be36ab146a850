/*
 * Wires the application's Hilt singleton component into NSApplication's dependency fields once,
 * then runs the base class's onCreate. The component manager owns the component. onCreate fetches
 * that component, casts itself to NSApplication, and sets each field to a DoubleCheck lazy, so no
 * dependency is built until its first get().
 */
package com.google.apps.dots.android.newsstand;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;

import j$.util.Optional;
import unnamed.AccountHelper;
import unnamed.ActivityLifecycleLogger;
import unnamed.AppInitializer;
import unnamed.WidgetHelper;

public class Hilt_NSApplication extends BaseNSApplication implements GeneratedComponentManagerHolder {
    /**
     * The manager builds the component when generatedComponent() is first called, using the
     * callback object passed here; componentManager() and generatedComponent() both go through
     * this one instance.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new Hilt_NSApplication$1(this));
    /**
     * Guards field injection so it happens at most once, even if onCreate runs again.
     */
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final GeneratedComponentManager componentManager() {
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponent
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        // The fields are filled before super.onCreate() is called. The cast to NSApplication needs
        // this object to be that subclass; any other runtime class throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = (DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl) generatedComponent();
            NSApplication nSApplication = (NSApplication) this;
            Optional.empty();
            // DoubleCheck.lazy wraps each provider so that the provider's get() runs at most once
            // and its result is cached for later calls.
            nSApplication.growthKitStartup = DoubleCheck.lazy(singletonCImpl.growthKitStartupImplProvider);
            nSApplication.compileTimeExperiments = DoubleCheck.lazy(singletonCImpl.defaultCompileTimeExperimentsProvider);
            nSApplication.delegatingWorkerFactory = DoubleCheck.lazy(singletonCImpl.provideDelegatingWorkerFactoryProvider);
            nSApplication.locationHelper = DoubleCheck.lazy(singletonCImpl.provideLocationHelperProvider);
            nSApplication.processInitializerRunner = DoubleCheck.lazy(singletonCImpl.processInitializerRunnerProvider);
            // The four start hooks the component provides nothing for, as plain stand-ins.
            nSApplication.uidProvider = DoubleCheck.lazy(() -> (AppInitializer) () -> {});
            // A new ActivityLifecycleLogger is built on the first get() only; every later get()
            // returns that same logger.
            nSApplication.activityLifecycleProvider = DoubleCheck.lazy(ActivityLifecycleLogger::new);
            nSApplication.accountHelperProvider = DoubleCheck.lazy(() -> (AccountHelper) () -> {});
            nSApplication.widgetProvider = DoubleCheck.lazy(() -> (WidgetHelper) () -> {});
        }
        super.onCreate();
    }
}
