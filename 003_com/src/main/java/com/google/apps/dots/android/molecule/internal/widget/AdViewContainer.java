package com.google.apps.dots.android.molecule.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingFrameLayout;

/**
 * The article item that shows an ad view an AdViewProvider made: the view bound under
 * DK_CHILD_VIEW becomes its only child.
 */
public class AdViewContainer extends BindingFrameLayout {
    public static final int DK_CHILD_VIEW = R.id.AdViewContainer_childView;

    public AdViewContainer(Context context) {
        super(context);
    }

    public AdViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDataUpdated(Data data) {
        super.onDataUpdated(data);
        View adView = data == null ? null : (View) data.get(DK_CHILD_VIEW);
        if (getChildCount() == 1 && getChildAt(0) == adView) {
            return;
        }
        removeAllViews();
        if (adView != null) {
            // A recycled row may still hold the ad view; a view has one parent at a time.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            addView(adView);
        }
    }
}
