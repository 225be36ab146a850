/*
 * Invisible card that only takes up vertical space in a bound list. makeSpacerCard builds the Data
 * for one: the spacer layout, the pixel height taken from a SpacerType, and a column span covering
 * the whole grid. CardSpacer$SpacerFilter uses it to add header and footer rows.
 */
package com.google.apps.dots.android.modules.widgets.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingFrameLayout;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridSpanSizeLookup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig$ColumnSpan;

public class CardSpacer extends NSBindingFrameLayout {
  public static final Data$Key DK_HEIGHT_PX = new Data$Key<>(R.id.CardSpacer_height);
  /** The spacer's height in pixels (the name other callers use for DK_HEIGHT_PX). */
  public static final Data$Key DK_HEIGHT = DK_HEIGHT_PX;
  /**
   * Passed as the card's DK_VIEW_EQUALITY_FIELDS, making the height the only field listed for
   * comparing spacer cards.
   */
  public static final int[] EQUALITY_FIELDS = { DK_HEIGHT_PX.key };

  public CardSpacer(Context context) {
    this(context, null, 0);
  }

  public static Data makeSpacerCard(Context context, CardSpacer$SpacerType spacerType) {
    Data data = new Data();
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_header_spacer);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    // The spacer shows nothing, so it is flagged as not important for accessibility.
    data.put(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, false);
    // getHeightPx throws IllegalStateException when the type's height resource id is 0.
    data.put(DK_HEIGHT_PX, spacerType.getHeightPx(context));
    // The spacer's row is the grid's whole width (the span its layout would give is not read).
    data.put(DelegatingGridSpanSizeLookup.DK_COLUMN_SPAN_OVERRIDE, GridLayoutManagerConfig$ColumnSpan.ALL);
    return data;
  }

  @Override
  protected final void registerBindlets(NSBoundHelper boundHelper) {
  }

  public CardSpacer(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CardSpacer(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    // The spacer keeps its layout space but draws nothing.
    setVisibility(View.INVISIBLE);
  }
}
