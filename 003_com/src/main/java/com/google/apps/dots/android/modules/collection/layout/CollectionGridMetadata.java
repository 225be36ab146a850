/*
 * Holds a single immutable column width in pixels for a grid.
 */
package com.google.apps.dots.android.modules.collection.layout;

final class CollectionGridMetadata {
    public final int columnWidthPx;

    CollectionGridMetadata(int columnWidthPx) {
        this.columnWidthPx = columnWidthPx;
    }
}
