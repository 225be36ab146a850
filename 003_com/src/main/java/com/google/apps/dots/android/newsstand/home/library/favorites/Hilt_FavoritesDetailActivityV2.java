/*
 * Sets up dependency injection for the favorites detail activity. The constructor registers a
 * listener, and once the activity has a context that listener calls inject. inject builds the
 * activity component on first use and copies singleton and activity-scoped objects into fields
 * declared by NSActivityImpl. The component manager is created once, with double-checked locking.
 * The default ViewModel factory is wrapped so that view models come from the same component graph.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

abstract class Hilt_FavoritesDetailActivityV2 extends PrimaryFragmentActivity implements GeneratedComponentManager {
  private final Object componentManagerLock = new Object();
  /**
   * Volatile is needed for the double-checked creation in generatedComponent, so a thread that
   * sees a non-null manager also sees it fully built.
   */
  private volatile ActivityComponentManager componentManager;
  public boolean injected = false;

  public Hilt_FavoritesDetailActivityV2() {
    // Injection is put off until a context is available rather than run in the constructor itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        public void onContextAvailable(Context context) {
            Hilt_FavoritesDetailActivityV2.this.inject();
        }
    });
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each creating a separate manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // The activity's own factory is passed as the fallback that the Hilt factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Fills the activity's injected fields (those NSActivityImpl declares), once. */
  protected void inject() {
    if (!injected) {
      // The flag is set before any field is filled, so a later call, such as from a repeated
      // context event, does nothing.
      injected = true;
      DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent =
          (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) generatedComponent();
      // Only FavoritesDetailActivityV2 may extend this class; any other subclass fails this cast.
      NSActivityImpl nsActivity = (FavoritesDetailActivityV2) this;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent =
          activityComponent.singletonCImpl;
      nsActivity.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
      nsActivity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
      nsActivity.clientStreamz = (ClientStreamz) singletonComponent.clientStreamzProvider.get();
      nsActivity.appVisibilityUtil =
          (AppVisibilityUtil) singletonComponent.appVisibilityUtilProvider.get();
      nsActivity.flushables = activityComponent.setOfNSActivityFlushable();
      // The system health utility is wrapped lazily, so its provider is called only on first use
      // and the result is reused after that.
      nsActivity.systemHealthUtil = DoubleCheck.lazy(singletonComponent.getSystemHealthUtilProvider);
      nsActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl)
          singletonComponent.growthKitCallbacksManagerImplProvider.get();
      nsActivity.preferences = (Preferences) singletonComponent.preferencesImplProvider.get();
    }
  }
}
