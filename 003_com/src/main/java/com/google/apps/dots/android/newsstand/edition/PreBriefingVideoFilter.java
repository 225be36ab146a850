/*
 * Filter that adds one card at the top of a list: a restyled copy of the first card from the video
 * highlights edition, or a spacer when that edition has no cards. The constructor starts loading
 * and auto-refreshing the video list and invalidates the filter whenever that list changes, so the
 * top card follows it. On each refresh onPreFilter takes the first card and transform then puts it
 * at the front.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.collectionlayout.CollectionListLayout;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PreBriefingVideoFilter extends InvalidatingFilter {
  private final FCSPostsEdition videoEdition;
  private final EditionCardList cardList;
  private final int primaryKey;
  private Data cardData;
  private final DataObserver observer = new DataObserver() {
    @Override
    public void onDataChanged(DataChange dataChange) {
      PreBriefingVideoFilter.this.invalidate();
    }
  };

  PreBriefingVideoFilter(Queue queue, int primaryKey) {
    super(queue, 0);
    videoEdition = EditionUtil.fcsPostsEdition("video_highlights");
    Preconditions.checkState(Flags.preBriefingVideo(), true);
    this.primaryKey = primaryKey;
    cardList = videoEdition.getEditionCardList(NSDepend.appContext());
    // TimeUnit turns the 10 seconds into 10000 milliseconds for freshenIfNeeded.
    cardList.freshenIfNeeded(false, TimeUnit.SECONDS.toMillis(10), true);
    cardList.registerDataObserver(observer, 0, false);
    cardList.startAutoRefresh();
  }

  @Override
  public void onPreFilter(RefreshTask refreshTask) {
    super.onPreFilter(refreshTask);
    // transform depends on this value having been read for the same refresh.
    cardData = cardList.isEmpty() ? null : cardList.getData(0);
  }

  @Override
  public List<Data> transform(List<Data> data, RefreshTask refreshTask) {
    Data videoCardData;
    if (cardData != null) {
      // Copied so the changes below leave the video list's own card untouched.
      videoCardData = cardData.copy();
      // Both branches set the same primary key value, so the top row keeps one identity whether it
      // shows a video or a spacer.
      videoCardData.putInternal(primaryKey, "PRE_BRIEFING_VIDEO_HERO");
      // Re-apply theming to the copied card.
      CardArticleItem.addTheming(videoCardData, true);
      videoCardData.put(CardArticleItem.DK_CARD_BACKGROUND, android.R.color.transparent);
      videoCardData.put(CollectionListLayout.DK_CARD_WILL_EXPAND_HEIGHT, true);
      videoCardData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_article_item_prebriefing_video);
      videoCardData.remove(CardArticleItem.DK_ARTICLE_ON_CLICK_LISTENER);
    } else {
      videoCardData = CardSpacer.makeSpacerCard(1);
      videoCardData.putInternal(primaryKey, "PRE_BRIEFING_VIDEO_HERO");
    }
    // Changes and returns the incoming list, which grows by exactly one entry on each pass.
    data.add(0, videoCardData);
    return data;
  }
}
