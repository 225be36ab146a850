/*
 * Decides whether HTTP cookies may be accepted. A cookie is taken only when the user has not
 * limited ad tracking and the URI matches the ad allowlist. The limit flag lives in an
 * AtomicBoolean. Background tasks on the cache-warmup queue update it from the advertising ID
 * info, once at construction and again whenever the application-visible broadcast arrives with
 * isVisible set. shouldAccept reads the flag from whichever thread calls it.
 */
package com.google.apps.dots.android.newsstand.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import java.io.IOException;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.ads.identifier.AdvertisingIdClient$Info;

public class NSCookiePolicy implements CookiePolicy {
  private static final Logd LOGD = Logd.get(NSCookiePolicy.class);

  // Tracks whether we're allowed to include cookies at this time. If the user enables
  // limit ad tracking, we should stop accepting all cookies.
  private AtomicBoolean isLimitAdTrackingEnabled = new AtomicBoolean(true);

  /**
   * Only URIs this allowlist matches can have cookies accepted, whatever the ad tracking state.
   */
  private final UriAllowlist adUriWhitelist;

  /**
   * Until the first background check finishes, the flag keeps its initial true, so every cookie is
   * refused in the meantime.
   */
  public NSCookiePolicy() {
    this.adUriWhitelist = NSDepend.adUriWhitelist();

    // Check status of ad tracking when application becomes visible.
    NSDepend.appContext()
        .registerReceiver(new CheckAdTrackingSettingReceiver(),
            new IntentFilter(
                "com.google.apps.dots.android.newsstand.NSApplication.action.APPLICATION_VISIBLE"));

    // Do an initial check of ad tracking status;
    checkIsLimitAdTrackingEnabled(NSDepend.appContext());
  }

  @Override
  public boolean shouldAccept(URI uri, HttpCookie cookie) {
    // Both conditions must hold. For example, with limit tracking off but a URI outside the
    // allowlist, the cookie is still rejected.
    return isAcceptingCookies() && adUriWhitelist.matches(uri);
  }

  public boolean isAcceptingCookies() {
    return !isLimitAdTrackingEnabled.get();
  }

  private void checkIsLimitAdTrackingEnabled(final Context context) {
    Queues.cacheWarmup().execute(new Runnable() {
      @Override
      public void run() {
        try {
          // In a test environment the lookup is skipped, so the flag keeps its current value,
          // which starts as true.
          if (!AndroidUtil.isTestEnvironment()) {
            AdvertisingIdClient$Info adInfo =
                AdvertisingIdClient.getAdvertisingIdInfo(NSDepend.appContext());
            isLimitAdTrackingEnabled.set(adInfo.isLimitAdTrackingEnabled());
            LOGD.d("limit ad tracking set to %s", isLimitAdTrackingEnabled);
          }
        } catch (IllegalStateException ex) {
          // On any caught failure the flag is left as it was, so a failed first check keeps
          // cookies refused until a later check succeeds.
          LOGD.w("Error initializing cookie policy: %s", ex);
        } catch (GooglePlayServicesRepairableException ex) {
          LOGD.w("Error initializing cookie policy: %s", ex);
        } catch (IOException ex) {
          LOGD.w("Error initializing cookie policy: %s", ex);
        } catch (GooglePlayServicesNotAvailableException ex) {
          LOGD.w("Error initializing cookie policy: %s", ex);
        } catch (NullPointerException e) {
          LOGD.w("Error initializing ad cookie policy: %s", e);
        }
      }
    });
  }

  private class CheckAdTrackingSettingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Only a broadcast with isVisible true starts a new check; false or an absent extra does
      // nothing.
      if (intent.getExtras().getBoolean("isVisible")) {
        checkIsLimitAdTrackingEnabled(context);
      }
    }
  }
}
