/*
 * Holds one immutable set of table layout values and serves them through TableConfig's
 * package-private accessors. These are four cell paddings, three text style resource ids, a row
 * background resource id, an image size and three row flags. Instances normally come from the
 * builder's build() once every property is set; the constructor itself checks nothing. equals and
 * hashCode cover all twelve values, so two configs built from the same values are interchangeable
 * as map keys. toString lists the values in declaration order.
 */
package com.google.apps.dots.android.modules.card.table;

final class AutoValue_TableConfig extends TableConfig {
    /**
     * All fields are final primitives, so an instance cannot change after construction.
     */
    private final int cellStartPadding;
    private final int cellEndPadding;
    private final int cellTopPadding;
    private final int cellBottomPadding;
    private final int textStyleResId;
    private final int headerTextStyleResId;
    private final int subTextStyleResId;
    private final int defaultRowBackgroundResId;
    private final int imageSize;
    private final boolean rowUseSpaceAvailable;
    private final boolean hasSelectedState;
    private final boolean rowImportantForAccessibility;

    /**
     * The parameter order must match the argument order in the builder's build(); swapping two
     * ints of the same type would compile and silently mix up the properties.
     */
    public AutoValue_TableConfig(int cellStartPadding, int cellEndPadding,
                          int cellTopPadding, int cellBottomPadding, int textStyleResId, int
                                  headerTextStyleResId, int subTextStyleResId,
                          int defaultRowBackgroundResId, int imageSize, boolean
                                  rowUseSpaceAvailable,
                          boolean hasSelectedState, boolean rowImportantForAccessibility) {
        this.cellStartPadding = cellStartPadding;
        this.cellEndPadding = cellEndPadding;
        this.cellTopPadding = cellTopPadding;
        this.cellBottomPadding = cellBottomPadding;
        this.textStyleResId = textStyleResId;
        this.headerTextStyleResId = headerTextStyleResId;
        this.subTextStyleResId = subTextStyleResId;
        this.defaultRowBackgroundResId = defaultRowBackgroundResId;
        this.imageSize = imageSize;
        this.rowUseSpaceAvailable = rowUseSpaceAvailable;
        this.hasSelectedState = hasSelectedState;
        this.rowImportantForAccessibility = rowImportantForAccessibility;
    }

    /**
     * Each accessor simply returns its stored field.
     */
    @Override
    final int cellStartPadding() {
        return cellStartPadding;
    }

    @Override
    final int cellEndPadding() {
        return cellEndPadding;
    }

    @Override
    final int cellTopPadding() {
        return cellTopPadding;
    }

    @Override
    final int cellBottomPadding() {
        return cellBottomPadding;
    }

    @Override
    final int textStyleResId() {
        return textStyleResId;
    }

    @Override
    final int headerTextStyleResId() {
        return headerTextStyleResId;
    }

    @Override
    final int subTextStyleResId() {
        return subTextStyleResId;
    }

    @Override
    final int defaultRowBackgroundResId() {
        return defaultRowBackgroundResId;
    }

    @Override
    final int imageSize() {
        return imageSize;
    }

    @Override
    final boolean rowUseSpaceAvailable() {
        return rowUseSpaceAvailable;
    }

    @Override
    final boolean hasSelectedState() {
        return hasSelectedState;
    }

    @Override
    final boolean rowImportantForAccessibility() {
        return rowImportantForAccessibility;
    }

    /**
     * Prints each property as name=value in declaration order, for example
     * "TableConfig{cellStartPadding=8, cellEndPadding=8, ...}". Resource ids appear as raw ints.
     */
    @Override
    public final String toString() {
        return "TableConfig{"
                + "cellStartPadding=" + cellStartPadding + ", "
                + "cellEndPadding=" + cellEndPadding + ", "
                + "cellTopPadding=" + cellTopPadding + ", "
                + "cellBottomPadding=" + cellBottomPadding + ", "
                + "textStyleResId=" + textStyleResId + ", "
                + "headerTextStyleResId=" + headerTextStyleResId + ", "
                + "subTextStyleResId=" + subTextStyleResId + ", "
                + "defaultRowBackgroundResId=" + defaultRowBackgroundResId + ", "
                + "imageSize=" + imageSize + ", "
                + "rowUseSpaceAvailable=" + rowUseSpaceAvailable + ", "
                + "hasSelectedState=" + hasSelectedState + ", "
                + "rowImportantForAccessibility=" + rowImportantForAccessibility
                + "}";
    }

    /**
     * Null or a non-TableConfig object yields false through the instanceof check.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's accessors, not its fields, so any TableConfig
        // subclass with equal values counts as equal. Primitives are compared with ==.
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
                    && (this.rowUseSpaceAvailable == that.rowUseSpaceAvailable())
                    && (this.hasSelectedState == that.hasSelectedState())
                    && (this.rowImportantForAccessibility == that.rowImportantForAccessibility());
        }
        return false;
    }

    /**
     * Must stay consistent with equals: it mixes exactly the same twelve values, so equal configs
     * get equal hashes.
     */
    @Override
    public final int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the value, wrapping
        // on int overflow. With cellStartPadding 8, the first step gives 1 * 1000003 = 1000003,
        // then 1000003 ^ 8 = 1000011. Because order matters, swapping two padding values usually
        // changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= cellStartPadding;
        h *= 1000003;
        h ^= cellEndPadding;
        h *= 1000003;
        h ^= cellTopPadding;
        h *= 1000003;
        h ^= cellBottomPadding;
        h *= 1000003;
        h ^= textStyleResId;
        h *= 1000003;
        h ^= headerTextStyleResId;
        h *= 1000003;
        h ^= subTextStyleResId;
        h *= 1000003;
        h ^= defaultRowBackgroundResId;
        h *= 1000003;
        h ^= imageSize;
        h *= 1000003;
        // Booleans are mixed in as 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        h ^= rowUseSpaceAvailable ? 1231 : 1237;
        h *= 1000003;
        h ^= hasSelectedState ? 1231 : 1237;
        h *= 1000003;
        h ^= rowImportantForAccessibility ? 1231 : 1237;
        return h;
    }

}
