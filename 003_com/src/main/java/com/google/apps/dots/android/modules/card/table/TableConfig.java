/*
 * Defines the read side of a table configuration: twelve package-private accessors, so only code
 * in this package can read the values. It also provides a static factory that returns a builder
 * with every property preset. Callers therefore override only what differs, and build() on such a
 * builder cannot report missing properties.
 */
package com.google.apps.dots.android.modules.card.table;

import android.content.res.Resources;

import com.google.android.apps.magazines.R;

public abstract class TableConfig {
  abstract int cellStartPadding();
  abstract int cellEndPadding();
  abstract int cellTopPadding();
  abstract int cellBottomPadding();
  abstract int textStyleResId();
  abstract int headerTextStyleResId();
  abstract int subTextStyleResId();
  abstract int defaultRowBackgroundResId();
  abstract int imageSize();
  abstract boolean rowUseSpaceAvailable();
  abstract boolean hasSelectedState();
  abstract boolean rowImportantForAccessibility();

  /**
   * Pixel sizes are read from res at call time, so they follow that Resources' dimension values.
   * Style and drawable ids are stored unresolved.
   */
  public static TableConfig$Builder builder(Resources res) {
    // Determine default settings
    AutoValue_TableConfig$Builder builder = new AutoValue_TableConfig$Builder();
    // Start and end share the half padding, and top and bottom share the three-quarter padding,
    // each converted to whole pixels.
    builder.setCellStartPadding$ar$ds(res.getDimensionPixelSize(R.dimen.card_inner_content_half_padding));
    builder.setCellEndPadding$ar$ds(res.getDimensionPixelSize(R.dimen.card_inner_content_half_padding));
    builder.setCellTopPadding$ar$ds(res.getDimensionPixelSize(R.dimen.card_inner_content_three_quarter_padding));
    builder.setCellBottomPadding$ar$ds(res.getDimensionPixelSize(R.dimen.card_inner_content_three_quarter_padding));
    builder.setTextStyleResId$ar$ds(R.style.Text_Title2);
    builder.setHeaderTextStyleResId$ar$ds(R.style.Text_Title2);
    builder.setSubTextStyleResId$ar$ds(R.style.Text_Body2);
    builder.setDefaultRowBackgroundResId$ar$ds(R.drawable.table_row_bg);
    builder.setImageSize$ar$ds(res.getDimensionPixelSize(R.dimen.client_icon_small_size));
    // By default rows do not use the available space, do show a selected state, and are important
    // for accessibility.
    builder.setRowUseSpaceAvailable$ar$ds(false);
    builder.setHasSelectedState$ar$ds(true);
    builder.setRowImportantForAccessibility$ar$ds(true);
    return builder;
  }
}
