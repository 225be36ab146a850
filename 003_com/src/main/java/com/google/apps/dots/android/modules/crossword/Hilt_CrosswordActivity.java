/*
 * Base class for CrosswordActivity that performs its Hilt member injection. The constructor
 * registers a listener so that, once a Context is available, the activity component is fetched and
 * each injected NSActivityImpl field is set from it, at most once per instance. generatedComponent
 * lazily creates a single ActivityComponentManager with double-checked locking and returns that
 * manager's component.
 */
package com.google.apps.dots.android.modules.crossword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_CrosswordActivity extends PrimaryFragmentActivity implements GeneratedComponentManager {
  /**
   * volatile makes a manager published by one thread fully visible to the unlocked null check in
   * generatedComponent.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards against a second injection if the context-available callback fires again.
   */
  public boolean injected = false;

  public Hilt_CrosswordActivity() {
    // Injects the activity's members once its context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          Object component = generatedComponent();
          // This cast requires the runtime class to be CrosswordActivity. The component cast below
          // likewise requires the Hilt activity component implementation.
          NSActivityImpl activity = (CrosswordActivity) Hilt_CrosswordActivity.this;
          DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent =
              (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) component;
          activity.visualElements = (VisualElements) activityComponent.singletonCImpl.visualElementsProvider.get();
          activity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
          activity.clientStreamz = (ClientStreamz) activityComponent.singletonCImpl.clientStreamzProvider.get();
          // The other fields NSActivityImpl declares, as the component fills them for its other screens.
          activity.appVisibilityUtil = (AppVisibilityUtil) activityComponent.singletonCImpl.appVisibilityUtilProvider.get();
          activity.flushables = activityComponent.setOfNSActivityFlushable();
          // DoubleCheck.lazy wraps the provider, so the value is created on first get() and reused
          // afterwards.
          activity.systemHealthUtil = DoubleCheck.lazy(activityComponent.singletonCImpl.getSystemHealthUtilProvider);
          activity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) activityComponent.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
          activity.preferences = (Preferences) activityComponent.singletonCImpl.preferencesImplProvider.get();
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists; the second, under the lock, stops
    // two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
