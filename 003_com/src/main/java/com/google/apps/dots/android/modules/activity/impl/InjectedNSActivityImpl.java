/*
 * Fills the NSActivityImpl fields of a screen from the application's Hilt activity component. The
 * constructor registers a context-available listener that calls inject. inject gets the component
 * through componentManager, which creates the ActivityComponentManager on first use. It then reads
 * each field from the activity component or from its singleton component's providers.
 */
package com.google.apps.dots.android.modules.activity.impl;


import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;

/**
 * An NSActivityImpl screen that has no fields of its own to inject (the publisher info and
 * assistant screens, the navigation drawer's screens): its NSActivityImpl fields are filled from
 * the application's activity component once a context is available, as the screens' Hilt bases
 * do.
 */
public abstract class InjectedNSActivityImpl extends NSActivityImpl
    implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;
  /**
   * Makes inject run once, so a later context-available callback does not fill the fields again.
   */
  private boolean injected;

  protected InjectedNSActivityImpl(boolean userScope) {
    super(userScope);
    // Injection waits until a context is available, since the component is reached through the
    // activity's component manager.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The manager is created on first use and kept, so every generatedComponent call goes through
    // the same manager.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The cast works only if the generated component is this application's ActivityCImpl; any
    // other type throws ClassCastException.
    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent =
        (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) generatedComponent();
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletons =
        activityComponent.singletonCImpl;
    visualElements = (VisualElements) singletons.visualElementsProvider.get();
    gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
    clientStreamz = (ClientStreamz) singletons.clientStreamzProvider.get();
    appVisibilityUtil = (AppVisibilityUtil) singletons.appVisibilityUtilProvider.get();
    flushables = activityComponent.setOfNSActivityFlushable();
    // DoubleCheck.lazy defers fetching this util until its first use and reuses it afterwards,
    // while the other fields are fetched here.
    systemHealthUtil = DoubleCheck.lazy(singletons.getSystemHealthUtilProvider);
    gkCallbackManager$ar$class_merging =
        (GrowthKitCallbacksManagerImpl) singletons.growthKitCallbacksManagerImplProvider.get();
    preferences = (Preferences) singletons.preferencesImplProvider.get();
  }
}
