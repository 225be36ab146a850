/*
 * Builds card list data with two additions over the base builder: an optional spacer card at the
 * top in place of the usual padding row, and shelf header rows. All shelf headers share one flag,
 * so the first header made uses a distinct first layout and later ones use the regular layout;
 * removeAll clears that flag for the next pass.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardListBuilder;
import com.google.android.libraries.bind.card.CardListPadding;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;

public class NSCardListBuilder extends CardListBuilder {

  /**
   * When set, the top padding row becomes a spacer card of this type; null keeps the base
   * builder's padding.
   */
  private CardSpacer.SpacerType headerType;
  private boolean shelfHeaderAdded;

  public NSCardListBuilder(Context context) {
    super(context);
  }

  /**
   * Tell if we should use a spacer card to pad the top of the card list.
   */
  public NSCardListBuilder useSpacerTopPadding(CardSpacer.SpacerType headerType) {
    this.headerType = headerType;
    return this;
  }

  @Override
  protected Data makePaddingRow(boolean isTop) {
    CardListPadding.make();

    Data data;
    // Only the top row is replaced; the bottom padding always comes from the base builder.
    if (isTop && headerType != null) {
      data = CardSpacer.makeSpacerCard(appContext, headerType);
    } else {
      data = super.makePaddingRow(isTop);
    }
    return data;
  }

  public Data makeShelfHeader(String title) {
    return makeShelfHeader(title, null);
  }

  /**
   * Create a shelfHeader with the passed in textColor
   */
  public Data makeShelfHeader(String title, Integer textColor) {
    // A null color falls back to the shelf header title color resource; any other value is stored
    // as given.
    Integer textColorInt =
        textColor == null ? R.color.shelf_header_title_color : textColor.intValue();
    Data data = new Data();
    data.put(BindAdapter.DK_VIEW_RES_ID, getShelfHeaderLayout());
    data.put(ShelfHeader.DK_TITLE, title);
    data.put(ShelfHeader.DK_TITLE_TEXT_COLOR, textColorInt);
    return data;
  }

  public Data makeShelfHeaderWithButton(
      String title, String buttonText, View.OnClickListener onClickListener) {
    Data data = new Data();
    data.put(BindAdapter.DK_VIEW_RES_ID, getShelfHeaderLayout());
    data.put(ShelfHeader.DK_TITLE, title);
    data.put(ShelfHeader.DK_TITLE_TEXT_COLOR, R.color.shelf_header_title_color);
    data.put(ShelfHeader.DK_BUTTON_TEXT, buttonText);
    data.put(ShelfHeader.DK_ON_CLICK_LISTENER, onClickListener);
    return data;
  }

  private int getShelfHeaderLayout() {
    // Each call marks a header as added, so call it only when a header row is really being made;
    // e.g. three headers made after removeAll get LAYOUT_FIRST, then LAYOUT, then LAYOUT.
    int layoutResId = shelfHeaderAdded ? ShelfHeader.LAYOUT : ShelfHeader.LAYOUT_FIRST;
    shelfHeaderAdded = true;
    return layoutResId;
  }

  @Override
  public CardListBuilder removeAll() {
    // Reset before clearing so the next shelf header made again gets the first layout.
    shelfHeaderAdded = false;
    return super.removeAll();
  }
}
