/*
 * Wraps a block content list; ArticleContentDataList sets it as the typeface resolver's event
 * handler.
 */
package com.google.apps.dots.android.molecule.internal.data;

public final class BlockContentDataList$1 {
    public final BlockContentDataList dataList;

    public BlockContentDataList$1(BlockContentDataList dataList) {
        this.dataList = dataList;
    }
}
