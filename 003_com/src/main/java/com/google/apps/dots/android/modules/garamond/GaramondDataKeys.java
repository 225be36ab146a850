/*
 * Declares the shared Data$Key constants that Garamond carousel, group, article-subcomponent and
 * onboarding code use to put values into bound data rows and read them back. Each constant is a
 * blank final assigned exactly once in the static block, which runs when the class is first
 * loaded, so every reader and writer uses the same key instances. Each key is built from its own
 * view resource id, and each id's prefix (GaramondCarousel_, GaramondGroup_,
 * GaramondArticleSubcomponent_, GaramondOnboarding_) matches the block in which the key is
 * declared. Adding a key means declaring the field and assigning it in the static block.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Data keys used by the Garamond views.
 */
public final class GaramondDataKeys {
  /**
   * Carousel keys for the header, chips, link and first-suggested index; each is backed by a
   * GaramondCarousel_ resource id.
   */
  public static final Data$Key DK_CAROUSEL_SHOW_CHIPS;
  public static final Data$Key DK_CAROUSEL_SHOW_HEADER_BUTTON;
  public static final Data$Key DK_CAROUSEL_TITLE;
  public static final Data$Key DK_CAROUSEL_SUBTITLE;
  public static final Data$Key DK_CAROUSEL_HEADER_BUTTON_ACTION;
  public static final Data$Key DK_CAROUSEL_HEADER_BUTTON_TEXT;
  public static final Data$Key DK_CAROUSEL_HEADER_BUTTON_CONTENT_DESCRIPTION;
  public static final Data$Key DK_CAROUSEL_HEADER_BUTTON_IMAGE_RES_ID;
  public static final Data$Key DK_CAROUSEL_FIRST_SUGGESTED_INDEX;
  public static final Data$Key DK_CAROUSEL_LINK_TEXT;
  public static final Data$Key DK_CAROUSEL_LINK_ACTION;
  public static final Data$Key DK_CAROUSEL_FOLLOWING_CHIP_TEXT;
  public static final Data$Key DK_CAROUSEL_SUGGESTED_CHIP_TEXT;

  /**
   * Group-level layout keys for timestamp, cap, publisher branding, padding and footer, backed by
   * GaramondGroup_ ids like the styling, tracking and article keys below.
   */
  public static final Data$Key DK_TIMESTAMP;
  public static final Data$Key DK_SHOW_CAP;
  public static final Data$Key DK_SHOW_CAP_SEPARATOR;
  public static final Data$Key DK_PUBLISHER_LOGO;
  public static final Data$Key DK_PUBLISHER_ICON;
  public static final Data$Key DK_PUBLISHER_LOGO_ACTION;
  public static final Data$Key DK_PUBLISHER_NAME;
  public static final Data$Key DK_ARTICLE_TOP_PADDING_RES_ID;
  public static final Data$Key DK_ARTICLE_BOTTOM_PADDING_RES_ID;
  public static final Data$Key DK_FOOTER_TOP_PADDING_RES_ID;
  public static final Data$Key DK_SHOW_FOOTER;
  public static final Data$Key DK_FOOTER_ICON;
  public static final Data$Key DK_FOOTER_TEXT;

  /**
   * Typography and color keys, also backed by GaramondGroup_ ids, so they live in the same id
   * family as the layout keys.
   */
  public static final Data$Key DK_HEADLINE_FONT;
  public static final Data$Key DK_BODY_FONT;
  public static final Data$Key DK_PANEL_TITLE_FONT;
  public static final Data$Key DK_SHOW_ACCENT_LINE;
  public static final Data$Key DK_ACCENT_LINE_COLOR;
  public static final Data$Key DK_ACCENT_COLOR;
  public static final Data$Key DK_PANEL_TITLE_COLOR;
  public static final Data$Key DK_PANEL_TITLE_BACKGROUND_COLOR;

  /**
   * Key for the panel's VE value, kept apart from the display keys and backed by a GaramondGroup_
   * id.
   */
  public static final Data$Key DK_PANEL_VE;

  /** Marks a garamond panel's cluster card, with the panel's content id and segment (its end event). */
  public static final Data$Key DK_IS_PANEL_CLUSTER;
  /**
   * Stored with DK_IS_PANEL_CLUSTER on a panel's cluster card, as the comment above says, so the
   * card carries the panel's content id and segment.
   */
  public static final Data$Key DK_CONTENT_ID;
  public static final Data$Key DK_CONTENT_SEGMENT;

