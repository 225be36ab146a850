/*
 * Holds an immutable table layout configuration: nine int settings for cell padding, text styles,
 * the default row background and icon size, plus three boolean flags that are constants here
 * (rowUseSpaceAvailable false, hasSelectedState and rowImportantForAccessibility true). The nested
 * Builder stores the nine ints and hands them to the constructor in build, while its flag setters
 * store nothing, so every built config carries the same flags. equals accepts any TableConfig and
 * compares through its accessors, and hashCode mixes the same nine ints and three flag values, so
 * equal configs hash equally.
 */
package com.google.apps.dots.android.modules.widgets.table;

import com.google.android.apps.magazines.R;

/**
 * Package-private, so code outside this package gets instances through the Builder;
 * BoundTableLayout in this package also calls the constructor directly for its resource defaults.
 */
final class AutoValue_TableConfig extends TableConfig {
  /**
   * The four padding fields are passed straight to View.setPaddingRelative for every cell, so they
   * are pixel values (start, top, end, bottom).
   */
  private final int cellStartPadding;
  private final int cellEndPadding;
  private final int cellTopPadding;
  private final int cellBottomPadding;
  /**
   * The three style fields are style resource ids: the main and header styles go to
   * TextView.setTextAppearance, the sub style to a TextAppearanceSpan over a cell's sub text.
   */
  private final int textStyleResId;
  private final int headerTextStyleResId;
  private final int subTextStyleResId;
  /**
   * Drawable resource set on each row that has no explicit background color, except the row drawn
   * last, which gets 0 and so no background.
   */
  private final int defaultRowBackgroundResId;
  /**
   * Used as both the width and the height of a cell's icon, in pixels.
   */
  private final int imageSize;

  /**
   * Stores its arguments as given with no range checks, so zero or negative values reach the views
   * unchanged.
   */
  public AutoValue_TableConfig(int cellStartPadding, int cellEndPadding, int cellTopPadding, int cellBottomPadding, int textStyleResId, int headerTextStyleResId, int subTextStyleResId, int defaultRowBackgroundResId, int imageSize) {
    this.cellStartPadding = cellStartPadding;
    this.cellEndPadding = cellEndPadding;
    this.cellTopPadding = cellTopPadding;
    this.cellBottomPadding = cellBottomPadding;
    this.textStyleResId = textStyleResId;
    this.headerTextStyleResId = headerTextStyleResId;
    this.subTextStyleResId = subTextStyleResId;
    this.defaultRowBackgroundResId = defaultRowBackgroundResId;
    this.imageSize = imageSize;
  }

  @Override // com.google.apps.dots.android.modules.widgets.table.TableConfig
  public int cellBottomPadding() {
    return cellBottomPadding;
  }

  @Override // com.google.apps.dots.android.modules.widgets.table.TableConfig
  public int cellEndPadding() {
    return cellEndPadding;
  }

  @Override // com.google.apps.dots.android.modules.widgets.table.TableConfig
  public int cellStartPadding() {
    return cellStartPadding;
  }

  @Override // com.google.apps.dots.android.modules.widgets.table.TableConfig
  public int cellTopPadding() {
    return cellTopPadding;
  }

