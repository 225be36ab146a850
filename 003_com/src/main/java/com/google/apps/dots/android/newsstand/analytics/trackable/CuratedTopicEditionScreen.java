/*
 * Screen Trackable for a curated topic edition. It names the screen "[Topic] - " followed by the
 * edition's description and records the page number on the event. The endView flag chooses a page
 * end view or a page view A2 event and turns off deduping for end views. Equality uses page,
 * edition and endView, while the hash uses only edition and page.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import java.util.Arrays;

/**
 * Custom EditionScreen Trackable that adds the topic description to the screen name.
 */
public final class CuratedTopicEditionScreen extends AnalyticsEditionScreenBase {

  private final int page;
  private final boolean endView;

  public CuratedTopicEditionScreen(boolean endView, CuratedTopicEdition edition, int page) {
    super(edition);
    this.page = page;
    this.endView = endView;
  }

  @Override
  protected String getScreen() {
    // The cast assumes originalEdition is the CuratedTopicEdition given to the constructor.
    return "[Topic] - " + ((CuratedTopicEdition) originalEdition).getDescription();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof CuratedTopicEditionScreen) {
      CuratedTopicEditionScreen that = (CuratedTopicEditionScreen) o;
      return page == that.page && originalEdition.equals(that.originalEdition)
          && endView == that.endView;
    }
    return false;
  }

  @Override
  protected long getDedupeExpiryTime() {
    return 60000;
  }

  @Override
  public boolean isDedupable() {
    // Only ordinary page views are deduped; every end view is reported.
    return !endView;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    if (endView) {
      // The page number goes to both A2 event kinds, so for example page 2 yields a page end view
      // or a page view for page 2.
      return a2Context.pageEndView$ar$class_merging(page).inCurrentSession();
    } else {
      return a2Context.pageView$ar$class_merging(page).inCurrentSession();
    }
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    if (event.isBuilt) {
      event.copyOnWriteInternal();
      event.isBuilt = false;
    }
    DotsShared$AnalyticsEvent instance = event.instance;
    instance.bitField0_ |= 0x10000;
    instance.page_ = page;
  }

  @Override
  public int hashCode() {
    // Screens that differ only in endView share a hash code but are not equal, which keeps the
    // equals and hashCode contract.
    return Arrays.hashCode(new Object[] {originalEdition, page});
  }
}
