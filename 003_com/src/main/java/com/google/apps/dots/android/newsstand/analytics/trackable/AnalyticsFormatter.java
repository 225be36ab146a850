/*
 * Turns card layouts and editions into the strings that analytics events carry. getCardTypeString
 * looks up a layout resource ID in a fixed map built once in the static initializer. When compact
 * mode is on, it first swaps in the compact layout, and it throws when no entry exists. The drawer
 * and pivot screen-name helpers return fixed names, while getReadFromString and
 * getScreenStringFuture defer to the edition itself, the latter as a future run on the CPU queue.
 * All methods are static and share only the immutable map.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.ArticleDrawerEdition;
import com.google.apps.dots.android.newsstand.edition.ArticlePivotsEdition;
import com.google.apps.dots.android.newsstand.edition.AssistantDrawerEdition;
import com.google.common.collect.ImmutableMap;

public final class AnalyticsFormatter {
    /**
     * Keys are layout resource IDs boxed to Integer and values are card type labels. Several
     * layouts share one label, so the mapping is many-to-one. The map is raw, so lookups are cast
     * to String.
     */
    private static final ImmutableMap CARD_LAYOUT_RES_ID_TO_TYPE_STRING;

    /**
     * Returns the analytics label for a card layout. An unmapped layout throws
     * AnalyticsEventResolveException, or IllegalArgumentException instead when the
     * fail_on_analytics_errors boolean resource is true, so a build with that flag set turns a
     * missing mapping into an unchecked failure.
     */
    public static String getCardTypeString(int i) throws AnalyticsEventResolveException {
        // In compact mode the label follows the compact layout, so whatever
        // individualArticleToCompactLayout returns must itself be a key here. Otherwise the lookup
        // below fails even for a full-size layout that is mapped.
        if (NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled()) {
            i = CardArticleItemLayoutUtil.individualArticleToCompactLayout(i);
        }
        // The int is boxed to Integer, matching the boxed keys put in the static block, so equal
        // IDs find the same entry.
        String str = (String) CARD_LAYOUT_RES_ID_TO_TYPE_STRING.get(i);
        if (str == null) {
            // The message carries the resource name rather than only the number, so the missing
            // layout can be identified.
            String message = "Could not find card type string for card layout resource ID: "
                    .concat(String.valueOf(NSInject.get(AndroidUtil.class).getResourceName(i)));
            // The same message is used either way; only the exception type depends on the resource
            // flag.
            if (NSDepend.getBooleanResource(R.bool.fail_on_analytics_errors)) {
                throw new IllegalArgumentException(message);
            }
            throw new AnalyticsEventResolveException(message);
        }
        return str;
    }


    /** The screen the article pivots sheet's events are sent under: one name for every post's sheet. */
    public static String getArticlePivotsScreenName(ArticlePivotsEdition edition, AsyncToken asyncToken) {
        return "Article Pivots";
    }

    /** Where the user read from: the reading edition's own analytics name for it. */
    public static String getReadFromString(Edition readingEdition, AsyncToken asyncToken) {
        return readingEdition.getReadFromString(asyncToken);
    }

    /**
     * The edition's screen name (Edition.getScreenString), made on the CPU queue: it may wait for
     * the edition's summary.
     */
    public static ListenableFuture<String> getScreenStringFuture(final Edition edition,
        final AsyncToken asyncToken) {
        // The work is handed to asyncToken.submit on the CPU queue, so the caller gets a future
        // instead of waiting on getScreenString itself.
        return asyncToken.submit(Queues.cpu(), () -> edition.getScreenString(asyncToken));
    }

    /** The screen the article drawer's events are sent under: one name for every post's drawer. */
    public static String getArticleDrawerScreenName(ArticleDrawerEdition edition, AsyncToken asyncToken) {
        return "Article Drawer";
    }

    /** The screen the assistant drawer's events are sent under: one name for every post's drawer. */
    public static String getAssistantDrawerScreenName(AssistantDrawerEdition edition, AsyncToken asyncToken) {
        return "Assistant Drawer";
    }


    static {
        // Built once at class load and fixed afterwards, so a new layout needs an entry here
        // before getCardTypeString can label it.
        com.google.common.collect.ImmutableMap.Builder builder = new com.google.common.collect.ImmutableMap.Builder();
        // The plain article item and the full-bleed text overlay item both report Regular Image,
        // so CardType alone cannot tell them apart.
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item, "Regular Image");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_fullbleed_text_overlay, "Regular Image");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_content, "Cluster Regular Image");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_content_gemini, "Cluster Regular Image");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_content_gemini_vsd2, "Cluster Regular Image");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_newsstand_carousel, "Regular Image");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_newsstand_carousel_content, "Regular Image");
        // Carousels split by family: the cluster carousel layouts count as Compact Cluster, while
        // the compact carousel layouts below count as Carousel Article.
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_cluster_carousel, "Compact Cluster");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_cluster_carousel_content, "Compact Cluster");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_compact_carousel, "Carousel Article");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_compact_carousel_revamp, "Carousel Article");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_compact, "Compact");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_cluster_half_width, "Compact Cluster");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_compact_content, "Compact Cluster");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_compact_content_revamp, "Compact Cluster");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_compact_cluster, "Compact Cluster");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_compact_cluster_gemini_vsd2, "Compact Cluster");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_minimized, "Compact");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_notification, "Compact");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_small_image, "Small Image");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_carousel_item_fullbleed_image, "Carousel Article");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_carousel_item_text_forward, "Carousel Article");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_source_list_item_shelf_header, "Source List Item");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_source_item, "Source Item");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_source_item_library_overview, "Source Item");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_source_item_manage_library_group_item, "Source Item");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_source_list_item, "Source List Item");
        // All five knowledge card variants share a single label.
        builder.put$ar$ds$de9b9d28_0(R.layout.card_knowledge_item, "Knowledge Card");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_knowledge_item_cardless, "Knowledge Card");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_knowledge_item_list, "Knowledge Card");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_knowledge_item_carousel, "Knowledge Card");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_knowledge_item_compact_carousel, "Knowledge Card");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_store_edition_icon_carousel, "Store Carousel Item");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_store_edition_icon_carousel_simple, "Store Carousel Item");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_edition_item_compact_carousel, "Carousel Article");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_edition_item_compact_content, "Compact Cluster");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_store_list_item, "Store Edition Details");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_store_edition_details, "Store Edition Details");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_source_notification_item, "Source Item");
        // Entries from here on cover views other than article, source, knowledge and store cards
        // (chips, search suggestions, showcase pieces), and they go through the same lookup.
        builder.put$ar$ds$de9b9d28_0(R.layout.action_chip, "Action Chip");
        builder.put$ar$ds$de9b9d28_0(R.layout.suggest_list_item, "Search suggest");
        builder.put$ar$ds$de9b9d28_0(R.layout.manage_library_group_item_v2, "Manage favorites item");
        builder.put$ar$ds$de9b9d28_0(R.layout.one_box, "Search one box");
        builder.put$ar$ds$de9b9d28_0(R.layout.garamond_hero_article, "News Showcase hero article");
        builder.put$ar$ds$de9b9d28_0(R.layout.garamond_list_article, "News Showcase list article");
        builder.put$ar$ds$de9b9d28_0(R.layout.garamond_subcomponent_linked_bullet, "News Showcase linked bullet");
        builder.put$ar$ds$de9b9d28_0(R.layout.garamond_panel, "News Showcase panel");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_carousel_item_secondary, "Compact");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_story_panel_hero_article, "Cluster Regular Image");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_story_panel_hero_article_small_image, "Small Image");
        builder.put$ar$ds$de9b9d28_0(R.layout.card_article_item_compact_story_panel, "Compact");
        // buildOrThrow throws IllegalArgumentException if any layout ID was put twice, so every
        // key above must be distinct. Because this runs in the static initializer, such a
        // duplicate would fail class initialization for every caller.
        CARD_LAYOUT_RES_ID_TO_TYPE_STRING = builder.buildOrThrow();
    }
}
