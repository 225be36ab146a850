/*
 * Sets the fields the bottom-sheet activity needs, using a dependency component, once the activity
 * first gets a context. The constructor registers a listener that asks generatedComponent for the
 * component. That method creates an ActivityComponentManager on its first call and reuses it after
 * that. The listener casts the result to the app's activity component and copies its services into
 * the activity's fields. Most of these are fetched at once with get(), while systemHealthUtil is
 * left lazy.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

abstract class Hilt_CustomTabsBottomSheetActivity extends PrimaryFragmentActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first call to generatedComponent, then is reused for the activity's
   * lifetime.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Set before the fields are filled; once it is true, later context callbacks skip injection.
   */
  public boolean injected = false;

  public Hilt_CustomTabsBottomSheetActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injects the activity's dependencies only once.
        if (!injected) {
          injected = true;
          // The result must be the app's activity component, or the cast below throws
          // ClassCastException.
          Object component = generatedComponent();
          NSActivityImpl activity = (CustomTabsBottomSheetActivity) Hilt_CustomTabsBottomSheetActivity.this;
          DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent =
              (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) component;
          activity.visualElements = (VisualElements) activityComponent.singletonCImpl.visualElementsProvider.get();
          activity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
          activity.clientStreamz = (ClientStreamz) activityComponent.singletonCImpl.clientStreamzProvider.get();
          activity.appVisibilityUtil = (AppVisibilityUtil) activityComponent.singletonCImpl.appVisibilityUtilProvider.get();
          activity.flushables = activityComponent.setOfNSActivityFlushable();
          // DoubleCheck.lazy creates the system health utility only on first use and reuses it
          // after that. The other fields get their instance now.
          activity.systemHealthUtil = DoubleCheck.lazy(activityComponent.singletonCImpl.getSystemHealthUtilProvider);
          activity.gkCallbackManager$ar$class_merging =
              (GrowthKitCallbacksManagerImpl) activityComponent.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
          activity.preferences = (Preferences) activityComponent.singletonCImpl.preferencesImplProvider.get();
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager and later calls reuse it.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
}
