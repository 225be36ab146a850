/*
 * Supplies the notification settings screen with a NotificationSettingsHelper whose dependencies
 * come from injected providers. attach builds one helper per screen and keeps it, and apply starts
 * that helper's fetch and row setup. Calls must come in the order attach then apply, because apply
 * uses the helper from the latest attach.
 */
package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.PreferenceGroup;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import unnamed.NotificationHost;
import unnamed.NotificationPrefs;

/**
 * Factory for creating {@link NotificationSettingsHelper} instances. As the notification settings
 * screen's {@link NotificationPrefs}, attach makes the helper for the host activity (while it is
 * started), its group and the extra (email) group, and apply sets up the rows.
 */
public final class NotificationSettingsHelperFactory implements NotificationPrefs {

  private final Provider<PushMessageActionDirectorShim> pushMessageActionDirectorProvider;
  private final Provider<DatabaseConstants$NSStoreUris> nsStoreUrisProvider;
  private final Provider<ServerUris> serverUrisProvider;
  private final Provider<UriEventNotifier> eventNotifierProvider;
  private final Provider<ExperimentsUtil> experimentsUtilProvider;
  /** The helper that attach made for the screen. */
  private NotificationSettingsHelper attached;

  public NotificationSettingsHelperFactory(
      Provider<PushMessageActionDirectorShim> pushMessageActionDirectorProvider,
      Provider<DatabaseConstants$NSStoreUris> nsStoreUrisProvider,
      Provider<ServerUris> serverUrisProvider,
      Provider<UriEventNotifier> eventNotifierProvider,
      Provider<ExperimentsUtil> experimentsUtilProvider) {
    this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
    this.nsStoreUrisProvider = nsStoreUrisProvider;
    // These two providers are checked for null now; the values the providers return are checked
    // again in create.
    this.serverUrisProvider = Objects.requireNonNull(serverUrisProvider);
    this.eventNotifierProvider = eventNotifierProvider;
    this.experimentsUtilProvider = Objects.requireNonNull(experimentsUtilProvider);
  }

  NotificationSettingsHelper create(
      NSActivity activity,
      PreferenceGroup notificationPrefGroup,
      PreferenceGroup emailPrefGroup,
      AsyncToken destroyToken) {
    // The providers are read on each create call, so dependencies are fetched when a screen
    // attaches, not when the factory is built. Either group may be null, and the helper then skips
    // the rows meant for that group.
    return new NotificationSettingsHelper(
        Objects.requireNonNull(pushMessageActionDirectorProvider.get()),
        nsStoreUrisProvider.get(),
        Objects.requireNonNull(serverUrisProvider.get()),
        Objects.requireNonNull(eventNotifierProvider.get()),
        Objects.requireNonNull(experimentsUtilProvider.get()),
        Objects.requireNonNull(activity),
        notificationPrefGroup,
        emailPrefGroup,
        Objects.requireNonNull(destroyToken));
  }

  @Override
  public NotificationPrefs attach(
      NotificationHost host, PreferenceGroup group, Object extra, List<Object> labs) {
    // host must be an NSActivity and extra a PreferenceGroup or null, or the casts throw
    // ClassCastException; labs is not used.
    NSActivity activity = (NSActivity) host;
    // The helper's token, and through it the account and the fetch scope, comes from the
    // activity's stop async scope. Each attach replaces the previously kept helper.
    attached = create(activity, group, (PreferenceGroup) extra, activity.stopAsyncScope().token());
    return this;
  }

  @Override
  public void apply() {
    // Requires an earlier attach call; before one, attached is null.
    attached.setUpNotificationPreferences();
  }
}
