/*
 * Describes the viewing, or the end of viewing, of one page of a web article. The fields hold the
 * title, publisher, URL, reading edition, page, AMP flag and whether this is the end view. They
 * feed the screen string, the event fields and the A2 page event, and all seven define equality.
 * Start views can be deduplicated within the expiry given here, end views never are, and no
 * category or publisher tracking id is set.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import java.util.Arrays;

public final class WebArticleReadingScreen extends AnalyticsBase {
  private final String postTitle;
  private final String publisher;
  private final String url;
  private final Edition readingEdition;
  private final int page;
  private final boolean isAmpVersion;
  private final boolean endView;

  public WebArticleReadingScreen(boolean endView, String postTitle, String publisher,
      String url, Edition readingEdition, boolean isAmpVersion, int page) {
    // Every reference argument must be non-null; page is taken as is, with no range check.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(postTitle);
    this.postTitle = postTitle;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(publisher);
    this.publisher = publisher;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(url);
    this.url = url;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(readingEdition);
    this.readingEdition = readingEdition;
    this.isAmpVersion = isAmpVersion;
    this.page = page;
    this.endView = endView;
  }

  @Override
  protected final long getDedupeExpiryTime() {
    return 45000L;
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() {
    // The publisher fills the edition slot and the post title the title slot of the web-link
    // formatter.
    return ArticleAnalyticsFormatter.getWebArticleScreenString(publisher, postTitle);
  }

  @Override
  public final boolean isDedupable() {
    // Only start views are dedupable. An end view returns false, so the 45000 expiry from
    // getDedupeExpiryTime never applies to it.
    return !endView;
  }

  @Override
  protected final void fillAnalyticsEvent(
      DotsShared$AnalyticsEvent$Builder analyticsEvent) throws AnalyticsEventResolveException {
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent familyInstance = analyticsEvent.instance;
    String publisher = this.publisher;
    publisher.getClass();
    familyInstance.bitField0_ |= 0x200;
    // The publisher fills both the family name and the app name, and each getClass() throws if it
    // is null.
    familyInstance.appFamilyName_ = publisher;
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent appNameInstance = analyticsEvent.instance;
    publisher.getClass();
    appNameInstance.bitField0_ |= 0x800;
    appNameInstance.appName_ = publisher;
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent titleInstance = analyticsEvent.instance;
    String postTitle = this.postTitle;
    postTitle.getClass();
    titleInstance.bitField0_ |= 0x8000;
    titleInstance.postTitle_ = postTitle;
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent pageInstance = analyticsEvent.instance;
    pageInstance.bitField0_ |= 0x10000;
    pageInstance.page_ = page;
    appendNameValuePair(analyticsEvent, "ReadFrom",
        readingEdition.getReadFromString(asyncToken));
    appendNameValuePair(analyticsEvent, "AmpVersionOfArticle", Boolean.toString(isAmpVersion));
  }

  /**
   * Leaves the category untouched, unlike the other events here that set one.
   */
  @Override
  protected final void fillAnalyticsEventCategory(
      DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean offline) {}

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Both branches pass the page number, so page 2 yields a page view or page end view for page 2
    // in the current session.
    if (endView) {
      return a2Context.pageEndView$ar$class_merging(page).inCurrentSession();
    } else {
      return a2Context.pageView$ar$class_merging(page).inCurrentSession();
    }
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (object instanceof WebArticleReadingScreen) {
      WebArticleReadingScreen other = (WebArticleReadingScreen) object;
      return postTitle.equals(other.postTitle)
          && publisher.equals(other.publisher)
          && url.equals(other.url)
          && readingEdition.equals(other.readingEdition)
          && this.isAmpVersion == other.isAmpVersion
          && this.page == other.page && this.endView == other.endView;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same seven fields that equals compares, with the booleans and page boxed into the
    // array, so equal objects hash alike.
    return Arrays.hashCode(new Object[] { postTitle, publisher, url, readingEdition, isAmpVersion, page, endView });
  }
}
