/*
 * Declares the setter contract for building a TableConfig: one void setter per property plus
 * build(). Because the setters return nothing, calls cannot be chained and the builder must be
 * held in a variable. AutoValue_TableConfig$Builder's build() throws IllegalStateException if any
 * setter was never called.
 */
package com.google.apps.dots.android.modules.card.table;

public abstract class TableConfig$Builder {
  public abstract void setCellStartPadding$ar$ds(int padding);
  public abstract void setCellEndPadding$ar$ds(int padding);
  public abstract void setCellTopPadding$ar$ds(int padding);
  public abstract void setCellBottomPadding$ar$ds(int padding);
  public abstract void setTextStyleResId$ar$ds(int styleResId);
  public abstract void setHeaderTextStyleResId$ar$ds(int styleResId);
  public abstract void setSubTextStyleResId$ar$ds(int styleResId);
  public abstract void setDefaultRowBackgroundResId$ar$ds(int resourceId);
  public abstract void setImageSize$ar$ds(int size);
  public abstract void setRowUseSpaceAvailable$ar$ds(boolean value);
  public abstract void setHasSelectedState$ar$ds(boolean value);
  public abstract void setRowImportantForAccessibility$ar$ds(boolean value);
  public abstract TableConfig build();
}
