/*
 * Builds a NotificationMessageActionUtil for dependency injection from providers of the
 * application context, the preferences and the bookmarks bridge, creating a new instance on each
 * get.
 */
package com.google.apps.dots.android.modules.notifications;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationMessageActionUtil_Factory
    implements Factory<NotificationMessageActionUtil> {
  /**
   * Raw provider fields, so get casts each value back to the constructor's parameter type.
   */
  private final Provider contextProvider;
  private final Provider preferencesProvider;
  private final Provider bridgeProvider;

  public NotificationMessageActionUtil_Factory(
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<BookmarksUtilBridge> bridgeProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public final NotificationMessageActionUtil get() {
    // The context provider must be an ApplicationContextModule_ProvideContextFactory. Any other
    // Provider makes this cast throw a ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    Preferences preferences = (Preferences) preferencesProvider.get();
    BookmarksUtilBridge bridge = (BookmarksUtilBridge) bridgeProvider.get();
    return new NotificationMessageActionUtil(context, preferences, bridge);
  }
}
