/*
 * Injects preferences and notificationEventSender into NotificationOpenTrampolineActivity when a
 * context first becomes available. That happens inside the activity's super.onCreate, so the
 * subclass's onCreate can use the fields right after calling super. Components are reached through
 * an ActivityComponentManager that is created lazily under a lock. The class also supplies
 * view-model and saved-state support: the default view-model factory is wrapped, onCreate obtains
 * a SavedStateHandleHolder and seeds it with creation extras, and onDestroy clears the holder.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.modules.notifications.NotificationEventSender;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider$Factory;

class Hilt_NotificationOpenTrampolineActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Declared volatile so that the manager built inside the lock is published fully to threads that
   * read it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_NotificationOpenTrampolineActivity() {
    super();
    // The listener is registered in the constructor so it is in place before the activity
    // dispatches context availability during onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The guard keeps injection to once per instance even if context availability is
        // dispatched again.
        if (!injected) {
          injected = true;
          NotificationOpenTrampolineActivity activity =
              (NotificationOpenTrampolineActivity) Hilt_NotificationOpenTrampolineActivity.this;
          DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
              ((DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) generatedComponent()).singletonCImpl;
          activity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
          activity.notificationEventSender =
              (NotificationEventSender) singletonCImpl.notificationEventSenderProvider.get();
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock after creation, and the inner check
    // keeps racing threads from building two managers.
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
    // Wraps the default factory so view models can be supplied from the activity's component, with
    // the framework's factory as the base.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application app = getApplication();
    // The holder is only set up when the Application itself manages components; otherwise
    // savedStateHandleHolder stays null and onDestroy has nothing to clear.
    if (app instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // When the holder is invalid, it is filled with this activity's default creation extras so
      // saved-state handles can be built from them.
      if (holder.isInvalid()) {
        holder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose Application did not set up a holder in onCreate.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }
}