  @Override // com.google.apps.dots.android.modules.widgets.table.TableConfig
  public int defaultRowBackgroundResId() {
    return defaultRowBackgroundResId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TableConfig can be equal, not just this class, because the other side is read through
    // its accessors, including its three flags.
    if (o instanceof TableConfig) {
      TableConfig that = (TableConfig) o;
      return (this.cellStartPadding == that.cellStartPadding())
           && (this.cellEndPadding == that.cellEndPadding())
           && (this.cellTopPadding == that.cellTopPadding())
           && (this.cellBottomPadding == that.cellBottomPadding())
           && (this.textStyleResId == that.textStyleResId())
           && (this.headerTextStyleResId == that.headerTextStyleResId())
           && (this.subTextStyleResId == that.subTextStyleResId())
           && (this.defaultRowBackgroundResId == that.defaultRowBackgroundResId())
           && (this.imageSize == that.imageSize())
           && (false == that.rowUseSpaceAvailable())
           && (true == that.hasSelectedState())
           && (true == that.rowImportantForAccessibility());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor over each field in the same order equals compares them; the last three
    // steps mix in 1237, 1231 and 1231, the values Boolean.hashCode gives for false, true, true,
    // matching the fixed flags.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cellStartPadding;
    h$ *= 1000003;
    h$ ^= cellEndPadding;
    h$ *= 1000003;
    h$ ^= cellTopPadding;
    h$ *= 1000003;
    h$ ^= cellBottomPadding;
    h$ *= 1000003;
    h$ ^= textStyleResId;
    h$ *= 1000003;
    h$ ^= headerTextStyleResId;
    h$ *= 1000003;
    h$ ^= subTextStyleResId;
    h$ *= 1000003;
    h$ ^= defaultRowBackgroundResId;
    h$ *= 1000003;
    h$ ^= imageSize;
    h$ *= 1000003;
    h$ ^= 1237;
    h$ *= 1000003;
    h$ ^= 1231;
    h$ *= 1000003;
    h$ ^= 1231;
    return h$;
  }

  @Override
  public int headerTextStyleResId() {
    return headerTextStyleResId;
  }

  @Override
  public int imageSize() {
    return imageSize;
  }

  /**
   * The three flag accessors return constants, not fields, so no constructor argument or builder
   * call can change them.
   */
  @Override
  public boolean rowUseSpaceAvailable() {
    return false;
  }

  @Override
  public boolean rowImportantForAccessibility() {
    return true;
  }

  @Override
  public boolean hasSelectedState() {
    return true;
  }

  @Override
  public int subTextStyleResId() {
    return subTextStyleResId;
  }

  @Override
  public int textStyleResId() {
    return textStyleResId;
  }

  @Override
  public String toString() {
    // Lists the nine stored values followed by the three constant flags, in the order of the
    // constructor arguments.
    return "TableConfig{"
        + "cellStartPadding=" + cellStartPadding
        + ", cellEndPadding=" + cellEndPadding
        + ", cellTopPadding=" + cellTopPadding
        + ", cellBottomPadding=" + cellBottomPadding
        + ", textStyleResId=" + textStyleResId
        + ", headerTextStyleResId=" + headerTextStyleResId
        + ", subTextStyleResId=" + subTextStyleResId
        + ", defaultRowBackgroundResId=" + defaultRowBackgroundResId
        + ", imageSize=" + imageSize
        + ", rowUseSpaceAvailable=" + false
        + ", hasSelectedState=" + true
        + ", rowImportantForAccessibility=" + true
        + "}";
  }

  /** The builder TableConfig.builder fills; the three flags are the fixed values of this class. */
  static final class Builder extends TableConfig.Builder {
    /**
     * Every field starts at 0, so build() before a setter leaves that setting 0: zero padding,
     * zero icon size, or resource id 0.
     */
    private int cellStartPadding;
    private int cellEndPadding;
    private int cellTopPadding;
    private int cellBottomPadding;
    private int textStyleResId;
    private int headerTextStyleResId;
    private int subTextStyleResId;
    private int defaultRowBackgroundResId;
    private int imageSize;

    @Override
    public void setCellStartPadding(int dimensionPixelSize) {
      cellStartPadding = dimensionPixelSize;
    }

    @Override
    public void setCellEndPadding(int dimensionPixelSize) {
      cellEndPadding = dimensionPixelSize;
    }

    @Override
    public void setCellTopPadding(int dimensionPixelSize) {
      cellTopPadding = dimensionPixelSize;
    }

    @Override
    public void setCellBottomPadding(int dimensionPixelSize) {
      cellBottomPadding = dimensionPixelSize;
    }

    @Override
    public void setTextStyleResId(int styleId) {
      textStyleResId = styleId;
    }

    @Override
    public void setHeaderTextStyleResId(int styleId) {
      headerTextStyleResId = styleId;
    }

    @Override
    public void setSubTextStyleResId(int styleId) {
      subTextStyleResId = styleId;
    }

    @Override
    public void setDefaultRowBackgroundResId(int backgroundResId) {
      defaultRowBackgroundResId = backgroundResId;
    }

    @Override
    public void setImageSize(int dimensionPixelSize) {
      imageSize = dimensionPixelSize;
    }

    /**
     * The flag setters discard their argument; a built config still reports false, true and true
     * for these three flags.
     */
    @Override
    public void setRowUseSpaceAvailable(boolean rowUseSpaceAvailable) {}

    @Override
    public void setHasSelectedState(boolean hasSelectedState) {}

    @Override
    public void setRowImportantForAccessibility(boolean rowImportantForAccessibility) {}

    @Override
    public TableConfig build() {
      // Each build makes a new config from the current field values, so the builder can be changed
      // and built again without affecting earlier results.
      return new AutoValue_TableConfig(cellStartPadding, cellEndPadding, cellTopPadding,
          cellBottomPadding, textStyleResId, headerTextStyleResId, subTextStyleResId,
          defaultRowBackgroundResId, imageSize);
    }
  }
}
