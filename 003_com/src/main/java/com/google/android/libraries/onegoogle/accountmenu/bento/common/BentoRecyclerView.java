/*
 * RecyclerView that turns off item animations in each of its three constructors, so adapter
 * changes show at once. Any new constructor must also call setItemAnimator(null) to keep that
 * behaviour.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class BentoRecyclerView extends RecyclerView {
    public BentoRecyclerView(Context context) {
        super(context);
        setItemAnimator(null);
    }

    public BentoRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setItemAnimator(null);
    }

    public BentoRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setItemAnimator(null);
    }
}
