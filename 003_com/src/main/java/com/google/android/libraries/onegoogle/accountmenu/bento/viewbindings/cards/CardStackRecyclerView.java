/*
 * Sets up a RecyclerView for card stacks with themed dividers between items, a layout manager that
 * hides list position from accessibility, nested scrolling turned off and no change animations.
 * Each of the three constructors runs initialize() after the superclass constructor, so the setup
 * is the same whichever constructor the layout inflater picks.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView$ItemAnimator;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.BentoRecyclerView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.Objects;

public final class CardStackRecyclerView extends BentoRecyclerView {
    private final void initialize(Context context) {
        context.getClass();
        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(getContext());
        // The divider color comes from the theme's colorSurfaceContainer attribute, with 0 as the
        // fallback when the theme does not define it.
        materialDividerItemDecoration.setDividerColor(MaterialColors.getColor(getContext(), R.attr.colorSurfaceContainer, 0));
        // No divider is drawn after the last card, so dividers appear only between cards.
        materialDividerItemDecoration.lastItemDecorated = false;
        // getDimensionPixelSize turns the dimension resource into a whole number of pixels for the
        // divider thickness.
        materialDividerItemDecoration.thickness = getContext().getResources().getDimensionPixelSize(R.dimen.og_bento_card_stack_divider_width);
        addItemDecoration(materialDividerItemDecoration);
        CardStackRecyclerView$LayoutManagerWithoutAccessibilityIndication cardStackRecyclerView$LayoutManagerWithoutAccessibilityIndication = new CardStackRecyclerView$LayoutManagerWithoutAccessibilityIndication(Objects.requireNonNull(getContext()));
        setLayoutManager(cardStackRecyclerView$LayoutManagerWithoutAccessibilityIndication);
        // Nested scrolling is turned off, so this list does not pass nested scroll events to a
        // scrolling parent.
        setNestedScrollingEnabled(false);
        // Change animations are turned off only when the current animator is a SimpleItemAnimator;
        // a null or other animator is left alone, and updated cards then rebind in place without a
        // cross-fade.
        RecyclerView$ItemAnimator itemAnimator = getItemAnimator();
        SimpleItemAnimator simpleItemAnimator = null;
        if (itemAnimator instanceof SimpleItemAnimator) {
            simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        }
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    public CardStackRecyclerView(Context context) {
        super(context);
        initialize(context);
    }

    public CardStackRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context);
    }

    public CardStackRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initialize(context);
    }
}
