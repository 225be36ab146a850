package com.google.android.libraries.bind.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingFrameLayout;

import unnamed.BindingData;
import unnamed.BindingKeys;

public class CardListPadding extends BindingFrameLayout {
  /**
   * Zero-length array, so one shared instance can serve every binding.
   */
  public static final int[] EMPTY_INT_ARRAY = new int[0];

  /**
   * Each call returns a new BindingData holding this item's layout resource, an empty id array and
   * a false flag.
   */
  public static BindingData createBindings() {
    BindingData data = new BindingData((byte[]) null);

    data.put(BindingKeys.LAYOUT_RES_ID, 2131558459);
    data.put(BindingKeys.INT_IDS, EMPTY_INT_ARRAY);
    data.put(BindingKeys.BOOLEAN_FLAG, false);

    return data;
  }

  public CardListPadding(Context context) {
    this(context, null);
  }

  public CardListPadding(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardListPadding(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