  /**
   * DK_GROUP_LIST and DK_GROUP_ID hold a group's data list and its id; the rest of this block
   * carries per-article display values such as overlines, headline line cap, snippet, author,
   * weights and the timestamp toggle.
   */
  public static final Data$Key DK_GROUP_LIST;
  public static final Data$Key DK_GROUP_ID;
  public static final Data$Key DK_PANEL_TITLE;
  public static final Data$Key DK_OVERLINE_TOP;
  public static final Data$Key DK_OVERLINE_BOTTOM;
  public static final Data$Key DK_HEADLINE_MAX_LINES;
  public static final Data$Key DK_SNIPPET;
  public static final Data$Key DK_AUTHOR;
  public static final Data$Key DK_IMAGE_WEIGHT;
  public static final Data$Key DK_ARTICLE_WEIGHT;
  public static final Data$Key DK_SHOW_ARTICLE_TIMESTAMP;

  /**
   * Entry keys for article subcomponents, backed by GaramondArticleSubcomponent_ ids;
   * DK_ENTRY_CLICK_LISTENER holds a listener in the row rather than display text.
   */
  public static final Data$Key DK_ENTRY_LIST;
  public static final Data$Key DK_ENTRY_INDEX;
  public static final Data$Key DK_ENTRY_TEXT;
  public static final Data$Key DK_ENTRY_CLICK_LISTENER;
  public static final Data$Key DK_ENTRY_TIME;
  public static final Data$Key DK_ENTRY_VE;

  /**
   * Onboarding keys, backed by GaramondOnboarding_ ids.
   */
  public static final Data$Key DK_ONBOARDING_TITLE;
  public static final Data$Key DK_ONBOARDING_SUBTITLE;
  public static final Data$Key DK_ONBOARDING_IMAGE_ATTACHMENT_ID;

