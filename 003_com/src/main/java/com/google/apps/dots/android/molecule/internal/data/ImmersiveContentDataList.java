/*
 * Data list for one immersive canvas's block group. Its rows are built by
 * ImmersiveContentDataList$ImmersiveRefreshTask on the rendering executor, using the canvas id,
 * block group and style stored here.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.content.Context;

import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.proto.DotsPostRendering$BlockGroup;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Style;

public final class ImmersiveContentDataList extends BlockContentDataList {
    public final DotsPostRendering$BlockGroup blockGroup;
    public final String immersiveCanvasId;
    public final DotsPostRenderingStyle$Style style;

    public ImmersiveContentDataList(Context context, String immersiveCanvasId, DotsPostRendering$BlockGroup blockGroup, DotsPostRenderingStyle$Style style) {
        super(context);
        this.immersiveCanvasId = immersiveCanvasId;
        this.blockGroup = blockGroup;
        this.style = style;
        // Font families come from the style, and a null style passes null. Only a list with a
        // style registers the typeface invalidation callback.
        typefaceResolver().setFontFamilies(style == null ? null : style.fontFamily_);
        typefaceResolver().eventHandler = style != null ? this.typefaceInvalidationCallback$ar$class_merging : null;
        // The fields are assigned before this call because the refresh task reads them. The flag
        // passed is whether a block group was given.
        refreshData(blockGroup != null);
    }

    @Override
    protected final RefreshTask makeRefreshTask(int i) {
        // The list is passed twice: once as the immersive source the task reads and once as the
        // DataList the task refreshes. The task's work is queued on the rendering executor.
        return new ImmersiveContentDataList$ImmersiveRefreshTask(this, this, Globals.renderingExecutorService());
    }
}
