/*
 * Fills one Data item for the source-list card shown at the tail of an article. It reads the
 * edition, edition summary and analytics screen name from the FollowingOptions and builds three
 * analytics providers: edition click, edition view and follow action. It formats a headline from
 * the related_posts_header string and the edition title. It passes these, with a copy of the
 * options that carries the follow-action provider, to CardSourceListItem.fillInData, then sets the
 * tail top padding. Callers use the shared INSTANCE, and ArticleTailMagazineHelper overrides the
 * fill step for magazines.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.card.CardAnalyticsUtil;
import com.google.apps.dots.android.modules.card.sourcelist.CardSourceListItemDataKeys;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.card.CardSourceListItem;
import com.google.apps.dots.android.newsstand.card.NSCardAnalyticsUtil;

/**
 * Helper class for filling in card source list item data for an article tail or magazine article
 * tail
 */
public class ArticleTailHelper {

  /**
   * Shared stateless instance; the constructor is protected so the magazine subclass can extend
   * the class and expose its own INSTANCE.
   */
  public static final ArticleTailHelper INSTANCE = new ArticleTailHelper();

  protected ArticleTailHelper() {}

  public void fillInSourceListItemData$ar$ds(Context context, int csPosition, Data csItemData,
      FollowingOptions options) {

    // The options must be the concrete AutoValue class, or this cast throws ClassCastException;
    // the fields are read directly from it.
    AutoValue_FollowingOptions autoValueOptions = (AutoValue_FollowingOptions) options;
    EditionSummary editionSummary = autoValueOptions.editionSummary;
    String screenName = autoValueOptions.analyticsScreenName;
    AnalyticsEventProvider editionClickProvider =
        NSCardAnalyticsUtil.getEditionClickAnalyticEventProvider(editionSummary, csPosition,
            screenName);
    ParameterizedAnalyticsEventProvider followActionProvider =
        CardAnalyticsUtil.getFollowActionAnalyticsEventProvider(autoValueOptions.edition, null,
            screenName);
    AnalyticsEventProvider editionViewProvider =
        NSCardAnalyticsUtil.getEditionViewAnalyticEventProvider(editionSummary, csPosition,
            screenName);
    // The edition's display title is substituted into the related_posts_header format string.
    String headline = context.getResources().getString(R.string.related_posts_header,
        editionSummary.title(context));
    // A builder is taken from the options so the card gets options whose analytics provider is the
    // follow-action one. The caller's options object, an AutoValue value, keeps its own provider.
    FollowingOptions$Builder builder = options.toBuilder();
    ((AutoValue_FollowingOptions$Builder) builder).analyticsEventProvider = followActionProvider;

    CardSourceListItem.fillInData(context, false, csPosition,
        headline,
        editionClickProvider,
        editionViewProvider,
        false, csItemData,
        builder.build());

    // This is put after fillInData, so the key holds the tail padding even if fillInData also
    // wrote it.
    csItemData.put(CardSourceListItemDataKeys.DK_TOP_PADDING_RES_ID,
        R.dimen.card_source_list_item_tail_top_padding);
  }
}
