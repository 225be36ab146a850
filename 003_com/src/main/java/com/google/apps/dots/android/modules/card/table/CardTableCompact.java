/*
 * A card frame layout for a compact table card. It declares the data keys for the table config and
 * for a second table. EQUALITY_FIELDS lists the raw ids of CardTable.DK_TABLE_KEY and the second
 * table key, in that order. All constructors chain down to the three-argument one.
 */
package com.google.apps.dots.android.modules.card.table;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.card.CardFrameLayout;

public class CardTableCompact extends CardFrameLayout {

  public static final Data$Key DK_TABLE_CONFIG = Data.key(R.id.CardTable_tableConfig);
  public static final Data$Key DK_SECOND_TABLE_KEY = Data.key(R.id.CardTable_secondTable);

  public static final int[] EQUALITY_FIELDS = {CardTable.DK_TABLE_KEY.key, DK_SECOND_TABLE_KEY.key};

  public CardTableCompact(Context context) {
    // Chains with null attributes and 0 as defStyleAttr, so no default style attribute is applied.
    this(context, null);
  }

  public CardTableCompact(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardTableCompact(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
