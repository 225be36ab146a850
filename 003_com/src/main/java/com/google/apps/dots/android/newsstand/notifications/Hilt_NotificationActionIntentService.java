/*
 * Injects dependencies into the notification action service. On the first onCreate it casts itself
 * to NotificationActionIntentService, gets the service component through a ServiceComponentManager
 * that is built lazily, and fills the subclass's notificationEventSender and preferences fields
 * from the singleton component's providers. It then runs the IntentService setup. The component
 * manager is created at most once, and every caller shares it.
 */
package com.google.apps.dots.android.newsstand.notifications;

import android.app.IntentService;

import com.google.apps.dots.android.modules.notifications.NotificationEventSender;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_NotificationActionIntentService extends IntentService implements GeneratedComponentManagerHolder {

  /**
   * Declared volatile so that a manager published inside the lock below is seen fully built by
   * threads that skip the lock.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NotificationActionIntentService(String name) {
    super(name);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the first check avoids taking the lock once the manager exists, and
    // the second check stops two racing callers from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // The flag keeps the fields from being injected again if onCreate runs more than once on the
    // same instance.
    if (!injected) {
      injected = true;
      NotificationActionIntentService service = (NotificationActionIntentService) this;
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
          ((DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl) generatedComponent()).singletonCImpl;
      service.notificationEventSender =
          (NotificationEventSender) singletonCImpl.notificationEventSenderProvider.get();
      service.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
    }
    // Called after injection because IntentService's onCreate starts the worker that later calls
    // onHandleIntent, which reads the injected fields.
    super.onCreate();
  }
}
