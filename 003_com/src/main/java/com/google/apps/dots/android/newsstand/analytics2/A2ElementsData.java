/*
 * Builds two fixed lookup tables when the class is first initialized, for analytics code to map a
 * card's layout resource id or a screen's activity class to a DotsConstants$ElementType. Both maps
 * are filled in static blocks that run once, in textual order, before any field is read. After
 * that nothing can change them. Neither map checks its inputs at lookup time, so a layout or
 * activity missing here simply yields no type, and callers decide what to do then.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import static com.google.apps.dots.proto.DotsConstants$ElementType.ACTION_CHIP_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.ADAPTIVE_CLUSTER_SHELF_HEADER_BUTTON;
import static com.google.apps.dots.proto.DotsConstants$ElementType.ARTICLE_CAROUSEL_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.ARTICLE_CLUSTER_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.BLACKLIST_ITEM_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.CAROUSEL_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.CLUSTER_READ_MORE_BUTTON;
import static com.google.apps.dots.proto.DotsConstants$ElementType.CLUSTER_SHELF_HEADER_BUTTON;
import static com.google.apps.dots.proto.DotsConstants$ElementType.CONTEXTUAL_HEADER;
import static com.google.apps.dots.proto.DotsConstants$ElementType.CONTEXTUAL_QUESTION_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.COUNTDOWN_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.EDITION_CAROUSEL_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.EDITION_ITEM_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.EDITION_LIST_ITEM_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.GARAMOND_CAROUSEL;
import static com.google.apps.dots.proto.DotsConstants$ElementType.GARAMOND_PANEL;
import static com.google.apps.dots.proto.DotsConstants$ElementType.GRAPH_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.IMAGE_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.INLINE_BLACKLIST_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.INTEREST_PICKER_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.KNOWLEDGE_CAROUSEL_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.KNOWLEDGE_CLUSTER_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.KNOWLEDGE_ITEM_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.LINK_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.NATIVE_STORE_PAGER;
import static com.google.apps.dots.proto.DotsConstants$ElementType.NEWS_ARTICLE_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.ONE_BOX_CARD;
import static com.google.apps.dots.proto.DotsConstants$ElementType.SECONDARY_CAROUSEL_CARD;

import android.app.Activity;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionSearchActivity;
import com.google.apps.dots.android.newsstand.activity.HeaderEditionActivity;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.media.ImagePagerActivity;
import com.google.apps.dots.android.newsstand.preference.SettingsActivity;
import com.google.apps.dots.android.newsstand.preference.denylist.DenylistEditorActivity;
import com.google.apps.dots.android.newsstand.reading.ArticleReadingActivity;
import com.google.apps.dots.android.newsstand.search.SearchActivity;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableMap$Builder;
/**
 * Defines maps known Activities and layouts to their corresponding DotsConstants$ElementType.
 */
public final class A2ElementsData {

  private static final Logd LOGD = Logd.get(A2ElementsData.class);

