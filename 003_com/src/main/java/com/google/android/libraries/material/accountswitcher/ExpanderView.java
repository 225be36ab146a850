/*
 * An image button that shows whether a list is open. setExpanded stores the flag, switches the
 * content description between two string resources and asks for a drawable state refresh.
 * onCreateDrawableState then adds the expanded state, so a state-list drawable can show a
 * different icon.
 */
package com.google.android.libraries.material.accountswitcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.apps.magazines.R;

public class ExpanderView extends ImageButton {
    /**
     * The platform state attribute merged into the drawable state while expanded; a selector on
     * the button's drawable can match it.
     */
    private static final int STATE_EXPANDED = android.R.attr.state_expanded;
    private boolean isExpanded;
    private String collapsedDesc;
    private String expandedDesc;

    public ExpanderView(Context context) {
        this(context, null);
    }

    public ExpanderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final Resources res = context.getResources();
        final String expandToShow = res.getString(R.string.as_show_account_list);
        final String collapseToHide = res.getString(R.string.as_hide_account_list);
        setupStrings(expandToShow, collapseToHide);
    }

    public ExpanderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final Resources res = context.getResources();
        final String expandToShow = res.getString(R.string.as_show_account_list);
        final String collapseToHide = res.getString(R.string.as_hide_account_list);
        setupStrings(expandToShow, collapseToHide);
    }

    /**
     * The first string is used while collapsed (the "show" text) and the second while expanded
     * (the "hide" text), so the description names what a tap would do.
     */
    private void setupStrings(String collapsedDesc, String expandedDesc) {
        this.collapsedDesc = collapsedDesc;
        this.expandedDesc = expandedDesc;
    }

    public final void setExpanded(boolean expanded) {
        isExpanded = expanded;
        setContentDescription(isExpanded ? expandedDesc : collapsedDesc);
        // Without this refresh onCreateDrawableState would not run again, and the icon would keep
        // its old state until some other state change.
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // add one extra space for the expanded state
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        // mergeDrawableStates writes into the free slot that the extra space requested above
        // reserves.
        if (isExpanded) {
            mergeDrawableStates(drawableState, STATE_EXPANDED_SET);
        }
        return drawableState;
    }

    private static final int[] STATE_EXPANDED_SET = new int[] { STATE_EXPANDED };
}
