/*
 * Describes one Read Now page view or page-end view for analytics and identifies each screen by
 * its edition, page number and end-view flag. The constructor stores both values, and every
 * analytics hook below reads them. fillAnalyticsEvent writes the page into the proto event, and
 * getA2EventOrNull picks the page-view or page-end-view event. equals and hashCode use the same
 * three fields, so equal screens hash alike. Only page views take part in deduplication.
 */
package com.google.apps.dots.android.modules.home.readnow;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import java.util.Arrays;

public final class ReadNowEditionScreen extends AnalyticsEditionScreenBase {
  private final int page;
  private final boolean endView;

  public ReadNowEditionScreen(boolean endView, ReadNowEdition edition, int pageNumber) {
    super(edition);
    this.page = pageNumber;
    this.endView = endView;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ReadNowEditionScreen) {
      ReadNowEditionScreen rnes = (ReadNowEditionScreen) o;
      // Compares exactly the fields that hashCode hashes, which keeps the equals and hashCode
      // contract.
      return originalEdition.equals(rnes.originalEdition) && page == rnes.page
          && endView == rnes.endView;
    }
    return false;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    // A protobuf-lite builder's instance may be immutable, so it is copied before the direct field
    // writes below.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent instance = builder.instance;
    // Sets the flag bit together with page_ so the page value is recorded on the message.
    instance.bitField0_ |= 0x10000;
    instance.page_ = page;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // Both branches build the event for the stored page and scope it to the current session.
    return endView
        ? a2Context.pageEndView$ar$class_merging(page).inCurrentSession()
        : a2Context.pageView$ar$class_merging(page).inCurrentSession();
  }

  @Override
  protected String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected String getScreen() {
    return "ReadNow";
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {originalEdition, page, endView});
  }

  @Override
  protected long getDedupeExpiryTime() {
    return 60000L;
  }

  @Override
  public boolean isDedupable() {
    // End views return false, so a repeated end view is not deduplicated.
    return !endView;
  }
}
