/*
 * Picks the layout resource for a news article card, including full-image and video handling for
 * standalone posts. A cluster summary takes priority over everything else: display types 3 and 4
 * get the carousel layout whether or not there is an image, and other clusters go to
 * getClusterCardLayout. A standalone post needs a primary image with an attachment id to show any
 * image. After that it goes through the full-image, video and low-res checks in that order.
 * isFullImageLayoutInternal lets callers test a chosen id against the two non-cluster full-image
 * layouts.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import java.util.Arrays;
import com.google.apps.dots.proto.nano.DotsShared$PostClusterSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class CardArticleNewsItem extends CardArticleItem {
  public static final int LAYOUT = R.layout.card_article_news_item;
  public static final int LAYOUT_CLUSTER = R.layout.card_article_news_item_cluster;
  public static final int LAYOUT_WIDE_CLUSTER = R.layout.card_article_news_item_wide_cluster;
  public static final int LAYOUT_COMPACT = R.layout.card_article_news_item_compact;
  public static final int LAYOUT_COMPACT_CLUSTER =
      R.layout.card_article_news_item_compact_cluster_neue;
  public static final int LAYOUT_TAIL_COMPACT_CLUSTER = R.layout.card_article_news_item_compact_cluster;
  public static final int LAYOUT_NO_IMAGE = R.layout.card_article_news_item_no_image;
  public static final int LAYOUT_NO_IMAGE_CLUSTER = R.layout.card_article_news_item_no_image_cluster;
  public static final int LAYOUT_NO_IMAGE_COMPACT = R.layout.card_article_news_item_no_image_compact;
  public static final int LAYOUT_NO_IMAGE_COMPACT_CLUSTER =
      R.layout.card_article_news_item_no_image_compact_cluster_neue;
  public static final int LAYOUT_TAIL_NO_IMAGE_COMPACT_CLUSTER =
      R.layout.card_article_news_item_no_image_compact_cluster;
  public static final int LAYOUT_FULL_IMAGE = R.layout.card_article_news_item_full_image;
  public static final int LAYOUT_FULL_IMAGE_CLUSTER =
      R.layout.card_article_news_item_full_image_cluster;
  public static final int LAYOUT_FULL_IMAGE_COMPACT =
      R.layout.card_article_news_item_full_image_compact;
  public static final int LAYOUT_CAROUSEL = R.layout.card_article_news_item_carousel;

  /**
   * Lists the image-bearing layouts, including the full-image and carousel ones; the two tail
   * compact cluster layouts are not listed.
   */
  public static final int[] IMAGE_LAYOUTS = {LAYOUT, LAYOUT_COMPACT, LAYOUT_CLUSTER,
      LAYOUT_WIDE_CLUSTER, LAYOUT_COMPACT_CLUSTER, LAYOUT_FULL_IMAGE, LAYOUT_FULL_IMAGE_CLUSTER,
      LAYOUT_FULL_IMAGE_COMPACT, LAYOUT_CAROUSEL};

  public CardArticleNewsItem(Context context) {
    this(context, null);
  }

  @SuppressWarnings({"UnusedDeclaration", "ResourceType"})
  public CardArticleNewsItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleNewsItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static boolean isFullImageLayoutInternal(int cardLayoutResId) {
    // The ints are boxed to Integer and compared by value. LAYOUT_FULL_IMAGE_CLUSTER is not in the
    // list, so it returns false.
    return Arrays.asList(LAYOUT_FULL_IMAGE, LAYOUT_FULL_IMAGE_COMPACT).contains(cardLayoutResId);
  }

  public static int getAppropriateCardLayoutInternal(DotsShared$PostSummary postSummary,
      DotsShared$PostClusterSummary clusterSummary, boolean isPurchased) {
    int cardLayoutResId;

    // Because the cluster case is checked first, clustered posts never reach the attachment-id,
    // full-image, video or low-res checks.
    if (clusterSummary != null) {
      switch (clusterSummary.getDisplayType()) {
        // Carousel display types
        case 3:
        case 4:
          cardLayoutResId = LAYOUT_CAROUSEL;
          break;
        default:
          // Here hasImage only tests that a primary image exists; attachment id and resolution are
          // not checked for cluster cards.
          cardLayoutResId = getClusterCardLayout(postSummary.primaryImage != null, clusterSummary);
      }
    } else {
      // A primary image without an attachment id is treated the same as no image, giving
      // LAYOUT_NO_IMAGE.
      if (postSummary.primaryImage != null && postSummary.primaryImage.hasAttachmentId()) {
        if (useFullImageLayout(postSummary)) {
          // For example, an unpurchased post that MeteredUtil reports as premium and whose image
          // has an attribution gets LAYOUT instead of the full-image layout.
          if (postSummary.primaryImage.hasAttribution() && !isPurchased
              && MeteredUtil.isPremiumPost(postSummary)) {
            cardLayoutResId = LAYOUT;
          } else {
            cardLayoutResId = LAYOUT_FULL_IMAGE;
          }
        } else if (isVideo(postSummary)) {
          // Show videos only when their size is known.
          if (postSummary.primaryImage.hasWidth() && postSummary.primaryImage.hasHeight()) {
            cardLayoutResId = LAYOUT;
          } else {
            // A video missing either width or height drops to the no-image layout even though it
            // has an attachment id.
            cardLayoutResId = LAYOUT_NO_IMAGE;
          }
        } else {
          // Don't show low-res images.
          if (CardUtil.isImageLowResForColumn(postSummary.primaryImage.getWidth())) {
            cardLayoutResId = LAYOUT_NO_IMAGE;
          } else {
            cardLayoutResId = LAYOUT;
          }
        }
      } else {
        cardLayoutResId = LAYOUT_NO_IMAGE;
      }
    }

    return cardLayoutResId;
  }

  private static int getClusterCardLayout(boolean hasImage,
      DotsShared$PostClusterSummary clusterSummary) {
    // Tail clusters always use the older compact layouts, whatever
    // CardUtil.useCompactClusterLayouts returns; only non-tail clusters consult that setting.
    if (isInTail(clusterSummary)) {
      return hasImage ? LAYOUT_TAIL_COMPACT_CLUSTER : LAYOUT_TAIL_NO_IMAGE_COMPACT_CLUSTER;
    }
    return hasImage ? (CardUtil.useCompactClusterLayouts() ? LAYOUT_COMPACT_CLUSTER : LAYOUT_CLUSTER)
        : (CardUtil.useCompactClusterLayouts() ? LAYOUT_NO_IMAGE_COMPACT_CLUSTER
            : LAYOUT_NO_IMAGE_CLUSTER);
  }

  private static boolean useFullImageLayout(DotsShared$PostSummary postSummary) {
    // Show full image for photo sections and photo templates.
    if (postSummary.getSectionType() == 8) {
      return true;
    }

    if (postSummary.hasFormTemplateId()) {
      String templateId = postSummary.getFormTemplateId();
      // The comparison is exact and case-sensitive: "photo_gallery" returns true, "Photo_Gallery"
      // returns false. With no template id the method returns false.
      return templateId.equals("photo_default") || templateId.equals("photo_gallery");
    }
    return false;
  }
}
