/*
 * Collects the twelve table settings in boxed fields and turns them into an immutable
 * AutoValue_TableConfig. Each setter stores its value and overwrites any earlier one without
 * checking it. build() checks every field and, if any is still null, throws IllegalStateException
 * naming all the unset ones at once. Because the fields are boxed, null means "never set", so
 * every setter must be called at least once before build(). build() does not reset the fields, so
 * each later call makes a new config from the current values.
 */
package com.google.apps.dots.android.modules.card.table;

final class AutoValue_TableConfig$Builder extends TableConfig$Builder {
    /**
     * Boxed rather than primitive, so null can mark a property that has not been set; build()
     * relies on this to find missing values.
     */
    private Integer cellStartPadding;
    private Integer cellEndPadding;
    private Integer cellTopPadding;
    private Integer cellBottomPadding;
    private Integer textStyleResId;
    private Integer headerTextStyleResId;
    private Integer subTextStyleResId;
    private Integer defaultRowBackgroundResId;
    private Integer imageSize;
    private Boolean rowUseSpaceAvailable;
    private Boolean hasSelectedState;
    private Boolean rowImportantForAccessibility;

    /**
     * The int is autoboxed on store; a later call replaces the value, and no range check is made.
     */
    @Override
    public final void setCellStartPadding$ar$ds(int cellStartPadding) {
        this.cellStartPadding = cellStartPadding;
    }

    @Override
    public final void setCellEndPadding$ar$ds(int cellEndPadding) {
        this.cellEndPadding = cellEndPadding;
    }

    @Override
    public final void setCellTopPadding$ar$ds(int cellTopPadding) {
        this.cellTopPadding = cellTopPadding;
    }

    @Override
    public final void setCellBottomPadding$ar$ds(int cellBottomPadding) {
        this.cellBottomPadding = cellBottomPadding;
    }

    @Override
    public final void setTextStyleResId$ar$ds(int textStyleResId) {
        this.textStyleResId = textStyleResId;
    }

    @Override
    public final void setHeaderTextStyleResId$ar$ds(int headerTextStyleResId) {
        this.headerTextStyleResId = headerTextStyleResId;
    }

    @Override
    public final void setSubTextStyleResId$ar$ds(int subTextStyleResId) {
        this.subTextStyleResId = subTextStyleResId;
    }

    @Override
    public final void setDefaultRowBackgroundResId$ar$ds(int defaultRowBackgroundResId) {
        this.defaultRowBackgroundResId = defaultRowBackgroundResId;
    }

    @Override
    public final void setImageSize$ar$ds(int imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * The boolean setters follow the same rule: once called, even with false, the property counts
     * as set.
     */
    @Override
    public final void setRowUseSpaceAvailable$ar$ds(boolean rowUseSpaceAvailable) {
        this.rowUseSpaceAvailable = rowUseSpaceAvailable;
    }

    @Override
    public final void setHasSelectedState$ar$ds(boolean hasSelectedState) {
        this.hasSelectedState = hasSelectedState;
    }

    @Override
    public final void setRowImportantForAccessibility$ar$ds(boolean rowImportantForAccessibility) {
        this.rowImportantForAccessibility = rowImportantForAccessibility;
    }

    /**
     * Fails fast with all missing names listed, rather than stopping at the first one, so a single
     * failure shows every setter that was skipped.
     */
    @Override
    public final TableConfig build() {
        // Each unset property appends a space and its name. For example, if only imageSize and
        // hasSelectedState were never set, this becomes " imageSize hasSelectedState".
        String missing = "";
        if (cellStartPadding == null) {
            missing += " cellStartPadding";
        }
        if (cellEndPadding == null) {
            missing += " cellEndPadding";
        }
        if (cellTopPadding == null) {
            missing += " cellTopPadding";
        }
        if (cellBottomPadding == null) {
            missing += " cellBottomPadding";
        }
        if (textStyleResId == null) {
            missing += " textStyleResId";
        }
        if (headerTextStyleResId == null) {
            missing += " headerTextStyleResId";
        }
        if (subTextStyleResId == null) {
            missing += " subTextStyleResId";
        }
        if (defaultRowBackgroundResId == null) {
            missing += " defaultRowBackgroundResId";
        }
        if (imageSize == null) {
            missing += " imageSize";
        }
        if (rowUseSpaceAvailable == null) {
            missing += " rowUseSpaceAvailable";
        }
        if (hasSelectedState == null) {
            missing += " hasSelectedState";
        }
        if (rowImportantForAccessibility == null) {
            missing += " rowImportantForAccessibility";
        }
        // With the example above, the message reads "Missing required properties: imageSize
        // hasSelectedState".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Every field is non-null at this point, so unboxing into the constructor's int and
        // boolean parameters cannot throw NullPointerException.
        return new AutoValue_TableConfig(
                this.cellStartPadding,
                this.cellEndPadding,
                this.cellTopPadding,
                this.cellBottomPadding,
                this.textStyleResId,
                this.headerTextStyleResId,
                this.subTextStyleResId,
                this.defaultRowBackgroundResId,
                this.imageSize,
                this.rowUseSpaceAvailable,
                this.hasSelectedState,
                this.rowImportantForAccessibility);
    }

}
