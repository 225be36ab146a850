package com.google.apps.dots.android.newsstand.card;

import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemVideoView;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/** A container for parameters relating to video item cards. */
public final class CardVideoItem {

  /** The data keys used to determine equality between cards. */
  public static final int[] BASE_EQUALITY_FIELDS = {
      CardArticleItemMediaView.DK_IMAGE_ID.key,
      CardArticleItemVideoView.DK_SHOW_PLAY_BUTTON.key};

  /**
   * Fills a video summary's card: a video layout with the video's thumbnail and a play button,
   * its title and publisher, a click that opens the video lightbox, the share and story actions
   * of the card, and the video card's seen event (CardVideoItem$1). The library snapshot is not
   * needed (videos are not bookmarked from the card).
   */
  public static void fillInData(Data data, DotsShared$VideoSummary videoSummary,
      CollectionInfo collectionInfo, Edition edition, LibrarySnapshot librarySnapshot,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    int layoutRes =
        CardArticleItemHelper.getAppropriateCardLayout$ar$ds(collectionInfo, true, true, false);
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutRes);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, BASE_EQUALITY_FIELDS);
    CardArticleItemMediaView.addPrimaryImageData(NSDepend.appContext(), data,
        CardArticleItemMediaView.getPrimaryImage(videoSummary));
    data.put(CardArticleItemVideoView.DK_SHOW_PLAY_BUTTON, true);
    CardArticleItemHelper.addTitleData(data, videoSummary.title_);
    CardArticleItemHelper.addSourceNameOrLogo(data, null, null, layoutRes, edition,
        videoSummary.publisher_, null);

    View.OnClickListener lightboxClickListener = CardArticleItemVideoHelper.lightboxClickListener(
        data, null, videoSummary, null, videoSummary.videoId_, edition, sourceAnalytics, null);
    data.put(CardArticleItemVideoHelper.DK_VIDEO_CLICK_LISTENER, lightboxClickListener);
    CardArticleItemHelper.addArticleClickListener(data, lightboxClickListener);
    CardArticleItemHelper.addCardActions$ar$ds(data, NSDepend.appContext(), videoSummary.title_,
        true, videoSummary, null, layoutRes, collectionInfo.storyInfo,
        collectionInfo.postDecorator, collectionInfo.analyticsScreenName);
    CardArticleItemHelper.addAnalyticsData$ar$ds(data,
        new CardVideoItem$1(collectionInfo, videoSummary), collectionInfo.analyticsScreenName,
        layoutRes, DotsConstants$ElementType.NEWS_ARTICLE_CARD_VIDEO);
  }
}
