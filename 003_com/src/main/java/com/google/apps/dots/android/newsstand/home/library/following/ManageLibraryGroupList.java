/*
 * A FilteredDataList subclass that adds nothing beyond its constructor, plus static helpers that
 * append one section's cards to a flat list. The order of appends sets the display order. Each
 * card's primary key comes from the section's list id: for listId "recommendedList" the keys are
 * "recommendedList_header", "recommendedList_headerSpacer", and the group's clusterKey followed by
 * "recommendedList".
 */
package com.google.apps.dots.android.newsstand.home.library.following;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FilteredDataList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$CardVisibilityPredicate;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$NestedListBuilder;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;

import java.util.List;

/** A DataList used for ManageLibraryGroupFragmentV2. */
final class ManageLibraryGroupList extends FilteredDataList {

  public ManageLibraryGroupList(DataList sourceDataList, BaseFilter filter) {
    super(sourceDataList, filter);
  }

  /**
   * The placeholder is the slot where the nested list's items are shown. Its key includes the
   * group's clusterKey, so placeholders of different groups do not share keys.
   */
  public static void addListPlaceholder(String listId, List<Data> data,
      NestedListUtil$NestedListBuilder listBuilder, FilteredLibraryGroup libraryGroup) {
    Data placeholder = new Data();
    placeholder.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
        libraryGroup.clusterKey + listId);
    listBuilder.fillInnerListPlaceholder(placeholder);
    data.add(placeholder);
  }

  public static void addSectionHeader$ar$ds(
      String listId,
      List<Data> data,
      NestedListUtil$NestedListBuilder listBuilder,
      String headerText, boolean visibleWhenLoaded, boolean addSpacer) {
    Data shelfHeader = new Data();
    shelfHeader.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, listId + "_header");
    ShelfHeader.fillInData(shelfHeader, headerText, true);
    ShelfHeader.setNoPaddingTop(shelfHeader);
    // The spacer is appended before the header, so it sits above the header.
    if (addSpacer) {
      int heightPx = NSDepend.getDimenPx(R.dimen.card_inner_content_2x_padding);
      Data spacer = new Data();
      spacer.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_header_spacer);
      spacer.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardSpacer.EQUALITY_FIELDS);
      // Accessibility services skip the spacer because it carries no content.
      spacer.put(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, false);
      spacer.put(CardSpacer.DK_HEIGHT_PX, heightPx);
      spacer.putInternal(
          BaseCardListVisitor.DEFAULT_PRIMARY_KEY, listId + "_headerSpacer");
      data.add(spacer);
    }
    // Without this flag the header gets no predicate and stays visible even while its list is
    // loading or empty.
    if (visibleWhenLoaded) {
      listBuilder.fillVisibilityPredicate$ar$ds(
          shelfHeader,
          NestedListUtil$CardVisibilityPredicate.LOADED_AND_NON_EMPTY);
    }
    data.add(shelfHeader);
  }

}
