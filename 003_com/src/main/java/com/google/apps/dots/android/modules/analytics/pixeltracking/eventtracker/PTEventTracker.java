/*
 * Turns an analytics event's pixel tracker URLs into queued requests in a static store shared by
 * every tracker instance. For each URL it keeps only https links, may downgrade them to http per a
 * global preference, and fills in macro tokens through PTUtil. It then builds a request carrying
 * the account, the event's play log event, a zero try count and a creation time, and submits it.
 * Each macro value is computed even when its token is absent, so building CLIENT_ID can create and
 * store a pixel tracking UUID for the account. Flushing hands cleanup to the same store, and
 * eligibility returns false on every path.
 */
package com.google.apps.dots.android.modules.analytics.pixeltracking.eventtracker;

import android.accounts.Account;

import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.pixeltracking.PTUtil;
import com.google.apps.dots.android.modules.analytics.trackable.editions.ArticleReadingScreen;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.pixeltracking.PixelTrackerRequestStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest$Builder;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

/**
 * An event tracker implementation for PixelTracking events.
 */
public final class PTEventTracker implements NSTracker {

  private static final Logd LOGD = Logd.get(PTEventTracker.class);

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private static final PixelTrackerRequestStore requestStore = new PixelTrackerRequestStore();

  @Override
  public void flushAnalyticsEvents$ar$ds() {
    requestStore.requestCleanup(0);
  }

  /**
   * Gets eligibility for the event. Currently no trackable is eligible.
   */
  @Override
  public boolean isEligible$ar$ds(Trackable trackable) {
    // Respect user's setting.
    if (!NSInject.get(Preferences.class).forCurrentAccount()
        .getPixelTrackingEnabled()) {
      return false;
    }
    // Even an ArticleReadingScreen falls through to the false below.
    if (trackable instanceof ArticleReadingScreen) {
      ArticleReadingScreen articleScreen = (ArticleReadingScreen) trackable;
    }
    return false;
  }

  @Override
  public void trackEvent$ar$ds(Account account, String screen, DotsShared$AnalyticsEvent event) {
    for (String pixelUrl : (Internal$ProtobufList<String>) event.pixelTrackerUri_) {
      // Per-URL try: a failure, such as the NullPointerException a null account raises at
      // account.name, is logged and the loop moves to the next URL.
      try {
        if (pixelUrl == null || !pixelUrl.startsWith("https://")) {
          LOGD.w("pixel tracking url is not a legal and secure url. Skip.");
          continue;
        }
        // Use http instead of https when fake https cert verification is allowed.
        if (NSInject.get(Preferences.class).global()
            .getAllowFakeHttpsCertVerification()) {
          pixelUrl = pixelUrl.replaceFirst("^https://", "http://");
        }

        // Generate request uri and unique id if there are placeholders.
        pixelUrl = pixelUrl.replace("RANDOM",
            PTUtil.createSubstitutionValue("RANDOM", account,
                event.postId_))
            .replace("DOCUMENT_REFERRER",
                PTUtil.createSubstitutionValue("DOCUMENT_REFERRER", account,
                    event.postId_))
            .replace("CLIENT_ID",
                PTUtil.createSubstitutionValue("CLIENT_ID", account,
                    event.postId_))
            .replace("PAGE_VIEW_ID",
                PTUtil.createSubstitutionValue("PAGE_VIEW_ID", account,
                    event.postId_))
            .replace("TIMESTAMP",
                PTUtil.createSubstitutionValue("TIMESTAMP", account,
                    event.postId_));

        // The event may have no play log event; the default instance is used instead, since the
        // null check before assignment would otherwise throw.
        PlayNewsstand$PlayNewsstandLogEvent playLogEvent = event.a2Event_;
        if (playLogEvent == null) {
          playLogEvent = PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE;
        }

        DotsClient$PixelTrackerRequest$Builder builder =
            DotsClient$PixelTrackerRequest.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        // Fields are written straight onto the builder's instance after copyOnWrite; each write
        // sets its presence bit in bitField0_ (1 url, 2 account, 4 account type, 8 play log event,
        // 0x10 try count, 0x20 init timestamp).
        DotsClient$PixelTrackerRequest requestProto =
            builder.instance;
        // Proto fields reject null values.
        pixelUrl.getClass();
        requestProto.bitField0_ |= 1;
        requestProto.requestUrl_ = pixelUrl;
        requestProto.bitField0_ |= 0x10;
        requestProto.numTries_ = 0;
        String accountName = account.name;
        // getClass() acts as a null check, throwing before a null reaches the proto.
        accountName.getClass();
        requestProto.bitField0_ |= 2;
        requestProto.account_ = accountName;
        String accountType = account.type;
        accountType.getClass();
        requestProto.bitField0_ |= 4;
        requestProto.accountType_ = accountType;
        playLogEvent.getClass();
        requestProto.playLogEvent_ = playLogEvent;
        requestProto.bitField0_ |= 8;
        requestProto.bitField0_ |= 0x20;
        // Wall-clock milliseconds, unlike the seconds used for the TIMESTAMP macro.
        requestProto.initTimestamp_ = System.currentTimeMillis();
        DotsClient$PixelTrackerRequest request = builder.build();
        // Submit the pixel tracking request to the store.
        requestStore.submit(request);
      } catch (Throwable throwable) {
        logger.atWarning().withCause(throwable)
            .log("Sending pixel tracking post request failed");
      }
    }
  }
}
