/*
 * Wires ActivityHistoryActivity into Hilt. The constructor registers a callback that, once a
 * context exists, takes the activity component and fills the NSActivityImpl fields from it and
 * from the singleton component. The component manager is created lazily and shared by injection,
 * the ViewModel factory and the saved-state holder. onCreate fetches that holder only when the
 * application is a Hilt component manager, and onDestroy clears it, so the two calls bracket the
 * holder's use.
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
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import androidx.lifecycle.ViewModelProvider$Factory;

// Hilt base class for ActivityHistoryActivity.
abstract class Hilt_ActivityHistoryActivity extends PrimaryFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * This is volatile so that the double-checked locking in componentManager publishes a fully
   * built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;
  /**
   * It stays null unless onCreate found a Hilt application, which is why onDestroy checks it
   * first.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
  private final Object componentManagerLock = new Object();
  // This is set to true in our Hilt injection.
  public boolean injected = false;

  public Hilt_ActivityHistoryActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag keeps the fields from being assigned a second time if the callback runs again.
        if (!injected){
          injected = true;
          // Inject the activity's fields from the generated component.
          Object generatedComponent = generatedComponent();
          // The cast assumes the concrete subclass is ActivityHistoryActivity; any other subclass
          // would throw ClassCastException here.
          NSActivityImpl nsActivityImpl = (ActivityHistoryActivity) Hilt_ActivityHistoryActivity.this;
          // The generated component must be the app's activity component implementation, and
          // singleton-scoped bindings are reached through its singletonCImpl.
          DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl)generatedComponent;
          DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
          nsActivityImpl.visualElements = (VisualElements)singletonCImpl.visualElementsProvider.get();
          nsActivityImpl.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
          nsActivityImpl.clientStreamz = (ClientStreamz)singletonCImpl.clientStreamzProvider.get();
          nsActivityImpl.appVisibilityUtil = (AppVisibilityUtil)singletonCImpl.appVisibilityUtilProvider.get();
          nsActivityImpl.flushables = activityCImpl.setOfNSActivityFlushable();
          // Unlike the other fields, this one is a Dagger Lazy: the provider is called on the
          // first get and its result is cached, so the value is not built during injection.
          nsActivityImpl.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
          nsActivityImpl.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl)singletonCImpl.growthKitCallbacksManagerImplProvider.get();
          nsActivityImpl.preferences = (Preferences)singletonCImpl.preferencesImplProvider.get();
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check, under the lock,
    // stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate on which Hilt's activity factory is built.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