  static {
    // Every field declared above is assigned in this static block, each from a different resource
    // id, so no two keys share an id; a field declared but left unassigned here would stop
    // compilation.
    DK_CAROUSEL_SHOW_CHIPS = new Data$Key(R.id.GaramondCarousel_showChips);
    DK_CAROUSEL_SHOW_HEADER_BUTTON = new Data$Key(R.id.GaramondCarousel_showHeaderButton);
    DK_CAROUSEL_TITLE = new Data$Key(R.id.GaramondCarousel_headerTitle);
    DK_CAROUSEL_SUBTITLE = new Data$Key(R.id.GaramondCarousel_headerSubtitle);
    DK_CAROUSEL_HEADER_BUTTON_ACTION = new Data$Key(R.id.GaramondCarousel_headerButtonAction);
    DK_CAROUSEL_HEADER_BUTTON_TEXT = new Data$Key(R.id.GaramondCarousel_headerButtonText);
    DK_CAROUSEL_HEADER_BUTTON_CONTENT_DESCRIPTION = new Data$Key(R.id.GaramondCarousel_headerButtonContentDescription);
    DK_CAROUSEL_HEADER_BUTTON_IMAGE_RES_ID = new Data$Key(R.id.GaramondCarousel_headerButtonImageResId);
    DK_CAROUSEL_FIRST_SUGGESTED_INDEX = new Data$Key(R.id.GaramondCarousel_firstSuggestedIndex);
    DK_CAROUSEL_LINK_TEXT = new Data$Key(R.id.GaramondCarousel_linkText);
    DK_CAROUSEL_LINK_ACTION = new Data$Key(R.id.GaramondCarousel_linkAction);
    DK_CAROUSEL_FOLLOWING_CHIP_TEXT = new Data$Key(R.id.GaramondCarousel_followingChipText);
    DK_CAROUSEL_SUGGESTED_CHIP_TEXT = new Data$Key(R.id.GaramondCarousel_suggestedChipText);

    DK_TIMESTAMP = new Data$Key(R.id.GaramondGroup_timestamp);
    DK_SHOW_CAP = new Data$Key(R.id.GaramondGroup_showCap);
    DK_SHOW_CAP_SEPARATOR = new Data$Key(R.id.GaramondGroup_showCapSeparator);
    DK_PUBLISHER_LOGO = new Data$Key(R.id.GaramondGroup_publisherLogoAttachmentId);
    DK_PUBLISHER_ICON = new Data$Key(R.id.GaramondGroup_publisherIconAttachmentId);
    DK_PUBLISHER_LOGO_ACTION = new Data$Key(R.id.GaramondGroup_publisherLogoAction);
    DK_PUBLISHER_NAME = new Data$Key(R.id.GaramondGroup_publisherName);
    DK_ARTICLE_TOP_PADDING_RES_ID = new Data$Key(R.id.GaramondGroup_articleTopPaddingResId);
    DK_ARTICLE_BOTTOM_PADDING_RES_ID = new Data$Key(R.id.GaramondGroup_articleBottomPaddingResId);
    DK_FOOTER_TOP_PADDING_RES_ID = new Data$Key(R.id.GaramondGroup_footerTopPaddingResId);
    DK_SHOW_FOOTER = new Data$Key(R.id.GaramondGroup_showFooter);
    DK_FOOTER_ICON = new Data$Key(R.id.GaramondGroup_footerIconAttachmentId);
    DK_FOOTER_TEXT = new Data$Key(R.id.GaramondGroup_footerText);

    DK_HEADLINE_FONT = new Data$Key(R.id.GaramondGroup_headlineFont);
    DK_BODY_FONT = new Data$Key(R.id.GaramondGroup_bodyFont);
    DK_PANEL_TITLE_FONT = new Data$Key(R.id.GaramondGroup_panelTitleFont);
    DK_SHOW_ACCENT_LINE = new Data$Key(R.id.GaramondGroup_showAccentLine);
    DK_ACCENT_LINE_COLOR = new Data$Key(R.id.GaramondGroup_accentLineColor);
    DK_ACCENT_COLOR = new Data$Key(R.id.GaramondGroup_accentColor);
    DK_PANEL_TITLE_COLOR = new Data$Key(R.id.GaramondGroup_panelTitleColor);
    DK_PANEL_TITLE_BACKGROUND_COLOR = new Data$Key(R.id.GaramondGroup_panelTitleBackgroundColor);

    DK_PANEL_VE = new Data$Key(R.id.GaramondGroup_panelVE);

    DK_IS_PANEL_CLUSTER = new Data$Key(R.id.GaramondGroup_isPanelCluster);
    DK_CONTENT_ID = new Data$Key(R.id.GaramondGroup_contentId);
    DK_CONTENT_SEGMENT = new Data$Key(R.id.GaramondGroup_contentSegment);

    DK_GROUP_LIST = new Data$Key(R.id.GaramondGroup_groupDataList);
    DK_GROUP_ID = new Data$Key(R.id.GaramondGroup_groupId);
    DK_PANEL_TITLE = new Data$Key(R.id.GaramondGroup_panelTitle);
    DK_OVERLINE_TOP = new Data$Key(R.id.GaramondGroup_overlineTop);
    DK_OVERLINE_BOTTOM = new Data$Key(R.id.GaramondGroup_overlineBottom);
    DK_HEADLINE_MAX_LINES = new Data$Key(R.id.GaramondGroup_headlineMaxLines);
    DK_SNIPPET = new Data$Key(R.id.GaramondGroup_snippet);
    DK_AUTHOR = new Data$Key(R.id.GaramondGroup_author);
    DK_IMAGE_WEIGHT = new Data$Key(R.id.GaramondGroup_imageWeight);
    DK_ARTICLE_WEIGHT = new Data$Key(R.id.GaramondGroup_articleWeight);
    DK_SHOW_ARTICLE_TIMESTAMP = new Data$Key(R.id.GaramondGroup_showArticleTimestamp);

    DK_ENTRY_LIST = new Data$Key(R.id.GaramondArticleSubcomponent_entryList);
    DK_ENTRY_INDEX = new Data$Key(R.id.GaramondArticleSubcomponent_entryIndex);
    DK_ENTRY_TEXT = new Data$Key(R.id.GaramondArticleSubcomponent_entryText);
    DK_ENTRY_CLICK_LISTENER = new Data$Key(R.id.GaramondArticleSubcomponent_entryClickListener);
    DK_ENTRY_TIME = new Data$Key(R.id.GaramondArticleSubcomponent_entryTime);
    DK_ENTRY_VE = new Data$Key(R.id.GaramondArticleSubcomponent_entryVE);

    DK_ONBOARDING_TITLE = new Data$Key(R.id.GaramondOnboarding_title);
    DK_ONBOARDING_SUBTITLE = new Data$Key(R.id.GaramondOnboarding_subtitle);
    DK_ONBOARDING_IMAGE_ATTACHMENT_ID = new Data$Key(R.id.GaramondOnboarding_imageAttachmentId);
  }
}
