/*
 * Builds what the full coverage entry in an article toolbar needs: a future for the story's
 * curated topic edition, and click listeners tagged for analytics. Each constructor runs its
 * checks on the main thread and sets the screen name and the edition future once. The future is
 * complete at once when story info is given; otherwise it waits on a story lookup for the web
 * page. createOnClickListener turns a given edition into a content id and an A2 path, then hands
 * them to a listener together with the screen name.
 */
package com.google.apps.dots.android.modules.fullcoverage.button;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleAnalyticsFormatter;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

/** Helper that configures the full coverage menu in the article toolbar. */
public final class FullCoverageArticleMenuHelper {
  /**
   * Resolves to the edition to open. Whichever constructor runs sets it exactly once, and it is
   * already complete when story info is at hand.
   */
  public final ListenableFuture storyEditionFuture;
  /**
   * Screen string passed to every listener this helper creates. It is built from the source url
   * and title, or from the web page's publisher and title.
   */
  private final String analyticScreenName;

  public FullCoverageArticleMenuHelper(DotsShared$StoryInfo storyInfo, String webSourceUrl, String title) {
    // The main thread check comes first, as in the other constructor.
    AsyncUtil.checkMainThread();
    analyticScreenName = ArticleAnalyticsFormatter.getArticleScreenString(webSourceUrl, title);
    storyEditionFuture = Futures.immediateFuture(new CuratedTopicEdition(storyInfo));
  }

  /** Creates a click listener that opens the full coverage edition, logged as a button or a menu item. */
  public View.OnClickListener createOnClickListener(final Activity activity, Edition edition, boolean isButton) {
    // The store type comes from the edition type and is written to the proto below with 2
    // subtracted, so an edition mapping to store type 5 is logged as 3.
    int storeType = Edition.storeTypeFromEditionType$ar$edu(edition.getType());
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    String appId = edition.getAppId();
    // copyOnWrite gives the builder its own mutable instance before fields are written directly,
    // so it is repeated before each group of writes.
    contentIdBuilder.copyOnWrite();
    PlayNewsstand$ContentId contentIdInstance = contentIdBuilder.instance;
    // Throws NullPointerException for a null app id before any field is set.
    appId.getClass();
    // Presence bits: 2 marks the app id as set, and 0x10000 marks the store type.
    contentIdInstance.bitField0_ |= 2;
    contentIdInstance.appId_ = appId;
    contentIdBuilder.copyOnWrite();
    contentIdInstance = contentIdBuilder.instance;
    contentIdInstance.storeType_ = storeType - 2;
    contentIdInstance.bitField0_ |= 0x10000;
    PlayNewsstand$ContentId contentId = contentIdBuilder.build();

    final A2Path serializedVisualElementPath;
    // Both branches set the same action type and target content id. Only the element type differs:
    // BUTTON for a standalone button, MENU_ACTION_ITEM for the toolbar menu.
    if (isButton) {
      NSInject.get(A2Elements.class);
      serializedVisualElementPath = A2Elements.create(DotsConstants$ElementType.BUTTON);
      setTargetContentId(serializedVisualElementPath, contentId);
      A2Elements.setActionType$ar$ds$fb0f55b5_0(
          serializedVisualElementPath, DotsConstants$ActionType.FULL_COVERAGE_ACTION);
    } else {
      NSInject.get(A2Elements.class);
      serializedVisualElementPath = A2Elements.create(DotsConstants$ElementType.MENU_ACTION_ITEM);
      A2Elements.setActionType$ar$ds$fb0f55b5_0(
          serializedVisualElementPath, DotsConstants$ActionType.FULL_COVERAGE_ACTION);
      setTargetContentId(serializedVisualElementPath, contentId);
    }

    // The path is built now but only used by the returned listener, which captures the activity,
    // edition, tagged path and screen name.
    return new FullCoverageClickListenerProvider$$ExternalSyntheticLambda0(activity, edition, serializedVisualElementPath, analyticScreenName);
  }

  /** Sets the content id on the target element of the given path. */
  private static void setTargetContentId(A2Path path, PlayNewsstand$ContentId contentId) {
    // Writes the content id into the path's target element and sets that element's presence bit 4.
    PlayNewsstand$Element$Builder targetBuilder = path.target();
    targetBuilder.copyOnWrite();
    PlayNewsstand$Element target = targetBuilder.instance;
    target.contentId_ = contentId;
    target.bitField0_ |= 4;
  }

  /** Creates a helper for a web page, looking up its story when none is given. */
  public FullCoverageArticleMenuHelper(DotsShared$WebPageSummary webSummary, DotsShared$StoryInfo storyInfo) {
    AsyncUtil.checkMainThread();
    this.analyticScreenName = ArticleAnalyticsFormatter.getWebArticleScreenString(webSummary.publisher_, webSummary.title_);

    // A given story skips the lookup, and the future completes at once.
    if (storyInfo != null) {
      this.storyEditionFuture = Futures.immediateFuture(new CuratedTopicEdition(storyInfo));
      return;
    }

    // Otherwise the story is looked up by the web page's reading item id, in the data sources of
    // the current account.
    String readingItemId = PageIdentifier.forWebPageSummary(webSummary).getIdentifierString();
    AsyncUtil.checkMainThread();
    final DataList dataList =
        NSInject.get(
                    NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCache.class)
            .storyForArticleList(readingItemId);
    // The future resolves after the list first refreshes. The transform then reads the edition
    // from that same list on the main thread executor.
    ListenableFuture getDataFuture = DataListUtil.whenDataListFirstRefreshed(dataList);
    this.storyEditionFuture =
        Async.transform(
            getDataFuture,
            new FullCoverageArticleMenuHelper$$ExternalSyntheticLambda0(dataList),
            AsyncUtil.mainThreadExecutor);
  }
}
