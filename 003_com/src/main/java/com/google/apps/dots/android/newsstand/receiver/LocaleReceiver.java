/*
 * Re-registers the signed-in user for push messages when the locale-change broadcast arrives. With
 * an account present, it notifies listeners that the collection root changed, clears the stored
 * GCM registration data and then asks the push director to schedule registration. Without an
 * account it does nothing.
 */
package com.google.apps.dots.android.newsstand.receiver;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.store.NSStoreUriEvents;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * BroadcastReceiver that ensures the user is re-registered for push notifications on a change
 * of locale.
 */
public final class LocaleReceiver extends BroadcastReceiver {
  public static LocaleReceiver instance;

  @Override
  public final void onReceive(Context context, Intent intent) {
    Account account = NSDepend.prefs().getAccount();
    // A missing account skips every step below, including clearing registration data.
    if (account != null) {
      // Notify listeners that the collection root has changed.
      NSDepend.eventNotifier().notify(
          NSInject.get(DatabaseConstants.class).nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT),
          NSStoreUriEvents.makeNotificationExtras(account, null, 0));
      // This runs before the scheduling call below, so stored registration data is already cleared
      // when registration is requested.
      NSDepend.prefs().clearGcmRegistrationData();
      PushMessageActionDirectorShim pushMessageActionDirector = NSDepend.pushMessageActionDirector();
      NSAsyncScope.userWriteToken();
      pushMessageActionDirector.schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(account, false);
    }
  }
}
