/*
 * Adds keyed bind rows for a favorites detail list. The class is a FilteredDataList that passes
 * its source list and filter straight to the superclass. The two static helpers append Data rows
 * to a caller-supplied list: one adds an inner-list placeholder and the other adds a shelf header,
 * which may be preceded by a spacer. Every primary key is built from optionalSectionHeader, so
 * rows from different sections get distinct keys.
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
import com.google.apps.dots.android.newsstand.home.following.FavoritesFilteredGroup;

import java.util.List;

final class ManageFavoritesDetailList extends FilteredDataList {

  public ManageFavoritesDetailList(DataList dataList, BaseFilter filter) {
    super(dataList, filter);
  }

  public static void addListPlaceholder(String optionalSectionHeader, List<Data> out,
      NestedListUtil$NestedListBuilder builder, FavoritesFilteredGroup group) {
    Data placeholder = new Data();
    // String.valueOf turns a null clusterKey into "null", so clusterKey "abc" with header "fav"
    // gives key "abcfav". concat needs optionalSectionHeader to be non-null, even though its name
    // suggests it is optional.
    placeholder.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
        String.valueOf(group.clusterKey).concat(optionalSectionHeader));
    // The builder fills the placeholder in place before it is appended, so callers receive a row
    // that is already set up.
    builder.fillInnerListPlaceholder(placeholder);
    out.add(placeholder);
  }

  public static void addSectionHeader$ar$ds(String optionalSectionHeader, List<Data> out,
      NestedListUtil$NestedListBuilder builder, String title, boolean hasPaging, boolean expand) {
    Data headerData = new Data();
    headerData.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
        optionalSectionHeader.concat("_header"));
    ShelfHeader.fillInData(headerData, title, true);
    ShelfHeader.setNoPaddingTop(headerData);

    // When expand is set, the spacer is added to out before the header, so it appears above it.
    // Its "_headerSpacer" suffix keeps its key apart from the header's "_header" key.
    if (expand) {
      Data innerDivider = CardSpacer.makeSpacerCard(
          NSDepend.getDimenPx(R.dimen.card_inner_content_2x_padding));
      innerDivider.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
          optionalSectionHeader.concat("_headerSpacer"));
      out.add(innerDivider);
    }
    // When paging is on, the header carries the LOADED_AND_NON_EMPTY predicate through the
    // builder. Without paging, it has no visibility predicate.
    if (hasPaging) {
      builder.fillVisibilityPredicate$ar$ds(headerData,
          NestedListUtil$CardVisibilityPredicate.LOADED_AND_NON_EMPTY);
    }
    // The header is always appended last, after the optional spacer.
    out.add(headerData);
  }
}
