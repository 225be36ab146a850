package com.google.apps.dots.android.modules.analytics.pixeltracking;

import android.accounts.Account;
import android.content.Context;
import android.util.Base64;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog;
import com.google.common.flogger.GoogleLogger;

import j$.net.URLEncoder;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Util class provides common functionalities for pixel tracking.
 */
public final class PTUtil {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Dates are formatted to day granularity, so PAGE_VIEW_ID stays the same for an account and post
   * for the whole calendar day in the device time zone.
   */
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

  private static String encodeUTF8(Object objectToEncode) {
    try {
      return URLEncoder.encode(String.valueOf(objectToEncode), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      logger.atSevere().log("UTF-8 is not supported. Something is fundamentally broken in the JVM");
      // An empty string makes the caller's replace() simply drop the placeholder instead of
      // failing the request.
      return "";
    }
  }

  public static String createNewUID() {
    // Produces 32 lowercase hex characters with no hyphens.
    return UUID.randomUUID().toString().toLowerCase(Locale.US).replace("-", "");
  }

  /** A helper function to populate macros in pixel tracking request. */
  public static String createSubstitutionValue(String macro, Account account, String postId) {
    switch (macro) {
      case "RANDOM":
        // The bound keeps the value non-negative: 0 to 2147483646.
        return encodeUTF8((new Random()).nextInt(Integer.MAX_VALUE));
      case "DOCUMENT_REFERRER":
        return encodeUTF8(NSInject.get(Context.class).getString(R.string.newsstand_referer));
      case "CLIENT_ID":
        // The stored UUID goes into the URL only as a SHA-256 hash. Base64 flag 0 adds a trailing
        // newline, and URLEncoder turns it into %0A along with '+', '/' and '='.
        return encodeUTF8(
            Base64.encodeToString(StringUtil.stableHash256(getPixelTrackingUUID(account)), 0));
      case "PAGE_VIEW_ID":
        {
          // A null postId becomes the text "null" here, and it still takes part in the hash.
          String today;
          synchronized (dateFormat) {
            today = dateFormat.format(new Date());
          }
          String sessionIdSource = getPixelTrackingUUID(account) + postId
              + today;
          return encodeUTF8(
              Base64.encodeToString(StringUtil.stableHash256(sessionIdSource), 0));
        }
      case "TIMESTAMP":
        // Seconds since the epoch, not milliseconds.
        return encodeUTF8(System.currentTimeMillis() / 1000);
    }
    // An unknown macro comes back unchanged, so replacing it with itself leaves the URL as it was.
    return macro;
  }

  /**
   * Get a request log from local disk for pixel tracker.
   *
   * @param resetLog If true, will return an empty request log when future calls are made.
   * @return the request log.
   */
  public static DotsClient$PixelTrackerRequestLog
      getPixelTrackingRequestLog(boolean resetLog) {
    Preferences prefs = NSInject.get(Preferences.class);
    DotsClient$PixelTrackerRequestLog pixelRequestLog =
        prefs.global().getPixelTrackingRequestLog();
    // The log is read before the reset, so the caller still gets the entries stored up to now.
    if (resetLog) {
      prefs.global().setPixelTrackingRequestLog(
          DotsClient$PixelTrackerRequestLog.DEFAULT_INSTANCE);
    }
    return pixelRequestLog;
  }

  /**
   * Gets the UUID of the account to use for pixel tracking. If an account does not have one, it
   * will be created and stored in the account preferences.
   */
  public static String getPixelTrackingUUID(Account account) {
    // With no account nothing is stored, so every call returns a different id and CLIENT_ID is not
    // stable.
    if (account == null) {
      logger.atSevere().log("Account is null. Will use a random UUID instead.");
      return createNewUID();
    }
    Preferences prefs = NSInject.get(Preferences.class);
    String userIdentifier =
        ((AccountPreferencesImpl) prefs.forAccount(account)).getString("pixelTrackingUUID");
    // The id is created once and persisted, and later calls for the same account reuse it.
    if (userIdentifier == null) {
      userIdentifier = createNewUID();
      ((AccountPreferencesImpl) prefs.forAccount(account))
          .setString$ar$ds("pixelTrackingUUID", userIdentifier);
    }
    return userIdentifier;
  }
}
