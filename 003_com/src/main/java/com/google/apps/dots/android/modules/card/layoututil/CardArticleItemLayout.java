/*
 * Enumerates card article layouts, each pairing a layout resource with fixed small integer display
 * settings and two footer padding values. Each constant passes its values in the constructor's
 * positional order. Some constants name another constant as compactEquivalent, and others pass
 * null. Java forbids an enum constant's arguments from naming a constant declared after it, so
 * each compact target is declared above the layouts that refer to it.
 */
package com.google.apps.dots.android.modules.card.layoututil;

import com.google.android.apps.magazines.R;

/**
 * Describes how a card article should layout its UI components.
 */
public enum CardArticleItemLayout {

  /**
   * Positionally: context 1, layoutSize 2, imageSize 2, fullCoverageButton 2, video 3,
   * publisherWideLogo 2, background 1, snippet 1, personalizationTooltip 2, inWidgetDisplay 2.
   * LAYOUT_DEFAULT, LAYOUT_DEFAULT_SM_IMAGE and LAYOUT_STAMP name it as their compactEquivalent.
   */
  LAYOUT_COMPACT(
      R.layout.card_article_item_compact,
      1,
      2,
      2,
      2,
      3,
      2,
      1,
      1,
      2,
      2,
      /* compactEquivalent= */ null, 1, 1),

  /**
   * Compared with its compact form LAYOUT_COMPACT, it passes 1 rather than 2 for layoutSize$ar$edu
   * and imageSize$ar$edu, and 3 rather than 1 for snippet$ar$edu.
   */
  LAYOUT_DEFAULT(
      R.layout.card_article_item,
      1,
      1,
      1,
      1,
      2,
      2,
      1,
      3,
      2,
      2,
      /* compactEquivalent= */ LAYOUT_COMPACT, 1, 1),

  LAYOUT_DEFAULT_SM_IMAGE(
      R.layout.card_article_item_small_image,
      1,
      1,
      2,
      1,
      2,
      2,
      1,
      2,
      2,
      1,
      /* compactEquivalent= */ LAYOUT_COMPACT, 1, 1),

  /**
   * LAYOUT_LARGE_CLUSTER_ITEM, LAYOUT_LARGE_CLUSTER_ITEM_GEMINI, LAYOUT_CAROUSEL_ITEM and
   * LAYOUT_FULL_BLEED_OVERLAY name it as their compactEquivalent.
   */
  LAYOUT_COMPACT_CLUSTER_ITEM(
      R.layout.card_article_item_compact_cluster,
      1,
      2,
      2,
      2,
      3,
      2,
      1,
      4,
      1,
      2,
      /* compactEquivalent= */ null, 1, 1),

  /**
   * Matches LAYOUT_COMPACT_CLUSTER_ITEM in every value except footerPaddingTop$ar$edu, which is 2
   * instead of 1.
   */
  LAYOUT_COMPACT_CLUSTER_ITEM_GEMINI_VSD2(
      R.layout.card_article_item_compact_cluster_gemini_vsd2,
      1,
      2,
      2,
      2,
      3,
      2,
      1,
      4,
      1,
      2,
      /* compactEquivalent= */ null, 2, 1),

  LAYOUT_LARGE_CLUSTER_ITEM(
      R.layout.card_article_item_content,
      1,
      1,
      1,
      2,
      2,
      2,
      1,
      3,
      1,
      2,
      /* compactEquivalent= */ LAYOUT_COMPACT_CLUSTER_ITEM, 1, 1),

  LAYOUT_LARGE_CLUSTER_ITEM_GEMINI(
      R.layout.card_article_item_content_gemini,
      1,
      1,
      1,
      1,
      2,
      2,
      1,
      3,
      1,
      2,
      /* compactEquivalent= */ LAYOUT_COMPACT_CLUSTER_ITEM, 1, 1),

