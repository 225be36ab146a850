/*
 * A bindable frame layout with no logic of its own, plus a static make() that builds the Data row
 * a BindAdapter uses to show it.
 */
package com.google.android.libraries.bind.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;


public class CardListPadding extends BindingFrameLayout {
  /**
   * Every row from make() shares this one array, so equality checks compare no fields; a
   * zero-length array holds nothing to change.
   */
  public static final int[] EMPTY_INT_ARRAY = new int[0];

  /**
   * Each call returns a new Data holding this item's layout resource, an empty id array and
   * a false flag.
   */
  public static Data make() {
    Data data = new Data();

    data.put(BindAdapter.DK_VIEW_RES_ID, 2131558459);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EMPTY_INT_ARRAY);
    data.put(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, false);

    return data;
  }

  public CardListPadding(Context context) {
    // Both shorter constructors pass null attributes and style 0 down to the three-argument one.
    this(context, null);
  }

  public CardListPadding(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardListPadding(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
