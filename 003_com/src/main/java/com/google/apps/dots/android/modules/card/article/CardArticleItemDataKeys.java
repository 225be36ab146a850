/*
 * Shared Data$Key constants for code that fills or reads article card data: action listeners,
 * full-coverage button data, footer padding overrides and title sizes. The save and share listener
 * keys reuse resource ids from CardArticleItem, so both classes reach the same Data slots.
 */
package com.google.apps.dots.android.modules.card.article;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Key registry for CardArticleItem consumers
 */
public final class CardArticleItemDataKeys {
  /**
   * The same id backs CardArticleItem.DK_SAVE_CLICKED_LISTENER.
   */
  public static final Data$Key DK_ACTION_SAVE_CLICK_LISTENER =
      new Data$Key<>(R.id.CardArticleItem_actionSaveClickListener);
  /**
   * Shares its id with CardArticleItem.DK_SHARE_CLICKED_LISTENER.
   */
  public static final Data$Key DK_ACTION_SHARE_CLICK_LISTENER =
      new Data$Key<>(R.id.CardArticleItem_actionShareClickListener);
  public static final Data$Key DK_STORY_CLICK_LISTENER =
      new Data$Key<>(R.id.CardArticleItem_fullCoverageClickListener);
  public static final Data$Key DK_STORY_CONTENT_DESCRIPTION =
      new Data$Key<>(R.id.CardArticleItem_fullCoverageContentDescription);
  /**
   * CardArticleItem.maybeRevertToSmallFullCoverageButton copies the dynamic entry point's visual
   * element into this key.
   */
  public static final Data$Key DK_STORY_BUTTON_VE = new Data$Key<>(R.id.CardArticleItem_fullCoverageVE);
  public static final Data$Key DK_OVERFLOW_BUTTON_VE = new Data$Key<>(R.id.CardArticleItem_overflowMenuVE);
  /**
   * maybeRevertToSmallFullCoverageButton sets this to true when it removes the dynamic entry
   * point.
   */
  public static final Data$Key DK_ORIGINAL_FC_BUTTON = new Data$Key<>(R.id.CardArticleItem_original_fc_button);

  // Footer paddings overrides
  public static final Data$Key DK_FOOTER_PADDING_TOP_RES =
      new Data$Key<>(R.id.CardArticleItem_footerPaddingTopRes);
  public static final Data$Key DK_FOOTER_PADDING_BOTTOM_RES =
      new Data$Key<>(R.id.CardArticleItem_footerPaddingBottomRes);

  // Size
  public static final Data$Key DK_ARTICLE_TITLE_SIZE_RES_ID =
      new Data$Key<>(R.id.CardArticleItem_TitleSizeResId);
  public static final Data$Key DK_COMPACT_TITLE_SIZE_RES_ID =
      new Data$Key<>(R.id.CardArticleItem_compactTitleSizeResId);
}
