package com.google.apps.dots.android.modules.widgets.recyclerview;

public final class R$styleable {
    /**
     * A single entry, read at index 0 by NSRecyclerView.
     */
    public static final int[] NSRecyclerView;

    static {
        // Attribute read by NSRecyclerView as its maximum column count.
        NSRecyclerView = new int[] { 2130969941 };
    }
}
