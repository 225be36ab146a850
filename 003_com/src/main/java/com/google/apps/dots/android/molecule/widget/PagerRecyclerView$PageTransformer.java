package com.google.apps.dots.android.molecule.widget;

/**
 * Marks how a pager's pages change as they scroll (the newscast carousel's background pager keeps
 * a crossfade one). Its only implementer declares no method, so none is asked here.
 */
public interface PagerRecyclerView$PageTransformer {
}
