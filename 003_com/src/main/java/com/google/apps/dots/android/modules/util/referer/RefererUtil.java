package com.google.apps.dots.android.modules.util.referer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.magazines.R;

/**
 * Provides Referer support for WebViews and browsers by constructing a referer url and storing it,
 * together with a trusted application code, in an intent.
 */
public final class RefererUtil {
  /**
   * Adds an immutable PendingIntent under "trusted_application_code_extra", which lets the
   * receiver identify this app's package, plus the referrer URI.
   */
  public static void addExternalLinkReferer(Context context, Intent intent, Uri url) {
    PendingIntent intermediate =
        PendingIntent.getActivity(
            context.getApplicationContext(),
            0,
            new Intent(),
            PendingIntent.FLAG_IMMUTABLE,
            null /* no ActivityOptions */);
    intent.putExtra("trusted_application_code_extra", intermediate);
    intent.putExtra(Intent.EXTRA_REFERRER, getRefererUri(context, url));
  }

  public static Uri getRefererUri(Context context, Uri url) {
    if (url.getHost() != null && url.getHost().matches("news.*\\.google\\.com")) {
      return Uri.parse("android-app://" + context.getPackageName());
    } else {
      return Uri.parse(context.getResources().getString(R.string.newsstand_referer))
          .buildUpon()
          .scheme(url.getScheme())
          .build();
    }
  }
}
