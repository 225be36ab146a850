/*
 * Decides which trackables get pixel tracking and turns each pixel URL on an analytics event into
 * a queued request. isEligible admits only first-page, non-AMP article reading screens, and only
 * while the pixel tracking preference is on. trackEvent keeps https URLs and fills their
 * placeholder tokens through PTUtil.createSubstitutionValue. It then builds a PixelTrackerRequest
 * holding the URL, zero tries, the account name and type, the play-log event and a creation time,
 * and submits it to one static PixelTrackerRequestStore. Flushing asks that same store to clean
 * up.
 */
package com.google.apps.dots.android.newsstand.analytics;

import com.google.protobuf.Internal$ProtobufList;
import android.accounts.Account;

import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreen;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.store.PixelTrackerRequestStore;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest$Builder;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.common.flogger.GoogleLogger;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

public final class PTEventTracker implements NSTracker {
  private static final Logd LOGD = Logd.get("PTEventTracker");
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/analytics/PTEventTracker");
  /**
   * Static, so every tracker instance shares this one store, and both flushing and tracking act on
   * it.
   */
  private static final PixelTrackerRequestStore requestStore = new PixelTrackerRequestStore();

  @Override
  public final void flushAnalyticsEvents$ar$ds() {
    // Flushing sends nothing itself; it passes zero to the shared store's cleanup.
    requestStore.requestCleanup(0L);
  }

  @Override
  public final boolean isEligible$ar$ds(Trackable trackable) {
    // Example: with the preference on, an ArticleReadingScreen with page 0 and isAmpVersion false
    // is eligible, one with page 1 is not, and any other Trackable is never eligible.
    return NSDepend.prefs().getPixelTrackingEnabled() && (trackable instanceof ArticleReadingScreen)
        && ((ArticleReadingScreen) trackable).page == 0
        && !((ArticleReadingScreen) trackable).isAmpVersion;
  }

  @Override
  public final void trackEvent$ar$ds(Account account, String origin,
      DotsShared$AnalyticsEvent event) {
    // Each URL is handled on its own, so a failure on one is logged by the catch below and the
    // loop goes on to the next.
    for (String pixelUrl : (Internal$ProtobufList<String>) event.pixelTrackerUri_) {
      try {
        if (pixelUrl == null || !pixelUrl.startsWith("https://")) {
          LOGD.w("pixel tracking url is not a legal and secure url. Skip.");
          continue;
        }
        // The rewrite happens only after the https check has passed, and the ^ anchor changes only
        // the leading scheme.
        if (NSDepend.prefs().getAllowFakeHttpsCertVerification()) {
          pixelUrl = pixelUrl.replaceFirst("^https://", "http://");
        }
        String postId = event.postId_;
        // Fill in the placeholders of the tracking url.
        pixelUrl = pixelUrl.replace("RANDOM", PTUtil.createSubstitutionValue("RANDOM", account, postId));
        pixelUrl = pixelUrl.replace("DOCUMENT_REFERRER", PTUtil.createSubstitutionValue("DOCUMENT_REFERRER", account, postId));
        // Each value is computed even when its token is absent, so the CLIENT_ID and PAGE_VIEW_ID
        // lookups can create and store the account's UUID for URLs that never use it.
        pixelUrl = pixelUrl.replace("CLIENT_ID", PTUtil.createSubstitutionValue("CLIENT_ID", account, postId));
        pixelUrl = pixelUrl.replace("PAGE_VIEW_ID", PTUtil.createSubstitutionValue("PAGE_VIEW_ID", account, postId));
        pixelUrl = pixelUrl.replace("TIMESTAMP", PTUtil.createSubstitutionValue("TIMESTAMP", account, postId));
        PlayNewsstand$PlayNewsstandLogEvent a2Event = event.a2Event_;
        // A missing play-log event is replaced by the default instance, so the request's
        // playLogEvent field is never set to null.
        if (a2Event == null) {
          a2Event = PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE;
        }
        // Before every write the builder is checked with isBuilt and copied on write, so setting
        // fields never alters a message that build() has already returned.
        DotsClient$PixelTrackerRequest$Builder builder = (DotsClient$PixelTrackerRequest$Builder) DotsClient$PixelTrackerRequest.DEFAULT_INSTANCE.createBuilder();
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsClient$PixelTrackerRequest pixelTrackerRequest = (DotsClient$PixelTrackerRequest)builder.instance;
        // getClass() serves as a null check: a null value throws here and the catch below logs it.
        pixelUrl.getClass();
        // Each presence bit is set along with its field: 1 for the URL, 16 for numTries, 2 for the
        // account, 4 for the account type, 8 for the play-log event and 32 for the init timestamp.
        int i = pixelTrackerRequest.bitField0_ |= 1;
        pixelTrackerRequest.requestUrl_ = pixelUrl;
        pixelTrackerRequest.bitField0_ = i | 16;
        // A new request starts with zero tries.
        pixelTrackerRequest.numTries_ = 0;
        // A null account gets through PTUtil, which falls back to a random UUID, but throws here;
        // the Throwable catch logs it and the loop continues.
        String name = account.name;
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsClient$PixelTrackerRequest pixelTrackerRequest2 = (DotsClient$PixelTrackerRequest)builder.instance;
        name.getClass();
        pixelTrackerRequest2.bitField0_ |= 2;
        pixelTrackerRequest2.account_ = name;
        String type = account.type;
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsClient$PixelTrackerRequest pixelTrackerRequest3 = (DotsClient$PixelTrackerRequest)builder.instance;
        type.getClass();
        int i2 = pixelTrackerRequest3.bitField0_ |= 4;
        pixelTrackerRequest3.accountType_ = type;
        a2Event.getClass();
        pixelTrackerRequest3.playLogEvent_ = a2Event;
        pixelTrackerRequest3.bitField0_ = i2 | 8;
        // Wall-clock milliseconds taken when the request is built, not when it is sent.
        long currentTimeMillis = System.currentTimeMillis();
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsClient$PixelTrackerRequest pixelTrackerRequest4 = (DotsClient$PixelTrackerRequest)builder.instance;
        pixelTrackerRequest4.bitField0_ |= 32;
        pixelTrackerRequest4.initTimestamp_ = currentTimeMillis;
        DotsClient$PixelTrackerRequest request = (DotsClient$PixelTrackerRequest)builder.build();
        // Sending is left to the store; this method only queues the request.
        requestStore.submit(request);
      } catch (Throwable t) {
        // Catching Throwable lets even errors on one URL be logged as a warning without stopping
        // the remaining URLs.
        logger.atWarning().withCause(t).withInjectedLogSite("com/google/apps/dots/android/newsstand/analytics/PTEventTracker", "fetchEventUris", 95, "PTEventTracker.java").log("Sending pixel tracking post request failed");
      }
    }
  }
}
