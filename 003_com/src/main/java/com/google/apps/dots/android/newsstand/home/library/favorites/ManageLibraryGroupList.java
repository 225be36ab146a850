/*
 * Builds card Data entries for a grouped library list: a keyed placeholder for a nested inner
 * list, and a section header that can be preceded by a spacer card and hidden until its section
 * has content. Both static helpers append to a list the caller owns, so entries land in items in
 * the order the helpers are called. The class itself only passes a source list and filter to
 * FilteredDataList.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FilteredDataList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$CardVisibilityPredicate;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$NestedListBuilder;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;

import java.util.List;

final class ManageLibraryGroupList extends FilteredDataList {

  public ManageLibraryGroupList(DataList dataList, BaseFilter filter) {
    super(dataList, filter);
  }

  // Fill a listPlaceholder for an inner list.
  public static void addListPlaceholder(
      String keySuffix, List<Data> items, NestedListUtil$NestedListBuilder builder, FilteredLibraryGroup group) {
    Data listPlaceholder = new Data();
    // Each suffix must be unique within a group, or two placeholders would share a primary key;
    // for example, clusterKey "c1" with suffix "_list" gives "c1_list".
    String key = group.clusterKey + keySuffix;
    listPlaceholder.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, key);
    builder.fillInnerListPlaceholder(listPlaceholder);
    items.add(listPlaceholder);
  }

  // Fill a header card using the specified title.
  public static void addSectionHeader$ar$ds(String groupTitle, List<Data> items,
      NestedListUtil$NestedListBuilder builder, String headerTitle, boolean hideWhenEmpty, boolean hasTopPadding) {
    Data header = new Data();
    header.putInternal(
        BaseCardListVisitor.DEFAULT_PRIMARY_KEY, groupTitle + "_header");
    ShelfHeader.fillInData(header, headerTitle, true);
    // The header always loses its own top padding; when space is wanted, it comes from a separate
    // spacer card added before the header.
    ShelfHeader.setNoPaddingTop(header);
    if (hasTopPadding) {
      Data spacer = CardSpacer.makeSpacerCard(
          NSDepend.getDimenPx(R.dimen.card_inner_content_2x_padding));
      // The "_headerSpacer" suffix keeps the spacer's key distinct from the header's "_header" key
      // for the same groupTitle.
      spacer.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, groupTitle + "_headerSpacer");
      items.add(spacer);
    }
    // The LOADED_AND_NON_EMPTY predicate ties the header's visibility to its section being loaded
    // and non-empty.
    if (hideWhenEmpty) {
      builder.fillVisibilityPredicate$ar$ds(header,
          NestedListUtil$CardVisibilityPredicate.LOADED_AND_NON_EMPTY);
    }
    items.add(header);
  }
}