  /**
   * Maps a layout resource id to the DotsConstants$ElementType its card reports. Values repeat freely, and get()
   * returns null for any layout not listed, so callers must handle null. The map is immutable, so
   * a new card layout can only be registered by adding a put below.
   */
  public static final ImmutableMap<Integer, DotsConstants$ElementType> CARD_RESOURCE_ID_TO_ELEMENT_TYPE;
  static {
    // ImmutableMap keeps insertion order, so the order of the puts below is also the order anyone
    // iterating the entries will see, though lookups by id do not depend on it.
    ImmutableMap$Builder<Integer, DotsConstants$ElementType> builder = ImmutableMap.builder();
    // Every article layout variant, whether full, compact, carousel, notification or story panel,
    // collapses to NEWS_ARTICLE_CARD. For example, card_article_item and
    // card_article_item_compact_carousel both report NEWS_ARTICLE_CARD, so the reported type alone
    // cannot tell which visual variant was shown.
    builder.put(R.layout.card_article_item, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_small_image, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_content, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_content_gemini, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_content_gemini_vsd2, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_compact, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_compact_content, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_compact_content_revamp, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_compact_cluster, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_compact_cluster_gemini_vsd2, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_compact_carousel, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_compact_carousel_revamp, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_minimized, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_notification, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_carousel_item_fullbleed_image, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_carousel_item_text_forward, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_newsstand_carousel, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_cluster_carousel, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_carousel_item_secondary, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_story_panel_hero_article, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_story_panel_hero_article_small_image, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_article_item_compact_story_panel, NEWS_ARTICLE_CARD);

    // LINK_CARD is shared by six layouts in three separate groups: these two, the three tweet
    // carousel layouts and the garamond linked bullet. A change to how LINK_CARD is counted
    // affects all of them.
    builder.put(R.layout.card_faq_item, LINK_CARD);
    builder.put(R.layout.card_faq_item_content, LINK_CARD);

    // Single-layout types such as the graph and countdown cards are the only source of their type
    // in this map, so removing the put drops that type from card lookups entirely.
    builder.put(R.layout.card_single_bar_graph, GRAPH_CARD);

    builder.put(R.layout.card_countdown, COUNTDOWN_CARD);

    // These two edition layouts report NEWS_ARTICLE_CARD, not EDITION_ITEM_CARD like the source
    // layouts below. Moving either line between groups changes the type it reports.
    builder.put(R.layout.card_edition_item_compact_carousel, NEWS_ARTICLE_CARD);
    builder.put(R.layout.card_edition_item_compact_content, NEWS_ARTICLE_CARD);

    // Source and store layouts split by shape: card_source_list_item and card_store_list_item give
    // EDITION_LIST_ITEM_CARD, while the other seven give EDITION_ITEM_CARD.
    builder.put(R.layout.card_source_item, EDITION_ITEM_CARD);
    builder.put(R.layout.card_source_list_item, EDITION_LIST_ITEM_CARD);
    builder.put(R.layout.card_store_list_item, EDITION_LIST_ITEM_CARD);
    builder.put(R.layout.card_source_notification_item, EDITION_ITEM_CARD);
    builder.put(R.layout.card_source_item_manage_library_group_item, EDITION_ITEM_CARD);
    builder.put(R.layout.card_source_item_library_overview, EDITION_ITEM_CARD);
    builder.put(R.layout.card_store_edition_icon_carousel, EDITION_ITEM_CARD);
    builder.put(R.layout.card_store_edition_icon_carousel_simple, EDITION_ITEM_CARD);
    builder.put(R.layout.manage_library_group_item_v2, EDITION_ITEM_CARD);

    // Cluster layouts report ARTICLE_CLUSTER_CARD or KNOWLEDGE_CLUSTER_CARD as their own type. The
    // article and knowledge item layouts each have separate entries.
    builder.put(R.layout.card_article_cluster_item_multi_col, ARTICLE_CLUSTER_CARD);
    builder.put(R.layout.card_in_carousel_cluster_item, ARTICLE_CLUSTER_CARD);

    builder.put(R.layout.card_knowledge_cluster_item, KNOWLEDGE_CLUSTER_CARD);

    // The two generic carousel layouts share CAROUSEL_CARD. Each of the four typed carousel
    // layouts that follow gets its own, more specific carousel type.
    builder.put(R.layout.card_carousel, CAROUSEL_CARD);
    builder.put(R.layout.card_carousel_for_cluster, CAROUSEL_CARD);

    builder.put(R.layout.article_card_carousel, ARTICLE_CAROUSEL_CARD);
    builder.put(R.layout.edition_card_carousel, EDITION_CAROUSEL_CARD);
    builder.put(R.layout.knowledge_card_carousel, KNOWLEDGE_CAROUSEL_CARD);
    builder.put(R.layout.story_panel_card_carousel, SECONDARY_CAROUSEL_CARD);

    // Two footer layouts and the full coverage entry point card all report
    // CLUSTER_READ_MORE_BUTTON.
    builder.put(R.layout.list_footer, CLUSTER_READ_MORE_BUTTON);
    builder.put(R.layout.list_footer_rounded_borderless, CLUSTER_READ_MORE_BUTTON);
    builder.put(R.layout.full_coverage_dynamic_entry_point_card, CLUSTER_READ_MORE_BUTTON);

    // The layout is named with denylist but the reported value is BLACKLIST_ITEM_CARD. The enum
    // constant is what gets reported, so the names here follow DotsConstants$ElementType rather
    // than the layout names.
    builder.put(R.layout.card_denylist_item, BLACKLIST_ITEM_CARD);

    // All five knowledge item layouts, including the cardless, list and carousel forms, report
    // KNOWLEDGE_ITEM_CARD.
    builder.put(R.layout.card_knowledge_item, KNOWLEDGE_ITEM_CARD);
    builder.put(R.layout.card_knowledge_item_cardless, KNOWLEDGE_ITEM_CARD);
    builder.put(R.layout.card_knowledge_item_compact_carousel, KNOWLEDGE_ITEM_CARD);
    builder.put(R.layout.card_knowledge_item_list, KNOWLEDGE_ITEM_CARD);
    builder.put(R.layout.card_knowledge_item_carousel, KNOWLEDGE_ITEM_CARD);

    builder.put(R.layout.action_chip, ACTION_CHIP_CARD);

    builder.put(R.layout.card_tweet_item_carousel, LINK_CARD);
    builder.put(R.layout.card_tweet_item_carousel_tall, LINK_CARD);
    builder.put(R.layout.card_tweet_item_carousel_tall_image, LINK_CARD);
    // shelf_header reports CLUSTER_SHELF_HEADER_BUTTON. The adaptive feed section header further
    // down reports the separate ADAPTIVE_CLUSTER_SHELF_HEADER_BUTTON, so the two headers stay
    // distinguishable.
    builder.put(R.layout.shelf_header, CLUSTER_SHELF_HEADER_BUTTON);

    builder.put(R.layout.one_box, ONE_BOX_CARD);

    builder.put(R.layout.card_contextual_question, CONTEXTUAL_QUESTION_CARD);

    builder.put(R.layout.card_lucid_interest_picker, INTEREST_PICKER_CARD);
    // Both inline feedback layouts, article and section, report the single INLINE_BLACKLIST_CARD
    // type.
    builder.put(R.layout.inline_feedback_article_denylist, INLINE_BLACKLIST_CARD);
    builder.put(R.layout.inline_feedback_section_denylist, INLINE_BLACKLIST_CARD);
    builder.put(R.layout.adaptivefeed__section_header, ADAPTIVE_CLUSTER_SHELF_HEADER_BUTTON);

    // The store tab content layout reports NATIVE_STORE_PAGER.
    builder.put(R.layout.native_store_tab_content, NATIVE_STORE_PAGER);

    // Image Cards
    builder.put(R.layout.image_card_square, IMAGE_CARD);
    // Square and wide image cards both report IMAGE_CARD.
    builder.put(R.layout.image_card_wide, IMAGE_CARD);

    // Magazines Contextual Header Card
    builder.put(R.layout.contextual_header_briefing_item, CONTEXTUAL_HEADER);

    // Garamond cards
    builder.put(R.layout.garamond_panel, GARAMOND_PANEL);
    // This garamond subcomponent reports LINK_CARD, not GARAMOND_PANEL, so it is counted with the
    // other link layouts.
    builder.put(R.layout.garamond_subcomponent_linked_bullet, LINK_CARD);

    // Garamond carousel
    builder.put(R.layout.garamond_carousel, GARAMOND_CAROUSEL);

    // buildOrThrow rejects a repeated key with IllegalArgumentException. That throw happens inside
    // this static initializer, so the class fails to load and every later access throws. Each
    // layout id must be put only once, even though many layouts share one DotsConstants$ElementType.
    CARD_RESOURCE_ID_TO_ELEMENT_TYPE = builder.buildOrThrow();
  }

