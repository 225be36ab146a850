/*
 * Holds immutable cell paddings, text style and row background resource ids, an image size and
 * three row behaviour flags for a table, built through an AutoValue builder. builder(Resources)
 * returns a builder with every property already set from resources, so a caller overrides only
 * what differs and then calls build(). The setters return void, so each override is its own
 * statement and cannot be chained.
 */
package com.google.apps.dots.android.modules.widgets.table;

import android.content.res.Resources;

import com.google.android.apps.magazines.R;
import com.google.auto.value.AutoValue;

/**
 * Contains configuration for tables.
 */
@AutoValue
public abstract class TableConfig {

  /**
   * Padding and image size values are pixel sizes, as given by getDimensionPixelSize.
   */
  public abstract int cellStartPadding();

  public abstract int cellEndPadding();

  public abstract int cellTopPadding();

  public abstract int cellBottomPadding();

  public abstract int defaultRowBackgroundResId();

  public abstract int textStyleResId();

  public abstract int headerTextStyleResId();

  public abstract int subTextStyleResId();

  public abstract int imageSize();

  public abstract boolean hasSelectedState();

  public abstract boolean rowImportantForAccessibility();

  public abstract boolean rowUseSpaceAvailable();

  /**
   * Start and end padding share the half-padding dimension, and top and bottom share the
   * three-quarter one. Title and header text both get Text_Title2.
   */
  public static Builder builder(Resources resources) {
    Builder builder = new AutoValue_TableConfig.Builder();
    builder.setCellStartPadding(
        resources.getDimensionPixelSize(R.dimen.card_inner_content_half_padding));
    builder.setCellEndPadding(
        resources.getDimensionPixelSize(R.dimen.card_inner_content_half_padding));
    builder.setCellTopPadding(
        resources.getDimensionPixelSize(R.dimen.card_inner_content_three_quarter_padding));
    builder.setCellBottomPadding(
        resources.getDimensionPixelSize(R.dimen.card_inner_content_three_quarter_padding));
    builder.setTextStyleResId(R.style.Text_Title2);
    builder.setHeaderTextStyleResId(R.style.Text_Title2);
    builder.setSubTextStyleResId(R.style.Text_Body2);
    builder.setDefaultRowBackgroundResId(R.drawable.table_row_bg);
    builder.setImageSize(resources.getDimensionPixelSize(R.dimen.client_icon_small_size));
    // By default rows do not use the space available, show a selected state and are important for
    // accessibility.
    builder.setRowUseSpaceAvailable(false);
    builder.setHasSelectedState(true);
    builder.setRowImportantForAccessibility(true);
    return builder;
  }

  /**
   * Constructs the internal config object for tables.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract void setCellStartPadding(int dimensionPixelSize);

    public abstract void setCellEndPadding(int dimensionPixelSize);

    public abstract void setCellTopPadding(int dimensionPixelSize);

    public abstract void setCellBottomPadding(int dimensionPixelSize);

    public abstract void setTextStyleResId(int styleId);

    public abstract void setHeaderTextStyleResId(int styleId);

    public abstract void setSubTextStyleResId(int styleId);

    public abstract void setDefaultRowBackgroundResId(int backgroundResId);

    public abstract void setImageSize(int dimensionPixelSize);

    public abstract void setRowUseSpaceAvailable(boolean rowUseSpaceAvailable);

    public abstract void setHasSelectedState(boolean hasSelectedState);

    public abstract void setRowImportantForAccessibility(boolean rowImportantForAccessibility);

    /**
     * The AutoValue builder throws IllegalStateException if a primitive property was never set,
     * but the defaults cover all twelve, so a builder from builder() can be built at once.
     */
    public abstract TableConfig build();
  }
}
