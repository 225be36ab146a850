package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base activity; it lazily creates the activity component and injects members once a context
 * is available.
 */
abstract class Hilt_FavoritesDetailActivityV2 extends PrimaryFragmentActivity implements GeneratedComponentManager {
  private final Object componentManagerLock = new Object();
  private volatile ActivityComponentManager componentManager;
  public boolean injected = false;

  public Hilt_FavoritesDetailActivityV2() {
    // Injection waits for the context-available callback, so injected fields are not ready in the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        public void onContextAvailable(Context context) {
            Hilt_FavoritesDetailActivityV2.this.inject();
        }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field plus the lock mean at most one component manager
    // is created and seen fully built.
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
    // Hilt-aware view models are resolved here; any others fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
