/*
 * Inserts two GIF teaser cards into a list of cards each time the list is refreshed. transform
 * builds each card with getTeaserData, which sets a per-image primary key, the image and layout
 * values, an autoplay video made from the GIF, and a click listener. getSafeIndex then picks a
 * position at or after a target index that is not a clustered row. The source list is changed in
 * place and returned, and the first teaser is inserted before the search from 20 runs, so the
 * second position counts the first teaser.
 */
package com.google.apps.dots.android.newsstand.gyrus;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.collectionlayout.CollectionListLayout;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.molecule.widget.video.AutoplayPlaybackManager;
import com.google.apps.dots.android.molecule.widget.video.EmbedVideoView;
import com.google.apps.dots.android.molecule.widget.video.UrlVideoSource;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardArticleItemMediaView;

import java.util.List;

/**
 * A filter that inserts a bunch of teasers into the gyrus post list.
 */
public final class GyrusTeaserFilter extends InvalidatingFilter {
  /**
   * Data key under which each teaser stores its id string.
   */
  private final int primaryKey;

  public GyrusTeaserFilter(int primaryKey) {
    super(Queues.BIND_IMMEDIATE, 0);
    this.primaryKey = primaryKey;
  }

  @Override
  public List<Data> transform(List<Data> source, RefreshTask task) {
    Data itemTeaser = getTeaserData("CAUqEAgAKgcICjCijoELMM-Q_AIwuuOloypqCWltYWdlL2dpZg",
        new SafeOnClickListener() {
          @Override
          public void onClickSafely(View v, Activity activity) {
            String userName = NSDepend.prefs().getAccount().name;
            activity.startActivity(null);
          }
        });

    Data widgetTeaser = getTeaserData("CAUqEAgAKgcICjCijoELMM-Q_AIwkbSFlypqCWltYWdlL2dpZg",
        new SafeOnClickListener() {
          @Override
          public void onClickSafely(View v, Activity activity) {
            String userName = NSDepend.prefs().getAccount().name;
            activity.startActivity(null);
          }
        });

    // Example: with 25 items where rows 10 and 11 are in a cluster, the first teaser lands at 12.
    // With only 5 items, both teasers are appended at the end, at 5 and then 6.
    source.add(getSafeIndex(source, 10), itemTeaser);
    source.add(getSafeIndex(source, 20), widgetTeaser);

    return source;
  }

  private Data getTeaserData(String imageId, SafeOnClickListener clickListener) {
    Data data = new Data();
    // Prefixing the image id gives the two teasers distinct keys.
    data.putInternal(primaryKey, "gyrusTeaser" + imageId);
    data.put(BindAdapter.DK_VIEW_RES_ID, 0xdeadbeef);
    data.put(CardArticleItemMediaView.DK_IMAGE_ID, imageId);
    data.put(CardArticleItemMediaView.DK_MEDIA_HEIGHT_TO_WIDTH_RATIO, 0.522f);
    data.put(CollectionListLayout.DK_CARD_WILL_EXPAND_HEIGHT, true);
    data.put(
        AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 2);
    // The video URL is derived from the same image id, so the card plays the GIF as video.
    EmbedVideoView.fillInData(
        data,
        new UrlVideoSource(AttachmentUtil.getVideoUrlForGif(imageId), true),
        NSDepend.resources().getString(R.string.gif),
        null,
        0,
        false,
        false,
        false,
        false,
        null);

    CardArticleItem.addArticleClickListener(data, clickListener);
    return data;
  }

  private static int getSafeIndex(List<Data> data, int targetIndex) {
    // Null rows and rows flagged as in a cluster are skipped, so a teaser is never placed on a
    // clustered row.
    for (int i = targetIndex; i < data.size(); i++) {
      Data item = data.get(i);
      if (item != null && !item.getAsBoolean(CardArticleItem.DK_IS_IN_CLUSTER, false)) {
        return i;
      }
    }
    // Running off the end, including when targetIndex is already past the size, appends the teaser
    // last.
    return data.size();
  }
}
