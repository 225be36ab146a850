/*
 * Filter that turns application list rows into card rows for a favorites group, in either the
 * overview or the detail list. Each row receives its app id as primary key, an analytics screen
 * name and a content description. It then gets card data from CardSourceItem, or
 * FavoritesDetailItem fields with icon, reorder and click data when in detail view with
 * useFavoritesDetailItem. Detail rows whose library order type is 3 are dropped. Layout, icon
 * visibility and dividers come from the owning group's settings. The first surviving row can take
 * an extra subtitle and badge.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardSourceItem;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.home.library.favorites.FavoritesDetailItem;
import com.google.apps.dots.android.newsstand.home.library.favorites.FavoritesDetailItemEditionClickListener;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView;
import com.google.apps.dots.android.newsstand.widget.EditableRecyclerView;
import com.google.apps.dots.proto.DotsLibraryMetadata$LibraryOrderType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import java.util.ArrayList;
import java.util.List;

final class FavoritesFilteredGroup$CardGeneratingFilter extends BaseListAndAllItemsFilter {

  private final Context context;
  /**
   * Selects the detail behavior: the group's detail analytics name, hidden-source filtering, the
   * detail layout and the detail divider.
   */
  private final boolean isDetailView;
  private final boolean useFavoritesDetailItem;
  private final boolean allowNavigationToLandingPage;
  /**
   * Applied only to the first output row and only when useFavoritesDetailItem is set. Null leaves
   * the row's subtitle unset.
   */
  private final String firstItemSubtitle;
  /**
   * Same rule as the subtitle: first output row only, with useFavoritesDetailItem, skipped when
   * null.
   */
  private final Integer firstItemBadgeDrawableResId;
  final /* synthetic */ FavoritesFilteredGroup group;

  public FavoritesFilteredGroup$CardGeneratingFilter(FavoritesFilteredGroup favoritesFilteredGroup, Context context, boolean isDetailView, boolean useFavoritesDetailItem, boolean allowNavigationToLandingPage, String firstItemSubtitle, Integer firstItemBadgeDrawableResId) {
    super(Queues.cpu());
    group = favoritesFilteredGroup;
    this.context = context;
    this.isDetailView = isDetailView;
    this.useFavoritesDetailItem = useFavoritesDetailItem;
    this.allowNavigationToLandingPage = allowNavigationToLandingPage;
    this.firstItemSubtitle = firstItemSubtitle;
    this.firstItemBadgeDrawableResId = firstItemBadgeDrawableResId;
    NSAsyncScope.userToken();
  }

  @Override
  public final List transform(List list, RefreshTask task) {
    String analyticsScreenName;
    List<Data> transformedList = new ArrayList<>();
    for (Data originalItem : (List<Data>) list) {
      // The screen name depends only on isDetailView, so every row in one pass gets the same
      // value: the group's detailScreenAnalyticsName or "Favorites".
      if (isDetailView) {
        analyticsScreenName = group.detailScreenAnalyticsName;
      } else {
        analyticsScreenName = "Favorites";
      }
      String appId = originalItem.getAsString(ApplicationList.DK_APP_ID);
      // Rows are changed in place, and the same Data objects are added to the output, so the input
      // rows themselves carry every key written here.
      originalItem.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, appId);
      originalItem.put(CardSourceItemClickableMenuView.DK_ANALYTICS_SCREEN_NAME, analyticsScreenName);
      String title = originalItem.getAsString(ApplicationList.DK_TITLE);
      DotsShared$ApplicationSummary applicationSummary = (DotsShared$ApplicationSummary) originalItem.get(ApplicationList.DK_APP_SUMMARY);
      DotsShared$AppFamilySummary appFamilySummary = (DotsShared$AppFamilySummary) originalItem.get(ApplicationList.DK_APP_FAMILY_SUMMARY);
      // Set for every row from the list title. The FavoritesDetailItem branch overwrites it using
      // applicationSummary.title_.
      originalItem.put(CardSourceItemClickableMenuView.DK_CONTENT_DESCRIPTION, context.getString(R.string.more_options_for_description, title));
      if (isDetailView) {
        boolean hiddenSource = false;
        // A raw order type of 0 is read as 1 here. Only 3 marks the source hidden, and hidden rows
        // are skipped with continue, so they get no further data and never reach the output.
        int libraryOrderType = DotsLibraryMetadata$LibraryOrderType.forNumber$ar$edu$13a95f99_0(appFamilySummary.libraryOrderType_);
        if (libraryOrderType == 0) {
          libraryOrderType = 1;
        }
        if (libraryOrderType == 3) {
          hiddenSource = true;
        }
        if (hiddenSource) {
          continue;
        }
        if (useFavoritesDetailItem) {
          originalItem.put(BindAdapter.DK_VIEW_RES_ID, R.layout.favorites_detail_item_v2);
          originalItem.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, FavoritesDetailItem.EQUALITY_FIELDS);
          originalItem.put(FavoritesDetailItem.DK_ID, applicationSummary.appId_);
          originalItem.put(FavoritesDetailItem.DK_DISPLAY_TITLE, applicationSummary.title_);
          originalItem.put(CardSourceItemClickableMenuView.DK_CONTENT_DESCRIPTION,
              context.getString(R.string.more_options_for_description, applicationSummary.title_));
          originalItem.put(EditableRecyclerView.DK_IS_REMOVABLE, true);
          EditionIcon$Builder iconBuilder = EditionIcon.forEdition(EditionUtil.editionSummary(applicationSummary, appFamilySummary));
          iconBuilder.withRectBgForCircularIcon$ar$ds();
          // Writes the edition icon fields straight into this row, using app resources from
          // NSDepend.
          iconBuilder.fillInData(originalItem, NSDepend.resources());
          // Recomputed with 0 defaulting to 2, but only the comparison with 3 matters. Rows with
          // type 3 were already skipped above, so allowReorder is true for every row reaching
          // here.
          int orderType = DotsLibraryMetadata$LibraryOrderType.forNumber$ar$edu$13a95f99_0(appFamilySummary.libraryOrderType_);
          if (orderType == 0) {
            orderType = 2;
          }
          Boolean allowReorder = orderType != 3;
          originalItem.put(FavoritesDetailItem.DK_ALLOW_REORDER, allowReorder);
          originalItem.put(EditableRecyclerView.DK_IS_EDITABLE, allowReorder);
          // When navigation is not allowed, no DK_ON_CLICK_LISTENER entry is stored for the row.
          if (allowNavigationToLandingPage) {
            originalItem.put(FavoritesDetailItem.DK_ON_CLICK_LISTENER,
                SafeOnClickListener.from(new FavoritesDetailItemEditionClickListener(applicationSummary,
                    appFamilySummary, analyticsScreenName)));
          }
        } else {
          // Detail rows that do not use FavoritesDetailItem are filled the same way as overview
          // rows, through CardSourceItem with null as the last argument.
          CardSourceItem.fillInData(originalItem, title, appFamilySummary, applicationSummary, analyticsScreenName, null);
        }
      } else {
        CardSourceItem.fillInData(originalItem, title, appFamilySummary, applicationSummary, analyticsScreenName, null);
      }
      // Runs for every surviving row, so it replaces any DK_VIEW_RES_ID set in the branches above
      // with the group's detail or overview layout.
      originalItem.put(BindAdapter.DK_VIEW_RES_ID, isDetailView ? group.detailCardLayoutResId : group.overviewCardLayoutResId);
      if (group.hideIcon) {
        originalItem.put(EditionIcon.DK_SHOW_ICON, false);
      }
      // The group's showDividerBetweenCards flag takes precedence with 48. Otherwise only detail
      // rows get a divider, with 80, and overview rows get none.
      if (group.showDividerBetweenCards) {
        CombinedLibraryList.applyDivider(originalItem, context, 48, true);
      } else if (isDetailView) {
        CombinedLibraryList.applyDivider(originalItem, context, 80, true);
      }
      transformedList.add(originalItem);
    }
    // Runs after the loop, so "first" means the first row that survived hidden-source filtering,
    // not the first input row. With no survivors nothing is changed.
    if (!transformedList.isEmpty() && useFavoritesDetailItem) {
      if (firstItemSubtitle != null) {
        transformedList.get(0).put(FavoritesDetailItem.DK_DISPLAY_SUBTITLE, firstItemSubtitle);
      }
      if (firstItemBadgeDrawableResId != null) {
        transformedList.get(0).put(FavoritesDetailItem.DK_ICON_BADGE_DRAWABLE, firstItemBadgeDrawableResId);
      }
    }
    return transformedList;
  }
}
