/*
 * Computes the values that replace pixel-URL placeholder tokens, and keeps the per-account
 * pixel-tracking UUID and the request log in preferences. createSubstitutionValue maps a token to
 * a URL-encoded value. CLIENT_ID and PAGE_VIEW_ID both derive from the account UUID, which
 * getPixelTrackingUUID creates on first use and stores. Unknown tokens come back unchanged, so a
 * caller's replace of them changes nothing.
 */
package com.google.apps.dots.android.newsstand.analytics;

import android.accounts.Account;
import android.util.Base64;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog;
import com.google.common.flogger.GoogleLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

public final class PTUtil {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/analytics/PTUtil");
  /**
   * SimpleDateFormat is not thread-safe, so this shared instance is only used inside a
   * synchronized block.
   */
  private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

  public static String createNewUID() {
    // A random UUID, lowercased, with its four dashes removed, leaving 32 hex characters.
    return UUID.randomUUID().toString().toLowerCase().replace("-", "");
  }

  public static String createSubstitutionValue(String pattern, Account account, String postId) {
    String pixelTrackingUuid;
    switch (pattern) {
      case "RANDOM":
        // A new Random is created on each call, and the result is sent as a decimal string.
        return encodeUTF8(Math.abs(new Random().nextInt()));
      case "PAGE_VIEW_ID":
        // The hash covers the UUID, the post id and the day as yyyyMMdd, so the same account, post
        // and day always give the same id, and the next day gives a new one; a null postId becomes
        // "null".
        pixelTrackingUuid = getPixelTrackingUUID(account);
        String date;
        // The date uses the device's default time zone, so the day rolls over at local midnight.
        synchronized (DATE_FORMAT) {
          date = DATE_FORMAT.format(new Date());
        }
        // Base64 flag 0 is DEFAULT, which ends the output with a line terminator; URL encoding
        // turns it, along with '+', '/' and '=', into percent escapes.
        return encodeUTF8(Base64.encodeToString(StringUtil.stableHash256(
            String.valueOf(pixelTrackingUuid) + String.valueOf(postId) + String.valueOf(date)), 0));
      case "DOCUMENT_REFERRER":
        return encodeUTF8(NSDepend.getStringResource(R.string.newsstand_referer));
      case "CLIENT_ID":
        pixelTrackingUuid = getPixelTrackingUUID(account);
        // Stays the same for an account as long as its stored UUID is kept.
        return encodeUTF8(Base64.encodeToString(StringUtil.stableHash256(pixelTrackingUuid), 0));
      case "TIMESTAMP":
        // Whole seconds since the epoch, so 1500 ms becomes "1".
        return encodeUTF8(System.currentTimeMillis() / 1000L);
      default:
        // Unknown tokens are returned as is.
        return pattern;
    }
  }

  private static String encodeUTF8(Object obj) {
    try {
      // URLEncoder uses form encoding, so a space becomes '+' rather than "%20".
      return URLEncoder.encode(String.valueOf(obj), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/newsstand/analytics/PTUtil", "encodeUTF8", 30, "PTUtil.java").log("UTF-8 is not supported. Something is fundamentally broken in the JVM");
      // On failure an empty string is returned, so the token is erased from the URL.
      return "";
    }
  }

  /**
   * With flush set, the current log is read first and the stored log is then reset to the default
   * instance, so the caller holds the only copy of those entries.
   */
  public static DotsClient$PixelTrackerRequestLog getPixelTrackingRequestLog(boolean flush) {
    DotsClient$PixelTrackerRequestLog requestLog = NSDepend.prefs().getPixelTrackingRequestLog();
    if (flush) {
      NSDepend.prefs().setPixelTrackingRequestLog(DotsClient$PixelTrackerRequestLog.DEFAULT_INSTANCE);
    }
    return requestLog;
  }

  public static String getPixelTrackingUUID(Account account) {
    // A null account gets a new random UUID on each call that is never stored, so its CLIENT_ID
    // differs from call to call.
    if (account == null) {
      logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/newsstand/analytics/PTUtil", "getPixelTrackingUUID", 87, "PTUtil.java").log("Account is null. Will use a random UUID instead.");
      return createNewUID();
    }
    String uuid = NSDepend.prefs().getPixelTrackingUUID(account);
    // Created lazily and saved on first use, so later calls for the same account return the same
    // value.
    if (uuid == null) {
      uuid = createNewUID();
      NSDepend.prefs().setPixelTrackingUUID(account, uuid);
    }
    return uuid;
  }
}
