/*
 * Analytics screen event for one page of a curated topic edition, built on the edition screen
 * base. It writes the page number into the outgoing analytics proto and picks an A2 page view or
 * page end view event for that page. Only page views are deduped, for one minute. Equality
 * compares edition, page and the end-view flag.
 */
package com.google.apps.dots.android.modules.curatedtopic;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import java.util.Arrays;

/**
 * Fired on curated topic screens
 */
public final class CuratedTopicEditionScreen extends AnalyticsEditionScreenBase {

  private final int page;
  private final boolean endView;

  public CuratedTopicEditionScreen(boolean endView, CuratedTopicEdition originalEdition, int page) {
    super(originalEdition);
    this.page = page;
    this.endView = endView;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    // Protobuf-lite builders copy their message before the first write when it is not mutable, so
    // the field writes below never alter a message already built from this builder.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = (DotsShared$AnalyticsEvent) builder.instance;
    // Sets the page field and marks it as present
    event.bitField0_ |= 0x10000;
    event.page_ = page;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return originalEdition.getScreenString(asyncToken);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Root) {
    // Both branches use the same page index and scope the event to the current session; only the
    // flag chooses end view over view.
    return endView ? a2Root.pageEndView$ar$class_merging(page).inCurrentSession()
        : a2Root.pageView$ar$class_merging(page).inCurrentSession();
  }

  @Override
  protected long getDedupeExpiryTime() {
    return 60000L;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof CuratedTopicEditionScreen) {
      CuratedTopicEditionScreen other = (CuratedTopicEditionScreen) obj;
      return page == other.page &&
          originalEdition.equals(other.originalEdition) && endView == other.endView;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {originalEdition, page});
  }

  @Override
  public boolean isDedupable() {
    return !endView;
  }
}
