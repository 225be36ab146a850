/*
 * Magazine variant of the article-tail fill step. It overrides the parent method and uses
 * CardSourceMagazineListItem instead of the generic source-list item. It builds only an
 * edition-view analytics provider. It checks the options' library snapshot to see whether the
 * edition is purchased, and it builds the headline from the app family name rather than the
 * edition title. Like the parent, it casts the options to the AutoValue class and finishes by
 * setting the tail top padding key.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.card.sourcelist.CardSourceListItemDataKeys;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.card.CardSourceMagazineListItem;
import com.google.apps.dots.android.newsstand.card.NSCardAnalyticsUtil;

/**
 * Helper class for filling in card source list item data for an article tail or magazine article
 * tail
 */
public final class ArticleTailMagazineHelper extends ArticleTailHelper {
  /**
   * Shares a singleton with the parent; the class is final, so this is the last override of the
   * fill step.
   */
  public static final ArticleTailMagazineHelper INSTANCE = new ArticleTailMagazineHelper();

  protected ArticleTailMagazineHelper() {}

  @Override
  public final void fillInSourceListItemData$ar$ds(Context context, int csPosition, Data clipData,
      FollowingOptions options) {

    AutoValue_FollowingOptions autoValueOptions = (AutoValue_FollowingOptions) options;
    String screenName = autoValueOptions.analyticsScreenName;
    EditionSummary editionSummary = autoValueOptions.editionSummary;
    AnalyticsEventProvider magViewAnalyticEventProvider =
        NSCardAnalyticsUtil.getEditionViewAnalyticEventProvider(editionSummary, csPosition,
            screenName);
    Edition edition = autoValueOptions.edition;
    // Ownership comes from the library snapshot carried in the options, so the result reflects
    // that snapshot rather than a fresh lookup.
    boolean userHasMagazine = autoValueOptions.librarySnapshot.isPurchased(edition);
    // The headline uses the app family's name field, not editionSummary.title(context) as the
    // parent does.
    String headline = context.getResources().getString(
        R.string.related_posts_header, editionSummary.appFamilySummary.name_);

    CardSourceMagazineListItem.fillInData(context, autoValueOptions.editionSummary,
        userHasMagazine, csPosition, headline, autoValueOptions.analyticsScreenName, clipData,
        magViewAnalyticEventProvider);
    // This is set after the item fill, matching the parent's order, so the tail padding value is
    // the one left on the item.
    clipData.put(CardSourceListItemDataKeys.DK_TOP_PADDING_RES_ID,
        R.dimen.card_source_list_item_tail_top_padding);
  }
}
