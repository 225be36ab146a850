/*
 * Rewrites only the first item of a bound card list so that it renders as a hero card, and leaves
 * every other item untouched. If that item uses the default article layout and holds a video
 * source key from either video view, it switches to the hero video layout. Otherwise, if it has an
 * image id, it switches to the hero image layout and moves both image attribution values from the
 * media view's keys to this filter's own keys. The filter runs on the immediate bind queue, must
 * be called on the main thread, and changes the Data in place before returning the same list.
 */
package com.google.apps.dots.android.modules.experimental.herocard;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedContainerView;

import java.util.List;

public final class HeroCardTreatmentFilter extends BaseListAndAllItemsFilter {
   /**
    * The hero image layout reads attribution text from these keys, because the transform removes
    * the media view's copies.
    */
   public static final Data$Key<String> DK_IMAGE_ATTRIBUTION = Data.key(R.id.HeroCardTreatmentFilter_imageAttribution);
   public static final Data$Key<String> DK_IMAGE_ATTRIBUTION_CONTENT_DESC = Data.key(R.id.HeroCardTreatmentFilter_imageAttributionContentDescription);

   public HeroCardTreatmentFilter() {
      // Uses the immediate bind queue, which matches the main-thread check in transform.
      super(Queues.BIND_IMMEDIATE);
   }

   @Override
   public final List<Data> transform(List<Data> list, RefreshTask task) {
      AsyncUtil.checkMainThread();
      // An empty list is returned unchanged.
      if (!list.isEmpty()) {
         Data first = list.get(0);
         // Unboxing with intValue requires the first item to carry a view resource id. Items on
         // any other layout are not touched.
         if (first.get(BindAdapter.DK_VIEW_RES_ID).intValue() == CardArticleItem.LAYOUT_DEFAULT) {
            // An item with neither video key becomes a hero image only if it has an image id; with
            // no image id it keeps the default layout.
            if (!first.containsKey(YouTubeEmbedContainerView.DK_VIDEO_SOURCE) && !first.containsKey(EmbedVideoView.DK_VIDEO_SOURCE)) {
               if (first.containsKey(CardArticleItemMediaView.DK_IMAGE_ID)) {
                  first.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_article_item_hero_image));
                  first.put(DK_IMAGE_ATTRIBUTION, first.get(CardArticleItemMediaView.DK_IMAGE_ATTRIBUTION));
                  // Removing the old key after copying means the value exists under only one key
                  // afterwards.
                  first.remove(CardArticleItemMediaView.DK_IMAGE_ATTRIBUTION);
                  first.put(DK_IMAGE_ATTRIBUTION_CONTENT_DESC, first.get(CardArticleItemMediaView.DK_IMAGE_ATTRIBUTION_CONTENT_DESC));
                  first.remove(CardArticleItemMediaView.DK_IMAGE_ATTRIBUTION_CONTENT_DESC);
               }
            } else {
               // A video source from either player takes priority over any image the item may also
               // hold.
               first.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_article_item_hero_video));
            }
         }
      }
      return list;
   }
}
