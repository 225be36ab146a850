/*
 * Base activity that hooks the image pager into Hilt injection. Both constructors register a
 * listener that, when a context becomes available, fills the activity's fields once from the
 * activity component and its singleton parent. The component manager is made lazily under a lock.
 * onCreate takes the saved-state holder from that manager when the application is a component
 * holder, and onDestroy clears it.
 */
package com.google.apps.dots.android.newsstand.media;

import android.content.Context;
import android.os.Bundle;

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
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;

abstract class Hilt_ImagePagerActivity extends PrimaryFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock =  new Object();
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Set on the first injection; later context-available callbacks see it and skip re-injecting.
   */
  public boolean injected =  false;

  Hilt_ImagePagerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback, as the activity's fields are filled only once a context
    // is available rather than in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ImagePagerActivity activity = Hilt_ImagePagerActivity.this;
        if (!activity.injected) {
          activity.injected = true;
          Object component = activity.generatedComponent();
          // The fields set below are NSActivityImpl's; the cast needs this to be an
          // ImagePagerActivity and throws otherwise.
          NSActivityImpl nsActivity = (ImagePagerActivity) activity;
          DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl =
              (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) component;
          DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
              activityCImpl.singletonCImpl;
          nsActivity.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
          // The account menu delegate and the flushables set come from the activity component; the
          // rest come from singleton providers.
          nsActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
          nsActivity.clientStreamz = (ClientStreamz) singletonCImpl.clientStreamzProvider.get();
          nsActivity.appVisibilityUtil = (AppVisibilityUtil) singletonCImpl.appVisibilityUtilProvider.get();
          nsActivity.flushables = activityCImpl.setOfNSActivityFlushable();
          // DoubleCheck.lazy defers the provider call until first use and keeps that value
          // afterwards.
          nsActivity.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
          nsActivity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonCImpl.growthKitCallbacksManagerImplProvider.get();
          nsActivity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
        }
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is unset, and the inner
    // check stops a second manager from being built.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this activity are created through Hilt's
    // activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a component holder, no holder is taken and onDestroy has nothing
    // to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // An invalid holder is given this activity's default view-model creation extras.
      if (holder.isInvalid()) {
        this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  protected final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
    // Null when onCreate skipped fetching the holder.
    if (savedStateHandleHolder2 != null) {
      savedStateHandleHolder2.clear();
    }
  }

  // The unused parameter only distinguishes this constructor from the no-argument one.
  public Hilt_ImagePagerActivity(byte[] unused) {
    // Passes true to PrimaryFragmentActivity, then registers the same injection listener as the
    // no-argument constructor.
    super(true);
    _initHiltInternal();
  }
}
