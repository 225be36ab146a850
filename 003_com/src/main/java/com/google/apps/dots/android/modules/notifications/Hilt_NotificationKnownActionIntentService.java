/*
 * Builds one ServiceComponentManager per service instance on first use. On the first onCreate, it
 * reads the singleton component through that manager and copies six provider values into the
 * subclass's fields. Any subclass other than NotificationKnownActionIntentService would fail the
 * cast in onCreate.
 */
package com.google.apps.dots.android.modules.notifications;

import android.app.IntentService;
import android.content.Context;

import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class that fills the injected fields of NotificationKnownActionIntentService from the
 * singleton component before the service starts handling work.
 */
abstract class Hilt_NotificationKnownActionIntentService extends IntentService
    implements GeneratedComponentManagerHolder {

  /**
   * This field is volatile, so a thread that reads it as non-null also sees a fully built manager;
   * the double-checked locking in componentManager() depends on that.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag stops a second onCreate call on the same instance from injecting the fields again.
   */
  private boolean injected = false;

  public Hilt_NotificationKnownActionIntentService(String name) {
    super(name);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from building
        // two managers.
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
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
  public final void onCreate() {
    if (!injected) {
      injected = true;
      NotificationKnownActionIntentService service = (NotificationKnownActionIntentService) this;
      // The cast requires the generated component to be this app's service component; its
      // singletonCImpl field is the parent whose providers supply every field below.
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
          ((DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl) generatedComponent()).singletonCImpl;
      service.editionUtilShim = (EditionUtilShim) singletonCImpl.editionUtilProvider.get();
      service.subscriptionUtil = (SubscriptionUtil) singletonCImpl.subscriptionUtilImplProvider.get();
      service.messageActionUtil =
          (NotificationMessageActionUtil) singletonCImpl.notificationMessageActionUtilProvider.get();
      service.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
      service.context = (Context) singletonCImpl.getApplicationContextProvider.get();
      service.errorToasts = (ErrorToasts) singletonCImpl.errorToastsImplProvider.get();
    }
    // The superclass call runs last, so every field is set before IntentService starts its worker
    // thread and handles any intent.
    super.onCreate();
  }
}
