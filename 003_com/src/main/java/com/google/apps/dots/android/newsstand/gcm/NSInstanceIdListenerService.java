package com.google.apps.dots.android.newsstand.gcm;

import android.accounts.Account;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;

/**
 * Service that listens for changes to GCM token, and resubmits if needed.
 */
public class NSInstanceIdListenerService extends InstanceIDListenerService {

  /**
   * Token refresh arrives on a service callback; the re-registration is posted to the main thread
   * rather than run here.
   */
  @Override
  public final void onTokenRefresh() {
    // Schedule the push message registration on the main thread.
    NSDepend.nsApplication().postOnMainThread(new Runnable() {

      @Override
      public final void run() {
        // The account is read when the runnable runs, not when the refresh arrived.
        final Account account = NSDepend.prefs().getAccount();
        PushMessageActionDirectorShim pushMessageActionDirector = NSDepend
            .pushMessageActionDirector();
        NSAsyncScope.userWriteToken();
        pushMessageActionDirector.schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(
            account, true);
      }
    });
  }
}