  /**
   * Maps an activity class to the DotsConstants$ElementType for that screen. Like the card map, it is immutable
   * and returns null for any activity not listed.
   */
  public static final ImmutableMap<Class<? extends Activity>, DotsConstants$ElementType> ACTIVITY_CLASS_TO_ELEMENT_TYPE;
  static {
    // The key type is bounded to Activity subclasses. Lookups use Class equality, so a subclass of
    // a listed activity finds no entry unless it is put here itself.
    ImmutableMap$Builder<Class<? extends Activity>, DotsConstants$ElementType> builder =
        ImmutableMap.builder();
    // Activity types are written with the DotsConstants$ElementType qualifier because the static
    // imports at the top cover only card types.
    builder.put(HeaderEditionActivity.class, DotsConstants$ElementType.HEADER_EDITION_ACTIVITY);
    builder.put(HomeActivity.class, DotsConstants$ElementType.HOME_ACTIVITY);
    builder.put(ImagePagerActivity.class, DotsConstants$ElementType.IMAGE_PAGER_ACTIVITY);
    builder.put(ArticleReadingActivity.class, DotsConstants$ElementType.ARTICLE_READING_ACTIVITY);
    builder.put(SearchActivity.class, DotsConstants$ElementType.SEARCH_ACTIVITY);
    builder.put(SettingsActivity.class, DotsConstants$ElementType.SETTINGS_ACTIVITY);
    // DenylistEditorActivity reports BLACKLIST_EDITOR_ACTIVITY, following the same enum naming as
    // the denylist card above.
    builder.put(DenylistEditorActivity.class, DotsConstants$ElementType.BLACKLIST_EDITOR_ACTIVITY);
    builder.put(ContextualQuestionSearchActivity.class, DotsConstants$ElementType.CONTEXTUAL_SEARCH_ACTIVITY);

    // As with the card map, a repeated activity class makes buildOrThrow throw inside this static
    // block. The class then fails to initialize, even though the card map was already built.
    ACTIVITY_CLASS_TO_ELEMENT_TYPE = builder.buildOrThrow();
  }
}
