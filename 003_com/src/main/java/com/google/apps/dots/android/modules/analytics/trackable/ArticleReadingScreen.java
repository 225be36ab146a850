/*
 * Screen event for one page of an article, tracked as a page view or, when endView is set, a page
 * end view. fillAnalyticsEvent resolves the original edition's summary and copies post, app,
 * family, page, subscription and store fields. It also replaces the pixel tracker URIs with the
 * article's and appends name-value pairs for reading source, translation and AMP state. equals
 * compares article, page, reading edition, AMP flag and endView. Before tracking, the A2 event is
 * passed to a monetization helper that holds the future given to setMonetizationInfoFuture.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.Arrays;

/** Asserts that a user has started or finished reading an {@link Article}. */
public class ArticleReadingScreen extends AnalyticsEditionScreenBase {

  private final boolean endView;
  private final ArticleReadingScreenMonetizationInfo monetizationInfo;

  /** The page of the {@link Article} the user is reading. */
  public final int page;

  /** The article being read. */
  protected final Article article;

  /** The source of the article being read. This may differ from the {@link
   * Article#getOriginalEdition()}. */
  protected final Edition readingEdition;

  /** True if the article was rendered from an AMP source. */
  public final boolean isAmpVersion;

  public ArticleReadingScreen(
      boolean endView, Edition readingEdition, Article article, int page, boolean isAmpVersion) {
    // The base class fields come from the article's original edition; readingEdition only feeds
    // the ReadFrom pairs, equals and hashCode.
    super(article.getOriginalEdition());
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(readingEdition);
    this.readingEdition = readingEdition;
    this.article = article;
    this.page = page;
    this.isAmpVersion = isAmpVersion;
    this.endView = endView;
    // Each screen has its own monetization helper, filled later through setMonetizationInfoFuture.
    monetizationInfo = new ArticleReadingScreenMonetizationInfo();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof ArticleReadingScreen) {
      ArticleReadingScreen that = (ArticleReadingScreen) other;
      return article.equals(that.article)
          && page == that.page
          && readingEdition.equals(that.readingEdition)
          && isAmpVersion == that.isAmpVersion
          && endView == that.endView;
    } else {
      return false;
    }
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    // Resolved first, so a missing summary throws before any field is written to the builder.
    EditionSummary editionSummary = getOriginalEditionSummary();

    String postId = article.getIdentifier().getIdentifierString();
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent event = analyticsEvent.instance;
    postId.getClass();
    event.bitField0_ |= 0x4000;
    event.postId_ = postId;
    String postTitle = article.getPostTitle();
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    postTitle.getClass();
    event.bitField0_ |= 0x8000;
    event.postTitle_ = postTitle;
    // Here appId comes from originalEdition and appName from the article's publisher name, not
    // from the summary's app summary; a null from either throws at the getClass check.
    String appId = originalEdition.getAppId();
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    appId.getClass();
    event.bitField0_ |= 0x400;
    event.appId_ = appId;
    String appName = article.getPublisherName();
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    appName.getClass();
    event.bitField0_ |= 0x800;
    event.appName_ = appName;
    String appFamilyId = editionSummary.appFamilySummary.appFamilyId_;
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    appFamilyId.getClass();
    event.bitField0_ |= 0x100;
    event.appFamilyId_ = appFamilyId;
    String appFamilyName = editionSummary.appFamilySummary.name_;
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    appFamilyName.getClass();
    event.bitField0_ |= 0x200;
    event.appFamilyName_ = appFamilyName;
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    event.bitField0_ |= 0x10000;
    event.page_ = page;
    int subscriptionType = getSubscriptionType$ar$edu(originalEdition);
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    event.userSubscriptionType_ = subscriptionType;
    event.bitField0_ |= 0x80000;
    // Store type is derived from the edition type and stored with the same offset of 2 as in the
    // base class, so a store type of 2 is written as 0.
    int storeType = Edition.storeTypeFromEditionType$ar$edu(originalEdition.getType()) - 2;
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    event.bitField0_ |= 0x20000;
    event.storeType_ = storeType;
    // Clearing the repeated field first drops any pixel URIs already on the builder; if the
    // resulting list is not modifiable it is replaced by a mutable copy before addAll.
    analyticsEvent.copyOnWrite();
    analyticsEvent.instance.pixelTrackerUri_ =
        GeneratedMessageLite.emptyProtobufList();
    Iterable pixelTrackerUris = article.getPixelTrackerUris();
    analyticsEvent.copyOnWrite();
    event = analyticsEvent.instance;
    Internal$ProtobufList pixelTrackerUriList = event.pixelTrackerUri_;
    if (!pixelTrackerUriList.isModifiable()) {
      event.pixelTrackerUri_ = GeneratedMessageLite.mutableCopy(pixelTrackerUriList);
    }
    AbstractMessageLite.addAll(pixelTrackerUris, event.pixelTrackerUri_);
    // The section id is optional; when it is null, the field and its 0x1000 bit stay unset.
    if (article.getSectionId() != null) {
      String sectionId = article.getSectionId();
      analyticsEvent.copyOnWrite();
      event = analyticsEvent.instance;
      sectionId.getClass();
      event.bitField0_ |= 0x1000;
      event.sectionId_ = sectionId;
    }
    appendNameValuePair(analyticsEvent, "ReadFrom", readingEdition.getReadFromString(asyncToken));
    String readFromAppId = readingEdition.getAppId();
    // ReadFrom is always appended, but ReadFromAppId only when the reading edition has an app id.
    if (readFromAppId != null) {
      appendNameValuePair(analyticsEvent, "ReadFromAppId", readFromAppId);
    }
    // Either the app summary's translation code or "None"; this throws if the summary cannot be
    // resolved.
    appendNameValuePair(analyticsEvent, "TranslatedLanguage", getTranslatedLanguage());
    appendNameValuePair(
        analyticsEvent,
        "AmpVersionOfArticle",
        Boolean.toString(isAmpVersion));
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    // Both variants carry the page number and are bound to the current session; endView selects
    // the end view.
    return endView
        ? context.pageEndView$ar$class_merging(page).inCurrentSession()
        : context.pageView$ar$class_merging(page).inCurrentSession();
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return article.getArticleScreenString();
  }

  @Override
  public final int hashCode() {
    // The runtime class is mixed in, so instances of different subclasses with equal fields hash
    // differently.
    return Arrays.hashCode(
        new Object[] {
          article, page, readingEdition, isAmpVersion, endView, this.getClass(),
        });
  }

  @Override
  protected final void onPreTrackInternal(A2Event a2Event) {
    // Runs before tracking, handing the A2 event to the monetization helper's
    // replaceMonetizationInfo.
    monetizationInfo.replaceMonetizationInfo(a2Event);
  }

  public final void setMonetizationInfoFuture$ar$ds(ListenableFuture future) {
    monetizationInfo.setFuture(future);
  }

  @Override
  protected long getDedupeExpiryTime() {
    // 45 second expiry time for articles
    return 45000L;
  }

  @Override
  public final boolean isDedupable() {
    // End views are never deduplicated; start views are, using the 45000 ms window from
    // getDedupeExpiryTime.
    return !endView;
  }
}
