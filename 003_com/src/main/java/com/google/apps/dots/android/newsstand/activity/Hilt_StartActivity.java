/*
 * Gives StartActivity its dependencies through Hilt. Each instance lazily builds one
 * ActivityComponentManager. A context-available listener, registered at construction, pulls the
 * activity component from that manager and assigns singleton- and activity-scoped objects to
 * StartActivity's fields. onCreate then ties the manager's SavedStateHandleHolder to the activity,
 * and onDestroy clears it. Injection and the view-model factory both reach the component through
 * componentManager(), so whichever runs first creates it.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateHelperImpl;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.appwidget.glance.GlanceNewsWidgetModule_ProvidesWidgetManagerFactory;
import com.google.apps.dots.android.modules.appwidget.glance.GlanceNewsWidgetWorkerScheduler;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.rlz.RlzAccessors;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC;
import com.google.apps.dots.android.newsstand.home.SplashScreenUtil;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;

import j$.util.Optional;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import androidx.lifecycle.ViewModelProvider$Factory;

abstract class Hilt_StartActivity extends PrimaryFragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Created on the first call to componentManager() and never replaced; volatile, so a thread
     * that reads it as non-null also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Monitor for the double-checked creation in componentManager(); final, so every thread locks
     * the same object.
     */
    private final Object componentManagerLock;
    /**
     * Set in onCreate only when the Application is a GeneratedComponentManager; it stays null
     * otherwise, and onDestroy checks for that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards injection so fields are assigned at most once per instance, even if the
     * context-available callback fires again.
     */
    public boolean injected;

    /**
     * The listener is registered here so it already exists when onCreate dispatches context
     * availability, which is when injection runs.
     */
    Hilt_StartActivity() {
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    /**
     * bs is never read; this constructor differs from the no-argument one only by passing false to
     * the superclass constructor.
     */
    public Hilt_StartActivity(byte[] bs) {
        super(false);
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    /**
     * Injection is deferred to the context-available callback because the activity component needs
     * a Context that the activity has only once it is attached, not while its constructor runs.
     */
    private final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_StartActivity hilt_StartActivity = Hilt_StartActivity.this;
                if (!hilt_StartActivity.injected) {
                    hilt_StartActivity.injected = true;
                    // generatedComponent() creates the component manager if needed, and the cast
                    // expects the application's Hilt graph to have produced this activity
                    // component type.
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) hilt_StartActivity.generatedComponent();
                    // Hilt_StartActivity is abstract, and this cast requires the concrete instance
                    // to be a StartActivity; any other subclass would fail here with
                    // ClassCastException.
                    StartActivity startActivity = (StartActivity) hilt_StartActivity;
                    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
                    startActivity.visualElements =
                            (VisualElements) singletonCImpl.visualElementsProvider.get();
                    NSActivityImpl nsActivityImpl = (NSActivityImpl) startActivity;
                    nsActivityImpl.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
                    startActivity.clientStreamz = (ClientStreamz) singletonCImpl.clientStreamzProvider.get();
                    startActivity.appVisibilityUtil = (AppVisibilityUtil) singletonCImpl.appVisibilityUtilProvider.get();
                    startActivity.flushables =
                            activityCImpl.setOfNSActivityFlushable();
                    // DoubleCheck.lazy wraps the provider, so the system-health object is built on
                    // the first get() and then reused, rather than being built during injection.
                    startActivity.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
                    startActivity.gkCallbackManager$ar$class_merging =
                            (GrowthKitCallbacksManagerImpl) singletonCImpl.growthKitCallbacksManagerImplProvider.get();
                    startActivity.preferences =
                            (Preferences) singletonCImpl.preferencesImplProvider.get();
                    startActivity.latencyMonitor = (LatencyMonitor) singletonCImpl.latencyMonitorImplProvider.get();
                    // homeScreen, startupFlowNavigationHelper and customTabsArticleLauncher are
                    // also lazy; the first two come from activity-component providers and the last
                    // from the singleton component.
                    startActivity.homeScreen = DoubleCheck.lazy(
                            activityCImpl.homeScreenProvider);
                    startActivity.onboardingFlowHelper =
                            (OnboardingFlowHelper) singletonCImpl.onboardingFlowHelperProvider.get();
                    startActivity.gCoreAccountManagerDelegate =
                            activityCImpl.accountMenuManagerDelegate();
                    startActivity.resourceConfigUtil =
                            (ResourceConfigUtil) singletonCImpl.resourceConfigUtilImplProvider.get();
                    startActivity.splashScreenUtil =
                            (SplashScreenUtil) singletonCImpl.splashScreenUtilProvider.get();
                    startActivity.prefs = (Preferences) singletonCImpl.preferencesImplProvider.get();
                    startActivity.configUtil = (ConfigUtil) singletonCImpl.configUtilImplProvider.get();
                    startActivity.appMetadata =
                            (AppMetadata) singletonCImpl.getAppMetadataProvider.get();
                    RlzAccessors rlzAccessors =
                            (RlzAccessors) singletonCImpl.provideRlzAccessorsProvider.get();
                    startActivity.shareUrisUtil =
                            (ShareUrisUtil) singletonCImpl.shareUrisUtilProvider.get();
                    NewsWidgetUpdateHelperImpl newsWidgetUpdateHelperImpl =
                            (NewsWidgetUpdateHelperImpl) singletonCImpl.newsWidgetUpdateHelperImplProvider.get();
                    startActivity.startupFlowNavigationHelper = DoubleCheck.lazy(
                            activityCImpl.startupFlowNavigationHelperProvider);
                    startActivity.customTabsArticleLauncher = DoubleCheck.lazy(
                            singletonCImpl.customTabsArticleLauncherProvider);
                    startActivity.chimeRegistrationInitiator =
                            (ChimeRegistrationInitiator) singletonCImpl.chimeRegistrationInitiatorProvider.get();
                    startActivity.newsWidgetUpdateScheduler =
                            (NewsWidgetUpdateScheduler) singletonCImpl.newsWidgetUpdateSchedulerProvider.get();
                    // Optional.of makes the field a present Optional; if providesWidgetManager
                    // returned null, this line would throw NullPointerException.
                    startActivity.widgetReceiverManager = Optional.of(GlanceNewsWidgetModule_ProvidesWidgetManagerFactory
                            .providesWidgetManager((GlanceNewsWidgetWorkerScheduler) singletonCImpl.glanceNewsWidgetWorkerSchedulerProvider.get()));
                }
            }
        });
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two threads that both saw null from building two managers.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt's factory builds the view models it provides and hands any others to the superclass's
     * default factory.
     */
    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // super.onCreate runs first, so the injection listener has already fired before the holder
        // is read.
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default view-model creation extras, so
            // saved-state handles for view models can be built from them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * The holder is cleared after super.onDestroy; the null check covers the case where onCreate
     * never set it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
