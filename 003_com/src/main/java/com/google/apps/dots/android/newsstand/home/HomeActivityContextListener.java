/*
 * Injects HomeActivity's fields the first time the activity's context becomes available. It takes
 * the activity component from the activity's component manager and casts it to the concrete
 * component class. It then fills each field from a singleton provider or a component method,
 * wrapping some providers in DoubleCheck.lazy so they resolve on first use. HomeScreen is built
 * directly from several of those dependencies.
 */
package com.google.apps.dots.android.newsstand.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptManagerFactory_Impl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

final class HomeActivityContextListener implements OnContextAvailableListener {
    /**
     * Typed as the base class, but the activity is cast to HomeActivity at injection, so any other
     * subclass would throw ClassCastException there.
     */
    final Hilt_HomeActivity activity;

    public HomeActivityContextListener(Hilt_HomeActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
        Hilt_HomeActivity hiltHomeActivity = this.activity;
        if (!hiltHomeActivity.injected) {
            // The flag is set before any field is filled, so a later callback does nothing even if
            // this injection throws partway through.
            hiltHomeActivity.injected = true;
            // This call builds the component manager on first use, and the cast on the next lines
            // assumes the component is the application's ActivityCImpl.
            Object generatedComponent = hiltHomeActivity.generatedComponent();
            HomeActivity homeActivity = (HomeActivity)hiltHomeActivity;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl lifecycleEventDispatcherMedialParser = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl)generatedComponent;
            homeActivity.visualElements = (VisualElements)lifecycleEventDispatcherMedialParser.singletonCImpl.visualElementsProvider.get();
            homeActivity.gCoreAccountManagerDelegate = lifecycleEventDispatcherMedialParser.accountMenuManagerDelegate();
            homeActivity.clientStreamz = (ClientStreamz)lifecycleEventDispatcherMedialParser.singletonCImpl.clientStreamzProvider.get();
            homeActivity.appVisibilityUtil = (AppVisibilityUtil)lifecycleEventDispatcherMedialParser.singletonCImpl.appVisibilityUtilProvider.get();
            homeActivity.flushables = lifecycleEventDispatcherMedialParser.setOfNSActivityFlushable();
            // DoubleCheck.lazy resolves the provider on the first get() and returns that same
            // instance afterwards.
            homeActivity.systemHealthUtil = DoubleCheck.lazy(lifecycleEventDispatcherMedialParser.singletonCImpl.getSystemHealthUtilProvider);
            homeActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl)lifecycleEventDispatcherMedialParser.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
            homeActivity.controller = lifecycleEventDispatcherMedialParser.homeActivityController();
            homeActivity.preferences = (Preferences)lifecycleEventDispatcherMedialParser.singletonCImpl.preferencesImplProvider.get();
            // A new HomeScreen is made on each injection. It gets the visit-prompt factory read
            // straight from its InstanceFactory, and Preferences from the same provider used for
            // the field above. Snackbar, onboarding and config helpers are deferred through
            // DoubleCheck.lazy.
            homeActivity.homeScreen = new HomeScreen((Context)lifecycleEventDispatcherMedialParser.singletonCImpl.getApplicationContextProvider.get(), ((VisitPromptManagerFactory_Impl)((InstanceFactory)lifecycleEventDispatcherMedialParser.visitPromptManagerFactoryProvider).instance), (ExperimentalFeatureUtils)lifecycleEventDispatcherMedialParser.singletonCImpl.experimentalFeatureUtilsProvider.get(), (LatencyMonitor)lifecycleEventDispatcherMedialParser.singletonCImpl.latencyMonitorImplProvider.get(), (Preferences)lifecycleEventDispatcherMedialParser.singletonCImpl.preferencesImplProvider.get(), DoubleCheck.lazy(lifecycleEventDispatcherMedialParser.singletonCImpl.snackbarUtilProvider), DoubleCheck.lazy(lifecycleEventDispatcherMedialParser.singletonCImpl.onboardingFlowHelperProvider), DoubleCheck.lazy(lifecycleEventDispatcherMedialParser.singletonCImpl.configUtilImplProvider));
        }

    }
}