  /**
   * Points to the VSD2 compact cluster layout, and both pass the same footer padding of 2 and 1.
   */
  LAYOUT_LARGE_CLUSTER_ITEM_GEMINI_VSD2(
      R.layout.card_article_item_content_gemini_vsd2,
      1,
      1,
      1,
      2,
      2,
      2,
      1,
      3,
      1,
      2,
      /* compactEquivalent= */ LAYOUT_COMPACT_CLUSTER_ITEM_GEMINI_VSD2, 2, 1),

  LAYOUT_COMPACT_CLUSTER_CAROUSEL_ITEM(
      R.layout.card_article_item_cluster_carousel,
      1,
      2,
      2,
      3,
      1,
      1,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  LAYOUT_COMPACT_CONTENT(
      R.layout.card_article_item_compact_content,
      1,
      2,
      2,
      2,
      1,
      2,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  /**
   * Passes 2 as context$ar$edu, but its compactEquivalent passes 1, so a compact form need not
   * share its source layout's context value.
   */
  LAYOUT_CAROUSEL_ITEM(
      R.layout.card_article_carousel_item_fullbleed_image,
      2,
      1,
      1,
      2,
      4,
      2,
      2,
      3,
      1,
      1,
      /* compactEquivalent= */ LAYOUT_COMPACT_CLUSTER_ITEM, 1, 1),

  LAYOUT_COMPACT_CAROUSEL_ITEM(
      R.layout.card_article_item_compact_carousel,
      2,
      2,
      2,
      2,
      4,
      2,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  LAYOUT_CAROUSEL_ITEM_TEXT_FORWARD(
      R.layout.card_article_carousel_item_text_forward,
      2,
      1,
      1,
      2,
      3,
      2,
      1,
      3,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  LAYOUT_NOTIFICATION(
      R.layout.card_article_item_notification,
      1,
      2,
      2,
      2,
      1,
      2,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  LAYOUT_STAMP(
      R.layout.card_article_item_stamp,
      1,
      1,
      1,
      2,
      1,
      2,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ LAYOUT_COMPACT, 1, 1),

  LAYOUT_MINIMIZED(
      R.layout.card_article_item_minimized,
      1,
      2,
      3,
      2,
      1,
      1,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  LAYOUT_FULL_BLEED_OVERLAY(
      R.layout.card_article_item_fullbleed_text_overlay,
      1,
      1,
      1,
      2,
      4,
      2,
      2,
      3,
      1,
      1,
      /* compactEquivalent= */ LAYOUT_COMPACT_CLUSTER_ITEM, 1, 1),

  LAYOUT_HALF_WIDTH(
      R.layout.card_article_item_cluster_half_width,
      1,
      3,
      3,
      2,
      1,
      2,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  LAYOUT_VIDEO_BROWSING_ITEM(
      R.layout.card_video_browsing_item_lightbox,
      1,
      1,
      1,
      3,
      2,
      2,
      2,
      2,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  LAYOUT_ADAPTIVE_BRIEFING(
      R.layout.card_article_item_adaptive_briefing_no_expand,
      1,
      1,
      1,
      2,
      1,
      2,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  LAYOUT_ADAPTIVE_BRIEFING_LG(
      R.layout.card_article_item_adaptive_briefing_large_no_expand,
      1,
      1,
      1,
      2,
      2,
      2,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  LAYOUT_GARAMOND_LIST_ARTICLE(
      R.layout.garamond_list_article,
      1,
      1,
      2,
      2,
      1,
      1,
      1,
      1,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1),

  /**
   * LAYOUT_STORY_PANEL_HERO_ITEM and LAYOUT_STORY_PANEL_HERO_SMALL_IMAGE_ITEM name it as their
   * compact form, and all three pass 3 for both footer paddings.
   */
  LAYOUT_STORY_PANEL_COMPACT(
      R.layout.card_article_item_compact_story_panel,
      1,
      2,
      2,
      3,
      3,
      2,
      1,
      1,
      2,
      2,
      /* compactEquivalent= */ null, 3, 3),

  LAYOUT_STORY_PANEL_HERO_ITEM(
      R.layout.card_story_panel_hero_article,
      1,
      1,
      1,
      3,
      2,
      2,
      1,
      3,
      1,
      2,
      /* compactEquivalent= */ LAYOUT_STORY_PANEL_COMPACT, 3, 3),

  LAYOUT_STORY_PANEL_HERO_SMALL_IMAGE_ITEM(
      R.layout.card_story_panel_hero_article_small_image,
      1,
      1,
      2,
      3,
      2,
      2,
      1,
      2,
      2,
      1,
      /* compactEquivalent= */ LAYOUT_STORY_PANEL_COMPACT, 3, 3),

  /**
   * One of exactly four constants passing 2 as context$ar$edu, with LAYOUT_CAROUSEL_ITEM,
   * LAYOUT_COMPACT_CAROUSEL_ITEM and LAYOUT_CAROUSEL_ITEM_TEXT_FORWARD. All other constants pass
   * 1.
   */
  LAYOUT_CAROUSEL_SECONDARY_ITEM(
      R.layout.card_article_carousel_item_secondary,
      2,
      2,
      3,
      3,
      1,
      2,
      1,
      3,
      1,
      1,
      /* compactEquivalent= */ null, 1, 1);

  /**
   * Taken from the generated R.layout resource ids, so each constant inflates a distinct layout
   * file.
   */
  public final int layoutResId;

  // The context this layout was designed for
  public final int context$ar$edu;

  // Layout size dependent on its parent
  public final int layoutSize$ar$edu;

  // Image size and if it is optionally shown.
  public final int imageSize$ar$edu;

  // If/how the full view coverage button is displayed
  public final int fullCoverageButton$ar$edu;

  // If/how the video play button and length indicator are displayed
  public final int video$ar$edu;

  // If/how the publisher wide logo is displayed
  public final int publisherWideLogo$ar$edu;

  // If a background is shown, what type
  public final int background$ar$edu;

  // If/how the snippet is displayed
  public final int snippet$ar$edu;

  // If/how the personalization tooltip is displayed
  public final int personalizationTooltip$ar$edu;

  // If/how the "in widget" icon is displayed
  public final int inWidgetDisplay$ar$edu;

  // The equivalent compact layout, if any
  public final CardArticleItemLayout compactEquivalent;

  /**
   * Footer padding is 1 and 1 for most constants. The two VSD2 layouts pass 2 and 1, and the three
   * story-panel layouts pass 3 and 3.
   */
  public final int footerPaddingTop$ar$edu;
  public final int footerPaddingBottom$ar$edu;

  /**
   * Only copies its arguments and does no range or null checks, so any int and a null
   * compactEquivalent are accepted.
   */
  CardArticleItemLayout(int layoutResId, int context, int layoutSize, int imageSize,
                        int fullCoverageButton, int video, int publisherWideLogo, int background,
                        int snippet, int personalizationTooltip, int inWidgetDisplay,
                        CardArticleItemLayout compactEquivalent, int footerPaddingTop$ar$edu,
                        int footerPaddingBottom$ar$edu) {
    this.layoutResId = layoutResId;
    context$ar$edu = context;
    layoutSize$ar$edu = layoutSize;
    imageSize$ar$edu = imageSize;
    fullCoverageButton$ar$edu = fullCoverageButton;
    video$ar$edu = video;
    publisherWideLogo$ar$edu = publisherWideLogo;
    background$ar$edu = background;
    snippet$ar$edu = snippet;
    personalizationTooltip$ar$edu = personalizationTooltip;
    inWidgetDisplay$ar$edu = inWidgetDisplay;
    // Every constant named as a compactEquivalent has a null compactEquivalent itself, so
    // following this link from any layout stops after at most one step.
    this.compactEquivalent = compactEquivalent;
    this.footerPaddingTop$ar$edu = footerPaddingTop$ar$edu;
    this.footerPaddingBottom$ar$edu = footerPaddingBottom$ar$edu;
  }
}
