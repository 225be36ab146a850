/*
 * Builds the library screen as one flat list of cards grouped into shelves, each described by a
 * LibraryGroup. addGroup appends a shelf's cards in fixed order: header, a placeholder holding the
 * group's overview list, an optional empty view, a View all footer and an optional divider. Each
 * card gets a visibility predicate through the shelf's NestedListUtil$NestedListBuilder, which
 * holds that overview list. The class itself is a FilteredDataList over a list of groups.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FilteredDataList;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$CardVisibilityPredicate;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$NestedListBuilder;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;

import java.util.List;

public final class CombinedLibraryList extends FilteredDataList {

  public static final int CombinedLibraryList$ar$NoOp = 0;

  public CombinedLibraryList(CombinedLibraryList$LibraryGroupsList source, BaseFilter filter) {
    super(source, filter);
  }

  public static void addGroup(List<Data> dataList, FragmentActivity activity,
      LibraryGroup libraryGroup, boolean showDivider) {
    DataList overviewCardList = libraryGroup.getOverviewCardList(activity);
    overviewCardList.startAutoRefresh$ar$ds();
    // Add cluster shelf header.
    NestedListUtil$NestedListBuilder builder = new NestedListUtil$NestedListBuilder(
        overviewCardList, libraryGroup.getClusterKey());

    Data data = new Data();
    // Every card key is the cluster key plus a suffix, so keys stay unique across shelves only
    // while cluster keys differ.
    data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
        libraryGroup.getClusterKey() + "_header");
    ShelfHeader.fillInData(data, libraryGroup.getTitle(activity), false);
    applyInlineFlow(data);
    applyHideIfEmpty(data, builder, libraryGroup);
    dataList.add(data);

    data = new Data();
    data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
        libraryGroup.getClusterKey() + "_placeholder");
    // Only shelves that stay visible when empty get an error card and the default retry handler.
    // Both must be set before fillInnerListPlaceholder, as the check below enforces.
    if (!libraryGroup.hideIfEmpty()) {
      builder.errorCardProvider =
          new CombinedLibraryList$$ExternalSyntheticLambda0(activity, libraryGroup);
      Preconditions.checkState(!builder.hasFilledInnerListPlaceholder,
          "Cannot modify properties on the builder after calling fillInnerListPlaceholder");
      builder.retryHandlerProvider =
          NestedListUtil.DEFAULT_RETRY_HANDLER_PROVIDER;
    }
    // After this call the builder's provider fields must not be changed, or the check above fails.
    builder.fillInnerListPlaceholder(data);
    dataList.add(data);

    // Add empty view.
    boolean isVisualImpairmentMode =
        NSInject.get(ImpairmentMitigationHelper.class).isEmptyStateIllustrationDisabled();
    if (!libraryGroup.hideIfEmpty()) {
      // Personalized text when personalization is on, else the unpersonalized text; BookmarksGroup
      // returns the same string for both.
      String emptyText = NSInject.get(ExperimentalFeatureUtils.class).personalizationEnabled()
          ? libraryGroup.getEmptyText(activity)
          : libraryGroup.getUnpersonalizedEmptyText(activity);

      data = new Data();
      data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
          libraryGroup.getClusterKey() + "_empty");
      // A drawable id of 0 is passed instead of the group's illustration when the impairment
      // helper disables empty-state illustrations.
      LibraryGroupEmptyView.fillInData(data,
          emptyText,
          libraryGroup.getEmptyButtonText(activity),
          libraryGroup.getEmptyClickListener(activity),
          isVisualImpairmentMode ? 0 : libraryGroup.getEmptyDrawableResId(),
          R.layout.library_group_empty_view);
      applyInlineFlow(data);
      // Uses the EMPTY predicate, while the footer below uses LOADED_AND_NON_EMPTY.
      builder.fillVisibilityPredicate$ar$ds(data, NestedListUtil$CardVisibilityPredicate.EMPTY);
      dataList.add(data);
    }

    // Add "View all" shelf footer.
    data = new Data();
    data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
        libraryGroup.getClusterKey() + "_footer");
    ListFooter.fillInData(data,
        activity.getText(R.string.favorites_view_all),
        libraryGroup.getViewAllContentDescription(activity),
        libraryGroup.getFooterClickListener$ar$ds());
    applyInlineFlow(data);
    // Scale 48 goes to defaultDivider, and the horizontal margin is set to zero.
    applyDivider(data, activity, 48, true /* noHorizontalMargin */);
    builder.fillVisibilityPredicate$ar$ds(data, NestedListUtil$CardVisibilityPredicate.LOADED_AND_NON_EMPTY);
    dataList.add(data);

    // Add an optional divider card at the end of this shelf.
    if (showDivider) {
      data = new Data();
      data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
          libraryGroup.getClusterKey() + "_divider");
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_cluster_divider);
      // The divider copies the header's visibility rule, so for hideIfEmpty groups it shows and
      // hides together with the header.
      applyHideIfEmpty(data, builder, libraryGroup);
      dataList.add(data);
    }
  }

  /**
   * Builds a default divider at the given scale, optionally with zero horizontal margin, and
   * appends it to the card's item decorations.
   */
  static void applyDivider(Data data, Context context,
      int scale, boolean noHorizontalMargin) {
    DividerDecoration$Builder dividerBuilder =
        DividerDecoration.defaultDivider(context, scale);
    if (noHorizontalMargin) {
      dividerBuilder.horizMarginPx = 0;
    }
    BoundItemDecoration.append(data, dividerBuilder.build());
  }

  /**
   * Groups that hide when empty show the card only once loaded with items; other groups show it
   * once loaded, even with no items.
   */
  static void applyHideIfEmpty(final Data data, NestedListUtil$NestedListBuilder builder,
      LibraryGroup libraryGroup) {
    if (libraryGroup.hideIfEmpty()) {
      builder.fillVisibilityPredicate$ar$ds(data, NestedListUtil$CardVisibilityPredicate.LOADED_AND_NON_EMPTY);
    } else {
      builder.fillVisibilityPredicate$ar$ds(data, NestedListUtil$CardVisibilityPredicate.LOADED);
    }
  }

  /**
   * Sets the card's layout transform to flow 0 and line wrap 4.
   */
  public static void applyInlineFlow(Data data) {
    Data$Key key = FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM;
    // Reuse an existing transform if the data already has one.
    FlowDataAdapter$LayoutTransform layoutTransform;
    // Reusing keeps any settings other than flow and line wrap already on the transform.
    if (data.containsKey(key)) {
      layoutTransform = (FlowDataAdapter$LayoutTransform) data.get(key);
    } else {
      layoutTransform = new FlowDataAdapter$LayoutTransform();
    }
    layoutTransform.flow = 0;
    layoutTransform.setLineWrap(4);
    // Stored again even when reused, so a newly created transform is saved on the card.
    data.put(key, layoutTransform);
  }
}
