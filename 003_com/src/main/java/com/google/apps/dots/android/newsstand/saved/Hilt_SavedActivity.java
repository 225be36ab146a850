/*
 * Dependency-injection base for SavedActivity. Once the activity has a context, a listener fills
 * the activity's inherited fields from the Hilt activity component, and the component manager
 * behind it is created lazily and only once. The class also routes the default view-model factory
 * through Hilt, and keeps a saved-state holder from onCreate until onDestroy clears it. The
 * constructor registers the listener so it is in place before any context callback arrives, and
 * the injected flag stops a second callback from injecting again.
 */
package com.google.apps.dots.android.newsstand.saved;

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

/**
 * Hilt base class that injects the members of SavedActivity once a context is available.
 */
abstract class Hilt_SavedActivity extends PrimaryFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Lock for the double-checked creation in componentManager().
   */
  private final Object componentManagerLock = new Object();

  /**
   * volatile, so a manager assigned inside the lock is seen in full by threads that read it
   * outside the lock.
   */
  private volatile ActivityComponentManager componentManager;
  /**
   * Set before the fields are written, so injection happens at most once per instance.
   */
  public boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SavedActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      public final void onContextAvailable(Context context) {
        Hilt_SavedActivity activity = Hilt_SavedActivity.this;
        if (!activity.injected) {
          activity.injected = true;
          // The cast assumes this instance is a SavedActivity. All fields below are written
          // through its NSActivityImpl type.
          SavedActivity savedActivity = (SavedActivity) activity;
          DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) activity.generatedComponent();
          NSActivityImpl activity2 = (NSActivityImpl) savedActivity;
          // Singleton-scoped providers come from the parent singleton component. The account menu
          // delegate and the flushables set come from the activity component itself.
          DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl activityComponent = component.singletonCImpl;
          activity2.visualElements = (VisualElements) activityComponent.visualElementsProvider.get();
          activity2.gCoreAccountManagerDelegate = component.accountMenuManagerDelegate();
          activity2.clientStreamz = (ClientStreamz) activityComponent.clientStreamzProvider.get();
          activity2.appVisibilityUtil = (AppVisibilityUtil) activityComponent.appVisibilityUtilProvider.get();
          activity2.flushables = component.setOfNSActivityFlushable();
          // DoubleCheck.lazy defers the provider until the first get() and then returns the same
          // instance every time.
          activity2.systemHealthUtil = DoubleCheck.lazy(activityComponent.getSystemHealthUtilProvider);
          activity2.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) activityComponent.growthKitCallbacksManagerImplProvider.get();
          activity2.preferences = (Preferences) activityComponent.preferencesImplProvider.get();
        }
      }
    });
  }

  /**
   * The double-checked lock means concurrent first calls still create a single manager. The outer
   * null test skips locking once the manager exists.
   */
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

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The superclass's factory is wrapped by Hilt's activity factory, which receives it as the
   * delegate.
   */
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a Hilt component manager. Otherwise the
    // field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder2;
      // When the holder reports invalid, it is given this activity's default view-model creation
      // extras.
      if (savedStateHandleHolder2.isInvalid()) {
        this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  protected final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
    // Null when onCreate skipped fetching the holder, in which case there is nothing to clear.
    if (savedStateHandleHolder2 != null) {
      savedStateHandleHolder2.clear();
    }
  }
}
