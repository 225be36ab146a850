/*
 * Picks the layout resource for a magazine article card from its post summary and optional cluster
 * summary. A post counts as having an image only when its primary image exists and CardUtil does
 * not judge its width low-res for a column. With an image, cluster display types 3 and 4 get the
 * carousel layout and other clusters go to getClusterCardLayout. Without one, only the no-image
 * variants are used. A standalone post gets LAYOUT or LAYOUT_NO_IMAGE.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.nano.DotsShared$PostClusterSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class CardArticleMagazineItem extends CardArticleItem {

  public static final int LAYOUT = R.layout.card_article_magazine_item;
  public static final int LAYOUT_CLUSTER = R.layout.card_article_magazine_item_cluster;
  public static final int LAYOUT_WIDE_CLUSTER = R.layout.card_article_magazine_item_wide_cluster;
  public static final int LAYOUT_COMPACT = R.layout.card_article_magazine_item_compact;
  public static final int LAYOUT_COMPACT_CLUSTER =
      R.layout.card_article_magazine_item_compact_cluster_neue;
  public static final int LAYOUT_TAIL_CLUSTER = R.layout.card_article_magazine_item_tail_cluster;
  public static final int LAYOUT_NO_IMAGE = R.layout.card_article_magazine_item_no_image;
  public static final int LAYOUT_NO_IMAGE_CLUSTER =
      R.layout.card_article_magazine_item_no_image_cluster;
  public static final int LAYOUT_NO_IMAGE_COMPACT =
      R.layout.card_article_magazine_item_no_image_compact;
  public static final int LAYOUT_NO_IMAGE_COMPACT_CLUSTER =
      R.layout.card_article_magazine_item_no_image_compact_cluster_neue;
  public static final int LAYOUT_NO_IMAGE_TAIL_CLUSTER =
      R.layout.card_article_magazine_item_no_image_tail_cluster;
  public static final int LAYOUT_CAROUSEL = R.layout.card_article_magazine_item_carousel;

  /**
   * Groups the image-bearing layouts named here; none of the no-image variants appears in it, and
   * neither does LAYOUT_TAIL_CLUSTER.
   */
  public static final int[] IMAGE_LAYOUTS = {LAYOUT, LAYOUT_CLUSTER, LAYOUT_WIDE_CLUSTER,
      LAYOUT_COMPACT, LAYOUT_COMPACT_CLUSTER, LAYOUT_CAROUSEL};

  public CardArticleMagazineItem(Context context) {
    this(context, null);
  }

  @SuppressWarnings({"UnusedDeclaration", "ResourceType"})
  public CardArticleMagazineItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleMagazineItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Always false: none of the magazine layouts is treated as full-image, whatever id is passed.
   */
  public static boolean isFullImageLayoutInternal(int cardLayoutResId) {
    return false;
  }

  public static int getAppropriateCardLayoutInternal(DotsShared$PostSummary postSummary,
      DotsShared$PostClusterSummary clusterSummary) {
    int cardLayoutResId;
    // postSummary must be non-null. An image that exists but is judged low-res falls through to
    // the no-image branch, just like a missing image.
    if (postSummary.primaryImage != null
        && !CardUtil.isImageLowResForColumn(postSummary.primaryImage.getWidth())) {
      if (clusterSummary != null) {
        // For example, display type 3 gives LAYOUT_CAROUSEL, while any other type goes through the
        // tail and compact checks in getClusterCardLayout.
        switch (clusterSummary.getDisplayType()) {
          // Carousel display types
          case 3:
          case 4:
            cardLayoutResId = LAYOUT_CAROUSEL;
            break;
          default:
            cardLayoutResId = getClusterCardLayout(true, clusterSummary);
        }
      } else {
        cardLayoutResId = LAYOUT;
      }
    } else {
      if (clusterSummary != null) {
        // The carousel check sits only in the image branch, so a post without a usable image in a
        // display-type-3 cluster still gets a no-image cluster layout.
        cardLayoutResId = getClusterCardLayout(false, clusterSummary);
      } else {
        cardLayoutResId = LAYOUT_NO_IMAGE;
      }
    }

    return cardLayoutResId;
  }

  private static int getClusterCardLayout(boolean hasImage,
      DotsShared$PostClusterSummary clusterSummary) {
    // The tail check wins over the compact setting. Outside the tail,
    // CardUtil.useCompactClusterLayouts picks the compact variant, e.g. image plus compact gives
    // LAYOUT_COMPACT_CLUSTER.
    if (isInTail(clusterSummary)) {
      return hasImage ? LAYOUT_TAIL_CLUSTER : LAYOUT_NO_IMAGE_TAIL_CLUSTER;
    }
    return hasImage ? (CardUtil.useCompactClusterLayouts() ? LAYOUT_COMPACT_CLUSTER : LAYOUT_CLUSTER)
        : (CardUtil.useCompactClusterLayouts() ? LAYOUT_NO_IMAGE_COMPACT_CLUSTER
            : LAYOUT_NO_IMAGE_CLUSTER);
  }
}
