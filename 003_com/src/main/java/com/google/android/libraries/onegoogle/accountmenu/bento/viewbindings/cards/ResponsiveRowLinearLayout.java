package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The row of a card stack: two cards side by side with a divider between them. The card stack
 * adapter sets the children and adds them through addViewInternal.
 */
public final class ResponsiveRowLinearLayout extends LinearLayout {
    public View firstRowChild;
    public View secondRowChild;
    public View divider;

    public ResponsiveRowLinearLayout(Context context) {
        super(context);
    }

    /** Adds a child of the row with its layout params. */
    public final void addViewInternal(View child, ViewGroup.LayoutParams params) {
        super.addView(child, -1, params);
    }
}
