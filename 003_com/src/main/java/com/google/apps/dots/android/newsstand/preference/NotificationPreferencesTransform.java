/*
 * Fills the notification settings screen once the user's notification preferences arrive. It
 * handles both outcomes of the fetch started by
 * NotificationSettingsHelper.setUpNotificationPreferences. On success it builds rows into the
 * helper's groups, using one of two layouts chosen by an experiment flag. It then registers the
 * helper's data observer on the preferences' store uri, pushes the fetched values into the new
 * rows and re-enables the group that setup disabled. On failure it rethrows the original error
 * unchanged.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.net.Uri;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.NotificationSystemPreferences;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;

final class NotificationPreferencesTransform implements FTransform<DotsShared$NotificationPreferences, Void> {
  private final NotificationSettingsHelper helper;

  public NotificationPreferencesTransform(NotificationSettingsHelper helper) {
    this.helper = helper;
  }

  @Override
  public ListenableFuture<Void> apply(DotsShared$NotificationPreferences prefs) {
    PreferenceGroup notificationPrefGroup = helper.notificationPrefGroup;
    if (notificationPrefGroup != null) {
      // With the system-preferences flag on, only a system-settings link, the optional frequency
      // slider and clear-all are added. No global or category switches exist, so
      // updatePreferenceViewValues finds globalPreference null and an empty category map.
      if (NotificationSystemPreferences.enableNotificationSystemPreferences()) {
        Preference systemSettings = new Preference(helper.activity);
        systemSettings.setTitle(R.string.notifications_system_settings);
        systemSettings.setIconSpaceReserved$ar$ds();
        systemSettings.mOnClickListener = new SystemSettingsClickListener(helper);
        notificationPrefGroup.addPreference$ar$ds(systemSettings);
        if (prefs.showFrequencyPreference_) {
          helper.addFrequencyPreference(prefs);
        }
        helper.addClearAllNotifications();
      } else {
        // For isZwiebackAccount accounts the sign-in upsell row is added first, above the global
        // switch.
        if (SignedOutUtil.isZwiebackAccount(helper.account)) {
          notificationPrefGroup.addPreference$ar$ds(new SignInUpsellPreference(helper.activity));
        }
        helper.globalPreference = new SwitchPreference(helper.activity);
        helper.globalPreference.setTitle(R.string.notification_settings_menu_disable_all);
        helper.globalPreference.setIconSpaceReserved$ar$ds();
        helper.globalPreference.mOnChangeListener = new GlobalChangeListener(helper);
        notificationPrefGroup.addPreference$ar$ds(helper.globalPreference);

        if (prefs.showFrequencyPreference_) {
          helper.addFrequencyPreference(prefs);
        }
        helper.addCategoryPreferences(prefs);
        helper.addClearAllNotifications();
      }
    } else if (helper.emailPrefGroup != null) {
      helper.addCategoryPreferences(prefs);
    }

    // Register to be notified whenever the preferences change so we can update the views.
    Uri uri =
        helper.nsStoreUris.contentUri(
            ProtoEnum$LinkType.COLLECTION_ROOT,
            helper.serverUris.getNotificationPreferencesUri2(helper.account));
    helper.eventNotifier.registerObserver(uri, helper.dataObserver);

    // The runnable receives the same uri used for registerObserver, pairing that registration with
    // the destroyToken lifetime.
    helper.destroyToken.register(new UnregisterObserverRunnable(helper, uri));
    // This must run after every row is added, since it only updates rows already stored on the
    // helper.
    helper.updatePreferenceViewValues(prefs);
    if (notificationPrefGroup != null) {
      notificationPrefGroup.setEnabled(true);
    }
    return Futures.immediateFuture(null);
  }

  @Override
  public ListenableFuture<Void> fallback(Throwable t) {
    // sneakyThrow rethrows t itself, checked or not, so the failure keeps its original type
    // instead of being wrapped.
    throw NotificationPreferencesTransform.<RuntimeException>sneakyThrow(t);
  }

  /** Rethrows the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
